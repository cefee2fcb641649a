/*
 * Declares the paging contract for a card's operations: invoke binds a card and returns its state
 * stream, while first, next and reload drive paging.
 */
package com.zalsavel.feature.attached.card.details.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface AttachCardDetailsInteractor {
    operator fun invoke(cardId: String): Observable<LcenState<List<MoneyOperationDomainEntity>>>
    fun first(): Completable
    fun next(): Completable
    fun reload(): Completable
}
