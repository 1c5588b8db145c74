/*
 * Bottom sheet that asks for a name. It shows the given title and hint, and on confirm it passes
 * the trimmed input to onSureListener.
 */
package com.nortaro.module_create_lesson.weight

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.nortaro.module_create_lesson.R
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.mybase.util.MyToastUtils

@SuppressLint("ViewConstructor")
class CreateNewPopup(
    context: Context,
    val title: String? = "创建",
    val hint: String? = "请输入",
    val onSureListener: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_new
    }

    override fun onCreate() {
        super.onCreate()
        val tvCreateNewTitle = findViewById<TextView>(R.id.tvCreateNewTitle)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        val etName = findViewById<EditText>(R.id.etName)

        tvCreateNewTitle.text = title
        etName.hint = hint

        tvCancel.setOnClickListener { dismiss() }

        // Blank or whitespace-only input only shows a toast. A valid name is handed over without
        // dismissing, so the sheet stays open until the caller closes it.
        tvSure.setOnClickListener {
            // Trimming means that "  Intro " arrives at the listener as "Intro".
            val name = etName.text.toString().trim()
            if (name.isEmpty()) {
                MyToastUtils.toast("请输入名称")
            } else {
                onSureListener(name)
            }
        }
    }

}
