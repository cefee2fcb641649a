// Stand-in for the ID-verification SDK's states of a verification.
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Ready : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object Approved : SNSSDKState()
    class ActionCompleted(val actionId: String) : SNSSDKState()

    sealed class Failed(open val message: String?, open val exception: Throwable?) : SNSSDKState() {
        class ApplicantNotFound(override val message: String?) : Failed(message, null)
        class ApplicantMisconfigured(override val message: String?) : Failed(message, null)
        class InitialLoadingFailed(override val exception: Throwable?) : Failed(exception?.message, exception)
        class InvalidParameters(override val message: String?) : Failed(message, null)
        class NetworkError(override val exception: Throwable?, override val message: String?) : Failed(message, exception)
        class Unauthorized(override val exception: Throwable?) : Failed(exception?.message, exception)
        class Unknown(override val exception: Throwable?) : Failed(exception?.message, exception)
    }
}
