/*
 * Contract for loading one card's limits and saving an edited list of them; the save takes a
 * nullable token.
 */
package com.zalsavel.feature.cardlimits.data.repository

import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.cardlimits.domain.entity.CardLimits
import io.reactivex.Completable
import io.reactivex.Single

interface CardLimitsRepository {

    fun getCardLimits(cardId: String): Single<CardLimits>

    fun saveCardLimits(token: String?, cardId: String, cardLimits: List<CardLimit>): Completable
}
