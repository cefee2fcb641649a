/*
 * Toothpick provider for InsuranceDetailsApi. Each get call delegates to the shared ApiFactory
 * with the API class and null as the second argument.
 */
package com.zalsavel.feature.insurance.widget.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi
import javax.inject.Inject
import javax.inject.Provider

internal class InsurancesApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<InsuranceDetailsApi> {
    override fun get(): InsuranceDetailsApi = apiFactory.create(InsuranceDetailsApi::class, null)
}
