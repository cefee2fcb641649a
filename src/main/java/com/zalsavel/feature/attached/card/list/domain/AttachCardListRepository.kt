package com.zalsavel.feature.attached.card.list.domain

import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The attached cards of the products list: loaded from the bank, kept in the attached-card storage.
 */
interface AttachCardListRepository {

    /** Loads the cards when forceUpdate is set or nothing was loaded yet. */
    fun fetchAll(forceUpdate: Boolean): Completable

    /** Every change of the stored cards. */
    fun getAllLive(): Observable<List<AttachedCard>>
}
