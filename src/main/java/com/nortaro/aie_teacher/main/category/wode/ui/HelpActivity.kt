/*
 * Help centre that builds a fixed list of questions, each with one text answer, and shows it
 * through ExpandableItemAdapter in a vertical RecyclerView; the back button finishes the screen.
 */
package com.nortaro.aie_teacher.main.category.wode.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.nortaro.aie_teacher.databinding.ActivityHelpBinding
import com.nortaro.aie_teacher.main.category.wode.adapter.ExpandableItemAdapter
import com.nortaro.aie_teacher.main.category.wode.entity.Level0Item
import com.nortaro.aie_teacher.main.category.wode.entity.Level1Item
import com.selmelor.mybase.basekt.MyActivity

/**
 * 帮助中心：问题列表，点开看回答
 */
class HelpActivity : MyActivity<ActivityHelpBinding>() {

    companion object {
        @JvmStatic
        fun action(activity: Activity) {
            activity.startActivity(Intent(activity, HelpActivity::class.java))
        }
    }

    override fun initView() {
        setStatusBarWhite()
        binding.tvTitle.text = "帮助中心"
        binding.imageBack.setOnClickListener { finish() }
        val items = ArrayList<MultiItemEntity>()
        // Answers are attached with addSubItem before the adapter receives the list, so each
        // question has a child to expand into; type 0 marks a plain text answer.
        items.add(Level0Item("如何切换校区？").apply { addSubItem(Level1Item(0, "在“我的”页面点击校区，选择要切换的校区。")) })
        items.add(Level0Item("忘记密码怎么办？").apply { addSubItem(Level1Item(0, "在登录页点击“忘记密码”，用手机验证码重新设置密码。")) })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ExpandableItemAdapter(items)
    }

    /**
     * The hooks are empty because all the content is built locally.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }
}
