/*
 * Builds the dependency scope for the exchange orders onboarding screen. It opens a named child of
 * the injected parent scope, binds the screen's view model through the fragment's
 * ViewModelProvider, runs the caller's extra bindings, then ties the scope to the fragment's
 * destruction.
 */
package com.zalsavel.feature.currencyexchange.onboarding.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.currencyexchange.onboarding.presentation.CurrencyExchangeOrdersOnboardingFragment
import com.zalsavel.feature.currencyexchange.onboarding.presentation.CurrencyExchangeOrdersOnboardingViewModel
import toothpick.Scope
import javax.inject.Inject

private const val EXCHANGE_ORDERS_ONBOARDING_SCOPE = "exchange_orders_onboarding"

class CurrencyExchangeOnboardingScope @Inject constructor(val parentScope: Scope) {

    fun install(
        fragment: CurrencyExchangeOrdersOnboardingFragment,
        block: FragmentScope.() -> Unit
    ) {
        val scope = parentScope.openSubScope(EXCHANGE_ORDERS_ONBOARDING_SCOPE)
            .asFragmentScope(fragment)
            .apply {
                // ViewModelProvider calls this factory only when the fragment's store holds no
                // instance yet, so the view model survives configuration changes.
                val factory: ViewModelProvider.Factory = createViewModelFactory {
                    getInternalViewModel(CurrencyExchangeOrdersOnboardingViewModel::class)
                }
                installViewModelBinding(CurrencyExchangeOrdersOnboardingViewModel::class, null) {
                    ViewModelProvider(this.getInternalFragment(), factory)[CurrencyExchangeOrdersOnboardingViewModel::class.java]
                }
                // Runs after the view model binding, so the caller's bindings land in the same
                // scope.
                block.invoke(this)
            }
        scope.closeOnDestroy()
    }
}
