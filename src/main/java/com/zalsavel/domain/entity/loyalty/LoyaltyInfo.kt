/*
 * Pairs the current loyalty with a next loyalty and change date, both nullable.
 */
package com.zalsavel.domain.entity.loyalty

import org.joda.time.DateTime

data class LoyaltyInfo(
    val currentLoyalty: Loyalty,
    val nextLoyalty: Loyalty?,
    val changeDate: DateTime?
)
