/*
 * Base fragment that inflates its ViewBinding from the generic type and delays data loading until
 * the view exists and the user can see the fragment. onCreateView and setUserVisibleHint both lead
 * to isCanLoadData, which calls lazyLoad when visible and stopLoad when hidden after a load.
 * onDestroyView resets the flags, so the next view created runs lazyLoad again. It also controls
 * an optional loading panel and two ViewStub-backed views, one for empty content and one for
 * network failure. Each stub is inflated on first use and later only shown again.
 */
package com.selmelor.mybase.basekt

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.ViewBindingUtil
import com.selmelor.mybase.R
import com.selmelor.mybase.util.MyToastUtils

abstract class MyLazyFragment<VB : ViewBinding> : Fragment() {
    /**
     * 是否初始化了布局
     */
    private var isInit = false
    /**
     * isLoad only decides whether stopLoad runs. It does not stop lazyLoad from running again each
     * time the fragment becomes visible.
     */
    protected var isLoad //fragment是否加载完
            = false
    protected lateinit var binding: VB  //绑定布局
    protected var mActivity: Activity? = null
    private var mProgressBar: ProgressBar? = null
    private var mLoading: LinearLayout? = null
    private var mTvTip: TextView? = null
    private var mNoContentView: View? = null
    private var mBadNetworkView: View? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not an Activity makes this cast throw ClassCastException.
        mActivity = context as Activity
        mProgressBar = ProgressBar(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        // isInit is set before isCanLoadData runs, so a fragment that is already visible when its
        // view is created loads at once.
        isInit = true //视图创建完毕
        // If the layout lacks loadingMy or tv_title, these stay null and the loading helpers do
        // nothing.
        mLoading = binding!!.root.findViewById(R.id.loadingMy)
        mTvTip = binding!!.root.findViewById(R.id.tv_title)
        /**
         * 初始视图后，再次判断是否可以加载数据
         */isCanLoadData()
        return binding!!.root
    }

    /**
     * 视图是否可见的标志
     *
     * @param isVisibleToUser `true`：可见 `false`：不可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        /**
         * 视图变为可见并且没有加载过
         */
        isCanLoadData()
    }

    /**
     * 是否加载数据：视图创建完毕后，并且对用户可见，才开始数据加载工作
     */
    private fun isCanLoadData() {
        // Trace: the hint turns true before the view exists, so this returns; onCreateView then
        // sees the hint true and runs lazyLoad, and isLoad becomes true; later the hint turns
        // false and stopLoad runs.
        if (!isInit) { //视图还没有初始化完毕，不能加载数据
            return
        }
        if (userVisibleHint) { //fragment可见时，开始加载数据
            lazyLoad()
            isLoad = true //加载数据完成
        } else {
            if (isLoad) { //视图不可见，如果已经加载过一次，则stopLoad。如果没有加载过，则不管
                stopLoad()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
        isLoad = false
        // These views belong to the destroyed hierarchy. Clearing them makes the show methods
        // search the new binding for the stubs.
        mNoContentView = null
        mBadNetworkView = null
    }

    /**
     * 懒加载处理
     */
    protected abstract fun lazyLoad()

    /**
     * 当视图在屏幕上不可见的时候，界面的处理操作
     */
    protected open fun stopLoad() {}
    open fun hideNoContentView() {
        if (mNoContentView != null) mNoContentView!!.visibility = View.GONE
    }

    open fun hideBadNetworkView() {
        if (mBadNetworkView != null) mBadNetworkView!!.visibility = View.GONE
    }

    /**
     * Showing the loading panel hides both error views, so only one state is visible at a time.
     */
    open fun startLoading() {
        if (mLoading != null) {
            mLoading!!.visibility = View.VISIBLE
        }
        hideBadNetworkView()
        hideNoContentView()
    }

    open fun startLoading(tip: String?) {
        if (mLoading != null) {
            mLoading!!.visibility = View.VISIBLE
        }
        if (mTvTip != null) {
            mTvTip!!.setText(tip)
        }
        hideBadNetworkView()
        hideNoContentView()
    }

    open fun finishLoading() {
        if (mLoading != null) {
            mLoading!!.visibility = View.GONE
        }
    }

    /**
     * Only the first call sets tip and drawable. Later calls just make the inflated view visible
     * again and ignore their arguments.
     */
    protected fun showNoContentView(tip: String?, drawable: Int) {
        if (mNoContentView != null) {
            mNoContentView!!.visibility = View.VISIBLE
            return
        }
        // This returns null when the layout has no such stub. In that case nothing is inflated or
        // shown.
        val stub = binding!!.root.findViewById<ViewStub>(R.id.noContentView)

        if (stub != null) {
            mNoContentView = stub.inflate()
        }
        if (mNoContentView != null) {
            val noContentText =
                mNoContentView!!.findViewById<TextView>(R.id.noContentText)
            noContentText.text = tip
            (mNoContentView!!.findViewById<View>(R.id.noContentImage) as ImageView).setImageResource(
                drawable
            )
        }
    }

    /**
     * The listener is attached only when the stub is first inflated. Later calls only make the
     * view visible again.
     */
    protected fun showBadNetworkView(listener: View.OnClickListener?) {
        if (mBadNetworkView != null) {
            mBadNetworkView!!.visibility = View.VISIBLE
            return
        }
        val stub = binding!!.root.findViewById<ViewStub>(R.id.badNetworkView)
        if (stub != null) {
            mBadNetworkView = stub.inflate()
        }
        if (mBadNetworkView != null) {
            mBadNetworkView!!.findViewById<FrameLayout>(R.id.badNetworkRootView)
                .setOnClickListener(listener)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    open fun toast(content: String?) {
        MyToastUtils.toast(content)
    }
}
