/*
 * Supplies the TravelPrivilegesApi client from ApiFactory, passing null where SsoAuthApiProvider
 * passes its own derived address.
 */
package com.zalsavel.feature.travelprivileges.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.travelprivileges.data.network.TravelPrivilegesApi
import javax.inject.Inject
import javax.inject.Provider

internal class TravelPrivilegesApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<TravelPrivilegesApi> {

    override fun get(): TravelPrivilegesApi {
        return apiFactory.create(TravelPrivilegesApi::class, null)
    }
}
