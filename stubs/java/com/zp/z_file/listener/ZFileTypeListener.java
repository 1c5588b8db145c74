// Stand-in for ZFileManager's ZFileTypeListener: picks the ZFileType for a path (text files get TxtType).
package com.zp.z_file.listener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zp.z_file.common.ZFileType;
import com.zp.z_file.type.TxtType;
import com.zp.z_file.util.ZFileHelp;

public class ZFileTypeListener {

    public ZFileType getFileType(String filePath) {
        // Only txt, xml and json get a real type in this stub; every other suffix gets the
        // toast-only type below, unlike ZFileManager, which also maps images, audio, video and
        // archives.
        switch (ZFileHelp.getFileTypeBySuffix(filePath)) {
            case "txt":
            case "xml":
            case "json":
                return new TxtType();
            default:
                return new ZFileType() {
                    @Override
                    public void openFile(String path, View view) {
                        Toast.makeText(view.getContext(), "暂不支持打开该类型文件", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void loadingFile(String path, ImageView pic) {
                        pic.setImageDrawable(new ColorDrawable(Color.GRAY));
                    }
                };
        }
    }
}
