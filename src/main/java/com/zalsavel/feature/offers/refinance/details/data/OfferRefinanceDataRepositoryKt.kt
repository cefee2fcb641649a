/*
 * Orders refinances by ascending expiry date into a new list, and equal dates keep their input
 * order.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.zalsavel.domain.entity.refinance.OfferRefinance

internal fun List<OfferRefinance>.sortByExpiryDate(): List<OfferRefinance> =
        sortedBy { it.expiryDate }
