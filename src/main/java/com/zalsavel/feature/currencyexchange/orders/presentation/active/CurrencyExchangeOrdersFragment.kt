/*
 * Shows the active currency-exchange orders screen by feeding view-model state into an Epoxy list.
 * installScope assigns the view model from the injected scope. onViewCreated then subscribes to
 * its one-off events and view state. Every view-state emission goes through renderState to
 * setData, which rebuilds the list. Clicks in the list travel back through the controller
 * callbacks to view-model methods, so data flows view model → controller → list and actions flow
 * the reverse way.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentCurrencyExchangeOrdersBinding
import com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class CurrencyExchangeOrdersFragment @Inject constructor(
    private val scope: CurrencyExchangeOrdersScope
) : BaseFragment(R.layout.fragment_currency_exchange_orders) {

    private val binding by ViewBindingDelegate(this, FragmentCurrencyExchangeOrdersBinding::class) { view }
    /**
     * navArgs builds the arguments from the fragment's arguments bundle when first read, so a
     * missing notification message throws at that point.
     */
    override val navigationArguments: CurrencyExchangeOrdersFragmentArgs by navArgs()
    /**
     * Assigned only in installScope; onViewCreated reads it, so installScope must have run before
     * the view is created or a lateinit error is thrown.
     */
    private lateinit var viewModel: CurrencyExchangeOrdersViewModel

    // The view model is resolved only when a listener fires, since it is installed after construction
    private val epoxyController = CurrencyExchangeOrdersEpoxyController(
        createOrderClickListener = { viewModel.createOrderRequested() },
        headerClickListener = { viewModel.toggleExpanded() },
        finishedOrdersClickListener = { viewModel.canceledOAndConfirmedOdersRequested() },
        orderClickListener = { viewModel.orderDetailsRequested(it) },
        ordersInfoClickListener = { viewModel.serviceFaqRequested() }
    )

    override fun installScope() {
        // The navigation arguments are handed to the scope so that objects created inside it can
        // use them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CurrencyExchangeOrdersViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        // Tied to viewLifecycleOwner so the list stops updating once the view is destroyed, even
        // while the fragment lives on.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::renderState))
    }

    private fun initViews() {
        with(binding.root) {
            // The top inset goes on the root and the bottom inset on the list, so the toolbar
            // clears the status bar and the last rows clear the navigation bar.
            addTopSystemWindowInset()
        }

        with(binding) {
            toolbar.init(
                title = getString(R.string.currency_exchange_orders_title),
                titleColor = getColor(R.color.black)
            )

            content.addBottomSystemWindowInset()
            // The controller is attached before any state arrives, so the first setData renders
            // straight into this list.
            content.setController(epoxyController)
        }
    }

    private fun renderState(state: CurrencyExchangeOrdersViewState) {
        epoxyController.setData(state)
    }
}
