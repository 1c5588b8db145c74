// Stand-in for Umeng U-Share's ShareAction (not served): share() hands the content to this stand-in, which
// keeps it in SHARED (read by tests and the device stand-in) and reports start and result to the callback.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Every share handed over, oldest first. */
    public static final List<ShareAction> SHARED = new ArrayList<>();

    private final Activity activity;
    private Object media;
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction withMedia(UMImage image) { media = image; return this; }

    public ShareAction withMedia(UMWeb web) { media = web; return this; }

    public ShareAction withText(String text) { this.text = text; return this; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public void share() {
        if (callback != null) callback.onStart(platform);
        if (platform == null || media == null && text == null) {
            if (callback != null) callback.onError(platform, new IllegalStateException("nothing to share"));
            return;
        }
        SHARED.add(this);
        if (callback != null) callback.onResult(platform);
    }

    public Activity getActivity() { return activity; }

    /** The UMImage or UMWeb given, or null. */
    public Object getMedia() { return media; }

    public String getText() { return text; }

    public SHARE_MEDIA getPlatform() { return platform; }

    @Override
    public String toString() { return "share to " + platform + ": " + media + (text == null ? "" : " text=" + text); }
}
