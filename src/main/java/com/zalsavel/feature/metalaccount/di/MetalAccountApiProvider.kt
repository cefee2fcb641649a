/*
 * Supplies MetalAccountApi to dependency injection by having ApiFactory create it, with null
 * passed as the second argument of create.
 */
package com.zalsavel.feature.metalaccount.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi
import javax.inject.Inject
import javax.inject.Provider

class MetalAccountApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MetalAccountApi> {
    /**
     * A new API is built on each call. The scope binding marks this provider as providing a
     * singleton, so the result is reused within that scope.
     */
    override fun get(): MetalAccountApi =
        apiFactory.create(MetalAccountApi::class, null)
}
