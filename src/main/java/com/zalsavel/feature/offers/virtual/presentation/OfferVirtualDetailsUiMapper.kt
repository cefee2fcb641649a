/*
 * Turns a showcase card and a detailed offer into the first view state of the virtual offer
 * screen. The mapper finds the card product that holds the offer id to choose a currency, converts
 * the card to its UI entity and reads the top of its range field as the amount limit. It then asks
 * the field delegate for the form's initial fields before it reads whether the input is valid.
 */
package com.zalsavel.feature.offers.virtual.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.offers.R
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate
import com.zalsavel.uicomponent.showcase.entities.FieldInteractionMethodUiEntity
import com.zalsavel.uicomponent.showcase.toUiEntity

internal fun uiMapper(
    card: AvailableCard,
    offer: DetailedOffer,
    resourceReader: ResourceReader,
    statesDelegate: CardOrderFieldDelegate
): OfferVirtualDetailsViewState {
    // Takes the first product whose values include the offer id, or null when none does.
    val product = card.availableProducts.firstOrNull { product -> product.containsValue(offer.id) }
    val cardUi = card.toUiEntity(
        resourceReader = resourceReader,
        currencyCode = product?.get("currency").toString()
    )
    // Takes the max amount of the first RANGE field; for example, a RANGE maximum of 50000 gives
    // 50000. A missing field or any null link in the chain gives 0.
    val maxAmount =
        cardUi.fields.firstOrNull { it.fieldInteractionMethod == FieldInteractionMethodUiEntity.RANGE }?.amountRange?.maxAmount?.amount
            ?: 0L

    val formInitData = statesDelegate.getInitData(cardUi, offer.id)

    val isInputValid = statesDelegate.isDataValid()
    // The state starts with no progress and no error. The title falls back to the card title, and
    // the subtitle falls back to the offer_virtual_credit string.
    return OfferVirtualDetailsViewState(
        showModalProgress = false,
        rate = offer.description.rate,
        message = cardUi.message?.description,
        head = Head(
            title = card.infoBlock.heading?.title ?: card.title,
            subTitle = card.infoBlock.heading?.description
                ?: resourceReader.getString(R.string.offer_virtual_credit)
        ),
        isValid = isInputValid,
        amountLimit = maxAmount,
        showError = false,
        card = cardUi,
        cardOrderFields = formInitData
    )
}
