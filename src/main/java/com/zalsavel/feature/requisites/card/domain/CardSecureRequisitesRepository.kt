/*
 * Defines reading a card's secure requisites and logging their display; the screen scope binds it
 * to the data repository.
 */
package com.zalsavel.feature.requisites.card.domain

import com.zalsavel.feature.requisites.card.domain.entity.CardSecureLogRequisites
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import io.reactivex.Completable
import io.reactivex.Single

interface CardSecureRequisitesRepository {

    /**
     * Emits once with the requisites of the given card, or an error.
     */
    fun getCardRequisites(cardId: String): Single<CardSecureRequisites>

    fun logCardRequisites(data: CardSecureLogRequisites): Completable
}
