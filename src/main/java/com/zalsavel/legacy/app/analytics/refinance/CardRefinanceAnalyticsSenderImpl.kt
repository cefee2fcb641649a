/*
 * Implements the refinance analytics interface by turning each call into one Freud.sendAmplitude
 * event with a fixed event name and a small map of string parameters. No state is kept, so the
 * calls may come in any order.
 */
package com.zalsavel.legacy.app.analytics.refinance

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import java.util.Locale
import javax.inject.Inject

class CardRefinanceAnalyticsSenderImpl @Inject constructor() : CardRefinanceAnalyticsSender {

    /**
     * Shares its event name with the card-details click below. Only the button_name value, detail
     * here, tells the two clicks apart.
     */
    override fun onProductScreenButtonClicked() {
        Freud.sendAmplitude(
            eventName = "card_credit_refin_viewed",
            values = mapOf(
                "button_name" to "detail"
            )
        )
    }

    override fun onCardDetailsScreenButtonClicked() {
        Freud.sendAmplitude(
            eventName = "card_credit_refin_viewed",
            values = mapOf(
                "button_name" to "refinance_another_card"
            )
        )
    }

    override fun onRefinanceDetailsScreenViewed() {
        Freud.sendAmplitude(
            eventName = "card_credit_refin_details_viewed",
            values = emptyMap()
        )
    }

    /**
     * The bank name is lowercased with the device default locale, and an empty name is sent as the
     * literal empty, so the parameter is never blank. For example, ABC is sent as abc and an empty
     * string as empty.
     */
    override fun onSuccessScreenViewed(commission: String, amount: String, bankBeneficiary: String) {
        Freud.sendAmplitude(
            eventName = "card_credit_refin_successful",
            values = mapOf(
                "refin_amount" to amount,
                "refin_commission" to commission,
                "bank_beneficiary" to bankBeneficiary.lowercase(Locale.getDefault()).ifEmpty { "empty" }
            )
        )
    }

    override fun onFailedScreenViewed(code: String, message: String) {
        Freud.sendAmplitude(
            eventName = "card_credit_refin_error",
            values = mapOf(
                "error_type" to code,
                "error_text" to message
            )
        )
    }
}
