// Stand-in for the ID-verification SDK's entry point (SNSMobileSDK): the document and selfie check
// runs on the vendor's service, which can't be had here. launch() reports that the service is not
// reachable through the handlers the app gave, as the SDK does when it can't load.
package com.ixrevan.sns.core

import android.content.Context
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

object SNSMobileSDK {

    class Builder(private val context: Context, private val apiUrl: String, private val flowName: String) {
        private var onError: (SNSException) -> Unit = {}
        private var onStateChanged: (SNSSDKState, SNSSDKState) -> Unit = { _, _ -> }
        private var onCompleted: (SNSCompletionResult, SNSSDKState) -> Unit = { _, _ -> }

        fun withAccessToken(token: String, onTokenExpiration: TokenExpirationHandler) = this

        fun withModules(modules: List<SNSModule>) = this

        fun withLocale(locale: Locale) = this

        fun withHandlers(
            onError: (SNSException) -> Unit,
            onStateChanged: (SNSSDKState, SNSSDKState) -> Unit,
            onCompleted: (SNSCompletionResult, SNSSDKState) -> Unit,
        ) = apply {
            this.onError = onError
            this.onStateChanged = onStateChanged
            this.onCompleted = onCompleted
        }

        fun build() = SDK(apiUrl, onError, onStateChanged, onCompleted)
    }

    class SDK internal constructor(
        private val apiUrl: String,
        private val onError: (SNSException) -> Unit,
        private val onStateChanged: (SNSSDKState, SNSSDKState) -> Unit,
        private val onCompleted: (SNSCompletionResult, SNSSDKState) -> Unit,
    ) {
        var state: SNSSDKState = SNSSDKState.Initial
            private set

        fun launch() {
            val error = SNSException.Network(IllegalStateException("ID verification service at $apiUrl is not available"))
            onError(error)
            val failed = SNSSDKState.Failed.NetworkError(error, error.message)
            onStateChanged(failed, state)
            state = failed
            onCompleted(SNSCompletionResult.AbnormalTermination(error), state)
        }

        fun dismiss() = Unit
    }
}
