/*
 * Supplies ContractApi to Toothpick bindings as a javax.inject Provider, delegating creation to
 * the injected ApiFactory.
 */
package com.zalsavel.feature.contract.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.contract.data.network.ContractApi

import javax.inject.Inject
import javax.inject.Provider

class ContractApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ContractApi> {
    /**
     * Passes null as ApiFactory.create's second argument. Both contract scopes bind this provider
     * with providesSingleton, so the returned instance is reused within the scope.
     */
    override fun get(): ContractApi = apiFactory.create(ContractApi::class, null)
}
