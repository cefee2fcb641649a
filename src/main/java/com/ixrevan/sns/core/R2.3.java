package com.ixrevan.sns.core;

import androidx.annotation.StyleableRes;

/**
 * This class holds only the nested constants class and no state. Every name in it is read as a
 * constant, and nothing here assigns to those names later.
 */
public final class R2 {

    /**
     * Names follow the pattern Owner_attribute and are listed in alphabetical order. Each value is
     * one more than the one before it, starting at 4719. Inserting an entry in the middle while
     * keeping that sequence would renumber every entry after it, and every class that refers to
     * the renumbered constants would have to be recompiled.
     */
    public static final class styleable {

        /**
         * Every field here is a static final int set from a literal, so it is a compile-time
         * constant. Java copies the number into each class that uses it, including annotation
         * arguments and switch case labels. Changing a value here has no effect on callers that
         * were already compiled until they are rebuilt.
         */
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4719;
        /**
         * No two fields share a value. A switch that uses two of these as case labels compiles
         * only while their values stay different, so a duplicate number here would break that
         * caller at compile time.
         */
        @StyleableRes
        public static final int SearchView_layout = 4720;
        @StyleableRes
        public static final int SearchView_queryBackground = 4721;
        @StyleableRes
        public static final int SearchView_queryHint = 4722;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4723;
        @StyleableRes
        public static final int SearchView_searchIcon = 4724;
        @StyleableRes
        public static final int SearchView_submitBackground = 4725;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4726;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4727;
        /**
         * The four cornerFamily entries (one per corner) and the five cornerSize entries (one
         * shared, plus one per corner) sit next to each other. Their values follow the
         * alphabetical order of the names, not the position of the corners.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4728;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4729;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4730;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4731;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4732;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4733;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4734;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4735;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4736;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4737;
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 4738;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 4739;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 4740;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 4741;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 4742;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 4743;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 4744;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4745;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4746;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4747;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4748;
        @StyleableRes
        public static final int SignInButton_buttonSize = 4749;
        @StyleableRes
        public static final int SignInButton_colorScheme = 4750;
        @StyleableRes
        public static final int SignInButton_scopeUris = 4751;
        /**
         * Slider entries whose names contain android_ come first. They sort ahead of the
         * lowercase-named ones, which is why Slider_android_valueTo (4756) comes before
         * Slider_haloColor (4757).
         */
        @StyleableRes
        public static final int Slider_android_enabled = 4752;
        @StyleableRes
        public static final int Slider_android_stepSize = 4753;
        @StyleableRes
        public static final int Slider_android_value = 4754;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4755;
        @StyleableRes
        public static final int Slider_android_valueTo = 4756;
        @StyleableRes
        public static final int Slider_haloColor = 4757;
        @StyleableRes
        public static final int Slider_haloRadius = 4758;
        @StyleableRes
        public static final int Slider_labelBehavior = 4759;
        @StyleableRes
        public static final int Slider_labelStyle = 4760;
        @StyleableRes
        public static final int Slider_thumbColor = 4761;
        @StyleableRes
        public static final int Slider_thumbElevation = 4762;
        @StyleableRes
        public static final int Slider_thumbRadius = 4763;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 4764;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 4765;
        @StyleableRes
        public static final int Slider_tickColor = 4766;
        @StyleableRes
        public static final int Slider_tickColorActive = 4767;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4768;
        @StyleableRes
        public static final int Slider_tickVisible = 4769;
        @StyleableRes
        public static final int Slider_trackColor = 4770;
        @StyleableRes
        public static final int Slider_trackColorActive = 4771;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4772;
        @StyleableRes
        public static final int Slider_trackHeight = 4773;
        /**
         * Snackbar and SnackbarLayout are separate groups with separate numbers. A lookup written
         * for one group's constant cannot stand in for the other's.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4774;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4775;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4776;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4777;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4778;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4779;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4780;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4781;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4782;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4783;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4784;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4785;
        @StyleableRes
        public static final int Spinner_android_entries = 4786;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4787;
        @StyleableRes
        public static final int Spinner_android_prompt = 4788;
        @StyleableRes
        public static final int Spinner_popupTheme = 4789;
        @StyleableRes
        public static final int State_android_id = 4790;
        @StyleableRes
        public static final int State_constraints = 4791;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4792;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4793;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4794;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4795;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4796;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4797;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4798;
        @StyleableRes
        public static final int StateSet_defaultState = 4799;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4800;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4801;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4802;
        @StyleableRes
        public static final int SwitchCompat_showText = 4803;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4804;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4805;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4806;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4807;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4808;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4809;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4810;
        @StyleableRes
        public static final int SwitchCompat_track = 4811;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4812;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4813;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4814;
        @StyleableRes
        public static final int TabItem_android_icon = 4815;
        @StyleableRes
        public static final int TabItem_android_layout = 4816;
        @StyleableRes
        public static final int TabItem_android_text = 4817;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4818;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4819;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4820;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4821;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4822;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4823;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4824;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 4825;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4826;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4827;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4828;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4829;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4830;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4831;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4832;
        @StyleableRes
        public static final int TabLayout_tabMode = 4833;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4834;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4835;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4836;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4837;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4838;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4839;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4840;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4841;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4842;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4843;
        /**
         * TextAppearance has both TextAppearance_android_fontFamily (4844) and
         * TextAppearance_fontFamily (4856). They are two different constants with two different
         * values, so the prefix has to be kept when referring to either one.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4844;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4845;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4846;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4847;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4848;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4849;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4850;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4851;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 4852;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4853;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4854;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4855;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4856;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 4857;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4858;
        @StyleableRes
        public static final int TextAppearance_textLocale = 4859;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4860;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 4861;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4862;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4863;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4864;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4865;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4866;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4867;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4868;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4869;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4870;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4871;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 4872;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4873;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 4874;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4875;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4876;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4877;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 4878;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4879;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 4880;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 4881;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 4882;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 4883;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 4884;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 4885;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 4886;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 4887;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4888;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 4889;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 4890;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 4891;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4892;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 4893;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 4894;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4895;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4896;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4897;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 4898;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4899;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4900;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4901;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 4902;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4903;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4904;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4905;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4906;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4907;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 4908;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 4909;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 4910;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 4911;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 4912;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 4913;
        /**
         * TextInputLayout_shapeAppearance (4914) and ShapeableImageView_shapeAppearance (4745)
         * share the part after the underscore but have different values. Each constant applies
         * only to its own group.
         */
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 4914;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 4915;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 4916;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 4917;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 4918;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 4919;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 4920;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 4921;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 4922;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 4923;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4924;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4925;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4926;
        @StyleableRes
        public static final int Toolbar_android_gravity = 4927;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4928;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4929;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4930;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4931;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4932;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4933;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4934;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4935;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4936;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4937;
        @StyleableRes
        public static final int Toolbar_logo = 4938;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4939;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4940;
        @StyleableRes
        public static final int Toolbar_menu = 4941;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4942;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4943;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4944;
        @StyleableRes
        public static final int Toolbar_subtitle = 4945;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4946;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4947;
        @StyleableRes
        public static final int Toolbar_title = 4948;
        @StyleableRes
        public static final int Toolbar_titleMargin = 4949;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4950;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4951;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4952;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4953;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4954;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4955;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4956;
        /**
         * Tooltip_android_layout_margin keeps an underscore inside the attribute part. The group
         * name is only the text before the first underscore, and the rest stays as written.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 4957;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 4958;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 4959;
        @StyleableRes
        public static final int Tooltip_android_padding = 4960;
        @StyleableRes
        public static final int Tooltip_android_text = 4961;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 4962;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 4963;
        @StyleableRes
        public static final int Transform_android_elevation = 4964;
        @StyleableRes
        public static final int Transform_android_rotation = 4965;
        @StyleableRes
        public static final int Transform_android_rotationX = 4966;
        @StyleableRes
        public static final int Transform_android_rotationY = 4967;
        @StyleableRes
        public static final int Transform_android_scaleX = 4968;
        @StyleableRes
        public static final int Transform_android_scaleY = 4969;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 4970;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 4971;
        @StyleableRes
        public static final int Transform_android_translationX = 4972;
        @StyleableRes
        public static final int Transform_android_translationY = 4973;
        @StyleableRes
        public static final int Transform_android_translationZ = 4974;
        @StyleableRes
        public static final int Transition_android_id = 4975;
        @StyleableRes
        public static final int Transition_autoTransition = 4976;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 4977;
        @StyleableRes
        public static final int Transition_constraintSetStart = 4978;
        @StyleableRes
        public static final int Transition_duration = 4979;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 4980;
        @StyleableRes
        public static final int Transition_motionInterpolator = 4981;
        @StyleableRes
        public static final int Transition_pathMotionArc = 4982;
        @StyleableRes
        public static final int Transition_staggered = 4983;
        @StyleableRes
        public static final int Transition_transitionDisable = 4984;
        @StyleableRes
        public static final int Transition_transitionFlags = 4985;
        /**
         * The Variant region entries cover each of height and width with both a LessThan and a
         * MoreThan bound. Together they make four consecutive values, 4987 through 4990.
         */
        @StyleableRes
        public static final int Variant_constraints = 4986;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 4987;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 4988;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 4989;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 4990;
        /**
         * The numbering jumps from 4990 to 4996 here. No field in this class uses 4991 through
         * 4995, so each value still appears only once.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4996;

    }
}
