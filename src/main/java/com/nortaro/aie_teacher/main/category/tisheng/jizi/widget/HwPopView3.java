/*
 * Shows a popup in which a character image sits over a square drawing area, so the user can trace
 * it and step between characters. The constructor inflates and binds the layout, then initView
 * sizes the square from the screen width and wires two drag bars that move the image. The host
 * calls setData with a position; the row is fetched through HwPopListener and showData loads its
 * image with Glide into iv. Prev and next only report cur and a step of ±1 back to the listener,
 * so any new row arrives through another setData call. Saving either captures rel_hw or writes
 * bitmaped, and needs the storage permission. Every progress and save path casts activity to
 * JiziShowActivity.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.util.ToastUtil;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiSelectBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.JiziShowActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.util.PicUtil;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.BasePopupWindow;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MiView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.NewDrawPenView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.SavePicChangeDialog;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.selmelor.mybase.util.OSSUtil;

import java.io.File;
import java.util.List;

public class HwPopView3 extends BasePopupWindow {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_action)
    ImageView iv_action;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_author)
    TextView tv_author;

    @BindView(R.id.draw_pen_view)
    NewDrawPenView hw;
    @BindView(R.id.cb_ishow)
    CheckBox cb_ishow;


    @BindView(R.id.rel_hw)
    RelativeLayout rel_hw;
    @BindView(R.id.view_bottom)
    LinearLayout view_bottom;
    @BindView(R.id.view_right)
    LinearLayout view_right;
    /**
     * Row currently shown. Only setData assigns it, and showData dereferences it, so showData must
     * not run before the first setData.
     */
    JiZiSelectBean.RowsBean bean;
    /**
     * Position given to the last setData; iv_prev and iv_next send it back unchanged with a step,
     * because the popup never changes it itself.
     */
    int cur = 0;

    /**
     * Side length in pixels of the square work area, set once in initView. Both drag clamps and
     * initMoveBar measure against it.
     */
    int size = 0;

    @BindView(R.id.mi)
    MiView mi;
    @BindView(R.id.mi_title)
    MiView mi_title;
    HwPopListener hwPopListener;

    /**
     * The popup is neither focusable nor outside-touchable, so touches outside it do not dismiss
     * it. initView runs last because it needs the views that ButterKnife.bind fills.
     */
    public HwPopView3(final Activity activity, HwPopListener listener) {
        this.activity = activity;
        this.hwPopListener = listener;
        conentView = activity.getLayoutInflater().inflate(R.layout.view_hw, null);
        setContentView(conentView);
        ButterKnife.bind(this,conentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Whenever the popup closes, including through the toggle in showPopupWindow, this passes
        // 1f to darkenBackgroud, matching the 0.4f passed when showing.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(activity, 1f);
            }
        });
        initView();
    }
    /**
     * Each tap toggles mi between VISIBLE and GONE.
     */
    @OnClick(R.id.tv_name)
    public void tv_name(View view){

        if(mi.getVisibility()==View.VISIBLE){
            mi.setVisibility(View.GONE);
        }else{
            mi.setVisibility(View.VISIBLE);
        }

    }
    @OnClick(R.id.iv_zitie)
    public void iv_zitie(View view){

    }
    @OnClick(R.id.iv_close)
    public void iv_close(View view){
        if(isShowing()){
            dismiss();
        }
    }
    @OnClick(R.id.iv_prev)
    public void iv_prev(View view){
        hwPopListener.change(cur,-1);
    }
    /**
     * Passes 0 to hw.setCanvasCode, while initView passes 2. changSelect also calls this with a
     * null view, which works because view is never read.
     */
    @OnClick(R.id.iv_delete)
    public void iv_delete(View view){
        hw.setCanvasCode(0);
    }
    /**
     * Created on the first iv_action tap and reused afterwards, so its listener is built only
     * once.
     */
    SavePicChangeDialog savePicChangeDialog;
    @OnClick(R.id.iv_action)
    public void iv_action(View view){
        if(savePicChangeDialog==null){
            savePicChangeDialog = new SavePicChangeDialog(activity, new SavePicChangeDialog.TipListener() {
                @Override
                public void ok1() {
                    // The first option captures rel_hw, which holds the image and the user's
                    // strokes, through save().
                    HwPopView3.this.save();
                }

                @Override
                public void ok2() {
                    // The second option writes bitmaped, the last bitmap Glide delivered, rather
                    // than a capture of the screen.
                    if (bitmaped == null) {
                        ToastUtil.showToast(activity, "字帖写法保存失败！");
                        return;
                    }
                    Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                        @Override
                        public void onGranted() {
                            new PicUtil(activity, new PicUtil.SavePicListener() {
                                @Override
                                public void sussces(String path) {
                                    // 最后通知图库更新
                                    File file = new File(path);
                                    // The media scanner broadcast makes the saved file show up in
                                    // the gallery.
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(file));
                                    activity.sendBroadcast(intent);
                                    ToastUtil.showToast(activity, "字帖写法保存成功！");
                                    ((JiziShowActivity)activity).closeProgressDialog();
                                }

                                @Override
                                public void fail() {
                                    ((JiziShowActivity)activity).closeProgressDialog();
                                    ToastUtil.showToast(activity, "字帖写法保存失败！");
                                }
                            }).execute(bitmaped);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
                }
            });
        }
        // The first option is enabled only when hw reports a drawing; the second is always
        // enabled.
        if(hw.getHasDraw()){
            savePicChangeDialog.setAble(true,true);
        }else{
            savePicChangeDialog.setAble(false,true);
        }
        savePicChangeDialog.setClickedView(iv_action).show();

    }

    /**
     * Captures rel_hw through the view drawing cache and hands the bitmap to PicUtil once the
     * storage permission is granted. The progress dialog is opened only after permission is
     * granted, and closed in both PicUtil callbacks.
     */
    public void save(){
        rel_hw.getRootView();
        rel_hw.setDrawingCacheEnabled(true);
        rel_hw.buildDrawingCache();
        Bitmap bitmap = rel_hw.getDrawingCache();
        // getDrawingCache can return null, for example for a view with zero size. In that case the
        // failure toast shows without asking for permission.
        if (bitmap != null) {
            Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                @Override
                public void onGranted() {
                    ((JiziShowActivity)activity).showProgressDialog("");
                    new PicUtil(activity, new PicUtil.SavePicListener() {
                        @Override
                        public void sussces(String path) {
                            // 最后通知图库更新
                            File file = new File(path);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            activity.sendBroadcast(intent);
                            ((JiziShowActivity)activity).closeProgressDialog();
                            ToastUtil.showToast(activity, "笔记图片保存成功！");
                        }

                        @Override
                        public void fail() {
                            ((JiziShowActivity)activity).closeProgressDialog();
                            ToastUtil.showToast(activity, "笔记图片保存失败！");
                        }
                    }).execute(bitmap);
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });
        } else {
            ((JiziShowActivity)activity).closeProgressDialog();
            ToastUtil.showToast(activity, "笔记图片保存失败！");
        }
    }


    /**
     * Like iv_prev, this only reports cur and a step of 1 to the listener.
     */
    @OnClick(R.id.iv_next)
    public void iv_next(View view){
        hwPopListener.change(cur,1);
    }

    /**
     * Resets the image to 15dp margins left, right and bottom and 0 on top, which removes any
     * offset the drag bars added. It then resets the drawing and puts both bars back in place, so
     * each new row starts from the same layout.
     */
    private void changSelect() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(15);
        layoutParams.rightMargin = SizeUtils.dp2px(15);
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = SizeUtils.dp2px(15);
        iv.setLayoutParams(layoutParams);
        iv_delete(null);
        initMoveBar();
    }

    private void initView() {
        cb_ishow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // INVISIBLE rather than GONE keeps iv's layout space, so the margins the drag
                    // bars adjust still apply when it is shown again.
                    if(isChecked){
                        iv.setVisibility(View.INVISIBLE);
                    }else{
                        iv.setVisibility(View.VISIBLE);
                    }
            }
        });
        hw.setPenconfig(2);
        hw.setCanvasCode(2);

        // Example: a 1080px-wide screen at density 3 gives 20dp = 60px, so size = 1020. rel_hw is
        // then 1020 wide and 1020 - 45 = 975 tall.
        size = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rel_hw.getLayoutParams();
        linearLayoutParams.width = size;
        linearLayoutParams.height = size - SizeUtils.dp2px(15);
        rel_hw.setLayoutParams(linearLayoutParams);
        initMoveBar();
        // Dragging the right bar moves it and the image vertically by the same amount. Raw
        // coordinates are used so the bar's own movement does not distort the delta, and lastY is
        // refreshed on each move so dy is incremental.
        view_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        int dy = (int) event.getRawY() - lastY;
                        int top = layoutParams.topMargin + dy;
                        int bottom = size - top - v.getHeight();
                        // The top margin may go to -5 at least, and bottom is recomputed to match.
                        if (top < -5) {
                            top = -5;
                            bottom = size + 5 - v.getHeight();
                        }
                        // The bottom margin is kept at 20dp or more. This check runs second, so it
                        // wins over the top clamp. Example with size 1020, bar height 150 and
                        // density 3: bottom is at least 60, so top is at most 1020 - 150 - 60 =
                        // 810.
                        if (bottom < SizeUtils.dp2px(20)) {
                            bottom = SizeUtils.dp2px(20);
                            top = size - v.getHeight() - SizeUtils.dp2px(20);
                        }
                        // gapTop is the movement left after clamping, so the image moves exactly
                        // as far as the bar. Adding it to the top margin and removing it from the
                        // bottom margin keeps iv's height unchanged.
                        int gapTop = top - layoutParams.topMargin;
                        layoutParams.topMargin = top;
                        layoutParams.bottomMargin = bottom;
                        v.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                        layoutParams2.topMargin += gapTop;
                        layoutParams2.bottomMargin -= gapTop;
                        iv.setLayoutParams(layoutParams2);
                        iv.postInvalidate();
                        lastY = (int) event.getRawY();
                        v.postInvalidate();
                        break;
                }
                // Returning true consumes the gesture, so ACTION_MOVE events keep arriving for
                // this bar.
                return true;
            }
        });
        // This is the horizontal counterpart to the right bar. The left margin is clamped to the
        // range 0 to size - width, and when right goes below 0, that check runs last and pins the
        // bar to the right edge.
        view_bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        int dx = (int) event.getRawX() - lastX;
                        int left = layoutParams.leftMargin + dx;
                        int right = size - left - v.getWidth();
                        if (left < 0) {
                            left = 0;
                            right = size - v.getWidth();
                        }
                        if (right < 0) {
                            left = size - v.getWidth();
                            right = 0;
                        }

                        // The clamped shift is applied to iv's left and right margins in opposite
                        // directions, so the image follows the bar without changing width.
                        int gapLeft = left - layoutParams.leftMargin;
                        layoutParams.leftMargin = left;
                        layoutParams.rightMargin = right;
                        v.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                        layoutParams2.leftMargin += gapLeft;
                        layoutParams2.rightMargin -= gapLeft;
                        iv.setLayoutParams(layoutParams2);
                        iv.postInvalidate();
                        lastX = (int) event.getRawX();
                        v.postInvalidate();
                        break;
                }

                return true;
            }
        });
    }

    /**
     * Centers the right bar vertically: topMargin = (size - 80dp) / 2, so size 1020 at density 3
     * gives (1020 - 240) / 2 = 390, and the bar sits 60dp in from the right. The bottom bar sits
     * 75dp above size and is centered horizontally at (size - 60dp) / 2, which is 390 for the same
     * numbers.
     */
    private void initMoveBar() {
        // iv添加bar
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view_right.getLayoutParams();
        layoutParams2.topMargin = (size - SizeUtils.dp2px(15) - SizeUtils.dp2px(15) - SizeUtils.dp2px(50)) / 2;
        layoutParams2.bottomMargin = layoutParams2.topMargin;
        layoutParams2.leftMargin = size - SizeUtils.dp2px(60);
        layoutParams2.rightMargin = 0;
        view_right.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) view_bottom.getLayoutParams();
        layoutParams3.topMargin = size - SizeUtils.dp2px(15) - SizeUtils.dp2px(60);
        layoutParams3.bottomMargin = 0;
        layoutParams3.leftMargin = (size - SizeUtils.dp2px(60)) / 2;
        layoutParams3.rightMargin = layoutParams3.leftMargin;
        view_bottom.setLayoutParams(layoutParams3);
    }

    /**
     * Last raw X and Y seen by the bar touch listeners. ACTION_DOWN sets them and each ACTION_MOVE
     * measures from them.
     */
    public int lastX;

    public int lastY;

    public void setData(int position,int step) {
        this.cur = position;
        bean = hwPopListener.getBean(position);
        showData();
    }

    Bitmap bitmaped;
    /**
     * changSelect runs first so the layout is reset before the new texts and image appear. The
     * progress dialog opened here closes either when loading fails or 300ms after the image is
     * ready.
     */
    public void showData(){
        changSelect();
        bitmaped = null;
        tv_name.setText(bean.hanzi+"");
        tv_author.setText(bean.author+"·"+bean.font+"书");
        ((JiziShowActivity)activity).showProgressDialog("");
        LogUtils.e(OSSUtil.getUrl(bean.imgUrl));
        Glide.with(activity).asBitmap().listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                e.logRootCauses("mywh");
                ((JiziShowActivity)activity).closeProgressDialog();
                // Returning false lets Glide's target handle the failure as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // isInit makes mi and mi_title initialise only on the first image that loads.
                if(!mi.isInit){
                    mi.init();
                    mi.invalidate();
                }
                if(!mi_title.isInit){
                    mi_title.init();
                    mi_title.invalidate();
                }
                // Kept for the dialog's second save option; it stays null until an image has
                // loaded.
                bitmaped = resource;
                iv.setImageBitmap(resource);
                iv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((JiziShowActivity)activity).closeProgressDialog();
                    }
                },300);
                // Returning false lets Glide also deliver the bitmap to iv through into(iv).
                return false;
            }
        }).load(OSSUtil.getUrl(bean.imgUrl)).into(iv);
    }


    private View conentView;


    /**
     * Acts as a toggle: while showing, a call dismisses the popup, and the dismiss listener passes
     * 1f back. Otherwise it passes 0.4f and shows the popup centered in parent's window.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            darkenBackgroud(activity, 0.4f);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }


    /**
     * The host supplies rows by position and decides what change(position, step) does. The popup
     * only ever passes cur with a step of -1 or 1.
     */
    public interface HwPopListener{
        void change(int position, int step);
        JiZiSelectBean.RowsBean getBean(int position);
    }
}
