/*
 * Routes a feature identifier string to the screen or action behind it. intentToFunActivity
 * compares the identifier with the private constants, and for most of them it builds an ARouter
 * path, adds optional extras and navigates. A few branches also write a preference value, request
 * storage permissions, or open a WeChat mini program through shufaceping. The handicraft branches
 * also need a matching category name in a JSON list cached in SPUtils before they navigate. An
 * identifier that matches no constant falls through to a confirm popup.
 */
package com.selmelor.mybase.util

import android.Manifest
import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.bean.TujiCategoryBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Each constant is the full identifier that callers must pass, section prefix included. when
 * compares whole strings, so a bare suffix such as hzyb matches nothing and ends in the popup.
 */
object TishengIntentUtil {
    private const val sfzqhzyb = "sfzq:hzyb"
    private const val sfzk = "sfzq:sfzk"
    private const val sftj = "sfzq:sftj"//书法图集
    private const val sfzt = "sfzq:sfzt"
    private const val xzbb = "sfzq:xzbb"
    private const val sfzj = "sfzq:sfzj"//书法字检
    private const val sfjz = "sfzq:sfjz"//集字
    private const val msbt = "sfzq:msbt"//碑帖
    private const val sfcz = "sfzq:sfcz"
    private const val sfzd = "sfzq:sfzd"
    private const val sfcp = "sfzq:sfcp"// 书法测评
    private const val ltcp = "sfzq:ltcp"
    private const val mstj = "mszq:mstj"//美术图集
    private const val mshj = "mszq:mshj"
    private const val yksk = "mszq:shuku"//艺考书库
    private const val pzts = "mszq:pzts"
    private const val yksp = "mszq:shipin"//艺考视频
    private const val bwgc = "mszq:bwgc"
    private const val chsj = "mszq:chsj"
    private const val ysws = "mszq:ysws"
    private const val zbds = "mszq:zbds"
    private const val zhbb = "mszq:zhbb"
    private const val msgt = "mszq:msgt"//美术勾图
    private const val yyts = "mszq:yyts"
    private const val ytjh = "mszq:ytjh"
    private const val yycp = "mszq:yycp"
    private const val yyzqwmgq = "yyzq:wmgq"// 钢琴
    private const val yyzqwmjt = "yyzq:wmjt"// 吉他
    private const val yyhb = "enzq:hbyd"
    private const val jiaoyan = "jike:jiaoyan"
    private const val tice = "tyzq:tice"
    private const val sgzqhc = "sgzq:hc"// 环创
    private const val sgzqty = "sgzq:ty"// 陶艺
    private const val sgzqjr = "sgzq:jr"// 节日
    private const val sgzqby = "sgzq:by"// 布艺
    private const val sgzqzy = "sgzq:zy"// 纸艺
    private const val sgzqnt = "sgzq:nt"// 粘土
    private const val sgzqzhcl = "sgzq:zhcl"// 综合材料
    /**
     * Dispatches on identification. activity is used only for the popup and the WeChat launch,
     * because these ARouter navigations are started without a context. A branch navigates at most
     * once, and some navigate nowhere: the handicraft branches with no matching category, and zhbb
     * without permissions.
     */
    fun intentToFunActivity(activity: Activity, identification: String) {
        // The cached category list is read and parsed on every call, whatever the identifier,
        // though only the handicraft branches use it.
        val sysjs = SPUtils.getInstance().getString("shufazidian_data")
        val list = GsonUtils.fromJson<List<TujiCategoryBean.DataBean>>(
            sysjs,
            object : TypeToken<List<TujiCategoryBean.DataBean>>() {}.type
        )
        when (identification) {
            sfzqhzyb -> {
                ARouter.getInstance().build("/module_evolution/ui/EntranceActivity").navigation()
            }
            sfzk -> {
                ARouter.getInstance().build("/workbook/ui/EntranceActivity").navigation()
            }
            ysws -> {
                ARouter.getInstance().build("/module_art_video/ui/ArtVideoHomeActivity").navigation()
            }
            pzts -> {
                ARouter.getInstance().build("/module_paizhaotuse/PaizhaotuseActivity").navigation()
            }
            // Opens the same Tuji route as mstj and the handicraft branches, told apart by the
            // type extra: here type 2 with an empty name, and mstj sends type 0.
            sftj -> {
                ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type","2")
                    .withString("name", "").navigation()
            }
            // The same value goes to the projiect_tuku preference and to the sign extra. The
            // preference is written before navigation, so it is already stored when the screen
            // starts. mshj and bwgc follow this pattern with 1 and 2.
            sfzt -> {
                SPUtils.getInstance().put("projiect_tuku", "3")
                ARouter.getInstance().build("/tisheng/meishutuku/ui/HuajiActivity")
                    .withString("sign","3")
                    .navigation()
            }
            mshj -> {
                SPUtils.getInstance().put("projiect_tuku", "1")
                ARouter.getInstance().build("/tisheng/meishutuku/ui/HuajiActivity")
                    .withString("sign", "1")
                    .navigation()
            }
            bwgc -> {
                SPUtils.getInstance().put("projiect_tuku", "2")
                ARouter.getInstance().build("/tisheng/meishutuku/ui/HuajiActivity")
                    .withString("sign", "2")
                    .navigation()
            }
            xzbb -> {
                // The word extra carries the stored word_content text when that text is non-empty,
                // otherwise an empty string.
                var word = "";
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("word_content"))) {
                    word = SPUtils.getInstance().getString("word_content");
                }
                ARouter.getInstance().build("/module_xiezibaiban/ui/XieziBaibanActivity")
                    .withString("word", word)
                    .navigation()
            }
            sfzj -> {
                ARouter.getInstance().build("/module_zijian/ui/EntranceActivity2").navigation()
            }
            sfjz -> {
                ARouter.getInstance().build("/tisheng/jizi/ui/JiZiActivity").navigation()
            }
            msbt -> {
                ARouter.getInstance().build("/beitie/ShuFaZiTieActivity").navigation()
            }
            // Opens the font word screen with empty exercise fields and an integer type 2, whereas
            // the Tuji routes receive type as a string.
            sfcz -> {
                ARouter.getInstance().build("/xiezibaiban/ui/FontWordActivity")
                    .withString("exercise_name", "")
                    .withString("exercise_author", "")
                    .withString("exercise_content", "")
                    .withInt("type", 2)
                    .navigation()
            }
            sfzd -> {
                ARouter.getInstance().build("/shufaziku/ui/ShufaEntranceActivity")
                    .navigation()
            }
            // The WeChat check and launch for this entry live in shufaceping, so this branch never
            // navigates through ARouter.
            sfcp -> {
                shufaceping(activity)
            }
            mstj -> {
                ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type","0")
                    .withString("name", "").navigation()
            }
            chsj -> {
                ARouter.getInstance().build("/huihua/ui/PaintActivity").navigation()
            }
            yksk -> {
                ARouter.getInstance().build("/module_art_exam/ui/ArtBookFirstActivity").navigation()
            }
            yksp -> {
                ARouter.getInstance().build("/module_art_exam/ui/ArtVideoFirstActivity").navigation()
            }
            zbds -> {
                ARouter.getInstance().build("/tisheng/zhuangbiao/ui/acitivity/ZhuangbiaoActivity").navigation()
            }
            zhbb -> {
                // Without both storage permissions this branch only starts the permission request,
                // with no callback. The drawing board therefore opens on a later call, once the
                // permissions are held.
                if (!PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    PermissionUtils.permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).request()
                } else {
                    ARouter.getInstance().build("/tisheng/drawingboard/DrawingActivity").navigation()
                }
            }
            msgt -> {
                ARouter.getInstance().build("/tisheng/goutu/GoutuActivity").navigation()
            }

            ytjh -> {
                ARouter.getInstance().build("/module_music/ui/MusicActivity")
                    .navigation()
            }
            yycp -> {
                ARouter.getInstance().build("/module_english/ui/EnglishEntranceActivity")
                    .navigation()
            }
            yyts -> {
                ARouter.getInstance().build("/draw/ui/EnglishDrawActivity")
                    .navigation()
            }
            yyzqwmgq -> {
                ARouter.getInstance().build("/music/ui/activities/PianoActivity").navigation()
            }
            yyzqwmjt -> {
                ARouter.getInstance().build("/guitar/perfectguitar/guitar/GuitarActivity")
                    .withBoolean("guitar_mode",false)
                    .navigation()
            }
            yyhb -> {
                ARouter.getInstance().build("/module_read/ui/EnglishReadActivity").navigation()
            }
            jiaoyan -> {
                ARouter.getInstance().build("/module_create_lesson/ui/CreateEntranceActivity")
                    .navigation()
            }
            tice -> {
                ARouter.getInstance().build("/module_sports/ui/SportEntranceActivity")
                    .withString("id", "")
                    .navigation()
            }
            // The list is scanned only to confirm that a category with this name exists. The type
            // and display name sent are fixed in code, not taken from the matched entry. The first
            // match navigates and returns, so duplicate entries still give one navigation. With no
            // match nothing opens and no popup is shown, because the else branch is not reached.
            // The other handicraft branches work the same way.
            sgzqhc -> {
                for (i in list) {
                    if (i.name == "环创") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "24")
                            .withString("name", "手工·环创")
                            .navigation()
                        return
                    }
                }
            }
            sgzqty -> {
                for (i in list) {
                    if (i.name == "陶艺") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "37")
                            .withString("name", "手工·陶艺")
                            .navigation()
                        return
                    }
                }
            }
            sgzqjr -> {
                for (i in list) {
                    if (i.name == "节日") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "27")
                            .withString("name", "手工·节日")
                            .navigation()
                        return
                    }
                }
            }
            sgzqby -> {
                for (i in list) {
                    if (i.name == "布艺") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "18")
                            .withString("name", "手工·布艺")
                            .navigation()
                        return
                    }
                }
            }
            sgzqzy -> {
                for (i in list) {
                    if (i.name == "纸艺") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "13")
                            .withString("name", "手工·纸艺")
                            .navigation()
                        return
                    }
                }
            }

            sgzqnt -> {
                for (i in list) {
                    // Either spelling of the category name is accepted, and both lead to type 4.
                    if (i.name == "黏土" || i.name == "粘土") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "4")
                            .withString("name", "手工·粘土")
                            .navigation()
                        return
                    }
                }
            }

            sgzqzhcl -> {
                for (i in list) {
                    if (i.name == "综合材料") {
                        ARouter.getInstance().build("/tuji/TuJiMainActivity").withString("type", "20")
                            .withString("name", "手工·综合材料")
                            .navigation()
                        return
                    }
                }
            }

            else -> {
                // The title and cancel text are empty and the final true hides the cancel button.
                // Both listeners are null, so confirming just dismisses the popup.
                XPopup.Builder(activity)
                    .asConfirm(
                        "",
                        "持续更新中...",
                        "",
                        "好的",
                        null,
                        null,
                        true
                    )
                    .show()
            }
        }
    }

    /**
     * Checks that WeChat is installed, and shows a toast and returns if it is not. Otherwise it
     * asks the WeChat SDK to open the release build of the mini program named in userName.
     */
    private fun shufaceping(context: Activity) {
        val isWeixinAvilible = InstallUtils.isWeixinAvilible(context)
        if (!isWeixinAvilible) {
            MyToastUtils.toast("请安装微信后使用")
            return
        }
        // A new API object is created on each call and is used for this single request.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }
}
