/*
 * Keeps the confirmed hashed pin in a subject held in session memory and exposes its values as a
 * stream.
 */
package com.zalsavel.feature.data.storage.pin

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject

import io.reactivex.Observable

import javax.inject.Inject

internal class ConfirmedPinDataStorage @Inject constructor(memory: SessionMemory) :
    ConfirmedPinStorage {

    private var pinConfirmedSubject by memory.behaviorSubject<String>()

    override fun updateConfirmedPin(hashedPin: String) {
        pinConfirmedSubject.onNext(hashedPin)
    }

    override fun completeConfirmedPin() {
        // The empty string stands for the cleared state, and the filter in pinConfirmedChanges
        // drops it, so subscribers never see it.
        pinConfirmedSubject.onNext("")
    }

    override fun pinConfirmedChanges(): Observable<String> =
        pinConfirmedSubject
            .filter { it.isNotEmpty() }
}
