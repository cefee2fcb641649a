package com.ixrevan.camera.selfie.with.document;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants grouped by resource kind, with no state and no methods. Every field is
 * static final with a literal initializer, so javac copies its value into each class that reads
 * it. Changing a number here has no effect on callers already compiled until they are rebuilt too.
 * Being constant expressions, these fields can also be used as switch case labels or annotation
 * arguments.
 */
public final class R2 {

    /**
     * Style ids. The values run without gaps from 2680 to 2893, each used once. Declaration order
     * is not numeric order, and nothing in Java depends on it. Two fields with the same value
     * would still compile without complaint, so a new entry must keep values unique, not sorted.
     */
    public static final class style {
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2682;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2686;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2687;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2688;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2689;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2690;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2691;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2692;
        @StyleRes
        public static final int Base_CardView = 2693;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2694;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2695;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2696;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2697;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2698;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2699;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2700;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2701;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2702;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2703;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2704;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2705;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2706;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2707;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2708;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2709;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2710;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2711;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2712;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2713;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2714;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2715;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2716;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2717;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2718;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2719;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2720;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2721;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2722;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2723;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2724;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2725;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2726;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2727;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2728;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2729;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2730;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2731;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2732;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2733;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2734;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2735;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2736;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2737;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2738;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2739;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2740;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2741;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2742;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2743;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2744;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 2745;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2746;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2747;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2748;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2749;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2750;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2751;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2752;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2753;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2754;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2755;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2756;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2757;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2758;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2759;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2760;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2761;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2762;
        @StyleRes
        public static final int Base_Theme_AppCompat = 2763;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2764;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2765;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2766;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2767;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2768;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2769;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2770;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2771;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2772;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2773;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2774;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2775;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2776;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 2777;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 2778;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2779;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 2780;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2781;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2782;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2783;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2784;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2785;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 2786;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2787;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2788;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2789;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2790;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2791;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2792;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2793;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2794;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2795;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2796;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2797;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2798;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 2799;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2800;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2801;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2802;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 2803;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2804;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2805;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2806;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2807;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2808;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2809;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2810;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2811;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2812;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 2813;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2814;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 2815;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2816;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2817;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2818;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2819;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2820;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2821;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2822;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2823;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 2824;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 2825;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2826;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2827;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2828;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2829;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2830;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2831;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2832;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2833;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2834;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2835;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2836;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2837;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2838;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2839;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2840;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2841;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2842;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2843;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2844;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2845;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2846;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2847;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2848;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2849;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2850;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2851;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2852;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2853;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2854;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2855;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2856;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2857;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2858;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2859;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2860;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2861;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2862;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2863;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2864;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2865;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2866;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2867;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2868;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2869;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2870;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2871;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2872;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2873;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2874;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2875;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2876;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2877;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2878;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2879;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2880;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2881;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2882;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2883;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2884;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2885;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2886;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2887;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 2888;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2889;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2890;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2891;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2892;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2893;
        /**
         * These five fill 2680, 2681 and 2683 to 2685, the slots around 2682 below the first
         * block. Moving them to the top would not change any value or any caller.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2680;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2681;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2683;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2684;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2685;
    }

    /**
     * Styleable ids, 5025 to 5036 without gaps and each used once. Like the style ids, they are
     * inlined into callers at compile time.
     */
    public static final class styleable {
        /**
         * ViewBackgroundHelper entries take 5030 to 5032, ViewPager2 takes 5033 and ViewStubCompat
         * takes 5034 to 5036. The View entries declared last hold the lower values 5025 to 5029,
         * so source order again differs from numeric order.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5030;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5031;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5032;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5033;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5034;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5035;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5036;
        @StyleableRes
        public static final int View_android_focusable = 5025;
        @StyleableRes
        public static final int View_android_theme = 5026;
        @StyleableRes
        public static final int View_paddingEnd = 5027;
        @StyleableRes
        public static final int View_paddingStart = 5028;
        @StyleableRes
        public static final int View_theme = 5029;
    }
}
