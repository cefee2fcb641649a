/*
 * Contract for saving bank dictionaries by phone and observing the one stored for a given phone.
 */
package com.zalsavel.feature.data.storage.sbp

import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import io.reactivex.Observable

interface SbpClientsStorage {
    fun set(phone: String, clientBanks: SbpClientBanksDictionary)
    fun getSelectedLive(phone: String): Observable<SbpClientBanksDictionary>
}
