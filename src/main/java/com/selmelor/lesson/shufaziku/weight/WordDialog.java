/*
 * Shows one word image from a list as a dimmed guide next to a drawing canvas, in a centred popup.
 * The user can step through the list, hide or show the guide, clear the strokes, and save the
 * whole canvas frame as a PNG. onCreate picks the starting word from the position passed to the
 * constructor, and the previous and next buttons move that same position field. Clicks arrive
 * through onViewClicked once ButterKnife.bind has attached the listeners. Saving runs on an RxJava
 * io thread and reports back on the main thread, either with a toast or, when sharing, through the
 * registered OnShareClickListener.
 */
package com.selmelor.lesson.shufaziku.weight;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.lesson.R;
import com.selmelor.lesson.R2;
import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WordDialog extends CenterPopupView {

    private final Context mContext;
    private CanvasView mCanvasView;
    private ImageView mIvWord;
    private ImageView mIvChange;
    /**
     * Starts true to match the word image being visible at first; setChexiao flips it and sets the
     * image visibility and toggle icon from it.
     */
    private boolean mShowBackWord = true;
    private FrameLayout mFlCanvas;
    private OnShareClickListener mOnShareClickListener;
    private final List<ShufaListBean.WordListBean> beans;
    /**
     * Index into beans of the word on show; setShangyige and setXiyige keep it between 0 and
     * beans.size() - 1.
     */
    private int position;

    public WordDialog(Context context, List<ShufaListBean.WordListBean> beans, int position) {
        super(context);
        this.mContext = context;
        this.beans = beans;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_word;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // position must be a valid index into beans, otherwise List.get throws before any view is
        // set up.
        ShufaListBean.WordListBean wordListBean = beans.get(position);
        mFlCanvas = findViewById(R.id.flCanvas);
        mCanvasView = findViewById(R.id.canvas);
        mIvWord = findViewById(R.id.ivWord);
        mIvChange = findViewById(R.id.ivChange);
        mCanvasView.setMaxStrokeWidth(15f);
        setView(wordListBean);
        mFlCanvas.measure(0,0);
        // The cast requires flCanvas's parent in dialog_word to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlCanvas.getLayoutParams();
        // Landscape makes a square of screen height minus 160dp: a 1080px-high screen at density 2
        // gives 1080 - 320 = 760px per side.
        if (ScreenUtils.isLandscape()) {
            layoutParams.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(160);
            layoutParams.width = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(160);
        } else {
            // Portrait sets only the height, to screen width minus 70dp in total: 1080px at
            // density 3 gives 1080 - 210 = 870px; the width stays as the layout defines it.
            layoutParams.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)- SizeUtils.dp2px(20) *2;
        }

        mFlCanvas.setLayoutParams(layoutParams);
    }

    /**
     * Loads the word's image from its OSS URL and dims it to 40% opacity; switching words replaces
     * only this image and leaves the drawn strokes on the canvas.
     */
    private void setView(ShufaListBean.WordListBean wordListBean) {
        GlideUtil.loadImage(mContext, OSSUtil.getUrl(wordListBean.imgUrl), mIvWord);
        mIvWord.setAlpha(0.4f);
    }

    /**
     * R2 ids are used in the annotation and R ids in the comparisons below; each branch matches
     * one button, and save gets 1 for share and 0 for a plain save.
     */
    @OnClick({R2.id.ivShare, R2.id.ivBack, R2.id.ivShangyige, R2.id.ivChange, R2.id.ivDelete, R2.id.ivSave, R2.id.ivXiayige})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivShare) {
            save(1);
        } else if (view.getId() == R.id.ivBack) {
            dismiss();
        } else if (view.getId() == R.id.ivShangyige) {
            setShangyige();
        } else if (view.getId() == R.id.ivChange) {
            setChexiao();
        } else if (view.getId() == R.id.ivDelete) {
            setClear();
        } else if (view.getId() == R.id.ivSave) {
            save(0);
        } else if (view.getId() == R.id.ivXiayige) {
            setXiyige();
        }
    }

    /**
     * Wraps a single PNG stream in a system chooser so the user picks the receiving app.
     */
    private void setShare(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        mContext.startActivity(Intent.createChooser(shareIntent, "AIE美育"));
    }

    /**
     * Empties the path list returned by getAgainAllPathList before calling the canvas's own clear.
     */
    private void setClear() {
        List<List<CanvasView.AgainD>> allPathList = mCanvasView.getAgainAllPathList();
        if (allPathList != null && allPathList.size() > 0) {
            allPathList.clear();
        }
        mCanvasView.clear();
    }

    private void setShangyige() {
        // At the first item, or with an empty list, only a toast is shown and position is
        // unchanged.
        if (position <= 0) {
            toast("没有更多!");
            return;
        }
        position--;
        setView(beans.get(position));
    }

    private void setXiyige() {
        // With 5 beans the last index is 4, so position 4 stops here; an empty list gives a limit
        // of -1, and any position also stops.
        if (position >= beans.size() - 1) {
            toast("没有更多!");
            return;
        }
        position++;
        setView(beans.get(position));
    }

    private void setChexiao() {
        mShowBackWord = !mShowBackWord;
        mIvWord.setVisibility(mShowBackWord ? View.VISIBLE : View.GONE);
        mIvChange.setImageResource(mShowBackWord ? R.drawable.gai : R.drawable.gai_2);
    }

    /**
     * Any value other than 1 counts as a plain save.
     */
    public void save(final int isShare) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Renders mFlCanvas, which holds both the strokes and the guide image, to a file
                // named by the current milliseconds.
                String filePath = FileUtils.savePicture(mContext, System.currentTimeMillis() + ".png", "shu_pic", mFlCanvas);
                // A null path or an exception from savePicture ends at the error consumer below,
                // which shows the failure toast.
                emitter.onNext(filePath);//发送的数据是图片路径
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//在子线程做耗时的IO操作
                .observeOn(AndroidSchedulers.mainThread())//显示UI界面
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Sharing closes the dialog first and then passes the path to the listener
                        // set through setOnShareClickListener.
                        if (isShare == 1) {
                            dismiss();
                            mOnShareClickListener.onShareClick(s);
                        } else {
                            toast(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("保存失败");
                    }
                });

    }

    public void setOnShareClickListener(OnShareClickListener mOnShareClickListener) {
        this.mOnShareClickListener = mOnShareClickListener;
    }

    /**
     * Receives the saved file path string exactly as savePicture returned it.
     */
    public interface OnShareClickListener {
        void onShareClick(String imagePath);
    }

    /**
     * The styling goes to ToastUtils' shared default maker, so it stays in effect for toasts shown
     * after this one.
     */
    public void toast(String str) {
        ToastUtils.getDefaultMaker().setBgResource(com.selmelor.mybase.R.drawable.radio_5_272727);
        ToastUtils.getDefaultMaker().setTextColor(mContext.getResources().getColor(com.selmelor.mybase.R.color.color_fff));
        ToastUtils.showShort(str);
    }
}
