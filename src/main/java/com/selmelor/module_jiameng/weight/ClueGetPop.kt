/*
 * A centred popup where the user types how many clues to claim, checked against limits fetched
 * from the server. onCreate binds the views, shows zero placeholders and starts the fetch through
 * getEnableClue, whose success callback stores surplusCount and enableGetClueCount and fills the
 * labels. The text watcher reads both counts to clear any entry above either limit, and confirming
 * passes the trimmed text to sureListener before dismissing. Detaching while the request is still
 * pending cancels it and sets clueRefetch, so the next attach fetches again. The context must be a
 * MyActivity, because loading is shown and hidden through it.
 */
package com.selmelor.module_jiameng.weight

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.MyToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ClueGetPop(
    context: Context,
    var resourceLeft: String = "",
    var resourceMost: String = "",
    var resourceYourselfLeft: String = "",
    var sureListener: ClueGetPopSureListener
) : CenterPopupView(context) {
    /**
     * Per-user claim limit; stays 0 until a fetch succeeds, so any positive entry is cleared
     * before then.
     */
    private var enableGetClueCount = 0
    /**
     * Total clues still available, taken from the same response.
     */
    private var surplusCount = 0
    private var clueDisposable: Disposable? = null
    /**
     * True only after a pending fetch was cancelled on detach, so the next attach knows to fetch
     * again.
     */
    private var clueRefetch = false
    private lateinit var etResource: EditText
    private lateinit var tvResourceLeft: TextView
    private lateinit var tvResourceMost: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.pop_clue_get
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        etResource = findViewById(R.id.etInputResource)
        tvResourceLeft = findViewById(R.id.tvResourceLeft)
        tvResourceMost = findViewById(R.id.tvResourceMost)
        // Placeholders of zero until the server response replaces them.
        tvResourceLeft.text = resources.getString(
            R.string.resource_left,
            0
        )
        tvResourceMost.text = resources.getString(
            R.string.resource_most,
            0,
            0
        )
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val resourceGet = etResource.text.toString()
            // The raw trimmed text is passed on, so an empty string reaches the listener if
            // nothing was entered.
            sureListener.onCommonPopSureClickListener(resourceGet.trim())
            dismiss()
        }
        etResource.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val input = etResource.text.toString().trim()
                // Non-numeric or overflowing input maps to Long.MAX_VALUE, so it always counts as
                // over the limit and is cleared; with a limit of 5, typing "7" gives 7 > 5 and the
                // field is cleared.
                if (!TextUtils.isEmpty(input)
                    && (input.toLongOrNull() ?: Long.MAX_VALUE) > enableGetClueCount) {
                    MyToastUtils.toast("最大可领取数不能超过 : ${if (enableGetClueCount>0) enableGetClueCount else 0}" )
                    etResource.text.clear()
                }

                // This check reuses the input captured above, not the text left after the first
                // clear.
                if (!TextUtils.isEmpty(input)
                    && (input.toLongOrNull() ?: Long.MAX_VALUE) > surplusCount) {
                    MyToastUtils.toast("最大可领取数不能超过总线索数 : ${if (surplusCount>0) surplusCount else 0}" )
                    etResource.text.clear()
                }
            }

        })
        getEnableClue()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (clueRefetch) {
            clueRefetch = false
            getEnableClue()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a request still in flight is cancelled; its callbacks will not run, so the loading
        // indicator is hidden here instead.
        clueDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                (context as MyActivity<*>).hideLoading()
                clueRefetch = true
            }
        }
    }

    private fun getEnableClue() {
        (context as MyActivity<*>).showLoading()
        clueDisposable = RetrofitClient.getInstance().api.getGetClueOfMaxLeft()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (context as MyActivity<*>).hideLoading()
                // haveNumber of -1 lifts the per-user limit, leaving only the surplus check
                // active.
                it.data.let {
                    surplusCount = it.surplusCount
                    tvResourceLeft.text = resources.getString(
                        R.string.resource_left,
                        if (it.surplusCount>0) it.surplusCount else 0
                    )
                    // haveNumber == -1 means no per-user limit
                    if (it.haveNumber == -1) {
                        enableGetClueCount = Int.MAX_VALUE
                        tvResourceMost.visibility = View.GONE
                    } else {
                        // Claimable amount is the quota minus what is already held; clueCount 10
                        // and haveNumber 3 allow 7.
                        enableGetClueCount = it.clueCount - it.haveNumber
                        tvResourceMost.visibility = View.VISIBLE
                        // Negative values are shown as 0 in the label, while the raw value is kept
                        // for the check.
                        tvResourceMost.text = resources.getString(
                            R.string.resource_most,
                            if (it.clueCount>0) it.clueCount else 0,
                            if (enableGetClueCount>0) enableGetClueCount else 0
                        )
                    }
                }
            }) {
                (context as MyActivity<*>).hideLoading()
                // On failure both limits keep their previous values.
                MyToastUtils.toast(context.getString(R.string.bad_network))
            }
    }

    interface ClueGetPopSureListener {
        fun onCommonPopSureClickListener(resourceGet: String)
    }
}
