package com.nortaro.aie_teacher;

/**
 * Holds only int constants in nested classes, so callers refer to them as R2.styleable.Name. Each
 * field is static final with a literal value, so Java copies the number into every class that
 * reads it. Changing a value here has no effect on those classes until they are recompiled as
 * well.
 */
public final class R2 {
    /**
     * Names follow Group_attribute, and the group prefix is what tells them apart: the same
     * attribute under two groups gets two different values. The 309 constants here fill 0x00003b39
     * through 0x00003c6d with no gaps and no repeats, so switches or map keys over several of them
     * can rely on the values being distinct. A new entry must take an unused value to keep that
     * true.
     */
    public static final class styleable {
        /**
         * Fields are listed by name, not by value. Most groups rise in value in the order shown,
         * but several do not, so neither a line's position nor its neighbours give its number;
         * read the literal.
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
        public static final int Layout_maxHeight = 0x00003b60;
        public static final int Layout_maxWidth = 0x00003b61;
        public static final int Layout_minHeight = 0x00003b62;
        public static final int Layout_minWidth = 0x00003b63;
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
        public static final int LeanbackOnboardingTheme_onboardingDescriptionStyle = 0x00003b97;
        public static final int LeanbackOnboardingTheme_onboardingHeaderStyle = 0x00003b98;
        public static final int LeanbackOnboardingTheme_onboardingLogoStyle = 0x00003b99;
        public static final int LeanbackOnboardingTheme_onboardingMainIconStyle = 0x00003b9a;
        public static final int LeanbackOnboardingTheme_onboardingNavigatorContainerStyle = 0x00003b9b;
        public static final int LeanbackOnboardingTheme_onboardingPageIndicatorStyle = 0x00003b9c;
        public static final int LeanbackOnboardingTheme_onboardingStartButtonStyle = 0x00003b9d;
        public static final int LeanbackOnboardingTheme_onboardingTheme = 0x00003b9e;
        public static final int LeanbackOnboardingTheme_onboardingTitleStyle = 0x00003b9f;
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
         * These four Layout_ entries sort ahead of the rest of LinearLayoutCompat by name but take
         * the top of its range, 0x00003bec to 0x00003bef. The entries below take 0x00003be3 to
         * 0x00003beb, so the two sets together fill one block, 0x00003be3 to 0x00003bef.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00003bec;
        /**
         * height (0x00003bee) is listed before width but holds the higher value; width is
         * 0x00003bed.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00003bee;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00003bef;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00003bed;
        /**
         * These android_ entries are in name order, not value order: gravity (0x00003be3) and
         * orientation (0x00003be4) are listed below baselineAligned (0x00003be5) but are lower.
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
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00003bf0;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00003bf1;
        public static final int LoadingImageView_circleCrop = 0x00003bf2;
        public static final int LoadingImageView_imageAspectRatio = 0x00003bf3;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00003bf4;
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
         * MatchFrameLayout uses mfl_-prefixed attribute names and MatchViewPager uses the bare
         * names. Their four values, 0x00003c03 to 0x00003c06, are all distinct, so the two
         * targetId constants cannot stand in for each other.
         */
        public static final int MatchFrameLayout_mfl_removeHeight = 0x00003c03;
        public static final int MatchFrameLayout_mfl_targetId = 0x00003c04;
        public static final int MatchViewPager_removeHeight = 0x00003c05;
        public static final int MatchViewPager_targetId = 0x00003c06;
        /**
         * MaterialAlertDialogTheme is listed before MaterialAlertDialog, yet its values,
         * 0x00003c0b to 0x00003c0f, come after that group's 0x00003c07 to 0x00003c0a.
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
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00003c10;
        /**
         * Listed ahead of MaterialButton, but these three values (0x00003c26 to 0x00003c28) come
         * after MaterialButton's block, which ends at 0x00003c25.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00003c26;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00003c27;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00003c28;
        /**
         * In MaterialButton the android_ entries take the lowest values, 0x00003c11 to 0x00003c16,
         * in this order: background, insetLeft, insetRight, insetTop, insetBottom, checkable. That
         * differs from the alphabetical order shown. The other entries continue from 0x00003c17 in
         * name order.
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
         * MaterialCalendarItem is listed before MaterialCalendar but uses the higher range,
         * 0x00003c32 to 0x00003c3b; MaterialCalendar has 0x00003c29 to 0x00003c31. Its inset
         * values run Left, Right, Top, Bottom, the same order MaterialButton uses.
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
        public static final int MaterialCardView_android_checkable = 0x00003c3c;
        public static final int MaterialCardView_cardForegroundColor = 0x00003c3d;
        public static final int MaterialCardView_checkedIcon = 0x00003c3e;
        public static final int MaterialCardView_checkedIconTint = 0x00003c3f;
        /**
         * rippleColor here is 0x00003c40, while MaterialButton_rippleColor is 0x00003c21. Same
         * attribute name, separate constants: use the one whose prefix matches the group being
         * read.
         */
        public static final int MaterialCardView_rippleColor = 0x00003c40;
        /**
         * shapeAppearance appears under MaterialButton (0x00003c22), MaterialCardView (0x00003c41)
         * and MaterialShape (0x00003c4a), with a different value each time. The Overlay variants
         * follow the same pattern.
         */
        public static final int MaterialCardView_shapeAppearance = 0x00003c41;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00003c42;
        public static final int MaterialCardView_state_dragged = 0x00003c43;
        public static final int MaterialCardView_strokeColor = 0x00003c44;
        public static final int MaterialCardView_strokeWidth = 0x00003c45;
        public static final int MaterialCheckBox_buttonTint = 0x00003c46;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00003c47;
        /**
         * buttonTint and useMaterialThemeColors repeat those of MaterialCheckBox but are two
         * higher (0x00003c48 and 0x00003c49 against 0x00003c46 and 0x00003c47).
         */
        public static final int MaterialRadioButton_buttonTint = 0x00003c48;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00003c49;
        public static final int MaterialShape_shapeAppearance = 0x00003c4a;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00003c4b;
        /**
         * lineHeight exists in an android_ form and a bare form, 0x00003c4c and 0x00003c4d here,
         * and they are different constants. MaterialTextView has its own pair at 0x00003c4f and
         * 0x00003c50.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 0x00003c4c;
        public static final int MaterialTextAppearance_lineHeight = 0x00003c4d;
        /**
         * Listed before textAppearance but higher in value: android_lineHeight is 0x00003c4f and
         * android_textAppearance is 0x00003c4e.
         */
        public static final int MaterialTextView_android_lineHeight = 0x00003c4f;
        public static final int MaterialTextView_android_textAppearance = 0x00003c4e;
        public static final int MaterialTextView_lineHeight = 0x00003c50;
        /**
         * All six MenuGroup entries are android_ attributes, and their values (0x00003c51 to
         * 0x00003c56) do not follow name order: enabled is lowest and checkableBehavior highest.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00003c56;
        public static final int MenuGroup_android_enabled = 0x00003c51;
        public static final int MenuGroup_android_id = 0x00003c52;
        public static final int MenuGroup_android_menuCategory = 0x00003c54;
        public static final int MenuGroup_android_orderInCategory = 0x00003c55;
        public static final int MenuGroup_android_visible = 0x00003c53;
        /**
         * MenuItem spans 0x00003c57 to 0x00003c6d. Its thirteen android_ entries take 0x00003c57
         * to 0x00003c63, from icon lowest to onClick highest. The unprefixed ones follow in name
         * order, starting with actionLayout at 0x00003c64.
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
    }
}
