/*
 * Provides the Toothpick bindings for the fund OTP screen as a function that fills a Module.
 * FundOtpScope wraps it with module(FundOtpBindings) and installs the result on the sub-scope it
 * opens.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundOtpDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.domain.ValidateFundOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * As a (Module) -> Unit, the object can be passed where ktp's module builder expects a Module.()
 * -> Unit body.
 */
internal object FundOtpBindings : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            // Anything in this scope that asks for one of these interfaces gets the data
            // implementation named beside it.
            bind<InvestmentOtpRepository>().toClass<FundOtpDataRepository>()
            bind<InvestmentAnalyticsRepository>().toClass<FundAnalyticsRepository>()
            bind<FundProductRepository>().toClass<FundProductDataRepository>()

            // With no target, each class is bound to itself, so Toothpick builds it through its
            // injectable constructor inside this scope.
            bind<ValidateFundOtpInteractor>()
            bind<OtpResendInteractor>()
            bind<HasIiaOtpInteractor>()
            bind<InvestmentsAnalyticsSender>()
        }
    }
}
