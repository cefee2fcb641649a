package com.ixrevan.sns.camera.photo;

import androidx.annotation.StyleableRes;

/**
 * Holds styleable attribute identifiers as static final int fields, so each value is a
 * compile-time constant. That lets the fields appear where Java requires constants, such as
 * annotation arguments and switch case labels, which plain non-final int fields cannot do. Code
 * that only needs the values at run time gains nothing from reading them here.
 */
public final class R2 {
    /**
     * Every field in this class is a static constant, so nothing here carries per-instance state.
     * The values form one unbroken run from 4761 to 5034, and each value is used exactly once. A
     * value added or changed here must stay unique within that run, or two attributes would become
     * indistinguishable to any switch or lookup keyed on them.
     */
    public static final class styleable {
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4761;
        @StyleableRes
        public static final int SearchView_goIcon = 4762;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4763;
        @StyleableRes
        public static final int SearchView_layout = 4764;
        @StyleableRes
        public static final int SearchView_queryBackground = 4765;
        @StyleableRes
        public static final int SearchView_queryHint = 4766;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4767;
        @StyleableRes
        public static final int SearchView_searchIcon = 4768;
        @StyleableRes
        public static final int SearchView_submitBackground = 4769;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4770;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4771;

        /**
         * Numbering resumes at 4782 only because the ShapeAppearance block further down already
         * takes 4772 to 4781. Reading the fields top to bottom therefore shows a jump of eleven
         * after 4771, yet no value is skipped.
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4782;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4783;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4784;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4785;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4786;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4787;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4788;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4789;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4790;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4791;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4792;
        @StyleableRes
        public static final int SignInButton_buttonSize = 4793;
        @StyleableRes
        public static final int SignInButton_colorScheme = 4794;
        @StyleableRes
        public static final int SignInButton_scopeUris = 4795;
        /**
         * The "android_" part of a name marks an attribute from the platform's android namespace,
         * as opposed to one declared by a library. Those names sort first within their group
         * because "android_" comes before the other attribute names alphabetically. Here,
         * android_enabled through android_valueTo take 4796 to 4800, and haloColor follows at
         * 4801.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4796;
        @StyleableRes
        public static final int Slider_android_stepSize = 4797;
        @StyleableRes
        public static final int Slider_android_value = 4798;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4799;
        @StyleableRes
        public static final int Slider_android_valueTo = 4800;
        @StyleableRes
        public static final int Slider_haloColor = 4801;
        @StyleableRes
        public static final int Slider_haloRadius = 4802;
        @StyleableRes
        public static final int Slider_labelBehavior = 4803;
        @StyleableRes
        public static final int Slider_labelStyle = 4804;
        @StyleableRes
        public static final int Slider_thumbColor = 4805;
        @StyleableRes
        public static final int Slider_thumbElevation = 4806;
        @StyleableRes
        public static final int Slider_thumbRadius = 4807;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4808;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4809;
        @StyleableRes
        public static final int Slider_tickColor = 4810;
        @StyleableRes
        public static final int Slider_tickColorActive = 4811;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4812;
        @StyleableRes
        public static final int Slider_tickVisible = 4813;
        @StyleableRes
        public static final int Slider_trackColor = 4814;
        @StyleableRes
        public static final int Slider_trackColorActive = 4815;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4816;
        @StyleableRes
        public static final int Slider_trackHeight = 4817;
        /**
         * Snackbar and SnackbarLayout are separate groups, even though one name starts with the
         * other. The shorter name sorts first, so Snackbar takes 4818 to 4820 and SnackbarLayout
         * continues from 4821.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4818;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4819;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4820;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4821;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4822;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4823;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4824;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4825;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4826;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4827;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4828;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4829;
        @StyleableRes
        public static final int Spinner_android_entries = 4830;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4831;
        @StyleableRes
        public static final int Spinner_android_prompt = 4832;
        @StyleableRes
        public static final int Spinner_popupTheme = 4833;
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet are four separate groups,
         * ordered by their full names. This is why State_constraints at 4835 is followed directly
         * by StateListDrawable_android_constantSize at 4836.
         */
        @StyleableRes
        public static final int State_android_id = 4834;
        @StyleableRes
        public static final int State_constraints = 4835;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4836;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4837;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4838;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4839;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4840;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4841;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4842;
        @StyleableRes
        public static final int StateSet_defaultState = 4843;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4844;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4845;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4846;
        @StyleableRes
        public static final int SwitchCompat_showText = 4847;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4848;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4849;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4850;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4851;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4852;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4853;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4854;
        @StyleableRes
        public static final int SwitchCompat_track = 4855;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4856;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4857;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4858;
        @StyleableRes
        public static final int TabItem_android_icon = 4859;
        @StyleableRes
        public static final int TabItem_android_layout = 4860;
        @StyleableRes
        public static final int TabItem_android_text = 4861;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4862;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4863;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4864;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4865;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4866;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4867;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4868;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4869;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4870;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4871;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4872;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4873;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4874;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4875;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4876;
        @StyleableRes
        public static final int TabLayout_tabMode = 4877;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4878;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4879;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4880;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4881;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4882;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4883;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4884;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4885;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4886;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4887;
        /**
         * The android_fontFamily entry here and the fontFamily entry at 4900 are separate
         * attributes with separate values, 4888 and 4900. One comes from the platform namespace
         * and one does not, so one cannot be substituted for the other.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4888;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4889;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4890;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4891;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4892;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4893;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4894;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4895;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4896;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4897;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4898;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4899;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4900;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4901;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4902;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4903;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4904;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4905;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4906;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4907;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4908;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4909;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4910;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4911;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4912;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4913;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4914;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4915;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4916;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4917;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4918;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4919;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4920;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4921;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4922;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4923;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4924;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4925;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4926;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4927;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4928;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4929;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4930;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4931;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4932;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4933;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4934;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4935;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4936;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4937;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4938;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4939;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4940;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4941;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4942;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4943;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4944;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4945;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4946;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4947;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4948;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4949;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4950;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4951;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4952;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4953;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4954;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4955;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4956;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4957;
        /**
         * TextInputLayout has its own shapeAppearance and shapeAppearanceOverlay values, 4958 and
         * 4959, which are different from ShapeableImageView's 4789 and 4790. Attributes that share
         * a name across groups never share a value here.
         */
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4958;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4959;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4960;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4961;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4962;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4963;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4964;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4965;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4966;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4967;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4968;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4969;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4970;
        @StyleableRes
        public static final int Toolbar_android_gravity = 4971;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4972;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4973;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4974;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4975;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4976;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4977;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4978;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4979;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4980;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4981;
        @StyleableRes
        public static final int Toolbar_logo = 4982;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4983;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4984;
        @StyleableRes
        public static final int Toolbar_menu = 4985;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4986;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4987;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4988;
        @StyleableRes
        public static final int Toolbar_subtitle = 4989;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4990;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4991;
        @StyleableRes
        public static final int Toolbar_title = 4992;
        /**
         * Ordering is by full name, not by meaning. titleMargin is 4993, its Bottom, End, Start
         * and Top variants follow as 4994 to 4997, and titleMargins comes after all of them at
         * 4998, because lowercase 's' sorts after the uppercase letters that start the other
         * suffixes.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 4993;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4994;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4995;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4996;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4997;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4998;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4999;
        /**
         * Toolbar_titleTextColor lands on 5000 only because of its position in the name order. The
         * round number has no special meaning, and Tooltip simply continues from 5001.
         */
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5000;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5001;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 5002;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 5003;
        @StyleableRes
        public static final int Tooltip_android_padding = 5004;
        @StyleableRes
        public static final int Tooltip_android_text = 5005;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5006;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 5007;

        /**
         * Transform comes before Transition because 'f' sorts before 'i'. That is why Transform
         * holds 5008 to 5018 and Transition follows from 5019.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 5008;
        @StyleableRes
        public static final int Transform_android_rotation = 5009;
        @StyleableRes
        public static final int Transform_android_rotationX = 5010;
        @StyleableRes
        public static final int Transform_android_rotationY = 5011;
        @StyleableRes
        public static final int Transform_android_scaleX = 5012;
        @StyleableRes
        public static final int Transform_android_scaleY = 5013;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 5014;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 5015;
        @StyleableRes
        public static final int Transform_android_translationX = 5016;
        @StyleableRes
        public static final int Transform_android_translationY = 5017;
        @StyleableRes
        public static final int Transform_android_translationZ = 5018;
        @StyleableRes
        public static final int Transition_android_id = 5019;
        @StyleableRes
        public static final int Transition_autoTransition = 5020;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5021;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5022;
        @StyleableRes
        public static final int Transition_duration = 5023;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5024;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5025;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5026;
        @StyleableRes
        public static final int Transition_staggered = 5027;
        @StyleableRes
        public static final int Transition_transitionDisable = 5028;
        @StyleableRes
        public static final int Transition_transitionFlags = 5029;

        /**
         * Variant is the last group by name, and Variant_region_widthMoreThan at 5034 is the
         * highest value in the class. A field added after it in name order would take the next
         * value, 5035, without shifting any existing value.
         */
        @StyleableRes
        public static final int Variant_constraints = 5030;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5031;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5032;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5033;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5034;

        /**
         * This group sits last in the source, but its values, 4772 to 4781, fall between
         * SearchView, which ends at 4771, and ShapeableImageView, which starts at 4782. Values
         * follow the full field names in character order, and "ShapeAppearance" sorts before
         * "ShapeableImageView" because uppercase 'A' comes before lowercase 'a'. Where a field is
         * written in the file has no bearing on its value, so moving declarations is free, but
         * renumbering is not.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4772;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4773;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4774;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4775;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4776;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4777;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4778;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4779;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4780;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4781;
    }
}
