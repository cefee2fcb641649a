/*
 * Collects the fields of a detailed offer into an analytics parameter set and reports a
 * callback-button click with that set. initParam replaces the stored set with a fresh one built
 * from the offer. onRecallClicked sends whatever set is stored at that moment, so initParam must
 * run first for the click to carry offer data.
 */
package com.zalsavel.feature.offers.recall.presentation.analytics

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.library.date.formatAsDayMonthYearSlashed
import javax.inject.Inject

private const val OFFERS_ID = "offers_id"
private const val OFFERS_NAME = "offers_name"
private const val OFFERS_ACTION_TYPE = "offers_action_type"
private const val OFFERS_BASIC_RATE = "offers_basic_rate"
private const val OFFERS_TERM = "offers_term"
private const val OFFERS_RATE = "offers_rate"
private const val OFFERS_MAX_AMOUNT = "offers_max_amount"
private const val OFFERS_TYPE = "offers_type"
private const val OFFERS_CURRENCY = "offers_currency"
private const val OFFERS_EXPIRE_DATE = "offers_expire_date"

class OfferAnalyticsSender @Inject constructor(private val analyticsSender: AnalyticsSender) {

    /**
     * Until initParam runs, this holds a set from Params.create() with no offer fields added.
     */
    private var params = Params.create()

    fun initParam(offer: DetailedOffer) {
        // A new set is built instead of adding to the old one, so calling again with another offer
        // keeps no keys from the previous offer.
        params = Params.create().also {
            it.put(OFFERS_ID, offer.id)
            it.put(OFFERS_NAME, offer.description.name)
            it.put(OFFERS_ACTION_TYPE, offer.actionType.name)
            it.put(OFFERS_BASIC_RATE, offer.basicRate.toString())
            it.put(OFFERS_TERM, offer.description.term.toString())
            it.put(OFFERS_RATE, offer.description.rate.toString())
            it.put(OFFERS_MAX_AMOUNT, offer.money.amount.toString())
            it.put(OFFERS_TYPE, offer.description.type.name)
            it.put(OFFERS_CURRENCY, offer.money.currency.code)
            // The expiration date is sent as day, month and year text separated by slashes.
            it.put(OFFERS_EXPIRE_DATE, offer.expirationDate.formatAsDayMonthYearSlashed())
        }
    }

    fun onRecallClicked() {
        analyticsSender.onUserClickedOnCallBackButton(params)
    }
}
