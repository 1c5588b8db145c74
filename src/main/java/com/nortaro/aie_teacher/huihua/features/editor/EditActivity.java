/*
 * Runs a drawing editor screen where the tool pane drives an EditSurface canvas that holds one
 * project loaded by id from the app's external "projects" folder. onCreate injects the preferences
 * and export folder and binds the views. It then feeds the tool pane's streams (insets, colour,
 * brush, save, mask mode) into the surface and asks the surface to call back through
 * onCanvasReady. That callback hands every brush to the surface, links the undo and redo buttons
 * to its history streams and closes the download dialog. An optional looping audio track plays
 * while the screen is resumed, and EventBus events switch the eraser and show a short brush tip.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.data.BrushPreferences;
import com.nortaro.aie_teacher.data.PigmentProject;
import com.nortaro.aie_teacher.draw.DrawPopView;
import com.nortaro.aie_teacher.huihua.bean.BrushProp;
import com.nortaro.aie_teacher.huihua.bean.FinishLoadingEvent;
import com.nortaro.aie_teacher.huihua.event.EarseEvent;
import com.nortaro.aie_teacher.huihua.event.EarseResetEvent;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.Brush;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.BrushManager;
import com.nortaro.aie_teacher.huihua.ui.FinalizationActivity;
import com.nortaro.aie_teacher.huihua.util.AppUtils;
import com.nortaro.aie_teacher.huihua.weight.ProgressDialog;
import com.nortaro.aie_teacher.huihua.weight.ToolView;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.manager.ActivityStackManager;
import com.selmelor.mybase.util.MyToastUtils;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.weight.CommonDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class EditActivity extends AppCompatActivity implements OnCanvasReadyListener {
    /**
     * Both fields are filled by the injection call at the top of onCreate: the preferences supply
     * the last brush name read in createBrushes, and exportDir is the folder for every temporary
     * JPEG export.
     */
    @Inject BrushPreferences brushPreferences;
    @Inject @Named("exports") File exportDir;

    @BindView(R.id.sampler) ColorSampleView sampler;
    @BindView(R.id.tool_pane) ToolView tools;
    @BindView(R.id.editor) EditSurface surface;

    @BindView(R.id.root) LinearLayout root;

    @BindView(R.id.image_finish) ImageView image_finish;
    @BindView(R.id.image_done) ImageView image_done;
    @BindView(R.id.iv_undo) ImageView iv_undo;
    @BindView(R.id.iv_redo) ImageView iv_redo;
    @BindView(R.id.image_clear) ImageButton image_clear;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ivMusic) ImageView mIvMusic;

    private MediaPlayer mMediaPlayer;
    /**
     * Set only in onPrepared, so onResume never calls start on a player that is still preparing
     * asynchronously.
     */
    private boolean mPrepared = false;
    private String mAudioUrl;
    private Animation mAniRotateClk;
    
    @BindView(R.id.ll_tip) LinearLayout ll_tip;
    @BindView(R.id.tv_tip_one) TextView tv_tip_one;
    @BindView(R.id.tv_tip_two) TextView tv_tip_two;

    /**
     * These copy the surface's undo and redo streams; both begin false, so both buttons are
     * disabled until onCanvasReady subscribes.
     */
    private boolean hasRedos = false;
    private boolean hasUndos = false;

    /**
     * Reused: first the download dialog from onCreate, which onCanvasReady dismisses, then
     * reassigned by each export; it is nulled after dismiss so later dismiss checks skip it.
     */
    private ProgressDialog loading;

    /**
     * Checked by onPrepared before starting playback and by the save callback before navigating
     * up.
     */
    private boolean isResumed = false;
    /**
     * Guards saveThen so a second request while a save is running is dropped.
     */
    private boolean saving = false;
    private ProgressDialog saveDialog;

    /**
     * Holds the tool pane subscriptions made in onCreate so onDestroy can end them all at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The two extras are read back in onCreate; an empty or null audio value hides the music icon
     * and creates no player.
     */
    public static void navigate(Activity context,String id,String audio) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.setAction(Intent.ACTION_EDIT);
        intent.putExtra("project_id",id);
        intent.putExtra("audioUrl",audio);
        context.startActivity(intent);
    }

    /**
     * Toggled by the clear button and reset by EarseResetEvent; each toggle posts its state as 1
     * (on) or 0 (off).
     */
    public boolean earsing;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before createBrushes, which reads brushPreferences.
        AppUtils.getAppComponent().inject(this);
        setContentView(R.layout.activity_main_paint);
        ActivityStackManager.getManager().push(this);
        // Binding must come before any access to a view field below.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        BarUtils.setStatusBarLightMode(this, true);
        // Registration lets resetEarse and handle receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        mAudioUrl = getIntent().getStringExtra("audioUrl");
        if (!TextUtils.isEmpty(mAudioUrl)) {
            mIvMusic.setVisibility(View.VISIBLE);
            startMusic();
        }else {
            mIvMusic.setVisibility(View.GONE);
        }


        iv_undo.setEnabled(hasUndos);
        iv_redo.setEnabled(hasRedos);

        // The listener is set before the project is loaded, so the surface can reach onCanvasReady
        // once it is ready.
        surface.setOnCanvasReadyListener(this);

        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This dialog stays up until onCanvasReady dismisses it.
        loading = new ProgressDialog
                .Builder(this, 0, 2)
                .setMessage(R.string.message_downloading)
                .show();

        ViewCompat.setTransitionName(surface, "image");

        // The pane emits insets as a four-element array, and its elements are passed to setInsets
        // in index order 0 to 3.
        subscriptions.add(tools.insetChanges().subscribe(insets -> surface.setInsets(
                insets[0],
                insets[1],
                insets[2],
                insets[3]
        )));

        subscriptions.add(tools.color().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer color) {
                surface.setColor((int) color);
            }
        }));

        subscriptions.add(tools.brush().subscribe(brush -> surface.selectBrush(brush)));

        subscriptions.add(tools.saveAction().subscribe(new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                surface.save(null);
            }
        }));

        // The subscriber is a raw Action1, so each value is cast to MaskType here.
        subscriptions.add(tools.maskMode().subscribe(new Action1() {
            @Override
            public void call(Object t) {
                surface.setMaskType((MaskType)t);
            }
        }));

        tools.setMaskType(MaskType.AUTO);
        tools.setPalettes();

        // Fills the pane with the eraser and brushes, which onCanvasReady later passes to the
        // surface.
        createBrushes(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String projectId = bundle.getString("project_id");
            if (projectId != null) {
                File projectFolder = null;
                // Looks for a sub-folder of "projects" whose name equals the id; if none matches,
                // projectFolder stays null and is passed on as is.
                File[] files = new File(getApplication().getExternalFilesDir(null),"projects").listFiles();
                for (File f : files) {
                    if (f.getName().equals(projectId)) {
                        projectFolder = f;
                    }
                }
                try {
                    PigmentProject project = new PigmentProject(projectId,projectFolder);
                    surface.setProject(project);
                } catch (IOException e) {
                    // A failure to open the project is only logged, and the surface is given no
                    // project.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 开始播放音乐
     */
    private void startMusic() {
        // The animation is loaded only here, so in onResume a non-null mAniRotateClk means an
        // audio track was requested.
        mAniRotateClk = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.reset();
            // The player's source is the result of OSSUtil.getUrl on the audioUrl extra.
            mMediaPlayer.setDataSource(OSSUtil.getUrl(mAudioUrl));
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepareAsync();
            // Playback and the icon's spin start only once asynchronous preparation finishes.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Recording preparation lets onResume start playback later if the screen was
                    // not resumed when preparation ended.
                    mPrepared = true;
                    if (isResumed) {
                        mp.start();
                    }
                    mIvMusic.startAnimation(mAniRotateClk);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * One handler serves two buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.image_clear,R.id.ivMusic})
    void toogleEarse(View view) {
        if(view.getId() == R.id.image_clear) {
            if (earsing) {
                earsing = false;
                image_clear.setSelected(false);
            }else {
                earsing = true;
                image_clear.setSelected(true);
            }
            EventBus.getDefault().post(new EarseEvent(earsing?1:0));
        }else if(view.getId() == R.id.ivMusic) {
            // The music icon is visible only when an audio URL was given, and startMusic creates
            // the player in that same case.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mIvMusic.clearAnimation();
            }else {
                mMediaPlayer.start();
                mIvMusic.startAnimation(mAniRotateClk); 
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetEarse(EarseResetEvent event) {
        // Acts only while the eraser is on, and posts no EarseEvent back.
        if (earsing) {
            earsing = false;
            image_clear.setSelected(false);
        }
    }

    @OnClick(R.id.image_finish)
    void click() {
        leaveThisActivity();
    }
    @OnClick(R.id.iv_undo)
    void undoClick() {
        surface.undo();
    }
    @OnClick(R.id.iv_redo)
    void redoClick() {
        surface.redo();
    }
    @OnClick(R.id.image_done)
    void doneClick() {
        // The popup returns two flags: both true exports to FinalizationActivity, both false saves
        // to the gallery (sign 1), and mixed values open the details screen (sign 2).
        new XPopup.Builder(this).atView(image_done).asCustom(new DrawPopView(this, new DrawPopView.TipListener() {
            @Override
            public void ok(boolean paint, boolean save) {
                if (paint && save){

                    doExport();
                }else if (paint==false && save==false){
                    doExportSave(1);
                }else {
                    doExportSave(2);
                }
            }
        })).show();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled here; other result codes for that request are ignored
        // without calling super.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Result 18 clears the watermark and resumes the surface before exporting.
        if (resultCode == 18) {
            surface.setWatermark(null);
            surface.onResume();

            doExport();
        }
    }

    @Override protected void onPause() {
        // isResumed is cleared so that a preparation ending while paused does not start playback.
        surface.onPause();
        isResumed = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mIvMusic.clearAnimation();
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        isResumed = true;
        surface.onResume();

        // Playback restarts only after preparation has finished and only if the player is not
        // already playing.
        if (mMediaPlayer != null && mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }

        if (mAniRotateClk != null) {
            mIvMusic.startAnimation(mAniRotateClk); 
        }
    }

    /**
     * 0 until the first BrushProp event arrives; after that, each event first cancels the pending
     * hide.
     */
    int tipShownState = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(BrushProp prop){
        ll_tip.setVisibility(View.VISIBLE);
        tv_tip_one.setText(prop.getName());
        tv_tip_two.setText(prop.getSize());
        Message msg = new Message();
        msg.what = 1;
        if (tipShownState == 0){
            tipShownState = 1;
            handler.sendMessageDelayed(msg, 1500);
        }else {
            handler.removeMessages(1);
            handler.sendMessageDelayed(msg, 1500);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, here the
     * main thread; INVISIBLE keeps the tip's layout space.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                ll_tip.setVisibility(View.INVISIBLE);
            }
            super.handleMessage(msg);
        }
    };

    @Override protected void onDestroy() {
        // The surface and the tool pane subscriptions are torn down first; then the player is
        // stopped and released, and EventBus is unregistered.
        surface.destroy();
        subscriptions.unsubscribe();
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override public void onBackPressed() {
        leaveThisActivity();
    }

    /**
     * Back press and the finish button both go through this confirmation, and the activity
     * finishes only on the sure click.
     */
    private void leaveThisActivity() {
        CommonDialog dialog = CommonDialog.get();
        dialog.show(this, "确定离开该界面?", "", "", "");
        dialog.setOnSureClickListener(new CommonDialog.OnSureClickListener() {
            @Override
            public void onSureClick() {
                finish();
            }
        });
    }

    /**
     * Returns true at once; the real up navigation runs only after the save callback, and only if
     * the activity is still resumed.
     */
    @Override public boolean onSupportNavigateUp() {
        saveThen(new Action0() {
            @Override
            public void call() {
                if (isResumed) {
                    EditActivity.super.onSupportNavigateUp();
                }
            }
        });
        return true;
    }

    private void saveThen(final Action0 next) {
        if (saving) return;

        saving = true;

        // Non-cancelable, so the dialog cannot be dismissed while the save runs; it is cancelled
        // in the save callback.
        saveDialog = new ProgressDialog
                .Builder(this)
                .setMessage(R.string.saving_message)
                .setCancelable(false)
                .create();
        saveDialog.show(500L);

        // The completion callback switches to the UI thread to reset saving, close the dialog and
        // run next, whatever thread requestSave calls it on.
        surface.requestSave(new Function0<Unit>() {

            @Override public Unit invoke() {
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        saving = false;

                        if (saveDialog != null) {
                            saveDialog.cancel();
                        }

                        next.call();
                    }
                });

                return null;
            }
        });
    }

    /**
     * Writes the canvas to a new temporary "pigment…jpg" in exportDir; both listener outcomes
     * dismiss the dialog, and success opens FinalizationActivity with the path extra.
     */
    private void doExport() {
        loading = new ProgressDialog
                .Builder(this)
                .setMessage(R.string.message_exporting)
                .show();
        try {
            // If the temporary file cannot be created, the catch below closes the dialog and shows
            // the failure toast.
            File outFile = File.createTempFile("pigment", ".jpg", exportDir);
            surface.export(outFile, new EditSurface.OnExportListener() {
                @Override public void onExportFailed(Throwable e) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    MyToastUtils.toast("导出失败");
                }
                @Override public void onExportComplete(File file) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    Intent intent = new Intent(EditActivity.this, FinalizationActivity.class);
                    intent.putExtra("path",file.getAbsolutePath());
                    startActivity(intent);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if (loading != null) {
                loading.dismiss();
                loading = null;
            }
            MyToastUtils.toast("导出失败");
        }
    }

    /**
     * Same export as doExport; on success, sign 1 inserts the image into the system gallery, and
     * any other sign opens ZhuangbiaoDetailsActivity with close=true and the file path.
     */
    private void doExportSave(final int sign) {
        loading = new ProgressDialog
                .Builder(this)
                .setMessage(R.string.message_exporting)
                .show();
        try {
            File outFile = File.createTempFile("pigment", ".jpg", exportDir);
            surface.export(outFile, new EditSurface.OnExportListener() {
                @Override public void onExportFailed(Throwable e) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    MyToastUtils.toast("导出失败");
                }
                @Override public void onExportComplete(File file) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    if (sign == 1){
                        // 其次把文件插入到系统图库
                        try {
                            String url = MediaStore.Images.Media.insertImage(EditActivity.this.getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null);
                            // insertImage returns null when the insert fails, and that choice sets
                            // the success or failure toast.
                            MyToastUtils.toast(url != null ? "保存成功" : "保存失败");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            MyToastUtils.toast("保存失败");
                        }
                    }else {
                        Intent intent = new Intent(EditActivity.this, ZhuangbiaoDetailsActivity.class);
                        intent.putExtra("close",true);
                        intent.putExtra("filePath",file.getAbsolutePath());
                        startActivity(intent);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if (loading != null) {
                loading.dismiss();
                loading = null;
            }
            MyToastUtils.toast("导出失败");
        }
    }

    /**
     * The eraser is handed to the pane on its own; each brush is then added in list order with
     * position -1.
     */
    private void createBrushes(final Context context) {
        tools.setEraser(BrushManager.eraser(context));

        final List<Brush> _brushes = BrushManager.brushes(context);

        Observable.from(_brushes).subscribe(new Action1<Brush>() {
            @Override public void call(Brush brush) {
                tools.addBrush(brush, -1);
            }
        });

        final String lastBrush = brushPreferences.lastBrushName();
        final Brush[] selectedBrush = {null};

        Observable.from(_brushes)
                .first(new Func1<Brush, Boolean>() {
                    @Override public Boolean call(Brush brush) {
                        return lastBrush.equals(brush.getName());
                    }
                })
                .subscribe(new Action1<Brush>() {
                    @Override public void call(Brush brush) {
                        selectedBrush[0] = brush;
                    }
                }, error -> Log.e("输出异常", "输出异常"));

        if (selectedBrush[0] == null) {
            Observable.from(_brushes)
                    .firstOrDefault(BrushManager.brushes(context).get(0),
                            new Func1<Brush, Boolean>() {

                        @Override public Boolean call(Brush brush) {
                            return "填充".equals(brush.getName());
                        }
                    })
                    .subscribe(new Action1<Brush>() {
                        @Override public void call(Brush brush) {
                            selectedBrush[0] = brush;
                        }
                    });
        }

        tools.selectBrush(BrushManager.brushes(context).get(0));

    }

    /**
     * Every pane brush and the eraser are initialised on the surface before the undo and redo
     * state is observed; the results are delivered on the main thread because they change button
     * views.
     */
    @Override
    public void onCanvasReady() {
        for (Brush b : tools.brushes()) {
            surface.initBrush(b);
        }
        surface.initBrush(tools.eraser());

        surface.hasUndos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    hasUndos = value;
                    iv_undo.setEnabled(value);
                });

        surface.hasRedos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    hasRedos = value;
                    iv_redo.setEnabled(value);
                });

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

        // Animates the layout changes on root that follow in this frame, then
        // FinishLoadingEvent(1) reports that loading is done.
        TransitionManager.beginDelayedTransition(root);
        EventBus.getDefault().post(new FinishLoadingEvent(1));
    }

}
