/*
 * Builds the legacy Api through ApiFactory on every get call, passing null as the second argument;
 * this provider keeps no instance.
 */
package com.zalsavel.feature.spendbonuses.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.legacy.data.network.api.Api
import javax.inject.Inject
import javax.inject.Provider

internal class ApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<Api> {

    override fun get(): Api = apiFactory.create(Api::class, null)
}
