/*
 * Declares card-closing data operations as single-value Rx results: a closeability check for a
 * card id, and the close call itself, whose token may be null.
 */
package com.zalsavel.feature.cardclose.close.domain

import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess

import io.reactivex.Single

interface CardCloseRepository {

    fun checkCardCloseable(cardId: String): Single<CardCloseable>

    fun closeCard(cardId: String, token: String?): Single<CloseCardSuccess>

}
