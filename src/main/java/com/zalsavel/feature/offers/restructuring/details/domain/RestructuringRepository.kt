package com.zalsavel.feature.offers.restructuring.details.domain

import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Source of restructuring offers. FetchRestructuringInteractor calls clear right after a failed
 * getActions, so clear must work at any point.
 */
interface RestructuringRepository {
    /** Позволяет загрузить предложения на реструктуризацию. */
    fun fetch(skipCache: Boolean): Completable

    /** Позволяет получить список предложений на реструктуризацию. */
    fun getActions(): Single<List<OfferRestructuring>>

    /** Позволяет наблюдать за списком предложений на реструктуризацию. */
    fun getActionsLive(): Observable<List<OfferRestructuring>>
    /** Позволяет отклонить предложение о реструктуризации. */
    fun reject(id: String): Completable

    /** Позволяет подписать контракт на реструктуризацию. */
    fun contractSign(id: String, signDateTime: String, superToken: String): Completable

    /** Позволяет очистить данные репозитория. */
    fun clear()
}
