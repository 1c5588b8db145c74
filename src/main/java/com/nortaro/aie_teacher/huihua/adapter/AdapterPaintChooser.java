/*
 * Shows a list of named colors, each row tinting an image with the color and labelling it with the
 * name, and passes row taps to a registered listener. The list comes in through setData and the
 * listener through setListener. Rows read both fields when they are bound or clicked, so both must
 * be set before the list is shown and tapped.
 */
package com.nortaro.aie_teacher.huihua.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.util.UIUtils;
import com.selmelor.mybase.bean.WordColorBean;

import java.util.ArrayList;

/**
 * Description: 调色板
 */
public class AdapterPaintChooser extends RecyclerView.Adapter<AdapterPaintChooser.PaintChooserViewHolder> {
    /**
     * Kept by reference exactly as passed to setData; binding and the item count read it directly.
     */
    private ArrayList<WordColorBean> mColorLists;
    private OnColorItemClickListener mListener;

    @NonNull
    @Override
    public PaintChooserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(UIUtils.getContext(), R.layout.adapter_color_back, null);
        return new PaintChooserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaintChooserViewHolder holder, int position) {
        // setColorFilter tints the existing image with the bean's color instead of replacing the
        // drawable.
        holder.mIvColor.setColorFilter(mColorLists.get(position).color);
        holder.mTvColor.setText(mColorLists.get(position).name);
    }

    @Override
    public int getItemCount() {
        return mColorLists.size();
    }

    /**
     * Only stores the list; nothing here tells the RecyclerView to redraw.
     */
    public void setData(ArrayList<WordColorBean> mColorLists) {
        this.mColorLists = mColorLists;
    }

    class PaintChooserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView mIvColor;
        private final TextView mTvColor;

        public PaintChooserViewHolder(View view) {
            super(view);
            mIvColor = view.findViewById(R.id.iv_color);
            mTvColor = view.findViewById(R.id.tv_color);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, so the listener can index the same
            // list that was given to setData.
            mListener.onColorItemClick(v, getAdapterPosition());
        }
    }

    public void setListener(OnColorItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnColorItemClickListener {
        void onColorItemClick(View v, int position);
    }
}
