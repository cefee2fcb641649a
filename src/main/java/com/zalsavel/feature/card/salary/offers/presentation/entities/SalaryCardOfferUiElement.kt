/*
 * A sealed set of the row kinds the offers view can render: a title, a description, or a pair of
 * negative and positive action labels.
 */
package com.zalsavel.feature.card.salary.offers.presentation.entities

import com.zalsavel.library.resources.TextResource

sealed class SalaryCardOfferUiElement {

    data class Title(val title: CharSequence) : SalaryCardOfferUiElement()

    data class Description(
        val description: CharSequence
    ) : SalaryCardOfferUiElement()

    data class Actions(
        val negative: TextResource,
        val positive: TextResource
    ) : SalaryCardOfferUiElement()

}
