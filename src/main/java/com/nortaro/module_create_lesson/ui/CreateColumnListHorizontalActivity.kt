/*
 * Shows one lesson's columns in a horizontal list and opens a preview screen that suits each
 * column's type. The lessonId extra set by the catalog screen drives getData. Its response fills
 * the title, the list and the data field that showIntro later reads for the side popup. Only one
 * request subscription is kept at a time, and it is disposed when the activity is destroyed.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.adapter.ColumnListHorizontalAdapter
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateColumnListHorizontalBinding
import com.nortaro.module_create_lesson.weight.CreateColumnIntroPopup
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.selmelor.mybase.basekt.MyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateColumnListHorizontalActivity : MyActivity<ActivityCreateColumnListHorizontalBinding>() {
    private lateinit var horizontalAdapter: ColumnListHorizontalAdapter
    private var lessonId = ""
    /**
     * Holds the current request so that a retry or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned only after a 200 response; until then showIntro returns without showing anything.
     */
    private lateinit var data: CreateLessonItemBean
    override fun initView() {
        BarUtils.setStatusBarVisibility(this,false)
        lessonId = intent.getStringExtra("lessonId").toString()


        binding.tvColumnIntro.setOnClickListener { showIntro() }
        binding.ivFinish.setOnClickListener { finish() }

        horizontalAdapter = ColumnListHorizontalAdapter(emptyList())

        binding.recyclerViewColumn.layoutManager = LinearLayoutManager(this,
            RecyclerView.HORIZONTAL,false)
        binding.recyclerViewColumn.adapter = horizontalAdapter
        horizontalAdapter.onItemClickListener = itemClickListener()

        getData()
    }

    private fun getData() {
        showLoading()
        // Cancels any earlier request first, so a retry from the bad-network view cannot let two
        // responses race to set the title and list.
        disposable?.dispose()
        disposable = RetrofitClient.getInstance().api.getLessonInfo(lessonId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    if(it.code == 200){
                        data = it.data
                        binding.tvTitle.text =data.userTopicName

                        horizontalAdapter.setNewData(it.data.columnList)

                        // The placeholder appears only for a successful but empty column list; a
                        // non-200 code shows the server message instead.
                        if(horizontalAdapter.data.size <= 0){
                            showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                        }
                    } else {
                        toast(it.msg)
                    }
                }, {
                    hideLoading()
                    toast(getString(R.string.bad_network))
                }
            )
    }

    /**
     * Takes the entity from horizontalAdapter by position and ignores the adapter argument.
     */
    private fun itemClickListener(): BaseQuickAdapter.OnItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val entity = horizontalAdapter.data[position]
        // Video columns start through CreateVideoPreviewActivity.action. Audio and image columns
        // pass the column id as the "columnId" extra. Word and PPT columns open the first attached
        // file's URL. Any other type is ignored.
        when (entity.columnType) {
            ConsCreate.TYPE_VIDEO -> CreateVideoPreviewActivity.action(this, entity.userColumnId)
            ConsCreate.TYPE_AUDIO -> startActivity(Intent(this, CreateAudioPreviewActivity::class.java).putExtra("columnId",entity.userColumnId))
            ConsCreate.TYPE_IMAGE -> startActivity(Intent(this, CreateImagePreviewActivity::class.java).putExtra("columnId",entity.userColumnId))
            // Expects columnFileVoList to hold at least one entry; an empty list throws here.
            ConsCreate.TYPE_WORD, ConsCreate.TYPE_PPT -> startActivity(Intent(this,CreateFilePreviewActivity::class.java).putExtra("url", entity.columnFileVoList[0].fileUrl))
        }
    }

    private fun showIntro() {
        if(!::data.isInitialized) return
        // The popup slides in from the left and shows the cover, name and remark of the loaded
        // lesson.
        XPopup.Builder(this).popupPosition(PopupPosition.Left)
            .asCustom(
                CreateColumnIntroPopup(
                    this,data.topicCoverUrl,
                    data.userTopicName,
                    data.remark
                )
            )
            .show()
    }

    /**
     * Disposing before super stops a late response from touching the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        showBadNetworkView { getData() }
    }
}
