/*
 * Supplies SbpSetupApi instances for injection by asking ApiFactory to build the interface,
 * passing null as its second argument.
 */
package com.zalsavel.feature.sbp.setup.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.sbp.setup.data.network.SbpSetupApi

import javax.inject.Inject
import javax.inject.Provider

internal class SbpSetupApiProvider @Inject constructor(
    private val apiFactory: ApiFactory,
) : Provider<SbpSetupApi> {

    override fun get(): SbpSetupApi {
        return apiFactory.create(SbpSetupApi::class, null)
    }
}
