/*
 * Hosts the terms screen. installScope creates the view model, and onViewCreated then connects its
 * event queue, view state and modal progress to the UI. Each new view state goes to the Epoxy
 * controller, whose callbacks are view model methods, so taps and retries reach the view model
 * directly. ShowDetailsDialog events open a details dialog, and every other event goes to the base
 * class. viewModel is lateinit, so installScope must run before onViewCreated or before the
 * controller is first read.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentOpenUkTermBinding
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.showDetailsDialog
import com.zalsavel.feature.investment.openaccount.uk.di.OpenUkTermScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class OpenUkTermFragment @Inject constructor(
    private val scope: OpenUkTermScope
) : BaseFragment(R.layout.fragment_open_uk_term) {

    private lateinit var viewModel: OpenUkTermViewModel

    private val binding by ViewBindingDelegate(this, FragmentOpenUkTermBinding::class) { view }

    override val navigationArguments: OpenUkTermFragmentArgs by navArgs()

    /**
     * The controller is built lazily on first use in initViews, after installScope has set
     * viewModel. The method references capture that instance.
     */
    private val epoxyController by androidLazy {
        OpenUkTermEpoxyController(
            showDescriptionRequested = viewModel::showDetailsDialogRequested,
            retryRequested = viewModel::loadUkTerm,
            handleLinkRequested = viewModel::handleLinkRequested
        )
    }

    override fun installScope() {
        // The fragment and its navigation arguments, which hold groupId, are given to the scope,
        // and the view model is taken from it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OpenUkTermViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.ShowDetailsDialog -> showDetailsDialog(event.data)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue) { onEvent(it) }

        // Observing with viewLifecycleOwner ties these subscriptions to the current view, so a
        // recreated view does not keep the old observers.
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { showModalProgress = it }

        initViews()
    }

    private fun initViews() {
        initToolbar()
        // The controller is attached before any state arrives. Setting data later triggers
        // buildModels.
        binding.contentView.setController(epoxyController)
    }

    private fun initToolbar() {
        with(binding) {
            toolbar.init(
                title = getString(R.string.open_uk_term_title),
                titleColor = getColorFromAttr(R.attr.color_text_inverted)
            )
            // The top inset is applied to the toolbar and the bottom inset to the root, so content
            // sits clear of both system bars.
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
        }
    }

    private fun renderState(state: OpenUkTermViewState) {
        // Only the load state is rendered. Any other fields of the view state are ignored here.
        epoxyController.setData(state.lcenState)
    }
}
