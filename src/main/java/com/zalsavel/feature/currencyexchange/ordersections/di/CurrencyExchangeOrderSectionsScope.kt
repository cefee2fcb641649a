/*
 * Builds the dependency-injection scope for the order-sections screen. It opens a named child of
 * the injected parent scope, installs an activity module and the navigator and analytics bindings,
 * and wraps the result as a fragment scope. It then registers a view-model factory and a binding,
 * so a lookup of the view model class on that scope returns the instance held by the fragment's
 * ViewModelProvider. The caller gets the finished scope through a callback.
 */
package com.zalsavel.feature.currencyexchange.ordersections.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalyticsImpl
import com.zalsavel.feature.currencyexchange.ordersections.presentation.CurrencyExchangeOrderSectionsFragment
import com.zalsavel.feature.currencyexchange.ordersections.presentation.CurrencyExchangeOrderSectionsViewModel
import com.zalsavel.feature.currencyexchange.ordersections.presentation.LocalExchangeOrderSectionsNavigator
import com.zalsavel.feature.currencyexchange.ordersections.presentation.LocalExchangeOrderSectionsNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick keys sub-scopes by name, so opening this name again under the same parent returns the
 * child that is already open.
 */
private const val CURRENCY_EXCHANGE_ORDER_SCOPE = "currency_exchange_order_sections"

class CurrencyExchangeOrderSectionsScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * A new module is built on each install; it maps the interfaces the view model's constructor
     * needs to their implementations.
     */
    private fun createBindingsModule(): Module = module {
        bind<LocalExchangeOrderSectionsNavigator>().toClass<LocalExchangeOrderSectionsNavigatorImpl>()
        bind<CurrencyExchangeAnalytics>().toClass<CurrencyExchangeAnalyticsImpl>()
    }

    private fun openSectionScope(): Scope = parentScope.openSubScope(CURRENCY_EXCHANGE_ORDER_SCOPE)

    internal fun install(fragment: CurrencyExchangeOrderSectionsFragment, block: (FragmentScope) -> Unit) {
        val fragmentScope = openSectionScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingsModule()
            ).asFragmentScope(fragment)
        // ViewModelProvider calls this factory only when the fragment has no stored instance yet.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CurrencyExchangeOrderSectionsViewModel::class)
        }
        // Routes lookups of the view model through ViewModelProvider keyed on the fragment, so the
        // same instance is kept across configuration changes instead of being rebuilt on each
        // lookup.
        fragmentScope.installViewModelBinding(CurrencyExchangeOrderSectionsViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(CurrencyExchangeOrderSectionsViewModel::class.java)
        }
        // The callback runs only after every binding above is installed, so it can already resolve
        // the view model.
        block(fragmentScope.closeOnDestroy())
    }
}
