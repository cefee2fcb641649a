/*
 * Supplies ShowcaseApi for injection. Each get call returns a new call to apiFactory.create, and
 * this class keeps no cache.
 */
package com.zalsavel.feature.registration.showcase.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.registration.showcase.data.network.ShowcaseApi
import javax.inject.Inject
import javax.inject.Provider

internal class ShowcaseApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ShowcaseApi> {

    override fun get(): ShowcaseApi {
        return apiFactory.create()
    }
}
