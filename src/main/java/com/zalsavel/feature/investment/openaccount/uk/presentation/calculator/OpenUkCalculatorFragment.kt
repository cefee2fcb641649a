/*
 * Shows the UK account-opening calculator screen. An Epoxy controller draws each view state from
 * the view model and sends user input back to it. A separate queue of one-off events opens
 * restriction sheets or shares a PDF. The lateinit view model is set only in installScope, so the
 * lazy controller and the observers must not read it before that call.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentOpenUkCalculatorBinding
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.ShareDocumentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.showRestrictionBottomSheet
import com.zalsavel.feature.investment.openaccount.uk.di.OpenUkCalculatorScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class OpenUkCalculatorFragment @Inject constructor(private val scope: OpenUkCalculatorScope) : BaseFragment(R.layout.fragment_open_uk_calculator) {

    private lateinit var viewModel: OpenUkCalculatorViewModel
    /**
     * The binding is built lazily from the fragment's root view, so it is only valid while that
     * view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentOpenUkCalculatorBinding::class) { view }
    override val navigationArguments: OpenUkCalculatorFragmentArgs by navArgs()
    /**
     * Built on first use in initViews or renderState. It captures view model method references, so
     * an unassigned viewModel here throws the lateinit error.
     */
    private val controller by androidLazy {
        OpenUkCalculatorEpoxyController(
            viewModel::sourceProductPicked,
            viewModel::sourcePickerToggleRequested,
            viewModel::requestSources,
            viewModel::initialAmountChanged,
            viewModel::showMoreInfoRequested,
            viewModel::handleNotificationDocUrlRequested
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State and progress are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed. The event queue goes through the shared observe helper instead.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        viewModel.showModalProgress.observe(viewLifecycleOwner) { showModalProgress = it }

        initViews()
    }

    private fun initViews() {
        initToolbar()
        // Attaching the controller here means the first renderState call fills an already
        // connected list.
        binding.contentView.setController(controller)
    }

    private fun initToolbar() {
        binding.toolbar.init(
            title = getString(R.string.open_uk_account_calculator_title),
            titleColor = getColor(R.color.white),
        )
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
    }

    override fun installScope() {
        // The view model comes from the scope installed with this fragment and its navigation
        // arguments, so it shares that scope's dependencies.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OpenUkCalculatorViewModel::class.java, null)
        }
    }

    private fun renderState(viewState: OpenUkCalculatorViewState) {
        // Each state replaces the controller's data as a whole, and the list redraws from that
        // data.
        controller.setData(viewState)

        with(binding.buttonNext) {
            setState(viewState.actionButtonViewState)
            // The listener is reassigned on every render, but it is always the same method
            // reference.
            clickListener = viewModel::nextScreenRequested
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.ShowRestrictionDialog -> {
                showRestrictionBottomSheet(
                    event.restriction,
                    viewModel::showOfficesScreenRequested,
                    viewModel::showChatScreenRequested,
                    viewModel::cancelRequested
                )
            }

            is ShareDocumentEvent -> {
                val context = requireContext()
                // Turns the event's file into a content URI under the authority the event
                // supplies. getUriForFile throws if the file lies outside that provider's
                // configured paths.
                val shareUri = FileProvider.getUriForFile(context, event.params.authority, event.params.file)
                sharePdfFile(shareUri, R.string.export_document_send_via)
            }

            else -> super.onEvent(event)
        }
    }
}
