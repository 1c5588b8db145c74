/*
 * Binds reply items into the reply-row layout, putting the talker name and the reply content into
 * two separate text views, the same way HistoryAdapter's nested ReplyAdapter does.
 */
package com.galvator.moudle_growup.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.bean.DianpingBean;

import java.util.List;

public class ReplayHistoryAdapter extends BaseQuickAdapter<DianpingBean.ReplyItemBean, BaseViewHolder> {
    public ReplayHistoryAdapter(List<DianpingBean.ReplyItemBean> data) {
        super(R.layout.adapter_history_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianpingBean.ReplyItemBean mDataBean) {
        String des = "回复" + mDataBean.talkerName + mDataBean.content;
        int len = "回复".length();
        SpannableString spannableString = new SpannableString(des);
        // start and end mark the talker name after the two-character prefix in des. For talkerName
        // "Li", start is 2 and end is 4; with the empty default name both are 2.
        int start = len;
        int end = len + mDataBean.talkerName.length();
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999));
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tvReplyName, mDataBean.talkerName)
                .setText(R.id.tvReplyContent, mDataBean.content);
    }
}
