/*
 * Builds the feature's network API through the shared ApiFactory for Toothpick; the scope marks
 * this binding providesSingleton, so get runs at most once per opened scope.
 */
package com.zalsavel.feature.contract.signing.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.contract.signing.data.network.ContractSigningSuccessfulApi
import javax.inject.Inject
import javax.inject.Provider

internal class ContractSigningSuccessfulApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ContractSigningSuccessfulApi> {

    override fun get(): ContractSigningSuccessfulApi {
        return apiFactory.create(ContractSigningSuccessfulApi::class, null)
    }
}
