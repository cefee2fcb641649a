package com.ixrevan.sns.camera;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. That lets it serve as a case label or an annotation argument, and it is
 * copied into each class that reads it when that class is compiled. Changing a value here
 * therefore has no effect on already-compiled callers until they are rebuilt.
 */
public final class R2 {

    /**
     * Styleable array indices. These correspond to the declared attributes of
     * view components and are used to fetch their typed values.
     */
    public static final class styleable {

        /**
         * The values from 3725 through 3920 are contiguous and each is used exactly once. Two
         * names must never share a value: a switch over them would fail to compile with a
         * duplicate case label, and lookups by value could no longer tell the attributes apart.
         */
        @StyleableRes public static final int BaseProgressIndicator_trackCornerRadius = 3725;
        @StyleableRes public static final int BaseProgressIndicator_trackThickness = 3726;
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
        @StyleableRes public static final int ButtonBarLayout_allowStacking = 3763;
        /**
         * The CameraView attributes run from 3764 to 3821 in name order, for example cameraAudio
         * 3764 then cameraAudioBitRate 3765. Inserting a new name in the middle would shift every
         * later value by one.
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
        @StyleableRes public static final int CameraView_cameraFrameProcessingExecutors = 3774;
        @StyleableRes public static final int CameraView_cameraFrameProcessingFormat = 3775;
        @StyleableRes public static final int CameraView_cameraFrameProcessingMaxHeight = 3776;
        @StyleableRes public static final int CameraView_cameraFrameProcessingMaxWidth = 3777;
        @StyleableRes public static final int CameraView_cameraFrameProcessingPoolSize = 3778;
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
        @StyleableRes public static final int CameraView_cameraPictureSizeAspectRatio = 3790;
        @StyleableRes public static final int CameraView_cameraPictureSizeBiggest = 3791;
        @StyleableRes public static final int CameraView_cameraPictureSizeMaxArea = 3792;
        @StyleableRes public static final int CameraView_cameraPictureSizeMaxHeight = 3793;
        @StyleableRes public static final int CameraView_cameraPictureSizeMaxWidth = 3794;
        @StyleableRes public static final int CameraView_cameraPictureSizeMinArea = 3795;
        @StyleableRes public static final int CameraView_cameraPictureSizeMinHeight = 3796;
        @StyleableRes public static final int CameraView_cameraPictureSizeMinWidth = 3797;
        @StyleableRes public static final int CameraView_cameraPictureSizeSmallest = 3798;
        @StyleableRes public static final int CameraView_cameraPictureSnapshotMetering = 3799;
        @StyleableRes public static final int CameraView_cameraPlaySounds = 3800;
        @StyleableRes public static final int CameraView_cameraPreview = 3801;
        @StyleableRes public static final int CameraView_cameraPreviewFrameRate = 3802;
        @StyleableRes public static final int CameraView_cameraPreviewFrameRateExact = 3803;
        @StyleableRes public static final int CameraView_cameraRequestPermissions = 3804;
        @StyleableRes public static final int CameraView_cameraSnapshotMaxHeight = 3805;
        @StyleableRes public static final int CameraView_cameraSnapshotMaxWidth = 3806;
        @StyleableRes public static final int CameraView_cameraUseDeviceOrientation = 3807;
        @StyleableRes public static final int CameraView_cameraVideoBitRate = 3808;
        @StyleableRes public static final int CameraView_cameraVideoCodec = 3809;
        @StyleableRes public static final int CameraView_cameraVideoMaxDuration = 3810;
        @StyleableRes public static final int CameraView_cameraVideoMaxSize = 3811;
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
         * The child layout attributes continue directly after the CameraView run, taking 3822 to
         * 3824, and CardView then starts at 3825.
         */
        @StyleableRes public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 3822;
        @StyleableRes public static final int CameraView_Layout_layout_drawOnPreview = 3823;
        @StyleableRes public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 3824;
        /**
         * The numbers follow the sorted attribute names within each styleable, not the order of
         * declaration. Here minWidth is declared first but gets 3826, and minHeight gets 3825.
         * Reordering these lines is harmless, but renumbering them to match the declaration order
         * would swap the two attributes.
         */
        @StyleableRes public static final int CardView_android_minWidth = 3826;
        @StyleableRes public static final int CardView_android_minHeight = 3825;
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
         * The Chip android_* block runs from 3838 to 3844 in name order. textColor is declared
         * first but is the sixth of those values (3843), and checkable, declared last of the
         * group, is the lowest (3838).
         */
        @StyleableRes public static final int Chip_android_textColor = 3843;
        @StyleableRes public static final int Chip_android_ellipsize = 3839;
        @StyleableRes public static final int Chip_android_maxWidth = 3840;
        @StyleableRes public static final int Chip_android_text = 3841;
        @StyleableRes public static final int Chip_android_textAppearance = 3842;
        @StyleableRes public static final int Chip_android_checkable = 3838;
        @StyleableRes public static final int Chip_android_textSize = 3844;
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
        @StyleableRes public static final int Chip_chipMinTouchTargetSize = 3858;
        @StyleableRes public static final int Chip_chipStartPadding = 3859;
        @StyleableRes public static final int Chip_chipStrokeColor = 3860;
        @StyleableRes public static final int Chip_chipStrokeWidth = 3861;
        @StyleableRes public static final int Chip_chipSurfaceColor = 3862;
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
        @StyleableRes public static final int ChipGroup_checkedChip = 3880;
        @StyleableRes public static final int ChipGroup_chipSpacing = 3881;
        @StyleableRes public static final int ChipGroup_chipSpacingHorizontal = 3882;
        @StyleableRes public static final int ChipGroup_chipSpacingVertical = 3883;
        @StyleableRes public static final int ChipGroup_selectionRequired = 3884;
        @StyleableRes public static final int ChipGroup_singleLine = 3885;
        @StyleableRes public static final int ChipGroup_singleSelection = 3886;
        @StyleableRes public static final int CircularProgressIndicator_indicatorDirectionCircular = 3887;
        @StyleableRes public static final int CircularProgressIndicator_indicatorInset = 3888;
        @StyleableRes public static final int CircularProgressIndicator_indicatorSize = 3889;
        @StyleableRes public static final int ClockFaceView_clockFaceBackgroundColor = 3890;
        @StyleableRes public static final int ClockFaceView_clockNumberTextColor = 3891;
        @StyleableRes public static final int ClockHandView_clockHandColor = 3892;
        @StyleableRes public static final int ClockHandView_materialCircleRadius = 3893;
        @StyleableRes public static final int ClockHandView_selectorSize = 3894;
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
        @StyleableRes public static final int CollapsingToolbarLayout_maxLines = 3905;
        @StyleableRes public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3906;
        @StyleableRes public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3907;
        @StyleableRes public static final int CollapsingToolbarLayout_statusBarScrim = 3908;
        @StyleableRes public static final int CollapsingToolbarLayout_title = 3909;
        @StyleableRes public static final int CollapsingToolbarLayout_titleEnabled = 3910;
        @StyleableRes public static final int CollapsingToolbarLayout_toolbarId = 3911;
        /**
         * The layout_* child attributes form their own run, 3912 to 3913, placed after the whole
         * CollapsingToolbarLayout run that ends at toolbarId (3911). They are not interleaved
         * alphabetically with title or toolbarId.
         */
        @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3912;
        @StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3913;
        /**
         * The plain alpha attribute is 3914, which is lower than android_alpha (3915) and
         * android_color (3916). This is because "alpha" sorts before "android", even though it is
         * declared last.
         */
        @StyleableRes public static final int ColorStateListItem_android_color = 3916;
        @StyleableRes public static final int ColorStateListItem_android_alpha = 3915;
        @StyleableRes public static final int ColorStateListItem_alpha = 3914;
        @StyleableRes public static final int CompoundButton_android_button = 3917;
        @StyleableRes public static final int CompoundButton_buttonCompat = 3918;
        @StyleableRes public static final int CompoundButton_buttonTint = 3919;
        @StyleableRes public static final int CompoundButton_buttonTintMode = 3920;
        /**
         * The numbering jumps from 3920 to 4031 at this styleable, so no constant can be derived
         * from a neighbour by adding an offset across styleables. Within this block the android_*
         * attributes again take the lowest values in name order, from elevation at 4031 to
         * visibility at 4044.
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
        @StyleableRes public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4045;
        @StyleableRes public static final int ConstraintLayout_Layout_barrierDirection = 4046;
        @StyleableRes public static final int ConstraintLayout_Layout_barrierMargin = 4047;
        @StyleableRes public static final int ConstraintLayout_Layout_chainUseRtl = 4048;
        @StyleableRes public static final int ConstraintLayout_Layout_constraintSet = 4049;
        @StyleableRes public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4050;
        @StyleableRes public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4051;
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
        @StyleableRes public static final int ConstraintLayout_Layout_layoutDescription = 4070;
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
         * The last value is 4081. The ConstraintLayout_Layout run is contiguous from 4031, so it
         * holds 51 entries.
         */
        @StyleableRes public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4081;
    }

}
