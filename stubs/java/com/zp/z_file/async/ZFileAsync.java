// Part of the ZFileManager stand-in: lists files with the wanted suffixes off the main thread and hands the list back on it.
package com.zp.z_file.async;

import android.os.Handler;
import android.os.Looper;

import com.zp.z_file.content.ZFileBean;
import com.zp.z_file.util.ZFileHelp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract class ZFileAsync {
    private final Function1<? super List<ZFileBean>, Unit> block;

    ZFileAsync(Function1<? super List<ZFileBean>, Unit> block) {
        this.block = block;
    }

    /** Folders to search. */
    abstract List<File> roots();

    /** Largest file listed, in bytes (0 = no limit). */
    long maxBytes() {
        return 0;
    }

    public void start(String[] suffixes) {
        List<String> wanted = Arrays.asList(suffixes);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ZFileBean> list = new ArrayList<>();
            for (File root : roots()) collect(root, wanted, list);
            main.post(() -> block.invoke(list));
        }, "ZFileAsync").start();
    }

    private void collect(File dir, List<String> wanted, List<ZFileBean> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                collect(f, wanted, out);
            } else if (wanted.contains(ZFileHelp.getFileTypeBySuffix(f.getName())) && (maxBytes() <= 0 || f.length() <= maxBytes())) {
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(f.lastModified()));
                out.add(new ZFileBean(f.getName(), f.getAbsolutePath(), date, size(f.length())));
            }
        }
    }

    private static String size(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }
}
