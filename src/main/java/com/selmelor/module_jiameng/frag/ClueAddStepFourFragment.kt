/*
 * Collects the fourth step of a clue-entry flow and stores it in the host activity's clueAddBean:
 * four counts, a remark and a scale value. The counts and remark are written as the user types.
 * The scale list is fetched when the view opens, and the clicked flag decides what happens with
 * the result. Before any tap, the fetch only fills in the label for a scale already stored. After
 * a tap, it opens a bottom popup where one scale is picked and written back. The host must be
 * ClueNewAddDetailsActivity, because every access goes through that cast.
 */
package com.selmelor.module_jiameng.frag

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ScaleItemBean
import com.selmelor.module_jiameng.databinding.FragmentClueAddStepFourBinding
import com.selmelor.module_jiameng.ui.ClueNewAddDetailsActivity
import com.selmelor.mybase.basekt.MyFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ClueAddStepFourFragment : MyFragment<FragmentClueAddStepFourBinding>() {

    override fun initView() {
        // Skipping leaves the decision of which step comes next to the host activity.
        binding.tvSkip.setOnClickListener {
            (activity as ClueNewAddDetailsActivity).skipToNext()
        }
        binding.llScale.setOnClickListener {
            // Set before fetching so the response opens the picker; it is never reset, so every
            // later fetch also opens the popup.
            clicked = true
            getScaleList()
        }
        binding.etSchoolNum.addTextChangedListener(textWatcher)
        binding.etTeacherNum.addTextChangedListener(textWatcher)
        binding.etStudentNum.addTextChangedListener(textWatcher)
        binding.etFund.addTextChangedListener(textWatcher)
        binding.etRemark.addTextChangedListener(textWatcher)
        // Initial fetch runs with clicked still false, so it only shows the label of a scale value
        // already saved in clueAddBean.
        getScaleList()
    }

    var clicked = false
    /**
     * Kept so onDestroyView can cancel a request still in flight.
     */
    private var scaleDisposable: Disposable? = null
    private fun getScaleList() {
        showLoading()
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the binding can be touched.
        scaleDisposable = RetrofitClient.getInstance()
            .api.getScale()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideLoading()
                // Any code other than 200 shows a toast; a 200 with an empty list does nothing,
                // and the label stays as it is.
                if (it.code == 200) {
                    if (it.data.isNotEmpty()) {
                        if (clicked) {
                            //弹窗展示
                            context?.let { ctx ->
                                XPopup.Builder(ctx)
                                    .asCustom(SelectPop(ctx, -1, it.data as ArrayList<ScaleItemBean>, object : SelectListener {
                                        override fun onSelect(title: String, type: String) {
                                            binding.tvScale.text = title
                                            (activity as ClueNewAddDetailsActivity).clueAddBean.scale = type
                                        }
                                    }))
                                    .show()
                            }
                        } else {
                            // The saved value is compared with each item's dictValue; if several
                            // match, the label of the last match is shown.
                            if ((activity as ClueNewAddDetailsActivity).clueAddBean.scale.isNotEmpty()) {
                                for ((index, item) in it.data.withIndex()) {
                                    if (item.dictValue == (activity as ClueNewAddDetailsActivity).clueAddBean.scale) {
                                        binding.tvScale.text = item.dictLabel
                                    }
                                }
                            }
                        }
                    }
                } else {
                    toast("数据为空")
                }
            }, Consumer {
                // Network or parse failures end here, so the loading indicator is hidden on both
                // paths.
                hideLoading()
                toast("获取失败")
            })
    }

    override fun onDestroyView() {
        // Disposing before super stops a late response from writing to a binding whose view is
        // gone.
        scaleDisposable?.dispose()
        super.onDestroyView()
    }


    /**
     * Keeps the choice in each item's isSelect flag rather than in the popup, and reports it only
     * when confirmed.
     */
    inner class SelectPop(c: Context, var sign: Int = -1, var dataList: ArrayList<ScaleItemBean>, val listener: SelectListener) : BottomPopupView(c) {
        override fun getImplLayoutId(): Int {
            return R.layout.pop_select
        }

        override fun onCreate() {
            super.onCreate()
            val rvSelect = findViewById<RecyclerView>(R.id.rvSelect)
            rvSelect.layoutManager = LinearLayoutManager(mContext)
            val adapter = SelectAdapter(R.layout.adapter_select, dataList)
            rvSelect.adapter = adapter
            findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                this.dismiss()
            }
            findViewById<TextView>(R.id.tvSure).setOnClickListener {
                // The popup closes first, then the listener is called for each flagged item; with
                // nothing picked, no callback runs and the scale is unchanged.
                this.dismiss()
                for ((index, item) in adapter.data.withIndex()) {
                    if (item.isSelect) {
                        listener.onSelect(item.dictLabel, item.dictValue)
                    }
                }
            }
        }
    }

    /**
     * Receives the shown label and the stored dictionary value.
     */
    interface SelectListener {
        fun onSelect(title: String, type: String)
    }

    inner class SelectAdapter(layoutId: Int, dataList: ArrayList<ScaleItemBean>) : BaseQuickAdapter<ScaleItemBean, BaseViewHolder>(layoutId, dataList) {
        override fun convert(helper: BaseViewHolder?, item: ScaleItemBean?) {
            helper?.setText(R.id.tvSelectName, item?.dictLabel)
            val flSelect = helper?.getView<FrameLayout>(R.id.flSelect)
            // The row's highlight mirrors the item's flag, so a rebind shows the current
            // selection.
            flSelect?.isSelected = item!!.isSelect
            flSelect?.setOnClickListener {
                // Single choice: each flag becomes whether its index equals the tapped row, so
                // tapping row 2 of 4 gives false, false, true, false.
                for ((index, it) in data.withIndex()) {
                    it.isSelect = index == helper!!.adapterPosition
                }
                // A full refresh is needed because the row that was selected before also has to
                // lose its highlight.
                notifyDataSetChanged()
            }
        }

    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // One watcher serves all five fields, so the field is picked by comparing the changed
            // Editable with each field's own text instance.
            when {
                // Empty or non-numeric input stores 0: " 15 " trims to 15, "12a" gives 0, and
                // "99999999999" overflows Int, so toIntOrNull returns null and 0 is stored.
                s === binding.etSchoolNum.text -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.campusAmount =
                        if (binding.etSchoolNum.text.isNotEmpty()) binding.etSchoolNum.text.toString().trim().toIntOrNull() ?: 0 else 0
                }
                s === binding.etTeacherNum.text -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.teacherAmount =
                        if (binding.etTeacherNum.text.isNotEmpty()) binding.etTeacherNum.text.toString().trim().toIntOrNull() ?: 0 else 0
                }
                s === binding.etStudentNum.text -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.studentAmount =
                        if (binding.etStudentNum.text.isNotEmpty()) binding.etStudentNum.text.toString().trim().toIntOrNull() ?: 0 else 0
                }
                s === binding.etFund.text -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.budgetAmount =
                        if (binding.etFund.text.isNotEmpty()) binding.etFund.text.toString().trim().toIntOrNull() ?: 0 else 0
                }
                // The remark is stored trimmed as text, so clearing the field stores an empty
                // string.
                s === binding.etRemark.text -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.remark =
                        binding.etRemark.text.toString().trim()
                }
            }
        }

        // Values are read only in afterTextChanged, once the edit is complete.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    /**
     * Loading display goes to the base class's startLoading and finishLoading pair.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows the generic network message; the scale request shows its own toast through its error
     * consumer instead.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }
}
