/*
 * Supplies InvestmentApi to the injector by asking the shared ApiFactory to build it from the
 * interface class, passing null as the second argument.
 */
package com.zalsavel.feature.investment.widget.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.common.data.InvestmentApi
import javax.inject.Inject
import javax.inject.Provider

class InvestmentApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<InvestmentApi> {

    override fun get(): InvestmentApi {
        return apiFactory.create(InvestmentApi::class, null)
    }
}
