/*
 * Builds named analytics events from UI, registration, payment and device-check actions and passes
 * them to the Freud sender, with crash reporting and attribution calls gated by a release flag.
 * Most public methods follow one path: Params.create seeds a parameter set (usually from the
 * screen name), an optional label from Params.createLabel carries extra key/value pairs through
 * putLabel, and the resulting values go to Freud.sendDefault under a constant event name. A few
 * helpers build plain hash maps that are merged in with putAll instead of through a label. The
 * only shared mutable state is isRelease, which decides whether Crashlytics and AppsFlyer are
 * called at all.
 */
package com.zalsavel.legacy.app.analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.redmadrobot.freud.Freud
import timber.log.Timber

/**
 * As a Kotlin object this is one process-wide instance, so isRelease and every constant are shared
 * by all callers without any setup call.
 */
@Suppress("TooManyFunctions", "LargeClass")
object AnalyticsSender {
    /**
     * Result takes one of the two values below, picked by resultParams from a Boolean.
     */
    private const val RESULT_KEY = "Result"
    private const val RESULT_SUCCESS = "Success"
    private const val RESULT_ERROR = "Error"
    private const val SOURCE_KEY = "Source"
    /**
     * Key whose value cardNameParams builds from the card name and, when present, the tariff.
     */
    private const val NAME_CARD_KEY = "Name card"
    private const val PAYMENT_SCHEME = "PaymentScheme"
    /**
     * The four device-check events from here down to ROOT_SU_EXECUTED_EVENT are sent without a
     * screen name; the accept, refuse and message events below them take one.
     */
    private const val ROOT_TEST_KEY_EVENT = "RMR_RootTestKey"
    private const val ROOT_SU_APP_PACKAGES_EVENT = "RMR_RootSuAppPackages"
    private const val ROOT_SU_APP_FILES_EVENT = "RMR_RootSuAppFiles"
    private const val ROOT_SU_EXECUTED_EVENT = "RMR_RootSuExecuted"
    private const val ROOT_ACCEPT_EVENT = "RMR_RootAccept"
    private const val ROOT_REFUSE_EVENT = "RMR_RootRefuse"
    private const val ROOT_MESSAGE_EVENT = "RMR_RootMessage"
    private const val ENTER_NUMBER_EVENT = "Enter number"
    private const val SUCCESS_ACTIVATION_EVENT = "Success activation"
    private const val TYPE_ACCOUNT_KEY = "Type account"
    private const val ACCOUNT_EVENT = "Account"
    private const val SCREEN_PRODUCT_EVENT = "Screen_Product"
    private const val LOAD_BANNER_EVENT = "LoadBanner"
    private const val DOWN_BANNER_EVENT = "DownBanner"
    private const val LOAD_BACKGROUND_EVENT = "LoadBackground"
    private const val SCREEN_TRANSACTIONS_EVENT = "Screen_Transactions"
    private const val RATE_APP_EVENT = "RateApp"
    private const val TEXT_RATE_APP_EVENT = "TextRateApp"
    private const val LIKE_APP_EVENT = "LikeApp"
    private const val UNLIKE_APP_EVENT = "UnLikeApp"
    private const val ACTION_LIKE_APP_EVENT = "ActionLikeApp"
    private const val ACTION_UNLIKE_APP_EVENT = "ActionUnLikeApp"
    private const val FILTER_TYPE_EVENT = "FilterType"
    private const val SUCCESS_FILTER_TYPE_EVENT = "SuccessFilterType"
    private const val FILTER_DATE_EVENT = "FilterDate"
    private const val SUCCESS_FILTER_DATE_EVENT = "SuccessFilterDate"
    private const val CHECK_MOBILE_PAYMENT_EVENT = "CheckMobilePayment"

    /**
     * SETTINGS_SCREEN is passed as a screen to Params.create, while SETTINGS_PUSH_SOURCE, with the
     * same text, goes into a label under the source key; they are kept apart because they fill
     * different slots.
     */
    private const val SETTINGS_SCREEN = "settings"
    private const val PUSHES_SWITCH_ON_EVENT = "Pushes-SwitchOn"
    private const val PUSHES_SWITCH_OFF_EVENT = "Pushes-SwitchOff"
    private const val PUSHES_RECEIVE_MESSAGE_EVENT = "Pushes-Receive_Message"
    private const val SOURCE_PARAM_KEY = "source"
    private const val SETTINGS_PUSH_SOURCE = "settings"
    private const val NOTIFICATIONS_PUSH_SOURCE = "notifications"
    private const val MESSAGE_ID_KEY = "message_Id"

    private const val REGISTRATION_ENTER_CARD_NUMBER_EVENT = "Registration-Enter_CardNumber"
    private const val REGISTRATION_GOTO_NEXT_EVENT = "Registration-GoTo_Next"
    private const val REGISTRATION_ERROR_CARD_NUMBER_EVENT = "Registration-Error_CardNumber"
    private const val REGISTRATION_VIEW_VERIFY_SMS_EVENT = "Registration-View_VerifySMS"
    private const val REGISTRATION_ERROR_SMS_CODE_EVENT = "Registration-Error_SMScode"
    private const val REGISTRATION_VIEW_CREATE_AUTH_CODE_EVENT = "Registration-View_CreateAuthCode"
    private const val REGISTRATION_VIEW_REPEAT_AUTH_CODE_EVENT = "Registration-View_RepeatAuthCode"
    private const val REGISTRATION_SUCCESS_EVENT = "Registration-Success"
    private const val AUTH_VIEW_ENTER_PIN_EVENT = "Auth-View_EnterPIN"
    private const val AUTH_SUCCESS_EVENT = "Auth-Success"
    private const val AUTH_BAD_PIN_EVENT = "Auth-Bad_PIN"
    private const val AUTH_APP_RESET_PIN_EVENT = "Auth-App_Reset_PIN"
    private const val AUTH_USER_RESET_PIN_EVENT = "Auth-User_Reset_PIN"

    private const val ORDER_CARD_GOTO_SHOWCASE_EVENT = "OrderCard-GoTo_Showcase"
    private const val ORDER_CARD_SWIPE_SLIDER_EVENT = "OrderCard-Swipe_Slider"
    private const val ORDER_CARD_TAP_CARD_TYPE_EVENT = "OrderCard-Tap_CardType"
    private const val ORDER_CARD_GOTO_REQUEST_FORM_EVENT = "OrderCard-GoTo_RequestForm"
    private const val ORDER_CARD_SEND_REQUEST_EVENT = "OrderCard-Send_Request"
    private const val ORDER_CARD_ERROR_REQUEST_EVENT = "OrderCard-Error_Request"
    private const val ORDER_CARD_DOUBLE_REQUEST_EVENT = "OrderCard-Double_Request"

    private const val ORDER_DEPOSIT_GOTO_SHOWCASE_EVENT = "OrderDeposit-GoTo_Showcase"
    /**
     * The "||" in these names separates a group from an action, and several names below end with
     * it so that a suffix can be added at runtime.
     */
    private const val TRANSACT_INT_CARD_PAY_EVENT = "TransactInt-Card||Pay"
    private const val TRANSACT_INT_CARD_REPLENISH_EVENT = "TransactInt-Card||Replenish"
    private const val TRANSACT_INT_DEPOSIT_REPLENISH_EVENT = "TransactInt-Deposit||Replenish"
    /**
     * Prefix completed by sendTransactionEvent with one of the six *_SOURCE values that follow,
     * e.g. CARDS_SOURCE gives "TransactInt-PayList||cards".
     */
    private const val TRANSACT_INT_PAY_LIST_EVENT = "TransactInt-PayList||"
    private const val SERVICE_SOURCE = "service"
    private const val OTHER_SOURCE = "other"
    private const val CARDS_SOURCE = "cards"
    private const val BETWEEN_SOURCE = "between"
    private const val ENTITY_SOURCE = "entity"
    private const val REQUEST_SOURCE = "request"
    /**
     * Prefix completed by onShowPaymentsCategory with a caller-supplied category, so the set of
     * event names sent under it is open-ended.
     */
    private const val TRANSACT_INT_SERVICE_LIST_EVENT = "TransactInt-ServiceList||"
    private const val TRANSACT_INT_LAST_TRANSACTIONS_EVENT = "TransactInt-LastTransactions||Check"
    private const val TRANSACT_INT_HISTORY_TRANSACTIONS_EVENT = "TransactInt-HistoryTransactions||Check"
    private const val TRANSACT_INT_REPEAT_TRANSACTIONS_EVENT = "TransactInt-RepeatTransactions||Check"
    private const val TRANSACT_INT_HISTORY_MY_TEMPLATES_EVENT = "TransactInt-HistoryTransactions||MyTemplates"
    private const val TRANSACT_INT_MAIN_CARD_REPLENISH_EVENT = "TransactInt-MainCardInfo||Replenish"
    private const val TRANSACT_INT_MAIN_CARD_PAY_EVENT = "TransactInt-MainCardInfo||Pay"
    private const val TRANSACT_INT_MAIN_CREDIT_REPAYMENT_EVENT = "TransactInt-MainCreditInfo||Repayment"
    private const val TRANSACT_INT_MAIN_DEPOSIT_EXCHANGE_EVENT = "TransactInt-MainDepositInfo||Exchange"
    private const val TRANSACT_INT_MAIN_DEPOSIT_REPLENISH_EVENT = "TransactInt-MainDepositInfo||Replenish"
    private const val TRANSACT_INT_MAIN_DEPOSIT_WITHDRAW_EVENT = "TransactInt-MainDepositInfo||Withdraw"
    private const val TRANSACT_INT_MAIN_MONEYBOX_REPLENISH_EVENT = "TransactInt-MainMoneyboxInfo||Replenish"
    private const val TRANSACT_INT_MAIN_MONEYBOX_WITHDRAW_EVENT = "TransactInt-MainMoneyboxInfo||Withdraw"
    private const val OTHER_INT_FOOTER_BANNERS_EVENT = "OtherInt-Footer_Banners"
    private const val OTHER_INT_BANNERLINK_BROWSER_EVENT = "OtherInt-Bannerlink_Browser||"
    /**
     * These two are plain vals built from the prefix above, giving
     * "OtherInt-Bannerlink_Browser||Yes" and "OtherInt-Bannerlink_Browser||No".
     */
    private val OTHER_INT_BANNERLINK_BROWSER_YES_EVENT = "$OTHER_INT_BANNERLINK_BROWSER_EVENT${"Yes"}"
    private val OTHER_INT_BANNERLINK_BROWSER_NO_EVENT = "$OTHER_INT_BANNERLINK_BROWSER_EVENT${"No"}"
    private const val OTHER_INT_SLIDER_SWIPE_EVENT = "OtherInt-Slider||Swipe"

    /**
     * Keys below are placed inside labels; ENTER_TYPE_KEY, TYPE_ERROR_KEY and METHOD_KEY are each
     * paired with one of the value constants listed beside them.
     */
    private const val ENTER_TYPE_KEY = "enter_type"
    private const val INPUT_VALUE = "input"
    private const val SCAN_VALUE = "scan"
    private const val TEXT_ERROR_KEY = "text_error"
    private const val TYPE_ERROR_KEY = "type_error"
    private const val SERVER_SOURCE = "server"
    private const val LOCAL_SOURCE = "local"
    private const val METHOD_KEY = "method"
    private const val PIN_VALUE = "pin"
    private const val TOUCH_VALUE = "touch"
    private const val CARD_TYPE_KEY = "card_type"
    private const val CARD_NAME_KEY = "card_name"
    private const val ORDER_ID_KEY = "order_id"
    private const val BANNER_TEXT_KEY = "banner_text"

    /**
     * False until set from within the module; while false, saveRequestData and onClientIdReceived
     * do nothing, and logExceptionIfNotDebug writes to Timber instead of Crashlytics, so calls
     * made before it is set are never reported remotely.
     */
    internal var isRelease = false

    /**
     * The screen is used twice: once to seed Params and once as the screen_name entry of the
     * label, and both are sent under the fixed event name rmr_screen_view.
     */
    fun onScreenStarted(screen: String) {
        val params = Params.create(screen)
        val label = Params.createLabel()
        label.put("screen_name", screen)
        params.putLabel(label)
        Freud.sendDefault("rmr_screen_view", params.values)
    }

    /**
     * Skips Params entirely: the caller's name and map go straight to Freud.sendAmplitude, so no
     * screen or label is added.
     */
    fun logEvent(
        eventName: String,
        eventParams: Map<String, Any>
    ) {
        Freud.sendAmplitude(eventName, eventParams)
    }

    /**
     * Like the other screen-only senders, nothing but the screen goes into Params, so the event
     * name alone tells these events apart.
     */
    fun onUserScrollDownToBanner(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(DOWN_BANNER_EVENT, params.values)
    }

    fun bannersLoaded(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(LOAD_BANNER_EVENT, params.values)
    }

    fun onBackgroundLoaded(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(LOAD_BACKGROUND_EVENT, params.values)
    }

    fun onGoToTransfersScreen(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(SCREEN_TRANSACTIONS_EVENT, params.values)
    }

    /**
     * Only in release builds; Crashlytics custom keys are overwritten on each call, so a crash
     * report carries the url and trace id of the most recent call.
     */
    fun saveRequestData(
        url: String,
        traceId: String
    ) {
        if (isRelease) {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("Url", url)
                setCustomKey("Spantraceid", traceId)
            }
        }
    }

    /**
     * Release builds record the throwable as a non-fatal Crashlytics report; other builds only log
     * it through Timber with a fixed message, so nothing leaves the device.
     */
    fun logExceptionIfNotDebug(e: Throwable) {
        if (isRelease) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } else {
            Timber.e(e, "NonFatalException")
        }
    }

    fun onUserTapOnRateTextAtTransactionScreen(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(TEXT_RATE_APP_EVENT, params.values)
    }

    /**
     * The five rate-app methods from here down share one shape: the screen seeds Params and
     * sourcePair adds the source's value under the Source key before sending.
     */
    fun onUserDislike(
        source: RateAppEventSource,
        screen: String
    ) {
        val params = Params.create(screen)
        params.put(sourcePair(source))
        Freud.sendDefault(ACTION_UNLIKE_APP_EVENT, params.values)
    }

    fun onUserLike(
        source: RateAppEventSource,
        screen: String
    ) {
        val params = Params.create(screen)
        params.put(sourcePair(source))
        Freud.sendDefault(ACTION_LIKE_APP_EVENT, params.values)
    }

    fun onShowDislikeDialog(
        source: RateAppEventSource,
        screen: String
    ) {
        val params = Params.create(screen)
        params.put(sourcePair(source))
        Freud.sendDefault(UNLIKE_APP_EVENT, params.values)
    }

    fun onShowLikeDialog(
        source: RateAppEventSource,
        screen: String
    ) {
        val params = Params.create(screen)
        params.put(sourcePair(source))
        Freud.sendDefault(LIKE_APP_EVENT, params.values)
    }

    fun onRateRequestShowed(
        source: RateAppEventSource,
        screen: String
    ) {
        val params = Params.create(screen)
        params.put(sourcePair(source))
        Freud.sendDefault(RATE_APP_EVENT, params.values)
    }

    /**
     * Start and completion of each filter are sent as separate events, so an analytics query can
     * pair them per screen.
     */
    fun onFilterTypeStart(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(FILTER_TYPE_EVENT, params.values)
    }

    fun onFilterTypeComplete(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(SUCCESS_FILTER_TYPE_EVENT, params.values)
    }

    fun onFilterDateStart(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(FILTER_DATE_EVENT, params.values)
    }

    fun onFilterDateComplete(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(SUCCESS_FILTER_DATE_EVENT, params.values)
    }

    fun rootShown(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(ROOT_MESSAGE_EVENT, params.values)
    }

    fun rootAccepted(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(ROOT_ACCEPT_EVENT, params.values)
    }

    fun rootRefuse(screen: String) {
        val params = Params.create(screen)
        Freud.sendDefault(ROOT_REFUSE_EVENT, params.values)
    }

    /**
     * Params.create is called with no screen here because these checks are reported without screen
     * context.
     */
    fun rootTestKey() {
        val params = Params.create()
        Freud.sendDefault(ROOT_TEST_KEY_EVENT, params.values)
    }

    fun rootSuAppPackages() {
        val params = Params.create()
        Freud.sendDefault(ROOT_SU_APP_PACKAGES_EVENT, params.values)
    }

    fun rootSuAppFiles() {
        val params = Params.create()
        Freud.sendDefault(ROOT_SU_APP_FILES_EVENT, params.values)
    }

    fun rootSuExecute() {
        val params = Params.create()
        Freud.sendDefault(ROOT_SU_EXECUTED_EVENT, params.values)
    }

    /**
     * With an expression body, each method in this style returns whatever Freud.sendDefault
     * returns from inside run, where this is the Params just created.
     */
    fun onAuthViewEnterPin(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(AUTH_VIEW_ENTER_PIN_EVENT, this.values)
        }

    /**
     * PIN and touch logins share AUTH_SUCCESS_EVENT and differ only in the method label, "pin" or
     * "touch", set by sendAuthEvent.
     */
    fun onAuthSuccessPin(screen: String) =
        sendAuthEvent(screen, PIN_VALUE)

    /**
     * errorText may be null and is put into the label under text_error as given.
     */
    fun onAuthBadPin(screen: String, errorText: String?) =
        Params.create(screen).run {
            val label = Params.createLabel()
            label.put(TEXT_ERROR_KEY, errorText)
            putLabel(label)
            Freud.sendDefault(AUTH_BAD_PIN_EVENT, this.values)
        }

    fun onAuthAppResetPin(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(AUTH_APP_RESET_PIN_EVENT, this.values)
        }

    fun onAuthUserResetPin(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(AUTH_USER_RESET_PIN_EVENT, this.values)
        }

    fun onAuthSuccessTouch(screen: String) =
        sendAuthEvent(screen, TOUCH_VALUE)

    /**
     * Both entry paths share REGISTRATION_ENTER_CARD_NUMBER_EVENT; the enter_type label, "input"
     * or "scan", tells them apart.
     */
    fun onRegistrationEnterCardNumberInput(screen: String) =
        sendEnterCardNumber(screen, INPUT_VALUE)

    fun onRegistrationEnterCardNumberScan(screen: String) =
        sendEnterCardNumber(screen, SCAN_VALUE)

    /**
     * The Local and Server variants fix the type_error label to "local" or "server" and delegate
     * to the public onRegistrationErrorCardNumber.
     */
    fun onRegistrationErrorCardNumberLocal(errorText: String?, screen: String) =
        onRegistrationErrorCardNumber(errorText, LOCAL_SOURCE, screen)

    fun onRegistrationErrorCardNumberServer(errorText: String?, screen: String) =
        onRegistrationErrorCardNumber(errorText, SERVER_SOURCE, screen)

    fun onRegistrationErrorSmsCode(errorText: String?, screen: String) =
        Params.create(screen).run {
            val label = Params.createLabel()
            label.put(TEXT_ERROR_KEY, errorText)
            putLabel(label)
            Freud.sendDefault(REGISTRATION_ERROR_SMS_CODE_EVENT, this.values)
        }

    fun onRegistrationViewVerifySms(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(REGISTRATION_VIEW_VERIFY_SMS_EVENT, this.values)
        }

    fun onRegistrationViewCreateAuthCode(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(REGISTRATION_VIEW_CREATE_AUTH_CODE_EVENT, this.values)
        }

    fun onRegistrationViewRepeatAuthCode(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(REGISTRATION_VIEW_REPEAT_AUTH_CODE_EVENT, this.values)
        }

    fun onRegistrationSuccess(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(REGISTRATION_SUCCESS_EVENT, this.values)
        }

    fun onRegistrationGoToNext(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(REGISTRATION_GOTO_NEXT_EVENT, this.values)
        }

    /**
     * Result and card-name pairs are merged into the screen's Params before sending, e.g.
     * isSuccess = true, cardName "Visa", tariff null adds Result=Success and Name card=Visa.
     */
    fun successActivation(
        cardName: String,
        isSuccess: Boolean,
        tariff: String?,
        screen: String
    ) {
        val params = Params.create(screen)
        params.putAll(resultParams(isSuccess))
        params.putAll(cardNameParams(cardName, tariff))
        Freud.sendDefault(SUCCESS_ACTIVATION_EVENT, params.values)
    }

    /**
     * Same card-name pair as successActivation but with no Result entry.
     */
    fun enterNumber(
        cardName: String,
        tariff: String?,
        screen: String
    ) {
        val params = Params.create(screen)
        params.putAll(cardNameParams(cardName, tariff))
        Freud.sendDefault(ENTER_NUMBER_EVENT, params.values)
    }

    /**
     * The same params.values is sent twice, once as ACCOUNT_EVENT and once as
     * SCREEN_PRODUCT_EVENT, so both events carry the same Type account value.
     */
    fun onMainScreenBankProductClick(
        accountType: String,
        screen: String
    ) {
        val params = Params.create(screen)
        params.putAll(typeParams(accountType))
        Freud.sendDefault(ACCOUNT_EVENT, params.values)
        Freud.sendDefault(SCREEN_PRODUCT_EVENT, params.values)
    }

    fun onOrderCardGoToShowcase(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(ORDER_CARD_GOTO_SHOWCASE_EVENT, this.values)
        }

    fun onOrderCardSwipeSlider(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(ORDER_CARD_SWIPE_SLIDER_EVENT, this.values)
        }

    /**
     * The card type is sent in a label under card_type, while the request-form events below build
     * their label through createCardParams.
     */
    fun onOrderCardTapCardType(screen: String, cardType: String) =
        Params.create(screen).run {
            val label = Params.createLabel()
            label.put(CARD_TYPE_KEY, cardType)
            putLabel(label)
            Freud.sendDefault(ORDER_CARD_TAP_CARD_TYPE_EVENT, this.values)
        }

    /**
     * The four order-card request events from here down differ only in event name; each gets a
     * label from createCardParams with the card name and tariff.
     */
    fun onOrderCardGoToRequestForm(
        screen: String,
        cardName: String,
        cardTariff: String
    ) =
        Params.create(screen).run {
            putLabel(createCardParams(cardName, cardTariff))
            Freud.sendDefault(ORDER_CARD_GOTO_REQUEST_FORM_EVENT, this.values)
        }

    fun onOrderCardSendRequest(
        screen: String,
        cardName: String,
        cardTariff: String
    ) =
        Params.create(screen).run {
            putLabel(createCardParams(cardName, cardTariff))
            Freud.sendDefault(ORDER_CARD_SEND_REQUEST_EVENT, this.values)
        }

    fun onOrderCardErrorRequest(
        screen: String,
        cardName: String,
        cardTariff: String
    ) =
        Params.create(screen).run {
            putLabel(createCardParams(cardName, cardTariff))
            Freud.sendDefault(ORDER_CARD_ERROR_REQUEST_EVENT, this.values)
        }

    fun onOrderCardDoubleRequest(
        screen: String,
        cardName: String,
        cardTariff: String
    ) =
        Params.create(screen).run {
            putLabel(createCardParams(cardName, cardTariff))
            Freud.sendDefault(ORDER_CARD_DOUBLE_REQUEST_EVENT, this.values)
        }

    fun onOrderDepositGoToShowcase(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(ORDER_DEPOSIT_GOTO_SHOWCASE_EVENT, this.values)
        }

    fun onCardPay(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_CARD_PAY_EVENT, this.values)
        }

    fun onDepositRefill(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_DEPOSIT_REPLENISH_EVENT, this.values)
        }

    fun onCardRefill(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_CARD_REPLENISH_EVENT, this.values)
        }

    /**
     * The event name is built at call time, e.g. category "mobile" gives
     * "TransactInt-ServiceList||mobile"; the screen goes only into Params.
     */
    fun onShowPaymentsCategory(category: String, screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_SERVICE_LIST_EVENT + category, this.values)
        }

    /**
     * Each of the six pay-list methods passes its own *_SOURCE suffix to sendTransactionEvent,
     * which builds the event name from TRANSACT_INT_PAY_LIST_EVENT.
     */
    fun onPaymentsPayServiceClick(screen: String) =
        sendTransactionEvent(SERVICE_SOURCE, screen)

    fun onTransactionClick(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_HISTORY_TRANSACTIONS_EVENT, this.values)
        }

    fun onRecentPaymentClick(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_LAST_TRANSACTIONS_EVENT, this.values)
        }

    fun onRepeatTransaction(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_REPEAT_TRANSACTIONS_EVENT, this.values)
        }

    fun onMyTemplatesClick(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_HISTORY_MY_TEMPLATES_EVENT, this.values)
        }

    fun onRequestMoney(screen: String) =
        sendTransactionEvent(REQUEST_SOURCE, screen)

    fun onRefillFromAnotherCard(screen: String) =
        sendTransactionEvent(CARDS_SOURCE, screen)

    fun onTransferByRequisites(screen: String) =
        sendTransactionEvent(ENTITY_SOURCE, screen)

    fun onBetweenAccountClick(screen: String) =
        sendTransactionEvent(BETWEEN_SOURCE, screen)

    fun onTransferToOtherPeople(screen: String) =
        sendTransactionEvent(OTHER_SOURCE, screen)

    /**
     * Header actions on the main product screen each map to a fixed TransactInt-Main…Info event;
     * only the screen is attached.
     */
    fun onRefillCardClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_CARD_REPLENISH_EVENT, this.values)
        }

    fun onPayFromCardClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_CARD_PAY_EVENT, this.values)
        }

    fun onCreditRefillClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_CREDIT_REPAYMENT_EVENT, this.values)
        }

    fun onDepositExchangeClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_DEPOSIT_EXCHANGE_EVENT, this.values)
        }

    fun onDepositRefillClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_DEPOSIT_REPLENISH_EVENT, this.values)
        }

    fun onDepositWithdrawClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_DEPOSIT_WITHDRAW_EVENT, this.values)
        }

    fun onAccountRefillClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_MONEYBOX_REPLENISH_EVENT, this.values)
        }

    fun onAccountWithdrawClickInHeader(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_MAIN_MONEYBOX_WITHDRAW_EVENT, this.values)
        }

    /**
     * The banner text goes into the label under banner_text.
     */
    fun onBannerClick(banner: String, screen: String) =
        Params.create(screen).run {
            val label = Params.createLabel()
            label.put(BANNER_TEXT_KEY, banner)
            putLabel(label)
            Freud.sendDefault(OTHER_INT_FOOTER_BANNERS_EVENT, this.values)
        }

    /**
     * The Yes and No dialog buttons send the two names derived from
     * OTHER_INT_BANNERLINK_BROWSER_EVENT.
     */
    fun onBannerLinkDialogYesButtonClick(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(OTHER_INT_BANNERLINK_BROWSER_YES_EVENT, this.values)
        }

    fun onBannerLinkDialogNoButtonClick(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(OTHER_INT_BANNERLINK_BROWSER_NO_EVENT, this.values)
        }

    fun onBannerSliderSwipe(screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(OTHER_INT_SLIDER_SWIPE_EVENT, this.values)
        }

    /**
     * The scheme id is merged as a plain map entry under PaymentScheme rather than through a
     * label.
     */
    fun onOperatorRecognizedAtPhonePaymentScheme(schemeId: String, screen: String) =
        Params.create(screen).run {
            putAll(schemeParams(schemeId))
            Freud.sendDefault(CHECK_MOBILE_PAYMENT_EVENT, this.values)
        }

    /**
     * The caller builds the whole Params; this method only attaches the fixed event name.
     */
    fun onUserClickedOnCallBackButton(params: Params) {
        Freud.sendDefault("rmr_pre-approved_confirm", params.values)
    }

    /**
     * Only in release builds; a null id is replaced by the literal "(not set)" before it is passed
     * to AppsFlyer as the customer user id.
     */
    fun onClientIdReceived(id: String?) {
        if (isRelease) {
            AppsFlyerLib.getInstance().setCustomerUserId(id ?: "(not set)")
        }
    }

    /**
     * Returns a label, not a seeded parameter set, so callers hand it to putLabel; the cardType
     * argument is stored under card_type and cardName under card_name.
     */
    private fun createCardParams(cardName: String, cardType: String, orderId: Int? = null): Params {
        val params = Params.createLabel()
        params.put(CARD_TYPE_KEY, cardType)
        params.put(CARD_NAME_KEY, cardName)
        // order_id is added only when orderId is non-null, as its decimal string, e.g. 42 becomes
        // "42".
        orderId?.let { params.put(ORDER_ID_KEY, it.toString()) }
        return params
    }

    /**
     * The declared Map type <String, Any> lets these maps be handed to putAll.
     */
    private fun typeParams(accountType: String) = hashMapOf<String, Any>(TYPE_ACCOUNT_KEY to accountType)

    private fun resultParams(isSuccess: Boolean) =
        hashMapOf<String, Any>(RESULT_KEY to if (isSuccess) RESULT_SUCCESS else RESULT_ERROR)

    /**
     * With a null tariff the value is the card name alone; otherwise it is name, underscore,
     * tariff, with every "digital" in the tariff replaced, e.g. cardName "Visa" and tariff
     * "digital_gold" give "Visa_smartcard_gold".
     */
    private fun cardNameParams(cardName: String, tariff: String?) =
        hashMapOf<String, Any>(NAME_CARD_KEY to (tariff?.let { "${cardName}_${tariff.replace("digital", "smartcard")}" }
            ?: cardName))

    /**
     * Builds the Source pair from the source's value; the rate-app methods pass RateAppEventSource
     * here, so that type is usable as an EventSource.
     */
    private fun sourcePair(source: EventSource) = SOURCE_KEY to source.value

    private fun schemeParams(scheme: String) =
        hashMapOf<String, Any>(PAYMENT_SCHEME to scheme)

    /**
     * apply returns the Params after its label is attached, and run then sends that same object;
     * the event carries no screen, only the source label.
     */
    private fun sendPushSwitchOn(source: String) {
        Params.create().apply {
            val label = Params.createLabel()
            label.put(SOURCE_PARAM_KEY, source)
            putLabel(label)
        }
            .run {
                Freud.sendDefault(PUSHES_SWITCH_ON_EVENT, this.values)
            }
    }

    fun onPushSwitchOnFromSettings() =
        sendPushSwitchOn(SETTINGS_PUSH_SOURCE)

    fun onPushSwitchOnFromNotifications() =
        sendPushSwitchOn(NOTIFICATIONS_PUSH_SOURCE)

    /**
     * Seeded with SETTINGS_SCREEN because this method takes no screen argument.
     */
    fun onPushSwitchOff() =
        Params.create(SETTINGS_SCREEN).run {
            Freud.sendDefault(PUSHES_SWITCH_OFF_EVENT, this.values)
        }

    /**
     * No screen is attached; the possibly null message id goes into the label under message_Id.
     */
    fun onReceivePushMessage(messageId: String?) {
        Params.create().apply {
            val label = Params.createLabel()
            label.put(MESSAGE_ID_KEY, messageId)
            putLabel(label)
        }
            .run {
                Freud.sendDefault(PUSHES_RECEIVE_MESSAGE_EVENT, this.values)
            }
    }

    /**
     * Builds the label with the enter_type value before the chained run sends the event.
     */
    private fun sendEnterCardNumber(screen: String, enterType: String) {
        Params.create(screen).apply {
            val label = Params.createLabel()
            label.put(ENTER_TYPE_KEY, enterType)
            putLabel(label)
        }
            .run {
                Freud.sendDefault(REGISTRATION_ENTER_CARD_NUMBER_EVENT, this.values)
            }
    }

    /**
     * Public, so callers can pass any errorType string besides the "local" and "server" used by
     * the two wrappers; text_error and type_error share one label.
     */
    fun onRegistrationErrorCardNumber(errorText: String?, errorType: String, screen: String) {
        Params.create(screen).apply {
            val label = Params.createLabel()
            label.put(TEXT_ERROR_KEY, errorText)
            label.put(TYPE_ERROR_KEY, errorType)
            putLabel(label)
        }
            .run {
                Freud.sendDefault(REGISTRATION_ERROR_CARD_NUMBER_EVENT, this.values)
            }
    }

    /**
     * Shared by both auth success paths; the method label is the only field that differs between
     * them.
     */
    private fun sendAuthEvent(screen: String, method: String) {
        Params.create(screen).apply {
            val label = Params.createLabel()
            label.put(METHOD_KEY, method)
            putLabel(label)
        }
            .run {
                Freud.sendDefault(AUTH_SUCCESS_EVENT, this.values)
            }
    }

    /**
     * Concatenates the prefix and type to form the event name, e.g. BETWEEN_SOURCE gives
     * "TransactInt-PayList||between".
     */
    private fun sendTransactionEvent(type: String, screen: String) =
        Params.create(screen).run {
            Freud.sendDefault(TRANSACT_INT_PAY_LIST_EVENT + type, this.values)
        }
}
