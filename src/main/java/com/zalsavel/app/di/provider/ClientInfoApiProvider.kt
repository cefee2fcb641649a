/*
 * Supplies ClientInfoApi by asking the injected ApiFactory to create it, passing null as the
 * second argument on every get call.
 */
package com.zalsavel.app.di.provider

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.data.network.api.ClientInfoApi
import javax.inject.Inject
import javax.inject.Provider

class ClientInfoApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ClientInfoApi> {

    override fun get(): ClientInfoApi =
        apiFactory.create(ClientInfoApi::class, null)
}
