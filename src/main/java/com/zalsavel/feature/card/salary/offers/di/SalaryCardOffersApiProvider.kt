/*
 * Supplies the SalaryCardOffersApi binding by asking the injected ApiFactory to create that
 * interface, passing null as the second argument.
 */
package com.zalsavel.feature.card.salary.offers.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.card.salary.offers.data.network.SalaryCardOffersApi
import javax.inject.Inject
import javax.inject.Provider

internal class SalaryCardOffersApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<SalaryCardOffersApi> {

    override fun get(): SalaryCardOffersApi {
        return apiFactory.create(SalaryCardOffersApi::class, null)
    }
}
