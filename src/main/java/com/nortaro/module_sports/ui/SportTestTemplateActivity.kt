/*
 * Loads templates from the server, lets the user pick one, and returns the picked items to the
 * calling screen. initView reads the request parameters from the launching intent, builds the
 * adapter and then calls getData. getData fetches on a background thread and fills the adapter on
 * the main thread. A row tap marks only that row as selected. The confirm button serializes the
 * adapter's selected items as JSON into the result intent.
 */
package com.nortaro.module_sports.ui

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.TemplateDataBean
import com.nortaro.module_sports.databinding.ActivitySportTestTemplateBinding
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SportTestTemplateActivity : MyActivity<ActivitySportTestTemplateBinding>(), View.OnClickListener {
    private lateinit var typeId: String
    private lateinit var levelId: String
    var level = ""
    override fun initView() {
        // The sign extra defaults to 0 when it is absent, and it is sent to the request as a
        // string.
        val sign = intent.getIntExtra("sign", 0)
        typeId = intent.getStringExtra("typeId").toString()
        levelId = intent.getStringExtra("levelId").toString()
        level = intent.getStringExtra("level").toString()
        binding.tvSure.setOnClickListener(this)
        binding.ivFinish.setOnClickListener(this)
        binding.recyclerViewTemplate.layoutManager = LinearLayoutManager(this@SportTestTemplateActivity)
        templateAdapter = TemplateAdapter(R.layout.adapter_template, emptyList())
        // Single choice: a tap sets isSelect true only at the tapped position and false on every
        // other row. For example, tapping position 2 of four rows leaves only row 2 selected, and
        // a full refresh then redraws every row's state.
        templateAdapter.setOnItemClickListener { adapter, view, position ->
            templateAdapter.data.forEachIndexed { index, templateDataBean ->
                templateDataBean.isSelect = position == index
            }
            templateAdapter.notifyDataSetChanged()
        }
        binding.recyclerViewTemplate.adapter = templateAdapter
        getData(sign)
    }

    /**
     * This is assigned in initView before getData runs, because the request callbacks read it.
     */
    private lateinit var templateAdapter: TemplateAdapter

    private fun getData(sign: Int) {
        showLoading()
        // The request runs on the io scheduler, and both callbacks are delivered on the main
        // thread so they can touch views and the adapter.
        RetrofitClient.getInstance().api.templateList(sign.toString(), typeId, levelId,level).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    hideLoading()
                    templateAdapter.setNewData(it.data)
                    // The empty-state view is checked after the new data replaces the old.
                    if (templateAdapter.data.isEmpty()) {
                        this@SportTestTemplateActivity.showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                    }
                },
                {
                    hideLoading()
                    this@SportTestTemplateActivity.onError(it)
                }
            )
    }

    /**
     * Binds each item's content into tvTemplate and mirrors isSelect onto the frame's selected
     * state.
     */
    class TemplateAdapter(layoutId: Int, data: List<TemplateDataBean>) :
        BaseQuickAdapter<TemplateDataBean, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder?, item: TemplateDataBean?) {
            val flTemplate = helper?.getView<FrameLayout>(R.id.flTemplate)
            helper?.setText(R.id.tvTemplate, item?.content)
            flTemplate?.isSelected = item?.isSelect!!
        }

        /**
         * Returns a new list of the selected items in adapter order. After any row tap it holds at
         * most one item.
         */
        fun getSelect(): List<TemplateDataBean> {
            val list = ArrayList<TemplateDataBean>()
            data.forEachIndexed { index, templateDataBean ->
                if (templateDataBean.isSelect) {
                    list.add(templateDataBean)
                }
            }
            return list
        }
    }

    override fun onClick(v: View?) {
        v?.let { enable(it) }
        when (v?.id) {
            R.id.ivFinish -> {
                finish()
            }
            R.id.tvSure -> {
                // The screen only closes with RESULT_OK when something is selected. The JSON array
                // goes under "templateInfo". Otherwise a toast is shown and the screen stays open.
                if (templateAdapter.getSelect().isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("templateInfo", GsonUtils.toJson(templateAdapter.getSelect()))
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    toast("请选择")
                }
            }
            else -> {

            }
        }

    }

    /**
     * Loading state is delegated to the base class's startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Any request failure shows the base bad-network view and a toast with the bad_network string.
     */
    override fun onError(throwable: Throwable) {
        this.showBadNetworkView {

        }
        toast(resources.getString(R.string.bad_network))
    }

}
