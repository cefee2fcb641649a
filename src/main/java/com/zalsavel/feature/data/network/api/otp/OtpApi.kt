/*
 * Versioned implementation of the OTP contract: every path starts with v1.3 followed by the
 * service segment. For example, service "x" sends to "v1.3/x/otp/send". Each override repeats the
 * parameter annotations, and all four calls are POST.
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

interface OtpApi : BaseOtpApi {

    /**
     * Answers with a Permit or Deny decision for the described method.
     */
    @POST("v1.3/{service}/policyEvaluation")
    override fun isMethodNeedsSuperTokenToInvoke(
        @Path("service") service: String,
        @Body request: MethodInfoRequest,
    ): Single<PolicyEvaluationResponse>

    /**
     * Starts the OTP flow; the response carries the status, the flow state and the block time.
     */
    @POST("v1.3/{service}/otp/send")
    override fun send(
        @Path("service") service: String,
        @Body request: MethodInfoRequest,
    ): Single<OtpSendResponse>

    @POST("v1.3/{service}/otp/resend")
    override fun resend(
        @Path("service") service: String,
        @Body otpFlowState: OtpFlowStateRequest,
    ): Single<OtpResendResponse>

    /**
     * A call with otp "1234" goes to "v1.3/{service}/otp/validate?otp=1234".
     */
    @POST("v1.3/{service}/otp/validate")
    override fun validate(
        @Path("service") service: String,
        @Query("otp") otp: String,
        @Body otpFlowState: OtpFlowStateRequest,
    ): Single<OtpValidationResponse>
}
