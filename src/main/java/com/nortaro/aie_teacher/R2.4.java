package com.nortaro.aie_teacher;

/**
 * All fields below are static final ints set from literals, so they are compile-time constants.
 * The Java compiler copies each value into every class that reads it. Changing a value here has no
 * effect on an already compiled caller until that caller is recompiled too.
 */
public final class R2 {
	/**
	 * Every value in this group lies between 16188 and 16264. Every value in the style group lies
	 * between 12842 and 13081. The two ranges do not overlap, so no int here equals one in style.
	 */
	public static final class styleable {
		public static final int lbDatePicker_android_minDate = 16188;
		/**
		 * From here to the end of the group, values rise by one per name. The only exception is
		 * the lbSlide pair noted below. That gives 16190 through 16264 across 75 names.
		 */
		public static final int lbDatePicker_datePickerFormat = 16190;
		public static final int lbHorizontalGridView_numberOfRows = 16191;
		public static final int lbHorizontalGridView_rowHeight = 16192;
		public static final int lbImageCardView_infoAreaBackground = 16193;
		public static final int lbImageCardView_lbImageCardViewType = 16194;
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
		 * Declaration order does not follow value order here. duration is 16221 while the line
		 * after it, interpolator, is 16220. Any code that walks these fields by position instead
		 * of by name will pair the wrong value with the wrong attribute.
		 */
		public static final int lbSlide_android_duration = 16221;
		/**
		 * This is the smallest of the four lbSlide values (16220), even though it is declared
		 * second. The four lbSlide values still fill 16220 to 16223 with no repeats.
		 */
		public static final int lbSlide_android_interpolator = 16220;
		public static final int lbSlide_android_startDelay = 16222;
		public static final int lbSlide_lb_slideEdge = 16223;
		public static final int lbTimePicker_is24HourFormat = 16224;
		public static final int lbTimePicker_useCurrentTime = 16225;
		public static final int lbVerticalGridView_columnWidth = 16226;
		public static final int lbVerticalGridView_numberOfColumns = 16227;
		/**
		 * The fields from here to the end of this group use lowercase prefixes (miView,
		 * pickerview, play, suitlines, ucrop). Their values continue the same one-step run, 16228
		 * through 16264.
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
	 * Apart from BaseDialog, this group's values form one unbroken run from 12842 to 13062. That
	 * is 221 values for 221 names, with the value rising by one per declared line.
	 */
	public static final class style {
		/**
		 * This is the lowest value in the group, 12842. Each following name, except BaseDialog,
		 * adds one.
		 */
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
		 * BaseDialog sits in name order between ArticleTheme and the Base_ entries, because 'D'
		 * sorts before '_'. Its value, 13081, lies outside the 12842 to 13062 run of its
		 * neighbours. Code must not infer a value from where a name is declared.
		 */
		public static final int BaseDialog = 13081;
		/**
		 * The run resumes here. ArticleTheme is 12863 and this entry is 12864, so the one-step
		 * sequence skips over BaseDialog.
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
		/**
		 * The V-numbered Base entries are separate names with their own values. For example,
		 * Base_V21_Theme_AppCompat is 12985 and Base_V7_Theme_AppCompat is 13003. Nothing in this
		 * class links one to another beyond the shared name prefix.
		 */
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
		/**
		 * This is the highest value in the unbroken run, 13062. Adding a name after it and keeping
		 * the pattern would mean 13063, but BaseDialog already holds 13081. Any new value must be
		 * checked against that to keep every value distinct.
		 */
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 13062;
	}
}
