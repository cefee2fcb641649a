/*
 * Turns insurance domain objects and the user's cards into screen models for the insurance details
 * screen. Insurance and its conditions map field by field into UI entities. Each condition gets a
 * trailing icon chosen from whether it has a link or hints. The card list is split by card id into
 * plugged cards, shown as plain picker items, and unplugged cards. Unplugged cards become a single
 * picker whose current item is the preselected card or the first one.
 */
package com.zalsavel.feature.insurance.details.presentation.mapper

import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceCondition
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceConditionUiEntity
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import java.util.LinkedList

fun getButtonText(
    insurance: Insurance,
    resourceReader: ResourceReader
): String {
    // Order of precedence: the no-product link text, then the external link text, then the bundled
    // resource string.
    return insurance.noProduct?.urlText
        ?: insurance.externalLinkText
        ?: resourceReader.getString(R.string.insurance_plug)
}

fun List<Card>.toPluggedCardsPickerItemViewStates(
    pluggedCards: List<String>,
    resourceReader: ResourceReader
): List<ProductPickerItemViewState> {
    // The result follows the order of this card list, not the order of pluggedCards; a card with a
    // null contractId throws IllegalArgumentException.
    return filter { card ->
        pluggedCards.contains(card.cardId)
    }.map { card ->
        bankProductUiMapper(card, resourceReader) {
            requireNotNull(card.contractId)
        }
    }
}

fun Insurance.toUiEntity(): InsuranceUiEntity = InsuranceUiEntity(
    code = this.code,
    imageUrl = this.imageUrl,
    name = this.name,
    title = this.title,
    insuranceHint = this.insuranceHint,
    conditions = this.conditions.map { entity -> entity.toUiEntity() }
)

fun List<Card>.toUnpluggedCardsPickerItemViewStates(
    unpluggedCards: List<String>,
    resourceReader: ResourceReader,
    preselectCardId: String?
): ProductPickerViewState? {
    // An empty result makes the function return null, so the caller gets no picker at all.
    val filteredCards = filter { card ->
        unpluggedCards.contains(card.cardId)
    }
    // findLast means the last card with a matching id wins if ids repeat.
    val preselectCard = filteredCards.findLast { it.cardId == preselectCardId}
    return if (filteredCards.isNotEmpty()) {
        val list = LinkedList(
            filteredCards.map { card ->
                bankProductUiMapper(card, resourceReader) {
                    requireNotNull(card.contractId)
                }
            }
        )
        // The preselected card is matched by its contractId against item ids; with no preselection
        // or no match, the first item is used.
        val selectedItem = (preselectCard?.let { card -> list.find { card.contractId == it.id } }
            ?: list.first())

        // The ids are taken before the removal below. For cards A, B and C with B preselected, ids
        // are [A, B, C], the items are [A, C] and the current item is B.
        val ids = list.map { item ->
            item.id
        }

        list.remove(selectedItem)

        ProductPickerViewState(
            style = createContentStyle(list, ids, selectedItem)
        )
    } else {
        null
    }
}

private fun createContentStyle(
    items: List<ProductPickerItemViewState>,
    ids: List<String>,
    state: ProductPickerItemViewState
): ProductPickerViewState.Style.Content {
    // With only one card, items is empty, so the current item gets no arrow and cannot be clicked
    // to open a choice.
    return ProductPickerViewState.Style.Content(
        items = items,
        current = state.copy(
            decoration = if (items.isNotEmpty()) {
                ProductPickerItemViewState.Decoration.Arrow()
            } else {
                ProductPickerItemViewState.Decoration.Unspecified
            },
            clickable = items.isNotEmpty()
        ),
        orderedItemIds = ids,
        false
    )
}

/**
 * A missing description falls back to urlText, then to an empty string.
 */
fun InsuranceCondition.toUiEntity(): InsuranceConditionUiEntity {
    var description = this.description
    val title = this.header
    val iconUrl = this.iconUrl
    if (description == null) {
        description = urlText ?: ""
    }
    val url = this.url
    val hints = this.hints
    return InsuranceConditionUiEntity(
        iconUrl = iconUrl,
        header = title,
        description = description,
        hints = hints,
        url = url,
        iconRes = if (url != null) {
            R.drawable.icon_boomerang_arrow_right
        } else if (hints.isNotEmpty()) {
            R.drawable.icon_info_blue
        } else {
            null
        }
    )
}
