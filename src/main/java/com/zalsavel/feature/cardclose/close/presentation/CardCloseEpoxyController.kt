/*
 * Builds the scrolling list for the card-close screen from three inputs: the selected card, a
 * description text and the state of the check on whether the card can be closed. buildModels calls
 * the three section builders in a fixed order and then adds a bottom spacer, so the call order is
 * the on-screen order. The check section shows a loading row, a list of related cards, or nothing,
 * depending on the state. A tap on a related card passes that card's id to the callback given to
 * the constructor.
 */
package com.zalsavel.feature.cardclose.close.presentation

import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.close.presentation.entity.CardCloseableUiEntity
import com.zalsavel.feature.cardclose.close.presentation.view.CheckingCardCloseableViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerItemModel_
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * Only related-card rows call onRelatedCardClick; the selected card row gets no click listener.
 */
class CardCloseEpoxyController(
    private val onRelatedCardClick: (id: String) -> Unit,
) : Typed3EpoxyController<
        ProductPickerItemViewState,
        String,
        LcenState<CardCloseableUiEntity>>() {

    override fun buildModels(
        selectedCardState: ProductPickerItemViewState?,
        description: String?,
        checkCardCloseableState: LcenState<CardCloseableUiEntity>?,
    ) {
        buildCardSection(selectedCardState)
        buildDescription(description)
        buildCheckCloseableSection(checkCardCloseableState)

        // This spacer is added last, so it follows every section whatever the state of the check.
        SpaceModel_()
            .id("bottom_space")
            .height(108)
            .addTo(this)
    }

    private fun buildCardSection(selectedCardState: ProductPickerItemViewState?) {
        ExtendedTextViewModel_()
            .id("card_header")
            .title(R.string.card_close_card_header)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(16))
            .addTo(this)

        divider("card_top_divider")

        ProductPickerItemModel_()
            .id("card")
            .state(selectedCardState)
            .addTo(this)

        divider("card_bottom_divider")
    }

    private fun buildDescription(description: String?) {
        ExtendedTextViewModel_()
            .id("description")
            .title(description)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.black)
            .padding(ViewSpaces(16))
            .addTo(this)
    }

    private fun buildCheckCloseableSection(
        checkCardCloseableState: LcenState<CardCloseableUiEntity>?,
    ) {
        // The null, None and Error states add no rows, so this section only appears while loading
        // or once content arrives.
        when (checkCardCloseableState) {
            null -> return
            LcenState.None -> return
            LcenState.Loading ->
                CheckingCardCloseableViewModel_()
                    .id("checking")
                    .addTo(this)
            is LcenState.Content -> {
                // Only relatedCards is read from the content here; the entity's other fields are
                // not used by this controller.
                buildRelatedCards(relatedCards = checkCardCloseableState.value.relatedCards)
            }
            is LcenState.Error -> Unit
        }
    }

    private fun buildRelatedCards(relatedCards: List<ProductPickerItemViewState>) {
        // The header block is added only for a non-empty list, and the loop below adds nothing for
        // an empty one, so with no related cards the whole block is absent.
        if (relatedCards.isNotEmpty()) {
            SpaceModel_()
                .id("related_cards_top_margin")
                .height(8)
                .addTo(this)

            OpaqueSpaceModel_()
                .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                .id("related_cards_title_top_divider")
                .height(12)
                .addTo(this)

            ExtendedTextViewModel_()
                .id("related_cards_title")
                .title(R.string.card_close_related_cards_title)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorRes(R.color.dark_gray)
                .padding(ViewSpaces(16))
                .addTo(this)

            divider("related_cards_title_bottom_divider")
        }

        // The index in each id keeps every row and its divider distinct. For example, three cards
        // give related_card0 to related_card2 and related_card_bottom_divider0 to
        // related_card_bottom_divider2. The click lambda captures its own card, so a tap reports
        // that card's id.
        relatedCards.forEachIndexed { index, card ->
            ProductPickerItemModel_()
                .id("related_card$index")
                .state(card)
                .clickListener { onRelatedCardClick(card.id) }
                .addTo(this)

            divider("related_card_bottom_divider$index")
        }
    }
}
