/*
 * Log entry for one card; either shown flag may stay null when unset.
 */
package com.zalsavel.feature.requisites.card.domain.entity

data class CardSecureLogRequisites(
    val cardId: String,
    val isPanShown: Boolean? = null,
    val isCvvShown: Boolean? = null,
)
