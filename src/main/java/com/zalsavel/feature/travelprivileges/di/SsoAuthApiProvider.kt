/*
 * Supplies the SsoAuthApi client, built by PublicApiFactory against a base address derived from
 * the configured server address rather than the server address itself.
 */
package com.zalsavel.feature.travelprivileges.di

import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.feature.travelprivileges.data.network.SsoAuthApi
import com.zalsavel.library.text.replaceLast
import javax.inject.Inject
import javax.inject.Provider

internal class SsoAuthApiProvider @Inject constructor(
    private val apiFactory: PublicApiFactory,
    private val networkConfigurator: NetworkConfigurator
) : Provider<SsoAuthApi> {

    override fun get(): SsoAuthApi {
        // Derive the SSO OAuth2 base URL from the API server address
        val ssoAddress = networkConfigurator.getServerAddress().replaceLast("api/", "sso/oauth2/")
        // Because TravelPrivilegesModule binds this provider with providesSingleton, get() runs
        // once per scope and the server address is read only at that moment.
        return apiFactory.create(SsoAuthApi::class, ssoAddress, false)
    }
}
