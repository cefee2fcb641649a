/*
 * Builds the dependency scope for the order details screen. install opens a named child of the
 * parent scope, adds the activity module and this screen's bindings, and wraps the result as a
 * fragment scope. It then registers the details view model with the fragment's navigation
 * arguments before handing the scope to the caller's block. createModule supplies the interactor,
 * repository, storage, API and local navigator that the view model graph can resolve.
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
import com.zalsavel.feature.currencyexchange.orders.domain.GetOrderInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.details.CurrencyExchangeOrderDetailsFragment
import com.zalsavel.feature.currencyexchange.orders.presentation.details.CurrencyExchangeOrderDetailsFragmentArgs
import com.zalsavel.feature.currencyexchange.orders.presentation.details.CurrencyExchangeOrderDetailsViewModel
import com.zalsavel.feature.currencyexchange.orders.presentation.details.LocalCurrencyExchangeOrderDetailsNavigator
import com.zalsavel.feature.currencyexchange.orders.presentation.details.LocalCurrencyExchangeOrderDetailsNavigatorImpl
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The FAQ scope opens its child under a different name, so the two screens get separate child
 * scopes of the same parent.
 */
private const val CURRENCY_EXCHANGE_ORDER_DETAILS_SCOPE = "currency_exchange_order_details"

/**
 * [Scope] responsible for currency exchange order details
 */
class CurrencyExchangeOrderDetailsScope @Inject constructor(val parentScope: Scope) {

    internal fun install(
        fragment: CurrencyExchangeOrderDetailsFragment,
        arguments: CurrencyExchangeOrderDetailsFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()), createModule())
            .asFragmentScope(fragment)
            .let {
                // The factory resolves the view model from this fragment scope, which by now
                // already holds the module bindings installed above.
                val factory = createViewModelFactory(it) {
                    getInternalViewModel(CurrencyExchangeOrderDetailsViewModel::class)
                }
                // The fragment arguments travel with this binding. Lookups go through
                // ViewModelProvider with the fragment as owner, so repeated requests within one
                // fragment return the same view model rather than building a new one.
                it.installViewModelBinding(CurrencyExchangeOrderDetailsViewModel::class, arguments) {
                    ViewModelProvider(it.getInternalFragment(), factory)
                        .get(CurrencyExchangeOrderDetailsViewModel::class.java)
                }
                // This runs last so the block can already see the view model binding. The block
                // receives the scope returned by closeOnDestroy, not the bare fragment scope.
                block(it.closeOnDestroy())
            }
    }

    private fun createModule(): Module = module {
        // Bound without a target, so Toothpick builds GetOrderInteractor itself through its
        // injectable constructor.
        bind<GetOrderInteractor>()
        bind<CurrencyExchangeOrdersRepository>()
            .toClass<CurrencyExchangeOrdersDataRepository>()
        // providesSingleton keeps one API instance per scope instead of asking the provider again
        // on every injection.
        bind<CurrencyExchangeOrdersApi>()
            .toProvider<CurrencyExchangeOrdersApiProvider>()
            .providesSingleton()
        bind<CurrencyExchangeOrdersStorage>()
            .toClass<CurrencyExchangeOrdersInMemoryStorage>()
        bind<LocalCurrencyExchangeOrderDetailsNavigator>()
            .toClass<LocalCurrencyExchangeOrderDetailsNavigatorImpl>()
    }

    /**
     * Because this is a child scope, any dependency not bound here is resolved from parentScope.
     */
    private fun openScope(): Scope = parentScope.openSubScope(CURRENCY_EXCHANGE_ORDER_DETAILS_SCOPE)
}
