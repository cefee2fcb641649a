/*
 * Requests an OTP operation from the repository and turns the result into an LCEN event stream,
 * recording the operation in SbpSetupOtpOperationStorage before it is emitted.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage

import io.reactivex.Observable

import javax.inject.Inject

class RequestSbpOtpInteractor @Inject constructor(
    private val repository: SbpSetupRepository,
    private val storage: SbpSetupOtpOperationStorage
) {
    operator fun invoke(): Observable<LcenState<SbpOtpOperation>> =
        repository.requestOtp()
            .doOnSuccess {
                // Only a successful response is stored, paired with false; a failed request leaves
                // the storage as it was.
                storage.set(Pair(it, false))
            }
            .toLcenEventObservable()
}
