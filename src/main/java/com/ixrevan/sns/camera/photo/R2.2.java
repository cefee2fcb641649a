package com.ixrevan.sns.camera.photo;

import androidx.annotation.StyleableRes;

/**
 * This class holds only static int constants in one nested class, so no state here depends on an
 * instance or changes while the program runs.
 */
public final class R2 {
    /**
     * Every field is a static final int with a constant initializer, so each one is a compile-time
     * constant. That lets it serve as a switch case label or an annotation argument. It also means
     * javac copies the value into every class that reads it, so changing a value here has no
     * effect on those classes until they are rebuilt.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 3747;
        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 3748;
        /**
         * Within each name prefix, values rise in step with the alphabetical order of the
         * suffixes. For example, the BottomAppBar fields run from backgroundTint at 3749 to
         * paddingRightSystemWindowInsets at 3759, which is 3759 - 3749 + 1 = 11 fields. Putting a
         * new name inside such a run would mean moving every later value, and each class that
         * reads the moved fields would then need a rebuild.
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
         * The BottomNavigationView fields take 3760 to 3771, which is 12 values, directly after
         * BottomAppBar ends at 3759.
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
         * The BottomSheetBehavior_Layout fields take 3772 to 3784, which is 13 values. The
         * android_elevation suffix sorts first, so it gets the lowest number in the run.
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
         * At 3785 this is the highest value below the CameraView run. The next declaration skips
         * ahead, but the numeric successor, 3786, is CameraView_cameraAudio.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3785;
        /**
         * The values jump here from 3785 to 3936. Everything from 3786 to 3935 is already used by
         * the CameraView through CollapsingToolbarLayout_Layout fields further down. A new field
         * must take a value that no other field in this class uses. Two fields sharing a value
         * could not both appear as case labels in one switch, because duplicate case constants do
         * not compile.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 3936;
        /**
         * The ColorStateListItem fields take 3936 to 3938, and the CompoundButton fields continue
         * at 3939 to 3942. Those seven values sit between the end of the
         * CameraView-to-CollapsingToolbarLayout run and the 3943 to 4052 span that no field uses.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 3937;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 3938;
        @StyleableRes
        public static final int CompoundButton_android_button = 3939;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 3940;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 3941;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 3942;
        /**
         * A second jump, from 3942 to 4053: no field in this class uses a value from 3943 to 4052.
         * The ConstraintLayout_Layout run covers 4053 to 4103, which is 4103 - 4053 + 1 = 51
         * fields.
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
        /**
         * At 4103 this is the largest value in the class. Any new field needs a value not already
         * taken, whether in the unused span or above this one.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4103;
        /**
         * The CameraView fields restart at 3786, right after ButtonBarLayout_allowStacking at
         * 3785. The run then continues without a gap through 3935 at the end of the class.
         * Declaration order therefore does not follow numeric order. Code refers to these fields
         * by name, so moving a declaration changes nothing, but changing a value does.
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
         * The CameraView_Layout fields continue the CameraView numbering without a gap.
         * CameraView_cameraWhiteBalance ends at 3843, and these three take 3844 to 3846. The
         * CameraView fields above take 3786 to 3843, which is 58 values.
         */
        @StyleableRes
        public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 3844;
        @StyleableRes
        public static final int CameraView_Layout_layout_drawOnPreview = 3845;
        @StyleableRes
        public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 3846;
        /**
         * The CardView fields take 3847 to 3859, which is 13 values, continuing straight on from
         * CameraView_Layout.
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
         * The Chip fields take 3860 to 3901, which is 42 values, the largest single prefix run
         * before ConstraintLayout_Layout. The android_ suffixes sort ahead of the rest and so hold
         * the lowest numbers.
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
         * The ChipGroup fields take 3902 to 3908, which is seven values, straight after
         * Chip_textStartPadding at 3901.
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
         * The CircularProgressIndicator, ClockFaceView and ClockHandView fields fill 3909 to 3916
         * in that order: three, two and three values.
         */
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 3909;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 3910;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 3911;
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
         * The CollapsingToolbarLayout fields take 3917 to 3933, which is 17 values, and the two
         * CollapsingToolbarLayout_Layout fields follow at 3934 and 3935.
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
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3934;
        /**
         * This is the top of the run that starts at 3786, which holds 3935 - 3786 + 1 = 150
         * fields. The next value, 3936, belongs to ColorStateListItem_alpha, declared earlier in
         * the class.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3935;
    }
}
