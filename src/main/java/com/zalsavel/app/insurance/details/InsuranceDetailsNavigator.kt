/*
 * Declares navigation to insurance details by code; preselectCardId defaults to null, so callers
 * may leave it out.
 */
package com.zalsavel.app.insurance.details

interface InsuranceDetailsNavigator {

    fun pushInsuranceDetailsScreen(
        code: String,
        preselectCardId: String? = null,
    )

}
