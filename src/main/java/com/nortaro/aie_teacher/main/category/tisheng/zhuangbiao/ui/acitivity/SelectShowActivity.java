/*
 * Lets the user place a photo onto a chosen background scene and save the combined picture.
 * onCreate adds the photo from the "path" extra as a movable image in a PhotoEditor, fills a
 * horizontal list with scenes and sets the first scene as the background. Picking a scene either
 * loads its asset image or, for an entry with banner width 0, opens the gallery; the picked image
 * is cropped into a cache file, which then becomes the background. Submit saves the editor's
 * content to external storage and opens DoneActivity with that path.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.BaseActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.adapter.ShowAdapter;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity.ShowVO;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.BitmapUtil;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.fragment.TextEditorDialogFragment;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.HorizontalListView;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.CacheFileUtils;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.util.Contast;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PermissionUtils;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SelectShowActivity extends BaseActivity implements View.OnClickListener, OnPhotoEditorListener {

    public PhotoEditor mPhotoEditor;
    public PhotoEditorView fiv_frame;
    public HorizontalListView hlv_list;
    public RelativeLayout rl_title_bar;
    public TextView submit;
    /**
     * -1 means no scene has been picked from the list yet, so the first tap on any position,
     * including 0, runs the selection logic.
     */
    int framePosition = -1;//当前选择的相框
    List<ShowVO> showList;//赛会列表
    ShowAdapter adapter;//加载赛会列表adapter
    private String path;
    public ImageView ib_back_button;
    /**
     * Cache path that the crop writes to; it is set in the gallery branch of onActivityResult and
     * read when the crop result comes back.
     */
    private String orginfile;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_show);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_266efe));

        path = getIntent().getStringExtra("path");

        showList = Contast.getShowList(this);


        fiv_frame = findViewById(R.id.fiv_frame);
        rl_title_bar = findViewById(R.id.rl_title_bar);
        ib_back_button = findViewById(R.id.ib_back_button);
        submit = findViewById(R.id.submit);
        hlv_list = findViewById(R.id.hlv_list);

        mPhotoEditor = new PhotoEditor.Builder(this, fiv_frame)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build(); // build photo editor sdk
        // The photo goes in as an added image view rather than as the editor's source, so it can
        // be moved and scaled over the background. The second argument is a quarter of the screen
        // width, for example 270 on a screen 1080 pixels wide.
        mPhotoEditor.addImage(BitmapUtil.getFileToPhotos(path, ScreenUtils.getScreenWidth(this) / 4));
        mPhotoEditor.clearHelperBox();

        // Registering this activity routes taps on added text to onEditTextChangeListener.
        mPhotoEditor.setOnPhotoEditorListener(this);

        adapter = new ShowAdapter(this);
        hlv_list.setAdapter(adapter);
        adapter.setDatas(showList);
        adapter.notifyDataSetChanged();
        hlv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the scene that is already selected skips the reload, but the adapter is
                // still refreshed below.
                if (framePosition != position) {
                    //将所有设置成未选择
                    framePosition = position;

                    // Clearing every flag first leaves at most one scene marked as chosen.
                    for (ShowVO showVO:showList){
                        showVO.setFrameIsChoose(false);
                    }

                    ShowVO showVO = showList.get(position);
                    // A banner width of 0 marks the entry that takes a gallery photo instead of an
                    // asset. That entry stays unmarked, and the background changes only after the
                    // crop result arrives.
                    if (showVO.getBannerWidth()==0){

                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Request code 4 is handled in onActivityResult, which then starts the
                        // crop.
                        startActivityForResult(intent, 4);

                    }else {
                        InputStream ims = null;
                        try {
                            // Scene images are read from assets/show by their goods_img name.
                            ims = getAssets().open("show/" + showVO.getGoods_img());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(ims);
                        try {
                            ims.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The scene is scaled to a square as wide as the screen, for example 1080
                        // by 1080, whatever the asset's own proportions.
                        fiv_frame.getSource().setImageBitmap(Bitmap.createScaledBitmap(bitmap, ScreenUtils.getScreenWidth(SelectShowActivity.this), ScreenUtils.getScreenWidth(SelectShowActivity.this), true));

                        showVO.setFrameIsChoose(true);
                    }

                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // The first list entry supplies the starting background, so the list must hold at least
        // one item. framePosition stays -1, so tapping that entry still runs the selection and
        // marks it.
        InputStream ims = null;
        try {
            ims = getAssets().open("show/" + showList.get(0).getGoods_img());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(ims);
        try {
            ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fiv_frame.getSource().setImageBitmap(Bitmap.createScaledBitmap(bitmap, ScreenUtils.getScreenWidth(SelectShowActivity.this), ScreenUtils.getScreenWidth(SelectShowActivity.this), true));

        submit.setOnClickListener(this);
        ib_back_button.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the gallery pick and 5 is the crop result,
        // which becomes the scene as an asset scene does.
        if (resultCode == RESULT_OK && requestCode == 5) {
            // The cropped file is stretched to the same screen-wide square that asset scenes use.
            fiv_frame.getSource().setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(orginfile), ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenWidth(this), true));
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            Uri uri = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = managedQuery(uri, filePathColumns, null, null, null);
            int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            c.moveToFirst();
            c.getString(columnIndex);


            // Each pick gets a fresh cache path, which is kept in orginfile so the crop result can
            // be read back.
            orginfile = CacheFileUtils.getNewPicPath(SelectShowActivity.this);

            // Starts a 300 by 300 crop of the picked image, written to orginfile and returned with
            // request code 5.
            BitmapUtil.cropImageUri1(this
                    , uri, 300, 300, 5, orginfile);

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ib_back_button:
                onBackPressed();
                break;
            case R.id.submit:

                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The file name is the MD5 hex of the current time in milliseconds plus
                    // ".png", so saves made in different milliseconds get distinct names.
                    String format = EncryptUtils.encryptMD5ToString(String.valueOf(System.currentTimeMillis())) + ".png";
                    String sd_path = CacheFileUtils.getSDImagePath(format);
                    File file = new File(sd_path);
                    // Clearing views drops the editor's helper views from the output, and enabling
                    // transparency keeps transparent areas in the saved image.
                    SaveSettings saveSettings = new SaveSettings.Builder()
                            .setClearViewsEnabled(true)
                            .setTransparencyEnabled(true)
                            .build();
                    if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        mPhotoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                            @Override
                            public void onSuccess(String imagePath) {
                                BitmapUtil.galleryAddPic(SelectShowActivity.this, format);
                                Intent intent = new Intent(SelectShowActivity.this, DoneActivity.class);
                                // The saved path is passed under the key "mFileUri". Finishing
                                // this activity means Back from DoneActivity does not return to
                                // the editor.
                                intent.putExtra("mFileUri", sd_path);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(Exception exception) {

                            }
                        });
                    }

                }
                break;
        }

    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        // Opens the text dialog prefilled with the tapped text and its color. onDone then rewrites
        // that same text view with the new text and color.
        TextEditorDialogFragment textEditorDialogFragment =
                TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                final TextStyleBuilder styleBuilder = new TextStyleBuilder();
                styleBuilder.withTextColor(colorCode);

                mPhotoEditor.editText(rootView, inputText, styleBuilder);
            }
        });
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }
}
