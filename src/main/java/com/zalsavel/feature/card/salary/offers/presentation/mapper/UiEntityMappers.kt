/*
 * Turns a salary-screen property into three UI elements in a fixed order: the title, then the
 * description, then a pair of action labels.
 */
package com.zalsavel.feature.card.salary.offers.presentation.mapper

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryScreensProperty
import com.zalsavel.feature.card.salary.offers.R
import com.zalsavel.feature.card.salary.offers.presentation.entities.SalaryCardOfferUiElement
import com.zalsavel.library.resources.TextResource

/**
 * A null description becomes an empty string, so the Description element is always present; the
 * two action labels come from string resources, not from the property.
 */
internal fun VirtualSalaryScreensProperty.toSalaryCardOfferUiElement(): List<SalaryCardOfferUiElement> =
    listOf(
        SalaryCardOfferUiElement.Title(
            title,
        ),
        SalaryCardOfferUiElement.Description(
            description.orEmpty(),
        ),
        SalaryCardOfferUiElement.Actions(
            TextResource(R.string.salary_card_offers_action_not_now),
            TextResource(R.string.salary_card_offers_action_order_card),
        ),
    )
