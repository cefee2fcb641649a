/*
 * Supplies Toothpick bindings for the insurance renewal screen as a function applied to a Module.
 * The interactor is bound to itself, and the analytics interface is bound to its implementation.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandler
import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandlerImpl
import com.zalsavel.feature.credit.domain.InsuranceRenewalInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal object InsuranceRenewBindings : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.bind<InsuranceRenewalInteractor>()
        module.bind<InsuranceAnalyticsHandler>().toClass<InsuranceAnalyticsHandlerImpl>()
    }
}
