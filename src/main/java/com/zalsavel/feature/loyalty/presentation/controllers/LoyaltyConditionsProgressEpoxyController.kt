package com.zalsavel.feature.loyalty.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items.LoyaltyConditionProgressItemElementViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items.LoyaltyConditionProgressItemSkeletonViewModel_

/**
 * EpoxyController responsible for rendering loyalty conditions progress list.
 *
 * Builds a list of condition progress items, including both regular content items
 * and skeleton placeholders during loading.
 *
 * Supports optional click callback, which is attached to content items only.
 *
 * @param onConditionClicked invoked when user clicks on a clickable condition item
 */
internal class LoyaltyConditionsProgressEpoxyController(
    private val onConditionClicked: ((Int) -> Unit)?,
) : TypedEpoxyController<List<LoyaltyConditionProgressItemUiEntity>>() {

    /**
     * The id comes from the position, not from item.id, so the third entry becomes
     * "loyaltyConditionsStatusProgress2". The callback is read at tap time, so a null
     * onConditionClicked makes the tap do nothing.
     */
    private fun bindElement(item: LoyaltyConditionProgressItemUiEntity.Content, index: Int) {
        LoyaltyConditionProgressItemElementViewModel_()
            .id("loyaltyConditionsStatusProgress$index")
            .onClick(KeyedClickListener(item.id) { onConditionClicked?.invoke(item.id) })
            .title(item.title)
            .description(item.description)
            .indicatorStatus(item.indicatorStatus)
            .addTo(this)
    }

    /**
     * A skeleton at the same index gets "loyaltyConditionsStatusSkeleton2". Replacing skeletons
     * with content therefore changes the ids, and Epoxy treats them as different models.
     */
    private fun bindSkeleton(index: Int) {
        LoyaltyConditionProgressItemSkeletonViewModel_()
            .id("loyaltyConditionsStatusSkeleton$index")
            .addTo(this)
    }

    override fun buildModels(data: List<LoyaltyConditionProgressItemUiEntity>?) {
        // A null list builds no models.
        data?.forEachIndexed { index, item ->
            when (item) {
                is LoyaltyConditionProgressItemUiEntity.Content -> bindElement(item, index)
                LoyaltyConditionProgressItemUiEntity.Skeleton -> bindSkeleton(index)
            }
        }
    }
}
