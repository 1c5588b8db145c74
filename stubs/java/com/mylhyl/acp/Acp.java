// Stand-in for Acp: answers granted when all the asked permissions are held, else asks the system for the missing
// ones (the phone's permission dialog) and answers as the person did.
package com.mylhyl.acp;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public final class Acp {

    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener acpListener) {
        List<String> denied = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty()) {
            acpListener.onGranted();
            return;
        }
        PermissionUtils.permission(denied.toArray(new String[0])).callback((allGranted, granted, deniedForever, refused) -> {
            if (allGranted) {
                acpListener.onGranted();
                return;
            }
            List<String> all = new ArrayList<>(refused);
            all.addAll(deniedForever);
            acpListener.onDenied(all);
        }).request();
    }
}
