/*
 * Declares the data contract for the SBP OTP flow: requesting a code and validating an entered
 * one.
 */
package com.zalsavel.feature.sbp.otp.domain

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import io.reactivex.Completable
import io.reactivex.Single

internal interface SbpOtpRepository {

    fun requestOtp(): Single<SbpOtpOperation>

    fun validateOtp(otp: String, operationId: String, operationControlValue: String): Completable

}
