/*
 * Defines the user identity properties for the current and next loyalty program codes and dates.
 */
package com.zalsavel.feature.loyalty.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation
import com.zalsavel.library.date.asSimpleDate

import org.joda.time.DateTime

/**
 * with(IdentityOperation) brings the conversion functions into scope. The non-null current code
 * uses the plain setting conversion, while each nullable value uses the Default variant. Dates are
 * formatted with asSimpleDate only when present.
 */
internal data class LoyaltyProgramIdentity(
    val currentLoyaltyCode: String,
    val currentLoyaltyDateTo: DateTime?,
    val nextLoyaltyCode: String?,
    val nextLoyaltyDateTo: DateTime?
) : AmplitudeIdentity(
    params = with(IdentityOperation) { mapOf(
        "user_current_loyalty_program_code" to currentLoyaltyCode.toSettingIdentityOperation(),
        "user_current_loyalty_program_date" to currentLoyaltyDateTo?.asSimpleDate().toSettingIdentityOperationDefault(),
        "user_next_loyalty_program_code" to nextLoyaltyCode.toSettingIdentityOperationDefault(),
        "user_next_loyalty_program_date" to nextLoyaltyDateTo?.asSimpleDate().toSettingIdentityOperationDefault()
    ) }
)
