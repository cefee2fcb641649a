/*
 * Supplies MultiDepositApi to dependency injection by asking the shared ApiFactory to build the
 * Retrofit interface, passing null as its second argument.
 */
package com.zalsavel.feature.multideposit.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.multideposit.data.network.MultiDepositApi
import javax.inject.Inject
import javax.inject.Provider

internal class MultiDepositApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MultiDepositApi> {

    override fun get(): MultiDepositApi {
        return apiFactory.create(MultiDepositApi::class, null)
    }
}
