/*
 * Binds each history record into a card: a header with student, course and time, and a
 * three-column grid of its media that opens a viewer. Below that comes either a voice-evaluation
 * bar or a text evaluation with its replies, then a share button. The evaluation block is chosen
 * per record from performanceImgVideo, "0" for voice and "1" for text. Whether replies are
 * expanded is stored in the record's showAll flag, so the host changes that flag and rebinds.
 * Reply taps go out through OnRemarkListener with the holder's adapter position.
 */
package com.galvator.moudle_growup.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.ui.DianpingHadPublishScanActivity;
import com.galvator.moudle_growup.ui.DianpingHistoryActivity;
import com.galvator.moudle_growup.weight.ShareGrowupPop;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<DianpingBean.DataBean, BaseViewHolder> {
    /**
     * Receives reply taps from text-evaluation cards; it has to be set through setOnRemarkListener
     * before such a card is tapped, because the click handlers call it directly.
     */
    private OnRemarkListener onRemarkListener;

    /**
     * Every record uses the same row layout, and the given list becomes the adapter's backing
     * data.
     */
    public HistoryAdapter(List<DianpingBean.DataBean> list) {
        super(R.layout.layout_details_top_had, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianpingBean.DataBean mDataBean) {

        // The views fetched here are shown or hidden on every bind, because a recycled holder
        // keeps whatever visibility the previous record left.
        FrameLayout flVoice_dianping = helper.getView(R.id.flVoice_dianping);
        LinearLayout llHadDianpingTextInfo = helper.getView(R.id.llHadDianpingTextInfo);
        ImageView ivPlay_dianping = helper.getView(R.id.ivPlay_dianping);
        TextView tvAllTime_dianping = helper.getView(R.id.tvAllTime_dianping);
        SeekBar seekBar_dianping = helper.getView(R.id.seekBar_dianping);

        //头部信息设置
        helper.setText(R.id.tvUserName, mDataBean.studentName)
                .setText(R.id.tvCourseName, mDataBean.courseName == null ? "" : "# " + mDataBean.courseName)
                .setText(R.id.tvTime, mDataBean.updateTime);
        GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(mDataBean.studentPhoto), (ImageView) helper.getView(R.id.ivUserPhoto));

        //评价
        RecyclerView mRvGrowup = helper.getView(R.id.rvGrowup);
        // Each bind creates a new grid layout manager and media adapter, so the nested list always
        // reflects this record's recordImgvideo.
        mRvGrowup.setLayoutManager(new GridLayoutManager(mContext, 3));
        DianpingDetailsAdapter growUpAdapter = new DianpingDetailsAdapter(R.layout.adapter_dianpng_details, mDataBean.recordImgvideo);

        mRvGrowup.setAdapter(growUpAdapter);
        // The viewer list is rebuilt on every tap by copying image, video, type and id from each
        // recordImgvideo entry, so it lines up one to one with the tapped grid position.
        growUpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                List<PictureScanBean.PictureBean> pictureBeanList = new ArrayList<>();
                for (int i = 0; i < mDataBean.recordImgvideo.size(); i++) {
                    DianpingBean.RecordImgvideoBean b = mDataBean.recordImgvideo.get(i);
                    PictureScanBean.PictureBean pictureBean = new PictureScanBean.PictureBean();
                    pictureBean.imgUrl = b.recordImg;
                    pictureBean.videoUrl = b.recordVideo;
                    pictureBean.type = b.type;
                    pictureBean.id = b.id;
                    pictureBeanList.add(pictureBean);
                }
                // mContext has to be a DianpingHistoryActivity for this cast to succeed; the list
                // goes out as JSON together with the tapped position and the record id as text.
                DianpingHadPublishScanActivity.action((DianpingHistoryActivity) mContext, GsonUtils.toJson(pictureBeanList), position, mDataBean.id + "", 1);
            }
        });
        //语音点评
        flVoice_dianping.setVisibility(View.GONE);
        // Both evaluation blocks start hidden, so a recycled card shows neither of them unless one
        // of the branches below makes it visible again.
        llHadDianpingTextInfo.setVisibility(View.GONE);
        // The voice block needs a non-empty audioTime, a non-null teacherEvaluate and
        // performanceImgVideo equal to "0". A value of "1" goes to the text block, and any other
        // value leaves both blocks hidden.
        if (!TextUtils.isEmpty(mDataBean.audioTime) && mDataBean.teacherEvaluate != null && mDataBean.performanceImgVideo != null && mDataBean.performanceImgVideo.equals("0")) {
            // The play button's selected state follows the record's isPlayed flag, so it survives
            // rebinding and scrolling.
            ivPlay_dianping.setSelected(mDataBean.isPlayed);
            flVoice_dianping.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvTaacherDianping, mDataBean.teacherName + "点评")
                    .addOnClickListener(R.id.ivPlay_dianping);
            // The duration text is cut at its first dot before parsing, so "45" gives 45 and
            // "12.7" gives 12 rather than 13. TimeUtil.getTime then formats that whole number for
            // the label.
            int allTime;
            String s = mDataBean.audioTime;
            if (!s.isEmpty() && !mDataBean.audioTime.contains(".")) {
                allTime = Math.round(Integer.parseInt(mDataBean.audioTime));
            } else if (!s.isEmpty()) {
                allTime = Math.round(Integer.parseInt(s.substring(0, s.indexOf("."))));
            } else {
                allTime = 0;
            }
            tvAllTime_dianping.setText(TimeUtil.getTime(allTime));
        } else if (mDataBean.performanceImgVideo != null && mDataBean.performanceImgVideo.equals("1")) {
            // The text block shows the teacher's name and the evaluation text; the reply list and
            // the expand label are hidden first and only shown again when replies exist.
            llHadDianpingTextInfo.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvDianpingTeacher, mDataBean.teacherName + "点评")
                    .setText(R.id.tvDes, mDataBean.teacherEvaluate);
            //回复部分
            RecyclerView recyclerViewReply = helper.getView(R.id.recyclerViewReply);
            TextView tvReplyMore = helper.getView(R.id.tvReplyMore);
            recyclerViewReply.setVisibility(View.GONE);
            tvReplyMore.setVisibility(View.GONE);
            // The whole text block reports this card as well. getAdapterPosition is read at click
            // time, so the position follows any moves made after binding.
            llHadDianpingTextInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRemarkListener.onReply(helper.getAdapterPosition());
                }
            });
            // When replies exist, only the first one is shown until showAll becomes true; a single
            // reply never shows the expand label.
            if (mDataBean.replyList != null && mDataBean.replyList.size() > 0) {
                recyclerViewReply.setVisibility(View.VISIBLE);
                recyclerViewReply.setLayoutManager(new LinearLayoutManager(mContext));
                // A new ReplyAdapter is created on every bind with no data, and setNewData below
                // fills it with either one reply or all of them.
                ReplyAdapter replyAdapter = new ReplyAdapter(null);
                recyclerViewReply.setAdapter(replyAdapter);
                tvReplyMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRemarkListener.onReply(helper.getAdapterPosition());
                    }
                });
                //回复
                List<DianpingBean.ReplyItemBean> replyItemBeans = new ArrayList<>();
                // A one-item list holding the first reply is used for the collapsed view. For
                // example, three replies with showAll false show one reply and a label containing
                // the count 3.
                replyItemBeans.add(mDataBean.replyList.get(0));
                if (mDataBean.replyList.size() > 1) {
                    if (mDataBean.showAll) {
                        tvReplyMore.setVisibility(View.GONE);
                        // The expanded state hands the full replyList to the nested adapter and
                        // hides the expand label.
                        replyAdapter.setNewData(mDataBean.replyList);
                    } else {
                        tvReplyMore.setVisibility(View.VISIBLE);
                        tvReplyMore.setText("展开 " + mDataBean.replyList.size() + " 条回复");
                        replyAdapter.setNewData(replyItemBeans);
                    }
                } else {
                    tvReplyMore.setVisibility(View.GONE);
                    replyAdapter.setNewData(replyItemBeans);
                }

            }
        }

        // Share reads the first media entry for its image and for whether it has a video, and it
        // passes the full media list as JSON. recordImgvideo therefore has to hold at least one
        // entry when the button is tapped.
        helper.getView(R.id.ivShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DianpingBean.RecordImgvideoBean share = mDataBean.recordImgvideo.get(0);
                String s = GsonUtils.toJson(mDataBean.recordImgvideo);
                // isVideo is true only when recordVideo is non-null and non-empty; image-only
                // entries share as a picture.
                boolean isVideo = share.recordVideo != null && !TextUtils.isEmpty(share.recordVideo);
                new XPopup.Builder(mContext)
                        .asCustom(new ShareGrowupPop(mContext, mDataBean.id + "", share.recordImg, isVideo, s, 1))
                        .show();
            }
        });
    }

    /**
     * Nested reply-row adapter with the same binding as ReplayHistoryAdapter: the talker name and
     * the content go into two separate text views.
     */
    static class ReplyAdapter extends BaseQuickAdapter<DianpingBean.ReplyItemBean, BaseViewHolder> {
        public ReplyAdapter(List<DianpingBean.ReplyItemBean> data) {
            super(R.layout.adapter_history_reply, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DianpingBean.ReplyItemBean mDataBean) {
            String des = "回复" + mDataBean.talkerName + mDataBean.content;
            int len = "回复".length();
            SpannableString spannableString = new SpannableString(des);
            // start and end mark the talker name after the two-character prefix in des. For
            // talkerName "Li", start is 2 and end is 4; with the empty default name both are 2.
            int start = len;
            int end = len + mDataBean.talkerName.length();
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999));
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvReplyName, mDataBean.talkerName)
                    .setText(R.id.tvReplyContent, mDataBean.content);
        }
    }

    /**
     * Replaces any earlier listener; the stored reference is used by every text-evaluation click
     * handler bound after this call.
     */
    public void setOnRemarkListener(OnRemarkListener onRemarkListener) {
        this.onRemarkListener = onRemarkListener;
    }

    /**
     * pos is the holder's adapter position when the click happens, which RecyclerView reports as
     * NO_POSITION (-1) if the holder is no longer bound.
     */
    public interface OnRemarkListener {
        void onReply(int pos);
    }
}
