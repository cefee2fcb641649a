package com.ixrevan.camera.selfie.with.document;
import androidx.annotation.DimenRes;

/**
 * R2 holds resource identifiers as compile-time constants. Every field is a static final int with
 * a literal initializer, so the fields can appear in annotation arguments and switch case labels,
 * where Java rejects values that are not constants.
 */
public final class R2 {
  public static final class dimen {
    /**
     * Because each value is a constant expression, Java copies the number into every class that
     * reads it. A change here reaches a caller only when that caller is recompiled. Until then it
     * keeps the old number, which may now belong to a different entry.
     */
    public static final @DimenRes
    int abc_text_size_menu_material = 1321;

    public static final @DimenRes
    int abc_text_size_small_material = 1322;

    public static final @DimenRes
    int abc_text_size_subhead_material = 1323;

    public static final @DimenRes
    int abc_text_size_subtitle_material_toolbar = 1324;

    public static final @DimenRes
    int abc_text_size_title_material = 1325;

    public static final @DimenRes
    int abc_text_size_title_material_toolbar = 1326;

    /**
     * The entries keep one order from top to bottom, so a reader can find the number for any name,
     * or the name for any number, by counting from either end of the list.
     */
    public static final @DimenRes
    int action_bar_size = 1327;

    public static final @DimenRes
    int appcompat_dialog_background_inset = 1328;

    public static final @DimenRes
    int cardview_compat_inset_shadow = 1329;

    public static final @DimenRes
    int cardview_default_elevation = 1330;

    public static final @DimenRes
    int cardview_default_radius = 1331;

    public static final @DimenRes
    int clock_face_margin_start = 1332;

    public static final @DimenRes
    int compat_button_inset_horizontal_material = 1333;

    public static final @DimenRes
    int compat_button_inset_vertical_material = 1334;

    public static final @DimenRes
    int compat_button_padding_horizontal_material = 1335;

    public static final @DimenRes
    int compat_button_padding_vertical_material = 1336;

    public static final @DimenRes
    int compat_control_corner_material = 1337;

    public static final @DimenRes
    int compat_notification_large_icon_max_height = 1338;

    public static final @DimenRes
    int compat_notification_large_icon_max_width = 1339;

    public static final @DimenRes
    int default_dimension = 1340;

    public static final @DimenRes
    int design_appbar_elevation = 1341;

    public static final @DimenRes
    int design_bottom_navigation_active_item_max_width = 1342;

    public static final @DimenRes
    int design_bottom_navigation_active_item_min_width = 1343;

    public static final @DimenRes
    int design_bottom_navigation_active_text_size = 1344;

    public static final @DimenRes
    int design_bottom_navigation_elevation = 1345;

    public static final @DimenRes
    int design_bottom_navigation_height = 1346;

    public static final @DimenRes
    int design_bottom_navigation_icon_size = 1347;

    public static final @DimenRes
    int design_bottom_navigation_item_max_width = 1348;

    public static final @DimenRes
    int design_bottom_navigation_item_min_width = 1349;

    public static final @DimenRes
    int design_bottom_navigation_label_padding = 1350;

    public static final @DimenRes
    int design_bottom_navigation_margin = 1351;

    public static final @DimenRes
    int design_bottom_navigation_shadow_height = 1352;

    public static final @DimenRes
    int design_bottom_navigation_text_size = 1353;

    public static final @DimenRes
    int design_bottom_sheet_elevation = 1354;

    public static final @DimenRes
    int design_bottom_sheet_modal_elevation = 1355;

    public static final @DimenRes
    int design_bottom_sheet_peek_height_min = 1356;

    public static final @DimenRes
    int design_fab_border_width = 1357;

    public static final @DimenRes
    int design_fab_elevation = 1358;

    public static final @DimenRes
    int design_fab_image_size = 1359;

    public static final @DimenRes
    int design_fab_size_mini = 1360;

    public static final @DimenRes
    int design_fab_size_normal = 1361;

    public static final @DimenRes
    int design_fab_translation_z_hovered_focused = 1362;

    public static final @DimenRes
    int design_fab_translation_z_pressed = 1363;

    public static final @DimenRes
    int design_navigation_elevation = 1364;

    public static final @DimenRes
    int design_navigation_icon_padding = 1365;

    public static final @DimenRes
    int design_navigation_icon_size = 1366;

    public static final @DimenRes
    int design_navigation_item_horizontal_padding = 1367;

    public static final @DimenRes
    int design_navigation_item_icon_padding = 1368;

    public static final @DimenRes
    int design_navigation_max_width = 1369;

    public static final @DimenRes
    int design_navigation_padding_bottom = 1370;

    public static final @DimenRes
    int design_navigation_separator_vertical_padding = 1371;

    public static final @DimenRes
    int design_snackbar_action_inline_max_width = 1372;

    public static final @DimenRes
    int design_snackbar_action_text_color_alpha = 1373;

    public static final @DimenRes
    int design_snackbar_background_corner_radius = 1374;

    public static final @DimenRes
    int design_snackbar_elevation = 1375;

    public static final @DimenRes
    int design_snackbar_extra_spacing_horizontal = 1376;

    public static final @DimenRes
    int design_snackbar_max_width = 1377;

    public static final @DimenRes
    int design_snackbar_min_width = 1378;

    public static final @DimenRes
    int design_snackbar_padding_horizontal = 1379;

    public static final @DimenRes
    int design_snackbar_padding_vertical = 1380;

    public static final @DimenRes
    int design_snackbar_padding_vertical_2lines = 1381;

    public static final @DimenRes
    int design_snackbar_text_size = 1382;

    public static final @DimenRes
    int design_tab_max_width = 1383;

    public static final @DimenRes
    int design_tab_scrollable_min_width = 1384;

    public static final @DimenRes
    int design_tab_text_size = 1385;

    public static final @DimenRes
    int design_tab_text_size_2line = 1386;

    public static final @DimenRes
    int design_textinput_caption_translate_y = 1387;

    /**
     * The same applies to this entry and to the other entries below whose names mention alpha.
     * They are typed and numbered exactly like their neighbours.
     */
    public static final @DimenRes
    int disabled_alpha_material_dark = 1388;

    public static final @DimenRes
    int disabled_alpha_material_light = 1389;

    public static final @DimenRes
    int fastscroll_default_thickness = 1390;

    public static final @DimenRes
    int fastscroll_margin = 1391;

    public static final @DimenRes
    int fastscroll_minimum_range = 1392;

    public static final @DimenRes
    int highlight_alpha_material_colored = 1393;

    public static final @DimenRes
    int highlight_alpha_material_dark = 1394;

    public static final @DimenRes
    int highlight_alpha_material_light = 1395;

    public static final @DimenRes
    int hint_alpha_material_dark = 1396;

    public static final @DimenRes
    int hint_alpha_material_light = 1397;

    public static final @DimenRes
    int hint_pressed_alpha_material_dark = 1398;

    public static final @DimenRes
    int hint_pressed_alpha_material_light = 1399;

    public static final @DimenRes
    int item_touch_helper_max_drag_scroll_per_frame = 1400;

    public static final @DimenRes
    int item_touch_helper_swipe_escape_max_velocity = 1401;

    public static final @DimenRes
    int item_touch_helper_swipe_escape_velocity = 1402;

    public static final @DimenRes
    int material_clock_display_padding = 1403;

    public static final @DimenRes
    int material_clock_face_margin_top = 1404;

    public static final @DimenRes
    int material_clock_hand_center_dot_radius = 1405;

    public static final @DimenRes
    int material_clock_hand_padding = 1406;

    public static final @DimenRes
    int material_clock_hand_stroke_width = 1407;

    public static final @DimenRes
    int material_clock_number_text_size = 1408;

    public static final @DimenRes
    int material_clock_period_toggle_height = 1409;

    public static final @DimenRes
    int material_clock_period_toggle_margin_left = 1410;

    public static final @DimenRes
    int material_clock_period_toggle_width = 1411;

    public static final @DimenRes
    int material_clock_size = 1412;

    public static final @DimenRes
    int material_cursor_inset_bottom = 1413;

    public static final @DimenRes
    int material_cursor_inset_top = 1414;

    public static final @DimenRes
    int material_cursor_width = 1415;

    public static final @DimenRes
    int material_emphasis_disabled = 1416;

    public static final @DimenRes
    int material_emphasis_high_type = 1417;

    public static final @DimenRes
    int material_emphasis_medium = 1418;

    public static final @DimenRes
    int material_filled_edittext_font_1_3_padding_bottom = 1419;

    public static final @DimenRes
    int material_filled_edittext_font_1_3_padding_top = 1420;

    public static final @DimenRes
    int material_filled_edittext_font_2_0_padding_bottom = 1421;

    public static final @DimenRes
    int material_filled_edittext_font_2_0_padding_top = 1422;

    public static final @DimenRes
    int material_font_1_3_box_collapsed_padding_top = 1423;

    public static final @DimenRes
    int material_font_2_0_box_collapsed_padding_top = 1424;

    public static final @DimenRes
    int material_helper_text_default_padding_top = 1425;

    public static final @DimenRes
    int material_helper_text_font_1_3_padding_horizontal = 1426;

    public static final @DimenRes
    int material_helper_text_font_1_3_padding_top = 1427;

    public static final @DimenRes
    int material_input_text_to_prefix_suffix_padding = 1428;

    public static final @DimenRes
    int material_text_view_test_line_height = 1429;

    public static final @DimenRes
    int material_text_view_test_line_height_override = 1430;

    public static final @DimenRes
    int material_timepicker_dialog_buttons_margin_top = 1431;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_bottom = 1432;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_end = 1433;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_start = 1434;

    public static final @DimenRes
    int mtrl_alert_dialog_background_inset_top = 1435;

    public static final @DimenRes
    int mtrl_alert_dialog_picker_background_inset = 1436;

    public static final @DimenRes
    int mtrl_badge_horizontal_edge_offset = 1437;

    public static final @DimenRes
    int mtrl_badge_long_text_horizontal_padding = 1438;

    public static final @DimenRes
    int mtrl_badge_radius = 1439;

    public static final @DimenRes
    int mtrl_badge_text_horizontal_edge_offset = 1440;

    public static final @DimenRes
    int mtrl_badge_text_size = 1441;

    public static final @DimenRes
    int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 1442;

    public static final @DimenRes
    int mtrl_badge_toolbar_action_menu_item_vertical_offset = 1443;

    public static final @DimenRes
    int mtrl_badge_with_text_radius = 1444;

    public static final @DimenRes
    int mtrl_bottomappbar_fabOffsetEndMode = 1445;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_bottom_margin = 1446;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_cradle_margin = 1447;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1448;

    public static final @DimenRes
    int mtrl_bottomappbar_fab_cradle_vertical_offset = 1449;

    public static final @DimenRes
    int mtrl_bottomappbar_height = 1450;

    public static final @DimenRes
    int mtrl_btn_corner_radius = 1451;

    public static final @DimenRes
    int mtrl_btn_dialog_btn_min_width = 1452;

    public static final @DimenRes
    int mtrl_btn_disabled_elevation = 1453;

    public static final @DimenRes
    int mtrl_btn_disabled_z = 1454;

    public static final @DimenRes
    int mtrl_btn_elevation = 1455;

    public static final @DimenRes
    int mtrl_btn_focused_z = 1456;

    public static final @DimenRes
    int mtrl_btn_hovered_z = 1457;

    public static final @DimenRes
    int mtrl_btn_icon_btn_padding_left = 1458;

    public static final @DimenRes
    int mtrl_btn_icon_padding = 1459;

    public static final @DimenRes
    int mtrl_btn_inset = 1460;

    public static final @DimenRes
    int mtrl_btn_letter_spacing = 1461;

    public static final @DimenRes
    int mtrl_btn_padding_bottom = 1462;

    public static final @DimenRes
    int mtrl_btn_padding_left = 1463;

    public static final @DimenRes
    int mtrl_btn_padding_right = 1464;

    public static final @DimenRes
    int mtrl_btn_padding_top = 1465;

    public static final @DimenRes
    int mtrl_btn_pressed_z = 1466;

    public static final @DimenRes
    int mtrl_btn_snackbar_margin_horizontal = 1467;

    public static final @DimenRes
    int mtrl_btn_stroke_size = 1468;

    public static final @DimenRes
    int mtrl_btn_text_btn_icon_padding = 1469;

    public static final @DimenRes
    int mtrl_btn_text_btn_padding_left = 1470;

    public static final @DimenRes
    int mtrl_btn_text_btn_padding_right = 1471;

    public static final @DimenRes
    int mtrl_btn_text_size = 1472;

    public static final @DimenRes
    int mtrl_btn_z = 1473;

    public static final @DimenRes
    int mtrl_calendar_action_confirm_button_min_width = 1474;

    public static final @DimenRes
    int mtrl_calendar_action_height = 1475;

    public static final @DimenRes
    int mtrl_calendar_action_padding = 1476;

    public static final @DimenRes
    int mtrl_calendar_bottom_padding = 1477;

    public static final @DimenRes
    int mtrl_calendar_content_padding = 1478;

    public static final @DimenRes
    int mtrl_calendar_day_corner = 1479;

    public static final @DimenRes
    int mtrl_calendar_day_height = 1480;

    public static final @DimenRes
    int mtrl_calendar_day_horizontal_padding = 1481;

    public static final @DimenRes
    int mtrl_calendar_day_today_stroke = 1482;

    public static final @DimenRes
    int mtrl_calendar_day_vertical_padding = 1483;

    public static final @DimenRes
    int mtrl_calendar_day_width = 1484;

    public static final @DimenRes
    int mtrl_calendar_days_of_week_height = 1485;

    public static final @DimenRes
    int mtrl_calendar_dialog_background_inset = 1486;

    public static final @DimenRes
    int mtrl_calendar_header_content_padding = 1487;

    public static final @DimenRes
    int mtrl_calendar_header_content_padding_fullscreen = 1488;

    public static final @DimenRes
    int mtrl_calendar_header_divider_thickness = 1489;

    public static final @DimenRes
    int mtrl_calendar_header_height = 1490;

    public static final @DimenRes
    int mtrl_calendar_header_height_fullscreen = 1491;

    public static final @DimenRes
    int mtrl_calendar_header_selection_line_height = 1492;

    public static final @DimenRes
    int mtrl_calendar_header_text_padding = 1493;

    public static final @DimenRes
    int mtrl_calendar_header_toggle_margin_bottom = 1494;

    public static final @DimenRes
    int mtrl_calendar_header_toggle_margin_top = 1495;

    public static final @DimenRes
    int mtrl_calendar_landscape_header_width = 1496;

    public static final @DimenRes
    int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1497;

    public static final @DimenRes
    int mtrl_calendar_month_horizontal_padding = 1498;

    public static final @DimenRes
    int mtrl_calendar_month_vertical_padding = 1499;

    public static final @DimenRes
    int mtrl_calendar_navigation_bottom_padding = 1500;

    public static final @DimenRes
    int mtrl_calendar_navigation_height = 1501;

    public static final @DimenRes
    int mtrl_calendar_navigation_top_padding = 1502;

    public static final @DimenRes
    int mtrl_calendar_pre_l_text_clip_padding = 1503;

    public static final @DimenRes
    int mtrl_calendar_selection_baseline_to_top_fullscreen = 1504;

    public static final @DimenRes
    int mtrl_calendar_selection_text_baseline_to_bottom = 1505;

    public static final @DimenRes
    int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1506;

    public static final @DimenRes
    int mtrl_calendar_selection_text_baseline_to_top = 1507;

    public static final @DimenRes
    int mtrl_calendar_text_input_padding_top = 1508;

    public static final @DimenRes
    int mtrl_calendar_title_baseline_to_top = 1509;

    public static final @DimenRes
    int mtrl_calendar_title_baseline_to_top_fullscreen = 1510;

    public static final @DimenRes
    int mtrl_calendar_year_corner = 1511;

    public static final @DimenRes
    int mtrl_calendar_year_height = 1512;

    public static final @DimenRes
    int mtrl_calendar_year_horizontal_padding = 1513;

    public static final @DimenRes
    int mtrl_calendar_year_vertical_padding = 1514;

    public static final @DimenRes
    int mtrl_calendar_year_width = 1515;

    public static final @DimenRes
    int mtrl_card_checked_icon_margin = 1516;

    public static final @DimenRes
    int mtrl_card_checked_icon_size = 1517;

    public static final @DimenRes
    int mtrl_card_corner_radius = 1518;

    public static final @DimenRes
    int mtrl_card_dragged_z = 1519;

    public static final @DimenRes
    int mtrl_card_elevation = 1520;

    public static final @DimenRes
    int mtrl_card_spacing = 1521;

    public static final @DimenRes
    int mtrl_chip_pressed_translation_z = 1522;

    public static final @DimenRes
    int mtrl_chip_text_size = 1523;

    public static final @DimenRes
    int mtrl_edittext_rectangle_top_offset = 1524;

    public static final @DimenRes
    int mtrl_exposed_dropdown_menu_popup_elevation = 1525;

    public static final @DimenRes
    int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1526;

    public static final @DimenRes
    int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1527;

    public static final @DimenRes
    int mtrl_extended_fab_bottom_padding = 1528;

    public static final @DimenRes
    int mtrl_extended_fab_corner_radius = 1529;

    public static final @DimenRes
    int mtrl_extended_fab_disabled_elevation = 1530;

    public static final @DimenRes
    int mtrl_extended_fab_disabled_translation_z = 1531;

    public static final @DimenRes
    int mtrl_extended_fab_elevation = 1532;

    public static final @DimenRes
    int mtrl_extended_fab_end_padding = 1533;

    public static final @DimenRes
    int mtrl_extended_fab_end_padding_icon = 1534;

    public static final @DimenRes
    int mtrl_extended_fab_icon_size = 1535;

    public static final @DimenRes
    int mtrl_extended_fab_icon_text_spacing = 1536;

    public static final @DimenRes
    int mtrl_extended_fab_min_height = 1537;

    public static final @DimenRes
    int mtrl_extended_fab_min_width = 1538;

    public static final @DimenRes
    int mtrl_extended_fab_start_padding = 1539;

    public static final @DimenRes
    int mtrl_extended_fab_start_padding_icon = 1540;

    public static final @DimenRes
    int mtrl_extended_fab_top_padding = 1541;

    public static final @DimenRes
    int mtrl_extended_fab_translation_z_base = 1542;

    public static final @DimenRes
    int mtrl_extended_fab_translation_z_hovered_focused = 1543;

    public static final @DimenRes
    int mtrl_extended_fab_translation_z_pressed = 1544;

    public static final @DimenRes
    int mtrl_fab_elevation = 1545;

    public static final @DimenRes
    int mtrl_fab_min_touch_target = 1546;

    public static final @DimenRes
    int mtrl_fab_translation_z_hovered_focused = 1547;

    public static final @DimenRes
    int mtrl_fab_translation_z_pressed = 1548;

    public static final @DimenRes
    int mtrl_high_ripple_default_alpha = 1549;

    public static final @DimenRes
    int mtrl_high_ripple_focused_alpha = 1550;

    public static final @DimenRes
    int mtrl_high_ripple_hovered_alpha = 1551;

    public static final @DimenRes
    int mtrl_high_ripple_pressed_alpha = 1552;

    public static final @DimenRes
    int mtrl_large_touch_target = 1553;

    public static final @DimenRes
    int mtrl_low_ripple_default_alpha = 1554;

    public static final @DimenRes
    int mtrl_low_ripple_focused_alpha = 1555;

    public static final @DimenRes
    int mtrl_low_ripple_hovered_alpha = 1556;

    public static final @DimenRes
    int mtrl_low_ripple_pressed_alpha = 1557;

    public static final @DimenRes
    int mtrl_min_touch_target_size = 1558;

    public static final @DimenRes
    int mtrl_navigation_elevation = 1559;

    public static final @DimenRes
    int mtrl_navigation_item_horizontal_padding = 1560;

    public static final @DimenRes
    int mtrl_navigation_item_icon_padding = 1561;

    public static final @DimenRes
    int mtrl_navigation_item_icon_size = 1562;

    public static final @DimenRes
    int mtrl_navigation_item_shape_horizontal_margin = 1563;

    public static final @DimenRes
    int mtrl_navigation_item_shape_vertical_margin = 1564;

    public static final @DimenRes
    int mtrl_progress_circular_inset = 1565;

    public static final @DimenRes
    int mtrl_progress_circular_inset_extra_small = 1566;

    public static final @DimenRes
    int mtrl_progress_circular_inset_medium = 1567;

    public static final @DimenRes
    int mtrl_progress_circular_inset_small = 1568;

    public static final @DimenRes
    int mtrl_progress_circular_radius = 1569;

    public static final @DimenRes
    int mtrl_progress_circular_size = 1570;

    public static final @DimenRes
    int mtrl_progress_circular_size_extra_small = 1571;

    public static final @DimenRes
    int mtrl_progress_circular_size_medium = 1572;

    public static final @DimenRes
    int mtrl_progress_circular_size_small = 1573;

    public static final @DimenRes
    int mtrl_progress_circular_track_thickness_extra_small = 1574;

    public static final @DimenRes
    int mtrl_progress_circular_track_thickness_medium = 1575;

    public static final @DimenRes
    int mtrl_progress_circular_track_thickness_small = 1576;

    public static final @DimenRes
    int mtrl_progress_indicator_full_rounded_corner_radius = 1577;

    public static final @DimenRes
    int mtrl_progress_track_thickness = 1578;

    public static final @DimenRes
    int mtrl_shape_corner_size_large_component = 1579;

    public static final @DimenRes
    int mtrl_shape_corner_size_medium_component = 1580;

    public static final @DimenRes
    int mtrl_shape_corner_size_small_component = 1581;

    public static final @DimenRes
    int mtrl_slider_halo_radius = 1582;

    public static final @DimenRes
    int mtrl_slider_label_padding = 1583;

    public static final @DimenRes
    int mtrl_slider_label_radius = 1584;

    public static final @DimenRes
    int mtrl_slider_label_square_side = 1585;

    public static final @DimenRes
    int mtrl_slider_thumb_elevation = 1586;

    public static final @DimenRes
    int mtrl_slider_thumb_radius = 1587;

    public static final @DimenRes
    int mtrl_slider_track_height = 1588;

    public static final @DimenRes
    int mtrl_slider_track_side_padding = 1589;

    public static final @DimenRes
    int mtrl_slider_track_top = 1590;

    public static final @DimenRes
    int mtrl_slider_widget_height = 1591;

    /**
     * This is the highest number used in this class, 1592. An entry appended after it would take
     * 1593 if the steps of one are kept. Appending at the end leaves every earlier value
     * unchanged, so code compiled against them stays correct.
     */
    public static final @DimenRes
    int mtrl_snackbar_action_text_color_alpha = 1592;
  }
}
