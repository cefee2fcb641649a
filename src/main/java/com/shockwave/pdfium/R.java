package com.shockwave.pdfium;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130969164;
        public static final int fontProviderAuthority = 2130969166;
        public static final int fontProviderCerts = 2130969167;
        public static final int fontProviderFetchStrategy = 2130969168;
        public static final int fontProviderFetchTimeout = 2130969169;
        public static final int fontProviderPackage = 2130969170;
        public static final int fontProviderQuery = 2130969171;
        public static final int fontStyle = 2130969173;
        public static final int fontWeight = 2130969175;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100052;
        public static final int notification_icon_bg_color = 2131100053;
        public static final int notification_material_background_media_default_color = 2131100054;
        public static final int primary_text_default_material_dark = 2131100071;
        public static final int ripple_material_light = 2131100126;
        public static final int secondary_text_default_material_dark = 2131100133;
        public static final int secondary_text_default_material_light = 2131100134;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165307;
        public static final int compat_button_inset_vertical_material = 2131165308;
        public static final int compat_button_padding_horizontal_material = 2131165309;
        public static final int compat_button_padding_vertical_material = 2131165310;
        public static final int compat_control_corner_material = 2131165311;
        public static final int notification_action_icon_size = 2131165691;
        public static final int notification_action_text_size = 2131165692;
        public static final int notification_big_circle_margin = 2131165693;
        public static final int notification_content_margin_start = 2131165694;
        public static final int notification_large_icon_height = 2131165695;
        public static final int notification_large_icon_width = 2131165696;
        public static final int notification_main_column_padding_top = 2131165697;
        public static final int notification_media_narrow_margin = 2131165698;
        public static final int notification_right_icon_size = 2131165699;
        public static final int notification_right_side_padding_top = 2131165700;
        public static final int notification_small_icon_background_padding = 2131165701;
        public static final int notification_small_icon_size_as_large = 2131165702;
        public static final int notification_subtext_size = 2131165703;
        public static final int notification_top_pad = 2131165704;
        public static final int notification_top_pad_large_text = 2131165705;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232606;
        public static final int notification_bg = 2131232607;
        public static final int notification_bg_low = 2131232608;
        public static final int notification_bg_low_normal = 2131232609;
        public static final int notification_bg_low_pressed = 2131232610;
        public static final int notification_bg_normal = 2131232611;
        public static final int notification_bg_normal_pressed = 2131232612;
        public static final int notification_icon_background = 2131232615;
        public static final int notification_template_icon_bg = 2131232616;
        public static final int notification_template_icon_low_bg = 2131232617;
        public static final int notification_tile_bg = 2131232618;
        public static final int notify_panel_notification_icon_bg = 2131232619;

        private drawable() {}
    }

    public static final class id {
        public static final int action0 = 2131361873;
        public static final int action_container = 2131361895;
        public static final int action_divider = 2131361902;
        public static final int action_image = 2131361905;
        public static final int action_text = 2131361924;
        public static final int actions = 2131361925;
        public static final int async = 2131362023;
        public static final int blocking = 2131362107;
        public static final int cancel_action = 2131362392;
        public static final int chronometer = 2131362577;
        public static final int end_padder = 2131363077;
        public static final int forever = 2131363212;
        public static final int icon = 2131363349;
        public static final int icon_group = 2131363390;
        public static final int info = 2131363670;
        public static final int italic = 2131363745;
        public static final int line1 = 2131363814;
        public static final int line3 = 2131363815;
        public static final int media_actions = 2131363938;
        public static final int normal = 2131364058;
        public static final int notification_background = 2131364063;
        public static final int notification_main_column = 2131364065;
        public static final int notification_main_column_container = 2131364066;
        public static final int right_icon = 2131364554;
        public static final int right_side = 2131364555;
        public static final int status_bar_latest_event_content = 2131364825;
        public static final int text = 2131364922;
        public static final int text2 = 2131364923;
        public static final int time = 2131365606;
        public static final int title = 2131365607;

        private id() {}
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int status_bar_notification_info_maxnum = 2131427359;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131559178;
        public static final int notification_action_tombstone = 2131559179;
        public static final int notification_media_action = 2131559180;
        public static final int notification_media_cancel_action = 2131559181;
        public static final int notification_template_big_media = 2131559182;
        public static final int notification_template_big_media_custom = 2131559183;
        public static final int notification_template_big_media_narrow = 2131559184;
        public static final int notification_template_big_media_narrow_custom = 2131559185;
        public static final int notification_template_custom_big = 2131559186;
        public static final int notification_template_icon_group = 2131559187;
        public static final int notification_template_lines_media = 2131559188;
        public static final int notification_template_media = 2131559189;
        public static final int notification_template_media_custom = 2131559190;
        public static final int notification_template_part_chronometer = 2131559191;
        public static final int notification_template_part_time = 2131559192;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131957142;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017562;
        public static final int TextAppearance_Compat_Notification_Info = 2132017563;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017564;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017565;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017566;
        public static final int TextAppearance_Compat_Notification_Media = 2132017567;
        public static final int TextAppearance_Compat_Notification_Time = 2132017568;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017569;
        public static final int TextAppearance_Compat_Notification_Title = 2132017570;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017571;
        public static final int Widget_Compat_NotificationActionContainer = 2132017873;
        public static final int Widget_Compat_NotificationActionText = 2132017874;

        private style() {}
    }

    public static final class styleable {


        public static final int FontFamilyFont_android_font = 0;


        public static final int FontFamilyFont_android_fontStyle = 2;


        public static final int FontFamilyFont_android_fontVariationSettings = 4;


        public static final int FontFamilyFont_android_fontWeight = 1;


        public static final int FontFamilyFont_android_ttcIndex = 3;


        public static final int FontFamilyFont_font = 5;


        public static final int FontFamilyFont_fontStyle = 6;


        public static final int FontFamilyFont_fontVariationSettings = 7;


        public static final int FontFamilyFont_fontWeight = 8;


        public static final int FontFamilyFont_ttcIndex = 9;


        public static final int FontFamily_fontProviderAuthority = 0;


        public static final int FontFamily_fontProviderCerts = 1;


        public static final int FontFamily_fontProviderFetchStrategy = 2;


        public static final int FontFamily_fontProviderFetchTimeout = 3;


        public static final int FontFamily_fontProviderPackage = 4;


        public static final int FontFamily_fontProviderQuery = 5;


        public static final int FontFamily_fontProviderSystemFontFamily = 6;


        public static final int[] FontFamily = {
                2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172
        };


        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969164,
                2130969173, 2130969174, 2130969175, 2130969926
        };

        private styleable() {}
    }
}
