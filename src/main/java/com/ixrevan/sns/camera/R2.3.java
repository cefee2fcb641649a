package com.ixrevan.sns.camera;

import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int initialised with a literal, so each is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the value into every class that reads it, so a changed number only takes effect in
 * callers that are recompiled.
 */
public final class R2 {
    /**
     * The constants are declared in alphabetical order of name, but the numbers do not follow that
     * order. Within a group they are not always ascending, and across groups they are not
     * contiguous. Look a value up by its name only. Never derive one constant from another by
     * adding an offset or by counting its position in this file.
     */
    public static final class styleable {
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
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteX = 4016;
        @StyleableRes
        public static final int Constraint_layout_editor_absoluteY = 4017;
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
        @StyleableRes
        public static final int Constraint_motionProgress = 4024;
        @StyleableRes
        public static final int Constraint_motionStagger = 4025;
        @StyleableRes
        public static final int Constraint_pathMotionArc = 4026;
        @StyleableRes
        public static final int Constraint_pivotAnchor = 4027;
        @StyleableRes
        public static final int Constraint_transitionEasing = 4028;
        @StyleableRes
        public static final int Constraint_transitionPathRotate = 4029;
        @StyleableRes
        public static final int Constraint_visibilityMode = 4030;
        /**
         * The numeric range here runs 4236 to 4244, and the earlier Constraint group ends at 4030.
         * CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground are declared below
         * these Layout_ entries, yet they hold the two lowest values, 4236 and 4237. Reordering
         * the declarations to match the numbers would change nothing at run time, but it would
         * break the alphabetical sort the rest of the file keeps.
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
         * This is the smallest value in the CoordinatorLayout group even though it appears after
         * the seven Layout_ constants. Any code that takes the first declared member as the
         * group's base would be off by two.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 4236;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 4237;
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
         * The two Behavior_Layout entries hold 4268 and 4269, the top of the 4262–4269 block. They
         * sort first by name, so they are declared first, while the six plain
         * ExtendedFloatingActionButton_ constants below fill 4262–4267.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4268;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4269;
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
         * This single Behavior_Layout entry holds 4287, the last number of the 4270–4287
         * FloatingActionButton block, despite being declared first. The plain
         * FloatingActionButton_ constants below run consecutively from 4270 (android_enabled) to
         * 4286 (useCompatPadding).
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4287;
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
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4288;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4289;
        /**
         * The FontFamilyFont_ names sort before FontFamily_ because the character 'F' orders
         * before '_'. Their numbers (4296–4305) are nevertheless higher than the FontFamily_ block
         * below (4290–4295).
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
        /**
         * The android_-prefixed and unprefixed forms of the same attribute are separate constants
         * with different values. For example, FontFamilyFont_android_font is 4296 and
         * FontFamilyFont_font is 4301, a fixed distance of five across this pair of five. They are
         * not interchangeable; reading one where the other was meant gives a different attribute.
         */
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
         * This group occupies 4290–4295, directly after FlowLayout's 4288–4289 and before the
         * FontFamilyFont_ block declared above it.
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
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4306;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4307;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4308;
        /**
         * Fragment_ and FragmentContainerView_ both define android_name and android_tag under
         * different values (4310/4311 and 4312/4313). Each pair belongs only to its own prefix.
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
        @StyleableRes
        public static final int GradientColorItem_android_color = 4326;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4327;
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
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4337;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4338;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4339;
        /**
         * KeyAttribute_, KeyCycle_ and KeyTimeCycle_ share many suffixes, such as android_alpha at
         * 4340, 4358 and 4390. Every shown constant has a distinct value, so a numeric comparison
         * can tell these apart while a suffix comparison cannot.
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
        @StyleableRes
        public static final int KeyCycle_waveOffset = 4374;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 4375;
        @StyleableRes
        public static final int KeyCycle_waveShape = 4376;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 4377;
        /**
         * KeyPosition_ holds the twelve values 4378–4389 in declaration order. The next group,
         * KeyTimeCycle_, starts at 4390 with no overlap.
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
        @StyleableRes
        public static final int KeyPosition_percentX = 4386;
        @StyleableRes
        public static final int KeyPosition_percentY = 4387;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 4388;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 4389;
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
         * KeyTrigger_ holds 4410–4419. The Layout_ group continues directly from 4420, so any new
         * entry in either group must take a number that no shown constant already uses.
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
         * Many names from here down repeat an attribute suffix already used under the Constraint_
         * prefix. For example, Layout_layout_constraintVertical_bias is 4469, while
         * Constraint_layout_constraintVertical_bias is 4009. Matching on the suffix alone would
         * pick the wrong constant, so always use the full name including the group prefix.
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
         * This is the highest value shown, 4477. No two fields in this class share a number, and
         * that holds from 4009 up to this point.
         */
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4476;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4477;
    }
}
