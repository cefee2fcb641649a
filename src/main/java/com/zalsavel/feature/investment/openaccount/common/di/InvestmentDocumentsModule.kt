/*
 * Toothpick module that wires the investment documents feature. The documents API is built once
 * through the nested provider from ApiFactory and held as a singleton. The repository interface
 * resolves to its data implementation, and the interactor is bound to itself. ApiFactory has to be
 * resolvable from the scope that installs this module, because Toothpick builds the provider
 * through its injected constructor.
 */
package com.zalsavel.feature.investment.openaccount.common.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.openaccount.common.data.InvestmentDocumentsDataRepository
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentDocumentsApi
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocumentsRepository
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind
import javax.inject.Inject
import javax.inject.Provider

class InvestmentDocumentsModule : Module() {

    init {
        bind(InvestmentDocumentsApi::class)
            .toProvider(InvestmentDocumentsApiProvider::class)
            .providesSingleton()
        // Unscoped binding, so each injection gets a new data repository.
        bind(InvestmentDocumentsRepository::class)
            .toClass(InvestmentDocumentsDataRepository::class)
        // Bound to itself with no scope, so the interactor is created through its injected
        // constructor on each request.
        bind(InvestmentDocumentsInteractor::class)
    }

    class InvestmentDocumentsApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<InvestmentDocumentsApi> {

        override fun get(): InvestmentDocumentsApi {
            return apiFactory.create(InvestmentDocumentsApi::class, null)
        }
    }
}
