/*
 * Supplies HistoryApi to Toothpick by asking ApiFactory on every get(). HistoryModule wraps it
 * with providesSingleton, so its scope calls get() once.
 */
package com.zalsavel.feature.history.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.history.common.data.network.HistoryApi
import javax.inject.Inject
import javax.inject.Provider

internal class HistoryApiProvider @Inject constructor(
    private val apiFactory: ApiFactory)
    : Provider<HistoryApi> {

    override fun get(): HistoryApi {
        return apiFactory.create(HistoryApi::class, null)
    }
}
