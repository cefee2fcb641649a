/*
 * Turns a MetalAccountViewState into Epoxy models for the metal account screen. buildModels
 * branches on the account load state. Content builds an optional header with buy and sell buttons,
 * a tab strip and the action rows of the selected tab. Error builds a single retry view, and any
 * other state builds nothing. The constructor callbacks are wired into the models, so clicks flow
 * back to the owner, and the controller keeps no other state.
 */
package com.zalsavel.feature.metalaccount.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.tab.state
import com.zalsavel.design.kit.components.tab.TabsViewModel_
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccount.presentation.view.MetalViewModel_
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import presentation.entity.MetalActionType

internal class MetalAccountFragmentEpoxyController(
    private val onRetryClick: () -> Unit,
    private val buyRequested: () -> Unit,
    private val sellRequested: () -> Unit,
    private val tabSelected: (Int) -> Unit,
    private val actionListener: (MetalActionType) -> Unit
) : TypedEpoxyController<MetalAccountViewState>() {

    override fun buildModels(data: MetalAccountViewState) {
        // Any state other than Content or Error adds no models, so the list stays empty until
        // content or an error arrives.
        when (data.metalAccountState) {
            is LcenState.Content -> {
                buildContent(data)
            }
            is LcenState.Error -> {
                val errorModel = ErrorViewModel_()
                errorModel.id("metal_error_view")
                errorModel.errorButtonListener(onRetryClick)
                add(errorModel)
            }
            else -> Unit
        }
    }

    private fun buildContent(data: MetalAccountViewState) {
        // The header is skipped while metalViewState is null, for example when the load state is
        // already Content but the live account stream has not emitted yet.
        data.metalViewState?.run {
            val metalModel = MetalViewModel_()
            metalModel.id("metal_view")
            metalModel.state(this)
            metalModel.onBuyClick(buyRequested)
            metalModel.onSellClick(sellRequested)
            add(metalModel)
        }

        val tabsModel = TabsViewModel_()
        tabsModel.id("metal_tabs")
        tabsModel.titles(data.tabState.titles)
        // A null position falls back to highlighting the first tab.
        tabsModel.selectedPosition(data.tabState.selectedTabPosition ?: 0)
        tabsModel.tabSelectedListener(tabSelected)
        add(tabsModel)

        // Only position 1 picks the second tab's actions; any other value, including null or 0,
        // shows the first tab's list.
        buildActions(
            if (data.tabState.selectedTabPosition == 1) {
                data.secondTab
            } else {
                data.firstTab
            }
        )
    }

    private fun buildActions(
        actions: List<MetalAction>
    ) {
        actions.forEachIndexed { index, metalAction ->
            val controlModel = ControlViewModel_()
            // The index keeps ids unique when two actions are equal, and the hash changes the id
            // when an action's content changes.
            controlModel.id("action_${index}_${metalAction.hashCode()}")
            controlModel.state(metalAction.controlViewState)
            // Only the action type is passed back; the owner decides what the click does.
            controlModel.clickListener {
                actionListener(metalAction.metalActionType)
            }
            add(controlModel)
        }
    }
}
