/*
 * Callbacks for the open-card screen's order requests and advantage description requests.
 */
package com.zalsavel.feature.opencard.presentation

interface OpenCardActionsReceiver {
    fun onOpenCardOrderRequested(cardId: Int)

    fun onDescriptionRequested(uiEntity: OpenCardAdvantagesUiEntity)
}
