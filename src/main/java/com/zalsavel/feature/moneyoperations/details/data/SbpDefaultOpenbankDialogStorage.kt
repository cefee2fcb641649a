package com.zalsavel.feature.moneyoperations.details.data

import io.reactivex.Observable

/**
 * Persists the dialog flag and exposes its changes as a stream.
 */
interface SbpDefaultOpenbankDialogStorage {

    /**
     * Put value in local storage
     */
    fun put(showSbpDialogInMoneyOperations: Boolean)

    /**
     * Observe value from local storage
     */
    fun getLive(): Observable<Boolean>
}
