/*
 * Holds one card's secure requisites as the repository returns them.
 */
package com.zalsavel.feature.requisites.card.domain.entity

data class CardSecureRequisites(
    val croppedPAN: String,
    val holderName: String,
    val expDate: String,
    val cvv: String,
)
