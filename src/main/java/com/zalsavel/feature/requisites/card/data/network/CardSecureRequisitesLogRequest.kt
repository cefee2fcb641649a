/*
 * Holds a card id plus nullable flags saying whether the PAN and CVV were shown.
 */
package com.zalsavel.feature.requisites.card.data.network

data class CardSecureRequisitesLogRequest(
    val cardId: String,
    val isPanShown: Boolean?,
    val isCvvShown: Boolean?,
)
