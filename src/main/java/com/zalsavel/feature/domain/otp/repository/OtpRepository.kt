/*
 * Contract for calls guarded by OTP, exposed as RxJava Singles: check whether a call needs a super
 * token, send an OTP for it, optionally resend, then validate the code. Resend, validate and
 * cancel take no call description, so the implementation keeps the flow between calls.
 */
package com.zalsavel.feature.domain.otp.repository

import com.zalsavel.feature.domain.otp.entity.HttpMethod
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import com.zalsavel.feature.domain.otp.entity.PolicyEvaluationDecision
import io.reactivex.Single

interface OtpRepository {

    fun isMethodNeedsSuperTokenToInvoke(
        service: String,
        actionName: HttpMethod,
        resourceName: String,
        params: Map<String, Any?>,
        extraParams: Map<String, Any?>?
    ): Single<PolicyEvaluationDecision>

    fun send(
        service: String,
        actionName: HttpMethod,
        resourceName: String,
        params: Map<String, Any?>,
        extraParams: Map<String, Any?>?
    ): Single<OtpSendingResult>

    fun resend(): Single<OtpSendingResult>

    fun validate(otp: String): Single<OtpValidationResult>

    fun cancel()

}
