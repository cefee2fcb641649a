@file:JvmName("OfferSlideStorageKt")

package com.zalsavel.feature.offers.slider.data

/**
 * Set of reviewed offers where element is offer id.
 */
internal const val KEY_REVIEWED_OFFERS = "offers.slide_offerId_reviewed"

/**
 * Key prefix under which the time an offer was hidden is stored, followed by the offer id.
 */
internal const val KEY_HIDDEN_OFFERS = "offers.slide_hidden_timestamp"
