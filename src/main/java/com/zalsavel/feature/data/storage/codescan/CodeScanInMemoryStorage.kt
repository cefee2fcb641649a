/*
 * Relays scan results through a subject from SessionMemory: put emits each result, and results
 * hands out that same subject.
 */
package com.zalsavel.feature.data.storage.codescan

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.publishSubject
import com.zalsavel.feature.domain.codescan.ScanResult

import io.reactivex.Observable

import javax.inject.Inject

class CodeScanInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CodeScanStorage {

    private val resultsBehaviour by memory.publishSubject<ScanResult>()

    override fun put(scanResult: ScanResult) {
        resultsBehaviour.onNext(scanResult)
    }

    /**
     * Returned typed as Observable, so subscribers get a read-only stream while put does the
     * emitting.
     */
    override fun results(): Observable<ScanResult> = resultsBehaviour

}
