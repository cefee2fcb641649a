/*
 * Holds fixed integer resource references for an Android module, split by resource kind into
 * nested holders for styleable entries, styles, plurals, strings, theme attributes and booleans.
 * Nothing here runs: there are no methods and no mutable state, and callers read the public static
 * final int fields directly, so no call order applies. Each field is a compile-time constant, so
 * javac copies its value into every class that references it, and those classes must be recompiled
 * after a value changes. The androidx annotation on each field lets lint check that a value only
 * goes where that kind of resource reference is expected.
 */
package com.ixrevan.sns.core;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final class whose static nested holders act as namespaces, so a reference reads R2.kind.name and
 * one simple name can sit under two kinds without clashing, such as style.CardView beside the
 * styleable CardView_ entries. The value ranges of the holders here do not overlap: attr 39 to
 * 377, bool 997 to 1000, plurals and string 2402 to 2655, style 2870 to 3461, styleable 3709 to
 * 4996. An int seen in a debugger or log can therefore be traced to a single holder.
 */
public final class R2 {
  public static final class styleable {
    /**
     * Lowest styleable value, 3709; the three BaseProgressIndicator track entries take 3709 to
     * 3711, and BottomAppBar continues at 3712 with no gap, so the two groups share one unbroken
     * run.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_trackColor = 3709;
    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius = 3710;
    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness = 3711;
    /**
     * BottomAppBar entries fill 3712 to 3722. The three padding...SystemWindowInsets fields get
     * their own values, 3720, 3721 and 3722, so code that reads one side has to name each side's
     * field separately.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 3712;
    @StyleableRes
    public static final int BottomAppBar_elevation = 3713;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 3714;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 3715;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 3716;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3717;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 3718;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 3719;
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3720;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3721;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 3722;
    /**
     * BottomNavigationView entries fill 3723 to 3734. An attribute name shared between groups gets
     * a separate field per group: backgroundTint is 3712 under BottomAppBar but 3723 here, and
     * elevation is 3713 there but 3724 here, so a group's own field has to be used.
     */
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 3723;
    @StyleableRes
    public static final int BottomNavigationView_elevation = 3724;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 3725;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3726;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 3727;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 3728;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 3729;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 3730;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3731;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 3732;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 3733;
    @StyleableRes
    public static final int BottomNavigationView_menu = 3734;
    /**
     * BottomSheetBehavior_Layout entries fill 3735 to 3747. The styleable and attr holders differ
     * even when the attribute part of the name matches: behavior_peekHeight is 3742 here but 123
     * in attr, so passing the attr value where a styleable index is wanted would point at an
     * unrelated slot, which the two annotations let lint catch.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 3735;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 3736;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 3737;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3738;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3739;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3740;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3741;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3742;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3743;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3744;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3745;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 3746;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3747;
    /**
     * A one-entry group at 3748. The attr holder has allowStacking at 78 and the bool holder has
     * abc_allow_stacked_button_bar at 998; these are three distinct references and are not
     * interchangeable.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 3748;
    /**
     * CameraView has 58 entries filling 3749 to 3806 with no gap. Lookup by value works by offset
     * from the start: 3790 is 41 places after 3749 and lands on cameraSnapshotMaxHeight. The attr
     * holder lists the same 58 camera names in the same order from 158 to 215, so for these names
     * the attr value equals the styleable value minus 3591, for example 3790 - 3591 = 199 for
     * cameraSnapshotMaxHeight.
     */
    @StyleableRes
    public static final int CameraView_cameraAudio = 3749;
    @StyleableRes
    public static final int CameraView_cameraAudioBitRate = 3750;
    @StyleableRes
    public static final int CameraView_cameraAudioCodec = 3751;
    @StyleableRes
    public static final int CameraView_cameraAutoFocusMarker = 3752;
    @StyleableRes
    public static final int CameraView_cameraAutoFocusResetDelay = 3753;
    @StyleableRes
    public static final int CameraView_cameraEngine = 3754;
    @StyleableRes
    public static final int CameraView_cameraExperimental = 3755;
    @StyleableRes
    public static final int CameraView_cameraFacing = 3756;
    @StyleableRes
    public static final int CameraView_cameraFilter = 3757;
    @StyleableRes
    public static final int CameraView_cameraFlash = 3758;
    @StyleableRes
    public static final int CameraView_cameraFrameProcessingExecutors = 3759;
    @StyleableRes
    public static final int CameraView_cameraFrameProcessingFormat = 3760;
    @StyleableRes
    public static final int CameraView_cameraFrameProcessingMaxHeight = 3761;
    @StyleableRes
    public static final int CameraView_cameraFrameProcessingMaxWidth = 3762;
    @StyleableRes
    public static final int CameraView_cameraFrameProcessingPoolSize = 3763;
    @StyleableRes
    public static final int CameraView_cameraGestureLongTap = 3764;
    @StyleableRes
    public static final int CameraView_cameraGesturePinch = 3765;
    @StyleableRes
    public static final int CameraView_cameraGestureScrollHorizontal = 3766;
    @StyleableRes
    public static final int CameraView_cameraGestureScrollVertical = 3767;
    @StyleableRes
    public static final int CameraView_cameraGestureTap = 3768;
    @StyleableRes
    public static final int CameraView_cameraGrid = 3769;
    @StyleableRes
    public static final int CameraView_cameraGridColor = 3770;
    @StyleableRes
    public static final int CameraView_cameraHdr = 3771;
    @StyleableRes
    public static final int CameraView_cameraMode = 3772;
    @StyleableRes
    public static final int CameraView_cameraPictureFormat = 3773;
    @StyleableRes
    public static final int CameraView_cameraPictureMetering = 3774;
    /**
     * The picture-size entries take 3775 (AspectRatio) to 3783 (Smallest). The video-size entries
     * further down keep the same order at 3797 to 3805, exactly 22 higher, so PictureSizeMaxArea
     * 3777 pairs with VideoSizeMaxArea 3799.
     */
    @StyleableRes
    public static final int CameraView_cameraPictureSizeAspectRatio = 3775;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeBiggest = 3776;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeMaxArea = 3777;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeMaxHeight = 3778;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeMaxWidth = 3779;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeMinArea = 3780;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeMinHeight = 3781;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeMinWidth = 3782;
    @StyleableRes
    public static final int CameraView_cameraPictureSizeSmallest = 3783;
    @StyleableRes
    public static final int CameraView_cameraPictureSnapshotMetering = 3784;
    @StyleableRes
    public static final int CameraView_cameraPlaySounds = 3785;
    @StyleableRes
    public static final int CameraView_cameraPreview = 3786;
    @StyleableRes
    public static final int CameraView_cameraPreviewFrameRate = 3787;
    @StyleableRes
    public static final int CameraView_cameraPreviewFrameRateExact = 3788;
    @StyleableRes
    public static final int CameraView_cameraRequestPermissions = 3789;
    @StyleableRes
    public static final int CameraView_cameraSnapshotMaxHeight = 3790;
    @StyleableRes
    public static final int CameraView_cameraSnapshotMaxWidth = 3791;
    @StyleableRes
    public static final int CameraView_cameraUseDeviceOrientation = 3792;
    @StyleableRes
    public static final int CameraView_cameraVideoBitRate = 3793;
    @StyleableRes
    public static final int CameraView_cameraVideoCodec = 3794;
    @StyleableRes
    public static final int CameraView_cameraVideoMaxDuration = 3795;
    @StyleableRes
    public static final int CameraView_cameraVideoMaxSize = 3796;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeAspectRatio = 3797;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeBiggest = 3798;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeMaxArea = 3799;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeMaxHeight = 3800;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeMaxWidth = 3801;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeMinArea = 3802;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeMinHeight = 3803;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeMinWidth = 3804;
    @StyleableRes
    public static final int CameraView_cameraVideoSizeSmallest = 3805;
    @StyleableRes
    public static final int CameraView_cameraWhiteBalance = 3806;
    /**
     * CameraView_Layout is its own prefix with three entries at 3807 to 3809, directly after the
     * last CameraView entry at 3806, so the two CameraView prefixes occupy one continuous span
     * from 3749 to 3809.
     */
    @StyleableRes
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 3807;
    @StyleableRes
    public static final int CameraView_Layout_layout_drawOnPreview = 3808;
    @StyleableRes
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 3809;
    /**
     * CardView entries fill 3810 to 3822. By the Android naming convention, an _android_ segment
     * marks an attribute from the android namespace, so CardView_android_minHeight (3810) and
     * CardView_android_minWidth (3811) read platform attributes, and the card... and
     * contentPadding... entries read app attributes.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 3810;
    @StyleableRes
    public static final int CardView_android_minWidth = 3811;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 3812;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 3813;
    @StyleableRes
    public static final int CardView_cardElevation = 3814;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 3815;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 3816;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 3817;
    @StyleableRes
    public static final int CardView_contentPadding = 3818;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 3819;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 3820;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 3821;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 3822;
    /**
     * Chip is the largest group so far, with 42 entries from 3823 to 3864: seven android_ entries
     * at 3823 to 3829 are followed by 35 app-namespace entries. Several attributes come in
     * separate Enabled and Visible fields, such as chipIconEnabled 3838 and chipIconVisible 3841,
     * and each has to be read through its own field.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 3823;
    @StyleableRes
    public static final int Chip_android_ellipsize = 3824;
    @StyleableRes
    public static final int Chip_android_maxWidth = 3825;
    @StyleableRes
    public static final int Chip_android_text = 3826;
    @StyleableRes
    public static final int Chip_android_textAppearance = 3827;
    @StyleableRes
    public static final int Chip_android_textColor = 3828;
    @StyleableRes
    public static final int Chip_android_textSize = 3829;
    @StyleableRes
    public static final int Chip_checkedIcon = 3830;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 3831;
    @StyleableRes
    public static final int Chip_checkedIconTint = 3832;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 3833;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 3834;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 3835;
    @StyleableRes
    public static final int Chip_chipEndPadding = 3836;
    @StyleableRes
    public static final int Chip_chipIcon = 3837;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 3838;
    @StyleableRes
    public static final int Chip_chipIconSize = 3839;
    @StyleableRes
    public static final int Chip_chipIconTint = 3840;
    @StyleableRes
    public static final int Chip_chipIconVisible = 3841;
    @StyleableRes
    public static final int Chip_chipMinHeight = 3842;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 3843;
    @StyleableRes
    public static final int Chip_chipStartPadding = 3844;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 3845;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 3846;
    @StyleableRes
    public static final int Chip_chipSurfaceColor = 3847;
    @StyleableRes
    public static final int Chip_closeIcon = 3848;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 3849;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 3850;
    @StyleableRes
    public static final int Chip_closeIconSize = 3851;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 3852;
    @StyleableRes
    public static final int Chip_closeIconTint = 3853;
    @StyleableRes
    public static final int Chip_closeIconVisible = 3854;
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 3855;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 3856;
    @StyleableRes
    public static final int Chip_iconEndPadding = 3857;
    @StyleableRes
    public static final int Chip_iconStartPadding = 3858;
    @StyleableRes
    public static final int Chip_rippleColor = 3859;
    @StyleableRes
    public static final int Chip_shapeAppearance = 3860;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 3861;
    @StyleableRes
    public static final int Chip_showMotionSpec = 3862;
    @StyleableRes
    public static final int Chip_textEndPadding = 3863;
    @StyleableRes
    public static final int Chip_textStartPadding = 3864;
    /**
     * ChipGroup entries fill 3865 to 3871. selectionRequired and singleSelection are 3869 and 3871
     * here but 4525 and 4526 under MaterialButtonToggleGroup, so each group's field is specific to
     * that group.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 3865;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 3866;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 3867;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 3868;
    @StyleableRes
    public static final int ChipGroup_selectionRequired = 3869;
    @StyleableRes
    public static final int ChipGroup_singleLine = 3870;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 3871;
    /**
     * CircularProgressIndicator takes 3872 to 3874, after ChipGroup and not next to
     * BaseProgressIndicator at 3709; entries are placed by group name, not by relation between
     * groups.
     */
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 3872;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset = 3873;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize = 3874;
    /**
     * ClockFaceView takes 3875 and 3876 and ClockHandView 3877 to 3879.
     * ClockHandView_materialCircleRadius is 3878, while RadialViewGroup_materialCircleRadius is
     * 4683, again one field per group.
     */
    @StyleableRes
    public static final int ClockFaceView_clockFaceBackgroundColor = 3875;
    @StyleableRes
    public static final int ClockFaceView_clockNumberTextColor = 3876;
    @StyleableRes
    public static final int ClockHandView_clockHandColor = 3877;
    @StyleableRes
    public static final int ClockHandView_materialCircleRadius = 3878;
    @StyleableRes
    public static final int ClockHandView_selectorSize = 3879;
    /**
     * CollapsingToolbarLayout has 17 entries from 3880 to 3896. expandedTitleMargin (3884) and its
     * four side-specific forms (3885 to 3888) are five separate fields.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3880;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3881;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 3882;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3883;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 3884;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3885;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3886;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3887;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3888;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3889;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 3890;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3891;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3892;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 3893;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 3894;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 3895;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 3896;
    /**
     * CollapsingToolbarLayout_Layout is its own prefix, separate from CollapsingToolbarLayout, and
     * holds two entries at 3897 and 3898.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3897;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3898;
    /**
     * ColorStateListItem takes 3899 to 3901. alpha (3899) and android_alpha (3900) are separate
     * fields for the app and android namespaces, so reading one does not read the other.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3899;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3900;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 3901;
    /**
     * CompoundButton takes 3902 to 3905, the last value before the numbering jumps to 4016 at the
     * next group. android_button (3902) and buttonCompat (3903) are distinct fields.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 3902;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 3903;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 3904;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3905;
    /**
     * ConstraintLayout_Layout starts at 4016, not 3906, and runs through 49 entries to 4064 in
     * declaration order. android_ entries 4016 to 4029 come first, followed by the app-namespace
     * barrier, flow and layout_constraint entries.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 4016;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 4017;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 4018;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 4019;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 4020;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 4021;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_padding = 4022;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingBottom = 4023;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingEnd = 4024;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingLeft = 4025;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingRight = 4026;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingStart = 4027;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingTop = 4028;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_visibility = 4029;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4030;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 4031;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierMargin = 4032;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 4033;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 4034;
    /**
     * constraint_referenced_ids and constraint_referenced_tags are 4035 and 4036 here, but 304 and
     * 305 in attr. The annotations keep the two kinds apart for lint.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4035;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4036;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4037;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4038;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4039;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4040;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4041;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 4042;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 4043;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4044;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4045;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4046;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4047;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4048;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4049;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 4050;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalBias = 4051;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalGap = 4052;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 4053;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_wrapMode = 4054;
    /**
     * ConstraintLayout_Layout_layoutDescription is 4055, while MotionLayout_layoutDescription is
     * 4628; the same attribute read for the two groups goes through different fields.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 4055;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4056;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4057;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4058;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4059;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4060;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4061;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4062;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4063;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4064;

        /**
         * These entries are reached as R2.styleable.Layout_..., with a bare Layout_ prefix. Their
         * values start at 4458 after a jump from 4064 and run through 15 entries to 4472 with no
         * gap.
         */
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4458;

        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4459;

        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4460;

        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4461;

        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4462;

        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4463;

        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4464;

        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4465;

        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 4466;

        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 4467;

        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 4468;

        @StyleableRes
        public static final int Layout_maxHeight = 4469;

        @StyleableRes
        public static final int Layout_maxWidth = 4470;

        @StyleableRes
        public static final int Layout_minHeight = 4471;

        @StyleableRes
        public static final int Layout_minWidth = 4472;

        /**
         * LinearLayoutCompat takes 4473 to 4481 and LinearLayoutCompat_Layout continues at 4482 to
         * 4485. The two prefixes are separate groups even though their values are contiguous.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4473;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4474;

        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4475;

        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4476;

        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4477;

        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4478;

        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4479;

        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4480;

        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4481;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4482;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4483;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4484;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4485;

        /**
         * LinearProgressIndicator takes 4486 and 4487, ListPopupWindow 4488 and 4489, and
         * LoadingImageView 4490 to 4492. LoadingImageView_circleCrop is 4490 here and 255 in attr.
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 4486;

        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 4487;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4488;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4489;

        @StyleableRes
        public static final int LoadingImageView_circleCrop = 4490;

        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 4491;

        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 4492;

        /**
         * MaterialAlertDialog takes 4493 to 4496 for the four backgroundInset entries. attr lists
         * backgroundInsetBottom, End, Start and Top in the same order at 99 to 102, so the
         * styleable value is the attr value plus 4394: 99 + 4394 = 4493.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4493;

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4494;

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4495;

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4496;

        /**
         * MaterialAlertDialogTheme is its own prefix, distinct from MaterialAlertDialog, and holds
         * five style entries at 4497 to 4501.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4497;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4498;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4499;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4500;

        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4501;

        /**
         * MaterialAutoCompleteTextView_android_inputType is 4502, while
         * SearchView_android_inputType is 4713; the same platform attribute read for two groups
         * uses two fields.
         */
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 4502;

        /**
         * MaterialButton has 21 entries from 4503 to 4523. The six android_ entries (background,
         * checkable and the four insets) take 4503 to 4508, and the app entries follow from
         * backgroundTint at 4509.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 4503;

        @StyleableRes
        public static final int MaterialButton_android_checkable = 4504;

        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4505;

        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4506;

        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4507;

        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4508;

        @StyleableRes
        public static final int MaterialButton_backgroundTint = 4509;

        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 4510;

        @StyleableRes
        public static final int MaterialButton_cornerRadius = 4511;

        @StyleableRes
        public static final int MaterialButton_elevation = 4512;

        @StyleableRes
        public static final int MaterialButton_icon = 4513;

        @StyleableRes
        public static final int MaterialButton_iconGravity = 4514;

        @StyleableRes
        public static final int MaterialButton_iconPadding = 4515;

        @StyleableRes
        public static final int MaterialButton_iconSize = 4516;

        @StyleableRes
        public static final int MaterialButton_iconTint = 4517;

        @StyleableRes
        public static final int MaterialButton_iconTintMode = 4518;

        @StyleableRes
        public static final int MaterialButton_rippleColor = 4519;

        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 4520;

        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 4521;

        @StyleableRes
        public static final int MaterialButton_strokeColor = 4522;

        @StyleableRes
        public static final int MaterialButton_strokeWidth = 4523;

        /**
         * MaterialButtonToggleGroup takes 4524 to 4526; its selectionRequired and singleSelection
         * fields are not the ChipGroup ones at 3869 and 3871.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4524;

        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4525;

        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4526;

        /**
         * MaterialCalendar takes 4527 to 4536. dayInvalidStyle is 4528 here but 355 in attr.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 4527;

        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 4528;

        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 4529;

        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 4530;

        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 4531;

        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 4532;

        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 4533;

        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 4534;

        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 4535;

        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 4536;

        /**
         * MaterialCalendarItem is a separate prefix from MaterialCalendar and continues at 4537 to
         * 4546, with its four android_ inset entries first.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 4537;

        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 4538;

        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 4539;

        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 4540;

        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 4541;

        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 4542;

        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4543;

        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 4544;

        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 4545;

        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 4546;

        /**
         * MaterialCardView takes 4547 to 4558. rippleColor is 4553 here, 3859 under Chip and 4519
         * under MaterialButton, three separate fields for one attribute name.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 4547;

        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 4548;

        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 4549;

        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 4550;

        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 4551;

        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 4552;

        @StyleableRes
        public static final int MaterialCardView_rippleColor = 4553;

        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 4554;

        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 4555;

        @StyleableRes
        public static final int MaterialCardView_state_dragged = 4556;

        @StyleableRes
        public static final int MaterialCardView_strokeColor = 4557;

        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 4558;

        /**
         * MaterialCheckBox (4559, 4560) and MaterialRadioButton (4561, 4562) each hold a
         * buttonTint and a useMaterialThemeColors entry. SwitchMaterial has its own
         * useMaterialThemeColors at 4814.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 4559;

        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 4560;

        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 4561;

        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 4562;

        /**
         * MaterialShape takes 4563 and 4564. The shapeAppearance and shapeAppearanceOverlay pair
         * recurs under several groups, each pair with its own values, such as Chip at 3860 and
         * 3861.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 4563;

        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 4564;

        /**
         * MaterialTextAppearance takes 4565 to 4567, and MaterialTextView repeats the pattern at
         * 4568 to 4570. In both groups android_lineHeight and lineHeight are separate fields for
         * the two namespaces.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 4565;

        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 4566;

        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 4567;

        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 4568;

        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 4569;

        @StyleableRes
        public static final int MaterialTextView_lineHeight = 4570;

        /**
         * MaterialTimePicker takes 4571 and 4572, and MaterialToolbar's single entry follows at
         * 4573. MaterialTimePicker_clockIcon is 4571 here and 261 in attr.
         */
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 4571;

        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 4572;

        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 4573;

        /**
         * MenuGroup takes 4574 to 4579 and MenuItem follows with 23 entries at 4580 to 4602.
         * android_id is 4576 under MenuGroup but 4589 under MenuItem.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 4574;

        @StyleableRes
        public static final int MenuGroup_android_enabled = 4575;

        @StyleableRes
        public static final int MenuGroup_android_id = 4576;

        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 4577;

        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4578;

        @StyleableRes
        public static final int MenuGroup_android_visible = 4579;

        @StyleableRes
        public static final int MenuItem_actionLayout = 4580;

        @StyleableRes
        public static final int MenuItem_actionProviderClass = 4581;

        @StyleableRes
        public static final int MenuItem_actionViewClass = 4582;

        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 4583;

        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 4584;

        @StyleableRes
        public static final int MenuItem_android_checkable = 4585;

        @StyleableRes
        public static final int MenuItem_android_checked = 4586;

        @StyleableRes
        public static final int MenuItem_android_enabled = 4587;

        @StyleableRes
        public static final int MenuItem_android_icon = 4588;

        @StyleableRes
        public static final int MenuItem_android_id = 4589;

        @StyleableRes
        public static final int MenuItem_android_menuCategory = 4590;

        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 4591;

        @StyleableRes
        public static final int MenuItem_android_onClick = 4592;

        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 4593;

        @StyleableRes
        public static final int MenuItem_android_title = 4594;

        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 4595;

        @StyleableRes
        public static final int MenuItem_android_visible = 4596;

        @StyleableRes
        public static final int MenuItem_contentDescription = 4597;

        @StyleableRes
        public static final int MenuItem_iconTint = 4598;

        @StyleableRes
        public static final int MenuItem_iconTintMode = 4599;

        @StyleableRes
        public static final int MenuItem_numericModifiers = 4600;

        @StyleableRes
        public static final int MenuItem_showAsAction = 4601;

        @StyleableRes
        public static final int MenuItem_tooltipText = 4602;

        /**
         * MenuView takes 4603 to 4611, with its seven android_ entries before preserveIconSpacing
         * (4610) and subMenuArrow (4611).
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4603;

        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 4604;

        @StyleableRes
        public static final int MenuView_android_itemBackground = 4605;

        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 4606;

        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 4607;

        @StyleableRes
        public static final int MenuView_android_verticalDivider = 4608;

        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 4609;

        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 4610;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 4611;

        /**
         * MockView takes 4612 to 4617; every name in this group carries the mock_ segment after
         * the group prefix.
         */
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 4612;

        @StyleableRes
        public static final int MockView_mock_label = 4613;

        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 4614;

        @StyleableRes
        public static final int MockView_mock_labelColor = 4615;

        @StyleableRes
        public static final int MockView_mock_showDiagonals = 4616;

        @StyleableRes
        public static final int MockView_mock_showLabel = 4617;

        /**
         * Motion takes 4618 to 4623 and MotionHelper 4624 and 4625. Motion_pathMotionArc is 4622,
         * while Transition_pathMotionArc is 4982, and Motion_drawPath is 4619, while attr drawPath
         * is 377.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 4618;

        @StyleableRes
        public static final int Motion_drawPath = 4619;

        @StyleableRes
        public static final int Motion_motionPathRotate = 4620;

        @StyleableRes
        public static final int Motion_motionStagger = 4621;

        @StyleableRes
        public static final int Motion_pathMotionArc = 4622;

        @StyleableRes
        public static final int Motion_transitionEasing = 4623;

        @StyleableRes
        public static final int MotionHelper_onHide = 4624;

        @StyleableRes
        public static final int MotionHelper_onShow = 4625;

        /**
         * MotionLayout takes 4626 to 4631. motionProgress is 4630 here but 4681 under PropertySet.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 4626;

        @StyleableRes
        public static final int MotionLayout_currentState = 4627;

        @StyleableRes
        public static final int MotionLayout_layoutDescription = 4628;

        @StyleableRes
        public static final int MotionLayout_motionDebug = 4629;

        @StyleableRes
        public static final int MotionLayout_motionProgress = 4630;

        @StyleableRes
        public static final int MotionLayout_showPaths = 4631;

        /**
         * MotionScene takes 4632 and 4633, and MotionTelltales 4634 to 4636.
         * MotionScene_layoutDuringTransition is 4633, while Transition_layoutDuringTransition is
         * 4980.
         */
        @StyleableRes
        public static final int MotionScene_defaultDuration = 4632;

        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 4633;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 4634;

        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 4635;

        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 4636;

        /**
         * NavigationView has 23 entries from 4637 to 4659. menu is 4657 here, 3734 under
         * BottomNavigationView and 4941 under Toolbar.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 4637;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 4638;

        @StyleableRes
        public static final int NavigationView_android_maxWidth = 4639;

        @StyleableRes
        public static final int NavigationView_elevation = 4640;

        @StyleableRes
        public static final int NavigationView_headerLayout = 4641;

        @StyleableRes
        public static final int NavigationView_itemBackground = 4642;

        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 4643;

        @StyleableRes
        public static final int NavigationView_itemIconPadding = 4644;

        @StyleableRes
        public static final int NavigationView_itemIconSize = 4645;

        @StyleableRes
        public static final int NavigationView_itemIconTint = 4646;

        @StyleableRes
        public static final int NavigationView_itemMaxLines = 4647;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 4648;

        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 4649;

        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 4650;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 4651;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 4652;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 4653;

        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 4654;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 4655;

        @StyleableRes
        public static final int NavigationView_itemTextColor = 4656;

        @StyleableRes
        public static final int NavigationView_menu = 4657;

        @StyleableRes
        public static final int NavigationView_shapeAppearance = 4658;

        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 4659;

        /**
         * OnClick takes 4660 and 4661, and OnSwipe follows with 12 entries at 4662 to 4673.
         */
        @StyleableRes
        public static final int OnClick_clickAction = 4660;

        @StyleableRes
        public static final int OnClick_targetId = 4661;

        @StyleableRes
        public static final int OnSwipe_dragDirection = 4662;

        @StyleableRes
        public static final int OnSwipe_dragScale = 4663;

        @StyleableRes
        public static final int OnSwipe_dragThreshold = 4664;

        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 4665;

        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 4666;

        @StyleableRes
        public static final int OnSwipe_maxVelocity = 4667;

        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 4668;

        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 4669;

        @StyleableRes
        public static final int OnSwipe_onTouchUp = 4670;

        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 4671;

        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 4672;

        @StyleableRes
        public static final int OnSwipe_touchRegionId = 4673;

        /**
         * PopupWindow takes 4674 to 4676 and PopupWindowBackgroundState 4677. These are separate
         * prefixes even though they share the PopupWindow start.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4674;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4675;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4676;

        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4677;

        /**
         * PropertySet takes 4678 to 4682, mixing android_ entries (alpha 4678, visibility 4679)
         * with app entries.
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 4678;

        @StyleableRes
        public static final int PropertySet_android_visibility = 4679;

        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 4680;

        @StyleableRes
        public static final int PropertySet_motionProgress = 4681;

        @StyleableRes
        public static final int PropertySet_visibilityMode = 4682;

        /**
         * RadialViewGroup takes 4683, RangeSlider 4684 and 4685, and RecycleListView 4686 and
         * 4687. RecycleListView and RecyclerView are different prefixes, so their entries are not
         * interchangeable.
         */
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 4683;

        @StyleableRes
        public static final int RangeSlider_minSeparation = 4684;

        @StyleableRes
        public static final int RangeSlider_values = 4685;

        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4686;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4687;

        /**
         * RecyclerView has 12 entries from 4688 to 4699, with android_clipToPadding,
         * android_descendantFocusability and android_orientation first.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 4688;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4689;

        @StyleableRes
        public static final int RecyclerView_android_orientation = 4690;

        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4691;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4692;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4693;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4694;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4695;

        @StyleableRes
        public static final int RecyclerView_layoutManager = 4696;

        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4697;

        @StyleableRes
        public static final int RecyclerView_spanCount = 4698;

        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4699;

        /**
         * The SNS view groups take 4700 to 4707: three entries for SNSApplicantDataFieldView and
         * one each for the five groups after it. Each group's single entry names a style attribute
         * for that view.
         */
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldEditStyle = 4700;

        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldLabelStyle = 4701;

        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldViewStyle = 4702;

        @StyleableRes
        public static final int SNSAutoCompleteTextView_sns_SNSAutoCompleteTextViewStyle = 4703;

        @StyleableRes
        public static final int SNSBodyTextView_sns_SNSBodyTextViewStyle = 4704;

        @StyleableRes
        public static final int SNSRotationImageView_sns_RotationImageViewStyle = 4705;

        @StyleableRes
        public static final int SNSSubtitleTextView_sns_SNSSubtitleTextViewStyle = 4706;

        @StyleableRes
        public static final int SNSTitleTextView_sns_SNSTitleTextViewStyle = 4707;

        /**
         * Scale takes 4708, ScrimInsetsFrameLayout 4709 and ScrollingViewBehavior_Layout 4710.
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 4710 here but 122 in attr.
         */
        @StyleableRes
        public static final int Scale_disappearedScale = 4708;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4709;

        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4710;

        /**
         * SearchView has 17 entries from 4711 to 4727. The blank space after goIcon (4718) does
         * not break the sequence, and iconifiedByDefault continues at 4719.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 4711;

        @StyleableRes
        public static final int SearchView_android_imeOptions = 4712;

        @StyleableRes
        public static final int SearchView_android_inputType = 4713;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 4714;

        @StyleableRes
        public static final int SearchView_closeIcon = 4715;

        @StyleableRes
        public static final int SearchView_commitIcon = 4716;

        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4717;

        @StyleableRes
        public static final int SearchView_goIcon = 4718;
    


        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4719;
        @StyleableRes
        public static final int SearchView_layout = 4720;
        @StyleableRes
        public static final int SearchView_queryBackground = 4721;
        @StyleableRes
        public static final int SearchView_queryHint = 4722;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4723;
        @StyleableRes
        public static final int SearchView_searchIcon = 4724;
        @StyleableRes
        public static final int SearchView_submitBackground = 4725;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4726;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4727;
        /**
         * ShapeAppearance takes 4728 to 4737: cornerFamily and its four corner forms at 4728 to
         * 4732, then cornerSize and its four forms at 4733 to 4737. The offset to attr is not
         * fixed, because attr places cornerRadius between the two sets: cornerFamily is 4728 - 326
         * = 4402 apart, but cornerSize is 4733 - 332 = 4401 apart.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4728;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4729;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4730;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4731;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4732;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4733;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4734;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4735;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4736;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4737;
        /**
         * ShapeableImageView takes 4738 to 4748. Its seven contentPadding entries (4738 to 4744)
         * follow the attr order of 315 to 321, an offset of 4423. CardView's contentPadding
         * entries, 3818 to 3822, are separate fields.
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4738;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4739;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4740;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4741;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4742;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4743;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4744;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4745;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4746;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4747;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4748;
        /**
         * SignInButton takes 4749 to 4751. buttonSize and colorScheme are 4749 and 4750 here, but
         * 153 and 295 in attr.
         */
        @StyleableRes
        public static final int SignInButton_buttonSize = 4749;
        @StyleableRes
        public static final int SignInButton_colorScheme = 4750;
        @StyleableRes
        public static final int SignInButton_scopeUris = 4751;
        /**
         * Slider has 22 entries from 4752 to 4773. trackColor is 4770 here and 3709 under
         * BaseProgressIndicator.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4752;
        @StyleableRes
        public static final int Slider_android_stepSize = 4753;
        @StyleableRes
        public static final int Slider_android_value = 4754;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4755;
        @StyleableRes
        public static final int Slider_android_valueTo = 4756;
        @StyleableRes
        public static final int Slider_haloColor = 4757;
        @StyleableRes
        public static final int Slider_haloRadius = 4758;
        @StyleableRes
        public static final int Slider_labelBehavior = 4759;
        @StyleableRes
        public static final int Slider_labelStyle = 4760;
        @StyleableRes
        public static final int Slider_thumbColor = 4761;
        @StyleableRes
        public static final int Slider_thumbElevation = 4762;
        @StyleableRes
        public static final int Slider_thumbRadius = 4763;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4764;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4765;
        @StyleableRes
        public static final int Slider_tickColor = 4766;
        @StyleableRes
        public static final int Slider_tickColorActive = 4767;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4768;
        @StyleableRes
        public static final int Slider_tickVisible = 4769;
        @StyleableRes
        public static final int Slider_trackColor = 4770;
        @StyleableRes
        public static final int Slider_trackColorActive = 4771;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4772;
        @StyleableRes
        public static final int Slider_trackHeight = 4773;
        /**
         * Snackbar takes 4774 to 4776 and SnackbarLayout follows at 4777 to 4784.
         * SnackbarLayout_actionTextColorAlpha is 4777, while attr actionTextColorAlpha is 71.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4774;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4775;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4776;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4777;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4778;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4779;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4780;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4781;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4782;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4783;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4784;
        /**
         * Spinner takes 4785 to 4789. Spinner_popupTheme is 4789, while Toolbar_popupTheme is
         * 4944.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4785;
        @StyleableRes
        public static final int Spinner_android_entries = 4786;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4787;
        @StyleableRes
        public static final int Spinner_android_prompt = 4788;
        @StyleableRes
        public static final int Spinner_popupTheme = 4789;
        /**
         * State takes 4790 and 4791, StateListDrawable 4792 to 4797, StateListDrawableItem 4798
         * and StateSet 4799. These are four prefixes that merely share the State start.
         */
        @StyleableRes
        public static final int State_android_id = 4790;
        @StyleableRes
        public static final int State_constraints = 4791;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4792;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4793;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4794;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4795;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4796;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4797;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4798;
        @StyleableRes
        public static final int StateSet_defaultState = 4799;
        /**
         * SwitchCompat has 14 entries from 4800 to 4813, and SwitchMaterial adds a single entry at
         * 4814.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4800;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4801;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4802;
        @StyleableRes
        public static final int SwitchCompat_showText = 4803;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4804;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4805;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4806;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4807;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4808;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4809;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4810;
        @StyleableRes
        public static final int SwitchCompat_track = 4811;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4812;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4813;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4814;
        /**
         * TabItem takes 4815 to 4817, and TabLayout follows with 26 entries at 4818 to 4843.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 4815;
        @StyleableRes
        public static final int TabItem_android_layout = 4816;
        @StyleableRes
        public static final int TabItem_android_text = 4817;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4818;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4819;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4820;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4821;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4822;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4823;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4824;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4825;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4826;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4827;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4828;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4829;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4830;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4831;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4832;
        @StyleableRes
        public static final int TabLayout_tabMode = 4833;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4834;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4835;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4836;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4837;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4838;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4839;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4840;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4841;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4842;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4843;
        /**
         * TextAppearance has 16 entries from 4844 to 4859. The android and app font families are
         * separate fields: android_fontFamily is 4844 and fontFamily is 4856.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4844;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4845;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4846;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4847;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4848;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4849;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4850;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4851;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4852;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4853;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4854;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4855;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4856;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4857;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4858;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4859;
        /**
         * TextInputEditText has one entry at 4860. TextInputLayout, the largest group in this
         * holder, has 63 entries from 4861 to 4923.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4860;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4861;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4862;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4863;
        /**
         * The eleven box entries from boxBackgroundColor to boxStrokeWidthFocused take 4864 to
         * 4874 in the same order that attr uses at 132 to 142, so each is the attr value plus
         * 4732. For example, boxStrokeColor is 139 + 4732 = 4871.
         */
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4864;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4865;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4866;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4867;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4868;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4869;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4870;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4871;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4872;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4873;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4874;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4875;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4876;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4877;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4878;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4879;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4880;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4881;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4882;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4883;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4884;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4885;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4886;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4887;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4888;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4889;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4890;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4891;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4892;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4893;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4894;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4895;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4896;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4897;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4898;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4899;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4900;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4901;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4902;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4903;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4904;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4905;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4906;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4907;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4908;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4909;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4910;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4911;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4912;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4913;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4914;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4915;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4916;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4917;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4918;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4919;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4920;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4921;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4922;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4923;
        /**
         * ThemeEnforcement takes 4924 to 4926, and Toolbar follows with 30 entries at 4927 to
         * 4956.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4924;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4925;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4926;
        @StyleableRes
        public static final int Toolbar_android_gravity = 4927;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4928;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4929;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4930;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4931;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4932;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4933;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4934;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4935;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4936;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4937;
        @StyleableRes
        public static final int Toolbar_logo = 4938;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4939;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4940;
        @StyleableRes
        public static final int Toolbar_menu = 4941;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4942;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4943;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4944;
        @StyleableRes
        public static final int Toolbar_subtitle = 4945;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4946;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4947;
        @StyleableRes
        public static final int Toolbar_title = 4948;
        /**
         * titleMargin (4949) and titleMargins (4954) differ by one letter but are separate entries
         * five values apart, so a typo compiles and reads the wrong attribute.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4949;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4950;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4951;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4952;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4953;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4954;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4955;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4956;
        /**
         * Tooltip takes 4957 to 4963 and Transform follows with eleven android_ entries at 4964 to
         * 4974.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 4957;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 4958;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 4959;
        @StyleableRes
        public static final int Tooltip_android_padding = 4960;
        @StyleableRes
        public static final int Tooltip_android_text = 4961;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 4962;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 4963;
        @StyleableRes
        public static final int Transform_android_elevation = 4964;
        @StyleableRes
        public static final int Transform_android_rotation = 4965;
        @StyleableRes
        public static final int Transform_android_rotationX = 4966;
        @StyleableRes
        public static final int Transform_android_rotationY = 4967;
        @StyleableRes
        public static final int Transform_android_scaleX = 4968;
        @StyleableRes
        public static final int Transform_android_scaleY = 4969;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 4970;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 4971;
        @StyleableRes
        public static final int Transform_android_translationX = 4972;
        @StyleableRes
        public static final int Transform_android_translationY = 4973;
        @StyleableRes
        public static final int Transform_android_translationZ = 4974;
        /**
         * Transition has 11 entries from 4975 to 4985. autoTransition, constraintSetEnd and
         * constraintSetStart are 4976 to 4978 here, but 96, 302 and 303 in attr.
         */
        @StyleableRes
        public static final int Transition_android_id = 4975;
        @StyleableRes
        public static final int Transition_autoTransition = 4976;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 4977;
        @StyleableRes
        public static final int Transition_constraintSetStart = 4978;
        @StyleableRes
        public static final int Transition_duration = 4979;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 4980;
        @StyleableRes
        public static final int Transition_motionInterpolator = 4981;
        @StyleableRes
        public static final int Transition_pathMotionArc = 4982;
        @StyleableRes
        public static final int Transition_staggered = 4983;
        @StyleableRes
        public static final int Transition_transitionDisable = 4984;
        @StyleableRes
        public static final int Transition_transitionFlags = 4985;
        /**
         * Variant takes 4986 to 4990. The numbering then jumps to 4996 for the next entry, the
         * highest styleable value in this holder.
         */
        @StyleableRes
        public static final int Variant_constraints = 4986;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 4987;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 4988;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 4989;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 4990;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4996;
  }

    /**
     * Style references, each tagged StyleRes so lint accepts it where a style or theme reference
     * is expected. Values run from 2870 to 3091 in declaration order, jump to 3322, and run to
     * 3383. Across the whole holder the values follow the ASCII order of the names: uppercase and
     * digits sort before underscore, which sorts before lowercase.
     */
    public static final class style {
        /**
         * The fully qualified androidx.annotation.StyleRes used in this part is the same
         * annotation type as the imported StyleRes used later, so both forms give lint identical
         * information. The Base_Widget_MaterialComponents styles take 2870 to 2881.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2870;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 2871;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2872;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 2873;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2874;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2875;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2876;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 2877;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Snackbar = 2878;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2879;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2880;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 2881;
        /**
         * style.CardView and its Dark and Light variants take 2882 to 2884. They live in a
         * different holder from the styleable CardView_ entries, so the shared prefix causes no
         * name clash.
         */
        @androidx.annotation.StyleRes
        public static final int CardView = 2882;
        @androidx.annotation.StyleRes
        public static final int CardView_Dark = 2883;
        @androidx.annotation.StyleRes
        public static final int CardView_Light = 2884;
        @androidx.annotation.StyleRes
        public static final int EmptyTheme = 2885;
        @androidx.annotation.StyleRes
        public static final int ErrorTextAppearance = 2886;
        /**
         * The MaterialAlertDialog styles take 2887 to 2896. Each CenterStacked variant comes
         * directly after its base in ASCII order, such as Title_Icon 2891 and
         * Title_Icon_CenterStacked 2892.
         */
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents = 2887;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2888;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2889;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2890;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2891;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2892;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2893;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2894;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2895;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2896;
        /**
         * Platform styles take 2897 to 2910. Platform_ThemeOverlay_ sorts before Platform_V21_
         * because T precedes V.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat = 2897;
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat_Light = 2898;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents = 2899;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Dialog = 2900;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light = 2901;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog = 2902;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 2903;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2904;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2905;
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat = 2906;
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat_Light = 2907;
        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat = 2908;
        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat_Light = 2909;
        @androidx.annotation.StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 2910;
        /**
         * RtlOverlay styles take 2911 to 2925 and RtlUnderlay follows at 2926 and 2927.
         * SearchView_MagIcon (2920) sorts before Search_DropDown (2921) because V precedes
         * underscore.
         */
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2911;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2912;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2913;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2914;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2915;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2916;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2917;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2918;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2919;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2920;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2921;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2922;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2923;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2924;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2925;
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2926;
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2927;
        /**
         * The three SNS styles take 2928 to 2930. SNSAppTheme_BottomSheetDialogTheme is a style,
         * while attr bottomSheetDialogTheme (130) is a theme attribute, and neither can stand in
         * for the other.
         */
        @androidx.annotation.StyleRes
        public static final int SNSAppTheme_BottomSheetDialogTheme = 2928;
        @androidx.annotation.StyleRes
        public static final int SNSApplicantFieldStyle = 2929;
        @androidx.annotation.StyleRes
        public static final int SNSRotationImageViewStyle = 2930;
        /**
         * ShapeAppearanceOverlay styles take 2931 to 2947. They precede
         * ShapeAppearance_MaterialComponents (2948 to 2953) because O sorts before underscore.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay = 2931;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2932;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomRightCut = 2933;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_Cut = 2934;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2935;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2936;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2937;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2938;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2939;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2940;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2941;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2942;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2943;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_SNSCalendar = 2944;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_SNSDialogAlert = 2945;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopLeftCut = 2946;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2947;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents = 2948;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2949;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2950;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2951;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Test = 2952;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 2953;
        /**
         * The Test styles and themes take 2954 to 2964, with TestStyle..., TestTheme... and then
         * Test_... in ASCII order.
         */
        @androidx.annotation.StyleRes
        public static final int TestStyleWithLineHeight = 2954;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithLineHeightAppearance = 2955;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithThemeLineHeightAttribute = 2956;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithoutLineHeight = 2957;
        @androidx.annotation.StyleRes
        public static final int TestThemeWithLineHeight = 2958;
        @androidx.annotation.StyleRes
        public static final int TestThemeWithLineHeightDisabled = 2959;
        @androidx.annotation.StyleRes
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2960;
        @androidx.annotation.StyleRes
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2961;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2962;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2963;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2964;
        /**
         * TextAppearance styles take 2965 to 3052: AppCompat 2965 to 3012, Compat_Notification
         * 3013 to 3017, Design 3018 to 3028, MaterialComponents 3029 to 3045, SNSCore 3046 to 3049
         * and Widget_AppCompat 3050 to 3052.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat = 2965;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 2966;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 2967;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Button = 2968;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Caption = 2969;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 2970;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 2971;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 2972;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 2973;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Headline = 2974;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 2975;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large = 2976;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 2977;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2978;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2979;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2980;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2981;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium = 2982;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2983;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Menu = 2984;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2985;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2986;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small = 2987;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 2988;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 2989;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2990;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title = 2991;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 2992;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 2993;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2994;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2995;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2996;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2997;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2998;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2999;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3000;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3001;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3002;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 3003;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3004;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3005;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3006;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3007;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3008;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3009;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3010;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 3011;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3012;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification = 3013;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 3014;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 3015;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 3016;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 3017;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3018;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter = 3019;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 3020;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Error = 3021;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_HelperText = 3022;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Hint = 3023;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Placeholder = 3024;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Prefix = 3025;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 3026;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Suffix = 3027;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Tab = 3028;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Badge = 3029;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body1 = 3030;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body2 = 3031;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Button = 3032;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Caption = 3033;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Chip = 3034;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1 = 3035;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2 = 3036;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3 = 3037;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4 = 3038;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5 = 3039;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6 = 3040;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Overline = 3041;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3042;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3043;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 3044;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip = 3045;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Body1 = 3046;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Body2 = 3047;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Button = 3048;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Subtitle1 = 3049;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3050;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3051;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3052;
        /**
         * ThemeOverlayColorAccentRed (3053) comes before every ThemeOverlay_ entry because C sorts
         * before underscore. ThemeOverlay_AppCompat runs 3054 to 3062, ThemeOverlay_Design takes
         * 3063, and ThemeOverlay_MaterialComponents takes 3064 to 3091.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlayColorAccentRed = 3053;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat = 3054;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 3055;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 3056;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3057;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight = 3058;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3059;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 3060;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3061;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 3062;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText = 3063;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents = 3064;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3065;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3066;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3067;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3068;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3069;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3070;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3071;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3072;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3073;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3074;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3075;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 3076;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3077;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3078;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3079;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3080;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3081;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 3082;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3083;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3084;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3085;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 3086;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 3087;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 3088;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 3089;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 3090;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 3091;
    


        /**
         * From here the annotation is the imported short form, with each field on one line. Values
         * jump from 3091 to 3322, and the Widget_MaterialComponents styles take 3322 to 3383 in
         * declaration order.
         */
        @StyleRes public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3322;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar = 3323;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3324;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3325;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3326;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3327;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3328;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3329;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 3330;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3331;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3332;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3333;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3334;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3335;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3336;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3337;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3338;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 3339;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 3340;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3341;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 3342;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3343;
        @StyleRes public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3344;
        @StyleRes public static final int Widget_MaterialComponents_NavigationView = 3345;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu = 3346;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3347;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3348;
        @StyleRes public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3349;
        @StyleRes public static final int Widget_MaterialComponents_ProgressIndicator = 3350;
        @StyleRes public static final int Widget_MaterialComponents_ShapeableImageView = 3351;
        @StyleRes public static final int Widget_MaterialComponents_Slider = 3352;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar = 3353;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3354;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar_TextView = 3355;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout = 3356;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 3357;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3358;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3359;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3360;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3361;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3362;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3363;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3364;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3365;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3366;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3367;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3368;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3369;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3370;
        @StyleRes public static final int Widget_MaterialComponents_TextView = 3371;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker = 3372;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button = 3373;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock = 3374;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display = 3375;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 3376;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton = 3377;
        @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 3378;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 3379;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 3380;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3381;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 3382;
        @StyleRes public static final int Widget_MaterialComponents_Tooltip = 3383;

        /**
         * The SNS widget styles from here to the end of this holder are 78 fields that use each
         * value from 3384 to 3461 exactly once. They are declared grouped by screen, but their
         * values still follow the ASCII order of the names. Widget_SNSBottomSheetDialog, declared
         * after the Pending entries, has the lowest value, 3384, so the last declared value says
         * nothing about the largest value in use.
         */
        @StyleRes public static final int Widget_SNSScreen_Initial_Action_Continue = 3423;
        @StyleRes public static final int Widget_SNSScreen_Initial_Footer = 3424;
        @StyleRes public static final int Widget_SNSScreen_Initial_Subtitle = 3425;
        @StyleRes public static final int Widget_SNSScreen_Initial_Title = 3426;

        @StyleRes public static final int Widget_SNSScreen_Pending_Action_Continue = 3427;
        @StyleRes public static final int Widget_SNSScreen_Pending_Footer = 3428;
        @StyleRes public static final int Widget_SNSScreen_Pending_Subtitle = 3429;
        @StyleRes public static final int Widget_SNSScreen_Pending_Title = 3430;
        /**
         * These two are the lowest values of the SNS block, 3384 and 3385. SNSBottomSheetDialog
         * sorts before SNSBottomSheet_Modal because D precedes underscore.
         */
        @StyleRes public static final int Widget_SNSBottomSheetDialog = 3384;
        @StyleRes public static final int Widget_SNSBottomSheet_Modal = 3385;

        /**
         * SNSButton and its Image, Image_ActionBar, Outlined and Text variants take 3386 to 3390
         * in ASCII order.
         */
        @StyleRes public static final int Widget_SNSButton = 3386;
        @StyleRes public static final int Widget_SNSButton_Image = 3387;
        @StyleRes public static final int Widget_SNSButton_Image_ActionBar = 3388;
        @StyleRes public static final int Widget_SNSButton_Outlined = 3389;
        @StyleRes public static final int Widget_SNSButton_Text = 3390;

        /**
         * Widget_SNSTextView is 3460, one below Widget_Support_CoordinatorLayout at 3461, because
         * SNSTextView sorts after every SNSScreen name.
         */
        @StyleRes public static final int Widget_SNSTextView = 3460;

        /**
         * The three error screen groups are declared Network, Common, General, but their values
         * run Common 3402 to 3404, General 3405 to 3407 and Network 3408 to 3410.
         */
        @StyleRes public static final int Widget_SNSScreen_Error_Network_Action_Retry = 3408;
        @StyleRes public static final int Widget_SNSScreen_Error_Network_Subtitle = 3409;
        @StyleRes public static final int Widget_SNSScreen_Error_Network_Title = 3410;

        @StyleRes public static final int Widget_SNSScreen_Error_Common_Action_Retry = 3402;
        @StyleRes public static final int Widget_SNSScreen_Error_Common_Subtitle = 3403;
        @StyleRes public static final int Widget_SNSScreen_Error_Common_Title = 3404;

        @StyleRes public static final int Widget_SNSScreen_Error_General_Action_Retry = 3405;
        @StyleRes public static final int Widget_SNSScreen_Error_General_Subtitle = 3406;
        @StyleRes public static final int Widget_SNSScreen_Error_General_Title = 3407;

        /**
         * The General screen styles are split across several places in this holder. Footer 3417,
         * Subtitle 3420 and Title 3421 sit here, while Item 3418, Powered 3419 and the action,
         * edit, comment and dialog entries (3411 to 3416) are declared further down.
         */
        @StyleRes public static final int Widget_SNSScreen_General_Footer = 3417;
        @StyleRes public static final int Widget_SNSScreen_General_Subtitle = 3420;
        @StyleRes public static final int Widget_SNSScreen_General_Title = 3421;

        /**
         * Values within this group are out of declaration order: Subtitle 3431, Take_Another 3432,
         * Title 3433, Upload 3434, Warning 3435. Code reads each field by name, so the order has
         * no effect at runtime.
         */
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Upload = 3434;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Take_Another = 3432;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Subtitle = 3431;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Title = 3433;
        @StyleRes public static final int Widget_SNSScreen_Preview_Photo_Document_Warning = 3435;

        /**
         * The video selfie preview repeats the photo pattern at 3436 to 3439 (Subtitle,
         * Take_Another, Title, Upload), directly after the photo Warning at 3435.
         */
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Upload = 3439;
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Take_Another = 3437;
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Subtitle = 3436;
        @StyleRes public static final int Widget_SNSScreen_Preview_Video_Selfie_Title = 3438;

        /**
         * Selector styles take 3444 to 3449. Document (3446) is declared last but sorts between
         * Country_Label (3445) and Footer (3447).
         */
        @StyleRes public static final int Widget_SNSScreen_Selector_Country_Editor = 3444;
        @StyleRes public static final int Widget_SNSScreen_Selector_Country_Label = 3445;
        @StyleRes public static final int Widget_SNSScreen_Selector_Footer = 3447;
        @StyleRes public static final int Widget_SNSScreen_Selector_Subtitle = 3448;
        @StyleRes public static final int Widget_SNSScreen_Selector_Title = 3449;
        @StyleRes public static final int Widget_SNSScreen_Selector_Document = 3446;

        /**
         * Helper_Text is 3422, between General_Title 3421 and Initial_Action_Continue 3423.
         * Warning_Text (3458) sorts before Warning_Title (3459).
         */
        @StyleRes public static final int Widget_SNSScreen_Helper_Text = 3422;
        @StyleRes public static final int Widget_SNSScreen_Warning_Title = 3459;
        @StyleRes public static final int Widget_SNSScreen_Warning_Text = 3458;

        /**
         * SNSMaterialDialogAlert styles take 3392 to 3398: the base 3392, Body_Text 3393,
         * ButtonBar 3394, Button_Negative 3395, Neutral 3396, Positive 3397 and Title_Text 3398.
         * ButtonBar comes before Button_ because B sorts before underscore.
         */
        @StyleRes public static final int Widget_SNSMaterialDialogAlert = 3392;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_ButtonBar = 3394;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Button_Neutral = 3396;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Button_Negative = 3395;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Button_Positive = 3397;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Title_Text = 3398;
        @StyleRes public static final int Widget_SNSMaterialDialogAlert_Body_Text = 3393;


        /**
         * Declared in the opposite order to their values: Title 3457, Subtitle 3456, Email_Title
         * 3455, Email_Subtitle 3454.
         */
        @StyleRes public static final int Widget_SNSScreen_Support_Title = 3457;
        @StyleRes public static final int Widget_SNSScreen_Support_Subtitle = 3456;
        @StyleRes public static final int Widget_SNSScreen_Support_Email_Title = 3455;
        @StyleRes public static final int Widget_SNSScreen_Support_Email_Subtitle = 3454;

        @StyleRes public static final int Widget_SNSRadioButton = 3401;

        /**
         * Reject styles take 3440 to 3443, just above the video selfie preview entries at 3436 to
         * 3439.
         */
        @StyleRes public static final int Widget_SNSScreen_Reject_Comment = 3440;
        @StyleRes public static final int Widget_SNSScreen_Reject_Footer = 3441;
        @StyleRes public static final int Widget_SNSScreen_Reject_Subtitle = 3442;
        @StyleRes public static final int Widget_SNSScreen_Reject_Title = 3443;

        /**
         * Root is 3400 and Message is 3399, because Message sorts before Root.
         */
        @StyleRes public static final int Widget_SNSOverlay_Progress_Root = 3400;
        @StyleRes public static final int Widget_SNSOverlay_Progress_Message = 3399;

        @StyleRes public static final int Widget_SNSScreen_General_Item = 3418;

        /**
         * The General action, comment, dialog and edit entries fill 3411 to 3416: Action_Continue
         * 3411, Action_Retry 3412, Comment 3413, Dialog_Text 3414, EditLabel 3415 and EditValue
         * 3416, declared here in scattered order.
         */
        @StyleRes public static final int Widget_SNSScreen_General_Action_Continue = 3411;
        @StyleRes public static final int Widget_SNSScreen_General_Action_Retry = 3412;

        @StyleRes public static final int Widget_SNSScreen_General_EditLabel = 3415;
        @StyleRes public static final int Widget_SNSScreen_General_EditValue = 3416;

        @StyleRes public static final int Widget_SNSScreen_General_Comment = 3413;

        /**
         * Widget_SNSMaterialCalendar is 3391, one below the SNSMaterialDialogAlert base at 3392.
         * Styleable entries with a MaterialCalendar prefix, such as dayStyle, are a different kind
         * of reference.
         */
        @StyleRes public static final int Widget_SNSMaterialCalendar = 3391;

        @StyleRes public static final int Widget_SNSScreen_General_Powered = 3419;
        @StyleRes public static final int Widget_SNSScreen_General_Dialog_Text = 3414;

        /**
         * Submitting styles take 3450 to 3453. Submitting sorts between Selector (up to 3449) and
         * Support (from 3454).
         */
        @StyleRes public static final int Widget_SNSScreen_Submitting_Action_Continue = 3450;
        @StyleRes public static final int Widget_SNSScreen_Submitting_Footer = 3451;
        @StyleRes public static final int Widget_SNSScreen_Submitting_Subtitle = 3452;
        @StyleRes public static final int Widget_SNSScreen_Submitting_Title = 3453;

        /**
         * Widget_Support_CoordinatorLayout is 3461, the highest style value, because Support sorts
         * after SNS.
         */
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 3461;
  }

    /**
     * A single PluralsRes entry at 2402, one below the first string value at 2403, so plural and
     * string values form one unbroken run to 2655. A plurals reference is the kind that
     * Resources.getQuantityString takes, which picks a text form from a count.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 2402;
  }

    /**
     * String references, each tagged StringRes so lint accepts it where a string resource
     * reference is expected, such as Resources.getString. The 253 entries fill 2403 to 2655 with
     * no gap, in ASCII order of the names, so the value equals 2403 plus the position of the name
     * in that order.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2403;
        @StringRes
        public static final int abc_action_bar_up_description = 2404;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2405;
        @StringRes
        public static final int abc_action_mode_done = 2406;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2407;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2408;
        @StringRes
        public static final int abc_capital_off = 2409;
        @StringRes
        public static final int abc_capital_on = 2410;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2411;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2412;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2413;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2414;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 2415;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2416;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2417;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 2418;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2419;
        @StringRes
        public static final int abc_prepend_shortcut_label = 2420;
        @StringRes
        public static final int abc_search_hint = 2421;
        @StringRes
        public static final int abc_searchview_description_clear = 2422;
        @StringRes
        public static final int abc_searchview_description_query = 2423;
        @StringRes
        public static final int abc_searchview_description_search = 2424;
        @StringRes
        public static final int abc_searchview_description_submit = 2425;
        @StringRes
        public static final int abc_searchview_description_voice = 2426;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2427;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2428;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2429;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2430;
        @StringRes
        public static final int bottom_sheet_behavior = 2431;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 2432;
        /**
         * cameraview_ string entries take 2433 to 2455. cameraview_filter_none (2448) sits among
         * the filter names in alphabetical position, not first.
         */
        @StringRes
        public static final int cameraview_default_autofocus_marker = 2433;
        @StringRes
        public static final int cameraview_filter_autofix = 2434;
        @StringRes
        public static final int cameraview_filter_black_and_white = 2435;
        @StringRes
        public static final int cameraview_filter_brightness = 2436;
        @StringRes
        public static final int cameraview_filter_contrast = 2437;
        @StringRes
        public static final int cameraview_filter_cross_process = 2438;
        @StringRes
        public static final int cameraview_filter_documentary = 2439;
        @StringRes
        public static final int cameraview_filter_duotone = 2440;
        @StringRes
        public static final int cameraview_filter_fill_light = 2441;
        @StringRes
        public static final int cameraview_filter_gamma = 2442;
        @StringRes
        public static final int cameraview_filter_grain = 2443;
        @StringRes
        public static final int cameraview_filter_grayscale = 2444;
        @StringRes
        public static final int cameraview_filter_hue = 2445;
        @StringRes
        public static final int cameraview_filter_invert_colors = 2446;
        @StringRes
        public static final int cameraview_filter_lomoish = 2447;
        @StringRes
        public static final int cameraview_filter_none = 2448;
        @StringRes
        public static final int cameraview_filter_posterize = 2449;
        @StringRes
        public static final int cameraview_filter_saturation = 2450;
        @StringRes
        public static final int cameraview_filter_sepia = 2451;
        @StringRes
        public static final int cameraview_filter_sharpness = 2452;
        @StringRes
        public static final int cameraview_filter_temperature = 2453;
        @StringRes
        public static final int cameraview_filter_tint = 2454;
        @StringRes
        public static final int cameraview_filter_vignette = 2455;
        @StringRes
        public static final int character_counter_content_description = 2456;
        @StringRes
        public static final int character_counter_overflowed_content_description = 2457;
        @StringRes
        public static final int character_counter_pattern = 2458;
        @StringRes
        public static final int chip_text = 2459;
        @StringRes
        public static final int clear_text_end_icon_content_description = 2460;
        /**
         * The common_ strings take 2461 to 2478. common_google_play_services_update_text (2472)
         * sorts before updating_text (2474) because e precedes i.
         */
        @StringRes
        public static final int common_google_play_services_enable_button = 2461;
        @StringRes
        public static final int common_google_play_services_enable_text = 2462;
        @StringRes
        public static final int common_google_play_services_enable_title = 2463;
        @StringRes
        public static final int common_google_play_services_install_button = 2464;
        @StringRes
        public static final int common_google_play_services_install_text = 2465;
        @StringRes
        public static final int common_google_play_services_install_title = 2466;
        @StringRes
        public static final int common_google_play_services_notification_channel_name = 2467;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2468;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2469;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2470;
        @StringRes
        public static final int common_google_play_services_update_button = 2471;
        @StringRes
        public static final int common_google_play_services_update_text = 2472;
        @StringRes
        public static final int common_google_play_services_update_title = 2473;
        @StringRes
        public static final int common_google_play_services_updating_text = 2474;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2475;
        @StringRes
        public static final int common_open_on_phone = 2476;
        @StringRes
        public static final int common_signin_button_text = 2477;
        @StringRes
        public static final int common_signin_button_text_long = 2478;
        @StringRes
        public static final int error_icon_content_description = 2479;
        @StringRes
        public static final int exposed_dropdown_menu_content_description = 2480;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 2481;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 2482;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 2483;
        @StringRes
        public static final int icon_content_description = 2484;
        @StringRes
        public static final int item_view_role_description = 2485;
        @StringRes
        public static final int material_clock_display_divider = 2486;
        @StringRes
        public static final int material_clock_toggle_content_description = 2487;
        @StringRes
        public static final int material_hour_selection = 2488;
        @StringRes
        public static final int material_hour_suffix = 2489;
        @StringRes
        public static final int material_minute_selection = 2490;
        @StringRes
        public static final int material_minute_suffix = 2491;
        @StringRes
        public static final int material_slider_range_end = 2492;
        @StringRes
        public static final int material_slider_range_start = 2493;
        @StringRes
        public static final int material_timepicker_am = 2494;
        @StringRes
        public static final int material_timepicker_clock_mode_description = 2495;
        @StringRes
        public static final int material_timepicker_hour = 2496;
        @StringRes
        public static final int material_timepicker_minute = 2497;
        @StringRes
        public static final int material_timepicker_pm = 2498;
        @StringRes
        public static final int material_timepicker_select_time = 2499;
        @StringRes
        public static final int material_timepicker_text_input_mode_description = 2500;
        /**
         * The mtrl_ strings take 2501 to 2535. The mtrl_picker_ names sort by segment, so
         * text_input_date_hint (2526) comes before text_input_date_range_end_hint (2527).
         */
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 2501;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 2502;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 2503;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 2504;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 2505;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 2506;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 2507;
        @StringRes
        public static final int mtrl_picker_cancel = 2508;
        @StringRes
        public static final int mtrl_picker_confirm = 2509;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 2510;
        @StringRes
        public static final int mtrl_picker_date_header_title = 2511;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 2512;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 2513;
        @StringRes
        public static final int mtrl_picker_invalid_format = 2514;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 2515;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 2516;
        @StringRes
        public static final int mtrl_picker_invalid_range = 2517;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 2518;
        @StringRes
        public static final int mtrl_picker_out_of_range = 2519;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 2520;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 2521;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 2522;
        @StringRes
        public static final int mtrl_picker_range_header_title = 2523;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 2524;
        @StringRes
        public static final int mtrl_picker_save = 2525;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 2526;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 2527;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 2528;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 2529;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 2530;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 2531;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2532;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 2533;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 2534;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 2535;
        @StringRes
        public static final int password_toggle_content_description = 2536;
        @StringRes
        public static final int path_password_eye = 2537;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2538;
        @StringRes
        public static final int path_password_eye_mask_visible = 2539;
        @StringRes
        public static final int path_password_strike_through = 2540;
        @StringRes
        public static final int search_menu_title = 2541;
        /**
         * The sns_ strings take 2542 to 2654, with the alert, gallery, general, iddoc, liveness,
         * oops, preview, step and support families in that order.
         */
        @StringRes
        public static final int sns_alert_action_cancel = 2542;
        @StringRes
        public static final int sns_alert_action_dont_show = 2543;
        @StringRes
        public static final int sns_alert_action_ok = 2544;
        @StringRes
        public static final int sns_alert_action_settings = 2545;
        @StringRes
        public static final int sns_alert_lackOfCameraPermissions = 2546;
        @StringRes
        public static final int sns_alert_lackOfMicrophonePermissions = 2547;
        @StringRes
        public static final int sns_alert_lackOfPhotoLibraryPermissions = 2548;
        @StringRes
        public static final int sns_alert_lackOfSettingsPermissions = 2549;
        @StringRes
        public static final int sns_alert_unableToCapturePhoto = 2550;
        @StringRes
        public static final int sns_alert_unableToCaptureVideo = 2551;
        @StringRes
        public static final int sns_alert_unableToFindBackCamera = 2552;
        @StringRes
        public static final int sns_alert_unableToFindFrontCamera = 2553;
        @StringRes
        public static final int sns_alert_unableToFindMicrophone = 2554;
        @StringRes
        public static final int sns_alert_unableToRunPhotoSession = 2555;
        @StringRes
        public static final int sns_alert_unableToRunVideoSession = 2556;
        @StringRes
        public static final int sns_alert_unableToUseBackCamera = 2557;
        @StringRes
        public static final int sns_alert_unableToUseFrontCamera = 2558;
        @StringRes
        public static final int sns_alert_unableToUseMicrophone = 2559;
        @StringRes
        public static final int sns_gallery_action_files = 2560;
        @StringRes
        public static final int sns_gallery_type = 2561;
        @StringRes
        public static final int sns_general_loadingTakesTooLong = 2562;
        @StringRes
        public static final int sns_general_poweredBy = 2563;
        @StringRes
        public static final int sns_general_progress_text = 2564;
        @StringRes
        public static final int sns_iddoc_listing_join = 2565;
        @StringRes
        public static final int sns_iddoc_listing_join_details = 2566;
        @StringRes
        public static final int sns_iddoc_status_approved = 2567;
        /**
         * The sns_iddoc_type_ entries take 2568 to 2592 in ASCII order, so ID_CARD (2576) precedes
         * ID_DOC_PHOTO (2577), and INCOME_SOURCE (2578) comes after both.
         */
        @StringRes
        public static final int sns_iddoc_type_AGREEMENT = 2568;
        @StringRes
        public static final int sns_iddoc_type_BANK_CARD = 2569;
        @StringRes
        public static final int sns_iddoc_type_BANK_STATEMENT = 2570;
        @StringRes
        public static final int sns_iddoc_type_COMPANY_DOC = 2571;
        @StringRes
        public static final int sns_iddoc_type_CONTRACT = 2572;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS = 2573;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2574;
        @StringRes
        public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2575;
        @StringRes
        public static final int sns_iddoc_type_ID_CARD = 2576;
        @StringRes
        public static final int sns_iddoc_type_ID_DOC_PHOTO = 2577;
        @StringRes
        public static final int sns_iddoc_type_INCOME_SOURCE = 2578;
        @StringRes
        public static final int sns_iddoc_type_INVESTOR_DOC = 2579;
        @StringRes
        public static final int sns_iddoc_type_LEGAL_ENTITY = 2580;
        @StringRes
        public static final int sns_iddoc_type_MRZ_DOCUMENT = 2581;
        @StringRes
        public static final int sns_iddoc_type_OTHER = 2582;
        @StringRes
        public static final int sns_iddoc_type_PASSPORT = 2583;
        @StringRes
        public static final int sns_iddoc_type_PROFILE_IMAGE = 2584;
        @StringRes
        public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2585;
        @StringRes
        public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2586;
        @StringRes
        public static final int sns_iddoc_type_SELFIE = 2587;
        @StringRes
        public static final int sns_iddoc_type_SNILS = 2588;
        @StringRes
        public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2589;
        @StringRes
        public static final int sns_iddoc_type_UTILITY_BILL = 2590;
        @StringRes
        public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2591;
        @StringRes
        public static final int sns_iddoc_type_VISA = 2592;
        @StringRes
        public static final int sns_liveness_check_submitted = 2593;
        @StringRes
        public static final int sns_oops_action_goBack = 2594;
        @StringRes
        public static final int sns_oops_action_retry = 2595;
        @StringRes
        public static final int sns_oops_fatal_html = 2596;
        @StringRes
        public static final int sns_oops_fatal_title = 2597;
        @StringRes
        public static final int sns_oops_network_html = 2598;
        @StringRes
        public static final int sns_oops_network_title = 2599;
        @StringRes
        public static final int sns_preview_idDocError_action_retake = 2600;
        @StringRes
        public static final int sns_preview_idDocError_brief = 2601;
        @StringRes
        public static final int sns_preview_idDocWarning_action_continue = 2602;
        @StringRes
        public static final int sns_preview_idDocWarning_action_retake = 2603;
        @StringRes
        public static final int sns_preview_idDocWarning_brief = 2604;
        /**
         * The sns_step_ entries take 2605 to 2650. Uppercase step names sort before lowercase
         * ones, so sns_step_SELFIE_title (2644) comes directly before
         * sns_step_defaults_scan_backSide_brief (2645), and IDENTITY2 and IDENTITY3 precede
         * IDENTITY_ because digits sort before underscore.
         */
        @StringRes
        public static final int sns_step_APPLICANT_DATA_prompt = 2605;
        @StringRes
        public static final int sns_step_APPLICANT_DATA_title = 2606;
        @StringRes
        public static final int sns_step_IDENTITY2_prompt = 2607;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_brief = 2608;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_details = 2609;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_title = 2610;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2611;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_details = 2612;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_title = 2613;
        @StringRes
        public static final int sns_step_IDENTITY3_prompt = 2614;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2615;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_details = 2616;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_title = 2617;
        @StringRes
        public static final int sns_step_IDENTITY_prompt = 2618;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_brief = 2619;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_details = 2620;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_title = 2621;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_brief = 2622;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_details = 2623;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_title = 2624;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_placeholder = 2625;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_prompt = 2626;
        @StringRes
        public static final int sns_step_IDENTITY_selector_footerHtml = 2627;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2628;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2629;
        @StringRes
        public static final int sns_step_IDENTITY_title = 2630;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2631;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2632;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2633;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2634;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_title = 2635;
        @StringRes
        public static final int sns_step_SELFIE2_prompt = 2636;
        @StringRes
        public static final int sns_step_SELFIE_photo_brief = 2637;
        @StringRes
        public static final int sns_step_SELFIE_photo_details = 2638;
        @StringRes
        public static final int sns_step_SELFIE_photo_title = 2639;
        @StringRes
        public static final int sns_step_SELFIE_prompt = 2640;
        @StringRes
        public static final int sns_step_SELFIE_recording_header = 2641;
        @StringRes
        public static final int sns_step_SELFIE_recording_instructions = 2642;
        @StringRes
        public static final int sns_step_SELFIE_recording_readAloudText = 2643;
        @StringRes
        public static final int sns_step_SELFIE_title = 2644;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_brief = 2645;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_details = 2646;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_title = 2647;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_brief = 2648;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_details = 2649;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_title = 2650;
        /**
         * The sns_support_ entries take 2651 to 2654, with the uppercase EMAIL names sorting
         * before subtitle and title. status_bar_notification_info_overflow then closes the run at
         * 2655.
         */
        @StringRes
        public static final int sns_support_EMAIL_description = 2651;
        @StringRes
        public static final int sns_support_EMAIL_title = 2652;
        @StringRes
        public static final int sns_support_subtitle = 2653;
        @StringRes
        public static final int sns_support_title = 2654;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2655;
  }

  /**
   * Theme attribute references, each tagged AttrRes so lint accepts it where an attribute
   * reference is expected, such as a Theme.resolveAttribute argument. The 339 entries fill 39 to
   * 377 with no gap, in ASCII order of the names. Many share their names with the attribute part
   * of styleable entries but have unrelated values, such as cameraAudio 158 here and
   * CameraView_cameraAudio 3749.
   */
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

    /**
     * allowStacking (78) sorts before alpha (79) because l precedes p, and altSrc (81) comes after
     * alphabeticModifiers (80) because p precedes t.
     */
    @AttrRes
    public static final int allowStacking = 78;

    @AttrRes
    public static final int alpha = 79;

    @AttrRes
    public static final int alphabeticModifiers = 80;

    @AttrRes
    public static final int altSrc = 81;

    /**
     * animate_relativeTo (82) comes before animationMode (83) because e sorts before i.
     */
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

    @AttrRes
    public static final int background = 97;

    @AttrRes
    public static final int backgroundColor = 98;

    /**
     * The four backgroundInset attributes take 99 to 102 in Bottom, End, Start, Top order.
     * MaterialAlertDialog's styleable entries use the same order at 4493 to 4496.
     */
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
     * The behavior_ attributes take 115 to 125. behavior_overlapTop (122) falls between hideable
     * and peekHeight here, while its styleable entry sits under ScrollingViewBehavior_Layout
     * rather than BottomSheetBehavior_Layout.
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

    /**
     * borderWidth (126) comes before borderlessButtonStyle (127) because uppercase W sorts before
     * lowercase l.
     */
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
     * The box attributes take 132 to 142. Adding 4732 gives the matching TextInputLayout styleable
     * entry, for example boxCornerRadiusTopStart 138 + 4732 = 4870.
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
     * The camera attributes take 158 to 215 and match the CameraView styleable entries one for one
     * at an offset of 3591. cameraWhiteBalance, for example, is 215 here and 3806 there.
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
     * The chip attributes take 235 to 254, interleaved in ASCII order with chipGroupStyle (238),
     * chipStandaloneStyle (249) and chipStyle (253), which are style attributes among the chip
     * properties.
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
     * The field named color is 277 and the color... attributes follow at 278 to 299.
     * ColorStateListItem_android_color (3901) is a separate styleable entry.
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
     * constraintSetEnd and constraintSetStart (302, 303) come before constraint_referenced_ids
     * (304), which comes before constraints (306), because uppercase S sorts before underscore and
     * underscore before lowercase s.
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
     * The seven contentPadding attributes take 315 to 321. ShapeableImageView's styleable entries
     * follow the same order at 4738 to 4744.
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
     * The custom... value attributes take 346 to 354, with customNavigationLayout (352) placed
     * among them by alphabetical order.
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

    /**
     * drawPath is 377, the highest attr value. Motion_drawPath (4619) is the styleable entry with
     * the same attribute name.
     */
    @AttrRes
    public static final int drawPath = 377;
  }

  /**
   * Boolean resource references, each tagged BoolRes so lint accepts it where a bool resource
   * reference is expected, such as Resources.getBoolean. The four entries fill 997 to 1000 in
   * ASCII order, so the three abc_ names precede mtrl_btn_textappearance_all_caps.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 997;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 998;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 999;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1000;
  }
}
