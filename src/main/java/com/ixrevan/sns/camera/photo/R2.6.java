package com.ixrevan.sns.camera.photo;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds int constants for dimension and drawable resources, grouped by resource type in nested
 * classes. Every field is public static final with a literal initializer, so each is a
 * compile-time constant. Any class that reads one gets the number copied into its own bytecode at
 * compile time. Changing a value here therefore has no effect on already-compiled callers until
 * they are recompiled too.
 */
public final class R2 {

  /**
   * Dimension constants. The values run 1249 through 1320 with no gaps or repeats, one step per
   * field in declaration order: 1249 for the first field, 1320 for the seventy-second. None of
   * them falls inside the 1650 to 1851 block used by the drawable class, so a number alone tells
   * which of the two classes it came from.
   */
  public static final class dimen {

    /**
     * The DimenRes annotation lets Android lint warn when this value is passed where a different
     * resource type is expected, for example to a drawable parameter. The annotation has no effect
     * at runtime, and the field stays a plain int.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 1249;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 1250;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 1251;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 1252;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 1253;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 1254;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 1255;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 1256;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 1257;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 1258;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 1259;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1260;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 1261;
    @DimenRes
    public static final int abc_action_button_min_height_material = 1262;
    @DimenRes
    public static final int abc_action_button_min_width_material = 1263;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 1264;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 1265;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 1266;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 1267;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 1268;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 1269;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 1270;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 1271;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 1272;
    @DimenRes
    public static final int abc_control_corner_material = 1273;
    @DimenRes
    public static final int abc_control_inset_material = 1274;
    @DimenRes
    public static final int abc_control_padding_material = 1275;
    @DimenRes
    public static final int abc_dialog_corner_radius_material = 1276;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 1277;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 1278;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 1279;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 1280;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 1281;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 1282;
    @DimenRes
    public static final int abc_dialog_min_width_major = 1283;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 1284;
    @DimenRes
    public static final int abc_dialog_padding_material = 1285;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 1286;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 1287;
    /**
     * Annotated as a dimension like its neighbours, so lint accepts it wherever a DimenRes
     * argument is expected, whatever kind of value the name suggests.
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 1288;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 1289;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 1290;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 1291;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 1292;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 1293;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 1294;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 1295;
    @DimenRes
    public static final int abc_floating_window_z = 1296;
    @DimenRes
    public static final int abc_list_item_height_large_material = 1297;
    @DimenRes
    public static final int abc_list_item_height_material = 1298;
    @DimenRes
    public static final int abc_list_item_height_small_material = 1299;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 1300;
    @DimenRes
    public static final int abc_panel_menu_list_width = 1301;
    @DimenRes
    public static final int abc_progress_bar_height_material = 1302;
    @DimenRes
    public static final int abc_search_view_preferred_height = 1303;
    @DimenRes
    public static final int abc_search_view_preferred_width = 1304;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 1305;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 1306;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 1307;
    @DimenRes
    public static final int abc_switch_padding = 1308;
    @DimenRes
    public static final int abc_text_size_body_1_material = 1309;
    @DimenRes
    public static final int abc_text_size_body_2_material = 1310;
    @DimenRes
    public static final int abc_text_size_button_material = 1311;
    @DimenRes
    public static final int abc_text_size_caption_material = 1312;
    @DimenRes
    public static final int abc_text_size_display_1_material = 1313;
    @DimenRes
    public static final int abc_text_size_display_2_material = 1314;
    @DimenRes
    public static final int abc_text_size_display_3_material = 1315;
    @DimenRes
    public static final int abc_text_size_display_4_material = 1316;
    @DimenRes
    public static final int abc_text_size_headline_material = 1317;
    @DimenRes
    public static final int abc_text_size_large_material = 1318;
    @DimenRes
    public static final int abc_text_size_medium_material = 1319;
    /**
     * Last dimension field. A new entry must not reuse a number from either class, because both
     * hold plain ints that the compiler cannot tell apart.
     */
    @DimenRes
    public static final int abc_text_size_menu_header_material = 1320;
  }

  /**
   * Drawable constants. The values run 1650 through 1851, again contiguous and increasing by one
   * per field in declaration order: 1650 for the first field, 1851 for the two hundred and second.
   * The block starts well above the last dimension value, 1320, so the two classes never share a
   * number.
   */
  public static final class drawable {

    /**
     * The DrawableRes annotation marks this int for lint. Passing it where a DimenRes or other
     * resource type is expected is reported at build time, but nothing checks it at runtime.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 1650;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 1651;
    @DrawableRes
    public static final int abc_btn_borderless_material = 1652;
    @DrawableRes
    public static final int abc_btn_check_material = 1653;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 1654;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 1655;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 1656;
    @DrawableRes
    public static final int abc_btn_colored_material = 1657;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 1658;
    @DrawableRes
    public static final int abc_btn_radio_material = 1659;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 1660;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 1661;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 1662;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 1663;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 1664;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 1665;
    @DrawableRes
    public static final int abc_cab_background_top_material = 1666;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 1667;
    @DrawableRes
    public static final int abc_control_background_material = 1668;
    @DrawableRes
    public static final int abc_dialog_material_background = 1669;
    @DrawableRes
    public static final int abc_edit_text_material = 1670;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 1671;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 1672;
    @DrawableRes
    public static final int abc_ic_clear_material = 1673;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 1674;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 1675;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 1676;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 1677;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 1678;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 1679;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 1680;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 1681;
    @DrawableRes
    public static final int abc_ic_search_api_material = 1682;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 1683;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 1684;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 1685;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 1686;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 1687;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 1688;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 1689;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 1690;
    @DrawableRes
    public static final int abc_item_background_holo_light = 1691;
    @DrawableRes
    public static final int abc_list_divider_material = 1692;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 1693;
    @DrawableRes
    public static final int abc_list_focused_holo = 1694;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 1695;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 1696;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 1697;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 1698;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 1699;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 1700;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 1701;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 1702;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 1703;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 1704;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 1705;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 1706;
    @DrawableRes
    public static final int abc_ratingbar_material = 1707;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 1708;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 1709;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1710;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1711;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 1712;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 1713;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 1714;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 1715;
    @DrawableRes
    public static final int abc_seekbar_track_material = 1716;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 1717;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 1718;
    @DrawableRes
    public static final int abc_switch_thumb_material = 1719;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 1720;
    @DrawableRes
    public static final int abc_tab_indicator_material = 1721;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 1722;
    @DrawableRes
    public static final int abc_text_cursor_material = 1723;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 1724;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 1725;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 1726;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 1727;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 1728;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 1729;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 1730;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 1731;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 1732;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 1733;
    @DrawableRes
    public static final int abc_textfield_search_material = 1734;
    @DrawableRes
    public static final int abc_vector_test = 1735;
    @DrawableRes
    public static final int avd_hide_password = 1736;
    @DrawableRes
    public static final int avd_show_password = 1737;
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 1738;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1739;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 1740;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1741;
    @DrawableRes
    public static final int btn_radio_off_mtrl = 1742;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 1743;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 1744;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 1745;
    /**
     * Both marker entries are ordinary constants with consecutive values. Nothing in this class
     * ties fill and outline together beyond their adjacent numbers.
     */
    @DrawableRes
    public static final int cameraview_focus_marker_fill = 1746;
    @DrawableRes
    public static final int cameraview_focus_marker_outline = 1747;
    @DrawableRes
    public static final int common_full_open_on_phone = 1748;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark = 1749;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 1750;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal = 1751;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background = 1752;
    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled = 1753;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 1754;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused = 1755;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal = 1756;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background = 1757;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark = 1758;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused = 1759;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 1760;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 1761;
    @DrawableRes
    public static final int common_google_signin_btn_text_disabled = 1762;
    @DrawableRes
    public static final int common_google_signin_btn_text_light = 1763;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused = 1764;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 1765;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background = 1766;
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 1767;
    @DrawableRes
    public static final int design_fab_background = 1768;
    @DrawableRes
    public static final int design_ic_visibility = 1769;
    @DrawableRes
    public static final int design_ic_visibility_off = 1770;
    @DrawableRes
    public static final int design_password_eye = 1771;
    @DrawableRes
    public static final int design_snackbar_background = 1772;
    @DrawableRes
    public static final int googleg_disabled_color_18 = 1773;
    @DrawableRes
    public static final int googleg_standard_color_18 = 1774;
    @DrawableRes
    public static final int ic_clock_black_24dp = 1775;
    @DrawableRes
    public static final int ic_keyboard_black_24dp = 1776;
    @DrawableRes
    public static final int ic_mtrl_checked_circle = 1777;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 1778;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 1779;
    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 1780;
    @DrawableRes
    public static final int material_cursor_drawable = 1781;
    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 1782;
    @DrawableRes
    public static final int material_ic_clear_black_24dp = 1783;
    @DrawableRes
    public static final int material_ic_edit_black_24dp = 1784;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 1785;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 1786;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 1787;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 1788;
    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 1789;
    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 1790;
    @DrawableRes
    public static final int mtrl_dialog_background = 1791;
    @DrawableRes
    public static final int mtrl_dropdown_arrow = 1792;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 1793;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 1794;
    @DrawableRes
    public static final int mtrl_ic_cancel = 1795;
    @DrawableRes
    public static final int mtrl_ic_error = 1796;
    @DrawableRes
    public static final int mtrl_popupmenu_background = 1797;
    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 1798;
    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 1799;
    @DrawableRes
    public static final int navigation_empty_icon = 1800;
    @DrawableRes
    public static final int notification_action_background = 1801;
    @DrawableRes
    public static final int notification_bg = 1802;
    @DrawableRes
    public static final int notification_bg_low = 1803;
    @DrawableRes
    public static final int notification_bg_low_normal = 1804;
    @DrawableRes
    public static final int notification_bg_low_pressed = 1805;
    @DrawableRes
    public static final int notification_bg_normal = 1806;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 1807;
    @DrawableRes
    public static final int notification_icon_background = 1808;
    @DrawableRes
    public static final int notification_template_icon_bg = 1809;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 1810;
    @DrawableRes
    public static final int notification_tile_bg = 1811;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 1812;
    /**
     * The entries starting with this prefix occupy 1813 through 1851 together with the few
     * unprefixed ones after them. Grouping is by name only, and the numbering simply continues
     * from the previous field.
     */
    @DrawableRes
    public static final int sns_bg_bottom_sheet_dialog_fragment = 1813;
    @DrawableRes
    public static final int sns_bg_iddoc_item = 1814;
    @DrawableRes
    public static final int sns_bg_iddoc_warning = 1815;
    @DrawableRes
    public static final int sns_bg_image_button = 1816;
    @DrawableRes
    public static final int sns_bg_progress = 1817;
    @DrawableRes
    public static final int sns_bg_rounded_divider = 1818;
    @DrawableRes
    public static final int sns_bg_rounded_rectangle = 1819;
    @DrawableRes
    public static final int sns_bg_top_rounded_rectangle = 1820;
    @DrawableRes
    public static final int sns_bg_utility_bill = 1821;
    @DrawableRes
    public static final int sns_ic_baseline_image = 1822;
    @DrawableRes
    public static final int sns_ic_capture = 1823;
    @DrawableRes
    public static final int sns_ic_chevron_end = 1824;
    @DrawableRes
    public static final int sns_ic_clock = 1825;
    @DrawableRes
    public static final int sns_ic_close = 1826;
    @DrawableRes
    public static final int sns_ic_close_white = 1827;
    @DrawableRes
    public static final int sns_ic_email = 1828;
    @DrawableRes
    public static final int sns_ic_error = 1829;
    @DrawableRes
    public static final int sns_ic_fatal = 1830;
    @DrawableRes
    public static final int sns_ic_fatal_error = 1831;
    @DrawableRes
    public static final int sns_ic_iddoc_driving_license = 1832;
    @DrawableRes
    public static final int sns_ic_iddoc_error = 1833;
    @DrawableRes
    public static final int sns_ic_iddoc_id_card = 1834;
    @DrawableRes
    public static final int sns_ic_iddoc_passport = 1835;
    @DrawableRes
    public static final int sns_ic_iddoc_proof_of_address = 1836;
    @DrawableRes
    public static final int sns_ic_iddoc_residence_permit = 1837;
    @DrawableRes
    public static final int sns_ic_iddoc_warning = 1838;
    @DrawableRes
    public static final int sns_ic_rejected = 1839;
    @DrawableRes
    public static final int sns_ic_rotate_ccw = 1840;
    @DrawableRes
    public static final int sns_ic_rotate_cw = 1841;
    @DrawableRes
    public static final int sns_ic_submitted = 1842;
    @DrawableRes
    public static final int sns_ic_success = 1843;
    @DrawableRes
    public static final int sns_ic_torch_off = 1844;
    @DrawableRes
    public static final int sns_ic_torch_on = 1845;
    @DrawableRes
    public static final int sns_ic_warning = 1846;
    @DrawableRes
    public static final int sns_items_divider_medium = 1847;
    @DrawableRes
    public static final int sns_list_divider = 1848;
    @DrawableRes
    public static final int test_custom_background = 1849;
    @DrawableRes
    public static final int tooltip_frame_dark = 1850;
    /**
     * Last drawable field, holding the highest value in the class. Because all values are distinct
     * constant expressions, they can be used together as case labels in one switch statement
     * without a duplicate-label compile error.
     */
    @DrawableRes
    public static final int tooltip_frame_light = 1851;
  }
}
