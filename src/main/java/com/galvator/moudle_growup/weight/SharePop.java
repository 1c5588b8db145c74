/*
 * Shows a bottom share sheet with a cancel button and four platform buttons. Each platform button
 * shares a web link to the chosen platform through the Umeng share SDK, then closes the sheet. The
 * link is a fixed homework-share page with the record id added as its id query value. The card
 * uses the app icon and a fixed title.
 */
package com.galvator.moudle_growup.weight;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.galvator.moudle_growup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePop extends BottomPopupView {
    private Context mContext;
    private final String mId;

    /**
     * context is cast to Activity when sharing, so it must be an Activity.
     */
    public SharePop(Context context, String id) {
        super(context);
        this.mContext = context;
        this.mId = id;//拼接在分享链接之后用于判断是哪一条信息
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_pop;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.llWxGrow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.WEIXIN);
                dismiss();
            }
        });
        findViewById(R.id.llWxCircleGrow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
        });
        findViewById(R.id.llqqGrow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.QQ);
                dismiss();
            }
        });
        findViewById(R.id.llQqzoneGrow).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.QZONE);
                dismiss();
            }
        });
    }

    /**
     * Unlike the growth-record sheet, this card sets no description, only a title and the icon
     * thumbnail.
     */
    private void shareInfoNormal(SHARE_MEDIA mediaType) {
        UMImage image = new UMImage(getContext(), R.mipmap.share_icon);
        UMWeb web = new UMWeb(getShareAdd());
        web.setTitle("每次上课都有新的进步，快来看我的表现！");//标题
        web.setThumb(image);  //缩略图
        new ShareAction(((Activity) getContext())).withMedia(web).setPlatform(mediaType).share();
    }

    /**
     * The record id is appended as the id query value as given, with no encoding; no user or
     * campus ids are included.
     */
    private String getShareAdd() {
        return "http://share.example/admin-run/api/homeworkShare.html?id=" + mId;
    }

    /**
     * Only delegates to the base popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
