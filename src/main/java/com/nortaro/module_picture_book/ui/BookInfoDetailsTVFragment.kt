/*
 * Shows a picture book as a paged ViewPager with one narration clip per page, for a remote-driven
 * UI that relies on focus and key events. lazyLoad wires the listeners and the shared
 * AudioListManager singleton, then calls getBookInfo. getBookInfo fetches the book record, and its
 * id drives getDetailsData, whose page list feeds setView. Page selection, seek-bar release and
 * code 5 events each move the pager and ask AudioListManager to play the same index, so the page
 * index and the audio index stay aligned. stopLoad and onDestroy cancel the pending empty-audio
 * advance and stop or release the player.
 */
package com.nortaro.module_picture_book.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nortaro.module_picture_book.R
import com.nortaro.module_picture_book.RetrofitClient
import com.nortaro.module_picture_book.bean.BookInfoDataBean
import com.nortaro.module_picture_book.bean.BookInfoDetailsItemBean
import com.nortaro.module_picture_book.bean.EventBookInfoBean
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean.TopicColumnContentBean
import com.nortaro.module_picture_book.databinding.ActivityBookInfoDetailsTvBinding
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyLazyFragment
import com.selmelor.mybase.manager.AudioListManager
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ViewUtils
import com.selmelor.mybase.util.setOnHandleBackPressed
import com.selmelor.mybase.weight.HingeTransformation
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BookInfoDetailsTVFragment : MyLazyFragment<ActivityBookInfoDetailsTvBinding>() {
    /**
     * Both lateinit fields are set only in lazyLoad, so any method that reaches them before
     * lazyLoad runs throws UninitializedPropertyAccessException.
     */
    private lateinit var myPageAdapter: MyPageAdapter
    private lateinit var contentBean: TopicColumnContentBean
    /**
     * Stays empty until getBookInfo succeeds, and getDetailsData sends it as the request key.
     */
    private var bookId: String = ""
    /**
     * Holds one entry per page, in page order. An empty string marks a page with no narration,
     * which keeps every later index aligned with the pager.
     */
    private var audioList = arrayListOf<String>()
    /**
     * With no argument, this Handler uses the Looper of the thread that constructs the fragment.
     * It carries only the delayed empty-audio runnable.
     */
    var handler = Handler()
    /**
     * Zero also means nothing is pending, so an empty URL reported for index 0 never triggers the
     * delayed playNext.
     */
    var emptyPosition = 0
    /**
     * Runs ten seconds after an empty URL is reported and passes that reported index to playNext.
     */
    val runnable = Runnable {
        if (emptyPosition != 0) {
            playNext(emptyPosition)
        }
    }

    companion object {
        @JvmStatic
        fun instance(
            type: String,
            content: String,
            fileAbsName: String,
            readNative: Boolean,
        ): Fragment {
            // The values go into arguments rather than fields, so the framework restores them if
            // the fragment is recreated.
            val fragment = BookInfoDetailsTVFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("content", content)
            bundle.putString("fileAbsName", fileAbsName)
            bundle.putBoolean("readNative", readNative)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {
        // EventBus throws if an already registered subscriber registers again, so the guard lets
        // lazyLoad run more than once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // getBookInfo later dereferences uploadContent with !!, so this JSON must carry that
        // field.
        contentBean =
            GsonUtils.fromJson(arguments?.getString("content"), TopicColumnContentBean::class.java)
        binding.viewPagerBook.setPageTransformer(true, HingeTransformation())
        // Starts empty. setView attaches it to the pager only after every page fragment has been
        // added.
        myPageAdapter = MyPageAdapter(childFragmentManager)
        binding.viewPagerBook.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // Cancels any pending empty-audio advance, so a page the user chose is not overridden.
            // It then refreshes the counters and plays the clip for the new index from the
            // manager's current list.
            override fun onPageSelected(position: Int) {
                handler.removeCallbacks(runnable)
                setCurrPageUI()
                AudioListManager.get().play(AudioListManager.get().list, binding.viewPagerBook.currentItem)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.seekBarBook.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {


            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Reacts only on release, so dragging the thumb does not restart audio at every
            // progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    progressChange(it.progress)
                }
            }
        })

        // Scales the focused control, which gives visible feedback when moving between controls
        // with a D-pad.
        binding.imageBack.setOnFocusChangeListener { view, b -> ViewUtils.scaleView(view, b) }
        binding.ivVoiceBook.setOnFocusChangeListener { view, b -> ViewUtils.scaleView(view, b) }
        binding.ivAutoBook.setOnFocusChangeListener { view, b -> ViewUtils.scaleView(view, b) }
        binding.ivHdBook.setOnFocusChangeListener { view, b -> ViewUtils.scaleView(view, b) }
        binding.ivStartBook.setOnFocusChangeListener { view, b -> ViewUtils.scaleView(view, b) }
        binding.imageBack.setOnClickListener {
            isFinish()
        }

        binding.ivStartBook.setOnClickListener { playAudio() }
        binding.ivAutoBook.setOnClickListener { changeAutoPlay() }
        binding.ivVoiceBook.setOnClickListener { closeVoice() }

        // Each load resets the stored "hd" flag to 0 and marks the button selected. hdShow keeps
        // these two inverse: a stored 0 means selected.
        MMKV.defaultMMKV().encode("hd", 0)
        binding.ivHdBook.setOnClickListener { hdShow() }
        binding.ivHdBook.isSelected = true

        AudioListManager.get().init()
        // Passing false matches the voice button's initial unselected state, because closeVoice
        // later passes that button's selected flag.
        AudioListManager.get().setVolume(context, false)
        // Auto-play is on by default until getBookInfo replaces it with the server value.
        autoPlay(true)
        // The completion callback opens the done screen only while the auto button is selected.
        AudioListManager.get().setOnCompleteListener {
            if (binding.ivAutoBook.isSelected) {
                playComplete()
            }
        }
        AudioListManager.get().setOnPlayNextListener { position -> playNext(position) }
        // Records the index and schedules the runnable after 10 * 1000 ms, that is 10 seconds.
        AudioListManager.get().setOnUrlEmptyListener { position ->
            emptyPosition = position
            handler.postDelayed(runnable, 10 * 1000)
        }
        handlerBackPressed()
        getBookInfo()
    }

    /**
     * The first back press hides the overlays if they are showing. Otherwise back opens the pause
     * screen.
     */
    private fun handlerBackPressed() {
        setOnHandleBackPressed(false) {
            if (binding.layoutTop.visibility == View.VISIBLE) {
                binding.layoutTop.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
            } else {
                isFinish()
            }
        }
    }

    private fun isFinish() {
        // Opens the pause screen and leaves this activity running.
        mActivity?.startActivity(Intent(mActivity, HuibenPauseTVActivity::class.java))
    }

    /**
     * The seek bar is 1-based, because setCurrPageUI sets progress to currentItem + 1 and max
     * equals the page count. For example, progress 3 gives index 2, and progress 0 is clamped to
     * index 0. Audio plays at that index even when the pager is not moved.
     */
    private fun progressChange(progress: Int) {
        val current = if (progress >= 1) progress - 1 else 0
        if (myPageAdapter.count >= progress)
            binding.viewPagerBook.setCurrentItem(current, true)
        AudioListManager.get().play(AudioListManager.get().list, current)
    }

    /**
     * With auto-play off, this only shows the start button as stopped. With it on, the pager moves
     * when the index is in range, and onPageSelected then plays that page. For example, with 5
     * pages, index 5 is ignored.
     */
    private fun playNext(position: Int) {
        if (!binding.ivAutoBook.isSelected) {
            binding.ivStartBook.isSelected = false
        } else {
            if (myPageAdapter.count > position)
                binding.viewPagerBook.setCurrentItem(position, true)
        }
    }

    private fun playComplete() {
        binding.ivStartBook.isSelected = false
        mActivity?.startActivity(Intent(mActivity, HuibenDoneActivity::class.java))
    }

    /**
     * Flips the stored flag between 0 and 1 and sets the button to the inverse state. It then
     * broadcasts code 3, so any subscriber that reads "hd" sees the new value.
     */
    private fun hdShow() {
        if (MMKV.defaultMMKV().decodeInt("hd", 0) == 0) {
            MMKV.defaultMMKV().encode("hd", 1)
            binding.ivHdBook.isSelected = false
        } else {
            MMKV.defaultMMKV().encode("hd", 0)
            binding.ivHdBook.isSelected = true
        }
        EventBus.getDefault().post(EventBookInfoBean(3))
    }

    private fun closeVoice() {
        // The selected state of the voice button is passed directly as the volume flag.
        binding.ivVoiceBook.isSelected = !binding.ivVoiceBook.isSelected
        AudioListManager.get().setVolume(context, binding.ivVoiceBook.isSelected)
    }

    private fun autoPlay(autoPlayAudio: Boolean) {
        AudioListManager.get().setAutoPlay(autoPlayAudio)
        binding.ivAutoBook.isSelected = autoPlayAudio
    }

    private fun changeAutoPlay() {
        // Turning auto-play on resumes playback at the current page, and turning it off pauses.
        // The start button then mirrors the auto button.
        binding.ivAutoBook.isSelected = !binding.ivAutoBook.isSelected
        AudioListManager.get().setAutoPlay(binding.ivAutoBook.isSelected)
        if (binding.ivAutoBook.isSelected)
            AudioListManager.get().play(AudioListManager.get().list, binding.viewPagerBook.currentItem)
        else {
            AudioListManager.get().pausePlayer()
        }
        binding.ivStartBook.isSelected = binding.ivAutoBook.isSelected
    }


    private fun playAudio() {
        // Toggles play and pause. When the player is on the last index, the whole view restarts at
        // page 0. For example, with 4 clips at position 3, it plays index 0 and resets the seek
        // bar and the pager.
        binding.ivStartBook.isSelected = !binding.ivStartBook.isSelected
        if (binding.ivStartBook.isSelected) {
            if (AudioListManager.get().position == AudioListManager.get().list.size - 1) {
                // 当播放到最后一条的时候，循环播放到第一条
                AudioListManager.get().play(AudioListManager.get().list, 0)
                binding.seekBarBook.progress = 0
                binding.viewPagerBook.setCurrentItem(0)
            } else {
                AudioListManager.get().play(AudioListManager.get().list, AudioListManager.get().position)
            }
        } else {
            AudioListManager.get().pausePlayer()
        }
    }

    private fun getBookInfo() {
        // This is the first of two chained requests. The payload is re-serialized and parsed as
        // BookInfoDataBean. isContinuityByDefault equal to "1" turns auto-play on, and any other
        // value turns it off. A non-200 code, an empty data value or a network error shows the
        // empty view.
        RetrofitClient.getInstance().api.getBookInfo(contentBean.uploadContent!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishLoading()
                if (it.code == 200 && it.data != "") {
                    val bookInfoDataBean: BookInfoDataBean =
                        GsonUtils.fromJson(GsonUtils.toJson(it.data), BookInfoDataBean::class.java)
                    autoPlay(bookInfoDataBean.isContinuityByDefault == "1")
                    bookId = bookInfoDataBean.id.toString()
                    getDetailsData()
                } else {
                    showNoContentView(
                        getString(R.string.nothing),
                        R.mipmap.no_thing
                    )
                }
            }, {
                finishLoading()
                showNoContentView(
                    getString(R.string.nothing),
                    R.mipmap.no_thing
                )
            })
    }

    private fun getDetailsData() {
        // This is the second request. Its data is a JSON array that is re-parsed through a
        // TypeToken into the page list, and the same failure handling shows the empty view.
        RetrofitClient.getInstance().api.getBookContent(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishLoading()
                if (it.code == 200 && it.data != "") {
                    val contentData: List<BookInfoDetailsItemBean> =
                        GsonUtils.fromJson(
                            GsonUtils.toJson(it.data),
                            object : TypeToken<List<BookInfoDetailsItemBean>>() {}.type
                        )
                    setView(contentData)
                } else {
                    showNoContentView(
                        getString(R.string.nothing),
                        R.mipmap.no_thing
                    )
                }

            }, {
                finishLoading()
                showNoContentView(
                    getString(R.string.nothing),
                    R.mipmap.no_thing
                )
            })
    }


    private fun setView(list: List<BookInfoDetailsItemBean>) {
        // Each page fragment receives its own index and the whole list as JSON, so every fragment
        // can find its page.
        list.forEachIndexed { index, bean ->
            myPageAdapter.addFragment(
                BookImageFragment(
                    index,
                    GsonUtils.toJson(list)
                )
            )
        }

        // The adapter is attached after the pages are added, so the pager counts them from the
        // first layout.
        binding.viewPagerBook.adapter = myPageAdapter
        binding.seekBarBook.max = list.size
        setCurrPageUI()
        audioList.clear()
        // Takes only the first clip of each page. For example, pages with audio, with none, and
        // with audio give the list [url1, "", url3]. A null bookContentAudioList throws at the !!
        // check.
        list.forEachIndexed { _, bean ->
            if (bean.bookContentAudioList!!.size > 0) {
                if (bean.bookContentAudioList?.get(0)?.audioUrl.isNullOrEmpty()) {
                    audioList.add("")
                } else {
                    audioList.add(OSSUtil.getUrl(bean.bookContentAudioList?.get(0)?.audioUrl))
                }
            } else {
                audioList.add("")
            }
        }

        // Playback starts at index 0, matching the first page shown.
        AudioListManager.get().play(audioList, 0)
    }

    private fun setCurrPageUI() {
        // Counters are 1-based. For example, item 0 of 5 shows "1/5" and sets progress to 1.
        binding.tvPageBottomBook.text = "${binding.viewPagerBook.currentItem + 1}/${myPageAdapter.count}"
        binding.tvPageTopBook.text = "${binding.viewPagerBook.currentItem + 1}/${myPageAdapter.count}"
        binding.seekBarBook.progress = binding.viewPagerBook.currentItem + 1
        binding.ivStartBook.isSelected = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bookBean: EventBookInfoBean) {
        when (bookBean.code) {
            2 -> {
                // Code 2 toggles the overlays. When it shows them, focus moves to the back button
                // so the remote can reach the controls, and both overlays hide again after 10
                // seconds.
                if (binding.layoutTop.visibility != View.VISIBLE) {
                    binding.layoutTop.visibility = View.VISIBLE
                    binding.layoutBottom.visibility = View.VISIBLE
                    binding.imageBack.isFocusable = true
                    binding.imageBack.requestFocus()
                    binding.layoutTop.postDelayed(
                        {
                            binding.layoutTop.visibility = View.GONE
                            binding.layoutBottom.visibility = View.GONE
                        },
                        10 * 1000
                    )
                } else {
                    binding.layoutTop.visibility = View.GONE
                    binding.layoutBottom.visibility = View.GONE
                }
            }
            /*退出*/
            4 -> {
                activity?.finish()
            }
            /*播放下一条*/
            5 -> {
                // Code 5 moves to position + 1. The pager moves only when the count allows it,
                // while the play call is always made with position + 1.
                if (myPageAdapter.count >= AudioListManager.get().position + 1)
                    binding.viewPagerBook.setCurrentItem(
                        AudioListManager.get().position + 1, true
                    )
                AudioListManager.get().play(AudioListManager.get().list, AudioListManager.get().position + 1)
                binding.ivStartBook.isSelected = true
            }
            6 -> {
                toast("分享")
            }
        }
    }

    override fun stopLoad() {
        // Returning to page 0, cancelling the pending advance and stopping the player leave
        // nothing playing in the background.
        binding.viewPagerBook.setCurrentItem(0)
        handler.removeCallbacks(runnable)
        AudioListManager.get().stopPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        // Releases the shared player and unregisters from EventBus, so no events reach this
        // fragment after it is destroyed.
        AudioListManager.get().release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Keeps the page fragments in a list in the order they are added, so list index equals page
     * index. Pages can be added but never removed.
     */
    class MyPageAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val fragments: ArrayList<Fragment> = ArrayList()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }


        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

    }


    /**
     * Toggles the same two overlays on a confirmed single tap, with the same 10-second auto-hide
     * as code 2 but without moving focus.
     */
    class TapGestureDetector(
        val layoutTop: ConstraintLayout,
        val layoutBottom: ConstraintLayout,
    ) : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            if (layoutTop.visibility != View.VISIBLE) {
                layoutTop.visibility = View.VISIBLE
                layoutBottom.visibility = View.VISIBLE
                layoutTop.postDelayed({
                    layoutTop.visibility = View.GONE
                    layoutBottom.visibility = View.GONE
                }, 10 * 1000)
            } else {
                layoutTop.visibility = View.GONE
                layoutBottom.visibility = View.GONE
            }
            return true
        }

    }
}
