/*
 * Supplies BinbankIntroApi for injection: each get call asks the injected ApiFactory to create
 * that interface, with null as the second argument.
 */
package com.zalsavel.feature.binbank.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.binbank.data.network.BinbankIntroApi
import javax.inject.Inject
import javax.inject.Provider

internal class BinbankIntroApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<BinbankIntroApi> {

    override fun get(): BinbankIntroApi {
        return apiFactory.create(BinbankIntroApi::class, null)
    }
}
