/*
 * Shows the details of one investment: a toolbar, a header with refill and instruction actions,
 * and a payment button. onViewCreated needs viewModel already set by installScope, because the
 * lateinit read fails otherwise. It then observes the view model's state and events, wires the
 * click listeners and registers the view model as a lifecycle observer. Each state update toggles
 * the modal progress and, when a header is present, renders it and retitles the toolbar with the
 * partner name. Open-URL events open the link, and other events go to the base fragment.
 */
package com.zalsavel.feature.investment.details.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentDetailsBinding
import com.zalsavel.feature.investment.details.di.InvestmentScope
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class InvestmentFragment @Inject constructor(
    private val scope: InvestmentScope
) : BaseFragment(R.layout.fragment_investment_details) {

    /**
     * Assigned only inside the scope installation in installScope.
     */
    private lateinit var viewModel: InvestmentViewModel

    private val binding by ViewBindingDelegate(this, FragmentInvestmentDetailsBinding::class) { view }

    private val navArgs by navArgs<InvestmentFragmentArgs>()

    private fun initViews() {
        // The toolbar starts without a title; renderHeader sets the partner name once a header
        // state arrives.
        binding.toolbar.init(title = null)
        requireActivity().window.statusBarColor = getColor(R.color.white)

        binding.header.listener = {
            viewModel.refillRequested()
        }
        binding.header.secondaryButtonListener = {
            viewModel.checkInstruction()
        }
        binding.buttonPayment.setOnClickListener {
            viewModel.paymentRequested()
        }
    }

    private fun onInvestmentState(state: InvestmentViewState) {
        setShowModalProgress(state.showModalProgress)
        // A null header leaves the previous header and toolbar title in place, so only the
        // progress changes.
        state.investmentHeaderViewState?.let {
            renderHeader(it)
        }
    }

    private fun renderHeader(state: InvestmentHeaderViewState) {
        binding.header.state = state

        // The toolbar is initialised again with the title, and the status bar colour is reapplied
        // on every header render, as in initViews.
        binding.toolbar.init(title = state.partnerName)
        requireActivity().window.statusBarColor = getColor(R.color.white)
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InvestmentViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.OpenUrlEvent -> openUrl(event.url)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()

        with(viewModel) {
            investmentState.observe(viewLifecycleOwner, ::onInvestmentState)
            observe(eventsQueue, ::onEvent)
        }

        initViews()
        // Uses the fragment's own lifecycle rather than viewLifecycleOwner, so the observation
        // spans the fragment's lifetime, not only its view's.
        lifecycle.addObserver(viewModel)
    }

    /**
     * These are the arguments passed to scope.install when the view model is created.
     */
    override val navigationArguments: InvestmentFragmentArgs get() = navArgs
}
