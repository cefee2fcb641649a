package com.ixrevan.sns.camera;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants and has no instances. Each field is static final with a literal value,
 * so Java copies the number into every class that reads it at compile time. A changed value
 * therefore reaches those classes only once they are recompiled. The same rule lets these names
 * serve as annotation arguments and switch case labels, where a non-constant field would not
 * compile.
 */
public final class R2 {
  /**
   * Values rise by exactly one per field in the order listed, from 4478 on the first field to 4738
   * on the last, with no gaps or repeats. Keep every value distinct: two fields with the same
   * number would make switch case labels on them clash at compile time.
   */
  public static final class styleable {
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
    @StyleableRes
    public static final int Layout_maxHeight = 4484;
    @StyleableRes
    public static final int Layout_maxWidth = 4485;
    @StyleableRes
    public static final int Layout_minHeight = 4486;
    @StyleableRes
    public static final int Layout_minWidth = 4487;
    /**
     * The LinearLayoutCompat_ fields take 4488 to 4496, nine values. The separate
     * LinearLayoutCompat_Layout_ set follows at 4497.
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
     * LinearLayoutCompat_Layout_ is its own group of four, 4497 to 4500. It is not part of the
     * LinearLayoutCompat_ group above, even though the names share a start.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4497;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4498;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4499;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 4500;
    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType = 4501;
    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 4502;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4503;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4504;
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 4505;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 4506;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 4507;
    /**
     * MaterialAlertDialog_ (4508 to 4511) and MaterialAlertDialogTheme_ (4512 to 4516) are two
     * groups, kept apart by the text before the attribute part of each name.
     */
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 4508;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 4509;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 4510;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 4511;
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
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 4517;
    /**
     * The MaterialButton_ group is the largest near here: 4518 to 4538, which is 4538 - 4518 + 1 =
     * 21 fields.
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
    @StyleableRes
    public static final int MaterialButton_strokeColor = 4537;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 4538;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 4539;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 4540;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 4541;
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
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 4574;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 4575;
    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 4576;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 4577;
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 4578;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 4579;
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
    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 4586;
    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 4587;
    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 4588;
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
     * MenuItem_ runs from 4595 to 4617, 23 fields. Its android_ attributes sit between the plain
     * ones rather than in a block of their own.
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
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 4648;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 4649;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 4650;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 4651;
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
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 4689;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 4690;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 4691;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4692;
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
     * Fields from here to 4729 use sns or snsFrame prefixes in their attribute names. They follow
     * the same one-step numbering as the rest: 4715 here up to 4729 at the SNSTitleTextView entry.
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
    @StyleableRes
    public static final int SNSRotationImageView_sns_RotationImageViewStyle = 4727;
    @StyleableRes
    public static final int SNSSubtitleTextView_sns_SNSSubtitleTextViewStyle = 4728;
    @StyleableRes
    public static final int SNSTitleTextView_sns_SNSTitleTextViewStyle = 4729;
    /**
     * Scale_ follows the SNS groups at 4730. Here groups whose names start with an upper-case run
     * come before those with lower-case letters at the same position.
     */
    @StyleableRes
    public static final int Scale_disappearedScale = 4730;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 4731;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4732;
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
    /**
     * SearchView_commitIcon at 4738 is the highest value, and the last field holds the largest
     * number.
     */
    @StyleableRes
    public static final int SearchView_commitIcon = 4738;
  }
}
