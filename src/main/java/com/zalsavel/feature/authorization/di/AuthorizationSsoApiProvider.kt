/*
 * Supplies the SSO API client by deriving its base address from the regular server address and
 * passing that address to the public API factory.
 */
package com.zalsavel.feature.authorization.di

import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.feature.authorization.data.AuthorizationSsoApi
import com.zalsavel.library.text.replaceLast
import javax.inject.Inject
import javax.inject.Provider

internal class AuthorizationSsoApiProvider @Inject constructor(
    private val apiFactory: PublicApiFactory,
    private val networkConfigurator: NetworkConfigurator,
) : Provider<AuthorizationSsoApi> {

    override fun get(): AuthorizationSsoApi {
        // Only the last "api/" is swapped, so a base ending in ".../api/" becomes
        // ".../sso/oauth2/".
        val ssoServerAddress = networkConfigurator.getServerAddress()
            .replaceLast("api/", "sso/oauth2/")
        return apiFactory.create(AuthorizationSsoApi::class, ssoServerAddress, false)
    }

}
