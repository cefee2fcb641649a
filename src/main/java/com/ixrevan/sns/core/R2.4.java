package com.ixrevan.sns.core;

/**
 * Holds resource identifiers as nested classes of compile-time constants. Every field is static
 * final int with a literal initializer, so each use is copied into the calling class when that
 * class is compiled. Changing a value here has no effect on callers until they are recompiled too.
 */
public final class R2 {

    /**
     * Style identifiers, 222 of them, running from 2870 to 3091 in steps of exactly one with no
     * gaps. The names are in ASCII order, so a new entry placed by name would shift every value
     * after it. Any caller compiled against the old numbers would then point at a neighbouring
     * style.
     */
    public static final class style {
        /**
         * The StyleRes annotation lets Android lint flag a value from this class passed where
         * another resource kind is expected, or a plain int passed where a style is expected. Lint
         * checks the annotation only, not the number, so keep it on every field in this class.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2870;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 2871;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2872;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 2873;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2874;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2875;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2876;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 2877;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Snackbar = 2878;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2879;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2880;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 2881;
        @androidx.annotation.StyleRes
        public static final int CardView = 2882;
        @androidx.annotation.StyleRes
        public static final int CardView_Dark = 2883;
        @androidx.annotation.StyleRes
        public static final int CardView_Light = 2884;
        @androidx.annotation.StyleRes
        public static final int EmptyTheme = 2885;
        @androidx.annotation.StyleRes
        public static final int ErrorTextAppearance = 2886;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents = 2887;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2888;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2889;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2890;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2891;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2892;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2893;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2894;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2895;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2896;
        /**
         * The Platform_ group sits between the MaterialAlertDialog_ and RtlOverlay_ groups only
         * because of name order. Nothing in the numbering ties related styles together, so code
         * must not assume that styles with a common prefix have adjacent values.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat = 2897;
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat_Light = 2898;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents = 2899;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Dialog = 2900;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light = 2901;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog = 2902;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 2903;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2904;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2905;
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat = 2906;
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat_Light = 2907;
        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat = 2908;
        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat_Light = 2909;
        @androidx.annotation.StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 2910;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2911;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2912;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2913;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2914;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2915;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2916;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2917;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2918;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2919;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2920;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2921;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2922;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2923;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2924;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2925;
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2926;
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2927;
        /**
         * The SNS-prefixed styles are numbered in the same sequence as the library styles around
         * them. Nothing in the value marks one as belonging to this package rather than to a
         * library.
         */
        @androidx.annotation.StyleRes
        public static final int SNSAppTheme_BottomSheetDialogTheme = 2928;
        @androidx.annotation.StyleRes
        public static final int SNSApplicantFieldStyle = 2929;
        @androidx.annotation.StyleRes
        public static final int SNSRotationImageViewStyle = 2930;
        /**
         * ShapeAppearanceOverlay comes before ShapeAppearance_MaterialComponents because 'O' sorts
         * before '_' in ASCII. A case-insensitive or locale-aware sort would put these in a
         * different order. Keep plain character order when comparing or regenerating this list.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay = 2931;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2932;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomRightCut = 2933;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_Cut = 2934;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2935;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2936;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2937;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2938;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2939;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2940;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2941;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2942;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2943;
        /**
         * ShapeAppearanceOverlay_SNSCalendar and ShapeAppearanceOverlay_SNSDialogAlert follow the
         * MaterialComponents overlays purely by name. Their values, 2944 and 2945, fall in the
         * middle of the overlay group.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_SNSCalendar = 2944;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_SNSDialogAlert = 2945;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopLeftCut = 2946;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2947;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents = 2948;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2949;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2950;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2951;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Test = 2952;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 2953;
        /**
         * The Test-prefixed styles come before Test_ for the same reason: 'S' sorts before '_'.
         * They take values 2954 to 2964 like any other entry, so removing them would renumber
         * everything from TextAppearance_AppCompat onward.
         */
        @androidx.annotation.StyleRes
        public static final int TestStyleWithLineHeight = 2954;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithLineHeightAppearance = 2955;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithThemeLineHeightAttribute = 2956;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithoutLineHeight = 2957;
        @androidx.annotation.StyleRes
        public static final int TestThemeWithLineHeight = 2958;
        @androidx.annotation.StyleRes
        public static final int TestThemeWithLineHeightDisabled = 2959;
        @androidx.annotation.StyleRes
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2960;
        @androidx.annotation.StyleRes
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2961;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2962;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2963;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2964;
        /**
         * The TextAppearance_ block is the longest run here, from 2965 to 3052. The AppCompat,
         * Compat, Design, MaterialComponents, SNSCore and Widget sub-groups follow one another by
         * name, not by origin.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat = 2965;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 2966;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 2967;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Button = 2968;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Caption = 2969;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 2970;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 2971;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 2972;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 2973;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Headline = 2974;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 2975;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large = 2976;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 2977;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2978;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2979;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2980;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2981;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium = 2982;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2983;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Menu = 2984;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2985;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2986;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small = 2987;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 2988;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 2989;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2990;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title = 2991;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 2992;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 2993;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2994;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2995;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2996;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2997;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2998;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2999;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3000;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3001;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3002;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 3003;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3004;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3005;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3006;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3007;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3008;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3009;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3010;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 3011;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3012;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification = 3013;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 3014;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 3015;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 3016;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 3017;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3018;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter = 3019;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 3020;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Error = 3021;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_HelperText = 3022;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Hint = 3023;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Placeholder = 3024;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Prefix = 3025;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 3026;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Suffix = 3027;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Tab = 3028;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Badge = 3029;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body1 = 3030;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body2 = 3031;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Button = 3032;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Caption = 3033;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Chip = 3034;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1 = 3035;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2 = 3036;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3 = 3037;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4 = 3038;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5 = 3039;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6 = 3040;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Overline = 3041;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3042;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3043;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 3044;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip = 3045;
        /**
         * The four TextAppearance_SNSCore entries, 3046 to 3049, sit between the
         * MaterialComponents and Widget text appearances only because of their names.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Body1 = 3046;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Body2 = 3047;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Button = 3048;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_SNSCore_Subtitle1 = 3049;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3050;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3051;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3052;
        /**
         * ThemeOverlayColorAccentRed comes before ThemeOverlay_AppCompat because 'C' sorts before
         * '_'. As a result, 3053 is not part of the ThemeOverlay_ run that starts at 3054.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlayColorAccentRed = 3053;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat = 3054;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 3055;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 3056;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3057;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight = 3058;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3059;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 3060;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3061;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 3062;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText = 3063;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents = 3064;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3065;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3066;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3067;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3068;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3069;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3070;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3071;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3072;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3073;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3074;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3075;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 3076;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3077;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3078;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3079;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3080;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3081;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 3082;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3083;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3084;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3085;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 3086;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 3087;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 3088;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 3089;
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 3090;
        /**
         * This is the highest value in the class, 3091. A style added after it by name order would
         * take 3092, while one added earlier would push this entry and those before it upward.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 3091;
    }
}
