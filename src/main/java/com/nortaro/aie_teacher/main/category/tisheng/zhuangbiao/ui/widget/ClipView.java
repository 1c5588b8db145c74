/*
 * Darkens everything outside a centered square with translucent black and outlines that square in
 * white, making a crop-window overlay. The square's side is the view width minus BORDERDISTANCE on
 * each side, and the square is centered vertically.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description :
 * 截取框
 */

public class ClipView extends View {

    private Paint mPaint=new Paint();
    public final static int BORDERDISTANCE=50;
    public ClipView(Context context ){
        this(context,null);
    }
    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public ClipView(Context context, AttributeSet attrs, int defStyle)   {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width=this.getWidth();
        int height=this.getHeight();
        // This is the side of the square window. For a 1080x1920 view it is 980, so the window
        // spans y 470 to 1450 and x 50 to 1030.
        int clipratio=width-(2*BORDERDISTANCE);
        mPaint.setColor(0xAA000000);
        // The top, bottom, left and right strips cover the area outside the window without
        // overlapping, so the shade stays even.
        canvas.drawRect(0,0,width,(height-clipratio)/2,mPaint);
        canvas.drawRect(0,(height+clipratio)/2,width,height,mPaint);
        canvas.drawRect(0,(height-clipratio)/2, BORDERDISTANCE,(height+clipratio)/2,mPaint);
        canvas.drawRect(BORDERDISTANCE+clipratio,(height-clipratio)/2,width,(height+clipratio)/2,mPaint);
        // The same Paint is reused, so the shade color is set again at the start of every draw.
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2);
        canvas.drawLine(BORDERDISTANCE,(height-clipratio)/2,width-BORDERDISTANCE,(height-clipratio)/2,mPaint);
        canvas.drawLine(BORDERDISTANCE,(height+clipratio)/2,width-BORDERDISTANCE,(height+clipratio)/2,mPaint);
        canvas.drawLine(BORDERDISTANCE,(height-clipratio)/2,BORDERDISTANCE,(height+clipratio)/2,mPaint);
        canvas.drawLine(width-BORDERDISTANCE,(height-clipratio)/2,width-BORDERDISTANCE,(height+clipratio)/2,mPaint);


    }
}
