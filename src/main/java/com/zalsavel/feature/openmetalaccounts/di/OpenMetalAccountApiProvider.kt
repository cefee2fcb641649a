/*
 * Lets Toothpick get OpenMetalAccountApi from the injected ApiFactory. Each get call asks the
 * factory for that API type, with null as its second argument.
 */
package com.zalsavel.feature.openmetalaccounts.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi
import javax.inject.Inject
import javax.inject.Provider

@JvmSuppressWildcards
internal class OpenMetalAccountApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<OpenMetalAccountApi> {
    override fun get(): OpenMetalAccountApi = apiFactory.create(OpenMetalAccountApi::class, null)
}
