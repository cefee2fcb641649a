/*
 * Stores when the loyalty intro was last shown, where null means no date is recorded.
 */
package com.zalsavel.feature.loyalty.domain

import org.joda.time.DateTime

interface LoyaltyIntroStorage {

    var loyaltyIntroShownDate: DateTime?
}
