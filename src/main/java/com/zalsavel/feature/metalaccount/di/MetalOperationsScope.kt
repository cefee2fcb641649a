/*
 * Builds the dependency-injection scope for the metal operations screen. openScope() opens a
 * "metal_operations" child of parentScope and binds the interactors, repositories, in-memory
 * storages and network APIs the screen needs. install() adds the activity, OTP-handler and
 * products-invalidator modules to that scope, wraps it as a FragmentScope for the given fragment,
 * and registers the MetalOperationsViewModel binding. The caller's block runs last, with the
 * finished scope as its receiver.
 */
package com.zalsavel.feature.metalaccount.di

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
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.metalaccount.data.MetalAccountDataRepository
import com.zalsavel.feature.metalaccount.data.MetalOperationsDataRepository
import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi
import com.zalsavel.feature.metalaccount.data.network.MetalOperationsApi
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor
import com.zalsavel.feature.metalaccount.domain.GetMetalExchangeRateInteractor
import com.zalsavel.feature.metalaccount.domain.MetalAccountRepository
import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository
import com.zalsavel.feature.metalaccount.domain.operations.FetchSourcesInteractor
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigatorImpl
import com.zalsavel.feature.metalaccount.presentation.operations.MetalOperationsFragment
import com.zalsavel.feature.metalaccount.presentation.operations.MetalOperationsFragmentArgs
import com.zalsavel.feature.metalaccount.presentation.operations.MetalOperationsViewModel
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the parent of the sub-scope opened below, so its bindings can still be resolved
 * from inside that sub-scope.
 */
class MetalOperationsScope @Inject constructor(val parentScope: Scope) {

    internal fun install(
        fragment: MetalOperationsFragment,
        args: MetalOperationsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The feature bindings from openScope() and these three modules go into the same child
        // scope. asFragmentScope then wraps that scope for this fragment.
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                ProductsInvalidatorModule()
            )
            .asFragmentScope(fragment)
            .run {
                // The factory's lambda calls getInternalViewModel on this scope. It is only
                // invoked when ViewModelProvider has no stored instance to return.
                createViewModelFactory { getInternalViewModel<MetalOperationsViewModel>() }
                    .let { factory ->
                        installViewModelBinding(MetalOperationsViewModel::class, args) {
                            // ViewModelProvider returns the ViewModel already stored for this
                            // owner if there is one. This means the factory runs only on first
                            // creation, and the instance survives configuration changes. args is
                            // handed to installViewModelBinding along with this lambda.
                            ViewModelProvider(getInternalFragment(), factory)
                                .get(MetalOperationsViewModel::class.java)
                        }
                    }
                // apply runs the caller's block with this scope as its receiver and returns the
                // scope. Because it comes after installViewModelBinding, block can already resolve
                // the ViewModel binding.
                closeOnDestroy()
                    .apply(block)
            }
    }

    private fun openScope(): Scope {
        return parentScope
            .openSubScope("metal_operations")
            .installModules(
                module {
                    // Bound without toClass, so each of these concrete classes is resolved as
                    // itself. With no .singleton(), these bindings do not make one instance shared
                    // between injection points.
                    bind<GetMetalAccountLiveInteractor>()
                    bind<FetchSourcesInteractor>()
                    bind<GetMetalExchangeRateInteractor>()
                    bind<LocalMetalAccountNavigator>()
                        .toClass<LocalMetalAccountNavigatorImpl>()
                    bind<MetalOperationsRepository>()
                        .toClass<MetalOperationsDataRepository>()
                    bind<MetalAccountRepository>()
                        .toClass<MetalAccountDataRepository>()
                    // The legacy product repositories are bound here as well, so the operations
                    // screen can resolve cards, accounts, credits, deposits, accumulation and
                    // restrictions through their interfaces.
                    bind<LegacyCardsRepository>()
                        .toClass<LegacyCardsDataRepository>()
                    bind<AccountsRepository>()
                        .toClass<AccountsDataRepository>()
                    bind<CreditsRepository>()
                        .toClass<CreditsDataRepository>()
                    bind<DepositsRepository>()
                        .toClass<DepositsDataRepository>()
                    bind<AccumulationRepository>()
                        .toClass<AccumulationDataRepository>()
                    bind<RestrictionsRepository>()
                        .toClass<RestrictionsDataRepository>()
                    bind<MetalAccountsStorage>()
                        .toClass<MetalAccountsInMemoryStorage>()
                    // Because of .singleton(), every injection of ProductRelationsStorage in this
                    // scope gets the same instance. Data written by one consumer is therefore
                    // visible to the others while the scope is open.
                    bind<ProductRelationsStorage>()
                        .toClass<ProductRelationsInMemoryStorage>()
                        .singleton()
                    // This binding has no .singleton(), so it does not by itself make one instance
                    // shared across injections.
                    bind<MoneyOperationResultsStorage>()
                        .toClass<MoneyOperationResultsInMemoryStorage>()
                    // Shared the same way as ProductRelationsStorage: one limits storage for each
                    // metal_operations scope.
                    bind<MetalOperationsLimitsStorage>()
                        .toClass<MetalOperationsLimitsInMemoryStorage>()
                        .singleton()
                    // providesSingleton() means the API obtained from MetalOperationsApiProvider
                    // once is reused for every injection in this scope.
                    bind<MetalOperationsApi>()
                        .toProvider<MetalOperationsApiProvider>()
                        .providesSingleton()
                    bind<DetailedMoneyOperationsStorage>()
                        .toClass<DetailedMoneyOperationsInMemoryStorage>()
                    // MetalRenameScope binds the same provider in its own sub-scope, so each of
                    // the two scopes holds a separate MetalAccountApi instance.
                    bind<MetalAccountApi>()
                        .toProvider<MetalAccountApiProvider>()
                        .providesSingleton()
                }
            )
    }
}
