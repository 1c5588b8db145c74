/*
 * Shows one page of a picture book, chosen by position from a JSON list of BookInfoDetailsItemBean
 * entries passed in the arguments. initView parses the list and loads a blurred background from
 * the normal URL. It loads the page image from the HD URL when MMKV key "hd" is 1 and an HD URL
 * exists, and from the normal URL otherwise. Loaded bitmaps are cached on the bean
 * (bitmapResource, bitmapHDResource), so later loads reuse them. Over EventBus, the fragment posts
 * code 1 for a root click on TV builds and code 2 for an image click, and it reloads the image on
 * code 3. It registers in initView and unregisters in onDestroy.
 */
package com.nortaro.module_picture_book.ui

import android.os.Bundle
import android.view.View
import com.nortaro.module_picture_book.bean.BookInfoDetailsItemBean
import com.nortaro.module_picture_book.bean.EventBookInfoBean
import com.nortaro.module_picture_book.databinding.FragmentBookInfoDetailsBinding
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookImageFragment() : MyFragment<FragmentBookInfoDetailsBinding>() {
    /**
     * Putting the values in the arguments Bundle lets the getters below still find them when the
     * system rebuilds the fragment with the no-argument constructor.
     */
    constructor(position: Int, jsonString: String) : this() {
        arguments = Bundle().apply { putInt("position", position); putString("jsonString", jsonString) }
    }
    /**
     * Read from the arguments on every access, so the fragment must be created with the
     * two-argument constructor or given the same keys.
     */
    val position: Int get() = requireArguments().getInt("position")
    private val jsonString: String get() = requireArguments().getString("jsonString")!!
    private var url: String = ""
    private var hdUrl: String = ""
    private var dataBeans: List<BookInfoDetailsItemBean> = emptyList()

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The list is parsed again on every initView, so the bitmap cache lives only on this
        // fragment's copy of the beans.
        dataBeans = GsonUtils.fromJson(jsonString, object : TypeToken<MutableList<BookInfoDetailsItemBean>>() {}.type)
        val dataBean = dataBeans[position]
        var imgUrl: String? = dataBean.imageUrl
        url = dataBean.imageUrl.toString()
        hdUrl = dataBean.hdImageUrl?.toString() ?: ""
        val mmkv = MMKV.defaultMMKV()
        // HD needs both conditions. For example, if "hd" is 1 but hdUrl is empty, the normal URL
        // is used.
        if (mmkv.decodeInt("hd", 0) == 1 && hdUrl.isNotEmpty()) {
            imgUrl = dataBean.hdImageUrl
        }
        binding.ivThumbBook.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.ivThumbBook.minimumScale = 1.0f
        binding.ivThumbBook.scale = 10.0f
        // Only TV builds react to a click on the root view.
        if (ConsNormal.isTvApp()) {
            binding.root.setOnClickListener {
                EventBus.getDefault().post(EventBookInfoBean(1))
            }
        }
        binding.ivThumbBook.setOnClickListener {
            EventBus.getDefault().post(EventBookInfoBean(2))
        }
        GlideUtil.loadImageBlur(mActivity, OSSUtil.getUrl(url), binding.ivBlurBackground)
        // Whichever URL was chosen above, the loaded bitmap is stored in bitmapResource, and a
        // bitmap already cached there is shown instead of loading imgUrl.
        setNormalBitmap(imgUrl!!)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(infoBean: EventBookInfoBean) {
        // Only code 3 is handled here. The HD setting is read again, so a change made since
        // initView takes effect.
        if (infoBean.code == 3) {
            val url = this.url
            val mmkv = MMKV.defaultMMKV()
            if (mmkv.decodeInt("hd", 0) == 1) {
                if (hdUrl.isNotEmpty()) {
                    // The loading indicator shows first and hides on a cache hit or when the
                    // download callback runs.
                    showLoading()
                    if (dataBeans[position].bitmapHDResource != null) {
                        binding.ivThumbBook.setImageBitmap(dataBeans[position].bitmapHDResource)
                        hideLoading()
                    } else {
                        GlideUtil.loadImageBitmap(context, OSSUtil.getUrl(hdUrl)) {
                            dataBeans[position].bitmapHDResource = it
                            binding.ivThumbBook.setImageBitmap(it)
                            hideLoading()
                        }

                    }
                } else {
                    // Falls back to the normal image when HD is on but this page has no HD URL.
                    setNormalBitmap(url)
                }
            } else {
                setNormalBitmap(url)
            }
        }
    }

    /**
     * Shows the cached normal bitmap if there is one. Otherwise it downloads imgUrl, caches the
     * result on the bean and hides the loading indicator. It never shows the indicator itself.
     */
    private fun setNormalBitmap(imgUrl: String) {
        if (dataBeans[position].bitmapResource != null) {
            binding.ivThumbBook.setImageBitmap(dataBeans[position].bitmapResource)
        } else {
            GlideUtil.loadImageBitmap(context, OSSUtil.getUrl(imgUrl)) {
                dataBeans[position].bitmapResource = it
                binding.ivThumbBook.setImageBitmap(it)
                hideLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView, so no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
