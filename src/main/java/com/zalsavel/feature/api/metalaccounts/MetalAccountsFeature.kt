package com.zalsavel.feature.api.metalaccounts

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * getFetchMetalAccounts only refreshes the cache. Accounts reach callers through the live
 * observables, not the Completable.
 */
interface MetalAccountsFeature {

    /**
     * Makes metal accounts API request, updates the cache.
     */
    val fetchMetalAccounts: Completable

    /**
     * Returns live observable for normal metal accounts
     */
    val normalMetalAccountsLive: Observable<List<MetalAccount>>

    /**
     * Returns live observable for all metal accounts
     */
    val allMetalAccountsLive: Observable<List<MetalAccount>>

    /**
     * Returns Metal Accounts Widget
     */
    val productWidget: Widget<out Any?>
}
