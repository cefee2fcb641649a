/*
 * Sends card-closing requests to CardCloseApi and turns the network responses into domain objects
 * with convert(). Checking whether a card can be closed and actually closing it are separate
 * calls. Only the close call takes a token.
 */
package com.zalsavel.feature.cardclose.close.data

import com.zalsavel.feature.cardclose.close.data.network.CardCloseApi
import com.zalsavel.feature.cardclose.close.domain.CardCloseRepository
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class CardCloseDataRepository @Inject constructor(
    private val cardCloseApi: CardCloseApi
) : CardCloseRepository {

    override fun checkCardCloseable(cardId: String): Single<CardCloseable> {
        return cardCloseApi.checkCardCloseable(cardId).convert()
    }

    /**
     * A null token passes null as superToken. A non-null token is first wrapped by
     * NetworkConstants.superToken.
     */
    override fun closeCard(cardId: String, token: String?): Single<CloseCardSuccess> {
        return cardCloseApi.closeCard(
            cardId = cardId,
            superToken = token?.let { NetworkConstants.superToken(it) }
        ).convert()
    }
}
