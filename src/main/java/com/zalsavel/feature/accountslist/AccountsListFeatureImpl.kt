/*
 * Exposes the accounts-list feature by taking its repository and widget from the short-lived
 * scopes that AccountsListFeatureScope.install opens, and passing each property on to them. The
 * repository is resolved once in init, while the widget is resolved only on the first read of
 * productWidget and then reused.
 */
package com.zalsavel.feature.accountslist

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.accountslist.di.AccountsListFeatureScope
import com.zalsavel.feature.accountslist.domain.AccountsListRepository
import com.zalsavel.feature.api.accountslist.AccountsListFeature
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.library.extensions.androidLazy

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import toothpick.ktp.extension.getInstance

internal class AccountsListFeatureImpl @Inject constructor(
    private val scope: AccountsListFeatureScope
) : AccountsListFeature {

    private lateinit var repository: AccountsListRepository

    /**
     * The widget is resolved on first access and kept, because install closes its sub-scope as
     * soon as the block returns.
     */
    private val productWidgetLazy = androidLazy {
        lateinit var widget: ProductsListWidget
        scope.install { widget = getInstance() }
        widget
    }

    init {
        scope.install {
            repository = getInstance()
        }
    }

    override val allAccountsLive: Observable<List<Account>>
        get() = repository.allAccountsLive()

    override val normalAccountsLive: Observable<List<Account>>
        get() = repository.normalAccountsLive()

    /**
     * Passes skipCache = true, so every Completable this property returns loads from the network
     * when subscribed, whatever the storage already holds.
     */
    override val fetchAccounts: Completable
        get() = repository.fetchAccounts(skipCache = true)

    override val productWidget: Widget<out Any>
        get() = productWidgetLazy.value
}
