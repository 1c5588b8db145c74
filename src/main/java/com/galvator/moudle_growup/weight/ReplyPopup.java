/*
 * Bottom popup for posting a text reply to a record. onShow wires the input and the send button. A
 * send with non-empty trimmed text calls uploadReply, which serializes a reply bean to JSON and
 * posts it through RetrofitClient on an IO thread, with results on the main thread. The sending
 * flag blocks a second request until the first answers. Success and failure both toast and
 * dismiss, and only response code 200 passes the built bean to the listener.
 */
package com.galvator.moudle_growup.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.cons.ConsNormal;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.MyToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReplyPopup extends BottomPopupView {
    private String recordId="";
    private String name="";
    /**
     * True from a send tap until either the success or the error consumer runs.
     */
    private boolean sending;
    public ReplyPopup(Context context,String recordId,String name) {
        super(context);
        this.recordId=recordId;
        this.name=name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reply;
    }
    private OnSuccessReplyListener onSuccessReplyListener;
    /**
     * Runs on each show, so the views are looked up and the listeners attached here. The hint
     * reads as a reply to the given name.
     */
    @Override
    protected void onShow() {
        super.onShow();
        final EditText etReply = findViewById(R.id.etReply);
        final TextView tvSend = findViewById(R.id.tvSend);
        etReply.setHint("回复  "+name+":");
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etReply.getText().toString().trim();
                // The text is trimmed, so whitespace-only input counts as empty and only shows a
                // toast.
                if (content.isEmpty()) {
                    MyToastUtils.toastNew("请输入内容");
                } else if (!sending) {
                    sending = true;
                    ReplyPopup.this.uploadReply(content,ReplyPopup.this.recordId);
                }
            }
        });
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button's selected state mirrors whether the trimmed text is non-empty.
                // It only changes the look, since the click handler checks the text itself.
                tvSend.setSelected(!etReply.getText().toString().trim().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the reply from the content, the record id and the current user's id and name, with
     * talkerType fixed at 1. The same bean goes to the listener on success.
     */
    private void uploadReply(String content, String recordId) {
        final DianpingBean.ReplyItemBean replyBean = new DianpingBean.ReplyItemBean();
        replyBean.content=content;
        replyBean.recordId=recordId;
        replyBean.talkerType=1+"";
        replyBean.talkerId= UserInfoUtil.getUserId();
        replyBean.talkerName=UserInfoUtil.getRealName();
        String json = GsonUtils.toJson(replyBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(ConsNormal.APPLICATION_JSON),json);
        RetrofitClient.getInstance().getApi().uploadReply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        sending = false;
                        MyToastUtils.toastNew(baseBean.msg);
                        ReplyPopup.this.dismiss();
                        // The listener is called without a null check, so it must be set before a
                        // reply can succeed.
                        if (baseBean.code== 200) {
                            onSuccessReplyListener.onSuccessReply(replyBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        sending = false;
                        MyToastUtils.toastNew("回复失败");
                        ReplyPopup.this.dismiss();
                    }
                });
    }

    public void setOnSuccessReplyListener(OnSuccessReplyListener onSuccessReplyListener) {
        this.onSuccessReplyListener = onSuccessReplyListener;
    }

    /**
     * Receives the locally built reply bean, not data from the response.
     */
    public interface OnSuccessReplyListener {
        void onSuccessReply(DianpingBean.ReplyItemBean replyBean);
    }
}
