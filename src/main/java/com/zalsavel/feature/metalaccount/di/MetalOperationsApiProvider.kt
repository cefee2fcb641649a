/*
 * Supplies MetalOperationsApi to the injector; each get() call delegates to apiFactory.create with
 * the API class and a null second argument.
 */
package com.zalsavel.feature.metalaccount.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.metalaccount.data.network.MetalOperationsApi
import javax.inject.Inject
import javax.inject.Provider

internal class MetalOperationsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MetalOperationsApi> {
    override fun get(): MetalOperationsApi = apiFactory.create(MetalOperationsApi::class, null)
}
