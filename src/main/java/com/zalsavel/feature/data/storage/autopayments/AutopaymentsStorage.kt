package com.zalsavel.feature.data.storage.autopayments

import com.zalsavel.domain.entity.autopayment.Autopayment
import io.reactivex.Observable

/**
 * The client's autopayments, regular ones and debt or threshold ones, keyed by id in the order
 * they were stored or reordered to.
 */
interface AutopaymentsStorage {

    val all: List<Autopayment>

    fun isEmpty(): Boolean

    fun get(id: String): Autopayment?

    fun getAllLive(): Observable<List<Autopayment>>

    /** Emits the autopayment under [id] while there is one. */
    fun getLive(id: String): Observable<Autopayment>

    fun insertOrReplace(autopayments: List<Autopayment>)

    fun delete(id: String)

    /** Removes the regular autopayments only. */
    fun clearRegular()

    /** Removes the debt and threshold autopayments only. */
    fun clearDebtThreshold()

    /** Moves the autopayment [fromId] to the place of [toId]. */
    fun reorder(fromId: String, toId: String)
}
