/*
 * Maps names to fixed int values, grouped into nine static nested classes by category: styleable,
 * style, string, menu, layout, plurals, id, drawable and attr. There are no methods, no mutable
 * state and no call order to respect. Every member is a public static final int set from a
 * literal, so each one is a compile-time constant that the Java compiler copies into any class
 * that reads it. A change made here therefore reaches a reader only after that reader is
 * recompiled. Because the values are constant expressions, they can serve as switch case labels
 * and annotation element values, which ordinary runtime ints cannot.
 */
package com.nortaro.aie_teacher;

/**
 * Declared final, so it cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance reaches nothing because every member is static. The nine nested
 * classes use ranges that do not overlap: attr 1284–1770, drawable 4547–4951, id 9485–10040,
 * layout 10184–10516, menu 11370–11378, plurals 11379, string 11380–12841, style 12842–13800 and
 * styleable 13801–16264. Menu, plurals, string, style and styleable follow one another without a
 * break (11378, 11379, 11380 … 12841, 12842 … 13800, 13801), even though the classes are written
 * in a different order.
 */
public final class R2 {
  /**
   * Static nested holder, read as R2.styleable.NAME with no instance of either class. Each name
   * joins a group prefix and an attribute name with an underscore, and some also carry a middle
   * part such as android_ or Layout_. One attribute suffix can appear under several prefixes, each
   * with its own value. For example, shapeAppearance is 0x3c22 under MaterialButton, 0x3c41 under
   * MaterialCardView and 0x3c4a under MaterialShape, so always choose the constant by its full
   * name.
   */
  public static final class styleable {
    /**
     * These two values, 13801 and 13802, are the lowest in this class and sit directly above
     * 13800, the last value in the style class. Here the values rise by one in listing order, but
     * many groups further down do not. Never derive one constant from another by adding an offset;
     * always use the named field.
     */
    public static final int AVLoadingIndicatorView_indicator=13801;
    public static final int AVLoadingIndicatorView_indicator_color=13802;
    /**
     * Listed before the ActionBar_ entries, yet its value 13832 is one above
     * ActionBar_titleTextStyle (13831) and one below ActionMenuItemView_android_minWidth (13833).
     * The text order and the number order therefore disagree for this name. Code that sorts or
     * ranges over these values must go by the numbers, not by where a line sits.
     */
    public static final int ActionBarLayout_android_layout_gravity=13832;
    /**
     * Twenty-nine ActionBar_ entries follow, with values running without a break from 13803 to
     * 13831 in listing order. For instance, background is 13803, backgroundSplit is 13804 and
     * titleTextStyle is 13831.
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
     * A single-entry group. Its value 13833 comes right after the ActionBarLayout entry (13832),
     * not after the last ActionBar_ entry.
     */
    public static final int ActionMenuItemView_android_minWidth=13833;
    /**
     * Six ActionMode_ entries, 13834 through 13839, in listing order. The attribute suffixes
     * background, backgroundSplit, height, subtitleTextStyle and titleTextStyle also appear under
     * the ActionBar_ prefix above with different numbers; for example, ActionBar_background is
     * 13803 and ActionMode_background is 13834.
     */
    public static final int ActionMode_background=13834;
    public static final int ActionMode_backgroundSplit=13835;
    public static final int ActionMode_closeItemLayout=13836;
    public static final int ActionMode_height=13837;
    public static final int ActionMode_subtitleTextStyle=13838;
    public static final int ActionMode_titleTextStyle=13839;
    /**
     * Two entries, 13840 and 13841, which sit between the ActionMode_ and AlertDialog_ runs.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=13840;
    public static final int ActivityChooserView_initialActivityCount=13841;
    /**
     * Eight AlertDialog_ entries, 13842 through 13849. The android_layout entry is listed first
     * and holds the lowest value of the group.
     */
    public static final int AlertDialog_android_layout=13842;
    public static final int AlertDialog_buttonIconDimen=13843;
    public static final int AlertDialog_buttonPanelSideLayout=13844;
    public static final int AlertDialog_listItemLayout=13845;
    public static final int AlertDialog_listLayout=13846;
    public static final int AlertDialog_multiChoiceItemLayout=13847;
    public static final int AlertDialog_showTitle=13848;
    public static final int AlertDialog_singleChoiceItemLayout=13849;
    /**
     * Thirty-six AndroidTagView_ entries, 13850 through 13885, in listing order. The container_
     * names and the tag_ names share one sequence: container_max_lines is 13860,
     * horizontal_interval is 13861 and tag_background is 13862.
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
     * Here listing order and value order part ways. The lines are sorted by name, but
     * android_dither holds the lowest value (13886), followed by visible (13887), variablePadding
     * (13888), constantSize (13889), enterFadeDuration (13890) and exitFadeDuration (13891). Read
     * each value from its own line.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=13889;
    public static final int AnimatedStateListDrawableCompat_android_dither=13886;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=13890;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=13891;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=13888;
    public static final int AnimatedStateListDrawableCompat_android_visible=13887;
    /**
     * The same split applies to these two: android_id is 13892 and android_drawable is 13893,
     * although drawable is listed first.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=13893;
    public static final int AnimatedStateListDrawableItem_android_id=13892;
    /**
     * The four entries of this group are 13894 through 13897 in the order drawable, toId, fromId,
     * reversible, while their lines read drawable, fromId, reversible, toId.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable=13894;
    public static final int AnimatedStateListDrawableTransition_android_fromId=13896;
    public static final int AnimatedStateListDrawableTransition_android_reversible=13897;
    public static final int AnimatedStateListDrawableTransition_android_toId=13895;
    /**
     * Eleven AnimatedSvgView_ entries, 13898 through 13908. Here value order matches listing
     * order.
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
     * The AppBarLayout family is numbered in three blocks. Plain AppBarLayout_ names take
     * 13909–13916, AppBarLayoutStates_ names take 13917–13920 and AppBarLayout_Layout_ names take
     * 13921–13922. The lines interleave these blocks, so a state entry listed first still sits
     * above every plain AppBarLayout_ value.
     */
    public static final int AppBarLayoutStates_state_collapsed=13917;
    public static final int AppBarLayoutStates_state_collapsible=13918;
    public static final int AppBarLayoutStates_state_liftable=13919;
    public static final int AppBarLayoutStates_state_lifted=13920;
    public static final int AppBarLayout_android_background=13909;
    /**
     * These two Layout_ entries (13921, 13922) are the highest of the AppBarLayout family,
     * although they are written between android_background (13909) and the other android_ entries.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags=13921;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=13922;
    /**
     * Listing order is reversed against value order here: keyboardNavigationCluster is 13911 and
     * touchscreenBlocksFocus is 13910.
     */
    public static final int AppBarLayout_android_keyboardNavigationCluster=13911;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=13910;
    public static final int AppBarLayout_elevation=13912;
    public static final int AppBarLayout_expanded=13913;
    public static final int AppBarLayout_liftOnScroll=13914;
    public static final int AppBarLayout_liftOnScrollTargetViewId=13915;
    public static final int AppBarLayout_statusBarForeground=13916;
    /**
     * Four AppCompatImageView_ entries, 13923 through 13926, followed directly by four
     * AppCompatSeekBar_ entries, 13927 through 13930.
     */
    public static final int AppCompatImageView_android_src=13923;
    public static final int AppCompatImageView_srcCompat=13924;
    public static final int AppCompatImageView_tint=13925;
    public static final int AppCompatImageView_tintMode=13926;
    public static final int AppCompatSeekBar_android_thumb=13927;
    public static final int AppCompatSeekBar_tickMark=13928;
    public static final int AppCompatSeekBar_tickMarkTint=13929;
    public static final int AppCompatSeekBar_tickMarkTintMode=13930;
    /**
     * Seven entries, 13931 through 13937, not in listing order. android_textAppearance, listed
     * last, is the lowest (13931). It is followed by drawableTop (13932), drawableBottom (13933),
     * drawableLeft (13934), drawableRight (13935), drawableStart (13936) and drawableEnd (13937).
     */
    public static final int AppCompatTextHelper_android_drawableBottom=13933;
    public static final int AppCompatTextHelper_android_drawableEnd=13937;
    public static final int AppCompatTextHelper_android_drawableLeft=13934;
    public static final int AppCompatTextHelper_android_drawableRight=13935;
    public static final int AppCompatTextHelper_android_drawableStart=13936;
    public static final int AppCompatTextHelper_android_drawableTop=13932;
    public static final int AppCompatTextHelper_android_textAppearance=13931;
    /**
     * Twenty-one AppCompatTextView_ entries, 13938 through 13958. The android_textAppearance entry
     * here (13938) is a separate field from the AppCompatTextHelper_ one above (13931), even
     * though the suffix is identical.
     */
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
    /**
     * The largest single group of this class: 127 AppCompatTheme_ entries spanning 13959–14085.
     * The first line listed here starts at 13961, because the two android_ entries written further
     * down hold 13959 and 13960.
     */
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
     * These two hold the lowest AppCompatTheme_ values. windowIsFloating is 13959 and
     * windowAnimationStyle is 13960, which is the reverse of their listing order.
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
     * Thirteen ArcProgress_ entries, 14086 through 14098, in listing order. The single
     * AwesomeRadioButton_ entry (14099) and seven Badge_ entries (14100–14106) follow.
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
     * Fifteen Banner_ entries, 14107 through 14121, in listing order.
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
    /**
     * Eleven BottomAppBar_ entries (14122–14132) and five BottomNavigationView_ entries
     * (14133–14137). Both groups have backgroundTint and elevation suffixes with different values,
     * for example 14122 against 14133.
     */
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
    public static final int BottomNavigationView_itemIconSize=14137;
        /**
         * From here on the literals are hexadecimal and the lines are indented deeper; both
         * changes are cosmetic to the compiler. The first value, 0x00003b39, is 15161, which is
         * 1024 above the previous line's 14137. Forty-three Layout_ entries run without a break
         * from 0x3b39 to 0x3b63 (15203) in listing order.
         */
        public static final int Layout_layout_constraintDimensionRatio = 0x00003b39;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x00003b3a;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x00003b3b;
        public static final int Layout_layout_constraintGuide_begin = 0x00003b3c;
        public static final int Layout_layout_constraintGuide_end = 0x00003b3d;
        public static final int Layout_layout_constraintGuide_percent = 0x00003b3e;
        public static final int Layout_layout_constraintHeight_default = 0x00003b3f;
        public static final int Layout_layout_constraintHeight_max = 0x00003b40;
        public static final int Layout_layout_constraintHeight_min = 0x00003b41;
        public static final int Layout_layout_constraintHeight_percent = 0x00003b42;
        public static final int Layout_layout_constraintHorizontal_bias = 0x00003b43;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00003b44;
        public static final int Layout_layout_constraintHorizontal_weight = 0x00003b45;
        public static final int Layout_layout_constraintLeft_creator = 0x00003b46;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x00003b47;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x00003b48;
        public static final int Layout_layout_constraintRight_creator = 0x00003b49;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x00003b4a;
        public static final int Layout_layout_constraintRight_toRightOf = 0x00003b4b;
        public static final int Layout_layout_constraintStart_toEndOf = 0x00003b4c;
        public static final int Layout_layout_constraintStart_toStartOf = 0x00003b4d;
        public static final int Layout_layout_constraintTop_creator = 0x00003b4e;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x00003b4f;
        public static final int Layout_layout_constraintTop_toTopOf = 0x00003b50;
        public static final int Layout_layout_constraintVertical_bias = 0x00003b51;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x00003b52;
        public static final int Layout_layout_constraintVertical_weight = 0x00003b53;
        public static final int Layout_layout_constraintWidth_default = 0x00003b54;
        public static final int Layout_layout_constraintWidth_max = 0x00003b55;
        public static final int Layout_layout_constraintWidth_min = 0x00003b56;
        public static final int Layout_layout_constraintWidth_percent = 0x00003b57;
        public static final int Layout_layout_editor_absoluteX = 0x00003b58;
        public static final int Layout_layout_editor_absoluteY = 0x00003b59;
        public static final int Layout_layout_goneMarginBottom = 0x00003b5a;
        public static final int Layout_layout_goneMarginEnd = 0x00003b5b;
        public static final int Layout_layout_goneMarginLeft = 0x00003b5c;
        public static final int Layout_layout_goneMarginRight = 0x00003b5d;
        public static final int Layout_layout_goneMarginStart = 0x00003b5e;
        public static final int Layout_layout_goneMarginTop = 0x00003b5f;
        /**
         * The last four Layout_ entries, 0x3b60 to 0x3b63, have names without the layout_ middle
         * part, yet they continue the same sequence.
         */
        public static final int Layout_maxHeight = 0x00003b60;
        public static final int Layout_maxWidth = 0x00003b61;
        public static final int Layout_minHeight = 0x00003b62;
        public static final int Layout_minWidth = 0x00003b63;
        /**
         * Fifty-one LeanbackGuidedStepTheme_ entries, 0x3b64 through 0x3b96, in listing order.
         */
        public static final int LeanbackGuidedStepTheme_guidanceBreadcrumbStyle = 0x00003b64;
        public static final int LeanbackGuidedStepTheme_guidanceContainerStyle = 0x00003b65;
        public static final int LeanbackGuidedStepTheme_guidanceDescriptionStyle = 0x00003b66;
        public static final int LeanbackGuidedStepTheme_guidanceEntryAnimation = 0x00003b67;
        public static final int LeanbackGuidedStepTheme_guidanceIconStyle = 0x00003b68;
        public static final int LeanbackGuidedStepTheme_guidanceTitleStyle = 0x00003b69;
        public static final int LeanbackGuidedStepTheme_guidedActionCheckedAnimation = 0x00003b6a;
        public static final int LeanbackGuidedStepTheme_guidedActionContentWidth = 0x00003b6b;
        public static final int LeanbackGuidedStepTheme_guidedActionContentWidthNoIcon = 0x00003b6c;
        public static final int LeanbackGuidedStepTheme_guidedActionContentWidthWeight = 0x00003b6d;
        public static final int LeanbackGuidedStepTheme_guidedActionContentWidthWeightTwoPanels = 0x00003b6e;
        public static final int LeanbackGuidedStepTheme_guidedActionDescriptionMinLines = 0x00003b6f;
        public static final int LeanbackGuidedStepTheme_guidedActionDisabledChevronAlpha = 0x00003b70;
        public static final int LeanbackGuidedStepTheme_guidedActionEnabledChevronAlpha = 0x00003b71;
        public static final int LeanbackGuidedStepTheme_guidedActionItemCheckmarkStyle = 0x00003b72;
        public static final int LeanbackGuidedStepTheme_guidedActionItemChevronStyle = 0x00003b73;
        public static final int LeanbackGuidedStepTheme_guidedActionItemContainerStyle = 0x00003b74;
        public static final int LeanbackGuidedStepTheme_guidedActionItemContentStyle = 0x00003b75;
        public static final int LeanbackGuidedStepTheme_guidedActionItemDescriptionStyle = 0x00003b76;
        public static final int LeanbackGuidedStepTheme_guidedActionItemIconStyle = 0x00003b77;
        public static final int LeanbackGuidedStepTheme_guidedActionItemTitleStyle = 0x00003b78;
        public static final int LeanbackGuidedStepTheme_guidedActionPressedAnimation = 0x00003b79;
        public static final int LeanbackGuidedStepTheme_guidedActionTitleMaxLines = 0x00003b7a;
        public static final int LeanbackGuidedStepTheme_guidedActionTitleMinLines = 0x00003b7b;
        public static final int LeanbackGuidedStepTheme_guidedActionUncheckedAnimation = 0x00003b7c;
        public static final int LeanbackGuidedStepTheme_guidedActionUnpressedAnimation = 0x00003b7d;
        public static final int LeanbackGuidedStepTheme_guidedActionVerticalPadding = 0x00003b7e;
        public static final int LeanbackGuidedStepTheme_guidedActionsBackground = 0x00003b7f;
        public static final int LeanbackGuidedStepTheme_guidedActionsBackgroundDark = 0x00003b80;
        public static final int LeanbackGuidedStepTheme_guidedActionsContainerStyle = 0x00003b81;
        public static final int LeanbackGuidedStepTheme_guidedActionsElevation = 0x00003b82;
        public static final int LeanbackGuidedStepTheme_guidedActionsEntryAnimation = 0x00003b83;
        public static final int LeanbackGuidedStepTheme_guidedActionsListStyle = 0x00003b84;
        public static final int LeanbackGuidedStepTheme_guidedActionsSelectorDrawable = 0x00003b85;
        public static final int LeanbackGuidedStepTheme_guidedActionsSelectorHideAnimation = 0x00003b86;
        public static final int LeanbackGuidedStepTheme_guidedActionsSelectorShowAnimation = 0x00003b87;
        public static final int LeanbackGuidedStepTheme_guidedActionsSelectorStyle = 0x00003b88;
        public static final int LeanbackGuidedStepTheme_guidedButtonActionsListStyle = 0x00003b89;
        public static final int LeanbackGuidedStepTheme_guidedButtonActionsWidthWeight = 0x00003b8a;
        public static final int LeanbackGuidedStepTheme_guidedStepBackground = 0x00003b8b;
        public static final int LeanbackGuidedStepTheme_guidedStepEntryAnimation = 0x00003b8c;
        public static final int LeanbackGuidedStepTheme_guidedStepExitAnimation = 0x00003b8d;
        public static final int LeanbackGuidedStepTheme_guidedStepHeightWeight = 0x00003b8e;
        public static final int LeanbackGuidedStepTheme_guidedStepImeAppearingAnimation = 0x00003b8f;
        public static final int LeanbackGuidedStepTheme_guidedStepImeDisappearingAnimation = 0x00003b90;
        public static final int LeanbackGuidedStepTheme_guidedStepKeyline = 0x00003b91;
        public static final int LeanbackGuidedStepTheme_guidedStepReentryAnimation = 0x00003b92;
        public static final int LeanbackGuidedStepTheme_guidedStepReturnAnimation = 0x00003b93;
        public static final int LeanbackGuidedStepTheme_guidedStepTheme = 0x00003b94;
        public static final int LeanbackGuidedStepTheme_guidedStepThemeFlag = 0x00003b95;
        public static final int LeanbackGuidedStepTheme_guidedSubActionsListStyle = 0x00003b96;
        /**
         * Nine LeanbackOnboardingTheme_ entries, 0x3b97 through 0x3b9f, followed directly by the
         * LeanbackTheme_ run.
         */
        public static final int LeanbackOnboardingTheme_onboardingDescriptionStyle = 0x00003b97;
        public static final int LeanbackOnboardingTheme_onboardingHeaderStyle = 0x00003b98;
        public static final int LeanbackOnboardingTheme_onboardingLogoStyle = 0x00003b99;
        public static final int LeanbackOnboardingTheme_onboardingMainIconStyle = 0x00003b9a;
        public static final int LeanbackOnboardingTheme_onboardingNavigatorContainerStyle = 0x00003b9b;
        public static final int LeanbackOnboardingTheme_onboardingPageIndicatorStyle = 0x00003b9c;
        public static final int LeanbackOnboardingTheme_onboardingStartButtonStyle = 0x00003b9d;
        public static final int LeanbackOnboardingTheme_onboardingTheme = 0x00003b9e;
        public static final int LeanbackOnboardingTheme_onboardingTitleStyle = 0x00003b9f;
        /**
         * Sixty-seven LeanbackTheme_ entries, 0x3ba0 through 0x3be2, in listing order.
         */
        public static final int LeanbackTheme_baseCardViewStyle = 0x00003ba0;
        public static final int LeanbackTheme_browsePaddingBottom = 0x00003ba1;
        public static final int LeanbackTheme_browsePaddingEnd = 0x00003ba2;
        public static final int LeanbackTheme_browsePaddingStart = 0x00003ba3;
        public static final int LeanbackTheme_browsePaddingTop = 0x00003ba4;
        public static final int LeanbackTheme_browseRowsFadingEdgeLength = 0x00003ba5;
        public static final int LeanbackTheme_browseRowsMarginStart = 0x00003ba6;
        public static final int LeanbackTheme_browseRowsMarginTop = 0x00003ba7;
        public static final int LeanbackTheme_browseTitleIconStyle = 0x00003ba8;
        public static final int LeanbackTheme_browseTitleTextStyle = 0x00003ba9;
        public static final int LeanbackTheme_browseTitleViewLayout = 0x00003baa;
        public static final int LeanbackTheme_browseTitleViewStyle = 0x00003bab;
        public static final int LeanbackTheme_defaultBrandColor = 0x00003bac;
        public static final int LeanbackTheme_defaultBrandColorDark = 0x00003bad;
        public static final int LeanbackTheme_defaultSearchBrightColor = 0x00003bae;
        public static final int LeanbackTheme_defaultSearchColor = 0x00003baf;
        public static final int LeanbackTheme_defaultSearchIcon = 0x00003bb0;
        public static final int LeanbackTheme_defaultSearchIconColor = 0x00003bb1;
        public static final int LeanbackTheme_defaultSectionHeaderColor = 0x00003bb2;
        public static final int LeanbackTheme_detailsActionButtonStyle = 0x00003bb3;
        public static final int LeanbackTheme_detailsDescriptionBodyStyle = 0x00003bb4;
        public static final int LeanbackTheme_detailsDescriptionSubtitleStyle = 0x00003bb5;
        public static final int LeanbackTheme_detailsDescriptionTitleStyle = 0x00003bb6;
        public static final int LeanbackTheme_errorMessageStyle = 0x00003bb7;
        public static final int LeanbackTheme_headerStyle = 0x00003bb8;
        public static final int LeanbackTheme_headersVerticalGridStyle = 0x00003bb9;
        public static final int LeanbackTheme_imageCardViewBadgeStyle = 0x00003bba;
        public static final int LeanbackTheme_imageCardViewContentStyle = 0x00003bbb;
        public static final int LeanbackTheme_imageCardViewImageStyle = 0x00003bbc;
        public static final int LeanbackTheme_imageCardViewInfoAreaStyle = 0x00003bbd;
        public static final int LeanbackTheme_imageCardViewStyle = 0x00003bbe;
        public static final int LeanbackTheme_imageCardViewTitleStyle = 0x00003bbf;
        public static final int LeanbackTheme_itemsVerticalGridStyle = 0x00003bc0;
        public static final int LeanbackTheme_overlayDimActiveLevel = 0x00003bc1;
        public static final int LeanbackTheme_overlayDimDimmedLevel = 0x00003bc2;
        public static final int LeanbackTheme_overlayDimMaskColor = 0x00003bc3;
        public static final int LeanbackTheme_playbackControlButtonLabelStyle = 0x00003bc4;
        public static final int LeanbackTheme_playbackControlsActionIcons = 0x00003bc5;
        public static final int LeanbackTheme_playbackControlsAutoHideTickleTimeout = 0x00003bc6;
        public static final int LeanbackTheme_playbackControlsAutoHideTimeout = 0x00003bc7;
        public static final int LeanbackTheme_playbackControlsButtonStyle = 0x00003bc8;
        public static final int LeanbackTheme_playbackControlsIconHighlightColor = 0x00003bc9;
        public static final int LeanbackTheme_playbackControlsTimeStyle = 0x00003bca;
        public static final int LeanbackTheme_playbackMediaItemDetailsStyle = 0x00003bcb;
        public static final int LeanbackTheme_playbackMediaItemDurationStyle = 0x00003bcc;
        public static final int LeanbackTheme_playbackMediaItemNameStyle = 0x00003bcd;
        public static final int LeanbackTheme_playbackMediaItemNumberStyle = 0x00003bce;
        public static final int LeanbackTheme_playbackMediaItemNumberViewFlipperLayout = 0x00003bcf;
        public static final int LeanbackTheme_playbackMediaItemNumberViewFlipperStyle = 0x00003bd0;
        public static final int LeanbackTheme_playbackMediaItemPaddingStart = 0x00003bd1;
        public static final int LeanbackTheme_playbackMediaItemRowStyle = 0x00003bd2;
        public static final int LeanbackTheme_playbackMediaItemSeparatorStyle = 0x00003bd3;
        public static final int LeanbackTheme_playbackMediaListHeaderStyle = 0x00003bd4;
        public static final int LeanbackTheme_playbackMediaListHeaderTitleStyle = 0x00003bd5;
        public static final int LeanbackTheme_playbackPaddingEnd = 0x00003bd6;
        public static final int LeanbackTheme_playbackPaddingStart = 0x00003bd7;
        public static final int LeanbackTheme_playbackProgressPrimaryColor = 0x00003bd8;
        public static final int LeanbackTheme_playbackProgressSecondaryColor = 0x00003bd9;
        public static final int LeanbackTheme_rowHeaderDescriptionStyle = 0x00003bda;
        public static final int LeanbackTheme_rowHeaderDockStyle = 0x00003bdb;
        public static final int LeanbackTheme_rowHeaderStyle = 0x00003bdc;
        public static final int LeanbackTheme_rowHorizontalGridStyle = 0x00003bdd;
        public static final int LeanbackTheme_rowHoverCardDescriptionStyle = 0x00003bde;
        public static final int LeanbackTheme_rowHoverCardTitleStyle = 0x00003bdf;
        public static final int LeanbackTheme_rowsVerticalGridStyle = 0x00003be0;
        public static final int LeanbackTheme_searchOrbViewStyle = 0x00003be1;
        public static final int LeanbackTheme_sectionHeaderStyle = 0x00003be2;
        /**
         * The LinearLayoutCompat_Layout_ entries are listed first but hold the higher block,
         * 0x3bec to 0x3bef. Inside that block the order is gravity, width (0x3bed), height
         * (0x3bee) and weight (0x3bef).
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00003bec;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00003bee;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00003bef;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00003bed;
        /**
         * Plain LinearLayoutCompat_ entries take 0x3be3 to 0x3beb. android_gravity (0x3be3) and
         * android_orientation (0x3be4) are the lowest even though they are listed after the
         * baselineAligned pair.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00003be5;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00003be6;
        public static final int LinearLayoutCompat_android_gravity = 0x00003be3;
        public static final int LinearLayoutCompat_android_orientation = 0x00003be4;
        public static final int LinearLayoutCompat_android_weightSum = 0x00003be7;
        public static final int LinearLayoutCompat_divider = 0x00003be8;
        public static final int LinearLayoutCompat_dividerPadding = 0x00003be9;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00003bea;
        public static final int LinearLayoutCompat_showDividers = 0x00003beb;
        /**
         * Two ListPopupWindow_ entries (0x3bf0, 0x3bf1) and three LoadingImageView_ entries
         * (0x3bf2 to 0x3bf4), in listing order.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00003bf0;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00003bf1;
        public static final int LoadingImageView_circleCrop = 0x00003bf2;
        public static final int LoadingImageView_imageAspectRatio = 0x00003bf3;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00003bf4;
        /**
         * Fourteen entries, 0x3bf5 through 0x3c02, in listing order.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 0x00003bf5;
        public static final int LottieAnimationView_lottie_colorFilter = 0x00003bf6;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x00003bf7;
        public static final int LottieAnimationView_lottie_fileName = 0x00003bf8;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x00003bf9;
        public static final int LottieAnimationView_lottie_loop = 0x00003bfa;
        public static final int LottieAnimationView_lottie_progress = 0x00003bfb;
        public static final int LottieAnimationView_lottie_rawRes = 0x00003bfc;
        public static final int LottieAnimationView_lottie_renderMode = 0x00003bfd;
        public static final int LottieAnimationView_lottie_repeatCount = 0x00003bfe;
        public static final int LottieAnimationView_lottie_repeatMode = 0x00003bff;
        public static final int LottieAnimationView_lottie_scale = 0x00003c00;
        public static final int LottieAnimationView_lottie_speed = 0x00003c01;
        public static final int LottieAnimationView_lottie_url = 0x00003c02;
        /**
         * Both groups here carry the suffixes removeHeight and targetId. The first group prefixes
         * them with mfl_ and gets 0x3c03 and 0x3c04, while the second gets 0x3c05 and 0x3c06. The
         * attr class also has mfl_removeHeight and mfl_targetId, with the unrelated values 1308
         * and 1309.
         */
        public static final int MatchFrameLayout_mfl_removeHeight = 0x00003c03;
        public static final int MatchFrameLayout_mfl_targetId = 0x00003c04;
        public static final int MatchViewPager_removeHeight = 0x00003c05;
        public static final int MatchViewPager_targetId = 0x00003c06;
        /**
         * The Theme-suffixed group is listed first but numbered higher. MaterialAlertDialog_ takes
         * 0x3c07 to 0x3c0a, and MaterialAlertDialogTheme_ takes 0x3c0b to 0x3c0f.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00003c0b;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00003c0c;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00003c0d;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00003c0e;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00003c0f;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00003c07;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00003c08;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00003c09;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00003c0a;
        /**
         * One entry, 0x3c10. It sits between the MaterialAlertDialogTheme_ block and the
         * MaterialButton_ block.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00003c10;
        /**
         * Three MaterialButtonToggleGroup_ entries, 0x3c26 to 0x3c28. They are written before
         * MaterialButton_ but numbered after its whole run.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00003c26;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00003c27;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00003c28;
        /**
         * Twenty-one MaterialButton_ entries, 0x3c11 to 0x3c25. The android_ ones follow a
         * different order from their lines: background 0x3c11, insetLeft 0x3c12, insetRight
         * 0x3c13, insetTop 0x3c14, insetBottom 0x3c15 and checkable 0x3c16.
         */
        public static final int MaterialButton_android_background = 0x00003c11;
        public static final int MaterialButton_android_checkable = 0x00003c16;
        public static final int MaterialButton_android_insetBottom = 0x00003c15;
        public static final int MaterialButton_android_insetLeft = 0x00003c12;
        public static final int MaterialButton_android_insetRight = 0x00003c13;
        public static final int MaterialButton_android_insetTop = 0x00003c14;
        public static final int MaterialButton_backgroundTint = 0x00003c17;
        public static final int MaterialButton_backgroundTintMode = 0x00003c18;
        public static final int MaterialButton_cornerRadius = 0x00003c19;
        public static final int MaterialButton_elevation = 0x00003c1a;
        public static final int MaterialButton_icon = 0x00003c1b;
        public static final int MaterialButton_iconGravity = 0x00003c1c;
        public static final int MaterialButton_iconPadding = 0x00003c1d;
        public static final int MaterialButton_iconSize = 0x00003c1e;
        public static final int MaterialButton_iconTint = 0x00003c1f;
        public static final int MaterialButton_iconTintMode = 0x00003c20;
        public static final int MaterialButton_rippleColor = 0x00003c21;
        public static final int MaterialButton_shapeAppearance = 0x00003c22;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00003c23;
        public static final int MaterialButton_strokeColor = 0x00003c24;
        public static final int MaterialButton_strokeWidth = 0x00003c25;
        /**
         * MaterialCalendarItem_ is listed before MaterialCalendar_ but numbered after it.
         * MaterialCalendar_ takes 0x3c29 to 0x3c31, and this group takes 0x3c32 to 0x3c3b. Inside
         * it the insets go left, right, top, bottom (0x3c32 to 0x3c35).
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00003c35;
        public static final int MaterialCalendarItem_android_insetLeft = 0x00003c32;
        public static final int MaterialCalendarItem_android_insetRight = 0x00003c33;
        public static final int MaterialCalendarItem_android_insetTop = 0x00003c34;
        public static final int MaterialCalendarItem_itemFillColor = 0x00003c36;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00003c37;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00003c38;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00003c39;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00003c3a;
        public static final int MaterialCalendarItem_itemTextColor = 0x00003c3b;
        public static final int MaterialCalendar_android_windowFullscreen = 0x00003c29;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00003c2a;
        public static final int MaterialCalendar_daySelectedStyle = 0x00003c2b;
        public static final int MaterialCalendar_dayStyle = 0x00003c2c;
        public static final int MaterialCalendar_dayTodayStyle = 0x00003c2d;
        public static final int MaterialCalendar_rangeFillColor = 0x00003c2e;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00003c2f;
        public static final int MaterialCalendar_yearStyle = 0x00003c30;
        public static final int MaterialCalendar_yearTodayStyle = 0x00003c31;
        /**
         * Ten MaterialCardView_ entries, 0x3c3c through 0x3c45, in listing order.
         */
        public static final int MaterialCardView_android_checkable = 0x00003c3c;
        public static final int MaterialCardView_cardForegroundColor = 0x00003c3d;
        public static final int MaterialCardView_checkedIcon = 0x00003c3e;
        public static final int MaterialCardView_checkedIconTint = 0x00003c3f;
        public static final int MaterialCardView_rippleColor = 0x00003c40;
        public static final int MaterialCardView_shapeAppearance = 0x00003c41;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00003c42;
        public static final int MaterialCardView_state_dragged = 0x00003c43;
        public static final int MaterialCardView_strokeColor = 0x00003c44;
        public static final int MaterialCardView_strokeWidth = 0x00003c45;
        /**
         * MaterialCheckBox_ and MaterialRadioButton_ share the suffixes buttonTint and
         * useMaterialThemeColors but hold separate values: 0x3c46 and 0x3c47 against 0x3c48 and
         * 0x3c49.
         */
        public static final int MaterialCheckBox_buttonTint = 0x00003c46;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00003c47;
        public static final int MaterialRadioButton_buttonTint = 0x00003c48;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00003c49;
        public static final int MaterialShape_shapeAppearance = 0x00003c4a;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00003c4b;
        /**
         * In MaterialTextView_, android_textAppearance (0x3c4e) is lower than android_lineHeight
         * (0x3c4f), although the lineHeight line comes first. The MaterialTextAppearance_ pair
         * just above takes 0x3c4c and 0x3c4d.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 0x00003c4c;
        public static final int MaterialTextAppearance_lineHeight = 0x00003c4d;
        public static final int MaterialTextView_android_lineHeight = 0x00003c4f;
        public static final int MaterialTextView_android_textAppearance = 0x00003c4e;
        public static final int MaterialTextView_lineHeight = 0x00003c50;
        /**
         * Six MenuGroup_ entries, 0x3c51 to 0x3c56, in a value order unlike their lines. enabled
         * is lowest (0x3c51), followed by id, visible, menuCategory, orderInCategory and
         * checkableBehavior (0x3c56).
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00003c56;
        public static final int MenuGroup_android_enabled = 0x00003c51;
        public static final int MenuGroup_android_id = 0x00003c52;
        public static final int MenuGroup_android_menuCategory = 0x00003c54;
        public static final int MenuGroup_android_orderInCategory = 0x00003c55;
        public static final int MenuGroup_android_visible = 0x00003c53;
        /**
         * Twenty-three MenuItem_ entries, 0x3c57 through 0x3c6d. The android_ names take the lower
         * part, starting with android_icon at 0x3c57. The remaining names, starting with
         * actionLayout at 0x3c64, take the upper part.
         */
        public static final int MenuItem_actionLayout = 0x00003c64;
        public static final int MenuItem_actionProviderClass = 0x00003c65;
        public static final int MenuItem_actionViewClass = 0x00003c66;
        public static final int MenuItem_alphabeticModifiers = 0x00003c67;
        public static final int MenuItem_android_alphabeticShortcut = 0x00003c60;
        public static final int MenuItem_android_checkable = 0x00003c62;
        public static final int MenuItem_android_checked = 0x00003c5a;
        public static final int MenuItem_android_enabled = 0x00003c58;
        public static final int MenuItem_android_icon = 0x00003c57;
        public static final int MenuItem_android_id = 0x00003c59;
        public static final int MenuItem_android_menuCategory = 0x00003c5c;
        public static final int MenuItem_android_numericShortcut = 0x00003c61;
        public static final int MenuItem_android_onClick = 0x00003c63;
        public static final int MenuItem_android_orderInCategory = 0x00003c5d;
        public static final int MenuItem_android_title = 0x00003c5e;
        public static final int MenuItem_android_titleCondensed = 0x00003c5f;
        public static final int MenuItem_android_visible = 0x00003c5b;
        public static final int MenuItem_contentDescription = 0x00003c68;
        public static final int MenuItem_iconTint = 0x00003c69;
        public static final int MenuItem_iconTintMode = 0x00003c6a;
        public static final int MenuItem_numericModifiers = 0x00003c6b;
        public static final int MenuItem_showAsAction = 0x00003c6c;
        public static final int MenuItem_tooltipText = 0x00003c6d;
        /**
         * Decimal literals resume here. 15470 is exactly one above 0x3c6d (15469), so the sequence
         * has no break across the change of notation. Nine MenuView_ entries follow, 15470 through
         * 15478.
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
         * Six MockView_ entries, 15479 to 15484. Their values follow alphabetical order
         * (diagonalsColor lowest) rather than line order. The attr class holds the same six mock_
         * names at 1324 to 1329 in the same order, so each value here is exactly 14155 higher; for
         * example, 1324 + 14155 = 15479.
         */
        public static final int MockView_mock_showDiagonals = 15483;
        public static final int MockView_mock_diagonalsColor = 15479;
        public static final int MockView_mock_labelColor = 15482;
        public static final int MockView_mock_label = 15480;
        public static final int MockView_mock_showLabel = 15484;
        public static final int MockView_mock_labelBackgroundColor = 15481;
        /**
         * Six Motion_ entries, 15485 through 15490, in listing order.
         */
        public static final int Motion_animate_relativeTo = 15485;
        public static final int Motion_drawPath = 15486;
        public static final int Motion_motionPathRotate = 15487;
        public static final int Motion_motionStagger = 15488;
        public static final int Motion_pathMotionArc = 15489;
        public static final int Motion_transitionEasing = 15490;
        /**
         * onHide is 15491 and onShow is 15492, which is the opposite of their listing order.
         */
        public static final int MotionHelper_onShow = 15492;
        public static final int MotionHelper_onHide = 15491;
        /**
         * applyMotionScene is written fifth but holds the lowest MotionLayout_ value, 15493. The
         * other five run from currentState (15494) to showPaths (15498).
         */
        public static final int MotionLayout_currentState = 15494;
        public static final int MotionLayout_layoutDescription = 15495;
        public static final int MotionLayout_motionDebug = 15496;
        public static final int MotionLayout_motionProgress = 15497;
        public static final int MotionLayout_applyMotionScene = 15493;
        public static final int MotionLayout_showPaths = 15498;
        public static final int MotionScene_defaultDuration = 15499;
        public static final int MotionScene_layoutDuringTransition = 15500;
        /**
         * Three MotionTelltales_ entries. tailColor is 15501, tailScale is 15502 and velocityMode
         * is 15503, while velocityMode is listed second.
         */
        public static final int MotionTelltales_telltales_tailColor = 15501;
        public static final int MotionTelltales_telltales_velocityMode = 15503;
        public static final int MotionTelltales_telltales_tailScale = 15502;
        /**
         * Six MsgView_ entries, 15504 to 15509, numbered alphabetically by suffix and written in
         * another order. The attr class holds the same six mv_ names at 1349 to 1354 in the same
         * order, again an offset of 14155; for example, backgroundColor is 1349 there and 15504
         * here.
         */
        public static final int MsgView_mv_isWidthHeightEqual = 15507;
        public static final int MsgView_mv_cornerRadius = 15505;
        public static final int MsgView_mv_strokeColor = 15508;
        public static final int MsgView_mv_strokeWidth = 15509;
        public static final int MsgView_mv_isRadiusHalfHeight = 15506;
        public static final int MsgView_mv_backgroundColor = 15504;
        /**
         * Five entries, 15510 through 15514, in listing order. Their attr counterparts sd_civ_*
         * are 1615 through 1619.
         */
        public static final int MyCircleImageView_sd_civ_border_color = 15510;
        public static final int MyCircleImageView_sd_civ_border_overlay = 15511;
        public static final int MyCircleImageView_sd_civ_border_width = 15512;
        public static final int MyCircleImageView_sd_civ_circle_background_color = 15513;
        public static final int MyCircleImageView_sd_civ_fill_color = 15514;
        /**
         * Twenty-one NavigationView_ entries, 15515 through 15535, listed in no numeric order.
         * android_background is the lowest at 15515 and menu is the highest at 15535. Always read
         * the value from the named line.
         */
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
        /**
         * OnClick_ has two entries, clickAction 15536 and targetId 15537, listed in reverse.
         * Twelve OnSwipe_ entries then fill 15538 to 15549: dragDirection is the lowest and
         * touchRegionId the highest.
         */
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
        /**
         * Three OverlapListLayout_ entries (15550 to 15552) and seven PagingIndicator_ entries
         * (15553 to 15559). In the PagingIndicator_ group, lbDotRadius holds the top value 15559
         * although it is listed fourth.
         */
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
        /**
         * A single-entry group, 15560.
         */
        public static final int PaintBoard_playGround = 15560;
        /**
         * Twenty PercentLayout_Layout_ entries, 15561 to 15580, listed out of numeric order.
         * aspectRatio is the lowest (15561) and widthPercent the highest (15580).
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
         * One entry, 15581. The sixty-three Photo_Brush_ entries that follow continue from 15582.
         */
        public static final int PhotoEditorView_photo_src = 15581;
        /**
         * Sixty-three Photo_Brush_ entries fill 15582 through 15644 without a break, but the lines
         * are shuffled. alpha is 15582, angle is 15583 and useThread is 15644, while the first
         * line listed, jitterHue, is 15601.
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
         * Ten entries whose names end in the digits 0 to 9 hold the consecutive values 15614 to
         * 15623. Their value equals 15614 plus that digit; for example, maskImageArray7 is 15614 +
         * 7 = 15621.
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
        /**
         * Six PictureLongScaleImageView_ entries, 15645 through 15650. assetName is the lowest
         * (15645) and zoomEnabled the highest (15650).
         */
        public static final int PictureLongScaleImageView_tileBackgroundColor = 15649;
        public static final int PictureLongScaleImageView_panEnabled = 15646;
        public static final int PictureLongScaleImageView_assetName = 15645;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 15647;
        public static final int PictureLongScaleImageView_src = 15648;
        public static final int PictureLongScaleImageView_zoomEnabled = 15650;
        /**
         * PopupWindow_ takes 15651 to 15653, with popupAnimationStyle (15652) listed last. The
         * single PopupWindowBackgroundState_ entry follows at 15654.
         */
        public static final int PopupWindow_android_popupBackground = 15651;
        public static final int PopupWindow_overlapAnchor = 15653;
        public static final int PopupWindow_android_popupAnimationStyle = 15652;
        public static final int PopupWindowBackgroundState_state_above_anchor = 15654;
        /**
         * PreviewView_ has implementationMode at 15655 and scaleType at 15656, listed in reverse.
         */
        public static final int PreviewView_scaleType = 15656;
        public static final int PreviewView_implementationMode = 15655;
        /**
         * Five PropertySet_ entries, 15657 through 15661. android_visibility is 15657 and
         * android_alpha is 15658, although alpha is listed third.
         */
        public static final int PropertySet_android_visibility = 15657;
        public static final int PropertySet_motionProgress = 15660;
        public static final int PropertySet_android_alpha = 15658;
        public static final int PropertySet_layout_constraintTag = 15659;
        public static final int PropertySet_visibilityMode = 15661;
        /**
         * RangeSlider_values (15662) stands alone. RecycleListView_ follows with
         * paddingBottomNoButtons at 15663 and paddingTopNoTitle at 15664.
         */
        public static final int RangeSlider_values = 15662;
        public static final int RecycleListView_paddingTopNoTitle = 15664;
        public static final int RecycleListView_paddingBottomNoButtons = 15663;
        /**
         * Twelve RecyclerView_ entries, 15665 through 15676, listed out of order.
         * android_orientation is the lowest and stackFromEnd the highest.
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
        /**
         * Thirteen RoundedImageView_ entries, 15677 to 15689. android_scaleType is the lowest, and
         * the twelve riv_ names then follow alphabetically from 15678. The attr class numbers the
         * same twelve riv_ names 1555 to 1566, so each one here is 14123 higher; for example, 1555
         * + 14123 = 15678.
         */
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
         * Four single or small groups share consecutive values: Scale_ 15690,
         * ScrimInsetsFrameLayout_ 15691, ScrollBar_ 15692 to 15695 and
         * ScrollingViewBehavior_Layout_ 15696.
         */
        public static final int Scale_disappearedScale = 15690;
        public static final int ScrimInsetsFrameLayout_insetForeground = 15691;
        public static final int ScrollBar_sb_handlerColor = 15692;
        public static final int ScrollBar_sb_horizontal = 15693;
        public static final int ScrollBar_sb_indicatorColor = 15694;
        public static final int ScrollBar_sb_indicatorTextColor = 15695;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 15696;
        /**
         * Seventeen SearchView_ entries, 15697 through 15713, listed out of order.
         * android_focusable is the lowest and voiceIcon the highest.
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
         * Twenty-four SegmentTabLayout_ entries, 15714 through 15737. Their numbers follow
         * alphabetical suffix order, from tl_bar_color 15714 to tl_textsize 15737, while the lines
         * are shuffled.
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
         * Five SegmentedGroup_ entries, 15738 to 15742. sc_border_width is the lowest and
         * sc_unchecked_tint_color the highest.
         */
        public static final int SegmentedGroup_sc_tint_color = 15741;
        public static final int SegmentedGroup_sc_border_width = 15738;
        public static final int SegmentedGroup_sc_checked_text_color = 15739;
        public static final int SegmentedGroup_sc_unchecked_tint_color = 15742;
        public static final int SegmentedGroup_sc_corner_radius = 15740;
        /**
         * Ten ShapeAppearance_ entries, 15743 to 15752. cornerFamily is 15743, the cornerFamily
         * variants take 15744 to 15747, cornerSize is 15748 and the cornerSize variants take 15749
         * to 15752.
         */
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
        /**
         * Four ShapeableImageView_ entries, 15753 to 15756, in listing order. They are distinct
         * from the MaterialButton_ and MaterialCardView_ fields with the same suffixes.
         */
        public static final int ShapeableImageView_shapeAppearance = 15753;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 15754;
        public static final int ShapeableImageView_strokeColor = 15755;
        public static final int ShapeableImageView_strokeWidth = 15756;
        /**
         * Thirty-one SimpleDraweeView_ entries, 15757 through 15787, listed in no numeric order.
         * actualImageResource is the lowest (15757) and viewAspectRatio the highest (15787).
         */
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
        /**
         * Three SlideLayout_ entries. default_panel is 15788, duration is 15789 and percent is
         * 15790, while default_panel is listed last.
         */
        public static final int SlideLayout_duration = 15789;
        public static final int SlideLayout_percent = 15790;
        public static final int SlideLayout_default_panel = 15788;
        /**
         * Nineteen Slider_ entries, 15791 through 15809. android_enabled is the lowest, the other
         * android_ names follow, and trackHeight is the highest.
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
        public static final int Slider_android_enabled = 15791;
        public static final int Slider_labelBehavior = 15798;
        public static final int Slider_android_value = 15792;
        public static final int Slider_android_valueFrom = 15794;
        public static final int Slider_labelStyle = 15799;
        public static final int Slider_android_valueTo = 15795;
        public static final int Slider_trackColor = 15806;
        public static final int Slider_thumbRadius = 15802;
        /**
         * One SliderViewDraw_ entry (15810) and four SlidingLayout_ entries (15811 to 15814). In
         * the SlidingLayout_ group, background_view is the lowest and top_max the highest.
         */
        public static final int SliderViewDraw_orientation_draw = 15810;
        public static final int SlidingLayout_top_max = 15814;
        public static final int SlidingLayout_sliding_mode = 15812;
        public static final int SlidingLayout_sliding_pointer_mode = 15813;
        public static final int SlidingLayout_background_view = 15811;
        /**
         * Eleven SlidingTabLayout_ entries, 15815 through 15825, listed out of order.
         * tl_divider_color is the lowest and tl_indicator_margin_top the highest.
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
        /**
         * Names beginning with a lowercase letter start here. Their values, from 16188 up, lie
         * above every capitalised prefix in this class.
         */
        public static final int lbDatePicker_android_minDate = 16188;
        public static final int lbDatePicker_datePickerFormat = 16190;
        public static final int lbHorizontalGridView_numberOfRows = 16191;
        public static final int lbHorizontalGridView_rowHeight = 16192;
        public static final int lbImageCardView_infoAreaBackground = 16193;
        public static final int lbImageCardView_lbImageCardViewType = 16194;
        /**
         * Sixteen entries, 16195 through 16210, in listing order.
         */
        public static final int lbPlaybackControlsActionIcons_closed_captioning = 16195;
        public static final int lbPlaybackControlsActionIcons_fast_forward = 16196;
        public static final int lbPlaybackControlsActionIcons_high_quality = 16197;
        public static final int lbPlaybackControlsActionIcons_pause = 16198;
        public static final int lbPlaybackControlsActionIcons_picture_in_picture = 16199;
        public static final int lbPlaybackControlsActionIcons_play = 16200;
        public static final int lbPlaybackControlsActionIcons_repeat = 16201;
        public static final int lbPlaybackControlsActionIcons_repeat_one = 16202;
        public static final int lbPlaybackControlsActionIcons_rewind = 16203;
        public static final int lbPlaybackControlsActionIcons_shuffle = 16204;
        public static final int lbPlaybackControlsActionIcons_skip_next = 16205;
        public static final int lbPlaybackControlsActionIcons_skip_previous = 16206;
        public static final int lbPlaybackControlsActionIcons_thumb_down = 16207;
        public static final int lbPlaybackControlsActionIcons_thumb_down_outline = 16208;
        public static final int lbPlaybackControlsActionIcons_thumb_up = 16209;
        public static final int lbPlaybackControlsActionIcons_thumb_up_outline = 16210;
        /**
         * Five lbResizingTextView_ entries (16211 to 16215) and four lbSearchOrbView_ entries
         * (16216 to 16219), in listing order.
         */
        public static final int lbResizingTextView_maintainLineSpacing = 16211;
        public static final int lbResizingTextView_resizeTrigger = 16212;
        public static final int lbResizingTextView_resizedPaddingAdjustmentBottom = 16213;
        public static final int lbResizingTextView_resizedPaddingAdjustmentTop = 16214;
        public static final int lbResizingTextView_resizedTextSize = 16215;
        public static final int lbSearchOrbView_searchOrbBrightColor = 16216;
        public static final int lbSearchOrbView_searchOrbColor = 16217;
        public static final int lbSearchOrbView_searchOrbIcon = 16218;
        public static final int lbSearchOrbView_searchOrbIconColor = 16219;
        /**
         * In lbSlide_, android_interpolator (16220) is lower than android_duration (16221), even
         * though duration is listed first. startDelay (16222) and lb_slideEdge (16223) follow.
         */
        public static final int lbSlide_android_duration = 16221;
        public static final int lbSlide_android_interpolator = 16220;
        public static final int lbSlide_android_startDelay = 16222;
        public static final int lbSlide_lb_slideEdge = 16223;
        public static final int lbTimePicker_is24HourFormat = 16224;
        public static final int lbTimePicker_useCurrentTime = 16225;
        public static final int lbVerticalGridView_columnWidth = 16226;
        public static final int lbVerticalGridView_numberOfColumns = 16227;
        /**
         * A run of short lowercase groups that continues in listing order: miView_ 16228,
         * pickerview_wheelview_ 16229 to 16234, play_ 16235 to 16238 and suitlines_ 16239 to
         * 16248.
         */
        public static final int miView_lineColor = 16228;
        public static final int pickerview_wheelview_dividerColor = 16229;
        public static final int pickerview_wheelview_gravity = 16230;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 16231;
        public static final int pickerview_wheelview_textColorCenter = 16232;
        public static final int pickerview_wheelview_textColorOut = 16233;
        public static final int pickerview_wheelview_textSize = 16234;
        public static final int play_play_bg_line_color = 16235;
        public static final int play_play_bg_line_width = 16236;
        public static final int play_play_line_color = 16237;
        public static final int play_play_line_width = 16238;
        public static final int suitlines_colorEdgeEffect = 16239;
        public static final int suitlines_colorHint = 16240;
        public static final int suitlines_countOfY = 16241;
        public static final int suitlines_lineStyle = 16242;
        public static final int suitlines_lineType = 16243;
        public static final int suitlines_maxOfVisible = 16244;
        public static final int suitlines_needClickHint = 16245;
        public static final int suitlines_needEdgeEffect = 16246;
        public static final int suitlines_xyColor = 16247;
        public static final int suitlines_xySize = 16248;
        /**
         * The last sixteen values of the class, 16249 through 16264: three entries for the
         * AspectRatioTextView part and thirteen for the UCropView part.
         * ucrop_show_oval_crop_frame, at 16264, is the highest value in styleable.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 16249;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 16250;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 16251;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 16252;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 16253;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 16254;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 16255;
        public static final int ucrop_UCropView_ucrop_frame_color = 16256;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 16257;
        public static final int ucrop_UCropView_ucrop_grid_color = 16258;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 16259;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 16260;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 16261;
        public static final int ucrop_UCropView_ucrop_show_frame = 16262;
        public static final int ucrop_UCropView_ucrop_show_grid = 16263;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 16264;
  }

  /**
   * Style constants, read as R2.style.NAME. They span 12842 to 13800, directly above the string
   * class's last value, 12841.
   */
  public static final class style {
    public static final int ActivityTranslucent = 12842;
    public static final int AlertDialog = 12843;
    public static final int AlertDialog_AppCompat = 12844;
    public static final int AlertDialog_AppCompat_Light = 12845;
    public static final int AndroidThemeColorAccentYellow = 12846;
    public static final int Animation_AppCompat_Dialog = 12847;
    public static final int Animation_AppCompat_DropDownUp = 12848;
    public static final int Animation_AppCompat_Tooltip = 12849;
    public static final int Animation_Design_BottomSheetDialog = 12850;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 12851;
    public static final int AnimationPreview = 12852;
    public static final int AppBaseTheme = 12853;
    public static final int AppStartTheme = 12854;
    public static final int AppStartThemeNone = 12855;
    public static final int AppTheme = 12856;
    public static final int AppTheme_ActionBar = 12857;
    public static final int AppTheme_AppBarOverlay = 12858;
    public static final int AppTheme_NoActionBar = 12859;
    public static final int AppTheme_Onboarding = 12860;
    public static final int AppTheme_Onboarding_Tab_Indicator = 12861;
    public static final int AppTheme_PopupOverlay = 12862;
    public static final int ArticleTheme = 12863;
    /**
     * Written among the Base_ names but numbered after all of them.
     * Base_Widget_MaterialComponents_TextView is 13080, this entry is 13081 and BlackBackArrow is
     * 13082. The numbers treat BaseDialog as sorting after every Base_ name, while its line sits
     * before them.
     */
    public static final int BaseDialog = 13081;
    /**
     * The Base_ names fill 12864 through 13080 in listing order, apart from the BaseDialog entry
     * above.
     */
    public static final int Base_AlertDialog_AppCompat = 12864;
    public static final int Base_AlertDialog_AppCompat_Light = 12865;
    public static final int Base_Animation_AppCompat_Dialog = 12866;
    public static final int Base_Animation_AppCompat_DropDownUp = 12867;
    public static final int Base_Animation_AppCompat_Tooltip = 12868;
    public static final int Base_CardView = 12869;
    public static final int Base_DialogWindowTitle_AppCompat = 12870;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 12871;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 12872;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 12873;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 12874;
    public static final int Base_TextAppearance_AppCompat = 12875;
    public static final int Base_TextAppearance_AppCompat_Body1 = 12876;
    public static final int Base_TextAppearance_AppCompat_Body2 = 12877;
    public static final int Base_TextAppearance_AppCompat_Button = 12878;
    public static final int Base_TextAppearance_AppCompat_Caption = 12879;
    public static final int Base_TextAppearance_AppCompat_Display1 = 12880;
    public static final int Base_TextAppearance_AppCompat_Display2 = 12881;
    public static final int Base_TextAppearance_AppCompat_Display3 = 12882;
    public static final int Base_TextAppearance_AppCompat_Display4 = 12883;
    public static final int Base_TextAppearance_AppCompat_Headline = 12884;
    public static final int Base_TextAppearance_AppCompat_Inverse = 12885;
    public static final int Base_TextAppearance_AppCompat_Large = 12886;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 12887;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12888;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12889;
    public static final int Base_TextAppearance_AppCompat_Medium = 12890;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 12891;
    public static final int Base_TextAppearance_AppCompat_Menu = 12892;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 12893;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 12894;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 12895;
    public static final int Base_TextAppearance_AppCompat_Small = 12896;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 12897;
    public static final int Base_TextAppearance_AppCompat_Subhead = 12898;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 12899;
    public static final int Base_TextAppearance_AppCompat_Title = 12900;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 12901;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 12902;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 12903;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 12904;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 12905;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 12906;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 12907;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 12908;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 12909;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 12910;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 12911;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 12912;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 12913;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 12914;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 12915;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 12916;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 12917;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 12918;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 12919;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 12920;
    public static final int Base_TextAppearance_MaterialComponents_Button = 12921;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 12922;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 12923;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12924;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12925;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 12926;
    public static final int Base_Theme_AppCompat = 12927;
    public static final int Base_Theme_AppCompat_CompactMenu = 12928;
    public static final int Base_Theme_AppCompat_Dialog = 12929;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 12930;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 12931;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 12932;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 12933;
    public static final int Base_Theme_AppCompat_Light = 12934;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 12935;
    public static final int Base_Theme_AppCompat_Light_Dialog = 12936;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 12937;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 12938;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 12939;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 12940;
    public static final int Base_Theme_MaterialComponents = 12941;
    public static final int Base_Theme_MaterialComponents_Bridge = 12942;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 12943;
    public static final int Base_Theme_MaterialComponents_Dialog = 12944;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 12945;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 12946;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 12947;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 12948;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 12949;
    public static final int Base_Theme_MaterialComponents_Light = 12950;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 12951;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 12952;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 12953;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 12954;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 12955;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 12956;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 12957;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 12958;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 12959;
    public static final int Base_Theme_NoActionBar = 12960;
    public static final int Base_ThemeOverlay_AppCompat = 12961;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 12962;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 12963;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 12964;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 12965;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 12966;
    public static final int Base_ThemeOverlay_AppCompat_Light = 12967;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 12968;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 12969;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12970;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12971;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12972;
    public static final int Base_V14_Theme_MaterialComponents = 12973;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 12974;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 12975;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 12976;
    public static final int Base_V14_Theme_MaterialComponents_Light = 12977;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 12978;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 12979;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 12980;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 12981;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 12982;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 12983;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12984;
    public static final int Base_V21_Theme_AppCompat = 12985;
    public static final int Base_V21_Theme_AppCompat_Dialog = 12986;
    public static final int Base_V21_Theme_AppCompat_Light = 12987;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 12988;
    public static final int Base_V21_Theme_MaterialComponents = 12989;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 12990;
    public static final int Base_V21_Theme_MaterialComponents_Light = 12991;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 12992;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 12993;
    public static final int Base_V22_Theme_AppCompat = 12994;
    public static final int Base_V22_Theme_AppCompat_Light = 12995;
    public static final int Base_V23_Theme_AppCompat = 12996;
    public static final int Base_V23_Theme_AppCompat_Light = 12997;
    public static final int Base_V26_Theme_AppCompat = 12998;
    public static final int Base_V26_Theme_AppCompat_Light = 12999;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 13000;
    public static final int Base_V28_Theme_AppCompat = 13001;
    public static final int Base_V28_Theme_AppCompat_Light = 13002;
    public static final int Base_V7_Theme_AppCompat = 13003;
    public static final int Base_V7_Theme_AppCompat_Dialog = 13004;
    public static final int Base_V7_Theme_AppCompat_Light = 13005;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 13006;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 13007;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 13008;
    public static final int Base_V7_Widget_AppCompat_EditText = 13009;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 13010;
    public static final int Base_Widget_AppCompat_ActionBar = 13011;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 13012;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 13013;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 13014;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 13015;
    public static final int Base_Widget_AppCompat_ActionButton = 13016;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 13017;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 13018;
    public static final int Base_Widget_AppCompat_ActionMode = 13019;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 13020;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 13021;
    public static final int Base_Widget_AppCompat_Button = 13022;
    public static final int Base_Widget_AppCompat_Button_Borderless = 13023;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 13024;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 13025;
    public static final int Base_Widget_AppCompat_Button_Colored = 13026;
    public static final int Base_Widget_AppCompat_Button_Small = 13027;
    public static final int Base_Widget_AppCompat_ButtonBar = 13028;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 13029;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 13030;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 13031;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 13032;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 13033;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 13034;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 13035;
    public static final int Base_Widget_AppCompat_EditText = 13036;
    public static final int Base_Widget_AppCompat_ImageButton = 13037;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 13038;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 13039;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 13040;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 13041;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 13042;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 13043;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 13044;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 13045;
    public static final int Base_Widget_AppCompat_ListMenuView = 13046;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 13047;
    public static final int Base_Widget_AppCompat_ListView = 13048;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 13049;
    public static final int Base_Widget_AppCompat_ListView_Menu = 13050;
    public static final int Base_Widget_AppCompat_PopupMenu = 13051;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 13052;
    public static final int Base_Widget_AppCompat_PopupWindow = 13053;
    public static final int Base_Widget_AppCompat_ProgressBar = 13054;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 13055;
    public static final int Base_Widget_AppCompat_RatingBar = 13056;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 13057;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 13058;
    public static final int Base_Widget_AppCompat_SearchView = 13059;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 13060;
    public static final int Base_Widget_AppCompat_SeekBar = 13061;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 13062;
    public static final int Base_Widget_AppCompat_Spinner = 13063;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 13064;
    public static final int Base_Widget_AppCompat_TextView = 13065;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 13066;
    public static final int Base_Widget_AppCompat_Toolbar = 13067;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 13068;
    public static final int Base_Widget_Design_TabLayout = 13069;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 13070;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 13071;
    public static final int Base_Widget_MaterialComponents_Chip = 13072;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 13073;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 13074;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 13075;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 13076;
    public static final int Base_Widget_MaterialComponents_Slider = 13077;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 13078;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 13079;
    public static final int Base_Widget_MaterialComponents_TextView = 13080;
    /**
     * Eighteen Brush_ styles, 13083 through 13100. The string class also has brush_ names in lower
     * case; being in a different nested class and differing in case, they are separate fields with
     * unrelated values.
     */
    public static final int BlackBackArrow = 13082;
    public static final int Brush_AirBrush = 13083;
    public static final int Brush_BallpointPen = 13084;
    public static final int Brush_Bamboo1 = 13085;
    public static final int Brush_Calligraphy = 13086;
    public static final int Brush_Crayon = 13087;
    public static final int Brush_Crayon2 = 13088;
    public static final int Brush_Eraser = 13089;
    public static final int Brush_FeltPen = 13090;
    public static final int Brush_HardPencil = 13091;
    public static final int Brush_InkPen = 13092;
    public static final int Brush_Knife = 13093;
    public static final int Brush_Maker = 13094;
    public static final int Brush_Oil = 13095;
    public static final int Brush_OilPastel = 13096;
    public static final int Brush_Pen = 13097;
    public static final int Brush_Pencil = 13098;
    public static final int Brush_WaterBrush = 13099;
    public static final int Brush_WaterColor = 13100;
    public static final int ButtonPrimary = 13101;
    public static final int ButtonPrimary_Border = 13102;
    public static final int ButtonStyle = 13103;
    public static final int CardView = 13104;
    public static final int CardView_Dark = 13105;
    public static final int CardView_Light = 13106;
    public static final int Color = 13107;
    public static final int ColorTranslucentTheme = 13108;
    public static final int Crop = 13109;
    public static final int Crop_ActionButton = 13110;
    public static final int Crop_ActionButtonText = 13111;
    public static final int Crop_ActionButtonText_Cancel = 13112;
    public static final int Crop_ActionButtonText_Done = 13113;
    public static final int Crop_DoneCancelBar = 13114;
    public static final int CustomProgressDialog = 13115;
    public static final int Custom_Dialog_Style = 13116;
    public static final int EditText = 13117;
    public static final int EditText_1 = 13118;
    public static final int EmptyTheme = 13119;
    public static final int FW_Animation_Activity_Translation = 13120;
    public static final int FW_Animation_AlphaInAlphaOut = 13121;
    public static final int FilePicker_Dracula = 13122;
    public static final int FilePicker_Elec = 13123;
    public static final int FontWriteTheme = 13124;
    public static final int FontWriteTheme_NoPreview = 13125;
    public static final int ImageBackBlack = 13126;
    public static final int ImageBackBlack_White = 13127;
    public static final int ImageBackWhite = 13128;
    public static final int MaterialAlertDialog_MaterialComponents = 13129;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 13130;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 13131;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 13132;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 13133;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 13134;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 13135;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 13136;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 13137;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 13138;
    public static final int MyDialogStyle = 13139;
    public static final int OverflowButtonStyle = 13140;
    public static final int Picture_Theme_AlertDialog = 13141;
    public static final int Picture_Theme_Dialog = 13142;
    public static final int Picture_Theme_Dialog_AudioStyle = 13143;
    public static final int Picture_Theme_Translucent = 13144;
    public static final int PictureThemeDialogFragmentAnim = 13145;
    public static final int PictureThemeDialogWindowStyle = 13146;
    public static final int PictureThemeWindowStyle = 13147;
    public static final int Platform_AppCompat = 13148;
    public static final int Platform_AppCompat_Light = 13149;
    public static final int Platform_MaterialComponents = 13150;
    public static final int Platform_MaterialComponents_Dialog = 13151;
    public static final int Platform_MaterialComponents_Light = 13152;
    public static final int Platform_MaterialComponents_Light_Dialog = 13153;
    public static final int Platform_ThemeOverlay_AppCompat = 13154;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 13155;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 13156;
    public static final int Platform_V21_AppCompat = 13157;
    public static final int Platform_V21_AppCompat_Light = 13158;
    public static final int Platform_V25_AppCompat = 13159;
    public static final int Platform_V25_AppCompat_Light = 13160;
    public static final int Platform_Widget_AppCompat_Spinner = 13161;
    public static final int Popup_Dracula = 13162;
    public static final int Popup_elec = 13163;
    public static final int RadioButton = 13164;
    public static final int Read_Switch = 13165;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 13166;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 13167;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 13168;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 13169;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 13170;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 13171;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 13172;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 13173;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 13174;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 13175;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 13176;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 13177;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 13178;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 13179;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 13180;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 13181;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 13182;
    public static final int ShapeAppearance_MaterialComponents = 13183;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 13184;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 13185;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 13186;
    public static final int ShapeAppearance_MaterialComponents_Test = 13187;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 13188;
    public static final int ShapeAppearanceOverlay = 13189;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 13190;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 13191;
    public static final int ShapeAppearanceOverlay_Cut = 13192;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 13193;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 13194;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 13195;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 13196;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 13197;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 13198;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 13199;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 13200;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 13201;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 13202;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 13203;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 13204;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 13205;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 13206;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 13207;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 13208;
    public static final int TestStyleWithLineHeight = 13209;
    public static final int TestStyleWithLineHeightAppearance = 13210;
    public static final int TestStyleWithThemeLineHeightAttribute = 13211;
    public static final int TestStyleWithoutLineHeight = 13212;
    public static final int TestThemeWithLineHeight = 13213;
    public static final int TestThemeWithLineHeightDisabled = 13214;
    /**
     * The TextAppearance_ entries run in listing order from 13215 here to 13326.
     */
    public static final int TextAppearance_AppCompat = 13215;
    public static final int TextAppearance_AppCompat_Body1 = 13216;
    public static final int TextAppearance_AppCompat_Body2 = 13217;
    public static final int TextAppearance_AppCompat_Button = 13218;
    public static final int TextAppearance_AppCompat_Caption = 13219;
    public static final int TextAppearance_AppCompat_Display1 = 13220;
    public static final int TextAppearance_AppCompat_Display2 = 13221;
    public static final int TextAppearance_AppCompat_Display3 = 13222;
    public static final int TextAppearance_AppCompat_Display4 = 13223;
    public static final int TextAppearance_AppCompat_Headline = 13224;
    public static final int TextAppearance_AppCompat_Inverse = 13225;
    public static final int TextAppearance_AppCompat_Large = 13226;
    public static final int TextAppearance_AppCompat_Large_Inverse = 13227;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 13228;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 13229;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 13230;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 13231;
    public static final int TextAppearance_AppCompat_Medium = 13232;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 13233;
    public static final int TextAppearance_AppCompat_Menu = 13234;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 13235;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 13236;
    public static final int TextAppearance_AppCompat_Small = 13237;
    public static final int TextAppearance_AppCompat_Small_Inverse = 13238;
    public static final int TextAppearance_AppCompat_Subhead = 13239;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 13240;
    public static final int TextAppearance_AppCompat_Title = 13241;
    public static final int TextAppearance_AppCompat_Title_Inverse = 13242;
    public static final int TextAppearance_AppCompat_Tooltip = 13243;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 13244;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 13245;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 13246;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 13247;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 13248;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 13249;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 13250;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 13251;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 13252;
    public static final int TextAppearance_AppCompat_Widget_Button = 13253;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 13254;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 13255;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 13256;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 13257;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 13258;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 13259;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 13260;
    public static final int TextAppearance_AppCompat_Widget_Switch = 13261;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 13262;
    public static final int TextAppearance_Compat_Notification = 13263;
    public static final int TextAppearance_Compat_Notification_Info = 13264;
    public static final int TextAppearance_Compat_Notification_Info_Media = 13265;
    public static final int TextAppearance_Compat_Notification_Line2 = 13266;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 13267;
    public static final int TextAppearance_Compat_Notification_Media = 13268;
    public static final int TextAppearance_Compat_Notification_Time = 13269;
    public static final int TextAppearance_Compat_Notification_Time_Media = 13270;
    public static final int TextAppearance_Compat_Notification_Title = 13271;
    public static final int TextAppearance_Compat_Notification_Title_Media = 13272;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 13273;
    public static final int TextAppearance_Design_Counter = 13274;
    public static final int TextAppearance_Design_Counter_Overflow = 13275;
    public static final int TextAppearance_Design_Error = 13276;
    public static final int TextAppearance_Design_HelperText = 13277;
    public static final int TextAppearance_Design_Hint = 13278;
    public static final int TextAppearance_Design_Placeholder = 13279;
    public static final int TextAppearance_Design_Prefix = 13280;
    public static final int TextAppearance_Design_Snackbar_Message = 13281;
    public static final int TextAppearance_Design_Suffix = 13282;
    public static final int TextAppearance_Design_Tab = 13283;
    public static final int TextAppearance_Leanback = 13284;
    public static final int TextAppearance_Leanback_DetailsActionButton = 13285;
    public static final int TextAppearance_Leanback_DetailsDescriptionBody = 13286;
    public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 13287;
    public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 13288;
    public static final int TextAppearance_Leanback_ErrorMessage = 13289;
    public static final int TextAppearance_Leanback_Header = 13290;
    public static final int TextAppearance_Leanback_Header_Section = 13291;
    public static final int TextAppearance_Leanback_ImageCardView = 13292;
    public static final int TextAppearance_Leanback_ImageCardView_Content = 13293;
    public static final int TextAppearance_Leanback_ImageCardView_Title = 13294;
    public static final int TextAppearance_Leanback_PlaybackControlLabel = 13295;
    public static final int TextAppearance_Leanback_PlaybackControlsTime = 13296;
    public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 13297;
    public static final int TextAppearance_Leanback_PlaybackMediaItemName = 13298;
    public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 13299;
    public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 13300;
    public static final int TextAppearance_Leanback_Row_Header = 13301;
    public static final int TextAppearance_Leanback_Row_Header_Description = 13302;
    public static final int TextAppearance_Leanback_Row_HoverCardDescription = 13303;
    public static final int TextAppearance_Leanback_Row_HoverCardTitle = 13304;
    public static final int TextAppearance_Leanback_SearchTextEdit = 13305;
    public static final int TextAppearance_Leanback_Title = 13306;
    public static final int TextAppearance_LeanbackBase = 13307;
    public static final int TextAppearance_MaterialComponents_Badge = 13308;
    public static final int TextAppearance_MaterialComponents_Body1 = 13309;
    public static final int TextAppearance_MaterialComponents_Body2 = 13310;
    public static final int TextAppearance_MaterialComponents_Button = 13311;
    public static final int TextAppearance_MaterialComponents_Caption = 13312;
    public static final int TextAppearance_MaterialComponents_Chip = 13313;
    public static final int TextAppearance_MaterialComponents_Headline1 = 13314;
    public static final int TextAppearance_MaterialComponents_Headline2 = 13315;
    public static final int TextAppearance_MaterialComponents_Headline3 = 13316;
    public static final int TextAppearance_MaterialComponents_Headline4 = 13317;
    public static final int TextAppearance_MaterialComponents_Headline5 = 13318;
    public static final int TextAppearance_MaterialComponents_Headline6 = 13319;
    public static final int TextAppearance_MaterialComponents_Overline = 13320;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 13321;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 13322;
    public static final int TextAppearance_MaterialComponents_Tooltip = 13323;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 13324;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 13325;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 13326;
    /**
     * ThemeLight is 13416, and the ThemeOverlay_ entries then climb by one per line from 13417 to
     * 13454. ThemeOverlayColorAccentRed is 13464.
     */
    public static final int ThemeLight = 13416;
    public static final int ThemeOverlay_AppCompat = 13417;
    public static final int ThemeOverlay_AppCompat_ActionBar = 13418;
    public static final int ThemeOverlay_AppCompat_Dark = 13419;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 13420;
    public static final int ThemeOverlay_AppCompat_DayNight = 13421;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 13422;
    public static final int ThemeOverlay_AppCompat_Dialog = 13423;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 13424;
    public static final int ThemeOverlay_AppCompat_Light = 13425;
    public static final int ThemeOverlay_Design_TextInputEditText = 13426;
    public static final int ThemeOverlay_MaterialComponents = 13427;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 13428;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 13429;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 13430;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 13431;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 13432;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 13433;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 13434;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 13435;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 13436;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 13437;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 13438;
    public static final int ThemeOverlay_MaterialComponents_Dark = 13439;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 13440;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 13441;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 13442;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 13443;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 13444;
    public static final int ThemeOverlay_MaterialComponents_Light = 13445;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 13446;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 13447;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 13448;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 13449;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 13450;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 13451;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 13452;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 13453;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 13454;
    public static final int ThemeOverlayColorAccentRed = 13464;
    /**
     * From here the lines drop the spaces around '=' and are separated by blank lines; the
     * compiler ignores both. Widget_MaterialComponents_ entries continue from 13665 up to 13727.
     */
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
     * DayTextView is listed right after Day, but its value 13684 comes after Day_Invalid (13681),
     * Day_Selected (13682) and Day_Today (13683). The numbers place the underscore-suffixed Day_
     * names first.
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

    /**
     * One entry, 13728, between the Widget_MaterialComponents_ run and the ZFile_ names.
     */
    public static final int Widget_Support_CoordinatorLayout=13728;

    /**
     * Six ZFile_ entries, 13729 through 13734. The two Zfile_ entries that follow (13735 and
     * 13736) differ only in the case of one letter, and Java treats them as separate identifiers.
     */
    public static final int ZFile_BaseTheme=13729;

    public static final int ZFile_Common_Dialog=13730;

    public static final int ZFile_OverflowMenuStyle=13731;

    public static final int ZFile_ToolbarPopupTheme=13732;

    public static final int ZFile_ToolbarTheme=13733;

    public static final int ZFile_ToolbarTitleTextStyle=13734;

    public static final int Zfile_Dialog_Anim=13735;

    public static final int Zfile_Select_Folder_Dialog=13736;

    /**
     * An identifier may begin with an underscore. Its value 13737 lies after the capitalised Z
     * names and before the lowercase names. This matches character-code order, where 'Z' is 90,
     * '_' is 95 and 'a' is 97.
     */
    public static final int _XPopup_TransparentDialog=13737;

    /**
     * Lowercase style names start here at 13738 and climb by one per entry in listing order.
     */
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
     * 13800 is the last value of the style class; the styleable class starts at 13801.
     */
    public static final int white_normal_16=13800;

  }

  /**
   * String constants, read as R2.string.NAME. They span 11380 to 12841, directly after the plurals
   * value 11379. The lines in this block are indented deeper and separated by blank lines; the
   * compiler ignores both.
   */
  public static final class string {
        /**
         * The capitalised names here fill 11380 to 11416 in listing order, and the lowercase names
         * continue from 11417. DoubleHighC (11392) falls between the Bottom names and the High
         * names, as 'D' sorts between 'B' and 'H'.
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
         * Twenty-seven abc_ entries, 11417 through 11443, in listing order.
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

        /**
         * Nineteen entries, 11466 through 11484, in listing order.
         */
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

        /**
         * The brush_ strings run from 11531 to 11588. Within them, names with a capital after the
         * underscore (AirBrush to WaterColor, ending at 11574) come before the lowercase ones
         * (gangbi at 11575 onward). That is the order a character-code sort gives.
         */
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

        public static final int crop__done=11674;

    /**
     * From here the lines are indented four spaces and have no blank lines between them; the
     * compiler ignores both. Values climb by one from 12709 to the end of the class at 12841.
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
    /**
     * The xpopup_ strings take 12785 to 12787. They are separate from the _xpopup_ entries in the
     * layout and drawable classes, which have other names and values.
     */
    public static final int xpopup_cancel=12785;
    public static final int xpopup_ok=12786;
    public static final int xpopup_save=12787;
    public static final int yes=12788;
    public static final int yesterday=12789;
    public static final int yixiangdu=12790;
    public static final int yonghuming=12791;
    /**
     * The zfile_ strings run from 12792 to 12835. The two zifle_ names at 12838 and 12839 are
     * spelled as written and are distinct from them.
     */
    public static final int zfile_11_bad=12792;
    public static final int zfile_11_content=12793;
    public static final int zfile_11_title=12794;
    public static final int zfile_cancel=12795;
    public static final int zfile_down=12796;
    public static final int zfile_duplicate=12797;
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
    public static final int zifle_menu_hidden=12838;
    public static final int zifle_rename_title=12839;
    public static final int zuoye_lianxi=12840;
    /**
     * 12841 is the last string value; the style class begins at 12842.
     */
    public static final int zuoye_teacher_name=12841;
  }

  /**
   * Nine menu constants, 11370 through 11378. They are followed by the lone plurals value 11379
   * and then the string class from 11380.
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
   * Layout constants span 10184 to 10516. The six names beginning with an underscore come first
   * (10184 onward), a_test follows at 10198 and the abc_ names follow from 10199.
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
    /**
     * The activity_ names hold 10229 through 10463, rising by one per line in listing order. The
     * adapter_ names continue at 10464.
     */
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
    /**
     * The adapter_ names run from 10464 to 10516, the highest value in the layout class.
     */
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
   * The only constant in this class, 11379. It sits between the last menu value (11378) and the
   * first string value (11380).
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description=11379;
  }

  /**
   * Id constants, read as R2.id.NAME. They span 9485 to 10040. The first run is written in
   * hexadecimal, from 0x250d (9485) to 0x270e (9998), and the rest is in decimal.
   */
  public static final class id {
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

        /**
         * tvTVName (0x2546) comes after tvSuzhi (0x2545) and before tvTaacherDianping (0x2547).
         * The uppercase V (86) sorts before the lowercase a (97), and the values follow that
         * order.
         */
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
         * tv_1 (0x25dc) comes right after tvZuoyeTeacher (0x25db), because the underscore (95)
         * sorts after Z (90). Names with the tv_ prefix continue from here up to 0x267f.
         */
        public static final int tv_1 = 0x25dc;

        public static final int tv_1_popview = 0x25dd;

        public static final int tv_2 = 0x25de;

        public static final int tv_2_popview = 0x25df;

        public static final int tv_3 = 0x25e0;

        public static final int tv_4_popview = 0x25e1;

        public static final int tv_6_popview = 0x25e2;

        /**
         * tv_PlayPause, tv_Quit and tv_Stop (0x25e3 to 0x25e5) come before tv_actionbar_right
         * (0x25e6), as capital letters sort before lowercase ones.
         */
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

        /**
         * viewAnimator through viewSwitcher take 0x26ad to 0x26b9. view_blank follows at 0x26ba,
         * because 'S' (83) sorts below the underscore (95). viewfinderView comes later at 0x26ce,
         * because 'f' (102) sorts above it.
         */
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

        /**
         * zfile_2rootLayout is 0x2702 and comes before zfile_dialog_info_down (0x2703), since the
         * digit 2 (50) sorts below any letter.
         */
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
         * 0x270e is 9998, the last hexadecimal value in this class.
         */
        public static final int zfile_dialog_info_moreBox = 0x270e;
    /**
     * Decimal literals resume here. 9999 is one above 0x270e, so the id sequence has no break
     * across the change of notation; it continues up to 10040.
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
     * ziTieViewHor (10036) follows zfile_sort_by_size (10035), as 'i' sorts after 'f' in the third
     * character.
     */
    public static final int ziTieViewHor=10036;

    public static final int ziTieViewVer=10037;

    public static final int zoom=10038;

    public static final int zoomLayout=10039;

    /**
     * 10040 is the highest id value.
     */
    public static final int zv=10040;
  }

  /**
   * Drawable constants, read as R2.drawable.NAME. They span 4547 to 4951 and rise by one per line
   * in listing order. The six underscore-prefixed names take 4547 to 4552, and abc_ names begin at
   * 4553.
   */
  public static final class drawable {
    public static final int _xpopup_loading_bg=4547;

    public static final int _xpopup_round3_bg=4548;

    public static final int _xpopup_round3_dark_bg=4549;

    public static final int _xpopup_round3_top_bg=4550;

    public static final int _xpopup_round3_top_dark_bg=4551;

    public static final int _xpopup_shadow=4552;

    /**
     * Seventy-nine abc_ drawables, 4553 through 4631.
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

    /**
     * The bg_ drawables run from 4701 to 4775 in listing order. Any digits inside a name are part
     * of the identifier only, not part of the value.
     */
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

    /**
     * brush is 4796, and the brush_ drawables continue from 4797 to 4846. They are unrelated to
     * the same-sounding fields in the string and style classes.
     */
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
     * 4951 is the highest drawable value.
     */
    public static final int copypaste_quick_popup_divider_mtrl=4951;
  }

  /**
   * Attr constants, read as R2.attr.NAME. They span 1284 to 1770 and mostly rise by one per line,
   * with the exceptions noted below. Several names also appear as the suffix of a styleable field
   * with a much larger value; for example, mock_label is 1325 here and MockView_mock_label is
   * 15480.
   */
  public static final class attr {
    /**
     * Eighteen menu_labels_ entries, 1284 through 1301, in listing order.
     */
    public static final int menu_labels_cornerRadius = 1284;

    public static final int menu_labels_customFont = 1285;

    public static final int menu_labels_ellipsize = 1286;

    public static final int menu_labels_hideAnimation = 1287;

    public static final int menu_labels_margin = 1288;

    public static final int menu_labels_maxLines = 1289;

    public static final int menu_labels_padding = 1290;

    public static final int menu_labels_paddingBottom = 1291;

    public static final int menu_labels_paddingLeft = 1292;

    public static final int menu_labels_paddingRight = 1293;

    public static final int menu_labels_paddingTop = 1294;

    public static final int menu_labels_position = 1295;

    public static final int menu_labels_showAnimation = 1296;

    public static final int menu_labels_showShadow = 1297;

    public static final int menu_labels_singleLine = 1298;

    public static final int menu_labels_style = 1299;

    public static final int menu_labels_textColor = 1300;

    public static final int menu_labels_textSize = 1301;

    public static final int menu_openDirection = 1302;

    public static final int menu_shadowColor = 1303;

    public static final int menu_shadowRadius = 1304;

    public static final int menu_shadowXOffset = 1305;

    public static final int menu_shadowYOffset = 1306;

    public static final int menu_showShadow = 1307;

    public static final int mfl_removeHeight = 1308;

    public static final int mfl_targetId = 1309;

    public static final int minFloatValue = 1310;

    public static final int minHeight = 1311;

    public static final int minIntValue = 1312;

    public static final int minSize = 1313;

    public static final int minTouchTargetSize = 1314;

    public static final int minWidth = 1315;

    public static final int minZoom = 1316;

    public static final int minZoomType = 1317;

    public static final int min_select_range = 1318;

    public static final int min_year = 1319;

    public static final int min_year_day = 1320;

    public static final int min_year_month = 1321;

    public static final int minimumHorizontalAngle = 1322;

    public static final int minimumVerticalAngle = 1323;

    public static final int mock_diagonalsColor = 1324;

    public static final int mock_label = 1325;

    public static final int mock_labelBackgroundColor = 1326;

    public static final int mock_labelColor = 1327;

    public static final int mock_showDiagonals = 1328;

    public static final int mock_showLabel = 1329;

    public static final int modal = 1330;

    public static final int month_view = 1331;

    public static final int month_view_auto_select_day = 1332;

    public static final int month_view_scrollable = 1333;

    public static final int month_view_show_mode = 1334;

    public static final int motionDebug = 1335;

    public static final int motionInterpolator = 1336;

    public static final int motionPathRotate = 1337;

    public static final int motionProgress = 1338;

    public static final int motionStagger = 1339;

    public static final int motionTarget = 1340;

    public static final int motion_postLayoutCollision = 1341;

    public static final int motion_triggerOnCollision = 1342;

    public static final int moveWhenScrollAtTop = 1343;

    public static final int mpMenuIcon = 1344;

    public static final int mpMenuText = 1345;

    public static final int mpMenuTextColor = 1346;

    public static final int mpMenuTextSize = 1347;

    public static final int multiChoiceItemLayout = 1348;

    public static final int mv_backgroundColor = 1349;

    public static final int mv_cornerRadius = 1350;

    public static final int mv_isRadiusHalfHeight = 1351;

    public static final int mv_isWidthHeightEqual = 1352;

    public static final int mv_strokeColor = 1353;

    public static final int mv_strokeWidth = 1354;

    public static final int name = 1355;

    public static final int navigationContentDescription = 1356;

    public static final int navigationIcon = 1357;

    public static final int navigationMode = 1358;

    public static final int navigationViewStyle = 1359;

    public static final int needClickHint = 1360;

    public static final int needEdgeEffect = 1361;

    public static final int nestedScrollFlags = 1362;

    public static final int normal_color = 1363;

    public static final int number = 1364;

    public static final int numberOfColumns = 1365;

    public static final int numberOfRows = 1366;

    public static final int numericModifiers = 1367;

    public static final int onCross = 1368;

    public static final int onHide = 1369;

    public static final int onNegativeCross = 1370;

    public static final int onPositiveCross = 1371;

    public static final int onShow = 1372;

    public static final int onTouchUp = 1373;

    public static final int onboardingDescriptionStyle = 1374;

    public static final int onboardingHeaderStyle = 1375;

    public static final int onboardingLogoStyle = 1376;

    public static final int onboardingMainIconStyle = 1377;

    public static final int onboardingNavigatorContainerStyle = 1378;

    public static final int onboardingPageIndicatorStyle = 1379;

    public static final int onboardingStartButtonStyle = 1380;

    public static final int onboardingTheme = 1381;

    public static final int onboardingTitleStyle = 1382;

    public static final int orientation_draw = 1383;

    public static final int orientation_v = 1384;

    public static final int other_month_lunar_text_color = 1385;

    public static final int other_month_text_color = 1386;

    public static final int outerRadius = 1387;

    public static final int overPinchable = 1388;

    public static final int overScrollHorizontal = 1389;

    public static final int overScrollVertical = 1390;

    public static final int overlapAnchor = 1391;

    public static final int overlay = 1392;

    public static final int overlayDimActiveLevel = 1393;

    public static final int overlayDimDimmedLevel = 1394;

    public static final int overlayDimMaskColor = 1395;

    public static final int overlayImage = 1396;

    public static final int paddingBottomNoButtons = 1397;

    public static final int paddingBottomSystemWindowInsets = 1398;

    public static final int paddingEnd = 1399;

    public static final int paddingLeftSystemWindowInsets = 1400;

    public static final int paddingRightSystemWindowInsets = 1401;

    public static final int paddingStart = 1402;

    public static final int paddingTopNoTitle = 1403;

    public static final int page_bg = 1404;

    public static final int paintAlpha = 1405;

    public static final int paintColor = 1406;

    public static final int paintWidth = 1407;

    public static final int panEnabled = 1408;

    public static final int panelBackground = 1409;

    public static final int panelMenuListTheme = 1410;

    public static final int panelMenuListWidth = 1411;

    public static final int passwordToggleContentDescription = 1412;

    public static final int passwordToggleDrawable = 1413;

    public static final int passwordToggleEnabled = 1414;

    public static final int passwordToggleTint = 1415;

    public static final int passwordToggleTintMode = 1416;

    public static final int pathMotionArc = 1417;

    public static final int path_percent = 1418;

    public static final int pause = 1419;

    public static final int percent = 1420;

    public static final int percentHeight = 1421;

    public static final int percentWidth = 1422;

    public static final int percentX = 1423;

    public static final int percentY = 1424;

    public static final int perpendicularPath_percent = 1425;

    public static final int photo_src = 1426;

    public static final int picture_ac_preview_bottom_bg = 1427;

    public static final int picture_ac_preview_complete_textColor = 1428;

    public static final int picture_ac_preview_title_bg = 1429;

    public static final int picture_ac_preview_title_textColor = 1430;

    public static final int picture_arrow_down_icon = 1431;

    public static final int picture_arrow_up_icon = 1432;

    public static final int picture_bottom_bg = 1433;

    public static final int picture_checked_style = 1434;

    public static final int picture_complete_textColor = 1435;

    public static final int picture_container_backgroundColor = 1436;

    public static final int picture_crop_status_color = 1437;

    public static final int picture_crop_title_color = 1438;

    public static final int picture_crop_toolbar_bg = 1439;

    /**
     * The picture_ entries span 1427 to 1457 but do not all follow line order. folder_checked_dot
     * is 1442, while the two folder_ lines after it are 1440 and 1441. picture_in_picture, written
     * here, holds 1457, the top of the run.
     */
    public static final int picture_folder_checked_dot = 1442;

    public static final int picture_folder_textColor = 1440;

    public static final int picture_folder_textSize = 1441;

    public static final int picture_in_picture = 1457;

    public static final int picture_leftBack_icon = 1443;

    public static final int picture_num_style = 1444;

    public static final int picture_original_check_style = 1445;

    public static final int picture_original_text_color = 1446;

    public static final int picture_preview_leftBack_icon = 1447;

    public static final int picture_preview_textColor = 1448;

    public static final int picture_right_textColor = 1449;

    /**
     * statusFontColor (1451) is listed before status_color (1450), which is the reverse of their
     * values.
     */
    public static final int picture_statusFontColor = 1451;

    public static final int picture_status_color = 1450;

    public static final int picture_style_checkNumMode = 1452;

    public static final int picture_style_numComplete = 1453;

    public static final int picture_title_textColor = 1454;

    public static final int picture_titleBar_height = 1455;

    public static final int picture_titleRightArrow_LeftPadding = 1456;

    /**
     * Line order and value order agree again from pinchToZoomEnabled (1458) onward.
     */
    public static final int pinchToZoomEnabled = 1458;

    public static final int pivotAnchor = 1459;

    public static final int placeholderImage = 1460;

    public static final int placeholderImageScaleType = 1461;

    public static final int placeholderText = 1462;

    public static final int placeholderTextAppearance = 1463;

    public static final int placeholderTextColor = 1464;

    public static final int placeholder_emptyVisibility = 1465;

    public static final int play = 1466;

    public static final int playGround = 1467;

    public static final int play_bg_line_color = 1468;

    public static final int play_bg_line_width = 1469;

    public static final int play_line_color = 1470;

    public static final int play_line_width = 1471;

    public static final int playbackControlButtonLabelStyle = 1472;

    public static final int playbackControlsActionIcons = 1473;

    public static final int playbackControlsAutoHideTickleTimeout = 1474;

    public static final int playbackControlsAutoHideTimeout = 1475;

    public static final int playbackControlsButtonStyle = 1476;

    public static final int playbackControlsIconHighlightColor = 1477;

    public static final int playbackControlsTimeStyle = 1478;

    public static final int playbackMediaItemDetailsStyle = 1479;

    public static final int playbackMediaItemDurationStyle = 1480;

    public static final int playbackMediaItemNameStyle = 1481;

    public static final int playbackMediaItemNumberStyle = 1482;

    public static final int playbackMediaItemNumberViewFlipperLayout = 1483;

    public static final int playbackMediaItemNumberViewFlipperStyle = 1484;

    public static final int playbackMediaItemPaddingStart = 1485;

    public static final int playbackMediaItemRowStyle = 1486;

    public static final int playbackMediaItemSeparatorStyle = 1487;

    public static final int playbackMediaListHeaderStyle = 1488;

    public static final int playbackMediaListHeaderTitleStyle = 1489;

    public static final int playbackPaddingEnd = 1490;

    public static final int playbackPaddingStart = 1491;

    public static final int playbackProgressPrimaryColor = 1492;

    public static final int playbackProgressSecondaryColor = 1493;

    public static final int popupMenuBackground = 1494;

    public static final int popupMenuStyle = 1495;

    public static final int popupTheme = 1496;

    public static final int popupWindowStyle = 1497;

    public static final int prefixText = 1498;

    public static final int prefixTextAppearance = 1499;

    public static final int prefixTextColor = 1500;

    public static final int preserveIconSpacing = 1501;

    public static final int pressedStateOverlayImage = 1502;

    public static final int pressedTranslationZ = 1503;

    public static final int preview = 1504;

    public static final int preview_bottomToolbar_apply_textColor = 1505;

    public static final int preview_bottomToolbar_back_textColor = 1506;

    public static final int print_item_size = 1507;

    public static final int print_max_hor = 1508;

    public static final int print_max_repeat = 1509;

    public static final int print_max_ver = 1510;

    public static final int print_text_size = 1511;

    public static final int progress = 1512;

    public static final int progressBarAutoRotateInterval = 1513;

    public static final int progressBarImage = 1514;

    public static final int progressBarImageScaleType = 1515;

    public static final int progressBarPadding = 1516;

    public static final int progressBarStyle = 1517;

    public static final int progress_color = 1518;

    public static final int progress_style = 1519;

    public static final int queryBackground = 1520;

    public static final int queryHint = 1521;

    public static final int quickScaleEnabled = 1522;

    public static final int radioButtonStyle = 1523;

    public static final int rangeFillColor = 1524;

    public static final int ratingBarStyle = 1525;

    public static final int ratingBarStyleIndicator = 1526;

    public static final int ratingBarStyleSmall = 1527;

    public static final int recyclerViewStyle = 1528;

    public static final int refresh_complete_delay_duration = 1529;

    public static final int refresh_complete_to_default_scrolling_duration = 1530;

    public static final int refresh_enabled = 1531;

    public static final int refresh_final_drag_offset = 1532;

    public static final int refresh_trigger_offset = 1533;

    public static final int region_heightLessThan = 1534;

    public static final int region_heightMoreThan = 1535;

    public static final int region_widthLessThan = 1536;

    public static final int region_widthMoreThan = 1537;

    public static final int release_to_loading_more_scrolling_duration = 1538;

    public static final int release_to_refreshing_scrolling_duration = 1539;

    public static final int removeHeight = 1540;

    public static final int repeat = 1541;

    public static final int repeat_one = 1542;

    public static final int resizeBehaviour = 1543;

    public static final int resizeTrigger = 1544;

    public static final int resizedPaddingAdjustmentBottom = 1545;

    public static final int resizedPaddingAdjustmentTop = 1546;

    public static final int resizedTextSize = 1547;

    public static final int resultPointColor = 1548;

    public static final int retryImage = 1549;

    public static final int retryImageScaleType = 1550;

    public static final int reverseLayout = 1551;

    public static final int rewind = 1552;

    public static final int ringWidth = 1553;

    public static final int rippleColor = 1554;

    /**
     * The twelve riv_ entries, 1555 through 1566, are in the same alphabetical order as their
     * RoundedImageView_riv_ counterparts in styleable (15678 to 15689).
     */
    public static final int riv_border_color = 1555;

    public static final int riv_border_width = 1556;

    public static final int riv_corner_radius = 1557;

    public static final int riv_corner_radius_bottom_left = 1558;

    public static final int riv_corner_radius_bottom_right = 1559;

    public static final int riv_corner_radius_top_left = 1560;

    public static final int riv_corner_radius_top_right = 1561;

    public static final int riv_mutate_background = 1562;

    public static final int riv_oval = 1563;

    public static final int riv_tile_mode = 1564;

    public static final int riv_tile_mode_x = 1565;

    public static final int riv_tile_mode_y = 1566;

    public static final int round = 1567;

    public static final int roundAsCircle = 1568;

    public static final int roundBottomEnd = 1569;

    public static final int roundBottomLeft = 1570;

    public static final int roundBottomLeftRadius = 1571;

    public static final int roundBottomRight = 1572;

    public static final int roundBottomRightRadius = 1573;

    public static final int roundBottomStart = 1574;

    public static final int roundPercent = 1575;

    public static final int roundTopEnd = 1576;

    public static final int roundTopLeft = 1577;

    public static final int roundTopLeftRadius = 1578;

    public static final int roundTopRight = 1579;

    public static final int roundTopRightRadius = 1580;

    public static final int roundTopStart = 1581;

    public static final int roundWithOverlayColor = 1582;

    public static final int roundedCornerRadius = 1583;

    public static final int roundingBorderColor = 1584;

    public static final int roundingBorderPadding = 1585;

    public static final int roundingBorderWidth = 1586;

    public static final int rowHeaderDescriptionStyle = 1587;

    public static final int rowHeaderDockStyle = 1588;

    public static final int rowHeaderStyle = 1589;

    public static final int rowHeight = 1590;

    public static final int rowHorizontalGridStyle = 1591;

    public static final int rowHoverCardDescriptionStyle = 1592;

    public static final int rowHoverCardTitleStyle = 1593;

    public static final int rowsVerticalGridStyle = 1594;

    public static final int saturation = 1595;

    public static final int sb_handlerColor = 1596;

    public static final int sb_horizontal = 1597;

    public static final int sb_indicatorColor = 1598;

    public static final int sb_indicatorTextColor = 1599;

    public static final int sc_border_width = 1600;

    public static final int sc_checked_text_color = 1601;

    public static final int sc_corner_radius = 1602;

    public static final int sc_tint_color = 1603;

    public static final int sc_unchecked_tint_color = 1604;

    public static final int scaleType = 1605;

    public static final int scheme_lunar_text_color = 1606;

    public static final int scheme_month_text_color = 1607;

    public static final int scheme_text = 1608;

    public static final int scheme_text_color = 1609;

    public static final int scheme_theme_color = 1610;

    public static final int scrimAnimationDuration = 1611;

    public static final int scrimBackground = 1612;

    public static final int scrimVisibleHeightTrigger = 1613;

    public static final int scroll_time = 1614;

    public static final int sd_civ_border_color = 1615;

    public static final int sd_civ_border_overlay = 1616;

    public static final int sd_civ_border_width = 1617;

    public static final int sd_civ_circle_background_color = 1618;

    public static final int sd_civ_fill_color = 1619;

    public static final int searchHintIcon = 1620;

    public static final int searchIcon = 1621;

    public static final int searchOrbBrightColor = 1622;

    public static final int searchOrbColor = 1623;

    public static final int searchOrbIcon = 1624;

    public static final int searchOrbIconColor = 1625;

    public static final int searchOrbViewStyle = 1626;

    public static final int searchViewStyle = 1627;

    public static final int sectionHeaderStyle = 1628;

    public static final int seekBarStyle = 1629;

    public static final int select_mode = 1630;

    public static final int selectableItemBackground = 1631;

    public static final int selectableItemBackgroundBorderless = 1632;

    public static final int selectedAnimationDelay = 1633;

    public static final int selectedAnimationDuration = 1634;

    public static final int selected_lunar_text_color = 1635;

    public static final int selected_text_color = 1636;

    public static final int selected_theme_color = 1637;

    public static final int selectionRequired = 1638;

    public static final int shadowColor = 1639;

    public static final int shadowRadius = 1640;

    public static final int shadowX = 1641;

    public static final int shadowY = 1642;

    public static final int shapeAppearance = 1643;

    public static final int shapeAppearanceLargeComponent = 1644;

    public static final int shapeAppearanceMediumComponent = 1645;

    public static final int shapeAppearanceOverlay = 1646;

    public static final int shapeAppearanceSmallComponent = 1647;

    public static final int showAsAction = 1648;

    public static final int showDivider = 1649;

    public static final int showDividerHorizontal = 1650;

    public static final int showDividerVertical = 1651;

    public static final int showDividers = 1652;

    public static final int showHandles = 1653;

    public static final int showMotionSpec = 1654;

    public static final int showPaths = 1655;

    public static final int showResultPoint = 1656;

    public static final int showText = 1657;

    public static final int showThirds = 1658;

    public static final int showTitle = 1659;

    public static final int shrinkMotionSpec = 1660;

    public static final int shuffle = 1661;

    public static final int singleChoiceItemLayout = 1662;

    public static final int singleLine = 1663;

    public static final int singleSelection = 1664;

    public static final int size = 1665;

    public static final int sizePercent = 1666;

    public static final int skip_next = 1667;

    public static final int skip_previous = 1668;

    public static final int sliderStyle = 1669;

    public static final int sliding_mode = 1670;

    public static final int sliding_pointer_mode = 1671;

    public static final int sml_auto_open_percent = 1672;

    public static final int sml_scroller_duration = 1673;

    public static final int sml_scroller_interpolator = 1674;

    public static final int smudgingPatchAlpha = 1675;

    public static final int snackbarButtonStyle = 1676;

    public static final int snackbarStyle = 1677;

    public static final int snackbarTextViewStyle = 1678;

    public static final int spacing = 1679;

    public static final int spanCount = 1680;

    public static final int specified_focus_id = 1681;

    public static final int spinBars = 1682;

    public static final int spinnerDropDownItemStyle = 1683;

    public static final int spinnerStyle = 1684;

    public static final int splitTrack = 1685;

    public static final int spread = 1686;

    public static final int src = 1687;

    public static final int srcCompat = 1688;

    public static final int stackFromEnd = 1689;

    public static final int staggered = 1690;

    public static final int startIconCheckable = 1691;

    public static final int startIconContentDescription = 1692;

    public static final int startIconDrawable = 1693;

    public static final int startIconTint = 1694;

    public static final int startIconTintMode = 1695;

    /**
     * These six state_ names (1696 to 1701) have the same suffixes as styleable entries such as
     * AppBarLayoutStates_state_collapsed (13917), but each is a separate constant.
     */
    public static final int state_above_anchor = 1696;

    public static final int state_collapsed = 1697;

    public static final int state_collapsible = 1698;

    public static final int state_dragged = 1699;

    public static final int state_liftable = 1700;

    public static final int state_lifted = 1701;

    public static final int statusBarBackground = 1702;

    public static final int statusBarForeground = 1703;

    public static final int statusBarScrim = 1704;

    public static final int strokeColor = 1705;

    public static final int strokeWidth = 1706;

    public static final int stroke_width = 1707;

    public static final int style = 1708;

    public static final int subMenuArrow = 1709;

    public static final int submitBackground = 1710;

    public static final int subtitle = 1711;

    public static final int subtitleTextAppearance = 1712;

    public static final int subtitleTextColor = 1713;

    public static final int subtitleTextStyle = 1714;

    public static final int suffixText = 1715;

    public static final int suffixTextAppearance = 1716;

    public static final int suffixTextColor = 1717;

    public static final int suggestionRowLayout = 1718;

    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1719;

    public static final int swipe_style = 1720;

    public static final int swiping_to_load_more_to_default_scrolling_duration = 1721;

    public static final int swiping_to_refresh_to_default_scrolling_duration = 1722;

    public static final int switchMinWidth = 1723;

    public static final int switchPadding = 1724;

    public static final int switchStyle = 1725;

    public static final int switchTextAppearance = 1726;

    public static final int tabBackground = 1727;

    public static final int tabContentStart = 1728;

    public static final int tabGravity = 1729;

    public static final int tabIconTint = 1730;

    public static final int tabIconTintMode = 1731;

    public static final int tabIndicator = 1732;

    public static final int tabIndicatorAnimationDuration = 1733;

    public static final int tabIndicatorColor = 1734;

    public static final int tabIndicatorFullWidth = 1735;

    public static final int tabIndicatorGravity = 1736;

    public static final int tabIndicatorHeight = 1737;

    public static final int tabInlineLabel = 1738;

    public static final int tabMaxWidth = 1739;

    public static final int tabMinWidth = 1740;

    public static final int tabMode = 1741;

    public static final int tabPadding = 1742;

    public static final int tabPaddingBottom = 1743;

    public static final int tabPaddingEnd = 1744;

    public static final int tabPaddingStart = 1745;

    public static final int tabPaddingTop = 1746;

    public static final int tabRippleColor = 1747;

    public static final int tabSelectedTextColor = 1748;

    public static final int tabStyle = 1749;

    public static final int tabTextAppearance = 1750;

    public static final int tabTextColor = 1751;

    public static final int tabUnboundedRipple = 1752;

    public static final int tab_height = 1753;

    public static final int tab_margin = 1754;

    public static final int tab_mode = 1755;

    public static final int tag_background = 1756;

    public static final int tag_background_color = 1757;

    public static final int tag_bd_distance = 1758;

    public static final int tag_border_color = 1759;

    public static final int tag_border_width = 1760;

    public static final int tag_clickable = 1761;

    public static final int tag_corner_radius = 1762;

    public static final int tag_cross_area_padding = 1763;

    public static final int tag_cross_color = 1764;

    public static final int tag_cross_line_width = 1765;

    public static final int tag_cross_width = 1766;

    public static final int tag_enable_cross = 1767;

    public static final int tag_horizontal_padding = 1768;

    public static final int tag_max_length = 1769;

    /**
     * 1770 is the last value shown in the attr class.
     */
    public static final int tag_ripple_alpha = 1770;
  }
}
