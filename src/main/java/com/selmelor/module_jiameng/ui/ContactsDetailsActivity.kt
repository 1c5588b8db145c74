/*
 * Shows one contact's details, fetched by the id passed in the launching intent, with a details
 * tab and a record tab in a pager. initView builds the views and fragments, then starts the
 * network load. On success, the callback fills the header text, stores the phone number and clue
 * fields, and hands the whole record to the details fragment as JSON. The click handlers read
 * those fields, so calling or adding a record before the load finishes uses the empty-string
 * defaults. The edit icon opens an attached popup whose two actions call back through small
 * listener interfaces.
 */
package com.selmelor.module_jiameng.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ContactsItemDetailsBean
import com.selmelor.module_jiameng.bean.ContactsItemDetailsData
import com.selmelor.module_jiameng.databinding.ActivityContactsDetailsBinding
import com.selmelor.module_jiameng.frag.ClueRecordFragment
import com.selmelor.module_jiameng.frag.ContactsDetailsFragment
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.CallUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ContactsDetailsActivity : MyActivity<ActivityContactsDetailsBinding>(), View.OnClickListener {

    /**
     * Filled from the intent in initView; the other three string fields stay empty until
     * getDetailsData gets a code-200 response.
     */
    private var linkmanId = ""
    private var mobile = ""
    private var clueId = ""
    private var clueName = ""
    /**
     * Assigned only on a code-200 response, so any reader outside that callback must check
     * isInitialized first, as onEdit does.
     */
    private lateinit var dataInfo: ContactsItemDetailsData
    private lateinit var tabTitles: Array<String>
    private lateinit var detailsFragment: ContactsDetailsFragment

    override fun initView() {
        ActivityManager.getManager().push(this)
        setStatusBarWhite()

        linkmanId = intent.getStringExtra("linkmanId").toString()

        tabTitles = resources.getStringArray(R.array.clueDetails)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val ivRight = findViewById<ImageView>(R.id.ivRight)

        imageBack.setOnClickListener(this)
        ivRight.setOnClickListener(this)

        ivRight.visibility=View.VISIBLE
        ivRight.setImageResource(R.mipmap.bianji)
        tvTitle.text = "联系人详情"

        binding.llCallTelephone.setOnClickListener(this)
        binding.llEditRecord.setOnClickListener(this)

        val frags = ArrayList<Fragment>()
        // Kept in a field because the load callback pushes data into it later; the record fragment
        // gets only the linkman id and is not updated afterwards.
        detailsFragment = ContactsDetailsFragment.instance("")
        frags.add(detailsFragment)
        frags.add(ClueRecordFragment.instance("", linkmanId))
        // Titles come from a resource array and are paired by position with frags, so the first
        // title labels the details tab and the second the record tab.
        binding.tabLayoutDetails.setViewPager(
            binding.vpDetails,
            tabTitles,
            this,
            frags
        )

        // Called last, so detailsFragment is already assigned by the time the success callback
        // calls setData on it.
        getDetailsData()
    }

    private fun getDetailsData() {
        showLoading()
        // Runs the request on the io scheduler and delivers both the result and the error on the
        // main thread, which the view and fragment updates need.
        RetrofitClient.getInstance().api.getContactsDetails(linkmanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ContactsItemDetailsBean> {
                override fun accept(bean: ContactsItemDetailsBean) {
                    hideLoading()
                    // Any code other than 200 shows the empty-state view and leaves dataInfo unset
                    // and the string fields empty.
                    if (bean.code == 200) {
                        dataInfo = bean.data
                        mobile = dataInfo.linkmanMobile
                        clueId = dataInfo.clueId
                        clueName = dataInfo.clueName
                        binding.tvContactName.text = dataInfo.linkmanName
                        binding.tvContactPhone.text = dataInfo.linkmanMobile
                        binding.tvClueName.text =
                            getString(
                                R.string.clue_name,
                                dataInfo.clueList[0].clueName,
                            )
                        // The fragment receives the full record serialized as a JSON string rather
                        // than the object itself.
                        detailsFragment.setData(GsonUtils.toJson(dataInfo))
                    } else {
                        showNoContentView(
                            getString(R.string.non),
                            R.mipmap.no_thing
                        )
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // The loader is cleared on both the success and the error path, so a failed
                    // request does not leave it spinning.
                    hideLoading()
                    onError(throwable)
                }
            })
    }

    override fun onClick(v: View?) {
        // The clicked view goes to the base class's enable before dispatch.
        v?.let { enable(it) }
        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.llCallTelephone -> {
                // Dials whatever mobile holds, which is empty until the details load succeeds.
                CallUtil.call(this, mobile)
            }
            R.id.llEditRecord -> {
                val intent = Intent(this, RecordNewAddActivity::class.java)
                intent.putExtra("clueId", clueId)
                intent.putExtra("clueName", clueName)
                intent.putExtra("userId", UserInfoUtil.getUserId())
                startActivity(intent)
            }
            R.id.ivRight -> {
                // The clicked icon is passed on as the anchor the popup attaches to.
                editDetails(v)
            }
        }
    }

    private fun editDetails(v: View?) {
        XPopup.Builder(this)
            .atView(v)
            .asCustom(BianjiPop(this, object : OnDeleteListener {
                override fun onDelete() {
                    toast("删除")
                }
            }, object : OnEditListener {
                override fun onEdit() {
                    toast("编辑")
                    if (!this@ContactsDetailsActivity::dataInfo.isInitialized) return
                    val intent =
                        Intent(this@ContactsDetailsActivity, ContactsNewAddActivity::class.java)
                    // Reads dataInfo, so this only proceeds after a successful load; before that
                    // nothing is opened.
                    intent.putExtra("contactInfo", GsonUtils.toJson(dataInfo))
                    intent.putExtra("contactSign", "1")
                    startActivity(intent)
                }
            }))
            .show()
    }

    /**
     * Each text row requests dismissal of the popup first and only then invokes its listener, so
     * the listener's action starts after the popup has been told to close.
     */
    inner class BianjiPop(context: Context, var deleteListener: OnDeleteListener, var onEditListener: OnEditListener) :
        AttachPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.pop_bianji
        }

        override fun onCreate() {
            findViewById<TextView>(R.id.tvBianji).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    onEditListener.onEdit()
                }
            })

            findViewById<TextView>(R.id.tvDelete).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    deleteListener.onDelete()
                }
            })
        }
    }

    interface OnDeleteListener {
        fun onDelete()
    }

    interface OnEditListener {
        fun onEdit()
    }

    /**
     * These three overrides route the base class hooks to startLoading, finishLoading and a
     * generic network-error toast; onError ignores the throwable's details.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
