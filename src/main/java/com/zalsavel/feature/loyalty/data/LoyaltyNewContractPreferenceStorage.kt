/*
 * Persists the date the loyalty new-contract notice was shown, backing LoyaltyNewContractStorage
 * with the user_preferences SharedPreferences instance.
 */
package com.zalsavel.feature.loyalty.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.dateTime
import com.zalsavel.feature.loyalty.domain.LoyaltyNewContractStorage
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

internal class LoyaltyNewContractPreferenceStorage @Inject constructor(
    @Named("user_preferences")
    preferences: SharedPreferences
) : LoyaltyNewContractStorage {

    /**
     * Reads and writes go through the dateTime delegate under this fixed key, so changing the key
     * leaves earlier stored dates unreachable.
     */
    override var loyaltyNewContractShownDate: DateTime? by preferences.dateTime("loyalty.new_contract.shown_date")

}
