/*
 * Reacts to the relogin callback by requesting the data again through the fragment held by the
 * consumer that created it.
 */
package com.nortaro.module_sports.frag

import com.nortaro.module_sports.bean.SportDetailsInfoBean
import com.selmelor.mybase.util.ReloginUtil

internal class GetDataReLoginListener(
    private val consumer: GetDataConsumer<*>,
    private val bean: SportDetailsInfoBean
) : ReloginUtil.OnReLoginListener {
    override fun reLogin() {
        consumer.fragment.getData()
    }
}
