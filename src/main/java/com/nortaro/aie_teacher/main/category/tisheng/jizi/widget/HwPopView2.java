/*
 * A popup for tracing practice that shows one character sample image over a drawing canvas and a
 * MiView grid. The host supplies samples through HwPopListener. setData stores an index and
 * fetches that sample's bean, and showData resets the layout, clears the canvas and loads the
 * image with Glide. The prev and next buttons only report cur with a step of -1 or 1 back to the
 * listener. Two drag bars move the sample by shifting its margins, and the zoom buttons step its
 * scale between 0.1 and 1. The action button offers saving either the whole practice area or the
 * loaded sample bitmap, each after asking for write permission.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.util.ToastUtil;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiSelectBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.util.PicUtil;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.BasePopupWindow;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MiView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.NewDrawPenView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.SavePicChangeDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.selmelor.mybase.util.OSSUtil;

import java.io.File;
import java.util.List;

public class HwPopView2 extends BasePopupWindow {
    private View conentView;
    @BindView(R.id.view_bottom)
    LinearLayout view_bottom;
    @BindView(R.id.view_right)
    LinearLayout view_right;
    HwPopListener hwPopListener;
    JiZiSelectBean.RowsBean bean;
    @BindView(R.id.draw_pen_view)
    NewDrawPenView drawPenView;
    @BindView(R.id.rel_hw)
    RelativeLayout rel_hw;
    @BindView(R.id.mi)
    MiView miView;
    @BindView(R.id.iv)
    ImageView pictureView;

    @BindView(R.id.cb_ishow)
    CheckBox cb_ishow;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.mi_title)
    MiView mi_title;
    /**
     * Index of the sample on screen. It is reported back unchanged in change() and is only updated
     * by setData.
     */
    int cur = 0;

    @BindView(R.id.iv_action)
    ImageView iv_action;
    @BindView(R.id.iv_scale_big)
    ImageView iv_scale_big;
    @BindView(R.id.iv_scale_small)
    ImageView iv_scale_small;
    float scale1 = 0.1f;
    /**
     * The sample starts at half size and moves in 0.1 steps. fixScaleOffset keeps it within
     * [scaleMin, scaleMax].
     */
    float scaleCur = 0.5f, scaleMax = 1, scaleMin = 0.1f;
    /**
     * size is the pixel side of the practice area and bounds both drag bars; it stays 0 until
     * initView sets it.
     */
    int size = 0, size_Image = 0;
    /**
     * Created lazily on the first action tap and reused afterwards, so its two callbacks always
     * read the current bitmap field.
     */
    SavePicChangeDialog savePicChangeDialog;
    /**
     * The last bitmap Glide delivered for the sample. It is null until the first load completes,
     * and the second save option needs it.
     */
    Bitmap bitmap;

    @OnClick(R.id.iv_scale_small)
    public void iv_scale_small(View view) {
        // Step first, then clamp, then animate, so the view is never animated to a scale outside
        // the range.
        scaleCur -= scale1;
        fixScaleOffset();
        pictureView.animate().scaleX(scaleCur).scaleY(scaleCur).setDuration(100);
    }

    /**
     * Clamps scaleCur and sets both zoom buttons in one pass: a button at its limit is disabled
     * and tinted bg_head2, otherwise it is enabled and tinted main. For example, a zoom-in tap at
     * 0.95 gives 1.05, which is clamped to 1 and disables iv_scale_big.
     */
    private void fixScaleOffset() {
        if (scaleCur <= scaleMin) {
            scaleCur = scaleMin;
            iv_scale_small.setEnabled(false);
            iv_scale_small.setColorFilter(activity.getResources().getColor(R.color.bg_head2));
        } else {
            iv_scale_small.setEnabled(true);
            iv_scale_small.setColorFilter(activity.getResources().getColor(R.color.main));
        }
        if (scaleCur >= scaleMax) {
            scaleCur = scaleMax;
            iv_scale_big.setEnabled(false);
            iv_scale_big.setColorFilter(activity.getResources().getColor(R.color.bg_head2));
        } else {
            iv_scale_big.setEnabled(true);
            iv_scale_big.setColorFilter(activity.getResources().getColor(R.color.main));
        }
    }

    @OnClick(R.id.iv_scale_big)
    public void iv_scale_big(View view) {
        scaleCur += scale1;
        fixScaleOffset();
        pictureView.animate().scaleX(scaleCur).scaleY(scaleCur).setDuration(100);
    }

    @OnClick(R.id.tv_name)
    public void tv_name(View view) {
        // Shows or hides the MiView grid over the sample.
        if (miView.getVisibility() == View.VISIBLE) {
            miView.setVisibility(View.GONE);
        } else {
            miView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_close)
    public void iv_close(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    @OnClick(R.id.iv_prev)
    public void iv_prev(View view) {
        // No bounds check is made here, so the listener has to handle a step before the first
        // sample.
        hwPopListener.change(cur, -1);
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        // Passes code 0 to the canvas. changSelect calls this method with a null view, so the view
        // argument must stay unused.
        drawPenView.setCanvasCode(0);

    }

    @OnClick(R.id.iv_action)
    public void iv_action(View view) {
        if (savePicChangeDialog == null) {
            savePicChangeDialog = new SavePicChangeDialog(activity, new SavePicChangeDialog.TipListener() {
                @Override
                public void ok1() {
                    save();
                }


                @Override
                public void ok2() {
                    if (bitmap != null) {
                        // The permission is requested through Acp. On denial onDenied is empty, so
                        // the user sees no toast.
                        Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                            @Override
                            public void onGranted() {
                                new PicUtil(activity, new PicUtil.SavePicListener() {
                                    @Override
                                    public void sussces(String path) {
                                        File file = new File(path);
                                        // Broadcasting a media-scanner request for the saved file
                                        // lets gallery apps index it.
                                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        scanIntent.setData(Uri.fromFile(file));
                                        activity.sendBroadcast(scanIntent);
                                        ToastUtil.showToast(activity, "字帖写法保存成功！");
                                    }

                                    @Override
                                    public void fail() {
                                        ToastUtil.showToast(activity, "字帖写法保存失败！");
                                    }
                                }).execute(bitmap);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });


                    } else {
                        // Reached when the Glide load has not finished or has failed, so bitmap is
                        // still null.
                        ToastUtil.showToast(activity, "字帖写法保存失败！");
                    }
                }
            });
        }
        // The first flag follows whether anything has been drawn on the canvas; the second is
        // always true.
        if (drawPenView.getHasDraw()) {
            savePicChangeDialog.setAble(true, true);
        } else {
            savePicChangeDialog.setAble(false, true);
        }
        savePicChangeDialog.setClickedView(iv_action).show();
    }

    public void save() {
        View rootView = rel_hw.getRootView();
        // The snapshot comes from rel_hw's drawing cache, so it holds the canvas together with the
        // sample image and the grid laid over it. The cache can be null, for example when the view
        // has no size yet, and that case takes the failure branch.
        rel_hw.setDrawingCacheEnabled(true);
        rel_hw.buildDrawingCache();
        Bitmap bitmap = rel_hw.getDrawingCache();
        if (bitmap != null) {
            Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                @Override
                public void onGranted() {
                    new PicUtil(activity, new PicUtil.SavePicListener() {
                        @Override
                        public void sussces(String path) {
                            File file = new File(path);
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanIntent.setData(Uri.fromFile(file));
                            activity.sendBroadcast(scanIntent);
                            ToastUtil.showToast(activity, "笔记图片保存成功！");
                        }

                        @Override
                        public void fail() {
                            ToastUtil.showToast(activity, "笔记图片保存失败！");
                        }
                    }).execute(bitmap);
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });
        } else {
            ToastUtil.showToast(activity, "笔记图片保存失败！");
        }
    }

    @OnClick(R.id.iv_play)
    public void iv_play(View view) {

    }

    @OnClick(R.id.iv_undo)
    public void iv_undo(View view) {
    }

    @OnClick(R.id.iv_next)
    public void iv_next(View view) {
        hwPopListener.change(cur, 1);
    }


    @OnClick(R.id.iv_zitie)
    public void iv_zitie(View view) {

    }


    /**
     * Raw screen coordinates from the last touch event, used by the bottom bar (lastX) and the
     * right bar (lastY) to turn each move into a delta.
     */
    public int lastX, lastY;

    public HwPopView2(Activity context, HwPopListener l) {
        super();
        this.activity = context;
        this.hwPopListener = l;
        // ButterKnife binds against the inflated view, so initView must run after bind because it
        // reads the bound fields.
        conentView = context.getLayoutInflater().inflate(R.layout.view_hw2, null);
        setContentView(conentView);
        ButterKnife.bind(this, conentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so touches outside neither dismiss the popup
        // nor reach it.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dimming applied in showPopupWindow, on any dismiss path.
                darkenBackgroud(context, 1f);
            }
        });
        initView();
    }

    public void setData(int cur, int vis) {
        this.cur = cur;
        // The listener must return a non-null bean, because showData reads its fields directly.
        bean = hwPopListener.getBean(cur);
        showData();
    }

    public void showData() {
        // Resets the image margins, the canvas and the bars before the new sample is drawn, so
        // offsets from the previous sample do not carry over.
        changSelect();
        tv_name.setText("" + bean.hanzi);
        // With author A and font B this shows "A·B书".
        tv_author.setText((bean.author + "·" + bean.font + "书"));
        /*******************图片*********************************/
        pictureView.setImageTintList(null);
        // Re-clamps the scale and refreshes both zoom buttons for the sample now on screen.
        fixScaleOffset();
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(activity).asBitmap().load("" + OSSUtil.getUrl(bean.imgUrl));
        if (bean.frame != null) {
            // When the bean has a frame, Glide decodes at the frame's width and height, truncated
            // to whole pixels.
            bitmapRequestBuilder.override((int) bean.getFrame_zi().getWidth(), (int) bean.getFrame_zi().getHeight());
        }
        bitmapRequestBuilder.into(new BitmapImageViewTarget(pictureView) {
            @Override
            public void setResource(Bitmap resource) {
                super.setResource(resource);
                // Keeps the delivered bitmap so the second save option can write it.
                HwPopView2.this.bitmap = resource;
                pictureView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 300);

            }
        });
    }

    private void initView() {
        cb_ishow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // INVISIBLE rather than GONE keeps the image's layout space, so its margins
                    // and the bar positions stay valid while hidden.
                    pictureView.setVisibility(View.INVISIBLE);
                } else {
                    pictureView.setVisibility(View.VISIBLE);
                }
            }
        });

        drawPenView.setPenconfig(2);
        drawPenView.setCanvasCode(2);
        int size = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
        size_Image = size - SizeUtils.dp2px(30);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rel_hw.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size - SizeUtils.dp2px(15);
        rel_hw.setLayoutParams(layoutParams);

        this.size = size;
        // Must run after this.size is assigned, because the bar positions are derived from it.
        initMoveBar();
        view_right.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View bar, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bar.getLayoutParams();

                        // The new top is the old margin plus the finger's vertical travel, and
                        // bottom is whatever is left of size.
                        int dy = (int) event.getRawY() - lastY;
                        //记录移动后的位置
                        int top = lp.topMargin + dy;
                        int bottom = size - top - bar.getHeight();
                        //为了不让图片移出屏幕，在这里做了限制
                        if (top < -5) {
                            // Top may go at most 5px above the area. For example, with size 1020,
                            // bar height 150 and top 400, dragging up 500px gives -100, which
                            // becomes top -5 and bottom 875.
                            top = -5;
                            bottom = size + 5 - bar.getHeight();
                        }
                        if (bottom < SizeUtils.dp2px(20)) {
                            // Keeps at least 20dp below the bar. With the same numbers at density
                            // 3, a top of 900 would leave -30, so bottom becomes 60 and top 810.
                            bottom = SizeUtils.dp2px(20);
                            top = size - bar.getHeight() - SizeUtils.dp2px(20);
                        }
                        // Recomputing dy from the clamped top makes the image move exactly as far
                        // as the bar did, so the two stay in step at the limits.
                        dy = top - lp.topMargin;
                        //更新位置
                        lp.topMargin = top;
                        lp.bottomMargin = bottom;
                        bar.setLayoutParams(lp);


                        RelativeLayout.LayoutParams vp = (RelativeLayout.LayoutParams) pictureView.getLayoutParams();
                        // The image moves by the same delta: its top margin grows and its bottom
                        // margin shrinks.
                        vp.topMargin += dy;
                        vp.bottomMargin -= dy;
                        pictureView.setLayoutParams(vp);
                        pictureView.postInvalidate();

                        lastY = (int) event.getRawY();

                        //移动时刷新位置
                        bar.postInvalidate();
                        break;

                }

                // Consuming every event keeps the MOVE events coming to this listener after DOWN.
                return true;
            }

        });
        view_bottom.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View bar, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bar.getLayoutParams();
                        int dx = (int) event.getRawX() - lastX;
                        //记录移动后的位置
                        int left = lp.leftMargin + dx;
                        int right = size - left - bar.getWidth();
                        //为了不让图片移出屏幕，在这里做了限制
                        if (left < 0) {
                            // Horizontal limits are flush with both edges. For example, with size
                            // 1020 and bar width 180, a left of 900 gives right -60, so right
                            // becomes 0 and left 840.
                            left = 0;
                            right = size - bar.getWidth();
                        }
                        if (right < 0) {
                            right = 0;
                            left = size - bar.getWidth();
                        }
                        // As with the right bar, the applied shift is the clamped one, so the
                        // image follows the bar exactly.
                        dx = left - lp.leftMargin;
                        //更新位置
                        lp.leftMargin = left;
                        lp.rightMargin = right;
                        bar.setLayoutParams(lp);

                        RelativeLayout.LayoutParams vp = (RelativeLayout.LayoutParams) pictureView.getLayoutParams();
                        vp.leftMargin += dx;
                        vp.rightMargin -= dx;
                        pictureView.setLayoutParams(vp);
                        pictureView.postInvalidate();

                        lastX = (int) event.getRawX();

                        //移动时刷新位置
                        bar.postInvalidate();
                        break;
                }
                return true;
            }

        });
        // Applies the starting 0.5 scale before any sample is shown.
        pictureView.animate().scaleX(scaleCur).scaleY(scaleCur).setDuration(100);
    }

    private void changSelect() {

        // The default position is a 15dp inset on the left, right and bottom with no top inset;
        // the drag handlers later shift these margins by deltas from here.
        RelativeLayout.LayoutParams vp = (RelativeLayout.LayoutParams) pictureView.getLayoutParams();
        vp.leftMargin = SizeUtils.dp2px(15);
        vp.rightMargin = SizeUtils.dp2px(15);
        vp.topMargin = 0;
        vp.bottomMargin = SizeUtils.dp2px(15);
        pictureView.setLayoutParams(vp);
        iv_delete(null);
        // Re-centres both bars so they match the reset image position.
        initMoveBar();
    }

    private void initMoveBar() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view_right.getLayoutParams();
        // The right bar is centred vertically after subtracting 80dp. With size 1020 at density 3
        // this is (1020 - 240) / 2 = 390, and it sits 60dp from the right edge, at 840.
        lp.topMargin = (size - SizeUtils.dp2px(15) - SizeUtils.dp2px(15) - SizeUtils.dp2px(50)) / 2;
        lp.bottomMargin = lp.topMargin;
        lp.leftMargin = size - SizeUtils.dp2px(60);
        lp.rightMargin = 0;
        view_right.setLayoutParams(lp);

        lp = (FrameLayout.LayoutParams) view_bottom.getLayoutParams();
        // The bottom bar sits 75dp above the bottom and is centred horizontally: with size 1020 at
        // density 3, top 795 and left and right 420.
        lp.topMargin = size - SizeUtils.dp2px(15) - SizeUtils.dp2px(60);
        lp.bottomMargin = 0;
        lp.leftMargin = (size - SizeUtils.dp2px(60)) / 2;
        lp.rightMargin = lp.leftMargin;
        view_bottom.setLayoutParams(lp);
    }

    //显示popupWindow
    public void showPopupWindow(View parent) {
        // Acts as a toggle: dims the activity to 0.4 and centres the popup over parent, or
        // dismisses it if already showing, and the dismiss listener restores full brightness.
        if (!this.isShowing()) {
            darkenBackgroud(activity, 0.4f);
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }

    }

    public interface HwPopListener {
        JiZiSelectBean.RowsBean getBean(int position);

        /**
         * b is the step the user asked for, -1 for prev and 1 for next, relative to cur.
         */
        void change(int cur, int b);
    }


}
