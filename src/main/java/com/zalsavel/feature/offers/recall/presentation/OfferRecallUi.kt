/*
 * Holds the offer details the recall screen binds; EMPTY has term 0, rate 0.0, blank texts and
 * both flags false.
 */
package com.zalsavel.feature.offers.recall.presentation

data class OfferRecallUi(
        val term: Int,
        val name: String,
        val rate: Double,
        val balance: String,
        val termText: String,
        val isCredit: Boolean,
        val expirationDate: String,
        val isBasicRate: Boolean
) {
    companion object {
        val EMPTY = OfferRecallUi(0, "", 0.0, "", "", false, "", false)
    }
}
