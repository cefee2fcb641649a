package com.ixrevan.sns.camera.photo;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Each field is a static final int with a constant initializer, so the compiler treats it as a
 * compile-time constant. It can appear in annotation arguments and switch case labels, and its
 * value is copied into every class that reads it. Changing a number here has no effect on callers
 * that are already compiled until they are rebuilt too. The class is final and declares no
 * constructor, so it cannot be subclassed. Every member is static and reached as R2.string.name or
 * R2.plurals.name without an instance.
 */
public final class R2 {

    /**
     * The lower-case nested class names are part of every reference, for example
     * R2.plurals.mtrl_badge_content_description. Renaming a nested class breaks each caller that
     * spells the full path.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 2436;
    }

    /**
     * Numbering carries on from the plurals block: its single entry takes 2436 and this block
     * starts at the next value, 2437, so no value is shared between the two classes. The 253
     * entries here run from 2437 to 2689 with no gaps or repeats, since 2689 - 2437 + 1 = 253.
     * Distinct values matter wherever two of them share a switch, because duplicate case labels do
     * not compile.
     */
    public static final class string {
        /**
         * Names are ordered by plain character code, not alphabetically with case ignored, and the
         * values rise with that order. Upper-case letters sort before lower-case ones, and digits
         * and '_' have their own positions. For example, sns_step_IDENTITY2_prompt (2641) and
         * sns_step_IDENTITY3_prompt (2648) come before sns_step_IDENTITY_prompt (2652) because '2'
         * and '3' sort before '_'.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2437;
        @StringRes
        public static final int abc_action_bar_up_description = 2438;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2439;
        @StringRes
        public static final int abc_action_mode_done = 2440;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2441;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2442;
        @StringRes
        public static final int abc_capital_off = 2443;
        @StringRes
        public static final int abc_capital_on = 2444;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2445;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2446;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2447;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2448;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 2449;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2450;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2451;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 2452;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2453;
        @StringRes
        public static final int abc_prepend_shortcut_label = 2454;
        @StringRes
        public static final int abc_search_hint = 2455;
        @StringRes
        public static final int abc_searchview_description_clear = 2456;
        @StringRes
        public static final int abc_searchview_description_query = 2457;
        @StringRes
        public static final int abc_searchview_description_search = 2458;
        @StringRes
        public static final int abc_searchview_description_submit = 2459;
        @StringRes
        public static final int abc_searchview_description_voice = 2460;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2461;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2462;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2463;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2464;
        @StringRes
        public static final int bottom_sheet_behavior = 2465;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 2466;
        @StringRes
        public static final int cameraview_default_autofocus_marker = 2467;
        @StringRes
        public static final int cameraview_filter_autofix = 2468;
        @StringRes
        public static final int cameraview_filter_black_and_white = 2469;
        @StringRes
        public static final int cameraview_filter_brightness = 2470;
        @StringRes
        public static final int cameraview_filter_contrast = 2471;
        @StringRes
        public static final int cameraview_filter_cross_process = 2472;
        @StringRes
        public static final int cameraview_filter_documentary = 2473;
        @StringRes
        public static final int cameraview_filter_duotone = 2474;
        @StringRes
        public static final int cameraview_filter_fill_light = 2475;
        @StringRes
        public static final int cameraview_filter_gamma = 2476;
        @StringRes
        public static final int cameraview_filter_grain = 2477;
        @StringRes
        public static final int cameraview_filter_grayscale = 2478;
        @StringRes
        public static final int cameraview_filter_hue = 2479;
        @StringRes
        public static final int cameraview_filter_invert_colors = 2480;
        @StringRes
        public static final int cameraview_filter_lomoish = 2481;
        @StringRes
        public static final int cameraview_filter_none = 2482;
        @StringRes
        public static final int cameraview_filter_posterize = 2483;
        @StringRes
        public static final int cameraview_filter_saturation = 2484;
        @StringRes
        public static final int cameraview_filter_sepia = 2485;
        @StringRes
        public static final int cameraview_filter_sharpness = 2486;
        @StringRes
        public static final int cameraview_filter_temperature = 2487;
        @StringRes
        public static final int cameraview_filter_tint = 2488;
        @StringRes
        public static final int cameraview_filter_vignette = 2489;
        @StringRes
        public static final int character_counter_content_description = 2490;
        @StringRes
        public static final int character_counter_overflowed_content_description = 2491;
        @StringRes
        public static final int character_counter_pattern = 2492;
        @StringRes
        public static final int chip_text = 2493;
        @StringRes
        public static final int clear_text_end_icon_content_description = 2494;
        @StringRes
        public static final int common_google_play_services_enable_button = 2495;
        @StringRes
        public static final int common_google_play_services_enable_text = 2496;
        @StringRes
        public static final int common_google_play_services_enable_title = 2497;
        @StringRes
        public static final int common_google_play_services_install_button = 2498;
        @StringRes
        public static final int common_google_play_services_install_text = 2499;
        @StringRes
        public static final int common_google_play_services_install_title = 2500;
        @StringRes
        public static final int common_google_play_services_notification_channel_name = 2501;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2502;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2503;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2504;
        @StringRes
        public static final int common_google_play_services_update_button = 2505;
        @StringRes
        public static final int common_google_play_services_update_text = 2506;
        @StringRes
        public static final int common_google_play_services_update_title = 2507;
        @StringRes
        public static final int common_google_play_services_updating_text = 2508;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2509;
        @StringRes
        public static final int common_open_on_phone = 2510;
        @StringRes
        public static final int common_signin_button_text = 2511;
        @StringRes
        public static final int common_signin_button_text_long = 2512;
        @StringRes
        public static final int error_icon_content_description = 2513;
        @StringRes
        public static final int exposed_dropdown_menu_content_description = 2514;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 2515;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 2516;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 2517;
        @StringRes
        public static final int icon_content_description = 2518;
        @StringRes
        public static final int item_view_role_description = 2519;
        @StringRes
        public static final int material_clock_display_divider = 2520;
        @StringRes
        public static final int material_clock_toggle_content_description = 2521;
        @StringRes
        public static final int material_hour_selection = 2522;
        @StringRes
        public static final int material_hour_suffix = 2523;
        @StringRes
        public static final int material_minute_selection = 2524;
        @StringRes
        public static final int material_minute_suffix = 2525;
        @StringRes
        public static final int material_slider_range_end = 2526;
        @StringRes
        public static final int material_slider_range_start = 2527;
        @StringRes
        public static final int material_timepicker_am = 2528;
        @StringRes
        public static final int material_timepicker_clock_mode_description = 2529;
        @StringRes
        public static final int material_timepicker_hour = 2530;
        @StringRes
        public static final int material_timepicker_minute = 2531;
        @StringRes
        public static final int material_timepicker_pm = 2532;
        @StringRes
        public static final int material_timepicker_select_time = 2533;
        @StringRes
        public static final int material_timepicker_text_input_mode_description = 2534;
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 2535;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 2536;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 2537;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 2538;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 2539;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 2540;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 2541;
        @StringRes
        public static final int mtrl_picker_cancel = 2542;
        @StringRes
        public static final int mtrl_picker_confirm = 2543;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 2544;
        @StringRes
        public static final int mtrl_picker_date_header_title = 2545;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 2546;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 2547;
        @StringRes
        public static final int mtrl_picker_invalid_format = 2548;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 2549;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 2550;
        @StringRes
        public static final int mtrl_picker_invalid_range = 2551;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 2552;
        @StringRes
        public static final int mtrl_picker_out_of_range = 2553;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 2554;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 2555;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 2556;
        @StringRes
        public static final int mtrl_picker_range_header_title = 2557;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 2558;
        @StringRes
        public static final int mtrl_picker_save = 2559;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 2560;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 2561;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 2562;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 2563;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 2564;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 2565;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2566;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 2567;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 2568;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 2569;
        @StringRes
        public static final int password_toggle_content_description = 2570;
        @StringRes
        public static final int path_password_eye = 2571;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2572;
        @StringRes
        public static final int path_password_eye_mask_visible = 2573;
        @StringRes
        public static final int path_password_strike_through = 2574;
        @StringRes
        public static final int search_menu_title = 2575;
        @StringRes
        public static final int sns_alert_action_cancel = 2576;
        @StringRes
        public static final int sns_alert_action_dont_show = 2577;
        @StringRes
        public static final int sns_alert_action_ok = 2578;
        @StringRes
        public static final int sns_alert_action_settings = 2579;
        @StringRes
        public static final int sns_alert_lackOfCameraPermissions = 2580;
        @StringRes
        public static final int sns_alert_lackOfMicrophonePermissions = 2581;
        @StringRes
        public static final int sns_alert_lackOfPhotoLibraryPermissions = 2582;
        @StringRes
        public static final int sns_alert_lackOfSettingsPermissions = 2583;
        @StringRes
        public static final int sns_alert_unableToCapturePhoto = 2584;
        @StringRes
        public static final int sns_alert_unableToCaptureVideo = 2585;
        @StringRes
        public static final int sns_alert_unableToFindBackCamera = 2586;
        @StringRes
        public static final int sns_alert_unableToFindFrontCamera = 2587;
        @StringRes
        public static final int sns_alert_unableToFindMicrophone = 2588;
        @StringRes
        public static final int sns_alert_unableToRunPhotoSession = 2589;
        @StringRes
        public static final int sns_alert_unableToRunVideoSession = 2590;
        @StringRes
        public static final int sns_alert_unableToUseBackCamera = 2591;
        @StringRes
        public static final int sns_alert_unableToUseFrontCamera = 2592;
        @StringRes
        public static final int sns_alert_unableToUseMicrophone = 2593;
        @StringRes
        public static final int sns_gallery_action_files = 2594;
        @StringRes
        public static final int sns_gallery_type = 2595;
        @StringRes
        public static final int sns_general_loadingTakesTooLong = 2596;
        @StringRes
        public static final int sns_general_poweredBy = 2597;
        @StringRes
        public static final int sns_general_progress_text = 2598;
        @StringRes
        public static final int sns_iddoc_listing_join = 2599;
        @StringRes
        public static final int sns_iddoc_listing_join_details = 2600;
        @StringRes
        public static final int sns_iddoc_status_approved = 2601;
        /**
         * The upper-case suffixes are compared exactly as written, and Java identifiers are
         * case-sensitive. A reference must match the spelling here, such as
         * sns_iddoc_type_ID_CARD, and a different casing is a different, undefined name.
         */
        @StringRes
        public static final int sns_iddoc_type_AGREEMENT = 2602;
        @StringRes
        public static final int sns_iddoc_type_BANK_CARD = 2603;
        @StringRes
        public static final int sns_iddoc_type_BANK_STATEMENT = 2604;
        @StringRes
        public static final int sns_iddoc_type_COMPANY_DOC = 2605;
        @StringRes
        public static final int sns_iddoc_type_CONTRACT = 2606;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS = 2607;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2608;
        @StringRes
        public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2609;
        @StringRes
        public static final int sns_iddoc_type_ID_CARD = 2610;
        @StringRes
        public static final int sns_iddoc_type_ID_DOC_PHOTO = 2611;
        @StringRes
        public static final int sns_iddoc_type_INCOME_SOURCE = 2612;
        @StringRes
        public static final int sns_iddoc_type_INVESTOR_DOC = 2613;
        @StringRes
        public static final int sns_iddoc_type_LEGAL_ENTITY = 2614;
        @StringRes
        public static final int sns_iddoc_type_MRZ_DOCUMENT = 2615;
        @StringRes
        public static final int sns_iddoc_type_OTHER = 2616;
        @StringRes
        public static final int sns_iddoc_type_PASSPORT = 2617;
        @StringRes
        public static final int sns_iddoc_type_PROFILE_IMAGE = 2618;
        @StringRes
        public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2619;
        @StringRes
        public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2620;
        @StringRes
        public static final int sns_iddoc_type_SELFIE = 2621;
        @StringRes
        public static final int sns_iddoc_type_SNILS = 2622;
        @StringRes
        public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2623;
        @StringRes
        public static final int sns_iddoc_type_UTILITY_BILL = 2624;
        @StringRes
        public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2625;
        @StringRes
        public static final int sns_iddoc_type_VISA = 2626;
        @StringRes
        public static final int sns_liveness_check_submitted = 2627;
        @StringRes
        public static final int sns_oops_action_goBack = 2628;
        @StringRes
        public static final int sns_oops_action_retry = 2629;
        @StringRes
        public static final int sns_oops_fatal_html = 2630;
        @StringRes
        public static final int sns_oops_fatal_title = 2631;
        @StringRes
        public static final int sns_oops_network_html = 2632;
        @StringRes
        public static final int sns_oops_network_title = 2633;
        @StringRes
        public static final int sns_preview_idDocError_action_retake = 2634;
        @StringRes
        public static final int sns_preview_idDocError_brief = 2635;
        @StringRes
        public static final int sns_preview_idDocWarning_action_continue = 2636;
        @StringRes
        public static final int sns_preview_idDocWarning_action_retake = 2637;
        @StringRes
        public static final int sns_preview_idDocWarning_brief = 2638;
        @StringRes
        public static final int sns_step_APPLICANT_DATA_prompt = 2639;
        @StringRes
        public static final int sns_step_APPLICANT_DATA_title = 2640;
        @StringRes
        public static final int sns_step_IDENTITY2_prompt = 2641;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_brief = 2642;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_details = 2643;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_title = 2644;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2645;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_details = 2646;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_title = 2647;
        @StringRes
        public static final int sns_step_IDENTITY3_prompt = 2648;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2649;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_details = 2650;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_title = 2651;
        @StringRes
        public static final int sns_step_IDENTITY_prompt = 2652;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_brief = 2653;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_details = 2654;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_title = 2655;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_brief = 2656;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_details = 2657;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_title = 2658;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_placeholder = 2659;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_prompt = 2660;
        @StringRes
        public static final int sns_step_IDENTITY_selector_footerHtml = 2661;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2662;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2663;
        @StringRes
        public static final int sns_step_IDENTITY_title = 2664;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2665;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2666;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2667;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2668;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_title = 2669;
        @StringRes
        public static final int sns_step_SELFIE2_prompt = 2670;
        @StringRes
        public static final int sns_step_SELFIE_photo_brief = 2671;
        @StringRes
        public static final int sns_step_SELFIE_photo_details = 2672;
        @StringRes
        public static final int sns_step_SELFIE_photo_title = 2673;
        @StringRes
        public static final int sns_step_SELFIE_prompt = 2674;
        @StringRes
        public static final int sns_step_SELFIE_recording_header = 2675;
        @StringRes
        public static final int sns_step_SELFIE_recording_instructions = 2676;
        @StringRes
        public static final int sns_step_SELFIE_recording_readAloudText = 2677;
        /**
         * 'S' sorts before 'd', so sns_step_SELFIE_title (2678) comes directly before
         * sns_step_defaults_scan_backSide_brief (2679). A case-insensitive order would put these
         * two the other way round.
         */
        @StringRes
        public static final int sns_step_SELFIE_title = 2678;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_brief = 2679;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_details = 2680;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_title = 2681;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_brief = 2682;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_details = 2683;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_title = 2684;
        /**
         * The same rule applies inside one prefix. sns_support_EMAIL_description (2685) and
         * sns_support_EMAIL_title (2686) come before sns_support_subtitle (2687) because 'E' sorts
         * before 's'.
         */
        @StringRes
        public static final int sns_support_EMAIL_description = 2685;
        @StringRes
        public static final int sns_support_EMAIL_title = 2686;
        @StringRes
        public static final int sns_support_subtitle = 2687;
        @StringRes
        public static final int sns_support_title = 2688;
        /**
         * This is the highest value in the class. Together the two nested classes cover 2436 to
         * 2689, which is 254 ids, one plurals id and 253 string ids.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2689;
    }
}
