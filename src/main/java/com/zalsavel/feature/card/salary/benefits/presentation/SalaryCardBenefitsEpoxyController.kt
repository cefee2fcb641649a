/*
 * Turns the ordered list of content items into Epoxy models for the benefits list. Each time data
 * is set, buildModels walks the items in order and sends each to its builder, and all of them add
 * their models to the same build pass. A fixed bottom space is then added at the end.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.uicomponent.decoration.SpaceModel_

class SalaryCardBenefitsEpoxyController : TypedEpoxyController<List<ContentItemUiEntity>>() {

    private fun buildBenefits(items: List<TitleDescriptionViewState>) {
        dividerView(id = "salary_card_divider")
        // Item IDs come from list position, so three entries get suffixes 0, 1 and 2, letting
        // Epoxy match models between builds.
        items.forEachIndexed { index, state ->
            add(TitleDescriptionViewModel_().apply {
                id("salary_card_benefit_item_$index")
                state(state)
            })
        }
    }

    private fun buildInfo(state: InfoAlertViewState) {
        add(InfoAlertViewModel_().apply {
            id("salary_card_benefit_info")
            state(state)
        })
    }

    override fun buildModels(state: List<ContentItemUiEntity>) {
        state.forEach { item ->
            when (item) {
                is ContentItemUiEntity.Info -> buildInfo(item.state)
                is ContentItemUiEntity.Benefits -> buildBenefits(item.items)
            }
        }
        // Added after the loop, so it appears even when the list is empty.
        add(SpaceModel_().apply {
            id("salary_card_benefit_bottom_space")
            height(100)
        })
    }
}
