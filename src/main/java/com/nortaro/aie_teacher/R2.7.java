package com.nortaro.aie_teacher;

/**
 * Holds only int constants grouped into nested classes, and nothing here is created or changed at
 * run time. Each field is static final with a literal initializer, so Java treats it as a
 * compile-time constant. The number is copied into every class that reads it, so a changed value
 * here only takes effect elsewhere once those classes are recompiled too. That same property is
 * what allows these fields to be used as case labels in switch statements.
 */
public final class R2 {
  /**
   * Nine entries numbered 11370 to 11378 in steps of one, in the same order as their names.
   * plurals continues at 11379, so adding an entry here without renumbering would give it the
   * value already held by plurals.mtrl_badge_content_description.
   */
  public static final class menu {
    public static final int browse_menu=11370;
    public static final int download_song_action_menu=11371;
    public static final int file_menu=11372;
    public static final int main=11373;
    public static final int media_menu=11374;
    public static final int my_songs_menu=11375;
    public static final int ucrop_menu_activity=11376;
    public static final int zfile_list_menu=11377;
    public static final int zfile_qw_menu=11378;
  }
  /**
   * 333 entries numbered 10184 to 10516 in steps of one, following name order (10516 - 10184 + 1 =
   * 333). Names starting with an underscore come first because '_' sorts before lowercase letters.
   * The last value stays below menu's first value of 11370, so the two classes do not overlap.
   */
  public static final class layout {
    public static final int _xpopup_adapter_text=10184;
    public static final int _xpopup_adapter_text_match=10185;
    public static final int _xpopup_attach_impl_list=10186;
    public static final int _xpopup_attach_popup_view=10187;
    public static final int _xpopup_bottom_impl_list=10188;
    public static final int _xpopup_bottom_popup_view=10189;
    public static final int _xpopup_center_impl_confirm=10190;
    public static final int _xpopup_center_impl_list=10191;
    public static final int _xpopup_center_impl_loading=10192;
    public static final int _xpopup_center_popup_view=10193;
    public static final int _xpopup_divider=10194;
    public static final int _xpopup_drawer_popup_view=10195;
    public static final int _xpopup_image_viewer_popup_view=10196;
    public static final int _xpopup_part_shadow_popup_view=10197;
    /**
     * a_test sorts after every _xpopup name and before every abc_ name, which is why it takes the
     * next number, 10198.
     */
    public static final int a_test=10198;
    public static final int abc_action_bar_title_item=10199;
    public static final int abc_action_bar_up_container=10200;
    public static final int abc_action_menu_item_layout=10201;
    public static final int abc_action_menu_layout=10202;
    public static final int abc_action_mode_bar=10203;
    public static final int abc_action_mode_close_item_material=10204;
    public static final int abc_activity_chooser_view=10205;
    public static final int abc_activity_chooser_view_list_item=10206;
    public static final int abc_alert_dialog_button_bar_material=10207;
    public static final int abc_alert_dialog_material=10208;
    public static final int abc_alert_dialog_title_material=10209;
    public static final int abc_cascading_menu_item_layout=10210;
    public static final int abc_dialog_title_material=10211;
    public static final int abc_expanded_menu_layout=10212;
    public static final int abc_list_menu_item_checkbox=10213;
    public static final int abc_list_menu_item_icon=10214;
    public static final int abc_list_menu_item_layout=10215;
    public static final int abc_list_menu_item_radio=10216;
    public static final int abc_popup_menu_header_item_layout=10217;
    public static final int abc_popup_menu_item_layout=10218;
    public static final int abc_screen_content_include=10219;
    public static final int abc_screen_simple=10220;
    public static final int abc_screen_simple_overlay_action_mode=10221;
    public static final int abc_screen_toolbar=10222;
    public static final int abc_search_dropdown_item_icons_2line=10223;
    public static final int abc_search_view=10224;
    public static final int abc_select_dialog_material=10225;
    public static final int abc_tooltip=10226;
    public static final int action_menu_item=10227;
    public static final int actionbar_common=10228;
    public static final int activity_about_us=10229;
    public static final int activity_add_hour=10230;
    public static final int activity_add_lesson=10231;
    public static final int activity_all_campus=10232;
    public static final int activity_all_student=10233;
    public static final int activity_art_book_first=10234;
    public static final int activity_art_book_search=10235;
    public static final int activity_art_book_second=10236;
    public static final int activity_art_image_details=10237;
    public static final int activity_art_video=10238;
    public static final int activity_art_video_details=10239;
    public static final int activity_art_video_details_vertical=10240;
    public static final int activity_art_video_first=10241;
    public static final int activity_art_video_home=10242;
    public static final int activity_art_video_search=10243;
    public static final int activity_author_detail=10244;
    public static final int activity_author_list=10245;
    public static final int activity_banji_add=10246;
    public static final int activity_banji_choose=10247;
    public static final int activity_banji_details=10248;
    public static final int activity_banji_manager=10249;
    public static final int activity_big_zitie=10250;
    public static final int activity_book_info=10251;
    public static final int activity_book_info_details=10252;
    public static final int activity_book_info_details_tv=10253;
    public static final int activity_buke=10254;
    public static final int activity_buke_class=10255;
    public static final int activity_caiwu_sex=10256;
    public static final int activity_cashier=10257;
    public static final int activity_char_detail=10258;
    /**
     * A trailing digit makes a separate entry with its own value, here 10259 against 10258. The
     * two names do not refer to the same thing, and the same holds for the other pairs in this
     * class that differ only by a digit suffix.
     */
    public static final int activity_char_detail2=10259;
    public static final int activity_clear=10260;
    public static final int activity_clue_info=10261;
    public static final int activity_clue_item_details=10262;
    public static final int activity_clue_list=10263;
    public static final int activity_clue_new_add=10264;
    public static final int activity_clue_new_add_details=10265;
    public static final int activity_color=10266;
    public static final int activity_contacts_details=10267;
    public static final int activity_contacts_list=10268;
    public static final int activity_contacts_new_add=10269;
    public static final int activity_create_album_edit=10270;
    public static final int activity_create_album_info=10271;
    public static final int activity_create_audio_edit=10272;
    public static final int activity_create_audio_preview=10273;
    public static final int activity_create_catalog=10274;
    public static final int activity_create_choice_file=10275;
    public static final int activity_create_choice_video=10276;
    public static final int activity_create_column_edit=10277;
    public static final int activity_create_column_image_edit=10278;
    public static final int activity_create_column_list_horizontal=10279;
    public static final int activity_create_entrance=10280;
    public static final int activity_create_file_preview=10281;
    public static final int activity_create_file_select=10282;
    public static final int activity_create_image_big=10283;
    public static final int activity_create_image_preview=10284;
    public static final int activity_create_image_upload_preview=10285;
    public static final int activity_create_lesson_edit=10286;
    public static final int activity_create_lesson_info=10287;
    public static final int activity_create_lesson_list=10288;
    public static final int activity_create_video_preview=10289;
    public static final int activity_cut_pic=10290;
    public static final int activity_data_board=10291;
    public static final int activity_data_lib=10292;
    public static final int activity_data_lib_details=10293;
    public static final int activity_data_lib_postemail=10294;
    public static final int activity_details_scan=10295;
    public static final int activity_dianping=10296;
    public static final int activity_dianping_history=10297;
    public static final int activity_dianping_history_details=10298;
    public static final int activity_dianping_history_details_done=10299;
    public static final int activity_done=10300;
    public static final int activity_drawing=10301;
    public static final int activity_english_entrance=10302;
    public static final int activity_english_read=10303;
    public static final int activity_english_ready_test=10304;
    public static final int activity_english_record=10305;
    public static final int activity_english_subject=10306;
    public static final int activity_english_test_result=10307;
    public static final int activity_erweima=10308;
    public static final int activity_evaluation_list=10309;
    public static final int activity_finalization=10310;
    public static final int activity_font_article_list=10311;
    public static final int activity_generate=10312;
    public static final int activity_get_psd=10313;
    public static final int activity_goutong_condition=10314;
    public static final int activity_goutong_record_add=10315;
    public static final int activity_goutu=10316;
    public static final int activity_growup=10317;
    public static final int activity_guide=10318;
    public static final int activity_guitar_recordlist=10319;
    public static final int activity_help=10320;
    public static final int activity_huaban_details=10321;
    public static final int activity_huaban_details_item=10322;
    public static final int activity_huaban_person_list=10323;
    public static final int activity_huaji=10324;
    public static final int activity_ihywelcome=10325;
    public static final int activity_image=10326;
    public static final int activity_income_way=10327;
    public static final int activity_inscription=10328;
    public static final int activity_inserach=10329;
    public static final int activity_insperson=10330;
    public static final int activity_jiameng=10331;
    public static final int activity_jiaoxue_all_campus=10332;
    public static final int activity_jiaoxue_big_image_tv=10333;
    public static final int activity_jiaoxue_tab_tv=10334;
    public static final int activity_jizi_edit=10335;
    public static final int activity_jizi_list=10336;
    public static final int activity_jizi_new=10337;
    public static final int activity_jizi_search_list=10338;
    public static final int activity_jizi_show=10339;
    public static final int activity_kaoji_apply=10340;
    public static final int activity_kaoji_record_list=10341;
    public static final int activity_kecheng_kebie=10342;
    public static final int activity_kemu=10343;
    public static final int activity_lesson_details_list=10344;
    public static final int activity_lesson_details_list_tv=10345;
    public static final int activity_lesson_details_roll=10346;
    public static final int activity_lesson_list=10347;
    public static final int activity_lesson_list_tv=10348;
    public static final int activity_linmo=10349;
    public static final int activity_login=10350;
    public static final int activity_login_xieyi=10351;
    public static final int activity_main=10352;
    public static final int activity_main_home=10353;
    public static final int activity_main_paint=10354;
    public static final int activity_manager=10355;
    public static final int activity_message=10356;
    public static final int activity_message_details=10357;
    public static final int activity_moban=10358;
    public static final int activity_music=10359;
    public static final int activity_music_details=10360;
    public static final int activity_my_home=10361;
    public static final int activity_navigation_menu=10362;
    public static final int activity_online_order=10363;
    public static final int activity_online_order_info=10364;
    public static final int activity_paike_add_again=10365;
    public static final int activity_paike_add_once=10366;
    public static final int activity_paike_add_one_vs_one_list=10367;
    public static final int activity_paike_add_student=10368;
    public static final int activity_paike_content_manager=10369;
    public static final int activity_paike_dianming=10370;
    public static final int activity_paike_manager=10371;
    public static final int activity_paike_tiaoke=10372;
    public static final int activity_paint=10373;
    public static final int activity_paint_item=10374;
    public static final int activity_paint_stroke=10375;
    public static final int activity_painting_details=10376;
    public static final int activity_person_add=10377;
    public static final int activity_person_change=10378;
    public static final int activity_person_details=10379;
    public static final int activity_photo_main=10380;
    public static final int activity_photo_viewpager=10381;
    public static final int activity_pictures_detail=10382;
    public static final int activity_poster_attach=10383;
    public static final int activity_poster_edit=10384;
    public static final int activity_poster_history=10385;
    public static final int activity_poster_lib=10386;
    public static final int activity_poster_peiwen=10387;
    public static final int activity_poster_web=10388;
    public static final int activity_price_info=10389;
    public static final int activity_price_lesson_list=10390;
    public static final int activity_price_taocan_add_shiting=10391;
    public static final int activity_price_taocan_add_zhengshi=10392;
    public static final int activity_read_book=10393;
    public static final int activity_read_page2=10394;
    public static final int activity_read_search=10395;
    public static final int activity_receipt_list=10396;
    public static final int activity_record_details=10397;
    public static final int activity_record_new_add=10398;
    public static final int activity_renew=10399;
    public static final int activity_renew_input=10400;
    public static final int activity_reset_psd=10401;
    public static final int activity_responsible_person_list=10402;
    public static final int activity_result_actvitiy=10403;
    public static final int activity_result_to_zi=10404;
    public static final int activity_search=10405;
    public static final int activity_search_record_list=10406;
    public static final int activity_search_student=10407;
    public static final int activity_select_file=10408;
    public static final int activity_select_file_by_scan=10409;
    public static final int activity_select_picture=10410;
    public static final int activity_select_show=10411;
    public static final int activity_sex=10412;
    public static final int activity_shaixuan=10413;
    public static final int activity_share=10414;
    public static final int activity_shiting_list=10415;
    public static final int activity_shouju_details_info=10416;
    public static final int activity_shufa=10417;
    public static final int activity_shufa_edit=10418;
    public static final int activity_shufazitie=10419;
    public static final int activity_sport_entrance=10420;
    public static final int activity_sport_test=10421;
    public static final int activity_sport_test_preview=10422;
    public static final int activity_sport_test_template=10423;
    public static final int activity_student_add=10424;
    public static final int activity_student_all_kebie=10425;
    public static final int activity_student_all_kebie_zhuan=10426;
    public static final int activity_student_details=10427;
    public static final int activity_student_tingke=10428;
    public static final int activity_tuandui_manager=10429;
    public static final int activity_tuji_main=10430;
    public static final int activity_user_info=10431;
    public static final int activity_video=10432;
    /**
     * activity_web_view, activity_webview and activity_webview_content are three separate entries
     * (10433, 10434, 10435) whose names differ only by an underscore or a suffix. Choosing the
     * wrong one compiles without complaint but refers to a different value.
     */
    public static final int activity_web_view=10433;
    public static final int activity_webview=10434;
    public static final int activity_webview_content=10435;
    public static final int activity_word=10436;
    public static final int activity_xiaoqu_all=10437;
    public static final int activity_xieyi=10438;
    public static final int activity_xiezibaiban=10439;
    public static final int activity_yingxiao_video=10440;
    public static final int activity_yingxiao_video_details=10441;
    public static final int activity_yingxiao_video_question=10442;
    public static final int activity_yingxiao_video_search=10443;
    public static final int activity_yixiang_student_add=10444;
    public static final int activity_zfile_list=10445;
    /**
     * activity_zfile_list2 follows activity_zfile_list directly because the shorter name sorts
     * first. An entry inserted between them would shift every later number by one.
     */
    public static final int activity_zfile_list2=10446;
    public static final int activity_zfile_pic=10447;
    public static final int activity_zfile_qw=10448;
    public static final int activity_zfile_video_play=10449;
    public static final int activity_zhanghu=10450;
    public static final int activity_zhengshi_add=10451;
    public static final int activity_zhengshi_list=10452;
    public static final int activity_zhuangbiao_main=10453;
    public static final int activity_zitie=10454;
    public static final int activity_zitie2=10455;
    public static final int activity_zitie_all=10456;
    public static final int activity_zitie_list2=10457;
    public static final int activity_zitie_zuoping_list=10458;
    public static final int activity_zuoye_buzhi=10459;
    public static final int activity_zuoye_details=10460;
    public static final int activity_zuoye_dianping_details=10461;
    public static final int activity_zuoye_dianping_list=10462;
    public static final int activity_zuoye_teacher_remark=10463;
    public static final int adapter_add_lesson=10464;
    public static final int adapter_add_student=10465;
    public static final int adapter_all_deptrole=10466;
    public static final int adapter_all_kebie=10467;
    public static final int adapter_all_kebie_zhuan=10468;
    public static final int adapter_all_lesson=10469;
    public static final int adapter_all_lesson_item=10470;
    public static final int adapter_all_student=10471;
    public static final int adapter_art_image=10472;
    public static final int adapter_art_video=10473;
    public static final int adapter_art_video_details=10474;
    public static final int adapter_article_item=10475;
    public static final int adapter_banji_choose=10476;
    public static final int adapter_banji_item=10477;
    public static final int adapter_banji_list=10478;
    public static final int adapter_banji_shaixuan=10479;
    /**
     * The name is used exactly as spelled; code that refers to it must match that spelling.
     */
    public static final int adapter_bit_iamge_tv=10480;
    public static final int adapter_book=10481;
    public static final int adapter_book_category=10482;
    public static final int adapter_book_category_second=10483;
    public static final int adapter_book_category_third=10484;
    public static final int adapter_book_folder=10485;
    public static final int adapter_book_folder_file=10486;
    public static final int adapter_book_info=10487;
    public static final int adapter_buke=10488;
    public static final int adapter_buke_class=10489;
    public static final int adapter_caiwu_shiting=10490;
    public static final int adapter_campus=10491;
    public static final int adapter_campus_item=10492;
    public static final int adapter_campus_item_tv=10493;
    public static final int adapter_chaodai=10494;
    public static final int adapter_classroom_student=10495;
    public static final int adapter_clue_item=10496;
    public static final int adapter_clue_item_2=10497;
    public static final int adapter_clue_item_add=10498;
    public static final int adapter_color=10499;
    public static final int adapter_color_back=10500;
    public static final int adapter_comment=10501;
    public static final int adapter_contact=10502;
    public static final int adapter_contact_item=10503;
    public static final int adapter_contact_item_2=10504;
    public static final int adapter_contact_item_3=10505;
    public static final int adapter_create_album=10506;
    public static final int adapter_create_album_inner_list_item=10507;
    public static final int adapter_create_album_second=10508;
    public static final int adapter_create_catalog_first=10509;
    public static final int adapter_create_catalog_second=10510;
    public static final int adapter_create_column_list_orientation=10511;
    public static final int adapter_create_create_column=10512;
    public static final int adapter_create_discover=10513;
    public static final int adapter_create_edit_image=10514;
    public static final int adapter_create_image_page_bottom=10515;
    public static final int adapter_create_image_preview=10516;
  }
  /**
   * A single entry whose value, 11379, sits directly after menu's last value of 11378.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description=11379;
  }
  /**
   * 133 entries numbered 12709 to 12841 in steps of one, in name order (12841 - 12709 + 1 = 133).
   * The first value is well above plurals' 11379, so the shown classes do not overlap.
   */
  public static final class string {
    /**
     * The eight tiktok_open_ssl_ entries take consecutive values 12709 to 12716 in alphabetical
     * order of their suffixes, so continue sorts before error and expired.
     */
    public static final int tiktok_open_ssl_continue=12709;
    public static final int tiktok_open_ssl_error=12710;
    public static final int tiktok_open_ssl_expired=12711;
    public static final int tiktok_open_ssl_mismatched=12712;
    public static final int tiktok_open_ssl_notyetvalid=12713;
    public static final int tiktok_open_ssl_ok=12714;
    public static final int tiktok_open_ssl_untrusted=12715;
    public static final int tiktok_open_ssl_warning=12716;
    public static final int time_format=12717;
    public static final int tingyong=12718;
    public static final int tip_message=12719;
    public static final int tip_must_fill=12720;
    public static final int tip_psd=12721;
    public static final int tip_zhanghao=12722;
    public static final int tips_not_wifi=12723;
    public static final int tips_not_wifi_cancel=12724;
    public static final int tips_not_wifi_confirm=12725;
    public static final int tisheng_huiha=12726;
    public static final int tisheng_lianzi=12727;
    public static final int tisheng_sub_title=12728;
    public static final int tisheng_sucai=12729;
    public static final int tisheng_title=12730;
    public static final int title_local_storage=12731;
    public static final int title_local_storage_ex_song=12732;
    public static final int title_local_storage_song=12733;
    public static final int title_song_list=12734;
    public static final int toast_file_root=12735;
    public static final int today=12736;
    /**
     * tom1_pitch, tom2_pitch and tom3_pitch are three separate entries with values 12737 to 12739
     * that follow the digit in the name.
     */
    public static final int tom1_pitch=12737;
    public static final int tom2_pitch=12738;
    public static final int tom3_pitch=12739;
    public static final int touxiang=12740;
    public static final int triangle=12741;
    public static final int tue=12742;
    public static final int two_number=12743;
    public static final int two_people_mode=12744;
    public static final int two_string=12745;
    public static final int ucrop_crop=12746;
    public static final int ucrop_error_input_data_is_absent=12747;
    public static final int ucrop_gif_tag=12748;
    public static final int ucrop_label_edit_photo=12749;
    public static final int ucrop_label_original=12750;
    public static final int ucrop_menu_crop=12751;
    public static final int ucrop_mutate_exception_hint=12752;
    public static final int ucrop_rotate=12753;
    public static final int ucrop_scale=12754;
    public static final int undo=12755;
    public static final int undo_ok=12756;
    public static final int updating=12757;
    /**
     * The versionchecklib_ entries take consecutive values 12758 to 12770. Anything that depends
     * on them sitting together depends on no name being added between them in sort order.
     */
    public static final int versionchecklib_cancel=12758;
    public static final int versionchecklib_check_new_version=12759;
    public static final int versionchecklib_confirm=12760;
    public static final int versionchecklib_download_apkname=12761;
    public static final int versionchecklib_download_fail=12762;
    public static final int versionchecklib_download_fail_retry=12763;
    public static final int versionchecklib_download_finish=12764;
    public static final int versionchecklib_download_progress=12765;
    public static final int versionchecklib_downloading=12766;
    public static final int versionchecklib_progress=12767;
    public static final int versionchecklib_retry=12768;
    public static final int versionchecklib_version_service_runing=12769;
    public static final int versionchecklib_write_permission_deny=12770;
    public static final int vibrator=12771;
    public static final int view_custromprogressbarwidth_board=12772;
    public static final int view_custromprogressbarwidth_middle=12773;
    public static final int view_custromprogressbarwidth_thin=12774;
    public static final int wallet_buy_button_place_holder=12775;
    public static final int wed=12776;
    public static final int weixin_num=12777;
    public static final int wide=12778;
    public static final int wrong=12779;
    public static final int xiaoqu=12780;
    public static final int xiaoqu_name=12781;
    public static final int xiaowu=12782;
    public static final int xingbie=12783;
    public static final int xingming=12784;
    public static final int xpopup_cancel=12785;
    public static final int xpopup_ok=12786;
    public static final int xpopup_save=12787;
    public static final int yes=12788;
    public static final int yesterday=12789;
    public static final int yixiangdu=12790;
    public static final int yonghuming=12791;
    /**
     * Digits sort before letters, so the zfile_11_ entries come first among the zfile_ names and
     * take 12792 to 12794, ahead of zfile_cancel at 12795.
     */
    public static final int zfile_11_bad=12792;
    public static final int zfile_11_content=12793;
    public static final int zfile_11_title=12794;
    public static final int zfile_cancel=12795;
    public static final int zfile_down=12796;
    public static final int zfile_duplicate=12797;
    /**
     * The zfile_info_ entries take consecutive values 12798 to 12809. The order follows the
     * suffix, so loadding comes between duration and more.
     */
    public static final int zfile_info_duration=12798;
    public static final int zfile_info_loadding=12799;
    public static final int zfile_info_more=12800;
    public static final int zfile_info_name=12801;
    public static final int zfile_info_other=12802;
    public static final int zfile_info_path=12803;
    public static final int zfile_info_rename=12804;
    public static final int zfile_info_size=12805;
    public static final int zfile_info_time=12806;
    public static final int zfile_info_title=12807;
    public static final int zfile_info_type=12808;
    public static final int zfile_info_wh=12809;
    public static final int zfile_loading=12810;
    public static final int zfile_menu_down=12811;
    public static final int zfile_menu_order=12812;
    public static final int zfile_menu_show=12813;
    public static final int zfile_other=12814;
    public static final int zfile_path=12815;
    public static final int zfile_permission_bad=12816;
    public static final int zfile_permission_bad2=12817;
    public static final int zfile_permission_bad3=12818;
    public static final int zfile_pic=12819;
    public static final int zfile_qw_loading=12820;
    public static final int zfile_root_path=12821;
    public static final int zfile_select_forder=12822;
    public static final int zfile_sharedElement_pic=12823;
    public static final int zfile_sharedElement_video=12824;
    /**
     * The zfile_sort_ entries take consecutive values 12825 to 12832 in name order, not in any
     * order in which they might be shown.
     */
    public static final int zfile_sort_by_name=12825;
    public static final int zfile_sort_by_size=12826;
    public static final int zfile_sort_by_time=12827;
    public static final int zfile_sort_default=12828;
    public static final int zfile_sort_jx=12829;
    public static final int zfile_sort_ss=12830;
    public static final int zfile_sort_sx=12831;
    public static final int zfile_sort_title=12832;
    public static final int zfile_title=12833;
    public static final int zfile_txt=12834;
    public static final int zfile_video=12835;
    public static final int zhanghao=12836;
    public static final int zhiwei=12837;
    /**
     * These two names start with zifle rather than zfile. In name order they therefore follow
     * zhiwei instead of sitting among the zfile_ entries, and code must refer to them with this
     * exact spelling.
     */
    public static final int zifle_menu_hidden=12838;
    public static final int zifle_rename_title=12839;
    public static final int zuoye_lianxi=12840;
    /**
     * zuoye_teacher_name holds the highest value shown in any of the nested classes, 12841.
     */
    public static final int zuoye_teacher_name=12841;
  }
}
