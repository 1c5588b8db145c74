package com.nortaro.aie_teacher;

/* Nested style resource constants: plain integer identifiers for theme and
 * widget styles. */
public final class R2 {
    /**
     * Every field below is a static final int with a constant initializer, so each one is a
     * compile-time constant. javac copies the number into any class that reads it. Editing a value
     * here changes nothing in such a class until that class is recompiled as well. Because they
     * are constants, these fields can also be used as switch case labels and as annotation
     * arguments, which a non-final field could not.
     */
    public static final class style {
        /**
         * Values rise strictly from this first one, 13063, down to the last, 13464, so no two
         * names in this class share a number. Keep that ordering when adding a name: a switch that
         * uses two of these constants with the same value fails to compile on the duplicate case
         * label.
         */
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
         * Do not derive one identifier from its neighbour by arithmetic, because the numbers are
         * not contiguous. The line above ends at 13080 and this one is 13082, so 13080 + 1 matches
         * no name in this class.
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
         * Every value from 13215 to 13326 in this class belongs to a TextAppearance_ name: 112
         * lines holding 112 consecutive numbers. Only within such an unbroken run does one value
         * plus one reach the next name.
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
         * The numbering jumps again here, from 13326 on the line above to 13416, so 90 numbers in
         * between match no name in this class. Code that treats these identifiers as a dense index
         * is affected. Sizing an array as last minus first plus one gives 13464 - 13063 + 1 = 402
         * slots for the 303 names declared here.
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
        /**
         * This is the last and highest value, 13464, and it sits ten above the line before it
         * (13454). A new name placed after it has to take a larger number to keep the values
         * strictly increasing.
         */
        public static final int ThemeOverlayColorAccentRed = 13464;
    }
}
