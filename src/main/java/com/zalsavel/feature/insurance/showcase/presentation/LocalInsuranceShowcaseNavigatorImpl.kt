/*
 * Implements the showcase navigator by passing each request to open insurance details, with its
 * code unchanged, to the injected details navigator.
 */
package com.zalsavel.feature.insurance.showcase.presentation

import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator
import javax.inject.Inject

class LocalInsuranceShowcaseNavigatorImpl @Inject constructor(
    private val detailsNavigator: InsuranceDetailsNavigator
) : LocalInsuranceShowcaseNavigator {

    override fun pushInsuranceDetailsScreen(code: String) {
        detailsNavigator.pushInsuranceDetailsScreen(code)
    }
}
