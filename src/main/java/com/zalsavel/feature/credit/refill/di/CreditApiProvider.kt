/*
 * Supplies CreditApi instances for injection by having ApiFactory create them.
 */
package com.zalsavel.feature.credit.refill.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.data.network.CreditApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreditApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditApi> {

    /**
     * Each get() call delegates to the factory with a null second argument.
     */
    override fun get(): CreditApi = apiFactory.create(CreditApi::class, null)
}
