/*
 * Provides a generic base Activity that inflates a ViewBinding of type VB from the subclass's type
 * argument, installs it as the content view and then hands control to the subclass through
 * initView. Around that it keeps shared screen states: a loading panel and title found by id in
 * the layout, plus empty-content and bad-network panels inflated lazily from ViewStubs and
 * switched by the start, finish, show and hide calls. It also tracks whether the screen is in the
 * foreground and hides the soft keyboard when a touch lands outside the focused EditText.
 */
package com.selmelor.mybase.basekt

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.selmelor.mybase.R
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.manager.ActivityStackManager

/**
 * VB is resolved from the subclass's type argument by ViewBindingUtil.inflateWithGeneric in
 * onCreate.
 */
abstract class MySuperBaseActivity<VB: ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException, and only subclasses can replace it.
     */
    lateinit var binding: VB
        protected set

    /**
     * True only between onResume and onPause, so callers can skip UI work while the screen is not
     * in the foreground.
     */
    @JvmField
    var isActive = false

    /**
     * Each instance is pushed onto ActivityStackManager here and removed in onDestroy; the two
     * calls must stay paired. onDestroy also removes it from ActivityManager, if a subclass pushed it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getManager().push(this)
        setBarColor()
        // Locks the orientation the screen already has: a device in landscape stays landscape, and
        // any other case is held to portrait with sensor flipping allowed.
        if (ScreenUtils.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
        // The binding must exist before setContentView and initView, because both read
        // binding.root or the views it holds.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * The shared views are looked up after super.setContentView so findViewById searches the new
     * layout; a layout without loadingMy or tv_title leaves the field null, and the loading calls
     * then do nothing.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        mLoading = findViewById<LinearLayout>(R.id.loadingMy)
        mTvTip = findViewById<TextView>(R.id.tv_title)
    }

    fun setStatusBarWhite() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"))
        BarUtils.setStatusBarLightMode(this, true)
    }

    fun setStatusBarBlack() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#000000"))
        BarUtils.setStatusBarLightMode(this, false)
    }

    fun setStatusBarBlue() {
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.color_266efe))
        BarUtils.setStatusBarLightMode(this, false)
    }

    abstract fun initView()

    override fun onResume() {
        super.onResume()
        isActive = true;
    }

    override fun onPause() {
        super.onPause()
        isActive = false;
    }

    /*
        初始化默认的加载动画
     */
    private var mLoading: LinearLayout? = null
    private var mNoContentView: View? = null
    private var mBadNetworkView: View? = null

    /*
            加载提示文字
        */
    private var mTvTip: TextView? = null
    /**
     * Showing the spinner also hides any empty or bad-network panel, so a reload clears a previous
     * empty or error state.
     */
    fun startLoading() {
        if (mLoading != null) {
            mLoading!!.visibility = View.VISIBLE
        }
        hideBadNetworkView()
        hideNoContentView()
    }

    /**
     * Same as startLoading, but also replaces the tv_title text; a null tip leaves the title
     * empty.
     */
    fun startLoading(tip: String?) {
        if (mLoading != null) {
            mLoading!!.visibility = View.VISIBLE
        }
        if (mTvTip != null) {
            mTvTip!!.text = tip
        }
        hideBadNetworkView()
        hideNoContentView()
    }

    fun hideNoContentView() {
        if (mNoContentView != null) {
            mNoContentView!!.visibility = View.GONE
        }
    }

    fun hideBadNetworkView() {
        if (mBadNetworkView != null) {
            mBadNetworkView!!.visibility = View.GONE
        }
    }

    fun finishLoading() {
        if (mLoading != null) {
            mLoading!!.visibility = View.GONE
        }
    }

    /**
     * A ViewStub can inflate only once, so the first call inflates it and fills in text and image;
     * later calls only make the cached view visible again and ignore the new tip and imgResId. If
     * the layout has no noContentView stub, nothing is shown.
     */
    fun showNoContentView(tip: String?, imgResId: Int) {
        if (mNoContentView != null) {
            mNoContentView!!.setVisibility(View.VISIBLE)
            return
        }
        val viewStub = findViewById<ViewStub>(R.id.noContentView)
        if (viewStub != null) {
            mNoContentView = viewStub.inflate()
            if (mNoContentView != null) {
                val textView = mNoContentView!!.findViewById<TextView>(R.id.noContentText)
                textView.text = tip
                val imageView = mNoContentView!!.findViewById<ImageView>(R.id.noContentImage)
                imageView.setImageResource(imgResId)
            }
        }
    }

    /**
     * As with showNoContentView, the listener is attached to badNetworkRootView only on the first,
     * inflating call; later calls keep that first listener.
     */
    fun showBadNetworkView(listener: View.OnClickListener?) {
        if (mBadNetworkView != null) {
            mBadNetworkView!!.visibility = View.VISIBLE
            return
        }
        val viewStub = findViewById<ViewStub>(R.id.badNetworkView)
        if (viewStub != null) {
            mBadNetworkView = viewStub.inflate()
            if (mBadNetworkView != null) {
                mBadNetworkView!!.findViewById<FrameLayout>(R.id.badNetworkRootView).setOnClickListener(listener)
            }
        }
    }

    private fun setBarColor() {
        if ("aie" == "sun") {
            BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"))
            BarUtils.setStatusBarLightMode(this, true)
        } else {
            BarUtils.setStatusBarColor(this, Color.parseColor("#266EFE"))
            BarUtils.setStatusBarLightMode(this, false)
        }
    }

    /*
    拦截触摸事件
     */
    fun stopTouch() {
        // The flag blocks every touch on the window until canTouch clears it, so each call needs a
        // matching canTouch.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /*
    恢复触摸事件
     */
    fun canTouch() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /*
        显示键盘
    */
    fun showKeyboard(editText: EditText?) {
        // A null editText throws here because of the forced unwrap.
        KeyboardUtils.showSoftInput(editText!!)
    }

    /*
        隐藏键盘
    */
    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    /*
        点击edittext以外部分隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. Example: an EditText at window position (100, 200), 300
        // wide and 50 high, spans x 100..400 and y 200..250; a tap at (50, 220) falls outside and
        // hides the keyboard, and a tap exactly on an edge also counts as outside because the
        // comparisons are strict.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width
                if (!(left < ev.x && ev.x < right && top < ev.y && ev.y < bottom)) {
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
        // An IllegalArgumentException thrown while dispatching is printed, and the event is
        // reported as not consumed instead of crashing the activity.
        var b: Boolean
        try {
            b = super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            b = false
        }
        return b
    }

    fun toast(message: String?) {
        // Styles the shared default toast maker on every call, so the background and white text
        // are in place before showShort.
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.radio_5_272727)
        ToastUtils.getDefaultMaker().setTextColor(Color.parseColor("#ffffff"))
        ToastUtils.showShort(message)
    }

    fun toastNormal(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // 禁用控件一秒，防止重复点击
    fun enable(view: View) {
        view.isEnabled = false
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread.
        Handler().postDelayed({ view.isEnabled = true }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getManager().remove(this)
        ActivityManager.getManager().remove(this)
    }
}
