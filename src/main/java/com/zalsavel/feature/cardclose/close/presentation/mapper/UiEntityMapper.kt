/*
 * Turns card-close domain data into screen state. The load-state mapper rebuilds only content into
 * a closability flag plus picker items. getDescription chooses the explanatory text for the card
 * being closed.
 */
package com.zalsavel.feature.cardclose.close.presentation.mapper

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.feature.cardclose.close.presentation.entity.CardCloseableUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * None, Loading and Error are returned unchanged. Content is rebuilt from the pair's closability
 * flag and its card list.
 */
fun uiEntityMapper(
    lcenState: LcenState<Pair<CardCloseable, List<Card>>>,
    resourceReader: ResourceReader
): LcenState<CardCloseableUiEntity> = when (lcenState) {
    is LcenState.Content -> LcenState.Content(
        value = CardCloseableUiEntity(
            canBeClosed = lcenState.value.first.canBeClosed,
            relatedCards = lcenState.value.second.toProductPickerItems(resourceReader)
        )
    )
    is LcenState.None -> lcenState
    is LcenState.Loading -> lcenState
    is LcenState.Error -> lcenState
}

private fun List<Card>.toProductPickerItems(resourceReader: ResourceReader): List<ProductPickerItemViewState> =
    map { bankProductUiMapper(it, resourceReader) }

fun getDescription(card: Card, noOtherOpenCard: Boolean, resourceReader: ResourceReader): String {
    // Only cards with OpenCardInfo brand info can carry a bonus. Every other card counts as zero,
    // which rules out the bonus warning.
    val bonusAvailable = (card.brandInfo as? BrandInfo.OpenCardInfo)?.bonusAvailable ?: 0L

    return when {
        // The bonus warning comes first only for a main card with no other open card and a bonus
        // above zero. For example, a main card with bonus 0 gets just the plain main-card text.
        card.isMain && noOtherOpenCard && bonusAvailable > 0L ->
            resourceReader.getString(
                R.string.card_close_main_card_with_bonus_warning,
                MoneyUtils.longMoneyToString(bonusAvailable, null)
            ) + "\n\n" +
                    resourceReader.getString(R.string.card_close_main_card_close_description)
        card.isMain -> resourceReader.getString(R.string.card_close_main_card_close_description)
        else -> resourceReader.getString(R.string.card_close_additional_card_close_description)
    }
}
