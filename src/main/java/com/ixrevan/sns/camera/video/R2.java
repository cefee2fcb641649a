package com.ixrevan.sns.camera.video;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a literal value, so Java treats it as a compile-time
 * constant and copies the number into each class that reads it. Editing a value changes nothing in
 * already-compiled callers until they are rebuilt. The fields can also appear wherever a constant
 * expression is required, such as an annotation argument or a switch case label.
 */
public final class R2 {
    /**
     * The values form one unbroken ascending run from 3500 to 3748, one per field, with no gaps or
     * repeats. That gives 3748 - 3500 + 1 = 249 entries. Inserting or removing a field anywhere
     * shifts every later value by one, and each later line must be renumbered to keep the run
     * intact.
     */
    public static final class styleable {
        // ActionBar attributes (indexes 3500 - 3528)
        @StyleableRes public static final int ActionBar_background = 3500;
        /**
         * Groups are ordered by group name, then fields by attribute name, both by plain character
         * code. A field's offset inside its group is its value minus the group's first value. For
         * example, backgroundSplit is 3501 - 3500 = 1 and titleTextStyle is 3528 - 3500 = 28,
         * which gives 29 ActionBar entries. The StyleableRes annotation marks each int for lint as
         * a styleable index and does not alter its value.
         */
        @StyleableRes public static final int ActionBar_backgroundSplit = 3501;
        @StyleableRes public static final int ActionBar_backgroundStacked = 3502;
        @StyleableRes public static final int ActionBar_contentInsetEnd = 3503;
        @StyleableRes public static final int ActionBar_contentInsetEndWithActions = 3504;
        @StyleableRes public static final int ActionBar_contentInsetLeft = 3505;
        @StyleableRes public static final int ActionBar_contentInsetRight = 3506;
        @StyleableRes public static final int ActionBar_contentInsetStart = 3507;
        @StyleableRes public static final int ActionBar_contentInsetStartWithNavigation = 3508;
        @StyleableRes public static final int ActionBar_customNavigationLayout = 3509;
        @StyleableRes public static final int ActionBar_displayOptions = 3510;
        @StyleableRes public static final int ActionBar_divider = 3511;
        /**
         * ActionBar_elevation (3512) and AppBarLayout_elevation (3562) share an attribute name but
         * not a value. Each group has its own numbering, so code reading an attribute must use the
         * constant from the matching group.
         */
        @StyleableRes public static final int ActionBar_elevation = 3512;
        @StyleableRes public static final int ActionBar_height = 3513;
        @StyleableRes public static final int ActionBar_hideOnContentScroll = 3514;
        @StyleableRes public static final int ActionBar_homeAsUpIndicator = 3515;
        @StyleableRes public static final int ActionBar_homeLayout = 3516;
        @StyleableRes public static final int ActionBar_icon = 3517;
        @StyleableRes public static final int ActionBar_indeterminateProgressStyle = 3518;
        @StyleableRes public static final int ActionBar_itemPadding = 3519;
        @StyleableRes public static final int ActionBar_logo = 3520;
        @StyleableRes public static final int ActionBar_navigationMode = 3521;
        @StyleableRes public static final int ActionBar_popupTheme = 3522;
        @StyleableRes public static final int ActionBar_progressBarPadding = 3523;
        @StyleableRes public static final int ActionBar_progressBarStyle = 3524;
        @StyleableRes public static final int ActionBar_subtitle = 3525;
        @StyleableRes public static final int ActionBar_subtitleTextStyle = 3526;
        @StyleableRes public static final int ActionBar_title = 3527;
        @StyleableRes public static final int ActionBar_titleTextStyle = 3528;

        // ActionBarLayout attributes
        @StyleableRes public static final int ActionBarLayout_android_layout_gravity = 3529;

        // ActionMenuItemView attributes
        @StyleableRes public static final int ActionMenuItemView_android_minWidth = 3530;

        // ActionMode attributes (indexes 3531 - 3536)
        @StyleableRes public static final int ActionMode_background = 3531;
        /**
         * ActionMode repeats several ActionBar attribute names with different numbers: background,
         * backgroundSplit, height, subtitleTextStyle and titleTextStyle. For instance,
         * ActionMode_height is 3534 while ActionBar_height is 3513.
         */
        @StyleableRes public static final int ActionMode_backgroundSplit = 3532;
        @StyleableRes public static final int ActionMode_closeItemLayout = 3533;
        @StyleableRes public static final int ActionMode_height = 3534;
        @StyleableRes public static final int ActionMode_subtitleTextStyle = 3535;
        @StyleableRes public static final int ActionMode_titleTextStyle = 3536;

        // ActivityChooserView attributes
        @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3537;
        @StyleableRes public static final int ActivityChooserView_initialActivityCount = 3538;

        // AlertDialog attributes (indexes 3539 - 3546)
        @StyleableRes public static final int AlertDialog_android_layout = 3539;
        /**
         * AlertDialog_android_layout comes first because "an" sorts before "bu". Names with the
         * android_ prefix are ordered by their full text, just like the rest.
         */
        @StyleableRes public static final int AlertDialog_buttonIconDimen = 3540;
        @StyleableRes public static final int AlertDialog_buttonPanelSideLayout = 3541;
        @StyleableRes public static final int AlertDialog_listItemLayout = 3542;
        @StyleableRes public static final int AlertDialog_listLayout = 3543;
        @StyleableRes public static final int AlertDialog_multiChoiceItemLayout = 3544;
        @StyleableRes public static final int AlertDialog_showTitle = 3545;
        @StyleableRes public static final int AlertDialog_singleChoiceItemLayout = 3546;

        // AnimatedStateListDrawableCompat attributes (indexes 3547 - 3552)
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_constantSize = 3547;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither = 3548;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3549;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3550;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3551;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible = 3552;

        // AnimatedStateListDrawableItem attributes
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable = 3553;
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_id = 3554;

        // AnimatedStateListDrawableTransition attributes
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable = 3555;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId = 3556;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible = 3557;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId = 3558;

        // AppBarLayout attributes (indexes 3559 - 3566)
        @StyleableRes public static final int AppBarLayout_android_background = 3559;
        @StyleableRes public static final int AppBarLayout_android_keyboardNavigationCluster = 3560;
        @StyleableRes public static final int AppBarLayout_android_touchscreenBlocksFocus = 3561;
        @StyleableRes public static final int AppBarLayout_elevation = 3562;
        @StyleableRes public static final int AppBarLayout_expanded = 3563;
        @StyleableRes public static final int AppBarLayout_liftOnScroll = 3564;
        @StyleableRes public static final int AppBarLayout_liftOnScrollTargetViewId = 3565;
        @StyleableRes public static final int AppBarLayout_statusBarForeground = 3566;

        // AppBarLayoutStates attributes
        @StyleableRes public static final int AppBarLayoutStates_state_collapsed = 3567;
        /**
         * AppBarLayoutStates sits before AppBarLayout_Layout because 'S' (code 83) sorts before
         * '_' (code 95). Placing a group by any other ordering rule would put it in the wrong spot
         * in the run.
         */
        @StyleableRes public static final int AppBarLayoutStates_state_collapsible = 3568;
        @StyleableRes public static final int AppBarLayoutStates_state_liftable = 3569;
        @StyleableRes public static final int AppBarLayoutStates_state_lifted = 3570;

        // AppBarLayout_Layout attributes
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags = 3571;
        /**
         * This group holds only two entries, 3571 and 3572, so AppCompatImageView starts
         * immediately after at 3573.
         */
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3572;

        // AppCompatImageView attributes
        @StyleableRes public static final int AppCompatImageView_android_src = 3573;
        @StyleableRes public static final int AppCompatImageView_srcCompat = 3574;
        @StyleableRes public static final int AppCompatImageView_tint = 3575;
        @StyleableRes public static final int AppCompatImageView_tintMode = 3576;

        // AppCompatSeekBar attributes
        @StyleableRes public static final int AppCompatSeekBar_android_thumb = 3577;
        @StyleableRes public static final int AppCompatSeekBar_tickMark = 3578;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTint = 3579;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode = 3580;

        // AppCompatTextHelper attributes
        @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom = 3581;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd = 3582;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft = 3583;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableRight = 3584;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableStart = 3585;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableTop = 3586;
        @StyleableRes public static final int AppCompatTextHelper_android_textAppearance = 3587;

        // AppCompatTextView attributes
        @StyleableRes public static final int AppCompatTextView_android_textAppearance = 3588;
        /**
         * AppCompatTextView_android_textAppearance (3588) and
         * AppCompatTextHelper_android_textAppearance (3587) differ by one only because the two
         * groups happen to be adjacent. The shared name does not make the values interchangeable.
         */
        @StyleableRes public static final int AppCompatTextView_autoSizeMaxTextSize = 3589;
        @StyleableRes public static final int AppCompatTextView_autoSizeMinTextSize = 3590;
        @StyleableRes public static final int AppCompatTextView_autoSizePresetSizes = 3591;
        @StyleableRes public static final int AppCompatTextView_autoSizeStepGranularity = 3592;
        @StyleableRes public static final int AppCompatTextView_autoSizeTextType = 3593;
        @StyleableRes public static final int AppCompatTextView_drawableBottomCompat = 3594;
        @StyleableRes public static final int AppCompatTextView_drawableEndCompat = 3595;
        @StyleableRes public static final int AppCompatTextView_drawableLeftCompat = 3596;
        @StyleableRes public static final int AppCompatTextView_drawableRightCompat = 3597;
        @StyleableRes public static final int AppCompatTextView_drawableStartCompat = 3598;
        @StyleableRes public static final int AppCompatTextView_drawableTint = 3599;
        @StyleableRes public static final int AppCompatTextView_drawableTintMode = 3600;
        @StyleableRes public static final int AppCompatTextView_drawableTopCompat = 3601;
        @StyleableRes public static final int AppCompatTextView_firstBaselineToTopHeight = 3602;
        @StyleableRes public static final int AppCompatTextView_fontFamily = 3603;
        @StyleableRes public static final int AppCompatTextView_fontVariationSettings = 3604;
        @StyleableRes public static final int AppCompatTextView_lastBaselineToBottomHeight = 3605;
        @StyleableRes public static final int AppCompatTextView_lineHeight = 3606;
        @StyleableRes public static final int AppCompatTextView_textAllCaps = 3607;
        @StyleableRes public static final int AppCompatTextView_textLocale = 3608;

        // AppCompatTheme attributes (large block, indexes 3609 - 3733)
        @StyleableRes public static final int AppCompatTheme_actionBarDivider = 3609;
        /**
         * The AppCompatTheme group holds 3733 - 3609 + 1 = 125 entries, the largest here. Its
         * offsets run from 0 for actionBarDivider to 124 for windowNoTitle; colorPrimary, for
         * example, is 3664 - 3609 = 55.
         */
        @StyleableRes public static final int AppCompatTheme_actionBarItemBackground = 3610;
        @StyleableRes public static final int AppCompatTheme_actionBarPopupTheme = 3611;
        @StyleableRes public static final int AppCompatTheme_actionBarSize = 3612;
        @StyleableRes public static final int AppCompatTheme_actionBarSplitStyle = 3613;
        @StyleableRes public static final int AppCompatTheme_actionBarStyle = 3614;
        @StyleableRes public static final int AppCompatTheme_actionBarTabBarStyle = 3615;
        @StyleableRes public static final int AppCompatTheme_actionBarTabStyle = 3616;
        @StyleableRes public static final int AppCompatTheme_actionBarTabTextStyle = 3617;
        @StyleableRes public static final int AppCompatTheme_actionBarTheme = 3618;
        @StyleableRes public static final int AppCompatTheme_actionBarWidgetTheme = 3619;
        @StyleableRes public static final int AppCompatTheme_actionButtonStyle = 3620;
        @StyleableRes public static final int AppCompatTheme_actionDropDownStyle = 3621;
        @StyleableRes public static final int AppCompatTheme_actionMenuTextAppearance = 3622;
        @StyleableRes public static final int AppCompatTheme_actionMenuTextColor = 3623;
        @StyleableRes public static final int AppCompatTheme_actionModeBackground = 3624;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseButtonStyle = 3625;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseDrawable = 3626;
        @StyleableRes public static final int AppCompatTheme_actionModeCopyDrawable = 3627;
        @StyleableRes public static final int AppCompatTheme_actionModeCutDrawable = 3628;
        @StyleableRes public static final int AppCompatTheme_actionModeFindDrawable = 3629;
        @StyleableRes public static final int AppCompatTheme_actionModePasteDrawable = 3630;
        @StyleableRes public static final int AppCompatTheme_actionModePopupWindowStyle = 3631;
        @StyleableRes public static final int AppCompatTheme_actionModeSelectAllDrawable = 3632;
        @StyleableRes public static final int AppCompatTheme_actionModeShareDrawable = 3633;
        @StyleableRes public static final int AppCompatTheme_actionModeSplitBackground = 3634;
        @StyleableRes public static final int AppCompatTheme_actionModeStyle = 3635;
        @StyleableRes public static final int AppCompatTheme_actionModeWebSearchDrawable = 3636;
        @StyleableRes public static final int AppCompatTheme_actionOverflowButtonStyle = 3637;
        @StyleableRes public static final int AppCompatTheme_actionOverflowMenuStyle = 3638;
        @StyleableRes public static final int AppCompatTheme_activityChooserViewStyle = 3639;
        @StyleableRes public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3640;
        @StyleableRes public static final int AppCompatTheme_alertDialogCenterButtons = 3641;
        @StyleableRes public static final int AppCompatTheme_alertDialogStyle = 3642;
        @StyleableRes public static final int AppCompatTheme_alertDialogTheme = 3643;
        /**
         * android_windowAnimationStyle lands between alertDialogTheme and
         * autoCompleteTextViewStyle. After the shared 'a', the order follows 'l' before 'n' before
         * 'u'.
         */
        @StyleableRes public static final int AppCompatTheme_android_windowAnimationStyle = 3644;
        @StyleableRes public static final int AppCompatTheme_android_windowIsFloating = 3645;
        @StyleableRes public static final int AppCompatTheme_autoCompleteTextViewStyle = 3646;
        @StyleableRes public static final int AppCompatTheme_borderlessButtonStyle = 3647;
        @StyleableRes public static final int AppCompatTheme_buttonBarButtonStyle = 3648;
        @StyleableRes public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3649;
        @StyleableRes public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3650;
        @StyleableRes public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3651;
        @StyleableRes public static final int AppCompatTheme_buttonBarStyle = 3652;
        @StyleableRes public static final int AppCompatTheme_buttonStyle = 3653;
        @StyleableRes public static final int AppCompatTheme_buttonStyleSmall = 3654;
        @StyleableRes public static final int AppCompatTheme_checkboxStyle = 3655;
        @StyleableRes public static final int AppCompatTheme_checkedTextViewStyle = 3656;
        @StyleableRes public static final int AppCompatTheme_colorAccent = 3657;
        @StyleableRes public static final int AppCompatTheme_colorBackgroundFloating = 3658;
        @StyleableRes public static final int AppCompatTheme_colorButtonNormal = 3659;
        @StyleableRes public static final int AppCompatTheme_colorControlActivated = 3660;
        @StyleableRes public static final int AppCompatTheme_colorControlHighlight = 3661;
        @StyleableRes public static final int AppCompatTheme_colorControlNormal = 3662;
        @StyleableRes public static final int AppCompatTheme_colorError = 3663;
        @StyleableRes public static final int AppCompatTheme_colorPrimary = 3664;
        @StyleableRes public static final int AppCompatTheme_colorPrimaryDark = 3665;
        @StyleableRes public static final int AppCompatTheme_colorSwitchThumbNormal = 3666;
        @StyleableRes public static final int AppCompatTheme_controlBackground = 3667;
        @StyleableRes public static final int AppCompatTheme_dialogCornerRadius = 3668;
        @StyleableRes public static final int AppCompatTheme_dialogPreferredPadding = 3669;
        @StyleableRes public static final int AppCompatTheme_dialogTheme = 3670;
        @StyleableRes public static final int AppCompatTheme_dividerHorizontal = 3671;
        @StyleableRes public static final int AppCompatTheme_dividerVertical = 3672;
        @StyleableRes public static final int AppCompatTheme_dropDownListViewStyle = 3673;
        /**
         * Ordering is case-sensitive. dropDownListViewStyle (3673) precedes
         * dropdownListPreferredItemHeight (3674) because uppercase 'D' has a lower character code
         * than lowercase 'd'. A case-insensitive sort would swap them, since 'P' comes before 'V',
         * and that would break the numbering.
         */
        @StyleableRes public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3674;
        @StyleableRes public static final int AppCompatTheme_editTextBackground = 3675;
        @StyleableRes public static final int AppCompatTheme_editTextColor = 3676;
        @StyleableRes public static final int AppCompatTheme_editTextStyle = 3677;
        /**
         * This is a separate constant from ActionBar_homeAsUpIndicator (3515), even though the
         * attribute name is the same.
         */
        @StyleableRes public static final int AppCompatTheme_homeAsUpIndicator = 3678;
        @StyleableRes public static final int AppCompatTheme_imageButtonStyle = 3679;
        @StyleableRes public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3680;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3681;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3682;
        @StyleableRes public static final int AppCompatTheme_listDividerAlertDialog = 3683;
        @StyleableRes public static final int AppCompatTheme_listMenuViewStyle = 3684;
        @StyleableRes public static final int AppCompatTheme_listPopupWindowStyle = 3685;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeight = 3686;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightLarge = 3687;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightSmall = 3688;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3689;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3690;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingRight = 3691;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingStart = 3692;
        @StyleableRes public static final int AppCompatTheme_panelBackground = 3693;
        @StyleableRes public static final int AppCompatTheme_panelMenuListTheme = 3694;
        @StyleableRes public static final int AppCompatTheme_panelMenuListWidth = 3695;
        @StyleableRes public static final int AppCompatTheme_popupMenuStyle = 3696;
        @StyleableRes public static final int AppCompatTheme_popupWindowStyle = 3697;
        @StyleableRes public static final int AppCompatTheme_radioButtonStyle = 3698;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyle = 3699;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyleIndicator = 3700;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyleSmall = 3701;
        @StyleableRes public static final int AppCompatTheme_searchViewStyle = 3702;
        @StyleableRes public static final int AppCompatTheme_seekBarStyle = 3703;
        @StyleableRes public static final int AppCompatTheme_selectableItemBackground = 3704;
        @StyleableRes public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3705;
        @StyleableRes public static final int AppCompatTheme_spinnerDropDownItemStyle = 3706;
        @StyleableRes public static final int AppCompatTheme_spinnerStyle = 3707;
        @StyleableRes public static final int AppCompatTheme_switchStyle = 3708;
        @StyleableRes public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3709;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItem = 3710;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSecondary = 3711;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSmall = 3712;
        @StyleableRes public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3713;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3714;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3715;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3716;
        @StyleableRes public static final int AppCompatTheme_textColorAlertDialogListItem = 3717;
        @StyleableRes public static final int AppCompatTheme_textColorSearchUrl = 3718;
        @StyleableRes public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3719;
        @StyleableRes public static final int AppCompatTheme_toolbarStyle = 3720;
        @StyleableRes public static final int AppCompatTheme_tooltipForegroundColor = 3721;
        @StyleableRes public static final int AppCompatTheme_tooltipFrameBackground = 3722;
        @StyleableRes public static final int AppCompatTheme_viewInflaterClass = 3723;
        @StyleableRes public static final int AppCompatTheme_windowActionBar = 3724;
        @StyleableRes public static final int AppCompatTheme_windowActionBarOverlay = 3725;
        @StyleableRes public static final int AppCompatTheme_windowActionModeOverlay = 3726;
        @StyleableRes public static final int AppCompatTheme_windowFixedHeightMajor = 3727;
        @StyleableRes public static final int AppCompatTheme_windowFixedHeightMinor = 3728;
        @StyleableRes public static final int AppCompatTheme_windowFixedWidthMajor = 3729;
        @StyleableRes public static final int AppCompatTheme_windowFixedWidthMinor = 3730;
        @StyleableRes public static final int AppCompatTheme_windowMinWidthMajor = 3731;
        @StyleableRes public static final int AppCompatTheme_windowMinWidthMinor = 3732;
        @StyleableRes public static final int AppCompatTheme_windowNoTitle = 3733;

        // Badge attributes
        @StyleableRes public static final int Badge_backgroundColor = 3734;
        /**
         * The Badge group runs 3734 to 3740, seven entries. backgroundColor precedes badgeGravity
         * because "bac" sorts before "bad".
         */
        @StyleableRes public static final int Badge_badgeGravity = 3735;
        @StyleableRes public static final int Badge_badgeTextColor = 3736;
        @StyleableRes public static final int Badge_horizontalOffset = 3737;
        @StyleableRes public static final int Badge_maxCharacterCount = 3738;
        @StyleableRes public static final int Badge_number = 3739;
        @StyleableRes public static final int Badge_verticalOffset = 3740;

        // BaseProgressIndicator attributes
        @StyleableRes public static final int BaseProgressIndicator_android_indeterminate = 3741;
        /**
         * BaseProgressIndicator follows Badge because "Bad" sorts before "Bas". Its eight entries
         * begin right after Badge_verticalOffset (3740).
         */
        @StyleableRes public static final int BaseProgressIndicator_hideAnimationBehavior = 3742;
        @StyleableRes public static final int BaseProgressIndicator_indicatorColor = 3743;
        @StyleableRes public static final int BaseProgressIndicator_minHideDelay = 3744;
        @StyleableRes public static final int BaseProgressIndicator_showAnimationBehavior = 3745;
        @StyleableRes public static final int BaseProgressIndicator_showDelay = 3746;
        @StyleableRes public static final int BaseProgressIndicator_trackColor = 3747;
        /**
         * trackCornerRadius (3748) is the last value in the run. A field that sorts after it would
         * take 3749, while one that sorts earlier forces the renumbering described at the top of
         * the class.
         */
        @StyleableRes public static final int BaseProgressIndicator_trackCornerRadius = 3748;
    }
}
