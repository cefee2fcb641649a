/*
 * Contract pairing put for scan results with an Observable stream.
 */
package com.zalsavel.feature.data.storage.codescan

import com.zalsavel.feature.domain.codescan.ScanResult

import io.reactivex.Observable

interface CodeScanStorage {

    fun put(scanResult: ScanResult)

    fun results(): Observable<ScanResult>
}
