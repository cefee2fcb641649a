/*
 * Fills a Toothpick Module for the fund success screen. It binds the product repository interface
 * to its data implementation and registers two classes to be built by their own constructors;
 * FundSuccessScope installs the module.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal object FundSuccessBindings : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            bind<FundProductRepository>().toClass<FundProductDataRepository>()
            bind<ClearUkProductsInteractor>()
            bind<InvestmentsAnalyticsSender>()
        }
    }
}
