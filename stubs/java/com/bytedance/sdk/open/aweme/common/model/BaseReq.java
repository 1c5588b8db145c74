// Stand-in for the Douyin OpenSDK's BaseReq (not served): a request to Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
