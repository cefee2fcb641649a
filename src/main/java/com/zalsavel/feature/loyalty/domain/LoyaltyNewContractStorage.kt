/*
 * Stores when the new contract was last shown, where null means no date is recorded.
 */
package com.zalsavel.feature.loyalty.domain

import org.joda.time.DateTime

interface LoyaltyNewContractStorage {

    var loyaltyNewContractShownDate: DateTime?
}
