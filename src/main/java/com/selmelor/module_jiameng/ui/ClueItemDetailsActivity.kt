/*
 * Shows the details of one clue, chosen by the intent's "clueId" extra. It builds two tabs (a
 * details fragment and a record fragment), then fetches the clue and fills the header, the contact
 * list and the details fragment from the result. The fields dataBean, userId, contactName and
 * contactListAdapter are only filled once that fetch succeeds, so the click handlers read whatever
 * state exists at that moment. Releasing or transferring the clue posts EventBean(111) and closes
 * the screen. Adding a contact goes through a chooser activity and onActivityResult, then posts
 * EventBean(555).
 */
package com.selmelor.module_jiameng.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueAddBean
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.databinding.ActivityClueItemDetailsBinding
import com.selmelor.module_jiameng.frag.ClueDetailsFragment
import com.selmelor.module_jiameng.frag.ClueRecordFragment
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.CallUtil
import com.selmelor.mybase.util.ReloginUtil

import com.google.gson.reflect.TypeToken
import com.selmelor.module_jiameng.bean.ClueDetailsBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class ClueItemDetailsActivity : MyActivity<ActivityClueItemDetailsBinding>(), View.OnClickListener {
    /**
     * Taken from the "clueId" extra through toString(), so a missing extra becomes the text "null"
     * rather than throwing.
     */
    private lateinit var contactId: String
    /**
     * 1 selects the release action and the black arrow icon, and any other value selects transfer.
     * It is also handed to ClueDetailsFragment.instance.
     */
    private var sign = 1
    private lateinit var tabTitles: Array<String>
    private lateinit var detailsFragment: ClueDetailsFragment
    private lateinit var contactListAdapter: ContactListAdapter
    /**
     * Assigned only in initViewInfo, which is why the edit click checks isInitialized before using
     * it.
     */
    private lateinit var dataBean: ClueAddBean
    private var userId = ""
    private var contactName = ""
    private var linkmanMobile: String? = null
    /**
     * Matched in onActivityResult to recognise the result of the contact chooser.
     */
    private val REQUEST_CODE_CHOOSE_CLUE = 0x2d9
    /**
     * Extra key under which the chooser returns the picked contact as JSON.
     */
    private val CONTACT_STR = "contactStr"

    override fun initView() {
        ActivityManager.getManager().push(this)
        setStatusBarWhite()
        contactId = intent.getStringExtra("clueId").toString()
        sign = intent.getIntExtra("sign", 1)
        val titleName = intent.getStringExtra("titleName")
        tabTitles = resources.getStringArray(R.array.clueDetails)
        val imageBack: ImageView = findViewById(R.id.imageBack)
        val ivRight: ImageView = findViewById(R.id.ivRight)
        val ivLeft: ImageView = findViewById(R.id.ivLeft)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        ivRight.visibility = View.VISIBLE
        ivRight.setImageResource(R.mipmap.bianji)
        ivLeft.visibility = View.VISIBLE
        if (sign == 1) {
            ivLeft.setImageResource(R.mipmap.jiantou_right_black)
        } else {
            ivLeft.setImageResource(R.mipmap.jiantou_right)
        }
        tvTitle.text = titleName
        imageBack.setOnClickListener(this)
        ivRight.setOnClickListener(this)
        ivLeft.setOnClickListener(this)
        binding.llAddContact.setOnClickListener(this)
        binding.llCallTelephone.setOnClickListener(this)
        binding.llEditRecord.setOnClickListener(this)

        val list = arrayListOf<Fragment>()
        // Kept as a field so initViewInfo can push the fetched data into it after the request
        // returns.
        detailsFragment = ClueDetailsFragment.instance(sign)
        list.add(detailsFragment)
        list.add(ClueRecordFragment.instance(contactId, ""))
        // The fragment list order must match the order of the clueDetails titles array, because
        // tabs pair titles and pages by position.
        binding.tabLayoutDetails.setViewPager(binding.vpDetails, tabTitles, this, list)
        // The fetch runs only after detailsFragment is created, because its success path calls
        // detailsFragment.setInfo.
        getClueDetails()
    }

    /**
     * 获取线索详情信息
     */
    fun getClueDetails() {
        showLoading()
        LogUtils.e(contactId)
        RetrofitClient.getInstance().api
            .getClueDetails(contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean: ClueDetailsBean ->
                hideLoading()
                // The response code is first handed to ReloginUtil, with a callback that reruns
                // this same request.
                ReloginUtil.reLoginWithCode(bean.code, bean.msg, object : ReloginUtil.OnReLoginListener {
                    override fun reLogin() {
                        getClueDetails()
                    }
                })
                // Only code 200 fills the screen. On any other code the lateinit fields stay
                // unset, so edit does nothing and the call button dials "".
                if (bean.code == 200) {
                    initViewInfo(bean.data)
                }
            }, { e: Throwable ->
                hideLoading()
                onError(e)
            })
    }

    /**
     * 展示详细信息
     */
    fun initViewInfo(data: ClueAddBean) {
        // Stored so the edit intent and addContact can reuse the whole bean.
        dataBean = data
        userId = data.userId
        contactName = data.clueName
        binding.tvClueName.text = data.clueName
        binding.tvResponsibleName.text = getString(R.string.responsible_name, data.userName)
        // The create-time label is filled from updateTime.
        binding.tvCreateTime.text = getString(R.string.create_time, data.updateTime)
        linkmanMobile = data.linkmanMobile
        binding.rvContactList.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on every successful fetch, backed by the bean's linkmans list.
        contactListAdapter = ContactListAdapter(R.layout.adapter_contact_item, data.linkmans)
        binding.rvContactList.adapter = contactListAdapter
        // The details tab receives the full bean serialised as JSON.
        detailsFragment.setInfo(GsonUtils.toJson(data))
        LogUtils.e(SizeUtils.getMeasuredHeight(binding.llDetails))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.ivRight -> {
                val intent = Intent(this, ClueNewAddDetailsActivity::class.java)
                // Edit does nothing until the details have loaded once.
                if (!::dataBean.isInitialized) return
                intent.putExtra("clueSign", "1")
                intent.putExtra("clueInfo", GsonUtils.toJson(dataBean))
                startActivity(intent)
            }
            R.id.ivLeft -> {
                if (sign == 1) {
                    // releaseClue runs only if the user confirms the dialog.
                    XPopup.Builder(this).asConfirm("", "确定释放线索?",
                        { releaseClue() }
                    ).show()
                } else {
                    XPopup.Builder(this).asConfirm("", "确定转移线索?",
                        { releaseClueFromContacts() }
                    ).show()
                }
            }
            R.id.llAddContact -> {
                // The picked contact comes back through onActivityResult with
                // REQUEST_CODE_CHOOSE_CLUE.
                startActivityForResult(
                    Intent(this, ContactsChooseListActivity::class.java),
                    REQUEST_CODE_CHOOSE_CLUE
                )
            }
            R.id.llCallTelephone -> {
                // Dials the first contact's mobile. An empty list or an unloaded adapter passes ""
                // instead.
                CallUtil.call(
                    this, if (::contactListAdapter.isInitialized && contactListAdapter.data.size > 0) contactListAdapter.data[0].linkmanMobile
                    else ""
                )
            }
            R.id.llEditRecord -> {
                val intent = Intent(this, RecordNewAddActivity::class.java)
                // Before details load, clueName and userId are sent as empty strings.
                intent.putExtra("clueId", contactId)
                intent.putExtra("clueName", contactName)
                intent.putExtra("userId", userId)
                startActivity(intent)
            }
        }
    }

    /**
     * 释放线索信息
     */
    private fun releaseClue() {
        showLoading()
        RetrofitClient.getInstance().api
            .releaseClue(contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                hideLoading()
                toast(bean.msg)
                if (bean.code == 200) {
                    // Posts event code 111 to EventBus subscribers before this screen closes.
                    // Failure codes only show the server message.
                    EventBus.getDefault().post(EventBean(111))
                    finish()
                }
            }, {
                hideLoading()
                // Transport errors show the throwable's message here, whereas getClueDetails uses
                // the generic onError toast.
                toast(it.message)
            })
    }

    /**
     * 转移线索
     */
    private fun releaseClueFromContacts() {
        showLoading()
        RetrofitClient.getInstance().api
            .releaseClueToContacts(contactId, userId, contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                hideLoading()
                toast(bean.msg)
                if (bean.code == 200) {
                    EventBus.getDefault().post(EventBean(111))
                    finish()
                }
            }, {
                hideLoading()
                toast(it.message)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a cancelled chooser or a missing intent adds nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_CLUE && data != null) {
            // The JSON string stored under CONTACT_STR is turned back into a LinkmanBean.
            val bean = GsonUtils.fromJson<LinkmanBean>(
                data.getStringExtra(CONTACT_STR),
                object : TypeToken<LinkmanBean>() {}.type
            )
            addContact(bean)
        }
    }

    /**
     * 添加联系人信息
     */
    private fun addContact(linkmanBean: LinkmanBean) {
        showLoading()
        // The clue id is stamped onto the contact before serialising, so the JSON body ties the
        // new contact to this clue.
        linkmanBean.clueId = contactId
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            GsonUtils.toJson(linkmanBean)
        )
        RetrofitClient.getInstance().api
            .addContactsClueDetail(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                hideLoading()
                toast(bean.msg)
                if (bean.code == 200) {
                    // On success the same bean is appended locally instead of refetching the clue.
                    contactListAdapter.addData(linkmanBean)
                    // Keeps dataBean.linkmans in step with the list, so a later edit intent
                    // includes the new contact.
                    dataBean.linkmans = contactListAdapter.data
                    contactListAdapter.notifyDataSetChanged()
                    // Event code 555 announces the added contact to EventBus subscribers.
                    EventBus.getDefault().post(EventBean(555))
                }
            }, { e: Throwable ->
                hideLoading()
                onError(e)
            })
    }

    /**
     * Each row binds a LinkmanBean's name and mobile into adapter_contact_item. The list passed in
     * becomes the adapter's data.
     */
    inner class ContactListAdapter(layoutId: Int, dataList: MutableList<LinkmanBean>? = null) :
        BaseQuickAdapter<LinkmanBean, BaseViewHolder>(layoutId, dataList) {

        override fun convert(helper: BaseViewHolder?, item: LinkmanBean?) {
            helper?.setText(R.id.tvContactName, item?.linkmanName)?.setText(R.id.tvContactTelephone, item?.linkmanMobile)
            // The gender icon's selected state comes from UserInfoUtil.isGender with an empty
            // string, not from the row's item.
            helper?.getView<ImageView>(R.id.ivContactGender)?.isSelected = UserInfoUtil.isGender("")
        }

    }

    /**
     * Maps the base class's loading hook onto startLoading. Each request calls it before
     * subscribing.
     */
    override fun showLoading() {
        startLoading()
    }

    /**
     * Each request's success and error branches call this before any other handling.
     */
    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // Every throwable shows the same bad-network string, whatever its cause.
        toast(getString(R.string.bad_network))
    }

}
