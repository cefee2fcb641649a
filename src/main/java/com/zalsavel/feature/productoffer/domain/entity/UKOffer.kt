/*
 * Immutable InvestmentOffer variant holding a UK offer's code and name, with optional percent,
 * description, title and steps.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class UKOffer(
        override val code: String,
        override val name: String,
        override val percent: String?,
        override val offerDescription: String?,
        override val title: String?,
        override val steps: List<OfferStep>?
) : InvestmentOffer()
