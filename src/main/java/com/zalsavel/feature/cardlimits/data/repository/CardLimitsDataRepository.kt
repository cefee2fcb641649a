/*
 * Implements the limits repository over CardLimitsApi. Reads convert the API response into a
 * CardLimits Single, and saves map each domain CardLimit to its request form before sending.
 */
package com.zalsavel.feature.cardlimits.data.repository

import com.zalsavel.feature.cardlimits.data.mapper.toRequest
import com.zalsavel.feature.cardlimits.data.network.CardLimitsApi
import com.zalsavel.feature.cardlimits.data.network.request.CardLimitsRequest
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.cardlimits.domain.entity.CardLimits
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CardLimitsDataRepository @Inject internal constructor(
    private val api: CardLimitsApi
) : CardLimitsRepository {

    override fun getCardLimits(cardId: String): Single<CardLimits> =
        api.getCardLimits(cardId).convert()

    override fun saveCardLimits(token: String?, cardId: String, cardLimits: List<CardLimit>): Completable {
        // A null token sends a null super token; otherwise the raw token is first wrapped by
        // NetworkConstants.superToken.
        val superToken = token?.let { NetworkConstants.superToken(it) }
        val request = CardLimitsRequest(cardId, cardLimits.map(CardLimit::toRequest))

        // The result is a Completable, so callers get completion or an error and no payload.
        return api.saveCardLimits(superToken, request).convertOperationResult()
    }
}
