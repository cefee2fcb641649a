/*
 * Builds the dependency scope for the orders FAQ screen, using the same sequence as the details
 * scope. It opens a named child of the parent, installs the activity module and FAQ bindings,
 * wraps the result as a fragment scope, registers the FAQ view model, and then runs the caller's
 * block. Unlike the details scope, it binds no navigator and passes no fragment arguments.
 */
package com.zalsavel.feature.currencyexchange.orders.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersDataRepository
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersInMemoryStorage
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApiProvider
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.currencyexchange.orders.domain.GetCurrencyExchangeOrderFAQsInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.faq.CurrencyExchangeOrdersFAQFragment
import com.zalsavel.feature.currencyexchange.orders.presentation.faq.CurrencyExchangeOrdersFAQViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Child scope name. It differs from the details scope's name, so each screen opens its own child.
 */
private const val CURRENCY_EXCHANGE_ORDERS_FAQ_SCOPE = "currency_exchange_orders_faq"

/**
 * [Scope] responsible for currency exchange orders FAQ entry
 */
class CurrencyExchangeOrdersFAQScope @Inject constructor(val parentScope: Scope) {

    internal fun install(
        fragment: CurrencyExchangeOrdersFAQFragment,
        block: FragmentScope.() -> Unit
    ) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .let {
                val factory = createViewModelFactory(it) {
                    getInternalViewModel(CurrencyExchangeOrdersFAQViewModel::class)
                }
                // The FAQ fragment takes no navigation arguments, so null is passed where the
                // details scope passes its fragment args.
                it.installViewModelBinding(CurrencyExchangeOrdersFAQViewModel::class, null) {
                    ViewModelProvider(it.getInternalFragment(), factory)
                        .get(CurrencyExchangeOrdersFAQViewModel::class.java)
                }
                // The block runs only after the view model binding exists, and it receives the
                // scope returned by closeOnDestroy.
                block(it.closeOnDestroy())
            }
    }

    private fun createModule(): Module = module {
        // Bound to itself, so Toothpick constructs the FAQ interactor through its injectable
        // constructor, with the repository below.
        bind<GetCurrencyExchangeOrderFAQsInteractor>()
        bind<CurrencyExchangeOrdersRepository>()
            .toClass<CurrencyExchangeOrdersDataRepository>()
        bind<CurrencyExchangeOrdersStorage>()
            .toClass<CurrencyExchangeOrdersInMemoryStorage>()
        // The provider's result is cached as a singleton for this scope; other bindings here get
        // the same API instance.
        bind<CurrencyExchangeOrdersApi>()
            .toProvider<CurrencyExchangeOrdersApiProvider>()
            .providesSingleton()
    }

    /**
     * Opening a child of parentScope lets dependencies missing here fall back to the parent's
     * bindings.
     */
    private fun openScope(): Scope = parentScope.openSubScope(CURRENCY_EXCHANGE_ORDERS_FAQ_SCOPE)
}
