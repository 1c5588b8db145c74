/*
 * Base activity over MySuperBaseActivity that adds status-bar helpers, hides the navigation bar on
 * every resume, and absorbs IllegalArgumentException during touch dispatch. bindAutoDispose gives
 * subclasses a converter tied to this activity's lifecycle. @CallSuper on onResume and onPause
 * means overrides must call super, which keeps the navigation-bar hiding.
 */
package com.selmelor.mybase.basekt

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.selmelor.mybase.MyBaseView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import androidx.viewbinding.ViewBinding

abstract class MyActivity<VB : ViewBinding> : MySuperBaseActivity<VB>(), MyBaseView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setStatusBarInVisible() {
        BarUtils.setStatusBarVisibility(this, false)
    }

    fun setStatusBarTrans() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        BarUtils.setNavBarVisibility(this, false)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }


    /**
     * If an IllegalArgumentException is thrown while the touch is dispatched, it is printed and
     * the event is reported as not consumed (false) instead of crashing the activity.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Rx streams converted with this are disposed when the activity reaches ON_DESTROY.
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
