package com.zalsavel.feature.data.storage.pin

import io.reactivex.Observable

/**
 * Storage to hold confirmed pin.
 */
interface ConfirmedPinStorage {

    /**
     * Method for update confirmed pin
     */
    fun updateConfirmedPin(hashedPin: String)

    /**
     * Method for clearing confirmed pin
     */
    fun completeConfirmedPin()

    /**
     * Observable for listening changes in storage with confirmed pin
     */
    fun pinConfirmedChanges(): Observable<String>
}
