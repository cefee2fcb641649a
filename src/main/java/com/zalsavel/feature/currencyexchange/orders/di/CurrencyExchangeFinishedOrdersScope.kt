/*
 * Builds the Toothpick child scope for the finished-orders fragment. It opens a named sub-scope of
 * the injected parent scope, installs an activity module together with this feature's bindings,
 * turns the result into a fragment scope and registers the view model. Callers reach all of this
 * through install and get the prepared scope in a block.
 */
package com.zalsavel.feature.currencyexchange.orders.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersDataRepository
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersInMemoryStorage
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApiProvider
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersPaginator
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.currencyexchange.orders.domain.UnlimitedOrdersPaginator
import com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersFragment
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersViewModel
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.LocalCurrencyExchangeFinishedOrdersNavigator
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.LocalCurrencyExchangeFinishedOrdersNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick's openSubScope returns the existing child when one with this name is already open on
 * the same parent, so a second install reuses that scope.
 */
private const val CURRENCY_EXCHANGE_ORDERS_HISTORY_SCOPE = "currency_exchange_orders_history"

class CurrencyExchangeFinishedOrdersScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule(): Module = module {
        // Bound to itself, so Toothpick builds the interactor from its injectable constructor.
        bind<FetchOrdersInteractor>()

        // One paginator instance is created here and shared by every injection from this scope.
        bind<CurrencyExchangeOrdersPaginator>()
            .toInstance(UnlimitedOrdersPaginator())
        // Bound by class with no singleton marker, so each injection may get a new instance unless
        // the class declares its own scope.
        bind<CurrencyExchangeOrdersRepository>()
            .toClass<CurrencyExchangeOrdersDataRepository>()
        bind<CurrencyExchangeOrdersStorage>()
            .toClass<CurrencyExchangeOrdersInMemoryStorage>()
        // providesSingleton keeps the provider's first result, so the API object is created once
        // for this scope.
        bind<CurrencyExchangeOrdersApi>()
            .toProvider<CurrencyExchangeOrdersApiProvider>()
            .providesSingleton()

        bind<LocalCurrencyExchangeFinishedOrdersNavigator>()
            .toClass<LocalCurrencyExchangeFinishedOrdersNavigatorImpl>()
    }

    private fun openHistoryScope(): Scope {
        return parentScope.openSubScope(CURRENCY_EXCHANGE_ORDERS_HISTORY_SCOPE)
    }

    internal fun install(fragment: CurrencyExchangeFinishedOrdersFragment, block: FragmentScope.() -> Unit) {
        // Modules are installed before the scope is wrapped for the fragment, so the bindings
        // above are in place before anything is injected.
        val scope = openHistoryScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
            )
            .asFragmentScope(fragment)
        // The view model binding is added before the block runs, so code in the block can already
        // request the view model.
        scope.installViewModelBinding<CurrencyExchangeFinishedOrdersViewModel>()
        // The block receives the scope returned by closeOnDestroy, so injections made inside it
        // use this fragment's scope.
        block(scope.closeOnDestroy())
    }
}
