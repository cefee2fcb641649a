/*
 * Implements the widget's navigation by passing both calls unchanged to InsurancesNavigator, so
 * the widget depends only on its local interface.
 */
package com.zalsavel.feature.insurance.widget.presentation

import com.zalsavel.app.insurance.InsurancesNavigator
import javax.inject.Inject

internal class LocalInsuranceWidgetNavigatorImpl @Inject constructor(
    private val insuranceNavigator: InsurancesNavigator
) : LocalInsurancesWidgetNavigator {

    override fun pushInsuranceDetailsScreen(code: String) =
        insuranceNavigator.pushInsuranceDetailsScreen(code)

    override fun pushInsurancesScreen() = insuranceNavigator.pushInsurancesScreen()
}
