package com.ixrevan.sns.core;

import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as compile-time constants. Each field is static final and set from an
 * int literal, so javac copies the number into every class that reads it instead of loading the
 * field at run time. A changed number reaches a caller only after that caller is compiled again.
 * The class is final and declares no instance members, so it is used only through its nested
 * class.
 */
public final class R2 {
    public static final class styleable {
        /**
         * The run has no gaps, from 4458 here to 4718 at SearchView_goIcon, which is 4718 - 4458 +
         * 1 = 261 fields. No two fields share a number, so a field added in the middle would need
         * every later number moved up to keep the sequence unbroken.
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

        /**
         * This group comes after every other LinearLayoutCompat_ field because whole styleable
         * names are compared before attribute names. LinearLayoutCompat is a prefix of
         * LinearLayoutCompat_Layout, so it sorts first, and showDividers (4481) comes before
         * android_layout_gravity (4482). A plain sort of the full field names would put this group
         * first instead, because 'L' sorts before 's'.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4482;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4483;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4484;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4485;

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

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4493;

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4494;

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4495;

        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4496;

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

        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 4502;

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

        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4524;

        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4525;

        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4526;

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
         * The same grouping rule places MaterialCalendarItem after all MaterialCalendar_ fields,
         * starting at 4537 after yearTodayStyle at 4536. Comparing full field names would reverse
         * the two groups, because 'I' sorts before '_' in ASCII.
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

        /**
         * An attribute name used by more than one styleable gets a separate number under each one.
         * For example, rippleColor is 4519 under MaterialButton and 4553 here, so a value taken
         * from one styleable cannot stand in for the same-named attribute of another.
         */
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

        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 4559;

        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 4560;

        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 4561;

        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 4562;

        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 4563;

        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 4564;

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

        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 4571;

        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 4572;

        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 4573;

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

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4674;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4675;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4676;

        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4677;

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
         * RecycleListView comes before RecyclerView because uppercase 'L' sorts before lowercase
         * 'r'. The comparison is case-sensitive, not alphabetical.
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
         * The SNS-prefixed styleables come after RecyclerView and before Scale because uppercase
         * letters sort before lowercase ones: 'N' comes before 'c'. A styleable renamed so that
         * its case changes would therefore move within the sequence and shift the numbers of the
         * fields between its old and new positions.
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

        @StyleableRes
        public static final int Scale_disappearedScale = 4708;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4709;

        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4710;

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
    }
}
