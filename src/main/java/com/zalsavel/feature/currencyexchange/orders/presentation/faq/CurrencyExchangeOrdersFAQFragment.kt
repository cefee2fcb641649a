/*
 * Shows the currency exchange order FAQ screen as a toolbar above an Epoxy list that is rebuilt
 * from each state the view model emits. The scope supplies the view model in installScope. The
 * list controller sends toggle and retry taps back to the view model. onViewCreated sets up insets
 * and the controller before it subscribes to events and state.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentCurrencyExchangeOrdersFaqBinding
import com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersFAQScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CurrencyExchangeOrdersFAQFragment @Inject constructor(
    private val scope: CurrencyExchangeOrdersFAQScope
) : BaseFragment(R.layout.fragment_currency_exchange_orders_faq) {

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CurrencyExchangeOrdersFAQViewModel::class.java, null)
        }
    }

    private val binding by ViewBindingDelegate(this, FragmentCurrencyExchangeOrdersFaqBinding::class) { view }
    /**
     * These lambdas read viewModel only when a click fires, so creating the controller at
     * construction does not touch the lateinit field before installScope assigns it.
     */
    private val epoxyController = CurrencyExchangeOrdersFaqEpoxyController(
        { viewModel.toggleRequested(it) },
        { viewModel.retryRequested() }
    )

    private lateinit var viewModel: CurrencyExchangeOrdersFAQViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again and receives the latest state.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.containerFaq.setController(epoxyController)
        binding.toolbar.init(
            getString(R.string.currency_exchange_orders_faq_title),
            null,
            getColor(R.color.black)
        )
    }

    private fun renderState(state: CurrencyExchangeOrdersFAQViewState) {
        // Each state passed here makes the controller run buildModels again.
        epoxyController.setData(state)
    }
}
