package com.ixrevan.camera.selfie.with.document;

/**
 * Every field in this class is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into each class that uses it. Changing a value here
 * has no effect on code that was compiled against the old value until that code is recompiled.
 * Because they are constants, these fields can also appear in annotation arguments and in switch
 * case labels.
 */
public final class R2 {
    /**
     * The drawable values run without gaps from 1650 to 1851, one per field in name order, which
     * makes 202 entries (1851 - 1650 + 1). A new name placed in the middle moves every later value
     * up by one. For example, one more entry sorting just before abc_vector_test would turn 1735
     * into 1736 and push tooltip_frame_light to 1852.
     */
    public static final class drawable {
        /**
         * The DrawableRes annotation lets Android lint flag it when one of these values is passed
         * where some other kind of resource reference is expected. Lint also flags it when a
         * different kind of reference is passed where a drawable is expected. The annotation is
         * only a static check and does not change the value at run time.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1650;

        @androidx.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 1651;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 1652;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material = 1653;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_material_anim = 1654;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1655;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1656;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_colored_material = 1657;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1658;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material = 1659;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_material_anim = 1660;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1661;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1662;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1663;

        @androidx.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1664;

        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 1665;

        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 1666;

        @androidx.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1667;

        @androidx.annotation.DrawableRes
        public static final int abc_control_background_material = 1668;

        @androidx.annotation.DrawableRes
        public static final int abc_dialog_material_background = 1669;

        @androidx.annotation.DrawableRes
        public static final int abc_edit_text_material = 1670;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 1671;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1672;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_clear_material = 1673;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1674;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 1675;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1676;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1677;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 1678;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1679;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1680;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1681;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 1682;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 1683;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 1684;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 1685;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1686;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1687;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1688;

        @androidx.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 1689;

        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 1690;

        @androidx.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 1691;

        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_material = 1692;

        @androidx.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1693;

        @androidx.annotation.DrawableRes
        public static final int abc_list_focused_holo = 1694;

        @androidx.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 1695;

        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 1696;

        @androidx.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 1697;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1698;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1699;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1700;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1701;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 1702;

        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 1703;

        @androidx.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1704;

        @androidx.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 1705;

        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 1706;

        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_material = 1707;

        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 1708;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 1709;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1710;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1711;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 1712;

        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 1713;

        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 1714;

        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 1715;

        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 1716;

        @androidx.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 1717;

        @androidx.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 1718;

        @androidx.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 1719;

        @androidx.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 1720;

        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 1721;

        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 1722;

        @androidx.annotation.DrawableRes
        public static final int abc_text_cursor_material = 1723;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 1724;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 1725;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 1726;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 1727;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 1728;

        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 1729;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 1730;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 1731;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 1732;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 1733;

        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_material = 1734;

        /**
         * The name is used as it stands. Its value follows the same consecutive rule as its
         * neighbours, 1734 before it and 1736 after it.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_vector_test = 1735;

        @androidx.annotation.DrawableRes
        public static final int avd_hide_password = 1736;

        @androidx.annotation.DrawableRes
        public static final int avd_show_password = 1737;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_mtrl = 1738;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1739;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 1740;

        @androidx.annotation.DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1741;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_mtrl = 1742;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 1743;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_mtrl = 1744;

        @androidx.annotation.DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 1745;

        @androidx.annotation.DrawableRes
        public static final int cameraview_focus_marker_fill = 1746;

        @androidx.annotation.DrawableRes
        public static final int cameraview_focus_marker_outline = 1747;

        /**
         * The common_ entries take 1748 through 1766, 19 values in a row. Each pair with and
         * without a suffix such as _focused or _normal still gets its own number, so no two names
         * here share a value.
         */
        @androidx.annotation.DrawableRes
        public static final int common_full_open_on_phone = 1748;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark = 1749;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 1750;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 1751;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal_background = 1752;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 1753;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light = 1754;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 1755;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 1756;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 1757;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark = 1758;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 1759;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 1760;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 1761;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_disabled = 1762;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light = 1763;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 1764;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 1765;

        @androidx.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 1766;

        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 1767;

        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 1768;

        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 1769;

        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 1770;

        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 1771;

        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 1772;

        @androidx.annotation.DrawableRes
        public static final int googleg_disabled_color_18 = 1773;

        @androidx.annotation.DrawableRes
        public static final int googleg_standard_color_18 = 1774;

        @androidx.annotation.DrawableRes
        public static final int ic_clock_black_24dp = 1775;

        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_black_24dp = 1776;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_checked_circle = 1777;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 1778;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 1779;

        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 1780;

        @androidx.annotation.DrawableRes
        public static final int material_cursor_drawable = 1781;

        @androidx.annotation.DrawableRes
        public static final int material_ic_calendar_black_24dp = 1782;

        @androidx.annotation.DrawableRes
        public static final int material_ic_clear_black_24dp = 1783;

        @androidx.annotation.DrawableRes
        public static final int material_ic_edit_black_24dp = 1784;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1785;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 1786;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 1787;

        @androidx.annotation.DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1788;

        @androidx.annotation.DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 1789;

        @androidx.annotation.DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 1790;

        @androidx.annotation.DrawableRes
        public static final int mtrl_dialog_background = 1791;

        @androidx.annotation.DrawableRes
        public static final int mtrl_dropdown_arrow = 1792;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 1793;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 1794;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_cancel = 1795;

        @androidx.annotation.DrawableRes
        public static final int mtrl_ic_error = 1796;

        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background = 1797;

        @androidx.annotation.DrawableRes
        public static final int mtrl_popupmenu_background_dark = 1798;

        @androidx.annotation.DrawableRes
        public static final int mtrl_tabs_default_indicator = 1799;

        @androidx.annotation.DrawableRes
        public static final int navigation_empty_icon = 1800;

        @androidx.annotation.DrawableRes
        public static final int notification_action_background = 1801;

        @androidx.annotation.DrawableRes
        public static final int notification_bg = 1802;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_low = 1803;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_normal = 1804;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 1805;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal = 1806;

        @androidx.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 1807;

        @androidx.annotation.DrawableRes
        public static final int notification_icon_background = 1808;

        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_bg = 1809;

        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 1810;

        @androidx.annotation.DrawableRes
        public static final int notification_tile_bg = 1811;

        @androidx.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 1812;

        /**
         * The sns_ entries take 1813 through 1848, which is 36 values in a row. They are sorted in
         * with the rest by name, so adding or removing one of them shifts the three entries that
         * follow.
         */
        @androidx.annotation.DrawableRes
        public static final int sns_bg_bottom_sheet_dialog_fragment = 1813;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_iddoc_item = 1814;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_iddoc_warning = 1815;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_image_button = 1816;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_progress = 1817;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_rounded_divider = 1818;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_rounded_rectangle = 1819;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_top_rounded_rectangle = 1820;

        @androidx.annotation.DrawableRes
        public static final int sns_bg_utility_bill = 1821;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_baseline_image = 1822;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_capture = 1823;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_chevron_end = 1824;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_clock = 1825;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_close = 1826;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_close_white = 1827;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_email = 1828;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_error = 1829;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_fatal = 1830;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_fatal_error = 1831;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_driving_license = 1832;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_error = 1833;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_id_card = 1834;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_passport = 1835;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_proof_of_address = 1836;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_residence_permit = 1837;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_iddoc_warning = 1838;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_rejected = 1839;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_rotate_ccw = 1840;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_rotate_cw = 1841;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_submitted = 1842;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_success = 1843;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_torch_off = 1844;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_torch_on = 1845;

        @androidx.annotation.DrawableRes
        public static final int sns_ic_warning = 1846;

        @androidx.annotation.DrawableRes
        public static final int sns_items_divider_medium = 1847;

        @androidx.annotation.DrawableRes
        public static final int sns_list_divider = 1848;

        /**
         * The name is used as it stands. Its value, 1849, sits in order between sns_list_divider
         * at 1848 and tooltip_frame_dark at 1850.
         */
        @androidx.annotation.DrawableRes
        public static final int test_custom_background = 1849;

        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 1850;

        /**
         * This is the highest drawable value, 1851. The next free number after this block is 1852,
         * which is still well above the dimen range that ends at 1320.
         */
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 1851;
    }

    /**
     * The dimen values run without gaps from 1249 to 1320, which makes 72 entries (1320 - 1249 +
     * 1). The whole block sits below the drawable range that starts at 1650, so no number means
     * both a dimen and a drawable. Any growth of either range has to keep that separation, or one
     * integer could be read as two resources.
     */
    public static final class dimen {
        /**
         * DimenRes marks each value below as a dimension resource reference for lint. Passing one
         * of them where a drawable or other kind of reference is required gets flagged at build
         * time, not at run time.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 1249;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1250;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 1251;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1252;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1253;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 1254;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1255;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1256;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1257;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 1258;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1259;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1260;

        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1261;

        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 1262;

        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 1263;

        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1264;

        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1265;

        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen = 1266;

        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 1267;

        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 1268;

        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 1269;

        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 1270;

        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1271;

        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 1272;

        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material = 1273;

        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material = 1274;

        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material = 1275;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material = 1276;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 1277;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 1278;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 1279;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 1280;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1281;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1282;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 1283;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 1284;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material = 1285;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 1286;

        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 1287;

        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 1288;

        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 1289;

        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 1290;

        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1291;

        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1292;

        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1293;

        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1294;

        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 1295;

        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z = 1296;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material = 1297;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material = 1298;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material = 1299;

        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1300;

        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 1301;

        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 1302;

        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 1303;

        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 1304;

        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 1305;

        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1306;

        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 1307;

        @androidx.annotation.DimenRes
        public static final int abc_switch_padding = 1308;

        /**
         * The text size entries numbered 1309 to 1320 close the block in name order. Inserting
         * another abc_text_size_ name, for example one that sorts after headline, would move
         * large, medium and menu_header up by one each.
         */
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 1309;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 1310;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material = 1311;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material = 1312;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 1313;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 1314;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 1315;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 1316;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material = 1317;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material = 1318;

        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material = 1319;

        /**
         * This is the highest dimen value, 1320. The next free number is 1321, and the gap up to
         * the drawable block at 1650 leaves room for 329 more dimen entries before the two ranges
         * would meet.
         */
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 1320;
    }
}
