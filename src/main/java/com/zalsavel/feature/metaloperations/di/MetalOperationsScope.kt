/*
 * Builds the dependency graph for the metal operations screen on top of an injected parent
 * Toothpick scope. install opens a child scope named metal_operations that holds the screen's
 * delegates, interactors, repositories, storages and network APIs. It adds the activity, OTP and
 * product-invalidator modules and turns the result into a fragment scope. It then wires a
 * ViewModel factory and a ViewModel binding keyed by the fragment arguments, and only after that
 * hands the scope to the caller's block. Singleton bindings share one instance inside the scope,
 * while unscoped ones yield a fresh instance per injection.
 */
package com.zalsavel.feature.metaloperations.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.metal.MetalOperationsLimitsInMemoryStorage
import com.zalsavel.feature.data.storage.metal.MetalOperationsLimitsStorage
import com.zalsavel.feature.data.storage.metal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsHandler
import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsSender
import com.zalsavel.feature.metaloperations.data.MetalOperationsDataRepository
import com.zalsavel.feature.metaloperations.data.network.MetalOperationsApi
import com.zalsavel.feature.metaloperations.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.metaloperations.domain.FetchDestinationsInteractor
import com.zalsavel.feature.metaloperations.domain.FetchSourcesInteractor
import com.zalsavel.feature.metaloperations.domain.FetchTransferDataInteractor
import com.zalsavel.feature.metaloperations.domain.GetCommissionInteractor
import com.zalsavel.feature.metaloperations.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.metaloperations.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.metaloperations.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.metaloperations.domain.GetLastSourcesInteractor
import com.zalsavel.feature.metaloperations.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.metaloperations.domain.MetalOperationsRepository
import com.zalsavel.feature.metaloperations.domain.TransferInteractor
import com.zalsavel.feature.metaloperations.domain.ValidateAmountInteractor
import com.zalsavel.feature.metaloperations.presentation.LocalMetalOperationsNavigator
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragment
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragmentArgs
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsInitialStateFactory
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsStateFactory
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewModel
import com.zalsavel.feature.metaloperations.presentation.amount.MetalOperationsViewModelAmountDelegate
import com.zalsavel.feature.metaloperations.presentation.common.MetalOperationsViewModelCommonDelegate
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi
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
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the scope this class is injected from; every scope opened here is its child, so
 * bindings this feature does not declare are resolved from it.
 */
class MetalOperationsScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Called once per install; Toothpick's openSubScope returns the already open child if one with
     * this name exists, instead of creating a new one.
     */
    private fun openScope(): Scope =
        parentScope.openSubScope("metal_operations").installModules(metalOperationsModule())

    /**
     * The fragment supplies the activity for FragmentActivityModule and owns the ViewModel, args
     * go to the ViewModel binding, and block receives the finished scope to inject from.
     */
    internal fun install(fragment: MetalOperationsFragment, args: MetalOperationsFragmentArgs, block: FragmentScope.() -> Unit) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                ProductsInvalidatorModule(),
            )
            .asFragmentScope(fragment)
        // The factory must exist before the binding below, because that binding's lambda captures
        // it; it resolves the ViewModel through the scope, so its constructor dependencies come
        // from the modules installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(MetalOperationsViewModel::class)
        }
        // ViewModelProvider returns the instance already stored for the fragment and only asks the
        // factory when there is none, so one ViewModel is reused while the fragment's ViewModel
        // store lives, for example across a rotation.
        fragmentScope.installViewModelBinding(MetalOperationsViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(MetalOperationsViewModel::class.java)
        }
        // This runs last, so every module and the ViewModel binding are in place before the caller
        // injects anything.
        block.invoke(fragmentScope.closeOnDestroy())
    }

    private fun metalOperationsModule() = module {
        // A bare bind with no target binds the class to itself, unscoped, so each injection builds
        // a new instance.
        bind<LocalMetalOperationsNavigator>()
        // The two delegates and the state factory are singletons within this scope, so the
        // ViewModel and everything else injected here share one instance of each, along with any
        // state it holds.
        bind<MetalOperationsViewModelCommonDelegate>().toClass<MetalOperationsViewModelCommonDelegate>().singleton()
        bind<MetalOperationsViewModelAmountDelegate>().toClass<MetalOperationsViewModelAmountDelegate>().singleton()
        bind<MetalOperationsStateFactory>().toClass<MetalOperationsInitialStateFactory>().singleton()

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
        bind<FetchSourcesInteractor>()
        bind<FetchDestinationsInteractor>()

        // Repositories are unscoped, so every consumer gets its own instance, built again on each
        // injection.
        bind<MetalOperationsRepository>().toClass<MetalOperationsDataRepository>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()

        // The product relations, exchange rate and limits storages are singletons, so values one
        // consumer writes are visible to the others in this scope; MoneyOperationResultsStorage is
        // unscoped, so each injection gets a separate instance.
        bind<ProductRelationsStorage>().toClass<ProductRelationsInMemoryStorage>().singleton()
        bind<ExchangeRateStorage>().toClass<ExchangeRateDataStorage>().singleton()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<MetalOperationsLimitsStorage>().toClass<MetalOperationsLimitsInMemoryStorage>().singleton()

        // providesSingleton makes Toothpick call the provider's get once and reuse the created API
        // for every later injection in this scope.
        bind<MetalOperationsApi>().toProvider<MetalOperationsApiProvider>().providesSingleton()

        // Like MoneyOperationResultsStorage, this storage is unscoped, while the details API below
        // is created once through its provider.
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<MoneyOperationDetailsApi>().toProvider<MoneyOperationDetailsApiProvider>().providesSingleton()

        bind<MetalOperationsAnalyticsHandler>().toClass<MetalOperationsAnalyticsSender>()
    }

    companion object
}
