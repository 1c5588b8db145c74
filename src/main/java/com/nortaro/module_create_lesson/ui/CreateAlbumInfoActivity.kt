/*
 * Shows one album's topics and lets the user open, create, delete and reorder them. The album is
 * fetched by the albumId from the launching intent. getData fills the shared data bean and the
 * adapter, and setViewInfo copies that bean into the header views. EventBus events from other
 * screens patch the bean in place. The settings popup switches into sort mode, which snapshots the
 * list before dragging is enabled, or into delete mode, which turns on row selection until it is
 * confirmed or cancelled. Topics created and deleted here collect in addList and deleteList and
 * are returned as JSON when the user presses back.
 */
package com.nortaro.module_create_lesson.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.adapter.CreateAlbumInfoAdapter
import com.nortaro.module_create_lesson.bean.CreateAlbumInfoDataBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateAlbumInfoBinding
import com.nortaro.module_create_lesson.weight.CreateNewPopup
import com.nortaro.module_create_lesson.weight.CreateSettingPopup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight.CommonDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateAlbumInfoActivity : MyActivity<ActivityCreateAlbumInfoBinding>() {
    /**
     * Starts as the intent extra and is replaced by the server's albumId in setViewInfo;
     * onSureListener stamps each new topic with it.
     */
    var albumId: String = ""
    var albumName: String = ""
    lateinit var createAlbumInfoAdapter: CreateAlbumInfoAdapter
    private lateinit var data: CreateAlbumInfoDataBean
    /**
     * Index of the row opened last; the code 2222 event uses it to choose which topic to update.
     */
    private var positionClick: Int = 0

    override fun initView() {
        ActivityManager.getManager().push(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The string template keeps albumId non-null, so a missing extra becomes the text "null".
        albumId = "${intent.getStringExtra("albumId")}"

        (binding.toolbar.layoutParams as FrameLayout.LayoutParams).topMargin =
            BarUtils.getStatusBarHeight()

        binding.ivFinish.setOnClickListener {
            onBackPressed()
        }

        binding.ivSetting.setOnClickListener {
            showSetting()
        }

        binding.clCreateNew.setOnClickListener {
            createNewListener()
        }

        // The sort bar and both delete bars start hidden; the settings popup callbacks show them,
        // and changeDrag, cancelDelete and deleteChoose hide them again.
        binding.flDrag.visibility= View.GONE
        binding.tvCancel.setOnClickListener {
            changeDrag(false)
        }
        binding.tvSure.setOnClickListener {
            changeDrag(true)
        }

        binding.flDelete.visibility= View.GONE
        binding.flDeleteBottom.visibility= View.GONE
        binding.tvCancelDelete.setOnClickListener {
            cancelDelete()
        }
        binding.flDeleteBottom.setOnClickListener {
            deleteChoose()
        }

        // Shows the small top title only while the app bar is fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(onOffsetChangeListener())

        binding.recyclerViewAlbum.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty; getData supplies the topics once the request returns.
        createAlbumInfoAdapter = CreateAlbumInfoAdapter(mutableListOf(), false,
            false, rootViewClickListener())
        binding.recyclerViewAlbum.adapter = createAlbumInfoAdapter

        // The ItemTouchHelper is attached once, but disableDragItem keeps rows fixed until sort
        // mode calls enableDragItem.
        itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(createAlbumInfoAdapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewAlbum)
        createAlbumInfoAdapter.disableDragItem()
        createAlbumInfoAdapter.setOnItemDragListener(onItemDragListener)

        getData()
    }

    /**
     * Returns the row click handler. It stores the clicked index before opening the lesson screen
     * with that row's userTopicId.
     */
    private fun rootViewClickListener(): (Int) -> Unit {
        return {
            positionClick=it
            var bean = createAlbumInfoAdapter.data[it]

            startActivity(Intent(this, CreateLessonInfoActivity::class.java)
                .putExtra("lessonId", bean?.userTopicId))
        }

    }
    /**
     * Loads the album on the io scheduler and handles the reply on the main thread. ReloginUtil
     * sees every response code before the 200 check. Any other code leaves the screen as it was,
     * and a failed request only shows a toast. An empty topicList shows the no-content view.
     */
    private fun getData() {
        RetrofitClient.getInstance().api.getAlbumInfo(albumId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ReloginUtil.reLoginWithCode(it.code, it.msg, null)
                if (it.code == 200) {
                    data = it.data
                    setViewInfo()
                    createAlbumInfoAdapter.setNewData(data.topicList)

                    if (createAlbumInfoAdapter.data.size <= 0) {

                        showNoContentView(
                            getString(R.string.nothing),
                            R.mipmap.no_thing
                        )
                    }
                }
            }, {
                toast(getString(R.string.bad_network))
            })
    }

    /**
     * Runs after a load and after an album edit event. The total reads "共N节", so five topics give
     * "共5节". The age group and subtitle rows are hidden when their strings are empty.
     */
    private fun setViewInfo() {
        albumName = data.albumName
        albumId = data.albumId
        binding.tvTitle.text = albumName
        binding.tvTitleTop.text = albumName
        binding.collapsingLayout.title = albumName
        binding.tvTotal.text = "共${data.topicList.size}节"
        if (data.ageGroup.isEmpty()) {
            binding.tvAgeGroup.visibility = View.GONE
        } else {
            binding.tvAgeGroup.visibility = View.VISIBLE
            binding.tvAgeGroup.text = data.ageGroup
        }
        if (data.remark.isEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = data.remark
        }
        binding.tvSubTitle.text = data.remark

        GlideUtil.loadImage(
            this,
            OSSUtil.getUrl(data.coverUrl),
            binding.ivThumb,
            R.mipmap.image_holder
        )
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses. With
     * totalScrollRange 300, an offset of -300 gives 300 >= 300 and the title shows; an offset of
     * -150 keeps it invisible.
     */
    private fun onOffsetChangeListener(): AppBarLayout.OnOffsetChangedListener {
        return AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                binding.tvTitleTop.visibility = View.INVISIBLE
            } else {
                val offSetAbs = Math.abs(verticalOffset)
                if (offSetAbs >= appBarLayout!!.totalScrollRange) {
                    binding.tvTitleTop.visibility = View.VISIBLE
                } else {
                    binding.tvTitleTop.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Anchors the popup at the settings icon and hands it the edit, sort and delete callbacks.
     */
    private fun showSetting() {
        val popup = CreateSettingPopup(this, onEditListener(),
            onChangeListener(), onDeleteListener())
        XPopup.Builder(this)
            .atView(binding.ivSetting)
            .asCustom(popup)
            .show()
    }

    /**
     * Passes the whole album bean to the edit screen as JSON under the "data" key.
     */
    private fun onEditListener(): () -> Unit {
        return {
            startActivity(Intent(this, CreateAlbumEditActivity::class.java)
                .putExtra("data", GsonUtils.toJson(data)))
        }
    }

    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Snapshot of the row order taken when sort mode begins. It is a new list, so dragging does
     * not reorder it, but it holds the same item objects.
     */
    private var sortBackup: MutableList<CreateLessonItemBean> = ArrayList()

    /**
     * Sorting needs at least two topics; with zero or one, a dialog explains this. Otherwise the
     * snapshot is taken before dragging is enabled, so it holds the order from before any drag.
     */
    private fun onChangeListener(): () -> Unit {
        return {
            if (createAlbumInfoAdapter.data.size<= 1) {
                CommonDialog.get().show(
                    this,
                    "", "专辑下暂时没有课题可排序",
                    "", "我知道了", true
                )
            } else {
                if (itemTouchHelper != null) {
                    binding.flDrag.visibility= View.VISIBLE
                    sortBackup = ArrayList(createAlbumInfoAdapter.data)
                    createAlbumInfoAdapter.enableDragItem(itemTouchHelper)
                    createAlbumInfoAdapter.setDrag(true)
                } else {
                    toast("无法切换") }
            }

        }
    }

    /**
     * Delete mode needs at least one topic. It shows the delete bars and turns on row selection.
     */
    private fun onDeleteListener(): () -> Unit {
        return {
            if (createAlbumInfoAdapter.data.size <= 0) {
                CommonDialog.get().show(
                    this,
                    "", "专辑下暂时没有课题可删除",
                    "", "我知道了", true
                )
            } else {
                binding.flDelete.visibility= View.VISIBLE
                binding.flDeleteBottom.visibility= View.VISIBLE
                createAlbumInfoAdapter.setSelect(true)
            }
        }
    }

    /**
     * Reads the selected ids and items before the request so that the same selection is removed
     * when the reply arrives. On code 200 the items move to deleteList for the result and delete
     * mode ends. Any other code only shows the server's message and leaves the list and delete
     * mode unchanged.
     */
    private fun  deleteChoose(){
        showLoading()
        val allSelectIds = createAlbumInfoAdapter.getAllSelectIds()
        val allSelectData = createAlbumInfoAdapter.getAllSelectData()
        RetrofitClient.getInstance().api.deleteLesson(allSelectIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                toast(it.msg)
                if (it.code == 200) {
                    deleteList.addAll(allSelectData)
                    createAlbumInfoAdapter.data.removeAll(allSelectData)
                    createAlbumInfoAdapter.setSelect(false)
                    binding.flDelete.visibility= View.GONE
                    binding.flDeleteBottom.visibility= View.GONE
                    createAlbumInfoAdapter.notifyDataSetChanged()
                    if (createAlbumInfoAdapter.data.size <= 0) {
                        showNoContentView(
                            getString(R.string.nothing),
                            R.mipmap.no_thing
                        )
                    }
                }
            }, {
                hideLoading()
                toast(getString(R.string.bad_network))
            })
    }

    /**
     * Leaves delete mode without sending a request and turns off row selection.
     */
    private fun cancelDelete(){
        binding.flDelete.visibility= View.GONE
        binding.flDeleteBottom.visibility= View.GONE
        createAlbumInfoAdapter.setSelect(false)
    }
    private fun changeDrag(isSave: Boolean) {
        // This takes the order saved when sort mode began, and the cancel branch
        // passes it back to the adapter.
        val savedOrder = sortBackup
        // Dragging is turned off in both branches, before saving or restoring.
        createAlbumInfoAdapter.disableDragItem()
        createAlbumInfoAdapter.setDrag(false)
        binding.flDrag.visibility= View.GONE
        if (isSave) {
            // Sends the whole current list as the JSON body, in its dragged order. Whatever the
            // reply, the local order stays as dragged, and only the message is shown.
            val requestBody = RequestBody.create(
                MediaType.parse(ConsNormal.MEDIA_TYPE),
                GsonUtils.toJson(createAlbumInfoAdapter.data)
            )
            showLoading()
            RetrofitClient.getInstance().api.saveNewSortLesson(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    toast(it.msg)
                }, {
                    hideLoading()
                    toast(getString(R.string.bad_network))
                })
        } else {
            createAlbumInfoAdapter.setNewData(savedOrder)
        }
    }

    /**
     * The popup is kept in a field so that the success callback can dismiss it. After a failure it
     * stays open for another try.
     */
    private fun createNewListener() {
        createNewPopup = CreateNewPopup(this,  "创建课题名称",
            "请输入课题名称", onSureListener())
        val builder: XPopup.Builder = XPopup.Builder(this)
        builder.asCustom(createNewPopup)
            .show()
    }

    lateinit var createNewPopup: CreateNewPopup
    var addList = ArrayList<CreateLessonItemBean>()
    private var deleteList = ArrayList<CreateLessonItemBean>()
    /**
     * Receives the entered name and builds a topic tagged with this album's id and name.
     */
    private fun onSureListener(): (String) -> Unit {
        return {
            showLoading()
            val bean = CreateLessonItemBean()
            bean.userTopicName = it
            bean.albumId = albumId
            bean.albumName = albumName

            LogUtils.e(GsonUtils.toJson(bean))
            val requestBody = RequestBody.create(
                MediaType.parse(ConsNormal.APPLICATION_JSON),
                GsonUtils.toJson(bean)
            )
            RetrofitClient.getInstance().api.addLesson(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    toast(it.msg)
                    if (it.code == 200) {
                        createNewPopup.dismiss()
                        // Round-trips the response data through JSON to turn it into a
                        // CreateLessonItemBean, whatever type the API declares for it.
                        val jsonElement = GsonUtils.toJson(it.data)
                        val bean = GsonUtils.fromJson<CreateLessonItemBean>(jsonElement,
                            object : TypeToken<CreateLessonItemBean>() {}.type)
                        // Inserts at index 0 so the newest topic appears first, and also records
                        // it in addList for the result.
                        createAlbumInfoAdapter.data.add(0, bean)
                        createAlbumInfoAdapter.notifyDataSetChanged()
                        addList.add(bean)
                    }
                }, {
                    hideLoading()
                    toast(getString(R.string.createFail))
                })
        }
    }




    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows the bad-network view, whose retry action calls getData again.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView(View.OnClickListener {
            getData()
        })
    }

    private fun onLoadMoreListener(): BaseQuickAdapter.RequestLoadMoreListener {
        return BaseQuickAdapter.RequestLoadMoreListener { getData() }
    }

    /**
     * Only codes 222 (album header) and 2222 (a topic) are handled; other codes are ignored. data
     * must already be loaded, because it is a lateinit property.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAlbumInfo(editEventBean: CreateEditEventBean) {
        if (editEventBean.code == 222) {
            val albumInfoDataBean = editEventBean.albumInfoDataBean
            // Copies the four edited album fields into the bean, then setViewInfo redraws the
            // header from it.
            data.coverUrl = albumInfoDataBean.coverUrl
            data.albumName = albumInfoDataBean.albumName
            data.ageGroup = albumInfoDataBean.ageGroup
            data.remark = albumInfoDataBean.remark
            setViewInfo()
        } else if (editEventBean.code == 2222) {
            if (editEventBean.lessonInfoDataBean != null) {
                val lessonInfoDataBean = editEventBean.lessonInfoDataBean
                // Patches the topic at the last clicked position in data.topicList, then redraws
                // just that one row.
                data.topicList[positionClick].topicCoverUrl = lessonInfoDataBean.topicCoverUrl
                data.topicList[positionClick].userTopicName = lessonInfoDataBean.userTopicName
                data.topicList[positionClick].remark = lessonInfoDataBean.remark
                data.topicList[positionClick].ageGroup = lessonInfoDataBean.ageGroup
                createAlbumInfoAdapter.notifyItemRangeChanged(positionClick, 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onBackPressed() {
        // Clears isSelect on the deleted items before they are serialized, so the result carries
        // them unselected; the !! requires isSelect to be non-null.
        for (bean in deleteList) {
            if (bean.isSelect!!) {
                bean.isSelect = false
            }
        }
        // Returns the created and deleted topics as JSON arrays under "dataAdd" and "dataDelete".
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("dataAdd", GsonUtils.toJson(addList))
                .putExtra("dataDelete", GsonUtils.toJson(deleteList))
        )
        super.onBackPressed()
    }

    /**
     * Every callback is empty: the saved order is read from the adapter's data when
     * changeDrag(true) runs, not tracked during the drag.
     */
    private val onItemDragListener: OnItemDragListener = object :
        OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int
        ) {
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
    }
}
