/*
 * Shows the details of one currency exchange order. The DI scope is installed with the navigation
 * arguments and supplies the view model. Once the view exists, the fragment sets up insets, the
 * toolbar and the Epoxy list, then observes the view model's events and view state. Each new state
 * goes straight to the Epoxy controller, which rebuilds the rows. The edit menu appears only when
 * the arguments mark the order editable, and its click is passed to the view model.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentCurrencyExchangeOrderDetailsBinding
import com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrderDetailsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CurrencyExchangeOrderDetailsFragment @Inject constructor(
    private val scope: CurrencyExchangeOrderDetailsScope
) : BaseFragment(R.layout.fragment_currency_exchange_order_details) {

    /**
     * This is assigned only inside the install block in installScope, which must therefore have
     * run before onViewCreated reads it.
     */
    private lateinit var viewModel: CurrencyExchangeOrderDetailsViewModel

    override val navigationArguments: CurrencyExchangeOrderDetailsFragmentArgs by navArgs()

    private val binding: FragmentCurrencyExchangeOrderDetailsBinding by ViewBindingDelegate(
        this,
        FragmentCurrencyExchangeOrderDetailsBinding::class
    ) { view }

    /**
     * The controller is created with the fragment rather than with the view, so the same
     * controller is set on the list again whenever the view is recreated.
     */
    private val epoxyController = CurrencyExchangeOrderDetailsEpoxyController()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CurrencyExchangeOrderDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        // Observing starts after initViews, so the controller is already set on the list when
        // renderState runs.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.recyclerOrderDetails.addBottomSystemWindowInset()

        initToolbar()

        binding.recyclerOrderDetails.setController(epoxyController)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            init(
                title = getString(R.string.currency_exchange_order_details_title),
                iconRes = R.drawable.icon_close,
                titleColor = getColor(R.color.black)
            )

            // Read-only orders stop here and get no menu, so they have no way to reach
            // editOrderRequested.
            if (navigationArguments.editable.not()) return

            inflateMenu(R.menu.order_details_menu)
            setOnMenuItemClickListener { onMenuItemClicked(it) }
        }
    }

    private fun onMenuItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_edit_order -> viewModel.editOrderRequested()
        }

        // Returns true for every item, so any click counts as handled even when it is not the edit
        // action.
        return true
    }

    private fun renderState(
        state: CurrencyExchangeOrderDetailsViewState
    ) = epoxyController.setData(state)
}
