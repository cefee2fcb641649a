/*
 * Carries the OTP flow state in both directions. Gson reads it from send, resend and validation
 * responses, and convert turns it into the domain OtpFlowState. The secondary constructor rebuilds
 * it from the domain value so it can be sent as the body of resend and validate.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.domain.otp.entity.OtpFlowState
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OtpFlowStateRequest(
    @SerializedName("execution")
    private val execution: String?,
    @SerializedName("serverUrl")
    private val serverUrl: String?,
    @SerializedName("sessionId")
    private val sessionId: String?,
) : Dto<OtpFlowState> {

    /**
     * execution and serverUrl go through getOrDie with a label naming the field; sessionId may
     * stay null.
     */
    override fun convert(): OtpFlowState =
        OtpFlowState(
            execution = execution.getOrDie("OtpFlowStateEntity execution"),
            serverUrl = serverUrl.getOrDie("OtpFlowStateEntity serverUrl"),
            sessionId = sessionId,
        )

    /**
     * Copies the three domain fields unchanged, so a state received from the server goes back in
     * the same form.
     */
    constructor(flowState: OtpFlowState) : this(
        execution = flowState.execution,
        serverUrl = flowState.serverUrl,
        sessionId = flowState.sessionId,
    )
}
