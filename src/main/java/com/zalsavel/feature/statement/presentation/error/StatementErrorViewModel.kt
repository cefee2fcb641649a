/*
 * Drives a screen where the user confirms an email address and then has a statement export sent to
 * it. The injected suggestion stream prefills the input with the last used email, and
 * emailCheckRequested validates each change into an error or default input style. sendEmailData
 * saves a changed email before starting the export. The export either navigates to the success
 * screen or raises a fullscreen or short error event. All screen data lives in one state object
 * held in mutableState, and the three public streams each expose one slice of it.
 */
package com.zalsavel.feature.statement.presentation.error

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.LocalStatementNavigator
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.data.network.entity.PdfDocumentNetworkException
import com.zalsavel.feature.statement.domain.GetStatementEmailSuggestionInteractor
import com.zalsavel.feature.statement.domain.GetStatementExportInteractor
import com.zalsavel.feature.statement.domain.UpdateStatementEmailSuggestionInteractor
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.feature.statement.presentation.StatementEmailSuggestionViewState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import javax.inject.Inject
import timber.log.Timber

internal class StatementErrorViewModel @Inject constructor(
    getEmailSuggestions: GetStatementEmailSuggestionInteractor,
    private val fragmentArgs: StatementErrorFragmentArgs,
    private val updateEmailInteractor: UpdateStatementEmailSuggestionInteractor,
    private val exportInteractor: GetStatementExportInteractor,
    private val navigator: LocalStatementNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Seeded from initialState, so observers see the title, empty text and placeholder before any
     * suggestion arrives.
     */
    private val mutableState = MutableLiveData(initialState())

    private var state: StatementEmailSuggestionViewState by mutableState.delegate()

    /**
     * distinctUntilChanged means an update that only touches exportState or lcenState does not
     * re-emit the input state.
     */
    val emailState: LiveData<TextInputViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.emailState })
    val lcenState: LiveData<LcenState<EmailSuggestion>> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.lcenState })
    val exportState: LiveData<LcenState<StatementExport>> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.exportState })

    init {
        // Stream failures go to handleError, which only records the error. Error values emitted as
        // normal items instead go through onEmailSuggestionChanged, which also shows a message.
        autoDispose(
            getEmailSuggestions()
                .subscribe(::onEmailSuggestionChanged, ::handleError)
        )
    }

    /**
     * The retry action reruns doExport with the same arguments. The exception message is preferred
     * over the generic title when it is present.
     */
    private fun showPdfError(e: PdfDocumentNetworkException) {
        eventsQueue.offer(
            FullscreenErrorEvent(
                resourceReader.getString(R.string.statement),
                e.message ?: resourceReader.getString(R.string.available_documents_error_title),
                { doExport() }
            )
        )
    }

    private fun initialState(): StatementEmailSuggestionViewState =
        StatementEmailSuggestionViewState(
            lastUsedEmail = null,
            emailState = TextInputViewState(
                title = resourceReader.getString(R.string.statement_enter_email),
                text = "",
                properties = TextInputProperties(
                    customPlaceholder = resourceReader.getString(R.string.open_broker_account_enter_email_hint)
                )
            )
        )

    /**
     * Each emitted state is stored first, so exportState reflects loading, error or content before
     * any event or navigation. A failure of the stream itself is only logged, and the state is
     * left unchanged.
     */
    private fun doExport() {
        autoDispose(
            exportInteractor.invoke(fragmentArgs.exportData.copy(action = "SEND_TO_EMAIL"))
                .subscribe({ exportState ->
                    state = state.copy(exportState = exportState)
                    if (exportState is LcenState.Error) {
                        when (exportState.value) {
                            is PdfDocumentNetworkException -> {
                                showPdfError(exportState.value)
                            }
                            else -> eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                        }
                    } else if (exportState is LcenState.Content) {
                        // Passes the current input text at the moment content arrives, which is
                        // the address the export was requested for.
                        navigator.pushSuccessScreen(state.emailState.text)
                    }
                }, { Timber.e(it) })
        )
    }

    private fun handleError(e: Throwable) {
        state = state.copy(lcenState = LcenState.Error(e))
        Timber.e(e)
    }

    private fun String.isValidEmail() = isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.toRegex().matches(trim())

    private fun onEmailSuggestionChanged(state: LcenState<EmailSuggestion>) {
        this.state = when (state) {
            is LcenState.Loading -> this.state.copy(lcenState = state)
            is LcenState.Content -> {
                val lastUsedEmail = state.asContent().lastUsedEmail
                // This must run before the copy below. The copy reads this.state after
                // emailCheckRequested has written the prefilled text and style; in the reverse
                // order, that emailState would be overwritten.
                emailCheckRequested(lastUsedEmail)
                this.state.copy(
                    lastUsedEmail = lastUsedEmail,
                    lcenState = state
                )
            }
            is LcenState.Error -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                this.state.copy(lcenState = state)
            }
            else -> this.state.copy(lcenState = state)
        }
    }

    /**
     * Stores the text exactly as typed, untrimmed, and only changes its style. Invalid input such
     * as "abc" is kept, with an error style carrying the incorrect-email message.
     */
    fun emailCheckRequested(email: String) {
        val emailStyle: TextInputStyle = if (email.isValidEmail()) {
            TextInputStyle.Default
        } else {
            TextInputStyle.Error(resourceReader.getString(R.string.statement_enter_email_incorrect))
        }

        state = state.copy(
            emailState = state.emailState.copy(
                text = email,
                style = emailStyle
            )
        )
    }

    fun sendEmailData() {
        // The email is persisted only when it differs from the last used one. The export then
        // waits for the update to succeed; if the update fails, an error message is shown and no
        // export runs.
        if (state.lastUsedEmail != state.emailState.text) {
            // If the suggestion never loaded, lastUsedEmail stays null, so any text differs and
            // the update always runs first.
            autoDispose(
                updateEmailInteractor.invoke(state.emailState.text)
                    .subscribe({
                        doExport()
                    }, {
                        Timber.e(it)
                        eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                    })
            )
        } else {
            doExport()
        }
    }
}
