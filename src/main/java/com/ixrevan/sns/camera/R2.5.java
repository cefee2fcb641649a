package com.ixrevan.sns.camera;

import androidx.annotation.StyleableRes;

/**
 * Holds only nested constant holders and is final, so it is never subclassed. Every field below is
 * a static final int with a literal initializer, which makes it a compile-time constant. The
 * compiler copies the number into each class that refers to it, so a changed value reaches those
 * classes only after they are recompiled.
 */
public final class R2 {

    public static final class styleable {

        /**
         * The run starts at 4739 with this field. Groups are ordered by the name before the first
         * underscore, and entries within a group by the rest of the name, both in plain
         * character-code order.
         */
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4739;
        @StyleableRes
        public static final int SearchView_goIcon = 4740;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4741;
        @StyleableRes
        public static final int SearchView_layout = 4742;
        @StyleableRes
        public static final int SearchView_queryBackground = 4743;
        @StyleableRes
        public static final int SearchView_queryHint = 4744;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4745;
        @StyleableRes
        public static final int SearchView_searchIcon = 4746;
        @StyleableRes
        public static final int SearchView_submitBackground = 4747;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4748;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4749;
        /**
         * ShapeAppearance sorts before ShapeableImageView because upper-case 'A' has a lower
         * character code than lower-case 'a'. The same ordering places this group at 4750 to 4759
         * and the next one from 4760.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4750;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4751;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4752;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4753;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4754;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4755;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4756;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4757;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4758;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4759;
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4760;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4761;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4762;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4763;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4764;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4765;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4766;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4767;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4768;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4769;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4770;
        @StyleableRes
        public static final int SignInButton_buttonSize = 4771;
        @StyleableRes
        public static final int SignInButton_colorScheme = 4772;
        @StyleableRes
        public static final int SignInButton_scopeUris = 4773;
        /**
         * Within a group, names carrying the android_ infix come before the others. Here
         * Slider_android_valueTo is 4778 and Slider_haloColor follows at 4779.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4774;
        @StyleableRes
        public static final int Slider_android_stepSize = 4775;
        @StyleableRes
        public static final int Slider_android_value = 4776;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4777;
        @StyleableRes
        public static final int Slider_android_valueTo = 4778;
        @StyleableRes
        public static final int Slider_haloColor = 4779;
        @StyleableRes
        public static final int Slider_haloRadius = 4780;
        @StyleableRes
        public static final int Slider_labelBehavior = 4781;
        @StyleableRes
        public static final int Slider_labelStyle = 4782;
        @StyleableRes
        public static final int Slider_thumbColor = 4783;
        @StyleableRes
        public static final int Slider_thumbElevation = 4784;
        @StyleableRes
        public static final int Slider_thumbRadius = 4785;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4786;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4787;
        @StyleableRes
        public static final int Slider_tickColor = 4788;
        @StyleableRes
        public static final int Slider_tickColorActive = 4789;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4790;
        @StyleableRes
        public static final int Slider_tickVisible = 4791;
        @StyleableRes
        public static final int Slider_trackColor = 4792;
        @StyleableRes
        public static final int Slider_trackColorActive = 4793;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4794;
        @StyleableRes
        public static final int Slider_trackHeight = 4795;
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4796;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4797;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4798;
        /**
         * SnackbarLayout follows Snackbar because a name that is a prefix of another sorts first.
         * Snackbar ends at 4798 and this group starts at 4799.
         */
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4799;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4800;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4801;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4802;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4803;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4804;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4805;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4806;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4807;
        @StyleableRes
        public static final int Spinner_android_entries = 4808;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4809;
        @StyleableRes
        public static final int Spinner_android_prompt = 4810;
        @StyleableRes
        public static final int Spinner_popupTheme = 4811;
        /**
         * State_android_id here and Transition_android_id (4997) share a suffix but are separate
         * constants with different values. The group name is part of the identity, so one cannot
         * stand in for the other.
         */
        @StyleableRes
        public static final int State_android_id = 4812;
        @StyleableRes
        public static final int State_constraints = 4813;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4814;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4815;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4816;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4817;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4818;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4819;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4820;
        @StyleableRes
        public static final int StateSet_defaultState = 4821;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4822;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4823;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4824;
        @StyleableRes
        public static final int SwitchCompat_showText = 4825;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4826;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4827;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4828;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4829;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4830;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4831;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4832;
        @StyleableRes
        public static final int SwitchCompat_track = 4833;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4834;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4835;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4836;
        @StyleableRes
        public static final int TabItem_android_icon = 4837;
        @StyleableRes
        public static final int TabItem_android_layout = 4838;
        @StyleableRes
        public static final int TabItem_android_text = 4839;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4840;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4841;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4842;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4843;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4844;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4845;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4846;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4847;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4848;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4849;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4850;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4851;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4852;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4853;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4854;
        @StyleableRes
        public static final int TabLayout_tabMode = 4855;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4856;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4857;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4858;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4859;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4860;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4861;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4862;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4863;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4864;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4865;
        /**
         * This group has both TextAppearance_android_fontFamily (4866) and
         * TextAppearance_fontFamily (4878). They are two distinct constants, one with the android_
         * infix and one without, and are not interchangeable.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4866;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4867;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4868;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4869;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4870;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4871;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4872;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4873;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4874;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4875;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4876;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4877;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4878;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4879;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4880;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4881;
        /**
         * This group has a single entry at 4882. TextInputLayout begins directly after it at 4883.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4882;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4883;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4884;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4885;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4886;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4887;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4888;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4889;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4890;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4891;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4892;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4893;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4894;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4895;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4896;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4897;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4898;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4899;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4900;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4901;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4902;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4903;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4904;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4905;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4906;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4907;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4908;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4909;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4910;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4911;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4912;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4913;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4914;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4915;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4916;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4917;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4918;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4919;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4920;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4921;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4922;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4923;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4924;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4925;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4926;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4927;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4928;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4929;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4930;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4931;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4932;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4933;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4934;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4935;
        /**
         * TextInputLayout_shapeAppearance (4936) and ShapeableImageView_shapeAppearance (4767)
         * share an attribute name but differ in value. Use the constant whose group matches the
         * view being read.
         */
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4936;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4937;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4938;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4939;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4940;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4941;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4942;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4943;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4944;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4945;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4946;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4947;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4948;
        @StyleableRes
        public static final int Toolbar_android_gravity = 4949;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4950;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4951;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4952;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4953;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4954;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4955;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4956;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4957;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4958;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4959;
        @StyleableRes
        public static final int Toolbar_logo = 4960;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4961;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4962;
        @StyleableRes
        public static final int Toolbar_menu = 4963;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4964;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4965;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4966;
        @StyleableRes
        public static final int Toolbar_subtitle = 4967;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4968;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4969;
        @StyleableRes
        public static final int Toolbar_title = 4970;
        @StyleableRes
        public static final int Toolbar_titleMargin = 4971;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4972;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4973;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4974;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4975;
        /**
         * Toolbar_titleMargins (4976) sorts after Toolbar_titleMarginTop (4975). The lower-case
         * 's' has a higher character code than the upper-case 'B', 'E', 'S' and 'T' of the other
         * titleMargin entries, so it is a separate, later constant from Toolbar_titleMargin
         * (4971).
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 4976;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4977;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4978;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 4979;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 4980;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 4981;
        @StyleableRes
        public static final int Tooltip_android_padding = 4982;
        @StyleableRes
        public static final int Tooltip_android_text = 4983;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 4984;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 4985;
        @StyleableRes
        public static final int Transform_android_elevation = 4986;
        @StyleableRes
        public static final int Transform_android_rotation = 4987;
        @StyleableRes
        public static final int Transform_android_rotationX = 4988;
        @StyleableRes
        public static final int Transform_android_rotationY = 4989;
        @StyleableRes
        public static final int Transform_android_scaleX = 4990;
        @StyleableRes
        public static final int Transform_android_scaleY = 4991;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 4992;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 4993;
        @StyleableRes
        public static final int Transform_android_translationX = 4994;
        @StyleableRes
        public static final int Transform_android_translationY = 4995;
        @StyleableRes
        public static final int Transform_android_translationZ = 4996;
        @StyleableRes
        public static final int Transition_android_id = 4997;
        @StyleableRes
        public static final int Transition_autoTransition = 4998;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 4999;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5000;
        @StyleableRes
        public static final int Transition_duration = 5001;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5002;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5003;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5004;
        @StyleableRes
        public static final int Transition_staggered = 5005;
        @StyleableRes
        public static final int Transition_transitionDisable = 5006;
        @StyleableRes
        public static final int Transition_transitionFlags = 5007;
        @StyleableRes
        public static final int Variant_constraints = 5008;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5009;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5010;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5011;
        /**
         * This is the last value in the run, 5012. Keeping the step of one, an entry sorted after
         * it would take 5013.
         */
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5012;
    }
}
