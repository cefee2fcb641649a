package com.ixrevan.sns.camera;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds int constants grouped by resource type, with one nested class per type. Every field is
 * static final with a constant initializer, so each is a compile-time constant. That lets these
 * fields appear in annotation arguments and switch case labels. It also means javac copies each
 * value into every class that reads it, so a changed value reaches a caller only after that caller
 * is recompiled.
 */
public final class R2 {

    /**
     * Color entries. Values run from 1008 to 1248 with no gaps, one per field, so there are 1248 -
     * 1008 + 1 = 241 entries. Values rise in the same order as the field names sorted
     * alphabetically. Because of that, a new name placed between two existing ones has no free
     * value of its own unless every later entry is renumbered.
     */
    public static final class color {

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1008;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1009;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1010;

        @ColorRes
        public static final int abc_btn_colored_text_material = 1011;

        @ColorRes
        public static final int abc_color_highlight_material = 1012;

        @ColorRes
        public static final int abc_decor_view_status_guard = 1013;

        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1014;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1015;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 1016;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1017;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1018;

        @ColorRes
        public static final int abc_primary_text_material_dark = 1019;

        @ColorRes
        public static final int abc_primary_text_material_light = 1020;

        @ColorRes
        public static final int abc_search_url_text = 1021;

        @ColorRes
        public static final int abc_search_url_text_normal = 1022;

        @ColorRes
        public static final int abc_search_url_text_pressed = 1023;

        @ColorRes
        public static final int abc_search_url_text_selected = 1024;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 1025;

        @ColorRes
        public static final int abc_secondary_text_material_light = 1026;

        @ColorRes
        public static final int abc_tint_btn_checkable = 1027;

        @ColorRes
        public static final int abc_tint_default = 1028;

        @ColorRes
        public static final int abc_tint_edittext = 1029;

        @ColorRes
        public static final int abc_tint_seek_thumb = 1030;

        @ColorRes
        public static final int abc_tint_spinner = 1031;

        @ColorRes
        public static final int abc_tint_switch_track = 1032;

        @ColorRes
        public static final int accent_material_dark = 1033;

        @ColorRes
        public static final int accent_material_light = 1034;

        @ColorRes
        public static final int androidx_core_ripple_material_light = 1035;

        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1036;

        @ColorRes
        public static final int background_floating_material_dark = 1037;

        @ColorRes
        public static final int background_floating_material_light = 1038;

        @ColorRes
        public static final int background_material_dark = 1039;

        @ColorRes
        public static final int background_material_light = 1040;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1041;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1042;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1043;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1044;

        @ColorRes
        public static final int bright_foreground_material_dark = 1045;

        @ColorRes
        public static final int bright_foreground_material_light = 1046;

        @ColorRes
        public static final int button_material_dark = 1047;

        @ColorRes
        public static final int button_material_light = 1048;

        @ColorRes
        public static final int cardview_dark_background = 1049;

        @ColorRes
        public static final int cardview_light_background = 1050;

        @ColorRes
        public static final int cardview_shadow_end_color = 1051;

        @ColorRes
        public static final int cardview_shadow_start_color = 1052;

        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1053;

        @ColorRes
        public static final int common_google_signin_btn_text_dark = 1054;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 1055;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 1056;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 1057;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 1058;

        @ColorRes
        public static final int common_google_signin_btn_text_light = 1059;

        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 1060;

        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 1061;

        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 1062;

        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 1063;

        @ColorRes
        public static final int common_google_signin_btn_tint = 1064;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1065;

        @ColorRes
        public static final int design_box_stroke_color = 1066;

        @ColorRes
        public static final int design_dark_default_color_background = 1067;

        @ColorRes
        public static final int design_dark_default_color_error = 1068;

        @ColorRes
        public static final int design_dark_default_color_on_background = 1069;

        @ColorRes
        public static final int design_dark_default_color_on_error = 1070;

        @ColorRes
        public static final int design_dark_default_color_on_primary = 1071;

        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1072;

        @ColorRes
        public static final int design_dark_default_color_on_surface = 1073;

        @ColorRes
        public static final int design_dark_default_color_primary = 1074;

        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1075;

        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1076;

        @ColorRes
        public static final int design_dark_default_color_secondary = 1077;

        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1078;

        @ColorRes
        public static final int design_dark_default_color_surface = 1079;

        @ColorRes
        public static final int design_default_color_background = 1080;

        @ColorRes
        public static final int design_default_color_error = 1081;

        @ColorRes
        public static final int design_default_color_on_background = 1082;

        @ColorRes
        public static final int design_default_color_on_error = 1083;

        @ColorRes
        public static final int design_default_color_on_primary = 1084;

        @ColorRes
        public static final int design_default_color_on_secondary = 1085;

        @ColorRes
        public static final int design_default_color_on_surface = 1086;

        @ColorRes
        public static final int design_default_color_primary = 1087;

        @ColorRes
        public static final int design_default_color_primary_dark = 1088;

        @ColorRes
        public static final int design_default_color_primary_variant = 1089;

        @ColorRes
        public static final int design_default_color_secondary = 1090;

        @ColorRes
        public static final int design_default_color_secondary_variant = 1091;

        @ColorRes
        public static final int design_default_color_surface = 1092;

        @ColorRes
        public static final int design_error = 1093;

        @ColorRes
        public static final int design_fab_shadow_end_color = 1094;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 1095;

        @ColorRes
        public static final int design_fab_shadow_start_color = 1096;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1097;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1098;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1099;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1100;

        @ColorRes
        public static final int design_icon_tint = 1101;

        @ColorRes
        public static final int design_snackbar_background_color = 1102;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1103;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1104;

        @ColorRes
        public static final int dim_foreground_material_dark = 1105;

        @ColorRes
        public static final int dim_foreground_material_light = 1106;

        @ColorRes
        public static final int error_color_material_dark = 1107;

        @ColorRes
        public static final int error_color_material_light = 1108;

        @ColorRes
        public static final int foreground_material_dark = 1109;

        @ColorRes
        public static final int foreground_material_light = 1110;

        @ColorRes
        public static final int highlighted_text_material_dark = 1111;

        @ColorRes
        public static final int highlighted_text_material_light = 1112;

        /**
         * The numeric suffixes sort as text, not as numbers: grey_50 (1121) comes after grey_300
         * (1120) and before grey_600 (1122). Value order here says nothing about shade order.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 1113;

        @ColorRes
        public static final int material_blue_grey_900 = 1114;

        @ColorRes
        public static final int material_blue_grey_950 = 1115;

        @ColorRes
        public static final int material_cursor_color = 1116;

        @ColorRes
        public static final int material_deep_teal_200 = 1117;

        @ColorRes
        public static final int material_deep_teal_500 = 1118;

        @ColorRes
        public static final int material_grey_100 = 1119;

        @ColorRes
        public static final int material_grey_300 = 1120;

        @ColorRes
        public static final int material_grey_50 = 1121;

        @ColorRes
        public static final int material_grey_600 = 1122;

        @ColorRes
        public static final int material_grey_800 = 1123;

        @ColorRes
        public static final int material_grey_850 = 1124;

        @ColorRes
        public static final int material_grey_900 = 1125;

        @ColorRes
        public static final int material_on_background_disabled = 1126;

        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1127;

        @ColorRes
        public static final int material_on_background_emphasis_medium = 1128;

        @ColorRes
        public static final int material_on_primary_disabled = 1129;

        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1130;

        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1131;

        @ColorRes
        public static final int material_on_surface_disabled = 1132;

        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1133;

        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1134;

        @ColorRes
        public static final int material_on_surface_stroke = 1135;

        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1136;

        @ColorRes
        public static final int material_slider_active_track_color = 1137;

        @ColorRes
        public static final int material_slider_halo_color = 1138;

        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1139;

        @ColorRes
        public static final int material_slider_inactive_track_color = 1140;

        @ColorRes
        public static final int material_slider_thumb_color = 1141;

        @ColorRes
        public static final int material_timepicker_button_background = 1142;

        @ColorRes
        public static final int material_timepicker_button_stroke = 1143;

        @ColorRes
        public static final int material_timepicker_clock_text_color = 1144;

        @ColorRes
        public static final int material_timepicker_clockface = 1145;

        @ColorRes
        public static final int material_timepicker_modebutton_tint = 1146;

        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1147;

        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1148;

        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1149;

        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1150;

        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1151;

        @ColorRes
        public static final int mtrl_btn_ripple_color = 1152;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1153;

        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1154;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1155;

        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1156;

        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1157;

        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1158;

        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 1159;

        @ColorRes
        public static final int mtrl_calendar_selected_range = 1160;

        @ColorRes
        public static final int mtrl_card_view_foreground = 1161;

        @ColorRes
        public static final int mtrl_card_view_ripple = 1162;

        @ColorRes
        public static final int mtrl_chip_background_color = 1163;

        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1164;

        @ColorRes
        public static final int mtrl_chip_surface_color = 1165;

        @ColorRes
        public static final int mtrl_chip_text_color = 1166;

        @ColorRes
        public static final int mtrl_choice_chip_background_color = 1167;

        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 1168;

        @ColorRes
        public static final int mtrl_choice_chip_text_color = 1169;

        @ColorRes
        public static final int mtrl_error = 1170;

        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 1171;

        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 1172;

        @ColorRes
        public static final int mtrl_fab_ripple_color = 1173;

        @ColorRes
        public static final int mtrl_filled_background_color = 1174;

        @ColorRes
        public static final int mtrl_filled_icon_tint = 1175;

        @ColorRes
        public static final int mtrl_filled_stroke_color = 1176;

        @ColorRes
        public static final int mtrl_indicator_text_color = 1177;

        @ColorRes
        public static final int mtrl_navigation_item_background_color = 1178;

        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 1179;

        @ColorRes
        public static final int mtrl_navigation_item_text_color = 1180;

        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1181;

        @ColorRes
        public static final int mtrl_on_surface_ripple_color = 1182;

        @ColorRes
        public static final int mtrl_outlined_icon_tint = 1183;

        @ColorRes
        public static final int mtrl_outlined_stroke_color = 1184;

        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 1185;

        @ColorRes
        public static final int mtrl_scrim_color = 1186;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1187;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1188;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1189;

        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1190;

        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1191;

        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1192;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1193;

        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1194;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1195;

        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1196;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1197;

        @ColorRes
        public static final int notification_action_color_filter = 1198;

        @ColorRes
        public static final int notification_icon_bg_color = 1199;

        @ColorRes
        public static final int primary_dark_material_dark = 1200;

        @ColorRes
        public static final int primary_dark_material_light = 1201;

        @ColorRes
        public static final int primary_material_dark = 1202;

        @ColorRes
        public static final int primary_material_light = 1203;

        @ColorRes
        public static final int primary_text_default_material_dark = 1204;

        @ColorRes
        public static final int primary_text_default_material_light = 1205;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 1206;

        @ColorRes
        public static final int primary_text_disabled_material_light = 1207;

        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 1208;

        @ColorRes
        public static final int ripple_material_dark = 1209;

        @ColorRes
        public static final int ripple_material_light = 1210;

        @ColorRes
        public static final int secondary_text_default_material_dark = 1211;

        @ColorRes
        public static final int secondary_text_default_material_light = 1212;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1213;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 1214;

        /**
         * The sns_ names share the single alphabetical run with every other color name rather than
         * having a block of their own. For example, sns_black = 1215 directly follows
         * secondary_text_disabled_material_light = 1214, and switch_thumb_disabled_material_dark =
         * 1239 directly follows sns_yellow = 1238. Only the prefix sets these names apart; the
         * numbers do not.
         */
        @ColorRes
        public static final int sns_black = 1215;

        @ColorRes
        public static final int sns_black_2 = 1216;

        @ColorRes
        public static final int sns_blue = 1217;

        @ColorRes
        public static final int sns_blue_2 = 1218;

        @ColorRes
        public static final int sns_body_text_color = 1219;

        @ColorRes
        public static final int sns_button_text_color = 1220;

        @ColorRes
        public static final int sns_edit_text_box_color = 1221;

        @ColorRes
        public static final int sns_frame_color = 1222;

        @ColorRes
        public static final int sns_green = 1223;

        @ColorRes
        public static final int sns_grey = 1224;

        @ColorRes
        public static final int sns_grey_2 = 1225;

        @ColorRes
        public static final int sns_grey_3 = 1226;

        @ColorRes
        public static final int sns_grey_4 = 1227;

        @ColorRes
        public static final int sns_grey_5 = 1228;

        @ColorRes
        public static final int sns_grey_6 = 1229;

        @ColorRes
        public static final int sns_grey_7 = 1230;

        @ColorRes
        public static final int sns_grey_8 = 1231;

        @ColorRes
        public static final int sns_orange = 1232;

        @ColorRes
        public static final int sns_red = 1233;

        @ColorRes
        public static final int sns_status_bar_color = 1234;

        @ColorRes
        public static final int sns_subtitle_text_color = 1235;

        @ColorRes
        public static final int sns_transparent = 1236;

        @ColorRes
        public static final int sns_white = 1237;

        @ColorRes
        public static final int sns_yellow = 1238;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1239;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1240;

        @ColorRes
        public static final int switch_thumb_material_dark = 1241;

        @ColorRes
        public static final int switch_thumb_material_light = 1242;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1243;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 1244;

        @ColorRes
        public static final int test_mtrl_calendar_day = 1245;

        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 1246;

        @ColorRes
        public static final int tooltip_background_dark = 1247;

        @ColorRes
        public static final int tooltip_background_light = 1248;
    }

    /**
     * Dimension entries. Values run from 1593 to 1649 with no gaps, also in alphabetical name
     * order, so there are 1649 - 1593 + 1 = 57 entries. This range does not overlap the color
     * range, whose highest value is 1248, so no color field and dimen field in this class share a
     * value. Code that compares or switches on fields of both types together depends on that
     * separation.
     */
    public static final class dimen {

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1593;

        @DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1594;

        @DimenRes
        public static final int mtrl_snackbar_margin = 1595;

        @DimenRes
        public static final int mtrl_snackbar_message_margin_horizontal = 1596;

        @DimenRes
        public static final int mtrl_snackbar_padding_horizontal = 1597;

        @DimenRes
        public static final int mtrl_switch_thumb_elevation = 1598;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1599;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1600;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1601;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1602;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1603;

        @DimenRes
        public static final int mtrl_textinput_counter_margin_start = 1604;

        @DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 1605;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1606;

        @DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 1607;

        @DimenRes
        public static final int mtrl_toolbar_default_height = 1608;

        @DimenRes
        public static final int mtrl_tooltip_arrowSize = 1609;

        @DimenRes
        public static final int mtrl_tooltip_cornerSize = 1610;

        @DimenRes
        public static final int mtrl_tooltip_minHeight = 1611;

        @DimenRes
        public static final int mtrl_tooltip_minWidth = 1612;

        @DimenRes
        public static final int mtrl_tooltip_padding = 1613;

        @DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 1614;

        @DimenRes
        public static final int notification_action_icon_size = 1615;

        @DimenRes
        public static final int notification_action_text_size = 1616;

        @DimenRes
        public static final int notification_big_circle_margin = 1617;

        @DimenRes
        public static final int notification_content_margin_start = 1618;

        @DimenRes
        public static final int notification_large_icon_height = 1619;

        @DimenRes
        public static final int notification_large_icon_width = 1620;

        @DimenRes
        public static final int notification_main_column_padding_top = 1621;

        @DimenRes
        public static final int notification_media_narrow_margin = 1622;

        @DimenRes
        public static final int notification_right_icon_size = 1623;

        @DimenRes
        public static final int notification_right_side_padding_top = 1624;

        @DimenRes
        public static final int notification_small_icon_background_padding = 1625;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 1626;

        @DimenRes
        public static final int notification_subtext_size = 1627;

        @DimenRes
        public static final int notification_top_pad = 1628;

        @DimenRes
        public static final int notification_top_pad_large_text = 1629;

        /**
         * The sns_margin_ entries are ordered by name, not by size: huge (1632), large, medium,
         * medium_small, small, small_tiny, tiny (1638). The higher value is not the larger margin,
         * so do not derive a size ranking from these numbers.
         */
        @DimenRes
        public static final int sns_bottom_sheet_corner_radius = 1630;

        @DimenRes
        public static final int sns_bottom_sheet_top_padding = 1631;

        @DimenRes
        public static final int sns_margin_huge = 1632;

        @DimenRes
        public static final int sns_margin_large = 1633;

        @DimenRes
        public static final int sns_margin_medium = 1634;

        @DimenRes
        public static final int sns_margin_medium_small = 1635;

        @DimenRes
        public static final int sns_margin_small = 1636;

        @DimenRes
        public static final int sns_margin_small_tiny = 1637;

        @DimenRes
        public static final int sns_margin_tiny = 1638;

        /**
         * sns_min_button_size = 1639 and sns_normal_button_size = 1640 are adjacent only because
         * their names sort next to each other. The two values encode no relation between the sizes
         * themselves.
         */
        @DimenRes
        public static final int sns_min_button_size = 1639;

        @DimenRes
        public static final int sns_normal_button_size = 1640;

        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 1641;

        @DimenRes
        public static final int tooltip_corner_radius = 1642;

        @DimenRes
        public static final int tooltip_horizontal_padding = 1643;

        @DimenRes
        public static final int tooltip_margin = 1644;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 1645;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 1646;

        @DimenRes
        public static final int tooltip_vertical_padding = 1647;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 1648;

        /**
         * This is the last dimen entry, and it closes the run at 1649. A name sorting after it
         * would take 1650, which keeps the run gap-free without touching any earlier value.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 1649;
    }

}
