/*
 * Supplies CreditRefillApi instances for injection through ApiFactory, the same way
 * CreditApiProvider does.
 */
package com.zalsavel.feature.credit.refill.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.refill.data.network.CreditRefillApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreditRefillApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditRefillApi> {
    /**
     * Each get() call goes to the factory again, passing null as the second argument.
     */
    override fun get(): CreditRefillApi = apiFactory.create(CreditRefillApi::class, null)
}
