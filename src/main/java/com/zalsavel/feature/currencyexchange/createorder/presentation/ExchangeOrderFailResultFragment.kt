/*
 * Shows a failure screen whose title, description and back-action label come from navigation
 * arguments. Tapping the back container and pressing system back both push the currency exchange
 * orders screen through the injected navigator. The arguments reach the views through the
 * navigationArguments override, read in onViewCreated.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentExchangeOrderFailResultBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class ExchangeOrderFailResultFragment @Inject constructor(
    private val currencyExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator,
) : BaseFragment(R.layout.fragment_exchange_order_fail_result) {

    /**
     * navArgs builds the arguments lazily from the fragment's argument bundle on first access.
     */
    private val navArguments by navArgs<ExchangeOrderFailResultFragmentArgs>()

    private val bindingDelegate = ViewBindingDelegate(
        this@ExchangeOrderFailResultFragment,
        FragmentExchangeOrderFailResultBinding::class
    ) { view }
    /**
     * The delegate resolves the binding from the fragment's view, so access it only once the view
     * exists, as in onViewCreated.
     */
    private val binding: FragmentExchangeOrderFailResultBinding by bindingDelegate

    /**
     * The view parameter is unused; it exists so the method reference fits the click listener
     * signature.
     */
    private fun onBackToSelectionClicked(view: View) {
        navigateToCurrencyExchangeOrders()
    }

    private fun navigateToCurrencyExchangeOrders() {
        currencyExchangeOrdersNavigator.pushCurrencyExchangeOrdersScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so system back leads to the orders screen from the moment the
        // fragment is attached.
        addOnBackPressedCallback {
            navigateToCurrencyExchangeOrders()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = navigationArguments.title
        binding.textDescription.text = navigationArguments.description
        binding.textBackTo.text = navigationArguments.backActionText
        binding.containerBackToSelection.setOnClickListener(::onBackToSelectionClicked)
    }

    /**
     * Exposes the lazily parsed arguments to the base class.
     */
    override val navigationArguments: ExchangeOrderFailResultFragmentArgs get() = navArguments
}
