/*
 * Converts a domain RtmOffer into the UI entity used by the intro screen.
 */
package com.zalsavel.feature.rtm.presentation.intro.model

import com.zalsavel.feature.rtm.domain.entity.RtmOffer

fun RtmOffer.toIntroUiEntity(): RtmOfferIntroUiEntity {

    // A null title or description becomes an empty string, while the button fields pass their
    // nulls through unchanged.
    return RtmOfferIntroUiEntity(
        title = title.orEmpty(),
        description = description.orEmpty(),
        image = image,
        buttonName = buttonName,
        buttonUrl = buttonUrl
    )
}
