/*
 * Shows a list of images, passed in as json, in a horizontal pager with a page counter and an
 * optional high-definition switch. initView parses the data extra into list, which the adapter,
 * the counter and the button all read by index. Pressing the HD button sets loadHD on the current
 * item and rebuilds the pages, so instantiateItem loads hdurl instead of url for that item.
 */
package com.nortaro.module_art_image.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nortaro.module_art_image.R
import com.nortaro.module_art_image.bean.ImageDetails
import com.blankj.utilcode.util.GsonUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.MyActivity
import com.selmelor.mybase.util.OSSUtil

/**
 * 大图浏览：data为ImageDetails列表的json，position为先显示的一张；左右翻看，"查看原图"把当前这张换成高清图
 */
class ImageDetailsActivity : MyActivity<Any>() {

    private var list: List<ImageDetails> = listOf()
    private lateinit var viewPager: ViewPager
    private lateinit var tvIndex: TextView
    private lateinit var tvHd: TextView

    override fun getLayoutId() = R.layout.activity_image_details

    override fun initView() {
        setStatusBarTrans()
        // The extra must be a json array of objects with url, hdurl and loadHD, as
        // ArtBookFirstActivity builds it.
        list = GsonUtils.fromJson(intent.getStringExtra("data"), object : TypeToken<List<ImageDetails>>() {}.type)
        viewPager = findViewById(R.id.viewPager)
        tvIndex = findViewById(R.id.tvIndex)
        tvHd = findViewById(R.id.tvHd)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        viewPager.adapter = ImageAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
            }
        })
        val position = intent.getIntExtra("position", 0)
        viewPager.currentItem = position
        // Called directly because setting the current item to the page already shown, such as 0,
        // does not fire onPageSelected.
        showIndex(position)
        tvHd.setOnClickListener {
            // The flag is stored on the list item, so it survives the page being destroyed and
            // rebuilt while the user pages back and forth.
            list[viewPager.currentItem].loadHD = true
            viewPager.adapter!!.notifyDataSetChanged()
            // Runs showIndex again so the button hides now that this image shows its HD version.
            showIndex(viewPager.currentItem)
        }
    }

    /**
     * 页码，以及当前这张有没有还没看的高清图
     */
    private fun showIndex(position: Int) {
        // The counter is one-based: position 2 in a list of 5 reads 3/5.
        tvIndex.text = "${position + 1}/${list.size}"
        val item = list[position]
        // The button is hidden when the HD image is already shown, when there is no hdurl, or when
        // hdurl equals url, since switching would then load the same picture.
        tvHd.visibility = if (item.loadHD || item.hdurl.isNullOrEmpty() || item.hdurl == item.url) View.GONE else View.VISIBLE
    }

    inner class ImageAdapter : PagerAdapter() {
        override fun getCount() = list.size

        /**
         * instantiateItem returns the view itself as the page key, so matching is by identity.
         */
        override fun isViewFromObject(view: View, any: Any) = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = list[position]
            val image = SimpleDraweeView(container.context)
            // hdurl is used only after the button has set loadHD for this item.
            image.setImageURI(OSSUtil.getUrl(if (item.loadHD) item.hdurl else item.url))
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        // 换成高清图后页面重新生成
        override fun getItemPosition(any: Any) = POSITION_NONE
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(e: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
