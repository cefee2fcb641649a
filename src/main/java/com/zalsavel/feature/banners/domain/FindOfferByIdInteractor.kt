/*
 * Passes an offer id lookup to OffersFeature.
 */
package com.zalsavel.feature.banners.domain

import com.zalsavel.feature.api.offers.OffersFeature
import io.reactivex.Single
import javax.inject.Inject

class FindOfferByIdInteractor @Inject constructor(
    private val offersFeature: OffersFeature
) {
    /**
     * A null id is passed on as an empty string.
     */
    fun invoke(offerId: String?): Single<String> = offersFeature.isOfferExists(offerId.orEmpty())
}
