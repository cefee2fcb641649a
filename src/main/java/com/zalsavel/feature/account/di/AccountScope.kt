/*
 * Builds the dependency injection graph for the account screen on Toothpick. A child scope named
 * account under parentScope gets the account interactor, storage, repository and network bindings.
 * install then adds the activity, navigator and transaction modules to that child scope and wraps
 * it as a FragmentScope tied to the fragment. It also registers the AccountViewModel binding with
 * the fragment args and finally hands the scope to the caller's block.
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
import com.zalsavel.feature.account.domain.FetchAccountTransactionsInteractor
import com.zalsavel.feature.account.domain.GetAccountLiveInteractor
import com.zalsavel.feature.account.domain.GetLastAccountInteractor
import com.zalsavel.feature.account.domain.GetNewAccountInteractor
import com.zalsavel.feature.account.presentation.AccountFragment
import com.zalsavel.feature.account.presentation.AccountFragmentArgs
import com.zalsavel.feature.account.presentation.AccountViewModel
import com.zalsavel.feature.account.presentation.LocalAccountNavigator
import com.zalsavel.feature.account.presentation.LocalAccountNavigatorImpl
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transaction.di.TransactionsModule
import com.zalsavel.feature.transaction.domain.TransactionsSource
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Injected with the scope this one hangs under; parentScope is a var, so reassigning it changes
 * where the next install opens its child scope.
 */
class AccountScope @Inject constructor(
    var parentScope: Scope
) {
    /**
     * A getter rather than a stored value, so every read builds a new Module. Bindings with no
     * target bind a class to itself, so Toothpick constructs those interactors through their
     * injectable constructors, while the others map an interface to an implementation.
     */
    private val accountModule: Module
        get() = module {
            bind<GetAccountLiveInteractor>()

            bind<GetLastAccountInteractor>()

            bind<GetNewAccountInteractor>()

            bind<TransactionsSource>()
                .toClass<FetchAccountTransactionsInteractor>()

            bind<ProductOperationsStorage>()
                .toClass<ProductOperationsInMemoryStorage>()

            bind<AccountsListStorage>()
                .toClass<AccountsListInMemoryStorage>()

            bind<AccountsRepository>()
                .toClass<AccountsDataRepository>()

            bind<AccountRepository>()
                .toClass<AccountDataRepository>()

            // AccountApi comes from AccountApiProvider, and providesSingleton makes the scope call
            // that provider once and reuse the result for every later injection of AccountApi.
            bind<AccountApi>()
                .toProvider<AccountApiProvider>()
                .providesSingleton()
        }

    /**
     * Kept apart from accountModule and installed only inside install, alongside the
     * fragment-bound activity module.
     */
    private val navigatorModule: Module
        get() = module {
            bind<LocalAccountNavigator>()
                .toClass<LocalAccountNavigatorImpl>()
        }

    /**
     * Also a getter: each read opens or reuses the child scope named account and installs
     * accountModule on it again; install reads it once per call.
     */
    private val scope: Scope
        get() = parentScope
            .openSubScope("account")
            .installModules(accountModule)

    internal fun install(
        fragment: AccountFragment,
        args: AccountFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // Modules go in before asFragmentScope so the view model factory below can resolve them,
        // and block runs last, after closeOnDestroy, so it sees the finished scope.
        scope
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorModule,
                TransactionsModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory pulls AccountViewModel out of this scope, so its constructor
                // dependencies come from the bindings installed above.
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(AccountViewModel::class)
                }

                // ViewModelProvider keyed to the fragment returns an instance already held in its
                // ViewModelStore, so the factory runs only when no AccountViewModel exists there
                // yet.
                installViewModelBinding(AccountViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), viewModelFactory)[AccountViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .apply(block)
    }

    companion object
}
