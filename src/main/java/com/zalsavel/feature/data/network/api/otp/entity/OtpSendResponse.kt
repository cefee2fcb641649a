/*
 * Converts a send reply into OtpSendingResult using the same three required fields and the same
 * status mapping as the resend reply.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OtpSendResponse : OtpBaseResponse(), Dto<OtpSendingResult> {

    /**
     * The labels passed to getOrDie name this response type, which tells send failures apart from
     * resend failures.
     */
    override fun convert() = OtpSendingResult(
        status = status.getOrDie("OtpSendResponse status").convertStatus(),
        otpFlowState = otpFlowState?.convert().getOrDie("OtpSendResponse otpFlowState"),
        blockTimeInSeconds = blockTimeInSeconds.getOrDie("OtpSendResponse blockedFor")
    )

}
