/*
 * Network-backed repository that fetches a card's secure requisites by card id and logs which
 * parts were shown. Both calls delegate to CardRequisitesApi and unwrap the Retrofit result with
 * the legacy conversion helpers.
 */
package com.zalsavel.feature.requisites.card.data

import com.zalsavel.feature.requisites.card.data.network.CardRequisitesApi
import com.zalsavel.feature.requisites.card.data.network.CardSecureRequisitesLogRequest
import com.zalsavel.feature.requisites.card.domain.CardSecureRequisitesRepository
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureLogRequisites
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CardSecureRequisitesDataRepository @Inject constructor(
    private val api: CardRequisitesApi
) : CardSecureRequisitesRepository {

    /**
     * convert() turns the wrapped response into the domain entity, giving
     * Single<CardSecureRequisites>.
     */
    override fun getCardRequisites(cardId: String): Single<CardSecureRequisites> {
        return api.getCardSecureRequisites(cardId)
            .convert()
    }

    /**
     * Only the card id and the PAN and CVV shown flags go into the request body, and the reply
     * becomes a Completable.
     */
    override fun logCardRequisites(data: CardSecureLogRequisites): Completable {
        return CardSecureRequisitesLogRequest(data.cardId, data.isPanShown, data.isCvvShown)
            .let { api.logCardSecureRequisites(it) }
            .convertOperationResult()
    }
}
