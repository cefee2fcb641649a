/*
 * Supplies MetalOperationsApi to the dependency graph by asking the injected ApiFactory to create
 * it from the interface class, passing null as the second argument.
 */
package com.zalsavel.feature.metaloperations.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.metaloperations.data.network.MetalOperationsApi
import javax.inject.Inject
import javax.inject.Provider

internal class MetalOperationsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory,
) : Provider<MetalOperationsApi> {
    override fun get(): MetalOperationsApi = apiFactory.create(MetalOperationsApi::class, null)
}
