/*
 * Supplies the Western Union transfer API to dependency injection by asking the shared ApiFactory
 * to build it on each get call.
 */
package com.zalsavel.feature.worldwidetransfer.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi

import javax.inject.Inject
import javax.inject.Provider

internal class WesternUnionApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<WesternUnionTransferApi> {

    override fun get(): WesternUnionTransferApi = apiFactory.create(WesternUnionTransferApi::class, null)
}
