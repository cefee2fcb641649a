/*
 * A fixed identify payload that adds 1 to currency_exchanged_count each time it is sent. The
 * single shared instance carries no per-call data.
 */
package com.zalsavel.feature.openaccumulation.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation

internal object CurrencyExchangedCountIdentity : AmplitudeIdentity(
    params = mapOf(
        "currency_exchanged_count" to with(IdentityOperation) { 1.toAddingIdentityOperation() }
    )
)
