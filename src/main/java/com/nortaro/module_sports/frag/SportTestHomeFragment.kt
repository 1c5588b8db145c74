/*
 * Shows the sport test types for the user's campus, filtered to the signs in R.array.test_type,
 * with an image picked from each type's sign. Tapping a type records its id and sign, requests
 * that type's levels with typeInfo("1", campus, type id) and shows them in a centered TypePopup.
 * Choosing a level closes the popup and starts SportTestActivity with the recorded type values.
 * initView registers with EventBus and onDestroy unregisters, so an EventCampusIdChangeBean with
 * code 1 reloads the type list while the fragment is alive.
 */
package com.nortaro.module_sports.frag

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.TypeDataBean
import com.nortaro.module_sports.databinding.FragmentSportTestHomeBinding
import com.nortaro.module_sports.ui.EvaluationListActivity
import com.nortaro.module_sports.ui.SportTestActivity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.bean.EventCampusIdChangeBean
import com.selmelor.mybase.user.UserInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportTestHomeFragment : MyFragment<FragmentSportTestHomeBinding>() {
    private lateinit var typeAdapter: SportHomeTypeAdapter
    private lateinit var typeSignArray: Array<String>
    /**
     * typeId and typeSign are set only in the type list's item click, and startIntent reads both,
     * so calling startIntent before any type tap throws UninitializedPropertyAccessException.
     */
    private lateinit var typeId: String
    private lateinit var typeSign: String

    companion object {
        @JvmStatic
        fun instance(): SportTestHomeFragment {
            return SportTestHomeFragment()
        }
    }

    override fun initView() {
        // Loaded before the adapter is built because SportHomeTypeAdapter indexes this array up to
        // position 6 when binding rows, so the resource needs at least seven entries.
        typeSignArray = resources.getStringArray(R.array.test_type)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.testList.setOnClickListener {
            activity?.startActivity(Intent(activity, EvaluationListActivity::class.java))
        }
        binding.recyclerViewSportHome.layoutManager = LinearLayoutManager(mContext)
        typeAdapter = SportHomeTypeAdapter(R.layout.adapter_sport_test_home, emptyList(), typeSignArray)
        binding.recyclerViewSportHome.adapter = typeAdapter
        // The tapped row's values are stored first so that startIntent can still read them after
        // the level request returns.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeId = typeAdapter.data[position].id
            typeSign = "${typeAdapter.data[position].sign}"
            getLevelData(typeAdapter.data[position].id)
        }
        getData()
    }

    private fun getData() {
        // Without a campus id no request is made and the list keeps its current rows.
        if (UserInfoUtil.getCampusId().isEmpty()) return
        RetrofitClient.getInstance().api.typeInfo("0", UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    // Keep only the types whose sign is listed in R.array.test_type
                    val arrayList = ArrayList<TypeDataBean>()
                    // The nested loop adds a type once for each array entry equal to its sign and
                    // keeps server order, e.g. server signs [a, x, b] with array [b, a] give [a,
                    // b], while a sign listed twice in the array adds its type twice.
                    for ((_, value) in it.data.withIndex()) {
                        for ((_, v) in typeSignArray.withIndex()) {
                            if (value.sign == v) arrayList.add(value)
                        }
                    }
                    // Reached only on code 200; any other code leaves the list unchanged and shows
                    // nothing.
                    typeAdapter.setNewData(arrayList)
                }
            }, {
                hideLoading()
                onError(it)
            })
    }

    private fun getLevelData(pid: String) {
        showLoading()
        RetrofitClient.getInstance().api.typeInfo("1", UserInfoUtil.getCampusId(), pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    // An empty level list on code 200 shows neither a popup nor a toast; only a
                    // non-200 code shows the toast.
                    if (it.data.isNotEmpty()) {
                        XPopup.Builder(context)
                            .asCustom(
                                context?.let { context ->
                                    TypePopup(context, it.data, object :
                                        OnPopupItemClickListener {
                                        override fun onPopupItemClick(levelId: String) {
                                            startIntent(levelId)
                                        }
                                    })
                                }
                            )
                            .show()
                    }
                } else toast("数据为空")
            }, {
                // A failed level request clears the loading state and shows the network toast.
                hideLoading()
                onError(it)
            })
    }

    /**
     * Passes the level from the popup together with the type id and sign stored by the last type
     * tap.
     */
    fun startIntent(levelId: String) {
        startActivity(
            Intent(context, SportTestActivity::class.java).apply {
                putExtra("id", "")
                putExtra("typeId", typeId)
                putExtra("levelId", levelId)
                putExtra("typeSign", typeSign)
            }
        )
    }

    /**
     * These overrides map the base fragment's loading and error hooks to startLoading,
     * finishLoading and a bad_network toast, and onError ignores the throwable.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }

    private class TypePopupAdapter(layoutId: Int, data: List<TypeDataBean>) :
        BaseQuickAdapter<TypeDataBean, BaseViewHolder>(layoutId, data) {
        /**
         * Each level row is an 80dp tall bold TextView with a 15dp top margin and 10dp side
         * margins, and isSelected follows item.isSelect so the background drawable can show the
         * selected state; the !! throws if item is null.
         */
        override fun convert(helper: BaseViewHolder?, item: TypeDataBean?) {
            helper?.getView<TextView>(R.id.tvEvaluation)?.typeface = Typeface.DEFAULT_BOLD
            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(80.0f)
            )
            layoutParams.topMargin = SizeUtils.dp2px(15f)
            layoutParams.leftMargin = SizeUtils.dp2px(10f)
            layoutParams.rightMargin = SizeUtils.dp2px(10f)
            helper?.getView<TextView>(R.id.tvEvaluation)?.layoutParams = layoutParams
            helper?.getView<TextView>(R.id.tvEvaluation)
                ?.setBackgroundResource(R.drawable.s_10_2bc96_f8faff)
            helper?.getView<TextView>(R.id.tvEvaluation)?.text = item?.name
            helper?.getView<TextView>(R.id.tvEvaluation)?.isSelected = item?.isSelect!!
        }
    }

    private class SportHomeTypeAdapter(
        layoutId: Int,
        dataList: List<TypeDataBean>,
        val signArray: Array<String>
    ) : BaseQuickAdapter<TypeDataBean, BaseViewHolder>(layoutId, dataList) {
        /**
         * Positions in this list are what the when below refers to, e.g. typeArray[1] is the body
         * quality image.
         */
        val typeArray = arrayListOf(
            R.mipmap.sport_home_taiquandao,
            R.mipmap.sport_home_shentisuzhi,
            R.mipmap.sport_home_tineng,
            R.mipmap.sport_home_shentizitai,
            R.mipmap.sport_home_dongzuofazhan,
            R.mipmap.sport_home_ganjuetonghe
        )

        override fun convert(helper: BaseViewHolder?, item: TypeDataBean?) {
            val view = helper?.getView<SimpleDraweeView>(R.id.ivSportTestHomeItem)
            // Branches are tested top to bottom, e.g. a sign equal to signArray[6] gets
            // typeArray[1], and signArray[3] or an unmatched sign falls through to typeArray[0];
            // if two array entries were equal, the earlier branch would win.
            val imageRes = when (item?.sign) {
                signArray[6] -> typeArray[1]
                signArray[0] -> typeArray[2]
                signArray[1] -> typeArray[3]
                signArray[4] -> typeArray[4]
                signArray[5] -> typeArray[5]
                signArray[2] -> typeArray[0]
                else -> typeArray[0]
            }
            view?.setActualImageResource(imageRes)
        }
    }

    class TypePopup(
        context: Context,
        val dataTypeList: List<TypeDataBean>,
        private val listener: OnPopupItemClickListener
    ) : CenterPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            val view = findViewById<RecyclerView>(R.id.recyclerViewPopType)
            view.layoutManager = LinearLayoutManager(context)
            val typePopupAdapter = TypePopupAdapter(R.layout.adapter_type, dataTypeList)
            view.adapter = typePopupAdapter

            // The popup is dismissed before the listener runs, so it is already closing when
            // SportTestActivity starts.
            typePopupAdapter.setOnItemClickListener { _, _, position ->
                dismiss()
                listener.onPopupItemClick(typePopupAdapter.data[position].id)
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_sport_type
        }
    }

    interface OnPopupItemClickListener {
        fun onPopupItemClick(levelId: String)
    }

    /**
     * Delivered on the main thread, and only code 1 triggers a reload; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCampusIdChange(eventBean: EventCampusIdChangeBean) {
        if (eventBean.code == 1) getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initView so the destroyed fragment no longer receives
        // campus change events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
