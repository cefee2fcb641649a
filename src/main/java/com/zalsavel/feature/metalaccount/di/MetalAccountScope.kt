/*
 * Builds the Toothpick scope for the metal account screen. It opens a "metal_account" child of
 * parentScope holding the interactor, repository, storage and API bindings. It then adds the
 * activity, navigator and transaction modules and turns the result into a fragment scope. After
 * that it binds the view model with the fragment arguments and hands the scope to the caller's
 * block. Each step needs the bindings installed before it, so the order inside install matters.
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
import com.zalsavel.feature.metalaccount.data.MetalAccountDataRepository
import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi
import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor
import com.zalsavel.feature.metalaccount.domain.GetNewMetalAccountInteractor
import com.zalsavel.feature.metalaccount.domain.MetalAccountRepository
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigatorImpl
import com.zalsavel.feature.metalaccount.presentation.MetalAccountFragment
import com.zalsavel.feature.metalaccount.presentation.MetalAccountFragmentArgs
import com.zalsavel.feature.metalaccount.presentation.MetalAccountViewModel
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import com.zalsavel.feature.transaction.di.TransactionsModule
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is mutable and is read only when openScope runs. Reassigning it before install
 * changes which scope the child is opened under.
 */
class MetalAccountScope @Inject constructor(
    var parentScope: Scope
) {
    /**
     * The interactor bindings without a target resolve each class to itself through its own
     * injectable constructor.
     */
    private fun metalAccountModule(): Module = module {
        bind(GetLastMetalAccountInteractor::class)
        bind(GetNewMetalAccountInteractor::class)
        bind(AccountsRepository::class).toClass(AccountsDataRepository::class)
        bind(MetalAccountRepository::class).toClass(MetalAccountDataRepository::class)
        // providesSingleton makes the scope keep the first API instance the provider returns. All
        // consumers in this scope then share one Retrofit client for the metal account calls.
        bind(MetalAccountApi::class).toProvider(MetalAccountApiProvider::class).providesSingleton()
        bind(MetalAccountsStorage::class).toClass(MetalAccountsInMemoryStorage::class)
        bind(BankProductsRepository::class).toClass(BankProductsDataRepository::class)
        bind(AccumulationRepository::class).toClass(AccumulationDataRepository::class)
        bind(LegacyCardsRepository::class).toClass(LegacyCardsDataRepository::class)
        bind(CreditsRepository::class).toClass(CreditsDataRepository::class)
    }

    /**
     * Installed only from install, next to the activity module, rather than in openScope.
     */
    private fun navigatorModule(): Module = module {
        bind(LocalMetalAccountNavigator::class).toClass(LocalMetalAccountNavigatorImpl::class)
    }

    private fun openScope(): Scope =
        parentScope.openSubScope("metal_account").installModules(metalAccountModule())

    internal fun install(
        fragment: MetalAccountFragment,
        args: MetalAccountFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install must run while the
        // fragment has its activity.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorModule(),
                TransactionsModule(),
            ).asFragmentScope(fragment)
        // The factory resolves the view model from this scope, so its dependencies come from the
        // modules installed just above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(MetalAccountViewModel::class)
        }
        // ViewModelProvider keeps the instance in the fragment's ViewModelStore. The factory runs
        // only when no stored instance exists, so a recreated fragment gets the same view model
        // back.
        scope.installViewModelBinding(MetalAccountViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory)
                .get(MetalAccountViewModel::class.java)
        }
        // The block runs last, so every binding above is in place before the caller injects from
        // the scope.
        block(scope.closeOnDestroy())
    }

    companion object
}
