/*
 * Builds the benefits list for one card: one title-description row per benefit, then a single
 * comment block showing the card's message with 16dp margins and no line limit.
 */
package com.zalsavel.feature.card.friend.invite.presentation.views

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.comment.commentView
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.controls.titleDescriptionView
import com.zalsavel.design.kit.entity.ViewSpaces
import com.zalsavel.feature.card.friend.invite.presentation.CardViewState

internal class CardsBenefitsEpoxyController : TypedEpoxyController<CardViewState>() {
    override fun buildModels(data: CardViewState) {
        data.benefitStateList.forEachIndexed { index, titleState ->
            titleDescriptionView {
                // Ids come from the list index, so they are unique within one build and a row
                // keeps its id across cards at the same position.
                id("benefits_element_$index")

                state(titleState)
            }
        }

        commentView {
            id("comment")

            title(data.message)

            margins(ViewSpaces.SPACE_16_DP)

            unlimitedLines(true)
        }
    }
}
