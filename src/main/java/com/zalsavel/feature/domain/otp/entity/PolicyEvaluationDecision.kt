/*
 * The two outcomes of checking whether a call needs a super token first.
 */
package com.zalsavel.feature.domain.otp.entity

enum class PolicyEvaluationDecision {
    PERMIT_WITHOUT_OTP, NEEDS_SUPER_TOKEN
}
