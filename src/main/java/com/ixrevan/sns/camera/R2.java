/*
 * Holds integer resource constants for the camera package, split into eight nested final classes
 * by resource kind: styleable entries, styles, plurals, strings, colors, dimensions, attributes
 * and booleans. Every member is a public static final int set from a literal, so no member depends
 * on another, on initialization order or on shared mutable state, and there are no methods to
 * call. Each field carries the androidx resource annotation that matches its class, which lets
 * lint flag an int of one kind passed where another kind is expected; the annotation does not
 * change the value. Because every value is a compile-time constant, the compiler copies it into
 * each class that reads it. A changed value therefore reaches callers only when they are
 * recompiled, and any of these names may be used in annotation arguments and switch case labels.
 */
package com.ixrevan.sns.camera;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * The class is final and declares no constructor, so it gets the implicit public one, but it has
 * no instance fields or methods. Every use goes through a nested class, as in
 * R2.string.sns_alert_action_ok. Keeping each resource kind in its own class lets the same simple
 * name exist in two kinds without a clash, and the caller's choice of class picks the kind. Values
 * are literals, so adding a constant never renumbers existing ones; each new entry needs a value
 * chosen by hand that no neighbour already uses.
 */
public final class R2 {

    /**
     * This is the largest group, with values from 3477 up to 5024 pairing an owner prefix with an
     * attribute suffix. Declaration order follows the names and, in several places, not the
     * values, so you cannot find a value by scanning for its numeric neighbours; search by name
     * instead. The indentation changes more than once further down, but every line stays inside
     * this class up to the single closing brace after ViewStubCompat_android_layout. Nothing here
     * is tied to any array.
     */
    public static final class styleable {
        /**
         * This entry is declared first, yet its value of 3506 is one past the end of the ActionBar
         * run, which ends with ActionBar_titleTextStyle at 3505. When an ActionBar entry is added
         * below, 3506 is already taken, even though it sits above that block in the source.
         */
        @StyleableRes public static final int ActionBarLayout_android_layout_gravity = 3506;
        /**
         * The ActionBar entries take 3477 through 3505, which is twenty-nine consecutive values in
         * the same order as their suffixes, from background to titleTextStyle. Owners that reuse a
         * suffix get their own value: ActionMode_background is 3508, not 3477, so the two
         * constants cannot be swapped for each other.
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
        /**
         * Several owners declare an elevation entry, and each has a distinct value: 3489 here,
         * AppBarLayout_elevation at 3539, BottomAppBar_elevation at 3728,
         * FloatingActionButton_elevation at 4274 and SnackbarLayout_elevation at 4805. Read the
         * one whose prefix matches the component whose attributes are being read.
         */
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
         * This is the only entry for its owner, at 3507, placed between the ActionBarLayout value
         * of 3506 and the ActionMode run that starts at 3508.
         * ConstraintLayout_Layout_android_minWidth (4035) and Layout_minWidth (4487) end with
         * similar names but are separate constants.
         */
        @StyleableRes public static final int ActionMenuItemView_android_minWidth = 3507;
        /**
         * The ActionMode entries run from 3508 to 3513. Five of them repeat ActionBar suffixes
         * under new values. For example, ActionBar_height is 3490 while ActionMode_height is 3511,
         * and ActionBar_titleTextStyle is 3505 while ActionMode_titleTextStyle is 3513.
         */
        @StyleableRes public static final int ActionMode_background = 3508;
        @StyleableRes public static final int ActionMode_backgroundSplit = 3509;
        @StyleableRes public static final int ActionMode_closeItemLayout = 3510;
        @StyleableRes public static final int ActionMode_height = 3511;
        @StyleableRes public static final int ActionMode_subtitleTextStyle = 3512;
        @StyleableRes public static final int ActionMode_titleTextStyle = 3513;
        /**
         * These two entries take 3514 and 3515, bridging the ActionMode and AlertDialog runs.
         */
        @StyleableRes public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3514;
        @StyleableRes public static final int ActivityChooserView_initialActivityCount = 3515;
        /**
         * The AlertDialog entries take 3516 to 3523. The android_-prefixed layout entry comes
         * first here, because its spelled-out name sorts ahead of buttonIconDimen. The same
         * ordering by spelling places android_ entries in the middle of other blocks, such as
         * AppCompatTheme.
         */
        @StyleableRes public static final int AlertDialog_android_layout = 3516;
        @StyleableRes public static final int AlertDialog_buttonIconDimen = 3517;
        @StyleableRes public static final int AlertDialog_buttonPanelSideLayout = 3518;
        @StyleableRes public static final int AlertDialog_listItemLayout = 3519;
        @StyleableRes public static final int AlertDialog_listLayout = 3520;
        @StyleableRes public static final int AlertDialog_multiChoiceItemLayout = 3521;
        @StyleableRes public static final int AlertDialog_showTitle = 3522;
        @StyleableRes public static final int AlertDialog_singleChoiceItemLayout = 3523;
        /**
         * The six AnimatedStateListDrawableCompat entries take 3524 to 3529. StateListDrawable
         * repeats the same six suffixes much later, from 4814 to 4819: constantSize is 3524 here
         * and 4814 there. The two sets cannot be exchanged.
         */
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_constantSize = 3524;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_dither = 3525;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3526;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3527;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3528;
        @StyleableRes public static final int AnimatedStateListDrawableCompat_android_visible = 3529;
        /**
         * The Item entries take 3530 and 3531, and the Transition entries follow at 3532 to 3535.
         * Both continue the run directly after the Compat block.
         */
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_drawable = 3530;
        @StyleableRes public static final int AnimatedStateListDrawableItem_android_id = 3531;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_drawable = 3532;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_fromId = 3533;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_reversible = 3534;
        @StyleableRes public static final int AnimatedStateListDrawableTransition_android_toId = 3535;
        /**
         * These four state entries are declared ahead of the AppBarLayout entries but numbered
         * after them, at 3544 to 3547. The base AppBarLayout run is 3536 (android_background) to
         * 3543 (statusBarForeground), and AppBarLayout_Layout then continues at 3548.
         */
        @StyleableRes public static final int AppBarLayoutStates_state_collapsed = 3544;
        @StyleableRes public static final int AppBarLayoutStates_state_collapsible = 3545;
        @StyleableRes public static final int AppBarLayoutStates_state_liftable = 3546;
        @StyleableRes public static final int AppBarLayoutStates_state_lifted = 3547;
        @StyleableRes public static final int AppBarLayout_android_background = 3536;
        @StyleableRes public static final int AppBarLayout_android_keyboardNavigationCluster = 3537;
        @StyleableRes public static final int AppBarLayout_android_touchscreenBlocksFocus = 3538;
        @StyleableRes public static final int AppBarLayout_elevation = 3539;
        @StyleableRes public static final int AppBarLayout_expanded = 3540;
        @StyleableRes public static final int AppBarLayout_liftOnScroll = 3541;
        @StyleableRes public static final int AppBarLayout_liftOnScrollTargetViewId = 3542;
        @StyleableRes public static final int AppBarLayout_statusBarForeground = 3543;
        /**
         * This is a two-entry layout block at 3548 and 3549, following the AppBarLayoutStates
         * values, not the base AppBarLayout entries it is declared beside.
         */
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollFlags = 3548;
        @StyleableRes public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3549;
        /**
         * AppCompatImageView takes 3550 to 3553. The android_src entry (3550) and srcCompat (3551)
         * are separate constants one apart, so reading one never yields the other's value.
         */
        @StyleableRes public static final int AppCompatImageView_android_src = 3550;
        @StyleableRes public static final int AppCompatImageView_srcCompat = 3551;
        @StyleableRes public static final int AppCompatImageView_tint = 3552;
        @StyleableRes public static final int AppCompatImageView_tintMode = 3553;
        /**
         * AppCompatSeekBar takes 3554 to 3557. Its android_thumb entry is distinct from
         * SwitchCompat_android_thumb at 4824.
         */
        @StyleableRes public static final int AppCompatSeekBar_android_thumb = 3554;
        @StyleableRes public static final int AppCompatSeekBar_tickMark = 3555;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTint = 3556;
        @StyleableRes public static final int AppCompatSeekBar_tickMarkTintMode = 3557;
        /**
         * AppCompatTextHelper takes 3558 to 3564: six android_drawable entries from Bottom to Top
         * in name order, then android_textAppearance. AppCompatTextView_android_textAppearance is
         * a different constant one higher, at 3565, and the drawable Compat entries of
         * AppCompatTextView sit at 3571 to 3578.
         */
        @StyleableRes public static final int AppCompatTextHelper_android_drawableBottom = 3558;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableEnd = 3559;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableLeft = 3560;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableRight = 3561;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableStart = 3562;
        @StyleableRes public static final int AppCompatTextHelper_android_drawableTop = 3563;
        @StyleableRes public static final int AppCompatTextHelper_android_textAppearance = 3564;
        @StyleableRes public static final int AppCompatTextView_android_textAppearance = 3565;
        /**
         * The five autoSize entries are consecutive from 3566 (MaxTextSize) to 3570 (TextType), in
         * the spelling order of their suffixes.
         */
        @StyleableRes public static final int AppCompatTextView_autoSizeMaxTextSize = 3566;
        @StyleableRes public static final int AppCompatTextView_autoSizeMinTextSize = 3567;
        @StyleableRes public static final int AppCompatTextView_autoSizePresetSizes = 3568;
        @StyleableRes public static final int AppCompatTextView_autoSizeStepGranularity = 3569;
        @StyleableRes public static final int AppCompatTextView_autoSizeTextType = 3570;
        /**
         * The drawable Compat entries sit at 3571 to 3575 and 3578, with drawableTint (3576) and
         * drawableTintMode (3577) between them. That is because drawableTopCompat sorts after
         * drawableTintMode.
         */
        @StyleableRes public static final int AppCompatTextView_drawableBottomCompat = 3571;
        @StyleableRes public static final int AppCompatTextView_drawableEndCompat = 3572;
        @StyleableRes public static final int AppCompatTextView_drawableLeftCompat = 3573;
        @StyleableRes public static final int AppCompatTextView_drawableRightCompat = 3574;
        @StyleableRes public static final int AppCompatTextView_drawableStartCompat = 3575;
        @StyleableRes public static final int AppCompatTextView_drawableTint = 3576;
        @StyleableRes public static final int AppCompatTextView_drawableTintMode = 3577;
        @StyleableRes public static final int AppCompatTextView_drawableTopCompat = 3578;
        @StyleableRes public static final int AppCompatTextView_firstBaselineToTopHeight = 3579;
        /**
         * The AppCompatTextView font family entry is 3580. TextAppearance has two separate entries
         * for a similar suffix, TextAppearance_fontFamily (4878) and
         * TextAppearance_android_fontFamily (4866), so each owner needs its own constant.
         */
        @StyleableRes public static final int AppCompatTextView_fontFamily = 3580;
        @StyleableRes public static final int AppCompatTextView_fontVariationSettings = 3581;
        @StyleableRes public static final int AppCompatTextView_lastBaselineToBottomHeight = 3582;
        @StyleableRes public static final int AppCompatTextView_lineHeight = 3583;
        @StyleableRes public static final int AppCompatTextView_textAllCaps = 3584;
        @StyleableRes public static final int AppCompatTextView_textLocale = 3585;
        /**
         * AppCompatTheme is a run of 125 consecutive values, from 3586 (actionBarDivider) to 3710
         * (windowNoTitle), in suffix spelling order. These are styleable constants and are
         * separate from the attr class: AppCompatTheme_actionBarDivider is 3586 here, while
         * attr.actionBarDivider is 39.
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
         * The two android_ window entries take 3621 and 3622 inside the run, between
         * alertDialogTheme (3620) and autoCompleteTextViewStyle (3623). That follows the
         * spelled-out order of the names rather than grouping platform-prefixed names at the
         * start.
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
        /**
         * The AppCompatTheme entry for the home-as-up indicator is 3655, while
         * ActionBar_homeAsUpIndicator is 3492. Both suffixes read the same, but the owner prefix
         * decides the value.
         */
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
         * Badge takes 3711 to 3717. Badge_backgroundColor (3711) is unrelated to
         * attr.backgroundColor (98), and Badge_badgeGravity (3712) is unrelated to
         * attr.badgeGravity (108).
         */
        @StyleableRes public static final int Badge_backgroundColor = 3711;
        @StyleableRes public static final int Badge_badgeGravity = 3712;
        @StyleableRes public static final int Badge_badgeTextColor = 3713;
        @StyleableRes public static final int Badge_horizontalOffset = 3714;
        @StyleableRes public static final int Badge_maxCharacterCount = 3715;
        @StyleableRes public static final int Badge_number = 3716;
        @StyleableRes public static final int Badge_verticalOffset = 3717;
        /**
         * BaseProgressIndicator takes 3718 to 3726 in one unbroken numeric run, including the two
         * entries declared after the doc comment below. trackColor here is 3724, while
         * Slider_trackColor is 4792.
         */
        @StyleableRes public static final int BaseProgressIndicator_android_indeterminate = 3718;
        @StyleableRes public static final int BaseProgressIndicator_hideAnimationBehavior = 3719;
        @StyleableRes public static final int BaseProgressIndicator_indicatorColor = 3720;
        @StyleableRes public static final int BaseProgressIndicator_minHideDelay = 3721;
        @StyleableRes public static final int BaseProgressIndicator_showAnimationBehavior = 3722;
        @StyleableRes public static final int BaseProgressIndicator_showDelay = 3723;
        @StyleableRes public static final int BaseProgressIndicator_trackColor = 3724;
    /**
     * Styleable array indices. These correspond to the declared attributes of
     * view components and are used to fetch their typed values.
     */
    


        @StyleableRes public static final int BaseProgressIndicator_trackCornerRadius = 3725;
        /**
         * This is the last BaseProgressIndicator value, 3726. The circular and linear variants
         * keep their own blocks elsewhere: CircularProgressIndicator at 3887 to 3889 and
         * LinearProgressIndicator at 4501 to 4502.
         */
        @StyleableRes public static final int BaseProgressIndicator_trackThickness = 3726;
        /**
         * BottomAppBar takes 3727 to 3737. Its three padding entries for system window insets
         * (3735 to 3737) reappear under Insets at 4337 to 4339. That is an offset of 602 for each
         * pair, but nothing ties the two blocks, so do not derive one from the other.
         */
        @StyleableRes public static final int BottomAppBar_backgroundTint = 3727;
        @StyleableRes public static final int BottomAppBar_elevation = 3728;
        @StyleableRes public static final int BottomAppBar_fabAlignmentMode = 3729;
        @StyleableRes public static final int BottomAppBar_fabAnimationMode = 3730;
        @StyleableRes public static final int BottomAppBar_fabCradleMargin = 3731;
        @StyleableRes public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3732;
        @StyleableRes public static final int BottomAppBar_fabCradleVerticalOffset = 3733;
        @StyleableRes public static final int BottomAppBar_hideOnScroll = 3734;
        @StyleableRes public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3735;
        @StyleableRes public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3736;
        @StyleableRes public static final int BottomAppBar_paddingRightSystemWindowInsets = 3737;
        /**
         * BottomNavigationView takes 3738 to 3749. Its menu entry (3749) is separate from
         * NavigationView_menu (4672) and Toolbar_menu (4963).
         */
        @StyleableRes public static final int BottomNavigationView_backgroundTint = 3738;
        @StyleableRes public static final int BottomNavigationView_elevation = 3739;
        @StyleableRes public static final int BottomNavigationView_itemBackground = 3740;
        @StyleableRes public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3741;
        @StyleableRes public static final int BottomNavigationView_itemIconSize = 3742;
        @StyleableRes public static final int BottomNavigationView_itemIconTint = 3743;
        @StyleableRes public static final int BottomNavigationView_itemRippleColor = 3744;
        @StyleableRes public static final int BottomNavigationView_itemTextAppearanceActive = 3745;
        @StyleableRes public static final int BottomNavigationView_itemTextAppearanceInactive = 3746;
        @StyleableRes public static final int BottomNavigationView_itemTextColor = 3747;
        @StyleableRes public static final int BottomNavigationView_labelVisibilityMode = 3748;
        @StyleableRes public static final int BottomNavigationView_menu = 3749;
        /**
         * This layout block takes thirteen values, 3750 to 3762, and most of its suffixes carry
         * the behavior_ prefix. BottomSheetBehavior_Layout_behavior_peekHeight is 3757, while
         * attr.behavior_peekHeight is 123, so the styleable entry and the attribute entry are not
         * interchangeable.
         */
        @StyleableRes public static final int BottomSheetBehavior_Layout_android_elevation = 3750;
        @StyleableRes public static final int BottomSheetBehavior_Layout_backgroundTint = 3751;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_draggable = 3752;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3753;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3754;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3755;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_hideable = 3756;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3757;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3758;
        @StyleableRes public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3759;
        @StyleableRes public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3760;
        @StyleableRes public static final int BottomSheetBehavior_Layout_shapeAppearance = 3761;
        @StyleableRes public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3762;
        /**
         * This is a single entry at 3763. attr.allowStacking (78) uses the same suffix but belongs
         * to the attr class.
         */
        @StyleableRes public static final int ButtonBarLayout_allowStacking = 3763;
        /**
         * CameraView takes fifty-eight values, from 3764 (cameraAudio) to 3821
         * (cameraWhiteBalance). They are in the same order as the camera attributes in the attr
         * class, which run from 158 to 215. As a result, each styleable value is 3606 above its
         * attr twin: cameraFacing is 3771 here and 165 there. This is a coincidence of ordering,
         * not a rule any code enforces, so do not compute one constant from the other.
         */
        @StyleableRes public static final int CameraView_cameraAudio = 3764;
        @StyleableRes public static final int CameraView_cameraAudioBitRate = 3765;
        @StyleableRes public static final int CameraView_cameraAudioCodec = 3766;
        @StyleableRes public static final int CameraView_cameraAutoFocusMarker = 3767;
        @StyleableRes public static final int CameraView_cameraAutoFocusResetDelay = 3768;
        @StyleableRes public static final int CameraView_cameraEngine = 3769;
        @StyleableRes public static final int CameraView_cameraExperimental = 3770;
        @StyleableRes public static final int CameraView_cameraFacing = 3771;
        @StyleableRes public static final int CameraView_cameraFilter = 3772;
        @StyleableRes public static final int CameraView_cameraFlash = 3773;
        /**
         * The five frame-processing entries are consecutive, 3774 to 3778: Executors, Format,
         * MaxHeight, MaxWidth, PoolSize. MaxHeight sorts before MaxWidth, and the same holds in
         * every size block that follows.
         */
        @StyleableRes public static final int CameraView_cameraFrameProcessingExecutors = 3774;
        @StyleableRes public static final int CameraView_cameraFrameProcessingFormat = 3775;
        @StyleableRes public static final int CameraView_cameraFrameProcessingMaxHeight = 3776;
        @StyleableRes public static final int CameraView_cameraFrameProcessingMaxWidth = 3777;
        @StyleableRes public static final int CameraView_cameraFrameProcessingPoolSize = 3778;
        /**
         * The five gesture entries take 3779 to 3783, from LongTap to Tap in spelling order. Tap
         * comes last because its name is the latest alphabetically, not because of how it is used.
         */
        @StyleableRes public static final int CameraView_cameraGestureLongTap = 3779;
        @StyleableRes public static final int CameraView_cameraGesturePinch = 3780;
        @StyleableRes public static final int CameraView_cameraGestureScrollHorizontal = 3781;
        @StyleableRes public static final int CameraView_cameraGestureScrollVertical = 3782;
        @StyleableRes public static final int CameraView_cameraGestureTap = 3783;
        @StyleableRes public static final int CameraView_cameraGrid = 3784;
        @StyleableRes public static final int CameraView_cameraGridColor = 3785;
        @StyleableRes public static final int CameraView_cameraHdr = 3786;
        @StyleableRes public static final int CameraView_cameraMode = 3787;
        @StyleableRes public static final int CameraView_cameraPictureFormat = 3788;
        @StyleableRes public static final int CameraView_cameraPictureMetering = 3789;
        /**
         * The nine picture-size constraints run from 3790 (AspectRatio) to 3798 (Smallest). The
         * video-size block below repeats the same nine suffixes from 3812 to 3820, so each video
         * value is 22 above its picture twin: PictureSizeMaxArea is 3792 and VideoSizeMaxArea is
         * 3814.
         */
        @StyleableRes public static final int CameraView_cameraPictureSizeAspectRatio = 3790;
        @StyleableRes public static final int CameraView_cameraPictureSizeBiggest = 3791;
        @StyleableRes public static final int CameraView_cameraPictureSizeMaxArea = 3792;
        @StyleableRes public static final int CameraView_cameraPictureSizeMaxHeight = 3793;
        @StyleableRes public static final int CameraView_cameraPictureSizeMaxWidth = 3794;
        @StyleableRes public static final int CameraView_cameraPictureSizeMinArea = 3795;
        @StyleableRes public static final int CameraView_cameraPictureSizeMinHeight = 3796;
        @StyleableRes public static final int CameraView_cameraPictureSizeMinWidth = 3797;
        @StyleableRes public static final int CameraView_cameraPictureSizeSmallest = 3798;
        /**
         * The snapshot metering entry (3799) is distinct from CameraView_cameraPictureMetering
         * (3789). Code that reads one cannot get the other's setting through this constant.
         */
        @StyleableRes public static final int CameraView_cameraPictureSnapshotMetering = 3799;
        @StyleableRes public static final int CameraView_cameraPlaySounds = 3800;
        @StyleableRes public static final int CameraView_cameraPreview = 3801;
        @StyleableRes public static final int CameraView_cameraPreviewFrameRate = 3802;
        @StyleableRes public static final int CameraView_cameraPreviewFrameRateExact = 3803;
        @StyleableRes public static final int CameraView_cameraRequestPermissions = 3804;
        /**
         * The two snapshot size limits are 3805 (MaxHeight) and 3806 (MaxWidth). They are separate
         * from the picture-size and video-size limit entries, which use MaxHeight/MaxWidth
         * suffixes inside their own size blocks.
         */
        @StyleableRes public static final int CameraView_cameraSnapshotMaxHeight = 3805;
        @StyleableRes public static final int CameraView_cameraSnapshotMaxWidth = 3806;
        @StyleableRes public static final int CameraView_cameraUseDeviceOrientation = 3807;
        /**
         * The video encoding entries take 3808 (BitRate), 3809 (Codec), 3810 (MaxDuration) and
         * 3811 (MaxSize). The matching audio entries sit much earlier, at 3765 (AudioBitRate) and
         * 3766 (AudioCodec).
         */
        @StyleableRes public static final int CameraView_cameraVideoBitRate = 3808;
        @StyleableRes public static final int CameraView_cameraVideoCodec = 3809;
        @StyleableRes public static final int CameraView_cameraVideoMaxDuration = 3810;
        @StyleableRes public static final int CameraView_cameraVideoMaxSize = 3811;
        /**
         * The video-size block runs from 3812 to 3820, mirroring the picture-size block 22 values
         * lower. AspectRatio is 3812 against 3790, and Smallest is 3820 against 3798.
         */
        @StyleableRes public static final int CameraView_cameraVideoSizeAspectRatio = 3812;
        @StyleableRes public static final int CameraView_cameraVideoSizeBiggest = 3813;
        @StyleableRes public static final int CameraView_cameraVideoSizeMaxArea = 3814;
        @StyleableRes public static final int CameraView_cameraVideoSizeMaxHeight = 3815;
        @StyleableRes public static final int CameraView_cameraVideoSizeMaxWidth = 3816;
        @StyleableRes public static final int CameraView_cameraVideoSizeMinArea = 3817;
        @StyleableRes public static final int CameraView_cameraVideoSizeMinHeight = 3818;
        @StyleableRes public static final int CameraView_cameraVideoSizeMinWidth = 3819;
        @StyleableRes public static final int CameraView_cameraVideoSizeSmallest = 3820;
        @StyleableRes public static final int CameraView_cameraWhiteBalance = 3821;
        /**
         * The three CameraView_Layout entries follow the last CameraView value directly, at 3822
         * to 3824. Their layout_drawOn suffixes are sorted PictureSnapshot, Preview,
         * VideoSnapshot.
         */
        @StyleableRes public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 3822;
        @StyleableRes public static final int CameraView_Layout_layout_drawOnPreview = 3823;
        @StyleableRes public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 3824;
        /**
         * This entry is declared before the minHeight entry but numbered after it: minWidth is
         * 3826 and minHeight is 3825. Declaration order here does not reflect value order.
         */
        @StyleableRes public static final int CardView_android_minWidth = 3826;
        @StyleableRes public static final int CardView_android_minHeight = 3825;
        /**
         * The remaining CardView entries take 3827 to 3837. The contentPadding family here has
         * five members without Start or End. ShapeableImageView's contentPadding family (4760 to
         * 4766) has seven, and neither set maps onto the other.
         */
        @StyleableRes public static final int CardView_cardBackgroundColor = 3827;
        @StyleableRes public static final int CardView_cardCornerRadius = 3828;
        @StyleableRes public static final int CardView_cardElevation = 3829;
        @StyleableRes public static final int CardView_cardMaxElevation = 3830;
        @StyleableRes public static final int CardView_cardPreventCornerOverlap = 3831;
        @StyleableRes public static final int CardView_cardUseCompatPadding = 3832;
        @StyleableRes public static final int CardView_contentPadding = 3833;
        @StyleableRes public static final int CardView_contentPaddingBottom = 3834;
        @StyleableRes public static final int CardView_contentPaddingLeft = 3835;
        @StyleableRes public static final int CardView_contentPaddingRight = 3836;
        @StyleableRes public static final int CardView_contentPaddingTop = 3837;
        /**
         * The seven android_ entries of Chip are declared out of value order. textColor (3843) is
         * declared first, then ellipsize 3839, maxWidth 3840, text 3841 and textAppearance 3842,
         * then checkable 3838 and textSize 3844. Together they cover 3838 to 3844 with no gaps.
         */
        @StyleableRes public static final int Chip_android_textColor = 3843;
        @StyleableRes public static final int Chip_android_ellipsize = 3839;
        @StyleableRes public static final int Chip_android_maxWidth = 3840;
        @StyleableRes public static final int Chip_android_text = 3841;
        @StyleableRes public static final int Chip_android_textAppearance = 3842;
        @StyleableRes public static final int Chip_android_checkable = 3838;
        @StyleableRes public static final int Chip_android_textSize = 3844;
        /**
         * The rest of Chip runs unbroken from 3845 (checkedIcon) to 3879 (textStartPadding), in
         * suffix spelling order.
         */
        @StyleableRes public static final int Chip_checkedIcon = 3845;
        @StyleableRes public static final int Chip_checkedIconEnabled = 3846;
        @StyleableRes public static final int Chip_checkedIconTint = 3847;
        @StyleableRes public static final int Chip_checkedIconVisible = 3848;
        @StyleableRes public static final int Chip_chipBackgroundColor = 3849;
        @StyleableRes public static final int Chip_chipCornerRadius = 3850;
        @StyleableRes public static final int Chip_chipEndPadding = 3851;
        @StyleableRes public static final int Chip_chipIcon = 3852;
        @StyleableRes public static final int Chip_chipIconEnabled = 3853;
        @StyleableRes public static final int Chip_chipIconSize = 3854;
        @StyleableRes public static final int Chip_chipIconTint = 3855;
        @StyleableRes public static final int Chip_chipIconVisible = 3856;
        @StyleableRes public static final int Chip_chipMinHeight = 3857;
        /**
         * Chip has two touch-target entries: chipMinTouchTargetSize at 3858 and
         * ensureMinTouchTargetSize at 3870. FloatingActionButton_ensureMinTouchTargetSize, at
         * 4275, is a third and separate value.
         */
        @StyleableRes public static final int Chip_chipMinTouchTargetSize = 3858;
        @StyleableRes public static final int Chip_chipStartPadding = 3859;
        @StyleableRes public static final int Chip_chipStrokeColor = 3860;
        @StyleableRes public static final int Chip_chipStrokeWidth = 3861;
        @StyleableRes public static final int Chip_chipSurfaceColor = 3862;
        /**
         * The close-icon group takes 3863 to 3869. Chip_closeIcon (3863) and SearchView_closeIcon
         * (4737) share a suffix but not a value.
         */
        @StyleableRes public static final int Chip_closeIcon = 3863;
        @StyleableRes public static final int Chip_closeIconEnabled = 3864;
        @StyleableRes public static final int Chip_closeIconEndPadding = 3865;
        @StyleableRes public static final int Chip_closeIconSize = 3866;
        @StyleableRes public static final int Chip_closeIconStartPadding = 3867;
        @StyleableRes public static final int Chip_closeIconTint = 3868;
        @StyleableRes public static final int Chip_closeIconVisible = 3869;
        @StyleableRes public static final int Chip_ensureMinTouchTargetSize = 3870;
        @StyleableRes public static final int Chip_hideMotionSpec = 3871;
        @StyleableRes public static final int Chip_iconEndPadding = 3872;
        @StyleableRes public static final int Chip_iconStartPadding = 3873;
        @StyleableRes public static final int Chip_rippleColor = 3874;
        @StyleableRes public static final int Chip_shapeAppearance = 3875;
        @StyleableRes public static final int Chip_shapeAppearanceOverlay = 3876;
        @StyleableRes public static final int Chip_showMotionSpec = 3877;
        @StyleableRes public static final int Chip_textEndPadding = 3878;
        @StyleableRes public static final int Chip_textStartPadding = 3879;
        /**
         * ChipGroup takes 3880 to 3886. Its selectionRequired (3884) and singleSelection (3886)
         * are separate from the MaterialButtonToggleGroup entries with the same suffixes, at 4540
         * and 4541.
         */
        @StyleableRes public static final int ChipGroup_checkedChip = 3880;
        @StyleableRes public static final int ChipGroup_chipSpacing = 3881;
        @StyleableRes public static final int ChipGroup_chipSpacingHorizontal = 3882;
        @StyleableRes public static final int ChipGroup_chipSpacingVertical = 3883;
        @StyleableRes public static final int ChipGroup_selectionRequired = 3884;
        @StyleableRes public static final int ChipGroup_singleLine = 3885;
        @StyleableRes public static final int ChipGroup_singleSelection = 3886;
        /**
         * These are three entries at 3887 to 3889. The direction suffix ends in Circular here,
         * while the linear indicator uses indicatorDirectionLinear at 4502, so the two names never
         * collide.
         */
        @StyleableRes public static final int CircularProgressIndicator_indicatorDirectionCircular = 3887;
        @StyleableRes public static final int CircularProgressIndicator_indicatorInset = 3888;
        @StyleableRes public static final int CircularProgressIndicator_indicatorSize = 3889;
        /**
         * The ClockFaceView entries take 3890 and 3891, and ClockHandView follows at 3892 to 3894.
         * ClockHandView_materialCircleRadius (3893) is distinct from
         * RadialViewGroup_materialCircleRadius (4698).
         */
        @StyleableRes public static final int ClockFaceView_clockFaceBackgroundColor = 3890;
        @StyleableRes public static final int ClockFaceView_clockNumberTextColor = 3891;
        @StyleableRes public static final int ClockHandView_clockHandColor = 3892;
        @StyleableRes public static final int ClockHandView_materialCircleRadius = 3893;
        @StyleableRes public static final int ClockHandView_selectorSize = 3894;
        /**
         * CollapsingToolbarLayout takes 3895 to 3911. The expandedTitleMargin family (3899 to
         * 3903) lists the plain entry first, then Bottom, End, Start and Top in spelling order.
         */
        @StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3895;
        @StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3896;
        @StyleableRes public static final int CollapsingToolbarLayout_contentScrim = 3897;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleGravity = 3898;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMargin = 3899;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3900;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3901;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3902;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3903;
        @StyleableRes public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3904;
        /**
         * This maxLines entry is 3905. NavigationView_itemMaxLines (4662) is a different suffix
         * and a different value.
         */
        @StyleableRes public static final int CollapsingToolbarLayout_maxLines = 3905;
        @StyleableRes public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3906;
        @StyleableRes public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3907;
        @StyleableRes public static final int CollapsingToolbarLayout_statusBarScrim = 3908;
        /**
         * Three owners use a title suffix with separate values: this entry at 3909,
         * ActionBar_title at 3504 and Toolbar_title at 4970.
         */
        @StyleableRes public static final int CollapsingToolbarLayout_title = 3909;
        @StyleableRes public static final int CollapsingToolbarLayout_titleEnabled = 3910;
        @StyleableRes public static final int CollapsingToolbarLayout_toolbarId = 3911;
        /**
         * These are two layout entries at 3912 and 3913, continuing the CollapsingToolbarLayout
         * run without a gap.
         */
        @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3912;
        @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3913;
        /**
         * The three ColorStateListItem entries are declared in descending value order: color 3916,
         * android_alpha 3915, alpha 3914. The two alpha constants differ by one, so picking the
         * wrong name reads a different slot.
         */
        @StyleableRes public static final int ColorStateListItem_android_color = 3916;
        @StyleableRes public static final int ColorStateListItem_android_alpha = 3915;
        @StyleableRes public static final int ColorStateListItem_alpha = 3914;
        /**
         * CompoundButton takes 3917 to 3920. Its buttonTint (3919) is separate from
         * MaterialCheckBox_buttonTint (4574) and MaterialRadioButton_buttonTint (4576).
         */
        @StyleableRes public static final int CompoundButton_android_button = 3917;
        @StyleableRes public static final int CompoundButton_buttonCompat = 3918;
        @StyleableRes public static final int CompoundButton_buttonTint = 3919;
        @StyleableRes public static final int CompoundButton_buttonTintMode = 3920;
        /**
         * The fourteen android_ entries of ConstraintLayout_Layout cover 4031 to 4044 but are
         * declared in an order unrelated to value. Orientation (4036) comes first, elevation
         * (4031) comes last, and the padding group spreads over 4037 to 4043.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_android_orientation = 4036;
        @StyleableRes public static final int ConstraintLayout_Layout_android_padding = 4037;
        @StyleableRes public static final int ConstraintLayout_Layout_android_paddingStart = 4042;
        @StyleableRes public static final int ConstraintLayout_Layout_android_paddingEnd = 4039;
        @StyleableRes public static final int ConstraintLayout_Layout_android_paddingLeft = 4040;
        @StyleableRes public static final int ConstraintLayout_Layout_android_paddingTop = 4043;
        @StyleableRes public static final int ConstraintLayout_Layout_android_paddingRight = 4041;
        @StyleableRes public static final int ConstraintLayout_Layout_android_paddingBottom = 4038;
        @StyleableRes public static final int ConstraintLayout_Layout_android_minWidth = 4035;
        @StyleableRes public static final int ConstraintLayout_Layout_android_minHeight = 4034;
        @StyleableRes public static final int ConstraintLayout_Layout_android_maxWidth = 4033;
        @StyleableRes public static final int ConstraintLayout_Layout_android_maxHeight = 4032;
        @StyleableRes public static final int ConstraintLayout_Layout_android_visibility = 4044;
        @StyleableRes public static final int ConstraintLayout_Layout_android_elevation = 4031;
        /**
         * From 4045 on, the ConstraintLayout_Layout entries follow suffix spelling order. The
         * matching Layout entries sit 384 higher for the barrier group
         * (Layout_barrierAllowsGoneWidgets is 4429), but only 364 higher for the layout_ group
         * (layout_constrainedHeight is 4071 against 4435). No fixed offset converts one family
         * into the other.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4045;
        @StyleableRes public static final int ConstraintLayout_Layout_barrierDirection = 4046;
        @StyleableRes public static final int ConstraintLayout_Layout_barrierMargin = 4047;
        @StyleableRes public static final int ConstraintLayout_Layout_chainUseRtl = 4048;
        @StyleableRes public static final int ConstraintLayout_Layout_constraintSet = 4049;
        @StyleableRes public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4050;
        @StyleableRes public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4051;
        /**
         * The eighteen flow_ entries take 4052 to 4069. They are ordered by spelling, so
         * firstHorizontalBias comes before horizontalAlign, and wrapMode comes last.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4052;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4053;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4054;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4055;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4056;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_horizontalBias = 4057;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_horizontalGap = 4058;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4059;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4060;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4061;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4062;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4063;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4064;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_verticalAlign = 4065;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_verticalBias = 4066;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_verticalGap = 4067;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_verticalStyle = 4068;
        @StyleableRes public static final int ConstraintLayout_Layout_flow_wrapMode = 4069;
        /**
         * This layoutDescription entry is 4070. MotionLayout_layoutDescription, at 4643, is a
         * separate constant with the same suffix.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layoutDescription = 4070;
        /**
         * This is the first layout_ entry of ConstraintLayout_Layout, at 4071.
         * Layout_layout_constrainedHeight is 4435. The gap of 364 holds for every layout_ pair
         * declared here up to constraintDimensionRatio (4081 against 4445), but nothing enforces
         * it.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4071;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4072;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4073;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4074;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4075;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4076;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4077;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircle = 4078;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4079;
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4080;
        /**
         * This is the highest ConstraintLayout_Layout value declared, 4081. The next declaration
         * drops back to 4009 for the Constraint_ entries, so declaration order and value order
         * part ways at this point.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4081;
    

        /**
         * The Constraint_ entries are declared after ConstraintLayout_Layout, yet they take lower
         * values, 4009 to 4030, and each declaration spans two lines from here on. Their layout_
         * suffixes sit 460 below the Layout_ twins: vertical bias is 4009 here and 4469 under
         * Layout.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_bias = 4009;
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_chainStyle = 4010;
        @StyleableRes
        public static final int Constraint_layout_constraintVertical_weight = 4011;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_default = 4012;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_max = 4013;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_min = 4014;
        @StyleableRes
        public static final int Constraint_layout_constraintWidth_percent = 4015;
        /**
         * The two editor absolute-position entries are 4016 and 4017.
         * Layout_layout_editor_absoluteX and Y, at 4476 and 4477, keep the same gap of 460.
         */
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteX = 4016;
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteY = 4017;
        /**
         * The six gone-margin entries run from 4018 (Bottom) to 4023 (Top). The Layout_ versions
         * use 4478 to 4483, declared with a different indentation further down but still inside
         * this class.
         */
        @StyleableRes
        public static final int Constraint_layout_goneMarginBottom = 4018;
        @StyleableRes
        public static final int Constraint_layout_goneMarginEnd = 4019;
        @StyleableRes
        public static final int Constraint_layout_goneMarginLeft = 4020;
        @StyleableRes
        public static final int Constraint_layout_goneMarginRight = 4021;
        @StyleableRes
        public static final int Constraint_layout_goneMarginStart = 4022;
        @StyleableRes
        public static final int Constraint_layout_goneMarginTop = 4023;
        /**
         * The Constraint_ motionProgress entry is 4024. The same suffix appears under KeyAttribute
         * (4354), KeyCycle (4370), KeyTimeCycle (4402), MotionLayout (4645) and PropertySet
         * (4696), each with its own value.
         */
        @StyleableRes
        public static final int Constraint_motionProgress = 4024;
        @StyleableRes
        public static final int Constraint_motionStagger = 4025;
        /**
         * pathMotionArc is 4026 here. The Motion (4637), KeyPosition (4383) and Transition (5004)
         * owners each define their own pathMotionArc constant.
         */
        @StyleableRes
        public static final int Constraint_pathMotionArc = 4026;
        @StyleableRes
        public static final int Constraint_pivotAnchor = 4027;
        /**
         * transitionEasing is 4028 here. It is repeated under Motion (4638), KeyAttribute (4356),
         * KeyCycle (4372), KeyPosition (4389) and KeyTimeCycle (4404), so code reading easing for
         * a key type must use that type's constant.
         */
        @StyleableRes
        public static final int Constraint_transitionEasing = 4028;
        @StyleableRes
        public static final int Constraint_transitionPathRotate = 4029;
        /**
         * This is the last Constraint_ entry, at 4030, just below the ConstraintLayout_Layout
         * start of 4031. PropertySet_visibilityMode (4697) is a separate constant.
         */
        @StyleableRes
        public static final int Constraint_visibilityMode = 4030;
        /**
         * The seven CoordinatorLayout_Layout entries take 4238 to 4244. They are declared before
         * the two CoordinatorLayout entries they follow in value, which are keylines at 4236 and
         * statusBarBackground at 4237.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4238;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 4239;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4240;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 4241;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4242;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4243;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 4244;
        /**
         * These are the base CoordinatorLayout entries at 4236 and 4237. Although they are
         * declared after the Layout entries, they hold the lower values.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 4236;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 4237;
        /**
         * CustomAttribute takes nine values, 4245 (attributeName) to 4253 (customStringValue). The
         * attr class uses the same suffixes at unrelated values: attr.attributeName is 89 and
         * attr.customBoolean is 346.
         */
        @StyleableRes
        public static final int CustomAttribute_attributeName = 4245;
        @StyleableRes
        public static final int CustomAttribute_customBoolean = 4246;
        @StyleableRes
        public static final int CustomAttribute_customColorDrawableValue = 4247;
        @StyleableRes
        public static final int CustomAttribute_customColorValue = 4248;
        @StyleableRes
        public static final int CustomAttribute_customDimension = 4249;
        @StyleableRes
        public static final int CustomAttribute_customFloatValue = 4250;
        @StyleableRes
        public static final int CustomAttribute_customIntegerValue = 4251;
        @StyleableRes
        public static final int CustomAttribute_customPixelDimension = 4252;
        @StyleableRes
        public static final int CustomAttribute_customStringValue = 4253;
        /**
         * DrawerArrowToggle takes 4254 to 4261. DrawerArrowToggle_color (4257) is distinct from
         * attr.color (277).
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 4254;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 4255;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 4256;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 4257;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 4258;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 4259;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 4260;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 4261;
        /**
         * The two Behavior_Layout entries are declared first but numbered last, at 4268 and 4269.
         * The base ExtendedFloatingActionButton entries declared after them take 4262 to 4267.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4268;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4269;
        /**
         * collapsedSize is 4262 here and 273 in the attr class. The two constants serve different
         * lookups and are not interchangeable.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_collapsedSize = 4262;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 4263;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4264;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4265;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4266;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4267;
        /**
         * The FloatingActionButton Behavior_Layout autoHide entry is declared first at 4287, above
         * the whole base run of 4270 to 4286. ExtendedFloatingActionButton has its own autoHide
         * entry at 4268.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4287;
        /**
         * The android_enabled suffix appears under several owners with separate values. It is 4270
         * here, and also appears under MenuGroup (4590), MenuItem (4602), Slider (4774) and
         * TextInputLayout (4883).
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 4270;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4271;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4272;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4273;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4274;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4275;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4276;
        /**
         * The two size entries are one apart: fabCustomSize is 4276 and fabSize is 4277. They are
         * ordered by spelling, which puts Custom before the plain name.
         */
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4277;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4278;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4279;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4280;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4281;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4282;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 4283;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4284;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4285;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4286;
        /**
         * These are two entries at 4288 and 4289, placed between the FloatingActionButton run and
         * the FontFamily entries.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4288;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4289;
        /**
         * The FontFamilyFont entries are declared before FontFamily but numbered after it, at 4296
         * to 4305. Each android_ entry sits five below its plain twin: android_font is 4296 and
         * font is 4301.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 4296;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4297;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4298;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4299;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4300;
        @StyleableRes
        public static final int FontFamilyFont_font = 4301;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4302;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4303;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4304;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4305;
        /**
         * The six FontFamily provider entries take 4290 to 4295. They are declared after
         * FontFamilyFont even though their values are lower.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4290;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4291;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4292;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4293;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4294;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4295;
        /**
         * ForegroundLinearLayout takes three values, 4306 to 4308. Its foreground entries are
         * separate from any other foreground-named constants in this class.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4306;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4307;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4308;
        /**
         * The Fragment entries take 4309 to 4311, and FragmentContainerView follows at 4312 and
         * 4313. Fragment_android_name (4310) and FragmentContainerView_android_name (4312) are
         * different constants.
         */
        @StyleableRes
        public static final int Fragment_android_id = 4309;
        @StyleableRes
        public static final int Fragment_android_name = 4310;
        @StyleableRes
        public static final int Fragment_android_tag = 4311;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 4312;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 4313;
        /**
         * GradientColor takes twelve values, 4314 to 4325, all android_-prefixed and in suffix
         * spelling order from centerColor to type.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 4314;
        @StyleableRes
        public static final int GradientColor_android_centerX = 4315;
        @StyleableRes
        public static final int GradientColor_android_centerY = 4316;
        @StyleableRes
        public static final int GradientColor_android_endColor = 4317;
        @StyleableRes
        public static final int GradientColor_android_endX = 4318;
        @StyleableRes
        public static final int GradientColor_android_endY = 4319;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 4320;
        @StyleableRes
        public static final int GradientColor_android_startColor = 4321;
        @StyleableRes
        public static final int GradientColor_android_startX = 4322;
        @StyleableRes
        public static final int GradientColor_android_startY = 4323;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 4324;
        @StyleableRes
        public static final int GradientColor_android_type = 4325;
        /**
         * The two GradientColorItem entries take 4326 and 4327. GradientColorItem_android_color
         * (4326) is separate from ColorStateListItem_android_color (3916).
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 4326;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4327;
        /**
         * ImageFilterView takes nine values, 4328 to 4336. ImageFilterView_brightness (4329) is
         * unrelated to attr.brightness (143), and ImageFilterView_contrast (4330) is unrelated to
         * attr.contrast (323).
         */
        @StyleableRes
        public static final int ImageFilterView_altSrc = 4328;
        @StyleableRes
        public static final int ImageFilterView_brightness = 4329;
        @StyleableRes
        public static final int ImageFilterView_contrast = 4330;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 4331;
        @StyleableRes
        public static final int ImageFilterView_overlay = 4332;
        @StyleableRes
        public static final int ImageFilterView_round = 4333;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 4334;
        @StyleableRes
        public static final int ImageFilterView_saturation = 4335;
        @StyleableRes
        public static final int ImageFilterView_warmth = 4336;
        /**
         * The three Insets entries are 4337 to 4339. They reuse the BottomAppBar suffixes at 3735
         * to 3737 under new values.
         */
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4337;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4338;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4339;
        /**
         * KeyAttribute takes eighteen values, 4340 to 4357. The twelve android_ entries (4340 to
         * 4351) start with alpha, then the same eleven transform suffixes that Transform uses 4645
         * higher, from 4986 to 4996.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 4340;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 4341;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 4342;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 4343;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 4344;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 4345;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 4346;
        /**
         * The pivot pair here is 4347 and 4348. Transform_android_transformPivotX and Y are 4992
         * and 4993, and KeyCycle and KeyTimeCycle declare no pivot entries.
         */
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 4347;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 4348;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 4349;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 4350;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 4351;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 4352;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 4353;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 4354;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 4355;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 4356;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 4357;
        /**
         * KeyCycle takes twenty values, 4358 to 4377. Its ten android_ entries omit the pivot pair
         * that KeyAttribute has, and its four wave entries (4374 to 4377) end the block.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 4358;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 4359;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 4360;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 4361;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 4362;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 4363;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 4364;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 4365;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 4366;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 4367;
        @StyleableRes
        public static final int KeyCycle_curveFit = 4368;
        @StyleableRes
        public static final int KeyCycle_framePosition = 4369;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 4370;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 4371;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 4372;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 4373;
        /**
         * KeyCycle_waveOffset is 4374, while KeyTimeCycle_waveOffset is 4407. The wave entries of
         * the two key types are separate sets.
         */
        @StyleableRes
        public static final int KeyCycle_waveOffset = 4374;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 4375;
        @StyleableRes
        public static final int KeyCycle_waveShape = 4376;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 4377;
        /**
         * KeyPosition takes twelve values, 4378 to 4389. Its suffixes include curveFit (4378) and
         * drawPath (4379), which also exist under other owners with other values.
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 4378;
        @StyleableRes
        public static final int KeyPosition_drawPath = 4379;
        @StyleableRes
        public static final int KeyPosition_framePosition = 4380;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 4381;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 4382;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 4383;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 4384;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 4385;
        /**
         * The percentX and percentY entries are 4386 and 4387, after percentHeight (4384) and
         * percentWidth (4385) in spelling order.
         */
        @StyleableRes
        public static final int KeyPosition_percentX = 4386;
        @StyleableRes
        public static final int KeyPosition_percentY = 4387;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 4388;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 4389;
        /**
         * KeyTimeCycle takes twenty values, 4390 to 4409. Its wave group has waveDecay (4406)
         * where KeyCycle has waveVariesBy, so the two wave groups do not line up entry for entry.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 4390;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 4391;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 4392;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 4393;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 4394;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 4395;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 4396;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 4397;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 4398;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 4399;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 4400;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 4401;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 4402;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 4403;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 4404;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 4405;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 4406;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 4407;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 4408;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 4409;
        /**
         * KeyTrigger takes ten values, 4410 to 4419. They run from framePosition to triggerSlack,
         * with the motion_ collision entries at 4412 and 4413.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 4410;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 4411;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 4412;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 4413;
        @StyleableRes
        public static final int KeyTrigger_onCross = 4414;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 4415;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 4416;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 4417;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 4418;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 4419;
        /**
         * The Layout block runs from 4420 to 4487. Its nine android_ entries (4420 to 4428) come
         * first, then barrier, chain, referenced-id and layout_ entries in spelling order.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 4420;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 4421;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 4422;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 4423;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 4424;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 4425;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 4426;
        @StyleableRes
        public static final int Layout_android_layout_width = 4427;
        @StyleableRes
        public static final int Layout_android_orientation = 4428;
        /**
         * The Layout barrier entries take 4429 to 4431. They sit 384 above the
         * ConstraintLayout_Layout barrier entries at 4045 to 4047, a different gap from the 364
         * seen for layout_ entries.
         */
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4429;
        @StyleableRes
        public static final int Layout_barrierDirection = 4430;
        @StyleableRes
        public static final int Layout_barrierMargin = 4431;
        @StyleableRes
        public static final int Layout_chainUseRtl = 4432;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 4433;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 4434;
        /**
         * These two constrained-size entries take 4435 and 4436. They are the first of the layout_
         * run, which continues unbroken to 4483 across the indentation change below.
         */
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 4435;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 4436;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 4437;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4438;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 4439;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 4440;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 4441;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 4442;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 4443;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 4444;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 4445;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 4446;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 4447;
        /**
         * The three guide entries take 4448 (begin), 4449 (end) and 4450 (percent). None has a
         * counterpart among the ConstraintLayout_Layout entries declared above.
         */
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 4448;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 4449;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 4450;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 4451;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 4452;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 4453;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 4454;
        /**
         * The horizontal chain entries take 4455 to 4457. The vertical ones, at 4469 to 4471, are
         * fourteen higher because the left, right, start and top entries sit between them.
         */
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 4455;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4456;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 4457;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 4458;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 4459;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 4460;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 4461;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 4462;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 4463;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 4464;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 4465;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 4466;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 4467;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 4468;
        /**
         * The vertical chain entries are 4469 to 4471. Their Constraint_ twins are 460 lower, at
         * 4009 to 4011.
         */
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 4469;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 4470;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 4471;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 4472;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4473;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4474;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4475;
        /**
         * The editor entries take 4476 and 4477, directly before the gone-margin entries. Those
         * follow at 4478 even though they are indented differently.
         */
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4476;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4477;
  

    /**
     * These lines are indented one level less than the entries above, but the styleable class has
     * not closed. Its closing brace comes only after ViewStubCompat_android_layout, so everything
     * here up to that point is still a member of R2.styleable.
     */
    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 4478;
    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 4479;
    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 4480;
    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 4481;
    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 4482;
    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 4483;
    /**
     * The four plain size entries run maxHeight 4484, maxWidth 4485, minHeight 4486, minWidth
     * 4487. They are separate from the ConstraintLayout_Layout android_ size entries at 4032 to
     * 4035.
     */
    @StyleableRes
    public static final int Layout_maxHeight = 4484;
    @StyleableRes
    public static final int Layout_maxWidth = 4485;
    @StyleableRes
    public static final int Layout_minHeight = 4486;
    @StyleableRes
    public static final int Layout_minWidth = 4487;
    /**
     * LinearLayoutCompat takes 4488 to 4496, and its Layout block follows at 4497 to 4500.
     * LinearLayoutCompat_android_orientation (4491) is one of several orientation constants,
     * alongside RecyclerView (4705) and ViewPager2 (5021).
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 4488;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4489;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 4490;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 4491;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 4492;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 4493;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 4494;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 4495;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 4496;
    /**
     * The four LinearLayoutCompat_Layout entries follow the base block directly, at 4497 to 4500,
     * with gravity first and width last.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4497;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4498;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4499;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4500;
    /**
     * These are two entries at 4501 and 4502. The linear direction entry pairs by name with
     * CircularProgressIndicator_indicatorDirectionCircular (3887), but the two values are
     * unrelated.
     */
    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType = 4501;
    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 4502;
    /**
     * These are two offset entries at 4503 and 4504, horizontal before vertical.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4503;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4504;
    /**
     * LoadingImageView takes 4505 to 4507. LoadingImageView_circleCrop (4505) is distinct from
     * attr.circleCrop (255).
     */
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 4505;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 4506;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 4507;
    /**
     * MaterialAlertDialog takes 4508 to 4511 for its four background insets, ordered Bottom, End,
     * Start, Top. The attr class holds the same suffixes at 99 to 102.
     */
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 4508;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 4509;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 4510;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 4511;
    /**
     * The MaterialAlertDialogTheme entries take 4512 to 4516 and are declared right after
     * MaterialAlertDialog.
     */
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4512;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4513;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4514;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4515;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4516;
    /**
     * This is a single entry at 4517. SearchView_android_inputType (4735) is a separate value for
     * the same suffix.
     */
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 4517;
    /**
     * MaterialButton takes twenty-one values, 4518 to 4538. Its four android_inset entries (4520
     * to 4523) sit 32 below the MaterialCalendarItem insets at 4552 to 4555.
     */
    @StyleableRes
    public static final int MaterialButton_android_background = 4518;
    @StyleableRes
    public static final int MaterialButton_android_checkable = 4519;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 4520;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 4521;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 4522;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 4523;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 4524;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 4525;
    /**
     * MaterialButton_cornerRadius is 4526 and attr.cornerRadius is 331. Only the owner-prefixed
     * one fits a styleable lookup.
     */
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 4526;
    @StyleableRes
    public static final int MaterialButton_elevation = 4527;
    @StyleableRes
    public static final int MaterialButton_icon = 4528;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 4529;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 4530;
    @StyleableRes
    public static final int MaterialButton_iconSize = 4531;
    @StyleableRes
    public static final int MaterialButton_iconTint = 4532;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 4533;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 4534;
    @StyleableRes
    public static final int MaterialButton_shapeAppearance = 4535;
    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay = 4536;
    /**
     * Three owners declare strokeColor with separate values: MaterialButton at 4537,
     * MaterialCardView at 4572 and ShapeableImageView at 4769.
     */
    @StyleableRes
    public static final int MaterialButton_strokeColor = 4537;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 4538;
    /**
     * These are three entries at 4539 to 4541, repeating ChipGroup suffixes under new values.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 4539;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 4540;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 4541;
    /**
     * MaterialCalendar takes 4542 to 4551. The day style entries (4543 to 4546) reuse suffixes
     * that attr holds at 355 to 358.
     */
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen = 4542;
    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 4543;
    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 4544;
    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 4545;
    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 4546;
    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable = 4547;
    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 4548;
    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 4549;
    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 4550;
    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 4551;
    /**
     * MaterialCalendarItem takes 4552 to 4561. Its android_inset entries at 4552 to 4555 follow
     * the MaterialCalendar run with no gap.
     */
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom = 4552;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft = 4553;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight = 4554;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop = 4555;
    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor = 4556;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance = 4557;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4558;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor = 4559;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth = 4560;
    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor = 4561;
    /**
     * MaterialCardView takes 4562 to 4573. Its state_dragged entry (4571) is unrelated to the
     * AppBarLayoutStates state entries at 3544 to 3547.
     */
    @StyleableRes
    public static final int MaterialCardView_android_checkable = 4562;
    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 4563;
    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 4564;
    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin = 4565;
    @StyleableRes
    public static final int MaterialCardView_checkedIconSize = 4566;
    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 4567;
    @StyleableRes
    public static final int MaterialCardView_rippleColor = 4568;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 4569;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 4570;
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 4571;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 4572;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 4573;
    /**
     * MaterialCheckBox is 4574 to 4575 and MaterialRadioButton is 4576 to 4577. Each has its own
     * useMaterialThemeColors entry, and SwitchMaterial has a third at 4836.
     */
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 4574;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 4575;
    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 4576;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 4577;
    /**
     * These are two entries at 4578 and 4579. shapeAppearance and its overlay appear under many
     * owners, including Chip, MaterialButton, NavigationView and TextInputLayout, each with its
     * own pair of values.
     */
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 4578;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 4579;
    /**
     * MaterialTextAppearance takes 4580 to 4582 and MaterialTextView takes 4583 to 4585. Each has
     * both an android_lineHeight and a plain lineHeight, and the two are two apart within each
     * owner.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing = 4580;
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 4581;
    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 4582;
    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 4583;
    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 4584;
    @StyleableRes
    public static final int MaterialTextView_lineHeight = 4585;
    /**
     * MaterialTimePicker takes 4586 and 4587, and MaterialToolbar follows at 4588.
     */
    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 4586;
    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 4587;
    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 4588;
    /**
     * MenuGroup takes 4589 to 4594, all android_-prefixed. MenuItem repeats several of these
     * suffixes from 4595 to 4617 under different values: MenuGroup_android_id is 4591 while
     * MenuItem_android_id is 4604.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 4589;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 4590;
    @StyleableRes
    public static final int MenuGroup_android_id = 4591;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 4592;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 4593;
    @StyleableRes
    public static final int MenuGroup_android_visible = 4594;
    /**
     * MenuItem takes twenty-three values, 4595 to 4617. Plain and android_ entries are interleaved
     * here because the declaration follows the spelled-out names: alphabeticModifiers (4598) sits
     * just before android_alphabeticShortcut (4599).
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 4595;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 4596;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 4597;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 4598;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 4599;
    @StyleableRes
    public static final int MenuItem_android_checkable = 4600;
    @StyleableRes
    public static final int MenuItem_android_checked = 4601;
    @StyleableRes
    public static final int MenuItem_android_enabled = 4602;
    @StyleableRes
    public static final int MenuItem_android_icon = 4603;
    @StyleableRes
    public static final int MenuItem_android_id = 4604;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 4605;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 4606;
    @StyleableRes
    public static final int MenuItem_android_onClick = 4607;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 4608;
    @StyleableRes
    public static final int MenuItem_android_title = 4609;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 4610;
    @StyleableRes
    public static final int MenuItem_android_visible = 4611;
    @StyleableRes
    public static final int MenuItem_contentDescription = 4612;
    @StyleableRes
    public static final int MenuItem_iconTint = 4613;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 4614;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 4615;
    @StyleableRes
    public static final int MenuItem_showAsAction = 4616;
    @StyleableRes
    public static final int MenuItem_tooltipText = 4617;
    /**
     * MenuView takes 4618 to 4626, seven android_ entries followed by preserveIconSpacing and
     * subMenuArrow.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 4618;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 4619;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 4620;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 4621;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 4622;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 4623;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 4624;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 4625;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 4626;
    /**
     * MockView takes 4627 to 4632. All six suffixes share the mock_ prefix and are ordered by
     * spelling.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 4627;
    @StyleableRes
    public static final int MockView_mock_label = 4628;
    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 4629;
    @StyleableRes
    public static final int MockView_mock_labelColor = 4630;
    @StyleableRes
    public static final int MockView_mock_showDiagonals = 4631;
    @StyleableRes
    public static final int MockView_mock_showLabel = 4632;
    /**
     * The Motion family runs in a row: Motion 4633 to 4638, MotionHelper 4639 to 4640,
     * MotionLayout 4641 to 4646, MotionScene 4647 to 4648 and MotionTelltales 4649 to 4651.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 4633;
    @StyleableRes
    public static final int Motion_drawPath = 4634;
    @StyleableRes
    public static final int Motion_motionPathRotate = 4635;
    @StyleableRes
    public static final int Motion_motionStagger = 4636;
    @StyleableRes
    public static final int Motion_pathMotionArc = 4637;
    @StyleableRes
    public static final int Motion_transitionEasing = 4638;
    @StyleableRes
    public static final int MotionHelper_onHide = 4639;
    @StyleableRes
    public static final int MotionHelper_onShow = 4640;
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 4641;
    @StyleableRes
    public static final int MotionLayout_currentState = 4642;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 4643;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 4644;
    @StyleableRes
    public static final int MotionLayout_motionProgress = 4645;
    @StyleableRes
    public static final int MotionLayout_showPaths = 4646;
    @StyleableRes
    public static final int MotionScene_defaultDuration = 4647;
    /**
     * MotionScene_layoutDuringTransition is 4648, while Transition_layoutDuringTransition is 5002.
     * These are separate constants for the same suffix.
     */
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 4648;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 4649;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 4650;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 4651;
    /**
     * NavigationView takes twenty-three values, 4652 to 4674. Its android_ entries come first
     * (4652 to 4654), and shapeAppearanceOverlay ends the run.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 4652;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 4653;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 4654;
    @StyleableRes
    public static final int NavigationView_elevation = 4655;
    @StyleableRes
    public static final int NavigationView_headerLayout = 4656;
    @StyleableRes
    public static final int NavigationView_itemBackground = 4657;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 4658;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 4659;
    @StyleableRes
    public static final int NavigationView_itemIconSize = 4660;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 4661;
    @StyleableRes
    public static final int NavigationView_itemMaxLines = 4662;
    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 4663;
    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 4664;
    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 4665;
    /**
     * The four item shape insets take 4666 to 4669 in the order Bottom, End, Start, Top, which
     * matches their spelling.
     */
    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 4666;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 4667;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 4668;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 4669;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 4670;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 4671;
    @StyleableRes
    public static final int NavigationView_menu = 4672;
    @StyleableRes
    public static final int NavigationView_shapeAppearance = 4673;
    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay = 4674;
    /**
     * OnClick takes 4675 and 4676. OnSwipe follows with twelve values, 4677 to 4688, from
     * dragDirection to touchRegionId.
     */
    @StyleableRes
    public static final int OnClick_clickAction = 4675;
    @StyleableRes
    public static final int OnClick_targetId = 4676;
    @StyleableRes
    public static final int OnSwipe_dragDirection = 4677;
    @StyleableRes
    public static final int OnSwipe_dragScale = 4678;
    @StyleableRes
    public static final int OnSwipe_dragThreshold = 4679;
    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 4680;
    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 4681;
    @StyleableRes
    public static final int OnSwipe_maxVelocity = 4682;
    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 4683;
    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 4684;
    @StyleableRes
    public static final int OnSwipe_onTouchUp = 4685;
    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 4686;
    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 4687;
    @StyleableRes
    public static final int OnSwipe_touchRegionId = 4688;
    /**
     * PopupWindow takes 4689 to 4691, and PopupWindowBackgroundState has a single entry at 4692.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 4689;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 4690;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 4691;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4692;
    /**
     * PropertySet takes 4693 to 4697. Its android_visibility entry (4694) is separate from the
     * visibility entries under other owners, such as ConstraintLayout_Layout_android_visibility at
     * 4044.
     */
    @StyleableRes
    public static final int PropertySet_android_alpha = 4693;
    @StyleableRes
    public static final int PropertySet_android_visibility = 4694;
    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 4695;
    @StyleableRes
    public static final int PropertySet_motionProgress = 4696;
    @StyleableRes
    public static final int PropertySet_visibilityMode = 4697;
    /**
     * These three small owners run consecutively: RadialViewGroup at 4698, RangeSlider at 4699 and
     * 4700, and RecycleListView at 4701 and 4702.
     */
    @StyleableRes
    public static final int RadialViewGroup_materialCircleRadius = 4698;
    @StyleableRes
    public static final int RangeSlider_minSeparation = 4699;
    @StyleableRes
    public static final int RangeSlider_values = 4700;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 4701;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 4702;
    /**
     * RecyclerView takes twelve values, 4703 to 4714. Its android_orientation entry (4705) is
     * distinct from the orientation entries of Layout (4428), LinearLayoutCompat (4491) and
     * ViewPager2 (5021).
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 4703;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 4704;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 4705;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 4706;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4707;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4708;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4709;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4710;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 4711;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 4712;
    @StyleableRes
    public static final int RecyclerView_spanCount = 4713;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 4714;
    /**
     * The SNS-prefixed owners occupy 4715 to 4729 in a row, beginning with the three
     * SNSApplicantDataFieldView entries at 4715 to 4717.
     */
    @StyleableRes
    public static final int SNSApplicantDataFieldView_sns_applicantDataFieldEditStyle = 4715;
    @StyleableRes
    public static final int SNSApplicantDataFieldView_sns_applicantDataFieldLabelStyle = 4716;
    @StyleableRes
    public static final int SNSApplicantDataFieldView_sns_applicantDataFieldViewStyle = 4717;
    @StyleableRes
    public static final int SNSAutoCompleteTextView_sns_SNSAutoCompleteTextViewStyle = 4718;
    @StyleableRes
    public static final int SNSBodyTextView_sns_SNSBodyTextViewStyle = 4719;
    /**
     * SNSFrameView takes 4720 to 4726. Its four padding entries run Bottom 4722, Left 4723, Right
     * 4724, Top 4725, and its style entry comes last.
     */
    @StyleableRes
    public static final int SNSFrameView_snsFrameDrawable = 4720;
    @StyleableRes
    public static final int SNSFrameView_snsFrameFillColor = 4721;
    @StyleableRes
    public static final int SNSFrameView_snsFramePaddingBottom = 4722;
    @StyleableRes
    public static final int SNSFrameView_snsFramePaddingLeft = 4723;
    @StyleableRes
    public static final int SNSFrameView_snsFramePaddingRight = 4724;
    @StyleableRes
    public static final int SNSFrameView_snsFramePaddingTop = 4725;
    @StyleableRes
    public static final int SNSFrameView_snsFrameViewStyle = 4726;
    /**
     * These three single-entry owners take 4727, 4728 and 4729, closing the SNS-prefixed group.
     */
    @StyleableRes
    public static final int SNSRotationImageView_sns_RotationImageViewStyle = 4727;
    @StyleableRes
    public static final int SNSSubtitleTextView_sns_SNSSubtitleTextViewStyle = 4728;
    @StyleableRes
    public static final int SNSTitleTextView_sns_SNSTitleTextViewStyle = 4729;
    /**
     * Scale (4730), ScrimInsetsFrameLayout (4731) and ScrollingViewBehavior_Layout (4732) each
     * have one entry, and they are consecutive.
     */
    @StyleableRes
    public static final int Scale_disappearedScale = 4730;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 4731;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4732;
    /**
     * SearchView takes seventeen values, 4733 to 4749. The run continues past the indentation
     * change below without a break in numbering.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 4733;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 4734;
    @StyleableRes
    public static final int SearchView_android_inputType = 4735;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 4736;
    @StyleableRes
    public static final int SearchView_closeIcon = 4737;
    @StyleableRes
    public static final int SearchView_commitIcon = 4738;


        /**
         * The deeper indentation from here on does not start a new class. These SearchView entries
         * and everything after them, up to the closing brace after ViewStubCompat_android_layout,
         * are still members of R2.styleable.
         */
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4739;
        @StyleableRes
        public static final int SearchView_goIcon = 4740;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4741;
        @StyleableRes
        public static final int SearchView_layout = 4742;
        @StyleableRes
        public static final int SearchView_queryBackground = 4743;
        @StyleableRes
        public static final int SearchView_queryHint = 4744;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4745;
        @StyleableRes
        public static final int SearchView_searchIcon = 4746;
        @StyleableRes
        public static final int SearchView_submitBackground = 4747;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4748;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4749;
        /**
         * ShapeAppearance takes ten values, 4750 to 4759. The attr class holds the same suffixes
         * at 326 to 336, with cornerRadius (331) wedged inside. So cornerFamily is 4424 above its
         * attr twin, while cornerSize is only 4423 above it.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4750;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4751;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4752;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4753;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4754;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4755;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4756;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4757;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4758;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4759;
        /**
         * ShapeableImageView takes 4760 to 4770. Its seven contentPadding entries match attr's
         * seven at 315 to 321, each 4445 lower, but nothing in the code requires that gap.
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4760;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4761;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4762;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4763;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4764;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4765;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4766;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4767;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4768;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4769;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4770;
        /**
         * SignInButton takes 4771 to 4773. SignInButton_buttonSize (4771) and
         * SignInButton_colorScheme (4772) differ from attr.buttonSize (153) and attr.colorScheme
         * (295).
         */
        @StyleableRes
        public static final int SignInButton_buttonSize = 4771;
        @StyleableRes
        public static final int SignInButton_colorScheme = 4772;
        @StyleableRes
        public static final int SignInButton_scopeUris = 4773;
        /**
         * Slider takes twenty-two values, 4774 to 4795. Five android_ entries come first, then
         * halo, label, thumb, tick and track entries in spelling order.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4774;
        @StyleableRes
        public static final int Slider_android_stepSize = 4775;
        @StyleableRes
        public static final int Slider_android_value = 4776;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4777;
        @StyleableRes
        public static final int Slider_android_valueTo = 4778;
        @StyleableRes
        public static final int Slider_haloColor = 4779;
        @StyleableRes
        public static final int Slider_haloRadius = 4780;
        @StyleableRes
        public static final int Slider_labelBehavior = 4781;
        @StyleableRes
        public static final int Slider_labelStyle = 4782;
        /**
         * The four thumb entries take 4783 to 4786, after labelStyle and before the tick group
         * that starts at 4788.
         */
        @StyleableRes
        public static final int Slider_thumbColor = 4783;
        @StyleableRes
        public static final int Slider_thumbElevation = 4784;
        @StyleableRes
        public static final int Slider_thumbRadius = 4785;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4786;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4787;
        @StyleableRes
        public static final int Slider_tickColor = 4788;
        @StyleableRes
        public static final int Slider_tickColorActive = 4789;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4790;
        @StyleableRes
        public static final int Slider_tickVisible = 4791;
        @StyleableRes
        public static final int Slider_trackColor = 4792;
        @StyleableRes
        public static final int Slider_trackColorActive = 4793;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4794;
        @StyleableRes
        public static final int Slider_trackHeight = 4795;
        /**
         * Snackbar takes 4796 to 4798, and SnackbarLayout follows at 4799 to 4806. These are two
         * owners with separate prefixes even though the names overlap.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4796;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4797;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4798;
        /**
         * SnackbarLayout_actionTextColorAlpha is 4799, while attr.actionTextColorAlpha is 71.
         * These are different kinds of constant with the same suffix.
         */
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4799;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4800;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4801;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4802;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4803;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4804;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4805;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4806;
        /**
         * Spinner takes 4807 to 4811. Spinner_popupTheme (4811) is one of three popupTheme
         * constants, alongside ActionBar_popupTheme (3499) and Toolbar_popupTheme (4966).
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4807;
        @StyleableRes
        public static final int Spinner_android_entries = 4808;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4809;
        @StyleableRes
        public static final int Spinner_android_prompt = 4810;
        @StyleableRes
        public static final int Spinner_popupTheme = 4811;
        /**
         * The state-related owners run in a row: State 4812 to 4813, StateListDrawable 4814 to
         * 4819, StateListDrawableItem 4820 and StateSet 4821.
         */
        @StyleableRes
        public static final int State_android_id = 4812;
        @StyleableRes
        public static final int State_constraints = 4813;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4814;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4815;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4816;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4817;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4818;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4819;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4820;
        @StyleableRes
        public static final int StateSet_defaultState = 4821;
        /**
         * SwitchCompat takes fourteen values, 4822 to 4835, from android_textOff to trackTintMode.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4822;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4823;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4824;
        @StyleableRes
        public static final int SwitchCompat_showText = 4825;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4826;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4827;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4828;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4829;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4830;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4831;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4832;
        @StyleableRes
        public static final int SwitchCompat_track = 4833;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4834;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4835;
        /**
         * This is a single entry at 4836, the third useMaterialThemeColors constant after
         * MaterialCheckBox (4575) and MaterialRadioButton (4577).
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4836;
        /**
         * TabItem takes 4837 to 4839, and TabLayout follows with twenty-six values, 4840 to 4865,
         * from tabBackground to tabUnboundedRipple.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 4837;
        @StyleableRes
        public static final int TabItem_android_layout = 4838;
        @StyleableRes
        public static final int TabItem_android_text = 4839;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4840;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4841;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4842;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4843;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4844;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4845;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4846;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4847;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4848;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4849;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4850;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4851;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4852;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4853;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4854;
        @StyleableRes
        public static final int TabLayout_tabMode = 4855;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4856;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4857;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4858;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4859;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4860;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4861;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4862;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4863;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4864;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4865;
        /**
         * TextAppearance takes sixteen values, 4866 to 4881. Twelve are android_ entries, then
         * fontFamily, fontVariationSettings, textAllCaps and textLocale without that prefix.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4866;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4867;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4868;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4869;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4870;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4871;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4872;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4873;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4874;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4875;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4876;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4877;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4878;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4879;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4880;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4881;
        /**
         * TextInputEditText has one entry at 4882. TextInputLayout follows with sixty-three
         * values, 4883 to 4945.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4882;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4883;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4884;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4885;
        /**
         * The eleven box entries take 4886 to 4896. attr holds the same eleven suffixes in the
         * same order at 132 to 142, a constant gap of 4754. It is still a coincidence of ordering,
         * not a rule.
         */
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4886;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4887;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4888;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4889;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4890;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4891;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4892;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4893;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4894;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4895;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4896;
        /**
         * The six counter entries take 4897 to 4902. attr holds them at 337 to 342, which is 4560
         * lower for each pair.
         */
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4897;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4898;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4899;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4900;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4901;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4902;
        /**
         * The six end-icon entries take 4903 to 4908. The start-icon group further on has five
         * (4938 to 4942), because it has no Mode entry.
         */
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4903;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4904;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4905;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4906;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4907;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4908;
        /**
         * The error group takes 4909 to 4915, from contentDescription to textColor, with
         * errorEnabled at 4910.
         */
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4909;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4910;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4911;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4912;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4913;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4914;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4915;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4916;
        /**
         * The helper text entries are 4917 to 4920, and the hint entries are 4921 to 4924. These
         * run just after expandedHintEnabled at 4916.
         */
        @StyleableRes
        public static final int TextInputLayout_helperText = 4917;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4918;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4919;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4920;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4921;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4922;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4923;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4924;
        /**
         * The five passwordToggle entries take 4925 to 4929, between the hint group and
         * placeholderText at 4930.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4925;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4926;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4927;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4928;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4929;
        /**
         * The placeholder (4930 to 4932), prefix (4933 to 4935) and suffix (4943 to 4945) groups
         * each have three entries. The shape and start-icon entries sit between prefix and suffix.
         */
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4930;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4931;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4932;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4933;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4934;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4935;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4936;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4937;
        /**
         * The five start-icon entries take 4938 to 4942. There is no Mode entry here, unlike the
         * end-icon group.
         */
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4938;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4939;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4940;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4941;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4942;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4943;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4944;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4945;
        /**
         * ThemeEnforcement takes 4946 to 4948. Its android_textAppearance entry (4946) is another
         * separate constant for that suffix.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4946;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4947;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4948;
        /**
         * Toolbar takes thirty values, 4949 to 4978. Its six contentInset entries (4954 to 4959)
         * match ActionBar's at 3480 to 3485, which is 1474 lower for each pair.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 4949;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4950;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4951;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4952;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4953;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4954;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4955;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4956;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4957;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4958;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4959;
        @StyleableRes
        public static final int Toolbar_logo = 4960;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4961;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4962;
        @StyleableRes
        public static final int Toolbar_menu = 4963;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4964;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4965;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4966;
        @StyleableRes
        public static final int Toolbar_subtitle = 4967;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4968;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4969;
        @StyleableRes
        public static final int Toolbar_title = 4970;
        /**
         * The title margin group takes 4971 to 4976. The plural titleMargins comes last at 4976,
         * after titleMarginTop, because of spelling order.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4971;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4972;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4973;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4974;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4975;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4976;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4977;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4978;
        /**
         * Tooltip takes 4979 to 4985. Six android_ entries come first, and backgroundTint comes
         * last.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 4979;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 4980;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 4981;
        @StyleableRes
        public static final int Tooltip_android_padding = 4982;
        @StyleableRes
        public static final int Tooltip_android_text = 4983;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 4984;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 4985;
        /**
         * Transform takes eleven values, 4986 to 4996. KeyAttribute's android_ entries cover the
         * same suffixes plus alpha, each 4645 lower: rotation is 4342 there and 4987 here.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 4986;
        @StyleableRes
        public static final int Transform_android_rotation = 4987;
        @StyleableRes
        public static final int Transform_android_rotationX = 4988;
        @StyleableRes
        public static final int Transform_android_rotationY = 4989;
        @StyleableRes
        public static final int Transform_android_scaleX = 4990;
        @StyleableRes
        public static final int Transform_android_scaleY = 4991;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 4992;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 4993;
        @StyleableRes
        public static final int Transform_android_translationX = 4994;
        @StyleableRes
        public static final int Transform_android_translationY = 4995;
        @StyleableRes
        public static final int Transform_android_translationZ = 4996;
        /**
         * Transition takes eleven values, 4997 to 5007. Its android_id entry (4997) is distinct
         * from the other android_id constants, such as State_android_id (4812).
         */
        @StyleableRes
        public static final int Transition_android_id = 4997;
        @StyleableRes
        public static final int Transition_autoTransition = 4998;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 4999;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5000;
        @StyleableRes
        public static final int Transition_duration = 5001;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5002;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5003;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5004;
        @StyleableRes
        public static final int Transition_staggered = 5005;
        @StyleableRes
        public static final int Transition_transitionDisable = 5006;
        @StyleableRes
        public static final int Transition_transitionFlags = 5007;
        /**
         * Variant takes five values, 5008 to 5012: constraints, then four region bounds.
         */
        @StyleableRes
        public static final int Variant_constraints = 5008;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5009;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5010;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5011;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5012;
    


        /**
         * View takes 5013 to 5017. View_android_theme (5014) and View_theme (5017) are separate
         * constants three apart.
         */
        @StyleableRes
        public static final int View_android_focusable = 5013;

        @StyleableRes
        public static final int View_android_theme = 5014;

        @StyleableRes
        public static final int View_paddingEnd = 5015;

        @StyleableRes
        public static final int View_paddingStart = 5016;

        @StyleableRes
        public static final int View_theme = 5017;

        /**
         * ViewBackgroundHelper takes 5018 to 5020. Its backgroundTint entry is one of many
         * per-owner backgroundTint constants.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5018;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5019;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5020;

        /**
         * ViewPager2 has a single entry at 5021. ViewStubCompat follows at 5022 to 5024, the
         * highest styleable value declared.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5021;

        @StyleableRes
        public static final int ViewStubCompat_android_id = 5022;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5023;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5024;
  }


    public static final class style {

        /**
         * This first style value, 2669, is one above the last string value,
         * status_bar_notification_info_overflow at 2668. Inserting a style here would have to
         * avoid that neighbouring range as well.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2669;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2670;

        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2671;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2672;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2673;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2674;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2675;

        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2676;

        /**
         * The Base_ entries begin at 2677 and run to the end of the class at 2882. The ones ahead
         * of them (2669 to 2676) have no Base_ prefix.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2677;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2678;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2679;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2680;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2681;

        @StyleRes
        public static final int Base_CardView = 2682;

        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2683;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2684;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2685;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2686;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2687;

        /**
         * The Base_TextAppearance_AppCompat entries take 2688 to 2732, and four MaterialComponents
         * text appearances follow at 2733 to 2736.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2688;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2689;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2690;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2691;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2692;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2693;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2694;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2695;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2696;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2697;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2698;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2699;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2700;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2701;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2702;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2703;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2704;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2705;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2706;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2707;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2708;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2709;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2710;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2711;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2712;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2713;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2714;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2715;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2716;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2717;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2718;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2719;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2720;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2721;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2722;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2723;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2724;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2725;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2726;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2727;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2728;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2729;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2730;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2731;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2732;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2733;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 2734;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2735;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2736;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2737;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2738;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2739;

        /**
         * The Base_ThemeOverlay entries take 2740 to 2751: AppCompat overlays first (2740 to
         * 2746), then MaterialComponents (2747 to 2751).
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2740;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2741;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2742;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2743;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2744;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2745;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2746;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2747;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2748;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2749;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2750;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2751;

        /**
         * Base_Theme_AppCompat takes 2752 to 2765, and Base_Theme_MaterialComponents follows at
         * 2766 to 2784.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 2752;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2753;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2754;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2755;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2756;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2757;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2758;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2759;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2760;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2761;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2762;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2763;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2764;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2765;

        @StyleRes
        public static final int Base_Theme_MaterialComponents = 2766;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 2767;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2768;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 2769;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2770;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2771;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2772;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2773;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2774;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 2775;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2776;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2777;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2778;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2779;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2780;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2781;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2782;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2783;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2784;

        /**
         * The Base_V entries run from 2785 to 2822 in spelling order, not numeric order. V14, V21,
         * V22, V23, V26 and V28 come first, and V7 comes last at 2815 to 2822, because the
         * character 2 sorts before 7.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2785;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2786;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2787;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 2788;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2789;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2790;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2791;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 2792;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2793;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2794;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2795;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2796;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2797;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2798;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2799;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2800;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2801;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 2802;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2803;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 2804;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2805;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2806;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2807;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2808;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2809;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2810;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2811;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2812;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 2813;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 2814;

        /**
         * The Base_V7 entries take 2815 to 2822. They follow Base_V28 because of spelling order,
         * and Base_Widget_AppCompat_ActionBar begins right after, at 2823.
         */
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2815;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2816;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2817;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2818;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2819;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2820;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2821;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2822;

        /**
         * Base_Widget_AppCompat takes 2823 to 2880. Then Base_Widget_Design_TabLayout is 2881 and
         * Base_Widget_MaterialComponents_AutoCompleteTextView is 2882.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2823;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2824;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2825;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2826;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2827;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2828;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2829;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2830;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2831;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2832;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2833;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2834;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2835;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2836;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2837;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2838;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2839;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2840;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2841;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2842;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2843;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2844;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2845;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2846;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2847;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2848;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2849;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2850;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2851;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2852;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2853;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2854;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2855;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2856;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2857;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2858;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2859;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2860;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2861;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2862;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2863;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2864;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2865;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2866;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2867;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2868;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2869;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2870;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2871;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2872;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2873;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2874;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2875;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2876;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 2877;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2878;

        /**
         * Three separate toolbar styles exist with distinct values: Base_Widget_AppCompat_Toolbar
         * at 2879, Base_V26_Widget_AppCompat_Toolbar at 2812 and Base_V7_Widget_AppCompat_Toolbar
         * at 2822.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2879;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2880;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2881;

        /**
         * This is the highest style value, 2882.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2882;
  }
  public static final class plurals {
    /**
     * The badge description here is a plurals resource. The
     * mtrl_badge_numberless_content_description and
     * mtrl_exceed_max_badge_number_content_description constants in the string class (2514 and
     * 2516) are plain strings, so the two kinds are annotated differently.
     */
    @PluralsRes
    public static final int mtrl_badge_content_description = 2415;
  }

  /**
   * The string constants run from 2416 to 2668, 253 entries, in spelling order with values rising
   * in step. Lookups by name are case-sensitive, so identifiers with uppercase segments, such as
   * sns_iddoc_type_PASSPORT, must be written exactly as declared.
   */
  public static final class string {
    /**
     * The abc_ strings take 2416 to 2442. The shortcut-label group (2424 to 2433) uses names
     * ending in _shortcut_label and also includes abc_prepend_shortcut_label.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2416;

    @StringRes
    public static final int abc_action_bar_up_description = 2417;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2418;

    @StringRes
    public static final int abc_action_mode_done = 2419;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2420;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2421;

    @StringRes
    public static final int abc_capital_off = 2422;

    @StringRes
    public static final int abc_capital_on = 2423;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2424;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2425;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2426;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2427;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2428;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2429;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2430;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2431;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2432;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2433;

    @StringRes
    public static final int abc_search_hint = 2434;

    @StringRes
    public static final int abc_searchview_description_clear = 2435;

    @StringRes
    public static final int abc_searchview_description_query = 2436;

    @StringRes
    public static final int abc_searchview_description_search = 2437;

    @StringRes
    public static final int abc_searchview_description_submit = 2438;

    @StringRes
    public static final int abc_searchview_description_voice = 2439;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2440;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2441;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2442;

    /**
     * These behavior-named strings are 2443, 2444, 2494, 2495 and 2496. They are ordinary string
     * constants and share no values with the attr class's behavior_ entries.
     */
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2443;

    @StringRes
    public static final int bottom_sheet_behavior = 2444;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2445;

    /**
     * The cameraview strings take 2446 to 2468: the autofocus marker at 2446, then twenty-two
     * filter names from 2447 to 2468. None shares a value with attr.cameraFilter (166) or
     * CameraView_cameraFilter (3772).
     */
    @StringRes
    public static final int cameraview_default_autofocus_marker = 2446;

    @StringRes
    public static final int cameraview_filter_autofix = 2447;

    @StringRes
    public static final int cameraview_filter_black_and_white = 2448;

    @StringRes
    public static final int cameraview_filter_brightness = 2449;

    @StringRes
    public static final int cameraview_filter_contrast = 2450;

    @StringRes
    public static final int cameraview_filter_cross_process = 2451;

    @StringRes
    public static final int cameraview_filter_documentary = 2452;

    @StringRes
    public static final int cameraview_filter_duotone = 2453;

    @StringRes
    public static final int cameraview_filter_fill_light = 2454;

    @StringRes
    public static final int cameraview_filter_gamma = 2455;

    @StringRes
    public static final int cameraview_filter_grain = 2456;

    @StringRes
    public static final int cameraview_filter_grayscale = 2457;

    @StringRes
    public static final int cameraview_filter_hue = 2458;

    @StringRes
    public static final int cameraview_filter_invert_colors = 2459;

    @StringRes
    public static final int cameraview_filter_lomoish = 2460;

    /**
     * The filter named none sits at 2461 in spelling order among the other filters, not first.
     * Code that assumes the lowest filter value means no filter would pick autofix (2447).
     */
    @StringRes
    public static final int cameraview_filter_none = 2461;

    @StringRes
    public static final int cameraview_filter_posterize = 2462;

    @StringRes
    public static final int cameraview_filter_saturation = 2463;

    @StringRes
    public static final int cameraview_filter_sepia = 2464;

    @StringRes
    public static final int cameraview_filter_sharpness = 2465;

    @StringRes
    public static final int cameraview_filter_temperature = 2466;

    @StringRes
    public static final int cameraview_filter_tint = 2467;

    @StringRes
    public static final int cameraview_filter_vignette = 2468;

    /**
     * The three character-counter strings take 2469 to 2471.
     */
    @StringRes
    public static final int character_counter_content_description = 2469;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2470;

    @StringRes
    public static final int character_counter_pattern = 2471;

    @StringRes
    public static final int chip_text = 2472;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2473;

    /**
     * The common_google_play_services strings take 2474 to 2488. common_open_on_phone follows at
     * 2489, and the two sign-in button texts follow at 2490 and 2491.
     */
    @StringRes
    public static final int common_google_play_services_enable_button = 2474;

    @StringRes
    public static final int common_google_play_services_enable_text = 2475;

    @StringRes
    public static final int common_google_play_services_enable_title = 2476;

    @StringRes
    public static final int common_google_play_services_install_button = 2477;

    @StringRes
    public static final int common_google_play_services_install_text = 2478;

    @StringRes
    public static final int common_google_play_services_install_title = 2479;

    @StringRes
    public static final int common_google_play_services_notification_channel_name = 2480;

    @StringRes
    public static final int common_google_play_services_notification_ticker = 2481;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 2482;

    @StringRes
    public static final int common_google_play_services_unsupported_text = 2483;

    @StringRes
    public static final int common_google_play_services_update_button = 2484;

    @StringRes
    public static final int common_google_play_services_update_text = 2485;

    @StringRes
    public static final int common_google_play_services_update_title = 2486;

    @StringRes
    public static final int common_google_play_services_updating_text = 2487;

    @StringRes
    public static final int common_google_play_services_wear_update_text = 2488;

    @StringRes
    public static final int common_open_on_phone = 2489;

    @StringRes
    public static final int common_signin_button_text = 2490;

    @StringRes
    public static final int common_signin_button_text_long = 2491;

    @StringRes
    public static final int error_icon_content_description = 2492;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2493;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2494;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2495;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2496;

    @StringRes
    public static final int icon_content_description = 2497;

    @StringRes
    public static final int item_view_role_description = 2498;

    /**
     * The material_ strings take 2499 to 2513: clock, hour, minute, slider range and time picker
     * texts, in spelling order.
     */
    @StringRes
    public static final int material_clock_display_divider = 2499;

    @StringRes
    public static final int material_clock_toggle_content_description = 2500;

    @StringRes
    public static final int material_hour_selection = 2501;

    @StringRes
    public static final int material_hour_suffix = 2502;

    @StringRes
    public static final int material_minute_selection = 2503;

    @StringRes
    public static final int material_minute_suffix = 2504;

    @StringRes
    public static final int material_slider_range_end = 2505;

    @StringRes
    public static final int material_slider_range_start = 2506;

    @StringRes
    public static final int material_timepicker_am = 2507;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2508;

    @StringRes
    public static final int material_timepicker_hour = 2509;

    @StringRes
    public static final int material_timepicker_minute = 2510;

    @StringRes
    public static final int material_timepicker_pm = 2511;

    @StringRes
    public static final int material_timepicker_select_time = 2512;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2513;

    /**
     * The mtrl_ strings take 2514 to 2548. The mtrl_picker group alone spans 2518 to 2548,
     * thirty-one entries.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2514;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2515;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2516;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2517;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2518;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2519;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2520;

    @StringRes
    public static final int mtrl_picker_cancel = 2521;

    @StringRes
    public static final int mtrl_picker_confirm = 2522;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2523;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2524;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2525;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2526;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2527;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2528;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2529;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2530;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2531;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2532;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2533;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2534;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2535;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2536;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2537;

    @StringRes
    public static final int mtrl_picker_save = 2538;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2539;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2540;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2541;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2542;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2543;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2544;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2545;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2546;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2547;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2548;

    /**
     * The password-toggle and path_ strings take 2549 to 2553, just before search_menu_title at
     * 2554.
     */
    @StringRes
    public static final int password_toggle_content_description = 2549;

    @StringRes
    public static final int path_password_eye = 2550;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2551;

    @StringRes
    public static final int path_password_eye_mask_visible = 2552;

    @StringRes
    public static final int path_password_strike_through = 2553;

    @StringRes
    public static final int search_menu_title = 2554;

    /**
     * The sns_alert strings take eighteen values, 2555 to 2572: four actions, four lackOf entries
     * (2559 to 2562) and ten unableTo entries (2563 to 2572).
     */
    @StringRes
    public static final int sns_alert_action_cancel = 2555;

    @StringRes
    public static final int sns_alert_action_dont_show = 2556;

    @StringRes
    public static final int sns_alert_action_ok = 2557;

    @StringRes
    public static final int sns_alert_action_settings = 2558;

    @StringRes
    public static final int sns_alert_lackOfCameraPermissions = 2559;

    @StringRes
    public static final int sns_alert_lackOfMicrophonePermissions = 2560;

    @StringRes
    public static final int sns_alert_lackOfPhotoLibraryPermissions = 2561;

    @StringRes
    public static final int sns_alert_lackOfSettingsPermissions = 2562;

    @StringRes
    public static final int sns_alert_unableToCapturePhoto = 2563;

    @StringRes
    public static final int sns_alert_unableToCaptureVideo = 2564;

    @StringRes
    public static final int sns_alert_unableToFindBackCamera = 2565;

    @StringRes
    public static final int sns_alert_unableToFindFrontCamera = 2566;

    @StringRes
    public static final int sns_alert_unableToFindMicrophone = 2567;

    @StringRes
    public static final int sns_alert_unableToRunPhotoSession = 2568;

    @StringRes
    public static final int sns_alert_unableToRunVideoSession = 2569;

    @StringRes
    public static final int sns_alert_unableToUseBackCamera = 2570;

    @StringRes
    public static final int sns_alert_unableToUseFrontCamera = 2571;

    @StringRes
    public static final int sns_alert_unableToUseMicrophone = 2572;

    /**
     * The gallery strings are 2573 and 2574, and the general strings follow at 2575 to 2577.
     */
    @StringRes
    public static final int sns_gallery_action_files = 2573;

    @StringRes
    public static final int sns_gallery_type = 2574;

    @StringRes
    public static final int sns_general_loadingTakesTooLong = 2575;

    @StringRes
    public static final int sns_general_poweredBy = 2576;

    @StringRes
    public static final int sns_general_progress_text = 2577;

    /**
     * The sns_iddoc strings take 2578 to 2605. The type_ entries (2581 to 2605, twenty-five of
     * them) use uppercase suffixes sorted by spelling, from AGREEMENT to VISA.
     */
    @StringRes
    public static final int sns_iddoc_listing_join = 2578;

    @StringRes
    public static final int sns_iddoc_listing_join_details = 2579;

    @StringRes
    public static final int sns_iddoc_status_approved = 2580;

    @StringRes
    public static final int sns_iddoc_type_AGREEMENT = 2581;

    @StringRes
    public static final int sns_iddoc_type_BANK_CARD = 2582;

    @StringRes
    public static final int sns_iddoc_type_BANK_STATEMENT = 2583;

    @StringRes
    public static final int sns_iddoc_type_COMPANY_DOC = 2584;

    @StringRes
    public static final int sns_iddoc_type_CONTRACT = 2585;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS = 2586;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2587;

    @StringRes
    public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2588;

    @StringRes
    public static final int sns_iddoc_type_ID_CARD = 2589;

    @StringRes
    public static final int sns_iddoc_type_ID_DOC_PHOTO = 2590;

    @StringRes
    public static final int sns_iddoc_type_INCOME_SOURCE = 2591;

    @StringRes
    public static final int sns_iddoc_type_INVESTOR_DOC = 2592;

    @StringRes
    public static final int sns_iddoc_type_LEGAL_ENTITY = 2593;

    @StringRes
    public static final int sns_iddoc_type_MRZ_DOCUMENT = 2594;

    @StringRes
    public static final int sns_iddoc_type_OTHER = 2595;

    @StringRes
    public static final int sns_iddoc_type_PASSPORT = 2596;

    @StringRes
    public static final int sns_iddoc_type_PROFILE_IMAGE = 2597;

    @StringRes
    public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2598;

    @StringRes
    public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2599;

    @StringRes
    public static final int sns_iddoc_type_SELFIE = 2600;

    @StringRes
    public static final int sns_iddoc_type_SNILS = 2601;

    @StringRes
    public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2602;

    @StringRes
    public static final int sns_iddoc_type_UTILITY_BILL = 2603;

    @StringRes
    public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2604;

    @StringRes
    public static final int sns_iddoc_type_VISA = 2605;

    /**
     * The liveness check string is 2606. The sns_oops group takes 2607 to 2612, pairing a title
     * string with one other string for the fatal and network cases.
     */
    @StringRes
    public static final int sns_liveness_check_submitted = 2606;

    @StringRes
    public static final int sns_oops_action_goBack = 2607;

    @StringRes
    public static final int sns_oops_action_retry = 2608;

    @StringRes
    public static final int sns_oops_fatal_html = 2609;

    @StringRes
    public static final int sns_oops_fatal_title = 2610;

    @StringRes
    public static final int sns_oops_network_html = 2611;

    @StringRes
    public static final int sns_oops_network_title = 2612;

    /**
     * The five sns_preview strings take 2613 to 2617. The idDocError group comes before the
     * idDocWarning group.
     */
    @StringRes
    public static final int sns_preview_idDocError_action_retake = 2613;

    @StringRes
    public static final int sns_preview_idDocError_brief = 2614;

    @StringRes
    public static final int sns_preview_idDocWarning_action_continue = 2615;

    @StringRes
    public static final int sns_preview_idDocWarning_action_retake = 2616;

    @StringRes
    public static final int sns_preview_idDocWarning_brief = 2617;

    /**
     * The sns_step strings take forty-six values, 2618 to 2663, sorted by character code. That is
     * why IDENTITY2 (2620) precedes IDENTITY_ (2631): the digit sorts below the underscore. It is
     * also why the lowercase defaults group comes last at 2658.
     */
    @StringRes
    public static final int sns_step_APPLICANT_DATA_prompt = 2618;

    @StringRes
    public static final int sns_step_APPLICANT_DATA_title = 2619;

    /**
     * The IDENTITY2 strings take 2620 to 2626: one prompt plus back and front scan texts, each
     * with brief, details and title.
     */
    @StringRes
    public static final int sns_step_IDENTITY2_prompt = 2620;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_brief = 2621;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_details = 2622;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_title = 2623;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2624;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_details = 2625;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_title = 2626;

    /**
     * IDENTITY3 has four strings, 2627 to 2630: a prompt and front-side brief, details and title,
     * with no back-side entries.
     */
    @StringRes
    public static final int sns_step_IDENTITY3_prompt = 2627;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2628;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_details = 2629;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_title = 2630;

    /**
     * The IDENTITY_ strings take 2631 to 2643. They include the scan texts (2632 to 2637), five
     * selector strings (2638 to 2642) and the title at 2643.
     */
    @StringRes
    public static final int sns_step_IDENTITY_prompt = 2631;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_brief = 2632;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_details = 2633;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_title = 2634;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_brief = 2635;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_details = 2636;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_title = 2637;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_placeholder = 2638;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_prompt = 2639;

    @StringRes
    public static final int sns_step_IDENTITY_selector_footerHtml = 2640;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2641;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2642;

    @StringRes
    public static final int sns_step_IDENTITY_title = 2643;

    /**
     * PROOF_OF_RESIDENCE has five strings, 2644 to 2648: a prompt, three front-side scan texts and
     * a title.
     */
    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2644;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2645;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2646;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2647;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_title = 2648;

    /**
     * SELFIE2 has only a prompt, at 2649. The SELFIE_ strings follow at 2650 to 2657 and include
     * three recording entries (2654 to 2656).
     */
    @StringRes
    public static final int sns_step_SELFIE2_prompt = 2649;

    @StringRes
    public static final int sns_step_SELFIE_photo_brief = 2650;

    @StringRes
    public static final int sns_step_SELFIE_photo_details = 2651;

    @StringRes
    public static final int sns_step_SELFIE_photo_title = 2652;

    @StringRes
    public static final int sns_step_SELFIE_prompt = 2653;

    @StringRes
    public static final int sns_step_SELFIE_recording_header = 2654;

    @StringRes
    public static final int sns_step_SELFIE_recording_instructions = 2655;

    @StringRes
    public static final int sns_step_SELFIE_recording_readAloudText = 2656;

    @StringRes
    public static final int sns_step_SELFIE_title = 2657;

    /**
     * The defaults group takes 2658 to 2663 and has the same six back/front scan suffixes that
     * IDENTITY_ uses at 2632 to 2637, each 26 higher.
     */
    @StringRes
    public static final int sns_step_defaults_scan_backSide_brief = 2658;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_details = 2659;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_title = 2660;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_brief = 2661;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_details = 2662;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_title = 2663;

    /**
     * The sns_support strings take 2664 to 2667. status_bar_notification_info_overflow closes the
     * class at 2668.
     */
    @StringRes
    public static final int sns_support_EMAIL_description = 2664;

    @StringRes
    public static final int sns_support_EMAIL_title = 2665;

    @StringRes
    public static final int sns_support_subtitle = 2666;

    @StringRes
    public static final int sns_support_title = 2667;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2668;
  }

    public static final class color {

        /**
         * The abc_ colors take 1008 to 1032, running up to abc_tint_switch_track.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1008;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1009;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1010;

        @ColorRes
        public static final int abc_btn_colored_text_material = 1011;

        @ColorRes
        public static final int abc_color_highlight_material = 1012;

        @ColorRes
        public static final int abc_decor_view_status_guard = 1013;

        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1014;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1015;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 1016;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1017;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1018;

        @ColorRes
        public static final int abc_primary_text_material_dark = 1019;

        @ColorRes
        public static final int abc_primary_text_material_light = 1020;

        @ColorRes
        public static final int abc_search_url_text = 1021;

        @ColorRes
        public static final int abc_search_url_text_normal = 1022;

        @ColorRes
        public static final int abc_search_url_text_pressed = 1023;

        @ColorRes
        public static final int abc_search_url_text_selected = 1024;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 1025;

        @ColorRes
        public static final int abc_secondary_text_material_light = 1026;

        @ColorRes
        public static final int abc_tint_btn_checkable = 1027;

        @ColorRes
        public static final int abc_tint_default = 1028;

        @ColorRes
        public static final int abc_tint_edittext = 1029;

        @ColorRes
        public static final int abc_tint_seek_thumb = 1030;

        @ColorRes
        public static final int abc_tint_spinner = 1031;

        @ColorRes
        public static final int abc_tint_switch_track = 1032;

        /**
         * The accent colors take 1033 and 1034, and the androidx_core colors follow at 1035 and
         * 1036. Each is a separate constant, with no numeric link between its dark and light forms
         * beyond adjacency.
         */
        @ColorRes
        public static final int accent_material_dark = 1033;

        @ColorRes
        public static final int accent_material_light = 1034;

        @ColorRes
        public static final int androidx_core_ripple_material_light = 1035;

        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1036;

        @ColorRes
        public static final int background_floating_material_dark = 1037;

        @ColorRes
        public static final int background_floating_material_light = 1038;

        @ColorRes
        public static final int background_material_dark = 1039;

        @ColorRes
        public static final int background_material_light = 1040;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1041;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1042;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1043;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1044;

        @ColorRes
        public static final int bright_foreground_material_dark = 1045;

        @ColorRes
        public static final int bright_foreground_material_light = 1046;

        @ColorRes
        public static final int button_material_dark = 1047;

        @ColorRes
        public static final int button_material_light = 1048;

        @ColorRes
        public static final int cardview_dark_background = 1049;

        @ColorRes
        public static final int cardview_light_background = 1050;

        @ColorRes
        public static final int cardview_shadow_end_color = 1051;

        @ColorRes
        public static final int cardview_shadow_start_color = 1052;

        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1053;

        /**
         * The common_google_signin_btn colors take 1054 to 1064. The dark text set (1054 to 1058)
         * and the light text set (1059 to 1063) are five entries each, and the tint is last.
         */
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 1054;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 1055;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 1056;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 1057;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 1058;

        @ColorRes
        public static final int common_google_signin_btn_text_light = 1059;

        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 1060;

        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 1061;

        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 1062;

        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 1063;

        @ColorRes
        public static final int common_google_signin_btn_tint = 1064;

        /**
         * The design_ colors take 1065 to 1102. The thirteen design_dark_default entries (1067 to
         * 1079) mirror the thirteen design_default entries (1080 to 1092), each 13 lower.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1065;

        @ColorRes
        public static final int design_box_stroke_color = 1066;

        @ColorRes
        public static final int design_dark_default_color_background = 1067;

        @ColorRes
        public static final int design_dark_default_color_error = 1068;

        @ColorRes
        public static final int design_dark_default_color_on_background = 1069;

        @ColorRes
        public static final int design_dark_default_color_on_error = 1070;

        @ColorRes
        public static final int design_dark_default_color_on_primary = 1071;

        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1072;

        @ColorRes
        public static final int design_dark_default_color_on_surface = 1073;

        @ColorRes
        public static final int design_dark_default_color_primary = 1074;

        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1075;

        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1076;

        @ColorRes
        public static final int design_dark_default_color_secondary = 1077;

        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1078;

        @ColorRes
        public static final int design_dark_default_color_surface = 1079;

        @ColorRes
        public static final int design_default_color_background = 1080;

        @ColorRes
        public static final int design_default_color_error = 1081;

        @ColorRes
        public static final int design_default_color_on_background = 1082;

        @ColorRes
        public static final int design_default_color_on_error = 1083;

        @ColorRes
        public static final int design_default_color_on_primary = 1084;

        @ColorRes
        public static final int design_default_color_on_secondary = 1085;

        @ColorRes
        public static final int design_default_color_on_surface = 1086;

        @ColorRes
        public static final int design_default_color_primary = 1087;

        @ColorRes
        public static final int design_default_color_primary_dark = 1088;

        @ColorRes
        public static final int design_default_color_primary_variant = 1089;

        @ColorRes
        public static final int design_default_color_secondary = 1090;

        @ColorRes
        public static final int design_default_color_secondary_variant = 1091;

        @ColorRes
        public static final int design_default_color_surface = 1092;

        @ColorRes
        public static final int design_error = 1093;

        @ColorRes
        public static final int design_fab_shadow_end_color = 1094;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 1095;

        @ColorRes
        public static final int design_fab_shadow_start_color = 1096;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1097;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1098;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1099;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1100;

        @ColorRes
        public static final int design_icon_tint = 1101;

        @ColorRes
        public static final int design_snackbar_background_color = 1102;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1103;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1104;

        @ColorRes
        public static final int dim_foreground_material_dark = 1105;

        @ColorRes
        public static final int dim_foreground_material_light = 1106;

        @ColorRes
        public static final int error_color_material_dark = 1107;

        @ColorRes
        public static final int error_color_material_light = 1108;

        @ColorRes
        public static final int foreground_material_dark = 1109;

        @ColorRes
        public static final int foreground_material_light = 1110;

        @ColorRes
        public static final int highlighted_text_material_dark = 1111;

        @ColorRes
        public static final int highlighted_text_material_light = 1112;

        /**
         * The material_ colors take 1113 to 1146, covering named greys, on-color emphasis levels,
         * slider colors and time picker colors.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 1113;

        @ColorRes
        public static final int material_blue_grey_900 = 1114;

        @ColorRes
        public static final int material_blue_grey_950 = 1115;

        @ColorRes
        public static final int material_cursor_color = 1116;

        @ColorRes
        public static final int material_deep_teal_200 = 1117;

        @ColorRes
        public static final int material_deep_teal_500 = 1118;

        @ColorRes
        public static final int material_grey_100 = 1119;

        @ColorRes
        public static final int material_grey_300 = 1120;

        @ColorRes
        public static final int material_grey_50 = 1121;

        @ColorRes
        public static final int material_grey_600 = 1122;

        @ColorRes
        public static final int material_grey_800 = 1123;

        @ColorRes
        public static final int material_grey_850 = 1124;

        @ColorRes
        public static final int material_grey_900 = 1125;

        @ColorRes
        public static final int material_on_background_disabled = 1126;

        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1127;

        @ColorRes
        public static final int material_on_background_emphasis_medium = 1128;

        @ColorRes
        public static final int material_on_primary_disabled = 1129;

        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1130;

        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1131;

        @ColorRes
        public static final int material_on_surface_disabled = 1132;

        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1133;

        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1134;

        @ColorRes
        public static final int material_on_surface_stroke = 1135;

        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1136;

        @ColorRes
        public static final int material_slider_active_track_color = 1137;

        @ColorRes
        public static final int material_slider_halo_color = 1138;

        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1139;

        @ColorRes
        public static final int material_slider_inactive_track_color = 1140;

        @ColorRes
        public static final int material_slider_thumb_color = 1141;

        @ColorRes
        public static final int material_timepicker_button_background = 1142;

        @ColorRes
        public static final int material_timepicker_button_stroke = 1143;

        @ColorRes
        public static final int material_timepicker_clock_text_color = 1144;

        @ColorRes
        public static final int material_timepicker_clockface = 1145;

        @ColorRes
        public static final int material_timepicker_modebutton_tint = 1146;

        /**
         * The mtrl_ colors take 1147 to 1197, from bottom-navigation tints to text input box
         * colors.
         */
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1147;

        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1148;

        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1149;

        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1150;

        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1151;

        @ColorRes
        public static final int mtrl_btn_ripple_color = 1152;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1153;

        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1154;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1155;

        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1156;

        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1157;

        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1158;

        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 1159;

        @ColorRes
        public static final int mtrl_calendar_selected_range = 1160;

        @ColorRes
        public static final int mtrl_card_view_foreground = 1161;

        @ColorRes
        public static final int mtrl_card_view_ripple = 1162;

        @ColorRes
        public static final int mtrl_chip_background_color = 1163;

        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1164;

        @ColorRes
        public static final int mtrl_chip_surface_color = 1165;

        @ColorRes
        public static final int mtrl_chip_text_color = 1166;

        @ColorRes
        public static final int mtrl_choice_chip_background_color = 1167;

        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 1168;

        @ColorRes
        public static final int mtrl_choice_chip_text_color = 1169;

        @ColorRes
        public static final int mtrl_error = 1170;

        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 1171;

        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 1172;

        @ColorRes
        public static final int mtrl_fab_ripple_color = 1173;

        @ColorRes
        public static final int mtrl_filled_background_color = 1174;

        @ColorRes
        public static final int mtrl_filled_icon_tint = 1175;

        @ColorRes
        public static final int mtrl_filled_stroke_color = 1176;

        @ColorRes
        public static final int mtrl_indicator_text_color = 1177;

        @ColorRes
        public static final int mtrl_navigation_item_background_color = 1178;

        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 1179;

        @ColorRes
        public static final int mtrl_navigation_item_text_color = 1180;

        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1181;

        @ColorRes
        public static final int mtrl_on_surface_ripple_color = 1182;

        @ColorRes
        public static final int mtrl_outlined_icon_tint = 1183;

        @ColorRes
        public static final int mtrl_outlined_stroke_color = 1184;

        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 1185;

        @ColorRes
        public static final int mtrl_scrim_color = 1186;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1187;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1188;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1189;

        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1190;

        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1191;

        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1192;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1193;

        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1194;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1195;

        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1196;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1197;

        /**
         * The notification colors are 1198 and 1199. The primary and secondary text colors follow
         * from 1200 to 1214, with the radiobutton and ripple entries placed among them by
         * spelling.
         */
        @ColorRes
        public static final int notification_action_color_filter = 1198;

        @ColorRes
        public static final int notification_icon_bg_color = 1199;

        @ColorRes
        public static final int primary_dark_material_dark = 1200;

        @ColorRes
        public static final int primary_dark_material_light = 1201;

        @ColorRes
        public static final int primary_material_dark = 1202;

        @ColorRes
        public static final int primary_material_light = 1203;

        @ColorRes
        public static final int primary_text_default_material_dark = 1204;

        @ColorRes
        public static final int primary_text_default_material_light = 1205;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 1206;

        @ColorRes
        public static final int primary_text_disabled_material_light = 1207;

        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 1208;

        @ColorRes
        public static final int ripple_material_dark = 1209;

        @ColorRes
        public static final int ripple_material_light = 1210;

        @ColorRes
        public static final int secondary_text_default_material_dark = 1211;

        @ColorRes
        public static final int secondary_text_default_material_light = 1212;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1213;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 1214;

        /**
         * The sns_ colors take twenty-four values, 1215 to 1238. Palette names and role names are
         * interleaved by spelling: sns_body_text_color (1219) sits between sns_blue_2 and
         * sns_button_text_color. The seven numbered greys run from 1225 to 1231.
         */
        @ColorRes
        public static final int sns_black = 1215;

        @ColorRes
        public static final int sns_black_2 = 1216;

        @ColorRes
        public static final int sns_blue = 1217;

        @ColorRes
        public static final int sns_blue_2 = 1218;

        @ColorRes
        public static final int sns_body_text_color = 1219;

        @ColorRes
        public static final int sns_button_text_color = 1220;

        @ColorRes
        public static final int sns_edit_text_box_color = 1221;

        @ColorRes
        public static final int sns_frame_color = 1222;

        @ColorRes
        public static final int sns_green = 1223;

        @ColorRes
        public static final int sns_grey = 1224;

        @ColorRes
        public static final int sns_grey_2 = 1225;

        @ColorRes
        public static final int sns_grey_3 = 1226;

        @ColorRes
        public static final int sns_grey_4 = 1227;

        @ColorRes
        public static final int sns_grey_5 = 1228;

        @ColorRes
        public static final int sns_grey_6 = 1229;

        @ColorRes
        public static final int sns_grey_7 = 1230;

        @ColorRes
        public static final int sns_grey_8 = 1231;

        @ColorRes
        public static final int sns_orange = 1232;

        @ColorRes
        public static final int sns_red = 1233;

        @ColorRes
        public static final int sns_status_bar_color = 1234;

        @ColorRes
        public static final int sns_subtitle_text_color = 1235;

        @ColorRes
        public static final int sns_transparent = 1236;

        @ColorRes
        public static final int sns_white = 1237;

        @ColorRes
        public static final int sns_yellow = 1238;

        /**
         * The switch_thumb colors take 1239 to 1244. Two test_ colors follow (1245, 1246), and the
         * tooltip backgrounds end the class at 1248.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1239;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1240;

        @ColorRes
        public static final int switch_thumb_material_dark = 1241;

        @ColorRes
        public static final int switch_thumb_material_light = 1242;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1243;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 1244;

        @ColorRes
        public static final int test_mtrl_calendar_day = 1245;

        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 1246;

        @ColorRes
        public static final int tooltip_background_dark = 1247;

        @ColorRes
        public static final int tooltip_background_light = 1248;
  }

    public static final class dimen {

        /**
         * The mtrl_snackbar dimensions take 1593 to 1597. The switch thumb (1598) and the
         * textinput group (1599 to 1607) follow.
         */
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1593;

        @DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1594;

        @DimenRes
        public static final int mtrl_snackbar_margin = 1595;

        @DimenRes
        public static final int mtrl_snackbar_message_margin_horizontal = 1596;

        @DimenRes
        public static final int mtrl_snackbar_padding_horizontal = 1597;

        @DimenRes
        public static final int mtrl_switch_thumb_elevation = 1598;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1599;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1600;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1601;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1602;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1603;

        @DimenRes
        public static final int mtrl_textinput_counter_margin_start = 1604;

        @DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 1605;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1606;

        @DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 1607;

        @DimenRes
        public static final int mtrl_toolbar_default_height = 1608;

        @DimenRes
        public static final int mtrl_tooltip_arrowSize = 1609;

        @DimenRes
        public static final int mtrl_tooltip_cornerSize = 1610;

        @DimenRes
        public static final int mtrl_tooltip_minHeight = 1611;

        @DimenRes
        public static final int mtrl_tooltip_minWidth = 1612;

        @DimenRes
        public static final int mtrl_tooltip_padding = 1613;

        @DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 1614;

        /**
         * The notification dimensions take 1615 to 1629, from notification_action_icon_size to
         * notification_top_pad_large_text.
         */
        @DimenRes
        public static final int notification_action_icon_size = 1615;

        @DimenRes
        public static final int notification_action_text_size = 1616;

        @DimenRes
        public static final int notification_big_circle_margin = 1617;

        @DimenRes
        public static final int notification_content_margin_start = 1618;

        @DimenRes
        public static final int notification_large_icon_height = 1619;

        @DimenRes
        public static final int notification_large_icon_width = 1620;

        @DimenRes
        public static final int notification_main_column_padding_top = 1621;

        @DimenRes
        public static final int notification_media_narrow_margin = 1622;

        @DimenRes
        public static final int notification_right_icon_size = 1623;

        @DimenRes
        public static final int notification_right_side_padding_top = 1624;

        @DimenRes
        public static final int notification_small_icon_background_padding = 1625;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 1626;

        @DimenRes
        public static final int notification_subtext_size = 1627;

        @DimenRes
        public static final int notification_top_pad = 1628;

        @DimenRes
        public static final int notification_top_pad_large_text = 1629;

        /**
         * The sns_ dimensions take 1630 to 1640 in spelling order. The margin values show that the
         * numbers say nothing about size: sns_margin_large is 1633 and sns_margin_medium is 1634,
         * so never compare these constants to rank the dimensions they name.
         */
        @DimenRes
        public static final int sns_bottom_sheet_corner_radius = 1630;

        @DimenRes
        public static final int sns_bottom_sheet_top_padding = 1631;

        @DimenRes
        public static final int sns_margin_huge = 1632;

        @DimenRes
        public static final int sns_margin_large = 1633;

        @DimenRes
        public static final int sns_margin_medium = 1634;

        @DimenRes
        public static final int sns_margin_medium_small = 1635;

        @DimenRes
        public static final int sns_margin_small = 1636;

        @DimenRes
        public static final int sns_margin_small_tiny = 1637;

        @DimenRes
        public static final int sns_margin_tiny = 1638;

        /**
         * These button-size constants are 1639 and 1640. The test_ dimension at 1641 and the
         * tooltip group at 1642 to 1649 close the class.
         */
        @DimenRes
        public static final int sns_min_button_size = 1639;

        @DimenRes
        public static final int sns_normal_button_size = 1640;

        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 1641;

        @DimenRes
        public static final int tooltip_corner_radius = 1642;

        @DimenRes
        public static final int tooltip_horizontal_padding = 1643;

        @DimenRes
        public static final int tooltip_margin = 1644;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 1645;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 1646;

        @DimenRes
        public static final int tooltip_vertical_padding = 1647;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 1648;

        @DimenRes
        public static final int tooltip_y_offset_touch = 1649;
  }

    public static final class attr {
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
        /**
         * The actionMode attributes take 55 to 67, thirteen entries. The AppCompatTheme styleable
         * versions of the same suffixes sit at 3601 to 3613, each 3546 higher.
         */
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
         * attr.alpha is 79. The ColorStateListItem styleable has separate alpha (3914) and
         * android_alpha (3915) entries, and neither matches this value.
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
         * The background attributes take 97 to 107. backgroundInset entries sit at 99 to 102, and
         * backgroundTint and backgroundTintMode end the group at 106 and 107.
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
         * The behavior_ attributes take eleven values, 115 to 125. They include autoHide,
         * autoShrink and overlapTop, which BottomSheetBehavior_Layout does not declare, so the two
         * groups do not line up one to one.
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
        /**
         * attr.brightness is 143. ImageFilterView_brightness is 4329, and the two are used for
         * different kinds of lookup.
         */
        @AttrRes
        public static final int brightness = 143;
        /**
         * The five buttonBar attributes take 144 to 148, and the AppCompatTheme styleable versions
         * sit at 3625 to 3629, each 3481 higher.
         */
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

        // >>> Camera >>>

        @AttrRes
        public static final int cameraAudio = 158;
        /**
         * The camera attributes run from 158 to 215 between the two marker comments. Adding an
         * attribute between the markers does not shift any other entry, because every value is a
         * literal. A new camera attribute needs an unused value picked by hand, and its styleable
         * twin needs one too.
         */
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
        /**
         * attr.cameraFacing is 165, and its styleable twin CameraView_cameraFacing is 3771, which
         * is 3606 higher, like every other camera pair.
         */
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

        // <<< Camera <<<
        @AttrRes
        public static final int cardBackgroundColor = 216;
        /**
         * The card attributes take 216 to 222, and cardViewStyle follows at 223. The CardView
         * styleable entries for the same suffixes sit at 3827 to 3832.
         */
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
         * The chip attributes take 235 to 254, with chipGroupStyle, chipStandaloneStyle and
         * chipStyle placed among them by spelling.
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
        /**
         * attr.circleCrop is 255. LoadingImageView_circleCrop (4505) is the styleable counterpart,
         * with an unrelated value.
         */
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
         * attr.color is 277, and the color-prefixed attributes follow at 278 to 299. colorScheme
         * (295) sorts among them even though its suffix is not a color role.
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
        @AttrRes
        public static final int constraintSet = 301;
        @AttrRes
        public static final int constraintSetEnd = 302;
        @AttrRes
        public static final int constraintSetStart = 303;
        /**
         * The referenced-id and referenced-tag attributes are 304 and 305. Their styleable
         * versions appear under both ConstraintLayout_Layout (4050, 4051) and Layout (4433, 4434).
         */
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
         * The seven contentPadding attributes take 315 to 321, in the order Bottom, End, Left,
         * Right, Start, Top after the plain entry.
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
         * The corner attributes take 326 to 336. cornerRadius (331) sits between the family and
         * size groups because of spelling.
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
         * The six counter attributes take 337 to 342. Their TextInputLayout styleable twins sit at
         * 4897 to 4902.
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
         * The custom attributes take 346 to 354. customNavigationLayout (352) is interleaved with
         * the CustomAttribute suffixes by spelling, and its styleable use is
         * ActionBar_customNavigationLayout (3486).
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
         * The day style attributes take 355 to 358. MaterialCalendar's styleable versions sit at
         * 4543 to 4546.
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
        /**
         * attr.dragDirection is 374, and OnSwipe_dragDirection is 4677. dragScale and
         * dragThreshold follow at 375 and 376.
         */
        @AttrRes
        public static final int dragDirection = 374;

        @AttrRes
        public static final int dragScale = 375;
        @AttrRes
        public static final int dragThreshold = 376;
        /**
         * attr.drawPath is 377. Motion_drawPath (4634) and KeyPosition_drawPath (4379) are the two
         * styleable uses of this suffix.
         */
        @AttrRes
        public static final int drawPath = 377;

        /**
         * This is the highest attribute value declared, 378.
         * AppCompatTextView_drawableBottomCompat (3571) is the styleable constant with the same
         * suffix.
         */
        @AttrRes
        public static final int drawableBottomCompat = 378;
  }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1004;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1005;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1006;

        /**
         * This is the last boolean, 1007. It is the only mtrl_-prefixed entry in this class.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1007;
  }

}
