/*
 * Builds the card-close conditions list for Epoxy from a list of condition entities. Each
 * condition produces a condition row and a 1-unit gray divider, followed by its related products,
 * each with its own divider. A single bottom spacer closes any non-empty list. Click lambdas
 * passed in at construction are called only when the condition has an action.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.cardclose.close.domain.entity.DisplayType
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardCloseableActionUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.view.CardCloseConditionViewModel_
import com.zalsavel.feature.cardclose.unclosable.presentation.view.RelatedProductViewModel_
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.ShadowDividerViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Both callbacks receive the condition's action entity, and the product callback also receives the
 * product's id.
 */
class CardCloseConditionsEpoxyController(
    private val onConditionClick: (entity: CardCloseableActionUiEntity) -> Unit,
    private val onRelatedProductClick: (productId: String, action: CardCloseableActionUiEntity) -> Unit
) : TypedEpoxyController<List<CardClosableConditionUiEntity>>() {

    /**
     * Model ids are built from list positions, so the same index always produces the same id.
     */
    override fun buildModels(cardCloses: List<CardClosableConditionUiEntity>) {

        cardCloses.forEachIndexed { idx, entity ->

            CardCloseConditionViewModel_().apply {
                id("card_close_condition_$idx")
                closableCardCondition(entity)
                // The row number shows only when there are several conditions: with three, idx 0
                // shows 1, idx 2 shows 3, and with one it shows null.
                itemIndex(if (cardCloses.size > 1) idx + 1 else null)
                // A click listener is attached only for SIMPLE display with a non-null action, but
                // the row is marked interactable for any non-null action.
                if (entity.displayType == DisplayType.SIMPLE) {
                    entity.action?.let { onItemClick { onConditionClick(it) } }
                }
                interractable(entity.action != null)
            }.addTo(this)

            OpaqueSpaceModel_().apply {
                backgroundAttribute(R.attr.color_gray_20)
                id("card_close_condition_divider_$idx")
                height(1)
                // The divider is inset by 64 unless this is the last condition and it has no
                // related products, in which case it spans the full width.
                if (entity.relatedProducts.isNotEmpty() || idx < cardCloses.size - 1) {
                    margin(ViewSpaces(64))
                }
            }.addTo(this)

            entity.relatedProducts.forEachIndexed { index, state ->
                RelatedProductViewModel_().apply {
                    id("card_close_related_product_${idx}_$index")
                    state(state)
                    // With a null action the click does nothing.
                    clickListener { entity.action?.let { onRelatedProductClick(state.id, it) } }
                }.addTo(this)

                // The last product of any condition except the last gets a shadow divider. Every
                // other product, including the last product of the final condition, gets an inset
                // 1-unit divider.
                if (index == entity.relatedProducts.size - 1 && idx < cardCloses.size - 1) {
                    ShadowDividerViewModel_().apply {
                        id("card_close_related_product_shadow_divider_$idx")
                    }.addTo(this)
                } else {
                    OpaqueSpaceModel_().apply {
                        backgroundAttribute(R.attr.color_gray_20)
                        id("card_close_related_product_divider_${idx}_$index")
                        height(1)
                        margin(ViewSpaces(64))
                    }.addTo(this)
                }
            }
        }

        // Skipped for an empty list, so no models are built at all.
        if (cardCloses.isNotEmpty()) {
            SpaceModel_().apply {
                id("bottom_space")
                height(108)
            }.addTo(this)
        }
    }

}
