package com.ixrevan.sns.camera.photo;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds int constants under Android resource names, split into one nested class per resource type.
 * Every field is a static final int with a literal value, so it is a compile-time constant. javac
 * copies the value into each class that uses it instead of reading this field at run time. After a
 * value here changes, every user must be recompiled, or it keeps the old number. Because the
 * fields are constants, they can also serve as switch case labels and annotation arguments, where
 * a plain static field cannot.
 */
public final class R2 {

    /**
     * Values in this class run from 5035 to 5046 without a gap, rising by one in declaration
     * order: 12 constants. No value repeats, so a switch with one case per constant here compiles.
     * A duplicate value would make the two case labels clash.
     */
    public static final class styleable {

        @StyleableRes
        public static final int View_android_focusable = 5035;

        @StyleableRes
        public static final int View_android_theme = 5036;

        @StyleableRes
        public static final int View_paddingEnd = 5037;

        @StyleableRes
        public static final int View_paddingStart = 5038;

        @StyleableRes
        public static final int View_theme = 5039;

        /**
         * This field and the two after it begin a new name prefix but continue the same number
         * sequence. A block does not restart at a round number, so a value cannot be derived from
         * its name or position in the block. Look the constant up by name.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5040;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5041;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5042;

        /**
         * This is the only ViewPager2 entry, and its value sits between the ViewBackgroundHelper
         * and ViewStubCompat blocks. Inserting a constant anywhere in this list without
         * renumbering the rest would break the one-step sequence. Existing users would still
         * compile, because they hold their own copy of each number.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5043;

        /**
         * The last three styleable values, 5044 to 5046, end this class. They stay well above the
         * top style value of 2903, so the two nested classes never share a number. A switch that
         * mixes constants from both classes still has distinct case labels.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5044;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5045;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5046;

    }

    public static final class style {

        /**
         * The first style constant fixes the bottom of the range at 2690. Every later value is
         * this number plus the field's position in the list, counting from zero. For example,
         * Base_AlertDialog_AppCompat is at position 8, so 2690 + 8 = 2698.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2690;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2691;

        /**
         * The name is kept exactly as declared. Callers refer to the field by this identifier, so
         * renaming it breaks their source, even though the number stays the same.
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

        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2704;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2705;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2706;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2707;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2708;

        /**
         * The Base_TextAppearance block starts here at 2709 and runs to 2760. That is 52
         * consecutive values for one prefix, and the numbering carries straight on from the
         * Base_MaterialAlertDialog entries above.
         */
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

        /**
         * Base_ThemeOverlay constants, 2761 to 2772, come before Base_Theme constants, 2773
         * onward. The values follow this declaration order, not any ordering of the names a reader
         * might expect.
         */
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
         * Base_Theme_AppCompat and its variants begin at 2773. Fields that differ only by a suffix
         * such as _Light, _Dialog or _Bridge are separate constants with separate values. Treating
         * one as the other passes a different number.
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
         * The Base_V14 to Base_V28 and Base_V7 groups, 2806 to 2843, are separate constants from
         * the unprefixed Base_Theme ones above. Code must name the exact field it needs, because
         * the numbers are unrelated apart from lying in one range.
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
         * The Base_Widget block starts at 2844. Together with the Base_V7_Widget entries just
         * above, it fills the rest of the range up to 2903.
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

        /**
         * This is the highest style value, 2903. Any constant added after it must take 2904 or
         * more to keep values unique within this class. It must also stay below 5035, or it would
         * overlap the styleable range.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2903;

    }

}
