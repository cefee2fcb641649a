/*
 * Turns a loading or content state into Epoxy models for the insurance info list. Content becomes
 * one item view per entity, and loading becomes two skeleton placeholders. Any other state,
 * including null, adds no models, so the list shows empty. TypedEpoxyController passes each value
 * given to setData into buildModels and rebuilds the models from scratch.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation.list

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.offers.R
import com.zalsavel.library.resources.toDrawableResourceAttr
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class InsuranceInfoEpoxyController :
    TypedEpoxyController<LcenState<List<InsuranceInfoUiEntity>>>() {

    private fun renderItems(data: List<InsuranceInfoUiEntity>) {

        data.forEachIndexed { i, item ->
            insuranceInfoItemView {
                // Ids come from the position, for example "0", "1" and "2" for three items, so
                // Epoxy matches rows across rebuilds by index rather than by content.
                id(i.toString())
                state(item)
            }
        }

    }

    private fun renderSkeleton() {
        add(SkeletonViewModel_().apply {
            // The two skeletons are otherwise identical, so distinct ids are what keep them apart
            // as separate models.
            id("loading0")
            imageResource(R.drawable.skeleton_payments_schedule)
            background(R.attr.color_bg_inverted.toDrawableResourceAttr())
        })
        add(SkeletonViewModel_().apply {
            id("loading1")
            imageResource(R.drawable.skeleton_payments_schedule)
            background(R.attr.color_bg_inverted.toDrawableResourceAttr())
        })
    }

    override fun buildModels(data: LcenState<List<InsuranceInfoUiEntity>>?) {
        // The when has no arms for null or for states other than Content and Loading, so they fall
        // to the empty else branch.
        when (data) {
            is LcenState.Content -> {
                renderItems(data.value)
            }
            is LcenState.Loading -> {
                renderSkeleton()
            }
            else -> {
            }
        }
    }
}
