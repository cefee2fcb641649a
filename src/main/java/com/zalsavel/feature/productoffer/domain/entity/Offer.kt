/*
 * Splits offers into a passive list and an investment list, each typed to its own sealed family.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class Offer(
    val passiveList: List<PassiveOffer>,
    val investments: List<InvestmentOffer>
)
