/*
 * Turns the available-cards load state into the open-card screen's item list and keeps the same
 * kind of state. Content becomes an ordered list: information text, card image, one item per
 * advantage and a closing button. The other states carry no data to map.
 */
package com.zalsavel.feature.opencard.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.R
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.toUiEntity

fun LcenState<List<AvailableCard>>.mapToUiEntity(
    resourceReader: ResourceReader,
): LcenState<List<AirBackOpenCardUiEntity>> {
    // None and Loading map to their counterparts and Error is returned unchanged, so only Content
    // reads card data.
    return when (this) {
        is LcenState.Content -> {
            // Only the first card is shown; an empty Content list maps to empty content.
            val card = value.firstOrNull()
                ?: return LcenState.Content(emptyList<AirBackOpenCardUiEntity>())
            // Example: a first card with three advantages gives six items, in this order: info,
            // card, three advantages, button.
            LcenState.Content(
                mutableListOf<AirBackOpenCardUiEntity>().apply {
                    add(
                        OpenCardInformationUiEntity(
                            resourceReader.getString(R.string.airback_open_card_info_text)
                        )
                    )
                    add(
                        OpenCardCreditCardUiEntity(
                            card.designUrl,
                            resourceReader.getString(R.string.airback_open_card_subtitle)
                        )
                    )

                    // Advantages come from the shared showcase mapping, and each is wrapped so it
                    // fits this screen's item type.
                    card.toUiEntity(resourceReader)
                        .advantages
                        .forEach { add(OpenCardAdvantagesUiEntity(it)) }

                    // The button always goes last and carries the first card's id with a
                    // transparent background attribute.
                    add(
                        OpenCardButtonUiEntity(
                            text = resourceReader.getString(R.string.airback_open_card_button_text),
                            buttonBackgroundColorAttr = R.attr.color_transparent,
                            cardId = card.id
                        )
                    )
                }
            )
        }
        is LcenState.None -> LcenState.None
        is LcenState.Loading -> LcenState.Loading
        is LcenState.Error -> this
    }
}
