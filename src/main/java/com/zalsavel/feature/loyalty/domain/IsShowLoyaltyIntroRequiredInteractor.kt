/*
 * The loyalty intro is required when no shown date is stored, or when that date falls in a
 * different calendar month. Checking the year as well means June of last year and June of this
 * year differ.
 */
package com.zalsavel.feature.loyalty.domain

import javax.inject.Inject
import org.joda.time.DateTime

class IsShowLoyaltyIntroRequiredInteractor @Inject constructor(
    private val loyaltyIntroStorage: LoyaltyIntroStorage
) {

    operator fun invoke(): Boolean {
        val loyaltyIntroShownDate = loyaltyIntroStorage.loyaltyIntroShownDate
        val now = DateTime.now()
        return loyaltyIntroShownDate == null
            || now.monthOfYear != loyaltyIntroShownDate.monthOfYear
            || now.year != loyaltyIntroShownDate.year
    }

}
