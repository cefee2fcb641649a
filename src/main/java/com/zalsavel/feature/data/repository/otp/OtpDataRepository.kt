/*
 * Runs an OTP flow against BaseOtpApi and keeps the flow's service and state between calls. send
 * saves OtpParams built from the service and the returned flow state. resend and validate read
 * those params back, and they fail with IllegalStateException if send has not yet succeeded or the
 * flow was cancelled or completed. Outcomes go to otpTokenStorage: a successful validation sets
 * the super token and clears the params, some failure statuses call fail, and cancel clears both
 * params and token storage.
 */
package com.zalsavel.feature.data.repository.otp

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.network.api.otp.entity.MethodInfoRequest
import com.zalsavel.feature.data.network.api.otp.entity.OtpFlowStateRequest
import com.zalsavel.feature.data.network.api.otp.entity.OtpResendResponse
import com.zalsavel.feature.data.network.api.otp.entity.OtpSendResponse
import com.zalsavel.feature.data.network.api.otp.entity.OtpValidationResponse
import com.zalsavel.feature.data.network.api.otp.entity.PolicyEvaluationResponse
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage
import com.zalsavel.feature.domain.otp.entity.HttpMethod
import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import com.zalsavel.feature.domain.otp.entity.PolicyEvaluationDecision
import com.zalsavel.feature.domain.otp.repository.OtpRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * OTP repository with params storage
 */
class OtpDataRepository @Inject constructor(
    private val api: BaseOtpApi,
    private val otpTokenStorage: OtpTokenStorage,
    sessionMemory: SessionMemory
) : OtpRepository {

    /**
     * Read and written through the sessionMemory.nullable() delegate. Null means no flow is in
     * progress.
     */
    private var otpRequestParams: OtpParams? by sessionMemory.nullable()

    /**
     * After this, resend and validate fail until send succeeds again.
     */
    override fun cancel() {
        saveRequestParams(null)
        otpTokenStorage.reset()
    }

    override fun isMethodNeedsSuperTokenToInvoke(
        service: String,
        actionName: HttpMethod,
        resourceName: String,
        params: Map<String, Any?>,
        extraParams: Map<String, Any?>?
    ): Single<PolicyEvaluationDecision> {
        // Only asks for a policy decision. Unlike send, it stores no params.
        return api.isMethodNeedsSuperTokenToInvoke(
            service = service,
            request = MethodInfoRequest(
                actionName,
                resourceName,
                params,
                extraParams
            )
        ).map(PolicyEvaluationResponse::convert)
    }

    override fun send(
        service: String,
        actionName: HttpMethod,
        resourceName: String,
        params: Map<String, Any?>,
        extraParams: Map<String, Any?>?
    ): Single<OtpSendingResult> {
        return api.send(
            service = service,
            request = MethodInfoRequest(
                actionName,
                resourceName,
                params,
                extraParams
            )
        ).map(OtpSendResponse::convert)
            .doOnSuccess {
                // Saved only after a successful response, so a failed send leaves any earlier
                // params in place.
                saveRequestParams(
                    OtpParams(
                        service = service,
                        flowState = it.otpFlowState
                    )
                )
            }
    }

    override fun resend(): Single<OtpSendingResult> {
        // defer reads the params at subscription time, not when resend is called. A Single built
        // earlier therefore still sees params saved by a later send.
        return Single.defer {
            val params = loadRequestParams() ?: throw IllegalStateException("OTP params not set")
            api.resend(
                service = params.service,
                otpFlowState = OtpFlowStateRequest(
                    flowState = params.flowState
                )
            ).map(OtpResendResponse::convert)
                .doOnSuccess {
                    // Only SEND_OTP_FAIL and EXCEPTION mark a failure. Other statuses leave token
                    // storage untouched, and the params stay set for further attempts.
                    if (it.status in listOf(
                            OtpOperationStatus.SEND_OTP_FAIL,
                            OtpOperationStatus.EXCEPTION
                        )
                    ) {
                        otpTokenStorage.fail()
                    }
                }
        }
    }

    override fun validate(
        otp: String
    ): Single<OtpValidationResult> {
        // Deferred for the same reason as in resend: the params are checked when subscribed.
        return Single.defer {
            val params = loadRequestParams() ?: throw IllegalStateException("OTP params not set")
            api.validate(
                service = params.service,
                otp = otp,
                otpFlowState = OtpFlowStateRequest(
                    flowState = params.flowState
                )
            ).map(OtpValidationResponse::convert)
                .doOnSuccess {
                    // A successful validation ends the flow. A second validate afterwards fails
                    // with the params-not-set error.
                    if (it is OtpValidationResult.Success) {
                        otpTokenStorage.set(it.superToken)
                        saveRequestParams(null)
                    } else if (it is OtpValidationResult.OtpValidationError && it.status == OtpOperationStatus.EXCEPTION) {
                        // Validation errors with any other status change nothing, so the same
                        // params can be used for another try.
                        otpTokenStorage.fail()
                    }
                }
        }
    }

    private fun loadRequestParams(): OtpParams? {
        return otpRequestParams
    }

    private fun saveRequestParams(params: OtpParams?) {
        otpRequestParams = params
    }
}
