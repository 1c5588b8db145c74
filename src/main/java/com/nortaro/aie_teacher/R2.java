package com.nortaro.aie_teacher;

/**
 * Every member is a static final int set to a literal, so each is a compile-time constant. Java
 * copies such values into the classes that use them when those classes are compiled. After a
 * change here, a caller keeps the old number until it is recompiled. Being constants, they can
 * also serve as switch case labels and annotation values.
 */
public final class R2 {

  /**
   * Across this class the 337 values cover 13801 to 14137 with no gaps and no repeats: 14137 -
   * 13801 + 1 = 337. A new entry reusing a number in that range would make two names equal. A case
   * label over both would then fail to compile.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class (13801). The AVLoadingIndicatorView block holds 13801
     * and 13802, and the next block starts at 13803.
     */
    public static final int AVLoadingIndicatorView_indicator=13801;
    public static final int AVLoadingIndicatorView_indicator_color=13802;
    /**
     * This line is sorted before the ActionBar_ entries because 'L' sorts before '_'. Its number
     * comes after them: ActionBar_ takes 13803 to 13831, and this entry takes 13832. Numbers are
     * handed out block by block, with the shorter prefix first. Line order says nothing about
     * value order.
     */
    public static final int ActionBarLayout_android_layout_gravity=13832;
    /**
     * The ActionBar_ block spans 13803 to 13831, 29 consecutive values in the same order as these
     * lines.
     */
    public static final int ActionBar_background=13803;
    public static final int ActionBar_backgroundSplit=13804;
    public static final int ActionBar_backgroundStacked=13805;
    public static final int ActionBar_contentInsetEnd=13806;
    public static final int ActionBar_contentInsetEndWithActions=13807;
    public static final int ActionBar_contentInsetLeft=13808;
    public static final int ActionBar_contentInsetRight=13809;
    public static final int ActionBar_contentInsetStart=13810;
    public static final int ActionBar_contentInsetStartWithNavigation=13811;
    public static final int ActionBar_customNavigationLayout=13812;
    public static final int ActionBar_displayOptions=13813;
    public static final int ActionBar_divider=13814;
    public static final int ActionBar_elevation=13815;
    public static final int ActionBar_height=13816;
    public static final int ActionBar_hideOnContentScroll=13817;
    public static final int ActionBar_homeAsUpIndicator=13818;
    public static final int ActionBar_homeLayout=13819;
    public static final int ActionBar_icon=13820;
    public static final int ActionBar_indeterminateProgressStyle=13821;
    public static final int ActionBar_itemPadding=13822;
    public static final int ActionBar_logo=13823;
    public static final int ActionBar_navigationMode=13824;
    public static final int ActionBar_popupTheme=13825;
    public static final int ActionBar_progressBarPadding=13826;
    public static final int ActionBar_progressBarStyle=13827;
    public static final int ActionBar_subtitle=13828;
    public static final int ActionBar_subtitleTextStyle=13829;
    public static final int ActionBar_title=13830;
    public static final int ActionBar_titleTextStyle=13831;
    /**
     * This block has only one entry, 13833, which sits right after ActionBarLayout at 13832.
     */
    public static final int ActionMenuItemView_android_minWidth=13833;
    public static final int ActionMode_background=13834;
    public static final int ActionMode_backgroundSplit=13835;
    public static final int ActionMode_closeItemLayout=13836;
    public static final int ActionMode_height=13837;
    public static final int ActionMode_subtitleTextStyle=13838;
    public static final int ActionMode_titleTextStyle=13839;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=13840;
    public static final int ActivityChooserView_initialActivityCount=13841;
    public static final int AlertDialog_android_layout=13842;
    public static final int AlertDialog_buttonIconDimen=13843;
    public static final int AlertDialog_buttonPanelSideLayout=13844;
    public static final int AlertDialog_listItemLayout=13845;
    public static final int AlertDialog_listLayout=13846;
    public static final int AlertDialog_multiChoiceItemLayout=13847;
    public static final int AlertDialog_showTitle=13848;
    public static final int AlertDialog_singleChoiceItemLayout=13849;
    /**
     * The AndroidTagView_ block runs from 13850 to 13885, 36 entries, each one above the last.
     */
    public static final int AndroidTagView_container_background_color=13850;
    public static final int AndroidTagView_container_border_color=13851;
    public static final int AndroidTagView_container_border_radius=13852;
    public static final int AndroidTagView_container_border_width=13853;
    public static final int AndroidTagView_container_bottom_line_color=13854;
    public static final int AndroidTagView_container_bottom_line_show=13855;
    public static final int AndroidTagView_container_bottom_line_size=13856;
    public static final int AndroidTagView_container_drag_sensitivity=13857;
    public static final int AndroidTagView_container_enable_drag=13858;
    public static final int AndroidTagView_container_gravity=13859;
    public static final int AndroidTagView_container_max_lines=13860;
    public static final int AndroidTagView_horizontal_interval=13861;
    public static final int AndroidTagView_tag_background=13862;
    public static final int AndroidTagView_tag_background_color=13863;
    public static final int AndroidTagView_tag_bd_distance=13864;
    public static final int AndroidTagView_tag_border_color=13865;
    public static final int AndroidTagView_tag_border_width=13866;
    public static final int AndroidTagView_tag_clickable=13867;
    public static final int AndroidTagView_tag_corner_radius=13868;
    public static final int AndroidTagView_tag_cross_area_padding=13869;
    public static final int AndroidTagView_tag_cross_color=13870;
    public static final int AndroidTagView_tag_cross_line_width=13871;
    public static final int AndroidTagView_tag_cross_width=13872;
    public static final int AndroidTagView_tag_enable_cross=13873;
    public static final int AndroidTagView_tag_horizontal_padding=13874;
    public static final int AndroidTagView_tag_max_length=13875;
    public static final int AndroidTagView_tag_ripple_alpha=13876;
    public static final int AndroidTagView_tag_ripple_color=13877;
    public static final int AndroidTagView_tag_ripple_duration=13878;
    public static final int AndroidTagView_tag_support_letters_rlt=13879;
    public static final int AndroidTagView_tag_text_color=13880;
    public static final int AndroidTagView_tag_text_direction=13881;
    public static final int AndroidTagView_tag_text_size=13882;
    public static final int AndroidTagView_tag_theme=13883;
    public static final int AndroidTagView_tag_vertical_padding=13884;
    public static final int AndroidTagView_vertical_interval=13885;
    /**
     * The android_ entries of this block are not numbered in name order. The sequence is dither
     * 13886, visible 13887, variablePadding 13888, constantSize 13889, enterFadeDuration 13890 and
     * exitFadeDuration 13891. Sorting these lines by name would not sort their values.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=13889;
    public static final int AnimatedStateListDrawableCompat_android_dither=13886;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=13890;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=13891;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=13888;
    public static final int AnimatedStateListDrawableCompat_android_visible=13887;
    /**
     * In this block id is 13892 and drawable is 13893. The value order is the reverse of the line
     * order.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=13893;
    public static final int AnimatedStateListDrawableItem_android_id=13892;
    public static final int AnimatedStateListDrawableTransition_android_drawable=13894;
    public static final int AnimatedStateListDrawableTransition_android_fromId=13896;
    public static final int AnimatedStateListDrawableTransition_android_reversible=13897;
    /**
     * toId is 13895, ahead of fromId at 13896, though fromId is listed first.
     */
    public static final int AnimatedStateListDrawableTransition_android_toId=13895;
    /**
     * The AnimatedSvgView_ block is 13898 to 13908, 11 entries in line order.
     */
    public static final int AnimatedSvgView_animatedSvgFillColors=13898;
    public static final int AnimatedSvgView_animatedSvgFillStart=13899;
    public static final int AnimatedSvgView_animatedSvgFillTime=13900;
    public static final int AnimatedSvgView_animatedSvgGlyphStrings=13901;
    public static final int AnimatedSvgView_animatedSvgImageSizeX=13902;
    public static final int AnimatedSvgView_animatedSvgImageSizeY=13903;
    public static final int AnimatedSvgView_animatedSvgTraceColors=13904;
    public static final int AnimatedSvgView_animatedSvgTraceMarkerLength=13905;
    public static final int AnimatedSvgView_animatedSvgTraceResidueColors=13906;
    public static final int AnimatedSvgView_animatedSvgTraceTime=13907;
    public static final int AnimatedSvgView_animatedSvgTraceTimePerGlyph=13908;
    /**
     * These are listed first but numbered 13917 to 13920. That falls after AppBarLayout_ (13909 to
     * 13916) and before AppBarLayout_Layout_ (13921 to 13922). By prefix, AppBarLayoutStates sorts
     * ahead of AppBarLayout_Layout because 'S' comes before '_'.
     */
    public static final int AppBarLayoutStates_state_collapsed=13917;
    public static final int AppBarLayoutStates_state_collapsible=13918;
    public static final int AppBarLayoutStates_state_liftable=13919;
    public static final int AppBarLayoutStates_state_lifted=13920;
    /**
     * AppBarLayout_android_ entries come first in this block: background 13909,
     * touchscreenBlocksFocus 13910, keyboardNavigationCluster 13911. The remaining AppBarLayout_
     * names follow from 13912 to 13916.
     */
    public static final int AppBarLayout_android_background=13909;
    /**
     * This AppBarLayout_Layout_ pair (13921, 13922) sits among the AppBarLayout_ lines, yet it
     * forms its own block. Its numbers follow AppBarLayoutStates_, not its neighbours.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags=13921;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=13922;
    public static final int AppBarLayout_android_keyboardNavigationCluster=13911;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=13910;
    public static final int AppBarLayout_elevation=13912;
    public static final int AppBarLayout_expanded=13913;
    public static final int AppBarLayout_liftOnScroll=13914;
    public static final int AppBarLayout_liftOnScrollTargetViewId=13915;
    public static final int AppBarLayout_statusBarForeground=13916;
    public static final int AppCompatImageView_android_src=13923;
    public static final int AppCompatImageView_srcCompat=13924;
    public static final int AppCompatImageView_tint=13925;
    public static final int AppCompatImageView_tintMode=13926;
    public static final int AppCompatSeekBar_android_thumb=13927;
    public static final int AppCompatSeekBar_tickMark=13928;
    public static final int AppCompatSeekBar_tickMarkTint=13929;
    public static final int AppCompatSeekBar_tickMarkTintMode=13930;
    public static final int AppCompatTextHelper_android_drawableBottom=13933;
    public static final int AppCompatTextHelper_android_drawableEnd=13937;
    public static final int AppCompatTextHelper_android_drawableLeft=13934;
    public static final int AppCompatTextHelper_android_drawableRight=13935;
    public static final int AppCompatTextHelper_android_drawableStart=13936;
    public static final int AppCompatTextHelper_android_drawableTop=13932;
    /**
     * textAppearance takes 13931, the lowest in this block, ahead of every drawable entry. The
     * drawables then run Top 13932, Bottom 13933, Left 13934, Right 13935, Start 13936, End 13937.
     * That is not alphabetical.
     */
    public static final int AppCompatTextHelper_android_textAppearance=13931;
    public static final int AppCompatTextView_android_textAppearance=13938;
    public static final int AppCompatTextView_autoSizeMaxTextSize=13939;
    public static final int AppCompatTextView_autoSizeMinTextSize=13940;
    public static final int AppCompatTextView_autoSizePresetSizes=13941;
    public static final int AppCompatTextView_autoSizeStepGranularity=13942;
    public static final int AppCompatTextView_autoSizeTextType=13943;
    public static final int AppCompatTextView_drawableBottomCompat=13944;
    public static final int AppCompatTextView_drawableEndCompat=13945;
    public static final int AppCompatTextView_drawableLeftCompat=13946;
    public static final int AppCompatTextView_drawableRightCompat=13947;
    public static final int AppCompatTextView_drawableStartCompat=13948;
    public static final int AppCompatTextView_drawableTint=13949;
    public static final int AppCompatTextView_drawableTintMode=13950;
    public static final int AppCompatTextView_drawableTopCompat=13951;
    public static final int AppCompatTextView_firstBaselineToTopHeight=13952;
    public static final int AppCompatTextView_fontFamily=13953;
    public static final int AppCompatTextView_fontVariationSettings=13954;
    public static final int AppCompatTextView_lastBaselineToBottomHeight=13955;
    public static final int AppCompatTextView_lineHeight=13956;
    public static final int AppCompatTextView_textAllCaps=13957;
    public static final int AppCompatTextView_textLocale=13958;
    public static final int AppCompatTheme_actionBarDivider=13961;
    public static final int AppCompatTheme_actionBarItemBackground=13962;
    public static final int AppCompatTheme_actionBarPopupTheme=13963;
    public static final int AppCompatTheme_actionBarSize=13964;
    public static final int AppCompatTheme_actionBarSplitStyle=13965;
    public static final int AppCompatTheme_actionBarStyle=13966;
    public static final int AppCompatTheme_actionBarTabBarStyle=13967;
    public static final int AppCompatTheme_actionBarTabStyle=13968;
    public static final int AppCompatTheme_actionBarTabTextStyle=13969;
    public static final int AppCompatTheme_actionBarTheme=13970;
    public static final int AppCompatTheme_actionBarWidgetTheme=13971;
    public static final int AppCompatTheme_actionButtonStyle=13972;
    public static final int AppCompatTheme_actionDropDownStyle=13973;
    public static final int AppCompatTheme_actionMenuTextAppearance=13974;
    public static final int AppCompatTheme_actionMenuTextColor=13975;
    public static final int AppCompatTheme_actionModeBackground=13976;
    public static final int AppCompatTheme_actionModeCloseButtonStyle=13977;
    public static final int AppCompatTheme_actionModeCloseContentDescription=13978;
    public static final int AppCompatTheme_actionModeCloseDrawable=13979;
    public static final int AppCompatTheme_actionModeCopyDrawable=13980;
    public static final int AppCompatTheme_actionModeCutDrawable=13981;
    public static final int AppCompatTheme_actionModeFindDrawable=13982;
    public static final int AppCompatTheme_actionModePasteDrawable=13983;
    public static final int AppCompatTheme_actionModePopupWindowStyle=13984;
    public static final int AppCompatTheme_actionModeSelectAllDrawable=13985;
    public static final int AppCompatTheme_actionModeShareDrawable=13986;
    public static final int AppCompatTheme_actionModeSplitBackground=13987;
    public static final int AppCompatTheme_actionModeStyle=13988;
    public static final int AppCompatTheme_actionModeTheme=13989;
    public static final int AppCompatTheme_actionModeWebSearchDrawable=13990;
    public static final int AppCompatTheme_actionOverflowButtonStyle=13991;
    public static final int AppCompatTheme_actionOverflowMenuStyle=13992;
    public static final int AppCompatTheme_activityChooserViewStyle=13993;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle=13994;
    public static final int AppCompatTheme_alertDialogCenterButtons=13995;
    public static final int AppCompatTheme_alertDialogStyle=13996;
    public static final int AppCompatTheme_alertDialogTheme=13997;
    /**
     * The two android_ entries here hold the lowest numbers of the AppCompatTheme_ block.
     * windowIsFloating is 13959 and windowAnimationStyle is 13960. The block starts at 13959 even
     * though these lines sit mid-list. The rest of the block runs from 13961 to 14085.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle=13960;
    public static final int AppCompatTheme_android_windowIsFloating=13959;
    public static final int AppCompatTheme_autoCompleteTextViewStyle=13998;
    public static final int AppCompatTheme_borderlessButtonStyle=13999;
    public static final int AppCompatTheme_buttonBarButtonStyle=14000;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle=14001;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle=14002;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle=14003;
    public static final int AppCompatTheme_buttonBarStyle=14004;
    public static final int AppCompatTheme_buttonStyle=14005;
    public static final int AppCompatTheme_buttonStyleSmall=14006;
    public static final int AppCompatTheme_checkboxStyle=14007;
    public static final int AppCompatTheme_checkedTextViewStyle=14008;
    public static final int AppCompatTheme_colorAccent=14009;
    public static final int AppCompatTheme_colorBackgroundFloating=14010;
    public static final int AppCompatTheme_colorButtonNormal=14011;
    public static final int AppCompatTheme_colorControlActivated=14012;
    public static final int AppCompatTheme_colorControlHighlight=14013;
    public static final int AppCompatTheme_colorControlNormal=14014;
    public static final int AppCompatTheme_colorError=14015;
    public static final int AppCompatTheme_colorPrimary=14016;
    public static final int AppCompatTheme_colorPrimaryDark=14017;
    public static final int AppCompatTheme_colorSwitchThumbNormal=14018;
    public static final int AppCompatTheme_controlBackground=14019;
    public static final int AppCompatTheme_dialogCornerRadius=14020;
    public static final int AppCompatTheme_dialogPreferredPadding=14021;
    public static final int AppCompatTheme_dialogTheme=14022;
    public static final int AppCompatTheme_dividerHorizontal=14023;
    public static final int AppCompatTheme_dividerVertical=14024;
    public static final int AppCompatTheme_dropDownListViewStyle=14025;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight=14026;
    public static final int AppCompatTheme_editTextBackground=14027;
    public static final int AppCompatTheme_editTextColor=14028;
    public static final int AppCompatTheme_editTextStyle=14029;
    public static final int AppCompatTheme_homeAsUpIndicator=14030;
    public static final int AppCompatTheme_imageButtonStyle=14031;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator=14032;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=14033;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=14034;
    public static final int AppCompatTheme_listDividerAlertDialog=14035;
    public static final int AppCompatTheme_listMenuViewStyle=14036;
    public static final int AppCompatTheme_listPopupWindowStyle=14037;
    public static final int AppCompatTheme_listPreferredItemHeight=14038;
    public static final int AppCompatTheme_listPreferredItemHeightLarge=14039;
    public static final int AppCompatTheme_listPreferredItemHeightSmall=14040;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd=14041;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft=14042;
    public static final int AppCompatTheme_listPreferredItemPaddingRight=14043;
    public static final int AppCompatTheme_listPreferredItemPaddingStart=14044;
    public static final int AppCompatTheme_panelBackground=14045;
    public static final int AppCompatTheme_panelMenuListTheme=14046;
    public static final int AppCompatTheme_panelMenuListWidth=14047;
    public static final int AppCompatTheme_popupMenuStyle=14048;
    public static final int AppCompatTheme_popupWindowStyle=14049;
    public static final int AppCompatTheme_radioButtonStyle=14050;
    public static final int AppCompatTheme_ratingBarStyle=14051;
    public static final int AppCompatTheme_ratingBarStyleIndicator=14052;
    public static final int AppCompatTheme_ratingBarStyleSmall=14053;
    public static final int AppCompatTheme_searchViewStyle=14054;
    public static final int AppCompatTheme_seekBarStyle=14055;
    public static final int AppCompatTheme_selectableItemBackground=14056;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless=14057;
    public static final int AppCompatTheme_spinnerDropDownItemStyle=14058;
    public static final int AppCompatTheme_spinnerStyle=14059;
    public static final int AppCompatTheme_switchStyle=14060;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu=14061;
    public static final int AppCompatTheme_textAppearanceListItem=14062;
    public static final int AppCompatTheme_textAppearanceListItemSecondary=14063;
    public static final int AppCompatTheme_textAppearanceListItemSmall=14064;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader=14065;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=14066;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle=14067;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu=14068;
    public static final int AppCompatTheme_textColorAlertDialogListItem=14069;
    public static final int AppCompatTheme_textColorSearchUrl=14070;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle=14071;
    public static final int AppCompatTheme_toolbarStyle=14072;
    public static final int AppCompatTheme_tooltipForegroundColor=14073;
    public static final int AppCompatTheme_tooltipFrameBackground=14074;
    public static final int AppCompatTheme_viewInflaterClass=14075;
    public static final int AppCompatTheme_windowActionBar=14076;
    public static final int AppCompatTheme_windowActionBarOverlay=14077;
    public static final int AppCompatTheme_windowActionModeOverlay=14078;
    public static final int AppCompatTheme_windowFixedHeightMajor=14079;
    public static final int AppCompatTheme_windowFixedHeightMinor=14080;
    public static final int AppCompatTheme_windowFixedWidthMajor=14081;
    public static final int AppCompatTheme_windowFixedWidthMinor=14082;
    public static final int AppCompatTheme_windowMinWidthMajor=14083;
    public static final int AppCompatTheme_windowMinWidthMinor=14084;
    public static final int AppCompatTheme_windowNoTitle=14085;
    /**
     * The ArcProgress_ block is 13086 + 1000 = 14086 through 14098, 13 entries. 14099 then goes to
     * the single AwesomeRadioButton entry.
     */
    public static final int ArcProgress_arc_angle=14086;
    public static final int ArcProgress_arc_bottom_text=14087;
    public static final int ArcProgress_arc_bottom_text_size=14088;
    public static final int ArcProgress_arc_finished_color=14089;
    public static final int ArcProgress_arc_max=14090;
    public static final int ArcProgress_arc_progress=14091;
    public static final int ArcProgress_arc_stroke_width=14092;
    public static final int ArcProgress_arc_suffix_text=14093;
    public static final int ArcProgress_arc_suffix_text_padding=14094;
    public static final int ArcProgress_arc_suffix_text_size=14095;
    public static final int ArcProgress_arc_text_color=14096;
    public static final int ArcProgress_arc_text_size=14097;
    public static final int ArcProgress_arc_unfinished_color=14098;
    public static final int AwesomeRadioButton_awesome_text=14099;
    public static final int Badge_backgroundColor=14100;
    public static final int Badge_badgeGravity=14101;
    public static final int Badge_badgeTextColor=14102;
    public static final int Badge_horizontalOffset=14103;
    public static final int Badge_maxCharacterCount=14104;
    public static final int Badge_number=14105;
    public static final int Badge_verticalOffset=14106;
    /**
     * The Banner_ block spans 14107 to 14121, 15 entries, immediately after Badge_ (14100 to
     * 14106).
     */
    public static final int Banner_banner_default_image=14107;
    public static final int Banner_banner_layout=14108;
    public static final int Banner_delay_time=14109;
    public static final int Banner_image_scale_type=14110;
    public static final int Banner_indicator_drawable_selected=14111;
    public static final int Banner_indicator_drawable_unselected=14112;
    public static final int Banner_indicator_height=14113;
    public static final int Banner_indicator_margin=14114;
    public static final int Banner_indicator_width=14115;
    public static final int Banner_is_auto_play=14116;
    public static final int Banner_scroll_time=14117;
    public static final int Banner_title_background=14118;
    public static final int Banner_title_height=14119;
    public static final int Banner_title_textcolor=14120;
    public static final int Banner_title_textsize=14121;
    public static final int BottomAppBar_backgroundTint=14122;
    public static final int BottomAppBar_elevation=14123;
    public static final int BottomAppBar_fabAlignmentMode=14124;
    public static final int BottomAppBar_fabAnimationMode=14125;
    public static final int BottomAppBar_fabCradleMargin=14126;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=14127;
    public static final int BottomAppBar_fabCradleVerticalOffset=14128;
    public static final int BottomAppBar_hideOnScroll=14129;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets=14130;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets=14131;
    public static final int BottomAppBar_paddingRightSystemWindowInsets=14132;
    public static final int BottomNavigationView_backgroundTint=14133;
    public static final int BottomNavigationView_elevation=14134;
    public static final int BottomNavigationView_itemBackground=14135;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=14136;
    /**
     * This is the highest value in the class (14137), and it closes the contiguous range that
     * starts at 13801.
     */
    public static final int BottomNavigationView_itemIconSize=14137;
  }
}
