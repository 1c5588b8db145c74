/*
 * Creates or edits a contact and the clues linked to it. initView reads the "contactSign" extra to
 * pick edit mode ("1") or add mode. When the "contactInfo" JSON is non-empty, it parses that JSON
 * into detailsData and prefills the fields, the gender and decision-maker toggles and the clue
 * list. Clues arrive through the ClueListActivity result and leave through each row's delete icon,
 * so the adapter's data is the list that gets submitted. Submit checks for at least one clue, a
 * name and a telephone, posts a LinkmanBean as JSON, and on code 200 notifies EventBus and closes
 * the ActivityManager stack.
 */
package com.selmelor.module_jiameng.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.selmelor.module_jiameng.APIService
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueItemBean
import com.selmelor.module_jiameng.bean.ContactsItemDetailsData
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.databinding.ActivityContactsNewAddBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.user.UserInfoUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class ContactsNewAddActivity : MyActivity<ActivityContactsNewAddBinding>(), View.OnClickListener {
    /**
     * Set only in initView when contactInfo is non-empty; editContacts reads linkmanId from it, so
     * edit mode relies on that extra carrying the contact.
     */
    private lateinit var detailsData: ContactsItemDetailsData
    /**
     * Overwritten from detailsData when editing, or from UserInfoUtil.genderSign when a gender
     * view is tapped; sent as sex.
     */
    private var gender : String = "0"      //性别（0 男 1 女）
    private var jueceren: String = "0" // 是否决策人（1 是 0 否）
    private lateinit var clueAdapter : ClueAdapter
    /**
     * Matched in onActivityResult to recognise the clue picker's reply.
     */
    private val REQUEST_CODE_CHOOSE_CLUE: Int = 25
    /**
     * Keys read from the picker's result intent.
     */
    private val CLUE_ID = "clueId"
    private val CLUE_NAME = "clueName"
    /**
     * Both are reassigned on every picker result; toString turns a missing extra into the text
     * "null".
     */
    private lateinit var clueId: String
    private lateinit var clueName: String
    /**
     * "1" means edit; any other value, including "null" from a missing extra, means add.
     */
    private lateinit var contactSign: String

    override fun initView() {
        // Registered so that finishAllActivity after a successful submit also closes this screen.
        ActivityManager.getManager().push(this)
        val contactInfo = intent.getStringExtra("contactInfo")
        contactSign = intent.getStringExtra("contactSign").toString()

        this.setStatusBarWhite()

        val imageBack= findViewById<ImageView>(R.id.imageBack)
        val tvTitle= findViewById<TextView>(R.id.tvTitle)
        val tvRight= findViewById<TextView>(R.id.tvRight)

        if (contactSign == "1")tvTitle.text = "编辑联系人" else tvTitle.text = "新建联系人"
        tvRight.visibility=View.VISIBLE
        tvRight.text = "提交"

        imageBack.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        binding.tvChooseClue.setOnClickListener(this)
        binding.tvSelectGenderNan.setOnClickListener(this)
        binding.tvSelectGenderNv.setOnClickListener(this)
        binding.tvSelectJuecerenYes.setOnClickListener(this)
        binding.tvSelectJuecerenNo.setOnClickListener(this)

        val arrayList = arrayListOf<ClueItemBean>()
        // The extra must be present because of the !!; an empty string opens a blank add form.
        if (contactInfo!!.isNotEmpty()) {
            detailsData = GsonUtils.fromJson<ContactsItemDetailsData>(contactInfo,
                   object : TypeToken<ContactsItemDetailsData?>() {}.getType())
            binding.etName.text = Editable.Factory.getInstance().newEditable(detailsData.linkmanName)
            binding.etTelephone.text = Editable.Factory.getInstance().newEditable(detailsData.linkmanMobile)
            binding.etPost.text = Editable.Factory.getInstance().newEditable(detailsData.linkmanPost)
            binding.etWeixin.text = Editable.Factory.getInstance().newEditable(detailsData.wechat)
            binding.etEmail.text = Editable.Factory.getInstance().newEditable(detailsData.linkmanEmail)
            binding.etQQ.text = Editable.Factory.getInstance().newEditable(detailsData.qq)
            binding.etRemark.text = Editable.Factory.getInstance().newEditable(detailsData.remark)

            // Only "0" and "1" select a toggle; any other value leaves both unselected but is
            // still copied into gender or jueceren below.
            binding.tvSelectGenderNan.isSelected = detailsData.sex =="0"
            binding.tvSelectGenderNv.isSelected = detailsData.sex =="1"
            binding.tvSelectJuecerenYes.isSelected = detailsData.decisionMaker =="1"
            binding.tvSelectJuecerenNo.isSelected = detailsData.decisionMaker =="0"
            gender = detailsData.sex
            jueceren = detailsData.decisionMaker

            // Starts the adapter with the contact's existing clues, so editing keeps them unless
            // the user removes them.
            arrayList.addAll(detailsData.clueList)
        }

        binding.rvThreadName.layoutManager= LinearLayoutManager(this)
        // arrayList becomes the adapter's backing data, and later additions and deletions change
        // this list.
        clueAdapter = ClueAdapter(R.layout.adapter_clue_item_add, arrayList)
        binding.rvThreadName.adapter= clueAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.imageBack->{
                finish()
            }
            R.id.tvRight->{
                // At least one clue is required before the form itself is checked.
                if (clueAdapter.data.size <=0) {
                    toast("请选择线索")
                    return
                }

                // Only name and telephone are required, checked after trimming, so whitespace-only
                // input is rejected; the other fields may be empty.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etName).text.toString().trim()) ||
                        TextUtils.isEmpty(findViewById<EditText>(R.id.etTelephone).text.toString().trim())) {
                    toast(getString(R.string.tip_must_fill))
                    return
                }

                if (contactSign == "1") editContacts() else addContacts()
            }
            R.id.tvChooseClue->{
                val intent = Intent(this, ClueListActivity::class.java)
                // Passes the mode on to the picker.
                intent.putExtra("contactSign", contactSign)
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_CLUE)
            }
            R.id.tvSelectGenderNan->{
                // Index 0 selects the first gender sign and index 1 the second; the two views are
                // kept mutually exclusive.
                gender = UserInfoUtil.genderSign[0]
                binding.tvSelectGenderNan.isSelected = true
                binding.tvSelectGenderNv.isSelected = false
            }
            R.id.tvSelectGenderNv->{
                gender = UserInfoUtil.genderSign[1]
                binding.tvSelectGenderNan.isSelected = false
                binding.tvSelectGenderNv.isSelected = true
            }
            R.id.tvSelectJuecerenYes->{
                jueceren = "1"
                binding.tvSelectJuecerenYes.isSelected = true
                binding.tvSelectJuecerenNo.isSelected = false
            }
            R.id.tvSelectJuecerenNo->{
                jueceren = "0"
                binding.tvSelectJuecerenYes.isSelected = false
                binding.tvSelectJuecerenNo.isSelected = true
            }
        }
    }

    /**
     * Builds a LinkmanBean with every text field trimmed and sends it with detailsData.linkmanId
     * as the update.
     */
    private fun editContacts() {
        showLoading()
        val bean = LinkmanBean()
        // Uses a copy of the adapter's data, so later row changes do not alter the bean.
        bean.clueList = clueAdapter.getList()
        bean.linkmanName = binding.etName.text.toString().trim()
        bean.linkmanMobile = binding.etTelephone.text.toString().trim()
        bean.sex = gender
        bean.linkmanPost = binding.etPost.text.toString().trim()
        bean.decisionMaker = jueceren
        bean.wechat = binding.etWeixin.text.toString().trim()
        bean.qq = binding.etQQ.text.toString().trim()
        bean.linkmanEmail = binding.etEmail.text.toString().trim()
        bean.remark = binding.etRemark.text.toString().trim()

        // The bean goes out as a raw JSON body, not as form fields.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bean))
        val apiService: APIService = RetrofitClient.getInstance().api
        apiService.editContacts(requestBody, detailsData.linkmanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseBean?> {
                    override fun accept(bean: BaseBean?) {
                        hideLoading()
                        // The server message is shown whatever the code; only 200 counts as
                        // success.
                        toast(bean!!.msg)
                        if (bean.code == 200) {
                            // Lets EventBus subscribers refresh before every activity on the
                            // ActivityManager stack is finished.
                            EventBus.getDefault().post(EventBean(333))
                            ActivityManager.getManager().finishAllActivity()
                        }
                    }
                }, object : Consumer<Throwable?> {
                    // Any network or parsing error only hides the loader and shows a fixed
                    // message, so the form stays open for another try.
                    override fun accept(throwable: Throwable?) {
                        hideLoading()
                        toast("添加失败")
                    }
                })
    }

    /**
     * Same flow as editContacts, but it posts to addContacts with no id and sends the text
     * untrimmed, even though validation checked trimmed values.
     */
    private fun addContacts() {
        showLoading()
        val bean = LinkmanBean()
        bean.clueList = clueAdapter.getList()
        bean.linkmanName = binding.etName.text.toString()
        bean.linkmanMobile = binding.etTelephone.text.toString()
        bean.sex = gender
        bean.linkmanPost = binding.etPost.text.toString()
        bean.decisionMaker = jueceren
        bean.wechat = binding.etWeixin.text.toString()
        bean.qq = binding.etQQ.text.toString()
        bean.linkmanEmail = binding.etEmail.text.toString()
        bean.remark = binding.etRemark.text.toString()

        val requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bean))
        val apiService: APIService = RetrofitClient.getInstance().api
        apiService.addContacts(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseBean?> {
                    override fun accept(bean: BaseBean?) {
                        hideLoading()
                        toast(bean!!.msg)
                        if (bean.code == 200) {
                            EventBus.getDefault().post(EventBean(333))
                            ActivityManager.getManager().finishAllActivity()
                        }
                    }
                }, object : Consumer<Throwable?> {
                    override fun accept(throwable: Throwable?) {
                        hideLoading()
                        toast("添加失败")
                    }
                })
    }


    /**
     * Shows each clue name with a delete icon; its data list is both what the screen displays and
     * what submit sends.
     */
    inner class ClueAdapter(layoutId: Int, dataListN: MutableList<ClueItemBean>): BaseQuickAdapter<ClueItemBean, BaseViewHolder>(layoutId, dataListN){
        override fun convert(helper: BaseViewHolder?, item: ClueItemBean?) {
            helper?.setText(R.id.tvClueName, item?.clueName)
            if (helper != null) {
                // The listener is set on every bind, so a recycled row replaces its old listener.
                helper.getView<ImageView>(R.id.ivDelete)?.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // adapterPosition is read at click time, not bind time, so it
                                // still points at the right row after earlier rows are removed.
                                data.removeAt(helper.adapterPosition)
                                notifyDataSetChanged()
                            }
                        })
            }
        }

        /**
         * Returns a new ArrayList with the same items, so the request holds a snapshot of the
         * current clues.
         */
        fun getList(): ArrayList<ClueItemBean> {
            val arrayList = arrayListOf<ClueItemBean>()
            arrayList.addAll(data)
            return arrayList
        }
    }

    /**
     * Ignores cancelled results and other request codes; a valid reply becomes one ClueItemBean
     * built from the returned id and name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode== REQUEST_CODE_CHOOSE_CLUE) {
                if (data != null) {
                    clueId = data.getStringExtra(CLUE_ID).toString()
                    clueName = data.getStringExtra(CLUE_NAME).toString()

                    val bean = ClueItemBean()
                    bean.clueName = clueName
                    bean.clueId = clueId

                    // The duplicate check uses ClueItemBean's equality against the existing
                    // entries; a match shows a notice instead of adding.
                    if (!clueAdapter.data.contains(bean)) {
                        clueAdapter.addData(bean)
                        clueAdapter.notifyDataSetChanged()
                    }else toast("已添加该线索")
                }
            }
        }
    }

    /**
     * Maps the base loading hooks onto startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows the bad_network string whatever the throwable is.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }

}
