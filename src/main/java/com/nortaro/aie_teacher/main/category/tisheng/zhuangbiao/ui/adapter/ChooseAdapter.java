/*
 * Adapter for the mounting option strip. In CUT mode each row shows only a width number; otherwise
 * it shows an icon and a name. The mode given to setDatas decides both the layout and which
 * ChooseVO flag counts as chosen. Paper rows also paint the icon background with the paper colour.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity.ChooseVO;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 装裱选项列表：外框和衬纸显示图标和名字，缩放显示留白宽度；选中的一项名字变黄并显示下划线
 */
public class ChooseAdapter extends BaseAdapter {

    /**
     * setDatas replaces this reference instead of copying the list, so later edits to the caller's
     * list show up on the next refresh.
     */
    public List<ChooseVO> datas = new ArrayList<>();
    public Context context;
    private int mode;

    public ChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * mode 为 ZhuangbiaoDetailsActivity 的 FRAME、PAPER 或 CUT
     */
    public void setDatas(List<ChooseVO> datas, int mode) {
        this.datas = datas;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and each row is inflated fresh, so a view built for one mode is
        // never reused in another.
        ChooseVO chooseVO = datas.get(position);
        if (mode == ZhuangbiaoDetailsActivity.CUT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chooose_width, parent, false);
            TextView tv_width = view.findViewById(R.id.tv_width);
            tv_width.setText(String.valueOf(chooseVO.getWidth()));
            // Width rows read the paper-width flag and change only the text colour: FFE70F for the
            // chosen entry, white for the rest.
            tv_width.setTextColor(chooseVO.isPaparWidthIsChoose() ? Color.parseColor("#FFE70F") : Color.parseColor("#ffffff"));
            return view;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_chooose, parent, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_name = view.findViewById(R.id.tv_name);
        ImageView tv_bottom_line_2 = view.findViewById(R.id.tv_bottom_line_2);
        iv_icon.setImageResource(chooseVO.getPicRes());
        tv_name.setText(chooseVO.getName());
        boolean chosen;
        if (mode == ZhuangbiaoDetailsActivity.PAPER) {
            // 衬纸的图标叠在它的颜色上
            iv_icon.setBackgroundColor(chooseVO.getPaperColorInt());
            chosen = chooseVO.isPaperIsChoose();
        } else {
            // Any mode other than PAPER or CUT, FRAME included, reads the frame flag.
            chosen = chooseVO.isFrameIsChoose();
        }
        tv_bottom_line_2.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        tv_name.setTextColor(chosen ? Color.parseColor("#FFE70F") : Color.parseColor("#ffffff"));
        return view;
    }
}
