/*
 * Holds the ordered elements to render, plus optional expiration dialog texts that default to
 * null.
 */
package com.zalsavel.feature.card.salary.offers.presentation.entities

data class SalaryCardOffersViewState(
    val elements: List<SalaryCardOfferUiElement>,
    val expirationDialogTitle: String? = null,
    val expirationDialogDescription: String? = null
)
