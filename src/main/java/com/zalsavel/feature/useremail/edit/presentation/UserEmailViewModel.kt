/*
 * Drives a screen where the user enters a new email address or edits an existing one. One
 * immutable view state lives in a single MutableLiveData. A property delegate reads and writes
 * that state, and each public LiveData maps one field of it and drops repeated values. Typing
 * updates the state. Saving validates the trimmed text, then calls edit or add on the interactor
 * and shows progress while it runs. When it finishes, it either navigates to email confirmation or
 * queues an error message.
 */
package com.zalsavel.feature.useremail.edit.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.asErrorOrNull
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import javax.inject.Inject
import timber.log.Timber

class UserEmailViewModel @Inject constructor(
    private val args: UserEmailFragmentArgs,
    private val userEmail: UserEmailInteractor,
    private val navigator: UserEmailLocalNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    // region >> state management
    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Assigning this replaces the whole state in stateLiveData, so every derived LiveData
     * re-evaluates; callers use copy() to keep the fields they do not change.
     */
    private var state: UserEmailViewState
            by stateLiveData.delegate()

    /**
     * If args.email is null or "", the screen gets the new-email title and an empty input;
     * otherwise it gets the edit title with the address prefilled. The action button always starts
     * disabled.
     */
    private fun createInitialState(): UserEmailViewState =
        UserEmailViewState(
            showModalProgress = false,
            inputState = TextInputViewState(
                resourceReader.getString(R.string.user_email_input_hint),
                args.email.orEmpty(),
                null,
                TextInputStyle.Default
            ),
            screenTitle = resourceReader.getString(
                if (args.email.isNullOrEmpty()) R.string.user_email_new_email else R.string.user_email_edit_email
            ),
            newEmail = args.email,
            isActionButtonEnabled = false
        )
    // endregion

    // region >> ui events
    val inputState: LiveData<TextInputViewState> =
        stateLiveData.map { it.inputState }.distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> =
        stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    val screenTitle: LiveData<String> =
        stateLiveData.map { it.screenTitle }.distinctUntilChanged()

    val isActionButtonEnabled: LiveData<Boolean> =
        stateLiveData.map { it.isActionButtonEnabled }.distinctUntilChanged()

    fun emailTextChanged(text: String) {
        state = state.copy(
            inputState = state.inputState.copy(style = TextInputStyle.Default),
            newEmail = text,
            isActionButtonEnabled = text.isNotBlank() && !text.equals(args.email, ignoreCase = true)
        )
    }

    fun saveEmailRequested() {
        // The text is trimmed here and again on navigation, so the address sent and the address
        // passed to confirmation match; a null newEmail becomes "".
        val newEmail = state.newEmail.orEmpty().trim()
        if (userEmail.isEmailValid(newEmail)) {
            // An existing email id means the address is edited, otherwise a new one is added
            val editEmailRequestSingle = args.emailId?.let { userEmail.editUserEmail(it, newEmail) }
            // The Single becomes a stream of loading, content and error states, runs through
            // scheduleIoToUi, and its subscription is handed to autoDispose.
            autoDispose(
                (editEmailRequestSingle ?: userEmail.addUserEmail(newEmail))
                    .toLcenEventObservable { it }
                    .scheduleIoToUi(threadScheduler)
                    .subscribe(
                        { lcenState ->
                            state = state.copy(showModalProgress = lcenState.isLoading())
                            // The progress flag is set first on each emission, so it is already
                            // off when navigation or the error event happens. Failures of the
                            // stream itself are only logged.
                            lcenState.asContentOrNull()?.let { navigateToValidateEmail(it) }
                            lcenState.asErrorOrNull()?.let { showError(it) }
                        },
                        Timber::e
                    )
            )
        } else {
            // An invalid format sends no request; the message stays in the input's error style
            // until the next keystroke resets it.
            state = state.showInputError(resourceReader.getString(R.string.user_email_format_error))
        }
    }
    // endregion

    // region >> private details
    private fun showError(error: Throwable) {
        // Errors are offered to eventsQueue as one-off events rather than stored in the view
        // state.
        eventsQueue.offer(ErrorMessageEvent(error.getErrorMessage(resourceReader)))
    }

    private fun navigateToValidateEmail(response: OtpResponse) {
        // An emailId that is null or empty gives NEW; any other value gives EDIT.
        navigator.pushValidateEmailScreen(
            email = state.newEmail.orEmpty().trim(),
            mode = if (args.emailId.isNullOrEmpty()) EmailConfirmationMode.NEW else EmailConfirmationMode.EDIT
        )
    }
    // endregion
}
