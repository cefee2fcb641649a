/*
 * Declares 1430 integer constants, sorted into six static nested classes by resource kind:
 * styleable, dimen, drawable, color, attr and anim. Each field carries the matching androidx
 * resource annotation, so Android lint can check that a value reaches only a parameter expecting
 * that kind. Every field is public static final with a literal initializer, which makes it a
 * compile-time constant: javac copies the number into each class that reads it, and the value may
 * serve as a switch case label or an annotation element. Within each nested class the values rise
 * in the sorted order of the names, and there are no methods, no mutable state and no call order.
 */
package com.ixrevan.sns.camera.video;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * The outer class only gives the six kinds a namespace, so a reference reads as R2.drawable.name
 * or R2.styleable.name; it has no fields or methods of its own and, being final, cannot be
 * subclassed. The value ranges of the nested classes never overlap: anim 1 to 38, attr 723 to
 * 1007, color 1012 to 1252, dimen within 1253 to 1653, drawable 1654 to 1861 and styleable within
 * 3500 to 5051. So no two constants in R2 share a number. Because readers have the numbers
 * inlined, a change here reaches an already compiled caller only after that caller is recompiled.
 */
public final class R2 {
    public static final class styleable {
        // ActionBar attributes (indexes 3500 - 3528)
        @StyleableRes public static final int ActionBar_background = 3500;
        /**
         * The ActionBar group has 29 members, none with the android_ infix. Several of its
         * attribute suffixes recur in other groups at other numbers: ActionBar_popupTheme is 3522,
         * Spinner_popupTheme is 4838, Toolbar_popupTheme is 4993 and attr.popupTheme is 749. So a
         * constant must be chosen by its full qualified name, never by the attribute suffix alone.
         */
        @StyleableRes public static final int ActionBar_backgroundSplit = 3501;
        @StyleableRes public static final int ActionBar_backgroundStacked = 3502;
        @StyleableRes public static final int ActionBar_contentInsetEnd = 3503;
        @StyleableRes public static final int ActionBar_contentInsetEndWithActions = 3504;
        @StyleableRes public static final int ActionBar_contentInsetLeft = 3505;
        @StyleableRes public static final int ActionBar_contentInsetRight = 3506;
        /**
         * The six contentInset entries (3503 to 3508) use the same suffixes, in the same order, as
         * Toolbar's contentInset run at 4981 to 4986. The two runs differ by exactly 1478 at every
         * position, for example 4981 minus 3503, but that offset holds only for this pair of runs.
         */
        @StyleableRes public static final int ActionBar_contentInsetStart = 3507;
        @StyleableRes public static final int ActionBar_contentInsetStartWithNavigation = 3508;
        @StyleableRes public static final int ActionBar_customNavigationLayout = 3509;
        @StyleableRes public static final int ActionBar_displayOptions = 3510;
        @StyleableRes public static final int ActionBar_divider = 3511;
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
         * Five of ActionMode's six suffixes (background, backgroundSplit, height,
         * subtitleTextStyle, titleTextStyle) also appear in ActionBar, at other numbers:
         * ActionMode_height is 3534 while ActionBar_height is 3513. The two single-member groups
         * above, ActionBarLayout at 3529 and ActionMenuItemView at 3530, fill the numbers between
         * ActionBar's last member and this group, in group-name order.
         */
        @StyleableRes public static final int ActionMode_backgroundSplit = 3532;
        @StyleableRes public static final int ActionMode_closeItemLayout = 3533;
        @StyleableRes public static final int ActionMode_height = 3534;
        @StyleableRes public static final int ActionMode_subtitleTextStyle = 3535;
        @StyleableRes public static final int ActionMode_titleTextStyle = 3536;

        // ActivityChooserView attributes
        @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3537;
        /**
         * Two members; expandActivityOverflowButtonDrawable takes 3537 and initialActivityCount
         * takes 3538 because 'e' sorts before 'i'.
         */
        @StyleableRes public static final int ActivityChooserView_initialActivityCount = 3538;

        // AlertDialog attributes (indexes 3539 - 3546)
        @StyleableRes public static final int AlertDialog_android_layout = 3539;
        /**
         * AlertDialog has eight members. android_layout comes first only because attribute names
         * compare by character and its 'a' precedes the 'b' of buttonIconDimen. The same rule puts
         * android_ entries among the lowercase names of a group rather than always at its head, as
         * in AppCompatTheme, where two of them sit at 3644 and 3645 in the middle of the group.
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
        /**
         * Its six attribute suffixes (constantSize, dither, enterFadeDuration, exitFadeDuration,
         * variablePadding, visible) are exactly those of StateListDrawable, in the same order. Yet
         * each value here is 1294 lower: AnimatedStateListDrawableCompat_android_dither is 3548
         * and StateListDrawable_android_dither is 4842. The two groups cannot be used in place of
         * each other.
         */
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither = 3548;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3549;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3550;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3551;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible = 3552;

        // AnimatedStateListDrawableItem attributes
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable = 3553;
        /**
         * AnimatedStateListDrawableItem has two members, android_drawable at 3553 and android_id
         * at 3554. The similarly suffixed StateListDrawableItem_android_drawable is a separate
         * constant at 4847.
         */
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_id = 3554;

        // AnimatedStateListDrawableTransition attributes
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable = 3555;
        /**
         * The transition group holds four members, 3555 to 3558. fromId and toId are not adjacent
         * because the suffixes drawable, fromId, reversible and toId are taken in character order,
         * not in the order a reader might pair them.
         */
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId = 3556;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible = 3557;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId = 3558;

        // AppBarLayout attributes (indexes 3559 - 3566)
        @StyleableRes public static final int AppBarLayout_android_background = 3559;
        /**
         * AppBarLayout has eight members: three android_ entries, then five plain ones.
         * liftOnScroll (3564) precedes liftOnScrollTargetViewId (3565) because a name that is a
         * prefix of another sorts first. AppBarLayout_statusBarForeground is 3566 while
         * attr.statusBarForeground is 844, which shows that a styleable constant and the attr of
         * the same attribute name carry different numbers.
         */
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
         * Each of these four suffixes also names a field in attr, state_collapsed,
         * state_collapsible, state_liftable and state_lifted at 838, 839, 841 and 842. The
         * styleable values 3567 to 3570 are different numbers, so a value from one class cannot
         * stand in for the other. attr also lists state_dragged at 840, between them by name, with
         * no member in this group.
         */
        @StyleableRes public static final int AppBarLayoutStates_state_collapsible = 3568;
        @StyleableRes public static final int AppBarLayoutStates_state_liftable = 3569;
        @StyleableRes public static final int AppBarLayoutStates_state_lifted = 3570;

        // AppBarLayout_Layout attributes
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags = 3571;
        /**
         * This group's own name contains an underscore, so the group is AppBarLayout_Layout and
         * its two attributes are layout_scrollFlags (3571) and layout_scrollInterpolator (3572).
         * Cutting such a name at its first underscore would give the wrong group.
         */
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3572;

        // AppCompatImageView attributes
        @StyleableRes public static final int AppCompatImageView_android_src = 3573;
        /**
         * Four members, 3573 to 3576: android_src, then srcCompat, tint and tintMode. attr holds
         * srcCompat at 829, tint at 941 and tintMode at 942, again at numbers unrelated to the
         * ones here.
         */
        @StyleableRes public static final int AppCompatImageView_srcCompat = 3574;
        @StyleableRes public static final int AppCompatImageView_tint = 3575;
        @StyleableRes public static final int AppCompatImageView_tintMode = 3576;

        // AppCompatSeekBar attributes
        @StyleableRes public static final int AppCompatSeekBar_android_thumb = 3577;
        /**
         * AppCompatSeekBar has four members. The tickMark trio at 3578 to 3580 matches attr's
         * tickMark, tickMarkTint and tickMarkTintMode at 937 to 939 by name only. The two runs
         * differ by 2641 throughout.
         */
        @StyleableRes public static final int AppCompatSeekBar_tickMark = 3578;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTint = 3579;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode = 3580;

        // AppCompatTextHelper attributes
        @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom = 3581;
        /**
         * All seven members carry the android_ infix. The drawable sides are ordered by name, not
         * by position on screen: Bottom 3581, End 3582, Left 3583, Right 3584, Start 3585, Top
         * 3586. textAppearance closes the group at 3587.
         */
        @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd = 3582;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft = 3583;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableRight = 3584;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableStart = 3585;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableTop = 3586;
        @StyleableRes public static final int AppCompatTextHelper_android_textAppearance = 3587;

        // AppCompatTextView attributes
        @StyleableRes public static final int AppCompatTextView_android_textAppearance = 3588;
        /**
         * AppCompatTextView has 21 members, with android_textAppearance (3588) the only android_
         * entry. drawableTint (3599) and drawableTintMode (3600) fall between drawableStartCompat
         * (3598) and drawableTopCompat (3601) because 'Ti' sorts before 'To'. fontFamily,
         * fontVariationSettings, textAllCaps and textLocale recur in TextAppearance at 4905 to
         * 4908.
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
         * AppCompatTheme has 125 members, the largest group here. Its two android_ entries,
         * windowAnimationStyle at 3644 and windowIsFloating at 3645, sit between alertDialogTheme
         * and autoCompleteTextViewStyle because ordering is by character. Many of its attribute
         * names also appear in attr at lower numbers, for example AppCompatTheme_windowNoTitle is
         * 3733 while attr.windowNoTitle is 1004.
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
        /**
         * The actionMode run takes 13 consecutive values, 3624 to 3636, from actionModeBackground
         * to actionModeWebSearchDrawable. Its numbers differ from the ActionMode group above (3531
         * to 3536) even where the words match, since these are members of AppCompatTheme.
         */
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
        /**
         * alertDialogButtonGroupStyle through alertDialogTheme take 3640 to 3643. They belong to
         * AppCompatTheme and are separate from the AlertDialog group at 3539 to 3546.
         */
        @StyleableRes public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3640;
        @StyleableRes public static final int AppCompatTheme_alertDialogCenterButtons = 3641;
        @StyleableRes public static final int AppCompatTheme_alertDialogStyle = 3642;
        @StyleableRes public static final int AppCompatTheme_alertDialogTheme = 3643;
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
        /**
         * The ten color entries run from colorAccent (3657) to colorSwitchThumbNormal (3666).
         * colorPrimary (3664) precedes colorPrimaryDark (3665) by the prefix rule. These are
         * styleable constants, not members of the color class further down, whose values lie
         * between 1012 and 1252.
         */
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
        @StyleableRes public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3674;
        @StyleableRes public static final int AppCompatTheme_editTextBackground = 3675;
        @StyleableRes public static final int AppCompatTheme_editTextColor = 3676;
        @StyleableRes public static final int AppCompatTheme_editTextStyle = 3677;
        @StyleableRes public static final int AppCompatTheme_homeAsUpIndicator = 3678;
        @StyleableRes public static final int AppCompatTheme_imageButtonStyle = 3679;
        @StyleableRes public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3680;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3681;
        @StyleableRes public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3682;
        @StyleableRes public static final int AppCompatTheme_listDividerAlertDialog = 3683;
        @StyleableRes public static final int AppCompatTheme_listMenuViewStyle = 3684;
        @StyleableRes public static final int AppCompatTheme_listPopupWindowStyle = 3685;
        /**
         * listPreferredItemHeight (3686) precedes its Large (3687) and Small (3688) variants
         * because a shorter prefix sorts first. The padding variants follow in the order End,
         * Left, Right, Start (3689 to 3692).
         */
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
        /**
         * ratingBarStyle, ratingBarStyleIndicator and ratingBarStyleSmall take 3699 to 3701 here
         * and 762 to 764 in attr, a difference of 2937. For panelBackground the difference is 2966
         * (3693 against 727). So no single shift converts a styleable number of this group into an
         * attr number.
         */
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
        /**
         * The ten window entries, 3724 to 3733, match attr's window run at 995 to 1004 name for
         * name and in the same order. Within this run the difference is 2729 at every position,
         * for example 3733 minus 1004, unlike the changing differences elsewhere in the group.
         */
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
         * Badge has seven members. horizontalOffset (3737) and verticalOffset (3740) are three
         * apart because maxCharacterCount and number sort between them. attr.verticalOffset is
         * 985.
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
         * BaseProgressIndicator has eight members, android_indeterminate first. trackColor (3747)
         * and trackCornerRadius (3748) close the first styleable run; attr holds the same two
         * names at 965 and 968.
         */
        @StyleableRes public static final int BaseProgressIndicator_hideAnimationBehavior = 3742;
        @StyleableRes public static final int BaseProgressIndicator_indicatorColor = 3743;
        @StyleableRes public static final int BaseProgressIndicator_minHideDelay = 3744;
        @StyleableRes public static final int BaseProgressIndicator_showAnimationBehavior = 3745;
        @StyleableRes public static final int BaseProgressIndicator_showDelay = 3746;
        @StyleableRes public static final int BaseProgressIndicator_trackColor = 3747;
        @StyleableRes public static final int BaseProgressIndicator_trackCornerRadius = 3748;
    


        /**
         * Numbering resumes at 4770, 1022 above BaseProgressIndicator_trackCornerRadius. From here
         * it runs with no gap up to 5051, though the View group's values 5040 to 5044 are listed
         * after ViewStubCompat_android_id. From here on each annotation stands on its own line,
         * which changes only the layout; it still applies to the field below it.
         * SearchView_queryBackground (4770) and attr.queryBackground (758) differ by 4012, while
         * searchHintIcon (4772 against 779) differs by 3993.
         */
        @StyleableRes
        public static final int SearchView_queryBackground = 4770;

        @StyleableRes
        public static final int SearchView_queryHint = 4771;

        @StyleableRes
        public static final int SearchView_searchHintIcon = 4772;

        @StyleableRes
        public static final int SearchView_searchIcon = 4773;

        @StyleableRes
        public static final int SearchView_submitBackground = 4774;

        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4775;

        @StyleableRes
        public static final int SearchView_voiceIcon = 4776;

        /**
         * cornerFamily and cornerSize each give one general value followed by four corners,
         * BottomLeft, BottomRight, TopLeft and TopRight. That yields 4777 to 4781 and 4782 to
         * 4786. The corner order comes from the names, so both bottom corners precede both top
         * corners.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4777;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4778;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4779;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4780;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4781;

        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4782;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4783;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4784;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4785;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4786;

        /**
         * ShapeableImageView has eleven members and sorts after ShapeAppearance because 'A' has a
         * lower code than 'a'. contentPadding (4787) is followed by six sides in name order,
         * Bottom, End, Left, Right, Start and Top (4788 to 4793). The last four names match attr's
         * shapeAppearance (787), shapeAppearanceOverlay (790), strokeColor (846) and strokeWidth
         * (847).
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4787;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4788;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4789;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4790;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4791;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4792;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4793;

        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4794;

        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4795;

        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4796;

        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4797;

        /**
         * SignInButton has three members, 4798 to 4800. SignInButton_scopeUris is 4800 while
         * attr.scopeUris is 775.
         */
        @StyleableRes
        public static final int SignInButton_buttonSize = 4798;

        @StyleableRes
        public static final int SignInButton_colorScheme = 4799;

        @StyleableRes
        public static final int SignInButton_scopeUris = 4800;

        /**
         * Slider has 22 members. Five android_ entries come first (4801 to 4805), and
         * android_value precedes android_valueFrom by the prefix rule. The remaining 17, haloColor
         * to trackHeight, match attr names at other numbers: Slider_thumbRadius is 4812 while
         * attr.thumbRadius is 928.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4801;

        @StyleableRes
        public static final int Slider_android_stepSize = 4802;

        @StyleableRes
        public static final int Slider_android_value = 4803;

        @StyleableRes
        public static final int Slider_android_valueFrom = 4804;

        @StyleableRes
        public static final int Slider_android_valueTo = 4805;

        @StyleableRes
        public static final int Slider_haloColor = 4806;

        @StyleableRes
        public static final int Slider_haloRadius = 4807;

        @StyleableRes
        public static final int Slider_labelBehavior = 4808;

        @StyleableRes
        public static final int Slider_labelStyle = 4809;

        @StyleableRes
        public static final int Slider_thumbColor = 4810;

        @StyleableRes
        public static final int Slider_thumbElevation = 4811;

        @StyleableRes
        public static final int Slider_thumbRadius = 4812;

        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4813;

        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4814;

        /**
         * tickColor, tickColorActive and tickColorInactive (4815 to 4817), like the track trio at
         * 4819 to 4821, take the base name first and then Active before Inactive. attr orders them
         * the same way at 934 to 936 and 965 to 967.
         */
        @StyleableRes
        public static final int Slider_tickColor = 4815;

        @StyleableRes
        public static final int Slider_tickColorActive = 4816;

        @StyleableRes
        public static final int Slider_tickColorInactive = 4817;

        @StyleableRes
        public static final int Slider_tickVisible = 4818;

        @StyleableRes
        public static final int Slider_trackColor = 4819;

        @StyleableRes
        public static final int Slider_trackColorActive = 4820;

        @StyleableRes
        public static final int Slider_trackColorInactive = 4821;

        @StyleableRes
        public static final int Slider_trackHeight = 4822;

        /**
         * Snackbar (4823 to 4825) and SnackbarLayout (from 4826) are distinct groups; Snackbar
         * sorts first as the shorter name. attr holds the three style names at 806 to 808.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4823;

        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4824;

        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4825;

        /**
         * SnackbarLayout has eight members. actionTextColorAlpha precedes android_maxWidth because
         * 'c' sorts before 'n' after the shared 'a'. The dimen class also has
         * mtrl_snackbar_action_text_color_alpha at 1596, a different kind and number.
         */
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4826;

        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4827;

        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4828;

        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4829;

        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4830;

        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4831;

        @StyleableRes
        public static final int SnackbarLayout_elevation = 4832;

        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4833;

        /**
         * Spinner has five members, four android_ entries (4834 to 4837) and popupTheme (4838),
         * which is one of several popupTheme constants spread across groups.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4834;

        @StyleableRes
        public static final int Spinner_android_entries = 4835;

        @StyleableRes
        public static final int Spinner_android_popupBackground = 4836;

        @StyleableRes
        public static final int Spinner_android_prompt = 4837;

        @StyleableRes
        public static final int Spinner_popupTheme = 4838;

        /**
         * State (4839, 4840) precedes StateListDrawable because the shorter group name sorts
         * first. State_constraints (4840) and Variant_constraints (5035) are distinct constants.
         */
        @StyleableRes
        public static final int State_android_id = 4839;

        @StyleableRes
        public static final int State_constraints = 4840;

        /**
         * StateListDrawable's six suffixes mirror AnimatedStateListDrawableCompat's.
         * android_enterFadeDuration (4843) and android_exitFadeDuration (4844) are adjacent since
         * 'en' and 'ex' sort next to each other.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4841;

        @StyleableRes
        public static final int StateListDrawable_android_dither = 4842;

        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4843;

        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4844;

        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4845;

        @StyleableRes
        public static final int StateListDrawable_android_visible = 4846;

        /**
         * StateListDrawableItem is a single-member group at 4847, and StateSet follows at 4848
         * because 'L' has a lower code than 'S'.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4847;

        @StyleableRes
        public static final int StateSet_defaultState = 4848;

        /**
         * SwitchCompat has 14 members. Three android_ entries open it, and textOff (4849) precedes
         * textOn (4850) because 'f' sorts before 'n'. track, trackTint and trackTintMode (4860 to
         * 4862) match attr's track (964), trackTint (971) and trackTintMode (972).
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4849;

        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4850;

        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4851;

        @StyleableRes
        public static final int SwitchCompat_showText = 4852;

        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4853;

        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4854;

        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4855;

        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4856;

        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4857;

        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4858;

        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4859;

        @StyleableRes
        public static final int SwitchCompat_track = 4860;

        @StyleableRes
        public static final int SwitchCompat_trackTint = 4861;

        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4862;

        /**
         * SwitchMaterial is a single member at 4863; attr.useMaterialThemeColors is 983.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4863;

        /**
         * TabItem has three android_ members, icon, layout and text, at 4864 to 4866, sorted by
         * suffix.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 4864;

        @StyleableRes
        public static final int TabItem_android_layout = 4865;

        @StyleableRes
        public static final int TabItem_android_text = 4866;

        /**
         * Every one of TabLayout's 26 members starts with tab, and attr has the same 26 names plus
         * tabStyle at 885. The difference between a TabLayout value and its attr twin is 4005 up
         * to tabSelectedTextColor (4889 against 884). It drops to 4004 from tabTextAppearance on
         * (4890 against 886), because tabStyle occupies an attr number without a TabLayout member.
         * A value in one class therefore cannot be derived from the other by a fixed shift.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 4867;

        @StyleableRes
        public static final int TabLayout_tabContentStart = 4868;

        @StyleableRes
        public static final int TabLayout_tabGravity = 4869;

        @StyleableRes
        public static final int TabLayout_tabIconTint = 4870;

        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4871;

        @StyleableRes
        public static final int TabLayout_tabIndicator = 4872;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4873;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4874;

        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4875;

        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4876;

        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4877;

        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4878;

        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4879;

        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4880;

        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4881;

        @StyleableRes
        public static final int TabLayout_tabMode = 4882;

        /**
         * The padding entries are tabPadding (4883) followed by the sides Bottom, End, Start and
         * Top (4884 to 4887), in name order.
         */
        @StyleableRes
        public static final int TabLayout_tabPadding = 4883;

        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4884;

        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4885;

        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4886;

        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4887;

        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4888;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4889;

        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4890;

        @StyleableRes
        public static final int TabLayout_tabTextColor = 4891;

        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4892;

        /**
         * TextAppearance has 16 members. Twelve android_ entries (4893 to 4904) precede
         * fontFamily, fontVariationSettings, textAllCaps and textLocale (4905 to 4908).
         * android_fontFamily (4893) and plain fontFamily (4905) are two separate members of the
         * same group.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4893;

        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4894;

        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4895;

        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4896;

        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4897;

        @StyleableRes
        public static final int TextAppearance_android_textColor = 4898;

        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4899;

        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4900;

        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4901;

        @StyleableRes
        public static final int TextAppearance_android_textSize = 4902;

        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4903;

        @StyleableRes
        public static final int TextAppearance_android_typeface = 4904;

        @StyleableRes
        public static final int TextAppearance_fontFamily = 4905;

        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4906;

        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4907;

        @StyleableRes
        public static final int TextAppearance_textLocale = 4908;

        /**
         * TextInputEditText is a single member at 4909; attr.textInputLayoutFocusedRectEnabled is
         * 919.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4909;

        /**
         * TextInputLayout has 63 members, the largest group after 4770: three android_ entries
         * (4910 to 4912), then families of names such as box, counter, endIcon, error, helperText,
         * hint, passwordToggle, placeholder, prefix, startIcon and suffix, each kept together by
         * name order. expandedHintEnabled (4943) falls among the e names, not next to the hint run
         * at 4948 to 4951.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4910;

        @StyleableRes
        public static final int TextInputLayout_android_hint = 4911;

        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4912;

        /**
         * The box run takes eleven values, 4913 to 4923. The corner radii are ordered BottomEnd,
         * BottomStart, TopEnd, TopStart, and boxStrokeWidth (4922) precedes boxStrokeWidthFocused
         * (4923) by the prefix rule.
         */
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4913;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4914;

        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4915;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4916;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4917;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4918;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4919;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4920;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4921;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4922;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4923;

        /**
         * The counter run has six members, 4924 to 4929: counterEnabled, counterMaxLength, then
         * the overflow and plain text appearance and color entries, interleaved by name.
         */
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4924;

        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4925;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4926;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4927;

        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4928;

        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4929;

        /**
         * The endIcon run has six members (4930 to 4935): Checkable, ContentDescription, Drawable,
         * Mode, Tint and TintMode. The startIcon run at 4965 to 4969 uses the same suffixes except
         * Mode, so it has five.
         */
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4930;

        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4931;

        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4932;

        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4933;

        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4934;

        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4935;

        /**
         * The error run has seven members, 4936 to 4942. errorIconDrawable, errorIconTint and
         * errorIconTintMode stay together, and errorTextAppearance precedes errorTextColor.
         */
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4936;

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4937;

        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4938;

        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4939;

        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4940;

        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4941;

        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4942;

        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4943;

        /**
         * helperText (4944) heads its run by the prefix rule, followed by helperTextEnabled,
         * helperTextTextAppearance and helperTextTextColor up to 4947.
         */
        @StyleableRes
        public static final int TextInputLayout_helperText = 4944;

        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4945;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4946;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4947;

        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4948;

        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4949;

        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4950;

        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4951;

        /**
         * The five passwordToggle members (4952 to 4956) line up with attr's passwordToggle run at
         * 730 to 734, a constant difference of 4222. The placeholder trio (4957 to 4959 against
         * 743 to 745) differs by 4214 instead.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4952;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4953;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4954;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4955;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4956;

        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4957;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4958;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4959;

        /**
         * prefixText, prefixTextAppearance and prefixTextColor (4960 to 4962) pair with attr at
         * 751 to 753. The shapeAppearance pair follows at 4963 and 4964, ahead of startIcon
         * because 'h' sorts before 't'.
         */
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4960;

        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4961;

        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4962;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4963;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4964;

        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4965;

        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4966;

        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4967;

        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4968;

        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4969;

        /**
         * The suffix trio at 4970 to 4972 ends TextInputLayout; attr holds the same names at 854
         * to 856.
         */
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4970;

        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4971;

        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4972;

        /**
         * ThemeEnforcement has three members. android_textAppearance (4973) precedes
         * enforceMaterialTheme (4974) and enforceTextAppearance (4975).
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4973;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4974;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4975;

        /**
         * Toolbar has 30 members, 4976 to 5005. The two android_ entries, gravity and minHeight,
         * come first, then buttonGravity and the collapse pair. popupTheme (4993) and
         * titleTextColor (5005) are examples of suffixes shared with other groups or with attr at
         * different numbers.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 4976;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 4977;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 4978;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4979;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 4980;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4981;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4982;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4983;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4984;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4985;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4986;

        /**
         * logo (4987) precedes logoDescription (4988), and navigationContentDescription (4991)
         * precedes navigationIcon (4992), each by character order.
         */
        @StyleableRes
        public static final int Toolbar_logo = 4987;

        @StyleableRes
        public static final int Toolbar_logoDescription = 4988;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4989;

        @StyleableRes
        public static final int Toolbar_menu = 4990;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4991;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 4992;

        @StyleableRes
        public static final int Toolbar_popupTheme = 4993;

        @StyleableRes
        public static final int Toolbar_subtitle = 4994;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4995;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4996;

        @StyleableRes
        public static final int Toolbar_title = 4997;

        /**
         * titleMargin heads a run of six: titleMargin, Bottom, End, Start, Top and finally
         * titleMargins at 5003. titleMargins comes last because uppercase 'T' has a lower code
         * than lowercase 's'. attr orders the same names identically at 945 to 950.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4998;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4999;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5000;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5001;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5002;

        @StyleableRes
        public static final int Toolbar_titleMargins = 5003;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5004;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 5005;

        /**
         * Tooltip has seven members. Six android_ entries (5006 to 5011) precede backgroundTint
         * (5012), because every android_ suffix here sorts ahead of 'b'.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5006;

        @StyleableRes
        public static final int Tooltip_android_minHeight = 5007;

        @StyleableRes
        public static final int Tooltip_android_minWidth = 5008;

        @StyleableRes
        public static final int Tooltip_android_padding = 5009;

        @StyleableRes
        public static final int Tooltip_android_text = 5010;

        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5011;

        @StyleableRes
        public static final int Tooltip_backgroundTint = 5012;

        /**
         * All eleven Transform members use the android_ infix, 5013 to 5023. rotation precedes
         * rotationX and rotationY, and transformPivotX/Y precede translationX/Y/Z because 'f'
         * sorts before 'l'.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 5013;

        @StyleableRes
        public static final int Transform_android_rotation = 5014;

        @StyleableRes
        public static final int Transform_android_rotationX = 5015;

        @StyleableRes
        public static final int Transform_android_rotationY = 5016;

        @StyleableRes
        public static final int Transform_android_scaleX = 5017;

        @StyleableRes
        public static final int Transform_android_scaleY = 5018;

        @StyleableRes
        public static final int Transform_android_transformPivotX = 5019;

        @StyleableRes
        public static final int Transform_android_transformPivotY = 5020;

        @StyleableRes
        public static final int Transform_android_translationX = 5021;

        @StyleableRes
        public static final int Transform_android_translationY = 5022;

        @StyleableRes
        public static final int Transform_android_translationZ = 5023;

        /**
         * Transition has eleven members, 5024 to 5034. pathMotionArc (5031), staggered (5032),
         * transitionDisable (5033) and transitionFlags (5034) match attr names at 735, 831, 973
         * and 975. This group is separate from the four-member transition group at 3555.
         */
        @StyleableRes
        public static final int Transition_android_id = 5024;

        @StyleableRes
        public static final int Transition_autoTransition = 5025;

        @StyleableRes
        public static final int Transition_constraintSetEnd = 5026;

        @StyleableRes
        public static final int Transition_constraintSetStart = 5027;

        @StyleableRes
        public static final int Transition_duration = 5028;

        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5029;

        @StyleableRes
        public static final int Transition_motionInterpolator = 5030;

        @StyleableRes
        public static final int Transition_pathMotionArc = 5031;

        @StyleableRes
        public static final int Transition_staggered = 5032;

        @StyleableRes
        public static final int Transition_transitionDisable = 5033;

        @StyleableRes
        public static final int Transition_transitionFlags = 5034;

        /**
         * Variant has five members. constraints (5035) is followed by four region entries (5036 to
         * 5039), which pair with attr's region run at 766 to 769, a difference of 4270.
         */
        @StyleableRes
        public static final int Variant_constraints = 5035;

        @StyleableRes
        public static final int Variant_region_heightLessThan = 5036;

        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5037;

        @StyleableRes
        public static final int Variant_region_widthLessThan = 5038;

        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5039;

        /**
         * ViewBackgroundHelper starts at 5045 because the five View members, listed further down,
         * hold 5040 to 5044. The order in which fields are written does not affect their values,
         * and the group-name rule puts View ahead of ViewBackgroundHelper.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5045;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5046;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5047;

        /**
         * ViewPager2 is a single member at 5048 and sorts between ViewBackgroundHelper and
         * ViewStubCompat.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5048;

        /**
         * ViewStubCompat_android_id takes 5049, and the group's other two members appear after the
         * View block at 5050 and 5051. The group is thus split in the source but consecutive in
         * value.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5049;
    


        /**
         * The View group has five members, 5040 to 5044. View_android_theme (5041) and View_theme
         * (5044) are distinct constants, and attr.theme is 923 while attr.paddingStart is 725
         * against View_paddingStart at 5043.
         */
        @StyleableRes
        public static final int View_android_focusable = 5040;
        @StyleableRes
        public static final int View_android_theme = 5041;
        @StyleableRes
        public static final int View_paddingEnd = 5042;
        @StyleableRes
        public static final int View_paddingStart = 5043;
        @StyleableRes
        public static final int View_theme = 5044;
        /**
         * android_inflatedId falls between android_id (5049) and android_layout (5051) by name,
         * and 5051 is the highest value in R2.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5050;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5051;
  }

    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1253;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1254;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1255;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1256;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1257;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1258;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1259;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1260;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1261;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1262;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1263;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1264;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1265;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1266;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1267;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1268;
        /**
         * abc_alert_dialog_button_bar_height (1269) precedes abc_alert_dialog_button_dimen (1270)
         * because 'b' sorts before 'd' after the shared button_.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1269;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1270;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1271;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1272;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1273;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1274;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1275;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1276;
        @DimenRes
        public static final int abc_control_corner_material = 1277;
        @DimenRes
        public static final int abc_control_inset_material = 1278;
        @DimenRes
        public static final int abc_control_padding_material = 1279;
        /**
         * The twelve abc_dialog entries run from 1280 to 1291, with major before minor in each
         * fixed and min pair. Similarly worded names exist in three classes at unrelated numbers:
         * dimen abc_dialog_fixed_height_major is 1281, AppCompatTheme_windowFixedHeightMajor is
         * 3727 and attr.windowFixedHeightMajor is 998.
         */
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1280;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1281;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1282;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1283;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1284;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1285;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1286;
        @DimenRes
        public static final int abc_dialog_min_width_major = 1287;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 1288;
        @DimenRes
        public static final int abc_dialog_padding_material = 1289;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 1290;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 1291;
        /**
         * dark (1292) precedes light (1293) by name, and the same dark-then-light pairing recurs
         * throughout the color class below.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1292;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1293;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1294;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1295;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1296;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1297;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1298;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1299;
        @DimenRes
        public static final int abc_floating_window_z = 1300;
        @DimenRes
        public static final int abc_list_item_height_large_material = 1301;
        @DimenRes
        public static final int abc_list_item_height_material = 1302;
        @DimenRes
        public static final int abc_list_item_height_small_material = 1303;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1304;
        @DimenRes
        public static final int abc_panel_menu_list_width = 1305;
        @DimenRes
        public static final int abc_progress_bar_height_material = 1306;
        @DimenRes
        public static final int abc_search_view_preferred_height = 1307;
        @DimenRes
        public static final int abc_search_view_preferred_width = 1308;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1309;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1310;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1311;
        @DimenRes
        public static final int abc_switch_padding = 1312;
        /**
         * The nine abc_text_size entries (1313 to 1321) sort body_1, body_2, button, caption,
         * display_1 to display_4, headline. abc_text_size_headline_material closes the first dimen
         * run.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 1313;
        @DimenRes
        public static final int abc_text_size_body_2_material = 1314;
        @DimenRes
        public static final int abc_text_size_button_material = 1315;
        @DimenRes
        public static final int abc_text_size_caption_material = 1316;
        @DimenRes
        public static final int abc_text_size_display_1_material = 1317;
        @DimenRes
        public static final int abc_text_size_display_2_material = 1318;
        @DimenRes
        public static final int abc_text_size_display_3_material = 1319;
        @DimenRes
        public static final int abc_text_size_display_4_material = 1320;
        @DimenRes
        public static final int abc_text_size_headline_material = 1321;
   

      /**
       * Numbering resumes at 1596, 275 above abc_text_size_headline_material, and then continues
       * without a gap to 1653. The six-space indentation from here on does not affect the fields.
       */
      @DimenRes
      public static final int mtrl_snackbar_action_text_color_alpha = 1596;
      @DimenRes
      public static final int mtrl_snackbar_background_corner_radius = 1597;
      @DimenRes
      public static final int mtrl_snackbar_background_overlay_color_alpha = 1598;
      @DimenRes
      public static final int mtrl_snackbar_margin = 1599;
      @DimenRes
      public static final int mtrl_snackbar_message_margin_horizontal = 1600;
      @DimenRes
      public static final int mtrl_snackbar_padding_horizontal = 1601;
      @DimenRes
      public static final int mtrl_switch_thumb_elevation = 1602;
      /**
       * The textinput run covers 1603 to 1611. corner_radius_medium precedes corner_radius_small,
       * and stroke_width_default precedes stroke_width_focused, each by name. These dimen
       * constants are separate from TextInputLayout_boxStrokeWidth (4922) and
       * boxStrokeWidthFocused (4923).
       */
      @DimenRes
      public static final int mtrl_textinput_box_corner_radius_medium = 1603;
      @DimenRes
      public static final int mtrl_textinput_box_corner_radius_small = 1604;
      @DimenRes
      public static final int mtrl_textinput_box_label_cutout_padding = 1605;
      @DimenRes
      public static final int mtrl_textinput_box_stroke_width_default = 1606;
      @DimenRes
      public static final int mtrl_textinput_box_stroke_width_focused = 1607;
      @DimenRes
      public static final int mtrl_textinput_counter_margin_start = 1608;
      @DimenRes
      public static final int mtrl_textinput_end_icon_margin_start = 1609;
      @DimenRes
      public static final int mtrl_textinput_outline_box_expanded_padding = 1610;
      @DimenRes
      public static final int mtrl_textinput_start_icon_margin_end = 1611;
      @DimenRes
      public static final int mtrl_toolbar_default_height = 1612;
      /**
       * The mtrl_tooltip entries, 1613 to 1617, keep mixed-case suffixes as they stand: arrowSize,
       * cornerSize, minHeight, minWidth, padding. They are distinct from Tooltip_android_minHeight
       * (5007) and Tooltip_android_minWidth (5008).
       */
      @DimenRes
      public static final int mtrl_tooltip_arrowSize = 1613;
      @DimenRes
      public static final int mtrl_tooltip_cornerSize = 1614;
      @DimenRes
      public static final int mtrl_tooltip_minHeight = 1615;
      @DimenRes
      public static final int mtrl_tooltip_minWidth = 1616;
      @DimenRes
      public static final int mtrl_tooltip_padding = 1617;
      @DimenRes
      public static final int mtrl_transition_shared_axis_slide_distance = 1618;
      /**
       * Fifteen notification dimen entries occupy 1619 to 1633. The drawable class has its own
       * notification run at 1805 to 1815, and color has two notification entries at 1202 and 1203.
       */
      @DimenRes
      public static final int notification_action_icon_size = 1619;
      @DimenRes
      public static final int notification_action_text_size = 1620;
      @DimenRes
      public static final int notification_big_circle_margin = 1621;
      @DimenRes
      public static final int notification_content_margin_start = 1622;
      @DimenRes
      public static final int notification_large_icon_height = 1623;
      @DimenRes
      public static final int notification_large_icon_width = 1624;
      @DimenRes
      public static final int notification_main_column_padding_top = 1625;
      @DimenRes
      public static final int notification_media_narrow_margin = 1626;
      @DimenRes
      public static final int notification_right_icon_size = 1627;
      @DimenRes
      public static final int notification_right_side_padding_top = 1628;
      @DimenRes
      public static final int notification_small_icon_background_padding = 1629;
      @DimenRes
      public static final int notification_small_icon_size_as_large = 1630;
      @DimenRes
      public static final int notification_subtext_size = 1631;
      @DimenRes
      public static final int notification_top_pad = 1632;
      @DimenRes
      public static final int notification_top_pad_large_text = 1633;
      /**
       * The eleven sns dimen entries span 1634 to 1644. The margin names take their values in
       * spelling order, huge 1636, large 1637, medium 1638, medium_small 1639, small 1640,
       * small_tiny 1641, tiny 1642, so nothing in a number reflects the size of the dimension it
       * refers to.
       */
      @DimenRes
      public static final int sns_bottom_sheet_corner_radius = 1634;
      @DimenRes
      public static final int sns_bottom_sheet_top_padding = 1635;
      @DimenRes
      public static final int sns_margin_huge = 1636;
      @DimenRes
      public static final int sns_margin_large = 1637;
      @DimenRes
      public static final int sns_margin_medium = 1638;
      @DimenRes
      public static final int sns_margin_medium_small = 1639;
      @DimenRes
      public static final int sns_margin_small = 1640;
      @DimenRes
      public static final int sns_margin_small_tiny = 1641;
      @DimenRes
      public static final int sns_margin_tiny = 1642;
      @DimenRes
      public static final int sns_min_button_size = 1643;
      @DimenRes
      public static final int sns_normal_button_size = 1644;
      /**
       * test_mtrl_calendar_day_cornerSize (1645) sorts between the sns and tooltip runs. The color
       * class has test_mtrl_calendar_day (1249) and test_mtrl_calendar_day_selected (1250), and
       * drawable has test_custom_background (1859).
       */
      @DimenRes
      public static final int test_mtrl_calendar_day_cornerSize = 1645;
      /**
       * The eight tooltip entries, 1646 to 1653, end the dimen class. tooltip_y_offset_non_touch
       * (1652) precedes tooltip_y_offset_touch (1653) because 'n' sorts before 't'.
       */
      @DimenRes
      public static final int tooltip_corner_radius = 1646;
      @DimenRes
      public static final int tooltip_horizontal_padding = 1647;
      @DimenRes
      public static final int tooltip_margin = 1648;
      @DimenRes
      public static final int tooltip_precise_anchor_extra_offset = 1649;
      @DimenRes
      public static final int tooltip_precise_anchor_threshold = 1650;
      @DimenRes
      public static final int tooltip_vertical_padding = 1651;
      @DimenRes
      public static final int tooltip_y_offset_non_touch = 1652;
      @DimenRes
      public static final int tooltip_y_offset_touch = 1653;
  }

    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1654;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 1655;
        @DrawableRes
        public static final int abc_btn_borderless_material = 1656;
        @DrawableRes
        public static final int abc_btn_check_material = 1657;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 1658;
        /**
         * Numeric suffixes are compared as text, so order matches numeric order only when the
         * suffixes have equal width. abc_btn_check_to_on_mtrl_000 (1659) and _015 (1660), like
         * _00001 (1667) and _00012 (1668) below, are zero-padded to the same width.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1659;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1660;
        @DrawableRes
        public static final int abc_btn_colored_material = 1661;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1662;
        @DrawableRes
        public static final int abc_btn_radio_material = 1663;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 1664;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1665;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1666;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1667;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1668;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 1669;
        @DrawableRes
        public static final int abc_cab_background_top_material = 1670;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1671;
        @DrawableRes
        public static final int abc_control_background_material = 1672;
        @DrawableRes
        public static final int abc_dialog_material_background = 1673;
        @DrawableRes
        public static final int abc_edit_text_material = 1674;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 1675;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1676;
        @DrawableRes
        public static final int abc_ic_clear_material = 1677;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1678;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 1679;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1680;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1681;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 1682;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1683;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1684;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1685;
        @DrawableRes
        public static final int abc_ic_search_api_material = 1686;
        /**
         * The star icons take 1687 to 1692: the three black sizes (16dp, 36dp, 48dp) before the
         * three half_black sizes, because 'b' sorts before 'h'.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 1687;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 1688;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 1689;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1690;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1691;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1692;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 1693;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 1694;
        @DrawableRes
        public static final int abc_item_background_holo_light = 1695;
        @DrawableRes
        public static final int abc_list_divider_material = 1696;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1697;
        @DrawableRes
        public static final int abc_list_focused_holo = 1698;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 1699;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 1700;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 1701;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1702;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1703;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1704;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1705;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 1706;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 1707;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1708;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 1709;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 1710;
        @DrawableRes
        public static final int abc_ratingbar_material = 1711;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 1712;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 1713;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1714;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1715;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 1716;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 1717;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 1718;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 1719;
        @DrawableRes
        public static final int abc_seekbar_track_material = 1720;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 1721;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 1722;
        @DrawableRes
        public static final int abc_switch_thumb_material = 1723;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 1724;
        @DrawableRes
        public static final int abc_tab_indicator_material = 1725;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 1726;
        /**
         * abc_text_cursor_material and the six abc_text_select_handle entries (1727 to 1733)
         * precede abc_textfield (1734 to 1738) because '_' has a lower code than 'f'. The handles
         * go left, middle, right, with dark before light in each pair.
         */
        @DrawableRes
        public static final int abc_text_cursor_material = 1727;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 1728;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 1729;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 1730;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 1731;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 1732;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 1733;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 1734;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 1735;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 1736;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 1737;
        @DrawableRes
        public static final int abc_textfield_search_material = 1738;
        @DrawableRes
        public static final int abc_vector_test = 1739;
        /**
         * avd_hide_password (1740) and avd_show_password (1741) sort between abc and btn.
         * design_ic_visibility, design_ic_visibility_off and design_password_eye appear later at
         * 1773 to 1775.
         */
        @DrawableRes
        public static final int avd_hide_password = 1740;
        @DrawableRes
        public static final int avd_show_password = 1741;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 1742;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1743;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 1744;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1745;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 1746;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 1747;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 1748;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 1749;
        /**
         * cameraview_focus_marker_fill (1750) precedes cameraview_focus_marker_outline (1751)
         * because 'f' sorts before 'o'.
         */
        @DrawableRes
        public static final int cameraview_focus_marker_fill = 1750;
        @DrawableRes
        public static final int cameraview_focus_marker_outline = 1751;
        @DrawableRes
        public static final int common_full_open_on_phone = 1752;
        /**
         * The common_google_signin_btn drawables take nine icon entries (1753 to 1761) and nine
         * text entries (1762 to 1770). The color class also declares
         * common_google_signin_btn_text_dark, at 1058, while here it is 1762. The same simple name
         * in two nested classes is told apart only by the class qualifier.
         */
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 1753;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 1754;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 1755;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal_background = 1756;
        @DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 1757;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 1758;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 1759;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 1760;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 1761;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 1762;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 1763;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 1764;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 1765;
        @DrawableRes
        public static final int common_google_signin_btn_text_disabled = 1766;
        @DrawableRes
        public static final int common_google_signin_btn_text_light = 1767;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 1768;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 1769;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 1770;
        /**
         * The design run (1771 to 1776) ends with design_snackbar_background, which is distinct
         * from color's design_snackbar_background_color at 1106.
         */
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 1771;
        @DrawableRes
        public static final int design_fab_background = 1772;
        @DrawableRes
        public static final int design_ic_visibility = 1773;
        @DrawableRes
        public static final int design_ic_visibility_off = 1774;
        @DrawableRes
        public static final int design_password_eye = 1775;
        @DrawableRes
        public static final int design_snackbar_background = 1776;
        /**
         * googleg_disabled_color_18 (1777) and googleg_standard_color_18 (1778) sort between
         * design and ic because 'g' lies between 'd' and 'i'.
         */
        @DrawableRes
        public static final int googleg_disabled_color_18 = 1777;
        @DrawableRes
        public static final int googleg_standard_color_18 = 1778;
        /**
         * ic_clock_black_24dp (1779) is separate from sns_ic_clock (1832). The ic_mtrl entries run
         * 1781 to 1784.
         */
        @DrawableRes
        public static final int ic_clock_black_24dp = 1779;
        @DrawableRes
        public static final int ic_keyboard_black_24dp = 1780;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 1781;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 1782;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 1783;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 1784;
        /**
         * material_cursor_drawable (1785) leads ten material entries. The keyboard arrows run
         * left, next, previous, right (1789 to 1792), which is spelling order rather than
         * direction pairs.
         */
        @DrawableRes
        public static final int material_cursor_drawable = 1785;
        @DrawableRes
        public static final int material_ic_calendar_black_24dp = 1786;
        @DrawableRes
        public static final int material_ic_clear_black_24dp = 1787;
        @DrawableRes
        public static final int material_ic_edit_black_24dp = 1788;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1789;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 1790;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 1791;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1792;
        @DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 1793;
        @DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 1794;
        /**
         * Nine mtrl drawables span 1795 to 1803. mtrl_popupmenu_background (1801) precedes
         * mtrl_popupmenu_background_dark (1802) by the prefix rule.
         */
        @DrawableRes
        public static final int mtrl_dialog_background = 1795;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 1796;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 1797;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 1798;
        @DrawableRes
        public static final int mtrl_ic_cancel = 1799;
        @DrawableRes
        public static final int mtrl_ic_error = 1800;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 1801;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 1802;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 1803;
        @DrawableRes
        public static final int navigation_empty_icon = 1804;
        /**
         * Eleven notification drawables, 1805 to 1815, precede notify_panel_notification_icon_bg
         * (1816) because 'c' sorts before 'y' after the shared 'notifi'.
         */
        @DrawableRes
        public static final int notification_action_background = 1805;
        @DrawableRes
        public static final int notification_bg = 1806;
        @DrawableRes
        public static final int notification_bg_low = 1807;
        @DrawableRes
        public static final int notification_bg_low_normal = 1808;
        @DrawableRes
        public static final int notification_bg_low_pressed = 1809;
        @DrawableRes
        public static final int notification_bg_normal = 1810;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 1811;
        @DrawableRes
        public static final int notification_icon_background = 1812;
        @DrawableRes
        public static final int notification_template_icon_bg = 1813;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 1814;
        @DrawableRes
        public static final int notification_tile_bg = 1815;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 1816;
        /**
         * The 42 sns drawables span 1817 to 1858 in six name runs: bg (1817 to 1825), gif (1826 to
         * 1828), ic (1829 to 1853), items_divider_medium (1854), list_divider (1855) and selfie
         * (1856 to 1858).
         */
        @DrawableRes
        public static final int sns_bg_bottom_sheet_dialog_fragment = 1817;
        @DrawableRes
        public static final int sns_bg_iddoc_item = 1818;
        @DrawableRes
        public static final int sns_bg_iddoc_warning = 1819;
        @DrawableRes
        public static final int sns_bg_image_button = 1820;
        @DrawableRes
        public static final int sns_bg_progress = 1821;
        @DrawableRes
        public static final int sns_bg_rounded_divider = 1822;
        @DrawableRes
        public static final int sns_bg_rounded_rectangle = 1823;
        @DrawableRes
        public static final int sns_bg_top_rounded_rectangle = 1824;
        @DrawableRes
        public static final int sns_bg_utility_bill = 1825;
        /**
         * The three gif entries sort countdown, done, recording (1826 to 1828), in spelling order.
         */
        @DrawableRes
        public static final int sns_gif_countdown = 1826;
        @DrawableRes
        public static final int sns_gif_done = 1827;
        @DrawableRes
        public static final int sns_gif_recording = 1828;
        @DrawableRes
        public static final int sns_ic_baseline_image = 1829;
        @DrawableRes
        public static final int sns_ic_capture = 1830;
        @DrawableRes
        public static final int sns_ic_chevron_end = 1831;
        @DrawableRes
        public static final int sns_ic_clock = 1832;
        @DrawableRes
        public static final int sns_ic_close = 1833;
        @DrawableRes
        public static final int sns_ic_close_white = 1834;
        @DrawableRes
        public static final int sns_ic_email = 1835;
        @DrawableRes
        public static final int sns_ic_error = 1836;
        @DrawableRes
        public static final int sns_ic_fatal = 1837;
        @DrawableRes
        public static final int sns_ic_fatal_error = 1838;
        /**
         * Seven sns_ic_iddoc entries run 1839 to 1845, from driving_license to warning. They are
         * separate from sns_bg_iddoc_item (1818) and sns_bg_iddoc_warning (1819).
         */
        @DrawableRes
        public static final int sns_ic_iddoc_driving_license = 1839;
        @DrawableRes
        public static final int sns_ic_iddoc_error = 1840;
        @DrawableRes
        public static final int sns_ic_iddoc_id_card = 1841;
        @DrawableRes
        public static final int sns_ic_iddoc_passport = 1842;
        @DrawableRes
        public static final int sns_ic_iddoc_proof_of_address = 1843;
        @DrawableRes
        public static final int sns_ic_iddoc_residence_permit = 1844;
        @DrawableRes
        public static final int sns_ic_iddoc_warning = 1845;
        @DrawableRes
        public static final int sns_ic_rejected = 1846;
        /**
         * rotate_ccw (1847) precedes rotate_cw (1848) because 'c' sorts before 'w' at the position
         * where they differ.
         */
        @DrawableRes
        public static final int sns_ic_rotate_ccw = 1847;
        @DrawableRes
        public static final int sns_ic_rotate_cw = 1848;
        @DrawableRes
        public static final int sns_ic_submitted = 1849;
        @DrawableRes
        public static final int sns_ic_success = 1850;
        /**
         * torch_off (1851) precedes torch_on (1852) because 'f' sorts before 'n', the same rule
         * that orders SwitchCompat_android_textOff before textOn.
         */
        @DrawableRes
        public static final int sns_ic_torch_off = 1851;
        @DrawableRes
        public static final int sns_ic_torch_on = 1852;
        @DrawableRes
        public static final int sns_ic_warning = 1853;
        @DrawableRes
        public static final int sns_items_divider_medium = 1854;
        @DrawableRes
        public static final int sns_list_divider = 1855;
        /**
         * The selfie trio, border, frame and mask, takes 1856 to 1858 in spelling order.
         */
        @DrawableRes
        public static final int sns_selfie_border = 1856;
        @DrawableRes
        public static final int sns_selfie_frame = 1857;
        @DrawableRes
        public static final int sns_selfie_mask = 1858;
        @DrawableRes
        public static final int test_custom_background = 1859;
        /**
         * tooltip_frame_dark (1860) and tooltip_frame_light (1861) close the drawable class.
         */
        @DrawableRes
        public static final int tooltip_frame_dark = 1860;
        @DrawableRes
        public static final int tooltip_frame_light = 1861;
  }

   public static final class color {
      /**
       * The 25 abc colors take 1012 to 1036. abc_search_url_text (1025) precedes its normal,
       * pressed and selected variants by the prefix rule.
       */
      @ColorRes
      public static final int abc_background_cache_hint_selector_material_dark = 1012;
      @ColorRes
      public static final int abc_background_cache_hint_selector_material_light = 1013;
      @ColorRes
      public static final int abc_btn_colored_borderless_text_material = 1014;
      @ColorRes
      public static final int abc_btn_colored_text_material = 1015;
      @ColorRes
      public static final int abc_color_highlight_material = 1016;
      @ColorRes
      public static final int abc_decor_view_status_guard = 1017;
      @ColorRes
      public static final int abc_decor_view_status_guard_light = 1018;
      @ColorRes
      public static final int abc_hint_foreground_material_dark = 1019;
      @ColorRes
      public static final int abc_hint_foreground_material_light = 1020;
      @ColorRes
      public static final int abc_primary_text_disable_only_material_dark = 1021;
      @ColorRes
      public static final int abc_primary_text_disable_only_material_light = 1022;
      @ColorRes
      public static final int abc_primary_text_material_dark = 1023;
      @ColorRes
      public static final int abc_primary_text_material_light = 1024;
      @ColorRes
      public static final int abc_search_url_text = 1025;
      @ColorRes
      public static final int abc_search_url_text_normal = 1026;
      @ColorRes
      public static final int abc_search_url_text_pressed = 1027;
      @ColorRes
      public static final int abc_search_url_text_selected = 1028;
      @ColorRes
      public static final int abc_secondary_text_material_dark = 1029;
      @ColorRes
      public static final int abc_secondary_text_material_light = 1030;
      @ColorRes
      public static final int abc_tint_btn_checkable = 1031;
      @ColorRes
      public static final int abc_tint_default = 1032;
      @ColorRes
      public static final int abc_tint_edittext = 1033;
      @ColorRes
      public static final int abc_tint_seek_thumb = 1034;
      @ColorRes
      public static final int abc_tint_spinner = 1035;
      @ColorRes
      public static final int abc_tint_switch_track = 1036;
      /**
       * accent_material_dark (1037) and accent_material_light (1038) follow the dark-before-light
       * pattern that recurs through the class up to switch_thumb_normal_material_light at 1248.
       */
      @ColorRes
      public static final int accent_material_dark = 1037;
      @ColorRes
      public static final int accent_material_light = 1038;
      @ColorRes
      public static final int androidx_core_ripple_material_light = 1039;
      @ColorRes
      public static final int androidx_core_secondary_text_default_material_light = 1040;
      @ColorRes
      public static final int background_floating_material_dark = 1041;
      @ColorRes
      public static final int background_floating_material_light = 1042;
      @ColorRes
      public static final int background_material_dark = 1043;
      @ColorRes
      public static final int background_material_light = 1044;
      @ColorRes
      public static final int bright_foreground_disabled_material_dark = 1045;
      @ColorRes
      public static final int bright_foreground_disabled_material_light = 1046;
      @ColorRes
      public static final int bright_foreground_inverse_material_dark = 1047;
      @ColorRes
      public static final int bright_foreground_inverse_material_light = 1048;
      @ColorRes
      public static final int bright_foreground_material_dark = 1049;
      @ColorRes
      public static final int bright_foreground_material_light = 1050;
      @ColorRes
      public static final int button_material_dark = 1051;
      @ColorRes
      public static final int button_material_light = 1052;
      /**
       * The four cardview colors run 1053 to 1056. shadow_end_color precedes shadow_start_color
       * because 'e' sorts before 's'.
       */
      @ColorRes
      public static final int cardview_dark_background = 1053;
      @ColorRes
      public static final int cardview_light_background = 1054;
      @ColorRes
      public static final int cardview_shadow_end_color = 1055;
      @ColorRes
      public static final int cardview_shadow_start_color = 1056;
      @ColorRes
      public static final int checkbox_themeable_attribute_color = 1057;
      /**
       * The eleven common_google_signin_btn colors take 1058 to 1068, with dark entries before
       * light and common_google_signin_btn_tint last because 'i' sorts after 'e'.
       */
      @ColorRes
      public static final int common_google_signin_btn_text_dark = 1058;
      @ColorRes
      public static final int common_google_signin_btn_text_dark_default = 1059;
      @ColorRes
      public static final int common_google_signin_btn_text_dark_disabled = 1060;
      @ColorRes
      public static final int common_google_signin_btn_text_dark_focused = 1061;
      @ColorRes
      public static final int common_google_signin_btn_text_dark_pressed = 1062;
      @ColorRes
      public static final int common_google_signin_btn_text_light = 1063;
      @ColorRes
      public static final int common_google_signin_btn_text_light_default = 1064;
      @ColorRes
      public static final int common_google_signin_btn_text_light_disabled = 1065;
      @ColorRes
      public static final int common_google_signin_btn_text_light_focused = 1066;
      @ColorRes
      public static final int common_google_signin_btn_text_light_pressed = 1067;
      @ColorRes
      public static final int common_google_signin_btn_tint = 1068;
      @ColorRes
      public static final int design_bottom_navigation_shadow_color = 1069;
      @ColorRes
      public static final int design_box_stroke_color = 1070;
      /**
       * design_dark_default_color has 13 suffixes (1071 to 1083), and design_default_color repeats
       * the same 13 in the same order (1084 to 1096). Each name in the second run is therefore
       * exactly 13 higher than its twin: design_default_color_surface is 1096 while
       * design_dark_default_color_surface is 1083.
       */
      @ColorRes
      public static final int design_dark_default_color_background = 1071;
      @ColorRes
      public static final int design_dark_default_color_error = 1072;
      @ColorRes
      public static final int design_dark_default_color_on_background = 1073;
      @ColorRes
      public static final int design_dark_default_color_on_error = 1074;
      @ColorRes
      public static final int design_dark_default_color_on_primary = 1075;
      @ColorRes
      public static final int design_dark_default_color_on_secondary = 1076;
      @ColorRes
      public static final int design_dark_default_color_on_surface = 1077;
      @ColorRes
      public static final int design_dark_default_color_primary = 1078;
      @ColorRes
      public static final int design_dark_default_color_primary_dark = 1079;
      @ColorRes
      public static final int design_dark_default_color_primary_variant = 1080;
      @ColorRes
      public static final int design_dark_default_color_secondary = 1081;
      @ColorRes
      public static final int design_dark_default_color_secondary_variant = 1082;
      @ColorRes
      public static final int design_dark_default_color_surface = 1083;
      @ColorRes
      public static final int design_default_color_background = 1084;
      @ColorRes
      public static final int design_default_color_error = 1085;
      @ColorRes
      public static final int design_default_color_on_background = 1086;
      @ColorRes
      public static final int design_default_color_on_error = 1087;
      @ColorRes
      public static final int design_default_color_on_primary = 1088;
      @ColorRes
      public static final int design_default_color_on_secondary = 1089;
      @ColorRes
      public static final int design_default_color_on_surface = 1090;
      @ColorRes
      public static final int design_default_color_primary = 1091;
      @ColorRes
      public static final int design_default_color_primary_dark = 1092;
      @ColorRes
      public static final int design_default_color_primary_variant = 1093;
      @ColorRes
      public static final int design_default_color_secondary = 1094;
      @ColorRes
      public static final int design_default_color_secondary_variant = 1095;
      @ColorRes
      public static final int design_default_color_surface = 1096;
      @ColorRes
      public static final int design_error = 1097;
      /**
       * The seven design_fab colors span 1098 to 1104: shadow end, mid and start, then stroke end
       * and top, each with inner before outer.
       */
      @ColorRes
      public static final int design_fab_shadow_end_color = 1098;
      @ColorRes
      public static final int design_fab_shadow_mid_color = 1099;
      @ColorRes
      public static final int design_fab_shadow_start_color = 1100;
      @ColorRes
      public static final int design_fab_stroke_end_inner_color = 1101;
      @ColorRes
      public static final int design_fab_stroke_end_outer_color = 1102;
      @ColorRes
      public static final int design_fab_stroke_top_inner_color = 1103;
      @ColorRes
      public static final int design_fab_stroke_top_outer_color = 1104;
      @ColorRes
      public static final int design_icon_tint = 1105;
      @ColorRes
      public static final int design_snackbar_background_color = 1106;
      @ColorRes
      public static final int dim_foreground_disabled_material_dark = 1107;
      @ColorRes
      public static final int dim_foreground_disabled_material_light = 1108;
      @ColorRes
      public static final int dim_foreground_material_dark = 1109;
      @ColorRes
      public static final int dim_foreground_material_light = 1110;
      @ColorRes
      public static final int error_color_material_dark = 1111;
      @ColorRes
      public static final int error_color_material_light = 1112;
      @ColorRes
      public static final int foreground_material_dark = 1113;
      @ColorRes
      public static final int foreground_material_light = 1114;
      @ColorRes
      public static final int highlighted_text_material_dark = 1115;
      @ColorRes
      public static final int highlighted_text_material_light = 1116;
      /**
       * material_blue_grey_800, 900 and 950 take 1117 to 1119, where text order happens to agree
       * with numeric order because the suffixes are all three digits long.
       */
      @ColorRes
      public static final int material_blue_grey_800 = 1117;
      @ColorRes
      public static final int material_blue_grey_900 = 1118;
      @ColorRes
      public static final int material_blue_grey_950 = 1119;
      @ColorRes
      public static final int material_cursor_color = 1120;
      @ColorRes
      public static final int material_deep_teal_200 = 1121;
      @ColorRes
      public static final int material_deep_teal_500 = 1122;
      @ColorRes
      public static final int material_grey_100 = 1123;
      @ColorRes
      public static final int material_grey_300 = 1124;
      /**
       * material_grey_50 (1125) comes after material_grey_300 (1124) because the suffixes compare
       * as text: '5' has a higher code than '3'. material_grey_600 then follows at 1126. Numeric
       * suffixes of different widths therefore do not sort numerically.
       */
      @ColorRes
      public static final int material_grey_50 = 1125;
      @ColorRes
      public static final int material_grey_600 = 1126;
      @ColorRes
      public static final int material_grey_800 = 1127;
      @ColorRes
      public static final int material_grey_850 = 1128;
      @ColorRes
      public static final int material_grey_900 = 1129;
      /**
       * The material_on entries (1130 to 1139) group by background, primary and surface, each with
       * disabled, emphasis_high_type and emphasis_medium, and material_on_surface_stroke closes
       * the run.
       */
      @ColorRes
      public static final int material_on_background_disabled = 1130;
      @ColorRes
      public static final int material_on_background_emphasis_high_type = 1131;
      @ColorRes
      public static final int material_on_background_emphasis_medium = 1132;
      @ColorRes
      public static final int material_on_primary_disabled = 1133;
      @ColorRes
      public static final int material_on_primary_emphasis_high_type = 1134;
      @ColorRes
      public static final int material_on_primary_emphasis_medium = 1135;
      @ColorRes
      public static final int material_on_surface_disabled = 1136;
      @ColorRes
      public static final int material_on_surface_emphasis_high_type = 1137;
      @ColorRes
      public static final int material_on_surface_emphasis_medium = 1138;
      @ColorRes
      public static final int material_on_surface_stroke = 1139;
      /**
       * The six material_slider colors (1140 to 1145) are color constants, separate from the
       * Slider styleable group at 4801 to 4822.
       */
      @ColorRes
      public static final int material_slider_active_tick_marks_color = 1140;
      @ColorRes
      public static final int material_slider_active_track_color = 1141;
      @ColorRes
      public static final int material_slider_halo_color = 1142;
      @ColorRes
      public static final int material_slider_inactive_tick_marks_color = 1143;
      @ColorRes
      public static final int material_slider_inactive_track_color = 1144;
      @ColorRes
      public static final int material_slider_thumb_color = 1145;
      /**
       * Five material_timepicker colors take 1146 to 1150; button_background precedes
       * button_stroke and clock_text_color precedes clockface, each by character order.
       */
      @ColorRes
      public static final int material_timepicker_button_background = 1146;
      @ColorRes
      public static final int material_timepicker_button_stroke = 1147;
      @ColorRes
      public static final int material_timepicker_clock_text_color = 1148;
      @ColorRes
      public static final int material_timepicker_clockface = 1149;
      @ColorRes
      public static final int material_timepicker_modebutton_tint = 1150;
      /**
       * The mtrl colors span 51 values, 1151 to 1201, beginning with the bottom_nav entries, where
       * colored_item_tint precedes colored_ripple_color.
       */
      @ColorRes
      public static final int mtrl_bottom_nav_colored_item_tint = 1151;
      @ColorRes
      public static final int mtrl_bottom_nav_colored_ripple_color = 1152;
      @ColorRes
      public static final int mtrl_bottom_nav_item_tint = 1153;
      @ColorRes
      public static final int mtrl_bottom_nav_ripple_color = 1154;
      /**
       * The mtrl_btn run, 1155 to 1162, includes both mtrl_btn_text_btn entries and
       * mtrl_btn_text_color entries; text_btn precedes text_color because 'b' sorts before 'c'.
       */
      @ColorRes
      public static final int mtrl_btn_bg_color_selector = 1155;
      @ColorRes
      public static final int mtrl_btn_ripple_color = 1156;
      @ColorRes
      public static final int mtrl_btn_stroke_color_selector = 1157;
      @ColorRes
      public static final int mtrl_btn_text_btn_bg_color_selector = 1158;
      @ColorRes
      public static final int mtrl_btn_text_btn_ripple_color = 1159;
      @ColorRes
      public static final int mtrl_btn_text_color_disabled = 1160;
      @ColorRes
      public static final int mtrl_btn_text_color_selector = 1161;
      @ColorRes
      public static final int mtrl_btn_transparent_bg_color = 1162;
      @ColorRes
      public static final int mtrl_calendar_item_stroke_color = 1163;
      @ColorRes
      public static final int mtrl_calendar_selected_range = 1164;
      @ColorRes
      public static final int mtrl_card_view_foreground = 1165;
      @ColorRes
      public static final int mtrl_card_view_ripple = 1166;
      @ColorRes
      public static final int mtrl_chip_background_color = 1167;
      @ColorRes
      public static final int mtrl_chip_close_icon_tint = 1168;
      @ColorRes
      public static final int mtrl_chip_surface_color = 1169;
      @ColorRes
      public static final int mtrl_chip_text_color = 1170;
      @ColorRes
      public static final int mtrl_choice_chip_background_color = 1171;
      @ColorRes
      public static final int mtrl_choice_chip_ripple_color = 1172;
      @ColorRes
      public static final int mtrl_choice_chip_text_color = 1173;
      @ColorRes
      public static final int mtrl_error = 1174;
      @ColorRes
      public static final int mtrl_fab_bg_color_selector = 1175;
      @ColorRes
      public static final int mtrl_fab_icon_text_color_selector = 1176;
      @ColorRes
      public static final int mtrl_fab_ripple_color = 1177;
      @ColorRes
      public static final int mtrl_filled_background_color = 1178;
      @ColorRes
      public static final int mtrl_filled_icon_tint = 1179;
      @ColorRes
      public static final int mtrl_filled_stroke_color = 1180;
      @ColorRes
      public static final int mtrl_indicator_text_color = 1181;
      @ColorRes
      public static final int mtrl_navigation_item_background_color = 1182;
      @ColorRes
      public static final int mtrl_navigation_item_icon_tint = 1183;
      @ColorRes
      public static final int mtrl_navigation_item_text_color = 1184;
      @ColorRes
      public static final int mtrl_on_primary_text_btn_text_color_selector = 1185;
      @ColorRes
      public static final int mtrl_on_surface_ripple_color = 1186;
      @ColorRes
      public static final int mtrl_outlined_icon_tint = 1187;
      @ColorRes
      public static final int mtrl_outlined_stroke_color = 1188;
      @ColorRes
      public static final int mtrl_popupmenu_overlay_color = 1189;
      @ColorRes
      public static final int mtrl_scrim_color = 1190;
      @ColorRes
      public static final int mtrl_tabs_colored_ripple_color = 1191;
      @ColorRes
      public static final int mtrl_tabs_icon_color_selector = 1192;
      @ColorRes
      public static final int mtrl_tabs_icon_color_selector_colored = 1193;
      @ColorRes
      public static final int mtrl_tabs_legacy_text_color_selector = 1194;
      @ColorRes
      public static final int mtrl_tabs_ripple_color = 1195;
      @ColorRes
      public static final int mtrl_text_btn_text_color_selector = 1196;
      /**
       * The five mtrl_textinput colors take 1197 to 1201, ordered default, disabled, filled,
       * focused, hovered by spelling.
       */
      @ColorRes
      public static final int mtrl_textinput_default_box_stroke_color = 1197;
      @ColorRes
      public static final int mtrl_textinput_disabled_color = 1198;
      @ColorRes
      public static final int mtrl_textinput_filled_box_default_background_color = 1199;
      @ColorRes
      public static final int mtrl_textinput_focused_box_stroke_color = 1200;
      @ColorRes
      public static final int mtrl_textinput_hovered_box_stroke_color = 1201;
      /**
       * notification_action_color_filter (1202) and notification_icon_bg_color (1203) are the only
       * notification entries in this class.
       */
      @ColorRes
      public static final int notification_action_color_filter = 1202;
      @ColorRes
      public static final int notification_icon_bg_color = 1203;
      /**
       * The eight primary colors span 1204 to 1211. primary_dark_material precedes
       * primary_material, and primary_text_default precedes primary_text_disabled.
       */
      @ColorRes
      public static final int primary_dark_material_dark = 1204;
      @ColorRes
      public static final int primary_dark_material_light = 1205;
      @ColorRes
      public static final int primary_material_dark = 1206;
      @ColorRes
      public static final int primary_material_light = 1207;
      @ColorRes
      public static final int primary_text_default_material_dark = 1208;
      @ColorRes
      public static final int primary_text_default_material_light = 1209;
      @ColorRes
      public static final int primary_text_disabled_material_dark = 1210;
      @ColorRes
      public static final int primary_text_disabled_material_light = 1211;
      @ColorRes
      public static final int radiobutton_themeable_attribute_color = 1212;
      @ColorRes
      public static final int ripple_material_dark = 1213;
      @ColorRes
      public static final int ripple_material_light = 1214;
      @ColorRes
      public static final int secondary_text_default_material_dark = 1215;
      @ColorRes
      public static final int secondary_text_default_material_light = 1216;
      @ColorRes
      public static final int secondary_text_disabled_material_dark = 1217;
      @ColorRes
      public static final int secondary_text_disabled_material_light = 1218;
      /**
       * The 24 sns colors take 1219 to 1242. A base name precedes its numbered variant, sns_black
       * (1219) then sns_black_2 (1220), and sns_grey through sns_grey_8 fill 1228 to 1235.
       */
      @ColorRes
      public static final int sns_black = 1219;
      @ColorRes
      public static final int sns_black_2 = 1220;
      @ColorRes
      public static final int sns_blue = 1221;
      @ColorRes
      public static final int sns_blue_2 = 1222;
      @ColorRes
      public static final int sns_body_text_color = 1223;
      @ColorRes
      public static final int sns_button_text_color = 1224;
      @ColorRes
      public static final int sns_edit_text_box_color = 1225;
      @ColorRes
      public static final int sns_frame_color = 1226;
      @ColorRes
      public static final int sns_green = 1227;
      @ColorRes
      public static final int sns_grey = 1228;
      @ColorRes
      public static final int sns_grey_2 = 1229;
      @ColorRes
      public static final int sns_grey_3 = 1230;
      @ColorRes
      public static final int sns_grey_4 = 1231;
      @ColorRes
      public static final int sns_grey_5 = 1232;
      @ColorRes
      public static final int sns_grey_6 = 1233;
      @ColorRes
      public static final int sns_grey_7 = 1234;
      @ColorRes
      public static final int sns_grey_8 = 1235;
      @ColorRes
      public static final int sns_orange = 1236;
      @ColorRes
      public static final int sns_red = 1237;
      @ColorRes
      public static final int sns_status_bar_color = 1238;
      @ColorRes
      public static final int sns_subtitle_text_color = 1239;
      @ColorRes
      public static final int sns_transparent = 1240;
      @ColorRes
      public static final int sns_white = 1241;
      @ColorRes
      public static final int sns_yellow = 1242;
      /**
       * The six switch_thumb colors run 1243 to 1248, disabled, plain and normal, each with dark
       * before light.
       */
      @ColorRes
      public static final int switch_thumb_disabled_material_dark = 1243;
      @ColorRes
      public static final int switch_thumb_disabled_material_light = 1244;
      @ColorRes
      public static final int switch_thumb_material_dark = 1245;
      @ColorRes
      public static final int switch_thumb_material_light = 1246;
      @ColorRes
      public static final int switch_thumb_normal_material_dark = 1247;
      @ColorRes
      public static final int switch_thumb_normal_material_light = 1248;
      @ColorRes
      public static final int test_mtrl_calendar_day = 1249;
      @ColorRes
      public static final int test_mtrl_calendar_day_selected = 1250;
      /**
       * tooltip_background_dark (1251) and tooltip_background_light (1252) are the last colors;
       * dimen continues at 1253.
       */
      @ColorRes
      public static final int tooltip_background_dark = 1251;
      @ColorRes
      public static final int tooltip_background_light = 1252;
  }
    public static final class attr {
        /**
         * paddingStart (725) precedes paddingTopNoTitle (726) because 'S' has a lower code than
         * 'T'. View_paddingStart is 5043, a different constant.
         */
        @androidx.annotation.AttrRes
        public static final int paddingLeftSystemWindowInsets = 723;
        @androidx.annotation.AttrRes
        public static final int paddingRightSystemWindowInsets = 724;
        @androidx.annotation.AttrRes
        public static final int paddingStart = 725;
        @androidx.annotation.AttrRes
        public static final int paddingTopNoTitle = 726;
        @androidx.annotation.AttrRes
        public static final int panelBackground = 727;
        @androidx.annotation.AttrRes
        public static final int panelMenuListTheme = 728;
        @androidx.annotation.AttrRes
        public static final int panelMenuListWidth = 729;
        @androidx.annotation.AttrRes
        public static final int passwordToggleContentDescription = 730;
        @androidx.annotation.AttrRes
        public static final int passwordToggleDrawable = 731;
        @androidx.annotation.AttrRes
        public static final int passwordToggleEnabled = 732;
        @androidx.annotation.AttrRes
        public static final int passwordToggleTint = 733;
        @androidx.annotation.AttrRes
        public static final int passwordToggleTintMode = 734;
        /**
         * pathMotionArc (735) precedes path_percent (736) because uppercase 'M' has a lower code
         * than '_'. Transition_pathMotionArc is 5031.
         */
        @androidx.annotation.AttrRes
        public static final int pathMotionArc = 735;
        @androidx.annotation.AttrRes
        public static final int path_percent = 736;
        @androidx.annotation.AttrRes
        public static final int percentHeight = 737;
        @androidx.annotation.AttrRes
        public static final int percentWidth = 738;
        @androidx.annotation.AttrRes
        public static final int percentX = 739;
        @androidx.annotation.AttrRes
        public static final int percentY = 740;
        @androidx.annotation.AttrRes
        public static final int perpendicularPath_percent = 741;
        @androidx.annotation.AttrRes
        public static final int pivotAnchor = 742;
        /**
         * placeholder_emptyVisibility (746) comes after placeholderTextColor (745) because '_' has
         * a higher code than 'T'.
         */
        @androidx.annotation.AttrRes
        public static final int placeholderText = 743;
        @androidx.annotation.AttrRes
        public static final int placeholderTextAppearance = 744;
        @androidx.annotation.AttrRes
        public static final int placeholderTextColor = 745;
        @androidx.annotation.AttrRes
        public static final int placeholder_emptyVisibility = 746;
        @androidx.annotation.AttrRes
        public static final int popupMenuBackground = 747;
        @androidx.annotation.AttrRes
        public static final int popupMenuStyle = 748;
        @androidx.annotation.AttrRes
        public static final int popupTheme = 749;
        @androidx.annotation.AttrRes
        public static final int popupWindowStyle = 750;
        @androidx.annotation.AttrRes
        public static final int prefixText = 751;
        @androidx.annotation.AttrRes
        public static final int prefixTextAppearance = 752;
        @androidx.annotation.AttrRes
        public static final int prefixTextColor = 753;
        @androidx.annotation.AttrRes
        public static final int preserveIconSpacing = 754;
        @androidx.annotation.AttrRes
        public static final int pressedTranslationZ = 755;
        @androidx.annotation.AttrRes
        public static final int progressBarPadding = 756;
        @androidx.annotation.AttrRes
        public static final int progressBarStyle = 757;
        /**
         * queryBackground (758) and queryHint (759) pair with SearchView's 4770 and 4771.
         */
        @androidx.annotation.AttrRes
        public static final int queryBackground = 758;
        @androidx.annotation.AttrRes
        public static final int queryHint = 759;
        @androidx.annotation.AttrRes
        public static final int radioButtonStyle = 760;
        @androidx.annotation.AttrRes
        public static final int rangeFillColor = 761;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyle = 762;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 763;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyleSmall = 764;
        @androidx.annotation.AttrRes
        public static final int recyclerViewStyle = 765;
        /**
         * The four region entries take 766 to 769, heightLessThan, heightMoreThan, widthLessThan
         * and widthMoreThan, and pair with Variant's 5036 to 5039.
         */
        @androidx.annotation.AttrRes
        public static final int region_heightLessThan = 766;
        @androidx.annotation.AttrRes
        public static final int region_heightMoreThan = 767;
        @androidx.annotation.AttrRes
        public static final int region_widthLessThan = 768;
        @androidx.annotation.AttrRes
        public static final int region_widthMoreThan = 769;
        @androidx.annotation.AttrRes
        public static final int reverseLayout = 770;
        @androidx.annotation.AttrRes
        public static final int rippleColor = 771;
        @androidx.annotation.AttrRes
        public static final int round = 772;
        @androidx.annotation.AttrRes
        public static final int roundPercent = 773;
        @androidx.annotation.AttrRes
        public static final int saturation = 774;
        @androidx.annotation.AttrRes
        public static final int scopeUris = 775;
        @androidx.annotation.AttrRes
        public static final int scrimAnimationDuration = 776;
        @androidx.annotation.AttrRes
        public static final int scrimBackground = 777;
        @androidx.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 778;
        @androidx.annotation.AttrRes
        public static final int searchHintIcon = 779;
        @androidx.annotation.AttrRes
        public static final int searchIcon = 780;
        @androidx.annotation.AttrRes
        public static final int searchViewStyle = 781;
        @androidx.annotation.AttrRes
        public static final int seekBarStyle = 782;
        @androidx.annotation.AttrRes
        public static final int selectableItemBackground = 783;
        @androidx.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 784;
        @androidx.annotation.AttrRes
        public static final int selectionRequired = 785;
        @androidx.annotation.AttrRes
        public static final int selectorSize = 786;
        /**
         * The shapeAppearance run spans 787 to 791: the base name, then LargeComponent,
         * MediumComponent, Overlay and SmallComponent, since 'L' < 'M' < 'O' < 'S'.
         */
        @androidx.annotation.AttrRes
        public static final int shapeAppearance = 787;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceLargeComponent = 788;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceMediumComponent = 789;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceOverlay = 790;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceSmallComponent = 791;
        /**
         * The eight show entries take 792 to 799. showAsAction (793) sits between
         * showAnimationBehavior and showDelay because 's' sorts after 'n' and before 'D' only
         * within its own position.
         */
        @androidx.annotation.AttrRes
        public static final int showAnimationBehavior = 792;
        @androidx.annotation.AttrRes
        public static final int showAsAction = 793;
        @androidx.annotation.AttrRes
        public static final int showDelay = 794;
        @androidx.annotation.AttrRes
        public static final int showDividers = 795;
        @androidx.annotation.AttrRes
        public static final int showMotionSpec = 796;
        @androidx.annotation.AttrRes
        public static final int showPaths = 797;
        @androidx.annotation.AttrRes
        public static final int showText = 798;
        @androidx.annotation.AttrRes
        public static final int showTitle = 799;
        @androidx.annotation.AttrRes
        public static final int shrinkMotionSpec = 800;
        @androidx.annotation.AttrRes
        public static final int singleChoiceItemLayout = 801;
        @androidx.annotation.AttrRes
        public static final int singleLine = 802;
        @androidx.annotation.AttrRes
        public static final int singleSelection = 803;
        @androidx.annotation.AttrRes
        public static final int sizePercent = 804;
        @androidx.annotation.AttrRes
        public static final int sliderStyle = 805;
        @androidx.annotation.AttrRes
        public static final int snackbarButtonStyle = 806;
        @androidx.annotation.AttrRes
        public static final int snackbarStyle = 807;
        @androidx.annotation.AttrRes
        public static final int snackbarTextViewStyle = 808;
        /**
         * The seven snsFrame entries take 809 to 815 and sort before the sns_ entries because 'F'
         * has a lower code than '_'. The padding sides run Bottom, Left, Right, Top.
         */
        @androidx.annotation.AttrRes
        public static final int snsFrameDrawable = 809;
        @androidx.annotation.AttrRes
        public static final int snsFrameFillColor = 810;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingBottom = 811;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingLeft = 812;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingRight = 813;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingTop = 814;
        @androidx.annotation.AttrRes
        public static final int snsFrameViewStyle = 815;
        /**
         * Within the eight sns_ entries (816 to 823), the names starting with capitals come first,
         * RotationImageViewStyle and the four SNS styles (816 to 820). The applicantDataField
         * styles follow (821 to 823) because uppercase letters sort before lowercase ones.
         */
        @androidx.annotation.AttrRes
        public static final int sns_RotationImageViewStyle = 816;
        @androidx.annotation.AttrRes
        public static final int sns_SNSAutoCompleteTextViewStyle = 817;
        @androidx.annotation.AttrRes
        public static final int sns_SNSBodyTextViewStyle = 818;
        @androidx.annotation.AttrRes
        public static final int sns_SNSSubtitleTextViewStyle = 819;
        @androidx.annotation.AttrRes
        public static final int sns_SNSTitleTextViewStyle = 820;
        @androidx.annotation.AttrRes
        public static final int sns_applicantDataFieldEditStyle = 821;
        @androidx.annotation.AttrRes
        public static final int sns_applicantDataFieldLabelStyle = 822;
        @androidx.annotation.AttrRes
        public static final int sns_applicantDataFieldViewStyle = 823;
        @androidx.annotation.AttrRes
        public static final int spanCount = 824;
        @androidx.annotation.AttrRes
        public static final int spinBars = 825;
        @androidx.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 826;
        @androidx.annotation.AttrRes
        public static final int spinnerStyle = 827;
        @androidx.annotation.AttrRes
        public static final int splitTrack = 828;
        @androidx.annotation.AttrRes
        public static final int srcCompat = 829;
        @androidx.annotation.AttrRes
        public static final int stackFromEnd = 830;
        @androidx.annotation.AttrRes
        public static final int staggered = 831;
        @androidx.annotation.AttrRes
        public static final int startIconCheckable = 832;
        @androidx.annotation.AttrRes
        public static final int startIconContentDescription = 833;
        @androidx.annotation.AttrRes
        public static final int startIconDrawable = 834;
        @androidx.annotation.AttrRes
        public static final int startIconTint = 835;
        @androidx.annotation.AttrRes
        public static final int startIconTintMode = 836;
        /**
         * The six state entries take 837 to 842. state_dragged (840) lies between
         * state_collapsible and state_liftable by spelling.
         */
        @androidx.annotation.AttrRes
        public static final int state_above_anchor = 837;
        @androidx.annotation.AttrRes
        public static final int state_collapsed = 838;
        @androidx.annotation.AttrRes
        public static final int state_collapsible = 839;
        @androidx.annotation.AttrRes
        public static final int state_dragged = 840;
        @androidx.annotation.AttrRes
        public static final int state_liftable = 841;
        @androidx.annotation.AttrRes
        public static final int state_lifted = 842;
        /**
         * statusBarBackground, statusBarForeground and statusBarScrim take 843 to 845. state
         * precedes status because 'e' sorts before 'u'.
         */
        @androidx.annotation.AttrRes
        public static final int statusBarBackground = 843;
        @androidx.annotation.AttrRes
        public static final int statusBarForeground = 844;
        @androidx.annotation.AttrRes
        public static final int statusBarScrim = 845;
        @androidx.annotation.AttrRes
        public static final int strokeColor = 846;
        @androidx.annotation.AttrRes
        public static final int strokeWidth = 847;
        @androidx.annotation.AttrRes
        public static final int subMenuArrow = 848;
        @androidx.annotation.AttrRes
        public static final int submitBackground = 849;
        @androidx.annotation.AttrRes
        public static final int subtitle = 850;
        @androidx.annotation.AttrRes
        public static final int subtitleTextAppearance = 851;
        @androidx.annotation.AttrRes
        public static final int subtitleTextColor = 852;
        @androidx.annotation.AttrRes
        public static final int subtitleTextStyle = 853;
        @androidx.annotation.AttrRes
        public static final int suffixText = 854;
        @androidx.annotation.AttrRes
        public static final int suffixTextAppearance = 855;
        @androidx.annotation.AttrRes
        public static final int suffixTextColor = 856;
        @androidx.annotation.AttrRes
        public static final int suggestionRowLayout = 857;
        @androidx.annotation.AttrRes
        public static final int switchMinWidth = 858;
        @androidx.annotation.AttrRes
        public static final int switchPadding = 859;
        @androidx.annotation.AttrRes
        public static final int switchStyle = 860;
        @androidx.annotation.AttrRes
        public static final int switchTextAppearance = 861;
        @androidx.annotation.AttrRes
        public static final int tabBackground = 862;
        @androidx.annotation.AttrRes
        public static final int tabContentStart = 863;
        @androidx.annotation.AttrRes
        public static final int tabGravity = 864;
        @androidx.annotation.AttrRes
        public static final int tabIconTint = 865;
        @androidx.annotation.AttrRes
        public static final int tabIconTintMode = 866;
        @androidx.annotation.AttrRes
        public static final int tabIndicator = 867;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 868;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorAnimationMode = 869;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorColor = 870;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 871;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorGravity = 872;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorHeight = 873;
        @androidx.annotation.AttrRes
        public static final int tabInlineLabel = 874;
        @androidx.annotation.AttrRes
        public static final int tabMaxWidth = 875;
        @androidx.annotation.AttrRes
        public static final int tabMinWidth = 876;
        @androidx.annotation.AttrRes
        public static final int tabMode = 877;
        @androidx.annotation.AttrRes
        public static final int tabPadding = 878;
        @androidx.annotation.AttrRes
        public static final int tabPaddingBottom = 879;
        @androidx.annotation.AttrRes
        public static final int tabPaddingEnd = 880;
        @androidx.annotation.AttrRes
        public static final int tabPaddingStart = 881;
        @androidx.annotation.AttrRes
        public static final int tabPaddingTop = 882;
        @androidx.annotation.AttrRes
        public static final int tabRippleColor = 883;
        @androidx.annotation.AttrRes
        public static final int tabSelectedTextColor = 884;
        /**
         * tabStyle at 885 is the tab name in attr with no TabLayout partner, which is why the
         * difference between the two classes' tab values changes after it.
         */
        @androidx.annotation.AttrRes
        public static final int tabStyle = 885;
        @androidx.annotation.AttrRes
        public static final int tabTextAppearance = 886;
        @androidx.annotation.AttrRes
        public static final int tabTextColor = 887;
        @androidx.annotation.AttrRes
        public static final int tabUnboundedRipple = 888;
        @androidx.annotation.AttrRes
        public static final int targetId = 889;
        @androidx.annotation.AttrRes
        public static final int telltales_tailColor = 890;
        @androidx.annotation.AttrRes
        public static final int telltales_tailScale = 891;
        @androidx.annotation.AttrRes
        public static final int telltales_velocityMode = 892;
        @androidx.annotation.AttrRes
        public static final int textAllCaps = 893;
        /**
         * The 22 textAppearance entries span 894 to 915. Headline1 to Headline6 are consecutive
         * (898 to 903). Subtitle1 and Subtitle2 close the run after SmallPopupMenu, since 'm'
         * sorts before 'u'.
         */
        @androidx.annotation.AttrRes
        public static final int textAppearanceBody1 = 894;
        @androidx.annotation.AttrRes
        public static final int textAppearanceBody2 = 895;
        @androidx.annotation.AttrRes
        public static final int textAppearanceButton = 896;
        @androidx.annotation.AttrRes
        public static final int textAppearanceCaption = 897;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline1 = 898;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline2 = 899;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline3 = 900;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline4 = 901;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline5 = 902;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline6 = 903;
        @androidx.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 904;
        @androidx.annotation.AttrRes
        public static final int textAppearanceLineHeightEnabled = 905;
        @androidx.annotation.AttrRes
        public static final int textAppearanceListItem = 906;
        @androidx.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 907;
        @androidx.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 908;
        @androidx.annotation.AttrRes
        public static final int textAppearanceOverline = 909;
        @androidx.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 910;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 911;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 912;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 913;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSubtitle1 = 914;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSubtitle2 = 915;
        @androidx.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 916;
        @androidx.annotation.AttrRes
        public static final int textColorSearchUrl = 917;
        @androidx.annotation.AttrRes
        public static final int textEndPadding = 918;
        @androidx.annotation.AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 919;
        @androidx.annotation.AttrRes
        public static final int textInputStyle = 920;
        @androidx.annotation.AttrRes
        public static final int textLocale = 921;
        @androidx.annotation.AttrRes
        public static final int textStartPadding = 922;
        /**
         * theme (923) precedes themeLineHeight (924) by the prefix rule; View_theme is the
         * separate constant 5044.
         */
        @androidx.annotation.AttrRes
        public static final int theme = 923;
        @androidx.annotation.AttrRes
        public static final int themeLineHeight = 924;
        @androidx.annotation.AttrRes
        public static final int thickness = 925;
        /**
         * The eight thumb entries take 926 to 933 and pair with Slider's thumb names and
         * SwitchCompat's thumbTextPadding, thumbTint and thumbTintMode, all at styleable numbers.
         */
        @androidx.annotation.AttrRes
        public static final int thumbColor = 926;
        @androidx.annotation.AttrRes
        public static final int thumbElevation = 927;
        @androidx.annotation.AttrRes
        public static final int thumbRadius = 928;
        @androidx.annotation.AttrRes
        public static final int thumbStrokeColor = 929;
        @androidx.annotation.AttrRes
        public static final int thumbStrokeWidth = 930;
        @androidx.annotation.AttrRes
        public static final int thumbTextPadding = 931;
        @androidx.annotation.AttrRes
        public static final int thumbTint = 932;
        @androidx.annotation.AttrRes
        public static final int thumbTintMode = 933;
        /**
         * The tick run, 934 to 940, places tickColor, tickColorActive and tickColorInactive before
         * tickMark and its tint pair, and tickVisible last.
         */
        @androidx.annotation.AttrRes
        public static final int tickColor = 934;
        @androidx.annotation.AttrRes
        public static final int tickColorActive = 935;
        @androidx.annotation.AttrRes
        public static final int tickColorInactive = 936;
        @androidx.annotation.AttrRes
        public static final int tickMark = 937;
        @androidx.annotation.AttrRes
        public static final int tickMarkTint = 938;
        @androidx.annotation.AttrRes
        public static final int tickMarkTintMode = 939;
        @androidx.annotation.AttrRes
        public static final int tickVisible = 940;
        @androidx.annotation.AttrRes
        public static final int tint = 941;
        @androidx.annotation.AttrRes
        public static final int tintMode = 942;
        /**
         * The title entries run 943 to 953, from title and titleEnabled through the six margins to
         * titleTextAppearance, titleTextColor and titleTextStyle.
         */
        @androidx.annotation.AttrRes
        public static final int title = 943;
        @androidx.annotation.AttrRes
        public static final int titleEnabled = 944;
        @androidx.annotation.AttrRes
        public static final int titleMargin = 945;
        @androidx.annotation.AttrRes
        public static final int titleMarginBottom = 946;
        @androidx.annotation.AttrRes
        public static final int titleMarginEnd = 947;
        @androidx.annotation.AttrRes
        public static final int titleMarginStart = 948;
        @androidx.annotation.AttrRes
        public static final int titleMarginTop = 949;
        @androidx.annotation.AttrRes
        public static final int titleMargins = 950;
        @androidx.annotation.AttrRes
        public static final int titleTextAppearance = 951;
        @androidx.annotation.AttrRes
        public static final int titleTextColor = 952;
        @androidx.annotation.AttrRes
        public static final int titleTextStyle = 953;
        @androidx.annotation.AttrRes
        public static final int toolbarId = 954;
        @androidx.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 955;
        @androidx.annotation.AttrRes
        public static final int toolbarStyle = 956;
        @androidx.annotation.AttrRes
        public static final int tooltipForegroundColor = 957;
        @androidx.annotation.AttrRes
        public static final int tooltipFrameBackground = 958;
        @androidx.annotation.AttrRes
        public static final int tooltipStyle = 959;
        @androidx.annotation.AttrRes
        public static final int tooltipText = 960;
        @androidx.annotation.AttrRes
        public static final int touchAnchorId = 961;
        @androidx.annotation.AttrRes
        public static final int touchAnchorSide = 962;
        @androidx.annotation.AttrRes
        public static final int touchRegionId = 963;
        /**
         * The nine track entries take 964 to 972, with track first by the prefix rule and
         * trackTint and trackTintMode last.
         */
        @androidx.annotation.AttrRes
        public static final int track = 964;
        @androidx.annotation.AttrRes
        public static final int trackColor = 965;
        @androidx.annotation.AttrRes
        public static final int trackColorActive = 966;
        @androidx.annotation.AttrRes
        public static final int trackColorInactive = 967;
        @androidx.annotation.AttrRes
        public static final int trackCornerRadius = 968;
        @androidx.annotation.AttrRes
        public static final int trackHeight = 969;
        @androidx.annotation.AttrRes
        public static final int trackThickness = 970;
        @androidx.annotation.AttrRes
        public static final int trackTint = 971;
        @androidx.annotation.AttrRes
        public static final int trackTintMode = 972;
        /**
         * The five transition entries take 973 to 977. transitionDisable (973) and transitionFlags
         * (975) pair with Transition's 5033 and 5034.
         */
        @androidx.annotation.AttrRes
        public static final int transitionDisable = 973;
        @androidx.annotation.AttrRes
        public static final int transitionEasing = 974;
        @androidx.annotation.AttrRes
        public static final int transitionFlags = 975;
        @androidx.annotation.AttrRes
        public static final int transitionPathRotate = 976;
        @androidx.annotation.AttrRes
        public static final int transitionShapeAppearance = 977;
        /**
         * triggerId, triggerReceiver and triggerSlack take 978 to 980, then ttcIndex (981), since
         * 'r' sorts before 't' in the second letter.
         */
        @androidx.annotation.AttrRes
        public static final int triggerId = 978;
        @androidx.annotation.AttrRes
        public static final int triggerReceiver = 979;
        @androidx.annotation.AttrRes
        public static final int triggerSlack = 980;
        @androidx.annotation.AttrRes
        public static final int ttcIndex = 981;
        @androidx.annotation.AttrRes
        public static final int useCompatPadding = 982;
        @androidx.annotation.AttrRes
        public static final int useMaterialThemeColors = 983;
        @androidx.annotation.AttrRes
        public static final int values = 984;
        @androidx.annotation.AttrRes
        public static final int verticalOffset = 985;
        @androidx.annotation.AttrRes
        public static final int viewInflaterClass = 986;
        @androidx.annotation.AttrRes
        public static final int visibilityMode = 987;
        @androidx.annotation.AttrRes
        public static final int voiceIcon = 988;
        @androidx.annotation.AttrRes
        public static final int warmth = 989;
        /**
         * The five wave entries take 990 to 994, Decay, Offset, Period, Shape and VariesBy, in
         * spelling order.
         */
        @androidx.annotation.AttrRes
        public static final int waveDecay = 990;
        @androidx.annotation.AttrRes
        public static final int waveOffset = 991;
        @androidx.annotation.AttrRes
        public static final int wavePeriod = 992;
        @androidx.annotation.AttrRes
        public static final int waveShape = 993;
        @androidx.annotation.AttrRes
        public static final int waveVariesBy = 994;
        /**
         * windowActionBar (995) precedes windowActionBarOverlay (996) by the prefix rule, and the
         * Fixed sizes (998 to 1001) precede the MinWidth sizes (1002, 1003) because 'F' sorts
         * before 'M'.
         */
        @androidx.annotation.AttrRes
        public static final int windowActionBar = 995;
        @androidx.annotation.AttrRes
        public static final int windowActionBarOverlay = 996;
        @androidx.annotation.AttrRes
        public static final int windowActionModeOverlay = 997;
        @androidx.annotation.AttrRes
        public static final int windowFixedHeightMajor = 998;
        @androidx.annotation.AttrRes
        public static final int windowFixedHeightMinor = 999;
        @androidx.annotation.AttrRes
        public static final int windowFixedWidthMajor = 1000;
        @androidx.annotation.AttrRes
        public static final int windowFixedWidthMinor = 1001;
        @androidx.annotation.AttrRes
        public static final int windowMinWidthMajor = 1002;
        @androidx.annotation.AttrRes
        public static final int windowMinWidthMinor = 1003;
        @androidx.annotation.AttrRes
        public static final int windowNoTitle = 1004;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle take 1005 to 1007, the last attr values.
         */
        @androidx.annotation.AttrRes
        public static final int yearSelectedStyle = 1005;
        @androidx.annotation.AttrRes
        public static final int yearStyle = 1006;
        @androidx.annotation.AttrRes
        public static final int yearTodayStyle = 1007;
  }

    public static final class anim {
        @androidx.annotation.AnimRes
        public static final int abc_fade_in = 1;
        @androidx.annotation.AnimRes
        public static final int abc_fade_out = 2;
        @androidx.annotation.AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @androidx.annotation.AnimRes
        public static final int abc_popup_enter = 4;
        @androidx.annotation.AnimRes
        public static final int abc_popup_exit = 5;
        @androidx.annotation.AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @androidx.annotation.AnimRes
        public static final int abc_slide_in_bottom = 7;
        @androidx.annotation.AnimRes
        public static final int abc_slide_in_top = 8;
        @androidx.annotation.AnimRes
        public static final int abc_slide_out_bottom = 9;
        @androidx.annotation.AnimRes
        public static final int abc_slide_out_top = 10;
        @androidx.annotation.AnimRes
        public static final int abc_tooltip_enter = 11;
        @androidx.annotation.AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * The six btn_checkbox entries take 13 to 18: the three to_checked names before the three
         * to_unchecked names, because 'c' sorts before 'u'.
         */
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        /**
         * The six btn_radio entries take 19 to 24: to_off before to_on, because 'f' sorts before
         * 'n'.
         */
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * design_bottom_sheet_slide_in (25) and slide_out (26) precede design_snackbar_in (27) and
         * design_snackbar_out (28).
         */
        @androidx.annotation.AnimRes
        public static final int design_bottom_sheet_slide_in = 25;
        @androidx.annotation.AnimRes
        public static final int design_bottom_sheet_slide_out = 26;
        @androidx.annotation.AnimRes
        public static final int design_snackbar_in = 27;
        @androidx.annotation.AnimRes
        public static final int design_snackbar_out = 28;
        /**
         * The seven fragment entries take 29 to 35. fast_out_extra_slow_in (33) sorts after
         * fade_enter and fade_exit because 'd' precedes 's' after 'fa'.
         */
        @androidx.annotation.AnimRes
        public static final int fragment_close_enter = 29;
        @androidx.annotation.AnimRes
        public static final int fragment_close_exit = 30;
        @androidx.annotation.AnimRes
        public static final int fragment_fade_enter = 31;
        @androidx.annotation.AnimRes
        public static final int fragment_fade_exit = 32;
        @androidx.annotation.AnimRes
        public static final int fragment_fast_out_extra_slow_in = 33;
        @androidx.annotation.AnimRes
        public static final int fragment_open_enter = 34;
        @androidx.annotation.AnimRes
        public static final int fragment_open_exit = 35;
        /**
         * The mtrl entries take 36 to 38. mtrl_card_lowers_interpolator at 38 is the highest anim
         * value; the next number used in R2 is attr's 723.
         */
        @androidx.annotation.AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 36;
        @androidx.annotation.AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 37;
        @androidx.annotation.AnimRes
        public static final int mtrl_card_lowers_interpolator = 38;
  }
}
