package com.ixrevan.sns.core;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds integer ids for string and plural resources as static final int constants with literal
 * values. Java inlines such constants into every class that reads them at compile time. A changed
 * value here therefore reaches a caller only after that caller is recompiled; until then it keeps
 * the old number. Because the fields are constant expressions, they can also appear in annotation
 * arguments and switch case labels, where a non-final field would be rejected.
 */
public final class R2 {

    /**
     * Plural ids sit in their own nested class, so each plural name is reached as R2.plurals.name
     * rather than through the string class.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 2402;
    }

    /**
     * String ids run from 2403 to 2655 with no gaps and no repeats, which is 2655 - 2403 + 1 = 253
     * entries. They follow the ASCII order of the field names, so a new name placed in its sorted
     * position would push every later value up by one. Any caller still holding an inlined old
     * number would then point at the neighbouring entry until it is rebuilt.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2403;
        @StringRes
        public static final int abc_action_bar_up_description = 2404;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2405;
        @StringRes
        public static final int abc_action_mode_done = 2406;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2407;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2408;
        @StringRes
        public static final int abc_capital_off = 2409;
        @StringRes
        public static final int abc_capital_on = 2410;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2411;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2412;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2413;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2414;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 2415;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2416;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2417;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 2418;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2419;
        @StringRes
        public static final int abc_prepend_shortcut_label = 2420;
        @StringRes
        public static final int abc_search_hint = 2421;
        @StringRes
        public static final int abc_searchview_description_clear = 2422;
        @StringRes
        public static final int abc_searchview_description_query = 2423;
        @StringRes
        public static final int abc_searchview_description_search = 2424;
        @StringRes
        public static final int abc_searchview_description_submit = 2425;
        @StringRes
        public static final int abc_searchview_description_voice = 2426;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2427;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2428;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2429;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2430;
        @StringRes
        public static final int bottom_sheet_behavior = 2431;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 2432;
        /**
         * The cameraview_filter_ entries run 2434 to 2455 in name order. Within the class they are
         * placed by that same sort, not grouped by meaning, so cameraview_default_autofocus_marker
         * lands first at 2433.
         */
        @StringRes
        public static final int cameraview_default_autofocus_marker = 2433;
        @StringRes
        public static final int cameraview_filter_autofix = 2434;
        @StringRes
        public static final int cameraview_filter_black_and_white = 2435;
        @StringRes
        public static final int cameraview_filter_brightness = 2436;
        @StringRes
        public static final int cameraview_filter_contrast = 2437;
        @StringRes
        public static final int cameraview_filter_cross_process = 2438;
        @StringRes
        public static final int cameraview_filter_documentary = 2439;
        @StringRes
        public static final int cameraview_filter_duotone = 2440;
        @StringRes
        public static final int cameraview_filter_fill_light = 2441;
        @StringRes
        public static final int cameraview_filter_gamma = 2442;
        @StringRes
        public static final int cameraview_filter_grain = 2443;
        @StringRes
        public static final int cameraview_filter_grayscale = 2444;
        @StringRes
        public static final int cameraview_filter_hue = 2445;
        @StringRes
        public static final int cameraview_filter_invert_colors = 2446;
        @StringRes
        public static final int cameraview_filter_lomoish = 2447;
        @StringRes
        public static final int cameraview_filter_none = 2448;
        @StringRes
        public static final int cameraview_filter_posterize = 2449;
        @StringRes
        public static final int cameraview_filter_saturation = 2450;
        @StringRes
        public static final int cameraview_filter_sepia = 2451;
        @StringRes
        public static final int cameraview_filter_sharpness = 2452;
        @StringRes
        public static final int cameraview_filter_temperature = 2453;
        @StringRes
        public static final int cameraview_filter_tint = 2454;
        @StringRes
        public static final int cameraview_filter_vignette = 2455;
        @StringRes
        public static final int character_counter_content_description = 2456;
        @StringRes
        public static final int character_counter_overflowed_content_description = 2457;
        @StringRes
        public static final int character_counter_pattern = 2458;
        @StringRes
        public static final int chip_text = 2459;
        @StringRes
        public static final int clear_text_end_icon_content_description = 2460;
        /**
         * The common_google_play_services_ entries take 2461 to 2475. common_open_on_phone and the
         * sign-in labels follow because "o" and "s" sort after "g".
         */
        @StringRes
        public static final int common_google_play_services_enable_button = 2461;
        @StringRes
        public static final int common_google_play_services_enable_text = 2462;
        @StringRes
        public static final int common_google_play_services_enable_title = 2463;
        @StringRes
        public static final int common_google_play_services_install_button = 2464;
        @StringRes
        public static final int common_google_play_services_install_text = 2465;
        @StringRes
        public static final int common_google_play_services_install_title = 2466;
        @StringRes
        public static final int common_google_play_services_notification_channel_name = 2467;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2468;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2469;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2470;
        @StringRes
        public static final int common_google_play_services_update_button = 2471;
        @StringRes
        public static final int common_google_play_services_update_text = 2472;
        @StringRes
        public static final int common_google_play_services_update_title = 2473;
        @StringRes
        public static final int common_google_play_services_updating_text = 2474;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2475;
        @StringRes
        public static final int common_open_on_phone = 2476;
        @StringRes
        public static final int common_signin_button_text = 2477;
        @StringRes
        public static final int common_signin_button_text_long = 2478;
        @StringRes
        public static final int error_icon_content_description = 2479;
        @StringRes
        public static final int exposed_dropdown_menu_content_description = 2480;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 2481;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 2482;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 2483;
        @StringRes
        public static final int icon_content_description = 2484;
        @StringRes
        public static final int item_view_role_description = 2485;
        @StringRes
        public static final int material_clock_display_divider = 2486;
        @StringRes
        public static final int material_clock_toggle_content_description = 2487;
        @StringRes
        public static final int material_hour_selection = 2488;
        @StringRes
        public static final int material_hour_suffix = 2489;
        @StringRes
        public static final int material_minute_selection = 2490;
        @StringRes
        public static final int material_minute_suffix = 2491;
        @StringRes
        public static final int material_slider_range_end = 2492;
        @StringRes
        public static final int material_slider_range_start = 2493;
        @StringRes
        public static final int material_timepicker_am = 2494;
        @StringRes
        public static final int material_timepicker_clock_mode_description = 2495;
        @StringRes
        public static final int material_timepicker_hour = 2496;
        @StringRes
        public static final int material_timepicker_minute = 2497;
        @StringRes
        public static final int material_timepicker_pm = 2498;
        @StringRes
        public static final int material_timepicker_select_time = 2499;
        @StringRes
        public static final int material_timepicker_text_input_mode_description = 2500;
        /**
         * This string is separate from the plural mtrl_badge_content_description at 2402. The two
         * names differ, and they live in different nested classes, so each is read from its own
         * class.
         */
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 2501;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 2502;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 2503;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 2504;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 2505;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 2506;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 2507;
        @StringRes
        public static final int mtrl_picker_cancel = 2508;
        @StringRes
        public static final int mtrl_picker_confirm = 2509;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 2510;
        @StringRes
        public static final int mtrl_picker_date_header_title = 2511;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 2512;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 2513;
        @StringRes
        public static final int mtrl_picker_invalid_format = 2514;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 2515;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 2516;
        @StringRes
        public static final int mtrl_picker_invalid_range = 2517;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 2518;
        @StringRes
        public static final int mtrl_picker_out_of_range = 2519;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 2520;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 2521;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 2522;
        @StringRes
        public static final int mtrl_picker_range_header_title = 2523;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 2524;
        @StringRes
        public static final int mtrl_picker_save = 2525;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 2526;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 2527;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 2528;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 2529;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 2530;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 2531;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2532;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 2533;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 2534;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 2535;
        @StringRes
        public static final int password_toggle_content_description = 2536;
        @StringRes
        public static final int path_password_eye = 2537;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2538;
        @StringRes
        public static final int path_password_eye_mask_visible = 2539;
        @StringRes
        public static final int path_password_strike_through = 2540;
        @StringRes
        public static final int search_menu_title = 2541;
        /**
         * From here to the end, apart from the final entry, every name starts with sns_. The block
         * spans 2542 to 2654, which is 113 entries.
         */
        @StringRes
        public static final int sns_alert_action_cancel = 2542;
        @StringRes
        public static final int sns_alert_action_dont_show = 2543;
        @StringRes
        public static final int sns_alert_action_ok = 2544;
        @StringRes
        public static final int sns_alert_action_settings = 2545;
        @StringRes
        public static final int sns_alert_lackOfCameraPermissions = 2546;
        @StringRes
        public static final int sns_alert_lackOfMicrophonePermissions = 2547;
        @StringRes
        public static final int sns_alert_lackOfPhotoLibraryPermissions = 2548;
        @StringRes
        public static final int sns_alert_lackOfSettingsPermissions = 2549;
        @StringRes
        public static final int sns_alert_unableToCapturePhoto = 2550;
        @StringRes
        public static final int sns_alert_unableToCaptureVideo = 2551;
        @StringRes
        public static final int sns_alert_unableToFindBackCamera = 2552;
        @StringRes
        public static final int sns_alert_unableToFindFrontCamera = 2553;
        @StringRes
        public static final int sns_alert_unableToFindMicrophone = 2554;
        @StringRes
        public static final int sns_alert_unableToRunPhotoSession = 2555;
        @StringRes
        public static final int sns_alert_unableToRunVideoSession = 2556;
        @StringRes
        public static final int sns_alert_unableToUseBackCamera = 2557;
        @StringRes
        public static final int sns_alert_unableToUseFrontCamera = 2558;
        @StringRes
        public static final int sns_alert_unableToUseMicrophone = 2559;
        @StringRes
        public static final int sns_gallery_action_files = 2560;
        @StringRes
        public static final int sns_gallery_type = 2561;
        @StringRes
        public static final int sns_general_loadingTakesTooLong = 2562;
        @StringRes
        public static final int sns_general_poweredBy = 2563;
        @StringRes
        public static final int sns_general_progress_text = 2564;
        @StringRes
        public static final int sns_iddoc_listing_join = 2565;
        @StringRes
        public static final int sns_iddoc_listing_join_details = 2566;
        @StringRes
        public static final int sns_iddoc_status_approved = 2567;
        /**
         * The document-type suffixes are upper case and still follow the plain character order. A
         * shorter name sorts before any longer name that starts with it, so DRIVERS (2573)
         * precedes DRIVERS_TRANSLATION (2574) and ID_CARD (2576) precedes ID_DOC_PHOTO (2577).
         */
        @StringRes
        public static final int sns_iddoc_type_AGREEMENT = 2568;
        @StringRes
        public static final int sns_iddoc_type_BANK_CARD = 2569;
        @StringRes
        public static final int sns_iddoc_type_BANK_STATEMENT = 2570;
        @StringRes
        public static final int sns_iddoc_type_COMPANY_DOC = 2571;
        @StringRes
        public static final int sns_iddoc_type_CONTRACT = 2572;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS = 2573;
        @StringRes
        public static final int sns_iddoc_type_DRIVERS_TRANSLATION = 2574;
        @StringRes
        public static final int sns_iddoc_type_EMPLOYMENT_CERTIFICATE = 2575;
        @StringRes
        public static final int sns_iddoc_type_ID_CARD = 2576;
        @StringRes
        public static final int sns_iddoc_type_ID_DOC_PHOTO = 2577;
        @StringRes
        public static final int sns_iddoc_type_INCOME_SOURCE = 2578;
        @StringRes
        public static final int sns_iddoc_type_INVESTOR_DOC = 2579;
        @StringRes
        public static final int sns_iddoc_type_LEGAL_ENTITY = 2580;
        @StringRes
        public static final int sns_iddoc_type_MRZ_DOCUMENT = 2581;
        @StringRes
        public static final int sns_iddoc_type_OTHER = 2582;
        @StringRes
        public static final int sns_iddoc_type_PASSPORT = 2583;
        @StringRes
        public static final int sns_iddoc_type_PROFILE_IMAGE = 2584;
        @StringRes
        public static final int sns_iddoc_type_PROOF_OF_PAYMENT = 2585;
        @StringRes
        public static final int sns_iddoc_type_RESIDENCE_PERMIT = 2586;
        @StringRes
        public static final int sns_iddoc_type_SELFIE = 2587;
        @StringRes
        public static final int sns_iddoc_type_SNILS = 2588;
        @StringRes
        public static final int sns_iddoc_type_TRAVEL_PASSPORT = 2589;
        @StringRes
        public static final int sns_iddoc_type_UTILITY_BILL = 2590;
        @StringRes
        public static final int sns_iddoc_type_VEHICLE_REGISTRATION_CERTIFICATE = 2591;
        @StringRes
        public static final int sns_iddoc_type_VISA = 2592;
        @StringRes
        public static final int sns_liveness_check_submitted = 2593;
        @StringRes
        public static final int sns_oops_action_goBack = 2594;
        @StringRes
        public static final int sns_oops_action_retry = 2595;
        @StringRes
        public static final int sns_oops_fatal_html = 2596;
        @StringRes
        public static final int sns_oops_fatal_title = 2597;
        @StringRes
        public static final int sns_oops_network_html = 2598;
        @StringRes
        public static final int sns_oops_network_title = 2599;
        @StringRes
        public static final int sns_preview_idDocError_action_retake = 2600;
        @StringRes
        public static final int sns_preview_idDocError_brief = 2601;
        @StringRes
        public static final int sns_preview_idDocWarning_action_continue = 2602;
        @StringRes
        public static final int sns_preview_idDocWarning_action_retake = 2603;
        @StringRes
        public static final int sns_preview_idDocWarning_brief = 2604;
        @StringRes
        public static final int sns_step_APPLICANT_DATA_prompt = 2605;
        @StringRes
        public static final int sns_step_APPLICANT_DATA_title = 2606;
        /**
         * IDENTITY2 and IDENTITY3 sort before IDENTITY_ because the digits 2 and 3 come before the
         * underscore in ASCII. That places sns_step_IDENTITY2_prompt at 2607, ahead of
         * sns_step_IDENTITY_prompt at 2618.
         */
        @StringRes
        public static final int sns_step_IDENTITY2_prompt = 2607;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_brief = 2608;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_details = 2609;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_backSide_title = 2610;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_brief = 2611;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_details = 2612;
        @StringRes
        public static final int sns_step_IDENTITY2_scan_frontSide_title = 2613;
        @StringRes
        public static final int sns_step_IDENTITY3_prompt = 2614;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_brief = 2615;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_details = 2616;
        @StringRes
        public static final int sns_step_IDENTITY3_scan_frontSide_title = 2617;
        @StringRes
        public static final int sns_step_IDENTITY_prompt = 2618;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_brief = 2619;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_details = 2620;
        @StringRes
        public static final int sns_step_IDENTITY_scan_backSide_title = 2621;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_brief = 2622;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_details = 2623;
        @StringRes
        public static final int sns_step_IDENTITY_scan_frontSide_title = 2624;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_placeholder = 2625;
        @StringRes
        public static final int sns_step_IDENTITY_selector_country_prompt = 2626;
        @StringRes
        public static final int sns_step_IDENTITY_selector_footerHtml = 2627;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_listIsEmpty = 2628;
        @StringRes
        public static final int sns_step_IDENTITY_selector_iddoc_prompt = 2629;
        @StringRes
        public static final int sns_step_IDENTITY_title = 2630;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_prompt = 2631;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_brief = 2632;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_details = 2633;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_scan_frontSide_title = 2634;
        @StringRes
        public static final int sns_step_PROOF_OF_RESIDENCE_title = 2635;
        /**
         * SELFIE2 likewise sorts before the SELFIE_ entries, so sns_step_SELFIE2_prompt takes 2636
         * and the first SELFIE_ name takes 2637.
         */
        @StringRes
        public static final int sns_step_SELFIE2_prompt = 2636;
        @StringRes
        public static final int sns_step_SELFIE_photo_brief = 2637;
        @StringRes
        public static final int sns_step_SELFIE_photo_details = 2638;
        @StringRes
        public static final int sns_step_SELFIE_photo_title = 2639;
        @StringRes
        public static final int sns_step_SELFIE_prompt = 2640;
        @StringRes
        public static final int sns_step_SELFIE_recording_header = 2641;
        @StringRes
        public static final int sns_step_SELFIE_recording_instructions = 2642;
        @StringRes
        public static final int sns_step_SELFIE_recording_readAloudText = 2643;
        @StringRes
        public static final int sns_step_SELFIE_title = 2644;
        /**
         * The lower-case "defaults" segment sorts after every upper-case step name, since
         * lower-case letters follow capitals in ASCII. That is why these entries come after
         * SELFIE_title (2644) instead of near the front of the sns_step_ group.
         */
        @StringRes
        public static final int sns_step_defaults_scan_backSide_brief = 2645;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_details = 2646;
        @StringRes
        public static final int sns_step_defaults_scan_backSide_title = 2647;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_brief = 2648;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_details = 2649;
        @StringRes
        public static final int sns_step_defaults_scan_frontSide_title = 2650;
        /**
         * sns_support_ sorts after sns_step_ because "u" follows "t", giving these four entries
         * 2651 to 2654.
         */
        @StringRes
        public static final int sns_support_EMAIL_description = 2651;
        @StringRes
        public static final int sns_support_EMAIL_title = 2652;
        @StringRes
        public static final int sns_support_subtitle = 2653;
        @StringRes
        public static final int sns_support_title = 2654;
        /**
         * This is the highest id in the class, 2655. It falls outside the sns_ block because "st"
         * sorts after "sn".
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2655;
    }
}
