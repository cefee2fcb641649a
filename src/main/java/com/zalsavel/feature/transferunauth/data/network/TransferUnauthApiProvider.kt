/*
 * Serves injection requests for TransferUnauthApi by passing each get() to ApiFactory.create with
 * the interface class and null.
 */
package com.zalsavel.feature.transferunauth.data.network

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

class TransferUnauthApiProvider @Inject constructor(
    private val apiFactory: ApiFactory,
) : Provider<TransferUnauthApi> {

    override fun get(): TransferUnauthApi =
        apiFactory.create(TransferUnauthApi::class, null)
}
