package com.ixrevan.sns.camera.video;

import androidx.annotation.StyleableRes;

/**
 * Holder for resource id constants, reached through the nested styleable class. It has no fields,
 * methods or constructors of its own. Every value is a compile-time constant, so Java inlines it
 * into each class that reads it. After any value here changes, those classes must be recompiled,
 * or they keep the old number.
 */
public final class R2 {

    /**
     * Each field is an int named Group_attribute, where the text before the first underscore names
     * the group. The fields are listed alphabetically by group and then by attribute. Values rise
     * by one per field through most of the list, so adding or removing an entry in the middle
     * shifts every later value.
     */
    public static final class styleable {

        @StyleableRes
        public static final int SearchView_queryBackground = 4770;

        @StyleableRes
        public static final int SearchView_queryHint = 4771;

        @StyleableRes
        public static final int SearchView_searchHintIcon = 4772;

        @StyleableRes
        public static final int SearchView_searchIcon = 4773;

        @StyleableRes
        public static final int SearchView_submitBackground = 4774;

        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4775;

        @StyleableRes
        public static final int SearchView_voiceIcon = 4776;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4777;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4778;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4779;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4780;

        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4781;

        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4782;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4783;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4784;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4785;

        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4786;

        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4787;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4788;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4789;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4790;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4791;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4792;

        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4793;

        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4794;

        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4795;

        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4796;

        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4797;

        @StyleableRes
        public static final int SignInButton_buttonSize = 4798;

        @StyleableRes
        public static final int SignInButton_colorScheme = 4799;

        @StyleableRes
        public static final int SignInButton_scopeUris = 4800;

        /**
         * An "android_" after the group name marks an attribute from the platform's android
         * namespace. The entries without it, such as Slider_haloColor, come from other namespaces.
         * Both kinds share one numbering sequence.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4801;

        @StyleableRes
        public static final int Slider_android_stepSize = 4802;

        @StyleableRes
        public static final int Slider_android_value = 4803;

        @StyleableRes
        public static final int Slider_android_valueFrom = 4804;

        @StyleableRes
        public static final int Slider_android_valueTo = 4805;

        @StyleableRes
        public static final int Slider_haloColor = 4806;

        @StyleableRes
        public static final int Slider_haloRadius = 4807;

        @StyleableRes
        public static final int Slider_labelBehavior = 4808;

        @StyleableRes
        public static final int Slider_labelStyle = 4809;

        @StyleableRes
        public static final int Slider_thumbColor = 4810;

        @StyleableRes
        public static final int Slider_thumbElevation = 4811;

        @StyleableRes
        public static final int Slider_thumbRadius = 4812;

        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4813;

        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4814;

        @StyleableRes
        public static final int Slider_tickColor = 4815;

        @StyleableRes
        public static final int Slider_tickColorActive = 4816;

        @StyleableRes
        public static final int Slider_tickColorInactive = 4817;

        @StyleableRes
        public static final int Slider_tickVisible = 4818;

        @StyleableRes
        public static final int Slider_trackColor = 4819;

        @StyleableRes
        public static final int Slider_trackColorActive = 4820;

        @StyleableRes
        public static final int Slider_trackColorInactive = 4821;

        @StyleableRes
        public static final int Slider_trackHeight = 4822;

        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4823;

        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4824;

        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4825;

        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4826;

        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4827;

        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4828;

        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4829;

        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4830;

        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4831;

        @StyleableRes
        public static final int SnackbarLayout_elevation = 4832;

        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4833;

        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4834;

        @StyleableRes
        public static final int Spinner_android_entries = 4835;

        @StyleableRes
        public static final int Spinner_android_popupBackground = 4836;

        @StyleableRes
        public static final int Spinner_android_prompt = 4837;

        @StyleableRes
        public static final int Spinner_popupTheme = 4838;

        /**
         * State and StateSet are separate groups despite the shared prefix. The text before the
         * first underscore is the whole group name, so State_android_id belongs to State, not to
         * StateSet.
         */
        @StyleableRes
        public static final int State_android_id = 4839;

        @StyleableRes
        public static final int State_constraints = 4840;

        /**
         * StateListDrawable and StateListDrawableItem are likewise separate groups. Each of the
         * two has its own entries.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4841;

        @StyleableRes
        public static final int StateListDrawable_android_dither = 4842;

        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4843;

        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4844;

        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4845;

        @StyleableRes
        public static final int StateListDrawable_android_visible = 4846;

        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4847;

        @StyleableRes
        public static final int StateSet_defaultState = 4848;

        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4849;

        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4850;

        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4851;

        @StyleableRes
        public static final int SwitchCompat_showText = 4852;

        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4853;

        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4854;

        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4855;

        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4856;

        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4857;

        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4858;

        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4859;

        @StyleableRes
        public static final int SwitchCompat_track = 4860;

        @StyleableRes
        public static final int SwitchCompat_trackTint = 4861;

        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4862;

        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4863;

        @StyleableRes
        public static final int TabItem_android_icon = 4864;

        @StyleableRes
        public static final int TabItem_android_layout = 4865;

        @StyleableRes
        public static final int TabItem_android_text = 4866;

        @StyleableRes
        public static final int TabLayout_tabBackground = 4867;

        @StyleableRes
        public static final int TabLayout_tabContentStart = 4868;

        @StyleableRes
        public static final int TabLayout_tabGravity = 4869;

        @StyleableRes
        public static final int TabLayout_tabIconTint = 4870;

        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4871;

        @StyleableRes
        public static final int TabLayout_tabIndicator = 4872;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4873;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4874;

        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4875;

        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4876;

        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4877;

        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4878;

        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4879;

        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4880;

        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4881;

        @StyleableRes
        public static final int TabLayout_tabMode = 4882;

        @StyleableRes
        public static final int TabLayout_tabPadding = 4883;

        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4884;

        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4885;

        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4886;

        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4887;

        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4888;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4889;

        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4890;

        @StyleableRes
        public static final int TabLayout_tabTextColor = 4891;

        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4892;

        /**
         * TextAppearance holds both an android_fontFamily and a plain fontFamily entry. They are
         * distinct constants with distinct values, one per namespace, so code must pick the one
         * matching the attribute it reads.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4893;

        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4894;

        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4895;

        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4896;

        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4897;

        @StyleableRes
        public static final int TextAppearance_android_textColor = 4898;

        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4899;

        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4900;

        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4901;

        @StyleableRes
        public static final int TextAppearance_android_textSize = 4902;

        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4903;

        @StyleableRes
        public static final int TextAppearance_android_typeface = 4904;

        @StyleableRes
        public static final int TextAppearance_fontFamily = 4905;

        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4906;

        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4907;

        @StyleableRes
        public static final int TextAppearance_textLocale = 4908;

        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4909;

        /**
         * TextInputLayout is the largest group here, running from 4910 to 4972. Its platform
         * entries (android_enabled, android_hint, android_textColorHint) sort ahead of the rest
         * because of the "android_" prefix.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4910;

        @StyleableRes
        public static final int TextInputLayout_android_hint = 4911;

        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4912;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4913;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4914;

        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4915;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4916;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4917;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4918;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4919;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4920;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4921;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4922;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4923;

        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4924;

        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4925;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4926;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4927;

        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4928;

        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4929;

        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4930;

        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4931;

        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4932;

        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4933;

        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4934;

        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4935;

        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4936;

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4937;

        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4938;

        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4939;

        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4940;

        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4941;

        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4942;

        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4943;

        @StyleableRes
        public static final int TextInputLayout_helperText = 4944;

        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4945;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4946;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4947;

        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4948;

        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4949;

        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4950;

        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4951;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4952;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4953;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4954;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4955;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4956;

        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4957;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4958;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4959;

        @StyleableRes
        public static final int TextInputLayout_prefixText = 4960;

        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4961;

        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4962;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4963;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4964;

        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4965;

        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4966;

        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4967;

        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4968;

        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4969;

        @StyleableRes
        public static final int TextInputLayout_suffixText = 4970;

        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4971;

        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4972;

        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4973;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4974;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4975;

        @StyleableRes
        public static final int Toolbar_android_gravity = 4976;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 4977;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 4978;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4979;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 4980;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4981;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4982;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4983;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4984;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4985;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4986;

        @StyleableRes
        public static final int Toolbar_logo = 4987;

        @StyleableRes
        public static final int Toolbar_logoDescription = 4988;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4989;

        @StyleableRes
        public static final int Toolbar_menu = 4990;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4991;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 4992;

        @StyleableRes
        public static final int Toolbar_popupTheme = 4993;

        @StyleableRes
        public static final int Toolbar_subtitle = 4994;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4995;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4996;

        @StyleableRes
        public static final int Toolbar_title = 4997;

        @StyleableRes
        public static final int Toolbar_titleMargin = 4998;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4999;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5000;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5001;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5002;

        /**
         * Toolbar_titleMargins sorts after the four single-side titleMargin entries and is a
         * separate constant from each of them.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 5003;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5004;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 5005;

        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5006;

        @StyleableRes
        public static final int Tooltip_android_minHeight = 5007;

        @StyleableRes
        public static final int Tooltip_android_minWidth = 5008;

        @StyleableRes
        public static final int Tooltip_android_padding = 5009;

        @StyleableRes
        public static final int Tooltip_android_text = 5010;

        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5011;

        @StyleableRes
        public static final int Tooltip_backgroundTint = 5012;

        @StyleableRes
        public static final int Transform_android_elevation = 5013;

        @StyleableRes
        public static final int Transform_android_rotation = 5014;

        @StyleableRes
        public static final int Transform_android_rotationX = 5015;

        @StyleableRes
        public static final int Transform_android_rotationY = 5016;

        @StyleableRes
        public static final int Transform_android_scaleX = 5017;

        @StyleableRes
        public static final int Transform_android_scaleY = 5018;

        @StyleableRes
        public static final int Transform_android_transformPivotX = 5019;

        @StyleableRes
        public static final int Transform_android_transformPivotY = 5020;

        @StyleableRes
        public static final int Transform_android_translationX = 5021;

        @StyleableRes
        public static final int Transform_android_translationY = 5022;

        @StyleableRes
        public static final int Transform_android_translationZ = 5023;

        /**
         * Transition_android_id and State_android_id share an attribute name but have different
         * values (5024 and 4840). Only the full field name identifies the constant.
         */
        @StyleableRes
        public static final int Transition_android_id = 5024;

        @StyleableRes
        public static final int Transition_autoTransition = 5025;

        @StyleableRes
        public static final int Transition_constraintSetEnd = 5026;

        @StyleableRes
        public static final int Transition_constraintSetStart = 5027;

        @StyleableRes
        public static final int Transition_duration = 5028;

        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5029;

        @StyleableRes
        public static final int Transition_motionInterpolator = 5030;

        @StyleableRes
        public static final int Transition_pathMotionArc = 5031;

        @StyleableRes
        public static final int Transition_staggered = 5032;

        @StyleableRes
        public static final int Transition_transitionDisable = 5033;

        @StyleableRes
        public static final int Transition_transitionFlags = 5034;

        /**
         * The Variant entries end at 5039, and the next value used is 5045. Numbering is
         * consecutive only within runs, so code must not compute one constant from another by
         * adding an offset.
         */
        @StyleableRes
        public static final int Variant_constraints = 5035;

        @StyleableRes
        public static final int Variant_region_heightLessThan = 5036;

        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5037;

        @StyleableRes
        public static final int Variant_region_widthLessThan = 5038;

        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5039;

        /**
         * After the jump, values again rise by one per field up to the last entry.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5045;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5046;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5047;

        @StyleableRes
        public static final int ViewPager2_android_orientation = 5048;

        /**
         * This is the highest value in the class.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5049;
    }
}
