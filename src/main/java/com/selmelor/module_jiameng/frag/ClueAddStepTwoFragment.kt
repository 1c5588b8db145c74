/*
 * Shows one editable row in a RecyclerView for each contact record on the hosting activity's clue
 * object. initView fills a local list from that object's linkmans, or seeds one blank record, then
 * assigns the same list back to it. Edits made in the rows therefore land in the activity's data.
 * Each row binds six text fields and two gender toggles directly onto its record through
 * listeners. The add button on the last row calls addOneContact, which appends a blank record and
 * rebinds every row.
 */
package com.selmelor.module_jiameng.frag

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.databinding.FragmentClueAddStepTwoBinding
import com.selmelor.module_jiameng.ui.ClueNewAddDetailsActivity
import com.selmelor.mybase.basekt.MyFragment

class ClueAddStepTwoFragment : MyFragment<FragmentClueAddStepTwoBinding>() {
    /**
     * One list shared by the adapter and, once initView has run, by the activity's
     * clueAddBean.linkmans, so adding to it changes both.
     */
    private val linkmanBeans: ArrayList<LinkmanBean> = arrayListOf()

    /**
     * Assigned in initView; calling addOneContact before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactAdapter: ContactAdapter
    override fun initView() {
        val emptyLinkmanBean = LinkmanBean()
        // Requires the host to be ClueNewAddDetailsActivity. A null list and an empty list both
        // end with a single blank record, so there is always at least one row to carry the add
        // button.
        if ((activity as ClueNewAddDetailsActivity).clueAddBean.linkmans != null) {
            if ((activity as ClueNewAddDetailsActivity).clueAddBean.linkmans?.isNotEmpty()!!) {
                // Copies the record references, so row edits modify the same objects the activity
                // holds.
                linkmanBeans.addAll((activity as ClueNewAddDetailsActivity).clueAddBean.linkmans!!)
            }else{
                linkmanBeans.add(emptyLinkmanBean)
            }
        } else {
            linkmanBeans.add(emptyLinkmanBean)
        }
        (activity as ClueNewAddDetailsActivity).clueAddBean.linkmans = linkmanBeans
        binding.rvContact.layoutManager = LinearLayoutManager(context)
        contactAdapter = ContactAdapter(R.layout.adapter_contact, linkmanBeans)
        binding.rvContact.adapter = contactAdapter
    }

    /**
     * Uses a full notifyDataSetChanged rather than an insert notice because the previous last row
     * must also rebind to hide its add button.
     */
    fun addOneContact(){
        val emptyLinkmanBean = LinkmanBean()
        linkmanBeans.add(emptyLinkmanBean)
        contactAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows the same network message whatever the throwable is, including null.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }


    /**
     * dataList is the fragment's linkmanBeans, so data here and linkmanBeans are the same list.
     */
    inner class ContactAdapter (layoutId: Int,var dataList: ArrayList<LinkmanBean>) : BaseQuickAdapter<LinkmanBean, BaseViewHolder>(layoutId,dataList){

        /**
         * The tag holds the watcher added during this view's previous bind. Removing it stops a
         * recycled EditText from writing into the record it showed before.
         */
        private fun clearWatcher(et: EditText?) {
            (et?.tag as? TextWatcher)?.let { et?.removeTextChangedListener(it) }
        }

        override fun convert(helper: BaseViewHolder?, item: LinkmanBean?) {
            val llAddContact = helper?.getView<LinearLayout>(R.id.llAddContact)
            val tvSelectGenderNan = helper?.getView<TextView>(R.id.tvSelectGenderNan)
            val tvSelectGenderNv = helper?.getView<TextView>(R.id.tvSelectGenderNv)

            val etContactName = helper?.getView<EditText>(R.id.etContactName)
            val etContactTelephone = helper?.getView<EditText>(R.id.etContactTelephone)
            val etPost = helper?.getView<EditText>(R.id.etPost)
            val etEmail = helper?.getView<EditText>(R.id.etEmail)
            val etWeixin = helper?.getView<EditText>(R.id.etWeixin)
            val etQQ = helper?.getView<EditText>(R.id.etQQ)

            // Must run before the text is set below, otherwise setting the text would fire the old
            // watchers and copy this record's values into the previously bound record.
            listOf(etContactName, etContactTelephone, etPost, etEmail, etWeixin, etQQ).forEach { clearWatcher(it) }
            etContactName?.text = Editable.Factory.getInstance().newEditable(item?.linkmanName)
            etContactTelephone?.text = Editable.Factory.getInstance().newEditable(item?.linkmanMobile)
            etPost?.text = Editable.Factory.getInstance().newEditable(item?.linkmanPost)
            etEmail?.text = Editable.Factory.getInstance().newEditable(item?.linkmanEmail)
            etWeixin?.text = Editable.Factory.getInstance().newEditable(item?.wechat)
            etQQ?.text = Editable.Factory.getInstance().newEditable(item?.qq)

            // Watchers are added only after the text is set, so binding itself never writes back
            // into the record.
            etContactName?.addTextChangedListener(object : TextWatcher{
                // Saves the watcher in the tag so the next convert on this view can find and
                // remove it.
                init { etContactName.tag = this }
                override fun afterTextChanged(s: Editable?) {
                    // Stores the trimmed text, so typing " Li " saves "Li" while the field still
                    // shows the spaces.
                    item?.linkmanName = etContactName.text.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            // Mobile, post, email, WeChat and QQ repeat the same tag, remove and trim pattern,
            // each bound to its own record field.
            etContactTelephone?.addTextChangedListener(object : TextWatcher{
                init { etContactTelephone.tag = this }
                override fun afterTextChanged(s: Editable?) {
                    item?.linkmanMobile = etContactTelephone.text.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            etPost?.addTextChangedListener(object : TextWatcher{
                init { etPost.tag = this }
                override fun afterTextChanged(s: Editable?) {
                    item?.linkmanPost = etPost.text.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            etEmail?.addTextChangedListener(object : TextWatcher{
                init { etEmail.tag = this }
                override fun afterTextChanged(s: Editable?) {
                    item?.linkmanEmail = etEmail.text.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            etWeixin?.addTextChangedListener(object : TextWatcher{
                init { etWeixin.tag = this }
                override fun afterTextChanged(s: Editable?) {
                    item?.wechat = etWeixin.text.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            etQQ?.addTextChangedListener(object : TextWatcher{
                init { etQQ.tag = this }
                override fun afterTextChanged(s: Editable?) {
                    item?.qq = etQQ.text.toString().trim()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })



            // Only the last contact row shows the "add contact" button
            if (helper?.adapterPosition == data.size-1) {
                // With three records, only position 2 shows the button and positions 0 and 1 hide
                // it.
                llAddContact?.visibility = View.VISIBLE
            }else{
                llAddContact?.visibility = View.GONE
            }
            // A sex of "0" selects the first toggle and "1" selects the second; any other value,
            // including null, leaves both unselected.
            tvSelectGenderNan?.isSelected = item?.sex == "0"
            tvSelectGenderNv?.isSelected = item?.sex == "1"
            // The click listeners are replaced on every bind and capture the current item, so a
            // recycled row updates the record it now shows. Each click keeps the two toggles
            // mutually exclusive.
            tvSelectGenderNan?.setOnClickListener {
                tvSelectGenderNan.isSelected = true
                tvSelectGenderNv?.isSelected = false
                item?.sex = "0"
            }
            tvSelectGenderNv?.setOnClickListener {
                tvSelectGenderNan?.isSelected = false
                tvSelectGenderNv.isSelected = true
                item?.sex = "1"
            }
            llAddContact?.setOnClickListener {
                // Appends a blank record and rebinds, which moves the add button to the new last
                // row.
                addOneContact()
            }

        }
    }
}
