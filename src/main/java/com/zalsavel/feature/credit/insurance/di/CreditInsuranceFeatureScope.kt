/*
 * Opens a named Toothpick child scope under the injected parent scope. It installs bindings that
 * make CreditInsuranceWidget the SliderWidget and CreditInsuranceDataRepository the
 * CreditInsuranceRepository. It then runs the caller's block on that scope and finally calls the
 * close extension on it.
 */
package com.zalsavel.feature.credit.insurance.di

import com.zalsavel.feature.credit.insurance.data.CreditInsuranceDataRepository
import com.zalsavel.feature.credit.insurance.domain.CreditInsuranceRepository
import com.zalsavel.feature.credit.insurance.presentation.CreditInsuranceWidget
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreditInsuranceFeatureScope @Inject constructor(
    private val parentScope: Scope
) {
    private fun createModule() = module {
        bind<SliderWidget>().toClass<CreditInsuranceWidget>()
        bind<CreditInsuranceRepository>().toClass<CreditInsuranceDataRepository>()
    }

    fun install(block: Scope.() -> Unit) {
        // Toothpick returns the already open child with this name if there is one, so repeated
        // install calls reach the same scope and install the module again.
        parentScope.openSubScope(CREDIT_INSURANCE_FEATURE_SCOPE)
            .installModules(createModule())
            .apply(block)
            .close()
    }
}
