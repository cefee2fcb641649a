package com.ixrevan.sns.camera;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * String and plurals resource identifier constants.
 */
public final class R2 {
  /**
   * Plurals are a separate resource type from plain strings, so they get their own nested class.
   * The single id here, 2415, sits just below the first string id, which makes every value in R2
   * part of one unbroken range from 2415 to 2668 with no repeats.
   */
  public static final class plurals {
    /**
     * This annotation lets lint flag the value when it is passed to a parameter marked for another
     * resource type, such as a plain string id. It changes nothing at run time, and the field is
     * an ordinary int.
     */
    @PluralsRes
    public static final int mtrl_badge_content_description = 2415;
  }

  /**
   * Names are sorted by character code, and ids rise by one per entry from 2416 to 2668, giving
   * 253 string ids. In that ordering digits and upper-case letters come before the underscore and
   * lower-case letters come after it. A name added in the middle keeps both orders only if every
   * later id moves up by one.
   */
  public static final class string {
    /**
     * Each field is static final with a constant initializer, which makes it a compile-time
     * constant. Java copies the number into every class that reads it, so classes built against an
     * earlier value keep that value until they are recompiled. Because they are constants, these
     * ids can also appear in annotation arguments and switch labels, and two equal values in one
     * switch would be a compile error.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2416;

    @StringRes
    public static final int abc_action_bar_up_description = 2417;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2418;

    @StringRes
    public static final int abc_action_mode_done = 2419;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2420;

    /**
     * The underscore sorts before lower-case letters, so abc_activity_chooser_view_see_all takes
     * 2420 and abc_activitychooserview_choose_application takes 2421.
     */
    @StringRes
    public static final int abc_activitychooserview_choose_application = 2421;

    @StringRes
    public static final int abc_capital_off = 2422;

    @StringRes
    public static final int abc_capital_on = 2423;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2424;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2425;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2426;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2427;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2428;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2429;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2430;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2431;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2432;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2433;

    @StringRes
    public static final int abc_search_hint = 2434;

    @StringRes
    public static final int abc_searchview_description_clear = 2435;

    @StringRes
    public static final int abc_searchview_description_query = 2436;

    @StringRes
    public static final int abc_searchview_description_search = 2437;

    @StringRes
    public static final int abc_searchview_description_submit = 2438;

    @StringRes
    public static final int abc_searchview_description_voice = 2439;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2440;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2441;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2442;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2443;

    @StringRes
    public static final int bottom_sheet_behavior = 2444;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2445;

    @StringRes
    public static final int cameraview_default_autofocus_marker = 2446;

    /**
     * The filter names take 22 consecutive ids, 2447 through 2468.
     * cameraview_default_autofocus_marker comes just before them at 2446 because d sorts before f.
     * cameraview_filter_none falls in alphabetical place rather than first.
     */
    @StringRes
    public static final int cameraview_filter_autofix = 2447;

    @StringRes
    public static final int cameraview_filter_black_and_white = 2448;

    @StringRes
    public static final int cameraview_filter_brightness = 2449;

    @StringRes
    public static final int cameraview_filter_contrast = 2450;

    @StringRes
    public static final int cameraview_filter_cross_process = 2451;

    @StringRes
    public static final int cameraview_filter_documentary = 2452;

    @StringRes
    public static final int cameraview_filter_duotone = 2453;

    @StringRes
    public static final int cameraview_filter_fill_light = 2454;

    @StringRes
    public static final int cameraview_filter_gamma = 2455;

    @StringRes
    public static final int cameraview_filter_grain = 2456;

    @StringRes
    public static final int cameraview_filter_grayscale = 2457;

    @StringRes
    public static final int cameraview_filter_hue = 2458;

    @StringRes
    public static final int cameraview_filter_invert_colors = 2459;

    @StringRes
    public static final int cameraview_filter_lomoish = 2460;

    @StringRes
    public static final int cameraview_filter_none = 2461;

    @StringRes
    public static final int cameraview_filter_posterize = 2462;

    @StringRes
    public static final int cameraview_filter_saturation = 2463;

    @StringRes
    public static final int cameraview_filter_sepia = 2464;

    @StringRes
    public static final int cameraview_filter_sharpness = 2465;

    @StringRes
    public static final int cameraview_filter_temperature = 2466;

    @StringRes
    public static final int cameraview_filter_tint = 2467;

    @StringRes
    public static final int cameraview_filter_vignette = 2468;

    @StringRes
    public static final int character_counter_content_description = 2469;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2470;

    @StringRes
    public static final int character_counter_pattern = 2471;

    @StringRes
    public static final int chip_text = 2472;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2473;

    /**
     * The common_google_play_services_ names take the 15 ids from 2474 to 2488, followed by the
     * other common_ entries at 2489 to 2491.
     */
    @StringRes
    public static final int common_google_play_services_enable_button = 2474;

    @StringRes
    public static final int common_google_play_services_enable_text = 2475;

    @StringRes
    public static final int common_google_play_services_enable_title = 2476;

    @StringRes
    public static final int common_google_play_services_install_button = 2477;

    @StringRes
    public static final int common_google_play_services_install_text = 2478;

    @StringRes
    public static final int common_google_play_services_install_title = 2479;

    @StringRes
    public static final int common_google_play_services_notification_channel_name = 2480;

    @StringRes
    public static final int common_google_play_services_notification_ticker = 2481;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 2482;

    @StringRes
    public static final int common_google_play_services_unsupported_text = 2483;

    @StringRes
    public static final int common_google_play_services_update_button = 2484;

    @StringRes
    public static final int common_google_play_services_update_text = 2485;

    @StringRes
    public static final int common_google_play_services_update_title = 2486;

    @StringRes
    public static final int common_google_play_services_updating_text = 2487;

    @StringRes
    public static final int common_google_play_services_wear_update_text = 2488;

    @StringRes
    public static final int common_open_on_phone = 2489;

    @StringRes
    public static final int common_signin_button_text = 2490;

    @StringRes
    public static final int common_signin_button_text_long = 2491;

    @StringRes
    public static final int error_icon_content_description = 2492;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2493;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2494;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2495;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2496;

    @StringRes
    public static final int icon_content_description = 2497;

    @StringRes
    public static final int item_view_role_description = 2498;

    @StringRes
    public static final int material_clock_display_divider = 2499;

    @StringRes
    public static final int material_clock_toggle_content_description = 2500;

    @StringRes
    public static final int material_hour_selection = 2501;

    @StringRes
    public static final int material_hour_suffix = 2502;

    @StringRes
    public static final int material_minute_selection = 2503;

    @StringRes
    public static final int material_minute_suffix = 2504;

    @StringRes
    public static final int material_slider_range_end = 2505;

    @StringRes
    public static final int material_slider_range_start = 2506;

    @StringRes
    public static final int material_timepicker_am = 2507;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2508;

    @StringRes
    public static final int material_timepicker_hour = 2509;

    @StringRes
    public static final int material_timepicker_minute = 2510;

    @StringRes
    public static final int material_timepicker_pm = 2511;

    @StringRes
    public static final int material_timepicker_select_time = 2512;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2513;

    /**
     * This is a string id even though its name resembles the plurals entry
     * mtrl_badge_content_description. The two are separate resources with separate ids, 2514 and
     * 2415.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2514;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2515;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2516;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2517;

    /**
     * The mtrl_picker_ names run from 2518 to 2548, which is 31 ids. Within them, date_hint
     * precedes date_range_end_hint because h sorts before r.
     */
    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2518;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2519;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2520;

    @StringRes
    public static final int mtrl_picker_cancel = 2521;

    @StringRes
    public static final int mtrl_picker_confirm = 2522;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2523;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2524;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2525;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2526;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2527;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2528;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2529;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2530;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2531;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2532;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2533;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2534;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2535;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2536;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2537;

    @StringRes
    public static final int mtrl_picker_save = 2538;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2539;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2540;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2541;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2542;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2543;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2544;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2545;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2546;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2547;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2548;

    @StringRes
    public static final int password_toggle_content_description = 2549;

    @StringRes
    public static final int path_password_eye = 2550;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2551;

    @StringRes
    public static final int path_password_eye_mask_visible = 2552;

    @StringRes
    public static final int path_password_strike_through = 2553;

    @StringRes
    public static final int search_menu_title = 2554;

    /**
     * The sns_ entries fill 2555 through 2667, which is 113 consecutive ids, and they sort after
     * search_menu_title. The alert entries within them run from 2555 to 2572.
     */
    @StringRes
    public static final int sns_alert_action_cancel = 2555;

    @StringRes
    public static final int sns_alert_action_dont_show = 2556;

    @StringRes
    public static final int sns_alert_action_ok = 2557;

    @StringRes
    public static final int sns_alert_action_settings = 2558;

    @StringRes
    public static final int sns_alert_lackOfCameraPermissions = 2559;

    @StringRes
    public static final int sns_alert_lackOfMicrophonePermissions = 2560;

    @StringRes
    public static final int sns_alert_lackOfPhotoLibraryPermissions = 2561;

    @StringRes
    public static final int sns_alert_lackOfSettingsPermissions = 2562;

    @StringRes
    public static final int sns_alert_unableToCapturePhoto = 2563;

    @StringRes
    public static final int sns_alert_unableToCaptureVideo = 2564;

    @StringRes
    public static final int sns_alert_unableToFindBackCamera = 2565;

    @StringRes
    public static final int sns_alert_unableToFindFrontCamera = 2566;

    @StringRes
    public static final int sns_alert_unableToFindMicrophone = 2567;

    @StringRes
    public static final int sns_alert_unableToRunPhotoSession = 2568;

    @StringRes
    public static final int sns_alert_unableToRunVideoSession = 2569;

    @StringRes
    public static final int sns_alert_unableToUseBackCamera = 2570;

    @StringRes
    public static final int sns_alert_unableToUseFrontCamera = 2571;

    @StringRes
    public static final int sns_alert_unableToUseMicrophone = 2572;

    @StringRes
    public static final int sns_gallery_action_files = 2573;

    @StringRes
    public static final int sns_gallery_type = 2574;

    @StringRes
    public static final int sns_general_loadingTakesTooLong = 2575;

    @StringRes
    public static final int sns_general_poweredBy = 2576;

    @StringRes
    public static final int sns_general_progress_text = 2577;

    @StringRes
    public static final int sns_iddoc_listing_join = 2578;

    @StringRes
    public static final int sns_iddoc_listing_join_details = 2579;

    @StringRes
    public static final int sns_iddoc_status_approved = 2580;

    /**
     * These names keep their upper-case suffix exactly, and Java identifiers are case-sensitive,
     * so a lower-case spelling would name a different, absent field. The block runs from 2581 to
     * 2605, which is 25 ids. A shorter name precedes any longer name it begins, so DRIVERS takes
     * 2586 and DRIVERS_TRANSLATION takes 2587.
     */
    @StringRes
    public static final int sns_iddoc_type_AGREEMENT = 2581;

    @StringRes
    public static final int sns_iddoc_type_BANK_CARD = 2582;

    @StringRes
    public static final int sns_iddoc_type_BANK_STATEMENT = 2583;

    @StringRes
    public static final int sns_iddoc_type_COMPANY_DOC = 2584;

    @StringRes
    public static final int sns_iddoc_type_CONTRACT = 2585;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS = 2586;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2587;

    @StringRes
    public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2588;

    @StringRes
    public static final int sns_iddoc_type_ID_CARD = 2589;

    @StringRes
    public static final int sns_iddoc_type_ID_DOC_PHOTO = 2590;

    @StringRes
    public static final int sns_iddoc_type_INCOME_SOURCE = 2591;

    @StringRes
    public static final int sns_iddoc_type_INVESTOR_DOC = 2592;

    @StringRes
    public static final int sns_iddoc_type_LEGAL_ENTITY = 2593;

    @StringRes
    public static final int sns_iddoc_type_MRZ_DOCUMENT = 2594;

    @StringRes
    public static final int sns_iddoc_type_OTHER = 2595;

    @StringRes
    public static final int sns_iddoc_type_PASSPORT = 2596;

    @StringRes
    public static final int sns_iddoc_type_PROFILE_IMAGE = 2597;

    @StringRes
    public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2598;

    @StringRes
    public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2599;

    @StringRes
    public static final int sns_iddoc_type_SELFIE = 2600;

    @StringRes
    public static final int sns_iddoc_type_SNILS = 2601;

    @StringRes
    public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2602;

    @StringRes
    public static final int sns_iddoc_type_UTILITY_BILL = 2603;

    @StringRes
    public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2604;

    @StringRes
    public static final int sns_iddoc_type_VISA = 2605;

    /**
     * This is the only sns_liveness_ entry, so it sits alone between the document type block,
     * which ends at 2605, and the sns_oops_ entries, which start at 2607.
     */
    @StringRes
    public static final int sns_liveness_check_submitted = 2606;

    @StringRes
    public static final int sns_oops_action_goBack = 2607;

    @StringRes
    public static final int sns_oops_action_retry = 2608;

    @StringRes
    public static final int sns_oops_fatal_html = 2609;

    @StringRes
    public static final int sns_oops_fatal_title = 2610;

    @StringRes
    public static final int sns_oops_network_html = 2611;

    @StringRes
    public static final int sns_oops_network_title = 2612;

    @StringRes
    public static final int sns_preview_idDocError_action_retake = 2613;

    @StringRes
    public static final int sns_preview_idDocError_brief = 2614;

    @StringRes
    public static final int sns_preview_idDocWarning_action_continue = 2615;

    @StringRes
    public static final int sns_preview_idDocWarning_action_retake = 2616;

    @StringRes
    public static final int sns_preview_idDocWarning_brief = 2617;

    @StringRes
    public static final int sns_step_APPLICANT_DATA_prompt = 2618;

    @StringRes
    public static final int sns_step_APPLICANT_DATA_title = 2619;

    @StringRes
    public static final int sns_step_IDENTITY2_prompt = 2620;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_brief = 2621;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_details = 2622;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_title = 2623;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2624;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_details = 2625;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_title = 2626;

    /**
     * The IDENTITY2 and IDENTITY3 entries sort ahead of the IDENTITY_ entries because the digits 2
     * and 3 come before the underscore in character-code order.
     */
    @StringRes
    public static final int sns_step_IDENTITY3_prompt = 2627;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2628;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_details = 2629;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_title = 2630;

    @StringRes
    public static final int sns_step_IDENTITY_prompt = 2631;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_brief = 2632;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_details = 2633;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_title = 2634;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_brief = 2635;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_details = 2636;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_title = 2637;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_placeholder = 2638;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_prompt = 2639;

    @StringRes
    public static final int sns_step_IDENTITY_selector_footerHtml = 2640;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2641;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2642;

    @StringRes
    public static final int sns_step_IDENTITY_title = 2643;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2644;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2645;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2646;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2647;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_title = 2648;

    @StringRes
    public static final int sns_step_SELFIE2_prompt = 2649;

    @StringRes
    public static final int sns_step_SELFIE_photo_brief = 2650;

    @StringRes
    public static final int sns_step_SELFIE_photo_details = 2651;

    @StringRes
    public static final int sns_step_SELFIE_photo_title = 2652;

    @StringRes
    public static final int sns_step_SELFIE_prompt = 2653;

    @StringRes
    public static final int sns_step_SELFIE_recording_header = 2654;

    @StringRes
    public static final int sns_step_SELFIE_recording_instructions = 2655;

    @StringRes
    public static final int sns_step_SELFIE_recording_readAloudText = 2656;

    @StringRes
    public static final int sns_step_SELFIE_title = 2657;

    /**
     * The lower-case sns_step_defaults_ names follow sns_step_SELFIE_title, at 2663 against 2657.
     * This is because the letter d sorts after every upper-case letter.
     */
    @StringRes
    public static final int sns_step_defaults_scan_backSide_brief = 2658;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_details = 2659;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_title = 2660;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_brief = 2661;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_details = 2662;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_title = 2663;

    @StringRes
    public static final int sns_support_EMAIL_description = 2664;

    @StringRes
    public static final int sns_support_EMAIL_title = 2665;

    @StringRes
    public static final int sns_support_subtitle = 2666;

    @StringRes
    public static final int sns_support_title = 2667;

    /**
     * This is the highest id in the class. An entry sorting after this name would take 2669 and
     * keep the range unbroken.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2668;
  }
}
