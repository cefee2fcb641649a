/*
 * Defines the events the loyalty selection screen emits: a page change that carries the content
 * load state and the chosen page, a loyalty change that carries alert texts, and a cancellation.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyaltyselection.presentation.entities.AlertMessageSecondUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity

internal sealed class LoyaltySelectionEvent : Event {

    data class PageChanged(
        val fetchContentState: LcenState<LoyaltySelectionContentUiEntity>,
        val selectedPageNumber: Int
    ) : LoyaltySelectionEvent()

    data class ChangeLoyalty(
        val message: String,
        val messageSecond: AlertMessageSecondUiEntity?
    ) : LoyaltySelectionEvent()

    /**
     * A single shared object is enough because cancelling carries no data.
     */
    object CancelLoyalty : LoyaltySelectionEvent()
}
