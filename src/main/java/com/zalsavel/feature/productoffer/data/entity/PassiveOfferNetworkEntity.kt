/*
 * Turns one entry of the response's passive list into a domain PassiveOffer, mirroring
 * InvestmentOfferNetworkEntity. DEPOSIT becomes DepositOffer and ACCUMULATION becomes
 * AccumulationOffer. Code, name, percent, description and title are copied unchanged, and steps go
 * through the shared list convert helper.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.zalsavel.feature.productoffer.domain.entity.AccumulationOffer
import com.zalsavel.feature.productoffer.domain.entity.DepositOffer
import com.zalsavel.feature.productoffer.domain.entity.PassiveOffer
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

class PassiveOfferNetworkEntity(
    code: String,
    name: String,
    percent: String?,
    offerDescription: String?,
    type: OfferTypeNetworkEntity,
    steps: List<OfferStepNetworkEntity>,
    title: String?
) : OfferItemNetworkEntity(code, name, percent, offerDescription, type, title, steps), Dto<PassiveOffer> {

    override fun convert(): PassiveOffer = when (type) {
        OfferTypeNetworkEntity.DEPOSIT -> DepositOffer(code, name, percent, offerDescription, title, steps.convert())
        OfferTypeNetworkEntity.ACCUMULATION -> {
            AccumulationOffer(code, name, percent, offerDescription, title, steps.convert())
        }
        else -> {
            // OPENUK or OPENBROKER in the passive list ends here. A misplaced investment type
            // fails the conversion with ConvertException instead of being dropped.
            throw ConvertException("offer/data/passive mustn't be ${OfferTypeNetworkEntity.OPENUK} || ${OfferTypeNetworkEntity.OPENBROKER}")
        }
    }

}
