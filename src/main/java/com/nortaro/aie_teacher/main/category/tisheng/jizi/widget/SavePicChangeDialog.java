/*
 * Shows a bubble dialog with two tappable choices that each close the dialog and then call the
 * matching listener method. setAble greys out and disables either choice, and setClickedView
 * positions the bubble from the tapped view.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.xujiaji.happybubble.BubbleDialog;

/**
 * 保存选项气泡：ok1保存笔记图片（写的字连同字帖），ok2保存字帖写法（字帖原图）
 */
public class SavePicChangeDialog extends BubbleDialog {

    private final TextView mTvNote;
    private final TextView mTvZitie;

    public SavePicChangeDialog(Context context, TipListener listener) {
        super(context);
        setTransParentBackground();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_pic_change, null);
        mTvNote = view.findViewById(R.id.tv_save_note);
        mTvZitie = view.findViewById(R.id.tv_save_zitie);
        mTvNote.setOnClickListener(v -> {
            dismiss();
            listener.ok1();
        });
        mTvZitie.setOnClickListener(v -> {
            dismiss();
            listener.ok2();
        });
        addContentView(view);
    }

    /**
     * 两个选项是否可点，不可点的变灰
     */
    public void setAble(boolean able1, boolean able2) {
        mTvNote.setEnabled(able1);
        // A disabled choice is drawn at 40% opacity and ignores taps.
        mTvNote.setAlpha(able1 ? 1f : 0.4f);
        mTvZitie.setEnabled(able2);
        mTvZitie.setAlpha(able2 ? 1f : 0.4f);
    }

    /**
     * 气泡显示在点击的按钮上方
     */
    public SavePicChangeDialog setClickedView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        setPosition(Position.BOTTOM);
        // The offset is the distance from the view's top edge to the bottom of the root view; for
        // example root height 1920 with the view's top at 1700 gives 220.
        setOffsetY(view.getRootView().getHeight() - location[1]);
        return this;
    }

    public interface TipListener {
        void ok1();

        void ok2();
    }
}
