/*
 * Shows a column's images full screen in a pager, with a horizontal thumbnail strip below,
 * starting at the page the caller picked. initView parses the JSON list from the "data" extra. It
 * builds one fragment per file for the pager and hands the same bean list to the thumbnail
 * adapter. Page swipes and thumbnail taps both rewrite every bean's isSelect flag so only the
 * current index is selected, then refresh the strip and the "n/total" counter. A button flips the
 * requested orientation between portrait and landscape.
 */
package com.nortaro.module_create_lesson.ui

import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.adapter.CreateImagePageAdapter
import com.nortaro.module_create_lesson.adapter.CreateImagePageBottomAdapter
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateImageBigBinding
import com.nortaro.module_create_lesson.fragment.CreateImageBigFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.RecyclerMoveUtil

/**
 * 创建专栏，图片的大图预览，可以翻页，旋转屏幕
 */
class CreateImageBigActivity : MyActivity<ActivityCreateImageBigBinding>() {

    /**
     * Tracks whether the thumbnail strip is shown; it starts false and is toggled only by
     * showBottomList.
     */
    private var isShowBottom = false

    /**
     * Assumed current orientation for the rotate button; it starts true whatever the real
     * orientation is, so the first tap requests portrait.
     */
    private var isLand = true

    private lateinit var  createImagePageAdapter: CreateImagePageAdapter

    private lateinit var imagePageBottomAdapter: CreateImagePageBottomAdapter

    override fun initView() {
        BarUtils.setStatusBarVisibility(this, false)
        val data = intent.getStringExtra("data")
        val position = intent.getIntExtra("position", 0)
        // Without the JSON list there is nothing to page through, so setup stops here before any
        // adapter or listener is created, leaving the lateinit adapters unassigned.
        if (data.isNullOrEmpty()) {
            return
        }
        // The extra is the JSON that CreateImagePreviewActivity writes from its adapter data; the
        // result is held as a mutable list so the isSelect flags can be changed in place.
        val fileList: MutableList<CreateColumnFileItemBean> =
            GsonUtils.fromJson(data, object : TypeToken<List<CreateColumnFileItemBean?>?>() {}.type)
        // Marks only the starting item as selected, e.g. position 2 in a list of 4 gives false,
        // false, true, false.
        fileList.forEachIndexed { index, createColumnFileItemBean ->
            if (index == position) {
                createColumnFileItemBean.isSelect = true
            } else {
                createColumnFileItemBean.isSelect = false
            }
        }
        binding.ivFinish.setOnClickListener {
            this.finish()
        }

        createImagePageAdapter = CreateImagePageAdapter(this@CreateImageBigActivity.supportFragmentManager)
        fileList.forEachIndexed { index, createColumnFileItemBean ->
            var fileAddress = createColumnFileItemBean.fileUrl
            // A file with an empty fileUrl falls back to coverPictureUrl, the same choice the
            // preview grid makes, so each page shows the picture that was tapped there.
            if (fileAddress.isEmpty()) {
                fileAddress = createColumnFileItemBean.coverPictureUrl
            }
            createImagePageAdapter.addFragment(CreateImageBigFragment(fileAddress, "1"))
        }

        binding.viewPagerImage.setOnPageChangeListener(pageChangeListener())
        binding.viewPagerImage.adapter = createImagePageAdapter

        // The strip gets the very bean list whose isSelect flags were set above, so pager pages
        // and thumbnails share the same indices.
        imagePageBottomAdapter = CreateImagePageBottomAdapter(fileList)
        binding.recyclerViewImage.layoutManager =
            LinearLayoutManager(this@CreateImageBigActivity, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewImage.adapter = imagePageBottomAdapter
        imagePageBottomAdapter.onItemClickListener = clickItemListener()

        binding.viewPagerImage.currentItem = position
        // The counter is one-based: starting at index 2 of 5 files shows "3/5".
        binding.tvPage.text = "${binding.viewPagerImage.currentItem + 1}/${createImagePageAdapter.count}"
        // Jumps the strip without animation so the starting thumbnail is on screen; later page
        // changes use the smooth move in onPageSelected.
        binding.recyclerViewImage.scrollToPosition(position)

        binding.ivRotate.setOnClickListener(rotateScreen())
    }

    /**
     * ViewPager滚动
     */
    private fun pageChangeListener() :ViewPager.OnPageChangeListener{
        return object  : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            /**
             * Keeps the counter, the selection flags and the strip in step with the pager; the
             * loop leaves exactly one bean selected, the one matching the page index.
             */
            override fun onPageSelected(position: Int) {
                binding.tvPage.text = "${position+1}/${createImagePageAdapter.count}"
                imagePageBottomAdapter.data.forEachIndexed { index, createColumnFileItemBean ->
                    if (index == position){
                        createColumnFileItemBean.isSelect = true
                    }else{
                        createColumnFileItemBean.isSelect = false
                    }
                }
                // Refreshes the whole range with payload 1, because both the previously selected
                // and the newly selected thumbnail change.
                imagePageBottomAdapter.notifyItemRangeChanged(0,imagePageBottomAdapter.data.size,1)
                RecyclerMoveUtil.smoothMoveToPosition(binding.recyclerViewImage , position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }
    }

    /**
     * 底部缩略图点击，切换到对应的页
     */
    private fun clickItemListener():BaseQuickAdapter.OnItemClickListener{
        return object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The total comes from the thumbnail list here and from the pager adapter in
                // onPageSelected; both were built from the same fileList, so they agree.
                binding.tvPage.text = "${position + 1}/${imagePageBottomAdapter.data.size}"
                // Moving to a different page also fires onPageSelected above, which repeats this
                // selection update and scrolls the strip; tapping the current thumbnail does not,
                // so the loop below still refreshes the strip.
                binding.viewPagerImage.setCurrentItem(position, true)
                imagePageBottomAdapter.data.forEachIndexed { index, createColumnFileItemBean ->
                    if (index == position){
                        createColumnFileItemBean.isSelect = true
                    }else{
                        createColumnFileItemBean.isSelect = false
                    }
                }
                imagePageBottomAdapter.notifyItemRangeChanged(0,imagePageBottomAdapter.data.size,1)
            }
        }
    }


    private fun rotateScreen(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each tap requests the opposite of the stored orientation and flips the flag:
                // true requests portrait, and the next tap requests landscape.
                if (isLand){
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    isLand = false
                }else{
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    isLand = true
                }
            }
        }
    }

    /**
     * 切换底部列表的显示
     */
    fun showBottomList(){
        // INVISIBLE hides the strip but keeps its layout space, so the surrounding layout does not
        // shift when it is toggled.
        if (isShowBottom){
            binding.recyclerViewImage.visibility = View.INVISIBLE
            isShowBottom = false
        }else{
            binding.recyclerViewImage.visibility = View.VISIBLE
            isShowBottom = true
        }
    }

    override fun showLoading() {
        this.startLoading()
    }

    override fun hideLoading() {
        this.finishLoading()
    }

    /**
     * Every error is reported with the same network toast, whatever the throwable is.
     */
    override fun onError(t: Throwable) {
       this.toast(getString(R.string.bad_network))
    }
}
