/*
 * Builds the display text for a card's reissue price and maps City between domain and UI forms,
 * which are one type, so both mappings return the receiver itself.
 */
package com.zalsavel.feature.cardreissue.presentation.application.mapper

import com.zalsavel.domain.entity.City
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader

/**
 * An explicit non-blank price wins; otherwise "free" beats tariff text, and the tariff url is
 * included only when non-blank.
 */
internal fun Card.getReissuePrice(resourceReader: ResourceReader): String {
    return reissue.price.takeUnless { it.isNullOrBlank() } ?: when {
        reissue.isFree -> resourceReader.getString(R.string.card_reissue_price_free)
        tariff.url.isNullOrBlank() -> resourceReader.getString(R.string.card_reissue_price_from_tariff)
        else -> {
            // The earlier blank check already excludes null, but property reads don't smart-cast,
            // so it is restated.
            val tariffUrl = checkNotNull(tariff.url)
            resourceReader.getString(R.string.card_reissue_price_from_tariff_with_url, tariffUrl)
        }
    }
}

internal fun City.toDomainEntity() = this

internal fun City.toUiEntity() = this
