/*
 * Builds a single analytics payload for the offer details screen from an offer and where the
 * screen was opened from, then sends it as the "rmr_pre-approved" event through Freud.sendDefault.
 * The payload is built once when the object is constructed, so each instance reports one fixed
 * offer.
 */
package com.zalsavel.legacy.app.analytics.offers

import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendDefault
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.redmadrobot.freud.Freud

class OfferDetailsAnalytics(details: Details, openedFrom: OpenedFrom) {
    data class Details(
        val name: String,
        val amount: Long,
        val currency: String,
        val description: String,
        val expirationDate: String,
        val type: String
    )

    enum class OpenedFrom(val paramName: String) {
        NOTIFICATION("Notification"),
        MAIN("Main")
    }

    companion object

    /**
     * This must stay above offerParams because properties initialize in declaration order; if it
     * were moved below, it would still be null when the merge below reads it.
     */
    private val commonParams = Params
        .create("OfferDetailsFragment")
        .values

    /**
     * On a key clash, Kotlin's map plus keeps the value from commonParams, the right-hand operand.
     */
    private val offerParams = mapOf(
        "source" to openedFrom.paramName,
        "name" to details.name,
        "description" to details.description,
        "amount" to longMoneyToDouble(details.amount),
        "currency" to details.currency,
        "expiration_date" to details.expirationDate,
        "type" to localizeType(details.type)
    ) + commonParams

    fun onUserOpenOfferDetailsScreen() {
        Freud.sendDefault("rmr_pre-approved", offerParams)
    }

    /**
     * Only "CREDIT" and "CARD" get a label; any other type, including a lowercase spelling, yields
     * an empty string.
     */
    private fun localizeType(type: String): String =
        when (type) {
            "CREDIT" -> "Кредит"
            "CARD" -> "Кредитная карта"
            else -> ""
        }
}
