/*
 * Checks a code the user typed against the OTP repository and returns the outcome as LcenState
 * events of OtpValidationResult, scheduled through the injected ThreadScheduler. It follows the
 * same pattern as the resend interactor and differs only in the repository call and the result
 * type.
 */
package com.zalsavel.feature.closeaccount.domain.otp

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ValidateCloseAccountOtpInteractor @Inject constructor(
    private val repository: OtpDataRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The code string is passed on as given, with no trimming or length check here, so an empty
     * string reaches the repository unchanged.
     */
    operator fun invoke(code: String): Observable<LcenState<OtpValidationResult>> {
        return repository.validate(code)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
