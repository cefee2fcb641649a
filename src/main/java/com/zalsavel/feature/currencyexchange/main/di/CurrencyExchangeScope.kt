/*
 * Sets up the dependency scope for the currency exchange screen. It opens a named Toothpick child
 * scope under the injected parent scope and installs three modules: activity bindings, the
 * feature's own interactor, storage, API and analytics bindings, and product invalidation. It then
 * turns the scope into a fragment scope and registers a view model binding, so the view model and
 * its dependencies are resolved from it. The scope closes when the fragment is destroyed. Callers
 * finish the setup in the block passed to install.
 */
package com.zalsavel.feature.currencyexchange.main.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.main.data.CurrencyExchangeDataRepository
import com.zalsavel.feature.currencyexchange.main.data.network.CurrencyExchangeApi
import com.zalsavel.feature.currencyexchange.main.data.network.CurrencyExchangeApiProvider
import com.zalsavel.feature.currencyexchange.main.data.storage.ExchangeLimitsDataStorage
import com.zalsavel.feature.currencyexchange.main.domain.CalculateCommissionInteractor
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalyticsImpl
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeRepository
import com.zalsavel.feature.currencyexchange.main.domain.ExchangeLimitsStorage
import com.zalsavel.feature.currencyexchange.main.domain.FetchExchangeDataInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetAmountConversionInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetAvailableCurrenciesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetCurrencyRatesInfoInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetDestinationsInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetPreferentialExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetSourcesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.TransferInteractor
import com.zalsavel.feature.currencyexchange.main.domain.ValidateAmountInteractor
import com.zalsavel.feature.currencyexchange.main.presentation.CurrencyExchangeFragment
import com.zalsavel.feature.currencyexchange.main.presentation.CurrencyExchangeViewModel
import com.zalsavel.feature.currencyexchange.main.presentation.LocalCurrencyExchangeNavigator
import com.zalsavel.feature.currencyexchange.main.presentation.LocalCurrencyExchangeNavigatorImpl
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.ExchangeCurrencyAnalyticsHandler
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.ExchangeCurrencyAnalyticsSender
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick keys child scopes by name, so each install under the same parent uses this one name.
 */
private const val CURRENCY_EXCHANGE_SCOPE = "currency_exchange"

/**
 * The parent scope is injected, so the new scope can resolve bindings that this module does not
 * declare from its ancestors.
 */
class CurrencyExchangeScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * A bind with no target binds a class to itself, and each injection gets a new instance. Only
     * the bindings marked singleton or providesSingleton share one instance for the life of this
     * scope.
     */
    private fun createModule() = module {
        bind(GetDestinationsInteractor::class)
        bind(GetSourcesInteractor::class)
        bind(FetchExchangeDataInteractor::class)
        bind(GetInitialSchemeInteractor::class)
        bind(CalculateCommissionInteractor::class)
        bind(GetExchangeRatesInteractor::class)
        bind(ValidateAmountInteractor::class)
        bind(GetPreferentialExchangeRatesInteractor::class)
        bind(GetAmountConversionInteractor::class)
        bind(GetCurrencyRatesInfoInteractor::class)
        bind(TransferInteractor::class)
        bind(GetAvailableCurrenciesInteractor::class)
        bind(ExchangeLimitsStorage::class).toClass(ExchangeLimitsDataStorage::class).singleton()
        // This binding has no singleton() call, so every consumer gets its own in-memory storage.
        // Nothing stored through one injection is visible to another.
        bind(DetailedMoneyOperationsStorage::class)
            .toClass(DetailedMoneyOperationsInMemoryStorage::class)
        bind(CurrencyExchangeRepository::class).toClass(CurrencyExchangeDataRepository::class)
        // The provider runs once per scope, and the API instance it returns is reused for every
        // injection.
        bind(CurrencyExchangeApi::class).toProvider(CurrencyExchangeApiProvider::class)
            .providesSingleton()
        bind(ExchangeRateStorage::class).toClass(ExchangeRateDataStorage::class).singleton()
        bind(ProductRelationsStorage::class)
            .toClass(ProductRelationsInMemoryStorage::class).singleton()
        bind(MoneyOperationResultsStorage::class)
            .toClass(MoneyOperationResultsInMemoryStorage::class).singleton()
        bind(LocalCurrencyExchangeNavigator::class).toClass(LocalCurrencyExchangeNavigatorImpl::class)
        bind(CurrencyExchangeAnalytics::class).toClass(CurrencyExchangeAnalyticsImpl::class)

        // This reified form binds the same way as the class-literal calls above.
        bind<ExchangeCurrencyAnalyticsHandler>()
            .toClass<ExchangeCurrencyAnalyticsSender>()
    }

    /**
     * Toothpick returns the child if one with this name is already open under the parent, and
     * creates it otherwise.
     */
    private fun openScope() = parentScope.openSubScope(CURRENCY_EXCHANGE_SCOPE)

    /**
     * The steps run in a set order: install the modules, wrap the scope for the fragment, bind the
     * view model, tie the scope to the fragment's destruction, then run block on the finished
     * scope.
     */
    internal fun install(
        fragment: CurrencyExchangeFragment,
        parameters: CurrencyExchangeViewModel.Parameters,
        block: (FragmentScope).() -> Unit
    ) {
        val scope = openScope()
        // requireActivity() throws IllegalStateException if the fragment is not attached, so
        // install must run after the fragment attaches.
        scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createModule(),
            ProductsInvalidatorModule()
        )
            .asFragmentScope(fragment)
            .apply {
                // The factory asks the scope for the view model instead of constructing it
                // directly. Its constructor dependencies therefore come from the bindings
                // installed above.
                val factory = createViewModelFactory { getInternalViewModel(CurrencyExchangeViewModel::class) }
                installViewModelBinding(
                    CurrencyExchangeViewModel::class,
                    parameters
                ) {
                    // ViewModelProvider returns the instance already held in the fragment's
                    // ViewModelStore, if there is one. It calls the factory only when none exists,
                    // so a recreated fragment keeps the same view model.
                    ViewModelProvider(getInternalFragment(), factory)[CurrencyExchangeViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .block()
    }
}
