/*
 * Turns a load state holding a list of cards into Epoxy rows, each card becoming one picker item
 * followed by a divider. Rows are built only when the state is Content; every other state, or
 * null, leaves the list empty. Tapping a row hands the full card entity to the callback given at
 * construction, and the divider inset comes from the same constructor.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.presentation.CardInfoUiEntity
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerItemModel_
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

class CompensationCardEpoxyController(
    private val onCardClicked: (CardInfoUiEntity) -> Unit,
    private val dividerLeftMarginPx: Int,
) : TypedEpoxyController<LcenState<List<CardInfoUiEntity>>>() {

    /**
     * Loading, error or null data fall through without adding models, so the list renders empty in
     * those states.
     */
    override fun buildModels(data: LcenState<List<CardInfoUiEntity>>?) {
        if (data is LcenState.Content) {
            data.value.forEach { card ->
                add(
                    ProductPickerItemModel_().apply {
                        // cardId serves as the Epoxy model id, so it must be unique across cards
                        // or Epoxy will reject the duplicate models.
                        id(card.cardId)
                        state(
                            ProductPickerItemViewState(
                                id = card.cardId,
                                title = card.additionalInfo.asContent().title,
                                subtitle = card.additionalInfo.asContent().cardNumberPart,
                                icon = ProductPickerItemViewState.Icon.Url(
                                    card.additionalInfo.asContent().cardImageUrl.orEmpty()
                                ),
                            )
                        )
                        // The whole card is passed back, not just its id, so the receiver gets
                        // title, number part and image without another lookup.
                        clickListener { onCardClicked(card) }
                    }
                )
                // A divider follows every card, including the last one; its id is prefixed to
                // avoid clashing with the card model, e.g. cardId "42" gives "divider_42".
                divider(
                    id = "divider_${card.cardId}",
                    margin = ViewSpaces(
                        left = dividerLeftMarginPx,
                    )
                )
            }
        }
    }
}
