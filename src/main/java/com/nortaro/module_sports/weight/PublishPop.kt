/*
 * Collects a child's name and a phone number into the caller's AddRecordBean as the user types.
 * When the confirm button is tapped, it closes and tells the listener. The bean is held by
 * reference, so the caller reads the entered values from its own object inside onSure. Nothing is
 * validated here.
 */
package com.nortaro.module_sports.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.AddRecordBean
import com.lxj.xpopup.core.CenterPopupView

class PublishPop(context: Context,val addRecordBean: AddRecordBean,val listener: OnSureListener) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivClosePop).setOnClickListener {
            dismiss()
        }
        val evBabyName = findViewById<EditText>(R.id.evBabyName)
        val evTelephone = findViewById<EditText>(R.id.evTelephone)
        // The watchers write on every edit, so the bean always mirrors the current field contents
        // without a separate read at confirm time.
        findViewById<EditText>(R.id.evBabyName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The name is trimmed, so "  ab " is stored as "ab" and input made only of spaces
                // becomes an empty string.
                addRecordBean.name = evBabyName.text.trim().toString()
            }

        })
        findViewById<EditText>(R.id.evTelephone).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A field that holds no valid number (empty included) stores the bean's default 0
                addRecordBean.phone = evTelephone.text.trim().toString().toLongOrNull() ?: 0
            }

        })
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // dismiss runs before onSure, so the listener runs while the popup is closing, with
            // the bean already holding the last typed values.
            dismiss()
            listener.onSure()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_publish_pop
    }
    interface OnSureListener{
        fun onSure()
    }
}
