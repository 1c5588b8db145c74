/*
 * Loads a column by id and shows its files as thumbnails in a two-row grid that scrolls sideways.
 * initView sets up an empty adapter and then calls getColumnData, whose response replaces the grid
 * contents and the title. Tapping a thumbnail opens CreateImageBigActivity with two extras, which
 * are the ones that activity reads: the whole list as JSON and the tapped index.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnInfoBean
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateImagePreviewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 专栏图片预览界面
 */
class CreateImagePreviewActivity : MyActivity<ActivityCreateImagePreviewBinding>() {

    /**
     * 传进来的专栏id
     */
    private var columnId = ""
    /**
     * Created empty in initView and filled only by getColumnData; its data list is what the
     * big-image screen receives.
     */
    private lateinit var imageAdapter : ImageAdapter

    override fun initView() {
        BarUtils.setStatusBarVisibility(this, false)
        // A missing extra becomes the text "null", and that text is then sent as the id.
        columnId = intent.getStringExtra("columnId").toString()
        // Placeholder title, replaced by the column name once the request succeeds.
        binding.tvTitle.text = title
        binding.ivFinish.setOnClickListener { finish() }
        // Two spans in a horizontal grid give two rows, with items laid out column by column.
        binding.recyclerViewImage.layoutManager = GridLayoutManager(this@CreateImagePreviewActivity, 2, RecyclerView.HORIZONTAL, false)
        imageAdapter = ImageAdapter(listOf())
        binding.recyclerViewImage.adapter = imageAdapter
        imageAdapter.onItemClickListener = itemClick()
        getColumnData()
    }

    private fun itemClick() : BaseQuickAdapter.OnItemClickListener{
        return object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The full current list is serialized, not just the tapped item, so the big-image
                // screen can page through every file starting at position.
                startActivity(Intent(this@CreateImagePreviewActivity, CreateImageBigActivity::class.java)
                    .putExtra("data",GsonUtils.toJson(imageAdapter.data))
                    .putExtra("position", position))
            }

        }
    }

    /**
     * 获取专栏内容
     */
    internal fun getColumnData(){
        showLoading()
        val instance = RetrofitClient.getInstance()
        instance.api.getColumnInfo(columnId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<CreateColumnInfoBean> {
                hideLoading()
                // Any other code only hides the loading indicator and leaves the grid as it was.
                if (it.code == 200){
                    // Round-trips it.data through JSON so it can be read as a
                    // CreateColumnItemBean.
                    val createColumnItemBean = GsonUtils.fromJson<CreateColumnItemBean>(GsonUtils.toJson(it.data), object : TypeToken<CreateColumnItemBean?>() {}.type)
                    this.imageAdapter.setNewData(createColumnItemBean.columnFileVoList)
                    binding.tvTitle.text = createColumnItemBean.columnName
                    // An empty file list ends with the no-content view instead of a blank grid.
                    if (imageAdapter.data.size <= 0 ) this.showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                }
            }, Consumer {
                hideLoading()
                // The retry button repeats the whole request, which shows the loading indicator
                // again.
                this.showBadNetworkView(View.OnClickListener { getColumnData() })

            })
    }


    override fun showLoading() {
        this.startLoading()
    }

    override fun hideLoading() {
        this.finishLoading()
    }

    override fun onError(t: Throwable) {
        this.toast(getString(R.string.bad_network))
    }

   class ImageAdapter(dataBeans: List<CreateColumnFileItemBean>): BaseQuickAdapter<CreateColumnFileItemBean, BaseViewHolder>(
        R.layout.adapter_create_image_preview, dataBeans
    ) {

        override fun convert(helper: BaseViewHolder?, item: CreateColumnFileItemBean?) {
            val flImage = helper?.getView<FrameLayout>(R.id.flImage)
            val view = helper?.getView<SimpleDraweeView>(R.id.ivImage)
            // An empty fileUrl falls back to coverPictureUrl, the same choice
            // CreateImageBigActivity makes for its pages.
            var path = item?.fileUrl
            if (item?.fileUrl!!.isEmpty()){
                path = item.coverPictureUrl
            }
            view?.setImageURI(OSSUtil.getUrl(path))
        }
    }
}
