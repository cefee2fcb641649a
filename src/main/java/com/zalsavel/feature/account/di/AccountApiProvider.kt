/*
 * Supplies AccountApi by asking ApiFactory to create it, passing null as the second argument; the
 * scope binds this provider as a singleton.
 */
package com.zalsavel.feature.account.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.account.data.network.AccountApi
import javax.inject.Inject
import javax.inject.Provider

internal class AccountApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<AccountApi> {
    override fun get(): AccountApi = apiFactory.create(AccountApi::class, null)
}
