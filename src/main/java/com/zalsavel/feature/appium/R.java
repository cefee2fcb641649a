package com.zalsavel.feature.appium;

public final class R {
    private R() {}

    public static final class string {
        public static final int content_desc_button_common = 2131952893;

        public static final int content_desc_button_reset_code = 2131952894;

        public static final int content_desc_fragment_card_transactions_search_recyclerview_transactions = 2131952895;

        public static final int content_desc_fragment_offer_details_text_monthly_payment = 2131952896;

        public static final int content_desc_fragment_products_toolbar = 2131952897;

        public static final int content_desc_fragment_products_view_list_products = 2131952898;

        public static final int content_desc_fragment_profile_button_exit = 2131952899;

        public static final int content_desc_image_arrow_right = 2131952900;

        public static final int content_desc_internal_transfer_view_destinations_picker = 2131952901;

        public static final int content_desc_menu_products_item_notification = 2131952902;

        public static final int content_desc_money_operations_text_actions_header = 2131952903;

        public static final int content_desc_money_operations_text_payments_header = 2131952904;

        public static final int content_desc_money_operations_text_transfers_header = 2131952905;

        public static final int content_desc_money_operations_view_actions = 2131952906;

        public static final int content_desc_money_operations_view_payments = 2131952907;

        public static final int content_desc_money_operations_view_transfers = 2131952908;

        public static final int content_desc_navigation_toolbar = 2131952909;

        public static final int content_desc_navigation_toolbar_button = 2131952910;

        public static final int content_desc_view_account_item = 2131952911;

        public static final int content_desc_view_accumulation_item = 2131952912;

        public static final int content_desc_view_action_button = 2131952913;

        public static final int content_desc_view_attached_card_item = 2131952914;

        public static final int content_desc_view_balance_slide = 2131952915;

        public static final int content_desc_view_bank_product_actions_tab = 2131952916;

        public static final int content_desc_view_bank_product_special_info_element_image_special_info = 2131952917;

        public static final int content_desc_view_bank_product_special_info_element_image_special_info_right = 2131952918;

        public static final int content_desc_view_bank_product_special_info_element_text_special_info = 2131952919;

        public static final int content_desc_view_bank_product_view_circle_indicator = 2131952920;

        public static final int content_desc_view_card_item = 2131952921;

        public static final int content_desc_view_card_reissue_info_button_action = 2131952922;

        public static final int content_desc_view_card_reissue_info_text_action = 2131952923;

        public static final int content_desc_view_circle_indicator = 2131952924;

        public static final int content_desc_view_credit_form_checkbox_field_text = 2131952925;

        public static final int content_desc_view_credit_form_checkbox_field_text_title = 2131952926;

        public static final int content_desc_view_credit_form_clickable_field_text = 2131952927;

        public static final int content_desc_view_credit_form_clickable_field_text_title = 2131952928;

        public static final int content_desc_view_credit_form_dictionary_field_image_arrow = 2131952929;

        public static final int content_desc_view_credit_form_dictionary_field_text = 2131952930;

        public static final int content_desc_view_credit_form_dictionary_field_text_title = 2131952931;

        public static final int content_desc_view_credit_form_input_field_text_title = 2131952932;

        public static final int content_desc_view_credit_form_input_text = 2131952933;

        public static final int content_desc_view_credit_item = 2131952934;

        public static final int content_desc_view_custom_progress = 2131952935;

        public static final int content_desc_view_deposit_item = 2131952936;

        public static final int content_desc_view_input_text = 2131952937;

        public static final int content_desc_view_investment_item = 2131952938;

        public static final int content_desc_view_item_offer = 2131952939;

        public static final int content_desc_view_item_transaction_image_icon = 2131952940;

        public static final int content_desc_view_item_transaction_text_amount = 2131952941;

        public static final int content_desc_view_item_transaction_text_comment = 2131952942;

        public static final int content_desc_view_item_transaction_text_error = 2131952943;

        public static final int content_desc_view_item_transaction_text_subtitle = 2131952944;

        public static final int content_desc_view_item_transaction_text_title = 2131952945;

        public static final int content_desc_view_labled_switch_text_title = 2131952946;

        public static final int content_desc_view_labled_switch_toggle = 2131952947;

        public static final int content_desc_view_metal_account_item = 2131952948;

        public static final int content_desc_view_product_account_text_name = 2131952949;

        public static final int content_desc_view_product_attached_card_text_number = 2131952950;

        public static final int content_desc_view_product_button_action = 2131952951;

        public static final int content_desc_view_product_card_text_amount = 2131952952;

        public static final int content_desc_view_product_card_text_description = 2131952953;

        public static final int content_desc_view_product_card_text_number = 2131952954;

        public static final int content_desc_view_product_credit_text_information = 2131952955;

        public static final int content_desc_view_product_credit_text_name = 2131952956;

        public static final int content_desc_view_product_credit_text_payment_size = 2131952957;

        public static final int content_desc_view_product_credit_text_status = 2131952958;

        public static final int content_desc_view_product_deposit_text_annual_interest = 2131952959;

        public static final int content_desc_view_product_deposit_text_next_income = 2131952960;

        public static final int content_desc_view_product_header_text_balance = 2131952961;

        public static final int content_desc_view_product_header_text_subtitle = 2131952962;

        public static final int content_desc_view_product_header_text_title = 2131952963;

        public static final int content_desc_view_product_image = 2131952964;

        public static final int content_desc_view_product_metal_account_text_name = 2131952965;

        public static final int content_desc_view_product_metal_account_text_weight = 2131952966;

        public static final int content_desc_view_product_picker = 2131952967;

        public static final int content_desc_view_product_text_amount = 2131952968;

        public static final int content_desc_view_product_text_description = 2131952969;

        public static final int content_desc_view_product_text_title = 2131952970;

        public static final int content_desc_view_products_header = 2131952971;

        public static final int content_desc_view_products_header_text_action = 2131952972;

        public static final int content_desc_view_products_header_text_title = 2131952973;

        public static final int content_desc_view_rotatable_arrow = 2131952974;

        public static final int content_desc_view_schedule_payment_text_commission = 2131952975;

        public static final int content_desc_view_schedule_payment_text_commission_title = 2131952976;

        public static final int content_desc_view_schedule_payment_text_loan_balance = 2131952977;

        public static final int content_desc_view_schedule_payment_text_loan_balance_title = 2131952978;

        public static final int content_desc_view_schedule_payment_text_main_debt = 2131952979;

        public static final int content_desc_view_schedule_payment_text_main_debt_title = 2131952980;

        public static final int content_desc_view_schedule_payment_text_percent = 2131952981;

        public static final int content_desc_view_schedule_payment_text_percent_title = 2131952982;

        public static final int content_desc_view_service_category_feed_item = 2131952983;

        public static final int content_desc_view_service_category_image = 2131952984;

        public static final int content_desc_view_service_category_text = 2131952985;

        public static final int content_desc_view_text_subtitle = 2131952986;

        public static final int content_desc_view_text_title = 2131952987;

        public static final int content_desc_view_transaction_item = 2131952988;

        public static final int content_desc_view_transactions_header = 2131952989;

        private string() {}
    }
}
