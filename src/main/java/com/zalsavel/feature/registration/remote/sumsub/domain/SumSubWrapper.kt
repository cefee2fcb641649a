/*
 * Builds, launches and can dismiss the verification SDK for the injected Activity, and records how
 * it finishes as a SumSubStatus in SumSubStorage. run configures the builder with token, modules
 * and locale, attaches the three handler objects, keeps the built instance in sdk and launches it.
 * SdkStateLogger logs each state change and dismisses the SDK when it reports Pending.
 * CompletionLogger maps the termination result to Completed.Pending, ByUser or Abnormal. All
 * handler fields are set during construction, so they exist before run is called.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

import android.app.Activity

import com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.SNSModule
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class SumSubWrapper @Inject constructor(
    private val activity: Activity,
    private val sumSubStorage: SumSubStorage
) {

    /**
     * Holds the instance from the latest run and is null until then. A later run overwrites it,
     * and after that only the newest instance can be dismissed.
     */
    private var sdk: SNSMobileSDK.SDK? = null

    /**
     * Always empty, so no extra SDK modules are added.
     */
    private val modules = emptyList<SNSModule>()

    /**
     * locale goes to Locale's one-argument constructor, so for example "en" gives the English
     * locale. On token expiration the SDK asks tokenExpirationHandler, which supplies no
     * replacement token.
     */
    fun run(apiUrl: String, token: String, flowName: String, locale: String) {
        val sdkBuilder = SNSMobileSDK.Builder(activity, apiUrl, flowName)
            .withAccessToken(token, onTokenExpiration = tokenExpirationHandler)
            .withModules(modules)
            .withLocale(Locale(locale))

        // The handlers are passed positionally in exception, state-change, completion order, so
        // swapping them would bind each one to the wrong callback.
        sdk = sdkBuilder
            .withHandlers(
                exceptionHandler,
                sdkStateChangedHandler,
                completionHandler
            )
            .build()

        sdk?.launch()
    }

    /**
     * Called only from SdkStateLogger on Pending. The safe call makes it do nothing when no
     * instance has been built.
     */
    private fun dismissSdk() {
        sdk?.dismiss()
    }

    private val tokenExpirationHandler = SumSubTokenExpirationHandler()

    private val sdkStateChangedHandler: SdkStateLogger = SdkStateLogger()

    private val exceptionHandler = SumSubExceptionLogger

    private val completionHandler: CompletionLogger = CompletionLogger()


    /**
     * Logs every transition as prev -> new, then adds a line for recognised new states. Failed
     * subtypes log at error level, with the exception when the subtype carries one, and any other
     * Failed falls to the else branch.
     */
    private inner class SdkStateLogger : (SNSSDKState, SNSSDKState) -> Unit {
        override fun invoke(newState: SNSSDKState, prevState: SNSSDKState) {
            Timber.d("sdkStateChangedHandler: $prevState -> $newState")
            if (newState is SNSSDKState.Ready) {
                Timber.d("SDK is ready")
            }
            if (newState is SNSSDKState.Failed) {
                when (newState) {
                    is SNSSDKState.Failed.ApplicantNotFound -> {
                        Timber.e(newState.message)
                    }
                    is SNSSDKState.Failed.ApplicantMisconfigured -> {
                        Timber.e(newState.message)
                    }
                    is SNSSDKState.Failed.InitialLoadingFailed -> {
                        Timber.e(newState.exception, "Initial loading error")
                    }
                    is SNSSDKState.Failed.InvalidParameters -> {
                        Timber.e(newState.message)
                    }
                    is SNSSDKState.Failed.NetworkError -> {
                        Timber.e(newState.exception, newState.message)
                    }
                    is SNSSDKState.Failed.Unauthorized -> {
                        Timber.e(newState.exception, "Invalid token or a token can't be refreshed by the SDK.")
                    }
                    else -> {
                        Timber.e(newState.exception, "Unknown error")
                    }
                }
            }
            if (newState is SNSSDKState.Initial) {
                Timber.d("No verification steps are passed yet")
            }
            if (newState is SNSSDKState.Incomplete) {
                Timber.d("Some but not all verification steps are passed over")
            }
            // Pending is the only state that makes this class dismiss the SDK itself.
            if (newState is SNSSDKState.Pending) {
                Timber.d("Verification is in pending state")
                dismissSdk()
            }
            if (newState is SNSSDKState.FinallyRejected) {
                Timber.d("Applicant has been finally rejected")
            }
            if (newState is SNSSDKState.TemporarilyDeclined) {
                Timber.d("Applicant has been declined temporarily")
            }
            if (newState is SNSSDKState.Approved) {
                Timber.d("Applicant has been approved")
            }
            if (newState is SNSSDKState.ActionCompleted) {
                Timber.d("Action completed: ${newState.actionId}")
            }
        }
    }

    /**
     * Only the two termination kinds below write a status. Any other result leaves the storage
     * unchanged.
     */
    private inner class CompletionLogger : (SNSCompletionResult, SNSSDKState) -> Unit {
        override fun invoke(result: SNSCompletionResult, state: SNSSDKState) {
            if (result is SNSCompletionResult.SuccessTermination) {
                Timber.d("The SDK finished successfully")
                sumSubStorage.putStatus(
                    if (state == SNSSDKState.Pending) {
                        SumSubStatus.Completed.Pending
                    } else {
                        SumSubStatus.Completed.ByUser
                    }
                )
            }
            if (result is SNSCompletionResult.AbnormalTermination) {
                Timber.e(result.exception, "The SDK got closed because of errors")
                // Abnormal is stored whatever the state argument holds.
                sumSubStorage.putStatus(SumSubStatus.Completed.Abnormal)
            }
        }
    }
}
