/*
 * Drives the change-email screen from one ChangeEmailViewState: every handler replaces the state
 * with a copy, and the four public LiveData fields expose slices of it. At start the last known
 * email is loaded, and each email change is then validated after a 250 ms pause, which sets the
 * inline error and the button. actionRequested submits the current email and shows progress until
 * the call ends. On success it posts a message, navigates back and logs an analytics event.
 */
package com.zalsavel.feature.user.change.email.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.R
import com.zalsavel.feature.user.change.email.analytics.ChangeEmailAnalyticsEvent
import com.zalsavel.feature.user.change.email.analytics.ChangeEmailAnalyticsHandler
import com.zalsavel.feature.user.change.email.domain.GetLastEmailInteractor
import com.zalsavel.feature.user.change.email.domain.SameEmail
import com.zalsavel.feature.user.change.email.domain.UpdateEmailInteractor
import com.zalsavel.feature.user.change.email.domain.ValidateEmailInteractor
import com.zalsavel.feature.user.change.email.domain.WrongEmailFormat
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ChangeEmailViewModel @Inject constructor(
    private val getLastEmail: GetLastEmailInteractor,
    private val updateEmail: UpdateEmailInteractor,
    private val validateEmail: ValidateEmailInteractor,
    private val navigator: LocalChangeEmailNavigator,
    private val analyticsHandler: ChangeEmailAnalyticsHandler,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Holds only the current validation call; it is replaced on each new validation and disposed
     * by hand, not through autoDispose.
     */
    private var subscription: Disposable? = null

    private val stateLiveData = MutableLiveData(initialState())
    private var state by stateLiveData.delegate()

    /**
     * Repeats are dropped per slice, so toggling progress, for example, does not re-emit the email
     * to the view.
     */
    val email: LiveData<String> = stateLiveData.map { it.email }.distinctUntilChanged()
    val errorMessage: LiveData<String?> = stateLiveData.map { it.emailInputError }.distinctUntilChanged()
    val isButtonEnabled: LiveData<Boolean> = stateLiveData.map { it.isButtonEnabled }.distinctUntilChanged()
    val showModalProgress: LiveData<Boolean> = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    init {
        getLastEmail()
            .subscribeWithErrorMessage(eventsQueue) {
                state = state.copy(email = it.toNullable() ?: "")
            }
            .autoDispose()

        // Validate the email once typing has paused
        stateLiveData.map { it.email }
            .distinctUntilChanged()
            .debounce(250L)
            .observeForever { onEmailDebounced(it) }
    }

    fun actionRequested() {
        // Progress is shown before the call; doOnEvent clears it on success and on error alike,
        // before the subscriber handlers run.
        state = state.copy(showModalProgress = true)
        updateEmail(state.email)
            .doOnEvent { hideModalProgress() }
            .subscribe({ onEmailUpdated() }, ::onEmailUpdateFailed)
            .autoDispose()
    }

    override fun onCleared() {
        super.onCleared()
        // The validation call is not auto-disposed, so it is released here when the view model is
        // cleared.
        subscription?.dispose()
        subscription = null
    }

    private fun initialState() = ChangeEmailViewState(
        email = "",
        emailInputError = null,
        isButtonEnabled = false,
        showModalProgress = false
    )

    /**
     * Called per keystroke, it only stores the text, so typing five characters each within 250 ms
     * of the last yields one validation of the final text.
     */
    fun onEmailChanged(newEmail: String) {
        state = state.copy(email = newEmail)
    }

    private fun onEmailDebounced(email: String) {
        validateEmail()
    }

    private fun hideModalProgress() {
        state = state.copy(showModalProgress = false)
    }

    private fun onEmailUpdated() {
        eventsQueue.offer(MessageEvent(R.string.change_email_successful_message))
        navigator.popToPhoneAndEmailScreen()
        analyticsHandler(ChangeEmailAnalyticsEvent.EmailChanged)
    }

    private fun onEmailUpdateFailed(throwable: Throwable) {
        // Same-email and format errors go inline under the field and disable the button until the
        // next successful validation; any other failure becomes a one-off error event and leaves
        // field and button unchanged.
        when (throwable) {
            is SameEmail -> {
                state = state.copy(
                    emailInputError = resourceReader.getString(R.string.change_email_same_email_error),
                    isButtonEnabled = false
                )
            }
            is WrongEmailFormat -> {
                state = state.copy(
                    emailInputError = resourceReader.getString(R.string.change_email_wrong_email_format_error),
                    isButtonEnabled = false
                )
            }
            else -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
            }
        }
    }

    private fun validateEmail() {
        // Disposing the previous call first means a slow result for older text cannot overwrite
        // the verdict for newer text.
        subscription?.dispose()
        subscription = validateEmail.invoke(state.email)
            .subscribe(
                { onValidationSucceeded() },
                { onValidationFailed(it) }
            )
    }

    private fun onValidationFailed(throwable: Throwable) {
        // Unlike update failures, any non-format validation error is still shown inline, as the
        // generic message text.
        state = state.copy(
            emailInputError = resourceReader.getString(
                if (throwable is WrongEmailFormat) R.string.change_email_wrong_email_format_error
                else R.string.error_something_went_wrong
            ),
            isButtonEnabled = false
        )
    }

    private fun onValidationSucceeded() {
        state = state.copy(
            emailInputError = null,
            isButtonEnabled = true
        )
    }
}
