/*
 * Sends an activation request for a PIN and bank product and returns the resulting actions as an
 * RxJava Single. The API response passes through convert() to produce the domain result.
 */
package com.zalsavel.feature.cardactivation.pin.data

import com.zalsavel.feature.cardactivation.pin.data.network.CardActivationApi
import com.zalsavel.feature.cardactivation.pin.data.network.request.CardActivationRequest
import com.zalsavel.feature.cardactivation.pin.domain.CardActivationRepository
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class CardActivationDataRepository @Inject constructor(
    private val cardActivationApi: CardActivationApi
) : CardActivationRepository {

    override fun activateCard(
        pin: String,
        bankProductId: String,
        superToken: String?
    ): Single<ActivationSuccessActions> {
        // The bank product id is sent as the request's virtualCardNum field.
        val request = CardActivationRequest(
            pin = pin,
            virtualCardNum = bankProductId
        )
        return cardActivationApi
            .activateCard(
                request = request,
                superToken = superToken?.let(NetworkConstants::superToken)
            )
            .convert()
    }
}
