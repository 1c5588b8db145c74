/*
 * Receives callbacks from the TikTok Open SDK. onCreate creates the API through
 * TikTokOpenApiFactory and passes the launching intent to handleIntent, which calls onResp, onReq
 * or onErrorIntent on this activity. A response of type 4 is cast to Share.Response and its error
 * code and message are shown in a toast. A bad intent shows an error toast, and requests are
 * ignored.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;

/**
 * 仅当TikTok Open SDK接口调用openApi.handleIntent(data, eventHandler)接口后，才会收到请求或结果回调。
 * 开发者应根据自己的业务场景，实现接口处理逻辑。以下是TikTokEntryActivity类展示示例
 */
public class TikTokEntryActivity extends Activity implements TikTokApiEventHandler {

    /**
     * openApi实例
     * 使用TikTokOpenApiFactory创建
     */
    TiktokOpenApi ttOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 建议在onCreate中直接初始化参数的handleIntent
         * 后将给接口传入intent以供调用
         */
        ttOpenApi = TikTokOpenApiFactory.create(this,1);
        // Passing this as the handler makes this activity the receiver of the callbacks below.
        ttOpenApi.handleIntent(this.getIntent(), this);
    }

    /**
     * 异步处理请求结束后，触发此回调，当前示例以分享为例
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        /**
         * 判断是否分享请求
         */
        if (baseResp.getType() == 4) {
            //业务方处理逻辑
            Share.Response response = (Share.Response) baseResp;
            // Relies on every type 4 response being a Share.Response; any other class would fail
            // the cast.
            Toast.makeText(this, " code：" + response.errorCode + " 文案：" + response.errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 触发此回调，说明intent存在错误，intent为空或scheme错误
     * @param intent
     */
    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }

    /**
     * 保留方法，暂时用不到
     * @param baseReq
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
