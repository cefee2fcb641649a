/*
 * Stores whether the salary card offer was viewed as a boolean in the named user preferences. The
 * property reads and writes through a delegate under one constant key.
 */
package com.zalsavel.feature.card.salary.offers.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.card.salary.offers.domain.SalaryCardOfferViewedStorage

import javax.inject.Inject
import javax.inject.Named

internal class SalaryCardOfferPreferenceStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences,
) : SalaryCardOfferViewedStorage {

    companion object {
        private const val KEY_SALARY_CARD_OFFER_VIEWED = "salary_card_offer_viewed"
    }

    override var isOfferViewed by preferences
        .boolean(key = KEY_SALARY_CARD_OFFER_VIEWED)
}
