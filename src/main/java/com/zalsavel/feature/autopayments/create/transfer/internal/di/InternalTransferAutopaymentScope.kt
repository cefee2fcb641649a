/*
 * Builds the Toothpick dependency scope for the internal-transfer autopayment screen. install
 * opens a named child of the parent scope and installs the data module (repositories, storages,
 * APIs) and the interactor module into it. It then adds the fragment-level modules and turns the
 * scope into a FragmentScope for the given fragment. Next it registers a ViewModel binding whose
 * instance comes from the fragment's ViewModelProvider, using a factory that resolves the
 * ViewModel from the same scope, and finally hands the scope to the caller's block. Singleton
 * storages and the two APIs are shared by everything resolved in that scope, while unscoped
 * bindings yield a fresh instance on each injection.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.data.InternalTransferAutopaymentDataRepository
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentFragment
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentStateFactory
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferAutopaymentViewModel
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.InternalTransferInitialStateFactory
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.LocalInternalTransferAutopaymentNavigator
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.card.di.CardModule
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
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the Toothpick scope injected into this class; the feature scope opened by install
 * is its child, so any binding not found there is looked up in this parent.
 */
class InternalTransferAutopaymentScope @Inject constructor(val parentScope: Scope) {

    /**
     * Репозитории, хранилища и API фичи.
     */
    private fun createDataModule(): Module = module {
        // Bound without singleton, so every injection point gets its own new
        // InternalTransferAutopaymentDataRepository.
        bind<InternalTransferAutopaymentRepository>()
            .toClass<InternalTransferAutopaymentDataRepository>()

        // Legacy product repositories are unscoped as well: each consumer receives a separate
        // instance of the implementation.
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<RestrictionsRepository>().toClass<RestrictionsDataRepository>()

        // Unscoped, so each class that injects MoneyOperationResultsStorage gets a separate
        // instance, and none of them sees results stored by another.
        bind<MoneyOperationResultsStorage>()
            .toClass<MoneyOperationResultsInMemoryStorage>()

        // singleton keeps one instance per opened scope, so product relations cached by one
        // interactor are read back by the others, and the cache lives only as long as the scope.
        bind<ProductRelationsStorage>()
            .toClass<ProductRelationsInMemoryStorage>()
            .singleton()

        bind<SbpProductRelationsStorage>()
            .toClass<SbpProductRelationsInMemoryStorage>()
            .singleton()

        bind<ExchangeRateStorage>()
            .toClass<ExchangeRateDataStorage>()
            .singleton()

        bind<SbpSessionStorage>()
            .toClass<SbpSessionInMemoryStorage>()
            .singleton()

        bind<TransferLimitsStorage>()
            .toClass<TransferLimitsInMemoryStorage>()
            .singleton()

        // Like MoneyOperationResultsStorage, this storage is unscoped and created anew for each
        // injection.
        bind<DetailedMoneyOperationsStorage>()
            .toClass<DetailedMoneyOperationsInMemoryStorage>()

        // providesSingleton makes Toothpick call InternalTransferApiProvider.get only once in this
        // scope and reuse the built API for all later injections.
        bind<InternalTransferAutopaymentApi>()
            .toProvider<InternalTransferApiProvider>()
            .providesSingleton()

        // The autopayments list API follows the same single-creation rule through
        // AutopaymentsApiProvider.
        bind<AutopaymentsApi>()
            .toProvider<AutopaymentsApiProvider>()
            .providesSingleton()
    }

    /**
     * Навигатор, фабрика состояния и интеракторы фичи.
     */
    private fun createInteractorModule(): Module = module {
        // A bind with no target binds the class to itself; Toothpick builds it through its @Inject
        // constructor, a new one per injection.
        bind<LocalInternalTransferAutopaymentNavigator>()

        // The initial-state factory is a scoped singleton, so every request for
        // InternalTransferAutopaymentStateFactory in this scope shares one
        // InternalTransferInitialStateFactory.
        bind<InternalTransferAutopaymentStateFactory>()
            .toClass<InternalTransferInitialStateFactory>()
            .singleton()

        // Interactors are self-bound and unscoped; each one is constructed on demand from the
        // repositories and storages of the data module.
        bind<GetLastDestinationsInteractor>()
        bind<GetLastSourcesInteractor>()
        bind<GetCommissionInteractor>()
        bind<CreateAutopaymentInteractor>()
        bind<FetchTransferDataInteractor>()
        bind<ValidateAmountInteractor>()
        bind<GetSourceContainsDestinationInteractor>()
        bind<FetchDestinationsInteractor>()
        bind<FetchSourcesInteractor>()
        bind<GetCreditDetailsInteractor>()
        bind<GetAutopaymentPresetDateInteractor>()
        bind<AutopaymentAvailabilityInteractor>()
    }

    /**
     * Returns the feature scope with both feature modules already installed, ready for install to
     * add the fragment-level modules on top.
     */
    private fun openInternalScope(): Scope {
        // openSubScope returns the existing child when a scope with this name is already open
        // under parentScope, so two install calls under one parent reach the same scope and its
        // singletons.
        return parentScope.openSubScope(INTERNAL_AUTOPAYMENT_SCOPE)
            .installModules(createDataModule(), createInteractorModule())
    }

    /**
     * Открывает subscope фичи, ставит в него модули фрагмента
     * и привязку ViewModel, затем передаёт scope в [block].
     */
    internal fun install(
        fragment: InternalTransferAutopaymentFragment,
        args: InternalTransferAutopaymentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Activity, card, OTP and product-invalidation modules are added to the same scope as the
        // feature modules, and asFragmentScope ties the result to this fragment.
        val fragmentScope = openInternalScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                OtpHandlerModule(),
                ProductsInvalidatorModule()
            )
            .asFragmentScope(fragment)

        // The factory's lambda resolves InternalTransferAutopaymentViewModel through
        // getInternalViewModel, so the ViewModel's constructor dependencies come from the modules
        // installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(InternalTransferAutopaymentViewModel::class)
        }

        // The binding is registered together with args, and its lambda fetches the ViewModel
        // through the fragment's ViewModelProvider rather than constructing it directly.
        fragmentScope.installViewModelBinding(
            InternalTransferAutopaymentViewModel::class,
            args
        ) {
            // ViewModelProvider returns the ViewModel already stored for this owner if there is
            // one and calls factory only otherwise, so a recreated fragment reuses the existing
            // ViewModel.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(InternalTransferAutopaymentViewModel::class.java)
        }

        // block runs only after all modules and the ViewModel binding are in place, and it
        // receives the scope returned by closeOnDestroy, so anything it injects can already
        // resolve them.
        block(fragmentScope.closeOnDestroy())
    }
}

/**
 * Name of the feature subscope; opening this same name under one parent scope reaches the same
 * child scope.
 */
private const val INTERNAL_AUTOPAYMENT_SCOPE = "internal_transfer_autopayment"
