// Stand-in for the Douyin OpenSDK's TikTokOpenApiFactory (not served). share() hands the request to this
// stand-in, which keeps it in SHARED (read by tests and the device stand-in) and answers as Douyin does: it starts
// the app's declared TikTokEntryActivity with a share response (code 0), which handleIntent passes to onResp.
package com.bytedance.sdk.open.aweme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.share.Share;

import java.util.ArrayList;
import java.util.List;

public class TikTokOpenApiFactory {
    /** Every share request handed over, oldest first. */
    public static final List<Share.Request> SHARED = new ArrayList<>();

    private static final String EXTRA_TYPE = "stand_in_douyin_type";
    private static final String EXTRA_CODE = "stand_in_douyin_error_code";
    private static final String EXTRA_MSG = "stand_in_douyin_error_msg";
    private static final String EXTRA_STATE = "stand_in_douyin_state";

    public static TiktokOpenApi create(Context context, int target) {
        return new Api(context);
    }

    private static class Api implements TiktokOpenApi {
        private final Context context;

        Api(Context context) { this.context = context; }

        @Override
        public boolean share(Share.Request request) {
            if (request == null || request.mMediaContent == null || request.mMediaContent.mMediaObject == null) return false;
            SHARED.add(request);
            String entry = entryActivity();
            if (entry == null) return true;
            Intent answer = new Intent().setClassName(context, entry)
                    .putExtra(EXTRA_TYPE, Share.TYPE_RESPONSE)
                    .putExtra(EXTRA_CODE, 0)
                    .putExtra(EXTRA_MSG, "")
                    .putExtra(EXTRA_STATE, request.mState);
            if (!(context instanceof Activity)) answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(answer);
            return true;
        }

        /** The app's activity named TikTokEntryActivity, as its manifest declares it, or null. */
        private String entryActivity() {
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                if (activities != null) {
                    for (ActivityInfo a : activities) {
                        if (a.name.endsWith(".TikTokEntryActivity")) return a.name;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return null;
        }

        @Override
        public boolean handleIntent(Intent intent, TikTokApiEventHandler eventHandler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != Share.TYPE_RESPONSE) {
                eventHandler.onErrorIntent(intent);
                return false;
            }
            Share.Response response = new Share.Response();
            response.errorCode = intent.getIntExtra(EXTRA_CODE, 0);
            response.errorMsg = intent.getStringExtra(EXTRA_MSG);
            response.state = intent.getStringExtra(EXTRA_STATE);
            eventHandler.onResp(response);
            return true;
        }
    }
}
