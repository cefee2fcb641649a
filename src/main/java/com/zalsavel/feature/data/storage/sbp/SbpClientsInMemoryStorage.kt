/*
 * Caches SBP client bank dictionaries per phone string in a SessionMemory reactive cache and
 * exposes each one as an Observable.
 */
package com.zalsavel.feature.data.storage.sbp

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import io.reactivex.Observable
import javax.inject.Inject

class SbpClientsInMemoryStorage @Inject constructor(memory: SessionMemory) :
    SbpClientsStorage {

    private val sbpBankClients by memory.reactiveCache<SbpClientBanksDictionary>()

    override fun set(phone: String, clientBanks: SbpClientBanksDictionary) {
        sbpBankClients[phone] = clientBanks
    }

    /**
     * The contains check runs once, at call time. For an unknown phone the caller gets one empty
     * dictionary and the stream completes, so a later set for that phone never reaches this
     * subscriber.
     */
    override fun getSelectedLive(
        phone: String
    ): Observable<SbpClientBanksDictionary> =
        if (sbpBankClients.contains(phone))
            sbpBankClients.getLive(phone)
        else
            Observable.just(SbpClientBanksDictionary(emptyList()))

}
