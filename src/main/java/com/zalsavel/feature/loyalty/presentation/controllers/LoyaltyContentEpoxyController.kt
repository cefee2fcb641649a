package com.zalsavel.feature.loyalty.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyContentUiEntity

/**
 * Main EpoxyController responsible for rendering loyalty screen state.
 *
 * Acts as a root controller and delegates rendering of individual sections
 * to specialized delegate controllers.
 *
 * Responsible for:
 * - Displaying the current loyalty summary
 * - Rendering loyalty conditions and progress status
 * - Showing loyalty program history entry point
 *
 * Delegates section building to:
 *
 * - [LoyaltyHeaderEpoxyControllerDelegate]
 * - [LoyaltyConditionsEpoxyControllerDelegate]
 * - [LoyaltyActionBlockEpoxyControllerDelegate]
 */
internal class LoyaltyContentEpoxyController(
    private val headerDelegate: LoyaltyHeaderEpoxyControllerDelegate,
    private val conditionsDelegate: LoyaltyConditionsEpoxyControllerDelegate,
    private val actionBlockDelegate: LoyaltyActionBlockEpoxyControllerDelegate,
) : TypedEpoxyController<LoyaltyContentUiEntity>() {

    /**
     * Builds UI models based on the provided [LoyaltyContentUiEntity].
     *
     * @param content UI model representing the full loyalty screen state
     */
    override fun buildModels(content: LoyaltyContentUiEntity?) {
        // Sections are added top to bottom: header, conditions, actions. Null content or a null
        // header state skips the header, and a null indicator list skips the conditions.
        content?.headerState?.let { headerDelegate.build(this, it) }
        content?.loyaltyConditionIndicatorList?.let { conditionsDelegate.build(this, it) }
        // Built even when content is null, so the action buttons always appear. In that case the
        // subtitles are null and the partners badge shows 0.
        actionBlockDelegate.build(
            controller = this,
            loyaltyCategoryDescription = content?.loyaltyCategoryName,
            newPartnersCount = content?.newPartnersCount,
            historyBonuses = content?.historyBonuses
        )
    }
}
