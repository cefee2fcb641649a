/*
 * Immutable snapshot of the intro screen: offers, their UI models and the selected slide index.
 */
package com.zalsavel.feature.rtm.presentation.intro

import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.presentation.intro.model.RtmOfferIntroUiEntity

internal data class RtmIntroViewState(
    //presentation layer
    val offersUiEntities: List<RtmOfferIntroUiEntity>,

    //domain layer
    val offers: List<RtmOffer>,

    val currentSlideIndex: Int
) {

    /**
     * Null while offers are empty or the index is out of range.
     */
    val offerInCurrentSlide: RtmOffer?
        get() = offers.getOrNull(currentSlideIndex)

}
