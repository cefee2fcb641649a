/*
 * Immutable screen state, replaced by copy on each card update.
 */
package com.zalsavel.feature.cardreissue.presentation.accepted

data class CardReissueAcceptedViewState(
    val offerBlockCard: Boolean,
    val blockCardDialogTitle: String?,
    val cardBackgroundImageUrl: String?
)
