/*
 * On creation, loads the offer and virtual card for the given offer id and reports a
 * credit-granted analytics event with the matching product's pay system; a load failure is only
 * logged. The one user action sends the navigator back to the products screen.
 */
package com.zalsavel.feature.offers.result

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.contract.presentation.toAnalyticsProperties
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor
import javax.inject.Inject
import timber.log.Timber

class OfferVirtualResultViewModel @Inject constructor(
    offerId: String,
    getCard: GetVirtualCardAndOfferInteractor,
    analyticsHandler: OffersAnalyticsHandler,
    private val navigator: LocalOfferVirtualResultNavigator,
) : BaseViewModel() {

    init {
        autoDispose(
            getCard(offerId).subscribe(
                { (offer: DetailedOffer, card: AvailableCard) ->
                    // Pay system of the product that belongs to this offer, "null" when none matches
                    val paySystem = card.availableProducts.find { it.containsValue(offerId) }?.let { product ->
                        product["paySystem"]
                    }.toString()

                    // Fires at most once per view model instance, since the load starts in init
                    // and the event is sent only on success.
                    analyticsHandler.onCardCreditGranted(offer.toAnalyticsProperties(), paySystem)
                },
                { Timber.e(it) },
            )
        )
    }

    fun pushMainScreenRequested() {
        navigator.popToProductsScreen()
    }
}
