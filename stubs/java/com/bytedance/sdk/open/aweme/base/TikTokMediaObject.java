// Stand-in for the Douyin OpenSDK's media object type (not served): images or videos to share.
package com.bytedance.sdk.open.aweme.base;

public interface TikTokMediaObject {
}
