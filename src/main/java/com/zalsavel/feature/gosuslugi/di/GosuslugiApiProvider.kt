/*
 * Supplies GosuslugiApi to the injector by asking the shared ApiFactory to create the interface,
 * passing null as the second argument.
 */
package com.zalsavel.feature.gosuslugi.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.gosuslugi.data.network.GosuslugiApi
import javax.inject.Inject
import javax.inject.Provider

internal class GosuslugiApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<GosuslugiApi> {

    override fun get(): GosuslugiApi {
        return apiFactory.create(GosuslugiApi::class, null)
    }

}
