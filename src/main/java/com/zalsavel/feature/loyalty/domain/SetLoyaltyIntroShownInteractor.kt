/*
 * Stamps the current time as the intro shown date, which makes
 * IsShowLoyaltyIntroRequiredInteractor return false until the calendar month changes.
 */
package com.zalsavel.feature.loyalty.domain

import javax.inject.Inject
import org.joda.time.DateTime

class SetLoyaltyIntroShownInteractor @Inject constructor(
    private val loyaltyIntroStorage: LoyaltyIntroStorage
) {

    operator fun invoke() {
        loyaltyIntroStorage.loyaltyIntroShownDate = DateTime.now()
    }

}
