/*
 * Supplies CreditApi by delegating to the shared ApiFactory, passing null as its second argument.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.data.network.CreditApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreditApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditApi> {

    override fun get(): CreditApi = apiFactory.create(CreditApi::class, null)
}
