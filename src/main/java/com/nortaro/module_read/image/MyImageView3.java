/*
 * Draws rounded-rectangle overlays on top of a zoomable image and reports taps together with the
 * current zoom state. Rectangles arrive in image coordinates through setList and setRect. On each
 * draw, if setDianDu(true) was called and the inherited vTranslate is set, each rectangle is
 * mapped to view space using getScale() and vTranslate. Every listed rectangle gets an outline,
 * and the one given to setRect is also filled. Taps go to the registered CallBack with the scale
 * and translation needed to map them back.
 */
package com.nortaro.module_read.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nortaro.module_read.bean.ListNewPageBean;
import com.selmelor.mybase.view.bigScaleImage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyImageView3 extends SubsamplingScaleImageView {
    int mWidth;
    int mHeight;
    /**
     * Off by default, so onDraw paints only the image until setDianDu(true) is called.
     */
    private boolean showDiandu=false;
    private Paint paint;
    List<ListNewPageBean.DataBean.RectListBean> rectListBeans=new ArrayList<>();
    ListNewPageBean.DataBean.RectListBean rectListBean;
    /**
     * Fill paint used only for the rectangle set through setRect; its style stays at the default
     * fill.
     */
    Paint paint_zhegai_bg=new Paint(Paint.ANTI_ALIAS_FLAG);
    public MyImageView3(Context context, AttributeSet attr) {
        super(context, attr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint_zhegai_bg.setColor(Color.parseColor("#3B800080"));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#800080"));
    }
    /**
     * Only stores the flag and does not request a redraw, so the overlay appears or disappears on
     * the next draw.
     */
    public void setDianDu(boolean bb){
        showDiandu=bb;
    }
    public boolean getDianDu(){
        return showDiandu;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawZhegai(canvas);
    }
    /**
     * Keeps the given list object itself; it must not be null while the overlay is on, because
     * drawZhegai iterates over it.
     */
    public void setList(List<ListNewPageBean.DataBean.RectListBean> list){
        rectListBeans=list;
    }
    public void setRect(ListNewPageBean.DataBean.RectListBean rect){
        rectListBean=rect;
    }
    private void drawZhegai(Canvas canvas) {
        if(!showDiandu) {
            return;
        }
        // Without a translation there is no way to map image coordinates to the view, so nothing
        // is drawn.
        if(vTranslate==null){
            return;
        }
        for(ListNewPageBean.DataBean.RectListBean rectListBean:rectListBeans){
            // The x, y, width and height strings are parsed on every draw and must be valid
            // floats. For example, x=100, width=50, scale=2 and vTranslate.x=10 give
            // right=10+150*2=310 and left=310-50*2=210, which equals x*scale+vTranslate.x.
            float top=Float.parseFloat(rectListBean.y)*(getScale())+vTranslate.y;
            float right=vTranslate.x+(Float.parseFloat(rectListBean.x)+Float.parseFloat(rectListBean.width))*(getScale());
            float bottom=top+Float.parseFloat(rectListBean.height)*(getScale());
            float left=right-Float.parseFloat(rectListBean.width)*(getScale());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawRoundRect(left,top, right, bottom,10,10, paint);
        }
        if(rectListBean!=null){
            float top=Float.parseFloat(rectListBean.y)*(getScale())+vTranslate.y;
            float right=vTranslate.x+(Float.parseFloat(rectListBean.x)+Float.parseFloat(rectListBean.width))*(getScale());
            float bottom=top+Float.parseFloat(rectListBean.height)*(getScale());
            float left=right-Float.parseFloat(rectListBean.width)*(getScale());
            // The fill is drawn before the outline so that the outline stays visible on top of it.
            canvas.drawRoundRect(left,top, right, bottom,10,10, paint_zhegai_bg);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawRoundRect(left,top, right, bottom,10,10, paint);
        }
    }
    CallBack callBack;
    @Override
    public void onClick(MotionEvent event) {
            if (callBack!=null){
                callBack.onClick(event.getX(),event.getY(),getScale(),vTranslate.x,vTranslate.y);
            }
    }
    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }
    /**
     * A receiver can map a tap back to image coordinates as (x - translatex) / scale; for example,
     * (210 - 10) / 2 = 100.
     */
    public interface CallBack{
        void onClick(float x,float y,float scale,float translatex,float translatey);
    }

}
