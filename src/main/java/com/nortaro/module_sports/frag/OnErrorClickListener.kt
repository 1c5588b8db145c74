/*
 * A single shared click handler whose click has no effect.
 */
package com.nortaro.module_sports.frag

import android.view.View

internal object OnErrorClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
