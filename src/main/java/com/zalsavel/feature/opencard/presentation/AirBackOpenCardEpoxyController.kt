/*
 * Turns the open-card view state into Epoxy list rows. Only a Content state builds models; for any
 * other state nothing is added. Each entity in the content list becomes one row, or two for a
 * credit card. Clicks on advantage rows and buttons go to the receiver passed to the constructor.
 */
package com.zalsavel.feature.opencard.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.opencard.presentation.view.CardWithTitleViewModel_
import com.zalsavel.feature.opencard.presentation.view.TextWithLeftTopPinnedIconViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.showcase.view.CardAdvantageViewModel_

class AirBackOpenCardEpoxyController(
    val clickListener: OpenCardActionsReceiver,
) : TypedEpoxyController<AirBackOpenCardViewState>() {

    /**
     * TypedEpoxyController calls this each time setData is given a state. Leaving the branch below
     * unmatched gives an empty model list.
     */
    override fun buildModels(state: AirBackOpenCardViewState) {
        val lcenState = state.lcenState
        if (lcenState is LcenState.Content<*>) {
            val openCardUiEntities = lcenState.asContent()
            buildContent(openCardUiEntities)
        }
    }

    private fun buildContent(openCardUiViews: List<AirBackOpenCardUiEntity>) {
        // Each id is a kind prefix plus the entity's position in the list, so ids stay unique
        // within one build. For example, a credit card at index 2 yields "card2" and "space2".
        // Because ids depend on position, reordering entities makes Epoxy treat the rows as
        // changed rather than moved.
        openCardUiViews.forEachIndexed { index, uiEntity ->
            when (uiEntity) {
                is OpenCardInformationUiEntity -> {
                    TextWithLeftTopPinnedIconViewModel_()
                        .id("information$index")
                        .description(uiEntity.description)
                        .addTo(this)
                }

                is OpenCardCreditCardUiEntity -> {
                    CardWithTitleViewModel_()
                        .id("card$index")
                        .designUrl(uiEntity.imageUrl)
                        .descriptionText(uiEntity.description)
                        .addTo(this)

                    // Each card gets a fixed spacer of height 14 right after it. The spacer shares
                    // the card's index so the pair keeps matching ids.
                    SpaceModel_()
                        .id("space$index")
                        .height(14)
                        .addTo(this)
                }

                is OpenCardAdvantagesUiEntity -> {
                    CardAdvantageViewModel_()
                        .id("advantage$index")
                        .advantage(uiEntity.advantageUiEntity)
                        .titleColorAttr(R.attr.colorOnSecondary)
                        .backgroundColorRes(R.color.transparent)
                        .advantageClickListener { clickListener.onDescriptionRequested(uiEntity) }
                        .addTo(this)
                }

                is OpenCardButtonUiEntity -> {
                    // Only the card id from the entity reaches the receiver on click. The button's
                    // look comes from the entity's text and background attribute.
                    ActionButtonModel_()
                        .id("button$index")
                        .state(
                            ActionButtonViewState(
                                text = uiEntity.text,
                                backgroundColorAttr = uiEntity.buttonBackgroundColorAttr,
                            ),
                        )
                        .clickListener { clickListener.onOpenCardOrderRequested(uiEntity.cardId) }
                        .addTo(this)
                }

            }
        }
    }

}
