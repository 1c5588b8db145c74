// Stand-in for the Douyin OpenSDK's TikTokImageObject (not served): local image paths to share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class TikTokImageObject implements TikTokMediaObject {
    public ArrayList<String> mImagePaths;

    @Override
    public String toString() { return "images " + mImagePaths; }
}
