/*
 * Kotlin counterpart of the Java MyFragment for screens with a ViewBinding type VB. It adds
 * MyBaseView to MySuperBaseFragment.
 */
package com.selmelor.mybase.basekt

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.selmelor.mybase.MyBaseView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * ViewBinding的MVP碎片基类
 */
abstract class MyFragment<VB : ViewBinding> : MySuperBaseFragment<VB>(), MyBaseView {

    /**
     * Scoped to the fragment's own lifecycle, so subscriptions outlive onDestroyView and end only
     * when the fragment itself is destroyed.
     */
    override fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable<T>(
            AndroidLifecycleScopeProvider.from(
                this,
                Lifecycle.Event.ON_DESTROY
            )
        )
    }
}
