/*
 * Contract exposing scanned payloads and NFC state as RxJava streams.
 */
package com.zalsavel.library.nfc

import com.zalsavel.library.nfc.entity.NfcState
import io.reactivex.Observable

interface RxNfc<T> {

    fun payload(): Observable<T>

    fun state(): Observable<NfcState>

}
