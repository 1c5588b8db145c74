/*
 * Handles WeChat SDK payment results as an event handler. onCreate shows an empty layout and
 * finishes at once. onResp acts only on pay responses: it finishes on cancel, communication error
 * or any unlisted code, and only the unlisted codes also set RESULT_OK.
 */
package com.nortaro.aie_teacher.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nortaro.aie_teacher.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_empty);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type fall through untouched, so neither setResult nor finish runs
        // for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK:// 成功
                    // Success returns without finishing or setting a result.
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:// 取消
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:// 错误
                    finish();
                    break;
                default:
                    // Set for any code not listed above.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
