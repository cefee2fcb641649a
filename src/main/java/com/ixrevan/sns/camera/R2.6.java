package com.ixrevan.sns.camera;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants and style resource id constants.
 */
public final class R2 {

    /**
     * Each constant here is an index for reading one attribute out of a styleable's typed array,
     * not a resource id. The values run from 5013 to 5024 with no gaps, so this class holds 12
     * indices.
     */
    public static final class styleable {

        /**
         * Because the field is static final and set from a literal, it is a compile-time constant
         * that javac copies into every class that reads it. Changing the value has no effect on
         * those classes until they are recompiled.
         */
        @StyleableRes
        public static final int View_android_focusable = 5013;

        /**
         * The android_ prefix marks the framework attribute, so View_android_theme and View_theme
         * are two separate attributes with their own indices, 5014 and 5017. One cannot be read in
         * place of the other.
         */
        @StyleableRes
        public static final int View_android_theme = 5014;

        @StyleableRes
        public static final int View_paddingEnd = 5015;

        @StyleableRes
        public static final int View_paddingStart = 5016;

        @StyleableRes
        public static final int View_theme = 5017;

        /**
         * Entries are grouped by styleable name: all View_ entries come first, then
         * ViewBackgroundHelper_. Across groups, the values do not follow plain character order.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5018;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5019;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5020;

        /**
         * ViewPager2 contributes a single index here, for the framework orientation attribute.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5021;

        /**
         * The three ViewStubCompat indices read the framework id, inflatedId and layout
         * attributes, in that order, at 5022 to 5024.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5022;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5023;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5024;
    }


    /**
     * Style values run from 2669 to 2882 in steps of one, which is 214 constants, and no two share
     * a value. Since each is a constant expression, any of them can serve as a distinct case label
     * in a switch or as an annotation argument.
     */
    public static final class style {

        /**
         * StyleRes lets lint flag a value of this kind when it is passed where another resource
         * type is expected. The annotation does not change the int itself.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2669;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2670;

        /**
         * Names are in plain character order. AndroidThemeColorAccentYellow sits after
         * AlertDialog_ because 'l' sorts before 'n', and before Animation_ because 'd' sorts
         * before 'i'.
         */
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2671;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2672;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2673;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2674;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2675;

        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2676;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2677;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2678;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2679;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2680;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2681;

        @StyleRes
        public static final int Base_CardView = 2682;

        /**
         * An underscore sorts after capital letters, so Base_DialogWindowTitleBackground_AppCompat
         * comes before Base_DialogWindowTitle_AppCompat and takes the lower value, 2683 against
         * 2684.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2683;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2684;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2685;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2686;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2687;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2688;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2689;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2690;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2691;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2692;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2693;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2694;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2695;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2696;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2697;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2698;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2699;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2700;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2701;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2702;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2703;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2704;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2705;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2706;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2707;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2708;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2709;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2710;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2711;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2712;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2713;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2714;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2715;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2716;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2717;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2718;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2719;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2720;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2721;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2722;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2723;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2724;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2725;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2726;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2727;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2728;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2729;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2730;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2731;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2732;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2733;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 2734;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2735;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2736;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2737;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2738;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2739;

        /**
         * For the same reason as the underscore ordering above, every Base_ThemeOverlay_ entry
         * (2740 to 2751) comes before every Base_Theme_ entry, which starts at 2752.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2740;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2741;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2742;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2743;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2744;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2745;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2746;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2747;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2748;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2749;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2750;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2751;

        @StyleRes
        public static final int Base_Theme_AppCompat = 2752;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2753;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2754;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2755;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2756;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2757;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2758;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2759;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2760;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2761;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2762;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2763;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2764;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2765;

        @StyleRes
        public static final int Base_Theme_MaterialComponents = 2766;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 2767;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2768;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 2769;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2770;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2771;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2772;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2773;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2774;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 2775;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2776;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2777;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2778;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2779;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2780;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2781;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2782;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2783;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2784;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2785;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2786;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2787;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 2788;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2789;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2790;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2791;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 2792;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2793;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2794;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2795;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2796;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2797;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2798;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2799;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2800;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2801;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 2802;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2803;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 2804;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2805;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2806;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2807;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2808;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2809;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2810;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2811;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2812;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 2813;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 2814;

        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2815;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2816;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2817;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2818;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2819;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2820;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2821;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2822;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2823;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2824;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2825;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2826;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2827;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2828;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2829;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2830;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2831;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2832;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2833;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2834;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2835;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2836;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2837;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2838;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2839;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2840;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2841;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2842;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2843;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2844;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2845;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2846;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2847;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2848;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2849;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2850;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2851;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2852;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2853;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2854;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2855;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2856;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2857;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2858;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2859;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2860;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2861;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2862;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2863;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2864;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2865;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2866;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2867;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2868;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2869;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2870;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2871;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2872;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2873;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2874;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2875;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2876;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 2877;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2878;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2879;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2880;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2881;

        /**
         * This is the last and highest style value, 2882. A new constant needs a value that no
         * other entry in this class uses, or it can no longer act as a distinct switch label.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2882;
    }
}
