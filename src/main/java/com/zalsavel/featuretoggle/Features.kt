/*
 * Collects the app's feature switches into one singleton object, each one a SimpleFeature built
 * from a fixed string key. Most switches are plain properties declared here. The object also
 * forwards the members of fourteen toggle interfaces to separate instances through Kotlin class
 * delegation. Callers reach every switch, whether declared here or delegated, through the single
 * Features name. The delegate instances and all the properties here are created together when
 * Features is first accessed.
 */
package com.zalsavel.featuretoggle

/**
 * Each "by" expression is evaluated once, during the object's initialization, and calls to that
 * interface's members are then forwarded to the resulting instance. getCardFeatureToggles() is
 * therefore called only once per process, and the card toggles keep whatever instance it returned
 * then. If a newly added interface declares a member with the same signature as one already
 * delegated, Kotlin rejects the object until it overrides that member explicitly. The fourteen
 * delegates are independent of the properties below.
 */
object Features :
    LoyaltyFeatureToggles by loyaltyToggles,
    LoyaltyBetaFeatureToggles by loyaltyBetaToggles,
    PaymentsFeatureToggles by paymentsToggles,
    MortgageFeatureToggles by mortgageToggles,
    MyFamilyFeatureToggles by myFamilyToggles,
    PrivateFeatureToggles by privateFeatureToggles,
    PersonalizationFeatureToggles by personalizationToggles,
    IdentificationFeatureToggles by identificationToggles,
    PersonalizationBetaFeatureToggles by personalizationBetaToggles,
    OffersFeatureToggles by offersToggles,
    NotificationFeatureToggles by notificationToggles,
    InvestmentsFeatureToggles by investmentsToggles,
    CardFeatureToggles by getCardFeatureToggles(),
    CardBetaFeatureToggles by cardBetaToggles {

    // region
    val darkBackgroundFeature: SimpleFeature = SimpleFeature("dark_background")
    /**
     * Properties initialize in declaration order on the first access to Features, so every
     * SimpleFeature in this list exists before any caller can read one. The string passed to
     * SimpleFeature is the key; the property name is only the Kotlin handle. Renaming a property
     * leaves its key unchanged, while editing a string changes what that switch is built from.
     */
    val introFeature: SimpleFeature = SimpleFeature("intro")
    val startBannerFeature: SimpleFeature = SimpleFeature("start_banner")
    val rootCheckFeature: SimpleFeature = SimpleFeature("root_check")
    /**
     * Like every entry here, this is a val on a singleton, so the same SimpleFeature instance is
     * returned for the life of the process.
     */
    val selectTestHostFeature: SimpleFeature = SimpleFeature("select_test_host")
    val registrationByPhoneFeature: SimpleFeature = SimpleFeature("registration_by_phone")
    val regionSelectionFeature: SimpleFeature = SimpleFeature("region_selection")
    val citySelectionFeature: SimpleFeature = SimpleFeature("city_selection")
    val chatPremiumPhoneFeature: SimpleFeature = SimpleFeature("chat_premium_phone")
    val exportDocuments: SimpleFeature = SimpleFeature("export_documents")
    val cardRenameFeature: SimpleFeature = SimpleFeature("card_rename")
    val cardTransactionsHistory: SimpleFeature = SimpleFeature("card_transactions_history")
    val cardTariffFeature: SimpleFeature = SimpleFeature("card_tariff")
    val cardReissueFeature: SimpleFeature = SimpleFeature("card_reissue")
    val cardCloseFeature: SimpleFeature = SimpleFeature("card_close")
    val cardActivationFeature: SimpleFeature = SimpleFeature("card_activation")
    val cardInsuranceFeature: SimpleFeature = SimpleFeature("card_insurance")
    /**
     * The key drops the "card" prefix that the property name carries, giving "additional_card", so
     * searching for the property name will not find this string.
     */
    val cardAdditionalCardFeature: SimpleFeature = SimpleFeature("additional_card")
    val virtualCardActivationFeature: SimpleFeature = SimpleFeature("virtual_card_activation")
    val cardPinChangeFeature: SimpleFeature = SimpleFeature("card_pin_change")
    val depositDetailsFeature: SimpleFeature = SimpleFeature("deposit_details")
    val depositTariffFeature: SimpleFeature = SimpleFeature("deposit_tariff")
    val closeDepositFeature: SimpleFeature = SimpleFeature("close_deposit")
    val rateAppFeature: SimpleFeature = SimpleFeature("rate_app")
    val fingerprintFeature: SimpleFeature = SimpleFeature("fingerprint")
    /**
     * The word order is reversed between property and key, for example
     * allCardsNotificationsFeature maps to "notifications_all_cards". Look up keys by their exact
     * string.
     */
    val allCardsNotificationsFeature: SimpleFeature = SimpleFeature("notifications_all_cards")
    val cardNotificationsFeature: SimpleFeature = SimpleFeature("notifications_card")
    val notificationsChangePhoneFeature: SimpleFeature = SimpleFeature("notifications_change_phone")
    val exportLogFileFeature: SimpleFeature = SimpleFeature("export_log_file")
    val productOperationDetailsFeature: SimpleFeature = SimpleFeature("product_operation_details")
    val changeBackgroundFeature: SimpleFeature = SimpleFeature("change_background")
    val tariffsAndConditionsFeature: SimpleFeature = SimpleFeature("tariffs_and_conditions")
    val accountDetailsFeature: SimpleFeature = SimpleFeature("account_details")
    val accountTariffFeature: SimpleFeature = SimpleFeature("account_tariff")
    val accumulationDetailsFeature: SimpleFeature = SimpleFeature("accumulation_details")
    val accumulationTariffFeature: SimpleFeature = SimpleFeature("accumulation_tariff")
    val sliderInfoMessagesFeature: SimpleFeature = SimpleFeature("slider_info_messages")
    val sliderCardExpiryFeature: SimpleFeature = SimpleFeature("slider_card_expiry")
    val sliderBalanceFeature: SimpleFeature = SimpleFeature("slider_balance")
    val sliderOfferFeature: SimpleFeature = SimpleFeature("slider_offer")
    val sliderExchangeRatesFeature: SimpleFeature = SimpleFeature("slider_exchange_rates")
    val sliderRateAppFeature: SimpleFeature = SimpleFeature("slider_rate_app")
    val sliderGeolocationFeature: SimpleFeature = SimpleFeature("slider_geolocation")
    val productsAccumulationsFeature: SimpleFeature = SimpleFeature("products_accumulations")
    val productsAccountsFeature: SimpleFeature = SimpleFeature("products_accounts")
    val productsMetalAccountsFeature: SimpleFeature = SimpleFeature("products_metal_accounts")
    val productsBannersFeature: SimpleFeature = SimpleFeature("products_banners")
    val productsOffersFeature: SimpleFeature = SimpleFeature("products_offers")
    /**
     * The key is the shorter "products_attached", without the "cards" that the property name
     * includes.
     */
    val productsAttachedCardsFeature: SimpleFeature = SimpleFeature("products_attached")
    val productsCardsFeature: SimpleFeature = SimpleFeature("products_cards")
    val productsCreditsFeature: SimpleFeature = SimpleFeature("products_credits")
    val productsDepositsFeature: SimpleFeature = SimpleFeature("products_deposits")
    val productsInvestmentFeature: SimpleFeature = SimpleFeature("products_investment")
    val openInvestmentAccountFeature: SimpleFeature = SimpleFeature("open_investment_account")
    val investmentRefillMultiCurrencyFeature: SimpleFeature = SimpleFeature("investment_refill_multi_currency")
    val loyaltyHistoryFeature: SimpleFeature = SimpleFeature("loyalty_history")
    val loyaltyPartnersFeature: SimpleFeature = SimpleFeature("loyalty_partners")
    val selectCardForCompensationFeature: SimpleFeature = SimpleFeature("select_card_for_compensation")
    val spendBonusesFromPartners: SimpleFeature = SimpleFeature("spend_bonuses_from_partners")
    val cardOverdueFeature: SimpleFeature = SimpleFeature("card_overdue")
    val cardOrderFeature: SimpleFeature = SimpleFeature("card_order")
    /**
     * The property name mentions money operations, but the key is "currency_exchange_list". It is
     * distinct from currencyExchangeFeature ("exchange_page") and currencyExchangeOrdersFeature
     * ("currency_exchange_orders") further down.
     */
    val currencyExchangeMoneyOperationsFeature: SimpleFeature = SimpleFeature("currency_exchange_list")
    val openAccumulationFeature: SimpleFeature = SimpleFeature("open_accumulation")
    val openDepositFeature: SimpleFeature = SimpleFeature("open_deposit")
    val openConstructorDepositFeature: SimpleFeature = SimpleFeature("open_constructor_deposit")
    /**
     * The key adds a "transfers_" prefix that the property name lacks.
     */
    val serviceInfoFeature: SimpleFeature = SimpleFeature("transfers_service_info")
    /**
     * The key "travel_privilege_mobile" carries a suffix that the property name does not show.
     */
    val travelPrivileges: SimpleFeature = SimpleFeature("travel_privilege_mobile")
    val closedMortgageFeature: SimpleFeature = SimpleFeature("credit_closed_mortgage")
    val fullRepaymentReferenceFeature: SimpleFeature = SimpleFeature("credit_full_repayment_reference")
    val cardLimitsFeature: SimpleFeature = SimpleFeature("card_limits")
    val productsPrivacyFeature: SimpleFeature = SimpleFeature("products_privacy")
    val closeAccountFeature: SimpleFeature = SimpleFeature("close_account")
    val invoicesUpdateDate: SimpleFeature = SimpleFeature("invoices_update_date")
    /**
     * "user_phone_and_email" uses the singular "user", while the property says "users". Match the
     * string exactly when comparing keys.
     */
    val usersPhoneAndEmailFeature: SimpleFeature = SimpleFeature("user_phone_and_email")
    val changeUsersPhoneFeature: SimpleFeature = SimpleFeature("user_change_phone")
    val cardDeliveryInfoFeature: SimpleFeature = SimpleFeature("card_delivery_info")
    val changeCredentialsFeature: SimpleFeature = SimpleFeature("change_credentials")
    val openFundFeature: SimpleFeature = SimpleFeature("products_investments_open_fund")
    /**
     * Unlike most keys, this one repeats the "_feature" suffix inside the string itself. The same
     * applies to the fine location, products privacy swipe and insurance investment entries.
     */
    val airBackFeature: SimpleFeature = SimpleFeature("air_back_feature")
    val airBackBalanceDetails: SimpleFeature = SimpleFeature("air_back_balance_details")
    val accumulationStatementFeature: SimpleFeature = SimpleFeature("accumulation_statement")
    val depositStatementFeature: SimpleFeature = SimpleFeature("deposit_statement")
    val quickActionsCurrencyExchangeOrdersFeature: SimpleFeature = SimpleFeature("quick_actions_currency_exchange_orders")
    val automaticSmsVerificationFeature: SimpleFeature = SimpleFeature("automatic_sms_verification")
    val accumulationIncreaseRateFeature: SimpleFeature = SimpleFeature("accumulation_increase_rate")
    val exchangeOrdersErrorsFeature: SimpleFeature = SimpleFeature("exchange_orders_errors")
    val insuranceInvestmentFeature: SimpleFeature = SimpleFeature("insurance_investment_feature")
    val plusStatusIntroFeature: SimpleFeature = SimpleFeature("plus_intro")
    val plusStatusIntroPremiumCardFeature: SimpleFeature = SimpleFeature("plus_intro_premium_card")
    val fineLocationFeature: SimpleFeature = SimpleFeature("fine_location_feature")
    val productsPrivacySwipe: SimpleFeature = SimpleFeature("privacy_products_swipe_feature")
    val premiumCreditCardAdvantages: SimpleFeature = SimpleFeature("premium_credit_card_advantages")
    val premiumUpStatusIntroFeature: SimpleFeature = SimpleFeature("premium_up_intro")
    val premiumManagerInfoFeature: SimpleFeature = SimpleFeature("premium_manager_info")
    val premiumPersonalManagerMapFeature: SimpleFeature = SimpleFeature("premium_personal_manager_map")
    val profileIntrosFeature: SimpleFeature = SimpleFeature("profile_intros")
    val profileIntrosNoOpenCardFeature: SimpleFeature = SimpleFeature("profile_intros_no_open_card_feature")
    val airBackHistoryDetailsFeature: SimpleFeature = SimpleFeature("air_back_history_details")
    val premiumIntroFeature: SimpleFeature = SimpleFeature("premium_intro")
    val remoteRegistrationErrors: SimpleFeature = SimpleFeature("remote_registration_errors")
    /**
     * This is the only entry without an explicit type. Kotlin infers SimpleFeature from the
     * constructor call, so it behaves the same as its neighbours. Its key omits the "premium" in
     * the property name.
     */
    val cardTransferSbpTipPremiumFeature = SimpleFeature("card_transfer_sbp_tip")
    val transactionHistoryPay: SimpleFeature = SimpleFeature("transaction_history_pay")
    /**
     * "premium" is the bare key. Other premium switches such as "premium_intro" and
     * "premium_up_intro" are separate keys, so turning one on does not imply the others.
     */
    val premiumFeature: SimpleFeature = SimpleFeature("premium")
    val currencyExchangeFeature: SimpleFeature = SimpleFeature("exchange_page")
    /**
     * This key differs from "exchange_request_on" in the beta section below. The two properties
     * are separate switches that happen to share a topic.
     */
    val currencyExchangeOrdersFeature: SimpleFeature = SimpleFeature("currency_exchange_orders")
    val notificationsFreePushFeature: SimpleFeature = SimpleFeature("notifications_free_push")
    val statements: SimpleFeature = SimpleFeature("statements")
    val remoteRegistrationFeature: SimpleFeature = SimpleFeature("remote_registration")
    // endregion

    // Beta-type flags
    // region
    val betaTransactionHistoryPay: SimpleFeature = SimpleFeature("history_pay_mb_android")
    /**
     * Both beta entries use keys unrelated to their property names. betaTransactionHistoryPay uses
     * "history_pay_mb_android", which is separate from transactionHistoryPay's
     * "transaction_history_pay". This entry uses "exchange_request_on". Within this object they
     * are ordinary SimpleFeature values, and nothing here treats them differently from the first
     * region.
     */
    val currencyExchangeOrdersAbTestFeature: SimpleFeature = SimpleFeature("exchange_request_on")
    // endregion
}
