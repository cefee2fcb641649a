package com.ixrevan.sns.camera.video;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Each member is a static final int initialised with a literal, so it is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels, where the value must be
 * known at compile time. It also means javac copies the number into every class that reads it. A
 * changed value here reaches a caller only after that caller is recompiled.
 */
public final class R2 {
    /**
     * These seven constants use two runs of numbers: 5040 to 5044, then 5050 to 5051. Nothing in
     * this class uses 5045 to 5049. All of them are higher than every number in the style class
     * (2690 to 2908), so no value here repeats one from there.
     */
    public static final class styleable {

        /**
         * The StyleableRes annotation lets Android lint flag any use of this int where a different
         * kind of resource reference is expected. It has no effect at runtime.
         */
        @StyleableRes
        public static final int View_android_focusable = 5040;
        @StyleableRes
        public static final int View_android_theme = 5041;
        @StyleableRes
        public static final int View_paddingEnd = 5042;
        @StyleableRes
        public static final int View_paddingStart = 5043;
        @StyleableRes
        public static final int View_theme = 5044;
        /**
         * The ViewStubCompat entries start a new run at 5050 rather than at the next free number,
         * 5045. Code that loops over these values must not assume one unbroken sequence from 5040.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5050;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5051;
    }

    /**
     * This class holds 219 constants, numbered one apart from 2690 to 2908 (2908 - 2690 + 1 =
     * 219). The numbers rise in the character order of the names, so a constant's position in the
     * list fixes its value. Adding a name in the middle by hand would collide with the value of
     * the entry after it unless all later values moved up too.
     */
    public final static class style {

        /**
         * StyleRes lets lint flag this int if it is passed where a non-style resource is expected.
         * As with the styleable entries, it has no effect at runtime.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2690;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2691;

        /**
         * This name sorts after AlertDialog_AppCompat_Light because "An" comes after "Al", and
         * that order gives it 2692.
         */
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2692;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2693;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2694;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2695;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2696;

        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2697;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2698;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2699;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2700;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2701;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2702;

        @StyleRes
        public static final int Base_CardView = 2703;

        /**
         * The character order puts this entry before Base_DialogWindowTitle_AppCompat. 'B' (66)
         * sorts before '_' (95), so "TitleBackground" gets 2704 and "Title_AppCompat" gets 2705.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2704;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2705;

        /**
         * These Title_Icon, Title_Panel and Title_Text entries sort between the DialogWindowTitle
         * entries and the TextAppearance entries. Each step in the name raises the value by one:
         * 2706, 2707, 2708.
         */
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2706;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2707;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2708;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2709;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2710;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2711;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2712;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2713;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2714;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2715;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2716;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2717;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2718;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2719;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2720;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2721;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2722;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2723;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2724;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2725;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2726;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2727;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2728;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2729;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2730;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2731;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2732;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2733;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2734;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2735;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2736;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2737;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2738;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2739;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2740;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2741;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2742;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2743;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2744;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2745;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2746;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2747;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2748;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2749;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2750;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2751;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2752;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2753;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2754;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 2755;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2756;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2757;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2758;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2759;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2760;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2761;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2762;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2763;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2764;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2765;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2766;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2767;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2768;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2769;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2770;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2771;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2772;

        /**
         * Base_ThemeOverlay_ entries (2761 to 2772) come before Base_Theme_ entries (from 2773)
         * because 'O' (79) sorts before '_' (95).
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 2773;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2774;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2775;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2776;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2777;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2778;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2779;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2780;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2781;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2782;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2783;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2784;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2785;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2786;

        @StyleRes
        public static final int Base_Theme_MaterialComponents = 2787;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 2788;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2789;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 2790;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2791;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2792;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2793;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2794;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2795;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 2796;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2797;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2798;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2799;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2800;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2801;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2802;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2803;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2804;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2805;

        /**
         * The Base_V entries are ordered by characters, not by number. V14 (2806) comes before V21
         * (2818), V22, V23, V26 and V28, and V7 only follows V28.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2806;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2807;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2808;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 2809;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2810;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2811;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2812;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 2813;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2814;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2815;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2816;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2817;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2818;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2819;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2820;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2821;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2822;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 2823;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2824;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 2825;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2826;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2827;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2828;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2829;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2830;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 2831;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 2832;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2833;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 2834;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 2835;

        /**
         * V7 gets 2836, after V28 at 2835, because the character '7' sorts after '2'. Code that
         * takes the number after "V" to mean a ranking will find it does not match the order of
         * these values.
         */
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2836;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2837;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2838;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2839;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2840;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2841;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2842;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2843;

        /**
         * The Base_Widget_ run starts at 2844, straight after Base_V7_Widget_AppCompat_Toolbar at
         * 2843. There is no gap between the versioned entries and the plain ones.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2844;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2845;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2846;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2847;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2848;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2849;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2850;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2851;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2852;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2853;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2854;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2855;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2856;

        /**
         * Base_Widget_AppCompat_ButtonBar (2856) and ButtonBar_AlertDialog (2857) come before
         * Button_Borderless (2858). "ButtonBar" sorts before "Button_" because 'B' sorts before
         * '_'.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2857;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2858;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2859;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2860;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2861;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2862;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2863;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2864;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2865;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2866;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2867;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2868;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2869;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2870;

        /**
         * Light_ActionBar entries (2871 to 2876) sit apart from the plain ActionBar entries (2844
         * to 2848), because "Light" sorts after "ImageButton" and before "ListMenuView".
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2871;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2872;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2873;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2874;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2875;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2876;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2877;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2878;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2879;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2880;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2881;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2882;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2883;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2884;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2885;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2886;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2887;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2888;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2889;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2890;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2891;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2892;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2893;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2894;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2895;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2896;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2897;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 2898;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2899;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2900;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2901;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2902;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2903;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2904;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 2905;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2906;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 2907;

        /**
         * This is the highest style value, 2908, and the last entry of the run that starts at
         * 2690. A new style constant placed after it in character order would take 2909. That
         * number is still below the styleable range, which starts at 5040.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2908;
    }
}
