/*
 * Implements the OTP repository over the network Api. Requesting a code maps the Api response
 * through convert. Validation first fetches the masked client phone from the registration feature
 * and moves that work onto the IO scheduler. It then sends the phone with the code and operation
 * identifiers in one request and reduces the reply to a Completable through
 * convertOperationResult.
 */
package com.zalsavel.feature.sbp.otp.data

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.sbp.otp.domain.SbpOtpRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.sbp.ValidateSbpOtpRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class SbpOtpDataRepository @Inject constructor(
    private val api: Api,
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler,
) : SbpOtpRepository {

    override fun requestOtp(): Single<SbpOtpOperation> = api.requestSbpOtp()
        .convert()

    /**
     * flatMap makes the phone lookup finish before the request is built, so if the lookup fails no
     * validation request is sent.
     */
    override fun validateOtp(
        otp: String,
        operationId: String,
        operationControlValue: String,
    ): Completable = registrationFeature.getMaskedClientPhone()
        .scheduleToIo(threadScheduler)
        .flatMap { phone ->
            api.validateSbpOtp(
                request = ValidateSbpOtpRequest(
                    customerPhone = phone,
                    otp = otp,
                    operationId = operationId,
                    operationControlValue = operationControlValue,
                ),
            )
        }
        .convertOperationResult()

}
