/*
 * Turns one entry of the response's invest list into a domain InvestmentOffer, choosing the
 * concrete subtype from the inherited type field. OPENUK becomes UKOffer and OPENBROKER becomes
 * BrokerOffer. All other fields are passed through unchanged, and steps go through the shared list
 * convert helper.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.zalsavel.feature.productoffer.domain.entity.BrokerOffer
import com.zalsavel.feature.productoffer.domain.entity.InvestmentOffer
import com.zalsavel.feature.productoffer.domain.entity.UKOffer
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

class InvestmentOfferNetworkEntity(
    code: String,
    name: String,
    percent: String?,
    offerDescription: String?,
    type: OfferTypeNetworkEntity,
    steps: List<OfferStepNetworkEntity>,
    title: String?
) : OfferItemNetworkEntity(code, name, percent, offerDescription, type, title, steps), Dto<InvestmentOffer> {

    /**
     * DEPOSIT and ACCUMULATION fall to else and throw ConvertException. That exception aborts the
     * OfferNetworkEntity.convert call mapping this list, so one misplaced entry fails the whole
     * Offer.
     */
    override fun convert(): InvestmentOffer = when (type) {
        OfferTypeNetworkEntity.OPENUK -> UKOffer(code, name, percent, offerDescription, title, steps.convert())
        OfferTypeNetworkEntity.OPENBROKER -> BrokerOffer(code, name, percent, offerDescription, title, steps.convert())
        else -> throw ConvertException("offer/data/invest mustn't be ${OfferTypeNetworkEntity.DEPOSIT} || ${OfferTypeNetworkEntity.ACCUMULATION} ")
    }

}
