/*
 * Fetches the topics of one lesson through `ketiList` and shows them in a four-column grid for TV.
 * `initView` reads the `lessonId` and `name` extras, sets the title, then calls `getList`, which
 * requests on the io scheduler and handles the result on the main thread. Only a code of 200
 * reaches `setView`; any other code just hides the loader. Network errors show a retry view that
 * calls `getList` again.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityLessonListTvBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.adapter.JiaoxueLessonListTVAdapter
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.weight_tv.CenterGridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JiaoxueLessonListTVActivity: MyActivity<ActivityLessonListTvBinding>() {
    private var lessonId:String?=null
    override fun initView() {
        lessonId=intent.getStringExtra("lessonId")
        var name=intent.getStringExtra("name")
        binding.tvTitle.text=name
        getList()
    }

    private fun getList(){
        showLoading()
        RetrofitClient.getInstance().api.ketiList(lessonId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code != null && it.code == 200) {
                    setView(it)
                }
            }, {
                hideLoading()
                onError(it)
            })
    }

    private fun setView(it: JiaoxueCommonBean){
        // Serialises `data` back to JSON and parses it with a `TypeToken`, so the untyped payload
        // becomes a typed `DataBean` list.
        var newsList: List<JiaoxueCommonBean.DataBean> = GsonUtils.fromJson(
            GsonUtils.toJson(it.data),
            object : TypeToken<List<JiaoxueCommonBean.DataBean?>?>() {}.type
        )
        binding.recyclerViewLessonTV.setLayoutManager(
            CenterGridLayoutManager(
                this, 4,
                RecyclerView.VERTICAL, false
            )
        )
        // Focus changes are passed to an empty callback, so focus moves have no side effect here.
        val lessonListTVAdapter = JiaoxueLessonListTVAdapter(newsList,object : JiaoxueLessonListTVAdapter.OnItemFocusChangeListener{
            override fun onItemFocusChange(position: Int) {

            }

        })
        binding.recyclerViewLessonTV.setAdapter(lessonListTVAdapter)
        // A click reads the bean at the clicked position and passes its id, as a string, under
        // `topicId` to the details screen.
        lessonListTVAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = lessonListTVAdapter.data[position] as JiaoxueCommonBean.DataBean
            startActivity(Intent(this,JiaoxueLessonDetailsListTVActivity::class.java)
                .putExtra("topicId",dataBean.id.toString()))
        }
        // Asks the grid for focus so remote or D-pad input starts inside the list.
        binding.recyclerViewLessonTV.requestFocus(0)
        // The adapter stays attached even when the list is empty; the no-content view is shown as
        // well.
        if (lessonListTVAdapter.data.size <= 0) {
            showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
        }

    }
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * The throwable is ignored; every failure gets the same retry view.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView(View.OnClickListener {
            getList()
        })
    }
}
