/*
 * Supplies TransferCardToCardApi to injection by calling ApiFactory.create with the interface
 * class and null on every get call.
 */
package com.zalsavel.feature.transfercardtocard.data.network

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

class TransferCardToCardApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<TransferCardToCardApi> {
    override fun get(): TransferCardToCardApi = apiFactory.create(TransferCardToCardApi::class, null)
}
