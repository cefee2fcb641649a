/*
 * Returns false when no shown date is stored, and otherwise reports whether that date and the
 * current time fall in the same month, as isSameMonth judges it.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.legacy.util.string.isSameMonth
import javax.inject.Inject
import org.joda.time.DateTime

class IsShowLoyaltyNewContractInteractor @Inject constructor(
    private val storage: LoyaltyNewContractStorage
) {

    operator fun invoke(): Boolean {
        val loyaltyNewContractShownDate = storage.loyaltyNewContractShownDate
            ?: return false

        val now = DateTime.now()

        return loyaltyNewContractShownDate.isSameMonth(now)
    }

}
