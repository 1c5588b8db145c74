package com.nortaro.aie_teacher;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * javac copies the value into every class that reads it, and those classes keep the old number
 * until they are recompiled. Because they are constants, they can also serve as case labels in a
 * switch. All values here are distinct and run from 15470 to 15825, with each number used once.
 */
public final class R2 {
    public static final class styleable {
        /**
         * The android_ entries take 15470 to 15476 in an order unrelated to their names, starting
         * with windowAnimationStyle. After them, preserveIconSpacing 15477 and subMenuArrow 15478
         * go back to name order.
         */
        public static final int MenuView_android_windowAnimationStyle = 15470;
        public static final int MenuView_android_itemTextAppearance = 15471;
        public static final int MenuView_android_horizontalDivider = 15472;
        public static final int MenuView_android_verticalDivider = 15473;
        public static final int MenuView_android_headerBackground = 15474;
        public static final int MenuView_android_itemBackground = 15475;
        public static final int MenuView_android_itemIconDisabledAlpha = 15476;
        public static final int MenuView_preserveIconSpacing = 15477;
        public static final int MenuView_subMenuArrow = 15478;
        /**
         * Declaration order is not numeric order. Apart from the android_ entries, values in a
         * group rise with the character-code order of the suffix: diagonalsColor 15479, label
         * 15480, labelBackgroundColor 15481, labelColor 15482, showDiagonals 15483, showLabel
         * 15484.
         */
        public static final int MockView_mock_showDiagonals = 15483;
        public static final int MockView_mock_diagonalsColor = 15479;
        public static final int MockView_mock_labelColor = 15482;
        public static final int MockView_mock_label = 15480;
        public static final int MockView_mock_showLabel = 15484;
        public static final int MockView_mock_labelBackgroundColor = 15481;
        /**
         * Each group takes a consecutive range, and the groups are ordered by prefix. Where one
         * prefix begins another, the shorter one comes first. Motion holds 15485 to 15490 and
         * MotionHelper holds 15491 to 15492, even though 'H' sorts before '_'.
         */
        public static final int Motion_animate_relativeTo = 15485;
        public static final int Motion_drawPath = 15486;
        public static final int Motion_motionPathRotate = 15487;
        public static final int Motion_motionStagger = 15488;
        public static final int Motion_pathMotionArc = 15489;
        public static final int Motion_transitionEasing = 15490;
        public static final int MotionHelper_onShow = 15492;
        public static final int MotionHelper_onHide = 15491;
        public static final int MotionLayout_currentState = 15494;
        public static final int MotionLayout_layoutDescription = 15495;
        public static final int MotionLayout_motionDebug = 15496;
        public static final int MotionLayout_motionProgress = 15497;
        public static final int MotionLayout_applyMotionScene = 15493;
        public static final int MotionLayout_showPaths = 15498;
        public static final int MotionScene_defaultDuration = 15499;
        public static final int MotionScene_layoutDuringTransition = 15500;
        public static final int MotionTelltales_telltales_tailColor = 15501;
        public static final int MotionTelltales_telltales_velocityMode = 15503;
        public static final int MotionTelltales_telltales_tailScale = 15502;
        public static final int MsgView_mv_isWidthHeightEqual = 15507;
        public static final int MsgView_mv_cornerRadius = 15505;
        public static final int MsgView_mv_strokeColor = 15508;
        public static final int MsgView_mv_strokeWidth = 15509;
        public static final int MsgView_mv_isRadiusHalfHeight = 15506;
        public static final int MsgView_mv_backgroundColor = 15504;
        public static final int MyCircleImageView_sd_civ_border_color = 15510;
        public static final int MyCircleImageView_sd_civ_border_overlay = 15511;
        public static final int MyCircleImageView_sd_civ_border_width = 15512;
        public static final int MyCircleImageView_sd_civ_circle_background_color = 15513;
        public static final int MyCircleImageView_sd_civ_fill_color = 15514;
        public static final int NavigationView_android_background = 15515;
        public static final int NavigationView_android_maxWidth = 15517;
        public static final int NavigationView_android_fitsSystemWindows = 15516;
        public static final int NavigationView_headerLayout = 15519;
        public static final int NavigationView_itemHorizontalPadding = 15521;
        public static final int NavigationView_itemTextColor = 15534;
        public static final int NavigationView_itemMaxLines = 15525;
        public static final int NavigationView_elevation = 15518;
        public static final int NavigationView_menu = 15535;
        public static final int NavigationView_itemIconPadding = 15522;
        public static final int NavigationView_itemTextAppearance = 15533;
        public static final int NavigationView_itemIconTint = 15524;
        public static final int NavigationView_itemBackground = 15520;
        public static final int NavigationView_itemIconSize = 15523;
        public static final int NavigationView_itemShapeInsetEnd = 15530;
        public static final int NavigationView_itemShapeAppearanceOverlay = 15527;
        public static final int NavigationView_itemShapeInsetStart = 15531;
        public static final int NavigationView_itemShapeFillColor = 15528;
        public static final int NavigationView_itemShapeInsetBottom = 15529;
        public static final int NavigationView_itemShapeAppearance = 15526;
        public static final int NavigationView_itemShapeInsetTop = 15532;
        public static final int OnClick_targetId = 15537;
        public static final int OnClick_clickAction = 15536;
        public static final int OnSwipe_dragThreshold = 15540;
        public static final int OnSwipe_dragDirection = 15538;
        public static final int OnSwipe_limitBoundsTo = 15541;
        public static final int OnSwipe_maxVelocity = 15543;
        public static final int OnSwipe_nestedScrollFlags = 15545;
        public static final int OnSwipe_touchRegionId = 15549;
        public static final int OnSwipe_maxAcceleration = 15542;
        public static final int OnSwipe_dragScale = 15539;
        public static final int OnSwipe_moveWhenScrollAtTop = 15544;
        public static final int OnSwipe_touchAnchorSide = 15548;
        public static final int OnSwipe_touchAnchorId = 15547;
        public static final int OnSwipe_onTouchUp = 15546;
        public static final int OverlapListLayout_image_max_count = 15550;
        public static final int OverlapListLayout_image_offset = 15551;
        public static final int OverlapListLayout_image_size = 15552;
        public static final int PagingIndicator_arrowRadius = 15555;
        public static final int PagingIndicator_arrowBgColor = 15553;
        public static final int PagingIndicator_arrowColor = 15554;
        public static final int PagingIndicator_lbDotRadius = 15559;
        public static final int PagingIndicator_dotBgColor = 15556;
        public static final int PagingIndicator_dotToArrowGap = 15557;
        public static final int PagingIndicator_dotToDotGap = 15558;
        public static final int PaintBoard_playGround = 15560;
        /**
         * Sorting uses the whole suffix. So layout_marginPercent 15566 falls between
         * layout_marginLeftPercent 15565 and layout_marginRightPercent 15567, and does not head
         * the margin entries.
         */
        public static final int PercentLayout_Layout_layout_minWidthPercent = 15573;
        public static final int PercentLayout_Layout_layout_aspectRatio = 15561;
        public static final int PercentLayout_Layout_layout_heightPercent = 15562;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 15564;
        public static final int PercentLayout_Layout_layout_paddingRightPercent = 15577;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 15565;
        public static final int PercentLayout_Layout_layout_maxHeightPercent = 15570;
        public static final int PercentLayout_Layout_layout_textSizePercent = 15579;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 15569;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 15568;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 15567;
        public static final int PercentLayout_Layout_layout_maxWidthPercent = 15571;
        public static final int PercentLayout_Layout_layout_marginPercent = 15566;
        public static final int PercentLayout_Layout_layout_widthPercent = 15580;
        public static final int PercentLayout_Layout_layout_paddingBottomPercent = 15574;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 15563;
        public static final int PercentLayout_Layout_layout_paddingTopPercent = 15578;
        public static final int PercentLayout_Layout_layout_paddingPercent = 15576;
        public static final int PercentLayout_Layout_layout_minHeightPercent = 15572;
        public static final int PercentLayout_Layout_layout_paddingLeftPercent = 15575;
        /**
         * When two prefixes differ before either one ends, character codes decide. 'E' sorts
         * before '_', so PhotoEditorView takes 15581 and Photo_Brush starts at 15582.
         */
        public static final int PhotoEditorView_photo_src = 15581;
        /**
         * This is the largest group, with 63 values from 15582 to 15644. Every later group's range
         * starts after it.
         */
        public static final int Photo_Brush_jitterHue = 15601;
        public static final int Photo_Brush_thumb = 15638;
        public static final int Photo_Brush_traceMode = 15639;
        public static final int Photo_Brush_maskRoundRadius = 15624;
        public static final int Photo_Brush_textureDepth = 15635;
        public static final int Photo_Brush_useFirstJitter = 15641;
        public static final int Photo_Brush_useDeviceAngle = 15640;
        public static final int Photo_Brush_autoStrokeLength = 15588;
        public static final int Photo_Brush_useFlowingAngle = 15642;
        public static final int Photo_Brush_colorPatchAlpha = 15590;
        public static final int Photo_Brush_eclipseRadius = 15595;
        public static final int Photo_Brush_headTail = 15596;
        public static final int Photo_Brush_innerRadius = 15598;
        public static final int Photo_Brush_useThread = 15644;
        public static final int Photo_Brush_autoStrokeJointPitch = 15587;
        /**
         * The ten mask entries take 15614 to 15623 in digit order. Ordering is by character, so a
         * name ending in 10 would sort between Array1 and Array2, not after Array9.
         */
        public static final int Photo_Brush_maskImageArray0 = 15614;
        public static final int Photo_Brush_maskImageArray1 = 15615;
        public static final int Photo_Brush_maskImageArray2 = 15616;
        public static final int Photo_Brush_maskImageArray3 = 15617;
        public static final int Photo_Brush_maskImageArray4 = 15618;
        public static final int Photo_Brush_maskImageArray5 = 15619;
        public static final int Photo_Brush_maskImageArray6 = 15620;
        public static final int Photo_Brush_maskImageArray7 = 15621;
        public static final int Photo_Brush_maskImageArray8 = 15622;
        public static final int Photo_Brush_maskImageArray9 = 15623;
        public static final int Photo_Brush_eclipseOffsetY = 15594;
        public static final int Photo_Brush_maxSize = 15626;
        public static final int Photo_Brush_name = 15628;
        public static final int Photo_Brush_jitterBrightness = 15600;
        public static final int Photo_Brush_alpha = 15582;
        public static final int Photo_Brush_textureType = 15636;
        public static final int Photo_Brush_useSmudging = 15643;
        public static final int Photo_Brush_lineEndSpeedLength = 15610;
        public static final int Photo_Brush_lineTaperFadeLength = 15611;
        public static final int Photo_Brush_threadPriority = 15637;
        public static final int Photo_Brush_lineEndAlphaScale = 15607;
        public static final int Photo_Brush_smudgingPatchAlpha = 15632;
        public static final int Photo_Brush_jitterSaturation = 15602;
        public static final int Photo_Brush_eclipseOffsetX = 15593;
        public static final int Photo_Brush_autoStrokeCount = 15585;
        public static final int Photo_Brush_angleJitter = 15584;
        public static final int Photo_Brush_size = 15631;
        public static final int Photo_Brush_angle = 15583;
        public static final int Photo_Brush_isEraser = 15599;
        public static final int Photo_Brush_outerRadius = 15629;
        public static final int Photo_Brush_preview = 15630;
        public static final int Photo_Brush_maskWidth = 15625;
        public static final int Photo_Brush_lineTaperStartLength = 15612;
        public static final int Photo_Brush_lineEndFadeLength = 15608;
        public static final int Photo_Brush_coloringType = 15591;
        public static final int Photo_Brush_layerForeground = 15604;
        public static final int Photo_Brush_autoStrokeDistribution = 15586;
        public static final int Photo_Brush_layerMaskedShader = 15606;
        public static final int Photo_Brush_layerMask = 15605;
        public static final int Photo_Brush_autoStrokeStraight = 15589;
        public static final int Photo_Brush_iconId = 15597;
        public static final int Photo_Brush_maskDrawable = 15613;
        public static final int Photo_Brush_lineEndSizeScale = 15609;
        public static final int Photo_Brush_defaultColor = 15592;
        public static final int Photo_Brush_layerBackground = 15603;
        public static final int Photo_Brush_spread = 15634;
        public static final int Photo_Brush_spacing = 15633;
        public static final int Photo_Brush_minSize = 15627;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 15649;
        public static final int PictureLongScaleImageView_panEnabled = 15646;
        public static final int PictureLongScaleImageView_assetName = 15645;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 15647;
        public static final int PictureLongScaleImageView_src = 15648;
        public static final int PictureLongScaleImageView_zoomEnabled = 15650;
        public static final int PopupWindow_android_popupBackground = 15651;
        public static final int PopupWindow_overlapAnchor = 15653;
        public static final int PopupWindow_android_popupAnimationStyle = 15652;
        /**
         * This single value, 15654, comes right after PopupWindow's 15651 to 15653 by the
         * shorter-prefix rule.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 15654;
        public static final int PreviewView_scaleType = 15656;
        public static final int PreviewView_implementationMode = 15655;
        /**
         * android_visibility 15657 comes before android_alpha 15658, another case of android_
         * entries not following their names. layout_constraintTag 15659 then starts name order.
         */
        public static final int PropertySet_android_visibility = 15657;
        public static final int PropertySet_motionProgress = 15660;
        public static final int PropertySet_android_alpha = 15658;
        public static final int PropertySet_layout_constraintTag = 15659;
        public static final int PropertySet_visibilityMode = 15661;
        public static final int RangeSlider_values = 15662;
        /**
         * RecycleListView (15663 to 15664) comes before RecyclerView (15665 to 15676) because 'L'
         * sorts before 'r'.
         */
        public static final int RecycleListView_paddingTopNoTitle = 15664;
        public static final int RecycleListView_paddingBottomNoButtons = 15663;
        /**
         * The android_ entries come first here as well: orientation 15665, clipToPadding 15666,
         * descendantFocusability 15667. fastScrollEnabled then resumes name order at 15668.
         */
        public static final int RecyclerView_android_orientation = 15665;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 15669;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 15671;
        public static final int RecyclerView_stackFromEnd = 15676;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 15672;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 15670;
        public static final int RecyclerView_reverseLayout = 15674;
        public static final int RecyclerView_android_descendantFocusability = 15667;
        public static final int RecyclerView_layoutManager = 15673;
        public static final int RecyclerView_fastScrollEnabled = 15668;
        public static final int RecyclerView_android_clipToPadding = 15666;
        public static final int RecyclerView_spanCount = 15675;
        public static final int RoundedImageView_riv_corner_radius_top_left = 15683;
        public static final int RoundedImageView_riv_corner_radius = 15680;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 15681;
        public static final int RoundedImageView_riv_oval = 15686;
        public static final int RoundedImageView_riv_border_width = 15679;
        public static final int RoundedImageView_riv_corner_radius_top_right = 15684;
        public static final int RoundedImageView_riv_tile_mode = 15687;
        public static final int RoundedImageView_riv_tile_mode_x = 15688;
        public static final int RoundedImageView_android_scaleType = 15677;
        public static final int RoundedImageView_riv_border_color = 15678;
        public static final int RoundedImageView_riv_tile_mode_y = 15689;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 15682;
        public static final int RoundedImageView_riv_mutate_background = 15685;
        /**
         * A group with a single attribute still uses one number. Scale is 15690 and
         * ScrimInsetsFrameLayout is 15691. Then ScrollBar takes 15692 to 15695 and
         * ScrollingViewBehavior_Layout takes 15696, because 'B' sorts before 'i'.
         */
        public static final int Scale_disappearedScale = 15690;
        public static final int ScrimInsetsFrameLayout_insetForeground = 15691;
        public static final int ScrollBar_sb_handlerColor = 15692;
        public static final int ScrollBar_sb_horizontal = 15693;
        public static final int ScrollBar_sb_indicatorColor = 15694;
        public static final int ScrollBar_sb_indicatorTextColor = 15695;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 15696;
        /**
         * The android_ entries hold 15697 to 15700, with android_maxWidth placed before
         * android_inputType. The rest follow in name order from closeIcon at 15701. That is why
         * iconifiedByDefault, declared first, is 15705.
         */
        public static final int SearchView_iconifiedByDefault = 15705;
        public static final int SearchView_android_imeOptions = 15700;
        public static final int SearchView_queryHint = 15708;
        public static final int SearchView_voiceIcon = 15713;
        public static final int SearchView_android_maxWidth = 15698;
        public static final int SearchView_closeIcon = 15701;
        public static final int SearchView_queryBackground = 15707;
        public static final int SearchView_android_inputType = 15699;
        public static final int SearchView_goIcon = 15704;
        public static final int SearchView_layout = 15706;
        public static final int SearchView_commitIcon = 15702;
        public static final int SearchView_submitBackground = 15711;
        public static final int SearchView_suggestionRowLayout = 15712;
        public static final int SearchView_defaultQueryHint = 15703;
        public static final int SearchView_searchIcon = 15710;
        public static final int SearchView_searchHintIcon = 15709;
        public static final int SearchView_android_focusable = 15697;
        /**
         * Uppercase letters sort before lowercase ones. So tl_textAllCaps 15733, tl_textBold
         * 15734, tl_textSelectColor 15735 and tl_textUnselectColor 15736 all come before
         * tl_textsize 15737.
         */
        public static final int SegmentTabLayout_tl_bar_color = 15714;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 15715;
        public static final int SegmentTabLayout_tl_indicator_color = 15723;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 15724;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 15716;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 15726;
        public static final int SegmentTabLayout_tl_divider_padding = 15718;
        public static final int SegmentTabLayout_tl_tab_width = 15732;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15729;
        public static final int SegmentTabLayout_tl_tab_padding = 15730;
        public static final int SegmentTabLayout_tl_indicator_height = 15725;
        public static final int SegmentTabLayout_tl_textUnselectColor = 15736;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 15721;
        public static final int SegmentTabLayout_tl_textBold = 15734;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 15720;
        public static final int SegmentTabLayout_tl_tab_space_equal = 15731;
        public static final int SegmentTabLayout_tl_divider_width = 15719;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 15727;
        public static final int SegmentTabLayout_tl_textsize = 15737;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 15728;
        public static final int SegmentTabLayout_tl_textAllCaps = 15733;
        public static final int SegmentTabLayout_tl_textSelectColor = 15735;
        public static final int SegmentTabLayout_tl_divider_color = 15717;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 15722;
        /**
         * The same case rule applies between groups. "SegmentTab" has 'T' where "Segmented" has
         * 'e', so this group starts at 15738, right after SegmentTabLayout ends at 15737.
         */
        public static final int SegmentedGroup_sc_tint_color = 15741;
        public static final int SegmentedGroup_sc_border_width = 15738;
        public static final int SegmentedGroup_sc_checked_text_color = 15739;
        public static final int SegmentedGroup_sc_unchecked_tint_color = 15742;
        public static final int SegmentedGroup_sc_corner_radius = 15740;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 15745;
        public static final int ShapeAppearance_cornerSize = 15748;
        public static final int ShapeAppearance_cornerSizeTopLeft = 15751;
        public static final int ShapeAppearance_cornerSizeTopRight = 15752;
        public static final int ShapeAppearance_cornerSizeBottomRight = 15750;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 15749;
        public static final int ShapeAppearance_cornerFamilyTopRight = 15747;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 15744;
        public static final int ShapeAppearance_cornerFamily = 15743;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 15746;
        public static final int ShapeableImageView_shapeAppearance = 15753;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 15754;
        public static final int ShapeableImageView_strokeColor = 15755;
        public static final int ShapeableImageView_strokeWidth = 15756;
        public static final int SimpleDraweeView_actualImageScaleType = 15758;
        public static final int SimpleDraweeView_placeholderImageScaleType = 15766;
        public static final int SimpleDraweeView_failureImage = 15762;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 15767;
        public static final int SimpleDraweeView_viewAspectRatio = 15787;
        public static final int SimpleDraweeView_progressBarImage = 15769;
        public static final int SimpleDraweeView_overlayImage = 15764;
        public static final int SimpleDraweeView_failureImageScaleType = 15763;
        public static final int SimpleDraweeView_roundingBorderPadding = 15785;
        public static final int SimpleDraweeView_roundingBorderWidth = 15786;
        public static final int SimpleDraweeView_roundBottomEnd = 15774;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 15768;
        public static final int SimpleDraweeView_roundTopLeft = 15779;
        public static final int SimpleDraweeView_fadeDuration = 15761;
        public static final int SimpleDraweeView_roundTopStart = 15781;
        public static final int SimpleDraweeView_roundWithOverlayColor = 15782;
        public static final int SimpleDraweeView_actualImageUri = 15759;
        public static final int SimpleDraweeView_roundTopRight = 15780;
        public static final int SimpleDraweeView_roundTopEnd = 15778;
        public static final int SimpleDraweeView_roundBottomStart = 15777;
        public static final int SimpleDraweeView_roundedCornerRadius = 15783;
        public static final int SimpleDraweeView_roundingBorderColor = 15784;
        public static final int SimpleDraweeView_actualImageResource = 15757;
        public static final int SimpleDraweeView_placeholderImage = 15765;
        public static final int SimpleDraweeView_retryImage = 15771;
        public static final int SimpleDraweeView_progressBarImageScaleType = 15770;
        public static final int SimpleDraweeView_backgroundImage = 15760;
        public static final int SimpleDraweeView_roundAsCircle = 15773;
        public static final int SimpleDraweeView_roundBottomLeft = 15775;
        public static final int SimpleDraweeView_roundBottomRight = 15776;
        public static final int SimpleDraweeView_retryImageScaleType = 15772;
        public static final int SlideLayout_duration = 15789;
        public static final int SlideLayout_percent = 15790;
        public static final int SlideLayout_default_panel = 15788;
        /**
         * Slider (15791 to 15809) follows SlideLayout because 'L' sorts before 'r'. SliderViewDraw
         * follows Slider because the shorter prefix comes first.
         */
        public static final int Slider_thumbColor = 15800;
        public static final int Slider_android_stepSize = 15793;
        public static final int Slider_trackHeight = 15809;
        public static final int Slider_trackColorInactive = 15808;
        public static final int Slider_haloColor = 15796;
        public static final int Slider_haloRadius = 15797;
        public static final int Slider_tickColor = 15803;
        public static final int Slider_tickColorInactive = 15805;
        public static final int Slider_thumbElevation = 15801;
        public static final int Slider_trackColorActive = 15807;
        public static final int Slider_tickColorActive = 15804;
        /**
         * The android_ entries open each group, but their order among themselves does not follow
         * their names. Here android_value is 15792 and android_stepSize is 15793, even though
         * "stepSize" sorts before "value". Read these numbers from the constants instead of
         * working them out from a name.
         */
        public static final int Slider_android_enabled = 15791;
        public static final int Slider_labelBehavior = 15798;
        public static final int Slider_android_value = 15792;
        public static final int Slider_android_valueFrom = 15794;
        public static final int Slider_labelStyle = 15799;
        public static final int Slider_android_valueTo = 15795;
        public static final int Slider_trackColor = 15806;
        public static final int Slider_thumbRadius = 15802;
        public static final int SliderViewDraw_orientation_draw = 15810;
        public static final int SlidingLayout_top_max = 15814;
        public static final int SlidingLayout_sliding_mode = 15812;
        public static final int SlidingLayout_sliding_pointer_mode = 15813;
        public static final int SlidingLayout_background_view = 15811;
        /**
         * These tl_ suffixes repeat those of SegmentTabLayout but carry different values. For
         * example, tl_indicator_corner_radius is 15724 there and 15819 here. A constant from one
         * group cannot stand in for the same name in the other.
         */
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 15819;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 15822;
        public static final int SlidingTabLayout_tl_indicator_height = 15821;
        public static final int SlidingTabLayout_tl_divider_width = 15817;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 15825;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 15823;
        public static final int SlidingTabLayout_tl_divider_color = 15815;
        public static final int SlidingTabLayout_tl_indicator_gravity = 15820;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 15824;
        public static final int SlidingTabLayout_tl_indicator_color = 15818;
        public static final int SlidingTabLayout_tl_divider_padding = 15816;
    }
}
