// Stand-in for ZFileManager's ZFileQWAsync: lists the files with the given suffixes in the WeChat/QQ folders configured under key.
package com.zp.z_file.async;

import android.content.Context;
import android.os.Environment;

import com.zp.z_file.content.ZFileBean;
import com.zp.z_file.content.ZFileConfiguration;
import com.zp.z_file.content.ZFileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ZFileQWAsync extends ZFileAsync {
    private final String key;

    /** type is the caller's file category; the suffixes given to start decide what is listed. */
    public ZFileQWAsync(String key, int type, Context context, Function1<? super List<ZFileBean>, Unit> block) {
        super(block);
        this.key = key;
    }

    @Override
    List<File> roots() {
        List<File> roots = new ArrayList<>();
        Map<String, List<String>> map = ZFileManager.INSTANCE.getConfiguration().getQwData().getWechatFilePathArrayMap();
        List<String> paths = map == null ? null : map.get(key);
        if (paths == null) return roots;
        for (String path : paths) {
            File dir = new File(path);
            roots.add(dir.isAbsolute() ? dir : new File(Environment.getExternalStorageDirectory(), path));
        }
        return roots;
    }

    @Override
    long maxBytes() {
        ZFileConfiguration config = ZFileManager.INSTANCE.getConfiguration();
        return config.getMaxSize() * 1024L * 1024L;
    }
}
