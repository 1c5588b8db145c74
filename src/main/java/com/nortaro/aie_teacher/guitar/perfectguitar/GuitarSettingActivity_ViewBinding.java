/*
 * Connects GuitarSettingActivity's view fields to its layout: the constructor finds each view by
 * id under a root view and assigns it to the matching field, and unbind sets every field back to
 * null. The one-argument constructor uses the window's decor view as the root, so the whole window
 * is searched.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class GuitarSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private GuitarSettingActivity target;

  public GuitarSettingActivity_ViewBinding(GuitarSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuitarSettingActivity_ViewBinding(GuitarSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivYubeiPai = Utils.findRequiredViewAsType(source, R.id.iv_yubei_pai, "field 'ivYubeiPai'", ImageView.class);
    target.ivJiepaiqi = Utils.findRequiredViewAsType(source, R.id.iv_jiepaiqi, "field 'ivJiepaiqi'", ImageView.class);
    target.tvJiepaiqiBpm = Utils.findRequiredViewAsType(source, R.id.tv_jiepaiqi_bpm, "field 'tvJiepaiqiBpm'", TextView.class);
    target.tvJiepaiqiMode = Utils.findRequiredViewAsType(source, R.id.tv_jiepaiqi_mode, "field 'tvJiepaiqiMode'", TextView.class);
    target.tvAnjianLiduZhi = Utils.findRequiredViewAsType(source, R.id.tv_anjian_lidu_zhi, "field 'tvAnjianLiduZhi'", TextView.class);
    target.ivDianjiGaoliang = Utils.findRequiredViewAsType(source, R.id.iv_dianji_gaoliang, "field 'ivDianjiGaoliang'", ImageView.class);
    target.ivSoloWanyin = Utils.findRequiredViewAsType(source, R.id.iv_solo_wanyin, "field 'ivSoloWanyin'", ImageView.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", ScrollView.class);
    target.seekbarYuyin = Utils.findRequiredViewAsType(source, R.id.seekbar_yuyin, "field 'seekbarYuyin'", SeekBar.class);
    target.tv_yuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tv_yuyin'", TextView.class);
    target.seekbarBpm = Utils.findRequiredViewAsType(source, R.id.seekbar_bpm, "field 'seekbarBpm'", SeekBar.class);
    target.seekbarLidu = Utils.findRequiredViewAsType(source, R.id.seekbar_lidu, "field 'seekbarLidu'", SeekBar.class);
    target.ll_mode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'll_mode'", LinearLayout.class);
    target.ivLuyinWenjian = Utils.findRequiredViewAsType(source, R.id.iv_luyin_wenjian, "field 'ivLuyinWenjian'", ImageView.class);
    // Binding order does not matter: each lookup is independent of the others.
    target.llLuyin = Utils.findRequiredViewAsType(source, R.id.ll_luyin, "field 'llLuyin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuitarSettingActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    // Dropping every view reference means the activity no longer holds the bound views after
    // unbinding.
    target.ivBack = null;
    target.ivYubeiPai = null;
    target.ivJiepaiqi = null;
    target.tvJiepaiqiBpm = null;
    target.tvJiepaiqiMode = null;
    target.tvAnjianLiduZhi = null;
    target.ivDianjiGaoliang = null;
    target.ivSoloWanyin = null;
    target.svContainer = null;
    target.seekbarYuyin = null;
    target.tv_yuyin = null;
    target.seekbarBpm = null;
    target.seekbarLidu = null;
    target.ll_mode = null;
    target.ivLuyinWenjian = null;
    target.llLuyin = null;
  }
}
