/*
 * Runs a full-screen drawing board around a PaintView canvas. It offers a brush, an eraser, a
 * stroke-size seekbar, undo and redo, a horizontal palette that repaints the canvas background,
 * and a grid of drafts read from ".img" files in a savedImg directory. Button clicks go through
 * one onClick switch. The brush and colour pickers are fragments sharing one container, swapped by
 * hide/show, with fromPosition tracking the visible one; they report back through EventBus events
 * handled on the main thread. Leaving with unsaved strokes writes the canvas through
 * autoSaveToDraft before finishing.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortaro.aie_teacher.App;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.weight.ProgressDialog;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.Brush;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.Brushes;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.ColorBean;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.DraftBean;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event.BrushFragmentEvent2;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event.FragmentEvent;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event.HideFragmentEvent;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment.BaseFragment;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment.BlankFragment;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment.ColorSelectFragment;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment.DrawingBrushSelectFragment;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.round.RoundedImageView;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util.GridSpacingItemDecoration;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util.MyClickListener;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util.RVItemDecoration;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util.TimeUtils;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util.WindowUtil;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.ColorView;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.PaintView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.util.GlideEngine;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter item-click interface only for the background palette; draft items use
 * their own touch listener in DraftAdapter.
 */
public class DrawingActivity extends AppCompatActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Static, so the current pen colour is shared by every instance. It is overwritten with the
     * colour fragment's shade when that fragment is dismissed, and reapplied by setBrush whenever
     * the eraser is off.
     */
    public static int color = Color.parseColor("#FF3B30");
    /**
     * Set true by switchFragment and false when a HideFragmentEvent with value 1 arrives.
     */
    public static boolean isShow = false;
    private ProgressDialog loadingDialog;
    @BindView(R.id.drawing_view)
    PaintView mPaintView;
    @BindView(R.id.rl_operate)
    RelativeLayout rl_operate;
    @BindView(R.id.iv_black_bg)
    ImageView iv_black_bg;
    @BindView(R.id.iv_blue_back)
    ImageView iv_blue_back;
    @BindView(R.id.btn_undo)
    ImageView btn_undo;
    @BindView(R.id.btn_redo)
    ImageView btn_redo;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.btn_more)
    ImageView btn_more;
    @BindView(R.id.iv_black_catalog)
    ImageView iv_black_catalog;
    @BindView(R.id.iv_color)
    ImageView iv_color;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_earse)
    ImageView iv_earse;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.fl_bg)
    FrameLayout fl_bg;
    @BindView(R.id.iv_fl_bg_cancle)
    ImageView iv_fl_bg_cancle;
    @BindView(R.id.iv_add_pic)
    ImageView iv_add_pic;
    @BindView(R.id.rv_color)
    RecyclerView rv_color;
    @BindView(R.id.fl_drafts)
    FrameLayout fl_drafts;
    @BindView(R.id.rv_drafts)
    RecyclerView rv_drafts;
    @BindView(R.id.iv_close_draft)
    ImageView iv_close_draft;
    @BindView(R.id.timeline)
    SeekBar timeline;
    @BindView(R.id.iv_black_delete)
    ImageView iv_black_delete;
    @BindView(R.id.iv_add_new)
    ImageView iv_add_new;

    Context mContext;
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index into fragments of the fragment currently shown; it starts at 0 because setFragment
     * adds only the blank fragment at first.
     */
    int fromPosition = 0;
    private Brush mCurrBrush = null;
    /**
     * The eraser paints with this colour, so erased strokes match the background chosen in the
     * palette.
     */
    public int bgColor = Color.parseColor("#ffffff");
    String filePath = null;
    /**
     * Index into the Brushes.get array, taken from the last BrushFragmentEvent2.
     */
    public int brushIndex = 0;
    /**
     * Palette entry last applied; it starts at 0, so tapping the first entry before any other does
     * nothing.
     */
    public int colorIndex = 0;
    List<ColorBean> colorList;
    DraftAdapter draftAdapter;
    ColorAdapter colorAdapter;
    /**
     * Handed to DraftAdapter and later passed back through setNewData, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<DraftBean> imgList = new ArrayList<>();
    /**
     * Assigned only when storage permission is already granted during verifyStoragePermissions.
     */
    private File saveDir;
    /**
     * Count of successful deletions in the current deleteSelected run, compared against selected.
     */
    int deleteIndex = 0;
    /**
     * Number of checked drafts; single taps raise or lower it, and every rebuild of the list
     * resets it to 0.
     */
    public int selected = 0;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, DrawingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The window feature must be requested before setContentView, or the platform throws. The
     * sequence that follows is fixed: bind views, register for events, load drafts, build
     * fragments, then wire listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_drawing);
        // Both branches hide the status bar, so the result is the same on every API level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //activity是否显示状态栏
            BarUtils.setStatusBarVisibility(this, false);
        } else {
            //activity是否显示状态栏
            BarUtils.setStatusBarVisibility(this, false);
        }
        //设置虚拟导航栏
        BarUtils.setNavBarVisibility(getWindow(), false);
        // Bound views are used by every step below, so binding comes before any listener or
        // findView call.
        ButterKnife.bind(this);
        mContext = this;
        // Paired with the unregister in onDestroy. Until this runs, the fragments' brush and hide
        // events would not reach this activity.
        EventBus.getDefault().register(this);
        // If permission is missing, this only requests it, leaving draftAdapter null until the
        // catalog button retries.
        verifyStoragePermissions();
        // Must run before any switchFragment call, which indexes into the fragments list.
        setFragment();
        iv_color.setOnClickListener(this);
        iv_earse.setOnClickListener(this);
        iv_paint.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        rl_operate.setOnClickListener(this);
        iv_black_bg.setOnClickListener(this);
        iv_black_catalog.setOnClickListener(this);
        iv_blue_back.setOnClickListener(this);
        iv_refresh.setOnClickListener(this);
        iv_fl_bg_cancle.setOnClickListener(this);
        iv_add_pic.setOnClickListener(this);
        iv_close_draft.setOnClickListener(this);
        iv_black_delete.setOnClickListener(this);
        iv_add_new.setOnClickListener(this);
        findView();
        initBgColor();
    }

    /**
     * Builds twelve unchecked palette entries in a horizontal list with 14dp spacing; taps are
     * handled by onItemClick.
     */
    private void initBgColor() {
        colorList = new ArrayList<>();
        colorList.add(new ColorBean("#FFFFFF", false));
        colorList.add(new ColorBean("#87919B", false));
        colorList.add(new ColorBean("#FF6C5347", false));
        colorList.add(new ColorBean("#FF958064", false));
        colorList.add(new ColorBean("#FF6B9CBF", false));
        colorList.add(new ColorBean("#FF5BA95D", false));
        colorList.add(new ColorBean("#FFAABB54", false));
        colorList.add(new ColorBean("#FFF7D051", false));
        colorList.add(new ColorBean("#FFEF8D40", false));
        colorList.add(new ColorBean("#FFD76067", false));
        colorList.add(new ColorBean("#FFE06A7E", false));
        colorList.add(new ColorBean("#FFA184B2", false));
        colorAdapter = new ColorAdapter(colorList);
        rv_color.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_color.addItemDecoration(new RVItemDecoration(0, DensityUtil.dp2px(14)));
        rv_color.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    public void showToast(String title) {
        Toast.makeText(mContext, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Undo and redo start disabled and are enabled only by PaintView's status callbacks. The
     * default brush is entry 0 of Brushes, matching brushIndex 0.
     */
    private void findView() {
        btn_undo.setEnabled(false);
        btn_redo.setEnabled(false);
        mPaintView.setDrawingColor(color);

        btn_undo.setOnClickListener(this);
        btn_redo.setOnClickListener(this);
        btn_more.setOnClickListener(this);

        Brush brush = Brushes.get(App.getContext())[0];
        // setBrush comes after the colour is set and reads the seekbar's progress to size the
        // stroke.
        mPaintView.setDrawingCacheEnabled(true);
        setBrush(brush, false);
        // PaintView reports whether redo or undo history exists, and each flag maps straight to
        // its button's enabled state.
        mPaintView.setOnDrawingStatusListener(new PaintView.OnDrawingStatusListener() {
            @Override
            public void onRedo(boolean flag) {
                if (flag) {
                    btn_redo.setEnabled(true);
                } else {
                    btn_redo.setEnabled(false);
                }
            }

            @Override
            public void onUndo(boolean flag) {
                if (flag) {
                    btn_undo.setEnabled(true);
                } else {
                    btn_undo.setEnabled(false);
                }
            }
        });

        timeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int limit = 0;
                if (progress <= limit) {
                    progress = limit;
                }
                if (progress > seekBar.getMax()) {
                    progress = seekBar.getMax();
                }
                progress++;
                mPaintView.setDrawingScaledSize((float) progress / 60);
            }
        });
    }

    /**
     * Draft files are named "<number>.img". Dropping the last four characters leaves a stem that
     * must parse as a long for TimeUtils.stampToDate; for example "12345.img" becomes 12345. Files
     * without the ".img" suffix are ignored.
     */
    public void verifyStoragePermissions() {
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").request();
        } else {
            // Above API 28, drafts go in the app's own external Pictures directory; on older
            // versions they go at the root of external storage.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                saveDir = FileUtils.mkdirs(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "savedImg"));
            } else {
                saveDir = FileUtils.mkdirs(new File(Environment.getExternalStorageDirectory(), "savedImg"));
            }
            File[] saveFiles = saveDir.listFiles();
            for (File imgFile : saveFiles) {
                String fileName = imgFile.getName();
                if (fileName.endsWith(".img")) {
                    imgList.add(new DraftBean(saveDir.getAbsolutePath() + File.separator + fileName, TimeUtils.stampToDate(new Long(fileName.substring(0, fileName.length() - 4))), false, false));
                }
            }
            draftAdapter = new DraftAdapter(imgList);
            // Two-column grid with 28dp spacing between cells.
            rv_drafts.setLayoutManager(new GridLayoutManager(mContext, 2));
            rv_drafts.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(28), false));
            rv_drafts.setAdapter(draftAdapter);
        }
    }

    /**
     * 设置笔刷
     *
     * @param brush
     * @param isEraser
     */
    private void setBrush(Brush brush, boolean isEraser) {
        // The eraser draws in bgColor instead of the pen colour. Stroke size is recomputed from
        // the seekbar with the same +1 and /60 rule, so changing brush keeps the chosen size.
        iv_earse.setSelected(isEraser);
        mPaintView.setBrush(brush);
        if (isEraser) {
            mPaintView.setDrawingColor(bgColor);
        } else {
            mPaintView.setDrawingColor(color);
        }
        int tcur = timeline.getProgress();
        tcur = tcur + 1;
        mPaintView.setDrawingScaledSize((float) tcur / 60);
        mCurrBrush = brush;
    }

    /**
     * Only value 1 is handled. It hides whichever fragment is visible and always reads the shade
     * from the colour fragment at index 2, then applies it to the canvas.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void HideFragmentEvented(HideFragmentEvent event) {
        if (event.getIntValue() == 1) {
            isShow = false;
            getSupportFragmentManager().beginTransaction().hide(fragments.get(fromPosition)).commitAllowingStateLoss();
            color = ((ColorSelectFragment) fragments.get(2)).getBrushView().getShade();
            mPaintView.setDrawingColor(color);
        }
    }

    /**
     * Ignores any FragmentEvent that is not a BrushFragmentEvent2. Picking a brush always leaves
     * eraser mode, because setBrush gets false.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentSelectEvent(FragmentEvent event) {
        if (event == null || !(event instanceof BrushFragmentEvent2)) return;
        BrushFragmentEvent2 event2 = (BrushFragmentEvent2) event;
        brushIndex = event2.getIndex();
        setBrush(Brushes.get(App.getContext())[event2.getIndex()], false);
    }

    /**
     * List order fixes the indices used elsewhere: 0 is blank, 1 is brushes, 2 is colours. Only
     * the blank one is attached now; the others are added on their first switch.
     */
    public void setFragment() {
        fragments.add(BlankFragment.newInstance(BlankFragment.TAG));
        fragments.add(DrawingBrushSelectFragment.newInstance(DrawingBrushSelectFragment.class.getSimpleName()));
        fragments.add(ColorSelectFragment.newInstance(ColorSelectFragment.TAG));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, fragments.get(0), "BrashSelectFragment").commitAllowingStateLoss();
    }

    /**
     * Adds the target to the container the first time and only shows it after that, always hiding
     * the source in the same transaction. State-loss commits let this run even after state is
     * saved.
     */
    public void switchFragment(BaseFragment from, BaseFragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (to.isAdded()) {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        } else {
            transaction.hide(from).add(R.id.fl_fragment_container, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
        }
        isShow = true;
    }

    /**
     * A new dialog is created on each call, and the field keeps only the latest one for
     * hideLoading.
     */
    private void showLoading() {
        loadingDialog = new ProgressDialog.Builder(mContext, 0, 2).setMessage(R.string.message_saving).show();
    }

    /**
     * Writes the drawing at once, before the caller goes on (a new canvas is cleared right after),
     * and handles the result on the main thread. If genDrwaingFile throws IOException, onError hides
     * the loading dialog and finishes when asked, as onNext does.
     */
    public void autoSaveToDraft(boolean isFinish) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                try {
                    // filePath is null until a draft is opened by double-tap. After that it holds
                    // that draft's path, until a new canvas is started.
                    File file = mPaintView.genDrwaingFile(filePath);
                    emitter.onNext(file);
                } catch (IOException e) {
                    emitter.onError(e);
                }
                // After onError the stream is already terminated, so this onComplete is ignored by
                // RxJava.
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        // Marks the canvas as saved, so back and the more button then leave
                        // without saving again. This runs only on success; on error the status
                        // stays non-zero.
                        mPaintView.setDrawingStatus(0);
                        hideLoading();
                        if (isFinish)
                            finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (isFinish)
                            finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Null guard covers the case where no save has ever shown the dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A status of 0 means nothing unsaved. Otherwise the save's callback calls finish(), so super
     * is skipped in that branch.
     */
    @Override
    public void onBackPressed() {
        if (mPaintView.getDrawingStatus() != 0) {
            autoSaveToDraft(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Album and camera both use CHOOSE_REQUEST, so either path lands here. Only the first selected
     * item is used, matching single selection. Glide decodes asynchronously with the application
     * context, and the canvas background is replaced when the bitmap is ready.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = localMediaList.get(0);
                    //返回对象集合：
                    String path = PictureSelectorUtil.getPath(localMedia);
                    Glide.with(getApplicationContext()).asBitmap()
                            .load(path).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                mPaintView.setBackgroundBitmap(resource);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The more button behaves like back: it saves first only when the canvas has unsaved strokes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_redo:
                mPaintView.redo();
                break;
            case R.id.btn_undo:
                mPaintView.undo();
                break;
            case R.id.btn_more:
                if (mPaintView.getDrawingStatus() != 0) {
                    autoSaveToDraft(true);
                } else {
                    finish();
                }
                break;
            case R.id.iv_color:
                switchFragment(2);
                break;
            case R.id.iv_paint:
                switchFragment(1);
                break;
            case R.id.iv_earse:
                // Toggles against the icon's selected state. A second tap passes false, so the
                // eraser brush stays set but draws in the pen colour again and the icon is
                // unselected.
                setBrush(Brushes.getEraser(), !iv_earse.isSelected());
                // Hides the visible picker without changing fromPosition or isShow.
                getSupportFragmentManager().beginTransaction().hide(fragments.get(fromPosition)).commitAllowingStateLoss();
                break;
            case R.id.iv_clear:
                showClearDialog(this);
                break;
            case R.id.iv_black_bg:
                rl_operate.setVisibility(View.GONE);
                fl_bg.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_blue_back:
                rl_operate.setVisibility(View.GONE);
                break;
            case R.id.iv_refresh:
                rl_operate.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_fl_bg_cancle:
                fl_bg.setVisibility(View.GONE);
                break;
            case R.id.iv_add_pic:
                showPickBgDialog(this);
                break;
            case R.id.iv_close_draft:
                fl_drafts.setVisibility(View.GONE);
                break;
            case R.id.iv_black_catalog:
                // Retries the permission check. If the draft list still cannot be built, for
                // example because permission is not yet granted, the panel stays closed.
                if (draftAdapter == null) {
                    verifyStoragePermissions();
                    if (draftAdapter == null) {
                        break;
                    }
                }
                rl_operate.setVisibility(View.GONE);
                fl_drafts.setVisibility(View.VISIBLE);
                // Reloads from disk on every open, so drafts written by autoSaveToDraft since the
                // last open appear.
                imgList.clear();
                // the rebuilt list starts with nothing checked
                selected = 0;
                File[] saveFiles = saveDir.listFiles();
                for (File imgFile : saveFiles) {
                    String fileName = imgFile.getName();
                    if (fileName.endsWith(".img")) {
                        imgList.add(new DraftBean(saveDir.getAbsolutePath() + File.separator + fileName, TimeUtils.stampToDate(new Long(fileName.substring(0, fileName.length() - 4))), false, false));
                    }
                }
                draftAdapter.setNewData(imgList);
                break;
            case R.id.iv_add_new:
                // Saves the current canvas without finishing, then clears it. filePath is reset so
                // the next save is not tied to the draft that was open.
                autoSaveToDraft(false);
                mPaintView.clear();
                filePath = null;
                fl_bg.setBackgroundColor(Color.WHITE);
                // A 60×60 white bitmap scaled to screen size without filtering gives a uniform
                // full-screen fill. The small source is recycled once the large copy exists.
                Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);//填充颜色
                Bitmap bigBitmap = Bitmap.createScaledBitmap(bitmap, WindowUtil.getScreenWidth(this), WindowUtil.getScreenHeight(this), false);
                bitmap.recycle();
                mPaintView.setBackgroundBitmap(bigBitmap);
                fl_drafts.setVisibility(View.GONE);
                break;
            case R.id.iv_black_delete:
                // Deletion runs only when at least one draft is checked; otherwise a toast asks
                // the user to select one first.
                if (selected > 0){
                    deleteSelected();
                }else {
                    showToast("请先选择要删除的草稿");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each checked draft's delete result is pushed into a ReplaySubject before anyone subscribes;
     * subscribing then replays them all in order. Each true raises deleteIndex, and when it
     * reaches selected the list is reloaded from disk. Example: with 3 checked drafts all deleted,
     * the third true triggers the reload. If one delete returns false, deleteIndex stops at 2 and
     * no reload happens.
     */
    private void deleteSelected() {
        deleteIndex = 0;
        ReplaySubject<Boolean> replaySubject = ReplaySubject.create();
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i).isChecked()) {
                replaySubject.onNext(FileUtils.deletFiles(new File(imgList.get(i).getImgUrl())));
            }
        }
        replaySubject.subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                LogUtils.e(o);
                if ((boolean)o){
                    deleteIndex++;
                    if (deleteIndex == selected){
                        imgList.clear();
                        for (File imgFile : saveDir.listFiles()) {
                            String fileName = imgFile.getName();
                            if (fileName.endsWith(".img")) {
                                imgList.add(new DraftBean(saveDir.getAbsolutePath() + File.separator + fileName, TimeUtils.stampToDate(new Long(fileName.substring(0, fileName.length() - 4))), false, false));
                            }
                        }
                        for (int i = 0; i < imgList.size(); i++) {
                            imgList.get(i).checked = false;
                        }
                        selected = 0;
                        draftAdapter.setNewData(imgList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * fromPosition is updated after the switch, so the next call hides the fragment shown now.
     */
    public void switchFragment(int to) {
        switchFragment(fragments.get(fromPosition), fragments.get(to));
        fromPosition = to;
    }

    /**
     * Offers album or camera in a custom popup; both choices return to onActivityResult with
     * CHOOSE_REQUEST.
     */
    private void showPickBgDialog(final Activity activity) {
        if (activity != null && !activity.isFinishing()) new XPopup.Builder(this)
                .asCustom(new ShowPickBackgroundPopup(this, () -> {
                    openAlbum();
                    return null;
                }, () -> {
                    openCamera();
                    return null;
                }))
                .show();
    }

    /**
     * Exactly one image, cropped at 3:4 and compressed at quality 90.
     */
    private void openAlbum() {
        PictureSelector.create(DrawingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)
                .withAspectRatio(3, 4)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .compress(true)
                .isGif(false)
                .isCompress(true)// 是否压缩
                .compressQuality(90)// 图片压缩后输出质量 0~ 100
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Same crop and compression settings as openAlbum, but the image is captured from the camera.
     */
    private void openCamera() {
        PictureSelector.create(DrawingActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)
                .withAspectRatio(3, 4)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isCompress(true)// 是否压缩
                .compressQuality(90)// 图片压缩后输出质量 0~ 100
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Requires an explicit confirm: outside taps don't dismiss the dialog, its width is 40% of the
     * screen, and only the confirm action calls mPaintView.delete(); cancel has no callback.
     */
    private void showClearDialog(final Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.4))
                    .asConfirm("清除", "确定要清除当前绘画？", "取消", "确定",
                            () -> {
                                mPaintView.delete();
                            }, null,
                            false)
                    .show();
        }
    }

    /**
     * Palette tap. Example: colorIndex is 0 and entry 3 is tapped. Entry 3 is checked, the canvas
     * background becomes a full-screen bitmap of its colour, bgColor takes that colour so the
     * eraser matches, and entry 0 is unchecked. Both rows are refreshed with payloads. Tapping the
     * entry already applied does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//        颜色选择
        int oldIndex = colorIndex;
        if (oldIndex != position) {
            colorIndex = position;
            ColorBean newBean = colorList.get(position);
            newBean.isChecked = true;
            Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor(newBean.getColor()));//填充颜色
            Bitmap bigBitmap = Bitmap.createScaledBitmap(bitmap, WindowUtil.getScreenWidth(this), WindowUtil.getScreenHeight(this), false);
            bitmap.recycle();
            fl_bg.setBackgroundColor(Color.parseColor(newBean.getColor()));
            mPaintView.setBackgroundBitmap(bigBitmap);
            bgColor = Color.parseColor(newBean.getColor());
            adapter.notifyItemChanged(colorIndex, newBean);
            ColorBean oldBean;
            if (oldIndex != -1) {
                oldBean = colorList.get(oldIndex);
                oldBean.isChecked = false;
                adapter.notifyItemChanged(oldIndex, oldBean);
            }
        }
    }

    /**
     * Inner class, so its callbacks can read and change imgList, selected, filePath and fl_drafts.
     * Each cell's background selected state mirrors the bean's checked flag. MyClickListener tells
     * single taps apart from double taps.
     */
    class DraftAdapter extends BaseQuickAdapter<DraftBean, BaseViewHolder> {

        public DraftAdapter(@Nullable List<DraftBean> data) {
            super(R.layout.page_item_draft, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DraftBean item) {
            helper.getView(R.id.fl_container).setSelected(item.checked);
            Glide.with(DrawingActivity.this).asBitmap()
                    .load(new File(item.getImgUrl()))
                    .into((RoundedImageView) (helper.getView(R.id.riv_item)));
            helper.getView(R.id.fl_container).setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
                @Override
                public void oneClick() {
                    // Entries are matched by file path rather than adapter position. Each toggle
                    // moves selected up or down by one to keep the count in step with the checked
                    // flags.
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).getImgUrl().equals(item.getImgUrl())) {
                            imgList.get(i).checked = !imgList.get(i).checked;
                            if (imgList.get(i).checked){
                                selected++;
                            }else {
                                selected--;
                            }
                            draftAdapter.notifyItemChanged(i, imgList.get(i));
                            break;
                        }
                    }
                }

                @Override
                public void doubleClick() {
                    // Opening a draft sets filePath before the asynchronous Glide load, then
                    // closes the draft panel; the bitmap reaches the canvas when decoding
                    // finishes.
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).getImgUrl().equals(item.getImgUrl())) {
                            filePath = item.getImgUrl();
                            Glide.with(DrawingActivity.this).asBitmap()
                                    .load(new File(filePath))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            if (resource != null) {
                                                mPaintView.setBitmap(resource);
                                            }
                                        }
                                    });
                            fl_drafts.setVisibility(View.GONE);
                            break;
                        }
                    }
                }
            }));
        }
    }

    /**
     * Each swatch is drawn by a ColorView in its bean's colour, with the selected state taken from
     * isChecked.
     */
    class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

        public ColorAdapter(@Nullable List<ColorBean> data) {
            super(R.layout.item_color_bg, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ColorBean item) {
            ((ColorView) (helper.getView(R.id.cv_color))).setColor(Color.parseColor(item.getColor()));
            helper.getView(R.id.cv_color).setSelected(item.isChecked);
        }
    }

    /**
     * Returns true when the file is already absent, otherwise the result of File.delete(). A
     * missing path counts as deleted; an existing file that cannot be removed returns false.
     */
    public static boolean deletFiles(File file) {
        boolean flag = false;
        if (file.exists()) {
            flag = file.delete();
        } else {
            return true;
        }
        return flag;
    }


    /**
     * Analytics session start, paired with the onPause call below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Unregistering stops EventBus from holding this activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
