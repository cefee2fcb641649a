package com.zalsavel.feature.data.handler.otp

import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinition

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Runs a request only after the OTP policy allows it, asking the user for a code when the policy
 * demands one.
 */
interface OtpHandler {
    /**
     * Called just before the OTP entry screen is pushed; null means no one is told.
     */
    var onShowOtpEnterScreen: (() -> Unit)?

    /**
     * Оборачивает запрос, который требует otp. Вызовет необходимую otp операцию, позвав [protectedRequest]
     * с появившемся токеном
     *
     * @param [apiCallDefinition] краткое определение того, какие параметры вызова otp-защищенного запроса
     * @param [protectedRequest] колбек с защищеным otp-токеном запросом
     *
     * @return [Maybe]
     */
    fun wrapCompletable(
        apiCallDefinition: OtpRequiredApiCallDefinition,
        digitsCount: Int = 4,
        protectedRequest: (otpToken: String?) -> Completable
    ): Maybe<Unit>

    /**
     * Оборачивает запрос, который требует otp. Вызовет необходимую otp операцию, позвав [protectedRequest]
     * с появившемся токеном
     *
     * @param [apiCallDefinition] краткое определение того, какие параметры вызова otp-защищенного запроса
     * @param [protectedRequest] колбек с защищеным otp-токеном запросом
     *
     * @return [Maybe]
     */
    fun <T> wrapSingle(
        apiCallDefinition: OtpRequiredApiCallDefinition,
        digitsCount: Int = 4,
        protectedRequest: (otpToken: String?) -> Single<T>
    ): Maybe<T>
}
