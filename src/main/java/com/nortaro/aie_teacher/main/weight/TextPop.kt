/*
 * Shows a centered popup that renders a teaching plan in a web view hosted inside the flWebView
 * frame. onCreate takes one of two paths. A blank plan goes through loadWebView, which rewrites a
 * fixed message string and loads it as HTML. Any other plan is rendered as Markdown in a
 * MarkdownView wrapped by AgentWeb. Both paths set agentWeb, which onDismiss destroys after
 * notifying the listener, so onCreate must run before the popup is dismissed. The context must be
 * a JiaoxueLessonDetailsListActivity, because both paths cast it to that type.
 */
package com.nortaro.aie_teacher.main.weight

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsListActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.mybase.util.OSSUtil
import java.util.ArrayList
import java.util.regex.Pattern
import us.feras.mdv.MarkdownView

class TextPop(
    val mContext: Context,
    val teachingplan: String,
    val listener: PopDismissListener
) : CenterPopupView(mContext) {

    private lateinit var flWebView: FrameLayout
    private lateinit var agentWeb: AgentWeb

    override fun getImplLayoutId(): Int {
        return R.layout.pop_text
    }

    interface PopDismissListener {
        fun dismissListener()
    }

    override fun onCreate() {
        super.onCreate()
        flWebView = findViewById(R.id.flWebView)
        // An empty string, or this exact HTML page whose body holds only spaces, counts as having
        // no plan.
        if (TextUtils.isEmpty(teachingplan) || teachingplan == "<!DOCTYPE html><html><head><title></title></head><body>  </body></html>") {
            loadWebView("无内容")
        } else {
            val teachingplanWebView = MarkdownView(mContext)
            agentWeb = AgentWeb.with(mContext as JiaoxueLessonDetailsListActivity)
                .setAgentWebParent(
                    flWebView,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
                .closeIndicator()
                .setWebView(teachingplanWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(null)
            // The Markdown is loaded into the same MarkdownView instance only after AgentWeb has
            // taken over that view.
            teachingplanWebView.loadMarkdown(teachingplan)
        }
    }

    /**
     * The listener hears of the dismissal before the web view is destroyed.
     */
    override fun onDismiss() {
        listener.dismissListener()
        agentWeb.destroy()
        super.onDismiss()
    }



    /**
     * Rewrites every img src found in s through OSSUtil.getUrl and forces image sizes to fit the
     * popup. For example, <img src="a.png" width="640" height="480"> gets src set to
     * OSSUtil.getUrl("a.png"), width="100%" and height="auto".
     */
    private fun loadWebView(s: String) {
        var string = s
        val list: MutableList<String> = ArrayList()
        //img标签正则
        val regexImg = "<(img|IMG)(.*?)(>|></img>|/>)"
        //匹配src
        val regexSrc = "(src|SRC)=(\"|')(.*?)(\"|')"
        val patternImg = Pattern.compile(regexImg)
        val matcherImg = patternImg.matcher(string)
        var flagImg = matcherImg.find()
        if (flagImg) {
            while (flagImg) {
                // Group 2 holds the attributes between the tag name and the first closing bracket,
                // and the src value is searched within them.
                val group = matcherImg.group(2)
                val patternSrc = Pattern.compile(regexSrc)
                val matcherSrc = patternSrc.matcher(group)
                if (matcherSrc.find()) {
                    val src = matcherSrc.group(3)
                    list.add(src) //提取图片链接src=""内容
                }
                flagImg = matcherImg.find()
            }
        }
        for (i in list.indices) {
            // Each collected link is replaced wherever it occurs in the string, not only inside
            // its own tag.
            string = string.replace(list[i], OSSUtil.getUrl(list[i]), false)
        }
        //图片宽度替换
        string = string.replace("width=\"\\d+\"".toRegex(), "width=\"100%\"")

        //图片高度替换
        string = string.replace("height=\"\\d+\"".toRegex(), "height=\"auto\"")

        // The rewritten string is loaded into the web view as HTML content.
        agentWeb = AgentWeb.with(mContext as JiaoxueLessonDetailsListActivity)
            .setAgentWebParent(
                flWebView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            ) // 传入AgentWeb 的父控件
            .useDefaultIndicator() // 使用默认进度条
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他页面时，弹窗质询用户前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(null)
        agentWeb.webCreator.webView.loadDataWithBaseURL(null, string, "text/html", "utf-8", null)
    }
}
