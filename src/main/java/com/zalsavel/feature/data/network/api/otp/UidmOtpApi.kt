/*
 * Same four OTP calls as the versioned interface, but each path begins directly with the service
 * segment and has no version prefix. For example, service "x" sends to "x/otp/send". All four
 * calls are POST, and the annotations are repeated on each override.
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
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UidmOtpApi : BaseOtpApi {

    /**
     * Resolves to "{service}/policyEvaluation", with the request body sent unchanged.
     */
    @POST("{service}/policyEvaluation")
    override fun isMethodNeedsSuperTokenToInvoke(
        @Path("service") service: String,
        @Body request: MethodInfoRequest,
    ): Single<PolicyEvaluationResponse>

    @POST("{service}/otp/send")
    override fun send(
        @Path("service") service: String,
        @Body request: MethodInfoRequest,
    ): Single<OtpSendResponse>

    @POST("{service}/otp/resend")
    override fun resend(
        @Path("service") service: String,
        @Body otpFlowState: OtpFlowStateRequest,
    ): Single<OtpResendResponse>

    /**
     * The code travels as the otp query parameter, and the flow state travels in the body.
     */
    @POST("{service}/otp/validate")
    override fun validate(
        @Path("service") service: String,
        @Query("otp") otp: String,
        @Body otpFlowState: OtpFlowStateRequest,
    ): Single<OtpValidationResponse>
}
