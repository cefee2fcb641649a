/*
 * Accounts contract: two live account-list streams, a Completable that fetches accounts, and the
 * accounts product widget.
 */
package com.zalsavel.feature.api.accountslist

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Completable
import io.reactivex.Observable

interface AccountsListFeature {
    val allAccountsLive: Observable<List<Account>>
    val normalAccountsLive: Observable<List<Account>>
    val fetchAccounts: Completable
    val productWidget: Widget<*>
}
