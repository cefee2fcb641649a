package com.ixrevan.sns.camera.photo;

import androidx.annotation.StyleableRes;

// Resource-ID holder class. It declares the styleable index constants for action bar,
// app bar, and several AppCompat and Material widgets.
public final class R2 {

    /**
     * Holds one int per styleable attribute, named as the styleable group, an underscore, then the
     * attribute. Every field is a static final int set from a literal, so each is a compile-time
     * constant. It may appear in annotation arguments and switch case labels, and javac copies the
     * value into every class that reads it. A class compiled against these numbers keeps the old
     * numbers after an edit here until that class is recompiled too.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBar_background = 3499;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 3500;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 3501;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 3502;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 3503;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 3504;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 3505;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 3506;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 3507;
        /**
         * Within each group the names ascend alphabetically and the values follow that order. For
         * example, contentInsetStart is 3506 and contentInsetStartWithNavigation is 3507 because
         * the shorter name sorts first.
         */
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 3508;
        @StyleableRes
        public static final int ActionBar_displayOptions = 3509;
        @StyleableRes
        public static final int ActionBar_divider = 3510;
        @StyleableRes
        public static final int ActionBar_elevation = 3511;
        @StyleableRes
        public static final int ActionBar_height = 3512;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 3513;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 3514;
        @StyleableRes
        public static final int ActionBar_homeLayout = 3515;
        @StyleableRes
        public static final int ActionBar_icon = 3516;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 3517;
        @StyleableRes
        public static final int ActionBar_itemPadding = 3518;
        @StyleableRes
        public static final int ActionBar_logo = 3519;
        @StyleableRes
        public static final int ActionBar_navigationMode = 3520;
        @StyleableRes
        public static final int ActionBar_popupTheme = 3521;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 3522;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 3523;
        @StyleableRes
        public static final int ActionBar_subtitle = 3524;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 3525;
        @StyleableRes
        public static final int ActionBar_title = 3526;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 3527;
        /**
         * ActionBarLayout and ActionMenuItemView each hold a single attribute taken from the
         * android namespace. The android_ segment is part of the identifier, not a separator for a
         * nested group.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 3528;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 3529;
        @StyleableRes
        public static final int ActionMode_background = 3530;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 3531;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 3532;
        @StyleableRes
        public static final int ActionMode_height = 3533;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 3534;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 3535;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3536;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 3537;
        @StyleableRes
        public static final int AlertDialog_android_layout = 3538;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 3539;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 3540;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 3541;
        @StyleableRes
        public static final int AlertDialog_listLayout = 3542;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 3543;
        @StyleableRes
        public static final int AlertDialog_showTitle = 3544;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 3545;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3546;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 3547;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3548;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3549;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3550;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 3551;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 3552;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 3553;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3554;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3555;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3556;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 3557;
        /**
         * Three groups share the AppBarLayout prefix: AppBarLayout (3558 to 3565),
         * AppBarLayoutStates (3566 to 3569) and AppBarLayout_Layout (3570 to 3571). A search on
         * the bare prefix matches all three, so check the full group name before moving or
         * renumbering an entry.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 3558;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3559;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3560;
        @StyleableRes
        public static final int AppBarLayout_elevation = 3561;
        @StyleableRes
        public static final int AppBarLayout_expanded = 3562;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 3563;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3564;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 3565;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 3566;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 3567;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 3568;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 3569;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3570;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3571;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 3572;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 3573;
        @StyleableRes
        public static final int AppCompatImageView_tint = 3574;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 3575;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 3576;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 3577;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 3578;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 3579;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 3580;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 3581;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 3582;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 3583;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 3584;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 3585;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 3586;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 3587;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3588;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 3589;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 3590;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 3591;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 3592;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 3593;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 3594;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 3595;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 3596;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 3597;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 3598;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 3599;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 3600;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3601;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 3602;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 3603;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3604;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 3605;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 3606;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 3607;
        /**
         * AppCompatTheme is the largest group here, running from 3608 to 3732, which is 125
         * values. Any shift inside it moves every later group, from Badge through
         * BaseProgressIndicator.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 3608;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 3609;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 3610;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 3611;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 3612;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 3613;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 3614;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 3615;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 3616;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 3617;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 3618;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 3619;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 3620;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 3621;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 3622;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 3623;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3624;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 3625;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 3626;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 3627;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 3628;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 3629;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3630;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3631;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 3632;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 3633;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 3634;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3635;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3636;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3637;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 3638;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3639;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 3640;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 3641;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 3642;
        /**
         * The two android_ entries sit in alphabetical place among the theme attributes, between
         * alertDialogTheme and autoCompleteTextViewStyle. Their values therefore fall inside the
         * AppCompatTheme range rather than at its start or end.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 3643;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 3644;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3645;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 3646;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 3647;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3648;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3649;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3650;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 3651;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 3652;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 3653;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 3654;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 3655;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 3656;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 3657;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 3658;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 3659;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 3660;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 3661;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 3662;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 3663;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 3664;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3665;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 3666;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 3667;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 3668;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 3669;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 3670;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 3671;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 3672;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3673;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 3674;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 3675;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 3676;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 3677;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 3678;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3679;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3680;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3681;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 3682;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 3683;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 3684;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 3685;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3686;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3687;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3688;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3689;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3690;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3691;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 3692;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 3693;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 3694;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 3695;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 3696;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 3697;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 3698;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3699;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 3700;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 3701;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 3702;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 3703;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3704;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3705;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 3706;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 3707;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3708;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 3709;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3710;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3711;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3712;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3713;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3714;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3715;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3716;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 3717;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3718;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 3719;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 3720;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 3721;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 3722;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 3723;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 3724;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 3725;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 3726;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 3727;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 3728;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 3729;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 3730;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 3731;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 3732;
        /**
         * Badge spans 3733 to 3739, which is seven values, and starts directly after the last
         * AppCompatTheme entry (3732).
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 3733;
        @StyleableRes
        public static final int Badge_badgeGravity = 3734;
        @StyleableRes
        public static final int Badge_badgeTextColor = 3735;
        @StyleableRes
        public static final int Badge_horizontalOffset = 3736;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 3737;
        @StyleableRes
        public static final int Badge_number = 3738;
        @StyleableRes
        public static final int Badge_verticalOffset = 3739;
        /**
         * BaseProgressIndicator spans 3740 to 3746, which is seven values, and closes the block.
         */
        @StyleableRes
        public static final int BaseProgressIndicator_android_indeterminate = 3740;
        @StyleableRes
        public static final int BaseProgressIndicator_hideAnimationBehavior = 3741;
        @StyleableRes
        public static final int BaseProgressIndicator_indicatorColor = 3742;
        @StyleableRes
        public static final int BaseProgressIndicator_minHideDelay = 3743;
        @StyleableRes
        public static final int BaseProgressIndicator_showAnimationBehavior = 3744;
        @StyleableRes
        public static final int BaseProgressIndicator_showDelay = 3745;
        /**
         * This is the highest value in the block. A field appended after it would take 3747 to
         * keep the run unbroken.
         */
        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 3746;
    }
}
