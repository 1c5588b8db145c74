/*
 * Binds message rows, each with a title, subtitle, time, read-state icons and a swipe menu holding
 * a delete button. A delete tap closes the menu and hands the row position and notice id to the
 * listener given through setOnDeleteClickListener, which has to be set before any delete is
 * tapped.
 */
package com.nortaro.aie_teacher.main.category.wode.adapter;

import android.view.View;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import java.util.List;

/**
 * 描述：消息中心
 */
public class MessageAdapter extends BaseQuickAdapter<MessageListBean.RowsBean, BaseViewHolder> {

    private onDeleteClickListener mOnDeleteClickListener;

    public void setOnDeleteClickListener(onDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    public MessageAdapter(int layoutResId, List<MessageListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessageListBean.RowsBean item) {
        final SwipeHorizontalMenuLayout layout = helper.getView(R.id.swipeLayout);
        helper.setText(R.id.tvName, item.noticeTitle)
                .setText(R.id.tvDes, item.subhead)
                .setText(R.id.tvTime, item.createTime);
        // A row counts as read only when isRead equals "1". The header icon is then selected and
        // the unread marker hidden; any other value shows the marker.
        helper.getView(R.id.ivHeader).setSelected(item.isRead.equals("1"));
        helper.getView(R.id.ivRead).setVisibility(item.isRead.equals("1")?View.GONE:View.VISIBLE);
        helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.smoothCloseMenu();
                // The position is taken at tap time so it stays correct after earlier rows are
                // removed. The Integer noticeId becomes a string by concatenation.
                mOnDeleteClickListener.onDeleteClick(helper.getAdapterPosition(),item.noticeId+"");
            }
        });
    }

    public interface onDeleteClickListener {
        void onDeleteClick(int pos,String noticeId);
    }
}
