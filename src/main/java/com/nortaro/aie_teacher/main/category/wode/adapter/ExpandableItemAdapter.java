/*
 * Renders a two-level expandable list in which level-0 items are numbered headers with an arrow
 * icon and level-1 items show either plain text or a web page. The base multi-type adapter
 * inflates the layout registered for each item type and calls convert to bind it. Tapping a header
 * expands or collapses its children.
 */
package com.nortaro.aie_teacher.main.category.wode.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.wode.entity.Level0Item;
import com.nortaro.aie_teacher.main.category.wode.entity.Level1Item;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 描述：帮助中心
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_PERSON = 2;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_expand_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expand_lv1);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;

                holder.setText(R.id.tvTitle, lv0.title)
                        .setText(R.id.tvNum, String.valueOf(holder.getAdapterPosition() + 1))
                        .setImageResource(R.id.ivSign, lv0.isExpanded() ? R.mipmap.xiangshang1 : R.mipmap.xiangxia2);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing groups above shifts this row.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                Level1Item lv1 = (Level1Item) item;
                WebView webView = holder.getView(R.id.webView);
                TextView desView = holder.getView(R.id.tvDes);
                // Both views are hidden first so a recycled holder does not keep whichever view an
                // earlier item made visible.
                webView.setVisibility(View.GONE);
                desView.setVisibility(View.GONE);
                // Type 0 shows the title as text. Any other value shows the web view, and every
                // such item loads the same bundled asset page whatever its own fields hold.
                if (lv1.type==0){
                    desView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvDes,lv1.title);
                }else{
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl("file:///android_asset/help/help13.html");
                }


                break;
        }
    }
}
