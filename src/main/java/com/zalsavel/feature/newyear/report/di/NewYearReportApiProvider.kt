/*
 * Supplies NewYearReportApi for injection by asking the shared ApiFactory to build it.
 */
package com.zalsavel.feature.newyear.report.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.newyear.report.data.network.NewYearReportApi
import javax.inject.Inject
import javax.inject.Provider

internal class NewYearReportApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<NewYearReportApi> {
    override fun get(): NewYearReportApi {
        // Creates a new instance on each call, and reuse comes only from the singleton binding
        // that uses this provider.
        return apiFactory.create(NewYearReportApi::class, null)
    }
}
