/*
 * Holds one map entry: two relative folder paths listed under the key ZFILE_WECHAT_FILE_PATH. The
 * map is filled once, when the object is first used.
 */
package com.selmelor.mybase.zfile

import androidx.collection.ArrayMap

/**
 * ZFile查找微信文件的目录，键为ZFileQWAsync的key
 */
object Content {
    val WECHAT_MAP = ArrayMap<String, List<String>>().apply {
        put(
            "ZFILE_WECHAT_FILE_PATH", listOf(
                "Android/data/com.tencent.mm/MicroMsg/Download/",
                "tencent/MicroMsg/Download/"
            )
        )
    }
}
