/*
 * Reports a successful accumulation close with its amount, currency, current percent and product
 * name.
 */
package com.zalsavel.feature.closeaccount.analytics

interface CloseAccumulationAnalyticsHandler {

    fun onCloseAccumulationSuccess(
        amount: Double,
        currency: String,
        currentPercent: Double,
        productName: String
    )
}
