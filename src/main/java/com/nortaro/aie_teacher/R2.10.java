package com.nortaro.aie_teacher;

// Holds the attr constant declarations in the nested attr class, covering the
// menu_labels_* through tag_* resource identifiers.
public final class R2 {
  /**
   * Every field here is a compile-time constant, so javac copies the literal into each class that
   * reads it instead of loading it from this class at run time. If a value is renumbered, every
   * class that uses it has to be recompiled, or it will keep the old number without any error.
   * Because they are constants, these fields can also be used as case labels in a switch. Two
   * fields with the same value used as labels in one switch would fail to compile, so each number
   * has to stay unique within attr.
   */
  public static final class attr {
    /**
     * The values form one unbroken block from 1284 here to 1770 on tag_ripple_alpha: 487 fields,
     * each number used exactly once. A new entry needs a number that is not already taken. 1771 is
     * the first free one above the block, and reusing any number inside it would make two names
     * equal.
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

    /**
     * menu_showShadow (1307) and menu_labels_showShadow (1297) are distinct numbers, even though
     * both names end in showShadow.
     */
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

    /**
     * The field is called name, but its value is an int id like every other field here, not a
     * string.
     */
    public static final int name = 1355;

    public static final int navigationContentDescription = 1356;

    public static final int navigationIcon = 1357;

    public static final int navigationMode = 1358;

    public static final int navigationViewStyle = 1359;

    public static final int needClickHint = 1360;

    public static final int needEdgeEffect = 1361;

    public static final int nestedScrollFlags = 1362;

    public static final int normal_color = 1363;

    /**
     * number is a field name holding the id 1364; it is not a numeric setting of its own.
     */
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

    /**
     * paddingEnd (1399) and paddingStart (1402) are not adjacent, because the SystemWindowInsets
     * entries sit between them. Code that takes paddingStart as paddingEnd plus one gets
     * paddingRightSystemWindowInsets (1401) instead.
     */
    public static final int paddingEnd = 1399;

    public static final int paddingLeftSystemWindowInsets = 1400;

    public static final int paddingRightSystemWindowInsets = 1401;

    /**
     * paddingStart (1402) is separate from tabPaddingStart (1745). The same holds for paddingEnd
     * (1399) and tabPaddingEnd (1744).
     */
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
     * The numbers follow the names only roughly. This field is declared before
     * picture_folder_textColor (1440) and picture_folder_textSize (1441) but holds 1442.
     * Declaration order therefore says nothing about numeric order, so never infer a neighbour's
     * value by counting lines.
     */
    public static final int picture_folder_checked_dot = 1442;

    public static final int picture_folder_textColor = 1440;

    public static final int picture_folder_textSize = 1441;

    /**
     * This entry holds 1457, which is higher than every picture_ field declared after it; the last
     * of those is picture_titleRightArrow_LeftPadding at 1456. The block stays gap-free only
     * because pinchToZoomEnabled continues at 1458, not 1457. Moving this declaration changes
     * nothing, but changing its value would open a gap or collide with a neighbour.
     */
    public static final int picture_in_picture = 1457;

    public static final int picture_leftBack_icon = 1443;

    public static final int picture_num_style = 1444;

    public static final int picture_original_check_style = 1445;

    public static final int picture_original_text_color = 1446;

    public static final int picture_preview_leftBack_icon = 1447;

    public static final int picture_preview_textColor = 1448;

    public static final int picture_right_textColor = 1449;

    /**
     * Here too the number order differs from the declaration order. picture_statusFontColor is
     * 1451 and is declared before picture_status_color, which is 1450. Both numbers sit between
     * picture_right_textColor (1449) and picture_style_checkNumMode (1452), so swapping them keeps
     * the block contiguous but changes what every compiled user sees.
     */
    public static final int picture_statusFontColor = 1451;

    public static final int picture_status_color = 1450;

    public static final int picture_style_checkNumMode = 1452;

    public static final int picture_style_numComplete = 1453;

    public static final int picture_title_textColor = 1454;

    public static final int picture_titleBar_height = 1455;

    public static final int picture_titleRightArrow_LeftPadding = 1456;

    /**
     * The numbering resumes at 1458 here because 1457 is already taken by picture_in_picture,
     * which is declared earlier among the picture_ fields.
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

    /**
     * removeHeight (1540) and mfl_removeHeight (1308) are separate fields with different numbers.
     * Code that checks for one will not match the other, so the two are not interchangeable.
     */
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

    /**
     * select_mode (1630) and the calendar-style *_color fields near it are unrelated to
     * selectionRequired (1638) or singleSelection (1664). Each name maps to exactly one number,
     * and nothing links fields by prefix.
     */
    public static final int select_mode = 1630;

    public static final int selectableItemBackground = 1631;

    public static final int selectableItemBackgroundBorderless = 1632;

    public static final int selectedAnimationDelay = 1633;

    public static final int selectedAnimationDuration = 1634;

    public static final int selected_lunar_text_color = 1635;

    public static final int selected_text_color = 1636;

    public static final int selected_theme_color = 1637;

    public static final int selectionRequired = 1638;

    /**
     * shadowColor (1639) is separate from menu_shadowColor (1303). The same holds for shadowRadius
     * (1640) versus menu_shadowRadius (1304), so a prefixed and an unprefixed name never resolve
     * to the same number.
     */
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

    /**
     * singleLine (1663) is distinct from menu_labels_singleLine (1298). A lookup by one number
     * never finds an entry stored under the other.
     */
    public static final int singleLine = 1663;

    public static final int singleSelection = 1664;

    /**
     * size holds the id 1665. It is an identifier, not a dimension, so using it as a pixel count
     * gives a meaningless result.
     */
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

    /**
     * strokeWidth (1706) and stroke_width (1707) differ only in spelling but are adjacent,
     * separate numbers. Choosing the wrong one compiles fine and simply refers to the other id.
     */
    public static final int strokeWidth = 1706;

    /**
     * This is the underscore spelling, one above strokeWidth. The two names are separate numbers
     * and must not be merged or treated as aliases, because each already has its own value
     * compiled into its users.
     */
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

    /**
     * tabMode (1741) and tab_mode (1755) are two different fields with different values, even
     * though the names differ only in case and underscore.
     */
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

    /**
     * This is the underscore form of tabMode and holds 1755, not 1741. Keep the two apart when
     * matching ids.
     */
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
     * This is the top of the block at 1770. Together with menu_labels_cornerRadius at 1284, it
     * bounds the range: 1770 − 1284 + 1 = 487, which matches the number of fields declared.
     */
    public static final int tag_ripple_alpha = 1770;
  }
}
