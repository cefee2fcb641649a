/*
 * Turns an LCEN state holding loyalty guide entries into list models. Content gives one clickable
 * row per entry, and loading gives five placeholder rows. In both cases each row is followed by a
 * divider keyed by the same index, and any other state builds an empty list.
 */
package com.zalsavel.feature.loyalty.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState
import com.zalsavel.feature.loyalty.presentation.views.guide.LoyaltyGuideItemViewModel_
import com.zalsavel.feature.loyalty.presentation.views.guide.LoyaltyGuideLoadingItemViewModel_
import com.zalsavel.uicomponent.decoration.buildSmallDivider
import timber.log.Timber

internal class LoyaltyGuideEpoxyController(
    private val onGuideItemClicked: (LoyaltyGuideViewState) -> Unit
) : TypedEpoxyController<LcenState<List<LoyaltyGuideViewState>>>() {
    override fun buildModels(data: LcenState<List<LoyaltyGuideViewState>>?) {
        when (data) {
            is LcenState.Content -> buildContent(data.value)
            is LcenState.Loading -> buildLoading()
            else -> Unit
        }
    }

    private fun buildContent(rules: List<LoyaltyGuideViewState>) {
        // Ids come from list position, so the third rule is "loyalty_rule_2" whatever its
        // contents.
        rules.forEachIndexed { index, state ->
            Timber.d("rules_item: ${state.title}")
            LoyaltyGuideItemViewModel_()
                .id("loyalty_rule_$index")
                .guide(state)
                .clickListener(onGuideItemClicked)
                .addTo(this)
            buildDivider(index)
        }
    }

    private fun buildLoading() {
        // Builds five placeholder rows with ids "loyalty_rule_loading_0" to
        // "loyalty_rule_loading_4", and dividers "divider0" to "divider4".
        repeat(5) {
            LoyaltyGuideLoadingItemViewModel_()
                .id("loyalty_rule_loading_$it")
                .addTo(this)
            buildDivider(it)
        }
    }

    /**
     * Content and loading never build in the same pass, so they can reuse the same divider ids
     * without a clash.
     */
    private fun buildDivider(index: Int) {
        buildSmallDivider("divider$index")
    }
}
