package com.nortaro.aie_teacher;

/*
 * Resource identifiers. The nested id class holds view and resource identifier
 * constants, each bound to a fixed integer value.
 */
public final class R2 {

    /**
     * Holds 514 public static final int fields whose values run from 0x250d through 0x270e with no
     * gaps. Each value is exactly one more than the one above it, so no two fields share a value.
     * That matters wherever several of these appear together as case labels in one switch, because
     * two equal case labels are a compile error.
     */
    public static final class id {
        /**
         * This is the first field, and 0x250d is 9485 in decimal. The field at position n in this
         * list, counting from 0, holds 9485 + n; for example, tvShiting at position 3 holds
         * 0x2510, which is 9488. Every field here is a constant variable, so the compiler copies
         * the literal into each class that reads it. If a value here changes, classes compiled
         * against the old number keep using it until they are recompiled.
         */
        public static final int tvShare = 0x250d;

        public static final int tvSharePoster = 0x250e;

        public static final int tvShishou = 0x250f;

        public static final int tvShiting = 0x2510;

        public static final int tvShitingAllHours = 0x2511;

        public static final int tvShitingEffectDate = 0x2512;

        public static final int tvShitingEndDate = 0x2513;

        public static final int tvShitingHours = 0x2514;

        public static final int tvShitingName = 0x2515;

        public static final int tvShitingPrice = 0x2516;

        public static final int tvShitingSave = 0x2517;

        public static final int tvShitingStartDate = 0x2518;

        public static final int tvShitingYuE = 0x2519;

        public static final int tvShoukuanType = 0x251a;

        public static final int tvShuju = 0x251b;

        public static final int tvSize = 0x251c;

        public static final int tvSkip = 0x251d;

        public static final int tvSourceTitle = 0x251e;

        public static final int tvStartDate = 0x251f;

        public static final int tvStartT = 0x2520;

        public static final int tvStartTime = 0x2521;

        public static final int tvState = 0x2522;

        public static final int tvStatus = 0x2523;

        public static final int tvStatusLeave = 0x2524;

        public static final int tvStatusNormal = 0x2525;

        public static final int tvStatusText = 0x2526;

        public static final int tvStatusTruant = 0x2527;

        public static final int tvStudentAge = 0x2528;

        public static final int tvStudentHeight = 0x2529;

        public static final int tvStudentInfo = 0x252a;

        public static final int tvStudentName = 0x252b;

        public static final int tvStudentNum = 0x252c;

        public static final int tvStudentPhone = 0x252d;

        public static final int tvStudentState = 0x252e;

        public static final int tvStudentTime = 0x252f;

        public static final int tvStudentWeight = 0x2530;

        public static final int tvSubHeader = 0x2531;

        public static final int tvSubTitle = 0x2532;

        public static final int tvSubTitleColumn = 0x2533;

        public static final int tvSubjectName = 0x2534;

        public static final int tvSubjectNext = 0x2535;

        public static final int tvSubjectSkip = 0x2536;

        public static final int tvSubmiDate = 0x2537;

        public static final int tvSubmit = 0x2538;

        public static final int tvSubmitEnglishEntrance = 0x2539;

        public static final int tvSubmitEnglishReadyTest = 0x253a;

        public static final int tvSubmitName = 0x253b;

        public static final int tvSubmitRemark = 0x253c;

        public static final int tvSucaiName = 0x253d;

        public static final int tvSudentName = 0x253e;

        public static final int tvSudentPhone = 0x253f;

        public static final int tvSudentScore = 0x2540;

        public static final int tvSum = 0x2541;

        public static final int tvSummit = 0x2542;

        public static final int tvSure = 0x2543;

        public static final int tvSurePay = 0x2544;

        public static final int tvSuzhi = 0x2545;

        public static final int tvTVName = 0x2546;

        public static final int tvTaacherDianping = 0x2547;

        public static final int tvTaiquanDaoLevel = 0x2548;

        public static final int tvTaiquanDaoSuccess = 0x2549;

        public static final int tvTaocanBuyHours = 0x254a;

        public static final int tvTaocanDelete = 0x254b;

        public static final int tvTaocanEdit = 0x254c;

        public static final int tvTaocanEffectDate = 0x254d;

        public static final int tvTaocanGiveHours = 0x254e;

        public static final int tvTaocanName = 0x254f;

        public static final int tvTaocanTotalPrice = 0x2550;

        public static final int tvTargetItem = 0x2551;

        public static final int tvTargetItemProgress1 = 0x2552;

        public static final int tvTargetItemProgress2 = 0x2553;

        public static final int tvTargetItemProgress3 = 0x2554;

        public static final int tvTargetItemProgress4 = 0x2555;

        public static final int tvTeacher = 0x2556;

        public static final int tvTeacherName = 0x2557;

        public static final int tvTeacherPost = 0x2558;

        public static final int tvTeacherRemark = 0x2559;

        public static final int tvTelephone = 0x255a;

        public static final int tvTemplate = 0x255b;

        public static final int tvTestInfo = 0x255c;

        public static final int tvTestReportName = 0x255d;

        public static final int tvTestResultLevel = 0x255e;

        public static final int tvTestResultRemark = 0x255f;

        public static final int tvTestResultSave = 0x2560;

        public static final int tvTestSave = 0x2561;

        public static final int tvTestTime = 0x2562;

        public static final int tvTextUnit = 0x2563;

        public static final int tvTextView = 0x2564;

        public static final int tvThirdLeft = 0x2565;

        public static final int tvThreadAll = 0x2566;

        public static final int tvThreadMy = 0x2567;

        public static final int tvThreadMyUnder = 0x2568;

        public static final int tvThreadNum = 0x2569;

        public static final int tvThreadRecycleNum = 0x256a;

        public static final int tvThreadSchoolNum = 0x256b;

        public static final int tvThreadTodoNum = 0x256c;

        public static final int tvTiTaiName = 0x256d;

        public static final int tvTiaoban = 0x256e;

        public static final int tvTime = 0x256f;

        public static final int tvTingke = 0x2570;

        public static final int tvTingkeEndDate = 0x2571;

        public static final int tvTingkeStartDate = 0x2572;

        public static final int tvTingkeSure = 0x2573;

        public static final int tvTip = 0x2574;

        public static final int tvTipCancel = 0x2575;

        public static final int tvTipContent = 0x2576;

        public static final int tvTipSure = 0x2577;

        public static final int tvTipSureOne = 0x2578;

        public static final int tvTipTitle = 0x2579;

        public static final int tvTisheng = 0x257a;

        public static final int tvTitle = 0x257b;

        public static final int tvTitleInner = 0x257c;

        public static final int tvTitleIntro = 0x257d;

        public static final int tvTitleLevel = 0x257e;

        public static final int tvTitleName = 0x257f;

        public static final int tvTitleTop = 0x2580;

        public static final int tvTitleType = 0x2581;

        public static final int tvTopic = 0x2582;

        public static final int tvTotal = 0x2583;

        public static final int tvTuixue = 0x2584;

        public static final int tvTwo = 0x2585;

        public static final int tvType = 0x2586;

        public static final int tvTypeName = 0x2587;

        public static final int tvUpload = 0x2588;

        public static final int tvUsedFun = 0x2589;

        public static final int tvUserDept = 0x258a;

        public static final int tvUserName = 0x258b;

        public static final int tvUserPhone = 0x258c;

        public static final int tvUserSchool = 0x258d;

        public static final int tvUserState = 0x258e;

        public static final int tvUserStatus = 0x258f;

        public static final int tvUserYinsi = 0x2590;

        public static final int tvVersionCode = 0x2591;

        public static final int tvVideo = 0x2592;

        public static final int tvVideoAnswerContent = 0x2593;

        /**
         * A name that extends another by a suffix sorts right after it. That is why this field is
         * one above tvVideoAnswerContent at 0x2593.
         */
        public static final int tvVideoAnswerContent_2 = 0x2594;

        public static final int tvVideoTime = 0x2595;

        public static final int tvVideoTitle = 0x2596;

        public static final int tvVideoTopic = 0x2597;

        public static final int tvVisitor = 0x2598;

        public static final int tvVoiceIconSeconds = 0x2599;

        public static final int tvVoiceSeconds = 0x259a;

        public static final int tvVoiceSpeechTip = 0x259b;

        public static final int tvWechatFile = 0x259c;

        public static final int tvWeifenban = 0x259d;

        public static final int tvWeipaike = 0x259e;

        public static final int tvWeixin = 0x259f;

        public static final int tvWelcome = 0x25a0;

        public static final int tvWenzi = 0x25a1;

        public static final int tvWenziOri = 0x25a2;

        public static final int tvWord = 0x25a3;

        public static final int tvWordItem = 0x25a4;

        public static final int tvWordPinyin = 0x25a5;

        public static final int tvWordSize = 0x25a6;

        public static final int tvXiakeTime = 0x25a7;

        public static final int tvXiaoqu = 0x25a8;

        public static final int tvXiaoquDes = 0x25a9;

        public static final int tvXiaoquItem = 0x25aa;

        public static final int tvXiegang = 0x25ab;

        public static final int tvXieyiYinsi = 0x25ac;

        public static final int tvXingbie = 0x25ad;

        public static final int tvXingqi = 0x25ae;

        public static final int tvXinzhi = 0x25af;

        public static final int tvXiujia = 0x25b0;

        public static final int tvXiuxue = 0x25b1;

        public static final int tvYifenban = 0x25b2;

        public static final int tvYingshou = 0x25b3;

        public static final int tvYingxiang = 0x25b4;

        public static final int tvYiwen = 0x25b5;

        public static final int tvYonghuxieyi = 0x25b6;

        public static final int tvYouhui = 0x25b7;

        public static final int tvYuyin = 0x25b8;

        public static final int tvYuyinXie = 0x25b9;

        public static final int tvZhanghao = 0x25ba;

        public static final int tvZhaoshengFrom = 0x25bb;

        public static final int tvZhengmianZhaoItemDes = 0x25bc;

        public static final int tvZhengmianZhaoItemTitle = 0x25bd;

        public static final int tvZhengmianZhaoTitle = 0x25be;

        public static final int tvZhengshi = 0x25bf;

        public static final int tvZhengshiEndDateKeshi = 0x25c0;

        public static final int tvZhengshiEndDateTaocan = 0x25c1;

        public static final int tvZhengshiSave = 0x25c2;

        public static final int tvZhengshiStartDateKeshi = 0x25c3;

        public static final int tvZhengshiStartDateTaocan = 0x25c4;

        public static final int tvZhengshiTotalPrice = 0x25c5;

        public static final int tvZhengshiVip = 0x25c6;

        public static final int tvZhijian = 0x25c7;

        public static final int tvZhiwei = 0x25c8;

        public static final int tvZhizhangOri = 0x25c9;

        public static final int tvZhongyaoXing = 0x25ca;

        public static final int tvZhongyaoXingContent = 0x25cb;

        public static final int tvZhongyaoXingEndTitle = 0x25cc;

        public static final int tvZhongyaoXingStartTitle = 0x25cd;

        public static final int tvZhuanZhengshi = 0x25ce;

        public static final int tvZhuanke = 0x25cf;

        public static final int tvZhuanxiao = 0x25d0;

        public static final int tvZhujie = 0x25d1;

        public static final int tvZhuti = 0x25d2;

        public static final int tvZip = 0x25d3;

        public static final int tvZipName = 0x25d4;

        public static final int tvZipSize = 0x25d5;

        public static final int tvZuoyeBanji = 0x25d6;

        public static final int tvZuoyeDate = 0x25d7;

        public static final int tvZuoyeKebie = 0x25d8;

        public static final int tvZuoyeNeirong = 0x25d9;

        public static final int tvZuoyeRemarkChangeText = 0x25da;

        public static final int tvZuoyeTeacher = 0x25db;

        /**
         * The names are in character-code order, and the values are handed out in that same order.
         * Because 'Z' (0x5A) sorts before '_' (0x5F), and '_' sorts before every lowercase letter,
         * all tvX camel-case names come before the tv_ names. Those in turn come before typeLine.
         * Inserting a name at its sorted place and renumbering would shift every later value up by
         * one.
         */
        public static final int tv_1 = 0x25dc;

        public static final int tv_1_popview = 0x25dd;

        public static final int tv_2 = 0x25de;

        public static final int tv_2_popview = 0x25df;

        public static final int tv_3 = 0x25e0;

        public static final int tv_4_popview = 0x25e1;

        public static final int tv_6_popview = 0x25e2;

        public static final int tv_PlayPause = 0x25e3;

        public static final int tv_Quit = 0x25e4;

        public static final int tv_Stop = 0x25e5;

        public static final int tv_actionbar_right = 0x25e6;

        public static final int tv_actionbar_title = 0x25e7;

        public static final int tv_actionbar_update = 0x25e8;

        public static final int tv_album = 0x25e9;

        public static final int tv_album_name = 0x25ea;

        public static final int tv_all = 0x25eb;

        public static final int tv_anjian_lidu_zhi = 0x25ec;

        public static final int tv_author = 0x25ed;

        public static final int tv_big = 0x25ee;

        public static final int tv_bottom_cancel = 0x25ef;

        public static final int tv_bottom_del = 0x25f0;

        public static final int tv_bottom_line_2 = 0x25f1;

        public static final int tv_bottom_one_percent = 0x25f2;

        public static final int tv_bottom_one_word = 0x25f3;

        public static final int tv_bottom_two_percent = 0x25f4;

        public static final int tv_bottom_two_word = 0x25f5;

        public static final int tv_brush_title = 0x25f6;

        public static final int tv_build_poster = 0x25f7;

        public static final int tv_cancel = 0x25f8;

        public static final int tv_cannel = 0x25f9;

        public static final int tv_char_detail = 0x25fa;

        public static final int tv_classify_name = 0x25fb;

        public static final int tv_clear = 0x25fc;

        public static final int tv_color = 0x25fd;

        public static final int tv_color_item = 0x25fe;

        public static final int tv_common_more = 0x25ff;

        public static final int tv_confirm = 0x2600;

        public static final int tv_content = 0x2601;

        public static final int tv_count = 0x2602;

        public static final int tv_current = 0x2603;

        public static final int tv_current_time = 0x2604;

        public static final int tv_decoration = 0x2605;

        public static final int tv_def = 0x2606;

        public static final int tv_del = 0x2607;

        public static final int tv_delete = 0x2608;

        public static final int tv_desc = 0x2609;

        public static final int tv_dialog = 0x260a;

        public static final int tv_diandu = 0x260b;

        public static final int tv_dis = 0x260c;

        public static final int tv_down_font = 0x260d;

        public static final int tv_duiqi = 0x260e;

        public static final int tv_duration = 0x260f;

        public static final int tv_empty = 0x2610;

        public static final int tv_enter_search = 0x2611;

        public static final int tv_error = 0x2612;

        public static final int tv_evolu = 0x2613;

        public static final int tv_fail_state = 0x2614;

        public static final int tv_fanti = 0x2615;

        public static final int tv_fei_hanzi = 0x2616;

        public static final int tv_finish = 0x2617;

        public static final int tv_flag = 0x2618;

        public static final int tv_folder_arrow = 0x2619;

        public static final int tv_folder_name = 0x261a;

        public static final int tv_font_name = 0x261b;

        public static final int tv_formart = 0x261c;

        public static final int tv_frame = 0x261d;

        public static final int tv_gif = 0x261e;

        public static final int tv_grade_name = 0x261f;

        public static final int tv_grade_text = 0x2620;

        public static final int tv_header_title = 0x2621;

        public static final int tv_index = 0x2622;

        public static final int tv_isGif = 0x2623;

        public static final int tv_item = 0x2624;

        public static final int tv_item_file_list = 0x2625;

        public static final int tv_item_file_list_desc = 0x2626;

        public static final int tv_item_select_sdcard = 0x2627;

        public static final int tv_jiepaiqi_bpm = 0x2628;

        public static final int tv_jiepaiqi_mode = 0x2629;

        public static final int tv_jieshi = 0x262a;

        public static final int tv_key = 0x262b;

        public static final int tv_know = 0x262c;

        public static final int tv_liandu = 0x262d;

        public static final int tv_loading = 0x262e;

        public static final int tv_long_chart = 0x262f;

        public static final int tv_main_title = 0x2630;

        public static final int tv_media_num = 0x2631;

        public static final int tv_msg = 0x2632;

        public static final int tv_musicStatus = 0x2633;

        public static final int tv_musicTime = 0x2634;

        public static final int tv_musicTotal = 0x2635;

        public static final int tv_music_dis = 0x2636;

        public static final int tv_music_time = 0x2637;

        public static final int tv_music_title = 0x2638;

        public static final int tv_name = 0x2639;

        public static final int tv_name_1 = 0x263a;

        public static final int tv_name_2 = 0x263b;

        public static final int tv_name_zhuang = 0x263c;

        public static final int tv_name_zhuang_sub = 0x263d;

        public static final int tv_new_bottom = 0x263e;

        public static final int tv_next = 0x263f;

        public static final int tv_nodata = 0x2640;

        public static final int tv_one = 0x2641;

        public static final int tv_opera_name = 0x2642;

        public static final int tv_page = 0x2643;

        public static final int tv_page_index = 0x2644;

        public static final int tv_pager_indicator = 0x2645;

        public static final int tv_paint_save = 0x2646;

        public static final int tv_paint_share = 0x2647;

        public static final int tv_painting_count = 0x2648;

        public static final int tv_percent = 0x2649;

        public static final int tv_perfectpiano = 0x264a;

        public static final int tv_pick_dialog_album = 0x264b;

        public static final int tv_pick_dialog_camera = 0x264c;

        public static final int tv_pin = 0x264d;

        public static final int tv_pinyin = 0x264e;

        public static final int tv_plugin = 0x264f;

        public static final int tv_pop_cancal = 0x2650;

        public static final int tv_pop_cancal2 = 0x2651;

        public static final int tv_pop_ok = 0x2652;

        public static final int tv_pop_ok2 = 0x2653;

        public static final int tv_progress = 0x2654;

        public static final int tv_prompt = 0x2655;

        public static final int tv_reset = 0x2656;

        public static final int tv_right = 0x2657;

        public static final int tv_right2 = 0x2658;

        public static final int tv_save = 0x2659;

        public static final int tv_score = 0x265a;

        public static final int tv_search = 0x265b;

        public static final int tv_selected = 0x265c;

        public static final int tv_setting = 0x265d;

        /**
         * This is a separate id from tvShare, even though the names differ only in case and an
         * underscore. 0x265e is 9822, which is 337 (0x151) above tvShare's 9485, so using one
         * where the other was meant still compiles.
         */
        public static final int tv_share = 0x265e;

        public static final int tv_shiwen = 0x265f;

        public static final int tv_sign = 0x2660;

        public static final int tv_speed_four = 0x2661;

        public static final int tv_speed_one = 0x2662;

        public static final int tv_speed_three = 0x2663;

        public static final int tv_speed_two = 0x2664;

        public static final int tv_state = 0x2665;

        public static final int tv_str = 0x2666;

        public static final int tv_stroke = 0x2667;

        public static final int tv_sub_title = 0x2668;

        public static final int tv_tab_title = 0x2669;

        public static final int tv_text = 0x266a;

        public static final int tv_texture = 0x266b;

        public static final int tv_thumb_size = 0x266c;

        public static final int tv_tip_one = 0x266d;

        public static final int tv_tip_two = 0x266e;

        public static final int tv_tips = 0x266f;

        public static final int tv_title = 0x2670;

        public static final int tv_title_2 = 0x2671;

        public static final int tv_top_one_percent = 0x2672;

        public static final int tv_top_two_percent = 0x2673;

        public static final int tv_top_two_word = 0x2674;

        public static final int tv_total_time = 0x2675;

        public static final int tv_tu = 0x2676;

        public static final int tv_unit_num = 0x2677;

        public static final int tv_upgrade_feature = 0x2678;

        public static final int tv_width = 0x2679;

        public static final int tv_word = 0x267a;

        public static final int tv_word_top_one = 0x267b;

        public static final int tv_yin = 0x267c;

        public static final int tv_yuantu = 0x267d;

        public static final int tv_yuyin = 0x267e;

        public static final int tv_zi = 0x267f;

        /**
         * This is the first field after the tv prefix block. The tv block runs from 0x250d to
         * 0x267f, which is 371 fields.
         */
        public static final int typeLine = 0x2680;

        public static final int ucrop = 0x2681;

        public static final int ucrop_frame = 0x2682;

        public static final int ucrop_photobox = 0x2683;

        public static final int ultraviewpager_page_container = 0x2684;

        public static final int unchecked = 0x2685;

        public static final int uniform = 0x2686;

        public static final int unlabeled = 0x2687;

        public static final int up = 0x2688;

        public static final int upper = 0x2689;

        public static final int useLogo = 0x268a;

        public static final int v_line_1 = 0x268b;

        public static final int v_line_2 = 0x268c;

        public static final int versionchecklib_failed_dialog_cancel = 0x268d;

        public static final int versionchecklib_failed_dialog_retry = 0x268e;

        public static final int versionchecklib_loading_dialog_cancel = 0x268f;

        public static final int versionchecklib_version_dialog_cancel = 0x2690;

        public static final int versionchecklib_version_dialog_commit = 0x2691;

        public static final int vertical = 0x2692;

        public static final int vertical_draw = 0x2693;

        public static final int vg_actionbar_left = 0x2694;

        public static final int vg_actionbar_right = 0x2695;

        public static final int video = 0x2696;

        public static final int videoArt = 0x2697;

        public static final int videoArtGsy = 0x2698;

        public static final int videoCreateLesson = 0x2699;

        public static final int videoDongzuo = 0x269a;

        public static final int videoGsy = 0x269b;

        public static final int videoOnly = 0x269c;

        public static final int videoPlayer = 0x269d;

        public static final int videoPlayer_button = 0x269e;

        public static final int videoSucai = 0x269f;

        public static final int videoTargetItem = 0x26a0;

        public static final int video_duration = 0x26a1;

        public static final int video_img = 0x26a2;

        public static final int video_line = 0x26a3;

        public static final int video_one = 0x26a4;

        public static final int video_play_preview = 0x26a5;

        public static final int video_player = 0x26a6;

        public static final int video_surface = 0x26a7;

        public static final int video_surface_container = 0x26a8;

        public static final int video_view = 0x26a9;

        public static final int view = 0x26aa;

        public static final int view1 = 0x26ab;

        public static final int view2 = 0x26ac;

        public static final int viewAnimator = 0x26ad;

        public static final int viewBorder = 0x26ae;

        public static final int viewBottomLine = 0x26af;

        public static final int viewClickMask = 0x26b0;

        public static final int viewLine = 0x26b1;

        public static final int viewPager = 0x26b2;

        public static final int viewPager2 = 0x26b3;

        public static final int viewPagerBook = 0x26b4;

        public static final int viewPagerData = 0x26b5;

        public static final int viewPagerDetails = 0x26b6;

        public static final int viewPagerImage = 0x26b7;

        public static final int viewPagerY = 0x26b8;

        public static final int viewSwitcher = 0x26b9;

        public static final int view_blank = 0x26ba;

        public static final int view_bottom = 0x26bb;

        public static final int view_bottom_line = 0x26bc;

        public static final int view_color = 0x26bd;

        public static final int view_count_tag = 0x26be;

        public static final int view_decoration = 0x26bf;

        public static final int view_divider = 0x26c0;

        public static final int view_header = 0x26c1;

        public static final int view_image_watcher = 0x26c2;

        public static final int view_index_tag = 0x26c3;

        public static final int view_offset_helper = 0x26c4;

        public static final int view_overlay = 0x26c5;

        public static final int view_pager = 0x26c6;

        public static final int view_placeholder = 0x26c7;

        public static final int view_right = 0x26c8;

        public static final int view_role = 0x26c9;

        public static final int view_tag = 0x26ca;

        public static final int view_tree_lifecycle_owner = 0x26cb;

        public static final int view_tree_saved_state_registry_owner = 0x26cc;

        public static final int view_tree_view_model_store_owner = 0x26cd;

        public static final int viewfinderView = 0x26ce;

        public static final int viewpager = 0x26cf;

        public static final int viewpagerGuide = 0x26d0;

        public static final int viewpagerMain = 0x26d1;

        public static final int viewpager_selector = 0x26d2;

        public static final int viewpager_selector_theme = 0x26d3;

        public static final int vip_hor = 0x26d4;

        public static final int vip_ver = 0x26d5;

        public static final int visible = 0x26d6;

        public static final int visible_removing_fragment_view_tag = 0x26d7;

        public static final int volumePercentage = 0x26d8;

        public static final int volumeSeekBar = 0x26d9;

        public static final int volumeTextViewLabel = 0x26da;

        public static final int volume_progressbar = 0x26db;

        public static final int vpDetails = 0x26dc;

        public static final int vpImage = 0x26dd;

        public static final int vpJiameng = 0x26de;

        public static final int vpThreadInfo = 0x26df;

        public static final int vp_layout = 0x26e0;

        public static final int vp_month = 0x26e1;

        public static final int vp_select_file_scan = 0x26e2;

        public static final int vp_week = 0x26e3;

        public static final int webDes = 0x26e4;

        public static final int webView = 0x26e5;

        public static final int webViewBrandHome = 0x26e6;

        public static final int web_parent_layout_id = 0x26e7;

        public static final int web_view = 0x26e8;

        public static final int white_color = 0x26e9;

        public static final int widget_container = 0x26ea;

        public static final int widget_control_bar = 0x26eb;

        public static final int widget_string_1 = 0x26ec;

        public static final int widget_string_2 = 0x26ed;

        public static final int widget_string_3 = 0x26ee;

        public static final int widget_string_4 = 0x26ef;

        public static final int widget_string_5 = 0x26f0;

        public static final int widget_string_6 = 0x26f1;

        public static final int withText = 0x26f2;

        public static final int withinBounds = 0x26f3;

        public static final int word_btns_layout = 0x26f4;

        public static final int wrap = 0x26f5;

        public static final int wrap_content = 0x26f6;

        public static final int wrap_reverse = 0x26f7;

        public static final int wrapper_controls = 0x26f8;

        public static final int wrapper_reset_rotate = 0x26f9;

        public static final int wrapper_rotate_by_angle = 0x26fa;

        public static final int wrapper_states = 0x26fb;

        public static final int wv_container = 0x26fc;

        public static final int xpopup_divider = 0x26fd;

        public static final int xpopup_divider_h = 0x26fe;

        public static final int xrv_list = 0x26ff;

        public static final int year = 0x2700;

        public static final int zero_corner_chip = 0x2701;

        public static final int zfile_2rootLayout = 0x2702;

        public static final int zfile_dialog_info_down = 0x2703;

        public static final int zfile_dialog_info_fileDate = 0x2704;

        public static final int zfile_dialog_info_fileDuration = 0x2705;

        public static final int zfile_dialog_info_fileDurationLayout = 0x2706;

        public static final int zfile_dialog_info_fileFBL = 0x2707;

        public static final int zfile_dialog_info_fileFBLLayout = 0x2708;

        public static final int zfile_dialog_info_fileName = 0x2709;

        public static final int zfile_dialog_info_fileOther = 0x270a;

        public static final int zfile_dialog_info_filePath = 0x270b;

        public static final int zfile_dialog_info_fileSize = 0x270c;

        public static final int zfile_dialog_info_fileType = 0x270d;

        /**
         * This is the last field, and 0x270e is 9998. That gives 9998 − 9485 + 1 = 514 fields in
         * all. A field added here as 0x270f keeps every value unique but only keeps the name order
         * if its name sorts after this one.
         */
        public static final int zfile_dialog_info_moreBox = 0x270e;
    }
}
