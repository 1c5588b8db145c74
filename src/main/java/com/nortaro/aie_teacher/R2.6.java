package com.nortaro.aie_teacher;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * compiler copies the number into any class that uses it. If a value changes here, every class
 * that reads it must be recompiled, or it keeps the old number. Because they are constants, these
 * fields can also be used in annotation arguments and switch case labels, which would stop
 * compiling if the final modifier were removed.
 */
public final class R2 {
    /**
     * Style ids run without gaps from 13665 to 13800, which is 13800 - 13665 + 1 = 136 values, one
     * per field, with no repeats. The range stays clear of the string ids below (11380 to 11674),
     * so a style id can never equal a string id. A new entry must take a number outside both
     * ranges, or lookups by number will collide.
     */
    public static final class style {
        public static final int Widget_MaterialComponents_CheckedTextView=13665;

        public static final int Widget_MaterialComponents_Chip_Action=13666;

        public static final int Widget_MaterialComponents_Chip_Choice=13667;

        public static final int Widget_MaterialComponents_Chip_Entry=13668;

        public static final int Widget_MaterialComponents_Chip_Filter=13669;

        public static final int Widget_MaterialComponents_ChipGroup=13670;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=13671;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=13672;

        public static final int Widget_MaterialComponents_CompoundButton_Switch=13673;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=13674;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=13675;

        public static final int Widget_MaterialComponents_FloatingActionButton=13676;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=13677;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=13678;

        public static final int Widget_MaterialComponents_MaterialCalendar=13679;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day=13680;

        /**
         * This field is declared before the Day_Invalid, Day_Selected and Day_Today variants but
         * is numbered after them: 13684 against 13681 to 13683. Declaration order does not always
         * match numeric order, so sort or range-check by value, not by position in this file.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=13684;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=13681;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=13682;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=13683;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=13685;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=13686;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=13687;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=13688;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=13689;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=13690;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=13691;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=13692;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item=13693;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year=13694;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=13695;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=13696;

        public static final int Widget_MaterialComponents_NavigationView=13697;

        public static final int Widget_MaterialComponents_PopupMenu=13698;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=13699;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=13700;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow=13701;

        public static final int Widget_MaterialComponents_ShapeableImageView=13702;

        public static final int Widget_MaterialComponents_Slider=13703;

        public static final int Widget_MaterialComponents_Snackbar=13704;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth=13705;

        public static final int Widget_MaterialComponents_Snackbar_TextView=13706;

        public static final int Widget_MaterialComponents_TabLayout=13707;

        public static final int Widget_MaterialComponents_TabLayout_Colored=13708;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=13709;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=13710;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=13711;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=13712;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=13713;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=13714;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=13715;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=13716;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=13717;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=13718;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=13719;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=13720;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=13721;

        public static final int Widget_MaterialComponents_TextView=13722;

        public static final int Widget_MaterialComponents_Toolbar=13723;

        public static final int Widget_MaterialComponents_Toolbar_Primary=13724;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=13725;

        public static final int Widget_MaterialComponents_Toolbar_Surface=13726;

        public static final int Widget_MaterialComponents_Tooltip=13727;

        public static final int Widget_Support_CoordinatorLayout=13728;

        /**
         * The names are numbered with uppercase letters before underscore, and underscore before
         * lowercase letters. So the ZFile_ entries (13729 to 13734) come before the Zfile_ entries
         * (13735 and 13736), and those come before _XPopup_TransparentDialog (13737) and then the
         * lowercase names.
         */
        public static final int ZFile_BaseTheme=13729;

        public static final int ZFile_Common_Dialog=13730;

        public static final int ZFile_OverflowMenuStyle=13731;

        public static final int ZFile_ToolbarPopupTheme=13732;

        public static final int ZFile_ToolbarTheme=13733;

        public static final int ZFile_ToolbarTitleTextStyle=13734;

        /**
         * ZFile_ and Zfile_ differ only in letter case, yet they are separate constants with
         * different values. Picking the wrong one gives a different style without any compile
         * error.
         */
        public static final int Zfile_Dialog_Anim=13735;

        public static final int Zfile_Select_Folder_Dialog=13736;

        /**
         * A leading underscore is legal in a Java identifier, so this name needs no escaping. Its
         * value falls between the uppercase and lowercase groups, following the numbering order
         * described above.
         */
        public static final int _XPopup_TransparentDialog=13737;

        public static final int actionActivity=13738;

        public static final int alert_full_width=13739;

        public static final int anim_1=13740;

        public static final int black_normal_16=13741;

        public static final int black_normal_18=13742;

        public static final int black_normal_26=13743;

        public static final int bottom_1=13744;

        public static final int bottom_2=13745;

        public static final int bottom_anim=13746;

        public static final int bottom_anim2=13747;

        public static final int bottom_animation=13748;

        public static final int bubble_dialog=13749;

        public static final int checkbox=13750;

        public static final int checkbox1=13751;

        public static final int checkbox_style=13752;

        public static final int circle_myprogressbar=13753;

        public static final int circle_myprogressbar_myprogress=13754;

        public static final int cling_anim_style=13755;

        public static final int clueSecond=13756;

        /**
         * This is a separate constant from clueSecond (13756), numbered one after it at 13757. The
         * suffix is part of the name and does not change how the value is derived.
         */
        public static final int clueSecond_266efe=13757;

        public static final int clueThird=13758;

        public static final int customDialogStyle=13759;

        public static final int custom_dialog2=13760;

        public static final int dialog=13761;

        public static final int dialog3=13762;

        public static final int dialog_text_style=13763;

        public static final int dialog_title_style=13764;

        public static final int eg_style=13765;

        public static final int gray_normal_18=13766;

        public static final int gray_normal_26=13767;

        public static final int imgHuaRed=13768;

        public static final int imgLine=13769;

        public static final int imgNext=13770;

        public static final int imgSelectDuihao=13771;

        public static final int marginStateBar=13772;

        public static final int middle_1=13773;

        public static final int picker_view_scale_anim=13774;

        public static final int picker_view_slide_anim=13775;

        public static final int picture_WeChat_style=13776;

        public static final int picture_black_style=13777;

        public static final int picture_default_style=13778;

        public static final int s_dialog=13779;

        public static final int solo_seekbar_style=13780;

        public static final int switch_style=13781;

        public static final int threadFirst=13782;

        public static final int threadFirst_normal=13783;

        public static final int threadFirst_normal14=13784;

        public static final int toolbar_theme=13785;

        public static final int trans_theme=13786;

        public static final int transparentText=13787;

        public static final int ucrop_ImageViewWidgetIcon=13788;

        public static final int ucrop_TextViewCropAspectRatio=13789;

        public static final int ucrop_TextViewWidget=13790;

        public static final int ucrop_TextViewWidgetText=13791;

        public static final int ucrop_WrapperIconState=13792;

        public static final int ucrop_WrapperRotateButton=13793;

        public static final int versionCheckLibvtransparentTheme=13794;

        public static final int versioncheckLibAppTheme=13795;

        public static final int video_popup_toast_anim=13796;

        public static final int video_style_dialog_progress=13797;

        public static final int video_vertical_progressBar=13798;

        public static final int white_normal_12=13799;

        /**
         * This is the last style id. The next free number after this block is 13801.
         */
        public static final int white_normal_16=13800;

    }
    /**
     * The same rules apply as for the style block. Ids run without gaps from 11380 to 11674, which
     * is 11674 - 11380 + 1 = 295 values, each used once.
     */
    public static final class string {
        /**
         * The note names from here to MiddleGSharp take consecutive ids in name order, not pitch
         * order: Bottom, then DoubleHigh, then High, then Middle. For example, HighC is 11396
         * while MiddleC is 11408. Neither one note's id nor an interval can be computed by adding
         * an offset to another note's id, so each note must be looked up by its own constant.
         */
        public static final int BottomA=11380;

        public static final int BottomASharp=11381;

        public static final int BottomB=11382;

        public static final int BottomC=11383;

        public static final int BottomCSharp=11384;

        public static final int BottomD=11385;

        public static final int BottomDSharp=11386;

        public static final int BottomE=11387;

        public static final int BottomF=11388;

        public static final int BottomFSharp=11389;

        public static final int BottomG=11390;

        public static final int BottomGSharp=11391;

        /**
         * DoubleHighC is the only DoubleHigh entry. It sits between BottomGSharp (11391) and HighA
         * (11393) only because of name order.
         */
        public static final int DoubleHighC=11392;

        public static final int HighA=11393;

        public static final int HighASharp=11394;

        public static final int HighB=11395;

        public static final int HighC=11396;

        public static final int HighCSharp=11397;

        public static final int HighD=11398;

        public static final int HighDSharp=11399;

        public static final int HighE=11400;

        public static final int HighF=11401;

        public static final int HighFSharp=11402;

        public static final int HighG=11403;

        public static final int HighGSharp=11404;

        public static final int MiddleA=11405;

        public static final int MiddleASharp=11406;

        public static final int MiddleB=11407;

        /**
         * MiddleC is numbered after MiddleB, because A and B sort before C in name order. A loop
         * from MiddleC to MiddleB by increasing id would run backward and cover no notes.
         */
        public static final int MiddleC=11408;

        public static final int MiddleCSharp=11409;

        public static final int MiddleD=11410;

        public static final int MiddleDSharp=11411;

        public static final int MiddleE=11412;

        public static final int MiddleF=11413;

        public static final int MiddleFSharp=11414;

        public static final int MiddleG=11415;

        public static final int MiddleGSharp=11416;

        /**
         * The first lowercase-named string starts here, right after the last uppercase name,
         * MiddleGSharp (11416). This follows the rule that uppercase sorts before lowercase.
         */
        public static final int abc_action_bar_home_description=11417;

        public static final int abc_action_bar_up_description=11418;

        public static final int abc_action_menu_overflow_description=11419;

        public static final int abc_action_mode_done=11420;

        public static final int abc_activity_chooser_view_see_all=11421;

        public static final int abc_activitychooserview_choose_application=11422;

        public static final int abc_capital_off=11423;

        public static final int abc_capital_on=11424;

        public static final int abc_menu_alt_shortcut_label=11425;

        public static final int abc_menu_ctrl_shortcut_label=11426;

        public static final int abc_menu_delete_shortcut_label=11427;

        public static final int abc_menu_enter_shortcut_label=11428;

        public static final int abc_menu_function_shortcut_label=11429;

        public static final int abc_menu_meta_shortcut_label=11430;

        public static final int abc_menu_shift_shortcut_label=11431;

        public static final int abc_menu_space_shortcut_label=11432;

        public static final int abc_menu_sym_shortcut_label=11433;

        public static final int abc_prepend_shortcut_label=11434;

        public static final int abc_search_hint=11435;

        public static final int abc_searchview_description_clear=11436;

        public static final int abc_searchview_description_query=11437;

        public static final int abc_searchview_description_search=11438;

        public static final int abc_searchview_description_submit=11439;

        public static final int abc_searchview_description_voice=11440;

        public static final int abc_shareactionprovider_share_with=11441;

        public static final int abc_shareactionprovider_share_with_application=11442;

        public static final int abc_toolbar_collapse_description=11443;

        public static final int action_settings=11444;

        /**
         * addXiaoqu (11445) and add_xiaoqu (11465) are distinct constants with different values.
         * Their names differ only in camel case versus underscore. Code that picks one of them
         * will not see text stored under the other.
         */
        public static final int addXiaoqu=11445;

        public static final int add_effect=11446;

        public static final int add_lesson=11447;

        public static final int add_permission=11448;

        public static final int add_plugin_acousticbass=11449;

        public static final int add_plugin_cell=11450;

        public static final int add_plugin_distortion=11451;

        public static final int add_plugin_electric_pinao=11452;

        public static final int add_plugin_ensemble=11453;

        public static final int add_plugin_flute=11454;

        public static final int add_plugin_guitar=11455;

        public static final int add_plugin_hiphop=11456;

        public static final int add_plugin_jazz=11457;

        public static final int add_plugin_metal_kit=11458;

        public static final int add_plugin_nylon_guitar=11459;

        public static final int add_plugin_overdrive=11460;

        public static final int add_plugin_saporanosax=11461;

        public static final int add_plugin_violin=11462;

        public static final int add_plugin_yamaha=11463;

        public static final int add_project=11464;

        public static final int add_xiaoqu=11465;

        public static final int agentweb_camera=11466;

        public static final int agentweb_cancel=11467;

        public static final int agentweb_click_open=11468;

        public static final int agentweb_coming_soon_download=11469;

        public static final int agentweb_current_downloaded_length=11470;

        public static final int agentweb_current_downloading_progress=11471;

        public static final int agentweb_default_page_error=11472;

        public static final int agentweb_download=11473;

        public static final int agentweb_download_fail=11474;

        public static final int agentweb_download_task_has_been_exist=11475;

        public static final int agentweb_file_chooser=11476;

        public static final int agentweb_file_download=11477;

        public static final int agentweb_honeycomblow=11478;

        public static final int agentweb_leave=11479;

        public static final int agentweb_leave_app_and_go_other_page=11480;

        public static final int agentweb_loading=11481;

        public static final int agentweb_max_file_length_limit=11482;

        public static final int agentweb_tips=11483;

        public static final int agentweb_trickter=11484;

        /**
         * allKeshi (11485) comes before all_history_student (11486) because an uppercase letter
         * sorts before an underscore in the numbering. This is the same rule that sets the order
         * of the other mixed-case pairs.
         */
        public static final int allKeshi=11485;

        public static final int all_history_student=11486;

        public static final int all_message=11487;

        public static final int all_num=11488;

        public static final int all_shiting_student=11489;

        public static final int all_student=11490;

        public static final int all_tuandui_student=11491;

        public static final int all_yixiang_student=11492;

        public static final int all_zhengshi_student=11493;

        public static final int android_animations_lib_name=11494;

        public static final int androidx_camera_default_config_provider=11495;

        public static final int app_id=11496;

        public static final int app_name=11497;

        public static final int app_name_test=11498;

        public static final int app_welcome=11499;

        public static final int appbar_scrolling_view_behavior=11500;

        public static final int arc=11501;

        public static final int arc3p=11502;

        public static final int arc_cse=11503;

        public static final int area_full=11504;

        public static final int area_part=11505;

        public static final int array_labelallactivity=11506;

        public static final int array_labelbindnew=11507;

        public static final int array_labelshareactivity=11508;

        public static final int array_labelunbind=11509;

        public static final int auth_client_needs_enabling_title=11510;

        public static final int auth_client_needs_installation_title=11511;

        public static final int auth_client_needs_update_title=11512;

        public static final int auth_client_play_services_err_notification_msg=11513;

        public static final int auth_client_requested_by_msg=11514;

        public static final int auth_client_using_bad_version_title=11515;

        public static final int auth_google_play_services_client_facebook_display_name=11516;

        public static final int auth_google_play_services_client_google_display_name=11517;

        public static final int authorities=11518;

        public static final int auto=11519;

        public static final int back_arrow=11520;

        public static final int bad_network=11521;

        public static final int banji_name=11522;

        public static final int bass_acoustic_ins_text=11523;

        public static final int bass_picked_ins_text=11524;

        public static final int bass_slap_ins_text=11525;

        public static final int beeline=11526;

        public static final int bisector=11527;

        public static final int bottom_sheet_behavior=11528;

        public static final int bpm_summary=11529;

        public static final int bright_ins_text=11530;

        public static final int brush_AirBrush=11531;

        public static final int brush_BallpointPen=11532;

        public static final int brush_Bamboo1=11533;

        public static final int brush_Bamboo1Old=11534;

        public static final int brush_Bamboo2=11535;

        public static final int brush_Calligraphy=11536;

        public static final int brush_ColorlessOil=11537;

        public static final int brush_CombKnife=11538;

        public static final int brush_Creyon=11539;

        public static final int brush_Eraser=11540;

        public static final int brush_FeltPen=11541;

        public static final int brush_Finger=11542;

        public static final int brush_Fish=11543;

        public static final int brush_Flowers=11544;

        public static final int brush_HardEraser=11545;

        public static final int brush_HardPastel=11546;

        public static final int brush_HardPencil=11547;

        public static final int brush_ImageAcrylic=11548;

        public static final int brush_ImageAirBrush=11549;

        public static final int brush_ImageFish=11550;

        public static final int brush_ImageFlowers=11551;

        public static final int brush_ImageHardPastel=11552;

        public static final int brush_ImageImpress=11553;

        public static final int brush_ImageOil=11554;

        public static final int brush_ImageOilPastel=11555;

        public static final int brush_ImagePen=11556;

        public static final int brush_ImageRenoir=11557;

        public static final int brush_ImageSeurat=11558;

        public static final int brush_ImageVanGogh=11559;

        public static final int brush_ImageWaterColor=11560;

        public static final int brush_ImageWetCanvas=11561;

        public static final int brush_ImageWetSponge=11562;

        public static final int brush_InkPen=11563;

        public static final int brush_InkSpot=11564;

        public static final int brush_Knife1=11565;

        public static final int brush_Knife2=11566;

        public static final int brush_Oil=11567;

        public static final int brush_OilPastel=11568;

        public static final int brush_Pastel=11569;

        public static final int brush_Pen=11570;

        public static final int brush_SoftEraser=11571;

        public static final int brush_SoftPencil=11572;

        public static final int brush_Sponge=11573;

        public static final int brush_WaterColor=11574;

        public static final int brush_gangbi=11575;

        public static final int brush_labi=11576;

        public static final int brush_langhao=11577;

        public static final int brush_name_air=11578;

        public static final int brush_name_circle=11579;

        public static final int brush_name_dry=11580;

        public static final int brush_name_eraser=11581;

        public static final int brush_name_pencil=11582;

        public static final int brush_name_radial=11583;

        public static final int brush_name_sand=11584;

        public static final int brush_pencil=11585;

        public static final int brush_round=11586;

        public static final int brush_xiuli=11587;

        public static final int brush_yanghao=11588;

        public static final int brvah_load_end=11589;

        public static final int brvah_load_failed=11590;

        public static final int brvah_loading=11591;

        public static final int cabas_pitch=11592;

        public static final int cancel=11593;

        public static final int cat_cn=11594;

        public static final int cat_easy=11595;

        public static final int cat_hard=11596;

        public static final int cat_jap=11597;

        public static final int cat_korea=11598;

        public static final int cat_medium=11599;

        public static final int cd_brush_tools=11600;

        public static final int cd_palettes=11601;

        public static final int centerpt=11602;

        public static final int character_counter_content_description=11603;

        public static final int character_counter_overflowed_content_description=11604;

        public static final int character_counter_pattern=11605;

        public static final int check_notes=11606;

        public static final int check_sdcard=11607;

        public static final int chip_text=11608;

        /**
         * chooseName (11609) and choose_tune (11610) are adjacent only through name order. Nothing
         * else links their values.
         */
        public static final int chooseName=11609;

        public static final int choose_tune=11610;

        public static final int circle=11611;

        public static final int circle2p=11612;

        public static final int circle3p=11613;

        public static final int clap_pitch=11614;

        public static final int classroom_name=11615;

        public static final int clear=11616;

        public static final int clear_text_end_icon_content_description=11617;

        public static final int clientName=11618;

        public static final int close=11619;

        public static final int close_key_wait=11620;

        public static final int clue_name=11621;

        public static final int color_another=11622;

        public static final int common_android_wear_notification_needs_update_text=11623;

        public static final int common_android_wear_update_text=11624;

        public static final int common_android_wear_update_title=11625;

        public static final int common_google_play_services_api_unavailable_text=11626;

        public static final int common_google_play_services_enable_button=11627;

        public static final int common_google_play_services_enable_text=11628;

        public static final int common_google_play_services_enable_title=11629;

        public static final int common_google_play_services_error_notification_requested_by_msg=11630;

        public static final int common_google_play_services_install_button=11631;

        public static final int common_google_play_services_install_text_phone=11632;

        public static final int common_google_play_services_install_text_tablet=11633;

        public static final int common_google_play_services_install_title=11634;

        public static final int common_google_play_services_invalid_account_text=11635;

        public static final int common_google_play_services_invalid_account_title=11636;

        public static final int common_google_play_services_needs_enabling_title=11637;

        public static final int common_google_play_services_network_error_text=11638;

        public static final int common_google_play_services_network_error_title=11639;

        public static final int common_google_play_services_notification_needs_update_title=11640;

        public static final int common_google_play_services_notification_ticker=11641;

        public static final int common_google_play_services_sign_in_failed_text=11642;

        public static final int common_google_play_services_sign_in_failed_title=11643;

        public static final int common_google_play_services_unknown_issue=11644;

        public static final int common_google_play_services_unsupported_text=11645;

        public static final int common_google_play_services_unsupported_title=11646;

        public static final int common_google_play_services_update_button=11647;

        public static final int common_google_play_services_update_text=11648;

        public static final int common_google_play_services_update_title=11649;

        public static final int common_google_play_services_updating_text=11650;

        public static final int common_google_play_services_updating_title=11651;

        public static final int common_open_on_phone=11652;

        public static final int common_signin_button_text=11653;

        public static final int common_signin_button_text_long=11654;

        public static final int confirm=11655;

        public static final int contact_name=11656;

        public static final int contact_phone=11657;

        public static final int contect_fail=11658;

        public static final int contentDescription=11659;

        public static final int copy=11660;

        public static final int copy_failed=11661;

        public static final int copy_file=11662;

        public static final int correct=11663;

        /**
         * count_down, count_down_off and count_down_on take 11664 to 11666 in name order. A
         * shorter name sorts before any longer name that starts with it, so the base name always
         * comes first.
         */
        public static final int count_down=11664;

        public static final int count_down_off=11665;

        public static final int count_down_on=11666;

        public static final int count_growup=11667;

        public static final int cowbell_pitch=11668;

        public static final int crash_pitch=11669;

        public static final int createFail=11670;

        public static final int create_song_failed=11671;

        public static final int create_time=11672;

        public static final int crop__cancel=11673;

        /**
         * This is the last string id. The next free number after this block is 11675, which is
         * still well below the first style id, 13665.
         */
        public static final int crop__done=11674;

    }
}
