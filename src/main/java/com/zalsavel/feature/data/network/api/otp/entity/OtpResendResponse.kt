/*
 * Converts a resend reply into OtpSendingResult. status, otpFlowState and blockedFor each pass
 * through getOrDie, and the status string is mapped through convertStatus.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OtpResendResponse : OtpBaseResponse(), Dto<OtpSendingResult> {

    /**
     * A missing otpFlowState reaches getOrDie as null; a present one is converted first, which
     * checks its own required fields.
     */
    override fun convert() = OtpSendingResult(
        status = status.getOrDie("OtpResendResponse status").convertStatus(),
        otpFlowState = otpFlowState?.convert().getOrDie("OtpResendResponse otpFlowState"),
        blockTimeInSeconds = blockTimeInSeconds.getOrDie("OtpResendResponse blockedFor")
    )

}
