/*
 * Declares the data source behind attached cards. It covers attaching, removing and renaming
 * cards, reading one card or all of them, paging a card's money operations and listing bank info.
 * One-shot results come back as Completable or Single, while get returns an Observable.
 */
package com.zalsavel.feature.attached.card.add.domain

import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.feature.attached.card.add.domain.model.AttachCardTransferInfo
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AttachCardRepository {

    fun attach(data: AttachCardTransferInfo): Completable

    fun remove(cardId: String): Completable

    fun rename(card: AttachedCard, name: String): Single<AttachedCard>

    fun get(cardId: String): Observable<AttachedCard>

    /**
     * skipCache lets the caller ask an implementation to bypass any list it has cached.
     */
    fun getAll(skipCache: Boolean): Single<List<AttachedCard>>

    /**
     * count and pageNumber together select one page of the card's operations.
     */
    fun getOperations(
        cardId: String,
        count: Int,
        pageNumber: Int
    ): Single<MoneyOperationsDomainEntity>

    fun getBanksInfo(): Single<List<LegacyBankInfo>>

}
