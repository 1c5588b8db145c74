/*
 * Runs a handwriting whiteboard screen: a horizontal strip lists each character of a text, and a
 * large guide character in the chosen typeface sits behind a CanvasView where the user writes.
 * Bottom buttons change the pen, open the font picker, pick a grid background, clear, fetch a
 * video or replay the recorded strokes. setContent strips spaces and newlines from the text into
 * mList, and mFontPosition indexes both mList and the highlighted adapter row. Moving to another
 * character wipes the canvas and its recorded strokes. Replay walks the strokes on a Timer thread,
 * posts each point to the main thread through mHandler, and locks navigation until the last stroke
 * posts BUTTON_STATE.
 */
package com.galvator.module_xiezibaiban.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.module_xiezibaiban.R;
import com.galvator.module_xiezibaiban.R2;
import com.galvator.module_xiezibaiban.bean.VideoFontBean;
import com.galvator.module_xiezibaiban.bean.ZitiListBean;
import com.galvator.module_xiezibaiban.net.RetrofitClient;
import com.galvator.module_xiezibaiban.weight.CanvasPenPop;
import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.galvator.module_xiezibaiban.weight.GonggePop;
import com.lxj.xpopup.XPopup;
import com.selmelor.calligraphy.workbook.util.HanyuPinyinHelper;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventChange;
import com.selmelor.mybase.bean.EventWordBean;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XieziBaibanActivity extends MyActivity implements View.OnClickListener {
    /**
     * Handler message that unlocks the four controls disabled by replay.
     */
    private static final int BUTTON_STATE = 2;//按钮的点击状态
    /**
     * Handler message whose obj is one recorded point, drawn by drawOneLinePath.
     */
    private static final int REPLAY_CODE = 3;//回放的code
    /**
     * The encode value that replay passes to playAgainLine so each point is posted as REPLAY_CODE.
     */
    private static final String REPLAY_STR = "replay";
    /**
     * Message code posted by playAgainLine for any encode other than REPLAY_STR.
     */
    private static final int GIF_CODE = 4;//动图的code
    @BindView(R2.id.rvAllWord)
    RecyclerView mRvAllWord;
    @BindView(R2.id.imageBack)
    ImageView mIvBack;
    @BindView(R2.id.tvBig)
    TextView mTvBig;
    //白板
    @BindView(R2.id.canvasView)
    CanvasView mCanvasView;
    //底部菜单
    @BindView(R2.id.ll_1)
    LinearLayout mLl1;
    @BindView(R2.id.ll_2)
    LinearLayout mLl2;
    @BindView(R2.id.ll_3)
    LinearLayout mLl3;
    @BindView(R2.id.ll_4)
    LinearLayout mLl4;
    @BindView(R2.id.ll_5)
    LinearLayout mLl5;
    @BindView(R2.id.ll_6)
    LinearLayout mLl6;
    @BindView(R2.id.ivShangyige)
    ImageView mIvPrevious;
    @BindView(R2.id.ivXiayige)
    ImageView mIvNext;
    //控制switch
    @BindView(R2.id.switch_switch)
    Switch mASwitch;
    //每个字
    private WordItemAdapter mItemAdapter;
    private LinearLayoutManager mManager;
    //点击的字
    private int mFontPosition;
    private String mItemWord;
    /**
     * mAllContent with spaces and newlines removed; it is the string sent to fontCopy, and its
     * charAt(0) supplies the first guide character.
     */
    private String mContent;
    private List<Character> mList;
    private XieziBaibanActivity mContext;
    //所有的笔记List
    private List<List<CanvasView.AgainD>> mAgainAllPathList;
    //每一笔
    private int lineIndex;
    /**
     * Point index within the current stroke; it starts at -1 so that the first timer tick
     * increments it to 0.
     */
    private int next;
    //播放的时间
    private long mTimeValueShow;
    //定时器
    private Timer timer;
    private TimerTask mTimerTask;
    //查看宫格要的参数
    private Integer mPage = 1;
    private Integer mPageNum = 100;
    private Typeface mTypeface;
    private String mAllContent;
    @BindView(R2.id.flGongge)
    FrameLayout mFlGongge;
    @BindView(R2.id.flGonggeParent)
    FrameLayout mFlGonggeParent;
    @BindView(R2.id.ivGonggeBack)
    ImageView mIvGonggeBack;
    /**
     * Created while the activity is constructed, so it is bound to the main looper; timer threads
     * use it to reach the views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BUTTON_STATE:
                    mLl4.setClickable(true);
                    mIvPrevious.setClickable(true);
                    mIvNext.setClickable(true);
                    mLl6.setClickable(true);
                    break;
                case REPLAY_CODE:
                    CanvasView.AgainD againD = (CanvasView.AgainD) msg.obj;
                    // Draws a single recorded point, so the stroke appears progressively as the
                    // messages arrive.
                    mCanvasView.drawOneLinePath(againD);
                    break;
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiezibaiban;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF212D39"));
        mContext = this;
        // Hooks the switch to the guide character's visibility before any content is shown.
        changeBeijing();
        // The grid is made square. In landscape the parent uses the screen height minus 200dp; in
        // portrait the grid uses the screen width minus 50dp. For example, 1080px wide at density
        // 3 gives 1080 - 150 = 930px per side.
        if (ScreenUtils.isLandscape()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlGonggeParent.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200);
            layoutParams.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200);
            mFlGonggeParent.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFlGongge.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);
            layoutParams.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);
            mFlGongge.setLayoutParams(layoutParams);
        }
        // Text comes from the "word" extra and falls back to the bundled font_content string when
        // the extra is null or empty.
        mAllContent = getIntent().getStringExtra("word");
        if (TextUtils.isEmpty(mAllContent)) {
            mAllContent = getResources().getString(R.string.font_content);
        }
        // The current text is persisted under "word_content", as onWordChangeEvent also does when
        // the text changes.
        SPUtils.getInstance().put("word_content", mAllContent);
        //设置内容
        setContent();
        mManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvAllWord.setLayoutManager(mManager);
        // setContent must already have run, because the adapter is built on mList.
        mItemAdapter = new WordItemAdapter(R.layout.adapter_word_item, mList);
        mRvAllWord.setAdapter(mItemAdapter);
        //白板的item点击监听
        setItemClick();
        //获取字体
        getTypeface();
        //根据宫格宽度设置大字尺寸
        setBigSize();
        OSSUtil.getUrl(SPUtils.getInstance().getString("zitie_gongge"));
        // Loads the saved grid background from its OSS URL, and falls back to the bundled
        // gongge_back image if loading fails.
        Glide.with(this).load(OSSUtil.getUrl(SPUtils.getInstance().getString("zitie_gongge")))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        mIvGonggeBack.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        mIvGonggeBack.setImageResource(R.mipmap.gongge_back);
                    }

                });
        //默认第一个字
        setBigWord();
    }

    /**
     * Shows mContent's first character; if the text held only spaces or newlines, mContent is
     * empty and charAt(0) throws.
     */
    private void setBigWord() {
        char c = mContent.charAt(0);
        String s = Character.valueOf(c).toString();
        setWord(s);
    }

    /**
     * Example: "春 眠\n不" becomes "春眠不" and the list ['春','眠','不']. A new list is created on every
     * call, so the adapter needs setNewData after a rebuild.
     */
    private void setContent() {
        mContent = mAllContent.replace(" ", "").replace("\n", "");
        mList = new ArrayList<>();
        for (int i = 0; i < mContent.length(); i++) {
            char c = mContent.charAt(i);
            mList.add(c);
        }

    }

    private void setItemClick() {
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Word changes are ignored while a replay holds the buttons locked.
                if (!mLl4.isClickable()) return;
                // The canvas and its recorded strokes are wiped only when a different character is
                // tapped; tapping the current one keeps the drawing.
                if (mFontPosition != position) {
                    List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
                    if (againAllPathList != null && againAllPathList.size() > 0)
                        againAllPathList.clear();
                    mCanvasView.clear();
                }
                mFontPosition = position;
                Character character = mItemAdapter.getData().get(position);
                setWord(character.toString());
                // Past index 5, item position-4 is placed at the left edge, so the selection sits
                // fifth in view; at position 8, item 4 goes to the start. Indexes 0 to 5 leave the
                // strip at its start.
                if (mFontPosition > 5) {
                    mManager.scrollToPositionWithOffset(mFontPosition - 4, 0);
                } else {
                    mManager.scrollToPositionWithOffset(0, 0);
                }
                // Rebinds every row so the marker moves from the old position to the new one.
                mItemAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * FontUtil may return null, in which case setWordTypeface and convert leave the current face
     * unchanged.
     */
    private void getTypeface() {
            mTypeface = FontUtil.getFontTypeface(this);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, giving the grid's natural width. That width is
     * doubled and then treated as dp; for example, 300 becomes 600dp, which is 1800px of text at
     * density 3.
     */
    private void setBigSize() {
        mFlGongge.measure(0, 0);
        int measuredWidth = mFlGongge.getMeasuredWidth();
        mFlGongge.getMeasuredHeight();
        int width = measuredWidth * 2 / 1;
        mTvBig.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(width));
    }

    /**
     * Every character change goes through here so the big text and its typeface stay in step.
     */
    private void setWord(String s) {
        mItemWord = s;
        mTvBig.setText(s);
        setWordTypeface();
    }

    private void setWordTypeface() {
        if (mTypeface != null) {
            mTvBig.setTypeface(mTypeface);
        }
    }

    private void changeBeijing() {
        mASwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // GONE hides the guide character entirely while leaving the canvas in place.
                mTvBig.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable t) {
        toast("网络错误");
    }

    @Override
    @OnClick({R2.id.imageBack, R2.id.ll_1, R2.id.ll_2, R2.id.ll_3, R2.id.ll_4,
            R2.id.ll_5, R2.id.ll_6, R2.id.tvRight, R2.id.ivAddWord,
            R2.id.ivShangyige, R2.id.ivXiayige})
    public void onClick(View view) {
        // Every click first passes through enable, which is inherited from MyActivity, before
        // being dispatched by view id.
        enable(view);
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.ll_1) {
            changePen();
        } else if (view.getId() == R.id.ll_2) {
            // Opens the font picker; a changed font reaches this screen through the EventChange
            // subscriber.
            ARouter.getInstance()
                    .build("/workbook/ui/ZitiActivity")
                    .navigation();
        } else if (view.getId() == R.id.ll_3) {
            getGonggeList();
        } else if (view.getId() == R.id.ll_4) {
            clear();
        } else if (view.getId() == R.id.ll_5) {
            getVideo();
        } else if (view.getId() == R.id.ll_6) {
            replay();
        } else if (view.getId() == R.id.tvRight) {
            ARouter.getInstance()
                    .build("/workbook/ui/WenJiActivity")
                    .withString("sign", "2")
                    .navigation();
        } else if (view.getId() == R.id.ivAddWord) {
            // Hands the full unstripped text to the input screen with content_state 4.
            ARouter.getInstance()
                    .build("/workbook/ui/InputActivity")
                    .withString("content_ai", mAllContent)
                    .withInt("content_state", 4)
                    .navigation();
        } else if (view.getId() == R.id.ivShangyige) {
            previousWord();
        } else if (view.getId() == R.id.ivXiayige) {
            nextWord();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWordChangeEvent(BaseBean baseBean) {
        // The new text is saved and the list rebuilt; mFontPosition returns to the first word.
        if (baseBean.sign.equals("word")) {
            mAllContent = baseBean.content;
            SPUtils.getInstance().put("word_content", mAllContent);
            mFontPosition = 0;
            setContent();
            mItemAdapter.setNewData(mList);
            mManager.scrollToPositionWithOffset(0, 0);
            char c = mContent.charAt(0);
            String s = Character.valueOf(c).toString();
            setWord(s);

        }
    }
    //更改画笔的样式
    private void changePen() {
        CanvasPenPop canvasPenPop = new CanvasPenPop(this);
        // The popup is shown first and its listener attached right after; the callback rereads the
        // saved pen settings rather than taking values from the popup.
        new XPopup.Builder(this).asCustom(canvasPenPop).show();
        canvasPenPop.setOnPenChangeListener(new CanvasPenPop.onPenChangeListener() {
            @Override
            public void onPenChange() {
                int font_word_color = SPUtils.getInstance().getInt("font_word_color", getResources().getColor(R.color.color_333));
                int font_word_width = SPUtils.getInstance().getInt("font_word_width", 30);
                mCanvasView.setColor(font_word_color);
                // The width is halved with integer division before the conversion to float: a
                // saved 31 gives 15 and then 15.0f, and the default 30 gives 15.0f.
                mCanvasView.setMaxStrokeWidth((float) (font_word_width/2*1.0));
            }
        });

    }

    private void nextWord() {
        // At the last index the move is refused with a toast; otherwise the clearing and scrolling
        // follow the same rules as a strip tap.
        if (mFontPosition == mList.size() - 1) {
            toast("没有了");
            return;
        }
        List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
        if (againAllPathList != null && againAllPathList.size() > 0)
            againAllPathList.clear();
        // Wiped before the index moves, so strokes from the old character never appear under the
        // new one.
        mCanvasView.clear();
        mFontPosition++;
        if (mFontPosition > 5) {
            mManager.scrollToPositionWithOffset(mFontPosition - 4, 0);
        } else {
            mManager.scrollToPositionWithOffset(0, 0);
        }
        mItemAdapter.notifyDataSetChanged();
        Character character = mList.get(mFontPosition);
        setWord(character.toString());
    }

    private void previousWord() {
        // At index 0 the move is refused; otherwise it mirrors nextWord in the opposite direction.
        if (mFontPosition == 0) {
            toast("没有了");
            return;
        }
        List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
        if (againAllPathList != null && againAllPathList.size() > 0)
            againAllPathList.clear();
        mCanvasView.clear();
        mFontPosition--;
        if (mFontPosition > 5) {
            mManager.scrollToPositionWithOffset(mFontPosition - 4, 0);
        } else {
            mManager.scrollToPositionWithOffset(0, 0);
        }
        mItemAdapter.notifyDataSetChanged();
        Character character = mList.get(mFontPosition);
        setWord(character.toString());

    }


    private void clear() {
        // Cancelling the task stops any further replay points for the stroke in progress.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
        if (againAllPathList != null && againAllPathList.size() > 0)
            againAllPathList.clear();
        mCanvasView.clear();
    }

    /**
     * Clears the visible drawing and then reads the recorded strokes, so they redraw onto an empty
     * canvas. Clear, both arrows and replay are made unclickable, and the strip's tap handler
     * checks mLl4, so it is locked as well. With no strokes, nothing happens.
     */
    private void replay() {
        mCanvasView.clear();
        mAgainAllPathList = mCanvasView.getAgainAllPathList();
        if (mAgainAllPathList.size() > 0) {
            mLl4.setClickable(false);
            mIvPrevious.setClickable(false);
            mIvNext.setClickable(false);
            mLl6.setClickable(false);
            try {
                playAgainLine(REPLAY_STR);
            } catch (Exception e) {
            }
        } else {
            return;
        }
    }

    //画一笔
    public void playAgainLine(final String encode) {
        timer = new Timer();
        if (mAgainAllPathList.get(lineIndex).size() <= 0) {
            return;
        }
        next = -1;
        //设置延时等操作
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                next++;
                // Each tick posts the next point; the branch on encode chooses the message code.
                if (next < mAgainAllPathList.get(lineIndex).size()) {
                    if (REPLAY_STR.equals(encode)) {//回放
                        Message msg = new Message();
                        msg.what = REPLAY_CODE;
                        msg.obj = mAgainAllPathList.get(lineIndex).get(next);
                        mHandler.sendMessage(msg);
                        mTimeValueShow = mAgainAllPathList.get(lineIndex).get(next).timeValue;
                    } else {//书写动图，控制帧，每次1帧
                        Message msg = new Message();
                        msg.what = GIF_CODE;
                        msg.obj = mAgainAllPathList.get(lineIndex).get(next);
                        mHandler.sendMessage(msg);
                    }
                } else {//执行下一笔
                    // Both the task and its timer are cancelled before the next stroke starts on a
                    // new Timer, so only one timer runs at a time.
                    mTimerTask.cancel();
                    timer.cancel();
                    lineIndex++;
                    // After the final stroke, BUTTON_STATE unlocks the controls and both indexes
                    // are reset so the next replay starts from the first stroke.
                    if (lineIndex < mAgainAllPathList.size()) {
                        playAgainLine(encode);
                    } else {
                        Message msg = new Message();
                        msg.what = BUTTON_STATE;
                        mHandler.sendMessage(msg);

                        lineIndex = 0;
                        next = 0;
                    }
                }
            }
        };
        // Zero delay, so the first point posts at once, with a 5 ms period after that.
        timer.schedule(mTimerTask, 0, 5);
    }

    //获取动画
    private void getVideo() {
        showLoading();
        String font_save_name = SPUtils.getInstance().getString("font_save_name", "abc");
        LogUtils.e(mContent);
        LogUtils.e(font_save_name);
        RetrofitClient.getInstance()
                .getApi()
                .fontCopy(mContent, SPUtils.getInstance().getString("font_save_name", "abc"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoFontBean>() {
                    @Override
                    public void accept(VideoFontBean videoFontBean) throws Exception {
                        hideLoading();
                        if (videoFontBean.code == 200) {
                            // An empty video field or the value "0" counts as no video, and the
                            // screen shows a toast instead of navigating.
                            if (TextUtils.isEmpty(videoFontBean.data.get(mFontPosition).video) || videoFontBean.data.get(mFontPosition).video.equals("0")) {
                                toast("该视频不存在");
                                return;
                            }
                            String videoFont = GsonUtils.toJson(videoFontBean.data);
                            ARouter.getInstance()
                                    .build("/workbook/ui/WordVideoActivity")
                                    .withString("json_data", videoFont)
                                    .withInt("word_position", mFontPosition)
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("获取失败");
                    }
                });
    }

    /**
     * Fetches the grid backgrounds with the arguments "" and "2" plus the paging fields, and shows
     * them in a GonggePop. Picking one loads its OSS URL straight into the background view, and an
     * empty result only shows a toast.
     */
    private void getGonggeList() {
        showLoading();
        RetrofitClient.getInstance()
                .getApi()
                .fontList("", "2", mPage, mPageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZitiListBean>() {
                    @Override
                    public void accept(ZitiListBean zitiListBean) throws Exception {
                        hideLoading();
                        if (zitiListBean.rows != null && zitiListBean.rows.size() > 0) {
                            GonggePop gonggePop = new GonggePop(mContext, zitiListBean.rows);
                            new XPopup.Builder(mContext).asCustom(gonggePop).show();
                            gonggePop.setOnGonggeClickListener(new GonggePop.onGonggeClickListener() {
                                @Override
                                public void onGonggeClick(String road) {
                                    Glide.with(mContext).load(OSSUtil.getUrl(road)).into(mIvGonggeBack);
                                }
                            });
                        } else {
                            toast("没有数据");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast(getResources().getString(R.string.bad_network));
                    }
                });

    }

    /**
     * A fontChange of 2 reloads the typeface and reapplies it to the guide character and to every
     * strip row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChange eventChange) {
        if (eventChange.fontChange == 2) {
            getTypeface();
            setWordTypeface();
            mItemAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWordChange(EventWordBean eventWordBean) {
            if (eventWordBean.sign.equals(XieziBaibanActivity.class.getSimpleName())) {
                mFontPosition = 0;
                mAllContent = eventWordBean.word;
                setContent();
                setBigWord();
                mItemAdapter.setNewData(mList);
                mManager.scrollToPositionWithOffset(0, 0);
            }

    }

    /**
     * Unregisters from EventBus, cancels the latest replay timer and drops queued messages, so no
     * point is drawn on the canvas once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the page's resume and pause to the analytics agent, keeping the two calls
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Each row shows one character with its pinyin from HanyuPinyinHelper, and the
     * current-position marker appears only on the row whose adapter position equals mFontPosition.
     */
    class WordItemAdapter extends BaseQuickAdapter<Character, BaseViewHolder> {
        public WordItemAdapter(int layoutResId, List<Character> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Character character) {
            helper.setText(R.id.tvWordPinyin, HanyuPinyinHelper.getPinyinString(character.toString()))
                    .setText(R.id.tvWordItem, character.toString());
            ImageView ivCurr = helper.getView(R.id.ivWordCurr);
            TextView tvWord = helper.getView(R.id.tvWordItem);
            TextView tvPinyin = helper.getView(R.id.tvWordPinyin);
            if (mFontPosition == helper.getAdapterPosition()) {
                ivCurr.setVisibility(View.VISIBLE);
            } else {
                ivCurr.setVisibility(View.GONE);
            }
            // The custom face is applied only when one was loaded; a null typeface leaves the
            // row's font as it is.
            if (mTypeface != null) {
                tvWord.setTypeface(mTypeface);
            }

        }
    }
}
