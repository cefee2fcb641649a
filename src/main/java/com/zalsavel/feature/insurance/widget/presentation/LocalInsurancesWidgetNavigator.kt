/*
 * Navigation the widget needs: one insurance's details by code, or the insurances screen.
 */
package com.zalsavel.feature.insurance.widget.presentation

internal interface LocalInsurancesWidgetNavigator {
    fun pushInsuranceDetailsScreen(code: String)
    fun pushInsurancesScreen()
}
