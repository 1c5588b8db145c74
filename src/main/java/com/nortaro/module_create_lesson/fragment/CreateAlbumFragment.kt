/*
 * Shows a paged list of albums, each with its nested lessons, and lets the user create, reorder,
 * bulk-delete and edit them through RetrofitClient calls. initView builds the adapter and drag
 * helper and loads page 1, and getData loads each later page when the adapter asks for more.
 * Tapping an album or lesson stores its indices in position and childPosition. The later activity
 * result (request 111) or EventBus event (codes 222, 333, 2222) then patches the row at those
 * stored indices. Drag mode starts with enableDrag, which snapshots the order, and ends with
 * saveDrag, which either posts the new id order or restores that snapshot.
 */
package com.nortaro.module_create_lesson.fragment

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.adapter.CreateAlbumAdapter
import com.nortaro.module_create_lesson.bean.CreateAlbumItemBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.databinding.FragmentCreateAlbumBinding
import com.nortaro.module_create_lesson.ui.CreateAlbumInfoActivity
import com.nortaro.module_create_lesson.ui.CreateLessonInfoActivity
import com.nortaro.module_create_lesson.weight.CreateNewPopup
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.util.LoadMoreUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateAlbumFragment : MyFragment<FragmentCreateAlbumBinding>(){
    private lateinit var createNewPopup : CreateNewPopup

    private lateinit var createAlbumAdapter : CreateAlbumAdapter

    /**
     * Next page to request. It starts at 1 and only advances after a successful page that reports
     * more rows, so a failed or final load asks for the same page again.
     */
    private var pageNum = 1
    private val pageSize = 20
    private var hadMore = false
    /**
     * Index into the adapter's album list of the album last tapped or last opened for lesson
     * creation; onActivityResult and onChangeAlbumInfo edit the album at this index.
     */
    private var position = 0
    /**
     * Index into that album's topicList of the lesson last opened; it is used together with
     * position by event code 2222.
     */
    private var childPosition = 0


    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView safe; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {

            clCreateNew.setOnClickListener {
                createNewAlbum()
            }

            recyclerViewAlbum.layoutManager = LinearLayoutManager(context)
            // The list starts empty and is filled by getData. itemListener gets the album index as
            // a String, and itemChildListener gets the album index, the lesson index and whether
            // the add entry was tapped.
            createAlbumAdapter = CreateAlbumAdapter(
                emptyList(),
                itemListener(),
                itemChildListener(),
                false,
                false
            )
            recyclerViewAlbum.adapter = createAlbumAdapter
            // Scrolling to the end calls getData, which uses the current pageNum, so the next page
            // is whatever the last success left there.
            createAlbumAdapter.setOnLoadMoreListener(
                requestMoreListener(),
                recyclerViewAlbum
            )

            // The helper is attached once here, but dragging is switched off right away;
            // enableDrag turns it on only when reordering starts.
            itemTouchHelper =
                ItemTouchHelper(
                    ItemDragAndSwipeCallback(
                        createAlbumAdapter
                    )
                )
            itemTouchHelper.attachToRecyclerView(recyclerViewAlbum)
            createAlbumAdapter.disableDragItem()
            getData()
        }
    }

    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var dataOldList: MutableList<CreateAlbumItemBean>
    fun enableDrag() {
        if (itemTouchHelper != null) {
            // keep a copy of the current order so it can be restored when the drag is cancelled
            dataOldList = mutableListOf()
            // Copies the item references into a new list, so later moves inside the adapter's list
            // leave this saved order intact; the beans themselves are still shared.
            for(bean in createAlbumAdapter.data.withIndex()) dataOldList.add(bean.value)
                createAlbumAdapter.enableDragItem(itemTouchHelper)
            createAlbumAdapter.setDrag(true)
        } else toast("无法切换")
    }



    /**
     * Drag and drag mode are switched off first in both branches. With isSave, the adapter's
     * current id order is posted and the list stays as it is. Without it, the list saved by
     * enableDrag is put back. If the request fails, the local order stays reordered.
     */
    fun saveDrag(isSave: Boolean) {
        createAlbumAdapter.disableDragItem()
        createAlbumAdapter.setDrag(false)
        if (isSave) {
            val listIdsNew = createAlbumAdapter.getAllIds()
            showLoading()
            RetrofitClient.getInstance().api.saveNewSortAlbum(
                listIdsNew
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                        toast(it.msg)

                },{
                    hideLoading()
                    toast(getString(R.string.bad_network))
                })
        } else {
            createAlbumAdapter.setNewData(dataOldList)
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it changes what is
     * shown.
     */
    fun getDragData(): MutableList<CreateAlbumItemBean> {
        return  createAlbumAdapter.data

    }

    fun deleteAlbum() {
        if (createAlbumAdapter.getAllSelectBean().isEmpty())  {
            toastNormal("没有选择")
            return
        }
        // The selected beans and ids are read before selection mode is turned off on the next
        // lines.
        val deleteBeans = createAlbumAdapter.getAllSelectBean()
        val allSelect = createAlbumAdapter.getAllSelect()
        createAlbumAdapter.setSelect(false)

        showLoading()
        RetrofitClient.getInstance().api.deleteAlbum(
            allSelect
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                    toast(it.msg)
                if (it.code == 200) {
                    // Each deleted album is removed by albumId, scanning indices backward so
                    // removeAt never shifts an entry not yet checked. For example, with ids [A, B,
                    // C] and B deleted: index 2 holds C and is kept, index 1 is removed, index 0
                    // holds A.
                    deleteBeans.withIndex().forEach {bean->
                        for(index in (createAlbumAdapter.data.size-1) downTo 0) {

                            if (createAlbumAdapter.data[index].albumId == bean.value.albumId
                            ){
                                createAlbumAdapter.data.removeAt(index)
                            }
                        }
                    }

                    createAlbumAdapter.notifyDataSetChanged()
                    // An empty list after deletion shows the plain no-content view rather than the
                    // one with a create button from showEmpty.
                    if (createAlbumAdapter.data.size <= 0) showNoContentView(
                        getString(R.string.nothing),
                        R.mipmap.no_thing
                    )
                }

            },{
                hideLoading()
                toast(getString(R.string.bad_network))
            })
    }

    fun showDelete(isShow: Boolean) {
        createAlbumAdapter.setSelect(isShow)
    }

    private fun requestMoreListener()= BaseQuickAdapter.RequestLoadMoreListener {
        getData()
    }

    /**
     * Page 1 replaces the list and later pages are appended. A response with a code other than 200
     * changes neither the list nor the load-more state, but an empty list still triggers
     * showEmpty.
     */
    fun getData() {
        showLoading()
        RetrofitClient.getInstance().api.albumList(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    hadMore = LoadMoreUtil.hadMore(it.total, pageNum, pageSize)
                    if (pageNum == 1) createAlbumAdapter.setNewData(it.rows)
                    else createAlbumAdapter.addData(it.rows)
                    // pageNum only moves on while more rows remain; otherwise loadMoreEnd(true)
                    // stops further load-more calls.
                    if (hadMore) {
                        pageNum++
                        createAlbumAdapter.loadMoreComplete()
                    } else createAlbumAdapter.loadMoreEnd(true)
                }

                if (createAlbumAdapter.data.isNullOrEmpty()) {
                   showEmpty()
                }


            }, {
                hideLoading()
                toast(getString(R.string.bad_network))
                // loadMoreFail lets the footer retry the same pageNum. The full-screen retry view
                // appears only when nothing is shown yet.
                createAlbumAdapter.loadMoreFail()
                if (createAlbumAdapter.data.isNullOrEmpty()) {
                    showBadNetworkView{
                        getData()
                    }
                }
            })
    }

    /**
     * Stores the tapped album index, then opens the album detail screen with request code 111,
     * which onActivityResult matches.
     */
    private fun itemListener(): (String) -> Unit {
        return { position ->
            val bean = createAlbumAdapter.data[position.toInt()]
            this.position = position.toInt()
            activity?.let { activity->
                activity.startActivityForResult(
                    Intent(
                        activity,
                        CreateAlbumInfoActivity::class.java
                    ).putExtra("albumId", bean.albumId), 111
                )
            }
        }
    }

    /**
     * The add entry only opens the new-lesson popup for that album and leaves position unchanged.
     * Otherwise both indices are stored and the lesson screen is opened without a request code;
     * its edits come back as event 2222.
     */
    private fun itemChildListener(): (String,String,Boolean) -> Unit {
        return { position,childPosition,isAdd->
            if (isAdd) createNewLesson(position)
            else {
                this.position = position.toInt()
                this.childPosition = childPosition.toInt()
                val bean = createAlbumAdapter.data[position.toInt()].topicList[childPosition.toInt()]
                activity?.let { activity->
                    activity.startActivity(
                        Intent(
                            activity,
                            CreateLessonInfoActivity::class.java
                        ).putExtra("lessonId", bean.userTopicId)
                    )
                }
            }
        }
    }

    private fun createNewAlbum() {
        // A new popup is built on each call and kept in createNewPopup so the success callback can
        // dismiss it.
        createNewPopup= CreateNewPopup(context!!,"创建新专辑","请输入专辑名称",onSureAlbumListener())
        XPopup.Builder(context)
            .asCustom(createNewPopup)
            .show()
    }

    /**
     * The entered name becomes the JSON body. On failure or a non-200 code the popup stays open so
     * the user can try again.
     */
    private fun onSureAlbumListener(): (String) -> Unit {
        return {
            showLoading()
            val albumItemBean = CreateAlbumItemBean(it)
            val mediaType: MediaType? = MediaType.parse("application/json")
            val body: RequestBody =
                RequestBody.create(mediaType, GsonUtils.toJson(albumItemBean))
            RetrofitClient.getInstance().api.addAlbum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    toast(it.msg)

                    if (it.code == 200) {
                        createNewPopup.dismiss()
                        // it.data is turned back into JSON and parsed into CreateAlbumItemBean,
                        // which yields the album in the adapter's bean type. The album is then put
                        // at the top of the list.
                        var data = GsonUtils.fromJson<CreateAlbumItemBean>(

                            GsonUtils.toJson(it.data),
                            object : TypeToken<CreateAlbumItemBean>() {}.type
                        )
                        createAlbumAdapter.data.add(0, data)
                        createAlbumAdapter.notifyDataSetChanged()

                        // The list can have been empty before this first album, so the empty view
                        // is hidden now that there is content.
                        if (createAlbumAdapter.data.size > 0) hideNoContentView()

                    }

                }, {
                    hideLoading()
                    toast(getString(R.string.createFail))
                })
        }
    }

    private fun createNewLesson(position: String) {

        createNewPopup= CreateNewPopup(context!!,"创建课题名称","请输入课题名称",onSureLessonListener(position))
        XPopup.Builder(context)
            .asCustom(createNewPopup)
            .show()
    }

    private fun onSureLessonListener(position : String = "0"): (String) -> Unit {
        return {
            showLoading()
            // The album at the given index provides albumId and albumName for the new lesson.
            val bean = createAlbumAdapter.data[position.toInt()]
            val lessonItemBean = CreateLessonItemBean().apply {
                userTopicName = it
                albumId = bean.albumId
                albumName = bean.albumName
            }
            val mediaType: MediaType? = MediaType.parse(ConsNormal.APPLICATION_JSON)
            val body: RequestBody =
                RequestBody.create(mediaType, GsonUtils.toJson(lessonItemBean))
            RetrofitClient.getInstance().api.addLesson(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    toast(it.msg)

                    if (it.code == 200) {
                        createNewPopup.dismiss()
                        val bean = createAlbumAdapter.data[position.toInt()]
                        val data = GsonUtils.fromJson<CreateLessonItemBean>(
                            GsonUtils.toJson(it.data),object : TypeToken<CreateLessonItemBean>() {}.type
                        )
                        // The created lesson goes to the front of that album's topicList. Only
                        // that album's row is redrawn.
                        bean.topicList.add(0,data)
                        createAlbumAdapter.notifyItemRangeChanged(position.toInt(),1)
                    }


                }, {
                    hideLoading()
                    toast(getString(R.string.createFail))
                })

        }
    }

    private fun showEmpty() {

        // This empty view has a button that opens the same create-album popup as clCreateNew.
        showNoContentView(
            "您还没有专辑，去创课页面创建专辑吧~",
            R.mipmap.no_thing, "创建第一个专辑", R.drawable.r_20_fff, R.color.color_333, R.color.color_f5f5f5
        ) {
            createNewAlbum()
        }
    }

     /**
      * Only request 111 with RESULT_OK is handled. The extras dataAdd and dataDelete hold JSON
      * lists of lessons for the album at position.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            val dataAdd = data?.getStringExtra("dataAdd")
            val dataDelete = data?.getStringExtra("dataDelete")
            val dataAddBean = GsonUtils.fromJson<List<CreateLessonItemBean>>(
                dataAdd, object : TypeToken<List<CreateLessonItemBean>>() {}.type
            )
            val dataDeleteBean = GsonUtils.fromJson<List<CreateLessonItemBean>>(
                dataDelete, object : TypeToken<List<CreateLessonItemBean>>() {}.type
            )
            val bean = createAlbumAdapter.data[this.position]
            if (dataAddBean.isNotEmpty()) {
                // Added lessons go in ahead of the existing ones, in the order received.
                bean.topicList.addAll(0,dataAddBean)
            }
            if (dataDeleteBean.isNotEmpty()) {
                // Each deleted lesson is removed by userTopicId, scanning backward so removals
                // don't skip entries. For example, topics [x, y, y] with y deleted leaves [x].
                dataDeleteBean.withIndex().forEach {deleted->

                    for(index in (bean.topicList.size-1) downTo  0) {
                        if (bean.topicList[index].userTopicId == deleted.value.userTopicId) bean.topicList.removeAt(index)
                    }
                }
            }
            createAlbumAdapter.notifyItemRangeChanged(this.position,1)
        }

    }

    /**
     * Runs on the main thread. Events with codes other than 222, 333 and 2222 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAlbumInfo(editEventBean : CreateEditEventBean) {
        when(editEventBean.code) {
            // Copies the edited name, cover, age group and remark into the album at the stored
            // position.
            222-> {
                val albumInfoDataBean = editEventBean.albumInfoDataBean
                val bean = createAlbumAdapter.data[this.position]
                bean.albumName = albumInfoDataBean.albumName
                bean.coverUrl = albumInfoDataBean.coverUrl
                bean.ageGroup = albumInfoDataBean.ageGroup
                bean.remark = albumInfoDataBean.remark
                createAlbumAdapter.notifyItemRangeChanged(this.position,1)
            }
            // Removes the album at the stored position and shows the create-first-album view once
            // no album is left.
            333-> {
                createAlbumAdapter.remove(this.position)
                createAlbumAdapter.notifyItemRangeChanged(this.position,1)
                if (createAlbumAdapter.data.size <= 0) showEmpty()

            }
            // Nothing happens when the event carries no lesson. Otherwise the lesson at position
            // and childPosition takes the new cover, name, remark and age group.
            2222 ->{
                val lessonInfoDataBean = editEventBean.lessonInfoDataBean
                lessonInfoDataBean?.let {bean->
                    val oldCoverUrl = createAlbumAdapter.data[this.position].topicList[this.childPosition].topicCoverUrl
                    createAlbumAdapter.data[this.position].topicList[this.childPosition].topicCoverUrl = bean.topicCoverUrl
                    createAlbumAdapter.data[this.position].topicList[this.childPosition].userTopicName = bean.userTopicName
                    createAlbumAdapter.data[this.position].topicList[this.childPosition].remark =bean.remark
                    createAlbumAdapter.data[this.position].topicList[this.childPosition].ageGroup = bean.ageGroup
                    createAlbumAdapter.notifyItemRangeChanged(this.position,1)
                }
            }
        }
    }

    /**
     * Pairs with the registration in initView, so no events reach this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

     override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Any error reported to the base class shows the bad-network view, whose retry reloads the
     * current page.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView() {
            getData()
        }
    }

    /**
     * Leaves both drag and selection modes. Unlike saveDrag(false), it neither restores the order
     * saved by enableDrag nor posts the new one.
     */
    fun hideDragAndDelete(){
        createAlbumAdapter.setDrag(false)
        createAlbumAdapter.setSelect(false)
    }



}
