/*
 * Maps a credit card to its slide entity: the bank product id becomes the id, the card title is
 * formatted into the title resource, and the message resource is fixed.
 */
package com.zalsavel.feature.card.overdue.presentation

import com.zalsavel.feature.card.R
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.resources.ResourceReader

internal fun uiMapper(card: CreditCard, resourceReader: ResourceReader) =
    CardOverdueUiEntity(
        id = card.bankProductId,
        message = resourceReader.getString(R.string.overdue_credit_card_slide_message),
        title = resourceReader.getString(R.string.overdue_credit_card_slide_title, card.title)
    )
