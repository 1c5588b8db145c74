/*
 * Shows one lesson fetched from the server with its list of columns, and lets the user edit or
 * preview the lesson, add columns of several file types, reorder columns by dragging, or select
 * several and delete them. initView wires the buttons and the adapter, attaches an ItemTouchHelper
 * whose dragging stays off until sort mode, then calls getData to fill the header and list. Sort
 * mode and delete mode each swap the top bar flFinishAndSetting for their own bars, and confirming
 * or cancelling swaps them back. Editing screens report changes through EventBus to
 * onChangeAlbumInfo, which patches the cached lesson and the list in place. EventBus registration
 * in initView is paired with unregistration in onDestroy.
 */
package com.nortaro.module_create_lesson.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.adapter.CreateColumnAdapter
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateLessonInfoBinding
import com.nortaro.module_create_lesson.weight.CreateFileTypePopup
import com.nortaro.module_create_lesson.weight.CreateSettingColumnPopup
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight.CommonDialog
import com.zp.z_file.util.ZFilePermissionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateLessonInfoActivity : MyActivity<ActivityCreateLessonInfoBinding>() {
    /**
     * Starts as the intent extra, and setViewInfo replaces it with the server's userTopicId, which
     * the create actions then pass on.
     */
    private var lessonId = ""

    /**
     * Set only when getLessonInfo returns code 200, so the edit and preview callbacks check
     * isInitialized before reading it.
     */
    private lateinit var data: CreateLessonItemBean

    private lateinit var columnAdapter: CreateColumnAdapter

    /**
     * Attached to the column list once in initView; the adapter only lets it drag while sort mode
     * is on.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    // Order of the columns before dragging, restored when the drag is cancelled
    private lateinit var dataOldList: List<CreateColumnItemBean>

    /**
     * Hides the drag and delete bars so the screen opens in normal mode, builds the list, and
     * starts the first fetch.
     */
    override fun initView() {
        ActivityManager.getManager().push(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // getStringExtra is nullable, so a missing extra becomes the text "null" here rather than
        // null.
        this.lessonId = intent.getStringExtra("lessonId").toString()
        binding.ivFinish.setOnClickListener {
            finish()
        }
        binding.ivSetting.setOnClickListener {
            showSetting()
        }
        binding.clCreateNew.setOnClickListener {
            createNewLesson()
        }
        binding.flDrag.visibility = View.GONE
        binding.tvCancel.setOnClickListener {
            changeDrag(false)
        }
        binding.tvSure.setOnClickListener {
            changeDrag(true)
        }
        binding.flDelete.visibility = View.GONE
        binding.flDeleteBottom.visibility = View.GONE
        binding.tvCancelDelete.setOnClickListener {
            cancelDelete()
        }
        binding.flDeleteBottom.setOnClickListener {
            deleteChoose()
        }
        binding.recyclerViewColumn.layoutManager = LinearLayoutManager(this)
        columnAdapter = CreateColumnAdapter(mutableListOf(), false, false)
        binding.recyclerViewColumn.adapter = columnAdapter

        val callback: ItemDragAndSwipeCallback = ItemDragAndSwipeCallback(columnAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewColumn)
        // Turns dragging off right after attaching, so long-presses do nothing until
        // onChangeListener enables it.
        columnAdapter.disableDragItem()
        columnAdapter.setOnItemDragListener(onItemDragListener)
        getData()
    }

    /**
     * Fetches on the io scheduler and handles the reply on the main thread; a reply whose code is
     * not 200 only hides the loading state and leaves the screen unchanged.
     */
    private fun getData() {
        showLoading()
        RetrofitClient.getInstance().api.getLessonInfo(lessonId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ bean ->
                hideLoading()
                ReloginUtil.reLoginWithCode(bean.code, bean.msg, null)
                if (bean.code == 200) {//获取数据成功
                    this.data = bean.data
                    setViewInfo()
                    // The list is replaced before showEmpty runs, because showEmpty checks the
                    // adapter's data rather than the response.
                    columnAdapter.setNewData(this.data.columnList)
                    showEmpty()
                }
            }) {
                hideLoading()
                toast(getString(R.string.bad_network))
            }
    }

    /**
     * Shows the shared no-content view for zero columns and hides it otherwise.
     */
    private fun showEmpty() {
        if (columnAdapter.data.size <= 0) {
            showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
        } else {
            hideNoContentView()
        }
    }

    /**
     * Fills the header from data and is reused after an edit event, so it must read only from
     * data.
     */
    private fun setViewInfo() {
        lessonId = data.userTopicId
        binding.tvTitle.text = data.userTopicName
        binding.tvSubTitleColumn.text = data.remark

        binding.tvAgeGroup.visibility = View.GONE

        binding.tvTitle.text = data.userTopicName
        binding.tvSubTitleColumn.text = data.remark
        // An empty ageGroup hides its label, so no blank tag is drawn.
        if (data.ageGroup.isEmpty()) {
            binding.tvAgeGroup.visibility = View.GONE
        } else {
            binding.tvAgeGroup.visibility = View.VISIBLE
            binding.tvAgeGroup.text = data.ageGroup
        }
        // Loads the cover through OSSUtil's URL with corner radius 5, showing image_holder until
        // it loads.
        GlideUtil.loadImageCorner(
            this, OSSUtil.getUrl(data.topicCoverUrl), binding.ivThumbColumn, 5, R.mipmap.image_holder
        )
    }

    /**
     * Anchors the settings popup to the gear icon, shifted 20 on x, and hands it the four
     * callbacks built below.
     */
    private fun showSetting() {
        XPopup.Builder(this).atView(binding.ivSetting).offsetX(20).asCustom(
                CreateSettingColumnPopup(
                    this, onEditListener(), onChangeListener(), onDeleteListener(), onPreviewListener()
                )
            ).show()
    }

    /**
     * The editor gets the whole lesson as JSON under the "data" extra and sends changes back
     * through EventBus.
     */
    private fun onEditListener(): () -> Unit {
        return {
            if (this@CreateLessonInfoActivity::data.isInitialized) startActivity(
                Intent(this, CreateLessonEditActivity::class.java).putExtra("data", GsonUtils.toJson(this.data))
            )
        }
    }

    /**
     * Enters sort mode, or shows a notice dialog when there are no columns to sort.
     */
    private fun onChangeListener(): () -> Unit {
        return {
            if (columnAdapter.data.size <= 0) {
                CommonDialog.get().show(this@CreateLessonInfoActivity, "", "专辑下暂时没有栏目可排序", "", "我知道了", true)
            } else {
                if (itemTouchHelper != null) {
                    // Copies the current order into a separate list, so moves made in the
                    // adapter's own list do not change it. Example: A, B, C dragged to B, A, C and
                    // then cancelled restores A, B, C.
                    dataOldList = ArrayList()
                    for (item in columnAdapter.data.withIndex()) {
                        (dataOldList as ArrayList<CreateColumnItemBean>).add(item.value)
                    }
                    binding.flDrag.visibility = View.VISIBLE
                    binding.flFinishAndSetting.visibility = View.GONE
                    columnAdapter.enableDragItem(itemTouchHelper)
                    columnAdapter.setDrag(true)
                } else {
                    toast("无法切换")
                }
            }
        }
    }

    private fun onPreviewListener(): () -> Unit {
        return {
            if (this@CreateLessonInfoActivity::data.isInitialized) startActivity(
                Intent(this, CreateColumnListHorizontalActivity::class.java).putExtra("lessonId", data.userTopicId)
            )
        }
    }

    /**
     * Enters select mode, or shows a notice dialog when there are no columns to delete.
     */
    private fun onDeleteListener(): () -> Unit {
        return {
            if (columnAdapter.data.size <= 0) {
                CommonDialog.get().show(this@CreateLessonInfoActivity, "", "专辑下暂时没有栏目可删除", "", "我知道了", true)
            } else {
                binding.flDelete.visibility = View.VISIBLE
                binding.flDeleteBottom.visibility = View.VISIBLE
                binding.flFinishAndSetting.visibility = View.GONE
                columnAdapter.setSelect(true)
            }
        }
    }

    /**
     * Leaves select mode at once, then sends the chosen ids; the local list changes only after the
     * server answers with code 200.
     */
    private fun deleteChoose() {
        binding.flDelete.visibility = View.GONE
        binding.flDeleteBottom.visibility = View.GONE
        binding.flFinishAndSetting.visibility = View.VISIBLE
        // The selected beans and ids are read before setSelect(false) ends select mode.
        val deleteBeans = columnAdapter.getAllSelectBean()
        val allSelect = columnAdapter.getAllSelect()
        columnAdapter.setSelect(false)

        showLoading()
        RetrofitClient.getInstance().api.deleteColumn(allSelect).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ bean ->
                hideLoading()
                toast(bean.msg)
                if (bean.code == 200) {
                    for (item in deleteBeans.withIndex()) {
                        // Scans backwards so removeAt does not shift the indices still to be
                        // checked. Example: deleting id 7 from ids 3, 7, 7 removes index 2, then
                        // index 1, leaving 3.
                        for (index in (columnAdapter.data.size - 1) downTo 0) {
                            if (columnAdapter.data[index].userColumnId == item.value.userColumnId) {
                                columnAdapter.data.removeAt(index)
                            }
                        }
                    }
                    columnAdapter.notifyDataSetChanged()
                    // The empty view is shown only when the list becomes empty; a list that still
                    // has items leaves the view as it was.
                    if (columnAdapter.data.size <= 0) {
                        showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                    }
                }
            }) {
                hideLoading()
                toast(getString(R.string.bad_network))
            }
    }

    /**
     * Restores the normal bars and ends select mode without sending anything.
     */
    private fun cancelDelete() {
        binding.flDelete.visibility = View.GONE
        binding.flDeleteBottom.visibility = View.GONE
        binding.flFinishAndSetting.visibility = View.VISIBLE
        columnAdapter.setSelect(false)
    }

    /**
     * Both paths first turn dragging off and restore the normal bars.
     */
    private fun changeDrag(isSave: Boolean) {
        columnAdapter.disableDragItem()
        columnAdapter.setDrag(false)
        binding.flDrag.visibility = View.GONE
        binding.flFinishAndSetting.visibility = View.VISIBLE
        if (isSave) {
            // Sends the adapter's whole current list, in its dragged order, as the JSON body. The
            // reply is only shown as a toast, and the local order stays as dragged even if saving
            // fails.
            val requestBody = RequestBody.create(MediaType.parse(ConsNormal.MEDIA_TYPE), GsonUtils.toJson(columnAdapter.data))
            showLoading()
            RetrofitClient.getInstance().api.saveNewSortColumn(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ bean ->
                    hideLoading()
                    toast(bean.msg)
                }) {
                    hideLoading()
                    toast(getString(R.string.bad_network))
                }
        } else {
            // Cancelling puts back the snapshot taken when sort mode started.
            columnAdapter.setNewData(dataOldList)
        }
    }

    /**
     * Video, image and audio open their editors at once; the word and WeChat types go through
     * callPermission first. Each choice uses lessonId as it is when tapped.
     */
    private fun createNewLesson() {
        XPopup.Builder(this).asCustom(
                CreateFileTypePopup(
                    this,
                    { CreateColumnEditActivity.action(this, ConsCreate.TYPE_VIDEO, lessonId, "") },
                    { CreateColumnImageEditActivity.action(this, lessonId, "") },
                    { CreateAudioEditActivity.action(this, lessonId, "") },
                    { callPermission(ConsCreate.TYPE_WORD) },
                    { callPermission(ConsCreate.TYPE_WETCHAT) }
                )
            ).show()
    }

    /**
     * Runs on the main thread, so the adapter and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAlbumInfo(editEventBean: CreateEditEventBean) {
        editEventBean.code?.run {
            // For code 2222, the four header fields are copied into the cached lesson and the
            // header is redrawn; the column list is untouched.
            if (editEventBean.code == 2222) {
                editEventBean.lessonInfoDataBean?.run {
                    this@CreateLessonInfoActivity.data.topicCoverUrl = this.topicCoverUrl
                    this@CreateLessonInfoActivity.data.userTopicName = this.userTopicName
                    this@CreateLessonInfoActivity.data.remark = this.remark
                    this@CreateLessonInfoActivity.data.ageGroup = this.ageGroup
                    setViewInfo()
                }
            }
        }
        editEventBean.code?.run {
            // For code 22222, the column is inserted or updated: a matching userColumnId is
            // replaced in place, otherwise the column goes to the top. If several match, the last
            // one wins.
            if (editEventBean.code == 22222) {
                val bean = editEventBean.columnItemBean
                // Hidden first because the list will hold at least this column.
                hideNoContentView()
                var isExistence = false
                var position = 0
                for (item in columnAdapter.data.withIndex()) {
                    if (item.value.userColumnId == bean.userColumnId) {
                        isExistence = true
                        position = item.index
                    }
                }
                if (isExistence) {
                    columnAdapter.data[position] = bean
                    columnAdapter.notifyItemChanged(position)
                } else {
                    columnAdapter.data.add(0, bean)
                    columnAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows the bad-network view, and its retry action runs getData again.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView { getData() }
    }

    /**
     * Unregisters so events no longer reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Opens the column editor with the given file type for the current lesson and no existing
     * column.
     */
    private fun chooseFile(fileType: String) {
        CreateColumnEditActivity.action(this, fileType, lessonId, "")
    }

    /**
     * Chooses by API level. On API 30 and above without all-files access, a dialog offers the
     * system settings page; either button only closes the dialog, so the user has to pick the type
     * again afterwards. API 23 to 29 goes through checkHasPermission, and older versions open the
     * editor directly.
     */
    private fun callPermission(fileType: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(com.zp.z_file.R.string.zfile_11_title)
                .setMessage(R.string.permission_content)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.str_sure
                ) { di: DialogInterface?, i: Int ->
                    val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    this.startActivity(intent)
                    if (di != null) {
                        di.dismiss()
                    }
                }
                .setNegativeButton(
                    R.string.str_cancel
                ) { di: DialogInterface?, i: Int ->
                    Toast.makeText(
                        this@CreateLessonInfoActivity.applicationContext,
                        getString(R.string.permission_bad),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (di != null) {
                        di.dismiss()
                    }
                }
                .show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkHasPermission(fileType)
        } else {
            chooseFile(fileType)
        }
    }

    /**
     * Called from callPermission only on API 23 and above, so the inner version check always
     * passes there.
     */
    private fun checkHasPermission(fileType: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ZFilePermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ZFilePermissionUtil.requestPermission(
                    this,
                    4097,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                chooseFile(fileType)
            }
        } else {
            chooseFile(fileType)
        }
    }

    /**
     * All three callbacks are empty; the new order is read from the adapter's data when it is
     * saved, not tracked during the drag.
     */
    private val onItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int
        ) {

        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

        }
    }
}
