package com.ixrevan.sns.camera.video;

/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant. It can therefore appear in annotation arguments and switch case labels, where a plain
 * static int field is rejected. javac also copies the value into each class that reads it, so
 * changing a number here does not reach already compiled callers until they are rebuilt too.
 */
public final class R2 {
    public static final class attr {
        /**
         * This is the lowest value in this class. The first anim value is 1 and the last is 38, so
         * the two shown ranges never share a number.
         */
        @androidx.annotation.AttrRes
        public static final int paddingLeftSystemWindowInsets = 723;
        @androidx.annotation.AttrRes
        public static final int paddingRightSystemWindowInsets = 724;
        @androidx.annotation.AttrRes
        public static final int paddingStart = 725;
        @androidx.annotation.AttrRes
        public static final int paddingTopNoTitle = 726;
        @androidx.annotation.AttrRes
        public static final int panelBackground = 727;
        @androidx.annotation.AttrRes
        public static final int panelMenuListTheme = 728;
        @androidx.annotation.AttrRes
        public static final int panelMenuListWidth = 729;
        @androidx.annotation.AttrRes
        public static final int passwordToggleContentDescription = 730;
        @androidx.annotation.AttrRes
        public static final int passwordToggleDrawable = 731;
        @androidx.annotation.AttrRes
        public static final int passwordToggleEnabled = 732;
        @androidx.annotation.AttrRes
        public static final int passwordToggleTint = 733;
        @androidx.annotation.AttrRes
        public static final int passwordToggleTintMode = 734;
        @androidx.annotation.AttrRes
        public static final int pathMotionArc = 735;
        /**
         * The underscore sorts after the capital M of pathMotionArc because '_' is 95 in ASCII and
         * 'M' is 77. The order is by raw character code, not by dictionary order, and keeping it
         * is what keeps each value equal to its position in the sequence.
         */
        @androidx.annotation.AttrRes
        public static final int path_percent = 736;
        @androidx.annotation.AttrRes
        public static final int percentHeight = 737;
        @androidx.annotation.AttrRes
        public static final int percentWidth = 738;
        @androidx.annotation.AttrRes
        public static final int percentX = 739;
        @androidx.annotation.AttrRes
        public static final int percentY = 740;
        @androidx.annotation.AttrRes
        public static final int perpendicularPath_percent = 741;
        @androidx.annotation.AttrRes
        public static final int pivotAnchor = 742;
        @androidx.annotation.AttrRes
        public static final int placeholderText = 743;
        @androidx.annotation.AttrRes
        public static final int placeholderTextAppearance = 744;
        @androidx.annotation.AttrRes
        public static final int placeholderTextColor = 745;
        /**
         * The underscore name follows placeholderTextColor for the same character-code reason,
         * since 'T' is 84 and '_' is 95. A case-insensitive or locale-aware sort would move it and
         * renumber its neighbours.
         */
        @androidx.annotation.AttrRes
        public static final int placeholder_emptyVisibility = 746;
        @androidx.annotation.AttrRes
        public static final int popupMenuBackground = 747;
        @androidx.annotation.AttrRes
        public static final int popupMenuStyle = 748;
        @androidx.annotation.AttrRes
        public static final int popupTheme = 749;
        @androidx.annotation.AttrRes
        public static final int popupWindowStyle = 750;
        @androidx.annotation.AttrRes
        public static final int prefixText = 751;
        @androidx.annotation.AttrRes
        public static final int prefixTextAppearance = 752;
        @androidx.annotation.AttrRes
        public static final int prefixTextColor = 753;
        @androidx.annotation.AttrRes
        public static final int preserveIconSpacing = 754;
        @androidx.annotation.AttrRes
        public static final int pressedTranslationZ = 755;
        @androidx.annotation.AttrRes
        public static final int progressBarPadding = 756;
        @androidx.annotation.AttrRes
        public static final int progressBarStyle = 757;
        @androidx.annotation.AttrRes
        public static final int queryBackground = 758;
        @androidx.annotation.AttrRes
        public static final int queryHint = 759;
        @androidx.annotation.AttrRes
        public static final int radioButtonStyle = 760;
        @androidx.annotation.AttrRes
        public static final int rangeFillColor = 761;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyle = 762;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 763;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyleSmall = 764;
        @androidx.annotation.AttrRes
        public static final int recyclerViewStyle = 765;
        @androidx.annotation.AttrRes
        public static final int region_heightLessThan = 766;
        @androidx.annotation.AttrRes
        public static final int region_heightMoreThan = 767;
        @androidx.annotation.AttrRes
        public static final int region_widthLessThan = 768;
        @androidx.annotation.AttrRes
        public static final int region_widthMoreThan = 769;
        @androidx.annotation.AttrRes
        public static final int reverseLayout = 770;
        @androidx.annotation.AttrRes
        public static final int rippleColor = 771;
        @androidx.annotation.AttrRes
        public static final int round = 772;
        @androidx.annotation.AttrRes
        public static final int roundPercent = 773;
        @androidx.annotation.AttrRes
        public static final int saturation = 774;
        @androidx.annotation.AttrRes
        public static final int scopeUris = 775;
        @androidx.annotation.AttrRes
        public static final int scrimAnimationDuration = 776;
        @androidx.annotation.AttrRes
        public static final int scrimBackground = 777;
        @androidx.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 778;
        @androidx.annotation.AttrRes
        public static final int searchHintIcon = 779;
        @androidx.annotation.AttrRes
        public static final int searchIcon = 780;
        @androidx.annotation.AttrRes
        public static final int searchViewStyle = 781;
        @androidx.annotation.AttrRes
        public static final int seekBarStyle = 782;
        @androidx.annotation.AttrRes
        public static final int selectableItemBackground = 783;
        @androidx.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 784;
        @androidx.annotation.AttrRes
        public static final int selectionRequired = 785;
        @androidx.annotation.AttrRes
        public static final int selectorSize = 786;
        @androidx.annotation.AttrRes
        public static final int shapeAppearance = 787;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceLargeComponent = 788;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceMediumComponent = 789;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceOverlay = 790;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceSmallComponent = 791;
        @androidx.annotation.AttrRes
        public static final int showAnimationBehavior = 792;
        @androidx.annotation.AttrRes
        public static final int showAsAction = 793;
        @androidx.annotation.AttrRes
        public static final int showDelay = 794;
        @androidx.annotation.AttrRes
        public static final int showDividers = 795;
        @androidx.annotation.AttrRes
        public static final int showMotionSpec = 796;
        @androidx.annotation.AttrRes
        public static final int showPaths = 797;
        @androidx.annotation.AttrRes
        public static final int showText = 798;
        @androidx.annotation.AttrRes
        public static final int showTitle = 799;
        @androidx.annotation.AttrRes
        public static final int shrinkMotionSpec = 800;
        @androidx.annotation.AttrRes
        public static final int singleChoiceItemLayout = 801;
        @androidx.annotation.AttrRes
        public static final int singleLine = 802;
        @androidx.annotation.AttrRes
        public static final int singleSelection = 803;
        @androidx.annotation.AttrRes
        public static final int sizePercent = 804;
        @androidx.annotation.AttrRes
        public static final int sliderStyle = 805;
        @androidx.annotation.AttrRes
        public static final int snackbarButtonStyle = 806;
        @androidx.annotation.AttrRes
        public static final int snackbarStyle = 807;
        @androidx.annotation.AttrRes
        public static final int snackbarTextViewStyle = 808;
        /**
         * The sns-prefixed names form one contiguous run from 809 to 823. The camel-case snsFrame
         * names come first because 'F' (70) sorts before '_' (95).
         */
        @androidx.annotation.AttrRes
        public static final int snsFrameDrawable = 809;
        @androidx.annotation.AttrRes
        public static final int snsFrameFillColor = 810;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingBottom = 811;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingLeft = 812;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingRight = 813;
        @androidx.annotation.AttrRes
        public static final int snsFramePaddingTop = 814;
        @androidx.annotation.AttrRes
        public static final int snsFrameViewStyle = 815;
        /**
         * Capital letters after the underscore sort before lowercase ones, so
         * sns_RotationImageViewStyle and the sns_SNS names (816 to 820) precede the sns_applicant
         * names. 'S' is 83 and 'a' is 97.
         */
        @androidx.annotation.AttrRes
        public static final int sns_RotationImageViewStyle = 816;
        @androidx.annotation.AttrRes
        public static final int sns_SNSAutoCompleteTextViewStyle = 817;
        @androidx.annotation.AttrRes
        public static final int sns_SNSBodyTextViewStyle = 818;
        @androidx.annotation.AttrRes
        public static final int sns_SNSSubtitleTextViewStyle = 819;
        @androidx.annotation.AttrRes
        public static final int sns_SNSTitleTextViewStyle = 820;
        /**
         * The three applicant-data styles take 821, 822 and 823 in that order: Edit, Label, View.
         * spanCount follows at 824 because 'p' sorts after 'n'.
         */
        @androidx.annotation.AttrRes
        public static final int sns_applicantDataFieldEditStyle = 821;
        @androidx.annotation.AttrRes
        public static final int sns_applicantDataFieldLabelStyle = 822;
        @androidx.annotation.AttrRes
        public static final int sns_applicantDataFieldViewStyle = 823;
        @androidx.annotation.AttrRes
        public static final int spanCount = 824;
        @androidx.annotation.AttrRes
        public static final int spinBars = 825;
        @androidx.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 826;
        @androidx.annotation.AttrRes
        public static final int spinnerStyle = 827;
        @androidx.annotation.AttrRes
        public static final int splitTrack = 828;
        @androidx.annotation.AttrRes
        public static final int srcCompat = 829;
        @androidx.annotation.AttrRes
        public static final int stackFromEnd = 830;
        @androidx.annotation.AttrRes
        public static final int staggered = 831;
        @androidx.annotation.AttrRes
        public static final int startIconCheckable = 832;
        @androidx.annotation.AttrRes
        public static final int startIconContentDescription = 833;
        @androidx.annotation.AttrRes
        public static final int startIconDrawable = 834;
        @androidx.annotation.AttrRes
        public static final int startIconTint = 835;
        @androidx.annotation.AttrRes
        public static final int startIconTintMode = 836;
        @androidx.annotation.AttrRes
        public static final int state_above_anchor = 837;
        @androidx.annotation.AttrRes
        public static final int state_collapsed = 838;
        @androidx.annotation.AttrRes
        public static final int state_collapsible = 839;
        @androidx.annotation.AttrRes
        public static final int state_dragged = 840;
        @androidx.annotation.AttrRes
        public static final int state_liftable = 841;
        @androidx.annotation.AttrRes
        public static final int state_lifted = 842;
        @androidx.annotation.AttrRes
        public static final int statusBarBackground = 843;
        @androidx.annotation.AttrRes
        public static final int statusBarForeground = 844;
        @androidx.annotation.AttrRes
        public static final int statusBarScrim = 845;
        @androidx.annotation.AttrRes
        public static final int strokeColor = 846;
        @androidx.annotation.AttrRes
        public static final int strokeWidth = 847;
        @androidx.annotation.AttrRes
        public static final int subMenuArrow = 848;
        @androidx.annotation.AttrRes
        public static final int submitBackground = 849;
        @androidx.annotation.AttrRes
        public static final int subtitle = 850;
        @androidx.annotation.AttrRes
        public static final int subtitleTextAppearance = 851;
        @androidx.annotation.AttrRes
        public static final int subtitleTextColor = 852;
        @androidx.annotation.AttrRes
        public static final int subtitleTextStyle = 853;
        @androidx.annotation.AttrRes
        public static final int suffixText = 854;
        @androidx.annotation.AttrRes
        public static final int suffixTextAppearance = 855;
        @androidx.annotation.AttrRes
        public static final int suffixTextColor = 856;
        @androidx.annotation.AttrRes
        public static final int suggestionRowLayout = 857;
        @androidx.annotation.AttrRes
        public static final int switchMinWidth = 858;
        @androidx.annotation.AttrRes
        public static final int switchPadding = 859;
        @androidx.annotation.AttrRes
        public static final int switchStyle = 860;
        @androidx.annotation.AttrRes
        public static final int switchTextAppearance = 861;
        @androidx.annotation.AttrRes
        public static final int tabBackground = 862;
        @androidx.annotation.AttrRes
        public static final int tabContentStart = 863;
        @androidx.annotation.AttrRes
        public static final int tabGravity = 864;
        @androidx.annotation.AttrRes
        public static final int tabIconTint = 865;
        @androidx.annotation.AttrRes
        public static final int tabIconTintMode = 866;
        @androidx.annotation.AttrRes
        public static final int tabIndicator = 867;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 868;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorAnimationMode = 869;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorColor = 870;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 871;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorGravity = 872;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorHeight = 873;
        @androidx.annotation.AttrRes
        public static final int tabInlineLabel = 874;
        @androidx.annotation.AttrRes
        public static final int tabMaxWidth = 875;
        @androidx.annotation.AttrRes
        public static final int tabMinWidth = 876;
        @androidx.annotation.AttrRes
        public static final int tabMode = 877;
        @androidx.annotation.AttrRes
        public static final int tabPadding = 878;
        @androidx.annotation.AttrRes
        public static final int tabPaddingBottom = 879;
        @androidx.annotation.AttrRes
        public static final int tabPaddingEnd = 880;
        @androidx.annotation.AttrRes
        public static final int tabPaddingStart = 881;
        @androidx.annotation.AttrRes
        public static final int tabPaddingTop = 882;
        @androidx.annotation.AttrRes
        public static final int tabRippleColor = 883;
        @androidx.annotation.AttrRes
        public static final int tabSelectedTextColor = 884;
        @androidx.annotation.AttrRes
        public static final int tabStyle = 885;
        @androidx.annotation.AttrRes
        public static final int tabTextAppearance = 886;
        @androidx.annotation.AttrRes
        public static final int tabTextColor = 887;
        @androidx.annotation.AttrRes
        public static final int tabUnboundedRipple = 888;
        @androidx.annotation.AttrRes
        public static final int targetId = 889;
        @androidx.annotation.AttrRes
        public static final int telltales_tailColor = 890;
        @androidx.annotation.AttrRes
        public static final int telltales_tailScale = 891;
        @androidx.annotation.AttrRes
        public static final int telltales_velocityMode = 892;
        @androidx.annotation.AttrRes
        public static final int textAllCaps = 893;
        @androidx.annotation.AttrRes
        public static final int textAppearanceBody1 = 894;
        @androidx.annotation.AttrRes
        public static final int textAppearanceBody2 = 895;
        @androidx.annotation.AttrRes
        public static final int textAppearanceButton = 896;
        @androidx.annotation.AttrRes
        public static final int textAppearanceCaption = 897;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline1 = 898;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline2 = 899;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline3 = 900;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline4 = 901;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline5 = 902;
        @androidx.annotation.AttrRes
        public static final int textAppearanceHeadline6 = 903;
        @androidx.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 904;
        @androidx.annotation.AttrRes
        public static final int textAppearanceLineHeightEnabled = 905;
        @androidx.annotation.AttrRes
        public static final int textAppearanceListItem = 906;
        @androidx.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 907;
        @androidx.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 908;
        @androidx.annotation.AttrRes
        public static final int textAppearanceOverline = 909;
        @androidx.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 910;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 911;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 912;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 913;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSubtitle1 = 914;
        @androidx.annotation.AttrRes
        public static final int textAppearanceSubtitle2 = 915;
        @androidx.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 916;
        @androidx.annotation.AttrRes
        public static final int textColorSearchUrl = 917;
        @androidx.annotation.AttrRes
        public static final int textEndPadding = 918;
        @androidx.annotation.AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 919;
        @androidx.annotation.AttrRes
        public static final int textInputStyle = 920;
        @androidx.annotation.AttrRes
        public static final int textLocale = 921;
        @androidx.annotation.AttrRes
        public static final int textStartPadding = 922;
        /**
         * The name theme is held here as an ordinary field in this class. Only its value, 923,
         * distinguishes it from the other entries.
         */
        @androidx.annotation.AttrRes
        public static final int theme = 923;
        @androidx.annotation.AttrRes
        public static final int themeLineHeight = 924;
        @androidx.annotation.AttrRes
        public static final int thickness = 925;
        @androidx.annotation.AttrRes
        public static final int thumbColor = 926;
        @androidx.annotation.AttrRes
        public static final int thumbElevation = 927;
        @androidx.annotation.AttrRes
        public static final int thumbRadius = 928;
        @androidx.annotation.AttrRes
        public static final int thumbStrokeColor = 929;
        @androidx.annotation.AttrRes
        public static final int thumbStrokeWidth = 930;
        @androidx.annotation.AttrRes
        public static final int thumbTextPadding = 931;
        @androidx.annotation.AttrRes
        public static final int thumbTint = 932;
        @androidx.annotation.AttrRes
        public static final int thumbTintMode = 933;
        @androidx.annotation.AttrRes
        public static final int tickColor = 934;
        @androidx.annotation.AttrRes
        public static final int tickColorActive = 935;
        @androidx.annotation.AttrRes
        public static final int tickColorInactive = 936;
        @androidx.annotation.AttrRes
        public static final int tickMark = 937;
        @androidx.annotation.AttrRes
        public static final int tickMarkTint = 938;
        @androidx.annotation.AttrRes
        public static final int tickMarkTintMode = 939;
        @androidx.annotation.AttrRes
        public static final int tickVisible = 940;
        @androidx.annotation.AttrRes
        public static final int tint = 941;
        @androidx.annotation.AttrRes
        public static final int tintMode = 942;
        @androidx.annotation.AttrRes
        public static final int title = 943;
        @androidx.annotation.AttrRes
        public static final int titleEnabled = 944;
        @androidx.annotation.AttrRes
        public static final int titleMargin = 945;
        @androidx.annotation.AttrRes
        public static final int titleMarginBottom = 946;
        @androidx.annotation.AttrRes
        public static final int titleMarginEnd = 947;
        @androidx.annotation.AttrRes
        public static final int titleMarginStart = 948;
        @androidx.annotation.AttrRes
        public static final int titleMarginTop = 949;
        @androidx.annotation.AttrRes
        public static final int titleMargins = 950;
        @androidx.annotation.AttrRes
        public static final int titleTextAppearance = 951;
        @androidx.annotation.AttrRes
        public static final int titleTextColor = 952;
        @androidx.annotation.AttrRes
        public static final int titleTextStyle = 953;
        @androidx.annotation.AttrRes
        public static final int toolbarId = 954;
        @androidx.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 955;
        @androidx.annotation.AttrRes
        public static final int toolbarStyle = 956;
        @androidx.annotation.AttrRes
        public static final int tooltipForegroundColor = 957;
        @androidx.annotation.AttrRes
        public static final int tooltipFrameBackground = 958;
        @androidx.annotation.AttrRes
        public static final int tooltipStyle = 959;
        @androidx.annotation.AttrRes
        public static final int tooltipText = 960;
        @androidx.annotation.AttrRes
        public static final int touchAnchorId = 961;
        @androidx.annotation.AttrRes
        public static final int touchAnchorSide = 962;
        @androidx.annotation.AttrRes
        public static final int touchRegionId = 963;
        @androidx.annotation.AttrRes
        public static final int track = 964;
        @androidx.annotation.AttrRes
        public static final int trackColor = 965;
        @androidx.annotation.AttrRes
        public static final int trackColorActive = 966;
        @androidx.annotation.AttrRes
        public static final int trackColorInactive = 967;
        @androidx.annotation.AttrRes
        public static final int trackCornerRadius = 968;
        @androidx.annotation.AttrRes
        public static final int trackHeight = 969;
        @androidx.annotation.AttrRes
        public static final int trackThickness = 970;
        @androidx.annotation.AttrRes
        public static final int trackTint = 971;
        @androidx.annotation.AttrRes
        public static final int trackTintMode = 972;
        @androidx.annotation.AttrRes
        public static final int transitionDisable = 973;
        @androidx.annotation.AttrRes
        public static final int transitionEasing = 974;
        @androidx.annotation.AttrRes
        public static final int transitionFlags = 975;
        @androidx.annotation.AttrRes
        public static final int transitionPathRotate = 976;
        @androidx.annotation.AttrRes
        public static final int transitionShapeAppearance = 977;
        @androidx.annotation.AttrRes
        public static final int triggerId = 978;
        @androidx.annotation.AttrRes
        public static final int triggerReceiver = 979;
        @androidx.annotation.AttrRes
        public static final int triggerSlack = 980;
        @androidx.annotation.AttrRes
        public static final int ttcIndex = 981;
        @androidx.annotation.AttrRes
        public static final int useCompatPadding = 982;
        @androidx.annotation.AttrRes
        public static final int useMaterialThemeColors = 983;
        /**
         * The name values is only a field name in this class. It is the single constant 984, like
         * every other entry.
         */
        @androidx.annotation.AttrRes
        public static final int values = 984;
        @androidx.annotation.AttrRes
        public static final int verticalOffset = 985;
        @androidx.annotation.AttrRes
        public static final int viewInflaterClass = 986;
        @androidx.annotation.AttrRes
        public static final int visibilityMode = 987;
        @androidx.annotation.AttrRes
        public static final int voiceIcon = 988;
        @androidx.annotation.AttrRes
        public static final int warmth = 989;
        @androidx.annotation.AttrRes
        public static final int waveDecay = 990;
        @androidx.annotation.AttrRes
        public static final int waveOffset = 991;
        @androidx.annotation.AttrRes
        public static final int wavePeriod = 992;
        @androidx.annotation.AttrRes
        public static final int waveShape = 993;
        @androidx.annotation.AttrRes
        public static final int waveVariesBy = 994;
        @androidx.annotation.AttrRes
        public static final int windowActionBar = 995;
        @androidx.annotation.AttrRes
        public static final int windowActionBarOverlay = 996;
        @androidx.annotation.AttrRes
        public static final int windowActionModeOverlay = 997;
        @androidx.annotation.AttrRes
        public static final int windowFixedHeightMajor = 998;
        @androidx.annotation.AttrRes
        public static final int windowFixedHeightMinor = 999;
        @androidx.annotation.AttrRes
        public static final int windowFixedWidthMajor = 1000;
        @androidx.annotation.AttrRes
        public static final int windowFixedWidthMinor = 1001;
        @androidx.annotation.AttrRes
        public static final int windowMinWidthMajor = 1002;
        @androidx.annotation.AttrRes
        public static final int windowMinWidthMinor = 1003;
        @androidx.annotation.AttrRes
        public static final int windowNoTitle = 1004;
        @androidx.annotation.AttrRes
        public static final int yearSelectedStyle = 1005;
        @androidx.annotation.AttrRes
        public static final int yearStyle = 1006;
        /**
         * This is the highest attribute value. A new name that sorts after yearTodayStyle would
         * take 1008 and leave every existing value unchanged, whereas any other insertion point
         * renumbers the names that follow it.
         */
        @androidx.annotation.AttrRes
        public static final int yearTodayStyle = 1007;
    }

    public static final class anim {
        /**
         * The abc_ names take 1 to 12. The btn_ names take 13 to 24, because 'b' sorts after 'a'.
         */
        @androidx.annotation.AnimRes
        public static final int abc_fade_in = 1;
        @androidx.annotation.AnimRes
        public static final int abc_fade_out = 2;
        @androidx.annotation.AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @androidx.annotation.AnimRes
        public static final int abc_popup_enter = 4;
        @androidx.annotation.AnimRes
        public static final int abc_popup_exit = 5;
        @androidx.annotation.AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @androidx.annotation.AnimRes
        public static final int abc_slide_in_bottom = 7;
        @androidx.annotation.AnimRes
        public static final int abc_slide_in_top = 8;
        @androidx.annotation.AnimRes
        public static final int abc_slide_out_bottom = 9;
        @androidx.annotation.AnimRes
        public static final int abc_slide_out_top = 10;
        @androidx.annotation.AnimRes
        public static final int abc_tooltip_enter = 11;
        @androidx.annotation.AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * Within the btn_checkbox_to_ names, "checked" sorts before "unchecked", which puts 13 to
         * 15 ahead of 16 to 18. The radio names then follow at 19 to 24, with off (19 to 21)
         * before on (22 to 24).
         */
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        @androidx.annotation.AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        @androidx.annotation.AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The design_ names take 25 to 28 and the fragment_ names take 29 to 35. Inside the
         * fragment_ group, close, fade, fast and open appear in character order.
         */
        @androidx.annotation.AnimRes
        public static final int design_bottom_sheet_slide_in = 25;
        @androidx.annotation.AnimRes
        public static final int design_bottom_sheet_slide_out = 26;
        @androidx.annotation.AnimRes
        public static final int design_snackbar_in = 27;
        @androidx.annotation.AnimRes
        public static final int design_snackbar_out = 28;
        @androidx.annotation.AnimRes
        public static final int fragment_close_enter = 29;
        @androidx.annotation.AnimRes
        public static final int fragment_close_exit = 30;
        @androidx.annotation.AnimRes
        public static final int fragment_fade_enter = 31;
        @androidx.annotation.AnimRes
        public static final int fragment_fade_exit = 32;
        @androidx.annotation.AnimRes
        public static final int fragment_fast_out_extra_slow_in = 33;
        @androidx.annotation.AnimRes
        public static final int fragment_open_enter = 34;
        @androidx.annotation.AnimRes
        public static final int fragment_open_exit = 35;
        @androidx.annotation.AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 36;
        @androidx.annotation.AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 37;
        /**
         * This is the highest animation value, 38. The mtrl_ names take the final three slots, 36
         * to 38.
         */
        @androidx.annotation.AnimRes
        public static final int mtrl_card_lowers_interpolator = 38;
    }
}
