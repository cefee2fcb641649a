package com.ixrevan.sns.camera;

import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final compile-time constant. Code that uses one in an annotation
 * or a switch label gets the number copied in when it compiles, so changing a value here means
 * recompiling every module that reads it.
 */
public final class R2 {

    /**
     * The shown fields cover 3477 through 3724, with each number used exactly once and no gaps.
     * Keep values unique when adding or renumbering: two names with the same number cannot both be
     * case labels in one switch (a compile error), and anything keyed by the number would treat
     * them as one.
     */
    public static final class styleable {
        /**
         * This field is declared first, but its value 3506 comes right after
         * ActionBar_titleTextStyle (3505). Declarations are sorted by full name, and 'L' sorts
         * before '_' in character order. Values are assigned by group and then by attribute name,
         * so declaration position and numeric order differ here on purpose.
         */
        @StyleableRes public static final int ActionBarLayout_android_layout_gravity = 3506;
        /**
         * The numbering runs on across groups and does not restart at zero for each one. The raw
         * value is therefore not a zero-based position within its group. For example,
         * ActionBar_title is 3504, which is 27 past this group's first entry, 3477.
         */
        @StyleableRes public static final int ActionBar_background = 3477;
        @StyleableRes public static final int ActionBar_backgroundSplit = 3478;
        @StyleableRes public static final int ActionBar_backgroundStacked = 3479;
        @StyleableRes public static final int ActionBar_contentInsetEnd = 3480;
        @StyleableRes public static final int ActionBar_contentInsetEndWithActions = 3481;
        @StyleableRes public static final int ActionBar_contentInsetLeft = 3482;
        @StyleableRes public static final int ActionBar_contentInsetRight = 3483;
        @StyleableRes public static final int ActionBar_contentInsetStart = 3484;
        @StyleableRes public static final int ActionBar_contentInsetStartWithNavigation = 3485;
        @StyleableRes public static final int ActionBar_customNavigationLayout = 3486;
        @StyleableRes public static final int ActionBar_displayOptions = 3487;
        @StyleableRes public static final int ActionBar_divider = 3488;
        @StyleableRes public static final int ActionBar_elevation = 3489;
        @StyleableRes public static final int ActionBar_height = 3490;
        @StyleableRes public static final int ActionBar_hideOnContentScroll = 3491;
        @StyleableRes public static final int ActionBar_homeAsUpIndicator = 3492;
        @StyleableRes public static final int ActionBar_homeLayout = 3493;
        @StyleableRes public static final int ActionBar_icon = 3494;
        @StyleableRes public static final int ActionBar_indeterminateProgressStyle = 3495;
        @StyleableRes public static final int ActionBar_itemPadding = 3496;
        @StyleableRes public static final int ActionBar_logo = 3497;
        @StyleableRes public static final int ActionBar_navigationMode = 3498;
        @StyleableRes public static final int ActionBar_popupTheme = 3499;
        @StyleableRes public static final int ActionBar_progressBarPadding = 3500;
        @StyleableRes public static final int ActionBar_progressBarStyle = 3501;
        @StyleableRes public static final int ActionBar_subtitle = 3502;
        @StyleableRes public static final int ActionBar_subtitleTextStyle = 3503;
        @StyleableRes public static final int ActionBar_title = 3504;
        @StyleableRes public static final int ActionBar_titleTextStyle = 3505;
        /**
         * This single-entry group takes 3507, between ActionBarLayout (3506) and ActionMode
         * (3508). Every group, even a one-entry group, uses its own slot in the shared sequence.
         */
        @StyleableRes public static final int ActionMenuItemView_android_minWidth = 3507;
        @StyleableRes public static final int ActionMode_background = 3508;
        @StyleableRes public static final int ActionMode_backgroundSplit = 3509;
        @StyleableRes public static final int ActionMode_closeItemLayout = 3510;
        @StyleableRes public static final int ActionMode_height = 3511;
        @StyleableRes public static final int ActionMode_subtitleTextStyle = 3512;
        @StyleableRes public static final int ActionMode_titleTextStyle = 3513;
        @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3514;
        @StyleableRes public static final int ActivityChooserView_initialActivityCount = 3515;
        @StyleableRes public static final int AlertDialog_android_layout = 3516;
        @StyleableRes public static final int AlertDialog_buttonIconDimen = 3517;
        @StyleableRes public static final int AlertDialog_buttonPanelSideLayout = 3518;
        @StyleableRes public static final int AlertDialog_listItemLayout = 3519;
        @StyleableRes public static final int AlertDialog_listLayout = 3520;
        @StyleableRes public static final int AlertDialog_multiChoiceItemLayout = 3521;
        @StyleableRes public static final int AlertDialog_showTitle = 3522;
        @StyleableRes public static final int AlertDialog_singleChoiceItemLayout = 3523;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_constantSize = 3524;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither = 3525;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3526;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3527;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3528;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible = 3529;
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable = 3530;
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_id = 3531;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable = 3532;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId = 3533;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible = 3534;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId = 3535;
        /**
         * The States block is declared before AppBarLayout_android_background because
         * "AppBarLayoutStates" sorts before "AppBarLayout_". Its values, 3544 to 3547, still fall
         * after the AppBarLayout_ group (3536 to 3543) and before AppBarLayout_Layout_ (3548 to
         * 3549). Do not reorder the lines or renumber them to match each other.
         */
        @StyleableRes public static final int AppBarLayoutStates_state_collapsed = 3544;
        @StyleableRes public static final int AppBarLayoutStates_state_collapsible = 3545;
        @StyleableRes public static final int AppBarLayoutStates_state_liftable = 3546;
        @StyleableRes public static final int AppBarLayoutStates_state_lifted = 3547;
        /**
         * Within this group, values rise in attribute-name order: android_background is 3536 and
         * statusBarForeground is 3543, giving eight entries. The android_ prefix counts as part of
         * the name when sorting.
         */
        @StyleableRes public static final int AppBarLayout_android_background = 3536;
        @StyleableRes public static final int AppBarLayout_android_keyboardNavigationCluster = 3537;
        @StyleableRes public static final int AppBarLayout_android_touchscreenBlocksFocus = 3538;
        @StyleableRes public static final int AppBarLayout_elevation = 3539;
        @StyleableRes public static final int AppBarLayout_expanded = 3540;
        @StyleableRes public static final int AppBarLayout_liftOnScroll = 3541;
        @StyleableRes public static final int AppBarLayout_liftOnScrollTargetViewId = 3542;
        @StyleableRes public static final int AppBarLayout_statusBarForeground = 3543;
        /**
         * AppBarLayout_Layout_ is a separate group from AppBarLayout_ even though the prefix is
         * shared. Its first entry is 3548 because the States group's four values come in between.
         */
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags = 3548;
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3549;
        @StyleableRes public static final int AppCompatImageView_android_src = 3550;
        @StyleableRes public static final int AppCompatImageView_srcCompat = 3551;
        @StyleableRes public static final int AppCompatImageView_tint = 3552;
        @StyleableRes public static final int AppCompatImageView_tintMode = 3553;
        @StyleableRes public static final int AppCompatSeekBar_android_thumb = 3554;
        @StyleableRes public static final int AppCompatSeekBar_tickMark = 3555;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTint = 3556;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode = 3557;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom = 3558;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd = 3559;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft = 3560;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableRight = 3561;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableStart = 3562;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableTop = 3563;
        @StyleableRes public static final int AppCompatTextHelper_android_textAppearance = 3564;
        @StyleableRes public static final int AppCompatTextView_android_textAppearance = 3565;
        @StyleableRes public static final int AppCompatTextView_autoSizeMaxTextSize = 3566;
        @StyleableRes public static final int AppCompatTextView_autoSizeMinTextSize = 3567;
        @StyleableRes public static final int AppCompatTextView_autoSizePresetSizes = 3568;
        @StyleableRes public static final int AppCompatTextView_autoSizeStepGranularity = 3569;
        @StyleableRes public static final int AppCompatTextView_autoSizeTextType = 3570;
        @StyleableRes public static final int AppCompatTextView_drawableBottomCompat = 3571;
        @StyleableRes public static final int AppCompatTextView_drawableEndCompat = 3572;
        @StyleableRes public static final int AppCompatTextView_drawableLeftCompat = 3573;
        @StyleableRes public static final int AppCompatTextView_drawableRightCompat = 3574;
        @StyleableRes public static final int AppCompatTextView_drawableStartCompat = 3575;
        @StyleableRes public static final int AppCompatTextView_drawableTint = 3576;
        @StyleableRes public static final int AppCompatTextView_drawableTintMode = 3577;
        @StyleableRes public static final int AppCompatTextView_drawableTopCompat = 3578;
        @StyleableRes public static final int AppCompatTextView_firstBaselineToTopHeight = 3579;
        @StyleableRes public static final int AppCompatTextView_fontFamily = 3580;
        @StyleableRes public static final int AppCompatTextView_fontVariationSettings = 3581;
        @StyleableRes public static final int AppCompatTextView_lastBaselineToBottomHeight = 3582;
        @StyleableRes public static final int AppCompatTextView_lineHeight = 3583;
        @StyleableRes public static final int AppCompatTextView_textAllCaps = 3584;
        @StyleableRes public static final int AppCompatTextView_textLocale = 3585;
        /**
         * AppCompatTheme is the largest group shown. It runs from 3586 to 3710, which is 125
         * consecutive entries in attribute-name order.
         */
        @StyleableRes public static final int AppCompatTheme_actionBarDivider = 3586;
        @StyleableRes public static final int AppCompatTheme_actionBarItemBackground = 3587;
        @StyleableRes public static final int AppCompatTheme_actionBarPopupTheme = 3588;
        @StyleableRes public static final int AppCompatTheme_actionBarSize = 3589;
        @StyleableRes public static final int AppCompatTheme_actionBarSplitStyle = 3590;
        @StyleableRes public static final int AppCompatTheme_actionBarStyle = 3591;
        @StyleableRes public static final int AppCompatTheme_actionBarTabBarStyle = 3592;
        @StyleableRes public static final int AppCompatTheme_actionBarTabStyle = 3593;
        @StyleableRes public static final int AppCompatTheme_actionBarTabTextStyle = 3594;
        @StyleableRes public static final int AppCompatTheme_actionBarTheme = 3595;
        @StyleableRes public static final int AppCompatTheme_actionBarWidgetTheme = 3596;
        @StyleableRes public static final int AppCompatTheme_actionButtonStyle = 3597;
        @StyleableRes public static final int AppCompatTheme_actionDropDownStyle = 3598;
        @StyleableRes public static final int AppCompatTheme_actionMenuTextAppearance = 3599;
        @StyleableRes public static final int AppCompatTheme_actionMenuTextColor = 3600;
        @StyleableRes public static final int AppCompatTheme_actionModeBackground = 3601;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseButtonStyle = 3602;
        @StyleableRes public static final int AppCompatTheme_actionModeCloseDrawable = 3603;
        @StyleableRes public static final int AppCompatTheme_actionModeCopyDrawable = 3604;
        @StyleableRes public static final int AppCompatTheme_actionModeCutDrawable = 3605;
        @StyleableRes public static final int AppCompatTheme_actionModeFindDrawable = 3606;
        @StyleableRes public static final int AppCompatTheme_actionModePasteDrawable = 3607;
        @StyleableRes public static final int AppCompatTheme_actionModePopupWindowStyle = 3608;
        @StyleableRes public static final int AppCompatTheme_actionModeSelectAllDrawable = 3609;
        @StyleableRes public static final int AppCompatTheme_actionModeShareDrawable = 3610;
        @StyleableRes public static final int AppCompatTheme_actionModeSplitBackground = 3611;
        @StyleableRes public static final int AppCompatTheme_actionModeStyle = 3612;
        @StyleableRes public static final int AppCompatTheme_actionModeWebSearchDrawable = 3613;
        @StyleableRes public static final int AppCompatTheme_actionOverflowButtonStyle = 3614;
        @StyleableRes public static final int AppCompatTheme_actionOverflowMenuStyle = 3615;
        @StyleableRes public static final int AppCompatTheme_activityChooserViewStyle = 3616;
        @StyleableRes public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3617;
        @StyleableRes public static final int AppCompatTheme_alertDialogCenterButtons = 3618;
        @StyleableRes public static final int AppCompatTheme_alertDialogStyle = 3619;
        @StyleableRes public static final int AppCompatTheme_alertDialogTheme = 3620;
        /**
         * The android_-prefixed attributes are sorted among the others by their full name. That
         * places them between alertDialogTheme (3620) and autoCompleteTextViewStyle (3623) rather
         * than in a block of their own.
         */
        @StyleableRes public static final int AppCompatTheme_android_windowAnimationStyle = 3621;
        @StyleableRes public static final int AppCompatTheme_android_windowIsFloating = 3622;
        @StyleableRes public static final int AppCompatTheme_autoCompleteTextViewStyle = 3623;
        @StyleableRes public static final int AppCompatTheme_borderlessButtonStyle = 3624;
        @StyleableRes public static final int AppCompatTheme_buttonBarButtonStyle = 3625;
        @StyleableRes public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3626;
        @StyleableRes public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3627;
        @StyleableRes public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3628;
        @StyleableRes public static final int AppCompatTheme_buttonBarStyle = 3629;
        @StyleableRes public static final int AppCompatTheme_buttonStyle = 3630;
        @StyleableRes public static final int AppCompatTheme_buttonStyleSmall = 3631;
        @StyleableRes public static final int AppCompatTheme_checkboxStyle = 3632;
        @StyleableRes public static final int AppCompatTheme_checkedTextViewStyle = 3633;
        @StyleableRes public static final int AppCompatTheme_colorAccent = 3634;
        @StyleableRes public static final int AppCompatTheme_colorBackgroundFloating = 3635;
        @StyleableRes public static final int AppCompatTheme_colorButtonNormal = 3636;
        @StyleableRes public static final int AppCompatTheme_colorControlActivated = 3637;
        @StyleableRes public static final int AppCompatTheme_colorControlHighlight = 3638;
        @StyleableRes public static final int AppCompatTheme_colorControlNormal = 3639;
        @StyleableRes public static final int AppCompatTheme_colorError = 3640;
        @StyleableRes public static final int AppCompatTheme_colorPrimary = 3641;
        @StyleableRes public static final int AppCompatTheme_colorPrimaryDark = 3642;
        @StyleableRes public static final int AppCompatTheme_colorSwitchThumbNormal = 3643;
        @StyleableRes public static final int AppCompatTheme_controlBackground = 3644;
        @StyleableRes public static final int AppCompatTheme_dialogCornerRadius = 3645;
        @StyleableRes public static final int AppCompatTheme_dialogPreferredPadding = 3646;
        @StyleableRes public static final int AppCompatTheme_dialogTheme = 3647;
        @StyleableRes public static final int AppCompatTheme_dividerHorizontal = 3648;
        @StyleableRes public static final int AppCompatTheme_dividerVertical = 3649;
        @StyleableRes public static final int AppCompatTheme_dropDownListViewStyle = 3650;
        @StyleableRes public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3651;
        @StyleableRes public static final int AppCompatTheme_editTextBackground = 3652;
        @StyleableRes public static final int AppCompatTheme_editTextColor = 3653;
        @StyleableRes public static final int AppCompatTheme_editTextStyle = 3654;
        @StyleableRes public static final int AppCompatTheme_homeAsUpIndicator = 3655;
        @StyleableRes public static final int AppCompatTheme_imageButtonStyle = 3656;
        @StyleableRes public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3657;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3658;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3659;
        @StyleableRes public static final int AppCompatTheme_listDividerAlertDialog = 3660;
        @StyleableRes public static final int AppCompatTheme_listMenuViewStyle = 3661;
        @StyleableRes public static final int AppCompatTheme_listPopupWindowStyle = 3662;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeight = 3663;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightLarge = 3664;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemHeightSmall = 3665;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3666;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3667;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingRight = 3668;
        @StyleableRes public static final int AppCompatTheme_listPreferredItemPaddingStart = 3669;
        @StyleableRes public static final int AppCompatTheme_panelBackground = 3670;
        @StyleableRes public static final int AppCompatTheme_panelMenuListTheme = 3671;
        @StyleableRes public static final int AppCompatTheme_panelMenuListWidth = 3672;
        @StyleableRes public static final int AppCompatTheme_popupMenuStyle = 3673;
        @StyleableRes public static final int AppCompatTheme_popupWindowStyle = 3674;
        @StyleableRes public static final int AppCompatTheme_radioButtonStyle = 3675;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyle = 3676;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyleIndicator = 3677;
        @StyleableRes public static final int AppCompatTheme_ratingBarStyleSmall = 3678;
        @StyleableRes public static final int AppCompatTheme_searchViewStyle = 3679;
        @StyleableRes public static final int AppCompatTheme_seekBarStyle = 3680;
        @StyleableRes public static final int AppCompatTheme_selectableItemBackground = 3681;
        @StyleableRes public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3682;
        @StyleableRes public static final int AppCompatTheme_spinnerDropDownItemStyle = 3683;
        @StyleableRes public static final int AppCompatTheme_spinnerStyle = 3684;
        @StyleableRes public static final int AppCompatTheme_switchStyle = 3685;
        @StyleableRes public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3686;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItem = 3687;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSecondary = 3688;
        @StyleableRes public static final int AppCompatTheme_textAppearanceListItemSmall = 3689;
        @StyleableRes public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3690;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3691;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3692;
        @StyleableRes public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3693;
        @StyleableRes public static final int AppCompatTheme_textColorAlertDialogListItem = 3694;
        @StyleableRes public static final int AppCompatTheme_textColorSearchUrl = 3695;
        @StyleableRes public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3696;
        @StyleableRes public static final int AppCompatTheme_toolbarStyle = 3697;
        @StyleableRes public static final int AppCompatTheme_tooltipForegroundColor = 3698;
        @StyleableRes public static final int AppCompatTheme_tooltipFrameBackground = 3699;
        @StyleableRes public static final int AppCompatTheme_viewInflaterClass = 3700;
        @StyleableRes public static final int AppCompatTheme_windowActionBar = 3701;
        @StyleableRes public static final int AppCompatTheme_windowActionBarOverlay = 3702;
        @StyleableRes public static final int AppCompatTheme_windowActionModeOverlay = 3703;
        @StyleableRes public static final int AppCompatTheme_windowFixedHeightMajor = 3704;
        @StyleableRes public static final int AppCompatTheme_windowFixedHeightMinor = 3705;
        @StyleableRes public static final int AppCompatTheme_windowFixedWidthMajor = 3706;
        @StyleableRes public static final int AppCompatTheme_windowFixedWidthMinor = 3707;
        @StyleableRes public static final int AppCompatTheme_windowMinWidthMajor = 3708;
        @StyleableRes public static final int AppCompatTheme_windowMinWidthMinor = 3709;
        @StyleableRes public static final int AppCompatTheme_windowNoTitle = 3710;
        /**
         * Badge starts at 3711, the number right after AppCompatTheme_windowNoTitle (3710). Each
         * group begins immediately where the previous one ends.
         */
        @StyleableRes public static final int Badge_backgroundColor = 3711;
        @StyleableRes public static final int Badge_badgeGravity = 3712;
        @StyleableRes public static final int Badge_badgeTextColor = 3713;
        @StyleableRes public static final int Badge_horizontalOffset = 3714;
        @StyleableRes public static final int Badge_maxCharacterCount = 3715;
        @StyleableRes public static final int Badge_number = 3716;
        @StyleableRes public static final int Badge_verticalOffset = 3717;
        @StyleableRes public static final int BaseProgressIndicator_android_indeterminate = 3718;
        @StyleableRes public static final int BaseProgressIndicator_hideAnimationBehavior = 3719;
        @StyleableRes public static final int BaseProgressIndicator_indicatorColor = 3720;
        @StyleableRes public static final int BaseProgressIndicator_minHideDelay = 3721;
        @StyleableRes public static final int BaseProgressIndicator_showAnimationBehavior = 3722;
        @StyleableRes public static final int BaseProgressIndicator_showDelay = 3723;
        /**
         * This is the highest value shown. The range from 3477 up to here has no gaps, so a value
         * added after it would need 3725 to keep the sequence unbroken.
         */
        @StyleableRes public static final int BaseProgressIndicator_trackColor = 3724;

    }

}
