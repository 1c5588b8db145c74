// Stand-in for the Douyin OpenSDK's TikTokMediaContent (not served): holds the media object of a share.
package com.bytedance.sdk.open.aweme.base;

public class TikTokMediaContent {
    public TikTokMediaObject mMediaObject;

    @Override
    public String toString() { return String.valueOf(mMediaObject); }
}
