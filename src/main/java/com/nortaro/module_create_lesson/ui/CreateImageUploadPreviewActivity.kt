/*
 * Shows a full-screen preview of a column's images, opened with a JSON "data" extra and a
 * "position" extra. The JSON is parsed into a bean whose file list feeds both a horizontal
 * thumbnail strip and a ViewPager of big-image fragments, built in the same order so that one
 * index means the same item in both. Page swipes and thumbnail taps keep each item's isSelect
 * flag, the counter text and both views in step. Deletions and a chosen thumbnail URL are only
 * kept locally until Done returns them as the activity result; closing any other way sets no
 * result.
 */
package com.nortaro.module_create_lesson.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nortaro.module_create_lesson.adapter.CreateImagePageAdapter
import com.nortaro.module_create_lesson.adapter.CreateImagePageBottomAdapter
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateImageUploadPreviewBinding
import com.nortaro.module_create_lesson.fragment.CreateImageBigFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.RecyclerMoveUtil

class CreateImageUploadPreviewActivity  : MyActivity<ActivityCreateImageUploadPreviewBinding>() {

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, false)
        val json = intent.getStringExtra("data")
        val position = intent.getIntExtra("position",0)
        // A missing or empty "data" extra closes the screen before any adapter or listener is set
        // up.
        if(json.isNullOrEmpty()){
            this.finish()
            return
        }
        columnItemBean = GsonUtils.fromJson(
            json,
            object : TypeToken<CreateColumnItemBean>() {}.type
        )
        // Only the item at the start position is marked selected; a position outside the list
        // leaves no item selected.
        for ((index,value) in columnItemBean.columnFileVoList.withIndex()) {
            value.isSelect = index==position
        }
        binding.ivFinish.setOnClickListener {
            this.finish()
        }
        binding.ivDelete.setOnClickListener {
            deleteItem()
        }
        binding.tvDone.setOnClickListener {
            done()
        }
        binding.tvSetThumb.setOnClickListener {
            setImageThumb()
        }
        //底部适配器
        imagePageBottomAdapter = CreateImagePageBottomAdapter(columnItemBean.columnFileVoList)
        binding.recyclerViewImage.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.recyclerViewImage.adapter = imagePageBottomAdapter
        imagePageBottomAdapter.setOnItemClickListener(clickItemListener())

        //大图适配器
        createImagePageAdapter = CreateImagePageAdapter(supportFragmentManager)

        // One big-image fragment is added per file item, in list order, which keeps pager indices
        // equal to strip indices.
        for ((index, value) in columnItemBean.columnFileVoList.withIndex()) {
            // An item with an empty fileUrl is shown by its coverPictureUrl instead.
            var fileUrl = value.fileUrl
            if(value.fileUrl.isEmpty()){
                fileUrl = value.coverPictureUrl
            }
            createImagePageAdapter.addFragment(CreateImageBigFragment(fileUrl,"2"))
        }

        binding.viewPagerImage.setOnPageChangeListener(pageChangeListener())
        binding.viewPagerImage.adapter = createImagePageAdapter
        binding.viewPagerImage.currentItem = position
        // The counter is 1-based, so start position 2 in a list of 5 reads "3/5".
        binding.tvNum.text = (position+1).toString()+"/"+createImagePageAdapter.count

    }

    private fun pageChangeListener(): ViewPager.OnPageChangeListener = object :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            binding.tvNum.text = (position+1).toString()+"/"+createImagePageAdapter.count
            for ((index, value) in imagePageBottomAdapter.data.withIndex()) {
                value.isSelect = index==position
            }
            // Every row is refreshed with payload 1, so the old and the new selection marks both
            // redraw.
            imagePageBottomAdapter.notifyItemRangeChanged(0, imagePageBottomAdapter.data.size, 1)

            // Scrolls the thumbnail strip so the thumbnail of the newly shown page comes into
            // view.
            RecyclerMoveUtil.smoothMoveToPosition(binding.recyclerViewImage, position);
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
    private fun clickItemListener() = object : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            // The total comes from the strip's data size, which matches the pager count because
            // deleteItem shrinks both lists together.
            binding.tvNum.text = (position+1).toString()+"/"+imagePageBottomAdapter.data.size
            binding.viewPagerImage.setCurrentItem(position, true)
            for ((index, value) in imagePageBottomAdapter.data.withIndex()) {
                value.isSelect = index==position
            }
            imagePageBottomAdapter.notifyItemRangeChanged(0, imagePageBottomAdapter.data.size, 1)

        }
    }
    private lateinit var imagePageBottomAdapter: CreateImagePageBottomAdapter
    private lateinit var createImagePageAdapter: CreateImagePageAdapter
    private lateinit var columnItemBean: CreateColumnItemBean
    private var isShowBottom = false

    /**
     * Items removed by deleteItem, in the order they were deleted; they are serialized only when
     * done() runs.
     */
    private val deleteList = arrayListOf<CreateColumnFileItemBean>()
    private var thumbUrl = ""
    override fun onError(throwable: Throwable?) {
    }

    private fun done(){
        val intent = Intent()

        var json = ""
        // With no deletions, the "data" result extra is left empty rather than holding a JSON
        // list.
        if(deleteList.size>0){
            json = GsonUtils.toJson(deleteList)
        }
        intent.putExtra("data", json)
        intent.putExtra("thumbUrl", thumbUrl)

        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    /**
     * Removes the item under the current page from both the pager and the strip, and records it in
     * deleteList so the caller can act on it.
     */
    private fun deleteItem(){
        if(imagePageBottomAdapter.data.isEmpty()) return
        val position = binding.viewPagerImage.currentItem
        var fileItemBean = imagePageBottomAdapter.data[position]

        deleteList.add(fileItemBean)

        createImagePageAdapter.removeFragment(position)
        // The selection moves to the neighbouring item: the previous one when the last item is
        // deleted, otherwise the next one. With 3 items, deleting index 2 selects index 1, while
        // deleting index 0 selects index 1, which then shifts to index 0 once the item is removed.
        if(position == imagePageBottomAdapter.data.size - 1){
            for ((index, value) in imagePageBottomAdapter.data.withIndex()) {
                imagePageBottomAdapter.data[index].isSelect = index==position-1
            }
        }else{
            for ((index, value) in imagePageBottomAdapter.data.withIndex()) {
                imagePageBottomAdapter.data[index].isSelect = index==position+1
            }
        }

        fileItemBean = imagePageBottomAdapter.data[position]

        imagePageBottomAdapter.remove(position)
        imagePageBottomAdapter.notifyItemChanged(position,1)

        // The counter reads the pager's current item after removal, over the reduced strip size.
        binding.tvNum.text = (binding.viewPagerImage.currentItem+1).toString()+"/"+(imagePageBottomAdapter.data.size)
    }

    private fun setImageThumb(){
        if(null!==imagePageBottomAdapter && imagePageBottomAdapter.data.isNotEmpty()){
            // Stores the current page's fileUrl, not the coverPictureUrl fallback; each call
            // replaces the previous choice.
            thumbUrl = imagePageBottomAdapter.data[binding.viewPagerImage.currentItem].fileUrl
            Toast.makeText(this,"设置完成",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows or hides the top and bottom bars together. isShowBottom starts false, so the first
     * call shows them.
     */
    fun showBottomList(){
        if (isShowBottom) {
            binding.llBottom.visibility = View.INVISIBLE
            binding.llTop.visibility = View.INVISIBLE
            isShowBottom = false
        } else {
            binding.llBottom.visibility = View.VISIBLE
            binding.llTop.visibility = View.VISIBLE
            isShowBottom = true
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

}
