/*
 * Shows a selectable list of course categories that a student can transfer to, then submits the
 * chosen transfer. onCreate reads the current category (as JSON) and the student id from the
 * Intent extras, builds the list and loads the first page. A row tap marks one row as selected and
 * remembers it in itemClickBean. summitChangeData builds the request from that row and the parsed
 * current category. On success it broadcasts an event and closes every activity registered with
 * ActivityManager.
 */
package com.telratia.module_zhengshi_student.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.RetrofitClient
import com.telratia.module_zhengshi_student.bean.AllKebieBean
import com.telratia.module_zhengshi_student.bean.AllKebieOrderListBean
import com.telratia.module_zhengshi_student.bean.AllKebieZhuanBean
import com.telratia.module_zhengshi_student.bean.AllKebieZhuanSureBean
import com.telratia.module_zhengshi_student.bean.EventZhengshiStudentBean
import com.telratia.module_zhengshi_student.databinding.ActivityStudentAllKebieZhuanBinding
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.MyToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

///////////////////////////  转正式后 课别转让界面 ///////////////////////////

class StudentAllKebieZhuanActivityK : AppCompatActivity(),
    BaseQuickAdapter.OnItemClickListener {

    // viewBinding
    private lateinit var binding: ActivityStudentAllKebieZhuanBinding

    // 传值相关
    private var beanString: String? = null
    /**
     * Parsed from beanString in onCreate; only its id is read later, as oldCategoryId in the
     * transfer request.
     */
    private var dataBean: AllKebieBean.DataBean? = null
    private var studentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets finishAllActivity, after a successful transfer, close this screen
        // along with the others pushed into the manager.
        ActivityManager.getManager().push(this)
        // 设置沉浸状态栏
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)

        // 使用 ViewBinding 设置内容
        binding = ActivityStudentAllKebieZhuanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传递参数
        beanString = intent.getStringExtra("beanString")
        studentId = intent.getStringExtra("studentId")

        // The TypeToken carries the generic type so that Gson builds an AllKebieBean.DataBean from
        // the JSON string passed in through action.
        val type = object : TypeToken<AllKebieBean.DataBean>() {}.getType()
        dataBean = GsonUtils.fromJson(beanString, type)

        // 设置返回监听
        binding.ivFinish.setOnClickListener { finish() }
        binding.tvTitle.setText("请选择")
        // 设置点击完成监听
        binding.tvSure.setOnClickListener { summitChangeData() }

        // 设置列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no data; rows are filled in by getData.
        adapter = AllKebieZhuanAdapter(R.layout.adapter_all_kebie_zhuan, null)
        binding.recyclerView.adapter = adapter
        // 设置点击监听
        adapter.setOnItemClickListener(this)

        // 获取数据
        getData()
    }

    companion object {
        /** 跳转 */
        fun action(activity: AppCompatActivity, beanString: String, studentId: String) {
            // The extra keys must match the ones onCreate reads, or both values arrive as null.
            val intent = Intent()
            intent.putExtra("beanString", beanString)
            intent.putExtra("studentId", studentId)
            intent.setClass(activity, StudentAllKebieZhuanActivityK::class.java)
            activity.startActivity(intent)
        }
    }

    // 是否有更多
    private var hadMore: Boolean = false

    // 分页
    private var page: Int = 1
    /**
     * page starts at 1 and advances by one only when hadMore is true. pageSize 15 is sent with
     * each request and also passed to the hadMore check.
     */
    private var pageSize: Int = 15

    private lateinit var adapter: AllKebieZhuanAdapter

    // 点击item 数据
    private var itemClickBean: AllKebieZhuanBean.RowsBean? = null

    /**
     * Binds each row's category name and sets the selected state of ivChoose from the row's
     * isSelect flag.
     */
    class AllKebieZhuanAdapter(layoutResId: Int, data: MutableList<AllKebieZhuanBean.RowsBean>?) :
        BaseQuickAdapter<AllKebieZhuanBean.RowsBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder?, item: AllKebieZhuanBean.RowsBean?) {

            helper?.setText(R.id.tvKebieName, item?.categoryName)

            val ivChoose = helper?.getView<AppCompatImageView>(R.id.ivChoose)
            ivChoose?.isSelected = item!!.isSelect
        }
    }

    // 列表点击
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Rewrites every row's flag so that only the tapped position stays selected. For example,
        // tapping position 2 in four rows gives false, false, true, false. A full refresh then
        // redraws all the icons.
        for (i in 0 until adapter.data.size) {
            val bean = adapter.data[i] as AllKebieZhuanBean.RowsBean
            bean.isSelect = i == position
        }
        adapter.notifyDataSetChanged()

        // Kept for summitChangeData; it changes only when another row is tapped.
        itemClickBean = adapter.data[position] as AllKebieZhuanBean.RowsBean
    }

    // 获取数据
    @SuppressLint("CheckResult")
    private fun getData() {
        // The request runs on the io scheduler and the result is handled on the main thread,
        // because the handler touches the adapter. The first argument is an empty string.
        RetrofitClient.getInstance().getApi()
            .getAllkebieZhuan("", page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<AllKebieZhuanBean> { bean ->
                if (bean.code == 200) {
                    // The result of this check decides whether the page number moves on or the
                    // list is marked as fully loaded.
                    hadMore = LoadMoreUtil.hadMore(bean.total, page, pageSize)
                    // The rows are turned back into JSON and parsed again to get a typed list of
                    // RowsBean.
                    val rows = GsonUtils.fromJson<List<AllKebieZhuanBean.RowsBean>>(
                        GsonUtils.toJson(bean.rows),
                        object : TypeToken<List<AllKebieZhuanBean.RowsBean?>?>() {}.getType()
                    )

                    // The first page replaces the list contents; later pages are appended to the
                    // end.
                    if (page == 1) adapter.setNewData(rows)
                    else adapter.addData(rows!!)

                    // When more rows remain, page is advanced so that the next call asks for the
                    // following page.
                    if (hadMore) {
                        page += 1
                        adapter.loadMoreComplete()
                    } else adapter.loadMoreEnd(true)
                }
            }, Consumer { throwable ->
                MyToastUtils.toast(throwable.message)
            })
    }


    @SuppressLint("CheckResult")
    private fun summitChangeData() {
        val data = AllKebieZhuanSureBean()
        // Copies the string stored under "balance" in the default SPUtils preferences into the
        // request.
        data.balanceCourseMoney = SPUtils.getInstance().getString("balance")
        // If no row was tapped, itemClickBean is null and the user is asked to choose one first.
        if (itemClickBean == null) {
            MyToastUtils.toast("请选择")
            return
        }
        // The tapped row supplies the id, courseId and categoryName; the old category comes from
        // dataBean, and type is fixed at "1".
        data.id = itemClickBean?.id
        data.newCategoryId = itemClickBean?.courseId
        data.newCategoryName = itemClickBean?.categoryName
        data.newClassId = itemClickBean?.id
        data.oldCategoryId = dataBean?.id
        data.studentId = studentId
        data.type = "1"

        val jsonData = GsonUtils.toJson(data)
        // The request is sent as a JSON body. courseId and studentId are also passed as separate
        // arguments to zhuanke.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonData)

        RetrofitClient.getInstance().api
            .zhuanke(itemClickBean?.courseId, studentId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<AllKebieOrderListBean> { bean ->
                if (bean.code != 200) MyToastUtils.toast(bean.msg)
                else {
                    // Only code 200 reaches here. It posts EventZhengshiStudentBean(10000) to the
                    // default EventBus for its subscribers and then closes the tracked activities.
                    // Any other code only shows the server's msg.
                    EventBus.getDefault().post(EventZhengshiStudentBean(10000))
                    ActivityManager.getManager().finishAllActivity()
                }
            }, Consumer { throwable ->
                MyToastUtils.toast("转科失败, ${throwable.message}")
                // Failure keeps the screens open so the user can retry.
            })
    }
}
