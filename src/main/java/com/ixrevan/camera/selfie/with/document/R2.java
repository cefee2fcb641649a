package com.ixrevan.camera.selfie.with.document;

import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set by a literal, so each is a compile-time constant. It can
 * be used as a switch case label or an annotation argument. The compiler also copies the value
 * into every class that reads it, so changing a number here only reaches callers that are
 * recompiled.
 */
public final class R2 {
	public static final class styleable {
		@StyleableRes
		public static final int Constraint_layout_constraintVertical_bias = 4021;
		@StyleableRes
		public static final int Constraint_layout_constraintVertical_chainStyle = 4022;
		@StyleableRes
		public static final int Constraint_layout_constraintVertical_weight = 4023;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_default = 4024;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_max = 4025;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_min = 4026;
		@StyleableRes
		public static final int Constraint_layout_constraintWidth_percent = 4027;
		@StyleableRes
		public static final int Constraint_layout_editor_absoluteX = 4028;
		@StyleableRes
		public static final int Constraint_layout_editor_absoluteY = 4029;
		@StyleableRes
		public static final int Constraint_layout_goneMarginBottom = 4030;
		@StyleableRes
		public static final int Constraint_layout_goneMarginEnd = 4031;
		@StyleableRes
		public static final int Constraint_layout_goneMarginLeft = 4032;
		@StyleableRes
		public static final int Constraint_layout_goneMarginRight = 4033;
		@StyleableRes
		public static final int Constraint_layout_goneMarginStart = 4034;
		@StyleableRes
		public static final int Constraint_layout_goneMarginTop = 4035;
		@StyleableRes
		public static final int Constraint_motionProgress = 4036;
		@StyleableRes
		public static final int Constraint_motionStagger = 4037;
		@StyleableRes
		public static final int Constraint_pathMotionArc = 4038;
		@StyleableRes
		public static final int Constraint_pivotAnchor = 4039;
		@StyleableRes
		public static final int Constraint_transitionEasing = 4040;
		@StyleableRes
		public static final int Constraint_transitionPathRotate = 4041;
		@StyleableRes
		public static final int Constraint_visibilityMode = 4042;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 4250;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_anchor = 4251;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4252;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_behavior = 4253;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4254;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 4255;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_keyline = 4256;
		@StyleableRes
		public static final int CoordinatorLayout_keylines = 4248;
		@StyleableRes
		public static final int CoordinatorLayout_statusBarBackground = 4249;
		@StyleableRes
		public static final int CustomAttribute_attributeName = 4257;
		@StyleableRes
		public static final int CustomAttribute_customBoolean = 4258;
		@StyleableRes
		public static final int CustomAttribute_customColorDrawableValue = 4259;
		@StyleableRes
		public static final int CustomAttribute_customColorValue = 4260;
		@StyleableRes
		public static final int CustomAttribute_customDimension = 4261;
		@StyleableRes
		public static final int CustomAttribute_customFloatValue = 4262;
		@StyleableRes
		public static final int CustomAttribute_customIntegerValue = 4263;
		@StyleableRes
		public static final int CustomAttribute_customPixelDimension = 4264;
		@StyleableRes
		public static final int CustomAttribute_customStringValue = 4265;
		@StyleableRes
		public static final int DrawerArrowToggle_arrowHeadLength = 4266;
		@StyleableRes
		public static final int DrawerArrowToggle_arrowShaftLength = 4267;
		@StyleableRes
		public static final int DrawerArrowToggle_barLength = 4268;
		@StyleableRes
		public static final int DrawerArrowToggle_color = 4269;
		@StyleableRes
		public static final int DrawerArrowToggle_drawableSize = 4270;
		@StyleableRes
		public static final int DrawerArrowToggle_gapBetweenBars = 4271;
		@StyleableRes
		public static final int DrawerArrowToggle_spinBars = 4272;
		@StyleableRes
		public static final int DrawerArrowToggle_thickness = 4273;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4280;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4281;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_collapsedSize = 4274;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_elevation = 4275;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 4276;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 4277;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_showMotionSpec = 4278;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4279;
		@StyleableRes
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4299;
		@StyleableRes
		public static final int FloatingActionButton_android_enabled = 4282;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTint = 4283;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTintMode = 4284;
		@StyleableRes
		public static final int FloatingActionButton_borderWidth = 4285;
		@StyleableRes
		public static final int FloatingActionButton_elevation = 4286;
		@StyleableRes
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 4287;
		@StyleableRes
		public static final int FloatingActionButton_fabCustomSize = 4288;
		@StyleableRes
		public static final int FloatingActionButton_fabSize = 4289;
		@StyleableRes
		public static final int FloatingActionButton_hideMotionSpec = 4290;
		@StyleableRes
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4291;
		@StyleableRes
		public static final int FloatingActionButton_maxImageSize = 4292;
		@StyleableRes
		public static final int FloatingActionButton_pressedTranslationZ = 4293;
		@StyleableRes
		public static final int FloatingActionButton_rippleColor = 4294;
		@StyleableRes
		public static final int FloatingActionButton_shapeAppearance = 4295;
		@StyleableRes
		public static final int FloatingActionButton_shapeAppearanceOverlay = 4296;
		@StyleableRes
		public static final int FloatingActionButton_showMotionSpec = 4297;
		@StyleableRes
		public static final int FloatingActionButton_useCompatPadding = 4298;
		@StyleableRes
		public static final int FlowLayout_itemSpacing = 4300;
		@StyleableRes
		public static final int FlowLayout_lineSpacing = 4301;
		@StyleableRes
		public static final int FontFamilyFont_android_font = 4308;
		@StyleableRes
		public static final int FontFamilyFont_android_fontStyle = 4309;
		@StyleableRes
		public static final int FontFamilyFont_android_fontVariationSettings = 4310;
		@StyleableRes
		public static final int FontFamilyFont_android_fontWeight = 4311;
		@StyleableRes
		public static final int FontFamilyFont_android_ttcIndex = 4312;
		@StyleableRes
		public static final int FontFamilyFont_font = 4313;
		@StyleableRes
		public static final int FontFamilyFont_fontStyle = 4314;
		@StyleableRes
		public static final int FontFamilyFont_fontVariationSettings = 4315;
		@StyleableRes
		public static final int FontFamilyFont_fontWeight = 4316;
		@StyleableRes
		public static final int FontFamilyFont_ttcIndex = 4317;
		@StyleableRes
		public static final int FontFamily_fontProviderAuthority = 4302;
		@StyleableRes
		public static final int FontFamily_fontProviderCerts = 4303;
		@StyleableRes
		public static final int FontFamily_fontProviderFetchStrategy = 4304;
		@StyleableRes
		public static final int FontFamily_fontProviderFetchTimeout = 4305;
		@StyleableRes
		public static final int FontFamily_fontProviderPackage = 4306;
		@StyleableRes
		public static final int FontFamily_fontProviderQuery = 4307;
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foreground = 4318;
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foregroundGravity = 4319;
		@StyleableRes
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 4320;
		@StyleableRes
		public static final int Fragment_android_id = 4321;
		@StyleableRes
		public static final int Fragment_android_name = 4322;
		@StyleableRes
		public static final int Fragment_android_tag = 4323;
		@StyleableRes
		public static final int FragmentContainerView_android_name = 4324;
		@StyleableRes
		public static final int FragmentContainerView_android_tag = 4325;
		@StyleableRes
		public static final int GradientColor_android_centerColor = 4326;
		@StyleableRes
		public static final int GradientColor_android_centerX = 4327;
		@StyleableRes
		public static final int GradientColor_android_centerY = 4328;
		@StyleableRes
		public static final int GradientColor_android_endColor = 4329;
		@StyleableRes
		public static final int GradientColor_android_endX = 4330;
		@StyleableRes
		public static final int GradientColor_android_endY = 4331;
		@StyleableRes
		public static final int GradientColor_android_gradientRadius = 4332;
		@StyleableRes
		public static final int GradientColor_android_startColor = 4333;
		@StyleableRes
		public static final int GradientColor_android_startX = 4334;
		@StyleableRes
		public static final int GradientColor_android_startY = 4335;
		@StyleableRes
		public static final int GradientColor_android_tileMode = 4336;
		@StyleableRes
		public static final int GradientColor_android_type = 4337;
		@StyleableRes
		public static final int GradientColorItem_android_color = 4338;
		@StyleableRes
		public static final int GradientColorItem_android_offset = 4339;
		@StyleableRes
		public static final int ImageFilterView_altSrc = 4340;
		@StyleableRes
		public static final int ImageFilterView_brightness = 4341;
		@StyleableRes
		public static final int ImageFilterView_contrast = 4342;
		@StyleableRes
		public static final int ImageFilterView_crossfade = 4343;
		@StyleableRes
		public static final int ImageFilterView_overlay = 4344;
		@StyleableRes
		public static final int ImageFilterView_round = 4345;
		@StyleableRes
		public static final int ImageFilterView_roundPercent = 4346;
		@StyleableRes
		public static final int ImageFilterView_saturation = 4347;
		@StyleableRes
		public static final int ImageFilterView_warmth = 4348;
		@StyleableRes
		public static final int Insets_paddingBottomSystemWindowInsets = 4349;
		@StyleableRes
		public static final int Insets_paddingLeftSystemWindowInsets = 4350;
		@StyleableRes
		public static final int Insets_paddingRightSystemWindowInsets = 4351;
		@StyleableRes
		public static final int KeyAttribute_android_alpha = 4352;
		@StyleableRes
		public static final int KeyAttribute_android_elevation = 4353;
		@StyleableRes
		public static final int KeyAttribute_android_rotation = 4354;
		@StyleableRes
		public static final int KeyAttribute_android_rotationX = 4355;
		@StyleableRes
		public static final int KeyAttribute_android_rotationY = 4356;
		@StyleableRes
		public static final int KeyAttribute_android_scaleX = 4357;
		@StyleableRes
		public static final int KeyAttribute_android_scaleY = 4358;
		@StyleableRes
		public static final int KeyAttribute_android_transformPivotX = 4359;
		@StyleableRes
		public static final int KeyAttribute_android_transformPivotY = 4360;
		@StyleableRes
		public static final int KeyAttribute_android_translationX = 4361;
		@StyleableRes
		public static final int KeyAttribute_android_translationY = 4362;
		@StyleableRes
		public static final int KeyAttribute_android_translationZ = 4363;
		@StyleableRes
		public static final int KeyAttribute_curveFit = 4364;
		@StyleableRes
		public static final int KeyAttribute_framePosition = 4365;
		@StyleableRes
		public static final int KeyAttribute_motionProgress = 4366;
		@StyleableRes
		public static final int KeyAttribute_motionTarget = 4367;
		@StyleableRes
		public static final int KeyAttribute_transitionEasing = 4368;
		@StyleableRes
		public static final int KeyAttribute_transitionPathRotate = 4369;
		@StyleableRes
		public static final int KeyCycle_android_alpha = 4370;
		@StyleableRes
		public static final int KeyCycle_android_elevation = 4371;
		@StyleableRes
		public static final int KeyCycle_android_rotation = 4372;
		@StyleableRes
		public static final int KeyCycle_android_rotationX = 4373;
		@StyleableRes
		public static final int KeyCycle_android_rotationY = 4374;
		@StyleableRes
		public static final int KeyCycle_android_scaleX = 4375;
		@StyleableRes
		public static final int KeyCycle_android_scaleY = 4376;
		@StyleableRes
		public static final int KeyCycle_android_translationX = 4377;
		@StyleableRes
		public static final int KeyCycle_android_translationY = 4378;
		@StyleableRes
		public static final int KeyCycle_android_translationZ = 4379;
		@StyleableRes
		public static final int KeyCycle_curveFit = 4380;
		@StyleableRes
		public static final int KeyCycle_framePosition = 4381;
		@StyleableRes
		public static final int KeyCycle_motionProgress = 4382;
		@StyleableRes
		public static final int KeyCycle_motionTarget = 4383;
		@StyleableRes
		public static final int KeyCycle_transitionEasing = 4384;
		@StyleableRes
		public static final int KeyCycle_transitionPathRotate = 4385;
		@StyleableRes
		public static final int KeyCycle_waveOffset = 4386;
		@StyleableRes
		public static final int KeyCycle_wavePeriod = 4387;
		@StyleableRes
		public static final int KeyCycle_waveShape = 4388;
		@StyleableRes
		public static final int KeyCycle_waveVariesBy = 4389;
		@StyleableRes
		public static final int KeyPosition_curveFit = 4390;
		@StyleableRes
		public static final int KeyPosition_drawPath = 4391;
		@StyleableRes
		public static final int KeyPosition_framePosition = 4392;
		@StyleableRes
		public static final int KeyPosition_keyPositionType = 4393;
		@StyleableRes
		public static final int KeyPosition_motionTarget = 4394;
		@StyleableRes
		public static final int KeyPosition_pathMotionArc = 4395;
		@StyleableRes
		public static final int KeyPosition_percentHeight = 4396;
		@StyleableRes
		public static final int KeyPosition_percentWidth = 4397;
		@StyleableRes
		public static final int KeyPosition_percentX = 4398;
		@StyleableRes
		public static final int KeyPosition_percentY = 4399;
		@StyleableRes
		public static final int KeyPosition_sizePercent = 4400;
		@StyleableRes
		public static final int KeyPosition_transitionEasing = 4401;
		@StyleableRes
		public static final int KeyTimeCycle_android_alpha = 4402;
		@StyleableRes
		public static final int KeyTimeCycle_android_elevation = 4403;
		@StyleableRes
		public static final int KeyTimeCycle_android_rotation = 4404;
		@StyleableRes
		public static final int KeyTimeCycle_android_rotationX = 4405;
		@StyleableRes
		public static final int KeyTimeCycle_android_rotationY = 4406;
		@StyleableRes
		public static final int KeyTimeCycle_android_scaleX = 4407;
		@StyleableRes
		public static final int KeyTimeCycle_android_scaleY = 4408;
		@StyleableRes
		public static final int KeyTimeCycle_android_translationX = 4409;
		@StyleableRes
		public static final int KeyTimeCycle_android_translationY = 4410;
		@StyleableRes
		public static final int KeyTimeCycle_android_translationZ = 4411;
		@StyleableRes
		public static final int KeyTimeCycle_curveFit = 4412;
		@StyleableRes
		public static final int KeyTimeCycle_framePosition = 4413;
		@StyleableRes
		public static final int KeyTimeCycle_motionProgress = 4414;
		@StyleableRes
		public static final int KeyTimeCycle_motionTarget = 4415;
		@StyleableRes
		public static final int KeyTimeCycle_transitionEasing = 4416;
		@StyleableRes
		public static final int KeyTimeCycle_transitionPathRotate = 4417;
		@StyleableRes
		public static final int KeyTimeCycle_waveDecay = 4418;
		@StyleableRes
		public static final int KeyTimeCycle_waveOffset = 4419;
		@StyleableRes
		public static final int KeyTimeCycle_wavePeriod = 4420;
		@StyleableRes
		public static final int KeyTimeCycle_waveShape = 4421;
		@StyleableRes
		public static final int KeyTrigger_framePosition = 4422;
		@StyleableRes
		public static final int KeyTrigger_motionTarget = 4423;
		@StyleableRes
		public static final int KeyTrigger_motion_postLayoutCollision = 4424;
		@StyleableRes
		public static final int KeyTrigger_motion_triggerOnCollision = 4425;
		@StyleableRes
		public static final int KeyTrigger_onCross = 4426;
		@StyleableRes
		public static final int KeyTrigger_onNegativeCross = 4427;
		@StyleableRes
		public static final int KeyTrigger_onPositiveCross = 4428;
		@StyleableRes
		public static final int KeyTrigger_triggerId = 4429;
		@StyleableRes
		public static final int KeyTrigger_triggerReceiver = 4430;
		@StyleableRes
		public static final int KeyTrigger_triggerSlack = 4431;
		@StyleableRes
		public static final int Layout_android_layout_height = 4432;
		@StyleableRes
		public static final int Layout_android_layout_marginBottom = 4433;
		@StyleableRes
		public static final int Layout_android_layout_marginEnd = 4434;
		@StyleableRes
		public static final int Layout_android_layout_marginLeft = 4435;
		@StyleableRes
		public static final int Layout_android_layout_marginRight = 4436;
		@StyleableRes
		public static final int Layout_android_layout_marginStart = 4437;
		@StyleableRes
		public static final int Layout_android_layout_marginTop = 4438;
		@StyleableRes
		public static final int Layout_android_layout_width = 4439;
		@StyleableRes
		public static final int Layout_android_orientation = 4440;
		@StyleableRes
		public static final int Layout_barrierAllowsGoneWidgets = 4441;
		@StyleableRes
		public static final int Layout_barrierDirection = 4442;
		@StyleableRes
		public static final int Layout_barrierMargin = 4443;
		@StyleableRes
		public static final int Layout_chainUseRtl = 4444;
		@StyleableRes
		public static final int Layout_constraint_referenced_ids = 4445;
		@StyleableRes
		public static final int Layout_constraint_referenced_tags = 4446;
		@StyleableRes
		public static final int Layout_layout_constrainedHeight = 4447;
		@StyleableRes
		public static final int Layout_layout_constrainedWidth = 4448;
		@StyleableRes
		public static final int Layout_layout_constraintBaseline_creator = 4449;
		@StyleableRes
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 4450;
		@StyleableRes
		public static final int Layout_layout_constraintBottom_creator = 4451;
		@StyleableRes
		public static final int Layout_layout_constraintBottom_toBottomOf = 4452;
		@StyleableRes
		public static final int Layout_layout_constraintBottom_toTopOf = 4453;
		@StyleableRes
		public static final int Layout_layout_constraintCircle = 4454;
		@StyleableRes
		public static final int Layout_layout_constraintCircleAngle = 4455;
		@StyleableRes
		public static final int Layout_layout_constraintCircleRadius = 4456;
		@StyleableRes
		public static final int Layout_layout_constraintDimensionRatio = 4457;
		@StyleableRes
		public static final int Layout_layout_constraintEnd_toEndOf = 4458;
		@StyleableRes
		public static final int Layout_layout_constraintEnd_toStartOf = 4459;
		@StyleableRes
		public static final int Layout_layout_constraintGuide_begin = 4460;
		@StyleableRes
		public static final int Layout_layout_constraintGuide_end = 4461;
		@StyleableRes
		public static final int Layout_layout_constraintGuide_percent = 4462;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_default = 4463;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_max = 4464;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_min = 4465;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_percent = 4466;
		@StyleableRes
		public static final int Layout_layout_constraintHorizontal_bias = 4467;
		@StyleableRes
		public static final int Layout_layout_constraintHorizontal_chainStyle = 4468;
		@StyleableRes
		public static final int Layout_layout_constraintHorizontal_weight = 4469;
		@StyleableRes
		public static final int Layout_layout_constraintLeft_creator = 4470;
		@StyleableRes
		public static final int Layout_layout_constraintLeft_toLeftOf = 4471;
		@StyleableRes
		public static final int Layout_layout_constraintLeft_toRightOf = 4472;
		@StyleableRes
		public static final int Layout_layout_constraintRight_creator = 4473;
		@StyleableRes
		public static final int Layout_layout_constraintRight_toLeftOf = 4474;
		@StyleableRes
		public static final int Layout_layout_constraintRight_toRightOf = 4475;
		@StyleableRes
		public static final int Layout_layout_constraintStart_toEndOf = 4476;
		@StyleableRes
		public static final int Layout_layout_constraintStart_toStartOf = 4477;
		@StyleableRes
		public static final int Layout_layout_constraintTop_creator = 4478;
		@StyleableRes
		public static final int Layout_layout_constraintTop_toBottomOf = 4479;
		@StyleableRes
		public static final int Layout_layout_constraintTop_toTopOf = 4480;
		@StyleableRes
		public static final int Layout_layout_constraintVertical_bias = 4481;
		@StyleableRes
		public static final int Layout_layout_constraintVertical_chainStyle = 4482;
		@StyleableRes
		public static final int Layout_layout_constraintVertical_weight = 4483;
		@StyleableRes
		public static final int Layout_layout_constraintWidth_default = 4484;
		@StyleableRes
		public static final int Layout_layout_constraintWidth_max = 4485;
		@StyleableRes
		public static final int Layout_layout_constraintWidth_min = 4486;
		@StyleableRes
		public static final int Layout_layout_constraintWidth_percent = 4487;
		@StyleableRes
		public static final int Layout_layout_editor_absoluteX = 4488;
		@StyleableRes
		public static final int Layout_layout_editor_absoluteY = 4489;
	}
}
