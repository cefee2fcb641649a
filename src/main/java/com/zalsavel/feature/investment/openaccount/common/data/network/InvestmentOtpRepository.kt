/*
 * Contract for checking an OTP code against a pack GUID and for requesting another SMS, each as an
 * RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network

import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import io.reactivex.Single

interface InvestmentOtpRepository {

    fun validateOtp(packGuid: String, code: String): Single<InvestmentOtpValidationResult>

    fun resendOtp(packGuid: String): Single<InvestmentSms>
}
