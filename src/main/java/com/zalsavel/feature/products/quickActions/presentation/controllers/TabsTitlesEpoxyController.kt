/*
 * Builds the quick-actions tab-title row with Epoxy. When the state is content, each tab type in
 * the list becomes a title model; otherwise five skeleton placeholders are shown. Setting all four
 * data values triggers a rebuild, and taps are reported through tabRequested.
 */
package com.zalsavel.feature.products.quickActions.presentation.controllers

import com.airbnb.epoxy.Typed4EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.products.R
import com.zalsavel.feature.products.presentation.TabType
import com.zalsavel.feature.products.quickActions.presentation.view.QuickActionsTabTitleViewModel_
import com.zalsavel.uicomponent.loading.WrapSkeletonViewModel_

internal class TabsTitlesEpoxyController(
    private val tabRequested: (TabType) -> Unit
) : Typed4EpoxyController<LcenState<Unit>, TabType, List<TabType>, Map<TabType, Int>>() {
    override fun buildModels(
        state: LcenState<Unit>,
        selectedTab: TabType,
        data: List<TabType>,
        newItemsMap: Map<TabType, Int>
    ) {
        if (state.isContent) {
            buildContent(selectedTab, data, newItemsMap)
        } else {
            buildLoadingState()
        }
    }

    private fun buildContent(
        selectedTab: TabType,
        data: List<TabType>,
        newItemsMap: Map<TabType, Int>
    ) {
        data.forEach { type ->
            QuickActionsTabTitleViewModel_()
                .id("tab_title_${type.ordinal}")
                .title(type.titleResId)
                .isSelected(type == selectedTab)
                .onClick { tabRequested(type) }
                .newItems(newItemsMap[type] ?: 0)
                .addTo(this)
        }
    }

    private fun buildLoadingState() {
        repeat(5) {
            WrapSkeletonViewModel_()
                .id("skeleton_$it")
                .imageResource(R.drawable.image_appbar_tab_skeleton)
                .addTo(this)
        }
    }
}
