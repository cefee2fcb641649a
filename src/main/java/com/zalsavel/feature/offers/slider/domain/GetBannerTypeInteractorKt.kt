/*
 * Maps a client id to one of five banner groups by its last character.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.feature.offers.list.presentation.OfferAnalyticsBannerType

internal fun String.toBannerType(): OfferAnalyticsBannerType {
  // For example, "10457" ends in '7', giving GROUP_4. Any non-digit falls back to GROUP_1, and an
  // empty string makes last() throw NoSuchElementException.
  return when (last()) {
    '0', '1' -> OfferAnalyticsBannerType.GROUP_1
    '2', '3' -> OfferAnalyticsBannerType.GROUP_2
    '4', '5' -> OfferAnalyticsBannerType.GROUP_3
    '6', '7' -> OfferAnalyticsBannerType.GROUP_4
    '8', '9' -> OfferAnalyticsBannerType.GROUP_5
    else -> OfferAnalyticsBannerType.GROUP_1
  }
}
