/*
 * Backs the three OTP interactors: sendOtp and resendOtp each yield an InvestmentSms, while
 * validateOtp checks a code.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms

import io.reactivex.Single

interface BrokerOtpRepository {
    fun sendOtp(): Single<InvestmentSms>

    fun validateOtp(code: String): Single<InvestmentOtpValidationResult>

    fun resendOtp(): Single<InvestmentSms>
}
