/*
 * Reports payment flow events: logEvent forwards a map the caller builds to Amplitude,
 * onPaymentAccepted updates Amplitude user properties, and the four screen methods send default
 * events. The screen methods build the same params from the screen name and the optional provider
 * title and differ only in event name, so a change to that payload has to be made in all four.
 */
package com.zalsavel.legacy.app.analytics.payment

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.zalsavel.legacy.app.analytics.sendDefault
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class PaymentEventSender @Inject constructor() {
    companion object

    fun logEvent(eventName: String, eventParams: Map<String, Any>) {
        Freud.sendAmplitude(eventName, eventParams)
    }

    /**
     * Identify.add increments user properties, so each call raises the count by one and adds
     * amount to the running sum instead of replacing either value.
     */
    fun onPaymentAccepted(amount: String ) {
        Amplitude.getInstance().identify(Identify()
            .add("payment_accepted_count", 1)
            .add("payment_accepted_sum", amount))
    }
    
    fun onPaymentScreenView(screen: String, providerTitle: String?) {
        // The screen name goes to Params.create, and providerTitle goes through putIfNotNull under
        // "Title".
        val params = Params
            .create(screen)
            .apply { putIfNotNull("Title", providerTitle) }
            .values
        Freud.sendDefault("rmr_payment_request", params)
    }
    fun onPaymentScreenExit(screen: String, providerTitle: String?) {
        val params = Params
            .create(screen)
            .apply { putIfNotNull("Title", providerTitle) }
            .values
        Freud.sendDefault("rmr_payment_request_back", params)
    }
    fun onTransferConfirmClick(screen: String, providerTitle: String?) {
        val params = Params
            .create(screen)
            .apply { putIfNotNull("Title", providerTitle) }
            .values
        Freud.sendDefault("rmr_payment_success", params)
    }
    fun onPaymentButtonClick(screen: String, providerTitle: String?) {
        val params = Params
            .create(screen)
            .apply { putIfNotNull("Title", providerTitle) }
            .values
        Freud.sendDefault("rmr_payment_confirm", params)
    }
}
