package com.ixrevan.camera.selfie.with.document;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants for styleable attribute entries, one per group and attribute pair, named
 * Group_attribute. Every field is static final and set from a literal, so each is a compile-time
 * constant. That lets a value be used where Java demands a constant expression, such as a switch
 * case label or an annotation argument. Such constants are copied into the calling code when that
 * code is compiled. Changing a number here therefore does not reach already-compiled users until
 * they are rebuilt.
 */
public final class R2 {
    /**
     * In this class the values form one unbroken run from 4490 to 4750 with no gaps or repeats.
     * Each name maps to exactly one number, so two constants can never be confused by value. A new
     * entry needs a number not already used here. Reusing one would make two attributes
     * indistinguishable to any code that compares or switches on these ints.
     */
    public static final class styleable {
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
        @StyleableRes
        public static final int Layout_maxHeight = 4496;
        @StyleableRes
        public static final int Layout_maxWidth = 4497;
        @StyleableRes
        public static final int Layout_minHeight = 4498;
        @StyleableRes
        public static final int Layout_minWidth = 4499;
        /**
         * Entries written Group_android_attr name an attribute from the platform's android
         * namespace. Entries without that infix, such as LinearLayoutCompat_divider, name
         * attributes declared outside the platform namespace. Both kinds are plain ints here and
         * are told apart only by name.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4500;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4501;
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
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4510;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4511;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4512;
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 4513;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 4514;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4515;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4516;
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 4517;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 4518;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 4519;
        /**
         * The MaterialAlertDialogTheme entries carry 4524 to 4528 but are listed before the
         * MaterialAlertDialog entries, which carry 4520 to 4523. Source order does not follow
         * numeric order, so neither a field's position nor its neighbour can be used to work out
         * its value.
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
         * These four values, 4520 to 4523, sit numerically before the MaterialAlertDialogTheme
         * block listed above them. Read each value from its own line instead of counting from
         * nearby fields.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4520;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4521;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4522;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4523;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 4529;
        @StyleableRes
        public static final int MaterialButton_android_background = 4530;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 4531;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4532;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4533;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4534;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4535;
        /**
         * MaterialButton_backgroundTint and MaterialButton_android_background are separate
         * constants, 4536 and 4530. Attributes from different namespaces within one group never
         * share a value.
         */
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 4536;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 4537;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 4538;
        @StyleableRes
        public static final int MaterialButton_elevation = 4539;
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
        /**
         * The same attribute name appears in several groups, for example rippleColor under
         * MaterialButton (4546) and under MaterialCardView (4580). Each constant belongs to its
         * group only, so the value from one group must not be used to look up the same attribute
         * in another.
         */
        @StyleableRes
        public static final int MaterialButton_rippleColor = 4546;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 4547;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 4548;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 4549;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 4550;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4551;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4552;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4553;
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
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 4592;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 4593;
        /**
         * MaterialTextAppearance has both android_lineHeight (4593) and lineHeight (4594). They
         * are distinct entries, one in the platform namespace and one outside it, so the two names
         * are not interchangeable.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 4594;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 4595;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 4596;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 4597;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 4598;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 4599;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 4600;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 4601;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 4602;
        @StyleableRes
        public static final int MenuGroup_android_id = 4603;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 4604;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4605;
        @StyleableRes
        public static final int MenuGroup_android_visible = 4606;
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
         * The Motion entries, 4645 to 4650, are listed ahead of the MockView entries, 4639 to
         * 4644, even though their numbers are higher. The run stays contiguous across both groups
         * once sorted by value.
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
         * MockView takes 4639 to 4644, filling the gap between MenuView_subMenuArrow (4638) and
         * Motion_animate_relativeTo (4645).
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
        @StyleableRes
        public static final int MotionHelper_onHide = 4651;
        @StyleableRes
        public static final int MotionHelper_onShow = 4652;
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
        @StyleableRes
        public static final int MotionScene_defaultDuration = 4659;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 4660;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 4661;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 4662;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 4663;
        @StyleableRes
        public static final int NavigationView_android_background = 4664;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 4665;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 4666;
        @StyleableRes
        public static final int NavigationView_elevation = 4667;
        @StyleableRes
        public static final int NavigationView_headerLayout = 4668;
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
        @StyleableRes
        public static final int NavigationView_menu = 4684;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 4685;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 4686;
        /**
         * OnClick_targetId and OnSwipe_touchAnchorId are style entries numbered like the others.
         * They are not view ids themselves. Whatever id an attribute holds is a separate value
         * from these constants.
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
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4701;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4702;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4703;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4704;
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
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 4710;
        @StyleableRes
        public static final int RangeSlider_minSeparation = 4711;
        @StyleableRes
        public static final int RangeSlider_values = 4712;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4713;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4714;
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
         * The SNS-prefixed groups, 4727 to 4741, follow the same rules as the rest. Each group and
         * attribute pair has its own unique value inside the same contiguous run, and no separate
         * numbering range is set aside for them.
         */
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldEditStyle = 4727;
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldLabelStyle = 4728;
        @StyleableRes
        public static final int SNSApplicantDataFieldView_sns_applicantDataFieldViewStyle = 4729;
        @StyleableRes
        public static final int SNSAutoCompleteTextView_sns_SNSAutoCompleteTextViewStyle = 4730;
        @StyleableRes
        public static final int SNSBodyTextView_sns_SNSBodyTextViewStyle = 4731;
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
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 4744 but is listed before Scale
         * (4742) and ScrimInsetsFrameLayout (4743). This is another place where listing order and
         * numeric order differ.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4744;
        /**
         * Scale_disappearedScale (4742) and ScrimInsetsFrameLayout_insetForeground (4743) fill the
         * values between SNSTitleTextView (4741) and ScrollingViewBehavior (4744).
         */
        @StyleableRes
        public static final int Scale_disappearedScale = 4742;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4743;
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
        /**
         * SearchView_commitIcon (4750) is the highest value in this class. A constant added after
         * it with the next free number keeps the run without gaps.
         */
        @StyleableRes
        public static final int SearchView_commitIcon = 4750;
    }
}
