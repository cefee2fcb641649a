/*
 * Turns a FriendInviteViewState into the Epoxy model list for the invite screen. In error state
 * only a retry error view is built. Otherwise the info block and card showcase are built, and the
 * share and more-info buttons are added only in content state. Clicks are forwarded to the four
 * constructor lambdas, so the controller keeps no state beyond them. Callers push new state
 * through setData, which triggers buildModels.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.buttons.primary.PrimaryButtonModel_
import com.zalsavel.design.kit.components.buttons.primary.PrimaryButtonState
import com.zalsavel.design.kit.components.buttons.primary.state
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.subheader.SubheaderViewModel_
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.design.kit.components.subheader.state
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.card.friend.invite.presentation.views.CardShowcaseViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_

internal class FriendInviteEpoxyController(
    private val onShareRequested: () -> Unit,
    private val onMoreInfoRequested: () -> Unit,
    private val onErrorRetryRequested: () -> Unit,
    private val cardListener: (code: String) -> Unit
) : TypedEpoxyController<FriendInviteViewState>() {

    /**
     * The error and non-error branches are exclusive, so an error hides every block and button.
     */
    override fun buildModels(data: FriendInviteViewState) {
        if (data.currentState.isError()) {

            ErrorViewModel_()
                .id("error")
                .title(data.errorMessage.title)
                .description(data.errorMessage.description)
                .buttonLabel(data.errorMessage.buttonText)
                .errorButtonListener { onErrorRetryRequested() }
                .addTo(this)
        } else {
            // Any non-error state draws both blocks, but the buttons appear only in content state,
            // so other states show the blocks with no actions.
            buildInfoBlock(data.infoBlockTitleState, data.infoStateList)
            buildCardsBlock(data.cardsBlockTitleState, data.cardsStateList)
            if (data.currentState.isContent()) {
                buildShareButton(data.shareLinkButtonState)
                buildMoreButton(data.moreInfoButtonState)
            }
        }
    }

    /**
     * A spacer comes before the share button, and the button's click calls onShareRequested
     * directly.
     */
    private fun buildShareButton(state: PrimaryButtonState) {
        SpaceModel_()
            .id("share_button_space")
            .height(32)
            .addTo(this)

        PrimaryButtonModel_()
            .id("share_button")
            .state(state)
            .clickListener(onShareRequested)
            .addTo(this)
    }

    /**
     * Builds the more-info button between two spacers; the trailing spacer pads the end of the
     * list, since it is the last model added in content state.
     */
    private fun buildMoreButton(state: PrimaryButtonState) {
        SpaceModel_()
            .id("more_button_space")
            .height(24)
            .addTo(this)

        PrimaryButtonModel_()
            .id("more_button")
            .state(state)
            .clickListener(onMoreInfoRequested)
            .addTo(this)

        SpaceModel_()
            .id("after_button_space")
            .height(8)
            .addTo(this)
    }

    private fun buildInfoBlock(
        titleState: SubheaderViewState,
        infoStateList: List<TitleDescriptionViewState>
    ) {
        SubheaderViewModel_()
            .id("info_title")
            .state(titleState)
            .addTo(this)

        DividerViewModel_()
            .id("info_title_divider")
            .type(DividerView.Type.SMALL)
            .addTo(this)

        // Row ids come from the index, so each id is unique within a build; three rows give
        // info_element_0, info_element_1 and info_element_2.
        infoStateList.forEachIndexed { i, state ->
            TitleDescriptionViewModel_()
                .id("info_element_$i")
                .state(state)
                .addTo(this)
        }
    }

    /**
     * Opens with a big divider that separates this block from the info block above, then adds the
     * title, a small divider and one showcase model holding every card.
     */
    private fun buildCardsBlock(titleState: SubheaderViewState, cardsStateList: List<CardViewState>) {
        DividerViewModel_()
            .id("info_title_big_divider")
            .type(DividerView.Type.BIG)
            .addTo(this)

        SubheaderViewModel_()
            .id("cards_title")
            .state(titleState)
            .addTo(this)

        DividerViewModel_()
            .id("cards_title_divider")
            .type(DividerView.Type.SMALL)
            .addTo(this)

        // All cards share the single model id cards, so Epoxy treats the whole showcase as one
        // item.
        CardShowcaseViewModel_()
            .id("cards")
            .stateList(cardsStateList)
            .cardListener(cardListener)
            .addTo(this)
    }
}
