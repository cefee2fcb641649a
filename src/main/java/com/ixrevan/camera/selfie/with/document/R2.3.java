package com.ixrevan.camera.selfie.with.document;

import androidx.annotation.StyleableRes;

/**
 * Holds resource IDs as static final int fields with literal values. That makes each one a
 * compile-time constant, so it can appear in annotation arguments and switch case labels. It also
 * means javac copies the value into every class that reads it, so after a value changes, every
 * caller must be recompiled or it keeps the old number.
 */
public final class R2 {
  /**
   * Each name is a styleable group and an attribute joined by an underscore. Values are unique and
   * increase by exactly one from 4751 to 5024, giving 274 entries in this range. Because they are
   * constants, two equal values used as case labels in one switch would be a compile error, so
   * keep them unique.
   */
  public static final class styleable {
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
    @StyleableRes
    public static final int SignInButton_buttonSize = 4783;
    @StyleableRes
    public static final int SignInButton_colorScheme = 4784;
    @StyleableRes
    public static final int SignInButton_scopeUris = 4785;
    /**
     * Within each group in this file, attributes from the platform android namespace come first.
     * Here they run from 4786 to 4790, and Slider's own attributes run from 4791 to 4807. A new
     * attribute added to a group shifts every value after it by one.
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
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 4808;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 4809;
    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 4810;
    /**
     * SnackbarLayout is a separate group from Snackbar, with values 4811 to 4818. These fields do
     * not hold the Snackbar_ values 4808 to 4810.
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
    @StyleableRes
    public static final int SnackbarLayout_elevation = 4817;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 4818;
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
     * State_ (4824 to 4825) is ordered before StateListDrawable_ (4826 to 4831) and
     * StateListDrawableItem_ (4832). The order follows the group name as a whole rather than the
     * raw field name. Do not reorder by plain character comparison.
     */
    @StyleableRes
    public static final int State_android_id = 4824;
    @StyleableRes
    public static final int State_constraints = 4825;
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
    /**
     * StateSet has only one attribute here, so it holds the single value 4833.
     */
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
    /**
     * TextAppearance has twelve android-namespace attributes (4878 to 4889), followed by four of
     * its own (4890 to 4893). TextAppearance_android_fontFamily and TextAppearance_fontFamily are
     * different attributes with different values.
     */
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
    /**
     * TextInputLayout is the largest group in this range. It spans 4895 to 4957, which is 63
     * entries. Three android-namespace attributes come first, then sixty of its own, in
     * alphabetical order.
     */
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
    /**
     * ThemeEnforcement_android_textAppearance (4958) and Tooltip_android_textAppearance (4996)
     * name the same platform attribute. They sit in different groups and so have different values,
     * and must not be swapped.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 4958;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 4959;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 4960;
    /**
     * Toolbar has two android-namespace attributes (4961 to 4962) and then its own attributes
     * (4963 to 4990). Toolbar_titleMargin and Toolbar_titleMargins are distinct entries, 4983 and
     * 4988.
     */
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
    /**
     * Every Transform attribute comes from the android namespace, running from 4998 to 5008. No
     * attribute of Transform's own appears in this group.
     */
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
    /**
     * Transition_android_id (5009) and State_android_id (4824) refer to the same platform
     * attribute under different groups. Each value is only meaningful inside its own group.
     */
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
    /**
     * Variant is the last group here and ends at 5024. Variant_constraints (5020) and
     * State_constraints (4825) are separate entries.
     */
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
  }
}
