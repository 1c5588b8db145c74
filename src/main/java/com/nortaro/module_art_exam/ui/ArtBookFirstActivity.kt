/*
 * Browses art exam content in three panes filled by two requests. One classify request returns
 * every category and folder, which are kept in classifyList. A book request then loads the items
 * of the chosen folder, or of the category when it has no folders. Tapping a category or folder
 * moves its adapter's selected index and reloads the items, and pull-to-refresh starts over from
 * the classify request. The open members weikeFlag, titleName and openItem let
 * ArtVideoFirstActivity reuse the same flow for videos.
 */
package com.nortaro.module_art_exam.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_art_exam.R
import com.nortaro.module_art_exam.RetrofitClient
import com.nortaro.module_art_exam.bean.ArtBookCategoryDetailsItemBean
import com.nortaro.module_art_exam.bean.ArtBookClassifyBean
import com.nortaro.module_art_exam.databinding.ActivityArtBookFirstBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 艺考书库：左边一级分类，右上是它的文件夹，右下是文件夹里的书（没有文件夹时是分类里的书）；
 * 点书一页一页看。微课视频（ArtVideoFirstActivity）用同一个界面，只是列出的是视频。
 */
open class ArtBookFirstActivity : MyActivity<ActivityArtBookFirstBinding>() {

    /**
     * 0 书，1 微课视频
     */
    protected open val weikeFlag = "0"
    protected open val titleName = "艺考书库"

    /**
     * Holds every node, at both levels, from the last successful classify request; categories and
     * folders are filtered from it on demand, and it is replaced only by the next success.
     */
    private var classifyList: List<ArtBookClassifyBean.DataBean> = listOf()
    private val categoryAdapter = NameAdapter()
    private val folderAdapter = NameAdapter()
    protected val bookAdapter = BookAdapter()

    override fun initView() {
        setStatusBarWhite()
        binding.tvTitle.text = titleName
        binding.imageBack.setOnClickListener { finish() }
        // 没有搜索页
        binding.ivSearch.visibility = View.GONE
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = categoryAdapter
        binding.rvFolder.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFolder.adapter = folderAdapter
        binding.rvFolderFile.layoutManager = GridLayoutManager(this, 3)
        binding.rvFolderFile.adapter = bookAdapter
        categoryAdapter.setOnItemClickListener { _, _, i -> chooseCategory(i) }
        folderAdapter.setOnItemClickListener { _, _, i ->
            folderAdapter.selected = i
            folderAdapter.notifyDataSetChanged()
            getBookList(folderAdapter.data[i].id ?: "")
        }
        bookAdapter.setOnItemClickListener { _, _, i -> openItem(bookAdapter.data, i) }
        // Refreshing reloads all categories and, on success, selects the first category again, so
        // the current selection is lost.
        binding.refresh.setOnRefreshListener { getClassify() }
        getClassify()
    }

    private fun getClassify() {
        showLoading()
        RetrofitClient.getInstance().api.getClassifyList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                hideLoading()
                // On a non-200 code the old lists stay and only the message is shown; hideLoading
                // has already stopped the refresh spinner.
                if (t.code != 200) {
                    toast(t.msg)
                    return@subscribe
                }
                classifyList = t.data ?: listOf()
                // Top-level categories are the nodes whose pid is "0". For data [{id 5, pid 0},
                // {id 12, pid 5}], only id 5 appears here.
                categoryAdapter.setNewData(classifyList.filter { it.pid == "0" })
                if (categoryAdapter.data.isEmpty()) {
                    // With no categories both lower lists are cleared, and chooseCategory(0) is
                    // skipped because it would index an empty list.
                    folderAdapter.setNewData(null)
                    bookAdapter.setNewData(null)
                } else {
                    chooseCategory(0)
                }
            }) { t: Throwable ->
                hideLoading()
                onError(t)
            }
    }

    /**
     * 选中一级分类：列出它的文件夹并打开第一个
     */
    private fun chooseCategory(position: Int) {
        categoryAdapter.selected = position
        categoryAdapter.notifyDataSetChanged()
        val category = categoryAdapter.data[position]
        // The index is reset before the new folders are bound, so the first folder is drawn
        // highlighted.
        folderAdapter.selected = 0
        folderAdapter.setNewData(classifyList.filter { it.pid == category.id })
        // Loads the first folder's items, or the category's own items when it has no folders.
        // Category 5 with folders 12 and 13 loads 12; with no folders it loads 5.
        getBookList(if (folderAdapter.data.isEmpty()) category.id ?: "" else folderAdapter.data[0].id ?: "")
    }

    private fun getBookList(classifyId: String) {
        showLoading()
        // weikeFlag decides whether the endpoint returns books or micro-lesson videos, so the
        // subclass gets its list from the same call.
        RetrofitClient.getInstance().api.getBookList(classifyId, weikeFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                hideLoading()
                // Only a 200 code replaces the items, and a null rows list shows as empty; on any
                // other code the previous items stay and the message is toasted.
                if (t.code == 200) {
                    bookAdapter.setNewData(t.rows ?: listOf())
                } else {
                    toast(t.msg)
                }
            }) { t: Throwable ->
                hideLoading()
                onError(t)
            }
    }

    /**
     * 看书：这本书的各页在大图浏览里从第一页开始
     */
    protected open fun openItem(items: List<ArtBookCategoryDetailsItemBean>, position: Int) {
        // A missing or empty page list stops here with a toast instead of opening an empty viewer.
        val pages = items[position].bookDetailList ?: listOf()
        if (pages.isEmpty()) {
            toast("这本书还没有内容")
            return
        }
        // The keys match ImageDetails' fields so ImageDetailsActivity can parse the json into that
        // list; loadHD starts false so the normal image shows first.
        val list = pages.map { mapOf("url" to it.url, "hdurl" to it.hdurl, "loadHD" to false) }
        ARouter.getInstance().build("/module_art_image/ui/ImageDetailsActivity")
            .withString("data", GsonUtils.toJson(list))
            .withInt("position", 0).navigation()
    }

    inner class NameAdapter : BaseQuickAdapter<ArtBookClassifyBean.DataBean, BaseViewHolder>(R.layout.adapter_book_category) {
        /**
         * Index of the highlighted row; rows read it only in convert, so whoever changes it must
         * call notifyDataSetChanged.
         */
        var selected = 0

        override fun convert(helper: BaseViewHolder, item: ArtBookClassifyBean.DataBean) {
            helper.setText(R.id.tvName, item.name)
            helper.getView<View>(R.id.tvName).isSelected = helper.adapterPosition == selected
        }
    }

    inner class BookAdapter : BaseQuickAdapter<ArtBookCategoryDetailsItemBean, BaseViewHolder>(R.layout.adapter_book_folder_file) {
        override fun convert(helper: BaseViewHolder, item: ArtBookCategoryDetailsItemBean) {
            helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvAuthor, item.authorName)
            helper.getView<SimpleDraweeView>(R.id.ivCover).setImageURI(OSSUtil.getUrl(item.cover))
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
        // Also ends the pull-to-refresh spinner, so every finished request stops it, whether or
        // not a refresh started it.
        binding.refresh.isRefreshing = false
    }

    override fun onError(throwable: Throwable) {
        // Every failure shows the same bad-network message, whatever the exception.
        toast(getString(R.string.bad_network))
    }
}
