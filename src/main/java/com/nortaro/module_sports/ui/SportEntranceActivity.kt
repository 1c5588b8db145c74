/*
 * Shows a two-step picker for a sports test: a two-column grid of types fetched from the server,
 * and a list of levels that is reloaded for whichever type is chosen. initView wires both lists
 * and calls getData, which requests types with "0", preselects the first type and chains into
 * getLevelData with that type's id, which requests levels with "1". Each list's click handler
 * keeps exactly one item flagged isSelect and stores its index in typePosition or levelPosition.
 * Confirming reads those two indices to start SportTestActivity with the chosen type and level.
 */
package com.nortaro.module_sports.ui

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.TypeDataBean
import com.nortaro.module_sports.databinding.ActivitySportEntranceBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 体测列表
 */
class SportEntranceActivity : MyActivity<ActivitySportEntranceBinding>(), View.OnClickListener {
    lateinit var typeAdapter: TypeAdapter
    private lateinit var levelAdapter: LevelAdapter
    /**
     * Holds the "id" extra from the launching intent and is forwarded unchanged to
     * SportTestActivity.
     */
    private var id_2 = ""
    /**
     * typePosition and levelPosition index into the adapters' current data, and onClick reads them
     * to build the next screen's extras.
     */
    private var typePosition = 0
    private var levelPosition = 0

    override fun initView() {
        // Calling toString on a null String? yields the text "null", so a missing extra becomes
        // "null" rather than an empty string.
        id_2 = (intent.getStringExtra("id") as String?).toString()
        binding.ivFinish.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.testList.setOnClickListener(this)
        binding.recyclerViewType.layoutManager = GridLayoutManager(this, 2)
        typeAdapter = TypeAdapter(R.layout.adapter_type, emptyList())
        binding.recyclerViewType.adapter = typeAdapter
        // Selecting a type clears every other type's flag, so at most one type is ever marked.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.data.forEachIndexed { index, typeDataBean ->
                typeDataBean.isSelect = index == position
            }
            typePosition = position
            // The new level list preselects its first item, so the stored index is reset to match
            // it.
            levelPosition = 0
            typeAdapter.notifyDataSetChanged()
            // Level data depends on the chosen type, so each type click triggers a fresh request
            // keyed by that type's id.
            getLevelData(typeAdapter.data[position].id)
        }
        binding.recyclerViewLevel.layoutManager = LinearLayoutManager(this)
        levelAdapter = LevelAdapter(R.layout.adapter_type, emptyList())
        binding.recyclerViewLevel.adapter = levelAdapter
        levelAdapter.setOnItemClickListener { _, _, position ->
            levelAdapter.data.forEachIndexed { index, typeDataBean ->
                typeDataBean.isSelect = index == position
            }
            levelPosition = position
            levelAdapter.notifyDataSetChanged()
        }
        getData()
    }


    class TypeAdapter(layoutId: Int, data: List<TypeDataBean>) :
        BaseQuickAdapter<TypeDataBean, BaseViewHolder?>(layoutId, data) {
        override fun convert(helper: BaseViewHolder?, item: TypeDataBean?) {
            val view = helper?.getView<TextView>(R.id.tvEvaluation)
            view?.setBackgroundResource(R.drawable.s_20_2bc96_f8faff)
            view?.text = item?.name
            view?.isSelected = item?.isSelect as Boolean
        }
    }

    /**
     * Renders each level as a full-width card with bold text, while reusing the same item layout
     * as the type grid.
     */
    class LevelAdapter(layoutId: Int, data: List<TypeDataBean>) :
        BaseQuickAdapter<TypeDataBean, BaseViewHolder?>(layoutId, data) {
        override fun convert(helper: BaseViewHolder?, item: TypeDataBean?) {
            val view = helper?.getView<TextView>(R.id.tvEvaluation)
            view?.typeface = Typeface.DEFAULT_BOLD
            // The card height is fixed at 80dp with a 15dp top margin and 10dp side margins, all
            // converted to pixels for the current screen density.
            val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(80.0f))
            params.topMargin = SizeUtils.dp2px(15.0f)
            params.leftMargin = SizeUtils.dp2px(10.0f)
            params.rightMargin = SizeUtils.dp2px(10.0f)
            view?.layoutParams = params
            view?.setBackgroundResource(R.drawable.s_10_2bc96_f8faff)
            view?.text = item?.name
            view?.isSelected = item?.isSelect as Boolean
        }

        /**
         * Collects the flagged items in list order. Because the click handler keeps a single flag,
         * the result normally holds zero or one item.
         */
        fun getSelect(): ArrayList<TypeDataBean> {
            val list = ArrayList<TypeDataBean>()
            data.forEachIndexed { index, _ ->
                if (data[index].isSelect) {
                    list.add(data[index])
                }
            }
            return list
        }
    }

    override fun onClick(v: View?) {
        if (v != null) enable(v)
        when (v?.id) {
            R.id.ivFinish -> {
                finish()
            }
            R.id.tvSure -> {
                // Confirming only works once a level is flagged. Otherwise a toast reports that
                // nothing was selected.
                if (levelAdapter.getSelect().size > 0) {
                    val intent = Intent(this, SportTestActivity::class.java)
                    intent.putExtra("id", id_2)
                    // typePosition and levelPosition are read against the adapters' data at click
                    // time, so they must stay in step with the latest setNewData calls.
                    intent.putExtra("typeId", typeAdapter.data[typePosition].id)
                    intent.putExtra("levelId", levelAdapter.data[levelPosition].id)
                    intent.putExtra("typeSign", levelAdapter.data[levelPosition].sign)
                    startActivity(intent)
                } else toast("没有选择")
            }
            R.id.testList -> {
                startActivity(Intent(this, EvaluationListActivity::class.java))
            }
        }
    }

    fun getData(){
        showLoading()
        // The confirm button stays disabled until the type request succeeds, which keeps onClick
        // from reading empty adapters.
        binding.tvSure.isEnabled = false
        RetrofitClient.getInstance().api.typeInfo("0", UserInfoUtil.getCampusId()).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                hideLoading()
                binding.tvSure.isEnabled = true
                // The response code and message go to ReloginUtil, and the callback repeats this
                // whole request after re-login.
                ReloginUtil.reLoginWithCode(it.code, it.msg, object : ReloginUtil.OnReLoginListener {
                    override fun reLogin() {
                        getData()
                    }
                })
                // An empty type list shows the no-content view and skips the level request, so the
                // level list stays empty.
                if (it.data.isNotEmpty()) {
                    typeAdapter.setNewData(it.data)
                    typeAdapter.data[0].isSelect = true
                    typeAdapter.notifyItemChanged(0)
                    getLevelData(typeAdapter.data[0].id)
                } else {
                    showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                }
            }, {
                hideLoading()
                onError(it)
            }
        )
    }

    /**
     * pid is the id of the chosen type. Only a non-empty result replaces the level list and marks
     * its first item.
     */
    fun getLevelData(pid:String) {
        RetrofitClient.getInstance().api.typeInfo("1", UserInfoUtil.getCampusId(), pid).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                hideLoading()
                if (it.data.isNotEmpty()) {
                    levelAdapter.setNewData(it.data)
                    levelAdapter.data[0].isSelect = true
                    levelAdapter.notifyItemChanged(0)
                }
            }, {
                hideLoading()
                onError(it)
            }
        )
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Any request failure shows the bad-network view with an empty retry action and toasts the
     * network error string.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView {
        }
        toast(resources.getString(R.string.bad_network))
    }
}
