/*
 * Domain entry point for email confirmation that hands OTP resending and OTP validation directly
 * to UserEmailRepository, adding no logic of its own.
 */
package com.zalsavel.feature.useremail.confirm.domain

import com.zalsavel.feature.useremail.domain.UserEmailRepository
import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ConfirmEmailInteractor @Inject constructor(private val userEmailRepository: UserEmailRepository) {

    fun resendOtp(): Single<OtpResponse> {
         return userEmailRepository.resendOtp()
    }

    fun validate(otp:String): Completable {
        return userEmailRepository.validateOtp(otp)
    }
}
