/*
 * Hosts the strategy screen. It installs a DI scope with the navigation arguments to obtain the
 * view model, wires view-model callbacks into a UkStrategyEpoxyController, and renders view-state
 * updates. initViews creates the controller, calls super.initViews, then observes both the view
 * state and the event queue. A ShowBottomSheetDialog event opens a bottom sheet holding the notes
 * of the currently selected condition.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.uk.di.UkStrategyScope
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesFragment

import javax.inject.Inject

/**
 * Strategy description screen.
 */
class UkStrategyFragment @Inject constructor(private val scope: UkStrategyScope) :
    UkNotesFragment<UkStrategyViewState, UkStrategyViewModel, UkStrategyEpoxyController>() {

    override val titleId: Int get() = R.string.uk_account_open_strategy_description
    private val navArgs: UkStrategyFragmentArgs by navArgs<UkStrategyFragmentArgs>()

    override val navigationArguments: UkStrategyFragmentArgs get() = navArgs

    override fun initViews() {
        // The controller is assigned before super.initViews runs. Tab changes and note taps go
        // straight to the view model, and the controller keeps no selection of its own.
        epoxyController = UkStrategyEpoxyController(
            viewModel.conditionTabSelectedListener,
            viewModel::showAdditionalConditionNotes
        )
        super.initViews()
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun installScope() {
        // viewModel is assigned inside this block and read in initViews and onEvent.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(UkStrategyViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        when(event) {
            is InvestmentEvent.ShowBottomSheetDialog -> {
                // When the view model returns null notes, no dialog is shown.
                viewModel.getCurrentConditionalNotes()?.let {
                    UkStrategyConditionBottomSheetDialog(it).show(
                        "condition_info_dialog"
                    )
                }
            }
        }
    }
}
