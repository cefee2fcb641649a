/*
 * Supplies the repayment accounts network API to Toothpick, and creates it through the shared
 * ApiFactory whenever get is called.
 */
package com.zalsavel.feature.credit.repaymentaccounts.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.repaymentaccounts.data.network.RepaymentAccountsApi
import javax.inject.Inject
import javax.inject.Provider

internal class RepaymentAccountsApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<RepaymentAccountsApi> {
    override fun get(): RepaymentAccountsApi = apiFactory.create()
}
