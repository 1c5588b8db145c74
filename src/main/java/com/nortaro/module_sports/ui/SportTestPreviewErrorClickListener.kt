/*
 * Click listener whose onClick does nothing.
 */
package com.nortaro.module_sports.ui

import android.view.View

internal object SportTestPreviewErrorClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
