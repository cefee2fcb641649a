/*
 * Converts domain offer entities into presentation UI entities for the product offer screen.
 * Offer.toUiEntity splits the work into a passive list and an investment list, and each element
 * goes through a type-checked when that picks the matching concrete UI class. Every branch copies
 * code, percent, offerDescription and title unchanged. Each offer's optional steps list becomes a
 * list of ControlViewState by way of Benefit. Only the passive path takes a ResourceReader,
 * because only deposit offers build their name from a string resource.
 */
package com.zalsavel.feature.productoffer.presentation.mapper

import com.zalsavel.domain.entity.benefit.Benefit
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.domain.entity.AccumulationOffer
import com.zalsavel.feature.productoffer.domain.entity.BrokerOffer
import com.zalsavel.feature.productoffer.domain.entity.DepositOffer
import com.zalsavel.feature.productoffer.domain.entity.InvestmentOffer
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.OfferItem
import com.zalsavel.feature.productoffer.domain.entity.OfferStep
import com.zalsavel.feature.productoffer.domain.entity.PassiveOffer
import com.zalsavel.feature.productoffer.domain.entity.UKOffer
import com.zalsavel.feature.productoffer.presentation.entity.AccumulationOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.BrokerOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.DepositOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.InvestmentOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntityItem
import com.zalsavel.feature.productoffer.presentation.entity.PassiveOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.UkOfferUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.control.toControlViewState

/**
 * Both lists keep their element order, and an empty list maps to an empty list.
 */
internal fun Offer.toUiEntity(resourceReader: ResourceReader): OfferUiEntity {
    return OfferUiEntity(
        passiveList.map { passiveOffer ->
            passiveOffer.toUiEntity(resourceReader)
        },
        investments.map { investmentOffer ->
            investmentOffer.toUiEntity()
        }
    )
}

/**
 * Inside each branch `this` is smart-cast to the subtype, so the call resolves to the more
 * specific extension below rather than back to this one.
 */
internal fun OfferItem.toUiEntity(resourceReader: ResourceReader): OfferUiEntityItem {
    return when (this) {
        is PassiveOffer -> toUiEntity(resourceReader)
        is InvestmentOffer -> toUiEntity()
    }
}

/**
 * The when has no else branch, so adding a new PassiveOffer subtype makes this fail to compile
 * until it gets a branch here.
 */
internal fun PassiveOffer.toUiEntity(resourceReader: ResourceReader): PassiveOfferUiEntity {
    return when (this) {
        is DepositOffer -> DepositOfferUiEntity(
            code,
            resourceReader.getString(R.string.deposit_plan_title, name),
            percent,
            offerDescription,
            title,
            steps?.toUiEntity()
        )
        is AccumulationOffer -> AccumulationOfferUiEntity(
            code,
            name,
            percent,
            offerDescription,
            title,
            steps?.toUiEntity()
        )
    }
}

internal fun InvestmentOffer.toUiEntity(): InvestmentOfferUiEntity {
    return when (this) {
        is UKOffer -> UkOfferUiEntity(
            code,
            name,
            percent,
            offerDescription,
            title,
            steps?.toUiEntity()
        )
        is BrokerOffer -> BrokerOfferUiEntity(
            code,
            name,
            percent,
            offerDescription,
            title,
            steps?.toUiEntity()
        )
    }
}

/**
 * Each step is wrapped in a Benefit only to reuse its toControlViewState conversion, with icon,
 * title and subtitle passed in that order.
 */
internal fun List<OfferStep>.toUiEntity(): List<ControlViewState> {
    return map { entity ->
        Benefit(
            entity.icon,
            entity.title,
            entity.subtitle
        ).toControlViewState()
    }
}
