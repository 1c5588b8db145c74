// Stand-in for the Douyin OpenSDK's BaseResp (not served): Douyin's answer, with its error code and message.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
