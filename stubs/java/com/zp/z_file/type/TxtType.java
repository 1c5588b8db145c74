// Stand-in for ZFileManager's TxtType: opens a text file in a dialog showing its contents.
package com.zp.z_file.type;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zp.z_file.common.ZFileType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TxtType extends ZFileType {

    @Override
    public void openFile(String filePath, View view) {
        String text;
        try {
            text = new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            text = e.getMessage();
        }
        new AlertDialog.Builder(view.getContext())
                .setTitle(new File(filePath).getName())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void loadingFile(String filePath, ImageView pic) {
        pic.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
