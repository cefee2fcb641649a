/*
 * Reports the lifecycle of remote currency exchange requests: viewing the requests screen, then a
 * request being created, edited or declined by the user. The screen view sends an event with no
 * parameters. The three request methods build the same six-field payload (rate, both amounts, both
 * currency codes and the nullable commission) and differ only in the event name. Unlike
 * CurrencyExchangeEventSender, none of them touches the currency_exchanged_count user property, so
 * requests are not counted as completed exchanges.
 */
package com.zalsavel.legacy.app.analytics.currencyexchangeorders

import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud

import javax.inject.Inject

class CurrencyExchangeOrdersEventSender @Inject constructor() {

    fun onCurrencyExchangeOrdersScreenView() {
        Freud.sendAmplitude(SCREEN_NAME_CURRENCY_EXCHANGE_ORDERS_SCREEN, emptyMap())
    }

    /**
     * Because the created, changed and declined payloads are identical, their events can be
     * compared field by field; a field added here needs adding to the other two methods as well.
     */
    fun onCurrencyExchangeOrderCreated(
        initialAmount: String,
        initialCurrency: String,
        targetAmount: String,
        targetCurrency: String,
        commission: String?,
        exchangeRate: String
    ) {
        Freud.sendAmplitude(
            SCREEN_CURRENCY_EXCHANGE_ORDER_CREATED_NAME,
            Params.create().apply {
                put(PARAM_RATE, exchangeRate)
                put(PARAM_INITIAL, initialAmount)
                put(PARAM_INITIAL_TYPE, initialCurrency)
                put(PARAM_TARGET, targetAmount)
                put(PARAM_TARGET_TYPE, targetCurrency)
                put(PARAM_BANK_COMMISSION, commission)
            }.values
        )
    }

    fun onCurrencyExchangeOrderEdited(
        initialAmount: String,
        initialCurrency: String,
        targetAmount: String,
        targetCurrency: String,
        commission: String?,
        exchangeRate: String
    ) {
        Freud.sendAmplitude(
            SCREEN_CURRENCY_EXCHANGE_ORDER_EDITED_NAME,
            Params.create().apply {
                put(PARAM_RATE, exchangeRate)
                put(PARAM_INITIAL, initialAmount)
                put(PARAM_INITIAL_TYPE, initialCurrency)
                put(PARAM_TARGET, targetAmount)
                put(PARAM_TARGET_TYPE, targetCurrency)
                put(PARAM_BANK_COMMISSION, commission)
            }.values
        )
    }

    fun onCurrencyExchangeOrderDeclined(
        initialAmount: String,
        initialCurrency: String,
        targetAmount: String,
        targetCurrency: String,
        commission: String?,
        exchangeRate: String
    ) {
        Freud.sendAmplitude(
            SCREEN_CURRENCY_EXCHANGE_ORDER_DECLINED_NAME,
            Params.create().apply {
                put(PARAM_RATE, exchangeRate)
                put(PARAM_INITIAL, initialAmount)
                put(PARAM_INITIAL_TYPE, initialCurrency)
                put(PARAM_TARGET, targetAmount)
                put(PARAM_TARGET_TYPE, targetCurrency)
                put(PARAM_BANK_COMMISSION, commission)
            }.values
        )
    }

}

/**
 * This screen-view name differs from the plain exchange screen's currency_exchange_screen_viewed
 * only by its suffix, which keeps the two screens apart in the data.
 */
private const val SCREEN_NAME_CURRENCY_EXCHANGE_ORDERS_SCREEN = "currency_exchange_screen_viewed_distant_request"
private const val SCREEN_CURRENCY_EXCHANGE_ORDER_CREATED_NAME = "currency_exchange_distant_request_successful"
private const val SCREEN_CURRENCY_EXCHANGE_ORDER_EDITED_NAME = "currency_exchange_distant_request_changed"
private const val SCREEN_CURRENCY_EXCHANGE_ORDER_DECLINED_NAME = "currency_exchange_distant_request_declined_by_user"
/**
 * These parameter keys repeat the values used in CurrencyExchangeEventSender, so request events
 * and completed exchanges share field names; because they are file-private, the constants
 * themselves are separate.
 */
private const val PARAM_RATE = "currency_exchange_rate"
private const val PARAM_INITIAL = "currency_initial_amount"
private const val PARAM_INITIAL_TYPE = "currency_initial_type"
private const val PARAM_TARGET = "currency_target_amount"
private const val PARAM_TARGET_TYPE = "currency_target_type"
private const val PARAM_BANK_COMMISSION = "bank_commission"
