package com.nortaro.aie_teacher;

/**
 * Holds only int constants in nested classes and never needs an instance. Every field is static
 * final with a literal value, so each one is a compile-time constant. It can be used as a switch
 * case label or an annotation argument. The catch is that javac copies the number into every class
 * that reads it. If a value here changes, any class compiled against the old value keeps the old
 * number until it is recompiled too.
 */
public final class R2 {

  /**
   * Values run without gaps from 4547 to 4951, one per field: 405 entries in name order. Each
   * value is unique within this class. Code that relies on that, such as a switch over these
   * names, fails to compile if two fields end up with the same value.
   */
  public static final class drawable {
    /**
     * This is the lowest value in the drawable block. Entries that follow add one each, so the
     * 405th field, copypaste_quick_popup_divider_mtrl, lands on 4547 + 404 = 4951.
     */
    public static final int _xpopup_loading_bg=4547;

    public static final int _xpopup_round3_bg=4548;

    public static final int _xpopup_round3_dark_bg=4549;

    public static final int _xpopup_round3_top_bg=4550;

    public static final int _xpopup_round3_top_dark_bg=4551;

    public static final int _xpopup_shadow=4552;

    /**
     * The abc_ entries are consecutive like the rest of the block (4553 to 4631). They follow the
     * same uniqueness rule as every other field here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=4553;

    public static final int abc_action_bar_item_background_material=4554;

    public static final int abc_btn_borderless_material=4555;

    public static final int abc_btn_check_material=4556;

    public static final int abc_btn_check_material_anim=4557;

    public static final int abc_btn_check_to_on_mtrl_000=4558;

    public static final int abc_btn_check_to_on_mtrl_015=4559;

    public static final int abc_btn_colored_material=4560;

    public static final int abc_btn_default_mtrl_shape=4561;

    public static final int abc_btn_radio_material=4562;

    public static final int abc_btn_radio_material_anim=4563;

    public static final int abc_btn_radio_to_on_mtrl_000=4564;

    public static final int abc_btn_radio_to_on_mtrl_015=4565;

    public static final int abc_btn_switch_to_on_mtrl_00001=4566;

    public static final int abc_btn_switch_to_on_mtrl_00012=4567;

    public static final int abc_cab_background_internal_bg=4568;

    public static final int abc_cab_background_top_material=4569;

    public static final int abc_cab_background_top_mtrl_alpha=4570;

    public static final int abc_control_background_material=4571;

    public static final int abc_dialog_material_background=4572;

    public static final int abc_edit_text_material=4573;

    public static final int abc_ic_ab_back_material=4574;

    public static final int abc_ic_arrow_drop_right_black_24dp=4575;

    public static final int abc_ic_clear_material=4576;

    public static final int abc_ic_commit_search_api_mtrl_alpha=4577;

    public static final int abc_ic_go_search_api_material=4578;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=4579;

    public static final int abc_ic_menu_cut_mtrl_alpha=4580;

    public static final int abc_ic_menu_overflow_material=4581;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=4582;

    public static final int abc_ic_menu_selectall_mtrl_alpha=4583;

    public static final int abc_ic_menu_share_mtrl_alpha=4584;

    public static final int abc_ic_search_api_material=4585;

    public static final int abc_ic_voice_search_api_material=4586;

    public static final int abc_item_background_holo_dark=4587;

    public static final int abc_item_background_holo_light=4588;

    public static final int abc_list_divider_material=4589;

    public static final int abc_list_divider_mtrl_alpha=4590;

    public static final int abc_list_focused_holo=4591;

    public static final int abc_list_longpressed_holo=4592;

    public static final int abc_list_pressed_holo_dark=4593;

    public static final int abc_list_pressed_holo_light=4594;

    public static final int abc_list_selector_background_transition_holo_dark=4595;

    public static final int abc_list_selector_background_transition_holo_light=4596;

    public static final int abc_list_selector_disabled_holo_dark=4597;

    public static final int abc_list_selector_disabled_holo_light=4598;

    public static final int abc_list_selector_holo_dark=4599;

    public static final int abc_list_selector_holo_light=4600;

    public static final int abc_menu_hardkey_panel_mtrl_mult=4601;

    public static final int abc_popup_background_mtrl_mult=4602;

    public static final int abc_ratingbar_indicator_material=4603;

    public static final int abc_ratingbar_material=4604;

    public static final int abc_ratingbar_small_material=4605;

    public static final int abc_scrubber_control_off_mtrl_alpha=4606;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=4607;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=4608;

    public static final int abc_scrubber_primary_mtrl_alpha=4609;

    public static final int abc_scrubber_track_mtrl_alpha=4610;

    public static final int abc_seekbar_thumb_material=4611;

    public static final int abc_seekbar_tick_mark_material=4612;

    public static final int abc_seekbar_track_material=4613;

    public static final int abc_spinner_mtrl_am_alpha=4614;

    public static final int abc_spinner_textfield_background_material=4615;

    public static final int abc_star_black_48dp=4616;

    public static final int abc_star_half_black_48dp=4617;

    public static final int abc_switch_thumb_material=4618;

    public static final int abc_switch_track_mtrl_alpha=4619;

    public static final int abc_tab_indicator_material=4620;

    public static final int abc_tab_indicator_mtrl_alpha=4621;

    public static final int abc_text_cursor_material=4622;

    public static final int abc_text_select_handle_left_mtrl=4623;

    public static final int abc_text_select_handle_middle_mtrl=4624;

    public static final int abc_text_select_handle_right_mtrl=4625;

    public static final int abc_textfield_activated_mtrl_alpha=4626;

    public static final int abc_textfield_default_mtrl_alpha=4627;

    public static final int abc_textfield_search_activated_mtrl_alpha=4628;

    public static final int abc_textfield_search_default_mtrl_alpha=4629;

    public static final int abc_textfield_search_material=4630;

    public static final int abc_vector_test=4631;

    /**
     * Names are used exactly as written, including spellings such as abunation_list. Code refers
     * to these fields by name, so renaming one breaks every place that uses it.
     */
    public static final int abunation_list=4632;

    public static final int abunation_list2=4633;

    public static final int abunation_list3=4634;

    public static final int action_stop=4635;

    public static final int ad_bg=4636;

    public static final int add=4637;

    public static final int add_chords=4638;

    public static final int add_guitar_icon=4639;

    public static final int add_plugin_distortion=4640;

    public static final int add_plugin_jazz=4641;

    public static final int add_plugin_overdrive=4642;

    public static final int add_project_icon_press=4643;

    public static final int add_song_from_reocd=4644;

    public static final int add_song_seletor=4645;

    public static final int ai_back_heng=4646;

    public static final int airview_pointer_eraser=4647;

    public static final int airview_pointer_lasso=4648;

    public static final int airview_pointer_rectangle=4649;

    public static final int allegrobronze_a=4650;

    public static final int allegrobronze_b=4651;

    public static final int allegrobronze_c=4652;

    public static final int already_install=4653;

    public static final int anim=4654;

    public static final int anim2=4655;

    public static final int anim_voice_left=4656;

    public static final int anim_voice_right=4657;

    public static final int anim_yuyin_left_2=4658;

    public static final int app_start=4659;

    public static final int app_widget_perfectguitar=4660;

    public static final int appwidget_dark_bg=4661;

    public static final int appwidget_dark_bg_clickable=4662;

    public static final int appwidget_dark_bg_focused=4663;

    public static final int appwidget_dark_bg_pressed=4664;

    public static final int appwidget_full_screen=4665;

    public static final int appwidget_preview_img=4666;

    public static final int arberbrown_a=4667;

    public static final int arberbrown_b=4668;

    public static final int arberbrown_c=4669;

    public static final int attention=4670;

    public static final int auto_book=4671;

    public static final int avd_hide_password=4672;

    public static final int avd_show_password=4673;

    /**
     * These short names are only distinct constants with their own values (4674 to 4677). Nothing
     * else about them can be read from this class.
     */
    public static final int b01=4674;

    public static final int b02=4675;

    public static final int b05=4676;

    public static final int b06=4677;

    public static final int bac_white_one=4678;

    public static final int back_1_999=4679;

    public static final int back_2_ai=4680;

    public static final int back_ai=4681;

    public static final int back_all=4682;

    public static final int back_baiban=4683;

    public static final int back_dialog=4684;

    public static final int back_font_big=4685;

    public static final int back_font_side=4686;

    public static final int back_font_small=4687;

    public static final int back_item=4688;

    public static final int back_jiaoxue_item=4689;

    public static final int back_touch=4690;

    public static final int back_touch_2=4691;

    public static final int back_translation=4692;

    public static final int backgroud_tip=4693;

    public static final int background_cancel_gray=4694;

    public static final int background_earse=4695;

    public static final int background_gray=4696;

    public static final int background_gray_f0f0f0=4697;

    public static final int background_repeat=4698;

    public static final int baocun_ai=4699;

    public static final int bass=4700;

    public static final int bg_1=4701;

    public static final int bg_18_3466a5=4702;

    public static final int bg_266eff=4703;

    public static final int bg_568cbb_8=4704;

    public static final int bg_600000_15=4705;

    public static final int bg_add_select=4706;

    public static final int bg_black=4707;

    public static final int bg_border_stroke=4708;

    public static final int bg_bottom_line_gray=4709;

    public static final int bg_brush_header=4710;

    public static final int bg_circle_266ff3_7=4711;

    public static final int bg_circle_ccc_7=4712;

    public static final int bg_color_fragment=4713;

    public static final int bg_color_picker=4714;

    public static final int bg_dec_select=4715;

    public static final int bg_del_cancel=4716;

    public static final int bg_del_confirm=4717;

    public static final int bg_drawing_operate=4718;

    public static final int bg_drawing_save_dialog=4719;

    public static final int bg_drawing_save_dialog_2=4720;

    public static final int bg_edit_header=4721;

    public static final int bg_f88c32=4722;

    public static final int bg_f88c32_15=4723;

    public static final int bg_ffe70f_1=4724;

    public static final int bg_fff_15=4725;

    public static final int bg_fffffff_read_15=4726;

    public static final int bg_grid3=4727;

    public static final int bg_hlv=4728;

    public static final int bg_ic_placeholer=4729;

    public static final int bg_laba_no_border=4730;

    public static final int bg_line_left_flag=4731;

    public static final int bg_lock=4732;

    public static final int bg_mask=4733;

    public static final int bg_music_bg_ff=4734;

    public static final int bg_onlineimg_default_normal_loading=4735;

    public static final int bg_page_indr=4736;

    public static final int bg_page_item=4737;

    public static final int bg_page_item_normal=4738;

    public static final int bg_page_item_selected=4739;

    public static final int bg_placeholder_char=4740;

    public static final int bg_preview=4741;

    public static final int bg_r_10_white_all=4742;

    public static final int bg_r_10_white_bottom=4743;

    public static final int bg_r_10_white_bottom_left=4744;

    public static final int bg_r_10_white_bottom_right=4745;

    public static final int bg_r_10_white_top=4746;

    public static final int bg_r_20_ffdd00=4747;

    public static final int bg_r_20_white=4748;

    public static final int bg_r_24_fe475b=4749;

    public static final int bg_r_8_top=4750;

    public static final int bg_radio_1=4751;

    public static final int bg_radius_10_top=4752;

    public static final int bg_radius_5=4753;

    public static final int bg_radius_5_bottom=4754;

    public static final int bg_radius_5_top=4755;

    public static final int bg_read_a1d156_18=4756;

    public static final int bg_read_a1d156_18_2=4757;

    public static final int bg_read_all_fff_18=4758;

    public static final int bg_read_fff_18=4759;

    public static final int bg_read_fff_18_2=4760;

    public static final int bg_read_laba_1=4761;

    public static final int bg_read_unit_selected=4762;

    public static final int bg_redo=4763;

    public static final int bg_scan_auto=4764;

    public static final int bg_scan_manual=4765;

    public static final int bg_search_gray=4766;

    public static final int bg_selector_bg=4767;

    public static final int bg_shape_blue=4768;

    public static final int bg_shiyi=4769;

    public static final int bg_undo=4770;

    public static final int bg_yread_card=4771;

    public static final int bg_yuan_2=4772;

    public static final int bg_zb_roate=4773;

    public static final int bg_zb_share=4774;

    public static final int bg_zhuangbiao_start=4775;

    public static final int bkg_word_mi_bushou=4776;

    public static final int bkg_word_mi_check=4777;

    public static final int bkg_word_tian_check=4778;

    public static final int black_background=4779;

    public static final int black_key=4780;

    public static final int black_key_focused=4781;

    public static final int black_key_selected=4782;

    public static final int black_key_status=4783;

    public static final int blackraven_a=4784;

    public static final int blackraven_b=4785;

    public static final int blackraven_c=4786;

    public static final int book_1=4787;

    public static final int book_2=4788;

    public static final int bottomsheet_camera=4789;

    public static final int bottomsheet_collections=4790;

    public static final int bpm_btn_bg=4791;

    public static final int bpm_seekbar_bg=4792;

    public static final int bpm_seekbar_progress=4793;

    public static final int bpm_seekbar_thumb=4794;

    public static final int bpm_seekprogress_drawable=4795;

    public static final int brush=4796;

    public static final int brush_01=4797;

    public static final int brush_01_gb45=4798;

    public static final int brush_04=4799;

    public static final int brush_05=4800;

    public static final int brush_07=4801;

    public static final int brush_10=4802;

    public static final int brush_10_gb11=4803;

    public static final int brush_10_gb15=4804;

    public static final int brush_12=4805;

    public static final int brush_12_gb15=4806;

    public static final int brush_14=4807;

    public static final int brush_14_gb50=4808;

    public static final int brush_18=4809;

    public static final int brush_18_gb15=4810;

    public static final int brush_19=4811;

    public static final int brush_19_gb15=4812;

    public static final int brush_22_gb15=4813;

    public static final int brush_28=4814;

    public static final int brush_32=4815;

    public static final int brush_45=4816;

    public static final int brush_60=4817;

    public static final int brush_crayon=4818;

    public static final int brush_crayon_no=4819;

    public static final int brush_crayon_yes=4820;

    public static final int brush_eraser=4821;

    public static final int brush_fluo=4822;

    public static final int brush_fluorescentpen_no=4823;

    public static final int brush_fluorescentpen_yes=4824;

    public static final int brush_item_border=4825;

    public static final int brush_item_normal=4826;

    public static final int brush_item_selected=4827;

    public static final int brush_normal=4828;

    public static final int brush_paintpail=4829;

    public static final int brush_pen=4830;

    public static final int brush_pencil=4831;

    public static final int brush_scraper=4832;

    public static final int brush_scraper_no=4833;

    public static final int brush_scraper_yes=4834;

    public static final int brush_select=4835;

    public static final int brush_spray=4836;

    public static final int brush_spraypaint_no=4837;

    public static final int brush_spraypaint_yes=4838;

    public static final int brush_water=4839;

    public static final int brush_watercolor=4840;

    public static final int brush_watercolorpen_bifurcation_no=4841;

    public static final int brush_watercolorpen_bifurcation_yes=4842;

    public static final int brush_watercolorpen_boxer_no=4843;

    public static final int brush_watercolorpen_boxer_yes=4844;

    public static final int brush_watercolorpen_fillet_no=4845;

    public static final int brush_watercolorpen_fillet_yes=4846;

    public static final int brvah_sample_footer_loading=4847;

    public static final int brvah_sample_footer_loading_progress=4848;

    public static final int bt_press_bg=4849;

    public static final int btn_bg2=4850;

    public static final int btn_bg3=4851;

    public static final int btn_bg4=4852;

    public static final int btn_bg6=4853;

    public static final int btn_checkbox=4854;

    public static final int btn_checkbox_checked_mtrl=4855;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=4856;

    public static final int btn_checkbox_unchecked_mtrl=4857;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=4858;

    public static final int btn_primary=4859;

    public static final int btn_primary_border=4860;

    public static final int btn_primary_border_cut=4861;

    public static final int btn_primary_cut=4862;

    public static final int btn_radio=4863;

    public static final int btn_radio_off_mtrl=4864;

    public static final int btn_radio_off_to_on_mtrl_animation=4865;

    public static final int btn_radio_on_mtrl=4866;

    public static final int btn_radio_on_to_off_mtrl_animation=4867;

    public static final int btn_search_bkg=4868;

    public static final int btn_share_down=4869;

    public static final int buttom_bar_background=4870;

    public static final int button_1=4871;

    public static final int button_radio_10_fee578=4872;

    public static final int button_radio_10_fff=4873;

    public static final int button_radio_15_000=4874;

    public static final int button_radio_30_cccccc=4875;

    public static final int button_radio_30_f4f4f4=4876;

    public static final int button_radio_30_f5f5f5=4877;

    public static final int button_radio_30_fee578=4878;

    public static final int button_radio_30_fff=4879;

    public static final int button_radio_30_hovered=4880;

    public static final int button_radio_30_with_side_f8c301=4881;

    public static final int button_radio_5_826602=4882;

    public static final int button_radio_5_eeeeee=4883;

    public static final int button_radio_5_f5f5f5=4884;

    public static final int button_radio_5_f8c301=4885;

    public static final int button_radio_5_fcfcfc=4886;

    public static final int button_radio_999=4887;

    public static final int button_radio_f8c301=4888;

    public static final int button_radio_ffdc5a=4889;

    public static final int button_radio_no_side_10_fffde6=4890;

    public static final int button_radio_top_10_f4f4f4=4891;

    public static final int button_round_000=4892;

    public static final int button_round_e0002b=4893;

    public static final int button_round_e5c527=4894;

    public static final int button_round_f8c301=4895;

    public static final int button_round_trans=4896;

    public static final int button_text_color=4897;

    public static final int capo_img=4898;

    public static final int cccccc_and_fcfcfc_10=4899;

    public static final int cccccc_f8c301=4900;

    public static final int chahao2=4901;

    public static final int checkbox_bg2=4902;

    public static final int checkbox_option_1=4903;

    public static final int checkbox_option_2=4904;

    public static final int checkbox_option_3=4905;

    public static final int chelseablack_a=4906;

    public static final int chelseablack_b=4907;

    public static final int chelseablack_c=4908;

    public static final int child_chords_item_bg=4909;

    public static final int child_chords_list_bg=4910;

    public static final int chords_item_bt_select=4911;

    public static final int chords_item_bt_unselect=4912;

    public static final int chords_item_selected_bg=4913;

    public static final int chords_item_selector=4914;

    public static final int chords_library_bg=4915;

    public static final int chords_mode=4916;

    public static final int circle_gray=4917;

    public static final int circle_progress=4918;

    public static final int circle_white=4919;

    public static final int clear_all_btn_selector=4920;

    public static final int clear_all_button=4921;

    public static final int cling=4922;

    public static final int color_circle_shape=4923;

    public static final int color_cursor=4924;

    public static final int color_paintpail=4925;

    public static final int color_picker_advanced_select_handle=4926;

    public static final int color_picker_point_circle=4927;

    public static final int color_picker_point_circle_2=4928;

    public static final int color_picker_preview_bg=4929;

    public static final int common_full_open_on_phone=4930;

    public static final int common_ic_googleplayservices=4931;

    public static final int common_icon_glance_camcorder_on=4932;

    public static final int common_icon_glance_more_rest=4933;

    public static final int common_icon_glance_search_voice_on=4934;

    public static final int common_icon_glance_speaker_open_on=4935;

    public static final int complted=4936;

    public static final int confetticarbon_a=4937;

    public static final int confetticarbon_b=4938;

    public static final int confetticarbon_c=4939;

    public static final int confettigrassthin_b=4940;

    public static final int confettigrassthin_c=4941;

    public static final int confettilime_a=4942;

    public static final int confettilime_b=4943;

    public static final int confettilime_c=4944;

    public static final int confettisky_a=4945;

    public static final int confettisky_b=4946;

    public static final int confettisky_c=4947;

    public static final int copypaste_ic_quick_popup_cancle_mtrl=4948;

    public static final int copypaste_ic_quick_popup_more_mtrl=4949;

    public static final int copypaste_quick_popup_bg_mtrl=4950;

    /**
     * This is the highest drawable value, 4951. It sits well below the id block, which starts at
     * 9999, so the two classes share no value. A lookup keyed only by the int can still tell a
     * drawable from an id, as long as both ranges stay apart.
     */
    public static final int copypaste_quick_popup_divider_mtrl=4951;
  }

  /**
   * Values run without gaps from 9999 to 10040: 42 entries in name order. The drawable block ends
   * at 4951, so these ranges do not overlap. Adding fields here without keeping clear of the
   * drawable range could make the same number mean two things.
   */
  public static final class id {
    /**
     * This is the lowest id value. The ones after it rise by one per field, so 9999 + 41 = 10040
     * for the last entry.
     */
    public static final int zfile_dialog_info_moreLayout=9999;

    public static final int zfile_dialog_renameEdit=10000;

    public static final int zfile_dialog_rename_cancel=10001;

    public static final int zfile_dialog_rename_down=10002;

    public static final int zfile_dialog_sort_cancel=10003;

    public static final int zfile_dialog_sort_down=10004;

    public static final int zfile_list_againBtn=10005;

    public static final int zfile_list_centerTitle=10006;

    public static final int zfile_list_emptyLayout=10007;

    public static final int zfile_list_emptyPic=10008;

    public static final int zfile_list_errorLayout=10009;

    public static final int zfile_list_listRecyclerView=10010;

    public static final int zfile_list_pathRecyclerView=10011;

    public static final int zfile_list_refreshLayout=10012;

    public static final int zfile_list_toolBar=10013;

    public static final int zfile_pic_show=10014;

    public static final int zfile_qw_bar=10015;

    public static final int zfile_qw_centerTitle=10016;

    public static final int zfile_qw_emptyLayout=10017;

    public static final int zfile_qw_emptyPic=10018;

    public static final int zfile_qw_recyclerView=10019;

    public static final int zfile_qw_tabLayout=10020;

    public static final int zfile_qw_toolBar=10021;

    public static final int zfile_qw_viewPager=10022;

    public static final int zfile_select_folder_closePic=10023;

    public static final int zfile_select_folder_downPic=10024;

    public static final int zfile_select_folder_recyclerView=10025;

    public static final int zfile_select_folder_title=10026;

    public static final int zfile_sequenceGroup=10027;

    public static final int zfile_sequenceLayout=10028;

    public static final int zfile_sequence_asc=10029;

    public static final int zfile_sequence_desc=10030;

    public static final int zfile_sortGroup=10031;

    public static final int zfile_sort_by_date=10032;

    public static final int zfile_sort_by_default=10033;

    public static final int zfile_sort_by_name=10034;

    public static final int zfile_sort_by_size=10035;

    /**
     * Case matters in these names: ziTieViewHor and ziTieViewVer are separate fields with separate
     * values (10036 and 10037). Java treats names that differ only in case as different
     * identifiers.
     */
    public static final int ziTieViewHor=10036;

    public static final int ziTieViewVer=10037;

    public static final int zoom=10038;

    public static final int zoomLayout=10039;

    /**
     * This is the highest id value, 10040, and it ends the id block. A new id field with a value
     * above this one keeps both blocks free of collisions.
     */
    public static final int zv=10040;
  }
}
