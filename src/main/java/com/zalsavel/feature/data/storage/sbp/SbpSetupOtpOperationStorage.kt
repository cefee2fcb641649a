/*
 * Contract for storing and observing the current SBP OTP operation together with its Boolean flag.
 */
package com.zalsavel.feature.data.storage.sbp

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import io.reactivex.Observable

interface SbpSetupOtpOperationStorage {
    fun set(operation: Pair<SbpOtpOperation, Boolean>)
    fun get(): Observable<Pair<SbpOtpOperation, Boolean>>
}
