// Stand-in for the Douyin OpenSDK's Share (not served): the share request (type 3) and its response (type 4).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.TikTokMediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static final int TYPE_REQUEST = 3;
    public static final int TYPE_RESPONSE = 4;

    public static class Request extends BaseReq {
        public TikTokMediaContent mMediaContent;
        public String mState;

        @Override
        public int getType() { return TYPE_REQUEST; }

        @Override
        public String toString() { return "share " + mMediaContent + " state=" + mState; }
    }

    public static class Response extends BaseResp {
        public String state;

        @Override
        public int getType() { return TYPE_RESPONSE; }
    }
}
