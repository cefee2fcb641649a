// Stand-in for the ID-verification SDK's entry point (SNSMobileSDK): the document and selfie check
// runs on the vendor's screens and service, which can't be had here. launch() reports, on the main
// thread as the SDK reports from its screens, a check that the person took: the SDK is ready, then
// the documents are sent and wait for the review (pending); dismiss() closes the SDK, which ends
// successfully in the state it reached. The review's verdict comes from the bank, not from the SDK.
package com.ixrevan.sns.core

import android.content.Context
import android.os.Handler
import android.os.Looper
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
        private val events = Handler(Looper.getMainLooper())

        var state: SNSSDKState = SNSSDKState.Initial
            private set

        fun launch() {
            events.post { change(SNSSDKState.Ready) }
            events.post { change(SNSSDKState.Pending) }
        }

        fun dismiss() {
            events.post { onCompleted(SNSCompletionResult.SuccessTermination, state) }
        }

        private fun change(next: SNSSDKState) {
            val previous = state
            state = next
            onStateChanged(next, previous)
        }
    }
}
