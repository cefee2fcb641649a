/*
 * Declares the Toothpick bindings that the fund account screens share: a navigator implementation,
 * an in-memory product storage, and a FundAccountApi built through ApiFactory. Any scope that
 * installs this module gets these three bindings.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenPifAccountImpl
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorageInMemory
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FundAccountModule : Module() {

    init {
        bind<LocalOpenFundAccountNavigator>().toClass<LocalOpenPifAccountImpl>()

        // With providesSingleton, the scope calls FundAccountApiProvider.get once and reuses that
        // API for every later injection in the same scope.
        bind<FundAccountApi>()
            .toProvider(FundAccountApiProvider::class)
            .providesSingleton()

        bind<FundProductStorage>().toClass<FundProductStorageInMemory>()
    }

    /**
     * Its ApiFactory comes from the scope, through the generated __Factory class.
     */
    class FundAccountApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<FundAccountApi> {
        override fun get(): FundAccountApi = apiFactory.create(FundAccountApi::class, null)
    }
}
