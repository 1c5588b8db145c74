/*
 * Maps file paths to ZFile types by suffix: txt, xml and json give MyTxtType, apk gives ApkType,
 * and any other suffix goes to the library's default lookup.
 */
package com.selmelor.mybase.zfile

import com.zp.z_file.common.ZFileType
import com.zp.z_file.listener.ZFileTypeListener
import com.zp.z_file.util.ZFileHelp

class MyFileTypeListener : ZFileTypeListener() {
    override fun getFileType(filePath: String): ZFileType? {
        when (ZFileHelp.getFileTypeBySuffix(filePath)) {
            "txt","xml","json" -> {//定义的类型
                return MyTxtType()
            }
            "apk" -> {//定义的类型
                return ApkType()
            }
        }
        return super.getFileType(filePath)
    }
}
