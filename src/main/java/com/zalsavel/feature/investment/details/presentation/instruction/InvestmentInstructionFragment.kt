/*
 * Screen that shows the investment instruction. It gets its view model from an installed scope,
 * then observes the view model's state, event, action button, confirm window and loading streams
 * and draws each into the binding. List content is handed to the Epoxy controller, whose retry
 * button calls loadInstruction. The download button is visible only while content is loaded. The
 * "not show" button appears only when a confirm window is present, and it opens a bottom sheet
 * that can call hideInstruction.
 */
package com.zalsavel.feature.investment.details.presentation.instruction

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.investments.InvestmentConfirmWindow
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentInstructionBinding
import com.zalsavel.feature.investment.details.di.InvestmentInstructionScope
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

internal class InvestmentInstructionFragment @Inject constructor(
    private val scope: InvestmentInstructionScope
) : BaseFragment(R.layout.fragment_investment_instruction) {

    private val binding: FragmentInvestmentInstructionBinding by viewBinding()

    internal lateinit var viewModel: InvestmentInstructionViewModel

    /**
     * The controller is created lazily, so the lateinit viewModel is read on first use rather than
     * when the fragment is constructed, before installScope has assigned it.
     */
    private val epoxyController: InvestmentInstructionEpoxyController by androidLazy {
        InvestmentInstructionEpoxyController(viewModel::loadInstruction)
    }

    override fun installScope() {
        // viewModel is assigned only inside this install block. Every member that touches
        // viewModel depends on this having run first.
        scope.install(this) {
            viewModel = getInstance(InvestmentInstructionViewModel::class.java, null)
        }
    }

    /**
     * Only OpenUrlEvent is handled here; every other event is passed to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.OpenUrlEvent -> openUrl(event.url)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        // Each stream is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed. The event queue goes through the base observe helper instead.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderViewState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.actionButtonState.observe(viewLifecycleOwner, ::renderActionButton)
        viewModel.confirmWindowState.observe(viewLifecycleOwner, ::renderConfirmWindow)
        viewModel.loadingState.observe(viewLifecycleOwner, ::setShowModalProgress)

        initViews()
    }

    private fun initViews() {
        binding.toolbar.init(
            null,
            titleColor = getColor(R.color.white)
        )
        binding.buttonDownload.clickListener = viewModel::openUrlRequested
        binding.buttonNotShow.setText(getString(R.string.investment_instruction_not_show_button))
        // The list gets its models from the controller, which renderViewState feeds through
        // setData.
        binding.listContent.setController(epoxyController)
    }

    private fun renderActionButton(state: ActionButtonViewState) {
        binding.buttonDownload.setState(state)
    }

    private fun renderConfirmWindow(window: InvestmentConfirmWindow?) = with(binding.buttonNotShow) {
        // The click handler is replaced on every emission, so it always uses the latest window.
        // When the window is null, a click does nothing.
        onActionClick = {
            window?.run {
                createBottomSheetDialog {
                    title(window.title)
                    description(window.message)
                    dialogButton(
                        R.string.investment_instruction_not_show_button,
                        R.color.primary_blue
                    ) {
                        // Only the confirm button calls hideInstruction; the cancel button is
                        // given no action.
                        viewModel.hideInstruction()
                    }
                    dialogButton(R.string.dialog_cancel, R.color.primary_blue)
                }.show(parentFragmentManager, "not_show_dialog")
            }
        }
        // The button is visible for any non-null window and gone for null.
        visibility = window?.run { VISIBLE } ?: GONE
    }

    private fun renderViewState(state: InvestmentInstructionViewState) {
        binding.run {
            toolbar.setTitle(state.title)
            // The download button is shown only in the Content state and hidden during loading and
            // error.
            buttonDownload.isVisible = state.lcenState.isContent()
            epoxyController.setData(state.lcenState)
        }
    }
}
