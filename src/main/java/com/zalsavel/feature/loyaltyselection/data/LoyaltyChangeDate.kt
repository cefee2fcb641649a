/*
 * Wraps one nullable Joda-Time DateTime that holds a loyalty change date.
 */
package com.zalsavel.feature.loyaltyselection.data

import org.joda.time.DateTime

data class LoyaltyChangeDate(
    val changeDate: DateTime?
)
