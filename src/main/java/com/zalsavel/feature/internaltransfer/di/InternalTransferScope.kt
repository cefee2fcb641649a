/*
 * Builds the dependency-injection scope for the internal transfer screen with Toothpick. A named
 * child of the parent scope first receives the data and feature bindings, then the activity, card,
 * OTP and products-invalidator modules, and is then turned into a fragment scope. On that scope it
 * installs a view-model factory and a binding that resolves InternalTransferViewModel through
 * ViewModelProvider, so the instance lives in the fragment's ViewModelStore. The order of steps
 * matters: the factory and binding can only resolve dependencies that were installed before them.
 */
package com.zalsavel.feature.internaltransfer.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.PaymentsScheduleDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor
import com.zalsavel.feature.credit.domain.PaymentsScheduleRepository
import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.invalidator.ProductsInvalidatorModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateDataStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpProductRelationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpSessionInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpSessionStorage
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsHandler
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsSender
import com.zalsavel.feature.internaltransfer.data.InternalTransferDataRepository
import com.zalsavel.feature.internaltransfer.data.network.InternalTransferApi
import com.zalsavel.feature.internaltransfer.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.internaltransfer.domain.CheckProductSbpAvailabilityStateInteractor
import com.zalsavel.feature.internaltransfer.domain.ConvertVolumeToAmountInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchBanksInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchDestinationsInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchFavouriteBankInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchSourcesInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchTransferDataInteractor
import com.zalsavel.feature.internaltransfer.domain.GetCommissionInteractor
import com.zalsavel.feature.internaltransfer.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.internaltransfer.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.internaltransfer.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.internaltransfer.domain.GetFavouriteBankIdInteractor
import com.zalsavel.feature.internaltransfer.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.internaltransfer.domain.GetLastSbpSourcesInteractor
import com.zalsavel.feature.internaltransfer.domain.GetLastSourcesInteractor
import com.zalsavel.feature.internaltransfer.domain.GetSbpCommissionInteractor
import com.zalsavel.feature.internaltransfer.domain.GetSelectedBankInteractor
import com.zalsavel.feature.internaltransfer.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository
import com.zalsavel.feature.internaltransfer.domain.IsSbpTransferAvailableInteractor
import com.zalsavel.feature.internaltransfer.domain.SbpTransferInteractor
import com.zalsavel.feature.internaltransfer.domain.TransferInteractor
import com.zalsavel.feature.internaltransfer.domain.ValidateAmountInteractor
import com.zalsavel.feature.internaltransfer.domain.ValidateSbpInteractor
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragment
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferInitialStateFactory
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferStateFactory
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewModel
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator
import com.zalsavel.feature.internaltransfer.presentation.amount.InternalTransferViewModelAmountDelegate
import com.zalsavel.feature.internaltransfer.presentation.common.InternalTransferViewModelCommonDelegate
import com.zalsavel.feature.internaltransfer.presentation.hints.InternalTransferViewModelHintsDelegate
import com.zalsavel.feature.internaltransfer.presentation.sbp.InternalTransferViewModelSbpDelegate
import com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Holds the scope injected as its parent; every call to install opens the transfer scope as a
 * child of it, so anything the child does not bind is looked up in the parent.
 */
class InternalTransferScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Wires a fragment and its navigation arguments into a ready scope and hands that scope to
     * block. The fragment must already be attached, because requireActivity is called immediately.
     */
    internal fun install(
        fragment: InternalTransferFragment,
        params: InternalTransferFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // openScope installs the feature bindings first; the activity-level modules are added
        // after them, and asFragmentScope then ties the result to this fragment. requireActivity
        // throws IllegalStateException if the fragment has no activity yet.
        val scope = openScope(params).installModules(
            FragmentActivityModule(fragment.requireActivity()),
            CardModule(), OtpHandlerModule(), ProductsInvalidatorModule(),
        ).asFragmentScope(fragment)

        // The factory lambda only asks the scope for the view model through getInternalViewModel,
        // so constructor dependencies such as the delegates and interactors come from the bindings
        // installed above.
        val viewModelsFactory = scope.createViewModelFactory {
            getInternalViewModel(InternalTransferViewModel::class)
        }

        // ViewModelProvider.get returns the instance already stored for this owner and class and
        // calls the factory only when none exists. The view model is therefore built once per
        // ViewModelStore and is reused by later calls for the same owner.
        scope.installViewModelBinding(InternalTransferViewModel::class, params) {
            ViewModelProvider(
                scope.getInternalFragment(),
                viewModelsFactory
            ).get(InternalTransferViewModel::class.java)
        }

        // The block runs on the scope returned by closeOnDestroy, so callers get a scope that
        // already has the view-model binding.
        block(scope.closeOnDestroy())
    }

    /**
     * Opens the child scope and installs the data and feature modules on it, so these bindings
     * exist before install adds the activity-level modules.
     */
    private fun openScope(params: InternalTransferFragmentArgs): Scope {
        // The name comes from the arguments' hashCode. Two argument objects with equal hashes, for
        // example two opens with identical args, yield the same "internal_transfer_<hash>" name
        // and so address the same child of parentScope.
        val scopeName = "internal_transfer_${params.hashCode()}"

        // Only the data module and the feature module are installed here; fragment and activity
        // modules are added by the caller of this method.
        return parentScope.openSubScope(scopeName)
            .installModules(dataModule(), internalTransferModule())
    }

    /**
     * Feature-level bindings. A bare bind<X>() binds the class to itself and builds it through its
     * injectable constructor. Without singleton() a new instance is created for every injection.
     */
    private fun internalTransferModule() = module {
        // navigation
        bind<LocalInternalTransferNavigator>()

        // viewModel delegates
        bind<InternalTransferViewModelCommonDelegate>().toClass<InternalTransferViewModelCommonDelegate>().singleton()
        // Scoped as singleton, so the view model and the other delegates share one amount delegate
        // within this scope.
        bind<InternalTransferViewModelAmountDelegate>().toClass<InternalTransferViewModelAmountDelegate>().singleton()
        // Singleton for the same reason: any class that injects the SBP delegate in this scope
        // receives the same instance.
        bind<InternalTransferViewModelSbpDelegate>().toClass<InternalTransferViewModelSbpDelegate>().singleton()

        // Callers depend on the InternalTransferStateFactory interface;
        // InternalTransferInitialStateFactory is the concrete class, shared as one instance per
        // scope.
        bind<InternalTransferStateFactory>().toClass<InternalTransferInitialStateFactory>().singleton()
        // Unlike the three delegates above, it is not a singleton, so each injection point
        // receives its own hints delegate.
        bind<InternalTransferViewModelHintsDelegate>()
        // interactors
        bind<GetLastDestinationsInteractor>()
        // The interactor bindings from here on are all unscoped, so each consumer gets a fresh
        // interactor. Any state they need has to come from the singleton storages in dataModule.
        bind<GetLastSourcesInteractor>()
        bind<GetLastSbpSourcesInteractor>()
        bind<GetExchangeRateStateInteractor>()
        bind<GetCurrencyPairInteractor>()
        bind<GetCommissionInteractor>()
        bind<CalculateAmountConversionInteractor>()

        // SBP-related interactors resolve the SBP storages bound as singletons in dataModule, so
        // they see the same session and product-relation data.
        bind<IsSbpTransferAvailableInteractor>()
        bind<GetSelectedBankInteractor>()
        bind<GetFavouriteBankIdInteractor>()
        bind<GetSbpCommissionInteractor>()

        // Both transfer interactors are unscoped; state shared between them has to go through the
        // scope's singleton storages.
        bind<TransferInteractor>()
        bind<SbpTransferInteractor>()
        bind<FetchTransferDataInteractor>()
        bind<ValidateAmountInteractor>()
        bind<CheckProductSbpAvailabilityStateInteractor>()
        bind<ValidateSbpInteractor>()
        bind<ConvertVolumeToAmountInteractor>()
        bind<FetchBanksInteractor>()
        bind<GetSourceContainsDestinationInteractor>()
        bind<FetchFavouriteBankInteractor>()
        bind<FetchDestinationsInteractor>()
        bind<FetchSourcesInteractor>()

        // Credit interactors from other feature packages are bound here so that their repositories
        // and APIs resolve from this scope's data module.
        bind<GetCreditDetailsInteractor>()
        bind<GetCreditsLiveInteractor>()
        bind<GetRepaymentInfoInteractor>()

        // analytics
        bind<InternalTransferAnalyticsHandler>().toClass<InternalTransferAnalyticsSender>()
        // Bound to itself with no scoping, so every injection creates a new sender.
        bind<CurrencyExchangeEventSender>()
    }

    /**
     * Data-level bindings. Repositories are unscoped and created per injection. The in-memory
     * storages marked singleton keep one shared instance for the lifetime of this child scope.
     */
    private fun dataModule() = module {
        // repositories
        bind<InternalTransferRepository>().toClass<InternalTransferDataRepository>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        // providesSingleton calls CreditsApiProvider once and reuses the produced API object for
        // every later injection within the scope.
        bind<CreditsApi>().toProvider<CreditsApiProvider>().providesSingleton()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()
        // Bound without singleton(), so each class that injects MoneyOperationResultsStorage gets
        // a separate in-memory instance.
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<CreditsListRepository>().toClass<CreditsListDataRepository>()
        bind<PaymentsScheduleRepository>().toClass<PaymentsScheduleDataRepository>()

        // in-memory storages
        bind<ProductRelationsStorage>().toClass<ProductRelationsInMemoryStorage>().singleton()
        bind<SbpProductRelationsStorage>().toClass<SbpProductRelationsInMemoryStorage>().singleton()
        // One exchange-rate storage per scope, shared by every consumer in this scope.
        bind<ExchangeRateStorage>().toClass<ExchangeRateDataStorage>().singleton()
        bind<SbpSessionStorage>().toClass<SbpSessionInMemoryStorage>().singleton()
        // Transfer limits are held in a single scoped instance, so every consumer in this scope
        // reads the same stored limits.
        bind<TransferLimitsStorage>().toClass<TransferLimitsInMemoryStorage>().singleton()
        // Unlike the storages above, not scoped: each injection point gets its own
        // DetailedMoneyOperationsInMemoryStorage.
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()

        // api
        bind<InternalTransferApi>().toProvider<InternalTransferApiProvider>().providesSingleton()

        // credits storage
        bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()

        // api
        bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()
    }
}
