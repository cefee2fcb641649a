/*
 * Persists offer slide state in the injected user SharedPreferences: reviewed ids as one string
 * set, and hide times as a Long per offer. Zero means not hidden, so unknown ids and unmarked ones
 * both read as zero. Writes use apply, so they are asynchronous.
 */
package com.zalsavel.feature.offers.slider.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.stringSet
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

internal class OfferSlideStorageImpl @Inject constructor(
    @Named(value = "user_preferences")
    private val preferences: SharedPreferences
) : OfferSlideStorage {

    private var reviewedOffers: Set<String> by preferences.stringSet(KEY_REVIEWED_OFFERS)

    /**
     * For offer 42 the key is offers.slide_hidden_timestamp.42.
     */
    private fun hiddenTimestampKey(offerId: String) = "$KEY_HIDDEN_OFFERS.$offerId"

    override fun getHiddenTimestamp(offerId: String): Long {
        return preferences.getLong(hiddenTimestampKey(offerId), 0)
    }

    override fun isReviewed(offerId: String): Boolean {
        return reviewedOffers.contains(offerId)
    }

    override fun markAsHidden(offerId: String) {
        preferences.edit()
            .putLong(hiddenTimestampKey(offerId), DateTime.now().millis)
            .apply()
    }

    override fun markAsReviewed(offerId: String) {
        // Builds a new set and reassigns it through the stringSet delegate.
        reviewedOffers += offerId
    }

    override fun unmarkAsHidden(offerId: String) {
        preferences.edit()
            .putLong(hiddenTimestampKey(offerId), 0)
            .apply()
    }
}
