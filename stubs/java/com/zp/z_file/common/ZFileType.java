// Stand-in for ZFileManager's ZFileType: how one kind of file is opened and how its icon is shown.
package com.zp.z_file.common;

import android.view.View;
import android.widget.ImageView;

public abstract class ZFileType {

    public abstract void openFile(String filePath, View view);

    public abstract void loadingFile(String filePath, ImageView pic);
}
