/*
 * Edits an image column: a three-column grid of uploaded images that the user can reorder by
 * dragging, plus a name field, saved as a new column or as an update. With a column id, the
 * activity loads the column from the server; without one, it opens the image picker at once.
 * Picked images are uploaded as multipart parts, and the returned URLs are put at the front of
 * `columnItemBean.columnFileVoList` and shown in the grid. Images the preview screen reports as
 * deleted are removed from the adapter. An `isEmpty` placeholder item acts as the add tile and is
 * removed or re-added as the count changes. Saving sends the adapter's non-placeholder items, in
 * their on-screen order, then posts an EventBus event and finishes.
 */
package com.nortaro.module_create_lesson.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.adapter.CreateEditImageAdapter
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateColumnImageEditBinding
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.PictureSelectorUtil
import com.selmelor.mybase.weight.CommonDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * @description 编辑专栏 - 图片
 */
class CreateColumnImageEditActivity : MyActivity<ActivityCreateColumnImageEditBinding>() {
    /**
     * Adapter data mixes real images with at most one `isEmpty` placeholder; every method that
     * reads the list filters or checks that flag.
     */
    private lateinit var createEditImageAdapter: CreateEditImageAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Cap on grid entries. `addEmptyResource` and `removeEmptyResource` compare the adapter size
     * against it, and `currMaxNum` is derived from it.
     */
    private var MAX_NUM: Int = 30
    /**
     * How many images the picker may still return; it is recomputed from the grid size before each
     * pick.
     */
    private var currMaxNum: Int = MAX_NUM
    /**
     * Holds the picker result until the upload finishes; both upload callbacks clear it, so the
     * next pick starts with no preselection.
     */
    private var selectListImage: List<LocalMedia> = ArrayList()

    //课程
    private var lessonId: String? = ""

    //专栏Id
    private var columnId: String? = ""

    //封面
    private var thumbUrl: String = ""

    //专栏数据
    private var columnItemBean: CreateColumnItemBean = CreateColumnItemBean()

    companion object {
        @JvmStatic
        fun action(context: Context, lessonId: String, columnId: String) {
            context.startActivity(
                Intent(
                    context,
                    CreateColumnImageEditActivity::class.java
                ).putExtra("lessonId", lessonId).putExtra("columnId", columnId)
            )
        }
    }

    /**
     * Wires the screen. The picker opens at once only for a new column; otherwise the column is
     * loaded first.
     */
    override fun initView() {
        setStatusBarWhite()
        lessonId = intent.getStringExtra("lessonId")
        columnId = intent.getStringExtra("columnId")

        binding.ivFinish.setOnClickListener {
            showTip()
        }
        binding.tvSave.setOnClickListener {
            saveInfo()
        }

        binding.recyclerViewImage.layoutManager =
            GridLayoutManager(
                this,
                3,
                GridLayoutManager.VERTICAL,
                false
            )
        createEditImageAdapter =
            CreateEditImageAdapter(
                mutableListOf()
            )
        binding.recyclerViewImage.adapter = createEditImageAdapter
        createEditImageAdapter.onItemClickListener = itemClickListener()

        //拖拽排序
        val callback =
            ItemDragAndSwipeCallback(
                createEditImageAdapter
            )
        // Drag reordering changes adapter data directly, and `saveEditInfo` reads that order, so
        // the saved order is the order shown.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewImage)
        createEditImageAdapter.enableDragItem(itemTouchHelper)
        if (columnId.isNullOrEmpty()) {
            currMaxNum = MAX_NUM
            selectImage()
        } else {
            getColumnData()
        }
    }


    /**
     * 获取服务端数据
     */
    fun getColumnData() {
        // Re-serialises `it.data` through Gson to get a typed bean. The server list goes straight
        // to the adapter, then the add tile is appended. A failure shows a retry view that calls
        // this method again.
        showLoading()
        RetrofitClient.getInstance().getApi().getColumnInfo(columnId!!)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    hideLoading()
                    if (it.code == 200) {
                        columnItemBean = GsonUtils.fromJson(
                            GsonUtils.toJson(
                                it.data
                            ),
                            object : TypeToken<CreateColumnItemBean>() {}.getType()
                        )
                        // A loaded cover is kept, so `saveEditInfo` only falls back to the first
                        // image when the column had no cover.
                        thumbUrl = columnItemBean.columnCoverUrl ?: ""
                        createEditImageAdapter.setNewData(columnItemBean.columnFileVoList)
                        addEmptyResource()
                        binding.etColumnName.setText(
                            Editable.Factory.getInstance().newEditable(columnItemBean.columnName)
                        )
                    }
                },
                Consumer {
                    hideLoading()
                    showBadNetworkView(View.OnClickListener { getColumnData() })
                }
            )
    }


    /**
     * Request code 1882 is the one `onActivityResult` matches to trigger the upload. The current
     * selection is passed as preselected media.
     */
    private fun selectImage() {
        PictureSelectorUtil.selectFile(
            this,
            selectListImage,
            currMaxNum,
            PictureMimeType.ofImage(),
            1882
        )
    }

    /**
     * item点击监听
     */
    private fun itemClickListener(): BaseQuickAdapter.OnItemClickListener {
        // Tapping the placeholder opens the picker; tapping a real image opens the preview with a
        // copy of the column list that has placeholders removed.
        return BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if ((createEditImageAdapter.data[position] as CreateColumnFileItemBean).isEmpty) {
                // The placeholder takes one slot, so 5 images plus the add tile gives size 6, and
                // 30 − 5 = 25 images may still be picked.
                currMaxNum = MAX_NUM - (createEditImageAdapter.data.size - 1)
                selectImage()
            } else {
                columnItemBean.columnFileVoList
                val tab = CreateColumnItemBean().apply {
                    (this.columnFileVoList as ArrayList<CreateColumnFileItemBean>).addAll(columnItemBean.columnFileVoList)
                    (this.columnFileVoList as ArrayList<CreateColumnFileItemBean>).removeAll { it.isEmpty }
                }
                // The preview returns under 1001 with the deleted images and an optional new
                // cover.
                startActivityForResult(
                    Intent(
                        this,
                        CreateImageUploadPreviewActivity::class.java
                    )
                        .putExtra("data", GsonUtils.toJson(tab))
                        .putExtra("position", position),
                    1001
                )
            }
        }
    }


    /**
     * 保存信息
     */
    private fun saveInfo() {
        // The name is trimmed first, so a name of only whitespace is rejected.
        if (binding.etColumnName.text.toString().trim().isEmpty()) {
            toast("请填写名称")
            return
        }
        saveEditInfo()
    }


    /**
     * 显示提示框
     */
    private fun showTip() {
        // The dialog is a shared instance, and the confirm listener is attached after `show`.
        // Confirming finishes the screen without saving anything.
        CommonDialog.get().show(
            this, "",
            "返回编辑的信息将不会保存\n确定要返回吗?", "取消", "确定"
        )
        CommonDialog.get().setOnSureClickListener(object : CommonDialog.OnSureClickListener {
            override fun onSureClick() {
                finish()
            }
        })
    }


    /**
     * 编辑专栏信息
     */
    private fun saveEditInfo() {
        // Only real images are sent; the placeholder is never part of the request.
        val images: ArrayList<CreateColumnFileItemBean> = arrayListOf()
        createEditImageAdapter.data.forEachIndexed { index, item ->
            if (!item.isEmpty) {
                images.add(item)
            }
        }
        if (images.size <= 0) {
            toast("请选择图片")
            return
        }
        val requestTab = CreateColumnItemBean().apply {
            // `lessonId` comes from the intent extra and is force-unwrapped here, so a missing
            // extra throws at save time.
            userTopicId = lessonId!!
            columnName = binding.etColumnName.text.toString().trim()
            columnFileVoList = images
            // When no cover was chosen in the preview or loaded with the column, the first image
            // becomes the cover. The
            // value is kept in the field, so later saves reuse it.
            if (this@CreateColumnImageEditActivity.thumbUrl.length == 0) {
                this@CreateColumnImageEditActivity.thumbUrl = images[0].fileUrl
            }
            columnCoverUrl = this@CreateColumnImageEditActivity.thumbUrl //封面
            columnType = ConsCreate.TYPE_IMAGE
        }
        // The whole bean is sent as a JSON body with the content type from
        // `ConsNormal.CONTENT_TYPE_CREATE`.
        val requestBody = RequestBody.create(
            MediaType.parse(ConsNormal.CONTENT_TYPE_CREATE),
            GsonUtils.toJson(requestTab)
        )
        // Without a column id, a new column is added; with one, the existing column is updated at
        // its id.
        var requestOb = if (columnId.isNullOrEmpty()) {
            RetrofitClient.getInstance().getApi().addColumn(requestBody)
        } else {
            RetrofitClient.getInstance().getApi().editColumnInfo(requestBody, columnId!!)
        }
        showLoading()
        requestOb.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    hideLoading()
                    toast(it.msg)
                    if (it.code == 200) {
                        //通知更新专栏信息
                        var bean = CreateEditEventBean(22222)
                        bean.columnItemBean = GsonUtils.fromJson(
                            GsonUtils.toJson(it.data),
                            object : TypeToken<CreateColumnItemBean>() {}.getType()
                        )
                        EventBus.getDefault().post(bean)
                        finish()
                    }
                },
                Consumer {
                    hideLoading()
                    toast(getString(R.string.bad_network))
                }
            )
    }

    /**
     * 上传图片到OSS
     */
    private fun generateOssImageUrl() {
        // Each picked image is sent from its `cutPath` file as a form part named
        // `ConsNormal.RESOURCES`, using the file name.
        var images: ArrayList<MultipartBody.Part> = arrayListOf()
        selectListImage.forEachIndexed { index, item ->
            var mediaType = MediaType.parse(ConsNormal.MEDIA_TYPE)
            var requestBody = RequestBody.create(
                mediaType,
                File(item.cutPath)
            )
            var imageFile = MultipartBody.Part.createFormData(
                ConsNormal.RESOURCES,
                File(item.cutPath).name,
                requestBody
            )
            images.add(imageFile)
        }
        showLoading()
        RetrofitClient.getInstance().getApi().imgToOss(
            ConsNormal.CONTENT_TYPE_CREATE,
            UserInfoUtil.getCampusId(),
            images
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    hideLoading()
                    (selectListImage as ArrayList<LocalMedia>).clear()
                    var idUrl: ArrayList<CreateColumnFileItemBean> = arrayListOf()

                    // The server may return one URL as a string or several as a list; each URL
                    // becomes a new file item.
                    if (it != null && it.code == 200) {
                        if (it.data is String) {
                            idUrl.add(CreateColumnFileItemBean(it.data as String))
                        } else if (it.data is List<*>) {
                            (it.data as List<*>).forEachIndexed { index, urlItem ->
                                idUrl.add(CreateColumnFileItemBean(urlItem as String))
                            }
                        }
                    }

                    (columnItemBean.columnFileVoList as ArrayList<CreateColumnFileItemBean>).addAll(0, idUrl)
                    // New uploads go at index 0, so they appear before existing images. Calling
                    // add and then remove means the grid ends with an add tile only while it holds
                    // fewer than 30 entries; past 30, every placeholder is stripped.
                    createEditImageAdapter.setNewData(columnItemBean.columnFileVoList)
                    addEmptyResource()
                    removeEmptyResource()
                }, Consumer {
                    (selectListImage as ArrayList<LocalMedia>).clear()
                    hideLoading()
                    toast(getString(R.string.bad_network))
                    addEmptyResource()
                }
            )
    }


    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // `thumbUrl` is replaced only when the preview returns a non-empty cover;
                // otherwise the previous cover is kept.
                var imgJson: String? = data?.getStringExtra("data")
                thumbUrl = data?.getStringExtra("thumbUrl").takeUnless { it.isNullOrEmpty() } ?: thumbUrl
                var selectImgUrl = GsonUtils.fromJson<List<CreateColumnFileItemBean>>(
                    imgJson,
                    object : TypeToken<List<CreateColumnFileItemBean>>() {}.getType()
                )
                if (imgJson.isNullOrEmpty())
                    return
                //只删除的方式
                selectImgUrl.forEachIndexed { index, item ->
                    var imgUrl = item.fileUrl
                    // Deleting the current cover clears it, so the next save falls back to the
                    // first remaining image.
                    if (thumbUrl == imgUrl) thumbUrl = ""
                    // Iterating backwards keeps the indices that have not been visited valid after
                    // `removeAt`. Every entry with the same URL is removed, not just the first.
                    for (i in createEditImageAdapter.data.size - 1 downTo 0) {
                        if ((createEditImageAdapter.data[i] as CreateColumnFileItemBean).fileUrl == imgUrl) {
                            createEditImageAdapter.data.removeAt(i)
                        }
                    }
                }
                // Removal is done on the raw data list, so the placeholder is re-added and the
                // whole grid refreshed afterwards.
                addEmptyResource()
                createEditImageAdapter.notifyDataSetChanged()
            } else if (requestCode == 1882) {
                selectListImage = PictureSelector.obtainMultipleResult(data)
                generateOssImageUrl()
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel from either the picker or the preview restores the add tile. For a new
            // column whose first pick was cancelled, this puts the add tile into the empty grid.
            addEmptyResource()
        }
    }


    /**
     * 添加空数据
     */
    private fun addEmptyResource() {
        // The add tile is added only below the cap and only if none exists. For example, 12 images
        // with no placeholder get one appended as the 13th entry. An empty adapter gets a fresh
        // list holding just the placeholder.
        if (createEditImageAdapter.data.size < MAX_NUM) {
            var isExistEmpty: Boolean = false //是否存在空数据
            createEditImageAdapter.data.forEachIndexed { index, item ->
                if ((item as CreateColumnFileItemBean).isEmpty) {
                    isExistEmpty = true
                }
            }
            if (!isExistEmpty) {
                var emptyItem = CreateColumnFileItemBean()
                emptyItem.isEmpty = true
                if (createEditImageAdapter.data.size <= 0) {
                    createEditImageAdapter.setNewData(
                        arrayListOf(emptyItem)
                    )
                } else {
                    createEditImageAdapter.addData(emptyItem)
                }
            }
        }
    }

    /**
     * 移除空数据
     */
    private fun removeEmptyResource() {
        // Runs only when the adapter exceeds 30 entries. It walks backwards so each removal and
        // `notifyItemRemoved(index)` leaves the remaining indices correct.
        if (createEditImageAdapter.data.size > MAX_NUM) {
            for (index in createEditImageAdapter.data.size - 1 downTo 0) {
                if ((createEditImageAdapter.data[index] as CreateColumnFileItemBean).isEmpty) {
                    createEditImageAdapter.data.removeAt(index)
                    createEditImageAdapter.notifyItemRemoved(index)
                }
            }
        }
    }


    /**
     * Maps the base class's loading hooks onto this screen's loading indicator.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Any error passed to this hook is reported as the generic bad-network message.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
