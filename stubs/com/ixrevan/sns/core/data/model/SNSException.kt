// Stand-in for the ID-verification SDK's error types.
package com.ixrevan.sns.core.data.model

sealed class SNSException(message: String?, cause: Throwable?) : Exception(message, cause) {
    class Api(val description: String?) : SNSException(description, null)
    class Network(cause: Throwable?) : SNSException(cause?.message, cause)
    class Unknown(cause: Throwable?) : SNSException(cause?.message, cause)
}
