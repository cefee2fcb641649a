/*
 * Navigation used by the showcase to open the details screen for an insurance code.
 */
package com.zalsavel.feature.insurance.showcase.presentation

internal interface LocalInsuranceShowcaseNavigator {

    fun pushInsuranceDetailsScreen(code: String)
}
