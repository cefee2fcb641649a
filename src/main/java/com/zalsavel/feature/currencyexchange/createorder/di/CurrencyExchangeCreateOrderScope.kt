/*
 * Builds the Toothpick dependency-injection scope for the currency exchange create-order screen.
 * install opens a child of the injected parent scope and loads two modules: one for the host
 * activity and one from createModule. It then turns the result into a fragment scope, registers
 * how the screen's view model is obtained, and runs the caller's block on that scope. createModule
 * wires up everything the screen depends on: interactors, repositories, in-memory storages,
 * network APIs, navigators and analytics. Both network APIs are built by providers and kept once
 * per scope.
 */
package com.zalsavel.feature.currencyexchange.createorder.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.createorder.data.CurrencyExchangeCreateOrderDataRepository
import com.zalsavel.feature.currencyexchange.createorder.data.network.CurrencyExchangeCreateOrderApi
import com.zalsavel.feature.currencyexchange.createorder.data.storage.CurrencyExchangeLimitsInMemoryStorage
import com.zalsavel.feature.currencyexchange.createorder.domain.CreateOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeCreateOrderRepository
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeLimitsStorage
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeOrdersAnalytics
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeOrdersAnalyticsImpl
import com.zalsavel.feature.currencyexchange.createorder.domain.EditOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAmountConversionInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAvailableCurrenciesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetCurrencyRatesInfoInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetDestinationsInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetPreferentialExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetSourcesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateAmountInteractor
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderFragment
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderFragmentArgs
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderViewModel
import com.zalsavel.feature.currencyexchange.createorder.presentation.LocalCurrencyExchangeCreateOrderNavigator
import com.zalsavel.feature.currencyexchange.createorder.presentation.LocalCurrencyExchangeCreateOrderNavigatorImpl
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersDataRepository
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersInMemoryStorage
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApiProvider
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.currencyexchange.orders.domain.GetActiveOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigator
import com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigatorImpl
import com.zalsavel.feature.data.storage.metal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope. Toothpick's openSubScope returns the child
 * that is already open when one with this name exists, so repeated installs under the same parent
 * reach the same scope while it stays open.
 */
internal const val CURRENCY_EXCHANGE_CREATE_ORDER_SCOPE = "create_order"

/**
 * Holds the scope handed in by injection. It stays the parent of the create-order scope, so
 * Toothpick looks up any binding missing from createModule there.
 */
class CurrencyExchangeCreateOrderScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Lets the scope build the create-order API lazily through ApiFactory instead of being handed
     * a ready instance.
     */
    internal class CurrencyExchangeCreateOrderApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CurrencyExchangeCreateOrderApi> {

        /**
         * Each call builds a fresh API object. The providesSingleton binding in createModule makes
         * the scope call this once and reuse the result.
         */
        override fun get(): CurrencyExchangeCreateOrderApi =
            apiFactory.create(CurrencyExchangeCreateOrderApi::class, null)
    }

    /**
     * block runs with the finished fragment scope as its receiver, after the view model binding is
     * installed, so code inside it can rely on that binding.
     */
    fun install(
        fragment: CurrencyExchangeCreateOrderFragment,
        arguments: CurrencyExchangeCreateOrderFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // install must be called once the fragment has a host activity. The modules are installed
        // before asFragmentScope and before the view model factory is created, because that
        // factory resolves the view model from this scope.
        openCreateOrderScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .let { scope ->
                // The view model is obtained through the fragment's ViewModelProvider using a scope-backed factory.
                scope.createViewModelFactory { getInternalViewModel(CurrencyExchangeCreateOrderViewModel::class) }
                    .also {
                        // The fragment arguments are passed along with the binding, so the view
                        // model is tied to this screen's arguments.
                        scope.installViewModelBinding(CurrencyExchangeCreateOrderViewModel::class, arguments) {
                            // ViewModelProvider keeps the view model in the fragment's
                            // ViewModelStore, so the factory runs only when the store holds no
                            // instance. After a configuration change the stored view model is
                            // returned and the factory is skipped.
                            ViewModelProvider(scope.internalFragment, it)
                                .get(CurrencyExchangeCreateOrderViewModel::class.java)
                        }
                    }
                scope.closeOnDestroy().block()
            }
    }

    private fun openCreateOrderScope(): Scope = parentScope.openSubScope(CURRENCY_EXCHANGE_CREATE_ORDER_SCOPE)

    /**
     * A bind call without a target maps the class to itself. Unless that class carries a scope
     * annotation, Toothpick builds a new instance for each injection. The toClass lines map domain
     * interfaces to their data or presentation implementations.
     */
    private fun createModule(): Module = module {
        // Uses the Java-class form of bind, which has the same effect as the reified bind calls
        // below it.
        bind(GetActiveOrdersInteractor::class.java)
        bind<LocalCurrencyExchangeOrdersNavigator>().toClass<LocalCurrencyExchangeOrdersNavigatorImpl>()
        bind<GetAvailableCurrenciesInteractor>()
        bind<GetInitialSchemeInteractor>()
        bind<GetPreferentialExchangeRatesInteractor>()
        bind<GetAmountConversionInteractor>()
        bind<GetDestinationsInteractor>()
        bind<GetSourcesInteractor>()
        bind<ValidateAmountInteractor>()
        bind<CreateOrderInteractor>()
        bind<EditOrderInteractor>()
        bind<GetCurrencyRatesInfoInteractor>()
        bind<CurrencyExchangeOrdersRepository>().toClass<CurrencyExchangeOrdersDataRepository>()
        bind<CurrencyExchangeOrdersStorage>().toClass<CurrencyExchangeOrdersInMemoryStorage>()
        bind<CurrencyExchangeCreateOrderRepository>().toClass<CurrencyExchangeCreateOrderDataRepository>()
        bind<CurrencyExchangeLimitsStorage>().toClass<CurrencyExchangeLimitsInMemoryStorage>()
        bind<ProductRelationsStorage>().toClass<ProductRelationsInMemoryStorage>()
        // singleton makes this scope keep one ExchangeRateDataStorage, so every dependent resolved
        // here shares the same rate data.
        bind<ExchangeRateStorage>().toClass<ExchangeRateDataStorage>().singleton()
        // providesSingleton calls the provider once and reuses its API object for every injection
        // in this scope.
        bind<CurrencyExchangeCreateOrderApi>()
            .toProvider<CurrencyExchangeCreateOrderApiProvider>()
            .providesSingleton()
        // Reuses the orders feature's provider, keeping one API object per scope just like the
        // create-order API.
        bind<CurrencyExchangeOrdersApi>()
            .toProvider<CurrencyExchangeOrdersApiProvider>()
            .providesSingleton()
        bind<LocalCurrencyExchangeCreateOrderNavigator>().toClass<LocalCurrencyExchangeCreateOrderNavigatorImpl>()
        bind<CurrencyExchangeOrdersAnalytics>().toClass<CurrencyExchangeOrdersAnalyticsImpl>()
    }
}
