package com.ixrevan.camera.selfie.with.document;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Every field in this class is a static final int initialised with a literal, so it is a
 * compile-time constant. Java copies such values into each class that reads them, so editing a
 * number here does not change already-compiled callers until they are rebuilt. Being constants,
 * they can also be used as annotation arguments and as switch case labels, where a plain static
 * field cannot.
 */
public final class R2 {
  /**
   * Plural resources live in their own nested class, separate from plain strings. Callers
   * therefore have to name the group, as in plurals.mtrl_badge_content_description. The same
   * simple name in the string class would be a different constant.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description = 2426;

  }
  /**
   * Fields are listed in ascending ASCII order of their names, and the values rise by one in that
   * same order. Uppercase letters and digits sort before the underscore and lowercase letters, so
   * IDENTITY2 and IDENTITY3 come before IDENTITY_, and SELFIE2 before SELFIE_. Inserting a name in
   * sorted position while keeping values consecutive would shift every later number. Callers
   * compiled against the old numbers would then silently point at a different entry.
   */
  public static final class string {
    /**
     * String values continue straight on from the plural. They run from 2427 to 2679, one apart,
     * 253 entries in total, so no string shares a number with the plural. Any code that compares
     * or switches on these ints relies on every value being distinct. A new or moved entry has to
     * keep that rule in both nested classes together, not just within one.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2427;

    @StringRes
    public static final int abc_action_bar_up_description = 2428;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2429;

    @StringRes
    public static final int abc_action_mode_done = 2430;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2431;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2432;

    @StringRes
    public static final int abc_capital_off = 2433;

    @StringRes
    public static final int abc_capital_on = 2434;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2435;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2436;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2437;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2438;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2439;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2440;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2441;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2442;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2443;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2444;

    @StringRes
    public static final int abc_search_hint = 2445;

    @StringRes
    public static final int abc_searchview_description_clear = 2446;

    @StringRes
    public static final int abc_searchview_description_query = 2447;

    @StringRes
    public static final int abc_searchview_description_search = 2448;

    @StringRes
    public static final int abc_searchview_description_submit = 2449;

    @StringRes
    public static final int abc_searchview_description_voice = 2450;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2451;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2452;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2453;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2454;

    @StringRes
    public static final int bottom_sheet_behavior = 2455;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2456;

    /**
     * The cameraview_ run goes from 2457 to 2479, one value per filter name plus the autofocus
     * marker. filter_none sits in alphabetical position at 2472, not first, so code that iterates
     * by number must not assume the first value is the default.
     */
    @StringRes
    public static final int cameraview_default_autofocus_marker = 2457;

    @StringRes
    public static final int cameraview_filter_autofix = 2458;

    @StringRes
    public static final int cameraview_filter_black_and_white = 2459;

    @StringRes
    public static final int cameraview_filter_brightness = 2460;

    @StringRes
    public static final int cameraview_filter_contrast = 2461;

    @StringRes
    public static final int cameraview_filter_cross_process = 2462;

    @StringRes
    public static final int cameraview_filter_documentary = 2463;

    @StringRes
    public static final int cameraview_filter_duotone = 2464;

    @StringRes
    public static final int cameraview_filter_fill_light = 2465;

    @StringRes
    public static final int cameraview_filter_gamma = 2466;

    @StringRes
    public static final int cameraview_filter_grain = 2467;

    @StringRes
    public static final int cameraview_filter_grayscale = 2468;

    @StringRes
    public static final int cameraview_filter_hue = 2469;

    @StringRes
    public static final int cameraview_filter_invert_colors = 2470;

    @StringRes
    public static final int cameraview_filter_lomoish = 2471;

    @StringRes
    public static final int cameraview_filter_none = 2472;

    @StringRes
    public static final int cameraview_filter_posterize = 2473;

    @StringRes
    public static final int cameraview_filter_saturation = 2474;

    @StringRes
    public static final int cameraview_filter_sepia = 2475;

    @StringRes
    public static final int cameraview_filter_sharpness = 2476;

    @StringRes
    public static final int cameraview_filter_temperature = 2477;

    @StringRes
    public static final int cameraview_filter_tint = 2478;

    @StringRes
    public static final int cameraview_filter_vignette = 2479;

    @StringRes
    public static final int character_counter_content_description = 2480;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2481;

    @StringRes
    public static final int character_counter_pattern = 2482;

    @StringRes
    public static final int chip_text = 2483;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2484;

    /**
     * The common_ entries take sixteen consecutive values from 2485 to 2500, each sixteen
     * characters longer than none of its neighbours' prefixes. Adding one among them moves all
     * later values, including every sns_ constant.
     */
    @StringRes
    public static final int common_google_play_services_enable_button = 2485;

    @StringRes
    public static final int common_google_play_services_enable_text = 2486;

    @StringRes
    public static final int common_google_play_services_enable_title = 2487;

    @StringRes
    public static final int common_google_play_services_install_button = 2488;

    @StringRes
    public static final int common_google_play_services_install_text = 2489;

    @StringRes
    public static final int common_google_play_services_install_title = 2490;

    @StringRes
    public static final int common_google_play_services_notification_channel_name = 2491;

    @StringRes
    public static final int common_google_play_services_notification_ticker = 2492;

    @StringRes
    public static final int common_google_play_services_unknown_issue = 2493;

    @StringRes
    public static final int common_google_play_services_unsupported_text = 2494;

    @StringRes
    public static final int common_google_play_services_update_button = 2495;

    @StringRes
    public static final int common_google_play_services_update_text = 2496;

    @StringRes
    public static final int common_google_play_services_update_title = 2497;

    @StringRes
    public static final int common_google_play_services_updating_text = 2498;

    @StringRes
    public static final int common_google_play_services_wear_update_text = 2499;

    @StringRes
    public static final int common_open_on_phone = 2500;

    @StringRes
    public static final int common_signin_button_text = 2501;

    @StringRes
    public static final int common_signin_button_text_long = 2502;

    @StringRes
    public static final int error_icon_content_description = 2503;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2504;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2505;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2506;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2507;

    @StringRes
    public static final int icon_content_description = 2508;

    @StringRes
    public static final int item_view_role_description = 2509;

    @StringRes
    public static final int material_clock_display_divider = 2510;

    @StringRes
    public static final int material_clock_toggle_content_description = 2511;

    @StringRes
    public static final int material_hour_selection = 2512;

    @StringRes
    public static final int material_hour_suffix = 2513;

    @StringRes
    public static final int material_minute_selection = 2514;

    @StringRes
    public static final int material_minute_suffix = 2515;

    @StringRes
    public static final int material_slider_range_end = 2516;

    @StringRes
    public static final int material_slider_range_start = 2517;

    @StringRes
    public static final int material_timepicker_am = 2518;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2519;

    @StringRes
    public static final int material_timepicker_hour = 2520;

    @StringRes
    public static final int material_timepicker_minute = 2521;

    @StringRes
    public static final int material_timepicker_pm = 2522;

    @StringRes
    public static final int material_timepicker_select_time = 2523;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2524;

    /**
     * Constants that share the mtrl_ prefix are split between this class and plurals.
     * mtrl_badge_content_description is a plural at 2426, while
     * mtrl_badge_numberless_content_description is a string here at 2525, so the prefix alone does
     * not show which nested class holds a name.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2525;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2526;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2527;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2528;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2529;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2530;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2531;

    @StringRes
    public static final int mtrl_picker_cancel = 2532;

    @StringRes
    public static final int mtrl_picker_confirm = 2533;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2534;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2535;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2536;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2537;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2538;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2539;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2540;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2541;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2542;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2543;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2544;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2545;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2546;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2547;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2548;

    @StringRes
    public static final int mtrl_picker_save = 2549;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2550;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2551;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2552;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2553;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2554;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2555;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2556;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2557;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2558;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2559;

    @StringRes
    public static final int password_toggle_content_description = 2560;

    @StringRes
    public static final int path_password_eye = 2561;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2562;

    @StringRes
    public static final int path_password_eye_mask_visible = 2563;

    @StringRes
    public static final int path_password_strike_through = 2564;

    @StringRes
    public static final int search_menu_title = 2565;

    @StringRes
    public static final int sns_alert_action_cancel = 2566;

    @StringRes
    public static final int sns_alert_action_dont_show = 2567;

    @StringRes
    public static final int sns_alert_action_ok = 2568;

    @StringRes
    public static final int sns_alert_action_settings = 2569;

    /**
     * Field names here mix lower and upper case and are matched case-sensitively. For example,
     * lackOfCameraPermissions and lackofcamerapermissions would be two separate fields, so a
     * rename has to keep the exact spelling that callers use.
     */
    @StringRes
    public static final int sns_alert_lackOfCameraPermissions = 2570;

    @StringRes
    public static final int sns_alert_lackOfMicrophonePermissions = 2571;

    @StringRes
    public static final int sns_alert_lackOfPhotoLibraryPermissions = 2572;

    @StringRes
    public static final int sns_alert_lackOfSettingsPermissions = 2573;

    @StringRes
    public static final int sns_alert_unableToCapturePhoto = 2574;

    @StringRes
    public static final int sns_alert_unableToCaptureVideo = 2575;

    @StringRes
    public static final int sns_alert_unableToFindBackCamera = 2576;

    @StringRes
    public static final int sns_alert_unableToFindFrontCamera = 2577;

    @StringRes
    public static final int sns_alert_unableToFindMicrophone = 2578;

    @StringRes
    public static final int sns_alert_unableToRunPhotoSession = 2579;

    @StringRes
    public static final int sns_alert_unableToRunVideoSession = 2580;

    @StringRes
    public static final int sns_alert_unableToUseBackCamera = 2581;

    @StringRes
    public static final int sns_alert_unableToUseFrontCamera = 2582;

    @StringRes
    public static final int sns_alert_unableToUseMicrophone = 2583;

    @StringRes
    public static final int sns_gallery_action_files = 2584;

    @StringRes
    public static final int sns_gallery_type = 2585;

    @StringRes
    public static final int sns_general_loadingTakesTooLong = 2586;

    @StringRes
    public static final int sns_general_poweredBy = 2587;

    @StringRes
    public static final int sns_general_progress_text = 2588;

    @StringRes
    public static final int sns_iddoc_listing_join = 2589;

    @StringRes
    public static final int sns_iddoc_listing_join_details = 2590;

    @StringRes
    public static final int sns_iddoc_status_approved = 2591;

    /**
     * The sns_iddoc_type_ entries keep their uppercase suffixes exactly as spelled, including the
     * underscores inside names like BANK_CARD and DRIVERS_TRANSLATION. Under ASCII order the
     * underscore sorts after uppercase letters, which is why DRIVERS comes before
     * DRIVERS_TRANSLATION.
     */
    @StringRes
    public static final int sns_iddoc_type_AGREEMENT = 2592;

    @StringRes
    public static final int sns_iddoc_type_BANK_CARD = 2593;

    @StringRes
    public static final int sns_iddoc_type_BANK_STATEMENT = 2594;

    @StringRes
    public static final int sns_iddoc_type_COMPANY_DOC = 2595;

    @StringRes
    public static final int sns_iddoc_type_CONTRACT = 2596;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS = 2597;

    @StringRes
    public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2598;

    @StringRes
    public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2599;

    @StringRes
    public static final int sns_iddoc_type_ID_CARD = 2600;

    @StringRes
    public static final int sns_iddoc_type_ID_DOC_PHOTO = 2601;

    @StringRes
    public static final int sns_iddoc_type_INCOME_SOURCE = 2602;

    @StringRes
    public static final int sns_iddoc_type_INVESTOR_DOC = 2603;

    @StringRes
    public static final int sns_iddoc_type_LEGAL_ENTITY = 2604;

    @StringRes
    public static final int sns_iddoc_type_MRZ_DOCUMENT = 2605;

    @StringRes
    public static final int sns_iddoc_type_OTHER = 2606;

    @StringRes
    public static final int sns_iddoc_type_PASSPORT = 2607;

    @StringRes
    public static final int sns_iddoc_type_PROFILE_IMAGE = 2608;

    @StringRes
    public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2609;

    @StringRes
    public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2610;

    @StringRes
    public static final int sns_iddoc_type_SELFIE = 2611;

    @StringRes
    public static final int sns_iddoc_type_SNILS = 2612;

    @StringRes
    public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2613;

    @StringRes
    public static final int sns_iddoc_type_UTILITY_BILL = 2614;

    @StringRes
    public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2615;

    @StringRes
    public static final int sns_iddoc_type_VISA = 2616;

    @StringRes
    public static final int sns_liveness_check_submitted = 2617;

    @StringRes
    public static final int sns_oops_action_goBack = 2618;

    @StringRes
    public static final int sns_oops_action_retry = 2619;

    @StringRes
    public static final int sns_oops_fatal_html = 2620;

    @StringRes
    public static final int sns_oops_fatal_title = 2621;

    @StringRes
    public static final int sns_oops_network_html = 2622;

    @StringRes
    public static final int sns_oops_network_title = 2623;

    @StringRes
    public static final int sns_preview_idDocError_action_retake = 2624;

    @StringRes
    public static final int sns_preview_idDocError_brief = 2625;

    @StringRes
    public static final int sns_preview_idDocWarning_action_continue = 2626;

    @StringRes
    public static final int sns_preview_idDocWarning_action_retake = 2627;

    @StringRes
    public static final int sns_preview_idDocWarning_brief = 2628;

    /**
     * Names in this group embed uppercase segments such as APPLICANT_DATA and IDENTITY2. Renaming
     * one means updating every caller that refers to it by that exact identifier, and its place in
     * the ASCII ordering changes with it.
     */
    @StringRes
    public static final int sns_step_APPLICANT_DATA_prompt = 2629;

    @StringRes
    public static final int sns_step_APPLICANT_DATA_title = 2630;

    @StringRes
    public static final int sns_step_IDENTITY2_prompt = 2631;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_brief = 2632;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_details = 2633;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_backSide_title = 2634;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2635;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_details = 2636;

    @StringRes
    public static final int sns_step_IDENTITY2_scan_frontSide_title = 2637;

    @StringRes
    public static final int sns_step_IDENTITY3_prompt = 2638;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2639;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_details = 2640;

    @StringRes
    public static final int sns_step_IDENTITY3_scan_frontSide_title = 2641;

    @StringRes
    public static final int sns_step_IDENTITY_prompt = 2642;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_brief = 2643;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_details = 2644;

    @StringRes
    public static final int sns_step_IDENTITY_scan_backSide_title = 2645;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_brief = 2646;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_details = 2647;

    @StringRes
    public static final int sns_step_IDENTITY_scan_frontSide_title = 2648;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_placeholder = 2649;

    @StringRes
    public static final int sns_step_IDENTITY_selector_country_prompt = 2650;

    @StringRes
    public static final int sns_step_IDENTITY_selector_footerHtml = 2651;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2652;

    @StringRes
    public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2653;

    @StringRes
    public static final int sns_step_IDENTITY_title = 2654;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2655;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2656;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2657;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2658;

    @StringRes
    public static final int sns_step_PROOF_OF_RESIDENCE_title = 2659;

    @StringRes
    public static final int sns_step_SELFIE2_prompt = 2660;

    @StringRes
    public static final int sns_step_SELFIE_photo_brief = 2661;

    @StringRes
    public static final int sns_step_SELFIE_photo_details = 2662;

    @StringRes
    public static final int sns_step_SELFIE_photo_title = 2663;

    @StringRes
    public static final int sns_step_SELFIE_prompt = 2664;

    @StringRes
    public static final int sns_step_SELFIE_recording_header = 2665;

    @StringRes
    public static final int sns_step_SELFIE_recording_instructions = 2666;

    @StringRes
    public static final int sns_step_SELFIE_recording_readAloudText = 2667;

    @StringRes
    public static final int sns_step_SELFIE_title = 2668;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_brief = 2669;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_details = 2670;

    @StringRes
    public static final int sns_step_defaults_scan_backSide_title = 2671;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_brief = 2672;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_details = 2673;

    @StringRes
    public static final int sns_step_defaults_scan_frontSide_title = 2674;

    @StringRes
    public static final int sns_support_EMAIL_description = 2675;

    @StringRes
    public static final int sns_support_EMAIL_title = 2676;

    @StringRes
    public static final int sns_support_subtitle = 2677;

    @StringRes
    public static final int sns_support_title = 2678;

    /**
     * This is the last and highest value in the class, 2679. A new string appended after it with
     * the next number keeps the run unbroken and leaves every existing value where it is.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2679;

  }
}
