/*
 * Carries the display data for one provider row. Only the name is required; both views prefer the
 * drawable resource over either URL.
 */
package com.zalsavel.uicomponent.feature.payment.provider

import androidx.annotation.DrawableRes

data class PaymentProviderViewState(
    val providerName: String,
    @DrawableRes val providerIconRes: Int? = null,
    val providerIconUrl: String? = null,
    val providerFallbackUrl: String? = null
)
