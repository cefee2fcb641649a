/*
 * Runs the dialog in which the user enters an email address and sends a state-employee statement
 * to it. All screen state lives in one StateEmployeeSuggestionViewState inside stateLiveData, and
 * emailState, lcenState and exportState are mapped views of it that emit only when their part
 * changes. Construction subscribes to the email suggestions, and a loaded suggestion prefills the
 * field through the same validation that typed input uses. sendEmailData saves a changed address
 * first and then calls sendToEmail, which sends the statement and then either queues a success
 * event and returns to the products screen or turns a failure into an error event.
 */
package com.zalsavel.feature.stateemployee.presentation.sendtoemail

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
import com.zalsavel.feature.stateemployee.LocalStateEmployeeStatementNavigator
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeEmailSuggestionInteractor
import com.zalsavel.feature.stateemployee.domain.SendStateEmployeeReferenceToEmailInteractor
import com.zalsavel.feature.stateemployee.domain.UpdateStateEmployeeEmailSuggestionInteractor
import com.zalsavel.feature.stateemployee.presentation.statement.StatementEvent
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import timber.log.Timber
import javax.inject.Inject

class StatementSendToEmailViewModel @Inject constructor(
    getEmailSuggestions: GetStateEmployeeEmailSuggestionInteractor,
    private val args: StatementSendToEmailBottomSheetDialogArgs,
    private val updateEmailInteractor: UpdateStateEmployeeEmailSuggestionInteractor,
    private val sendStateEmployeeReferenceToEmail: SendStateEmployeeReferenceToEmailInteractor,
    private val navigator: LocalStateEmployeeStatementNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Every assignment to state in this class goes through setCurrentState, and each one replaces
     * the whole view state with a copy.
     */
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged compares the mapped part, so an update that changes only exportState or
     * lcenState does not make emailState emit again.
     */
    val emailState: LiveData<TextInputViewState> =
        stateLiveData.map { it.emailState }.distinctUntilChanged()

    val lcenState: LiveData<LcenState<EmailSuggestion>> =
        stateLiveData.map { it.lcenState }.distinctUntilChanged()

    val exportState: LiveData<LcenState<Unit>> =
        stateLiveData.map { it.exportState }.distinctUntilChanged()

    init {
        // onSuggestionChanged receives each LcenState emission, while handleLoadError runs only
        // when the stream itself fails.
        autoDispose(getEmailSuggestions()
            .subscribe(::onSuggestionChanged, ::handleLoadError))
    }

    fun emailCheckRequested(email: String) {
        val emailIsCorrect = isValidEmail(email)
        // Valid input resets the style to Default and so clears an earlier error. Invalid input
        // keeps the typed text but shows the error message.
        val currentError = if (emailIsCorrect) {
            TextInputStyle.Default
        } else {
            TextInputStyle.Error(resourceReader.getString(R.string.state_employee_reference_enter_email_incorrect))
        }

        setCurrentState(
            currentState().copy(
                emailState = currentState().emailState.copy(text = email, style = currentError)
            )
        )
    }

    private fun currentState() = state

    private fun isValidEmail(s: String) = s.isNotEmpty() && s.trim().matches(PatternsCompat.EMAIL_ADDRESS.toRegex())

    fun sendEmailData() {
        // lastUsedEmail stays null until suggestions load, so a send before that always goes
        // through the update path. If the update fails, the error is logged and the statement is
        // still sent.
        if (currentState().lastUsedEmail != currentState().emailState.text) {
            // Remember the new address first, then send
            autoDispose(updateEmailInteractor(currentState().emailState.text)
                .subscribe(
                    { sendToEmail() },
                    {
                        Timber.e(it)
                        sendToEmail()
                    })
            )
        } else {
            // The text equals the loaded address, so the update call is skipped.
            sendToEmail()
        }
    }

    private fun sendToEmail() {
        // agreementFlag comes from the dialog arguments, and the year and date come from the
        // export data. The email is read when the request is built, so any edits made before the
        // send are included.
        autoDispose(sendStateEmployeeReferenceToEmail(
            agreementFlag = args.sendToEmailArgs.agreementFlag,
            reportYear = args.exportData.reportYear,
            reportDate = args.exportData.reportDate,
            email = currentState().emailState.text
        )
            .subscribe({ newState ->
                setCurrentState(currentState().copy(exportState = newState))
                // Each emission, Loading included, is stored in exportState before the branch so
                // that observers can follow progress. Only Error and Content trigger side effects.
                when (newState) {
                    is LcenState.Error -> handleExportError(newState.asError())
                    is LcenState.Content -> {
                        eventsQueue.offer(
                            StatementEvent.ShowSuccessEvent(
                                resourceReader.getString(R.string.statement_send_to_email_success_status)
                            )
                        )
                        // The success event is queued before navigation, so it is already waiting
                        // when the dialog is popped.
                        navigator.popToProductsScreen()
                    }
                    else -> Unit
                }
            }, {
                // A failure of the stream itself, as opposed to an Error emission, is only logged,
                // and exportState keeps its last value.
                Timber.e(it)
            }))
    }

    private fun onSuggestionChanged(state: LcenState<EmailSuggestion>) {
        when (state) {
            is LcenState.Loading -> setCurrentState(currentState().copy(lcenState = state))
            is LcenState.Content -> {
                // emailCheckRequested must run before the copy below. It writes the text and
                // style, and stateWithContent is then built from that updated state. If the order
                // were reversed, the prefilled text would be overwritten by the older copy.
                val lastUsedEmail = state.asContent().lastUsedEmail
                emailCheckRequested(lastUsedEmail)
                val stateWithContent = currentState().copy(
                    lastUsedEmail = lastUsedEmail,
                    lcenState = state
                )
                setCurrentState(stateWithContent)
            }
            is LcenState.Error -> {
                // An Error emission both queues a generic message and stores the state. A stream
                // failure in handleLoadError only stores the state and logs it, with no message.
                eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                setCurrentState(currentState().copy(lcenState = state))
            }
            else -> setCurrentState(currentState().copy(lcenState = state))
        }
    }

    private fun handleLoadError(throwable: Throwable) {
        setCurrentState(currentState().copy(lcenState = LcenState.Error(throwable)))
        Timber.e(throwable)
    }

    private fun createInitialState(): StateEmployeeSuggestionViewState {
        // The field starts empty with no error style, and nothing is validated until
        // emailCheckRequested first runs.
        return StateEmployeeSuggestionViewState(
            lastUsedEmail = null,
            emailState = TextInputViewState(
                title = resourceReader.getString(R.string.state_employee_reference_enter_email),
                text = "",
                properties = TextInputProperties(
                    customPlaceholder = resourceReader.getString(R.string.open_broker_account_enter_email_hint)
                )
            )
        )
    }

    private fun handleExportError(e: Throwable) {
        // Only this server code opens the dialog with the department button, and it uses
        // handleDismiss = false. Any other throwable, including ServerException with a different
        // code, gets the generic message.
        if (e is ServerException && e.code == "EXCEPTION_AVAILABLE_ONLY_HAND_FORMATION") {
            eventsQueue.offer(
                StatementEvent.ShowBottomSheetDialog(
                    title = resourceReader.getString(R.string.state_employee_statement_cannot_create),
                    error = e,
                    buttonText = resourceReader.getString(R.string.state_employee_statement_to_department),
                    handleDismiss = false
                )
            )
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        }
    }

    private fun setCurrentState(s: StateEmployeeSuggestionViewState) {
        state = s
    }
}
