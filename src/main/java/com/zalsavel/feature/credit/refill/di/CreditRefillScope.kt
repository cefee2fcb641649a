/*
 * Builds the Toothpick dependency-injection scope for the credit refill screen. A child scope
 * named credit_refill is opened under the injected parent scope and filled from one module that
 * binds the screen's delegates, interactors, repositories, in-memory storages and network APIs.
 * install then adds an activity module, wraps the result as a fragment scope and registers
 * CreditRefillViewModel so that it is resolved through ViewModelProvider. The private provider at
 * the end builds CreditsApi through ApiFactory.
 */
package com.zalsavel.feature.credit.refill.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.data.PaymentsScheduleDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor
import com.zalsavel.feature.credit.domain.PaymentsScheduleRepository
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsSender
import com.zalsavel.feature.credit.refill.data.CreditRefillDataRepository
import com.zalsavel.feature.credit.refill.data.network.CreditRefillApi
import com.zalsavel.feature.credit.refill.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.credit.refill.domain.CreditRefillRepository
import com.zalsavel.feature.credit.refill.domain.FetchDestinationsInteractor
import com.zalsavel.feature.credit.refill.domain.FetchSourcesInteractor
import com.zalsavel.feature.credit.refill.domain.FetchTransferDataInteractor
import com.zalsavel.feature.credit.refill.domain.GetCommissionInteractor
import com.zalsavel.feature.credit.refill.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.credit.refill.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.credit.refill.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.credit.refill.domain.GetLastSourcesInteractor
import com.zalsavel.feature.credit.refill.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.credit.refill.domain.TransferInteractor
import com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor
import com.zalsavel.feature.credit.refill.presentation.CreditRefillFragment
import com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs
import com.zalsavel.feature.credit.refill.presentation.CreditRefillInitialStateFactory
import com.zalsavel.feature.credit.refill.presentation.CreditRefillStateFactory
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewModel
import com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator
import com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate
import com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate
import com.zalsavel.feature.credit.refill.presentation.hints.CreditRefillViewModelHintsDelegate
import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.feature.data.storage.credit.CreditsStorage
import com.zalsavel.feature.data.storage.credit.refill.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.credit.refill.ProductRelationsStorage
import com.zalsavel.feature.data.storage.credit.refill.RefillLimitsInMemoryStorage
import com.zalsavel.feature.data.storage.credit.refill.RefillLimitsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Anything not bound in this file, such as the ApiFactory the API providers need, has to be
 * resolvable from parentScope or creatable by Toothpick on its own.
 */
class CreditRefillScope @Inject constructor(val parentScope: Scope) {

    /**
     * Toothpick tries bindings by requested type, so each interface listed here resolves to its
     * concrete class only inside the credit_refill scope and its children.
     */
    private fun creditRefillModule(): Module = module {
        // A bare bind with no target binds the class to itself without scoping, so each injection
        // gets a new instance unless the class carries its own scope annotation.
        bind<LocalCreditRefillNavigator>()
        // Marked singleton so that the ViewModel and any other dependent in this scope share one
        // common delegate and see the same state.
        bind<CreditRefillViewModelCommonDelegate>().toClass<CreditRefillViewModelCommonDelegate>()
            .singleton()
        bind<CreditRefillViewModelAmountDelegate>().toClass<CreditRefillViewModelAmountDelegate>()
            .singleton()
        // Requests for the CreditRefillStateFactory interface are served by
        // CreditRefillInitialStateFactory, one instance per scope.
        bind<CreditRefillStateFactory>().toClass<CreditRefillInitialStateFactory>()
            .singleton()
        // Unlike the common and amount delegates, the hints delegate is not marked singleton here.
        bind<CreditRefillViewModelHintsDelegate>()
        bind<GetLastDestinationsInteractor>()
        bind<GetLastSourcesInteractor>()
        bind<GetExchangeRateStateInteractor>()
        bind<GetCurrencyPairInteractor>()
        bind<GetCommissionInteractor>()
        bind<CalculateAmountConversionInteractor>()
        bind<TransferInteractor>()
        bind<FetchTransferDataInteractor>()
        bind<ValidateAmountInteractor>()
        bind<GetSourceContainsDestinationInteractor>()
        bind<FetchDestinationsInteractor>()
        bind<FetchSourcesInteractor>()
        bind<GetCreditsLiveInteractor>()
        bind<GetRepaymentInfoInteractor>()
        // The repository bindings are not marked singleton, so any data they must share between
        // consumers has to live in the singleton storages below.
        bind<CreditRefillRepository>().toClass<CreditRefillDataRepository>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        // Fully qualified names are needed because this CreditsRepository has the same simple name
        // as the legacy one bound just above. Both bindings coexist because they are different
        // types.
        bind<com.zalsavel.feature.credit.domain.CreditsRepository>()
            .toClass<com.zalsavel.feature.credit.data.CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
        bind<PaymentsScheduleRepository>().toClass<PaymentsScheduleDataRepository>()
        // These four storages are singletons, so every repository and interactor in the scope
        // reads and writes the same in-memory data.
        bind<ProductRelationsStorage>().toClass<ProductRelationsInMemoryStorage>()
            .singleton()
        bind<CreditsStorage>().toClass<CreditsInMemoryStorage>().singleton()
        bind<ExchangeRateStorage>().toClass<ExchangeRateDataStorage>().singleton()
        bind<RefillLimitsStorage>().toClass<RefillLimitsInMemoryStorage>().singleton()
        // Unlike the storages above, this one has no singleton marker, and neither do the money
        // operation results or credits list storages. Each injection may therefore get its own
        // empty instance.
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        // providesSingleton makes Toothpick call the provider's get once and reuse the returned
        // API object for every later request in this scope.
        bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()
        bind<CreditsApi>().toProvider<CreditsApiProvider>().providesSingleton()
        bind<CreditRefillApi>().toProvider<CreditRefillApiProvider>().providesSingleton()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<CreditsListRepository>().toClass<CreditsListDataRepository>()
        bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
        bind<CreditRefillAnalyticsHandler>().toClass<CreditRefillAnalyticsSender>()
    }

    /**
     * Each call opens the child under parentScope by the fixed name credit_refill and installs a
     * freshly built module into it.
     */
    private fun openScope(): Scope = parentScope.openSubScope("credit_refill")
            .installModules(creditRefillModule())

    /**
     * The caller's block runs last. It receives the finished fragment scope, after the ViewModel
     * binding is already installed, so it can resolve CreditRefillViewModel through it.
     */
    internal fun install(
        fragment: CreditRefillFragment,
        args: CreditRefillFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // FragmentActivityModule is built from requireActivity, so this must run only while the
        // fragment is attached, or requireActivity throws IllegalStateException.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory's block resolves CreditRefillViewModel through the scope. ViewModelProvider
        // calls it only when the store has no instance yet.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CreditRefillViewModel::class)
        }
        // The binding resolves the ViewModel through ViewModelProvider instead of constructing it.
        // An instance already kept in the fragment's ViewModelStore is returned, and only
        // otherwise is the factory above asked for a new one.
        scope.installViewModelBinding(CreditRefillViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(CreditRefillViewModel::class.java)
        }
        // block receives the scope returned by closeOnDestroy rather than the scope built above.
        block(scope.closeOnDestroy())
    }

    companion object
}

/**
 * It depends only on ApiFactory, which this module does not bind, so ApiFactory must come from the
 * parent scope.
 */
private class CreditsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditsApi> {

    /**
     * Delegates API creation entirely to ApiFactory for CreditsApi, passing null as the second
     * argument. With providesSingleton above, the result is created once per scope.
     */
    override fun get(): CreditsApi = apiFactory.create(CreditsApi::class, null)
}
