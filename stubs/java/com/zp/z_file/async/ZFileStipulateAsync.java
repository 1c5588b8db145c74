// Stand-in for ZFileManager's ZFileStipulateAsync: finds the files with the given suffixes anywhere on external storage.
package com.zp.z_file.async;

import android.content.Context;
import android.os.Environment;

import com.zp.z_file.content.ZFileBean;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ZFileStipulateAsync extends ZFileAsync {

    public ZFileStipulateAsync(Context context, Function1<? super List<ZFileBean>, Unit> block) {
        super(block);
    }

    @Override
    List<File> roots() {
        return Collections.singletonList(Environment.getExternalStorageDirectory());
    }
}
