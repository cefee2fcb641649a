/*
 * Builds the dependency-injection scope for the account details screen. install opens a child
 * scope of parentScope named "account_details" and adds repository bindings. It then adds
 * activity, navigator and OTP modules and turns the result into a fragment scope. Next it
 * registers the details view model and ties the scope's closing to fragment destruction. Finally
 * it hands the scope to the caller's block, so the block runs only after all bindings exist.
 */
package com.zalsavel.feature.account.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.account.data.AccountDataRepository
import com.zalsavel.feature.account.data.network.AccountApi
import com.zalsavel.feature.account.domain.AccountRepository
import com.zalsavel.feature.account.domain.GetLastAccountInteractor
import com.zalsavel.feature.account.domain.GetOpenAccumulationSourcesInteractor
import com.zalsavel.feature.account.domain.RenameAccountInteractor
import com.zalsavel.feature.account.presentation.details.AccountDetailsFragment
import com.zalsavel.feature.account.presentation.details.AccountDetailsFragmentArgs
import com.zalsavel.feature.account.presentation.details.AccountDetailsViewModel
import com.zalsavel.feature.account.presentation.details.LocalAccountDetailsNavigator
import com.zalsavel.feature.account.presentation.details.LocalAccountDetailsNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AccountDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun repositoryModule() = module {
        bind<GetLastAccountInteractor>()
        bind<RenameAccountInteractor>()
        bind<GetOpenAccumulationSourcesInteractor>()
        // Account storage is bound inside this screen's scope, so instances created here share one
        // in-memory store.
        bind<AccountsListStorage>().toClass<AccountsListInMemoryStorage>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<AccountRepository>().toClass<AccountDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        // providesSingleton keeps the first AccountApi from AccountApiProvider for this scope's
        // lifetime instead of creating a new one per injection.
        bind<AccountApi>()
            .toProvider<AccountApiProvider>()
            .providesSingleton()
    }

    private fun navigatorModule() = module {
        bind<LocalAccountDetailsNavigator>().toClass<LocalAccountDetailsNavigatorImpl>()
    }

    /**
     * The fragment supplies both the activity for FragmentActivityModule and the lifecycle used by
     * asFragmentScope and closeOnDestroy. Args are passed along to the view-model binding.
     */
    internal fun install(
        fragment: AccountDetailsFragment,
        args: AccountDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) = with(parentScope.openSubScope("account_details")) {
        // Repository bindings go in first, before the fragment-specific modules are installed.
        installModules(repositoryModule())

        // Returns the sub-scope itself, so the chain below continues on it, as apply would.
        return@with this
    }
        .installModules(
            FragmentActivityModule(fragment.requireActivity()),
            navigatorModule(),
            OtpHandlerModule()
        )
        .asFragmentScope(fragment)
        .apply {
            // The factory builds AccountDetailsViewModel through getInternalViewModel from this
            // scope.
            val vmFactory = createViewModelFactory {
                getInternalViewModel(AccountDetailsViewModel::class)
            }
            // ViewModelProvider keys the instance on the fragment's ViewModelStore, so repeated
            // lookups return the same view model until that store is cleared.
            installViewModelBinding(AccountDetailsViewModel::class, args) {
                ViewModelProvider(getInternalFragment(), vmFactory).get(
                    AccountDetailsViewModel::class.java
                )
            }
        }
        .closeOnDestroy()
        .let(block)

    companion object
}
