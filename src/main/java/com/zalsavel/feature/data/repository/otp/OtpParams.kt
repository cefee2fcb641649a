/*
 * Holds the service and flow state that send saves for resend and validate.
 */
package com.zalsavel.feature.data.repository.otp

import com.zalsavel.feature.domain.otp.entity.OtpFlowState

internal data class OtpParams(
    val service: String,
    val flowState: OtpFlowState
)
