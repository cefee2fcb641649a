/*
 * Turns the product details view state into Epoxy list models. While loading, it shows skeleton
 * placeholders; on content, it shows a description block followed by one row per advantage. Any
 * other state, or content whose product details are null, builds an empty list. Advantage rows
 * that carry a click event forward taps to the listener given to the constructor.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdvantageClickEvent
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdvantageUiEntity
import com.zalsavel.feature.registration.showcase.details.presentation.entity.ProductDetailsUiEntity
import com.zalsavel.feature.registration.showcase.details.presentation.view.ProductDescriptionViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class ProductAdvantagesEpoxyController(
    private val clickListener: (AdvantageClickEvent) -> Unit
) : TypedEpoxyController<ProductDetailsViewState>() {

    override fun buildModels(data: ProductDetailsViewState) {
        // Only Loading and Content produce models, so every other state clears the list.
        when (data.lcenState) {
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> data.productDetails?.buildContentState()
            else -> Unit
        }
    }

    private fun ProductDetailsUiEntity.buildContentState() {
        ProductDescriptionViewModel_()
            .id("product_description")
            .title(title)
            .description(description)
            .addTo(this@ProductAdvantagesEpoxyController)

        // Row ids come from list position (advantage_0, advantage_1, and so on), so Epoxy matches
        // rows by index when it diffs.
        for (i in advantages.withIndex()) {
            TitleDescriptionViewModel_()
                .apply {
                    id("advantage_${i.index}")
                    state(i.value.state)
                    // Only advantages with a click event are clickable
                    i.value.clickEvent?.let {
                        // The advantage entity itself serves as the key for this row's click
                        // listener.
                        keyedClickListener(
                            KeyedClickListener(
                                key = i.value,
                                listener = { clickListener.invoke(it) },
                            )
                        )
                    }
                }
                .addTo(this@ProductAdvantagesEpoxyController)
        }
    }

    /**
     * Skeleton ids differ from content ids, so switching to content replaces these models rather
     * than updating them.
     */
    private fun buildLoadingState() {
        SkeletonViewModel_()
            .id("skeleton_description")
            .imageResource(R.drawable.available_card_desc_skeleton)
            .verticalPadding(14)
            .addTo(this)

        // Always five placeholder rows, no matter how many advantages later load.
        for (i in 0 until 5) {
            SkeletonViewModel_()
                .id("skeleton_advantage_$i")
                .imageResource(R.drawable.skeleton_title_description_with_icon)
                .horizontalPadding(16)
                .verticalPadding(14)
                .scaleType(ImageView.ScaleType.FIT_START)
                .addTo(this)
        }
    }
}
