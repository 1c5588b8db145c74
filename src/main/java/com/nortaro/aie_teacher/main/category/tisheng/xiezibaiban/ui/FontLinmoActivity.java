/*
 * A handwriting practice screen built from a passed string. Each character of the string becomes
 * an entry in a horizontal word list, and the selected one is drawn in a large guide box and two
 * small boxes in the app typeface, for the user to trace on a CanvasView. mFontPosition is the
 * shared selected index: it drives list highlighting, the guide text, previous/next navigation and
 * which entry of the video response is opened. Changing character wipes both the canvas and its
 * recorded stroke list. Replay walks that list on a Timer thread and posts each point to mHandler,
 * which draws it on the main thread. Presenter calls start the video and grid requests, and the
 * presenter reports back through onSuccessVideo and onSuccessFrame.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract.FontLinmoContract;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.presenter.FontLinmoPresenter;
import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.mybase.util.FontUtil;
import com.selmelor.calligraphy.workbook.util.HanyuPinyinHelper;
import com.selmelor.calligraphy.workbook.weight.dialog.GonggeDialog;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.WordColorBean;
import com.selmelor.mybase.util.ColorUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.imgutil.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the contract's View callbacks. initView creates its own presenter, attaches itself to
 * it and keeps it in mPresenter.
 */
public class FontLinmoActivity extends MyActivity<FontLinmoPresenter> implements FontLinmoContract.View {

    /**
     * Intent extra keys; action writes them and initView reads them back.
     */
    private static final String FONT_CONTENT = "font_content";
    private static final String FONT_ITEM_WORD = "font_item_word";
    private static final String FONT_ITEM_POSITION = "font_item_position";
    @BindView(R.id.tv_big)
    TextView mTvBig;
    @BindView(R.id.iv_big)
    ImageView mIvBig;

    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.iv_2_1)
    ImageView mIv2_1;

    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.iv_3)
    ImageView mIv3;

    @BindView(R.id.iv_4)
    ImageView mIv4;

    @BindView(R.id.ink_view)
    CanvasView mCanvasView;

    @BindView(R.id.rv_word)
    RecyclerView mRvWord;

    @BindView(R.id.iv_font_clear)
    ImageView mIvFontClear;
    @BindView(R.id.iv_font_chexiao)
    ImageView mIvFontChexiao;
    @BindView(R.id.iv_font_play)
    ImageView mIvFontPlay;
    @BindView(R.id.iv_font_previous)
    ImageView mIvPrevious;
    @BindView(R.id.iv_font_next)
    ImageView mIvNext;
    @BindView(R.id.iv_font_color)
    ImageView mIvFontColor;
    @BindView(R.id.iv_font_gongge)
    ImageView mIvFontGongge;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    /**
     * Used by the word list; every navigation path scrolls it so the selected character stays
     * visible.
     */
    private LinearLayoutManager mManager;
    private FontLinmoPresenter mPresenter;
    /**
     * Index of the stroke being replayed. stopReplay resets it to 0, and so does the end of the
     * last stroke.
     */
    private int lineIndex;
    /**
     * Page and page size sent with the grid request; nothing in this class changes them.
     */
    private int mPage = 1;
    private Integer mPageSize = 100;

    /**
     * Holds one entry per character of mContent once spaces are removed, in the same order.
     */
    private List<Character> mList;
    private String mContent;
    private WordAdapter mWordAdapter;
    private Typeface mTypeface;
    private String mItemWord;
    /**
     * Selected index into mList. It comes from the intent (default 0) and is not range-checked
     * there; setNext and setPrevious keep it within 0..size-1.
     */
    private int mFontPosition;

    /**
     * position is later used as an index into the space-stripped character list and into the video
     * response data. itemWord is what the guide boxes show first, and nothing checks it against
     * position.
     */
    public static void action(Activity context, String content, String itemWord,int position) {
        Intent intent = new Intent(context, FontLinmoActivity.class);
        intent.putExtra(FONT_CONTENT, content);
        intent.putExtra(FONT_ITEM_WORD, itemWord);
        intent.putExtra(FONT_ITEM_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mPresenter = new FontLinmoPresenter();
        mPresenter.attachView(this);
        mTvTitle.setText("写字白板");

        mList = new ArrayList<>();
        // The content extra is required, because replace is called on it directly.
        mContent = getIntent().getStringExtra(FONT_CONTENT);
       //去掉空格
        mContent = mContent.replace(" ", "");
        mFontPosition = getIntent().getIntExtra(FONT_ITEM_POSITION, 0);
        // Splits the text into characters, e.g. content "a b c" becomes "abc" and then the list
        // ['a','b','c'].
        for (int i = 0; i < mContent.length(); i++) {
            mList.add(mContent.charAt(i));
        }
        mItemWord = getIntent().getStringExtra(FONT_ITEM_WORD);

        LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams) mRlBig.getLayoutParams();
        // Makes the guide box a square as wide as the screen minus 32dp, e.g. 1080px at density 3
        // gives 1080 - 96 = 984px per side.
        int size = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
        params.width = size;
        params.height = size;
        mRlBig.setLayoutParams(params);



        int bigTextSize = ImageUtil.getValue(mIvBig, 3, 7);
        int smallTextSize = ImageUtil.getValue(mIv2_1, 3, 8);
        // Sizes are in pixels, so COMPLEX_UNIT_PX applies them without further density scaling.
        mTvBig.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTextSize);
        mTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) smallTextSize);
        mTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) smallTextSize);

        // Order matters: the typeface is loaded before initWordView so its null check sees it, and
        // the adapter is built last so its rows can use mTypeface too.
        initCanvasView();
        setTypeface();
        initWordView(mItemWord);

        setHengPaiAdapter();

    }

    @BindView(R.id.rl_big)
    FrameLayout mRlBig;



    /**
     * Restores the saved pen colour (default black) and width (default 30). The width is halved
     * with integer division before the float conversion, so 30 gives 15.0 and 31 also gives 15.0.
     */
    private void initCanvasView() {
        // The last width saved from the seek bar is read and kept, so the canvas and the popup's
        // seek bar use the same value.
        int lineW = SPUtils.getInstance().getInt("font_word_width", 30);
        SPUtils.getInstance().put("font_word_width", lineW);
        int lineColor = SPUtils.getInstance().getInt("font_word_color", Color.BLACK);
        mCanvasView.setColor(lineColor);
        mCanvasView.setMaxStrokeWidth((float) (lineW / 2 * 1.0));
    }

    private void setTypeface() {
        mTypeface = FontUtil.getFontTypeface(this);
    }

    /**
     * Builds the horizontal word list over mList. When the selected index is above 8, the list
     * scrolls so item index-7 sits at the left edge; e.g. index 12 puts item 5 first, leaving the
     * selection as the 8th visible item. Indices 0 to 8 keep the list at its start.
     */
    private void setHengPaiAdapter() {
        mManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mWordAdapter = new WordAdapter(mList);
        mRvWord.setLayoutManager(mManager);
        mRvWord.setAdapter(mWordAdapter);

        if (mFontPosition > 8) {
            mManager.scrollToPositionWithOffset(mFontPosition - 7, 0);
        } else {
            mManager.scrollToPositionWithOffset(0, 0);
        }

        mWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a change of character stops a running replay and wipes the drawing and recorded
            // strokes. Tapping the current character keeps the drawing but still refreshes the
            // list.
            if (mFontPosition != position) {
                stopReplay();
                List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
                if (againAllPathList != null && againAllPathList.size() > 0) {
                    againAllPathList.clear();
                }
                mCanvasView.clear();
            }
            mFontPosition = position;
            // The char becomes a String by concatenation with an empty string.
            char word = mWordAdapter.getData().get(position).charValue();
            initWordView(word + "");
            if (mFontPosition > 8) {
                mManager.scrollToPositionWithOffset(mFontPosition - 7, 0);
            } else {
                mManager.scrollToPositionWithOffset(0, 0);
            }
            // A full refresh is needed because convert compares every row's position with
            // mFontPosition, so both the old and the new highlighted rows must rebind.
            mWordAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Cancels the running stroke task and its timer, then drops queued point messages so none are
     * drawn onto the canvas that is about to be cleared. It also resets the stroke index and
     * re-enables the five buttons that setPlay disabled.
     */
    private void stopReplay() {
        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
        if (null != timer) {
            timer.cancel();
        }
        mHandler.removeMessages(REPLAY_CODE);
        lineIndex = 0;
        mIvFontClear.setClickable(true);
        mIvFontChexiao.setClickable(true);
        mIvPrevious.setClickable(true);
        mIvNext.setClickable(true);
        mIvFontPlay.setClickable(true);
    }

    /**
     * The parameter shadows the field and is stored into it, then shown in all three guide
     * TextViews.
     */
    private void initWordView(String mItemWord) {
        this.mItemWord = mItemWord;
        mTv2.setText(mItemWord);
        mTv3.setText(mItemWord);
        mTvBig.setText(mItemWord);
        if (mTypeface != null) {
            mTv2.setTypeface(mTypeface);
            mTv3.setTypeface(mTypeface);
            mTvBig.setTypeface(mTypeface);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_linmo;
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
    public void onError(Throwable e) {
        toast("网络错误");
    }

    /**
     * iv_video requests video data for the whole content with the saved name (default "abc"),
     * answered in onSuccessVideo. iv_2 and iv_3 set the large guide text to dark or light gray,
     * and iv_4 hides it. iv_font_gongge requests grid styles, answered in onSuccessFrame.
     */
    @OnClick({R.id.imageBack, R.id.iv_video, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_font_clear, R.id.iv_font_chexiao, R.id.iv_font_play, R.id.iv_font_previous, R.id.iv_font_next, R.id.iv_font_color, R.id.iv_font_gongge})
    public void onViewClicked(View view) {
        enable(view);
        int id = view.getId();
        switch (id) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.iv_video:
                mPresenter.fontCopy(mContent, SPUtils.getInstance().getString("font_save_name", "abc"));
                break;
            case R.id.iv_2:
                mTvBig.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.iv_3:
                mTvBig.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.iv_4:
                mTvBig.setTextColor(Color.TRANSPARENT);
                break;
            case R.id.iv_font_clear:
                setClear();
                break;
            case R.id.iv_font_chexiao:
                setChexiao();
                break;
            case R.id.iv_font_play:
                setPlay();
                break;
            case R.id.iv_font_previous:
                setPrevious();
                break;
            case R.id.iv_font_next:
                setNext();
                break;
            case R.id.iv_font_color:
                setColor();
                break;
            case R.id.iv_font_gongge:
                mPresenter.fontFrame("", mPage, mPageSize);
                break;
        }
    }

    @Override
    public void onSuccessVideo(ZitieBean bean) {
        LogUtils.e(GsonUtils.toJson(bean));
        if (bean.code == 200) {
            if (TextUtils.isEmpty(bean.data.get(mFontPosition).video)) {
                toast("该视频不存在");
            } else {
                String json = GsonUtils.toJson(bean.data);
                // The whole list is routed as JSON with the current index, so the video screen can
                // start at this character.
                ARouter.getInstance().build("/workbook/ui/WordVideoActivity").withString("json_data", json).withInt("word_position", mFontPosition).navigation();
            }
        }
    }

    @Override
    public void onSuccessFrame(ZitiListBean bean) {
        if (bean.code == 200) {
            if (bean.rows != null) {
                GonggeDialog dialog = GonggeDialog.init(FontLinmoActivity.this);
                dialog.show();
                dialog.setOnGonggeClickListener(new GonggeDialog.onGonggeClickListener() {
                    @Override
                    public void onGonggeClick() {
                        String url = SPUtils.getInstance().getString("zitie_gongge_small_url");
                        GlideUtil.loadImage(FontLinmoActivity.this, OSSUtil.getUrl(url), mIvBig);
                        GlideUtil.loadImage(FontLinmoActivity.this, OSSUtil.getUrl(url), mIv2_1);
                        GlideUtil.loadImage(FontLinmoActivity.this, OSSUtil.getUrl(url), mIv3);
                        GlideUtil.loadImage(FontLinmoActivity.this, OSSUtil.getUrl(url), mIv4);
                    }
                });
                dialog.setData(bean.rows);
            }
        } else {
            toast("数据错误");
        }

    }

    /**
     * At the last index a toast is shown and nothing changes, e.g. with 5 characters index 4
     * stays. Otherwise the recorded strokes and canvas are wiped, then the index moves, the list
     * scrolls and refreshes, and the guide shows the new character. During a replay this button is
     * unclickable.
     */
    private void setNext() {
        if (mFontPosition == mList.size() - 1) {
            toast("没有了");
        } else {
            List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
            if (againAllPathList != null && againAllPathList.size() > 0) {
                againAllPathList.clear();
            }

            mCanvasView.clear();
            mFontPosition++;
            if (mFontPosition > 8) {
                mManager.scrollToPositionWithOffset(mFontPosition - 7, 0);
            } else {
                mManager.scrollToPositionWithOffset(0, 0);
            }
            mWordAdapter.notifyDataSetChanged();
            initWordView(mList.get(mFontPosition) + "");
        }

    }

    /**
     * Mirror of setNext: at index 0 only a toast is shown. Otherwise it wipes the strokes, steps
     * back one, scrolls with the same rule and updates the guide text.
     */
    private void setPrevious() {
        if (mFontPosition == 0) {
            toast("没有了");
        } else {
            List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
            if (againAllPathList != null && againAllPathList.size() > 0) {
                againAllPathList.clear();
            }
            mCanvasView.clear();
            mFontPosition--;
            if (mFontPosition > 8) {
                mManager.scrollToPositionWithOffset(mFontPosition - 7, 0);
            } else {
                mManager.scrollToPositionWithOffset(0, 0);
            }
            mWordAdapter.notifyDataSetChanged();
            initWordView(mList.get(mFontPosition) + "");
        }
    }

    /**
     * The canvas is cleared but the recorded path list is kept, so the strokes can be redrawn
     * point by point. Clear, undo, play, previous and next stay unclickable until the replay
     * finishes.
     */
    private void setPlay() {
        mCanvasView.clear();
        mAgainAllPathList = mCanvasView.getAgainAllPathList();
        // With no recorded strokes nothing is replayed and the buttons stay enabled.
        if (mAgainAllPathList.size() > 0) {
            mIvFontPlay.setClickable(false);
            mIvFontClear.setClickable(false);
            mIvFontChexiao.setClickable(false);
            mIvPrevious.setClickable(false);
            mIvNext.setClickable(false);
            try {
                // Only an exception from this first call is caught; later strokes run inside
                // TimerTask.run on the timer thread, outside this try.
                playAgainLine(REPLAY_STR);
            } catch (Exception e) {
                // 回放失败时忽略
            }
        }
    }

    /**
     * Cancels the current stroke task, empties the recorded stroke list and clears the canvas. The
     * stroke list is emptied before the canvas clear, so play and undo have nothing left to use.
     */
    private void setClear() {
        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
        List<List<CanvasView.AgainD>> againAllPathList = mCanvasView.getAgainAllPathList();
        if (againAllPathList != null && againAllPathList.size() > 0) {
            againAllPathList.clear();
        }
        mCanvasView.clear();
    }

    /**
     * Undo: clears the canvas, removes the newest stroke and redraws every remaining point at
     * once. E.g. with 3 strokes, stroke 3 is dropped and strokes 1 and 2 are drawn again. With no
     * strokes the canvas is only cleared.
     */
    private void setChexiao() {
        mCanvasView.clear();
        this.mAgainAllPathList = mCanvasView.getAgainAllPathList();
        if (mAgainAllPathList.size() > 0) {
            mAgainAllPathList.remove(mAgainAllPathList.size() - 1);
            for (List<CanvasView.AgainD> againAllPath : mAgainAllPathList) {
                for (int j = 0; j < againAllPath.size(); j++) {
                    CanvasView.AgainD againD = againAllPath.get(j);
                    mCanvasView.drawOneLinePath(againD);
                }
            }
        }
    }

    private long mTimeValueShow;
    /**
     * Task and timer of the stroke now replaying; each stroke replaces them, so cancelling these
     * stops the current stroke.
     */
    private TimerTask mTimerTask;
    private List<List<CanvasView.AgainD>> mAgainAllPathList;
    private Timer timer;
    /**
     * Index of the point within the current stroke. It starts at -1 so the first tick's increment
     * yields 0.
     */
    private int next;
    private static final String REPLAY_STR = "replay";
    /**
     * Message codes shared between the timer task and mHandler.
     */
    private static final int BUTTON_STATE = 2;
    private static final int REPLAY_CODE = 3;
    private static final int GIF_CODE = 4;

    /**
     * Replays the recorded strokes one at a time, starting from stroke lineIndex. Each tick of a 5
     * ms timer posts one point of the current stroke. When a stroke runs out, its task and timer
     * are cancelled and this method calls itself on a new Timer for the next stroke. After the last
     * stroke it posts BUTTON_STATE and resets lineIndex to 0, so the next replay starts from the
     * first stroke again.
     */
    public void playAgainLine(final String encode) {
        timer = new Timer();
        // The recursive call for each later stroke overwrites timer and mTimerTask, so stopReplay
        // and onDestroy always reach the active pair.
        if (mAgainAllPathList.get(lineIndex).size() > 0) {
            next = -1;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Incrementing before the check sends points 0, 1 and 2 of a 3-point stroke on
                    // three ticks, and the fourth tick ends the stroke, about 20 ms in all.
                    next++;
                    if (next < mAgainAllPathList.get(lineIndex).size()) {
                        // encode picks the message type: "replay" sends REPLAY_CODE and records
                        // the point's timeValue; any other value sends GIF_CODE. setPlay always
                        // passes "replay".
                        if (REPLAY_STR.equals(encode)) {
                            Message message = new Message();
                            message.what = REPLAY_CODE;
                            message.obj = mAgainAllPathList.get(lineIndex).get(next);
                            // run executes on the Timer's own thread, so drawing is handed to
                            // mHandler rather than done here.
                            mHandler.sendMessage(message);

                            mTimeValueShow = mAgainAllPathList.get(lineIndex).get(next).timeValue;
                        } else {
                            Message message = new Message();
                            message.what = GIF_CODE;
                            message.obj = mAgainAllPathList.get(lineIndex).get(next);
                            mHandler.sendMessage(message);
                        }
                    } else {
                        // The finished stroke's task and timer are cancelled before the next
                        // stroke creates its own.
                        mTimerTask.cancel();
                        timer.cancel();
                        lineIndex++;
                        if (lineIndex < mAgainAllPathList.size()) {
                            playAgainLine(encode);
                        } else {
                            Message message = new Message();
                            message.what = BUTTON_STATE;
                            mHandler.sendMessage(message);
                            // Resetting here lets the next replay start from the first stroke.
                            lineIndex = 0;
                            next = 0;
                        }
                    }
                }
            };
            // No initial delay, then one tick every 5 ms.
            timer.schedule(mTimerTask, 0, 5);
        }
    }

    /**
     * Created in a field initializer, so the no-argument Handler binds to the looper of the thread
     * constructing the activity. REPLAY_CODE draws one point; BUTTON_STATE re-enables the five
     * buttons after the last stroke.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REPLAY_CODE:
                    CanvasView.AgainD againD = (CanvasView.AgainD) msg.obj;
                    mCanvasView.drawOneLinePath(againD);
                    break;
                case BUTTON_STATE:
                    mIvFontClear.setClickable(true);
                    mIvFontChexiao.setClickable(true);
                    mIvPrevious.setClickable(true);
                    mIvNext.setClickable(true);
                    mIvFontPlay.setClickable(true);
                    break;
            }
        }
    };

    /**
     * Binds one character per row. The selected row shows pinyin at 18sp in the selected state.
     * Other rows use 14sp and make the pinyin INVISIBLE rather than GONE, so it still takes space
     * and row heights stay equal.
     */
    class WordAdapter extends BaseQuickAdapter<Character, BaseViewHolder> {

        public WordAdapter(List<Character> zis) {
            super(R.layout.adapter_text_3, zis);
        }

        @Override
        protected void convert(BaseViewHolder holder, Character s) {
            TextView textView = holder.getView(R.id.tv_text);
            if (mFontPosition == holder.getAdapterPosition()) {
                holder.getView(R.id.tv_yin).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_yin, HanyuPinyinHelper.getPinyinString(s.toString()));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setSelected(true);
            } else {
                holder.getView(R.id.tv_yin).setVisibility(View.INVISIBLE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setSelected(false);
            }
            holder.setText(R.id.tv_text, s.toString());
            if (mTypeface != null) {
                ((TextView) holder.getView(R.id.tv_text)).setTypeface(mTypeface);
            }
        }
    }

    /**
     * Opens the colour and width popup anchored to the colour button, with a shadowed background.
     */
    private void setColor() {
        XPopup.Builder builder = new XPopup.Builder(this).hasShadowBg(true);
        builder.atView(mIvFontColor)  // 依附于所点击的View
                .asCustom(new ColorXPopup(this))
                .show();
    }

    /**
     * Popup with an 8-column colour grid and a width seek bar. Choosing a colour saves it, tints
     * both preview icons, applies it to the canvas and closes the popup.
     */
    class ColorXPopup extends AttachPopupView {

        public ColorXPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            ImageView ivColor_1 = findViewById(R.id.iv_select_color_1);
            ImageView ivColor_2 = findViewById(R.id.iv_select_color_2);
            RecyclerView recycleView = findViewById(R.id.recycle_view);
            SeekBar seekBar = findViewById(R.id.seek_bar);

            recycleView.setLayoutManager(new GridLayoutManager(FontLinmoActivity.this, 8));
            ArrayList<WordColorBean> colors = ColorUtil.getColors(FontLinmoActivity.this);
            ColorAdapter colorAdapter = new ColorAdapter(colors);
            recycleView.setAdapter(colorAdapter);
            colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WordColorBean bean = colorAdapter.getData().get(position);
                    ivColor_1.setColorFilter(bean.color);
                    ivColor_2.setColorFilter(bean.color);
                    SPUtils.getInstance().put("font_word_color", bean.color);
                    mCanvasView.setColor(bean.color);
                    dismiss();
                }
            });

            // Opens at the stored width, which initCanvasView also applies to the canvas.
            seekBar.setProgress(SPUtils.getInstance().getInt("font_word_width", 30));
            // The listener is attached after setProgress, so opening the popup does not rewrite
            // the stored width.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each change is saved, then read back and halved as in initCanvasView, e.g.
                    // progress 25 gives 12 and a stroke width of 12.0.
                    SPUtils.getInstance().put("font_word_width", progress);
                    int lineW = SPUtils.getInstance().getInt("font_word_width", 30);
                    mCanvasView.setMaxStrokeWidth((float) (lineW / 2 * 1.0));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_font_color;
        }
    }

    /**
     * Colour cells are square, with side (screen width - 42dp) / 8 in integer pixels, e.g. (1080 -
     * 126) / 8 = 119px at density 3.
     */
    class ColorAdapter extends BaseQuickAdapter<WordColorBean, BaseViewHolder> {

        public ColorAdapter(List<WordColorBean> zis) {
            super(R.layout.adapter_color, zis);
        }

        @Override
        protected void convert(BaseViewHolder holder, WordColorBean bean) {
            // The saved colour is read on each bind (default black), and the check mark shows only
            // on cells whose colour equals it exactly.
            int selected_color = SPUtils.getInstance().getInt("font_word_color", Color.BLACK);
            RelativeLayout rlColor = holder.getView(R.id.rl_color);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlColor.getLayoutParams();
            int itemW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(42);
            params.height = params.width = itemW / 8;
            rlColor.setLayoutParams(params);

            ImageView ivColor = holder.getView(R.id.iv_color);
            ivColor.setColorFilter(bean.color);
            View selected = holder.getView(R.id.iv_selected);
            selected.setVisibility(bean.color == selected_color ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
        if (null != timer) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        mCanvasView.clear();
        super.onDestroy();
    }
}
