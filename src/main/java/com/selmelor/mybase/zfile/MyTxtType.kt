/*
 * Keeps TxtType's text-file handling but uses a fixed drawable as the list icon.
 */
package com.selmelor.mybase.zfile

import android.widget.ImageView
import com.selmelor.mybase.R
import com.zp.z_file.type.TxtType

class MyTxtType : TxtType(){
    //加载文件的显示类型
    override fun loadingFile(filePath: String, pic: ImageView) {
        pic.setImageResource(R.drawable.r_10_f0f0f0)
    }
}
