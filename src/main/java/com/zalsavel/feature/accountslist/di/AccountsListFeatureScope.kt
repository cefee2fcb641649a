/*
 * Builds a child of the injected parent scope with the accounts-list data and presentation
 * bindings, and lends it to callers only for the length of a block. Each install opens the
 * "accounts_list" sub-scope, installs freshly built data and presentation modules, runs the block
 * and then closes the scope. Anything needed later must be captured inside the block, as
 * AccountsListFeatureImpl does with its repository and widget.
 */
package com.zalsavel.feature.accountslist.di

import com.zalsavel.feature.accountslist.data.AccountsListDataRepository
import com.zalsavel.feature.accountslist.domain.AccountsListRepository
import com.zalsavel.feature.accountslist.domain.FetchAccountsInteractor
import com.zalsavel.feature.accountslist.domain.GetNormalAccountsLiveInteractor
import com.zalsavel.feature.accountslist.domain.IsAccountsWidgetExpandedInteractor
import com.zalsavel.feature.accountslist.domain.SaveAccountsWidgetStateInteractor
import com.zalsavel.feature.accountslist.data.AccountsWidgetStatePreferencesStorage
import com.zalsavel.feature.accountslist.domain.AccountsWidgetStateStorage
import com.zalsavel.feature.accountslist.presentation.AccountsWidget
import com.zalsavel.feature.accountslist.presentation.LocalAccountsWidgetNavigator
import com.zalsavel.feature.accountslist.presentation.LocalAccountsWidgetNavigatorImpl
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AccountsListFeatureScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * The interactors are bound to their own classes. The storage is the in-memory implementation,
     * so cached accounts live only as long as the instances taken from the scope.
     */
    private fun dataModule(): Module = module {
        bind<FetchAccountsInteractor>()
        bind<GetNormalAccountsLiveInteractor>()
        bind<AccountsListRepository>().toClass<AccountsListDataRepository>()
        bind<AccountsListStorage>().toClass<AccountsListInMemoryStorage>()
    }

    /**
     * Any request for ProductsListWidget inside the scope receives an AccountsWidget, and the
     * widget's expanded state is backed by preferences.
     */
    private fun presentationModule(): Module = module {
        bind<ProductsListWidget>().toClass<AccountsWidget>()
        bind<LocalAccountsWidgetNavigator>().toClass<LocalAccountsWidgetNavigatorImpl>()
        bind<SaveAccountsWidgetStateInteractor>()
        bind<IsAccountsWidgetExpandedInteractor>()
        bind<AccountsWidgetStateStorage>().toClass<AccountsWidgetStatePreferencesStorage>()
    }

    // Opens a short-lived sub-scope, runs the block in it and closes it again
    fun install(block: Scope.() -> Unit) {
        val feature =
            parentScope.openSubScope("accounts_list")
                .installModules(
                    dataModule(),
                    presentationModule()
                )
        feature.block()
        // This runs only when the block returns normally. An exception thrown from the block skips
        // it and leaves the sub-scope open.
        feature.close()
    }
}
