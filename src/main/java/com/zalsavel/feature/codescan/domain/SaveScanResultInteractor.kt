/*
 * Hands a scan result and its mode to the repository for storage. It returns nothing, so callers
 * get no completion or error signal.
 */
package com.zalsavel.feature.codescan.domain

import com.zalsavel.feature.domain.codescan.ScanMode

import javax.inject.Inject

class SaveScanResultInteractor @Inject constructor(private val repository: CodeScanRepository) {

    operator fun invoke(mode: ScanMode, result: String?) {
        repository.saveScanResult(mode, result)
    }
}
