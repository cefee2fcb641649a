/*
 * Logs exceptions reported by the verification SDK through Timber at debug level. It writes one
 * general line for every exception, then a second line chosen by its subtype.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

import com.ixrevan.sns.core.data.model.SNSException

import timber.log.Timber

internal object SumSubExceptionLogger : (SNSException) -> Unit {
    override fun invoke(exception: SNSException) {
        Timber.d("The SDK throws an exception. Exception: $exception")

        // Only Api, Network and Unknown get a second line. Api logs just its description, while
        // Network and Unknown pass the exception to Timber with their message.
        when (exception) {
            is SNSException.Api -> {
                Timber.d("Api exception. ${exception.description}")
            }
            is SNSException.Network -> {
                Timber.d(exception, "Network exception.")
            }
            is SNSException.Unknown -> {
                Timber.d(exception, "Unknown exception.")
            }
        }
    }
}
