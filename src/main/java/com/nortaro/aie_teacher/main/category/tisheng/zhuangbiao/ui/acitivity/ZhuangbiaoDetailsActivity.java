/*
 * Lets the user put a fixed frame, a backing paper and a paper width around a picture, then save
 * the combined image. The picture path arrives in the "filePath" extra and is kept in
 * DataConstants.picUri. getData fills three in-memory option lists, switchMode points one
 * ChooseAdapter and the bottom HorizontalListView at one of them, and the item click handler
 * applies the tapped option to FrameImageView. The current mode and the three chosen indexes are
 * static fields, so onCreate resets the indexes before building the view. Both save actions write
 * FrameImageView's final bitmap to external storage, add it to the gallery and open the next
 * screen with its path.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.BaseActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.CacheFileUtils;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.DataConstants;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity.ChooseVO;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.BitmapUtil;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.adapter.ChooseAdapter;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.FrameImageView;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.HorizontalListView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.selmelor.mybase.manager.ActivityStackManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the four bottom tabs, the back button and submit through one onClick switch on the view
 * id.
 */
public class ZhuangbiaoDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key for the saved image path when opening DoneActivity; SelectShowActivity gets the
     * path under "path" instead.
     */
    public static String FIEL_URI_FLAG = "mFileUri";
    public RelativeLayout rl_title_bar;
    public ImageView ib_back_button;
    public TextView submit;
    public LinearLayout ll_frame;
    public LinearLayout ll_papers;
    public LinearLayout ll_changjing;
    public LinearLayout ll_cut;
    public FrameImageView fiv_frame;
    public HorizontalListView hlv_list;
    public TextView tv_opera_name;


    /**
     * Mode codes passed to switchMode and ChooseAdapter.setDatas, and compared with the static
     * mode in the item click handler.
     */
    public static final int FRAME = 1002;
    public static final int PAPER = 1001;
    public static final int CUT = 1003;
    /**
     * Request code that startCutPic passes to startActivityForResult when opening CutPicActivity.
     */
    public static final int RETURN_CROP_PIC = 2001;
    /**
     * Created by the first switchMode call, which initView makes before giving the adapter to
     * hlv_list; the same adapter serves all three lists.
     */
    ChooseAdapter adapter;

    /**
     * Filled by getData; initData reads item 0, so getData must run first.
     */
    public List<ChooseVO> frameResources;
    public List<ChooseVO> paperResources;

    /**
     * Static, so a chosen index would outlive this activity instance; onCreate resets it to -1.
     * Starting at -1 means the first tap on any item, including the one
     * preselected in getData, always runs the update.
     */
    public static int framePosition = -1;
    public static int paperPosition = -1;
    /**
     * getData marks item 2 of paperWidths as chosen while this stays -1, so tapping that item
     * still calls updatePaperWidth.
     */
    public static int paperWidthPosition = -1;
    /**
     * Last mode passed to switchMode; the item click handler reads it to decide which list the
     * tapped position indexes.
     */
    public static int mode;
    public List<ChooseVO> paperWidths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuangbiao_main);
        // Kept in a shared static so that startCutPic and initData read the same picture path.
        DataConstants.picUri = getIntent().getStringExtra("filePath");
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_266efe));
        BarUtils.setStatusBarLightMode(this, false);
        ActivityStackManager.getManager().push(this);
        // Reset before initView because these fields are static and could still hold indexes from
        // an earlier instance; a tap on that same index would then be ignored.
        framePosition = -1;
        paperPosition = -1;
        paperWidthPosition = -1;
        // initView must come before initData: it fills the lists through getData, and initData
        // reads frameResources.get(0).
        initView();
        initData();
    }

    private void initView() {
        ll_papers = findViewById(R.id.ll_papers);
        ll_frame = findViewById(R.id.ll_frame);
        ll_cut = findViewById(R.id.ll_cut);
        ll_changjing = findViewById(R.id.ll_changjing);
        ll_papers.setOnClickListener(this);
        ll_frame.setOnClickListener(this);
        ll_cut.setOnClickListener(this);
        ll_changjing.setOnClickListener(this);

        fiv_frame = findViewById(R.id.fiv_frame);
        rl_title_bar = findViewById(R.id.rl_title_bar);
        ib_back_button = findViewById(R.id.ib_back_button);
        submit = findViewById(R.id.submit);
        hlv_list = findViewById(R.id.hlv_list);
        tv_opera_name = findViewById(R.id.tv_opera_name);


        // The lists must exist before switchMode hands one of them to the adapter.
        getData();
        // Opens on the frame list; setAdapter below relies on switchMode having created the
        // adapter.
        switchMode(FRAME);
        hlv_list.setAdapter(adapter);
        hlv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes whichever list switchMode last loaded, so mode
                // selects both the list and the FrameImageView update to call.
                if (mode == FRAME) {
                    // A tap on the index already held is ignored; otherwise every item's flag is
                    // cleared and only the tapped one is set, so at most one entry per list is
                    // flagged. Example: frame 0 is preselected and framePosition is -1, so tapping
                    // item 0 calls updateFrame with its two resources and sets framePosition to 0;
                    // a second tap on 0 does nothing.
                    if (framePosition != position) {
                        framePosition = position;
                        for (ChooseVO chooseVO : frameResources) {
                            chooseVO.setFrameIsChoose(false);
                        }
                        ChooseVO chooseVO = frameResources.get(position);
                        fiv_frame.updateFrame(chooseVO.getFrameResource(), chooseVO.getFrameBottomResource());
                        chooseVO.setFrameIsChoose(true);
                    }
                } else if (mode == PAPER) {
                    if (paperPosition != position) {
                        paperPosition = position;
                        for (ChooseVO chooseVO : paperResources) {
                            chooseVO.setPaperIsChoose(false);
                        }
                        ChooseVO chooseVO = paperResources.get(position);
                        fiv_frame.updatePaper(chooseVO.getPaperColorInt());
                        chooseVO.setPaperIsChoose(true);
                    }
                } else if (mode == CUT) {
                    if (paperWidthPosition != position) {
                        paperWidthPosition = position;
                        for (ChooseVO chooseVO : paperWidths) {
                            chooseVO.setPaparWidthIsChoose(false);
                        }
                        ChooseVO chooseVO = paperWidths.get(position);
                        fiv_frame.updatePaperWidth(chooseVO.getWidth());
                        chooseVO.setPaparWidthIsChoose(true);
                    }
                }
                // Runs after every tap, including ignored ones, so the list is redrawn with the
                // current chosen flags.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        submit.setOnClickListener(this);
        ib_back_button.setOnClickListener(this);
    }

    private void switchMode(int mode) {
        // Stored before the switch, so an unknown code still becomes the current mode while the
        // list, tab colors and title stay unchanged.
        ZhuangbiaoDetailsActivity.mode = mode;
        // Creating the adapter here lets initView call this before any adapter exists.
        if (adapter == null) {
            adapter = new ChooseAdapter(this);
        }
        switch (mode) {
            case FRAME:
                // The active tab gets the darker shade and the other two get the lighter one;
                // ll_changjing is never recolored.
                ll_frame.setBackgroundColor(Color.parseColor("#121D29"));
                ll_papers.setBackgroundColor(Color.parseColor("#212D39"));
                ll_cut.setBackgroundColor(Color.parseColor("#212D39"));
                // Hands the list to the adapter together with its mode code; notifyDataSetChanged
                // then redraws with the new list.
                adapter.setDatas(frameResources, FRAME);
                adapter.notifyDataSetChanged();
                tv_opera_name.setText("外框");
                break;
            case CUT:
                ll_frame.setBackgroundColor(Color.parseColor("#212D39"));
                ll_papers.setBackgroundColor(Color.parseColor("#212D39"));
                ll_cut.setBackgroundColor(Color.parseColor("#121D29"));
                adapter.setDatas(paperWidths, CUT);
                adapter.notifyDataSetChanged();
                tv_opera_name.setText("缩放");
                break;
            case PAPER:
                ll_frame.setBackgroundColor(Color.parseColor("#212D39"));
                ll_papers.setBackgroundColor(Color.parseColor("#121D29"));
                ll_cut.setBackgroundColor(Color.parseColor("#212D39"));
                adapter.setDatas(paperResources, PAPER);
                adapter.notifyDataSetChanged();
                tv_opera_name.setText("衬纸");
                break;
            default:
                break;
        }
    }

    public void startCutPic() {
        // Does nothing when no picture path was supplied; otherwise CutPicActivity receives the
        // path as "picUrl", and its result comes back with request code RETURN_CROP_PIC.
        if (!TextUtils.isEmpty(DataConstants.picUri)) {
            Intent intent = new Intent();
            intent.setClass(this, CutPicActivity.class);
            intent.putExtra("picUrl", DataConstants.picUri);
            startActivityForResult(intent, RETURN_CROP_PIC);
        }
    }


    private void initData() {
        // Draws the picture with the first frame, which matches the chosen flag that getData sets
        // on item 0.
        fiv_frame.setmPic(DataConstants.picUri, frameResources.get(0).getFrameResource(), frameResources.get(0).getFrameBottomResource());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_button:
                onBackPressed();
                break;
            case R.id.ll_frame:
                switchMode(FRAME);
                break;
            case R.id.ll_papers:
                switchMode(PAPER);
                break;
            case R.id.ll_changjing:
                // Without storage permission the tap only requests it and nothing is saved, so the
                // user must tap again after granting it.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
                } else {
                    // The file name is the MD5 hex of the current time in milliseconds plus
                    // ".png", so saves made in different milliseconds get different names.
                    String picName = EncryptUtils.encryptMD5ToString(String.valueOf(System.currentTimeMillis())) + ".png";
                    String uri = CacheFileUtils.getSDImagePath(picName);
                    // Saves whatever FrameImageView currently holds as its final picture,
                    // registers the file with the gallery by name, and passes the full path under
                    // "path".
                    CacheFileUtils.saveBitmapToSdcard(uri, fiv_frame.getmFinalPic());
                    BitmapUtil.galleryAddPic(this, picName);
                    Bundle bundle = new Bundle();
                    bundle.putString("path", uri);
                    turnToNextActivity(SelectShowActivity.class, bundle);
                }
                break;
            case R.id.ll_cut:
                switchMode(CUT);
                break;
            case R.id.submit:
                // Same permission gate as the ll_changjing case.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
                } else {
                    // Same save steps as the ll_changjing case; only the destination,
                    // DoneActivity, and the bundle key FIEL_URI_FLAG differ.
                    String picName = EncryptUtils.encryptMD5ToString(String.valueOf(System.currentTimeMillis())) + ".png";
                    String uri = CacheFileUtils.getSDImagePath(picName);
                    CacheFileUtils.saveBitmapToSdcard(uri, fiv_frame.getmFinalPic());
                    BitmapUtil.galleryAddPic(this, picName);
                    Bundle bundle = new Bundle();
                    bundle.putString(FIEL_URI_FLAG, uri);
                    turnToNextActivity(DoneActivity.class, bundle);
                }
                break;
        }
    }

    private void getData() {
        // The lists are created only when missing, and add appends, so every call adds the same
        // entries again; onCreate calls this once through initView.
        if (frameResources == null) {
            frameResources = new ArrayList<>();
            paperResources = new ArrayList<>();
            paperWidths = new ArrayList<>();
        }
        // Each frame entry takes a preview drawable, its label and two more drawables; the item
        // handler and initData pass getFrameResource and getFrameBottomResource to FrameImageView.
        frameResources.add(new ChooseVO(R.drawable.blackraven_a,
                "暮云黑",
                R.drawable.blackraven_b,
                R.drawable.blackraven_c));
        frameResources.add(new ChooseVO(R.drawable.raminoiiwhite_a,
                "拉米诺白",
                R.drawable.raminoiiwhite_b,
                R.drawable.raminoiiwhite_c));
        frameResources.add(new ChooseVO(R.drawable.chelseablack_a,
                "切尔西黑",
                R.drawable.chelseablack_b,
                R.drawable.chelseablack_c));
        frameResources.add(new ChooseVO(R.drawable.confetticarbon_a,
                "碳黑",
                R.drawable.confetticarbon_b,
                R.drawable.confetticarbon_c));
        frameResources.add(new ChooseVO(R.drawable.confettilime_a,
                "水绿",
                R.drawable.confettilime_b,
                R.drawable.confettilime_c));
        frameResources.add(new ChooseVO(R.drawable.confettisky_a,
                "海天蓝",
                R.drawable.confettisky_b,
                R.drawable.confettisky_c));
        frameResources.add(new ChooseVO(R.drawable.farmhousegray_a,
                "月影灰",
                R.drawable.farmhousegray_b,
                R.drawable.farmhousegray_c));
        frameResources.add(new ChooseVO(R.drawable.lancastergraywide_a,
                "兰开斯灰",
                R.drawable.lancastergraywide_b,
                R.drawable.lancastergraywide_c));
        frameResources.add(new ChooseVO(R.drawable.lancastergray_a,
                "兰斯特浅棕",
                R.drawable.lancastergray_b,
                R.drawable.lancastergray_c));
        frameResources.add(new ChooseVO(R.drawable.arberbrown_a,
                "阿尔伯棕",
                R.drawable.arberbrown_b,
                R.drawable.arberbrown_c));
        frameResources.add(new ChooseVO(R.drawable.farmhousebrown_a,
                "舍褐",
                R.drawable.farmhousebrown_b,
                R.drawable.farmhousebrown_c));
        frameResources.add(new ChooseVO(R.drawable.louisville_a,
                "路易斯",
                R.drawable.louisville_b,
                R.drawable.louisville_c));
        frameResources.add(new ChooseVO(R.drawable.sedonawalnut_a,
                "塞多纳",
                R.drawable.sedonawalnut_b,
                R.drawable.sedonawalnut_c));
        frameResources.add(new ChooseVO(R.drawable.viennawalnut_a,
                "维也纳",
                R.drawable.viennawalnut_b,
                R.drawable.viennawalnut_c));
        frameResources.add(new ChooseVO(R.drawable.highlandblackwide_a,
                "苏格兰",
                R.drawable.highlandblackwide_b,
                R.drawable.highlandblackwide_c));
        frameResources.add(new ChooseVO(R.drawable.allegrobronze_a,
                "青铜",
                R.drawable.allegrobronze_b,
                R.drawable.allegrobronze_c));
        frameResources.add(new ChooseVO(R.drawable.restorationbrown_a,
                "原棕",
                R.drawable.restorationbrown_b,
                R.drawable.restorationbrown_c));
        frameResources.add(new ChooseVO(R.drawable.restorationgray_a,
                "棕灰",
                R.drawable.restorationgray_b,
                R.drawable.restorationgray_c));
        frameResources.add(new ChooseVO(R.drawable.coventryblack_a,
                "考文黑",
                R.drawable.coventryblack_b,
                R.drawable.coventryblack_c));
        frameResources.add(new ChooseVO(R.drawable.georgetownblack_a,
                "乔尔敦黑",
                R.drawable.georgetownblack_b,
                R.drawable.georgetownblack_c));
        frameResources.add(new ChooseVO(R.drawable.diplomatwalnutthin_a,
                "胡桃色",
                R.drawable.diplomatwalnutthin_b,
                R.drawable.diplomatwalnutthin_c));
        frameResources.add(new ChooseVO(R.drawable.lamodeblack_a,
                "复古黑",
                R.drawable.lamodeblack_b,
                R.drawable.lamodeblack_c));
        frameResources.add(new ChooseVO(R.drawable.sohothinespresso_a,
                "咖啡色",
                R.drawable.sohothinespresso_b,
                R.drawable.sohothinespresso_c));
        frameResources.add(new ChooseVO(R.drawable.urbanethin_a,
                "细银色",
                R.drawable.urbanethin_b,
                R.drawable.urbanethin_c));
        frameResources.add(new ChooseVO(R.drawable.eastmansilverthinflat_a,
                "伊斯曼银",
                R.drawable.eastmansilverthinflat_b,
                R.drawable.eastmansilverthinflat_c));
        frameResources.add(new ChooseVO(R.drawable.rhapsody_a,
                "狂想曲",
                R.drawable.rhapsody_b,
                R.drawable.rhapsody_c));
        frameResources.add(new ChooseVO(R.drawable.messinabronze_a,
                "墨西青铜",
                R.drawable.messinabronze_b,
                R.drawable.messinabronze_c));
        frameResources.add(new ChooseVO(R.drawable.urbane_a,
                "仿古银",
                R.drawable.urbane_b,
                R.drawable.urbane_c));
        frameResources.add(new ChooseVO(R.drawable.ruvosilver_a,
                "鲁沃银",
                R.drawable.ruvosilver_b,
                R.drawable.ruvosilver_c));
        frameResources.add(new ChooseVO(R.drawable.praguesilver_a,
                "布拉格银",
                R.drawable.praguesilver_b,
                R.drawable.praguesilver_c));
        frameResources.add(new ChooseVO(R.drawable.hamptonblack_a,
                "汉普顿黑",
                R.drawable.hamptonblack_b,
                R.drawable.hamptonblack_c));
        frameResources.add(new ChooseVO(R.drawable.parmachampagne_a,
                "帕尔马香槟",
                R.drawable.parmachampagne_b,
                R.drawable.parmachampagne_c));

        // Marks the first of the 32 frames as chosen, matching the frame that initData draws.
        frameResources.get(0).setFrameIsChoose(true);

        // 18 paper entries; the first uses icon k_00 and the rest use k_03, and the item handler
        // passes each entry's getPaperColorInt to updatePaper.
        paperResources.add(new ChooseVO(R.drawable.k_00, "1", -921103));
        paperResources.add(new ChooseVO(R.drawable.k_03, "2", -660000));
        paperResources.add(new ChooseVO(R.drawable.k_03, "3", -727612));
        paperResources.add(new ChooseVO(R.drawable.k_03, "4", -529730));
        paperResources.add(new ChooseVO(R.drawable.k_03, "5", -1515057));
        paperResources.add(new ChooseVO(R.drawable.k_03, "6", -2566189));
        paperResources.add(new ChooseVO(R.drawable.k_03, "7", -2501689));
        paperResources.add(new ChooseVO(R.drawable.k_03, "8", -2835045));
        paperResources.add(new ChooseVO(R.drawable.k_03, "9", -15278));
        paperResources.add(new ChooseVO(R.drawable.k_03, "10", -6985144));
        paperResources.add(new ChooseVO(R.drawable.k_03, "11", -4313816));
        paperResources.add(new ChooseVO(R.drawable.k_03, "12", -10330029));
        paperResources.add(new ChooseVO(R.drawable.k_03, "13", -6616823));
        paperResources.add(new ChooseVO(R.drawable.k_03, "14", -13351316));
        paperResources.add(new ChooseVO(R.drawable.k_03, "15", -12100549));
        paperResources.add(new ChooseVO(R.drawable.k_03, "16", -11066587));
        paperResources.add(new ChooseVO(R.drawable.k_03, "17", -14474210));
        paperResources.add(new ChooseVO(R.drawable.k_03, "18", -15724276));

        // Only the chosen flag is set here; updatePaper is called only from the item handler, so
        // item 0's paper is applied only once it is tapped.
        paperResources.get(0).setPaperIsChoose(true);

        // Five widths, 0 to 100 in steps of 25, which reach updatePaperWidth through getWidth when
        // tapped.
        paperWidths.add(new ChooseVO(0));
        paperWidths.add(new ChooseVO(25));
        paperWidths.add(new ChooseVO(50));
        paperWidths.add(new ChooseVO(75));
        paperWidths.add(new ChooseVO(100));

        // Index 2, width 50, is flagged as chosen, but updatePaperWidth runs only from the item
        // handler.
        paperWidths.get(2).setPaparWidthIsChoose(true);
    }
}
