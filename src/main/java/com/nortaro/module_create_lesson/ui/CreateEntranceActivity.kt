/*
 * Hosts a three-page ViewPager under a tab strip and drives the album fragment's sort and delete
 * modes from overlay bars on the activity. Each page switch resets the toolbar, so page 1 shows
 * the settings icon and page 2 the function icon, and it closes any open sort or delete overlay.
 * The settings popup opens a mode only after checking the album fragment's data. The overlay
 * buttons then close the overlay and tell the fragment to save, discard or delete. Activity
 * results are pushed down to every fragment and its nested children.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.databinding.ActivityCreateEntranceBinding
import com.nortaro.module_create_lesson.fragment.CreateAlbumFragment
import com.nortaro.module_create_lesson.fragment.CreateDiscoverFragment
import com.nortaro.module_create_lesson.fragment.CreateLessonFragment
import com.nortaro.module_create_lesson.weight.CreateSettingAlbumPopup
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.easyguide.EasyGuideManager
import com.github.easyguide.layer.CommonGuideLayer
import com.github.easyguide.layer.Location
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.weight.CommonDialog
import com.yalantis.ucrop.util.ScreenUtils

class CreateEntranceActivity : MyActivity<ActivityCreateEntranceBinding>() {

    /**
     * This is the same instance placed at page 1, kept so the popup, overlays and page listener
     * can call it directly. It is assigned in initView, so any use before that throws.
     */
    private lateinit var createAlbumFragment: CreateAlbumFragment
    /**
     * Preference key. A stored value of 1 means the settings guide has already been shown.
     */
    private val SHOW_GUIDE = "create_guide"

    override fun initView() {
        setStatusBarWhite()

        binding.apply {
            ivCreateFinish.setOnClickListener {
                finish()
            }
            ivFunction.setOnClickListener {
                showFunction()
            }
            ivSetting.setOnClickListener {
                showSetting()
            }

            // The sort and delete overlays start hidden and only appear through the settings
            // popup.
            flDrag.visibility = View.GONE
            tvCancel.setOnClickListener {
                changeDrag(false)
            }
            tvSure.setOnClickListener {
                changeDrag(true)
            }

            flDelete.visibility = View.GONE
            flDeleteBottom.visibility = View.GONE
            tvCancelDelete.setOnClickListener {
                cancelDelete()
            }
            flDeleteBottom.setOnClickListener {
                deleteChoose()
            }

            //viewPager和indicator绑定
            val mFragments = ArrayList<Fragment>()
            // List order fixes the page indices (0 discover, 1 album, 2 lesson), which
            // onPageSelected and turnToAlbum rely on.
            createAlbumFragment = CreateAlbumFragment()
            mFragments.add(CreateDiscoverFragment())
            mFragments.add(createAlbumFragment)
            mFragments.add(CreateLessonFragment())
            tabLayout.setViewPager(
                viewPager, arrayOf("发现", "专辑", "课程"), this@CreateEntranceActivity, mFragments
            )
            //第一个tab的文字加粗
            val titleView: TextView = tabLayout.getTitleView(0)
            // Only tab 0 is bolded, matching the page shown first.
            titleView.paint.isFakeBoldText = true

            // The listener is added after setup, so onPageSelected does not run for the initial
            // page.
            viewPager.addOnPageChangeListener(pageChangeListener())
        }
    }

    private fun pageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.apply {
                    //有的页面有功能图标，有的页面有设置图标，有的页面有都没有
                    flDeleteBottom.visibility = View.GONE
                    ivSetting.visibility = View.GONE
                    ivFunction.visibility = View.GONE
                    //切换fragment要退出删除和排序模式
                    if (flDelete.visibility == View.VISIBLE || flDrag.visibility == View.VISIBLE) {
                        flDelete.visibility = View.GONE
                        flDrag.visibility = View.GONE
                        // The fragment is reset along with the overlays so its state matches the
                        // hidden bars.
                        createAlbumFragment.hideDragAndDelete()
                    }
                    when (position) {
                        1 -> {
                            ivSetting.visibility = View.VISIBLE
                            // The guide shows once. A missing key does not read as 1, so the first
                            // visit to page 1 shows it, and the put stops it on later visits.
                            if (SPUtils.getInstance().getInt(SHOW_GUIDE) != 1) {
                                showLayer()
                                SPUtils.getInstance().put(SHOW_GUIDE, 1)
                            }
                        }
                        2 -> {
                            ivFunction.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
    }

    /**
     * Highlights the settings icon and places an extra layout below it. The x offset is minus half
     * the screen width plus 24dp; for example, on a 1080px-wide screen at 3x density it is -(540 -
     * 72) = -468 px.
     */
    private fun showLayer() {
        EasyGuideManager(this@CreateEntranceActivity).addLayer(
            CommonGuideLayer(this@CreateEntranceActivity)
                .addHighlightTarget(binding.ivSetting)
                .withExtraView(
                    LayoutInflater.from(this@CreateEntranceActivity)
                        .inflate(R.layout.create_guide_album_setting, null), 20,
                    -(ScreenUtils.getScreenWidth(this@CreateEntranceActivity) / 2 - SizeUtils.dp2px(
                        24f
                    )),
                    Location.TO_BOTTOM
                ).apply {
                    // Both animations fade over 600 ms and keep their end state through fillAfter.
                    setEnterAnimation(AlphaAnimation(0f, 1f).apply {
                        duration = 600
                        fillAfter = true
                    })
                    setExitAnimation(AlphaAnimation(1f, 0f).apply {
                        duration = 600
                        fillAfter = true
                    })
                }
        ).show()
    }

    private fun showSetting() {
        val popup = XPopup.Builder(this@CreateEntranceActivity)
            .atView(binding.ivSetting)
            .offsetX(30)
            .asCustom(
                CreateSettingAlbumPopup(
                    this,
                    {
                        // Sorting needs at least two items, so 0 or 1 entries show a notice
                        // instead of entering sort mode.
                        if (createAlbumFragment.getDragData().size <= 1) {
                            CommonDialog.get().show(
                                this,
                                "",
                                "没有栏目可排序",
                                "",
                                "我知道了",
                                true
                            )
                        } else {
                            binding.flDrag.visibility = View.VISIBLE
                            createAlbumFragment.enableDrag()
                        }
                    },
                    {
                        // Deleting needs only one item, so only an empty list shows the notice.
                        if (createAlbumFragment.getDragData().isEmpty()) {
                            CommonDialog.get().show(
                                this,
                                "",
                                "专辑下暂时没有栏目可删除",
                                "",
                                "我知道了",
                                true
                            )
                        } else {
                            binding.apply {
                                flDelete.visibility = View.VISIBLE
                                flDeleteBottom.visibility = View.VISIBLE
                                createAlbumFragment.showDelete(true)
                            }
                        }
                    }
                )
            )
        popup.show()
    }

    /**
     * Leaves delete mode without deleting by hiding both delete bars and switching off the
     * fragment's delete display.
     */
    private fun cancelDelete() {
        binding.apply {
            flDelete.visibility = View.GONE
            flDeleteBottom.visibility = View.GONE
            createAlbumFragment.showDelete(false)
        }
    }

    /**
     * Hides the delete bars and then asks the fragment to delete.
     */
    private fun deleteChoose() {
        binding.apply {
            flDelete.visibility = View.GONE
            flDeleteBottom.visibility = View.GONE
            createAlbumFragment.deleteAlbum()
        }
    }

    /**
     * Shared by both sort buttons: cancel passes false and confirm passes true, and the overlay
     * closes either way.
     */
    private fun changeDrag(isSave: Boolean) {
        binding.flDrag.visibility = View.GONE
        createAlbumFragment.saveDrag(isSave)
    }

    private fun showFunction() {
        startActivity(Intent(this@CreateEntranceActivity, CreateCatalogActivity::class.java))
    }

    /**
     * 切换到专辑页
     */
    fun turnToAlbum() {
        // Index 1 is the album page in the fragment list built in initView.
        binding.tabLayout.currentTab = 1
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    // 网络处理

    override fun onError(throwable: Throwable) {
        // Any error shows the bad-network view, and its retry callback does nothing.
        showBadNetworkView { }
    }

    // 把返回结果分发给所有Fragment及其子Fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the activity's own fragments are listed here; nested ones are reached recursively.
        // Null entries are skipped, and a result with null data is not forwarded at all.
        val fragments = supportFragmentManager.fragments
        for ((index, fragment) in fragments.withIndex()) {
            if (fragment == null) {
                continue
            }
            data?.let {
                callActivityResult(fragment, requestCode, resultCode, it)
            }
        }
    }
    // 递归调用，对所有子Fragment生效
    private fun callActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent) {
        // Works depth-first, so a fragment gets the result before its children, and each child
        // before its own children.
        fragment.onActivityResult(requestCode, resultCode, data)
        val childFragment = fragment.childFragmentManager.fragments
        for ((index, childFragment) in childFragment.withIndex()) {
            callActivityResult(childFragment, requestCode, resultCode, data)
        }
    }

}
