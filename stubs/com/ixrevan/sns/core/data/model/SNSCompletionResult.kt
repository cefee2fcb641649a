// Stand-in for the ID-verification SDK's completion result.
package com.ixrevan.sns.core.data.model

sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()
    class AbnormalTermination(val exception: Exception?) : SNSCompletionResult()
}
