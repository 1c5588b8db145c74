// Stand-in for the version checker's DownloadBuilder: shows the app's update dialog; "commit" downloads the package with
// progress in the app's downloading dialog, "cancel" closes (and reports a declined forced update).
// The request URL is not fetched: the app already got the version from its own server and ignores the result.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private final RequestVersionListener requestVersionListener;
    private ForceUpdateListener forceUpdateListener;
    private boolean showDownloadingDialog = true;
    private boolean showNotification;
    private boolean forceRedownload;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;

    DownloadBuilder(RequestVersionListener requestVersionListener) {
        this.requestVersionListener = requestVersionListener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    /** Kept only; the stand-in posts no notification. */
    public DownloadBuilder setShowNotification(boolean show) {
        showNotification = show;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        customDownloadingDialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        UIData data = requestVersionListener.onRequestVersionSuccess(this, "");
        // Without a custom version dialog nothing is shown, unlike the library, which falls back
        // to its own built-in dialog.
        if (data == null || customVersionDialogListener == null) return;
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, data);
        View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) commit.setOnClickListener(v -> {
            dialog.dismiss();
            download(context, data);
        });
        if (cancel != null) cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        dialog.show();
    }

    private void download(Context context, UIData data) {
        Dialog progressDialog = showDownloadingDialog && customDownloadingDialogListener != null
                ? customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, data) : null;
        if (progressDialog != null) progressDialog.show();
        Handler main = new Handler(Looper.getMainLooper());
        String name = Uri.parse(data.getDownloadUrl()).getLastPathSegment();
        File file = new File(context.getCacheDir(), "versionchecklib/" + (name == null ? "update.apk" : name));
        new Thread(() -> {
            boolean ok = file.exists() && !forceRedownload;
            if (!ok) {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(data.getDownloadUrl()).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown && progressDialog != null) {
                                shown = progress;
                                main.post(() -> customDownloadingDialogListener.updateUI(progressDialog, progress, data));
                            }
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    file.delete();
                }
            }
            boolean success = ok;
            main.post(() -> {
                if (progressDialog != null) {
                    if (success) customDownloadingDialogListener.updateUI(progressDialog, 100, data);
                    progressDialog.dismiss();
                }
                // The flow ends with this toast only; the library would go on to install the
                // downloaded APK.
                Toast.makeText(context, success ? "下载完成: " + file.getAbsolutePath() : "下载失败", Toast.LENGTH_SHORT).show();
            });
        }, "VersionDownload").start();
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
