/*
 * Declares the four OTP calls without any HTTP paths, so callers can depend on one contract and be
 * given either the versioned or the unversioned implementation. The paths live on the
 * subinterfaces' overrides. The request bodies and responses connect the calls: send and resend
 * answer with an otpFlowState of type OtpFlowStateRequest, which is the body that resend and
 * validate take.
 */
package com.zalsavel.feature.data.network.api.otp

import com.zalsavel.feature.data.network.api.otp.entity.MethodInfoRequest
import com.zalsavel.feature.data.network.api.otp.entity.OtpFlowStateRequest
import com.zalsavel.feature.data.network.api.otp.entity.OtpResendResponse
import com.zalsavel.feature.data.network.api.otp.entity.OtpSendResponse
import com.zalsavel.feature.data.network.api.otp.entity.OtpValidationResponse
import com.zalsavel.feature.data.network.api.otp.entity.PolicyEvaluationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseOtpApi {

    /**
     * The policy decision says whether the method described by request may run without OTP or
     * first needs a super token.
     */
    fun isMethodNeedsSuperTokenToInvoke(
        @Path("service") service: String,
        @Body request: MethodInfoRequest,
    ): Single<PolicyEvaluationResponse>

    fun send(
        @Path("service") service: String,
        @Body request: MethodInfoRequest,
    ): Single<OtpSendResponse>

    /**
     * Takes the flow state from an earlier send or resend response rather than the original method
     * description.
     */
    fun resend(
        @Path("service") service: String,
        @Body otpFlowState: OtpFlowStateRequest,
    ): Single<OtpResendResponse>

    /**
     * The entered code goes as a query parameter, and the flow state goes in the body.
     */
    fun validate(
        @Path("service") service: String,
        @Query("otp") otp: String,
        @Body otpFlowState: OtpFlowStateRequest,
    ): Single<OtpValidationResponse>
}
