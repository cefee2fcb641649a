/*
 * Contract for keeping credit card details per bank product id, with a one-shot lookup and an
 * Observable for live updates.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails

import io.reactivex.Observable

interface CreditCardDetailsStorage {

    fun set(bankProductId: String, details: CreditCardDetails)

    fun contains(bankProductId: String): Boolean

    /**
     * The result is nullable, so callers must handle an absent entry.
     */
    operator fun get(bankProductId: String): CreditCardDetails?

    fun getLive(bankProductId: String): Observable<CreditCardDetails>
}
