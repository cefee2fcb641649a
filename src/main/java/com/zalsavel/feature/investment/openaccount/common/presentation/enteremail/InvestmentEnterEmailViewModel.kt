/*
 * Runs an email entry screen for opening an investment account. On construction it subscribes to
 * email suggestions, and a loaded suggestion fills in and checks the input. All state is one
 * InvestmentEnterEmailViewState held by stateLiveData and replaced by copy through the state
 * property, while emailState and lcenState expose its parts separately. The view reports edits
 * through emailCheckRequested and the continue action through nextActionRequested, which saves the
 * email only if it differs from the last used one before calling the subclass's pushNextScreen.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.enteremail

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.domain.GetEmailSuggestionsInteractor
import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import timber.log.Timber

abstract class InvestmentEnterEmailViewModel(
    private val updateEmailSuggestionInteractor: UpdateEmailSuggestionInteractor,
    private val resourceReader: ResourceReader,
    getEmailSuggestions: GetEmailSuggestionsInteractor,
) : BaseViewModel() {

    /**
     * The initial state is built here, so it reads resourceReader, which is already assigned
     * because constructor properties are set before this initializer runs.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()

    /**
     * distinctUntilChanged keeps an email edit from re-emitting an unchanged lcenState, and keeps
     * a suggestion update from re-emitting an unchanged emailState.
     */
    val emailState: LiveData<TextInputViewState> = stateLiveData.map { it.emailState }.distinctUntilChanged()
    val lcenState: LiveData<LcenState<EmailSuggestion>> = stateLiveData.map { it.lcenState }.distinctUntilChanged()

    protected var state by stateDelegate

    /**
     * Subscribing in init starts loading suggestions as soon as the view model exists, and the
     * subscription is handed to autoDispose.
     */
    init {
        getEmailSuggestions.invoke()
            .subscribe(::onSuggestionStateChanged, ::handleLoadError)
            .autoDispose()
    }

    private fun createInitialState(): InvestmentEnterEmailViewState {
        val emailTextInputProperties = TextInputProperties(
            customPlaceholder = resourceReader.getString(R.string.open_broker_account_enter_email_hint),
        )
        return InvestmentEnterEmailViewState(
            lastUsedEmail = null,
            emailState = TextInputViewState(
                title = "",
                text = "",
                properties = emailTextInputProperties,
            ),
        )
    }

    private fun handleLoadError(e: Throwable) {
        state = state.copy(
            lcenState = LcenState.Error(e),
        )
        Timber.e(e)
    }

    private fun isValidEmail(text: String): Boolean {
        return text.isNotEmpty() && text.trim().matches(PatternsCompat.EMAIL_ADDRESS.toRegex())
    }

    abstract fun closeRequested()

    abstract fun pushNextScreen()

    private fun onEmailUpdated() {
        pushNextScreen()
    }

    private fun onEmailUpdateFailed(e: Throwable) {
        eventsQueue.offer(InvestmentEvent.ShowError())
    }

    private fun onSuggestionStateChanged(state: LcenState<EmailSuggestion>) {
        this.state = when {
            state is LcenState.Loading -> {
                this.state.copy(lcenState = state)
            }
            state is LcenState.Content -> {
                val lastUsedEmail = state.asContent().lastUsedEmail
                // This runs before the copy below is built, so this.state there already holds the
                // filled-in, checked text, and the copy keeps it.
                emailCheckRequested(lastUsedEmail)
                this.state.copy(
                    lastUsedEmail = lastUsedEmail,
                    lcenState = state,
                )
            }
            state is LcenState.Error -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                this.state.copy(lcenState = state)
            }
            else -> this.state.copy(lcenState = state)
        }
    }

    fun emailCheckRequested(email: String) {
        val style =
            if (isValidEmail(email)) {
                TextInputStyle.Default
            } else {
                TextInputStyle.Error(
                    resourceReader.getString(R.string.open_broker_account_enter_email_incorrect)
                )
            }

        state = state.copy(
            emailState = state.emailState.copy(
                text = email,
                style = style,
            )
        )
    }

    fun nextActionRequested() {
        val newEmail = state.emailState.text
        // lastUsedEmail stays null until suggestions load, so before then any text, even empty,
        // sends the update. Text equal to the last used email skips the request and goes straight
        // to the next screen.
        if (newEmail != state.lastUsedEmail) {
            updateEmailSuggestionInteractor.invoke(newEmail)
                .subscribe(::onEmailUpdated, ::onEmailUpdateFailed)
                .autoDispose()
        } else {
            pushNextScreen()
        }
    }
}
