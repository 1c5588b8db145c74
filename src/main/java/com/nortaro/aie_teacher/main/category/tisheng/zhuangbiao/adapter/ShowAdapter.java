/*
 * List adapter that draws ShowVO items, each with an asset image, a name and a highlight for the
 * chosen item. getView reuses recycled rows through a Holder stored in the view tag, and
 * Holder.reset fills a row from datas at that position.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity.ShowVO;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.util.Contast;

import java.util.ArrayList;
import java.util.List;

public class ShowAdapter extends BaseAdapter {

	public List<ShowVO> datas = new ArrayList<>();
	public Context context;
	
	public ShowAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		
		// A null or empty list counts as zero rows, so setDatas(null) gives an empty list instead
		// of a crash.
		if(datas==null || datas.isEmpty()){
			return 0;
		}
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
	
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A new row is inflated and its views looked up once, then cached in the tag. Recycled
		// rows reuse the cached Holder.
		if(convertView==null){
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chooose,null);
			holder.bindView(convertView);
			convertView.setTag(holder);
		}else{
			holder = (Holder)convertView.getTag();
		}
		// Each row is rebound every time, so a recycled row never keeps an earlier item's image or
		// highlight.
		holder.reset(position);
		return convertView;
	}
	
	class Holder{
		public ImageView tv_bottom_line_2;
		public ImageView iv_icon;
		public TextView tv_name;
		public void bindView(View view){
			iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_bottom_line_2 = (ImageView) view.findViewById(R.id.tv_bottom_line_2);
		}
		
		
		public void reset(int position){
			ShowVO showVO = datas.get(position);
			iv_icon.setVisibility(View.VISIBLE);
			// The image is read from the assets path "show/" plus the item's goods_img value on
			// every bind.
			iv_icon.setImageDrawable(Contast.loadImageFromAsserts(context,"show/"+showVO.getGoods_img()));
			tv_name.setText(showVO.getName());
			// A chosen item shows the underline and #FFE70F text; any other item hides the
			// underline but keeps its space and uses white text.
			if (showVO.isFrameIsChoose()){
				tv_bottom_line_2.setVisibility(View.VISIBLE);
				tv_name.setTextColor(Color.parseColor("#FFE70F"));
			}else {
				tv_name.setTextColor(Color.parseColor("#ffffff"));
				tv_bottom_line_2.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Keeps the caller's list reference as it is, without copying it; later changes to that list
	 * appear on the next redraw.
	 */
	public void setDatas(List<ShowVO> datas) {
		this.datas = datas;
	}
}
