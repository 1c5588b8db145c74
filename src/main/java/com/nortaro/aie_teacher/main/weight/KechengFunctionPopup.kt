/*
 * Attached popup that shows the user's frequently used tools in a three-column grid and lets them
 * add more. Loading the list always appends one trailing entry, "more tools" or "add tool".
 * Tapping that last cell fetches the full tool tree, prunes its children and opens
 * KechengAllFunctionPopup. When that popup closes, the ids it reports are posted as used tools and
 * the grid reloads. Each request runs on the io scheduler and is bracketed by the show and hide
 * loading listeners.
 */
package com.nortaro.aie_teacher.main.weight

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AddLessonFunBean
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.TishengIntentUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The context must be an Activity, because tool cells cast it to launch screens.
 */
class KechengFunctionPopup(context: Context,
                           private val showListener: OnShowLoadingListener,
                           private val hideListener: OnHideLoadingListener) : AttachPopupView(context) {

    /**
     * Assigned in onCreate before any request starts. Once data arrives, its last item is always
     * the synthetic more/add entry.
     */
    private lateinit var usedFunAdapter: UsedFunAdapter

    override fun onCreate() {
        super.onCreate()

        // The grid starts with an empty list so the adapter exists before the asynchronous
        // response calls setNewData on it.
        findViewById<RecyclerView>(R.id.recyclerViewUsedFun).let {
            it.layoutManager = GridLayoutManager(context, 3)
            usedFunAdapter = UsedFunAdapter(R.layout.adapter_lesson_used_fun, emptyList())
            it.adapter = usedFunAdapter
        }

        getLessonFunData()

        usedFunAdapter.setOnItemClickListener { adapter, view, position ->
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 1000)
            val bean: AppTishengListBean.DataBean = usedFunAdapter.data[position]
            // The last position is always the synthetic entry. For example, 4 saved tools give 5
            // items: position 4 opens the full tool list, and positions 0 to 3 launch by
            // identification.
            if (position == usedFunAdapter.data.size - 1) {
                getAllLessonFunData(view)
            } else {
                TishengIntentUtil.intentToFunActivity(context as Activity, bean.identification)
            }
        }
    }

    /**
     * For a screen height of 2000 px, the height is 1200 px and the width is 2000 × 0.6 × 0.85 =
     * 1020 px.
     */
    override fun getPopupHeight() = (ScreenUtils.getScreenHeight() * 0.6).toInt()

    override fun getPopupWidth() = (ScreenUtils.getScreenHeight() * 0.6 * 0.85).toInt()

    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.6).toInt()

    override fun getImplLayoutId() = R.layout.popup_kecheng_used_function

    //获取常用工具数据
    private fun getLessonFunData() {
        showListener.onShowLoading()
        RetrofitClient.getInstance().api
            .getUsedFunction(UserInfoUtil.getCampusId(), "0", UserInfoUtil.getUserIdForKecheng())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideListener.onHideLoading()
                // A 200 response with tools yields those tools plus a "more tools" entry. An empty
                // list or any other code yields only an "add tool" entry.
                val dataList: MutableList<AppTishengListBean.DataBean> = arrayListOf()
                val bean = AppTishengListBean.DataBean()
                if (it.code == 200) {
                    if (it.data.size > 0) {
                        dataList.addAll(it.data)
                        bean.name = "更多工具"
                        bean.funcIconNative = R.mipmap.kecheng_more
                    } else {
                        bean.name = "添加工具"
                        bean.funcIconNative = R.mipmap.kecheng_add
                    }
                } else {
                    bean.name = "添加工具"
                    bean.funcIconNative = R.mipmap.kecheng_add
                }
                dataList.add(bean)
                usedFunAdapter.setNewData(dataList)
            }, Consumer {
                hideListener.onHideLoading()
                MyToastUtils.toast("获取失败")
                // On a network error, the popup dismisses itself and no grid stays on screen.
                dismiss()
            })
    }

    //获取所有工具数据
    private fun getAllLessonFunData(view: View) {
        val tishengFunctionId = UserInfoUtil.getTishengFunctionId()
        // With an empty id, it returns before the loading indicator is shown, so the tap does
        // nothing.
        if (tishengFunctionId.isEmpty()) return
        showListener.onShowLoading()
        RetrofitClient.getInstance().api
            .appLimit("2", tishengFunctionId.toInt(), UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideListener.onHideLoading()
                if (it.code == 200) {
                    if (it.data.size > 0) {
                        val dataList: MutableList<AppTishengListBean.DataBean> = arrayListOf()
                        // Only parents with isHave "1" are filtered. Their children are kept if
                        // isHave is "1" or teaButtonStatus is "1". For example, children (1,–),
                        // (0,"1") and (0,"0") keep the first two. The pruned list replaces
                        // parentBean.children inside the response object itself.
                        it.data.forEachIndexed { index1, parentBean ->
                            val childrenList: MutableList<AppTishengListBean.DataBean> = arrayListOf()
                            if (parentBean.isHave == "1") {
                                parentBean.children.forEachIndexed { index2, childBean ->
                                    if (childBean.isHave == "1") {
                                        childrenList.add(childBean)
                                    } else {
                                        if (childBean.teaButtonStatus.isNotEmpty() && childBean.teaButtonStatus == "1") {
                                            childrenList.add(childBean)
                                        }
                                    }
                                }
                                parentBean.children = childrenList
                                if (parentBean.children.size > 0) {
                                    dataList.add(parentBean)
                                }
                            }
                        }
                        // The response passed on carries the pruned children assigned above.
                        showAllFunPopup(it)
                    } else {
                        MyToastUtils.toast("数据为空")
                    }
                } else {
                    MyToastUtils.toast("数据为空")
                }
            }, Consumer {
                hideListener.onHideLoading()
                MyToastUtils.toast("获取失败")
            })
    }

    //显示所有工具弹窗
    private fun showAllFunPopup(it: AppTishengListBean) {
        XPopup.Builder(context)
            .offsetX((ScreenUtils.getScreenWidth() * 0.5).toInt())
            .popupAnimation(PopupAnimation.TranslateFromRight)
            .asCustom(
                KechengAllFunctionPopup(
                    context,
                    it.data,
                    usedFunAdapter.data,
                    object : OnAllFunDismissListener {
                        override fun onAllFunDismiss(ids: MutableList<String>) {
                            addUsedFunction(ids)
                        }

                    }
                )
            )
            .show()
    }

    //添加常用工具
    private fun addUsedFunction(ids: MutableList<String>) {
        showListener.onShowLoading()
        // The "0" here matches the "0" sent by getUsedFunction, and the body is the bean
        // serialized to JSON.
        val bean = AddLessonFunBean(ids, "0", UserInfoUtil.getUserIdForKecheng())
        val requestBody: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                GsonUtils.toJson(bean)
        )
        RetrofitClient.getInstance().api
            .addUsedFunction(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideListener.onHideLoading()
                if (it.code == 200) {
                    // Only a 200 code reloads the grid, but the server message is toasted for any
                    // response.
                    getLessonFunData()
                }
                MyToastUtils.toast(it.msg)
            }, Consumer {
                hideListener.onHideLoading()
                // A network error leaves the current grid unchanged.
                MyToastUtils.toast("添加失败")
            })
    }

}
