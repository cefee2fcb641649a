/*
 * Turns an LcenState holding a list of control view states into Epoxy models. Loading shows a
 * six-item skeleton. Content shows one control row plus an indented divider for each item. Error
 * shows a single error view whose button calls the retry callback. Any other state adds no models.
 */
package com.zalsavel.feature.investment.details.presentation.instruction

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.skeleton
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class InvestmentInstructionEpoxyController(
    val retryRequested: () -> Unit
) : TypedEpoxyController<LcenState<List<ControlViewState>>>() {

    override fun buildModels(data: LcenState<List<ControlViewState>>) {
        when (data) {
            LcenState.Loading -> renderLoading()
            is LcenState.Content -> renderContent(data.value)
            is LcenState.Error -> add(
                ErrorViewModel_().apply {
                    id("instruction_error_view")
                    errorButtonListener(retryRequested)
                }
            )
            else -> Unit
        }
    }

    private fun renderContent(data: List<ControlViewState>) {
        data.forEachIndexed { i, state ->
            add(
                ControlViewModel_().apply {
                    // Ids come from the item's position, so a step keeps the same id across
                    // rebuilds. For example, the third item gets investment_step_2 and divider_2.
                    id("investment_step_$i")
                    state(state)
                }
            )
            divider("divider_$i", ViewSpaces.SPACE_LEFT_64)
        }
    }

    private fun renderLoading() = skeleton(6)
}
