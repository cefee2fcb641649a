/*
 * Supplies TransferByPhoneApi to injection by asking ApiFactory to build an implementation of that
 * interface.
 */
package com.zalsavel.feature.transferbyphone.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi

import javax.inject.Inject
import javax.inject.Provider

internal class TransferByPhoneApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<TransferByPhoneApi> {
    /**
     * Every get call goes through apiFactory.create, passing null as the second argument.
     */
    override fun get(): TransferByPhoneApi =
        apiFactory.create(TransferByPhoneApi::class, null)
}
