/*
 * Builds the screen state shown when a remote document check fails, and handles the screen's two
 * buttons. Icons and texts are chosen from the check status in the fragment arguments. The state
 * is built once, when the view model is created, and exposed through liveState. actionRequested
 * uses the same status to pick a web address, logs the matching analytics call and offers an
 * OpenUrl event to eventsQueue. returnRequested pops the back stack through the navigator.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus
import com.zalsavel.feature.registration.remote.checkfailed.analytics.CheckFailedAnalyticsHandler
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class CheckFailedViewModel @Inject constructor(
    private val args: CheckFailedFragmentArgs,
    private val analytics: CheckFailedAnalyticsHandler,
    private val navigator: RegistrationNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * This is set during construction, so the state reflects the arguments only once; args and
     * resourceReader are constructor properties and are already set when buildViewState runs.
     */
    val liveState = MutableLiveData(buildViewState())

    // region Privates

    private fun buildViewState(): CheckFailedViewState {
        val message = args.message
        val status = args.status
        val errorIcon: Int
        val actionIcon: Int
        val actionTitle: Int
        val actionDescription: Int
        val actionButtonTitle: Int
        // Every branch must assign all five vals above. LIVENESS_FAIL and RECONCILIATION_FAIL
        // share the document error icon and title but offer different actions. Any other status
        // gets the alert icon, the office sign-up action and an errorTitle of 0 instead of a
        // string resource.
        val errorTitle: Int = when (status) {
            CheckDocumentsStatus.LIVENESS_FAIL -> {
                errorIcon = R.drawable.icon_60_document_error
                actionIcon = R.drawable.icon_pin_52x72dp
                actionTitle = R.string.check_documents_action_sign_up_office_title
                actionDescription = R.string.check_documents_action_sign_up_office_description
                actionButtonTitle = R.string.check_documents_action_sign_up_office_button
                R.string.check_documents_error_title
            }
            CheckDocumentsStatus.RECONCILIATION_FAIL -> {
                errorIcon = R.drawable.icon_60_document_error
                actionIcon = R.drawable.icon_opencard_111x70dp
                actionTitle = R.string.check_documents_action_order_card_title
                actionDescription = R.string.check_documents_action_order_card_description
                actionButtonTitle = R.string.check_documents_action_order_card_button
                R.string.check_documents_error_title
            }
            else -> {
                errorIcon = R.drawable.icon_60_alert
                actionIcon = R.drawable.icon_pin_52x72dp
                actionTitle = R.string.check_documents_action_sign_up_office_title
                actionDescription = R.string.check_documents_action_sign_up_office_description
                actionButtonTitle = R.string.check_documents_action_sign_up_office_button
                0
            }
        }

        // The message from the arguments is shown only when the remoteRegistrationErrors point is
        // enabled and the message is non-null. For example, with the point disabled, a non-null
        // message is ignored and the generic check_documents_error_description text is used.
        val errorMessage = if (flipperPointIsEnabled(Features.remoteRegistrationErrors) && message != null) {
            message
        } else {
            resourceReader.getString(R.string.check_documents_error_description)
        }

        return CheckFailedViewState(
            errorIcon,
            errorTitle,
            errorMessage,
            actionIcon,
            actionTitle,
            actionDescription,
            actionButtonTitle
        )
    }

    // endregion

    // region Public

    fun actionRequested() {
        val url: String
        // Only RECONCILIATION_FAIL leads to card ordering; every other status, LIVENESS_FAIL
        // included, goes to office sign-up, which matches the action texts chosen in
        // buildViewState.
        if (args.status == CheckDocumentsStatus.RECONCILIATION_FAIL) {
            analytics.onUserClickedOrderCard()
            url = "https://www.bank.example/cards/card?from=main_menu"
        } else {
            analytics.onUserClickedSignUpOffice()
            url = "https://www.bank.example/enrollment"
        }
        // The URL is not opened here; it is handed on as an event to whoever consumes the queue.
        eventsQueue.offer(CheckFailedEvent.OpenUrl(url))
    }

    fun returnRequested() {
        navigator.popBackStack()
    }

    // endregion

}
