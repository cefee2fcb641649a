/*
 * Declares int constants for Android resources, grouped by kind into seven nested classes
 * (styleable, style, plurals, string, drawable, dimen, color). Each field carries the matching
 * androidx.annotation type, so lint can flag a constant of one kind passed where another kind is
 * expected. Every field is a static final int with a literal initializer, which makes it a Java
 * compile-time constant. It can appear in annotation arguments and switch labels, and its number
 * is copied into each reading class when that class is compiled. No field reads another and
 * nothing runs at class load, so there is no shared state or call order. No number repeats across
 * the classes.
 */
package com.ixrevan.camera.selfie.with.document;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Serves only as an outer name: it declares no fields or methods of its own, so every lookup goes
 * through a nested class. For example, R2.string.abc_search_hint evaluates to 2445.
 */
public final class R2 {
	public static final class styleable {
		/**
		 * Every value in this class is its own literal rather than an offset from the line before,
		 * so changing one entry touches no other. Along this Constraint_ run they rise by one per
		 * line, from 4021 at layout_constraintVertical_bias to 4042 at visibilityMode.
		 */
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
		/**
		 * The six Constraint_layout_goneMargin entries take 4030 to 4035. The same suffixes under
		 * Layout_layout_ further down take 4490 to 4495, each exactly 460 higher, yet nothing in
		 * the code ties the two sets together, so read each from its own name rather than adding
		 * 460.
		 */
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
		/**
		 * Constraint_motionProgress (4036) is one of six constants ending in motionProgress. The
		 * others are KeyAttribute (4366), KeyCycle (4382), KeyTimeCycle (4414), MotionLayout
		 * (4657) and PropertySet (4708), so a shared suffix never implies a shared value.
		 */
		@StyleableRes
		public static final int Constraint_motionProgress = 4036;
		@StyleableRes
		public static final int Constraint_motionStagger = 4037;
		/**
		 * The same holds for pathMotionArc: 4038 here, 4395 under KeyPosition, 4649 under Motion
		 * and 5016 under Transition.
		 */
		@StyleableRes
		public static final int Constraint_pathMotionArc = 4038;
		@StyleableRes
		public static final int Constraint_pivotAnchor = 4039;
		/**
		 * transitionEasing appears in six groups with six numbers: 4040 here, then KeyAttribute
		 * 4368, KeyCycle 4384, KeyPosition 4401, KeyTimeCycle 4416 and Motion 4650.
		 */
		@StyleableRes
		public static final int Constraint_transitionEasing = 4040;
		@StyleableRes
		public static final int Constraint_transitionPathRotate = 4041;
		/**
		 * visibilityMode closes the Constraint_ run at 4042; PropertySet_visibilityMode is a
		 * separate constant at 4709.
		 */
		@StyleableRes
		public static final int Constraint_visibilityMode = 4042;
		/**
		 * Here line order and number order part ways. The seven CoordinatorLayout_Layout_ entries
		 * on these lines take 4250 to 4256, while CoordinatorLayout_keylines and
		 * CoordinatorLayout_statusBarBackground, written after them, take the lower 4248 and 4249.
		 * Adjacent lines need not hold adjacent numbers anywhere in this class.
		 */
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
		/**
		 * 4248 is the lowest CoordinatorLayout value even though it follows all seven nested
		 * Layout_ lines. statusBarBackground takes 4249, one below
		 * CoordinatorLayout_Layout_android_layout_gravity at 4250.
		 */
		@StyleableRes
		public static final int CoordinatorLayout_keylines = 4248;
		@StyleableRes
		public static final int CoordinatorLayout_statusBarBackground = 4249;
		/**
		 * The nine CustomAttribute_ entries fill 4257 through 4265, resuming directly after
		 * CoordinatorLayout_Layout_layout_keyline at 4256, so here the numbering matches line
		 * order again.
		 */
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
		/**
		 * The eight DrawerArrowToggle_ entries take 4266 to 4273, one per line, from
		 * arrowHeadLength to thickness.
		 */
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
		/**
		 * As with CoordinatorLayout, the nested Behavior_Layout_ pair is written first but
		 * numbered last: behavior_autoHide is 4280 and behavior_autoShrink 4281, both above
		 * shrinkMotionSpec at 4279.
		 */
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4280;
		@StyleableRes
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4281;
		/**
		 * This group's own attributes start at 4274, one above DrawerArrowToggle_thickness (4273).
		 * Its elevation (4275), hideMotionSpec (4277) and showMotionSpec (4278) are not the
		 * FloatingActionButton constants of the same names, which are 4286, 4290 and 4297.
		 */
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
		/**
		 * Written first in its group but numbered 4299, one past
		 * FloatingActionButton_useCompatPadding (4298). It is also a different constant from
		 * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide at 4280.
		 */
		@StyleableRes
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4299;
		/**
		 * android_enabled exists in five groups with five numbers: 4282 here, 4602 for MenuGroup,
		 * 4614 for MenuItem, 4786 for Slider and 4895 for TextInputLayout.
		 */
		@StyleableRes
		public static final int FloatingActionButton_android_enabled = 4282;
		/**
		 * backgroundTint and backgroundTintMode take 4283 and 4284 here. The same pair is 4536 and
		 * 4537 under MaterialButton, 4815 and 4816 under SnackbarLayout, and 5031 and 5032 under
		 * ViewBackgroundHelper, while Tooltip has only backgroundTint, at 4997.
		 */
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
		/**
		 * rippleColor is 4294 here, 4546 for MaterialButton and 4580 for MaterialCardView.
		 */
		@StyleableRes
		public static final int FloatingActionButton_rippleColor = 4294;
		/**
		 * Seven groups carry a shapeAppearance and shapeAppearanceOverlay pair, and in each the
		 * overlay is one above its base: 4295/4296 here, 4547/4548 MaterialButton, 4581/4582
		 * MaterialCardView, 4590/4591 MaterialShape, 4685/4686 NavigationView, 4779/4780
		 * ShapeableImageView and 4948/4949 TextInputLayout. That +1 holds for the lines shown, not
		 * by any rule the code enforces, so use each name directly.
		 */
		@StyleableRes
		public static final int FloatingActionButton_shapeAppearance = 4295;
		@StyleableRes
		public static final int FloatingActionButton_shapeAppearanceOverlay = 4296;
		@StyleableRes
		public static final int FloatingActionButton_showMotionSpec = 4297;
		@StyleableRes
		public static final int FloatingActionButton_useCompatPadding = 4298;
		/**
		 * FlowLayout has two entries, itemSpacing at 4300 and lineSpacing at 4301, directly after
		 * the FloatingActionButton block ends at 4299.
		 */
		@StyleableRes
		public static final int FlowLayout_itemSpacing = 4300;
		@StyleableRes
		public static final int FlowLayout_lineSpacing = 4301;
		/**
		 * These five android_ entries (4308 to 4312) and the five unprefixed twins below them
		 * (4313 to 4317) pair off exactly five apart, from android_font 4308 with font 4313
		 * through android_ttcIndex 4312 with ttcIndex 4317. They are still ten separate constants,
		 * each referenced by its own name.
		 */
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
		/**
		 * Written after FontFamilyFont yet numbered before it: the six FontFamily_ entries take
		 * 4302 to 4307, so fontProviderQuery (4307) is one below FontFamilyFont_android_font
		 * (4308).
		 */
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
		/**
		 * ForegroundLinearLayout takes 4318 to 4320: android_foreground and
		 * android_foregroundGravity are 4318 and 4319, and foregroundInsidePadding is 4320.
		 */
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foreground = 4318;
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foregroundGravity = 4319;
		@StyleableRes
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 4320;
		/**
		 * Fragment_ takes 4321 to 4323, and FragmentContainerView_ continues at 4324 and 4325.
		 * android_name is 4322 in the first group and 4324 in the second, and android_tag is 4323
		 * and 4325, so the two groups never share a number.
		 */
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
		/**
		 * GradientColor_ holds twelve entries, 4326 to 4337, ordered by name rather than grouped
		 * by axis: centerColor 4326, centerX 4327, centerY 4328, then endColor 4329.
		 */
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
		/**
		 * GradientColorItem_android_color (4338) and GradientColorItem_android_offset (4339)
		 * follow GradientColor_android_type (4337). android_color here is not
		 * DrawerArrowToggle_color (4269).
		 */
		@StyleableRes
		public static final int GradientColorItem_android_color = 4338;
		@StyleableRes
		public static final int GradientColorItem_android_offset = 4339;
		/**
		 * The nine ImageFilterView_ entries run 4340 to 4348, altSrc first and warmth last.
		 */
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
		/**
		 * Insets_ has three entries, 4349 to 4351, ordered bottom, left, right as written.
		 */
		@StyleableRes
		public static final int Insets_paddingBottomSystemWindowInsets = 4349;
		@StyleableRes
		public static final int Insets_paddingLeftSystemWindowInsets = 4350;
		@StyleableRes
		public static final int Insets_paddingRightSystemWindowInsets = 4351;
		/**
		 * KeyAttribute, KeyCycle and KeyTimeCycle each open with android_ transform names, at
		 * 4352, 4370 and 4402. Only KeyAttribute also lists android_transformPivotX and
		 * android_transformPivotY (4359, 4360), so positions do not line up across the three.
		 * KeyAttribute_android_translationX is 4352 + 9 = 4361, while
		 * KeyCycle_android_translationX is 4370 + 7 = 4377.
		 */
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
		/**
		 * curveFit is 4364 here, 4380 for KeyCycle, 4390 for KeyPosition and 4412 for
		 * KeyTimeCycle; the four stay independent.
		 */
		@StyleableRes
		public static final int KeyAttribute_curveFit = 4364;
		@StyleableRes
		public static final int KeyAttribute_framePosition = 4365;
		@StyleableRes
		public static final int KeyAttribute_motionProgress = 4366;
		/**
		 * motionTarget spans five Key groups: KeyAttribute 4367, KeyCycle 4383, KeyPosition 4394,
		 * KeyTimeCycle 4415 and KeyTrigger 4423.
		 */
		@StyleableRes
		public static final int KeyAttribute_motionTarget = 4367;
		@StyleableRes
		public static final int KeyAttribute_transitionEasing = 4368;
		/**
		 * KeyAttribute ends here at 4369, and KeyCycle begins on the next number.
		 * transitionPathRotate itself has separate constants in Constraint (4041), KeyCycle (4385)
		 * and KeyTimeCycle (4417).
		 */
		@StyleableRes
		public static final int KeyAttribute_transitionPathRotate = 4369;
		/**
		 * KeyCycle_ holds twenty entries, 4370 to 4389: ten android_ transform names without
		 * pivots, then curveFit through waveVariesBy.
		 */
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
		/**
		 * KeyCycle's four wave entries run waveOffset 4386, wavePeriod 4387, waveShape 4388 and
		 * waveVariesBy 4389. KeyTimeCycle has waveDecay (4418) where KeyCycle has waveVariesBy,
		 * and its waveOffset, wavePeriod and waveShape are 4419 to 4421. Matching wave names
		 * therefore differ by 33, not by the 32 between the two groups' first entries.
		 */
		@StyleableRes
		public static final int KeyCycle_waveOffset = 4386;
		@StyleableRes
		public static final int KeyCycle_wavePeriod = 4387;
		@StyleableRes
		public static final int KeyCycle_waveShape = 4388;
		@StyleableRes
		public static final int KeyCycle_waveVariesBy = 4389;
		/**
		 * KeyPosition_ has twelve entries, 4390 to 4401. Among the Key groups shown, it is the
		 * only one with keyPositionType (4393) and the percent entries.
		 */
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
		/**
		 * percentHeight 4396, percentWidth 4397, percentX 4398 and percentY 4399 follow name
		 * order, with sizePercent after them at 4400.
		 */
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
		/**
		 * KeyTimeCycle_ repeats KeyCycle's names at a fixed 32 above for every entry from
		 * android_alpha (4370 versus 4402) through transitionPathRotate (4385 versus 4417). After
		 * that the two lists diverge at the wave entries.
		 */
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
		/**
		 * KeyTrigger_ spans ten values, 4422 to 4431. framePosition here (4422) is separate from
		 * the framePosition constants of KeyAttribute (4365), KeyCycle (4381), KeyPosition (4392)
		 * and KeyTimeCycle (4413).
		 */
		@StyleableRes
		public static final int KeyTrigger_framePosition = 4422;
		@StyleableRes
		public static final int KeyTrigger_motionTarget = 4423;
		/**
		 * Attribute parts can themselves contain underscores, as in motion_postLayoutCollision
		 * (4424) and motion_triggerOnCollision (4425), and nested groups such as
		 * CoordinatorLayout_Layout_ do too. So a name cannot be split into group and attribute by
		 * its underscores alone.
		 */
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
		/**
		 * Layout_ is the longest run in this class, 68 entries from android_layout_height at 4432
		 * to minWidth at 4499. Its android_ items come first (4432 to 4440) and the other items
		 * after.
		 */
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
		/**
		 * android_orientation occurs in four groups: 4440 here, 4503 in LinearLayoutCompat, 4717
		 * in RecyclerView and 5033 in ViewPager2.
		 */
		@StyleableRes
		public static final int Layout_android_orientation = 4440;
		/**
		 * The three barrier entries take 4441 to 4443, and chainUseRtl takes 4444.
		 */
		@StyleableRes
		public static final int Layout_barrierAllowsGoneWidgets = 4441;
		@StyleableRes
		public static final int Layout_barrierDirection = 4442;
		@StyleableRes
		public static final int Layout_barrierMargin = 4443;
		@StyleableRes
		public static final int Layout_chainUseRtl = 4444;
		/**
		 * constraint_referenced_ids (4445) and constraint_referenced_tags (4446) differ only in
		 * their last word and by one in value. Swapping them compiles silently, and lint cannot
		 * tell them apart, because both are plain ints with the same annotation.
		 */
		@StyleableRes
		public static final int Layout_constraint_referenced_ids = 4445;
		@StyleableRes
		public static final int Layout_constraint_referenced_tags = 4446;
		@StyleableRes
		public static final int Layout_layout_constrainedHeight = 4447;
		@StyleableRes
		public static final int Layout_layout_constrainedWidth = 4448;
		/**
		 * Entries are spread by name, not grouped by side: Baseline_creator 4449, Bottom_creator
		 * 4451, Left_creator 4470, Right_creator 4473 and Top_creator 4478, so the creator
		 * constants are not consecutive.
		 */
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
		/**
		 * constraintCircle 4454, constraintCircleAngle 4455 and constraintCircleRadius 4456 sit
		 * between the Bottom entries (up to 4453) and constraintDimensionRatio (4457).
		 */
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
		/**
		 * Guide_begin 4460, Guide_end 4461 and Guide_percent 4462 come right after the End_ pair
		 * (4458, 4459).
		 */
		@StyleableRes
		public static final int Layout_layout_constraintGuide_begin = 4460;
		@StyleableRes
		public static final int Layout_layout_constraintGuide_end = 4461;
		@StyleableRes
		public static final int Layout_layout_constraintGuide_percent = 4462;
		/**
		 * The Height_ set (default 4463, max 4464, min 4465, percent 4466) and the Width_ set
		 * further down (4484 to 4487) share four suffixes and sit 21 apart. The Constraint_ group
		 * above holds its Width_ set at 4024 to 4027.
		 */
		@StyleableRes
		public static final int Layout_layout_constraintHeight_default = 4463;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_max = 4464;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_min = 4465;
		@StyleableRes
		public static final int Layout_layout_constraintHeight_percent = 4466;
		/**
		 * Horizontal_bias, chainStyle and weight take 4467 to 4469, and the Vertical_ trio takes
		 * 4481 to 4483. Constraint_ has its own Vertical_ trio at 4021 to 4023.
		 */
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
		/**
		 * editor_absoluteX and editor_absoluteY are 4488 and 4489 here, and 4028 and 4029 under
		 * Constraint_.
		 */
		@StyleableRes
		public static final int Layout_layout_editor_absoluteX = 4488;
		@StyleableRes
		public static final int Layout_layout_editor_absoluteY = 4489;
    

        /**
         * These lines are still members of R2.styleable despite the deeper indentation; the class
         * does not close until the brace after View_theme. Layout_ numbering carries on unbroken,
         * with layout_goneMarginBottom at 4490 following layout_editor_absoluteY at 4489.
         */
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4490;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4491;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4492;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 4493;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 4494;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 4495;
        /**
         * maxHeight 4496, maxWidth 4497, minHeight 4498 and minWidth 4499 end the Layout_ run.
         * These unprefixed names are separate from android_maxWidth in NavigationView (4666),
         * SearchView (4748) and SnackbarLayout (4812).
         */
        @StyleableRes
        public static final int Layout_maxHeight = 4496;
        @StyleableRes
        public static final int Layout_maxWidth = 4497;
        @StyleableRes
        public static final int Layout_minHeight = 4498;
        @StyleableRes
        public static final int Layout_minWidth = 4499;
        /**
         * LinearLayoutCompat_ takes 4500 to 4508, and its nested LinearLayoutCompat_Layout_
         * entries follow at 4509 to 4512. Unlike the CoordinatorLayout and floating action button
         * groups, here the nested set is both written and numbered after its parent.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4500;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4501;
        /**
         * android_gravity is 4502 here and 4961 under Toolbar.
         * LinearLayoutCompat_Layout_android_layout_gravity is another constant again, 4509, as is
         * CoordinatorLayout_Layout_android_layout_gravity at 4250.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4502;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4503;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4504;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4505;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4506;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4507;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4508;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4509;
        /**
         * android_layout_height and android_layout_width are 4510 and 4512 in this nested group
         * and 4432 and 4439 in Layout_, with android_layout_weight (4511) between them here.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4510;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4511;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4512;
        /**
         * LinearProgressIndicator_ has two entries, 4513 and 4514, and ListPopupWindow_ takes the
         * next two, 4515 and 4516.
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 4513;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 4514;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4515;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4516;
        /**
         * LoadingImageView_ takes 4517 to 4519. imageAspectRatio and imageAspectRatioAdjust differ
         * only by a suffix and by one in value.
         */
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 4517;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 4518;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 4519;
        /**
         * Line order and number order part again. The five MaterialAlertDialogTheme_ entries are
         * written first but take 4524 to 4528, while the four MaterialAlertDialog_ backgroundInset
         * entries below them take 4520 to 4523.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4524;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4525;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4526;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4527;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4528;
        /**
         * The backgroundInset entries run Bottom 4520, End 4521, Start 4522 and Top 4523, in their
         * written order.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4520;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4521;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4522;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4523;
        /**
         * A one-entry group at 4529; android_inputType also appears in SearchView, at 4747.
         */
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 4529;
        /**
         * MaterialButton_ holds 21 entries, 4530 to 4550. android_background here (4530) differs
         * from NavigationView's (4664) and ViewBackgroundHelper's (5030).
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 4530;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 4531;
        /**
         * android_insetBottom, Left, Right and Top are 4532 to 4535 here and 4564 to 4567 under
         * MaterialCalendarItem, 32 apart for each side.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4532;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4533;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4534;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4535;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 4536;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 4537;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 4538;
        @StyleableRes
        public static final int MaterialButton_elevation = 4539;
        /**
         * icon through iconTintMode take 4540 to 4545. MenuItem_iconTint (4625) and
         * MenuItem_iconTintMode (4626) are separate constants.
         */
        @StyleableRes
        public static final int MaterialButton_icon = 4540;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 4541;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 4542;
        @StyleableRes
        public static final int MaterialButton_iconSize = 4543;
        @StyleableRes
        public static final int MaterialButton_iconTint = 4544;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 4545;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 4546;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 4547;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 4548;
        /**
         * strokeColor and strokeWidth close MaterialButton at 4549 and 4550. MaterialCardView has
         * the pair at 4584 and 4585, and ShapeableImageView at 4781 and 4782.
         */
        @StyleableRes
        public static final int MaterialButton_strokeColor = 4549;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 4550;
        /**
         * MaterialButtonToggleGroup_ takes three values, 4551 to 4553: checkedButton,
         * selectionRequired and singleSelection.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4551;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4552;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4553;
        /**
         * MaterialCalendar_ fills 4554 to 4563, with android_windowFullscreen first.
         * nestedScrollable (4559) and rangeFillColor (4560) sit between the day style entries
         * (4555 to 4558) and the year style entries (4561 to 4563).
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 4554;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 4555;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 4556;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 4557;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 4558;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 4559;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 4560;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 4561;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 4562;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 4563;
        /**
         * MaterialCalendarItem_ runs 4564 to 4573: four android_inset entries, then six item
         * entries.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 4564;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 4565;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 4566;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 4567;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 4568;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 4569;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4570;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 4571;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 4572;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 4573;
        /**
         * android_checkable is 4574 here, 4531 for MaterialButton and 4612 for MenuItem.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 4574;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 4575;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 4576;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 4577;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 4578;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 4579;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 4580;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 4581;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 4582;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 4583;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 4584;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 4585;
        /**
         * MaterialCheckBox_ (4586, 4587) and MaterialRadioButton_ (4588, 4589) share both
         * attribute names, buttonTint and useMaterialThemeColors, under different numbers.
         * SwitchMaterial_useMaterialThemeColors adds a third, at 4848.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 4586;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 4587;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 4588;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 4589;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 4590;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 4591;
        /**
         * Four lineHeight constants sit within six lines, all different:
         * MaterialTextAppearance_android_lineHeight 4593, MaterialTextAppearance_lineHeight 4594,
         * MaterialTextView_android_lineHeight 4595 and MaterialTextView_lineHeight 4597.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 4592;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 4593;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 4594;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 4595;
        /**
         * android_textAppearance is 4596 here, 4958 under ThemeEnforcement and 4996 under Tooltip.
         */
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 4596;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 4597;
        /**
         * MaterialTimePicker_ has clockIcon 4598 and keyboardIcon 4599, and
         * MaterialToolbar_navigationIconTint follows at 4600.
         */
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 4598;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 4599;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 4600;
        /**
         * MenuGroup_ takes 4601 to 4606, and all six are android_ names.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 4601;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 4602;
        /**
         * android_id occurs in six groups: Fragment 4321, MenuGroup 4603, MenuItem 4616, State
         * 4824, Transition 5009 and ViewStubCompat 5034.
         */
        @StyleableRes
        public static final int MenuGroup_android_id = 4603;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 4604;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4605;
        @StyleableRes
        public static final int MenuGroup_android_visible = 4606;
        /**
         * MenuItem_ has 23 entries, 4607 to 4629, and here the android_ names fall between the
         * unprefixed ones in a single run (alphabeticModifiers 4610, then
         * android_alphabeticShortcut 4611). The split into prefixed and unprefixed blocks seen
         * under FontFamilyFont is not a rule for this class.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 4607;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 4608;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 4609;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 4610;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 4611;
        @StyleableRes
        public static final int MenuItem_android_checkable = 4612;
        @StyleableRes
        public static final int MenuItem_android_checked = 4613;
        @StyleableRes
        public static final int MenuItem_android_enabled = 4614;
        /**
         * android_icon is 4615 here and 4849 under TabItem. android_title (4621) and
         * android_titleCondensed (4622) are adjacent but separate.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 4615;
        @StyleableRes
        public static final int MenuItem_android_id = 4616;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 4617;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 4618;
        @StyleableRes
        public static final int MenuItem_android_onClick = 4619;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 4620;
        @StyleableRes
        public static final int MenuItem_android_title = 4621;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 4622;
        @StyleableRes
        public static final int MenuItem_android_visible = 4623;
        @StyleableRes
        public static final int MenuItem_contentDescription = 4624;
        @StyleableRes
        public static final int MenuItem_iconTint = 4625;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 4626;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 4627;
        @StyleableRes
        public static final int MenuItem_showAsAction = 4628;
        @StyleableRes
        public static final int MenuItem_tooltipText = 4629;
        /**
         * MenuView_ takes 4630 to 4638: seven android_ entries, then preserveIconSpacing and
         * subMenuArrow.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4630;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 4631;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 4632;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 4633;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 4634;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 4635;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 4636;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 4637;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 4638;
        /**
         * Motion_ entries are written before MockView_ yet numbered after it: 4645 to 4650 here,
         * against 4639 to 4644 for the six MockView_ lines that follow.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 4645;
        @StyleableRes
        public static final int Motion_drawPath = 4646;
        @StyleableRes
        public static final int Motion_motionPathRotate = 4647;
        @StyleableRes
        public static final int Motion_motionStagger = 4648;
        @StyleableRes
        public static final int Motion_pathMotionArc = 4649;
        @StyleableRes
        public static final int Motion_transitionEasing = 4650;
        /**
         * Every MockView_ attribute name begins with mock_, with values 4639 to 4644.
         */
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 4639;
        @StyleableRes
        public static final int MockView_mock_label = 4640;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 4641;
        @StyleableRes
        public static final int MockView_mock_labelColor = 4642;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 4643;
        @StyleableRes
        public static final int MockView_mock_showLabel = 4644;
        /**
         * MotionHelper_onHide 4651 and onShow 4652 lead into MotionLayout_ at 4653.
         */
        @StyleableRes
        public static final int MotionHelper_onHide = 4651;
        @StyleableRes
        public static final int MotionHelper_onShow = 4652;
        /**
         * MotionLayout_ spans six values, 4653 to 4658, from applyMotionScene to showPaths.
         * MotionScene_ continues with defaultDuration at 4659.
         */
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 4653;
        @StyleableRes
        public static final int MotionLayout_currentState = 4654;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 4655;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 4656;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 4657;
        @StyleableRes
        public static final int MotionLayout_showPaths = 4658;
        /**
         * MotionScene_layoutDuringTransition (4660) and Transition_layoutDuringTransition (5014)
         * are distinct constants.
         */
        @StyleableRes
        public static final int MotionScene_defaultDuration = 4659;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 4660;
        /**
         * MotionTelltales_ takes 4661 to 4663, all three with a telltales_ attribute prefix.
         */
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 4661;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 4662;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 4663;
        /**
         * NavigationView_ has 23 entries, 4664 to 4686. Its android_background (4664),
         * android_fitsSystemWindows (4665) and android_maxWidth (4666) come first.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 4664;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 4665;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 4666;
        @StyleableRes
        public static final int NavigationView_elevation = 4667;
        /**
         * headerLayout (4668) follows elevation (4667). NavigationView_elevation is a different
         * number from the elevation constants of the button, floating action button and snackbar
         * groups.
         */
        @StyleableRes
        public static final int NavigationView_headerLayout = 4668;
        /**
         * itemBackground here is 4669, while MenuView_android_itemBackground is 4632. The item
         * entries continue up to itemTextColor at 4683.
         */
        @StyleableRes
        public static final int NavigationView_itemBackground = 4669;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 4670;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 4671;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 4672;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 4673;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 4674;
        /**
         * itemShapeAppearance (4675) and itemShapeAppearanceOverlay (4676) carry an item prefix.
         * They are different constants from this group's own shapeAppearance pair at 4685 and
         * 4686.
         */
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 4675;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 4676;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 4677;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 4678;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 4679;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 4680;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 4681;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 4682;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 4683;
        /**
         * menu is 4684 here and 4975 under Toolbar.
         */
        @StyleableRes
        public static final int NavigationView_menu = 4684;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 4685;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 4686;
        /**
         * OnClick_ has clickAction 4687 and targetId 4688. OnSwipe_ follows with twelve entries,
         * 4689 to 4700.
         */
        @StyleableRes
        public static final int OnClick_clickAction = 4687;
        @StyleableRes
        public static final int OnClick_targetId = 4688;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 4689;
        @StyleableRes
        public static final int OnSwipe_dragScale = 4690;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 4691;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 4692;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 4693;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 4694;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 4695;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 4696;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 4697;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 4698;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 4699;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 4700;
        /**
         * PopupWindow_ takes 4701 to 4703, and PopupWindowBackgroundState_state_above_anchor takes
         * 4704. android_popupBackground is 4702 here and 4821 under Spinner.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4701;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4702;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4703;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4704;
        /**
         * PropertySet_ spans 4705 to 4709. Its android_alpha is not the android_alpha of
         * KeyAttribute, KeyCycle or KeyTimeCycle (4352, 4370, 4402).
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 4705;
        @StyleableRes
        public static final int PropertySet_android_visibility = 4706;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 4707;
        @StyleableRes
        public static final int PropertySet_motionProgress = 4708;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 4709;
        /**
         * RadialViewGroup_materialCircleRadius is the sole entry of its group, at 4710.
         */
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 4710;
        /**
         * RangeSlider_values (4712) is distinct from Slider_android_value (4788) despite the
         * similar names.
         */
        @StyleableRes
        public static final int RangeSlider_minSeparation = 4711;
        @StyleableRes
        public static final int RangeSlider_values = 4712;
        /**
         * RecycleListView_ (4713, 4714) and RecyclerView_ (from 4715) are separate groups whose
         * names differ by a few letters. Check the whole prefix before using one.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4713;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4714;
        /**
         * RecyclerView_ holds twelve entries, 4715 to 4726: three android_ ones first, then the
         * fastScroll and layout entries.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 4715;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4716;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 4717;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4718;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4719;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4720;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4721;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4722;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 4723;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4724;
        @StyleableRes
        public static final int RecyclerView_spanCount = 4725;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4726;
        /**
         * The SNS groups take 4727 to 4741. Within each, the attribute names repeat the group in a
         * sns_ form, as in SNSApplicantDataFieldView_sns_applicantDataFieldEditStyle at 4727.
         */
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldEditStyle = 4727;
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldLabelStyle = 4728;
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldViewStyle = 4729;
        /**
         * SNSAutoCompleteTextView, SNSBodyTextView, SNSRotationImageView, SNSSubtitleTextView and
         * SNSTitleTextView each hold a single entry (4730, 4731, 4739, 4740, 4741).
         */
        @StyleableRes
        public static final int SNSAutoCompleteTextView_sns_SNSAutoCompleteTextViewStyle = 4730;
        @StyleableRes
        public static final int SNSBodyTextView_sns_SNSBodyTextViewStyle = 4731;
        /**
         * SNSFrameView_ holds seven entries, 4732 to 4738. Its padding sides run Bottom, Left,
         * Right, Top (4734 to 4737), unlike ShapeableImageView, whose contentPadding set also has
         * End and Start.
         */
        @StyleableRes
        public static final int SNSFrameView_snsFrameDrawable = 4732;
        @StyleableRes
        public static final int SNSFrameView_snsFrameFillColor = 4733;
        @StyleableRes
        public static final int SNSFrameView_snsFramePaddingBottom = 4734;
        @StyleableRes
        public static final int SNSFrameView_snsFramePaddingLeft = 4735;
        @StyleableRes
        public static final int SNSFrameView_snsFramePaddingRight = 4736;
        @StyleableRes
        public static final int SNSFrameView_snsFramePaddingTop = 4737;
        @StyleableRes
        public static final int SNSFrameView_snsFrameViewStyle = 4738;
        @StyleableRes
        public static final int SNSRotationImageView_sns_RotationImageViewStyle = 4739;
        @StyleableRes
        public static final int SNSSubtitleTextView_sns_SNSSubtitleTextViewStyle = 4740;
        @StyleableRes
        public static final int SNSTitleTextView_sns_SNSTitleTextViewStyle = 4741;
        /**
         * ScrollingViewBehavior_Layout_behavior_overlapTop is written before Scale_ and
         * ScrimInsetsFrameLayout_ but numbered after both: 4744, against 4742 and 4743.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4744;
        @StyleableRes
        public static final int Scale_disappearedScale = 4742;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4743;
        /**
         * SearchView_ holds seventeen entries, 4745 to 4761, and its first four are android_
         * names. android_focusable here (4745) differs from View_android_focusable (5025).
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 4745;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 4746;
        @StyleableRes
        public static final int SearchView_android_inputType = 4747;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 4748;
        @StyleableRes
        public static final int SearchView_closeIcon = 4749;
        @StyleableRes
        public static final int SearchView_commitIcon = 4750;
  

    /**
     * Shallower indentation, same class: these lines are still inside R2.styleable. This constant
     * is read as R2.styleable.SearchView_defaultQueryHint (4751), continuing the SearchView_ run
     * from commitIcon at 4750.
     */
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 4751;
    @StyleableRes
    public static final int SearchView_goIcon = 4752;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 4753;
    @StyleableRes
    public static final int SearchView_layout = 4754;
    @StyleableRes
    public static final int SearchView_queryBackground = 4755;
    @StyleableRes
    public static final int SearchView_queryHint = 4756;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 4757;
    @StyleableRes
    public static final int SearchView_searchIcon = 4758;
    @StyleableRes
    public static final int SearchView_submitBackground = 4759;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 4760;
    @StyleableRes
    public static final int SearchView_voiceIcon = 4761;
    /**
     * ShapeAppearance_ lists cornerFamily (4762) and its four corners (4763 to 4766), then
     * cornerSize (4767) and the same four corners (4768 to 4771). The corner order matches, so
     * cornerSizeTopLeft is cornerFamilyTopLeft + 5 (4765 + 5 = 4770). The code only guarantees the
     * literals, not the offset.
     */
    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 4762;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 4763;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 4764;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 4765;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 4766;
    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 4767;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 4768;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 4769;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 4770;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 4771;
    /**
     * ShapeableImageView_ runs 4772 to 4782: contentPadding and six sides (Bottom, End, Left,
     * Right, Start, Top at 4773 to 4778), then shapeAppearance, its overlay and the stroke pair.
     */
    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 4772;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 4773;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 4774;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 4775;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 4776;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 4777;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 4778;
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 4779;
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 4780;
    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 4781;
    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 4782;
    /**
     * SignInButton_ holds buttonSize 4783, colorScheme 4784 and scopeUris 4785.
     */
    @StyleableRes
    public static final int SignInButton_buttonSize = 4783;
    @StyleableRes
    public static final int SignInButton_colorScheme = 4784;
    @StyleableRes
    public static final int SignInButton_scopeUris = 4785;
    /**
     * Slider_ has 22 entries, 4786 to 4807: five android_ names first, then the halo, label,
     * thumb, tick and track entries in name order.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 4786;
    @StyleableRes
    public static final int Slider_android_stepSize = 4787;
    @StyleableRes
    public static final int Slider_android_value = 4788;
    @StyleableRes
    public static final int Slider_android_valueFrom = 4789;
    @StyleableRes
    public static final int Slider_android_valueTo = 4790;
    @StyleableRes
    public static final int Slider_haloColor = 4791;
    @StyleableRes
    public static final int Slider_haloRadius = 4792;
    @StyleableRes
    public static final int Slider_labelBehavior = 4793;
    @StyleableRes
    public static final int Slider_labelStyle = 4794;
    @StyleableRes
    public static final int Slider_thumbColor = 4795;
    @StyleableRes
    public static final int Slider_thumbElevation = 4796;
    @StyleableRes
    public static final int Slider_thumbRadius = 4797;
    @StyleableRes
    public static final int Slider_thumbStrokeColor = 4798;
    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 4799;
    /**
     * Each color trio lists the plain name first, then Active and Inactive: tickColor 4800, 4801,
     * 4802 and trackColor 4804, 4805, 4806. tickVisible (4803) sits between the two trios, and
     * trackHeight (4807) comes last.
     */
    @StyleableRes
    public static final int Slider_tickColor = 4800;
    @StyleableRes
    public static final int Slider_tickColorActive = 4801;
    @StyleableRes
    public static final int Slider_tickColorInactive = 4802;
    @StyleableRes
    public static final int Slider_tickVisible = 4803;
    @StyleableRes
    public static final int Slider_trackColor = 4804;
    @StyleableRes
    public static final int Slider_trackColorActive = 4805;
    @StyleableRes
    public static final int Slider_trackColorInactive = 4806;
    @StyleableRes
    public static final int Slider_trackHeight = 4807;
    /**
     * Snackbar_ (4808 to 4810) precedes SnackbarLayout_ (4811 to 4818) in both line and number
     * order.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 4808;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 4809;
    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 4810;
    /**
     * SnackbarLayout_ holds eight entries, from actionTextColorAlpha at 4811 to
     * maxActionInlineWidth at 4818.
     */
    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 4811;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 4812;
    @StyleableRes
    public static final int SnackbarLayout_animationMode = 4813;
    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4814;
    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 4815;
    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 4816;
    /**
     * elevation has many separate constants: ExtendedFloatingActionButton 4275,
     * FloatingActionButton 4286, MaterialButton 4539, NavigationView 4667 and 4817 here.
     * Transform_android_elevation (4998) and the Key groups' android_elevation entries are further
     * constants again.
     */
    @StyleableRes
    public static final int SnackbarLayout_elevation = 4817;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 4818;
    /**
     * Spinner_ spans 4819 to 4823. Its popupTheme (4823) is not Toolbar_popupTheme (4978).
     */
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 4819;
    @StyleableRes
    public static final int Spinner_android_entries = 4820;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 4821;
    @StyleableRes
    public static final int Spinner_android_prompt = 4822;
    @StyleableRes
    public static final int Spinner_popupTheme = 4823;
    /**
     * State_ (4824, 4825), StateListDrawable_ (4826 to 4831), StateListDrawableItem_ (4832) and
     * StateSet_ (4833) follow one another without overlap. State_constraints here is not
     * Variant_constraints (5020).
     */
    @StyleableRes
    public static final int State_android_id = 4824;
    @StyleableRes
    public static final int State_constraints = 4825;
    /**
     * StateListDrawable_android_visible (4831) joins MenuGroup_android_visible (4606) and
     * MenuItem_android_visible (4623) as three unrelated constants.
     */
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 4826;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 4827;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 4828;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 4829;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 4830;
    @StyleableRes
    public static final int StateListDrawable_android_visible = 4831;
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 4832;
    @StyleableRes
    public static final int StateSet_defaultState = 4833;
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 4834;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 4835;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 4836;
    @StyleableRes
    public static final int SwitchCompat_showText = 4837;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 4838;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 4839;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 4840;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 4841;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 4842;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 4843;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 4844;
    @StyleableRes
    public static final int SwitchCompat_track = 4845;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 4846;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 4847;
    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 4848;
    @StyleableRes
    public static final int TabItem_android_icon = 4849;
    @StyleableRes
    public static final int TabItem_android_layout = 4850;
    @StyleableRes
    public static final int TabItem_android_text = 4851;
    @StyleableRes
    public static final int TabLayout_tabBackground = 4852;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 4853;
    @StyleableRes
    public static final int TabLayout_tabGravity = 4854;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 4855;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 4856;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 4857;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 4858;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 4859;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 4860;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 4861;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 4862;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 4863;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 4864;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 4865;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 4866;
    @StyleableRes
    public static final int TabLayout_tabMode = 4867;
    @StyleableRes
    public static final int TabLayout_tabPadding = 4868;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 4869;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 4870;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 4871;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 4872;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 4873;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 4874;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 4875;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 4876;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 4877;
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 4878;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 4879;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 4880;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 4881;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 4882;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 4883;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 4884;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 4885;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 4886;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 4887;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 4888;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 4889;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 4890;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 4891;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 4892;
    @StyleableRes
    public static final int TextAppearance_textLocale = 4893;
    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4894;
    @StyleableRes
    public static final int TextInputLayout_android_enabled = 4895;
    @StyleableRes
    public static final int TextInputLayout_android_hint = 4896;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 4897;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 4898;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 4899;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 4900;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4901;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 4902;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 4903;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 4904;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 4905;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 4906;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 4907;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 4908;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 4909;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 4910;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 4911;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 4912;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 4913;
    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 4914;
    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 4915;
    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 4916;
    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 4917;
    @StyleableRes
    public static final int TextInputLayout_endIconMode = 4918;
    @StyleableRes
    public static final int TextInputLayout_endIconTint = 4919;
    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 4920;
    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 4921;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 4922;
    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 4923;
    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 4924;
    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 4925;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 4926;
    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 4927;
    @StyleableRes
    public static final int TextInputLayout_expandedHintEnabled = 4928;
    @StyleableRes
    public static final int TextInputLayout_helperText = 4929;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 4930;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 4931;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 4932;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 4933;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 4934;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 4935;
    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 4936;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 4937;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 4938;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 4939;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 4940;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 4941;
    @StyleableRes
    public static final int TextInputLayout_placeholderText = 4942;
    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 4943;
    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 4944;
    @StyleableRes
    public static final int TextInputLayout_prefixText = 4945;
    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 4946;
    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 4947;
    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 4948;
    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 4949;
    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 4950;
    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 4951;
    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 4952;
    @StyleableRes
    public static final int TextInputLayout_startIconTint = 4953;
    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 4954;
    @StyleableRes
    public static final int TextInputLayout_suffixText = 4955;
    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 4956;
    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 4957;
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 4958;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 4959;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 4960;
    @StyleableRes
    public static final int Toolbar_android_gravity = 4961;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 4962;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 4963;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 4964;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 4965;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 4966;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 4967;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 4968;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 4969;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 4970;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 4971;
    @StyleableRes
    public static final int Toolbar_logo = 4972;
    @StyleableRes
    public static final int Toolbar_logoDescription = 4973;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 4974;
    @StyleableRes
    public static final int Toolbar_menu = 4975;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 4976;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 4977;
    @StyleableRes
    public static final int Toolbar_popupTheme = 4978;
    @StyleableRes
    public static final int Toolbar_subtitle = 4979;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 4980;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 4981;
    @StyleableRes
    public static final int Toolbar_title = 4982;
    @StyleableRes
    public static final int Toolbar_titleMargin = 4983;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 4984;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 4985;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 4986;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 4987;
    @StyleableRes
    public static final int Toolbar_titleMargins = 4988;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 4989;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 4990;
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 4991;
    @StyleableRes
    public static final int Tooltip_android_minHeight = 4992;
    @StyleableRes
    public static final int Tooltip_android_minWidth = 4993;
    @StyleableRes
    public static final int Tooltip_android_padding = 4994;
    @StyleableRes
    public static final int Tooltip_android_text = 4995;
    @StyleableRes
    public static final int Tooltip_android_textAppearance = 4996;
    @StyleableRes
    public static final int Tooltip_backgroundTint = 4997;
    @StyleableRes
    public static final int Transform_android_elevation = 4998;
    @StyleableRes
    public static final int Transform_android_rotation = 4999;
    @StyleableRes
    public static final int Transform_android_rotationX = 5000;
    @StyleableRes
    public static final int Transform_android_rotationY = 5001;
    @StyleableRes
    public static final int Transform_android_scaleX = 5002;
    @StyleableRes
    public static final int Transform_android_scaleY = 5003;
    @StyleableRes
    public static final int Transform_android_transformPivotX = 5004;
    @StyleableRes
    public static final int Transform_android_transformPivotY = 5005;
    @StyleableRes
    public static final int Transform_android_translationX = 5006;
    @StyleableRes
    public static final int Transform_android_translationY = 5007;
    @StyleableRes
    public static final int Transform_android_translationZ = 5008;
    @StyleableRes
    public static final int Transition_android_id = 5009;
    @StyleableRes
    public static final int Transition_autoTransition = 5010;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 5011;
    @StyleableRes
    public static final int Transition_constraintSetStart = 5012;
    @StyleableRes
    public static final int Transition_duration = 5013;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 5014;
    @StyleableRes
    public static final int Transition_motionInterpolator = 5015;
    @StyleableRes
    public static final int Transition_pathMotionArc = 5016;
    @StyleableRes
    public static final int Transition_staggered = 5017;
    @StyleableRes
    public static final int Transition_transitionDisable = 5018;
    @StyleableRes
    public static final int Transition_transitionFlags = 5019;
    @StyleableRes
    public static final int Variant_constraints = 5020;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 5021;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5022;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 5023;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5024;
    

        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5030;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5031;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5032;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5033;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5034;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5035;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5036;
        @StyleableRes
        public static final int View_android_focusable = 5025;
        @StyleableRes
        public static final int View_android_theme = 5026;
        @StyleableRes
        public static final int View_paddingEnd = 5027;
        @StyleableRes
        public static final int View_paddingStart = 5028;
        @StyleableRes
        public static final int View_theme = 5029;
  }

    public static final class style {
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2682;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2686;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2687;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2688;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2689;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2690;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2691;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2692;
        @StyleRes
        public static final int Base_CardView = 2693;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2694;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2695;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2696;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2697;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2698;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2699;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2700;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2701;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2702;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2703;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2704;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2705;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2706;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2707;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2708;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2709;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2710;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2711;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2712;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2713;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2714;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2715;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2716;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2717;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2718;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2719;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2720;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2721;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2722;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2723;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2724;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2725;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2726;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2727;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2728;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2729;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2730;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2731;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2732;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2733;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2734;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2735;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2736;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2737;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2738;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2739;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2740;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2741;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2742;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2743;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2744;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 2745;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2746;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2747;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2748;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2749;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2750;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2751;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2752;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2753;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2754;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2755;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2756;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2757;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2758;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2759;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2760;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2761;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2762;
        @StyleRes
        public static final int Base_Theme_AppCompat = 2763;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2764;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2765;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2766;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2767;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2768;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2769;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2770;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2771;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2772;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2773;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2774;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2775;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2776;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 2777;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 2778;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2779;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 2780;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2781;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2782;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2783;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2784;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2785;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 2786;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2787;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2788;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2789;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2790;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2791;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2792;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2793;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2794;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2795;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2796;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2797;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2798;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 2799;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2800;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2801;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2802;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 2803;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2804;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2805;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2806;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2807;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2808;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2809;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2810;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2811;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2812;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 2813;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2814;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 2815;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2816;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2817;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2818;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2819;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2820;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2821;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2822;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2823;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 2824;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 2825;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2826;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2827;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2828;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2829;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2830;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2831;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2832;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2833;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2834;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2835;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2836;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2837;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2838;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2839;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2840;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2841;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2842;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2843;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2844;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2845;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2846;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2847;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2848;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2849;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2850;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2851;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2852;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2853;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2854;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2855;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2856;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2857;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2858;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2859;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2860;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2861;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2862;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2863;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2864;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2865;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2866;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2867;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2868;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2869;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2870;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2871;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2872;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2873;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2874;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2875;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2876;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2877;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2878;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2879;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2880;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2881;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2882;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2883;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2884;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2885;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2886;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2887;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 2888;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2889;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2890;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2891;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2892;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2893;
        @StyleRes
        public static final int AlertDialog_AppCompat = 2680;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2681;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2683;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2684;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2685;
  }
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description = 2426;
  }
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description = 2427;

    @StringRes
    public static final int abc_action_bar_up_description = 2428;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2429;

    @StringRes
    public static final int abc_action_mode_done = 2430;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2431;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2432;

    @StringRes
    public static final int abc_capital_off = 2433;

    @StringRes
    public static final int abc_capital_on = 2434;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2435;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2436;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2437;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2438;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2439;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2440;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2441;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2442;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2443;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2444;

    @StringRes
    public static final int abc_search_hint = 2445;

    @StringRes
    public static final int abc_searchview_description_clear = 2446;

    @StringRes
    public static final int abc_searchview_description_query = 2447;

    @StringRes
    public static final int abc_searchview_description_search = 2448;

    @StringRes
    public static final int abc_searchview_description_submit = 2449;

    @StringRes
    public static final int abc_searchview_description_voice = 2450;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2451;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2452;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2453;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2454;

    @StringRes
    public static final int bottom_sheet_behavior = 2455;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2456;

    @StringRes
    public static final int cameraview_default_autofocus_marker = 2457;

    @StringRes
    public static final int cameraview_filter_autofix = 2458;

    @StringRes
    public static final int cameraview_filter_black_and_white = 2459;

    @StringRes
    public static final int cameraview_filter_brightness = 2460;

    @StringRes
    public static final int cameraview_filter_contrast = 2461;

    @StringRes
    public static final int cameraview_filter_cross_process = 2462;

    @StringRes
    public static final int cameraview_filter_documentary = 2463;

    @StringRes
    public static final int cameraview_filter_duotone = 2464;

    @StringRes
    public static final int cameraview_filter_fill_light = 2465;

    @StringRes
    public static final int cameraview_filter_gamma = 2466;

    @StringRes
    public static final int cameraview_filter_grain = 2467;

    @StringRes
    public static final int cameraview_filter_grayscale = 2468;

    @StringRes
    public static final int cameraview_filter_hue = 2469;

    @StringRes
    public static final int cameraview_filter_invert_colors = 2470;

    @StringRes
    public static final int cameraview_filter_lomoish = 2471;

    @StringRes
    public static final int cameraview_filter_none = 2472;

    @StringRes
    public static final int cameraview_filter_posterize = 2473;

    @StringRes
    public static final int cameraview_filter_saturation = 2474;

    @StringRes
    public static final int cameraview_filter_sepia = 2475;

    @StringRes
    public static final int cameraview_filter_sharpness = 2476;

    @StringRes
    public static final int cameraview_filter_temperature = 2477;

    @StringRes
    public static final int cameraview_filter_tint = 2478;

    @StringRes
    public static final int cameraview_filter_vignette = 2479;

    @StringRes
    public static final int character_counter_content_description = 2480;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2481;

    @StringRes
    public static final int character_counter_pattern = 2482;

    @StringRes
    public static final int chip_text = 2483;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2484;

    @StringRes
    public static final int common_google_play_services_enable_button = 2485;

    @StringRes
    public static final int common_google_play_services_enable_text = 2486;

    @StringRes
    public static final int common_google_play_services_enable_title = 2487;

    @StringRes
    public static final int common_google_play_services_install_button = 2488;

    @StringRes
    public static final int common_google_play_services_install_text = 2489;

    @StringRes
    public static final int common_google_play_services_install_title = 2490;

    @StringRes
    public static final int common_google_play_services_notification_channel_name = 2491;

    @StringRes
    public static final int common_google_play_services_notification_ticker = 2492;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 2493;

    @StringRes
    public static final int common_google_play_services_unsupported_text = 2494;

    @StringRes
    public static final int common_google_play_services_update_button = 2495;

    @StringRes
    public static final int common_google_play_services_update_text = 2496;

    @StringRes
    public static final int common_google_play_services_update_title = 2497;

    @StringRes
    public static final int common_google_play_services_updating_text = 2498;

    @StringRes
    public static final int common_google_play_services_wear_update_text = 2499;

    @StringRes
    public static final int common_open_on_phone = 2500;

    @StringRes
    public static final int common_signin_button_text = 2501;

    @StringRes
    public static final int common_signin_button_text_long = 2502;

    @StringRes
    public static final int error_icon_content_description = 2503;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2504;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2505;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2506;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2507;

    @StringRes
    public static final int icon_content_description = 2508;

    @StringRes
    public static final int item_view_role_description = 2509;

    @StringRes
    public static final int material_clock_display_divider = 2510;

    @StringRes
    public static final int material_clock_toggle_content_description = 2511;

    @StringRes
    public static final int material_hour_selection = 2512;

    @StringRes
    public static final int material_hour_suffix = 2513;

    @StringRes
    public static final int material_minute_selection = 2514;

    @StringRes
    public static final int material_minute_suffix = 2515;

    @StringRes
    public static final int material_slider_range_end = 2516;

    @StringRes
    public static final int material_slider_range_start = 2517;

    @StringRes
    public static final int material_timepicker_am = 2518;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2519;

    @StringRes
    public static final int material_timepicker_hour = 2520;

    @StringRes
    public static final int material_timepicker_minute = 2521;

    @StringRes
    public static final int material_timepicker_pm = 2522;

    @StringRes
    public static final int material_timepicker_select_time = 2523;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2524;

    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2525;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2526;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2527;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2528;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2529;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2530;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2531;

    @StringRes
    public static final int mtrl_picker_cancel = 2532;

    @StringRes
    public static final int mtrl_picker_confirm = 2533;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2534;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2535;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2536;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2537;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2538;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2539;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2540;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2541;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2542;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2543;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2544;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2545;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2546;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2547;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2548;

    @StringRes
    public static final int mtrl_picker_save = 2549;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2550;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2551;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2552;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2553;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2554;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2555;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2556;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2557;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2558;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2559;

    @StringRes
    public static final int password_toggle_content_description = 2560;

    @StringRes
    public static final int path_password_eye = 2561;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2562;

    @StringRes
    public static final int path_password_eye_mask_visible = 2563;

    @StringRes
    public static final int path_password_strike_through = 2564;

    @StringRes
    public static final int search_menu_title = 2565;

    @StringRes
    public static final int sns_alert_action_cancel = 2566;

    @StringRes
    public static final int sns_alert_action_dont_show = 2567;

    @StringRes
    public static final int sns_alert_action_ok = 2568;

    @StringRes
    public static final int sns_alert_action_settings = 2569;

    @StringRes
    public static final int sns_alert_lackOfCameraPermissions = 2570;

    @StringRes
    public static final int sns_alert_lackOfMicrophonePermissions = 2571;

    @StringRes
    public static final int sns_alert_lackOfPhotoLibraryPermissions = 2572;

    @StringRes
    public static final int sns_alert_lackOfSettingsPermissions = 2573;

    @StringRes
    public static final int sns_alert_unableToCapturePhoto = 2574;

    @StringRes
    public static final int sns_alert_unableToCaptureVideo = 2575;

    @StringRes
    public static final int sns_alert_unableToFindBackCamera = 2576;

    @StringRes
    public static final int sns_alert_unableToFindFrontCamera = 2577;

    @StringRes
    public static final int sns_alert_unableToFindMicrophone = 2578;

    @StringRes
    public static final int sns_alert_unableToRunPhotoSession = 2579;

    @StringRes
    public static final int sns_alert_unableToRunVideoSession = 2580;

    @StringRes
    public static final int sns_alert_unableToUseBackCamera = 2581;

    @StringRes
    public static final int sns_alert_unableToUseFrontCamera = 2582;

    @StringRes
    public static final int sns_alert_unableToUseMicrophone = 2583;

    @StringRes
    public static final int sns_gallery_action_files = 2584;

    @StringRes
    public static final int sns_gallery_type = 2585;

    @StringRes
    public static final int sns_general_loadingTakesTooLong = 2586;

    @StringRes
    public static final int sns_general_poweredBy = 2587;

    @StringRes
    public static final int sns_general_progress_text = 2588;

    @StringRes
    public static final int sns_iddoc_listing_join = 2589;

    @StringRes
    public static final int sns_iddoc_listing_join_details = 2590;

    @StringRes
    public static final int sns_iddoc_status_approved = 2591;

    @StringRes
    public static final int sns_iddoc_type_AGREEMENT = 2592;

    @StringRes
    public static final int sns_iddoc_type_BANK_CARD = 2593;

    @StringRes
    public static final int sns_iddoc_type_BANK_STATEMENT = 2594;

    @StringRes
    public static final int sns_iddoc_type_COMPANY_DOC = 2595;

    @StringRes
    public static final int sns_iddoc_type_CONTRACT = 2596;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS = 2597;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2598;

    @StringRes
    public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2599;

    @StringRes
    public static final int sns_iddoc_type_ID_CARD = 2600;

    @StringRes
    public static final int sns_iddoc_type_ID_DOC_PHOTO = 2601;

    @StringRes
    public static final int sns_iddoc_type_INCOME_SOURCE = 2602;

    @StringRes
    public static final int sns_iddoc_type_INVESTOR_DOC = 2603;

    @StringRes
    public static final int sns_iddoc_type_LEGAL_ENTITY = 2604;

    @StringRes
    public static final int sns_iddoc_type_MRZ_DOCUMENT = 2605;

    @StringRes
    public static final int sns_iddoc_type_OTHER = 2606;

    @StringRes
    public static final int sns_iddoc_type_PASSPORT = 2607;

    @StringRes
    public static final int sns_iddoc_type_PROFILE_IMAGE = 2608;

    @StringRes
    public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2609;

    @StringRes
    public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2610;

    @StringRes
    public static final int sns_iddoc_type_SELFIE = 2611;

    @StringRes
    public static final int sns_iddoc_type_SNILS = 2612;

    @StringRes
    public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2613;

    @StringRes
    public static final int sns_iddoc_type_UTILITY_BILL = 2614;

    @StringRes
    public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2615;

    @StringRes
    public static final int sns_iddoc_type_VISA = 2616;

    @StringRes
    public static final int sns_liveness_check_submitted = 2617;

    @StringRes
    public static final int sns_oops_action_goBack = 2618;

    @StringRes
    public static final int sns_oops_action_retry = 2619;

    @StringRes
    public static final int sns_oops_fatal_html = 2620;

    @StringRes
    public static final int sns_oops_fatal_title = 2621;

    @StringRes
    public static final int sns_oops_network_html = 2622;

    @StringRes
    public static final int sns_oops_network_title = 2623;

    @StringRes
    public static final int sns_preview_idDocError_action_retake = 2624;

    @StringRes
    public static final int sns_preview_idDocError_brief = 2625;

    @StringRes
    public static final int sns_preview_idDocWarning_action_continue = 2626;

    @StringRes
    public static final int sns_preview_idDocWarning_action_retake = 2627;

    @StringRes
    public static final int sns_preview_idDocWarning_brief = 2628;

    @StringRes
    public static final int sns_step_APPLICANT_DATA_prompt = 2629;

    @StringRes
    public static final int sns_step_APPLICANT_DATA_title = 2630;

    @StringRes
    public static final int sns_step_IDENTITY2_prompt = 2631;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_brief = 2632;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_details = 2633;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_title = 2634;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2635;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_details = 2636;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_title = 2637;

    @StringRes
    public static final int sns_step_IDENTITY3_prompt = 2638;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2639;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_details = 2640;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_title = 2641;

    @StringRes
    public static final int sns_step_IDENTITY_prompt = 2642;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_brief = 2643;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_details = 2644;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_title = 2645;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_brief = 2646;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_details = 2647;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_title = 2648;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_placeholder = 2649;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_prompt = 2650;

    @StringRes
    public static final int sns_step_IDENTITY_selector_footerHtml = 2651;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2652;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2653;

    @StringRes
    public static final int sns_step_IDENTITY_title = 2654;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2655;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2656;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2657;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2658;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_title = 2659;

    @StringRes
    public static final int sns_step_SELFIE2_prompt = 2660;

    @StringRes
    public static final int sns_step_SELFIE_photo_brief = 2661;

    @StringRes
    public static final int sns_step_SELFIE_photo_details = 2662;

    @StringRes
    public static final int sns_step_SELFIE_photo_title = 2663;

    @StringRes
    public static final int sns_step_SELFIE_prompt = 2664;

    @StringRes
    public static final int sns_step_SELFIE_recording_header = 2665;

    @StringRes
    public static final int sns_step_SELFIE_recording_instructions = 2666;

    @StringRes
    public static final int sns_step_SELFIE_recording_readAloudText = 2667;

    @StringRes
    public static final int sns_step_SELFIE_title = 2668;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_brief = 2669;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_details = 2670;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_title = 2671;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_brief = 2672;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_details = 2673;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_title = 2674;

    @StringRes
    public static final int sns_support_EMAIL_description = 2675;

    @StringRes
    public static final int sns_support_EMAIL_title = 2676;

    @StringRes
    public static final int sns_support_subtitle = 2677;

    @StringRes
    public static final int sns_support_title = 2678;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2679;
  }
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1650;

        @androidx.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 1651;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 1652;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material = 1653;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material_anim = 1654;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1655;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1656;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_colored_material = 1657;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1658;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material = 1659;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material_anim = 1660;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1661;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1662;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1663;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1664;

        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 1665;

        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 1666;

        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1667;

        @androidx.annotation.DrawableRes
        public static final int abc_control_background_material = 1668;

        @androidx.annotation.DrawableRes
        public static final int abc_dialog_material_background = 1669;

        @androidx.annotation.DrawableRes
        public static final int abc_edit_text_material = 1670;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 1671;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1672;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_clear_material = 1673;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1674;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 1675;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1676;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1677;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 1678;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1679;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1680;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1681;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 1682;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 1683;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 1684;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 1685;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1686;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1687;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1688;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 1689;

        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 1690;

        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 1691;

        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_material = 1692;

        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1693;

        @androidx.annotation.DrawableRes
        public static final int abc_list_focused_holo = 1694;

        @androidx.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 1695;

        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 1696;

        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 1697;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1698;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1699;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1700;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1701;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 1702;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 1703;

        @androidx.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1704;

        @androidx.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 1705;

        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 1706;

        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_material = 1707;

        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 1708;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 1709;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1710;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1711;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 1712;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 1713;

        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 1714;

        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 1715;

        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 1716;

        @androidx.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 1717;

        @androidx.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 1718;

        @androidx.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 1719;

        @androidx.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 1720;

        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 1721;

        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 1722;

        @androidx.annotation.DrawableRes
        public static final int abc_text_cursor_material = 1723;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 1724;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 1725;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 1726;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 1727;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 1728;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 1729;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 1730;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 1731;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 1732;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 1733;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_material = 1734;

        @androidx.annotation.DrawableRes
        public static final int abc_vector_test = 1735;

        @androidx.annotation.DrawableRes
        public static final int avd_hide_password = 1736;

        @androidx.annotation.DrawableRes
        public static final int avd_show_password = 1737;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_mtrl = 1738;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1739;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 1740;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1741;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_mtrl = 1742;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 1743;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_mtrl = 1744;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 1745;

        @androidx.annotation.DrawableRes
        public static final int cameraview_focus_marker_fill = 1746;

        @androidx.annotation.DrawableRes
        public static final int cameraview_focus_marker_outline = 1747;

        @androidx.annotation.DrawableRes
        public static final int common_full_open_on_phone = 1748;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark = 1749;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 1750;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 1751;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal_background = 1752;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 1753;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light = 1754;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 1755;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 1756;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 1757;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark = 1758;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 1759;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 1760;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 1761;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_disabled = 1762;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light = 1763;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 1764;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 1765;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 1766;

        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 1767;

        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 1768;

        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 1769;

        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 1770;

        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 1771;

        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 1772;

        @androidx.annotation.DrawableRes
        public static final int googleg_disabled_color_18 = 1773;

        @androidx.annotation.DrawableRes
        public static final int googleg_standard_color_18 = 1774;

        @androidx.annotation.DrawableRes
        public static final int ic_clock_black_24dp = 1775;

        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_black_24dp = 1776;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_checked_circle = 1777;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 1778;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 1779;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 1780;

        @androidx.annotation.DrawableRes
        public static final int material_cursor_drawable = 1781;

        @androidx.annotation.DrawableRes
        public static final int material_ic_calendar_black_24dp = 1782;

        @androidx.annotation.DrawableRes
        public static final int material_ic_clear_black_24dp = 1783;

        @androidx.annotation.DrawableRes
        public static final int material_ic_edit_black_24dp = 1784;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1785;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 1786;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 1787;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1788;

        @androidx.annotation.DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 1789;

        @androidx.annotation.DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 1790;

        @androidx.annotation.DrawableRes
        public static final int mtrl_dialog_background = 1791;

        @androidx.annotation.DrawableRes
        public static final int mtrl_dropdown_arrow = 1792;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 1793;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 1794;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_cancel = 1795;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_error = 1796;

        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background = 1797;

        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background_dark = 1798;

        @androidx.annotation.DrawableRes
        public static final int mtrl_tabs_default_indicator = 1799;

        @androidx.annotation.DrawableRes
        public static final int navigation_empty_icon = 1800;

        @androidx.annotation.DrawableRes
        public static final int notification_action_background = 1801;

        @androidx.annotation.DrawableRes
        public static final int notification_bg = 1802;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_low = 1803;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_normal = 1804;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 1805;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal = 1806;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 1807;

        @androidx.annotation.DrawableRes
        public static final int notification_icon_background = 1808;

        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_bg = 1809;

        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 1810;

        @androidx.annotation.DrawableRes
        public static final int notification_tile_bg = 1811;

        @androidx.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 1812;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_bottom_sheet_dialog_fragment = 1813;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_iddoc_item = 1814;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_iddoc_warning = 1815;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_image_button = 1816;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_progress = 1817;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_rounded_divider = 1818;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_rounded_rectangle = 1819;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_top_rounded_rectangle = 1820;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_utility_bill = 1821;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_baseline_image = 1822;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_capture = 1823;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_chevron_end = 1824;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_clock = 1825;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_close = 1826;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_close_white = 1827;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_email = 1828;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_error = 1829;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_fatal = 1830;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_fatal_error = 1831;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_driving_license = 1832;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_error = 1833;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_id_card = 1834;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_passport = 1835;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_proof_of_address = 1836;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_residence_permit = 1837;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_warning = 1838;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_rejected = 1839;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_rotate_ccw = 1840;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_rotate_cw = 1841;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_submitted = 1842;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_success = 1843;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_torch_off = 1844;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_torch_on = 1845;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_warning = 1846;

        @androidx.annotation.DrawableRes
        public static final int sns_items_divider_medium = 1847;

        @androidx.annotation.DrawableRes
        public static final int sns_list_divider = 1848;

        @androidx.annotation.DrawableRes
        public static final int test_custom_background = 1849;

        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 1850;

        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 1851;
  }

    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 1249;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1250;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 1251;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1252;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1253;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 1254;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1255;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1256;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1257;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 1258;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1259;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1260;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1261;

        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 1262;

        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 1263;

        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1264;

        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1265;

        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen = 1266;

        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 1267;

        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 1268;

        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 1269;

        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 1270;

        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1271;

        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 1272;

        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material = 1273;

        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material = 1274;

        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material = 1275;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material = 1276;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 1277;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 1278;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 1279;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 1280;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1281;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1282;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 1283;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 1284;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material = 1285;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 1286;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 1287;

        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 1288;

        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 1289;

        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 1290;

        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1291;

        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1292;

        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1293;

        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1294;

        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 1295;

        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z = 1296;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material = 1297;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material = 1298;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material = 1299;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1300;

        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 1301;

        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 1302;

        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 1303;

        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 1304;

        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 1305;

        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1306;

        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 1307;

        @androidx.annotation.DimenRes
        public static final int abc_switch_padding = 1308;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 1309;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 1310;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material = 1311;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material = 1312;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 1313;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 1314;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 1315;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 1316;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material = 1317;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material = 1318;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material = 1319;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 1320;

    public static final @DimenRes
    int abc_text_size_menu_material = 1321;

    public static final @DimenRes
    int abc_text_size_small_material = 1322;

    public static final @DimenRes
    int abc_text_size_subhead_material = 1323;

    public static final @DimenRes
    int abc_text_size_subtitle_material_toolbar = 1324;

    public static final @DimenRes
    int abc_text_size_title_material = 1325;

    public static final @DimenRes
    int abc_text_size_title_material_toolbar = 1326;

    public static final @DimenRes
    int action_bar_size = 1327;

    public static final @DimenRes
    int appcompat_dialog_background_inset = 1328;

    public static final @DimenRes
    int cardview_compat_inset_shadow = 1329;

    public static final @DimenRes
    int cardview_default_elevation = 1330;

    public static final @DimenRes
    int cardview_default_radius = 1331;

    public static final @DimenRes
    int clock_face_margin_start = 1332;

    public static final @DimenRes
    int compat_button_inset_horizontal_material = 1333;

    public static final @DimenRes
    int compat_button_inset_vertical_material = 1334;

    public static final @DimenRes
    int compat_button_padding_horizontal_material = 1335;

    public static final @DimenRes
    int compat_button_padding_vertical_material = 1336;

    public static final @DimenRes
    int compat_control_corner_material = 1337;

    public static final @DimenRes
    int compat_notification_large_icon_max_height = 1338;

    public static final @DimenRes
    int compat_notification_large_icon_max_width = 1339;

    public static final @DimenRes
    int default_dimension = 1340;

    public static final @DimenRes
    int design_appbar_elevation = 1341;

    public static final @DimenRes
    int design_bottom_navigation_active_item_max_width = 1342;

    public static final @DimenRes
    int design_bottom_navigation_active_item_min_width = 1343;

    public static final @DimenRes
    int design_bottom_navigation_active_text_size = 1344;

    public static final @DimenRes
    int design_bottom_navigation_elevation = 1345;

    public static final @DimenRes
    int design_bottom_navigation_height = 1346;

    public static final @DimenRes
    int design_bottom_navigation_icon_size = 1347;

    public static final @DimenRes
    int design_bottom_navigation_item_max_width = 1348;

    public static final @DimenRes
    int design_bottom_navigation_item_min_width = 1349;

    public static final @DimenRes
    int design_bottom_navigation_label_padding = 1350;

    public static final @DimenRes
    int design_bottom_navigation_margin = 1351;

    public static final @DimenRes
    int design_bottom_navigation_shadow_height = 1352;

    public static final @DimenRes
    int design_bottom_navigation_text_size = 1353;

    public static final @DimenRes
    int design_bottom_sheet_elevation = 1354;

    public static final @DimenRes
    int design_bottom_sheet_modal_elevation = 1355;

    public static final @DimenRes
    int design_bottom_sheet_peek_height_min = 1356;

    public static final @DimenRes
    int design_fab_border_width = 1357;

    public static final @DimenRes
    int design_fab_elevation = 1358;

    public static final @DimenRes
    int design_fab_image_size = 1359;

    public static final @DimenRes
    int design_fab_size_mini = 1360;

    public static final @DimenRes
    int design_fab_size_normal = 1361;

    public static final @DimenRes
    int design_fab_translation_z_hovered_focused = 1362;

    public static final @DimenRes
    int design_fab_translation_z_pressed = 1363;

    public static final @DimenRes
    int design_navigation_elevation = 1364;

    public static final @DimenRes
    int design_navigation_icon_padding = 1365;

    public static final @DimenRes
    int design_navigation_icon_size = 1366;

    public static final @DimenRes
    int design_navigation_item_horizontal_padding = 1367;

    public static final @DimenRes
    int design_navigation_item_icon_padding = 1368;

    public static final @DimenRes
    int design_navigation_max_width = 1369;

    public static final @DimenRes
    int design_navigation_padding_bottom = 1370;

    public static final @DimenRes
    int design_navigation_separator_vertical_padding = 1371;

    public static final @DimenRes
    int design_snackbar_action_inline_max_width = 1372;

    public static final @DimenRes
    int design_snackbar_action_text_color_alpha = 1373;

    public static final @DimenRes
    int design_snackbar_background_corner_radius = 1374;

    public static final @DimenRes
    int design_snackbar_elevation = 1375;

    public static final @DimenRes
    int design_snackbar_extra_spacing_horizontal = 1376;

    public static final @DimenRes
    int design_snackbar_max_width = 1377;

    public static final @DimenRes
    int design_snackbar_min_width = 1378;

    public static final @DimenRes
    int design_snackbar_padding_horizontal = 1379;

    public static final @DimenRes
    int design_snackbar_padding_vertical = 1380;

    public static final @DimenRes
    int design_snackbar_padding_vertical_2lines = 1381;

    public static final @DimenRes
    int design_snackbar_text_size = 1382;

    public static final @DimenRes
    int design_tab_max_width = 1383;

    public static final @DimenRes
    int design_tab_scrollable_min_width = 1384;

    public static final @DimenRes
    int design_tab_text_size = 1385;

    public static final @DimenRes
    int design_tab_text_size_2line = 1386;

    public static final @DimenRes
    int design_textinput_caption_translate_y = 1387;

    public static final @DimenRes
    int disabled_alpha_material_dark = 1388;

    public static final @DimenRes
    int disabled_alpha_material_light = 1389;

    public static final @DimenRes
    int fastscroll_default_thickness = 1390;

    public static final @DimenRes
    int fastscroll_margin = 1391;

    public static final @DimenRes
    int fastscroll_minimum_range = 1392;

    public static final @DimenRes
    int highlight_alpha_material_colored = 1393;

    public static final @DimenRes
    int highlight_alpha_material_dark = 1394;

    public static final @DimenRes
    int highlight_alpha_material_light = 1395;

    public static final @DimenRes
    int hint_alpha_material_dark = 1396;

    public static final @DimenRes
    int hint_alpha_material_light = 1397;

    public static final @DimenRes
    int hint_pressed_alpha_material_dark = 1398;

    public static final @DimenRes
    int hint_pressed_alpha_material_light = 1399;

    public static final @DimenRes
    int item_touch_helper_max_drag_scroll_per_frame = 1400;

    public static final @DimenRes
    int item_touch_helper_swipe_escape_max_velocity = 1401;

    public static final @DimenRes
    int item_touch_helper_swipe_escape_velocity = 1402;

    public static final @DimenRes
    int material_clock_display_padding = 1403;

    public static final @DimenRes
    int material_clock_face_margin_top = 1404;

    public static final @DimenRes
    int material_clock_hand_center_dot_radius = 1405;

    public static final @DimenRes
    int material_clock_hand_padding = 1406;

    public static final @DimenRes
    int material_clock_hand_stroke_width = 1407;

    public static final @DimenRes
    int material_clock_number_text_size = 1408;

    public static final @DimenRes
    int material_clock_period_toggle_height = 1409;

    public static final @DimenRes
    int material_clock_period_toggle_margin_left = 1410;

    public static final @DimenRes
    int material_clock_period_toggle_width = 1411;

    public static final @DimenRes
    int material_clock_size = 1412;

    public static final @DimenRes
    int material_cursor_inset_bottom = 1413;

    public static final @DimenRes
    int material_cursor_inset_top = 1414;

    public static final @DimenRes
    int material_cursor_width = 1415;

    public static final @DimenRes
    int material_emphasis_disabled = 1416;

    public static final @DimenRes
    int material_emphasis_high_type = 1417;

    public static final @DimenRes
    int material_emphasis_medium = 1418;

    public static final @DimenRes
    int material_filled_edittext_font_1_3_padding_bottom = 1419;

    public static final @DimenRes
    int material_filled_edittext_font_1_3_padding_top = 1420;

    public static final @DimenRes
    int material_filled_edittext_font_2_0_padding_bottom = 1421;

    public static final @DimenRes
    int material_filled_edittext_font_2_0_padding_top = 1422;

    public static final @DimenRes
    int material_font_1_3_box_collapsed_padding_top = 1423;

    public static final @DimenRes
    int material_font_2_0_box_collapsed_padding_top = 1424;

    public static final @DimenRes
    int material_helper_text_default_padding_top = 1425;

    public static final @DimenRes
    int material_helper_text_font_1_3_padding_horizontal = 1426;

    public static final @DimenRes
    int material_helper_text_font_1_3_padding_top = 1427;

    public static final @DimenRes
    int material_input_text_to_prefix_suffix_padding = 1428;

    public static final @DimenRes
    int material_text_view_test_line_height = 1429;

    public static final @DimenRes
    int material_text_view_test_line_height_override = 1430;

    public static final @DimenRes
    int material_timepicker_dialog_buttons_margin_top = 1431;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_bottom = 1432;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_end = 1433;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_start = 1434;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_top = 1435;

    public static final @DimenRes
    int mtrl_alert_dialog_picker_background_inset = 1436;

    public static final @DimenRes
    int mtrl_badge_horizontal_edge_offset = 1437;

    public static final @DimenRes
    int mtrl_badge_long_text_horizontal_padding = 1438;

    public static final @DimenRes
    int mtrl_badge_radius = 1439;

    public static final @DimenRes
    int mtrl_badge_text_horizontal_edge_offset = 1440;

    public static final @DimenRes
    int mtrl_badge_text_size = 1441;

    public static final @DimenRes
    int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 1442;

    public static final @DimenRes
    int mtrl_badge_toolbar_action_menu_item_vertical_offset = 1443;

    public static final @DimenRes
    int mtrl_badge_with_text_radius = 1444;

    public static final @DimenRes
    int mtrl_bottomappbar_fabOffsetEndMode = 1445;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_bottom_margin = 1446;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_cradle_margin = 1447;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1448;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_cradle_vertical_offset = 1449;

    public static final @DimenRes
    int mtrl_bottomappbar_height = 1450;

    public static final @DimenRes
    int mtrl_btn_corner_radius = 1451;

    public static final @DimenRes
    int mtrl_btn_dialog_btn_min_width = 1452;

    public static final @DimenRes
    int mtrl_btn_disabled_elevation = 1453;

    public static final @DimenRes
    int mtrl_btn_disabled_z = 1454;

    public static final @DimenRes
    int mtrl_btn_elevation = 1455;

    public static final @DimenRes
    int mtrl_btn_focused_z = 1456;

    public static final @DimenRes
    int mtrl_btn_hovered_z = 1457;

    public static final @DimenRes
    int mtrl_btn_icon_btn_padding_left = 1458;

    public static final @DimenRes
    int mtrl_btn_icon_padding = 1459;

    public static final @DimenRes
    int mtrl_btn_inset = 1460;

    public static final @DimenRes
    int mtrl_btn_letter_spacing = 1461;

    public static final @DimenRes
    int mtrl_btn_padding_bottom = 1462;

    public static final @DimenRes
    int mtrl_btn_padding_left = 1463;

    public static final @DimenRes
    int mtrl_btn_padding_right = 1464;

    public static final @DimenRes
    int mtrl_btn_padding_top = 1465;

    public static final @DimenRes
    int mtrl_btn_pressed_z = 1466;

    public static final @DimenRes
    int mtrl_btn_snackbar_margin_horizontal = 1467;

    public static final @DimenRes
    int mtrl_btn_stroke_size = 1468;

    public static final @DimenRes
    int mtrl_btn_text_btn_icon_padding = 1469;

    public static final @DimenRes
    int mtrl_btn_text_btn_padding_left = 1470;

    public static final @DimenRes
    int mtrl_btn_text_btn_padding_right = 1471;

    public static final @DimenRes
    int mtrl_btn_text_size = 1472;

    public static final @DimenRes
    int mtrl_btn_z = 1473;

    public static final @DimenRes
    int mtrl_calendar_action_confirm_button_min_width = 1474;

    public static final @DimenRes
    int mtrl_calendar_action_height = 1475;

    public static final @DimenRes
    int mtrl_calendar_action_padding = 1476;

    public static final @DimenRes
    int mtrl_calendar_bottom_padding = 1477;

    public static final @DimenRes
    int mtrl_calendar_content_padding = 1478;

    public static final @DimenRes
    int mtrl_calendar_day_corner = 1479;

    public static final @DimenRes
    int mtrl_calendar_day_height = 1480;

    public static final @DimenRes
    int mtrl_calendar_day_horizontal_padding = 1481;

    public static final @DimenRes
    int mtrl_calendar_day_today_stroke = 1482;

    public static final @DimenRes
    int mtrl_calendar_day_vertical_padding = 1483;

    public static final @DimenRes
    int mtrl_calendar_day_width = 1484;

    public static final @DimenRes
    int mtrl_calendar_days_of_week_height = 1485;

    public static final @DimenRes
    int mtrl_calendar_dialog_background_inset = 1486;

    public static final @DimenRes
    int mtrl_calendar_header_content_padding = 1487;

    public static final @DimenRes
    int mtrl_calendar_header_content_padding_fullscreen = 1488;

    public static final @DimenRes
    int mtrl_calendar_header_divider_thickness = 1489;

    public static final @DimenRes
    int mtrl_calendar_header_height = 1490;

    public static final @DimenRes
    int mtrl_calendar_header_height_fullscreen = 1491;

    public static final @DimenRes
    int mtrl_calendar_header_selection_line_height = 1492;

    public static final @DimenRes
    int mtrl_calendar_header_text_padding = 1493;

    public static final @DimenRes
    int mtrl_calendar_header_toggle_margin_bottom = 1494;

    public static final @DimenRes
    int mtrl_calendar_header_toggle_margin_top = 1495;

    public static final @DimenRes
    int mtrl_calendar_landscape_header_width = 1496;

    public static final @DimenRes
    int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1497;

    public static final @DimenRes
    int mtrl_calendar_month_horizontal_padding = 1498;

    public static final @DimenRes
    int mtrl_calendar_month_vertical_padding = 1499;

    public static final @DimenRes
    int mtrl_calendar_navigation_bottom_padding = 1500;

    public static final @DimenRes
    int mtrl_calendar_navigation_height = 1501;

    public static final @DimenRes
    int mtrl_calendar_navigation_top_padding = 1502;

    public static final @DimenRes
    int mtrl_calendar_pre_l_text_clip_padding = 1503;

    public static final @DimenRes
    int mtrl_calendar_selection_baseline_to_top_fullscreen = 1504;

    public static final @DimenRes
    int mtrl_calendar_selection_text_baseline_to_bottom = 1505;

    public static final @DimenRes
    int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1506;

    public static final @DimenRes
    int mtrl_calendar_selection_text_baseline_to_top = 1507;

    public static final @DimenRes
    int mtrl_calendar_text_input_padding_top = 1508;

    public static final @DimenRes
    int mtrl_calendar_title_baseline_to_top = 1509;

    public static final @DimenRes
    int mtrl_calendar_title_baseline_to_top_fullscreen = 1510;

    public static final @DimenRes
    int mtrl_calendar_year_corner = 1511;

    public static final @DimenRes
    int mtrl_calendar_year_height = 1512;

    public static final @DimenRes
    int mtrl_calendar_year_horizontal_padding = 1513;

    public static final @DimenRes
    int mtrl_calendar_year_vertical_padding = 1514;

    public static final @DimenRes
    int mtrl_calendar_year_width = 1515;

    public static final @DimenRes
    int mtrl_card_checked_icon_margin = 1516;

    public static final @DimenRes
    int mtrl_card_checked_icon_size = 1517;

    public static final @DimenRes
    int mtrl_card_corner_radius = 1518;

    public static final @DimenRes
    int mtrl_card_dragged_z = 1519;

    public static final @DimenRes
    int mtrl_card_elevation = 1520;

    public static final @DimenRes
    int mtrl_card_spacing = 1521;

    public static final @DimenRes
    int mtrl_chip_pressed_translation_z = 1522;

    public static final @DimenRes
    int mtrl_chip_text_size = 1523;

    public static final @DimenRes
    int mtrl_edittext_rectangle_top_offset = 1524;

    public static final @DimenRes
    int mtrl_exposed_dropdown_menu_popup_elevation = 1525;

    public static final @DimenRes
    int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1526;

    public static final @DimenRes
    int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1527;

    public static final @DimenRes
    int mtrl_extended_fab_bottom_padding = 1528;

    public static final @DimenRes
    int mtrl_extended_fab_corner_radius = 1529;

    public static final @DimenRes
    int mtrl_extended_fab_disabled_elevation = 1530;

    public static final @DimenRes
    int mtrl_extended_fab_disabled_translation_z = 1531;

    public static final @DimenRes
    int mtrl_extended_fab_elevation = 1532;

    public static final @DimenRes
    int mtrl_extended_fab_end_padding = 1533;

    public static final @DimenRes
    int mtrl_extended_fab_end_padding_icon = 1534;

    public static final @DimenRes
    int mtrl_extended_fab_icon_size = 1535;

    public static final @DimenRes
    int mtrl_extended_fab_icon_text_spacing = 1536;

    public static final @DimenRes
    int mtrl_extended_fab_min_height = 1537;

    public static final @DimenRes
    int mtrl_extended_fab_min_width = 1538;

    public static final @DimenRes
    int mtrl_extended_fab_start_padding = 1539;

    public static final @DimenRes
    int mtrl_extended_fab_start_padding_icon = 1540;

    public static final @DimenRes
    int mtrl_extended_fab_top_padding = 1541;

    public static final @DimenRes
    int mtrl_extended_fab_translation_z_base = 1542;

    public static final @DimenRes
    int mtrl_extended_fab_translation_z_hovered_focused = 1543;

    public static final @DimenRes
    int mtrl_extended_fab_translation_z_pressed = 1544;

    public static final @DimenRes
    int mtrl_fab_elevation = 1545;

    public static final @DimenRes
    int mtrl_fab_min_touch_target = 1546;

    public static final @DimenRes
    int mtrl_fab_translation_z_hovered_focused = 1547;

    public static final @DimenRes
    int mtrl_fab_translation_z_pressed = 1548;

    public static final @DimenRes
    int mtrl_high_ripple_default_alpha = 1549;

    public static final @DimenRes
    int mtrl_high_ripple_focused_alpha = 1550;

    public static final @DimenRes
    int mtrl_high_ripple_hovered_alpha = 1551;

    public static final @DimenRes
    int mtrl_high_ripple_pressed_alpha = 1552;

    public static final @DimenRes
    int mtrl_large_touch_target = 1553;

    public static final @DimenRes
    int mtrl_low_ripple_default_alpha = 1554;

    public static final @DimenRes
    int mtrl_low_ripple_focused_alpha = 1555;

    public static final @DimenRes
    int mtrl_low_ripple_hovered_alpha = 1556;

    public static final @DimenRes
    int mtrl_low_ripple_pressed_alpha = 1557;

    public static final @DimenRes
    int mtrl_min_touch_target_size = 1558;

    public static final @DimenRes
    int mtrl_navigation_elevation = 1559;

    public static final @DimenRes
    int mtrl_navigation_item_horizontal_padding = 1560;

    public static final @DimenRes
    int mtrl_navigation_item_icon_padding = 1561;

    public static final @DimenRes
    int mtrl_navigation_item_icon_size = 1562;

    public static final @DimenRes
    int mtrl_navigation_item_shape_horizontal_margin = 1563;

    public static final @DimenRes
    int mtrl_navigation_item_shape_vertical_margin = 1564;

    public static final @DimenRes
    int mtrl_progress_circular_inset = 1565;

    public static final @DimenRes
    int mtrl_progress_circular_inset_extra_small = 1566;

    public static final @DimenRes
    int mtrl_progress_circular_inset_medium = 1567;

    public static final @DimenRes
    int mtrl_progress_circular_inset_small = 1568;

    public static final @DimenRes
    int mtrl_progress_circular_radius = 1569;

    public static final @DimenRes
    int mtrl_progress_circular_size = 1570;

    public static final @DimenRes
    int mtrl_progress_circular_size_extra_small = 1571;

    public static final @DimenRes
    int mtrl_progress_circular_size_medium = 1572;

    public static final @DimenRes
    int mtrl_progress_circular_size_small = 1573;

    public static final @DimenRes
    int mtrl_progress_circular_track_thickness_extra_small = 1574;

    public static final @DimenRes
    int mtrl_progress_circular_track_thickness_medium = 1575;

    public static final @DimenRes
    int mtrl_progress_circular_track_thickness_small = 1576;

    public static final @DimenRes
    int mtrl_progress_indicator_full_rounded_corner_radius = 1577;

    public static final @DimenRes
    int mtrl_progress_track_thickness = 1578;

    public static final @DimenRes
    int mtrl_shape_corner_size_large_component = 1579;

    public static final @DimenRes
    int mtrl_shape_corner_size_medium_component = 1580;

    public static final @DimenRes
    int mtrl_shape_corner_size_small_component = 1581;

    public static final @DimenRes
    int mtrl_slider_halo_radius = 1582;

    public static final @DimenRes
    int mtrl_slider_label_padding = 1583;

    public static final @DimenRes
    int mtrl_slider_label_radius = 1584;

    public static final @DimenRes
    int mtrl_slider_label_square_side = 1585;

    public static final @DimenRes
    int mtrl_slider_thumb_elevation = 1586;

    public static final @DimenRes
    int mtrl_slider_thumb_radius = 1587;

    public static final @DimenRes
    int mtrl_slider_track_height = 1588;

    public static final @DimenRes
    int mtrl_slider_track_side_padding = 1589;

    public static final @DimenRes
    int mtrl_slider_track_top = 1590;

    public static final @DimenRes
    int mtrl_slider_widget_height = 1591;

    public static final @DimenRes
    int mtrl_snackbar_action_text_color_alpha = 1592;
  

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

  public static final class color {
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
}
