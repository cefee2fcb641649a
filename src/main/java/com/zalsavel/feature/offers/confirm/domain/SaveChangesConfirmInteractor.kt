package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.feature.offers.confirm.domain.model.ChangesOfferConfirm
import com.zalsavel.feature.offers.details.domain.OffersRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Saves the client's choice: the chosen products are verified first, and the configuration string
 * that the verification answers goes with the changes of the offer.
 */
class SaveChangesConfirmInteractor @Inject constructor(
    private val offerByEfrRepository: OfferByEfrRepository,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(data: ChangesOfferConfirm): Completable =
        offerByEfrRepository.getVerificationStringification(data.requestId, data.productIds)
            .flatMapCompletable { productConfigurator -> offersRepository.saveChanges(productConfigurator, data) }
}
