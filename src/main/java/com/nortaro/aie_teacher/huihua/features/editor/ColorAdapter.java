/*
 * Shows a list of color ints as cells, each with its background filled by that color. Every cell
 * is sized when it is created: a fifth of the screen width wide, and the width_76 dimension high.
 * Five cells therefore span one screen width.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.util.UIUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    Context context;
    List<Integer> list;

    public ColorAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_color_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_color_item = itemView.findViewById(R.id.tv_color_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // Integer division. For example, a 1080px screen gives 216px cells, and a 1083px screen
        // also gives 216px, leaving 3px over.
        int cellWidth = screenWidth / 5;
        // Inflated against the parent but not attached, so the RecyclerView adds it itself; the
        // params set below replace the ones from the XML.
        View inflate = LayoutInflater.from(context).inflate(R.layout.color_item,parent,false);
        int height = (int) UIUtils.getContext().getResources().getDimension(R.dimen.width_76);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(cellWidth,height);

        inflate.setLayoutParams(params);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each int in the list is used directly as an ARGB background color.
        holder.tv_color_item.setBackgroundColor(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
