/*
 * Data-source contract for activating a card by PIN and product id with an optional token,
 * yielding the success actions.
 */
package com.zalsavel.feature.cardactivation.pin.domain

import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import io.reactivex.Single

interface CardActivationRepository {

    fun activateCard(
        pin: String,
        bankProductId: String,
        superToken: String?
    ): Single<ActivationSuccessActions>
}
