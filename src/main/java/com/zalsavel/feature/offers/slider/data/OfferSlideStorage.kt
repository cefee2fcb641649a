/*
 * Records, per offer id, a reviewed flag and a hidden time; only hiding can be undone.
 */
package com.zalsavel.feature.offers.slider.data

interface OfferSlideStorage {

    fun getHiddenTimestamp(offerId: String): Long

    fun isReviewed(offerId: String): Boolean

    fun markAsHidden(offerId: String)

    fun markAsReviewed(offerId: String)

    fun unmarkAsHidden(offerId: String)
}
