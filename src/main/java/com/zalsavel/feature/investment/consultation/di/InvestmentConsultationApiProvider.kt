/*
 * Supplies the consultation API to the dependency graph by asking the shared ApiFactory to build
 * an InvestmentConsultationApi, passing null as its second argument.
 */
package com.zalsavel.feature.investment.consultation.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.consultation.data.InvestmentConsultationApi

import javax.inject.Inject
import javax.inject.Provider

class InvestmentConsultationApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<InvestmentConsultationApi> {
    
    override fun get(): InvestmentConsultationApi {
        return apiFactory.create(InvestmentConsultationApi::class, null)
    }
}
