/*
 * Shows one album and its list of lessons. initView reads the albumId extra, lays out the toolbar
 * under the status bar and wires the app bar and the list, then calls getData. getData fetches the
 * album on an IO thread and, on the main thread, fills the header views and the adapter. Tapping a
 * row opens CreateColumnListHorizontalActivity for that row's userTopicId. albumDisposable holds
 * the single live request: each reload replaces it, and onDestroy disposes it.
 */
package com.nortaro.module_create_lesson.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateLessonListBinding
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.NumberUtil
import com.selmelor.mybase.util.OSSUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 定制课程列表
 */
class CreateLessonListActivity : MyActivity<ActivityCreateLessonListBinding>() {

    private lateinit var lessonListAdapter: LessonListAdapter

    // 定制课程id
    private var albumId = ""

    private var albumDisposable: Disposable? = null

    override fun initView() {

        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so albumId is never null.
        albumId = "${intent.getStringExtra("albumId")}"

        (binding.toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()

        binding.ivFinish.setOnClickListener { finish() }

        // This listener shows the top title only while the header is fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(onOffsetChangeListener())

        binding.recyclerViewLesson.layoutManager = LinearLayoutManager(this@CreateLessonListActivity)
        // The adapter starts empty and is filled later by setNewData once the album response
        // arrives.
        lessonListAdapter = LessonListAdapter(emptyList())
        binding.recyclerViewLesson.adapter = lessonListAdapter

        lessonListAdapter.setOnItemClickListener(onItemListClick())

        getData()
    }

    /**
     * The Disposable from subscribe is kept and disposed in onDestroy.
     */
    @SuppressLint("CheckResult")
    private fun getData() {

        showLoading()

        // A retry from the bad-network view calls getData again, so the earlier request is
        // disposed first and two subscriptions never write into the same views.
        albumDisposable?.dispose()
        albumDisposable = RetrofitClient.getInstance().api.getAlbumInfo(albumId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    hideLoading()
                    // Other codes hide the loader and show the retry view.
                    if (response.code == 200) {
                        with(response.data) {
                            // The album id from the server replaces the extra, so later retries
                            // request that id.
                            this@CreateLessonListActivity.albumId = this.albumId
                            binding.tvTitle.text = albumName
                            binding.tvTitleTop.text = albumName
                            binding.collapsingLayout.title = albumName
                            // The text is built from the topic count, so 12 topics give "共12节".
                            binding.tvTotal.text = "共" + topicList.size + "节"
                            // Only an empty remark changes visibility; nothing in this method
                            // makes the subtitle visible again.
                            if (remark.isEmpty()) {
                                binding.tvSubTitle.visibility = View.GONE
                            } else {
                                binding.tvSubTitle.text = remark
                            }

                            binding.tvSubTitle.text = remark
                            GlideUtil.loadImage(this@CreateLessonListActivity, OSSUtil.getUrl(coverUrl), binding.ivThumb, R.mipmap.image_holder)

                            lessonListAdapter.setNewData(topicList)
                        }
                    } else {
                        // onError ignores its argument, so null is enough to show the retry view.
                        onError(null)
                    }
                },
                { error ->
                    hideLoading()
                    // Transport errors only show a toast, with no retry view, unlike a non-200
                    // code.
                    toast(getString(R.string.bad_network))
                }
            )
    }

    /**
     * An offset of 0 means the bar is fully expanded, and the offset grows more negative as it
     * collapses. With totalScrollRange 300, an offset of -300 shows the title and -150 hides it.
     */
    private fun onOffsetChangeListener() =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                binding.tvTitleTop.visibility = View.INVISIBLE
            } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                binding.tvTitleTop.visibility = View.VISIBLE
            } else {
                binding.tvTitleTop.visibility = View.INVISIBLE
            }
        }

    /**
     * The position indexes the adapter's current data directly, so the row must still be in the
     * list when the click arrives.
     */
    private fun onItemListClick() = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val lessonBean = lessonListAdapter.data[position]

        startActivity(
            Intent(this@CreateLessonListActivity, CreateColumnListHorizontalActivity::class.java)
                .putExtra("lessonId", lessonBean.userTopicId)
        )
    }

    private fun onLoadMoreListener() = BaseQuickAdapter.RequestLoadMoreListener {
    }

    // 定制课程适配器
    class LessonListAdapter(dataBeans: List<CreateLessonItemBean>) : BaseQuickAdapter<CreateLessonItemBean, BaseViewHolder>(R.layout.adapter_create_lesson_item, dataBeans) {
        override fun convert(helper: BaseViewHolder?, item: CreateLessonItemBean?) {
            // adapterPosition counts from 0, so the first row is labelled lesson 1. The !! throws
            // if helper is null.
            val lessonNumIndex = helper?.adapterPosition!!.plus(1)
            helper?.setText(R.id.tvLessonNum, "第" + NumberUtil.numToUpperCase(lessonNumIndex.toString()) + "节")
                ?.setText(R.id.tvLessonTitle, item?.userTopicName)
                ?.setText(R.id.tvLessonDes, item?.remark)

            GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item?.topicCoverUrl), helper?.getView(R.id.ivThumbItem), 10, R.mipmap.image_holder)
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps a late response from reaching the binding after
        // the activity is destroyed.
        albumDisposable?.dispose()
        super.onDestroy()
    }

    // 显示加载
    override fun showLoading() {
        startLoading()
    }

    // 隐藏加载
    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {
        // The retry goes through getData, which disposes any earlier request and shows the loader
        // again.
        showBadNetworkView(View.OnClickListener { getData() })
    }
}
