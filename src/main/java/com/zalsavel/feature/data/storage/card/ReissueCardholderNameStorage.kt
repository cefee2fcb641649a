/*
 * Contract for a string per id that can be observed live and, unlike card details, can be removed.
 */
package com.zalsavel.feature.data.storage.card

import io.reactivex.Observable

/**
 * Key is bank product id.
 */
interface ReissueCardholderNameStorage {

    fun set(bankProductId: String, value: String)

    fun contains(bankProductId: String): Boolean

    fun getLive(bankProductId: String): Observable<String?>

    fun remove(bankProductId: String)
}
