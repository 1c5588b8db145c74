/*
 * Receives WeChat SDK responses through the base callback activity. When the response comes from
 * launching a mini program, it reads the extra message. Every error code path calls finish(), so
 * the screen never stays open after a callback.
 */
package com.nortaro.aie_teacher.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        // The cast below only works for mini-program launch responses, so the type is checked
        // first to keep other response kinds from throwing ClassCastException.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)
        {
            WXLaunchMiniProgram.Resp res = (WXLaunchMiniProgram.Resp)resp;
            String extraData =res.extMsg;
        }
        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 授权失败
                finish();
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 授权取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 授权成功
                finish();
                break;
            default:
                finish();
                break;

        }
    }

}
