/*
 * Shows a paged list of albums fetched from the server, with pull-to-refresh and load-more.
 * initView wires both listeners to getData, which reads and writes the shared pageNum. Refresh
 * resets it to 1 so the next result replaces the list, and each successful page that reports more
 * data advances it so the next load-more appends the following page. Tapping a row opens that
 * album's lesson list by albumId, and an empty list shows a prompt that leads to album creation
 * through the host activity.
 */
package com.nortaro.module_create_lesson.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateAlbumItemBean
import com.nortaro.module_create_lesson.bean.CreateAlbumListBean
import com.nortaro.module_create_lesson.databinding.FragmentCreateLessonBinding
import com.nortaro.module_create_lesson.ui.CreateEntranceActivity
import com.nortaro.module_create_lesson.ui.CreateLessonListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * @ Description：创课 - 专辑列表
 */

class CreateLessonFragment : MyFragment<FragmentCreateLessonBinding>() {

    /**
     * Next page to request. It is reset to 1 by getPageOneData and incremented only after a
     * successful page that reports more data, so a failed request retries the same page.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Set from the latest successful response; when true, pageNum has already been advanced.
     */
    private var hadMore = false

    /**
     * Assigned in initView before any listener or request can touch it.
     */
    private lateinit var lessonAdapter: LessonAdapter

    override fun initView() {

        //刷新控件
        binding.refreshLayout.setOnRefreshListener {
            getPageOneData()
        }

        //创建列表的适配器
        binding.recyclerViewLesson.layoutManager =
            LinearLayoutManager(context)
        // Starts empty; the first response fills it through setNewData.
        lessonAdapter = LessonAdapter(emptyList())
        binding.recyclerViewLesson.adapter = lessonAdapter
        //加载更多
        lessonAdapter.setOnLoadMoreListener(loadMoreListener, binding.recyclerViewLesson)
        //点击监听
        lessonAdapter.onItemClickListener = itemClickListener

        //第一页的数据请求
        getPageOneData()
    }

    /**
     * Used by pull-to-refresh, the first load and the network-error retry; setting page 1 makes
     * getData replace the list rather than append to it.
     */
    private fun getPageOneData() {
        pageNum = 1
        getData()
    }

    /**
     *  请求数据
     */
    @SuppressLint("CheckResult")
    private fun getData() {

        showLoading()
        // Requests pageSize rows for pageNum on an IO thread and handles the result on the main
        // thread, where adapter and view updates must run.
        RetrofitClient.getInstance().api.albumList(
            pageNum,
            pageSize
        ) //发起请求
            .subscribeOn(Schedulers.io()) //在子线程
            .observeOn(AndroidSchedulers.mainThread())//返回到主线程
            .subscribe(Consumer { dataBean: CreateAlbumListBean ->
                hideLoading()
                //重新登录的方法（如果需要的话）
                ReloginUtil.reLoginWithCode(
                    dataBean.code,
                    dataBean.msg, null
                )
                // Any other code is handled like a failed load, leaving pageNum unchanged so
                // load-more asks for the same page again.
                if (dataBean.code == 200) { //正常数据
                    //判断是否还有更多的数据，是否加载更多
                    hadMore = LoadMoreUtil.hadMore(
                        dataBean.total,
                        pageNum,
                        pageSize
                    )
                    //设置新数据
                    if (pageNum == 1) { //第一页需要设置新数据
                        // Example: refreshing after three pages were loaded sets pageNum to 1, so
                        // the earlier 60 rows are discarded here.
                        lessonAdapter.setNewData(dataBean.rows)
                    } else {             //不是第一页，在尾部添加数据
                        // Example: with pageNum 2 and pageSize 20, this response's rows are added
                        // after the first 20 rows.
                        lessonAdapter.addData(dataBean.rows)
                    }
                    //显示是否有更多数据
                    if (hadMore) {
                        // Advances only when more exists, so the next load-more request asks for
                        // the following page.
                        pageNum++
                        lessonAdapter.loadMoreComplete()
                    } else {
                        // No further pages, so load-more stops; the true argument hides the end
                        // footer.
                        lessonAdapter.loadMoreEnd(true)
                    }
                } else {
                    lessonAdapter.loadMoreFail()
                }
                // Checked after every response, whatever its code, so both an empty first page and
                // a failed first load with no rows show the prompt.
                if (lessonAdapter.data.isEmpty()) {
                    showEmpty() //没有内容，显示提示的样式
                }
            }, //如果出现错误
                Consumer {
                    // A failed request clears the spinner and marks load-more as failed so it can
                    // be retried; pageNum stays where it was.
                    hideLoading()
                    toast(getString(R.string.bad_network))
                    lessonAdapter.loadMoreFail()
                })
    }

    /**
     * 展示没有专辑的样式
     *
     */
    private fun showEmpty() {
        showNoContentView(
            "您还没有专辑，去创课页面创建专辑吧~",
            R.mipmap.no_thing,
            "去专辑创课",
            R.drawable.r_20_dark,
            R.color.color_fff,
            R.color.color_f5f5f5
        ) {
            //跳转到创课页面
            (activity as CreateEntranceActivity).turnToAlbum()
        }
    }

    /**
     * Item点击监听
     */
    private val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            //点击监听，需要跳转详情
            val bean = lessonAdapter.data[i] as CreateAlbumItemBean
            // Opens the lesson list for the tapped album, passing its id under the key "albumId".
            activity?.startActivity(
                Intent(activity, CreateLessonListActivity::class.java)
                    .putExtra("albumId", bean.albumId)
            )
        }
    }

    /**
     * 加载更多的监听
     */
    private val loadMoreListener =
        RequestLoadMoreListener {
            //加载更多监听
            getData()
        }

    override fun showLoading() {
        startLoading()
    }

    /**
     * Also stops the refresh animation, so refresh and load-more requests share one finishing
     * path.
     */
    override fun hideLoading() {
        //关闭刷新控件的刷新动画
        binding.refreshLayout?.isRefreshing = false
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        //错误信息提示
        showBadNetworkView { getPageOneData() }
    }

    private class LessonAdapter(dataBeans: List<CreateAlbumItemBean>) :
        BaseQuickAdapter<CreateAlbumItemBean?, BaseViewHolder?>(
            R.layout.adapter_create_lesson,
            dataBeans
        ) {
        /**
         * Binds one album row; the lesson count comes from the size of topicList, so 5 topics
         * shows "共5节".
         */
        override fun convert(
            helper: BaseViewHolder?,
            item: CreateAlbumItemBean?
        ) {
            //设置数据显示
            val tv_title_value: TextView? = helper?.getView(R.id.tvSubTitle)
            val tv_area_course_value: TextView? = helper?.getView(R.id.tvAgeGroup)
            helper?.setText(R.id.tvTitle, item?.albumName)
                ?.setText(R.id.tvSubTitle, item?.remark)
                ?.setText(R.id.tvAgeGroup, item?.ageGroup)
                ?.setText(R.id.tvLessonNum, "共" + item?.topicList?.size + "节")
            //备注
            if (item?.remark!!.isEmpty()) {
                // An empty remark or age group hides its TextView so no blank line is left.
                // VISIBLE is set again in the other branch because recycled rows keep their last
                // visibility.
                tv_title_value?.visibility = View.GONE
            } else {
                tv_title_value?.visibility = View.VISIBLE
            }
            //年龄
            if (item.ageGroup.isEmpty()) {
                tv_area_course_value?.visibility = View.GONE
            } else {
                tv_area_course_value?.visibility = View.VISIBLE
            }
            //显示大图
            val iv_face = helper?.getView<ImageView>(R.id.ivThumb)
            // The cover path is turned into a full URL by OSSUtil and drawn with a corner radius
            // of 15, using the placeholder image.
            GlideUtil.loadImageCorner(
                mContext, OSSUtil.getUrl(item.coverUrl),
                iv_face, 15, R.mipmap.image_holder
            )
        }
    }
}
