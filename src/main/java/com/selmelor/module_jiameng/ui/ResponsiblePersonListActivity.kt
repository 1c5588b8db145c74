/*
 * Shows a list of responsible people fetched from the server, lets the user pick one, and returns
 * the choice to the calling activity. getListData requests the list on an IO thread and handles
 * the reply on the main thread. initData turns each item into a TreeEntity and hands the list to
 * TreeAdapter. The pick arrives as a sticky SelectItemEvent over EventBus, which onEvent stores in
 * treeEntity and shows in tvChooseName. onClick returns that name and id only if the entity is
 * checked. EventBus registration happens in onResume, and unregistration plus disposal of the
 * request happen in onDestroy.
 */
package com.selmelor.module_jiameng.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ResponsiblePersonItemBean
import com.selmelor.module_jiameng.bean.ResponsiblePersonListBean
import com.selmelor.module_jiameng.databinding.ActivityResponsiblePersonListBinding
import com.selmelor.module_jiameng.weight.treeview.adapter.TreeAdapter
import com.selmelor.module_jiameng.weight.treeview.entity.TreeEntity
import com.selmelor.module_jiameng.weight.treeview.event.SelectItemEvent
import com.selmelor.mybase.basekt.MyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResponsiblePersonListActivity : MyActivity<ActivityResponsiblePersonListBinding>(),
    View.OnClickListener {
    /**
     * Last entity delivered by SelectItemEvent; stays null until an event arrives, and the confirm
     * button reads it.
     */
    private var treeEntity: TreeEntity? = null
    /**
     * Kept so onDestroy can dispose the request if the screen closes before the reply arrives.
     */
    private var listDisposable: Disposable? = null
    override fun initView() {
        setStatusBarWhite()
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "负责人信息"
        binding.tvChooseName.text = getString(R.string.chooseName, "")
        binding.tvChooseSure.setOnClickListener(this)
        getListData()
    }

    /**
     *  获取负责人集合
     */
    private fun getListData() {
        showLoading()
        listDisposable = RetrofitClient.getInstance().api.getGetResponsiblePersonList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponsiblePersonListBean> { bean ->
                hideLoading()
                // Only code 200 fills the list; any other code shows bean.msg and leaves the list
                // unchanged.
                if (bean.code == 200) {
                    initData(bean.data)
                } else {
                    toast(bean.msg)
                }
            }, Consumer<Throwable> { e ->
                hideLoading()
                // Network or parsing failures go to onError, which offers a retry.
                onError(e)
            })


    }

    /**
     *  负责人集合处理
     */
    private fun initData(data: List<ResponsiblePersonItemBean>) {
        val treeEntity = java.util.ArrayList<TreeEntity>()
        data.forEachIndexed { _, responsiblePersonItemBean ->
            treeEntity.add(TreeEntity().also {
                it.id = responsiblePersonItemBean.userId
                it.title = responsiblePersonItemBean.deptName
                it.titleSecondLevel = responsiblePersonItemBean.realName
                it.check = false
                // children carries userList as JSON text, and expand is set from whether that text
                // is non-empty.
                it.expand = GsonUtils.toJson(responsiblePersonItemBean.userList).isNotEmpty()
                it.children = GsonUtils.toJson(responsiblePersonItemBean.userList)

            })

        }
        //清空
        selectItemSize = 0
        binding.rvAllName.layoutManager = LinearLayoutManager(this)
        // A new adapter replaces any earlier one, so each successful load rebuilds the whole tree.
        binding.rvAllName.adapter = TreeAdapter(treeEntity)
    }
    override fun showLoading() {
        startLoading()
    }
    override fun hideLoading() {
        finishLoading()
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> finish()
            R.id.tvChooseSure -> {
                // Confirm does nothing unless an entity has arrived and is checked, so no result
                // is set otherwise.
                treeEntity?.takeIf { it.check }?.let {
                    val intent = Intent()
                    // The caller reads the chosen name and user id back under the keys "fuze_name"
                    // and "fuze_id".
                    intent.putExtra("fuze_name", it.titleSecondLevel)
                    intent.putExtra("fuze_id", it.id)
                    setResult(Activity.RESULT_OK, intent);
                    finish()
                }
            }
        }
    }

    /**
     * Because it is sticky, an event posted before registration in onResume is still delivered
     * once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(any: Any) {
        // Events of any other type are ignored.
        if (any is SelectItemEvent) {
            this.treeEntity = any.treeEntity
            if (any.treeEntity.check) {
                binding.tvChooseName.text = getString(R.string.chooseName, treeEntity!!.titleSecondLevel)
            } else {
                binding.tvChooseName.text = getString(R.string.chooseName, "")
            }
        }
    }

    companion object {
        /**
         * Static counter visible from Java as a field; initData resets it to zero on each load.
         */
        @JvmField
        var selectItemSize = 0
    }

    override fun onResume() {
        // The check stops a second registration when onResume runs again after a pause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    override fun onDestroy() {
        listDisposable?.dispose()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
        // Retry repeats the whole request by calling getListData again.
        showBadNetworkView(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getListData()
            }
        })
    }


}
