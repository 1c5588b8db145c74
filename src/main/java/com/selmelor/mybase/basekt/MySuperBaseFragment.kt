/*
 * Provides a generic base Fragment that inflates a ViewBinding of type VB from the subclass's type
 * argument in onCreateView, caches the host context and activity, and calls initView before
 * returning the binding root. It keeps the same screen states as the activity base: a loading
 * panel found by id, plus empty-content and bad-network panels inflated once from ViewStubs and
 * switched by the start, finish, show and hide calls. Touch blocking and keyboard hiding go
 * through the cached host activity, and isActive tracks whether the fragment is between onResume
 * and onPause.
 */
package com.selmelor.mybase.basekt

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.selmelor.mybase.R

/**
 * 处理网络内容为空情况
 * 处理网络不好加载失败需重新加载——网络引起
 * 处理缓慢加载过程中的loading动画——网络引起
 * 根据需求选择是否处理
 *
 */
/**
 * Fragment基类
 */
abstract class MySuperBaseFragment<VB: ViewBinding> : Fragment() {
    /** 主要作用，获取上下文  */
    var mContext: Context? = null
    /**
     * Both fields are set in onCreateView, so they stay null until the first view is created.
     */
    var mActivity: Activity? = null

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated the binding.
     */
    val binding: VB get() = _binding!!

    /**
     * 放置 fragment 的 View
     */
    private var mRootView: View? = null
    /**
     * True only between onResume and onPause.
     */
    var isActive = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        mContext = context
        mActivity = activity
        // A recreated view brings fresh ViewStubs, so panels cached from a previous view are
        // dropped and get inflated again from the new layout.
        mNoContentView = null
        mBadNetworkView = null
        mLoading = binding.root.findViewById<LinearLayout>(R.id.loadingMy)
        mTvTip = binding.root.findViewById<TextView>(R.id.tv_title)
        // initView runs after mLoading and mTvTip are looked up, so loading calls made inside
        // initView take effect.
        initView()
        return binding.root
    }

    /**
     * Runs after onCreateView, once the host activity has finished its own creation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    fun initData() {}
    abstract fun initView()

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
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
     * Clears any empty or bad-network panel while loading shows; the spinner itself is untouched
     * if the layout has no loadingMy.
     */
    fun startLoading() {
        if (mLoading != null) mLoading!!.visibility = View.VISIBLE
        hideBadNetworkView()
        hideNoContentView()
    }

    fun startLoading(tip: String?) {
        if (mLoading != null) mLoading!!.visibility = View.VISIBLE
        if (mTvTip != null) mTvTip!!.setText(tip)
        hideBadNetworkView()
        hideNoContentView()
    }

    fun hideNoContentView() {
        if (mNoContentView != null) mNoContentView!!.visibility = View.GONE
    }

    fun hideBadNetworkView() {
        if (mBadNetworkView != null) mBadNetworkView!!.visibility = View.GONE
    }

    fun finishLoading() {
        if (mLoading != null) mLoading!!.visibility = View.GONE
    }

    /**
     * Searches only this fragment's binding root for the stub; the first call inflates it and
     * fills in text and image, and later calls only show the cached view and ignore the new
     * arguments.
     */
    fun showNoContentView(tip: String?, imgResId: Int) {
        if (mNoContentView != null) {
            mNoContentView!!.visibility = View.VISIBLE
            return
        }
        val viewStub = binding.root.findViewById<ViewStub>(R.id.noContentView)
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
     * Passing -1 for backgroundColor, tipClickColor or drawableBackground keeps the layout's own
     * value; for example, (tip, img, "Retry", R.drawable.x, -1, -1, listener) sets only the button
     * background. Everything here is applied only on the inflating call, so if the panel already
     * exists, even from the shorter overload, this call just shows it and the clickable text is
     * not set up.
     */
    protected fun showNoContentView(tip: String?, imgResId: Int, tipClick: String, drawableBackground: Int,
                                    tipClickColor: Int, backgroundColor: Int, listener: View.OnClickListener?) {
        if (mNoContentView != null) {
            mNoContentView!!.visibility = View.VISIBLE
            return
        }
        val viewStub = binding.root.findViewById<ViewStub>(R.id.noContentView)
        if (viewStub != null) {
            mNoContentView = viewStub.inflate()
            if (mNoContentView != null) {
                val frameLayout = mNoContentView!!.findViewById<FrameLayout>(R.id.noContentParent)
                // The colour and drawable arguments are resource ids resolved through resources,
                // not raw colour values.
                if (backgroundColor != -1) {
                    frameLayout.setBackgroundColor(resources.getColor(backgroundColor))
                }
                val textView = mNoContentView!!.findViewById<TextView>(R.id.noContentText)
                textView.text = tip
                val imageView = mNoContentView!!.findViewById<ImageView>(R.id.noContentImage)
                imageView.setImageResource(imgResId)
                val textView1 = mNoContentView!!.findViewById<TextView>(R.id.noContentTextClickable)
                textView1.visibility = View.VISIBLE
                if (tipClickColor != -1) {
                    textView1.setTextColor(resources.getColor(tipClickColor))
                }
                if (drawableBackground != -1) {
                    textView1.background = resources.getDrawable(drawableBackground)
                }
                textView1.text = tipClick
                // 添加按钮点击事件
                if (listener != null) {
                    textView1.setOnClickListener(listener)
                }
            }
        }
    }

    /*
    拦截触摸事件
     */
    fun stopTouch() {
        // Does nothing until onCreateView has stored mActivity; otherwise blocks touches on the
        // whole host window until canTouch is called.
        if (mActivity != null) mActivity!!.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /*
        恢复触摸事件
     */
    fun canTouch() {
        if (mActivity != null) mActivity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    fun showBadNetworkView(listener: View.OnClickListener?) {
        if (mBadNetworkView != null) {
            mBadNetworkView!!.visibility = View.VISIBLE
            return
        }
        val viewStub = binding.root.findViewById<ViewStub>(R.id.badNetworkView)
        if (viewStub != null) {
            mBadNetworkView = viewStub.inflate()
            if (mBadNetworkView != null) {
                mBadNetworkView!!.findViewById<FrameLayout>(R.id.badNetworkRootView).setOnClickListener(listener)
            }
        }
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
        // Does nothing while the fragment has no host activity.
        if (activity != null) {
            KeyboardUtils.hideSoftInput(mActivity!!)
        }
    }

    /**
     * A null layout is ignored; the refresh spinner uses the single color_266efe colour.
     */
    fun setSwipeColor(swipeLayout: SwipeRefreshLayout?) {
        swipeLayout?.setColorSchemeResources(R.color.color_266efe)
    }

    fun toast(message: String?) {
        // Skipped while the fragment is not attached, so late callbacks do not show a toast.
        if (isAdded) {
            ToastUtils.getDefaultMaker().setBgResource(R.drawable.radio_5_272727)
            ToastUtils.getDefaultMaker().setTextColor(Color.parseColor("#ffffff"))
            ToastUtils.showShort(message)
        }
    }

    fun toastNormal(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 禁用控件一秒，防止按钮重复点击
     */
    fun enable(view: View) {
        view.isEnabled = false
        // Handler() uses the calling thread's Looper; the view is enabled again after 1000 ms.
        Handler().postDelayed({ view.isEnabled = true }, 1000)
    }

    /**
     * Only defers to Fragment; unlike the activity base, no manager registration is undone here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
