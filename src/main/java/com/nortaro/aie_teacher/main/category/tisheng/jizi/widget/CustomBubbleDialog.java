/*
 * A bubble dialog whose content is a single text view inflated from widgets_del_popview. Tapping
 * that text dismisses the bubble and then calls the registered OnClickCustomButtonListener. Only
 * the two-argument constructor inflates the content, styles the bubble and hooks up the click; the
 * one-argument constructor only calls super.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

public class CustomBubbleDialog extends BubbleDialog implements View.OnClickListener {

    ViewHolder mViewHolder;

    private static class ViewHolder {
        TextView tv;

        public ViewHolder(View v) {
            tv = (TextView) v.findViewById(R.id.tv_del);
        }
    }

    public CustomBubbleDialog(Context context) {
        super(context);
    }

    public CustomBubbleDialog(Context context, OnClickCustomButtonListener onClickCustomButtonListener) {
        super(context);
        setOffsetY(-10);
        calBar(true);
        setTransParentBackground();
        setPosition(Position.BOTTOM);
        View customView = LayoutInflater.from(context).inflate(R.layout.widgets_del_popview, null);
        mViewHolder = new ViewHolder(customView);
        addContentView(customView);
        BubbleLayout bubbleLayout = new BubbleLayout(context);
        // The 15dp look length and the 2dp corner radius are converted to pixels for the current
        // screen density, and a shadow radius of 0 draws no shadow.
        bubbleLayout.setLookLength(SizeUtils.dp2px(15));         //气泡的细节调整参数
        bubbleLayout.setBubbleRadius(SizeUtils.dp2px(2));
        bubbleLayout.setShadowRadius(0);
        setBubbleLayout(bubbleLayout);
        mViewHolder.tv.setOnClickListener(this);
        mListener = onClickCustomButtonListener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap does nothing and the bubble stays open.
        if (mListener != null) {
            // Dismissing comes before the callback, so the listener runs after the bubble has
            // begun to close.
            dismiss();
            mListener.onClick();
        }
    }

    OnClickCustomButtonListener mListener;

    /**
     * Replaces any listener passed to the constructor.
     */
    public void setClickListener(OnClickCustomButtonListener listener) {
        mListener = listener;
    }

    public interface OnClickCustomButtonListener {
        void onClick();
    }
}
