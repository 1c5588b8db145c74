/*
 * Third step of adding a clue, where the user picks a responsible person. On setup it reads the
 * name and id from the host activity's clueAddBean, shows the name and writes the id back. A pick
 * from ResponsiblePersonListActivity replaces both through the same setter, and the skip link asks
 * the host to advance. The host must be ClueNewAddDetailsActivity, or the casts throw.
 */
package com.selmelor.module_jiameng.frag

import android.app.Activity.RESULT_OK
import android.content.Intent

import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.databinding.FragmentClueAddStepThreeBinding
import com.selmelor.module_jiameng.ui.ClueNewAddDetailsActivity
import com.selmelor.module_jiameng.ui.ResponsiblePersonListActivity
import com.selmelor.mybase.basekt.MyFragment

class ClueAddStepThreeFragment : MyFragment<FragmentClueAddStepThreeBinding>() {
    /**
     * Matched in onActivityResult to recognise the list's reply.
     */
    private val REQUEST_CODE: Int = 716
    private lateinit var userName: String
    private lateinit var userId: String
    override fun initView() {

        binding.tvSkip.setOnClickListener {
            (activity as ClueNewAddDetailsActivity).skipToNext()
        }

        binding.llResponsiblePerson.setOnClickListener {
            startActivityForResult(Intent(activity, ResponsiblePersonListActivity::class.java),
                REQUEST_CODE
            )
        }

        userName = (activity as ClueNewAddDetailsActivity).clueAddBean.userName
        // The bean's userId must be a non-null String here, or this cast throws.
        userId = (activity as ClueNewAddDetailsActivity).clueAddBean.userId as String
        setFuzerenInfo()
    }

    // Shows the responsible person's name and stores their id in the clue bean
    private fun setFuzerenInfo() {
        binding.tvResponsibleName.text = userName
        (activity as ClueNewAddDetailsActivity).clueAddBean.userId = userId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick from the list opened with REQUEST_CODE updates the person;
        // cancelled or unrelated results keep the current one.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            // toString() keeps the field non-null, so a missing extra becomes the text "null".
            userName = data.getStringExtra("fuze_name").toString()
            userId = data.getStringExtra("fuze_id").toString()
            setFuzerenInfo()
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // Every error shows the same network message, whatever its cause.
        toast(getString(R.string.bad_network))
    }
}
