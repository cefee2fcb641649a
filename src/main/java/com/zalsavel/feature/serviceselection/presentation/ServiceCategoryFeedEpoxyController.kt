/*
 * Builds the category feed. While the load state is loading it shows skeleton placeholders;
 * otherwise it shows up to ten category tiles, and a tap sends that category to the owner's
 * callback.
 */
package com.zalsavel.feature.serviceselection.presentation

import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.serviceselection.R
import com.zalsavel.uicomponent.feature.serviceselection.ServiceCategoryFeedItemViewModel_
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class ServiceCategoryFeedEpoxyController(
    private val onItemClick: (ServiceCategoryUiEntity) -> Unit,
) :
    Typed2EpoxyController<LcenState<Unit>, List<ServiceCategoryUiEntity>>() {

    override fun buildModels(
        categoriresState: LcenState<Unit>,
        categories: List<ServiceCategoryUiEntity>?,
    ) {
        // Loading takes priority over data: a loading state shows skeletons even when categories
        // is non-null. A state that is not loading, with a null list, builds nothing.
        when {
            categoriresState.isLoading() -> {
                buildLoadingState()
            }
            categories != null -> {
                // Only the first ten categories appear. Each tile takes half of the total spans;
                // with the two spans the fragment sets, every tile fills exactly one.
                categories.take(10).forEachIndexed { i, category ->
                    ServiceCategoryFeedItemViewModel_()
                        .id("service_category_$i")
                        .serviceCategory(category)
                        .onClickListener { onItemClick(category) }
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
                        .addTo(this)
                }
            }
        }
    }

    private fun buildLoadingState() {
        // Adds 17 identical skeleton models with ids skeleton_0 to skeleton_16.
        repeat(17) {
            SkeletonViewModel_()
                .id("skeleton_$it")
                .imageResource(R.drawable.image_service_category_feed_view_skeleton)
                .imageTint(R.color.skeleton_color)
                .scaleType(ImageView.ScaleType.FIT_START)
                .horizontalPadding(FIXED_PADDING_VALUE)
                .also { add(it) }
        }
    }
}

private const val FIXED_PADDING_VALUE: Int = 16
