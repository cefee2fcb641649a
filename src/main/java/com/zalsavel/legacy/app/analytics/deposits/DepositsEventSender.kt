/*
 * Sends deposit analytics along the opening and closing flows: showcase view, sum increase,
 * new-deposit screen, refill, confirmation, closing screen, closing OTP success, and the final
 * deposit opened event. Most events go through Freud.sendDefault with Params built from the
 * screen. The showcase goes through sendAmplitude, and the opened event is logged straight to
 * Amplitude with a hand-built JSONObject. The class keeps no state, and its calls need no
 * particular order.
 */
package com.zalsavel.legacy.app.analytics.deposits

import com.amplitude.api.Amplitude
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.zalsavel.legacy.app.analytics.sendDefault
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.redmadrobot.freud.Freud

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class DepositsEventSender @Inject constructor() {

    fun onOpenShowcase() {
        Freud.sendAmplitude(SCREEN_NAME_SHOWCASE, Params.create().values)
    }

    fun onIncreaseNewDepositSumClick(screen: String, sum: Long, depositName: String? = null) {
        // The sum is sent in whole currency units
        val sumValue = longMoneyToDouble(sum).toLong()
        Freud.sendDefault(SCREEN_NAME_NEW_REQUEST, Params.create(screen).apply {
            put(PARAM_SUM to sumValue)
            putIfNotNull(PARAM_NAME, depositName)
        }.values)
    }

    fun onNewDepositScreenView(screen: String, depositName: String? = null) {
        // Each screen view therefore records two events: the AnalyticsSender one first, then
        // rmr_deposit_new_request with the same screen.
        AnalyticsSender.onOrderDepositGoToShowcase(screen)
        Freud.sendDefault(SCREEN_NAME_DEPOSIT_NEW_REQUEST, Params.create(screen).apply {
            putIfNotNull(PARAM_NAME, depositName)
        }.values)
    }

    fun onDepositRefillClick(screen: String) {
        Freud.sendDefault(SCREEN_REFILL_NAME, Params.create(screen).values)
    }

    fun onNewDepositConfirmClick(screen: String, depositName: String? = null) {
        Freud.sendDefault(SCREEN_CONFIRM, Params.create(screen).apply {
            putIfNotNull(PARAM_NAME, depositName)
        }.values)
    }

    fun onCloseDepositScreenView(screen: String, depositType: DepositType, depositName: String) {
        Freud.sendDefault(SCREEN_NAME_CLOSE_DEPOSIT_SCREEN, Params.create(screen).apply {
            // depositType.type puts the short code, such as cur for CURRENCY, rather than the enum
            // name.
            put(PARAM_DEPOSIT_TYPE, depositType.type)
            put(PARAM_DEPOSIT_NAME, depositName)
        }.values
        )
    }

    fun onCloseDepositOtpSuccess(screen: String, depositType: DepositType, depositName: String) {
        // Carries the same two fields as the closing screen view, so the view and the success can
        // be matched per deposit type and name.
        Freud.sendDefault(SCREEN_NAME_CLOSE_DEPOSIT_OTP_SUCCESS, Params.create(screen).apply {
            put(PARAM_DEPOSIT_TYPE, depositType.type)
            put(PARAM_DEPOSIT_NAME, depositName)
        }.values
        )
    }

    fun onOpenDepositSuccess(
        withdrawable: Boolean,
        refillable: Boolean,
        amount: Double,
        currency: String,
        term: Int,
        percent: Double,
        calculationTypePercent: String,
        name: String
    ) {
        // Chosen deposit options are sent as their user-facing labels
        val array = JSONArray()
        // With neither flag set, the options array stays empty but is still sent; with both set,
        // the withdraw label comes before the refill label, and the literal text is what gets
        // recorded.
        if (withdrawable) {
            array.put("Хочу снимать")
        }
        if (refillable) {
            array.put("Хочу пополнять")
        }
        val params = JSONObject()
        params.put(PARAM_DEPOSIT_OPTIONS, array)
        // JSONObject.put keeps the amount and percent as doubles and the term as an int, so they
        // arrive as numbers rather than strings.
        params.put(PARAM_DEPOSIT_AMOUNT, amount)
        params.put(PARAM_CURRENCY, currency)
        params.put(PARAM_DEPOSIT_TERM, term)
        params.put(PARAM_DEPOSIT_PERCENT, percent)
        params.put(PARAM_TYPE_CALCULATION_PERCENT, calculationTypePercent)
        params.put(PARAM_PRODUCT_NAME, name)
        // The event name is a literal here rather than a companion constant, and this event
        // bypasses Freud entirely.
        Amplitude.getInstance().logEvent("deposit_opened", params)
    }

    private companion object {

        const val SCREEN_NAME_NEW_REQUEST = "rmr_deposit_new_button"
        const val SCREEN_NAME_SHOWCASE = "deposit_viewed_showcase"
        const val SCREEN_NAME_DEPOSIT_NEW_REQUEST = "rmr_deposit_new_request"
        const val SCREEN_REFILL_NAME = "TransactInt-Deposit||Replenish"
        const val SCREEN_CONFIRM = "rmr_deposit_new_confirm"

        const val SCREEN_NAME_CLOSE_DEPOSIT_SCREEN = "CloseDeposit-View_Main"
        const val SCREEN_NAME_CLOSE_DEPOSIT_OTP_SUCCESS = "CloseDeposit-Success"

        const val PARAM_DEPOSIT_TYPE = "deposit_type"

        const val PARAM_DEPOSIT_NAME = "deposit_name"

        const val PARAM_NAME = "name"
        const val PARAM_SUM = "sum"
        const val PARAM_DEPOSIT_OPTIONS = "deposit_options"
        const val PARAM_DEPOSIT_AMOUNT  = "deposit_amount"
        const val PARAM_CURRENCY = "currency"
        const val PARAM_DEPOSIT_TERM = "deposit_term"
        const val PARAM_DEPOSIT_PERCENT = "deposit_percent"
        const val PARAM_TYPE_CALCULATION_PERCENT = "type_calculation_percent"
        const val PARAM_PRODUCT_NAME = "product_name"
    }
}
