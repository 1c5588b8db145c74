// Stand-in for the Douyin OpenSDK's TiktokOpenApi (not served): share a request, read an answer intent.
package com.bytedance.sdk.open.aweme.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.share.Share;

public interface TiktokOpenApi {
    boolean share(Share.Request request);

    boolean handleIntent(Intent intent, TikTokApiEventHandler eventHandler);
}
