/*
 * Identity update sent with each showcase view, pairing the viewed-count property with the value
 * that toAddingIdentityOperation builds from 1.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation

object CashbackPartnerShowCaseScreenIdentity : AmplitudeIdentity(
    params = mapOf(
        "loyalty_program_sweetcard_viewed_count" to with(IdentityOperation) { 1.toAddingIdentityOperation() }
    )
)
