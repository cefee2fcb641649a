/*
 * Implements the showcase repository by calling the card API and passing each wrapped Result
 * through convert. This turns it into a Single of just the payload type, so the domain layer never
 * sees Retrofit or Wrapper types.
 */
package com.zalsavel.feature.offers.showcase.data

import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.feature.offers.virtual.data.OfferVirtualCardSaveRequest
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class OfferVirtualCardsDataRepository @Inject constructor(
    private val offerApi: OfferVirtualCardApi
) : OfferVirtualCardsRepository {

    /**
     * No type is passed, so the API default of credit is requested.
     */
    override fun cards(): Single<List<AvailableCard>> =
            offerApi.getVirtualCards().convert()

    /**
     * The arguments are reordered into the request constructor as offerId, rate, creditAmount,
     * holderName.
     */
    override fun saveCard(rate: Double, offerId: String, creditAmount: Long, holderName: String): Single<String> =
            offerApi.saveCardOrder(OfferVirtualCardSaveRequest(offerId, rate, creditAmount, holderName)).convert()
}
