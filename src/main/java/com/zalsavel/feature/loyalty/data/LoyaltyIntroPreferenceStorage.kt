/*
 * Reads and writes the date the loyalty intro was shown through the dateTime delegate on the
 * "user_preferences" SharedPreferences, under the key "loyalty_intro.show_date".
 */
package com.zalsavel.feature.loyalty.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.dateTime
import com.zalsavel.feature.loyalty.domain.LoyaltyIntroStorage
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Named

class LoyaltyIntroPreferenceStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : LoyaltyIntroStorage {

    override var loyaltyIntroShownDate: DateTime? by preferences.dateTime("loyalty_intro.show_date")

}
