/*
 * Gson fills this response object, and convert turns the server's policy decision into a domain
 * PolicyEvaluationDecision. A permit-without-OTP decision maps straight across. A
 * needs-super-token decision is accepted only when the advices map holds the expected key with the
 * expected value; anything else throws ConvertException, so a malformed response never reaches the
 * domain.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.domain.otp.entity.PolicyEvaluationDecision
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PolicyEvaluationResponse : Dto<PolicyEvaluationDecision> {

    /**
     * Nullable with null defaults because Gson sets these reflectively, and a key absent from the
     * JSON leaves the field null.
     */
    @SerializedName(DECISION) private var decision: DecisionNetworkEntity? = null
    @SerializedName(ADVICES) private var advices: Map<String, String>? = null

    override fun convert(): PolicyEvaluationDecision {
        return when (decision.getOrDie(POLICY_EVALUATION_DECISION)) {
            DecisionNetworkEntity.PERMIT_WITHOUT_OTP -> {
                PolicyEvaluationDecision.PERMIT_WITHOUT_OTP
            }
            DecisionNetworkEntity.NEEDS_SUPER_TOKEN -> {
                val advicesMap = advices.getOrDie(POLICY_EVALUATION_ADVICES)
                val advice = advicesMap[ADVICES_EXPECTED_KEY]
                // A missing key yields a null advice, which also fails this comparison, so a wrong
                // value and an absent key both end in ConvertException.
                if (advice != ADVICES_EXPECTED_VALUE) {
                    throw ConvertException("PolicyEvaluationResponse with Deny should also have advices with specific key and value")
                }
                PolicyEvaluationDecision.NEEDS_SUPER_TOKEN
            }
        }
    }

    companion object {

        private const val DECISION = "decision"
        private const val ADVICES = "advices"

        /**
         * Labels passed to getOrDie to name the field being read.
         */
        private const val POLICY_EVALUATION_DECISION = "PolicyEvaluationResponse decision"
        private const val POLICY_EVALUATION_ADVICES = "PolicyEvaluationResponse advices"

        private const val ADVICES_EXPECTED_KEY = "PerOperationTokenConditionAdvice"
        private const val ADVICES_EXPECTED_VALUE = "PerOperationTokenRequired"
    }

}
