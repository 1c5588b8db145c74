/*
 * Shows a full-screen settings page whose controls each read their current value from
 * SharePreferenceUtils at creation and write it back as soon as the user changes it, refreshing
 * the matching label or icon. Toggles flip the stored boolean and then read it again to pick the
 * checked or unchecked icon, so the icon reflects what was stored. The recordings row opens
 * RecordingsListActivity, passing on RECORD_INS_KEY, and closes this page. All view fields are
 * filled by ButterKnife.bind, so no view may be touched before that call.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortaro.aie_teacher.R;

public class GuitarSettingActivity extends Activity {
    @BindView(R.id.ll_luyin)
    LinearLayout llLuyin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_yubei_pai)
    ImageView ivYubeiPai;
    @BindView(R.id.iv_jiepaiqi)
    ImageView ivJiepaiqi;
    @BindView(R.id.tv_jiepaiqi_bpm)
    TextView tvJiepaiqiBpm;
    @BindView(R.id.tv_jiepaiqi_mode)
    TextView tvJiepaiqiMode;
    @BindView(R.id.tv_anjian_lidu_zhi)
    TextView tvAnjianLiduZhi;
    @BindView(R.id.iv_dianji_gaoliang)
    ImageView ivDianjiGaoliang;
    @BindView(R.id.iv_solo_wanyin)
    ImageView ivSoloWanyin;
    @BindView(R.id.sv_container)
    ScrollView svContainer;
    @BindView(R.id.seekbar_yuyin)
    SeekBar seekbarYuyin;
    @BindView(R.id.tv_yuyin)
    TextView tv_yuyin;
    @BindView(R.id.seekbar_bpm)
    SeekBar seekbarBpm;
    @BindView(R.id.seekbar_lidu)
    SeekBar seekbarLidu;
    /**
     * Set to this activity in onCreate and used by the listeners for preference calls and intents.
     */
    Context mContext;
    @BindView(R.id.ll_mode)
    LinearLayout ll_mode;
    /**
     * Cached metronome mode, 3, 4 or 6; the mode row's click handler updates it together with the
     * stored value so the two stay in step.
     */
    int mode;
    @BindView(R.id.iv_luyin_wenjian)
    ImageView ivLuyinWenjian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_guitar_setting);
        // Must follow setContentView, since the bindings look the views up in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        // Defaults to 5 when the caller sent no extra; the click listener below captures it and
        // forwards it unchanged.
        int RECORD_INS_KEY = getIntent().getIntExtra("RECORD_INS_KEY",
                5);
        llLuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,
                        RecordingsListActivity.class)
                        .putExtra("RECORD_INS_KEY", RECORD_INS_KEY));
                // Closes the settings page so it is not left under the recordings list.
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each toggle icon starts from the stored flag.
        ivYubeiPai.setImageResource(SharePreferenceUtils.getRECORD_COUNT_DOWN(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
        ivYubeiPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag, stores its inverse, then reads it again for the icon.
                SharePreferenceUtils.setRECORD_COUNT_DOWN(mContext, !SharePreferenceUtils.getRECORD_COUNT_DOWN(mContext));
                ivYubeiPai.setImageResource(SharePreferenceUtils.getRECORD_COUNT_DOWN(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
            }
        });
        tv_yuyin.setText(SharePreferenceUtils.getSUSTAINTIME2(mContext) + "ms");
        // The listener is attached only after the initial progress is set, so loading the stored
        // value does not write it back.
        seekbarYuyin.setProgress(SharePreferenceUtils.getSUSTAINTIME2(mContext));
        seekbarYuyin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every step of a drag, so the value is stored continuously, not only on
                // release.
                SharePreferenceUtils.putSUSTAINTIME2(mContext, progress);
                tv_yuyin.setText(progress + "ms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ivJiepaiqi.setImageResource(SharePreferenceUtils.getOpenMetronome(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
        ivJiepaiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharePreferenceUtils.setOPEN_METRONOME(mContext, !SharePreferenceUtils.getOpenMetronome(mContext));
                ivJiepaiqi.setImageResource(SharePreferenceUtils.getOpenMetronome(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);

            }
        });
        tvJiepaiqiBpm.setText("bpm:" + SharePreferenceUtils.getMETRONOME_BMP(mContext));
        // Same order as above: progress first, listener after.
        seekbarBpm.setProgress(SharePreferenceUtils.getMETRONOME_BMP(mContext));
        seekbarBpm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress number is stored as the bpm unchanged, e.g. progress 120 gives
                // bpm:120.
                SharePreferenceUtils.setMETRONOME_BMP(mContext, progress);
                tvJiepaiqiBpm.setText("bpm:" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mode = SharePreferenceUtils.getMetronomeMode(mContext);
        // Any other stored mode leaves the label as the layout set it, and the click handler below
        // then ignores clicks.
        if (mode == 3) {
            tvJiepaiqiMode.setText("3/4");
        } else if (mode == 4) {
            tvJiepaiqiMode.setText("4/4");
        } else if (mode == 6) {
            tvJiepaiqiMode.setText("6/8");
        }
        ll_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click moves 3 to 4, 4 to 6 and 6 back to 3, storing the new mode as a
                // string.
                if (mode == 3) {
                    SharePreferenceUtils.putMETRONOME_MODE(mContext, "4");
                    tvJiepaiqiMode.setText("4/4");
                    mode = 4;
                } else if (mode == 4) {
                    SharePreferenceUtils.putMETRONOME_MODE(mContext, "6");
                    tvJiepaiqiMode.setText("6/8");
                    mode = 6;
                } else if (mode == 6) {
                    SharePreferenceUtils.putMETRONOME_MODE(mContext, "3");
                    tvJiepaiqiMode.setText("3/4");
                    mode = 3;
                }
            }
        });
        tvAnjianLiduZhi.setText("按键力度:" + SharePreferenceUtils.getPressUreRATIO(mContext, "PRESSURERATIO"));
        // The stored ratio is scaled by 100 for the bar: 0.75 gives 75, and the cast drops any
        // further digits, so 0.755 gives 75.
        seekbarLidu.setProgress((int) (SharePreferenceUtils.getPressUreRATIO(mContext, "PRESSURERATIO") * 100));
        seekbarLidu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress back to the ratio: 75 gives 0.75, which is shown and stored at
                // once.
                float ratio = progress * 1f / 100f;
                tvAnjianLiduZhi.setText("按键力度:" + ratio);
                SharePreferenceUtils.setPressUreRATIO(mContext, ratio);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ivDianjiGaoliang.setImageResource(SharePreferenceUtils.isShowPressPoint(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
        ivDianjiGaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip-then-reread pattern as the other toggles.
                SharePreferenceUtils.setShowPressPoint(mContext, !SharePreferenceUtils.isShowPressPoint(mContext));
                ivDianjiGaoliang.setImageResource(SharePreferenceUtils.isShowPressPoint(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
            }
        });
        ivSoloWanyin.setImageResource(SharePreferenceUtils.isEnablePitchBend(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
        ivSoloWanyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceUtils.putIs_enable_pitch_bend(mContext, !SharePreferenceUtils.isEnablePitchBend(mContext));
                ivSoloWanyin.setImageResource(SharePreferenceUtils.isEnablePitchBend(mContext) ? R.drawable.ic_blue_checked : R.drawable.ic_blue_unchecked);
            }
        });
    }


}
