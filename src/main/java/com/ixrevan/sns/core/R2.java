package com.ixrevan.sns.core;

import androidx.annotation.StyleableRes;

/**
 * Every field here is static final int with a constant initializer, so Java treats it as a
 * compile-time constant expression. That lets it appear in annotation elements and switch case
 * labels. It also means the compiler copies the number into each class that reads it, so a changed
 * value reaches a caller only once that caller is recompiled too.
 */
public final class R2 {
  /**
   * Each name is a group prefix, an underscore and an attribute name, for example
   * Chip_chipIconSize. The number is the only thing an entry carries, and every value in this
   * class is distinct. Two equal values would let two names stand for one entry, and two switch
   * case labels with the same constant fail to compile.
   */
  public static final class styleable {
    /**
     * StyleableRes marks the int for Android lint as a styleable value, so lint can flag it when
     * it is passed where another resource type is expected. The field's value and type do not
     * depend on the annotation.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_trackColor = 3709;
    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius = 3710;
    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness = 3711;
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
     * An _android_ segment after the group prefix names an attribute from the platform android
     * namespace rather than one declared by a library. It is a separate entry from a same-named
     * attribute without it, such as BottomSheetBehavior_Layout_backgroundTint at 3736.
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
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 3748;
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
     * CameraView_Layout_ is its own group, not part of CameraView_. It sorts after every
     * CameraView_camera entry, which is why it starts at 3807, just past
     * CameraView_cameraWhiteBalance at 3806.
     */
    @StyleableRes
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 3807;
    @StyleableRes
    public static final int CameraView_Layout_layout_drawOnPreview = 3808;
    @StyleableRes
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 3809;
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
     * Chip entries start with the seven android_ names, 3823 to 3829, because "a" sorts before
     * "c". The library attributes then begin at Chip_checkedIcon, 3830.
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
     * ChipGroup_ follows all Chip_ entries because the character after "Chip" is "G", which sorts
     * after the underscore, not before it. The two groups stay apart, Chip_ ending at 3864 and
     * ChipGroup_ starting at 3865.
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
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 3872;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset = 3873;
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize = 3874;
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
     * The nested Layout group again comes right after its parent group, at 3897, just past
     * CollapsingToolbarLayout_toolbarId at 3896.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3897;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3898;
    /**
     * Within a run, values rise by one in plain character order of the full name. Here
     * ColorStateListItem_alpha is 3899 and ColorStateListItem_android_alpha is 3900, because the
     * lowercase "l" after "a" sorts before "n".
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3899;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3900;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 3901;
    @StyleableRes
    public static final int CompoundButton_android_button = 3902;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 3903;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 3904;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3905;
    /**
     * The numbering jumps here from 3905 to 4016. Values run one by one from 3709 to 3905, then
     * from 4016 upward, so no entry can be worked out from an earlier one by adding an offset
     * across this point.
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
     * constraint_referenced_ids, 4035, sorts after constraintSet, 4034, because an uppercase "S"
     * comes before the underscore in character order. Names that differ only in such separators
     * are still distinct entries.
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
    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 4055;
    /**
     * layout_constrainedHeight, 4056, follows layoutDescription, 4055, because the uppercase "D"
     * sorts before the underscore. The layout_ entries that follow keep rising one by one from
     * there.
     */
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
  }
}
