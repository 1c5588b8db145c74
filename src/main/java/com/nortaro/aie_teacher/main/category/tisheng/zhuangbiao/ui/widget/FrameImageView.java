/*
 * Builds a framed picture: the photo sits on a colored paper mat, a frame resource is stretched
 * around it over a rounded drop shadow, and a bottom-outline resource covers the lower edge. The
 * result is then shown in this ImageView. setmPic resizes the chosen photo on an io thread and
 * then calls updateFrame on the main thread. updateFrame, updatePaper and updatePaperWidth each
 * resize again from mPicUriOld and recompose. initFrameLayout fills the bounds-only Options and
 * framePoint that picFactory reads, so composeBitmap runs it first.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.CacheFileUtils;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.DataConstants;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.BitmapUtil;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * <pre>
 *    desc   : 自定义相框效果
 * </pre>
 */

public class FrameImageView extends ImageView {
    private Bitmap mFramePic;//画框的图像
    private Bitmap mFrameBottomPic;//画框底部轮廓
    private Bitmap mPic;//放入的相片
    private Bitmap mFinalPic;//最终返回的bitmap
    private Bitmap mPaperPic;//底板

    /**
     * Holds the width and height of the paper area including the border. It is reused across
     * compositions and passed to picFactory as w and h.
     */
    private Point framePoint;//框加底板的位置大小信息
    public String mPicUri;//图片路径
    /**
     * Every update resizes again from this source path rather than from an already resized copy.
     */
    public String mPicUriOld;//原图路径
    private int frameResource;//相框资源
    private int frameBottomResource;//相框底部轮廓资源

    /**
     * These are ARGB strings. The dark one colors the shadow and the photo's top and left edges,
     * and the light one colors its right and bottom edges.
     */
    private String lineColor = "#b4000000";
    private String lineColorBottom = "#e6ffffff";

    BitmapFactory.Options frameOptions;
    BitmapFactory.Options frameBottomOptions;
    BitmapFactory.Options picOptions;

    Paint paint = new Paint();


    /**
     * 画底板的颜色
     */
    private int paperColor = 0xffffffff;
    /**
     * 画底板宽高间距
     */
    private int paperHeightSpace =50;
    /**
     * Writing this field directly does not recompose; updatePaperWidth sets both spaces and
     * redraws.
     */
    public int paperWidthSpace =50;


    public FrameImageView(Context context) {
        super(context);
    }

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    /**
     * Decodes only image bounds, so no pixels are loaded. It reads mPicUri and the current frame
     * resources, so it must run again after any of them change.
     */
    public void initFrameLayout() {
        picOptions = new BitmapFactory.Options();
        picOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPicUri, picOptions);


        frameBottomOptions = new BitmapFactory.Options();
        frameBottomOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), frameBottomResource, frameBottomOptions);

        frameOptions = new BitmapFactory.Options();
        frameOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), frameResource, frameOptions);


        if (framePoint == null) {
            framePoint = new Point();
        }
        // 边框厚度在四边都取底部轮廓的高度
        framePoint.x = picOptions.outWidth + paperWidthSpace * 2 + frameBottomOptions.outHeight * 2;
        framePoint.y = picHeightToframe(picOptions.outHeight);


    }

    public Bitmap composeBitmap() {
        initFrameLayout();
        //合成bitmap
        mFinalPic = picFactory(framePoint.x, framePoint.y);
        return mFinalPic;
    }

    private void showBitmap() {
        setImageBitmap(mFinalPic);
    }

    /**
     * @param w 框的白色背景的宽度
     * @param h 框的白色背景的高度
     * @return 合成后的bitmap
     */

    private Bitmap picFactory(int w, int h) {
		mPic = BitmapFactory.decodeFile(mPicUri);

        // The canvas grows in each direction by 10/500 of the frame resource width to leave room
        // for the shadow offset. A 1000px frame adds 20px.
        int factoryW = w + frameOptions.outWidth * 10 / 500;
        int factoryH = h + frameOptions.outWidth * 10 / 500;
        Bitmap srcFactory = Bitmap.createBitmap(factoryW, factoryH, Bitmap.Config.ARGB_8888);

		Canvas cs = new Canvas(srcFactory);
		cs.drawBitmap(srcFactory, 0, 0, null);

        //绘制框
        RectF srcRect = new RectF(new Rect(0, 0, w, h));
        Paint shadow = new Paint();

        shadow.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_OVER));
        // The shadow also scales with the frame width. At 1000px that is radius 12, an offset of 6
        // right and down, and a corner radius of 20.
        shadow.setShadowLayer(frameOptions.outWidth * 6 / 500, frameOptions.outWidth * 3 / 500f, frameOptions.outWidth * 3 / 500f, Color.parseColor(lineColor));
        cs.drawRoundRect(srcRect, frameOptions.outWidth * 10 / 500f, frameOptions.outWidth * 10 / 500f, shadow);

        //绘制底色
        Rect dst = new Rect();
        // The paper is inset by the bottom-outline height on every side, matching the border
        // thickness used in initFrameLayout.
        dst.set(frameBottomOptions.outHeight, frameBottomOptions.outHeight, w - frameBottomOptions.outHeight, h - frameBottomOptions.outHeight);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(paperColor);
        cs.drawRect(dst, p);

        //绘制图片
        cs.drawBitmap(mPic, frameBottomOptions.outHeight + paperWidthSpace, frameBottomOptions.outHeight + paperHeightSpace, null);

        //图片的左上两边线
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(lineColor));
        paint.setStrokeWidth(0.5f);
        // The edge lines use picOptions bounds, so they match the drawn photo only if those bounds
        // were read after mPicUri last changed, which composeBitmap ensures.
        cs.drawLine(frameBottomOptions.outHeight + paperWidthSpace, frameBottomOptions.outHeight + paperHeightSpace, frameBottomOptions.outHeight + paperWidthSpace + picOptions.outWidth, frameBottomOptions.outHeight + paperHeightSpace, paint);
        cs.drawLine(frameBottomOptions.outHeight + paperWidthSpace, frameBottomOptions.outHeight + paperHeightSpace, frameBottomOptions.outHeight + paperWidthSpace, frameBottomOptions.outHeight + paperHeightSpace + picOptions.outHeight, paint);
        //图片的右下两边
        paint.setColor(Color.parseColor(lineColorBottom));
        cs.drawLine(frameBottomOptions.outHeight + paperWidthSpace + picOptions.outWidth, frameBottomOptions.outHeight + paperHeightSpace, frameBottomOptions.outHeight + paperWidthSpace + picOptions.outWidth, frameBottomOptions.outHeight + paperHeightSpace + picOptions.outHeight, paint);
        cs.drawLine(frameBottomOptions.outHeight + paperWidthSpace, frameBottomOptions.outHeight + paperHeightSpace + picOptions.outHeight, frameBottomOptions.outHeight + paperWidthSpace + picOptions.outWidth, frameBottomOptions.outHeight + paperHeightSpace + picOptions.outHeight, paint);


        //绘制相框
        int frameH = framePoint.y;


        // For example, a 1200px-tall frame resource with framePoint.y at 780 keeps its top 780
        // rows. With 1500 it keeps 1199 rows, and either crop is then stretched to w by h.
        if (framePoint.y > frameOptions.outHeight) {
            frameH = frameOptions.outHeight - 1;
            //裁剪高度不超过相框图片的高度
        }


        Bitmap pic = BitmapFactory.decodeResource(getResources(), frameResource);
        // The frame is drawn after the paper and photo, so its opaque pixels cover them.
        mFramePic = Bitmap.createBitmap(pic, 0, 0, pic.getWidth(), frameH);
        pic.recycle();
        dst = new Rect();
        dst.set(0, 0, w, h);
        cs.drawBitmap(mFramePic, null, dst, null);
        //绘制边框底部轮廓


        mFrameBottomPic = BitmapFactory.decodeResource(getResources(), frameBottomResource);
        dst = new Rect();
        // The bottom outline is stretched across the full width into the lowest strip, whose
        // height equals the outline's own height.
        dst.set(0, h - frameBottomOptions.outHeight, w, h);
        cs.drawBitmap(mFrameBottomPic, null, dst, null);

        cs.save();
        cs.restore();

        // Frees the photo and resource bitmaps. srcFactory is returned and kept as mFinalPic, so
        // it is not recycled here.
        recycleBitmap();//合成完毕，回收Bitmap
        return srcFactory;
    }




    public void setmPic(String pic, int frame, int bottom) {
        //调整图片大小为原图，这时候需要存一下原来的图片
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            initFrameLayout();
            mPicUriOld = pic;
            // This is the inner width left for the photo after two border thicknesses and two
            // paper spaces are removed from the frame width, for example 1000 - 80 - 100 = 820.
            int frameCutWidth = frameOptions.outWidth - frameBottomOptions.outHeight * 2 - paperWidthSpace * 2;
            try {
                // On IOException an empty string is emitted, so the subscriber still runs on the
                // main thread.
                emitter.onNext(BitmapUtil.getFileToPhotos(pic, false, false, frameCutWidth));
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // updateFrame resizes again from mPicUriOld and overwrites mPicUri, using the
                    // frame and bottom passed here.
                    mPicUri = s;
                    DataConstants.picUri = s;
                    updateFrame(frame, bottom);
                });
    }

    public void updateFrame(int frame, int fBottom) {


        frameResource = frame;
        frameBottomResource = fBottom;
        // Runs after the new resources are stored, so the cut width below uses the new frame's
        // bounds. composeBitmap then runs it again to read the bounds of the newly resized file.
        initFrameLayout();
        try {
            mPicUri = BitmapUtil.getFileToPhotos(mPicUriOld, false, false, frameOptions.outWidth - frameBottomOptions.outHeight * 2 - paperWidthSpace * 2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If no file exists at mPicUri, nothing is composed and a toast asks the user to choose
        // again.
        if (CacheFileUtils.isExists(mPicUri)) {
            composeBitmap();
            showBitmap();
        } else {
            ToastUtils.showShort("请重新选择1!");
        }
    }

    public void updatePaper(int color) {


        //变换颜色 调整图片大小为原图，这时候需要存一下原来的图片
        try {
            // Relies on frameOptions and frameBottomOptions from an earlier initFrameLayout, which
            // updateFrame provides.
            mPicUri = BitmapUtil.getFileToPhotos(mPicUriOld, false, false, frameOptions.outWidth - frameBottomOptions.outHeight * 2 - paperWidthSpace * 2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the paper fill in picFactory reads this color, so the change appears on the next
        // composition.
        paperColor = color;

        if (CacheFileUtils.isExists(mPicUri)) {
            composeBitmap();
            showBitmap();
        } else {
            ToastUtils.showShort("请重新选择2!");
        }


    }

    public void updatePaperWidth(int space) {

        //变换距离 调整图片大小为原图，这时候需要存一下原来的图片
        paperWidthSpace = space;
        // Both spaces change before the cut width is computed. A 1000px frame, a 40px outline and
        // a space of 100 leave 1000 - 80 - 200 = 720 for the photo.
        paperHeightSpace = space;
        try {
            mPicUri = BitmapUtil.getFileToPhotos(mPicUriOld, false, false, frameOptions.outWidth - frameBottomOptions.outHeight * 2 - paperWidthSpace * 2);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (CacheFileUtils.isExists(mPicUri)) {
            composeBitmap();
            showBitmap();
        } else {
            ToastUtils.showShort("请重新选择3!");
        }


    }


    /**
     * Point相框图 帖图
     *
     * @param w 图片宽度
     * @return 相框宽度
     */

    private int picWidthToFrame(int w) {
        // picWidthToFrame and frameWidthToPic undo each other for the same settings. They measure
        // the border with the outline's width, while the height pair and initFrameLayout use its
        // height.
        return w + paperWidthSpace * 2 + frameBottomOptions.outWidth * 2;
    }

    private int picHeightToframe(int h) {
        return h + paperHeightSpace * 2 + frameBottomOptions.outHeight * 2;
    }

    private int frameWidthToPic(int w) {
        return w - paperWidthSpace * 2 - frameBottomOptions.outWidth * 2;
    }

    private int frameHeightToPic(int h) {
        return h - paperHeightSpace * 2 - frameBottomOptions.outHeight * 2;
    }

    /**
     * Each field is set to null after recycling, so a second call skips it.
     */
    private void recycleBitmap() {
    	// 回收bitmap
        if (mFramePic != null) {
            mFramePic.recycle();
            mFramePic = null;
        }

        if (mPaperPic != null) {
            mPaperPic.recycle();
            mPaperPic = null;
        }
        if (mFrameBottomPic != null) {
            mFrameBottomPic.recycle();
            mFrameBottomPic = null;
        }
        if (mPic != null) {
            mPic.recycle();
            mPic = null;
        }

    }

    /**
     * Null until the first composeBitmap call; after that it holds the most recent composition.
     */
    public Bitmap getmFinalPic() {
        return mFinalPic;
    }
}
