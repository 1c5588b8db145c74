/*
 * Records an analytics event under id, then opens the WeChat mini program whose original id is
 * that same id, or shows a toast instead when WeChat is missing.
 */
package com.selmelor.mybase.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

object WXMiniProgramUtil {
    fun toMiniProgram(context: Context,id:String) {
        // The event is sent before the install check, so it is counted even when WeChat is absent.
        MobclickAgent.onEvent(context, id);
        val isWeixinAvilible = InstallUtils.isWeixinAvilible(context)
        if (!isWeixinAvilible) {
            MyToastUtils.toast("请安装微信后使用")
            return
        }
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")//填上你自己注册的appid
        val req = WXLaunchMiniProgram.Req()
        req.userName = id // 原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }
}
