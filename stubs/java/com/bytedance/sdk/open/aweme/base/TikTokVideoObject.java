// Stand-in for the Douyin OpenSDK's TikTokVideoObject (not served): local video paths to share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class TikTokVideoObject implements TikTokMediaObject {
    public ArrayList<String> mVideoPaths;

    @Override
    public String toString() { return "videos " + mVideoPaths; }
}
