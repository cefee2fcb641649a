/*
 * Pairs an offer's string identifier with its body of preview fields.
 */
package com.zalsavel.feature.rubbles.domain.entity

data class RubblesOffer (
    val id: String,
    val body: RubblesOfferBody
)
