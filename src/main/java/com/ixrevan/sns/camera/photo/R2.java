/*
 * Groups integer constants by Android resource kind into eight nested classes: styleable, style,
 * plurals, string, dimen, drawable, attr and bool. Each field carries the matching
 * androidx.annotation marker, so lint can flag a constant passed where another kind is expected.
 * There are no methods and no instance state, only public static final int fields with literal
 * initializers, which Java treats as compile-time constants inlined at every use site. Inside each
 * nested class the numbers climb by one in declaration order, broken only by jumps in styleable,
 * and no value is shared by two fields anywhere in the file.
 */
package com.ixrevan.sns.camera.photo;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Resource-ID holder class. It declares the styleable index constants for action bar,
// app bar, and several AppCompat and Material widgets.
public final class R2 {

    /**
     * The 781 constants here span 3499 to 5046 in three unbroken numeric runs: 3499–3942,
     * 4053–4103 and 4761–5046. Declaration order does not follow numeric order. The CameraView
     * through CollapsingToolbarLayout block (3786–3935) is declared after ConstraintLayout_Layout
     * (4053–4103), and ShapeAppearance (4772–4781) is declared after Variant. Refer to a value by
     * its field name and never by its position in this listing.
     */
    public static final class styleable {
        /**
         * ActionBar takes 3499 through 3527, 29 constants, the lowest values in styleable. Its
         * contentInset suffixes recur in Toolbar at 4976 through 4981. The same attribute name
         * therefore maps to a different number under each group prefix, and the group prefix, not
         * the suffix, decides which constant applies.
         */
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
         * ActionBarLayout and ActionMenuItemView hold one constant each, 3528 and 3529. Both names
         * carry the android_ infix, which by the platform's styleable naming pattern marks an
         * attribute of the android namespace rather than one declared by a library.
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
        /**
         * ActivityChooserView has two constants, 3536 and 3537, placed between ActionMode and
         * AlertDialog in both name order and value order.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3536;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 3537;
        /**
         * AlertDialog runs 3538–3545, eight constants. Its one android_ entry, android_layout at
         * 3538, comes first, and the library attributes follow it in name order.
         */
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
        /**
         * Three AnimatedStateListDrawable groups share 3546–3557: Compat has six constants
         * (3546–3551), Item has two (3552–3553) and Transition has four (3554–3557). Every name in
         * them carries android_. The six Compat suffixes reappear in StateListDrawable at
         * 4836–4841 in the same order.
         */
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
         * AppBarLayout runs 3558–3565. AppBarLayout_elevation at 3561 is one of five elevation
         * constants in this class. The others are ActionBar_elevation 3511, BottomAppBar_elevation
         * 3750, BottomNavigationView_elevation 3761 and SnackbarLayout_elevation 4827.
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
        /**
         * AppBarLayoutStates holds four state_ suffixes at 3566–3569. It is declared before
         * AppBarLayout_Layout, and the values follow that declaration order, so
         * AppBarLayout_Layout begins at 3570 rather than directly after AppBarLayout's 3565.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 3566;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 3567;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 3568;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 3569;
        /**
         * AppBarLayout_Layout has just two constants, 3570 and 3571. The second group name is
         * joined by an underscore, so these names have two underscores before the attribute
         * suffix.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3570;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3571;
        /**
         * AppCompatImageView runs 3572–3575. Here android_src (3572) and srcCompat (3573) are two
         * separate constants with separate values, and the tint pair takes 3574 and 3575.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 3572;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 3573;
        @StyleableRes
        public static final int AppCompatImageView_tint = 3574;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 3575;
        /**
         * AppCompatSeekBar runs 3576–3579. Its android_thumb at 3576 is a different constant from
         * SwitchCompat_android_thumb at 4846 even though the suffix is identical.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 3576;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 3577;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 3578;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 3579;
        /**
         * AppCompatTextHelper runs 3580–3586 and every one of its seven names carries android_.
         * Its last entry, android_textAppearance at 3586, sits right beside
         * AppCompatTextView_android_textAppearance at 3587. The two names differ only in the group
         * prefix, and their values differ by one.
         */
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
        /**
         * AppCompatTextView runs 3587–3607, 21 constants. Its drawable*Compat suffixes parallel
         * AppCompatTextHelper's android_drawable* entries but carry other numbers. For example,
         * AppCompatTextHelper_android_drawableBottom is 3580 while
         * AppCompatTextView_drawableBottomCompat is 3593.
         */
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
         * AppCompatTheme runs 3608–3732, 125 constants, the largest group. Each of its first
         * twelve suffixes (actionBarDivider through actionButtonStyle) matches an attr field
         * numbered 39–50, an offset of 3569. Next, attr declares actionLayout at 52, which this
         * group lacks, so actionMenuTextAppearance is attr 53 but 3621 here, an offset of 3568.
         * Never derive one class's value from the other by arithmetic.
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
         * The pair android_windowAnimationStyle (3643) and android_windowIsFloating (3644) are the
         * only android_ names in AppCompatTheme. They sit between alertDialogTheme and
         * autoCompleteTextViewStyle by name order rather than at the head of the group.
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
        /**
         * The window* suffixes close AppCompatTheme, running from windowActionBar at 3723 to
         * windowNoTitle at 3732. The Fixed and MinWidth ones come in Major and Minor pairs.
         */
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
         * Badge runs 3733–3739, seven constants. Its backgroundColor suffix matches attr
         * backgroundColor at 98, and badgeGravity and badgeTextColor match attr 108 and 110.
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
         * BaseProgressIndicator spans nine constants, 3740–3748. The blank lines after trackColor
         * (3746) do not start a new numeric run, because trackCornerRadius continues at 3747.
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
        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 3746;
    

        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 3747;
        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 3748;
        /**
         * BottomAppBar runs 3749–3759, eleven constants. Its three padding*SystemWindowInsets
         * entries (3757–3759) cover Bottom, Left and Right; this group has no Top counterpart.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3749;
        @StyleableRes
        public static final int BottomAppBar_elevation = 3750;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3751;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 3752;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3753;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3754;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3755;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3756;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3757;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3758;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 3759;
        /**
         * BottomNavigationView runs 3760–3771, twelve constants. Its last entry, menu at 3771, is
         * distinct from Toolbar_menu at 4985.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 3760;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 3761;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3762;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3763;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3764;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3765;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 3766;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3767;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3768;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3769;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3770;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3771;
        /**
         * BottomSheetBehavior_Layout runs 3772–3784, thirteen constants. Its behavior_* suffixes
         * match attr fields such as behavior_draggable at 117. The attr class also declares
         * behavior_autoHide, behavior_autoShrink and behavior_overlapTop, which have no entry in
         * this group.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 3772;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3773;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 3774;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3775;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3776;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3777;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3778;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3779;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3780;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3781;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3782;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3783;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3784;
        /**
         * ButtonBarLayout_allowStacking at 3785 ends the first stretch of declarations. The next
         * field declared holds 3936, because 3786–3935 are declared further down under CameraView
         * through CollapsingToolbarLayout. Its attr counterpart, allowStacking, is 78.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3785;
        /**
         * ColorStateListItem runs 3936–3938. Its alpha (3936) and android_alpha (3937) are
         * separate constants. The non-prefixed one sorts first because "alpha" precedes "android"
         * by name.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 3936;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 3937;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 3938;
        /**
         * CompoundButton runs 3939–3942, with android_button and buttonCompat as separate entries.
         * At 3942 it closes the first numeric run, and the next styleable value anywhere in the
         * class is 4053.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 3939;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 3940;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 3941;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 3942;
        /**
         * ConstraintLayout_Layout runs 4053–4103, 51 constants. Its fourteen android_ entries come
         * first (4053–4066, elevation through visibility), followed by the library attributes in
         * name order.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4053;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4054;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4055;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4056;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4057;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4058;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4059;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4060;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4061;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4062;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4063;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4064;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4065;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4066;
        /**
         * The three barrier* suffixes here (4067–4069) match attr barrierAllowsGoneWidgets,
         * barrierDirection and barrierMargin at 112–114.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4067;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4068;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4069;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4070;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4071;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4072;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4073;
        /**
         * The flow_* attributes take eighteen consecutive values, 4074–4091. The First, Last and
         * unqualified forms of each bias and style are all distinct constants.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4074;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4075;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4076;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4077;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4078;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4079;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4080;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4081;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4082;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4083;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4084;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4085;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4086;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4087;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4088;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4089;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4090;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4091;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4092;
        /**
         * The group's last entries are the layout_constrained* and layout_constraint* suffixes
         * ending at layout_constraintDimensionRatio, 4103. The next declaration,
         * CameraView_cameraAudio, drops back to 3786, one past ButtonBarLayout_allowStacking.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4093;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4094;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4095;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4096;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4097;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4098;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4099;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4100;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4101;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4102;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4103;
        /**
         * CameraView runs 3786–3843, 58 constants. Its suffixes are the same 58 names, in the same
         * order, as attr cameraAudio through cameraWhiteBalance (158–215), so every pair differs
         * by 3628. For example, cameraFacing is 3793 here and 165 in attr. That offset holds only
         * because both lists match entry for entry; it is not a rule.
         */
        @StyleableRes
        public static final int CameraView_cameraAudio = 3786;
        @StyleableRes
        public static final int CameraView_cameraAudioBitRate = 3787;
        @StyleableRes
        public static final int CameraView_cameraAudioCodec = 3788;
        @StyleableRes
        public static final int CameraView_cameraAutoFocusMarker = 3789;
        @StyleableRes
        public static final int CameraView_cameraAutoFocusResetDelay = 3790;
        @StyleableRes
        public static final int CameraView_cameraEngine = 3791;
        @StyleableRes
        public static final int CameraView_cameraExperimental = 3792;
        @StyleableRes
        public static final int CameraView_cameraFacing = 3793;
        @StyleableRes
        public static final int CameraView_cameraFilter = 3794;
        @StyleableRes
        public static final int CameraView_cameraFlash = 3795;
        /**
         * The five cameraFrameProcessing* constants, 3796–3800, cover executors, format, max
         * height, max width and pool size.
         */
        @StyleableRes
        public static final int CameraView_cameraFrameProcessingExecutors = 3796;
        @StyleableRes
        public static final int CameraView_cameraFrameProcessingFormat = 3797;
        @StyleableRes
        public static final int CameraView_cameraFrameProcessingMaxHeight = 3798;
        @StyleableRes
        public static final int CameraView_cameraFrameProcessingMaxWidth = 3799;
        @StyleableRes
        public static final int CameraView_cameraFrameProcessingPoolSize = 3800;
        @StyleableRes
        public static final int CameraView_cameraGestureLongTap = 3801;
        @StyleableRes
        public static final int CameraView_cameraGesturePinch = 3802;
        @StyleableRes
        public static final int CameraView_cameraGestureScrollHorizontal = 3803;
        @StyleableRes
        public static final int CameraView_cameraGestureScrollVertical = 3804;
        @StyleableRes
        public static final int CameraView_cameraGestureTap = 3805;
        @StyleableRes
        public static final int CameraView_cameraGrid = 3806;
        @StyleableRes
        public static final int CameraView_cameraGridColor = 3807;
        @StyleableRes
        public static final int CameraView_cameraHdr = 3808;
        @StyleableRes
        public static final int CameraView_cameraMode = 3809;
        @StyleableRes
        public static final int CameraView_cameraPictureFormat = 3810;
        @StyleableRes
        public static final int CameraView_cameraPictureMetering = 3811;
        /**
         * The nine PictureSize* constants here (3812–3820) and the nine VideoSize* constants
         * (3834–3842) use the same suffix pattern in the same order. Each picture entry is 22
         * below its video twin; for example, AspectRatio is 3812 against 3834 and Smallest is 3820
         * against 3842.
         */
        @StyleableRes
        public static final int CameraView_cameraPictureSizeAspectRatio = 3812;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeBiggest = 3813;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeMaxArea = 3814;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeMaxHeight = 3815;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeMaxWidth = 3816;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeMinArea = 3817;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeMinHeight = 3818;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeMinWidth = 3819;
        @StyleableRes
        public static final int CameraView_cameraPictureSizeSmallest = 3820;
        @StyleableRes
        public static final int CameraView_cameraPictureSnapshotMetering = 3821;
        @StyleableRes
        public static final int CameraView_cameraPlaySounds = 3822;
        @StyleableRes
        public static final int CameraView_cameraPreview = 3823;
        @StyleableRes
        public static final int CameraView_cameraPreviewFrameRate = 3824;
        @StyleableRes
        public static final int CameraView_cameraPreviewFrameRateExact = 3825;
        @StyleableRes
        public static final int CameraView_cameraRequestPermissions = 3826;
        @StyleableRes
        public static final int CameraView_cameraSnapshotMaxHeight = 3827;
        @StyleableRes
        public static final int CameraView_cameraSnapshotMaxWidth = 3828;
        @StyleableRes
        public static final int CameraView_cameraUseDeviceOrientation = 3829;
        @StyleableRes
        public static final int CameraView_cameraVideoBitRate = 3830;
        @StyleableRes
        public static final int CameraView_cameraVideoCodec = 3831;
        @StyleableRes
        public static final int CameraView_cameraVideoMaxDuration = 3832;
        @StyleableRes
        public static final int CameraView_cameraVideoMaxSize = 3833;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeAspectRatio = 3834;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeBiggest = 3835;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeMaxArea = 3836;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeMaxHeight = 3837;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeMaxWidth = 3838;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeMinArea = 3839;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeMinHeight = 3840;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeMinWidth = 3841;
        @StyleableRes
        public static final int CameraView_cameraVideoSizeSmallest = 3842;
        @StyleableRes
        public static final int CameraView_cameraWhiteBalance = 3843;
        /**
         * CameraView_Layout takes three values, 3844–3846, one each for drawing on picture
         * snapshots, on the preview and on video snapshots.
         */
        @StyleableRes
        public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 3844;
        @StyleableRes
        public static final int CameraView_Layout_layout_drawOnPreview = 3845;
        @StyleableRes
        public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 3846;
        /**
         * CardView runs 3847–3859, thirteen constants. It has five contentPadding entries (plain,
         * Bottom, Left, Right, Top), whereas ShapeableImageView has seven, adding End and Start.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 3847;
        @StyleableRes
        public static final int CardView_android_minWidth = 3848;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3849;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3850;
        @StyleableRes
        public static final int CardView_cardElevation = 3851;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 3852;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 3853;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 3854;
        @StyleableRes
        public static final int CardView_contentPadding = 3855;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 3856;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 3857;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 3858;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 3859;
        /**
         * Chip runs 3860–3901, 42 constants. Its seven android_ entries come first at 3860–3866,
         * and the library attributes follow from checkedIcon at 3867.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 3860;
        @StyleableRes
        public static final int Chip_android_ellipsize = 3861;
        @StyleableRes
        public static final int Chip_android_maxWidth = 3862;
        @StyleableRes
        public static final int Chip_android_text = 3863;
        @StyleableRes
        public static final int Chip_android_textAppearance = 3864;
        @StyleableRes
        public static final int Chip_android_textColor = 3865;
        @StyleableRes
        public static final int Chip_android_textSize = 3866;
        @StyleableRes
        public static final int Chip_checkedIcon = 3867;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 3868;
        @StyleableRes
        public static final int Chip_checkedIconTint = 3869;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 3870;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 3871;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 3872;
        @StyleableRes
        public static final int Chip_chipEndPadding = 3873;
        @StyleableRes
        public static final int Chip_chipIcon = 3874;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 3875;
        @StyleableRes
        public static final int Chip_chipIconSize = 3876;
        @StyleableRes
        public static final int Chip_chipIconTint = 3877;
        @StyleableRes
        public static final int Chip_chipIconVisible = 3878;
        @StyleableRes
        public static final int Chip_chipMinHeight = 3879;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 3880;
        @StyleableRes
        public static final int Chip_chipStartPadding = 3881;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 3882;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 3883;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 3884;
        @StyleableRes
        public static final int Chip_closeIcon = 3885;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 3886;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 3887;
        @StyleableRes
        public static final int Chip_closeIconSize = 3888;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 3889;
        @StyleableRes
        public static final int Chip_closeIconTint = 3890;
        @StyleableRes
        public static final int Chip_closeIconVisible = 3891;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 3892;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 3893;
        @StyleableRes
        public static final int Chip_iconEndPadding = 3894;
        @StyleableRes
        public static final int Chip_iconStartPadding = 3895;
        @StyleableRes
        public static final int Chip_rippleColor = 3896;
        @StyleableRes
        public static final int Chip_shapeAppearance = 3897;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 3898;
        @StyleableRes
        public static final int Chip_showMotionSpec = 3899;
        @StyleableRes
        public static final int Chip_textEndPadding = 3900;
        @StyleableRes
        public static final int Chip_textStartPadding = 3901;
        /**
         * ChipGroup runs 3902–3908, seven constants. Its checkedChip and chipSpacing suffixes
         * match attr checkedChip at 227 and chipSpacing at 246.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 3902;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 3903;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 3904;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 3905;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 3906;
        @StyleableRes
        public static final int ChipGroup_singleLine = 3907;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 3908;
        /**
         * CircularProgressIndicator has three constants, 3909–3911, which follow ChipGroup
         * directly.
         */
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 3909;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 3910;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 3911;
        /**
         * ClockFaceView takes 3912–3913 and ClockHandView takes 3914–3916. They are two groups
         * with no shared suffix.
         */
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 3912;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 3913;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 3914;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 3915;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 3916;
        /**
         * CollapsingToolbarLayout runs 3917–3933. Its title at 3931 is a third title constant,
         * alongside ActionBar_title at 3526 and Toolbar_title at 4992.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3917;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3918;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 3919;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3920;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3921;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3922;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3923;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3924;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3925;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3926;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 3927;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3928;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3929;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 3930;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 3931;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 3932;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 3933;
        /**
         * CollapsingToolbarLayout_Layout, at 3934–3935, finishes the 3786–3935 block. With
         * ColorStateListItem's 3936 declared higher up, the whole 3499–3942 stretch is filled
         * without a gap.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3934;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3935;
    

        /**
         * SearchView runs 4761–4771. Its first value follows ConstraintLayout_Layout's last, 4103,
         * by a jump of 658 numbers, and the third numeric run begins here.
         */
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4761;
        @StyleableRes
        public static final int SearchView_goIcon = 4762;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4763;
        @StyleableRes
        public static final int SearchView_layout = 4764;
        @StyleableRes
        public static final int SearchView_queryBackground = 4765;
        @StyleableRes
        public static final int SearchView_queryHint = 4766;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4767;
        @StyleableRes
        public static final int SearchView_searchIcon = 4768;
        @StyleableRes
        public static final int SearchView_submitBackground = 4769;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4770;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4771;

        /**
         * ShapeableImageView runs 4782–4792. The values just below it, 4772–4781, belong to
         * ShapeAppearance, which is declared later, after Variant.
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4782;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4783;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4784;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4785;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4786;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4787;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4788;
        /**
         * The shapeAppearance suffix has four styleable constants here, each under its own group:
         * BottomSheetBehavior_Layout 3783, Chip 3897, ShapeableImageView 4789 and TextInputLayout
         * 4958.
         */
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4789;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4790;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4791;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4792;
        /**
         * SignInButton runs 4793–4795. Its buttonSize and colorScheme suffixes match attr
         * buttonSize at 153 and colorScheme at 295.
         */
        @StyleableRes
        public static final int SignInButton_buttonSize = 4793;
        @StyleableRes
        public static final int SignInButton_colorScheme = 4794;
        @StyleableRes
        public static final int SignInButton_scopeUris = 4795;
        /**
         * Slider runs 4796–4817, 22 constants. The five android_ entries, enabled through valueTo,
         * lead the group at 4796–4800.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4796;
        @StyleableRes
        public static final int Slider_android_stepSize = 4797;
        @StyleableRes
        public static final int Slider_android_value = 4798;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4799;
        @StyleableRes
        public static final int Slider_android_valueTo = 4800;
        @StyleableRes
        public static final int Slider_haloColor = 4801;
        @StyleableRes
        public static final int Slider_haloRadius = 4802;
        @StyleableRes
        public static final int Slider_labelBehavior = 4803;
        @StyleableRes
        public static final int Slider_labelStyle = 4804;
        @StyleableRes
        public static final int Slider_thumbColor = 4805;
        @StyleableRes
        public static final int Slider_thumbElevation = 4806;
        @StyleableRes
        public static final int Slider_thumbRadius = 4807;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4808;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4809;
        /**
         * Three tickColor variants (4810–4812) and three trackColor variants (4814–4816) follow
         * the same plain, Active, Inactive pattern. tickVisible at 4813 sits between the two sets.
         */
        @StyleableRes
        public static final int Slider_tickColor = 4810;
        @StyleableRes
        public static final int Slider_tickColorActive = 4811;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4812;
        @StyleableRes
        public static final int Slider_tickVisible = 4813;
        @StyleableRes
        public static final int Slider_trackColor = 4814;
        @StyleableRes
        public static final int Slider_trackColorActive = 4815;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4816;
        @StyleableRes
        public static final int Slider_trackHeight = 4817;
        /**
         * Snackbar (4818–4820) and SnackbarLayout (4821–4828) are separate groups.
         * SnackbarLayout's actionTextColorAlpha, animationMode and backgroundOverlayColorAlpha
         * match attr values 71, 83 and 103.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4818;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4819;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4820;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4821;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4822;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4823;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4824;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4825;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4826;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4827;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4828;
        /**
         * Spinner runs 4829–4833. Its popupTheme at 4833 is distinct from ActionBar_popupTheme at
         * 3521 and Toolbar_popupTheme at 4988.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4829;
        @StyleableRes
        public static final int Spinner_android_entries = 4830;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4831;
        @StyleableRes
        public static final int Spinner_android_prompt = 4832;
        @StyleableRes
        public static final int Spinner_popupTheme = 4833;
        /**
         * State takes 4834–4835. State_constraints is a different constant from
         * Variant_constraints at 5030, and both correspond by name to attr constraints at 306.
         */
        @StyleableRes
        public static final int State_android_id = 4834;
        @StyleableRes
        public static final int State_constraints = 4835;
        /**
         * StateListDrawable runs 4836–4841. It uses the same six android_ suffixes in the same
         * order as AnimatedStateListDrawableCompat at 3546–3551, so each pair differs by 1290.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4836;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4837;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4838;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4839;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4840;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4841;
        /**
         * StateListDrawableItem_android_drawable at 4842 is one of three android_drawable
         * constants. The others are AnimatedStateListDrawableItem at 3552 and
         * AnimatedStateListDrawableTransition at 3554. StateSet_defaultState at 4843 matches attr
         * defaultState at 361.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4842;
        @StyleableRes
        public static final int StateSet_defaultState = 4843;
        /**
         * SwitchCompat runs 4844–4857, fourteen constants. Its thumb and track each have a tint
         * and a tint-mode entry, and the thumb itself is the android_ form at 4846.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4844;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4845;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4846;
        @StyleableRes
        public static final int SwitchCompat_showText = 4847;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4848;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4849;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4850;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4851;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4852;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4853;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4854;
        @StyleableRes
        public static final int SwitchCompat_track = 4855;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4856;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4857;
        /**
         * SwitchMaterial has one constant, 4858, placed between SwitchCompat's last value and
         * TabItem's first.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4858;
        /**
         * TabItem takes 4859–4861, and all three of its names carry android_.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 4859;
        @StyleableRes
        public static final int TabItem_android_layout = 4860;
        @StyleableRes
        public static final int TabItem_android_text = 4861;
        /**
         * TabLayout runs 4862–4887, 26 constants, and every suffix begins with tab. tabPadding is
         * one plain entry plus four side entries (Bottom, End, Start, Top).
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 4862;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4863;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4864;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4865;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4866;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4867;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4868;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4869;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4870;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4871;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4872;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4873;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4874;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4875;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4876;
        @StyleableRes
        public static final int TabLayout_tabMode = 4877;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4878;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4879;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4880;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4881;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4882;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4883;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4884;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4885;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4886;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4887;
        /**
         * TextAppearance runs 4888–4903, sixteen constants. Its twelve android_ entries come
         * first. TextAppearance_fontFamily at 4900 is separate from
         * TextAppearance_android_fontFamily at 4888 and from AppCompatTextView_fontFamily at 3602.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4888;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4889;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4890;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4891;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4892;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4893;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4894;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4895;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4896;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4897;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4898;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4899;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4900;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4901;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4902;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4903;
        /**
         * TextInputEditText has a single constant, 4904, directly ahead of TextInputLayout's first
         * value.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4904;
        /**
         * TextInputLayout runs 4905–4967, 63 constants. Its three android_ entries, enabled, hint
         * and textColorHint, take 4905–4907.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4905;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4906;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4907;
        /**
         * The eleven box* constants here (4908–4918) match attr boxBackgroundColor through
         * boxStrokeWidthFocused (132–142) in the same order, an offset of 4776.
         */
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4908;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4909;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4910;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4911;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4912;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4913;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4914;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4915;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4916;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4917;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4918;
        /**
         * The six counter* constants here (4919–4924) match attr counterEnabled through
         * counterTextColor (337–342) in the same order, an offset of 4582.
         */
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4919;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4920;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4921;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4922;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4923;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4924;
        /**
         * The endIcon set takes six values, 4925–4930, including endIconMode at 4928. The
         * startIcon set at 4960–4964 has five and no Mode entry.
         */
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4925;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4926;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4927;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4928;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4929;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4930;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4931;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4932;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4933;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4934;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4935;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4936;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4937;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4938;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4939;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4940;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4941;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4942;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4943;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4944;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4945;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4946;
        /**
         * The five passwordToggle* constants take 4947–4951 and appear in name order among the
         * other TextInputLayout suffixes.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4947;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4948;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4949;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4950;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4951;
        /**
         * The placeholder, prefix and suffix texts each have a text, text-appearance and
         * text-color entry. They take 4952–4954, 4955–4957 and 4965–4967.
         */
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4952;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4953;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4954;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4955;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4956;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4957;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4958;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4959;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4960;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4961;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4962;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4963;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4964;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4965;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4966;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4967;
        /**
         * ThemeEnforcement runs 4968–4970. Its android_textAppearance is one more textAppearance
         * constant, next to the AppCompatTextHelper, AppCompatTextView, Chip and Tooltip variants.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4968;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4969;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4970;
        /**
         * Toolbar runs 4971–5000, 30 constants. Its contentInset* suffixes (4976–4981) repeat
         * ActionBar's (3502–3507) with an offset of 1474.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 4971;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4972;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4973;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4974;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4975;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4976;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4977;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4978;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4979;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4980;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4981;
        @StyleableRes
        public static final int Toolbar_logo = 4982;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4983;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4984;
        @StyleableRes
        public static final int Toolbar_menu = 4985;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4986;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4987;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4988;
        @StyleableRes
        public static final int Toolbar_subtitle = 4989;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4990;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4991;
        @StyleableRes
        public static final int Toolbar_title = 4992;
        /**
         * titleMargin at 4993 and titleMargins at 4998 are two separate fields whose names differ
         * only by the trailing s. The four side-specific margins fall between them.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4993;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4994;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4995;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4996;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4997;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4998;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4999;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5000;
        /**
         * Tooltip runs 5001–5007. It has six android_ entries and then backgroundTint at 5007.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5001;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 5002;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 5003;
        @StyleableRes
        public static final int Tooltip_android_padding = 5004;
        @StyleableRes
        public static final int Tooltip_android_text = 5005;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5006;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 5007;

        /**
         * Transform runs 5008–5018, eleven constants, and every one carries android_.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 5008;
        @StyleableRes
        public static final int Transform_android_rotation = 5009;
        @StyleableRes
        public static final int Transform_android_rotationX = 5010;
        @StyleableRes
        public static final int Transform_android_rotationY = 5011;
        @StyleableRes
        public static final int Transform_android_scaleX = 5012;
        @StyleableRes
        public static final int Transform_android_scaleY = 5013;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 5014;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 5015;
        @StyleableRes
        public static final int Transform_android_translationX = 5016;
        @StyleableRes
        public static final int Transform_android_translationY = 5017;
        @StyleableRes
        public static final int Transform_android_translationZ = 5018;
        /**
         * Transition runs 5019–5029. Its autoTransition, constraintSetEnd and constraintSetStart
         * suffixes match attr values 96, 302 and 303.
         */
        @StyleableRes
        public static final int Transition_android_id = 5019;
        @StyleableRes
        public static final int Transition_autoTransition = 5020;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5021;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5022;
        @StyleableRes
        public static final int Transition_duration = 5023;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5024;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5025;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5026;
        @StyleableRes
        public static final int Transition_staggered = 5027;
        @StyleableRes
        public static final int Transition_transitionDisable = 5028;
        @StyleableRes
        public static final int Transition_transitionFlags = 5029;

        /**
         * Variant runs 5030–5034. Each of its four region_ entries pairs LessThan and MoreThan for
         * height and width.
         */
        @StyleableRes
        public static final int Variant_constraints = 5030;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5031;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5032;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5033;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5034;

        /**
         * ShapeAppearance runs 4772–4781 and fills the numbers between SearchView_voiceIcon at
         * 4771 and ShapeableImageView_contentPadding at 4782. The attr class declares cornerRadius
         * at 331 amid its corner* run, which this group lacks. As a result, cornerFamily differs
         * by 4446 (326 to 4772) while cornerSize differs by 4445 (332 to 4777).
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4772;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4773;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4774;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4775;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4776;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4777;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4778;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4779;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4780;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4781;
    


        /**
         * View runs 5035–5039. View_android_theme at 5036 and View_theme at 5039 are separate
         * constants with different values.
         */
        @StyleableRes
        public static final int View_android_focusable = 5035;

        @StyleableRes
        public static final int View_android_theme = 5036;

        @StyleableRes
        public static final int View_paddingEnd = 5037;

        @StyleableRes
        public static final int View_paddingStart = 5038;

        @StyleableRes
        public static final int View_theme = 5039;

        /**
         * ViewBackgroundHelper runs 5040–5042. Its backgroundTint at 5041 shares the suffix with
         * BottomAppBar 3749, BottomNavigationView 3760, BottomSheetBehavior_Layout 3773,
         * SnackbarLayout 4825 and Tooltip 5007.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5040;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5041;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5042;

        /**
         * ViewPager2 has one constant, android_orientation at 5043.
         * ConstraintLayout_Layout_android_orientation at 4058 is a different constant.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5043;

        /**
         * ViewStubCompat runs 5044–5046, and its 5046 is the largest value in the file. Its
         * android_id is separate from State_android_id 4834, Transition_android_id 5019 and
         * AnimatedStateListDrawableItem_android_id 3553.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5044;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5045;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5046;
  }

    /**
     * The 214 style constants run 2690–2903 without a break. The class is a separate Java
     * namespace from styleable, so a name such as AlertDialog_AppCompat here cannot clash with the
     * AlertDialog_ entries declared in styleable.
     */
    public static final class style {

        @StyleRes
        public static final int AlertDialog_AppCompat = 2690;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2691;

        /**
         * AndroidThemeColorAccentYellow has no underscores, unlike its neighbours, yet it keeps
         * its place in name order between AlertDialog_AppCompat_Light (2691) and
         * Animation_AppCompat_Dialog (2693).
         */
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2692;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2693;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2694;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2695;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2696;

        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2697;

        /**
         * From Base_AlertDialog_AppCompat at 2698 to the end of the class, every name begins with
         * Base_: 206 consecutive constants.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2698;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2699;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2700;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2701;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2702;

        @StyleRes
        public static final int Base_CardView = 2703;

        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2704;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2705;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2706;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2707;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2708;

        /**
         * The Base_TextAppearance constants take 2709–2760. The AppCompat ones come first, then
         * four MaterialComponents ones (2754–2757), then three Widget ones.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2709;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2710;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2711;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2712;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2713;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2714;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2715;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2716;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2717;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2718;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2719;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2720;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2721;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2722;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2723;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2724;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2725;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2726;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2727;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2728;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2729;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2730;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2731;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2732;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2733;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2734;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2735;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2736;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2737;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2738;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2739;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2740;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2741;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2742;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2743;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2744;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2745;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2746;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2747;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2748;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2749;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2750;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2751;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2752;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2753;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2754;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 2755;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2756;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2757;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2758;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2759;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2760;

        /**
         * The Base_ThemeOverlay constants take 2761–2772. They sort before Base_Theme because the
         * character after Theme is O in one and _ in the other, and uppercase letters order before
         * the underscore.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2761;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2762;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2763;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2764;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2765;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2766;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2767;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2768;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2769;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2770;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2771;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2772;

        /**
         * The Base_Theme constants take 2773–2805, the AppCompat variants at 2773–2786 and the
         * MaterialComponents ones at 2787–2805.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 2773;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2774;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2775;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2776;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2777;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2778;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2779;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2780;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2781;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2782;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2783;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2784;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2785;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2786;

        @StyleRes
        public static final int Base_Theme_MaterialComponents = 2787;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 2788;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2789;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 2790;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2791;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2792;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2793;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2794;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2795;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 2796;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2797;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2798;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2799;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2800;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2801;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2802;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2803;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2804;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2805;

        /**
         * The version-qualified Base_ styles take 2806–2843 in character order: V14, V21, V22,
         * V23, V26, V28 and then V7. Because "V7" sorts after "V28", the listing order is not
         * numeric API-level order.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2806;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2807;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2808;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 2809;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2810;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2811;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2812;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 2813;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2814;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2815;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2816;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2817;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2818;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2819;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2820;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2821;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2822;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 2823;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2824;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 2825;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2826;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2827;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2828;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2829;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2830;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2831;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2832;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2833;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 2834;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 2835;

        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2836;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2837;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2838;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2839;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2840;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2841;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2842;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2843;

        /**
         * The Base_Widget_AppCompat constants take 2844–2901. The Light variants at 2871–2878 sit
         * in name order among the rest rather than in a block of their own.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2844;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2845;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2846;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2847;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2848;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2849;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2850;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2851;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2852;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2853;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2854;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2855;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2856;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2857;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2858;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2859;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2860;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2861;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2862;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2863;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2864;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2865;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2866;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2867;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2868;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2869;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2870;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2871;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2872;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2873;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2874;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2875;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2876;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2877;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2878;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2879;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2880;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2881;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2882;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2883;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2884;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2885;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2886;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2887;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2888;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2889;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2890;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2891;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2892;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2893;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2894;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2895;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2896;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2897;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 2898;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2899;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2900;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2901;

        /**
         * The last two style constants are Base_Widget_Design_TabLayout at 2902 and
         * Base_Widget_MaterialComponents_AutoCompleteTextView at 2903.
         */
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2902;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2903;
  }

    /**
     * The plurals class holds one constant, 2436, one below the first string value, 2437.
     * Together, plurals, string and style cover 2436–2903 without a gap.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 2436;
  }

    /**
     * The 253 string constants run 2437–2689. The last, status_bar_notification_info_overflow, is
     * followed directly by style's first value, 2690.
     */
    public static final class string {
        /**
         * The abc_ strings take 2437–2463, 27 constants. Nine of them are
         * abc_menu_*_shortcut_label entries at 2445–2453, followed by abc_prepend_shortcut_label
         * at 2454.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2437;
        @StringRes
        public static final int abc_action_bar_up_description = 2438;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2439;
        @StringRes
        public static final int abc_action_mode_done = 2440;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2441;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2442;
        @StringRes
        public static final int abc_capital_off = 2443;
        @StringRes
        public static final int abc_capital_on = 2444;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2445;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2446;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2447;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2448;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 2449;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2450;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2451;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 2452;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2453;
        @StringRes
        public static final int abc_prepend_shortcut_label = 2454;
        @StringRes
        public static final int abc_search_hint = 2455;
        @StringRes
        public static final int abc_searchview_description_clear = 2456;
        @StringRes
        public static final int abc_searchview_description_query = 2457;
        @StringRes
        public static final int abc_searchview_description_search = 2458;
        @StringRes
        public static final int abc_searchview_description_submit = 2459;
        @StringRes
        public static final int abc_searchview_description_voice = 2460;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2461;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2462;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2463;
        /**
         * These names match behavior strings by their wording; appbar_scrolling_view_behavior,
         * bottom_sheet_behavior and bottomsheet_action_expand_halfway take 2464–2466.
         */
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2464;
        @StringRes
        public static final int bottom_sheet_behavior = 2465;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 2466;
        /**
         * The cameraview_ strings run 2467–2489. After cameraview_default_autofocus_marker come 22
         * cameraview_filter_* entries, from autofix at 2468 to vignette at 2489.
         */
        @StringRes
        public static final int cameraview_default_autofocus_marker = 2467;
        @StringRes
        public static final int cameraview_filter_autofix = 2468;
        @StringRes
        public static final int cameraview_filter_black_and_white = 2469;
        @StringRes
        public static final int cameraview_filter_brightness = 2470;
        @StringRes
        public static final int cameraview_filter_contrast = 2471;
        @StringRes
        public static final int cameraview_filter_cross_process = 2472;
        @StringRes
        public static final int cameraview_filter_documentary = 2473;
        @StringRes
        public static final int cameraview_filter_duotone = 2474;
        @StringRes
        public static final int cameraview_filter_fill_light = 2475;
        @StringRes
        public static final int cameraview_filter_gamma = 2476;
        @StringRes
        public static final int cameraview_filter_grain = 2477;
        @StringRes
        public static final int cameraview_filter_grayscale = 2478;
        @StringRes
        public static final int cameraview_filter_hue = 2479;
        @StringRes
        public static final int cameraview_filter_invert_colors = 2480;
        @StringRes
        public static final int cameraview_filter_lomoish = 2481;
        @StringRes
        public static final int cameraview_filter_none = 2482;
        @StringRes
        public static final int cameraview_filter_posterize = 2483;
        @StringRes
        public static final int cameraview_filter_saturation = 2484;
        @StringRes
        public static final int cameraview_filter_sepia = 2485;
        @StringRes
        public static final int cameraview_filter_sharpness = 2486;
        @StringRes
        public static final int cameraview_filter_temperature = 2487;
        @StringRes
        public static final int cameraview_filter_tint = 2488;
        @StringRes
        public static final int cameraview_filter_vignette = 2489;
        /**
         * The character_counter strings take 2490–2492, followed by chip_text at 2493 and
         * clear_text_end_icon_content_description at 2494.
         */
        @StringRes
        public static final int character_counter_content_description = 2490;
        @StringRes
        public static final int character_counter_overflowed_content_description = 2491;
        @StringRes
        public static final int character_counter_pattern = 2492;
        @StringRes
        public static final int chip_text = 2493;
        @StringRes
        public static final int clear_text_end_icon_content_description = 2494;
        /**
         * The common_google_play_services strings take fifteen values, 2495–2509. The
         * common_open_on_phone and common_signin_button_text strings follow at 2510–2512.
         */
        @StringRes
        public static final int common_google_play_services_enable_button = 2495;
        @StringRes
        public static final int common_google_play_services_enable_text = 2496;
        @StringRes
        public static final int common_google_play_services_enable_title = 2497;
        @StringRes
        public static final int common_google_play_services_install_button = 2498;
        @StringRes
        public static final int common_google_play_services_install_text = 2499;
        @StringRes
        public static final int common_google_play_services_install_title = 2500;
        @StringRes
        public static final int common_google_play_services_notification_channel_name = 2501;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2502;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2503;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2504;
        @StringRes
        public static final int common_google_play_services_update_button = 2505;
        @StringRes
        public static final int common_google_play_services_update_text = 2506;
        @StringRes
        public static final int common_google_play_services_update_title = 2507;
        @StringRes
        public static final int common_google_play_services_updating_text = 2508;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2509;
        @StringRes
        public static final int common_open_on_phone = 2510;
        @StringRes
        public static final int common_signin_button_text = 2511;
        @StringRes
        public static final int common_signin_button_text_long = 2512;
        /**
         * The strings from error_icon_content_description to item_view_role_description take
         * 2513–2519 and share no common prefix.
         */
        @StringRes
        public static final int error_icon_content_description = 2513;
        @StringRes
        public static final int exposed_dropdown_menu_content_description = 2514;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 2515;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 2516;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 2517;
        @StringRes
        public static final int icon_content_description = 2518;
        @StringRes
        public static final int item_view_role_description = 2519;
        /**
         * The material_ strings run 2520–2534. The clock, hour, minute and slider strings come
         * before the timepicker strings at 2528–2534.
         */
        @StringRes
        public static final int material_clock_display_divider = 2520;
        @StringRes
        public static final int material_clock_toggle_content_description = 2521;
        @StringRes
        public static final int material_hour_selection = 2522;
        @StringRes
        public static final int material_hour_suffix = 2523;
        @StringRes
        public static final int material_minute_selection = 2524;
        @StringRes
        public static final int material_minute_suffix = 2525;
        @StringRes
        public static final int material_slider_range_end = 2526;
        @StringRes
        public static final int material_slider_range_start = 2527;
        @StringRes
        public static final int material_timepicker_am = 2528;
        @StringRes
        public static final int material_timepicker_clock_mode_description = 2529;
        @StringRes
        public static final int material_timepicker_hour = 2530;
        @StringRes
        public static final int material_timepicker_minute = 2531;
        @StringRes
        public static final int material_timepicker_pm = 2532;
        @StringRes
        public static final int material_timepicker_select_time = 2533;
        @StringRes
        public static final int material_timepicker_text_input_mode_description = 2534;
        /**
         * The mtrl_ strings run 2535–2569. The badge and chip entries take 2535–2538, and the 31
         * mtrl_picker_* entries take 2539–2569.
         */
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 2535;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 2536;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 2537;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 2538;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 2539;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 2540;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 2541;
        @StringRes
        public static final int mtrl_picker_cancel = 2542;
        @StringRes
        public static final int mtrl_picker_confirm = 2543;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 2544;
        @StringRes
        public static final int mtrl_picker_date_header_title = 2545;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 2546;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 2547;
        @StringRes
        public static final int mtrl_picker_invalid_format = 2548;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 2549;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 2550;
        @StringRes
        public static final int mtrl_picker_invalid_range = 2551;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 2552;
        @StringRes
        public static final int mtrl_picker_out_of_range = 2553;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 2554;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 2555;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 2556;
        @StringRes
        public static final int mtrl_picker_range_header_title = 2557;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 2558;
        @StringRes
        public static final int mtrl_picker_save = 2559;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 2560;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 2561;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 2562;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 2563;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 2564;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 2565;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2566;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 2567;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 2568;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 2569;
        /**
         * The password_toggle and path_password strings take 2570–2574, followed by
         * search_menu_title at 2575.
         */
        @StringRes
        public static final int password_toggle_content_description = 2570;
        @StringRes
        public static final int path_password_eye = 2571;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2572;
        @StringRes
        public static final int path_password_eye_mask_visible = 2573;
        @StringRes
        public static final int path_password_strike_through = 2574;
        @StringRes
        public static final int search_menu_title = 2575;
        /**
         * The sns_ strings run 2576–2688, 113 constants. The first group is the sns_alert_
         * entries: four actions at 2576–2579, four lackOf permission messages at 2580–2583, and
         * ten unableTo messages at 2584–2593.
         */
        @StringRes
        public static final int sns_alert_action_cancel = 2576;
        @StringRes
        public static final int sns_alert_action_dont_show = 2577;
        @StringRes
        public static final int sns_alert_action_ok = 2578;
        @StringRes
        public static final int sns_alert_action_settings = 2579;
        @StringRes
        public static final int sns_alert_lackOfCameraPermissions = 2580;
        @StringRes
        public static final int sns_alert_lackOfMicrophonePermissions = 2581;
        @StringRes
        public static final int sns_alert_lackOfPhotoLibraryPermissions = 2582;
        @StringRes
        public static final int sns_alert_lackOfSettingsPermissions = 2583;
        @StringRes
        public static final int sns_alert_unableToCapturePhoto = 2584;
        @StringRes
        public static final int sns_alert_unableToCaptureVideo = 2585;
        @StringRes
        public static final int sns_alert_unableToFindBackCamera = 2586;
        @StringRes
        public static final int sns_alert_unableToFindFrontCamera = 2587;
        @StringRes
        public static final int sns_alert_unableToFindMicrophone = 2588;
        @StringRes
        public static final int sns_alert_unableToRunPhotoSession = 2589;
        @StringRes
        public static final int sns_alert_unableToRunVideoSession = 2590;
        @StringRes
        public static final int sns_alert_unableToUseBackCamera = 2591;
        @StringRes
        public static final int sns_alert_unableToUseFrontCamera = 2592;
        @StringRes
        public static final int sns_alert_unableToUseMicrophone = 2593;
        /**
         * The gallery and general sns_ strings take 2594–2598.
         */
        @StringRes
        public static final int sns_gallery_action_files = 2594;
        @StringRes
        public static final int sns_gallery_type = 2595;
        @StringRes
        public static final int sns_general_loadingTakesTooLong = 2596;
        @StringRes
        public static final int sns_general_poweredBy = 2597;
        @StringRes
        public static final int sns_general_progress_text = 2598;
        /**
         * The iddoc listing and status strings take 2599–2601, just before the type strings.
         */
        @StringRes
        public static final int sns_iddoc_listing_join = 2599;
        @StringRes
        public static final int sns_iddoc_listing_join_details = 2600;
        @StringRes
        public static final int sns_iddoc_status_approved = 2601;
        /**
         * The 25 sns_iddoc_type_ strings take 2602–2626. They keep their uppercase suffixes
         * exactly as written, and the suffixes are in character order from AGREEMENT to VISA.
         */
        @StringRes
        public static final int sns_iddoc_type_AGREEMENT = 2602;
        @StringRes
        public static final int sns_iddoc_type_BANK_CARD = 2603;
        @StringRes
        public static final int sns_iddoc_type_BANK_STATEMENT = 2604;
        @StringRes
        public static final int sns_iddoc_type_COMPANY_DOC = 2605;
        @StringRes
        public static final int sns_iddoc_type_CONTRACT = 2606;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS = 2607;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2608;
        @StringRes
        public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2609;
        @StringRes
        public static final int sns_iddoc_type_ID_CARD = 2610;
        @StringRes
        public static final int sns_iddoc_type_ID_DOC_PHOTO = 2611;
        @StringRes
        public static final int sns_iddoc_type_INCOME_SOURCE = 2612;
        @StringRes
        public static final int sns_iddoc_type_INVESTOR_DOC = 2613;
        @StringRes
        public static final int sns_iddoc_type_LEGAL_ENTITY = 2614;
        @StringRes
        public static final int sns_iddoc_type_MRZ_DOCUMENT = 2615;
        @StringRes
        public static final int sns_iddoc_type_OTHER = 2616;
        @StringRes
        public static final int sns_iddoc_type_PASSPORT = 2617;
        @StringRes
        public static final int sns_iddoc_type_PROFILE_IMAGE = 2618;
        @StringRes
        public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2619;
        @StringRes
        public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2620;
        @StringRes
        public static final int sns_iddoc_type_SELFIE = 2621;
        @StringRes
        public static final int sns_iddoc_type_SNILS = 2622;
        @StringRes
        public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2623;
        @StringRes
        public static final int sns_iddoc_type_UTILITY_BILL = 2624;
        @StringRes
        public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2625;
        @StringRes
        public static final int sns_iddoc_type_VISA = 2626;
        /**
         * The liveness and oops strings take 2627–2633. Each oops kind, fatal and network, has an
         * html and a title entry.
         */
        @StringRes
        public static final int sns_liveness_check_submitted = 2627;
        @StringRes
        public static final int sns_oops_action_goBack = 2628;
        @StringRes
        public static final int sns_oops_action_retry = 2629;
        @StringRes
        public static final int sns_oops_fatal_html = 2630;
        @StringRes
        public static final int sns_oops_fatal_title = 2631;
        @StringRes
        public static final int sns_oops_network_html = 2632;
        @StringRes
        public static final int sns_oops_network_title = 2633;
        /**
         * The sns_preview_ strings take 2634–2638, with idDocError entries before idDocWarning
         * entries.
         */
        @StringRes
        public static final int sns_preview_idDocError_action_retake = 2634;
        @StringRes
        public static final int sns_preview_idDocError_brief = 2635;
        @StringRes
        public static final int sns_preview_idDocWarning_action_continue = 2636;
        @StringRes
        public static final int sns_preview_idDocWarning_action_retake = 2637;
        @StringRes
        public static final int sns_preview_idDocWarning_brief = 2638;
        /**
         * The sns_step_ strings take 2639–2684. The step keys APPLICANT_DATA, IDENTITY2,
         * IDENTITY3, IDENTITY, PROOF_OF_RESIDENCE, SELFIE2, SELFIE and defaults appear in that
         * order. IDENTITY2 and IDENTITY3 precede plain IDENTITY because the digits order before
         * the underscore.
         */
        @StringRes
        public static final int sns_step_APPLICANT_DATA_prompt = 2639;
        @StringRes
        public static final int sns_step_APPLICANT_DATA_title = 2640;
        @StringRes
        public static final int sns_step_IDENTITY2_prompt = 2641;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_brief = 2642;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_details = 2643;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_title = 2644;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2645;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_details = 2646;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_title = 2647;
        @StringRes
        public static final int sns_step_IDENTITY3_prompt = 2648;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2649;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_details = 2650;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_title = 2651;
        @StringRes
        public static final int sns_step_IDENTITY_prompt = 2652;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_brief = 2653;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_details = 2654;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_title = 2655;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_brief = 2656;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_details = 2657;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_title = 2658;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_placeholder = 2659;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_prompt = 2660;
        @StringRes
        public static final int sns_step_IDENTITY_selector_footerHtml = 2661;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2662;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2663;
        @StringRes
        public static final int sns_step_IDENTITY_title = 2664;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2665;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2666;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2667;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2668;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_title = 2669;
        @StringRes
        public static final int sns_step_SELFIE2_prompt = 2670;
        @StringRes
        public static final int sns_step_SELFIE_photo_brief = 2671;
        @StringRes
        public static final int sns_step_SELFIE_photo_details = 2672;
        @StringRes
        public static final int sns_step_SELFIE_photo_title = 2673;
        @StringRes
        public static final int sns_step_SELFIE_prompt = 2674;
        @StringRes
        public static final int sns_step_SELFIE_recording_header = 2675;
        @StringRes
        public static final int sns_step_SELFIE_recording_instructions = 2676;
        @StringRes
        public static final int sns_step_SELFIE_recording_readAloudText = 2677;
        @StringRes
        public static final int sns_step_SELFIE_title = 2678;
        /**
         * The sns_step_defaults_ strings take 2679–2684, three per side: brief, details and title
         * for backSide and for frontSide.
         */
        @StringRes
        public static final int sns_step_defaults_scan_backSide_brief = 2679;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_details = 2680;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_title = 2681;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_brief = 2682;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_details = 2683;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_title = 2684;
        /**
         * The sns_support_ strings take 2685–2688 and are the last sns_ entries.
         */
        @StringRes
        public static final int sns_support_EMAIL_description = 2685;
        @StringRes
        public static final int sns_support_EMAIL_title = 2686;
        @StringRes
        public static final int sns_support_subtitle = 2687;
        @StringRes
        public static final int sns_support_title = 2688;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2689;
  }

  /**
   * The 72 dimen constants run 1249–1320 in one unbroken block, and every name begins with abc_.
   */
  public static final class dimen {

    @DimenRes
    public static final int abc_action_bar_content_inset_material = 1249;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 1250;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 1251;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 1252;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 1253;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 1254;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 1255;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 1256;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 1257;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 1258;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 1259;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1260;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 1261;
    @DimenRes
    public static final int abc_action_button_min_height_material = 1262;
    @DimenRes
    public static final int abc_action_button_min_width_material = 1263;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 1264;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 1265;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 1266;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 1267;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 1268;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 1269;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 1270;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 1271;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 1272;
    @DimenRes
    public static final int abc_control_corner_material = 1273;
    @DimenRes
    public static final int abc_control_inset_material = 1274;
    @DimenRes
    public static final int abc_control_padding_material = 1275;
    @DimenRes
    public static final int abc_dialog_corner_radius_material = 1276;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 1277;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 1278;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 1279;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 1280;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 1281;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 1282;
    @DimenRes
    public static final int abc_dialog_min_width_major = 1283;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 1284;
    @DimenRes
    public static final int abc_dialog_padding_material = 1285;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 1286;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 1287;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 1288;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 1289;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 1290;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 1291;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 1292;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 1293;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 1294;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 1295;
    @DimenRes
    public static final int abc_floating_window_z = 1296;
    @DimenRes
    public static final int abc_list_item_height_large_material = 1297;
    @DimenRes
    public static final int abc_list_item_height_material = 1298;
    @DimenRes
    public static final int abc_list_item_height_small_material = 1299;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 1300;
    @DimenRes
    public static final int abc_panel_menu_list_width = 1301;
    @DimenRes
    public static final int abc_progress_bar_height_material = 1302;
    @DimenRes
    public static final int abc_search_view_preferred_height = 1303;
    @DimenRes
    public static final int abc_search_view_preferred_width = 1304;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 1305;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 1306;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 1307;
    @DimenRes
    public static final int abc_switch_padding = 1308;
    /**
     * The twelve abc_text_size_* constants close the class at 1309–1320, from body_1 to
     * menu_header.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 1309;
    @DimenRes
    public static final int abc_text_size_body_2_material = 1310;
    @DimenRes
    public static final int abc_text_size_button_material = 1311;
    @DimenRes
    public static final int abc_text_size_caption_material = 1312;
    @DimenRes
    public static final int abc_text_size_display_1_material = 1313;
    @DimenRes
    public static final int abc_text_size_display_2_material = 1314;
    @DimenRes
    public static final int abc_text_size_display_3_material = 1315;
    @DimenRes
    public static final int abc_text_size_display_4_material = 1316;
    @DimenRes
    public static final int abc_text_size_headline_material = 1317;
    @DimenRes
    public static final int abc_text_size_large_material = 1318;
    @DimenRes
    public static final int abc_text_size_medium_material = 1319;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 1320;
  }

  public static final class drawable {

    /**
     * The abc_ drawables take 1650–1735. Names with trailing digit groups, such as
     * abc_btn_check_to_on_mtrl_000 and _015, are separate constants one apart.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 1650;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 1651;
    @DrawableRes
    public static final int abc_btn_borderless_material = 1652;
    @DrawableRes
    public static final int abc_btn_check_material = 1653;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 1654;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 1655;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 1656;
    @DrawableRes
    public static final int abc_btn_colored_material = 1657;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 1658;
    @DrawableRes
    public static final int abc_btn_radio_material = 1659;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 1660;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 1661;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 1662;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 1663;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 1664;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 1665;
    @DrawableRes
    public static final int abc_cab_background_top_material = 1666;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 1667;
    @DrawableRes
    public static final int abc_control_background_material = 1668;
    @DrawableRes
    public static final int abc_dialog_material_background = 1669;
    @DrawableRes
    public static final int abc_edit_text_material = 1670;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 1671;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 1672;
    @DrawableRes
    public static final int abc_ic_clear_material = 1673;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 1674;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 1675;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 1676;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 1677;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 1678;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 1679;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 1680;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 1681;
    @DrawableRes
    public static final int abc_ic_search_api_material = 1682;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 1683;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 1684;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 1685;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 1686;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 1687;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 1688;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 1689;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 1690;
    @DrawableRes
    public static final int abc_item_background_holo_light = 1691;
    @DrawableRes
    public static final int abc_list_divider_material = 1692;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 1693;
    @DrawableRes
    public static final int abc_list_focused_holo = 1694;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 1695;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 1696;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 1697;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 1698;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 1699;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 1700;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 1701;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 1702;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 1703;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 1704;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 1705;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 1706;
    @DrawableRes
    public static final int abc_ratingbar_material = 1707;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 1708;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 1709;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1710;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1711;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 1712;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 1713;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 1714;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 1715;
    @DrawableRes
    public static final int abc_seekbar_track_material = 1716;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 1717;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 1718;
    @DrawableRes
    public static final int abc_switch_thumb_material = 1719;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 1720;
    @DrawableRes
    public static final int abc_tab_indicator_material = 1721;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 1722;
    @DrawableRes
    public static final int abc_text_cursor_material = 1723;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 1724;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 1725;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 1726;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 1727;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 1728;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 1729;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 1730;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 1731;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 1732;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 1733;
    @DrawableRes
    public static final int abc_textfield_search_material = 1734;
    @DrawableRes
    public static final int abc_vector_test = 1735;
    /**
     * The avd_ and btn_ drawables take 1736–1745. The btn_ entries pair each checked or on state
     * with an animation entry.
     */
    @DrawableRes
    public static final int avd_hide_password = 1736;
    @DrawableRes
    public static final int avd_show_password = 1737;
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 1738;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1739;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 1740;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1741;
    @DrawableRes
    public static final int btn_radio_off_mtrl = 1742;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 1743;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 1744;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 1745;
    /**
     * The two cameraview focus-marker drawables, fill and outline, take 1746 and 1747.
     */
    @DrawableRes
    public static final int cameraview_focus_marker_fill = 1746;
    @DrawableRes
    public static final int cameraview_focus_marker_outline = 1747;
    /**
     * The common_ drawables take 1748–1766. The signin button icons and texts each have dark and
     * light variants with focused, normal and normal_background forms, plus one disabled entry.
     */
    @DrawableRes
    public static final int common_full_open_on_phone = 1748;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark = 1749;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 1750;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal = 1751;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background = 1752;
    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled = 1753;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 1754;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused = 1755;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal = 1756;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background = 1757;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark = 1758;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused = 1759;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 1760;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 1761;
    @DrawableRes
    public static final int common_google_signin_btn_text_disabled = 1762;
    @DrawableRes
    public static final int common_google_signin_btn_text_light = 1763;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused = 1764;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 1765;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background = 1766;
    /**
     * The design_ drawables take 1767–1772. googleg, ic_, material_ and mtrl_ entries follow
     * through 1799.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 1767;
    @DrawableRes
    public static final int design_fab_background = 1768;
    @DrawableRes
    public static final int design_ic_visibility = 1769;
    @DrawableRes
    public static final int design_ic_visibility_off = 1770;
    @DrawableRes
    public static final int design_password_eye = 1771;
    @DrawableRes
    public static final int design_snackbar_background = 1772;
    @DrawableRes
    public static final int googleg_disabled_color_18 = 1773;
    @DrawableRes
    public static final int googleg_standard_color_18 = 1774;
    @DrawableRes
    public static final int ic_clock_black_24dp = 1775;
    @DrawableRes
    public static final int ic_keyboard_black_24dp = 1776;
    @DrawableRes
    public static final int ic_mtrl_checked_circle = 1777;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 1778;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 1779;
    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 1780;
    @DrawableRes
    public static final int material_cursor_drawable = 1781;
    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 1782;
    @DrawableRes
    public static final int material_ic_clear_black_24dp = 1783;
    @DrawableRes
    public static final int material_ic_edit_black_24dp = 1784;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 1785;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 1786;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 1787;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 1788;
    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 1789;
    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 1790;
    @DrawableRes
    public static final int mtrl_dialog_background = 1791;
    @DrawableRes
    public static final int mtrl_dropdown_arrow = 1792;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 1793;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 1794;
    @DrawableRes
    public static final int mtrl_ic_cancel = 1795;
    @DrawableRes
    public static final int mtrl_ic_error = 1796;
    @DrawableRes
    public static final int mtrl_popupmenu_background = 1797;
    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 1798;
    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 1799;
    /**
     * navigation_empty_icon and the notification_ and notify_ drawables take 1800–1812.
     */
    @DrawableRes
    public static final int navigation_empty_icon = 1800;
    @DrawableRes
    public static final int notification_action_background = 1801;
    @DrawableRes
    public static final int notification_bg = 1802;
    @DrawableRes
    public static final int notification_bg_low = 1803;
    @DrawableRes
    public static final int notification_bg_low_normal = 1804;
    @DrawableRes
    public static final int notification_bg_low_pressed = 1805;
    @DrawableRes
    public static final int notification_bg_normal = 1806;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 1807;
    @DrawableRes
    public static final int notification_icon_background = 1808;
    @DrawableRes
    public static final int notification_template_icon_bg = 1809;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 1810;
    @DrawableRes
    public static final int notification_tile_bg = 1811;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 1812;
    /**
     * The sns_ drawables run 1813–1848: background shapes first (1813–1821), then icons
     * (1822–1846), then two dividers.
     */
    @DrawableRes
    public static final int sns_bg_bottom_sheet_dialog_fragment = 1813;
    @DrawableRes
    public static final int sns_bg_iddoc_item = 1814;
    @DrawableRes
    public static final int sns_bg_iddoc_warning = 1815;
    @DrawableRes
    public static final int sns_bg_image_button = 1816;
    @DrawableRes
    public static final int sns_bg_progress = 1817;
    @DrawableRes
    public static final int sns_bg_rounded_divider = 1818;
    @DrawableRes
    public static final int sns_bg_rounded_rectangle = 1819;
    @DrawableRes
    public static final int sns_bg_top_rounded_rectangle = 1820;
    @DrawableRes
    public static final int sns_bg_utility_bill = 1821;
    @DrawableRes
    public static final int sns_ic_baseline_image = 1822;
    @DrawableRes
    public static final int sns_ic_capture = 1823;
    @DrawableRes
    public static final int sns_ic_chevron_end = 1824;
    @DrawableRes
    public static final int sns_ic_clock = 1825;
    @DrawableRes
    public static final int sns_ic_close = 1826;
    @DrawableRes
    public static final int sns_ic_close_white = 1827;
    @DrawableRes
    public static final int sns_ic_email = 1828;
    @DrawableRes
    public static final int sns_ic_error = 1829;
    @DrawableRes
    public static final int sns_ic_fatal = 1830;
    @DrawableRes
    public static final int sns_ic_fatal_error = 1831;
    @DrawableRes
    public static final int sns_ic_iddoc_driving_license = 1832;
    @DrawableRes
    public static final int sns_ic_iddoc_error = 1833;
    @DrawableRes
    public static final int sns_ic_iddoc_id_card = 1834;
    @DrawableRes
    public static final int sns_ic_iddoc_passport = 1835;
    @DrawableRes
    public static final int sns_ic_iddoc_proof_of_address = 1836;
    @DrawableRes
    public static final int sns_ic_iddoc_residence_permit = 1837;
    @DrawableRes
    public static final int sns_ic_iddoc_warning = 1838;
    @DrawableRes
    public static final int sns_ic_rejected = 1839;
    @DrawableRes
    public static final int sns_ic_rotate_ccw = 1840;
    @DrawableRes
    public static final int sns_ic_rotate_cw = 1841;
    @DrawableRes
    public static final int sns_ic_submitted = 1842;
    @DrawableRes
    public static final int sns_ic_success = 1843;
    /**
     * sns_ic_torch_off at 1844 and sns_ic_torch_on at 1845 are adjacent constants.
     */
    @DrawableRes
    public static final int sns_ic_torch_off = 1844;
    @DrawableRes
    public static final int sns_ic_torch_on = 1845;
    @DrawableRes
    public static final int sns_ic_warning = 1846;
    @DrawableRes
    public static final int sns_items_divider_medium = 1847;
    @DrawableRes
    public static final int sns_list_divider = 1848;
    /**
     * The last three drawables are test_custom_background at 1850 and tooltip_frame_dark and
     * tooltip_frame_light at 1850–1851; strictly, test_custom_background is 1849 and the two
     * tooltip frames are 1850 and 1851.
     */
    @DrawableRes
    public static final int test_custom_background = 1849;
    @DrawableRes
    public static final int tooltip_frame_dark = 1850;
    @DrawableRes
    public static final int tooltip_frame_light = 1851;
  }

    /**
     * The 340 attr constants run 39–378, the lowest values in the file. Names here have no group
     * prefix, so one attr field can match several styleable fields. For example, backgroundTint at
     * 106 corresponds by name to six different styleable constants.
     */
    public static final class attr {
        /**
         * The first twelve attrs, actionBarDivider through actionButtonStyle (39–50), share their
         * names with the first twelve AppCompatTheme styleable suffixes (3608–3619).
         */
        @AttrRes
        public static final int actionBarDivider = 39;
        @AttrRes
        public static final int actionBarItemBackground = 40;
        @AttrRes
        public static final int actionBarPopupTheme = 41;
        @AttrRes
        public static final int actionBarSize = 42;
        @AttrRes
        public static final int actionBarSplitStyle = 43;
        @AttrRes
        public static final int actionBarStyle = 44;
        @AttrRes
        public static final int actionBarTabBarStyle = 45;
        @AttrRes
        public static final int actionBarTabStyle = 46;
        @AttrRes
        public static final int actionBarTabTextStyle = 47;
        @AttrRes
        public static final int actionBarTheme = 48;
        @AttrRes
        public static final int actionBarWidgetTheme = 49;
        @AttrRes
        public static final int actionButtonStyle = 50;
        @AttrRes
        public static final int actionDropDownStyle = 51;
        @AttrRes
        public static final int actionLayout = 52;
        @AttrRes
        public static final int actionMenuTextAppearance = 53;
        @AttrRes
        public static final int actionMenuTextColor = 54;
        @AttrRes
        public static final int actionModeBackground = 55;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 56;
        @AttrRes
        public static final int actionModeCloseDrawable = 57;
        @AttrRes
        public static final int actionModeCopyDrawable = 58;
        @AttrRes
        public static final int actionModeCutDrawable = 59;
        @AttrRes
        public static final int actionModeFindDrawable = 60;
        @AttrRes
        public static final int actionModePasteDrawable = 61;
        @AttrRes
        public static final int actionModePopupWindowStyle = 62;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 63;
        @AttrRes
        public static final int actionModeShareDrawable = 64;
        @AttrRes
        public static final int actionModeSplitBackground = 65;
        @AttrRes
        public static final int actionModeStyle = 66;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 67;
        @AttrRes
        public static final int actionOverflowButtonStyle = 68;
        @AttrRes
        public static final int actionOverflowMenuStyle = 69;
        @AttrRes
        public static final int actionProviderClass = 70;
        @AttrRes
        public static final int actionTextColorAlpha = 71;
        @AttrRes
        public static final int actionViewClass = 72;
        @AttrRes
        public static final int activityChooserViewStyle = 73;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 74;
        @AttrRes
        public static final int alertDialogCenterButtons = 75;
        @AttrRes
        public static final int alertDialogStyle = 76;
        @AttrRes
        public static final int alertDialogTheme = 77;
        @AttrRes
        public static final int allowStacking = 78;
        /**
         * attr alpha is 79, while ColorStateListItem_alpha in styleable is 3936. A value from one
         * class passed where the other is expected would read a different resource.
         */
        @AttrRes
        public static final int alpha = 79;
        @AttrRes
        public static final int alphabeticModifiers = 80;
        @AttrRes
        public static final int altSrc = 81;
        @AttrRes
        public static final int animate_relativeTo = 82;
        @AttrRes
        public static final int animationMode = 83;
        @AttrRes
        public static final int appBarLayoutStyle = 84;
        @AttrRes
        public static final int applyMotionScene = 85;
        @AttrRes
        public static final int arcMode = 86;
        @AttrRes
        public static final int arrowHeadLength = 87;
        @AttrRes
        public static final int arrowShaftLength = 88;
        @AttrRes
        public static final int attributeName = 89;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 90;
        @AttrRes
        public static final int autoSizeMaxTextSize = 91;
        @AttrRes
        public static final int autoSizeMinTextSize = 92;
        @AttrRes
        public static final int autoSizePresetSizes = 93;
        @AttrRes
        public static final int autoSizeStepGranularity = 94;
        @AttrRes
        public static final int autoSizeTextType = 95;
        @AttrRes
        public static final int autoTransition = 96;
        /**
         * The background* attrs run 97–107. They include four backgroundInset* entries at 99–102,
         * which have no styleable counterpart in this file.
         */
        @AttrRes
        public static final int background = 97;
        @AttrRes
        public static final int backgroundColor = 98;
        @AttrRes
        public static final int backgroundInsetBottom = 99;
        @AttrRes
        public static final int backgroundInsetEnd = 100;
        @AttrRes
        public static final int backgroundInsetStart = 101;
        @AttrRes
        public static final int backgroundInsetTop = 102;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 103;
        @AttrRes
        public static final int backgroundSplit = 104;
        @AttrRes
        public static final int backgroundStacked = 105;
        @AttrRes
        public static final int backgroundTint = 106;
        @AttrRes
        public static final int backgroundTintMode = 107;
        @AttrRes
        public static final int badgeGravity = 108;
        @AttrRes
        public static final int badgeStyle = 109;
        @AttrRes
        public static final int badgeTextColor = 110;
        @AttrRes
        public static final int barLength = 111;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 112;
        @AttrRes
        public static final int barrierDirection = 113;
        @AttrRes
        public static final int barrierMargin = 114;
        /**
         * The eleven behavior_* attrs take 115–125. Eight of them match suffixes in
         * BottomSheetBehavior_Layout; autoHide, autoShrink and overlapTop do not.
         */
        @AttrRes
        public static final int behavior_autoHide = 115;
        @AttrRes
        public static final int behavior_autoShrink = 116;
        @AttrRes
        public static final int behavior_draggable = 117;
        @AttrRes
        public static final int behavior_expandedOffset = 118;
        @AttrRes
        public static final int behavior_fitToContents = 119;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 120;
        @AttrRes
        public static final int behavior_hideable = 121;
        @AttrRes
        public static final int behavior_overlapTop = 122;
        @AttrRes
        public static final int behavior_peekHeight = 123;
        @AttrRes
        public static final int behavior_saveFlags = 124;
        @AttrRes
        public static final int behavior_skipCollapsed = 125;
        @AttrRes
        public static final int borderWidth = 126;
        @AttrRes
        public static final int borderlessButtonStyle = 127;
        @AttrRes
        public static final int bottomAppBarStyle = 128;
        @AttrRes
        public static final int bottomNavigationStyle = 129;
        @AttrRes
        public static final int bottomSheetDialogTheme = 130;
        @AttrRes
        public static final int bottomSheetStyle = 131;
        /**
         * The box* attrs take 132–142, matching the TextInputLayout box* suffixes entry for entry.
         */
        @AttrRes
        public static final int boxBackgroundColor = 132;
        @AttrRes
        public static final int boxBackgroundMode = 133;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 134;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 135;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 136;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 137;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 138;
        @AttrRes
        public static final int boxStrokeColor = 139;
        @AttrRes
        public static final int boxStrokeErrorColor = 140;
        @AttrRes
        public static final int boxStrokeWidth = 141;
        @AttrRes
        public static final int boxStrokeWidthFocused = 142;
        @AttrRes
        public static final int brightness = 143;
        @AttrRes
        public static final int buttonBarButtonStyle = 144;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 145;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 146;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 147;
        @AttrRes
        public static final int buttonBarStyle = 148;
        @AttrRes
        public static final int buttonCompat = 149;
        @AttrRes
        public static final int buttonGravity = 150;
        @AttrRes
        public static final int buttonIconDimen = 151;
        @AttrRes
        public static final int buttonPanelSideLayout = 152;
        @AttrRes
        public static final int buttonSize = 153;
        @AttrRes
        public static final int buttonStyle = 154;
        @AttrRes
        public static final int buttonStyleSmall = 155;
        @AttrRes
        public static final int buttonTint = 156;
        @AttrRes
        public static final int buttonTintMode = 157;
        /**
         * The camera* attrs take 158–215, 58 names in the same order as the CameraView styleable
         * block at 3786–3843.
         */
        @AttrRes
        public static final int cameraAudio = 158;
        @AttrRes
        public static final int cameraAudioBitRate = 159;
        @AttrRes
        public static final int cameraAudioCodec = 160;
        @AttrRes
        public static final int cameraAutoFocusMarker = 161;
        @AttrRes
        public static final int cameraAutoFocusResetDelay = 162;
        @AttrRes
        public static final int cameraEngine = 163;
        @AttrRes
        public static final int cameraExperimental = 164;
        @AttrRes
        public static final int cameraFacing = 165;
        @AttrRes
        public static final int cameraFilter = 166;
        @AttrRes
        public static final int cameraFlash = 167;
        @AttrRes
        public static final int cameraFrameProcessingExecutors = 168;
        @AttrRes
        public static final int cameraFrameProcessingFormat = 169;
        @AttrRes
        public static final int cameraFrameProcessingMaxHeight = 170;
        @AttrRes
        public static final int cameraFrameProcessingMaxWidth = 171;
        @AttrRes
        public static final int cameraFrameProcessingPoolSize = 172;
        @AttrRes
        public static final int cameraGestureLongTap = 173;
        @AttrRes
        public static final int cameraGesturePinch = 174;
        @AttrRes
        public static final int cameraGestureScrollHorizontal = 175;
        @AttrRes
        public static final int cameraGestureScrollVertical = 176;
        @AttrRes
        public static final int cameraGestureTap = 177;
        @AttrRes
        public static final int cameraGrid = 178;
        @AttrRes
        public static final int cameraGridColor = 179;
        @AttrRes
        public static final int cameraHdr = 180;
        @AttrRes
        public static final int cameraMode = 181;
        @AttrRes
        public static final int cameraPictureFormat = 182;
        @AttrRes
        public static final int cameraPictureMetering = 183;
        @AttrRes
        public static final int cameraPictureSizeAspectRatio = 184;
        @AttrRes
        public static final int cameraPictureSizeBiggest = 185;
        @AttrRes
        public static final int cameraPictureSizeMaxArea = 186;
        @AttrRes
        public static final int cameraPictureSizeMaxHeight = 187;
        @AttrRes
        public static final int cameraPictureSizeMaxWidth = 188;
        @AttrRes
        public static final int cameraPictureSizeMinArea = 189;
        @AttrRes
        public static final int cameraPictureSizeMinHeight = 190;
        @AttrRes
        public static final int cameraPictureSizeMinWidth = 191;
        @AttrRes
        public static final int cameraPictureSizeSmallest = 192;
        @AttrRes
        public static final int cameraPictureSnapshotMetering = 193;
        @AttrRes
        public static final int cameraPlaySounds = 194;
        @AttrRes
        public static final int cameraPreview = 195;
        @AttrRes
        public static final int cameraPreviewFrameRate = 196;
        @AttrRes
        public static final int cameraPreviewFrameRateExact = 197;
        @AttrRes
        public static final int cameraRequestPermissions = 198;
        @AttrRes
        public static final int cameraSnapshotMaxHeight = 199;
        @AttrRes
        public static final int cameraSnapshotMaxWidth = 200;
        @AttrRes
        public static final int cameraUseDeviceOrientation = 201;
        @AttrRes
        public static final int cameraVideoBitRate = 202;
        @AttrRes
        public static final int cameraVideoCodec = 203;
        @AttrRes
        public static final int cameraVideoMaxDuration = 204;
        @AttrRes
        public static final int cameraVideoMaxSize = 205;
        @AttrRes
        public static final int cameraVideoSizeAspectRatio = 206;
        @AttrRes
        public static final int cameraVideoSizeBiggest = 207;
        @AttrRes
        public static final int cameraVideoSizeMaxArea = 208;
        @AttrRes
        public static final int cameraVideoSizeMaxHeight = 209;
        @AttrRes
        public static final int cameraVideoSizeMaxWidth = 210;
        @AttrRes
        public static final int cameraVideoSizeMinArea = 211;
        @AttrRes
        public static final int cameraVideoSizeMinHeight = 212;
        @AttrRes
        public static final int cameraVideoSizeMinWidth = 213;
        @AttrRes
        public static final int cameraVideoSizeSmallest = 214;
        @AttrRes
        public static final int cameraWhiteBalance = 215;
        /**
         * The card* attrs take 216–223. They include cardForegroundColor and cardViewStyle, which
         * the CardView styleable group lacks.
         */
        @AttrRes
        public static final int cardBackgroundColor = 216;
        @AttrRes
        public static final int cardCornerRadius = 217;
        @AttrRes
        public static final int cardElevation = 218;
        @AttrRes
        public static final int cardForegroundColor = 219;
        @AttrRes
        public static final int cardMaxElevation = 220;
        @AttrRes
        public static final int cardPreventCornerOverlap = 221;
        @AttrRes
        public static final int cardUseCompatPadding = 222;
        @AttrRes
        public static final int cardViewStyle = 223;
        @AttrRes
        public static final int chainUseRtl = 224;
        @AttrRes
        public static final int checkboxStyle = 225;
        @AttrRes
        public static final int checkedButton = 226;
        @AttrRes
        public static final int checkedChip = 227;
        @AttrRes
        public static final int checkedIcon = 228;
        @AttrRes
        public static final int checkedIconEnabled = 229;
        @AttrRes
        public static final int checkedIconMargin = 230;
        @AttrRes
        public static final int checkedIconSize = 231;
        @AttrRes
        public static final int checkedIconTint = 232;
        @AttrRes
        public static final int checkedIconVisible = 233;
        @AttrRes
        public static final int checkedTextViewStyle = 234;
        /**
         * The chip* attrs take 235–254. chipGroupStyle, chipStandaloneStyle and chipStyle have no
         * Chip_ styleable counterpart.
         */
        @AttrRes
        public static final int chipBackgroundColor = 235;
        @AttrRes
        public static final int chipCornerRadius = 236;
        @AttrRes
        public static final int chipEndPadding = 237;
        @AttrRes
        public static final int chipGroupStyle = 238;
        @AttrRes
        public static final int chipIcon = 239;
        @AttrRes
        public static final int chipIconEnabled = 240;
        @AttrRes
        public static final int chipIconSize = 241;
        @AttrRes
        public static final int chipIconTint = 242;
        @AttrRes
        public static final int chipIconVisible = 243;
        @AttrRes
        public static final int chipMinHeight = 244;
        @AttrRes
        public static final int chipMinTouchTargetSize = 245;
        @AttrRes
        public static final int chipSpacing = 246;
        @AttrRes
        public static final int chipSpacingHorizontal = 247;
        @AttrRes
        public static final int chipSpacingVertical = 248;
        @AttrRes
        public static final int chipStandaloneStyle = 249;
        @AttrRes
        public static final int chipStartPadding = 250;
        @AttrRes
        public static final int chipStrokeColor = 251;
        @AttrRes
        public static final int chipStrokeWidth = 252;
        @AttrRes
        public static final int chipStyle = 253;
        @AttrRes
        public static final int chipSurfaceColor = 254;
        @AttrRes
        public static final int circleCrop = 255;
        @AttrRes
        public static final int circleRadius = 256;
        @AttrRes
        public static final int circularProgressIndicatorStyle = 257;
        @AttrRes
        public static final int clickAction = 258;
        @AttrRes
        public static final int clockFaceBackgroundColor = 259;
        @AttrRes
        public static final int clockHandColor = 260;
        @AttrRes
        public static final int clockIcon = 261;
        @AttrRes
        public static final int clockNumberTextColor = 262;
        @AttrRes
        public static final int closeIcon = 263;
        @AttrRes
        public static final int closeIconEnabled = 264;
        @AttrRes
        public static final int closeIconEndPadding = 265;
        @AttrRes
        public static final int closeIconSize = 266;
        @AttrRes
        public static final int closeIconStartPadding = 267;
        @AttrRes
        public static final int closeIconTint = 268;
        @AttrRes
        public static final int closeIconVisible = 269;
        @AttrRes
        public static final int closeItemLayout = 270;
        @AttrRes
        public static final int collapseContentDescription = 271;
        @AttrRes
        public static final int collapseIcon = 272;
        @AttrRes
        public static final int collapsedSize = 273;
        @AttrRes
        public static final int collapsedTitleGravity = 274;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 275;
        @AttrRes
        public static final int collapsingToolbarLayoutStyle = 276;
        /**
         * The color* attrs take 277–299. colorOnBackground through colorSurface are not matched by
         * any AppCompatTheme styleable suffix; colorAccent through colorPrimaryDark and
         * colorSwitchThumbNormal are.
         */
        @AttrRes
        public static final int color = 277;
        @AttrRes
        public static final int colorAccent = 278;
        @AttrRes
        public static final int colorBackgroundFloating = 279;
        @AttrRes
        public static final int colorButtonNormal = 280;
        @AttrRes
        public static final int colorControlActivated = 281;
        @AttrRes
        public static final int colorControlHighlight = 282;
        @AttrRes
        public static final int colorControlNormal = 283;
        @AttrRes
        public static final int colorError = 284;
        @AttrRes
        public static final int colorOnBackground = 285;
        @AttrRes
        public static final int colorOnError = 286;
        @AttrRes
        public static final int colorOnPrimary = 287;
        @AttrRes
        public static final int colorOnPrimarySurface = 288;
        @AttrRes
        public static final int colorOnSecondary = 289;
        @AttrRes
        public static final int colorOnSurface = 290;
        @AttrRes
        public static final int colorPrimary = 291;
        @AttrRes
        public static final int colorPrimaryDark = 292;
        @AttrRes
        public static final int colorPrimarySurface = 293;
        @AttrRes
        public static final int colorPrimaryVariant = 294;
        @AttrRes
        public static final int colorScheme = 295;
        @AttrRes
        public static final int colorSecondary = 296;
        @AttrRes
        public static final int colorSecondaryVariant = 297;
        @AttrRes
        public static final int colorSurface = 298;
        @AttrRes
        public static final int colorSwitchThumbNormal = 299;
        @AttrRes
        public static final int commitIcon = 300;
        /**
         * The constraint* attrs take 301–306. constraintSet, constraintSetEnd and
         * constraintSetStart sort before constraint_referenced_ids because letters order before
         * the underscore.
         */
        @AttrRes
        public static final int constraintSet = 301;
        @AttrRes
        public static final int constraintSetEnd = 302;
        @AttrRes
        public static final int constraintSetStart = 303;
        @AttrRes
        public static final int constraint_referenced_ids = 304;
        @AttrRes
        public static final int constraint_referenced_tags = 305;
        @AttrRes
        public static final int constraints = 306;
        @AttrRes
        public static final int content = 307;
        @AttrRes
        public static final int contentDescription = 308;
        @AttrRes
        public static final int contentInsetEnd = 309;
        @AttrRes
        public static final int contentInsetEndWithActions = 310;
        @AttrRes
        public static final int contentInsetLeft = 311;
        @AttrRes
        public static final int contentInsetRight = 312;
        @AttrRes
        public static final int contentInsetStart = 313;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 314;
        /**
         * The seven contentPadding* attrs (315–321) match ShapeableImageView's seven
         * contentPadding* suffixes (4782–4788) in the same order, an offset of 4467.
         */
        @AttrRes
        public static final int contentPadding = 315;
        @AttrRes
        public static final int contentPaddingBottom = 316;
        @AttrRes
        public static final int contentPaddingEnd = 317;
        @AttrRes
        public static final int contentPaddingLeft = 318;
        @AttrRes
        public static final int contentPaddingRight = 319;
        @AttrRes
        public static final int contentPaddingStart = 320;
        @AttrRes
        public static final int contentPaddingTop = 321;
        @AttrRes
        public static final int contentScrim = 322;
        @AttrRes
        public static final int contrast = 323;
        @AttrRes
        public static final int controlBackground = 324;
        @AttrRes
        public static final int coordinatorLayoutStyle = 325;
        /**
         * The corner* attrs take 326–336, eleven names including cornerRadius at 331.
         * ShapeAppearance in styleable has the other ten.
         */
        @AttrRes
        public static final int cornerFamily = 326;
        @AttrRes
        public static final int cornerFamilyBottomLeft = 327;
        @AttrRes
        public static final int cornerFamilyBottomRight = 328;
        @AttrRes
        public static final int cornerFamilyTopLeft = 329;
        @AttrRes
        public static final int cornerFamilyTopRight = 330;
        @AttrRes
        public static final int cornerRadius = 331;
        @AttrRes
        public static final int cornerSize = 332;
        @AttrRes
        public static final int cornerSizeBottomLeft = 333;
        @AttrRes
        public static final int cornerSizeBottomRight = 334;
        @AttrRes
        public static final int cornerSizeTopLeft = 335;
        @AttrRes
        public static final int cornerSizeTopRight = 336;
        /**
         * The counter* attrs take 337–342, matching TextInputLayout's counter* suffixes.
         */
        @AttrRes
        public static final int counterEnabled = 337;
        @AttrRes
        public static final int counterMaxLength = 338;
        @AttrRes
        public static final int counterOverflowTextAppearance = 339;
        @AttrRes
        public static final int counterOverflowTextColor = 340;
        @AttrRes
        public static final int counterTextAppearance = 341;
        @AttrRes
        public static final int counterTextColor = 342;
        @AttrRes
        public static final int crossfade = 343;
        @AttrRes
        public static final int currentState = 344;
        @AttrRes
        public static final int curveFit = 345;
        /**
         * The custom* attrs take 346–354, nine value kinds from customBoolean to
         * customStringValue. customNavigationLayout at 352 falls among them by name order.
         */
        @AttrRes
        public static final int customBoolean = 346;
        @AttrRes
        public static final int customColorDrawableValue = 347;
        @AttrRes
        public static final int customColorValue = 348;
        @AttrRes
        public static final int customDimension = 349;
        @AttrRes
        public static final int customFloatValue = 350;
        @AttrRes
        public static final int customIntegerValue = 351;
        @AttrRes
        public static final int customNavigationLayout = 352;
        @AttrRes
        public static final int customPixelDimension = 353;
        @AttrRes
        public static final int customStringValue = 354;
        /**
         * The day* attrs take 355–358, followed by defaultDuration, defaultQueryHint and
         * defaultState at 359–361.
         */
        @AttrRes
        public static final int dayInvalidStyle = 355;
        @AttrRes
        public static final int daySelectedStyle = 356;
        @AttrRes
        public static final int dayStyle = 357;
        @AttrRes
        public static final int dayTodayStyle = 358;
        @AttrRes
        public static final int defaultDuration = 359;
        @AttrRes
        public static final int defaultQueryHint = 360;
        @AttrRes
        public static final int defaultState = 361;
        @AttrRes
        public static final int deltaPolarAngle = 362;
        @AttrRes
        public static final int deltaPolarRadius = 363;
        @AttrRes
        public static final int deriveConstraintsFrom = 364;
        @AttrRes
        public static final int dialogCornerRadius = 365;
        @AttrRes
        public static final int dialogPreferredPadding = 366;
        @AttrRes
        public static final int dialogTheme = 367;
        @AttrRes
        public static final int disappearedScale = 368;
        @AttrRes
        public static final int displayOptions = 369;
        @AttrRes
        public static final int divider = 370;
        @AttrRes
        public static final int dividerHorizontal = 371;
        @AttrRes
        public static final int dividerPadding = 372;
        @AttrRes
        public static final int dividerVertical = 373;
        @AttrRes
        public static final int dragDirection = 374;
        @AttrRes
        public static final int dragScale = 375;
        @AttrRes
        public static final int dragThreshold = 376;
        @AttrRes
        public static final int drawPath = 377;
        /**
         * drawableBottomCompat at 378 is the last and highest attr value. Its styleable
         * counterpart, AppCompatTextView_drawableBottomCompat, is 3593.
         */
        @AttrRes
        public static final int drawableBottomCompat = 378;
  }

    /**
     * The four bool constants take 1004–1007, between attr's highest value, 378, and dimen's
     * lowest, 1249.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1004;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1005;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1006;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1007;
  }
}
