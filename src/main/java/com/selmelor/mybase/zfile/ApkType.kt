/*
 * Defines a custom ZFile file type: opening a file only shows a toast, and its list icon is the
 * fixed r_10_f0f0f0 drawable.
 */
package com.selmelor.mybase.zfile

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.selmelor.mybase.R
import com.zp.z_file.common.ZFileType

/**
 * 自定义拓展
 */
class ApkType : ZFileType() {
    //增加打开文件的功能
    override fun openFile(filePath: String, view: View) {
        Toast.makeText(view.context, "打开自定义拓展文件", Toast.LENGTH_SHORT).show()
    }

    //加载文件的显示类型
    override fun loadingFile(filePath: String, pic: ImageView) {
        pic.setImageResource(R.drawable.r_10_f0f0f0)
    }
}
