/*
 * Adds the whole header to a parent controller as a single model with a fixed id. The header
 * items, which may be null, and both callbacks are handed to that model, which lays the items out
 * itself. The caller must invoke build from its own model-building pass, passing itself as the
 * controller.
 */
package com.zalsavel.feature.loyalty.presentation.controllers

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemState
import com.zalsavel.feature.loyalty.presentation.views.header.LoyaltyHeaderContentViewModel_

internal class LoyaltyHeaderEpoxyControllerDelegate(
    private val spendBonusesClickListener: () -> Unit,
    private val refreshClickListener: (LoyaltyHeaderItemErrorType) -> Unit
) {
    fun build(controller: EpoxyController, data: List<LoyaltyHeaderItemState>?) {
        LoyaltyHeaderContentViewModel_()
            .id("loyaltyHeaderContent")
            .headerItems(data)
            .refreshClickListener(refreshClickListener)
            .spendBonusesClickListener(spendBonusesClickListener)
            .addTo(controller)
    }
}
