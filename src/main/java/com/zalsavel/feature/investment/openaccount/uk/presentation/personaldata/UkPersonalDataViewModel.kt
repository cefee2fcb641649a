/*
 * Drives the personal data step of opening a UK investment account, keeping one immutable view
 * state in a LiveData that every handler replaces with a copy. requestNotes loads client notes
 * plus an email suggestion and may pre-fill the email field. emailCheckRequested and
 * checkBoxListener re-validate and enable the next button only when the email is valid and the
 * agreement is checked. nextActionRequested saves a changed email first and then requests account
 * confirmation, which on success navigates to document signing with the returned id.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.mapToUiEntity
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkAccountConfirmInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkClientNotesInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkNameInteractor
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import timber.log.Timber
import javax.inject.Inject

internal class UkPersonalDataViewModel @Inject constructor(
    private val args: UkPersonalDataFragmentArgs,
    private val navigator: LocalOpenUkAccountNavigator,
    private val getUkAccountConfirm: GetUkAccountConfirmInteractor,
    private val updateEmailSuggestion: UpdateEmailSuggestionInteractor,
    private val resourceReader: ResourceReader,
    private val getUkClientNotes: GetUkClientNotesInteractor,
    private val getUkName: GetUkNameInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    var state: UkPersonalDataViewState by stateLiveData.delegate()

    /**
     * Mapping with the identity function gives a LiveData that distinctUntilChanged can wrap, so
     * observers skip writes that leave the state equal to the previous one.
     */
    val viewState: LiveData<UkPersonalDataViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })
    /**
     * Emits only when the lcen field itself changes, so edits to the email or the checkbox do not
     * re-trigger loading or error handling.
     */
    val lcenState: LiveData<LcenState<Unit>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.lcenState })
    /**
     * The next button starts disabled because the email text starts empty and can never pass
     * isValidEmail.
     */
    private fun initialState() = UkPersonalDataViewState(
        clientInfo = null,
        nextButtonState = ActionButtonViewState(
            text = resourceReader.getString(R.string.invest_button_next_title),
            isEnabled = false,
            margins = ActionButtonViewState.Margins(leftDp = 16, rightDp = 16, bottomDp = 16)
        ),
        textDataChanged = resourceReader.getString(R.string.investment_account_personal_data_data_changed_action),
        lastUsedEmail = null,
        emailState = createEmailState(),
        emailDescription = resourceReader.getString(R.string.invest_email_description),
        buttonDescription = resourceReader.getString(R.string.invest_personal_data_button_description),
        agreementDescriptionWithLink = resourceReader.getString(R.string.invest_agreement_text),
    )

    private fun createEmailState() = TextInputViewState(
        title = resourceReader.getString(R.string.open_broker_account_enter_email_hint),
        text = "",
        options = TextInputOptions(
            custom = TextInputOptions.Custom(iconRes = R.drawable.ic_pencil_24)
        ),
        properties = TextInputProperties(
            customPlaceholder = resourceReader.getString(R.string.open_broker_account_enter_email_hint)
        )
    )

    /**
     * The email is checked again on every toggle; for example, checking the box while the field
     * holds "abc" still leaves the button disabled.
     */
    val checkBoxListener: (Boolean) -> Unit = { isChecked ->
        state = state.copy(
            isAgreed = isChecked,
            nextButtonState = state.nextButtonState.copy(
                isEnabled = isChecked && isValidEmail(state.emailState.text)
            )
        )
    }

    /**
     * Falls back in order: the interactor result, then the navigation argument, then an empty
     * string when both are null.
     */
    private fun strategyName(): String = getUkName()
        ?: args.strategyName
        ?: ""

    /**
     * Content resets lcen to None before navigating, so the loading state does not remain set
     * afterwards. Error is stored and also raised as a message event. Other states leave the state
     * untouched.
     */
    private fun ukAccountConfirmSuccess(accountIdState: LcenState<InvestmentAccountId>) {
        when (accountIdState) {
            is LcenState.Content -> {
                state = state.copy(lcenState = LcenState.None)
                navigator.pushDocsSignScreen(accountIdState.value.guid, strategyName())
            }
            is LcenState.Error -> {
                state = state.copy(lcenState = accountIdState)
                eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
            }
            else -> Unit
        }
    }

    /**
     * The pair's content is reduced to Unit for the screen-wide loading and error state, while the
     * notes and suggestion are unpacked separately.
     */
    private fun setClientNotes(notesState: LcenState<Pair<InvestmentClientNotes, EmailSuggestion>>) {
        state = state.copy(lcenState = notesState.mapContentUnit())
        if (notesState is LcenState.Content) {
            val (notes, emailSuggestion) = notesState.value
            // Pre-fills only an empty field, so a reply arriving after the user has typed does not
            // overwrite their input. The suggestion goes through the same validation, so an
            // invalid one shows the error style.
            if (state.emailState.text.isEmpty()) {
                emailCheckRequested(emailSuggestion.lastUsedEmail)
            }
            // Runs after emailCheckRequested so the emailState it set is kept, and the button is
            // recomputed from the current email and the current agreement.
            state = state.copy(
                clientInfo = notes.mapToUiEntity(),
                nextButtonState = state.nextButtonState.copy(isEnabled = isValidEmail(state.emailState.text) && state.isAgreed),
                lastUsedEmail = emailSuggestion.lastUsedEmail,
            )
        }
    }

    /**
     * Loading is set before the request starts, and the email sent is whatever text the field
     * holds at that moment.
     */
    private fun openNextScreenRequested() {
        state = state.copy(lcenState = LcenState.Loading)
        val email = state.emailState.text
        getUkAccountConfirm(email)
            .subscribe(this::ukAccountConfirmSuccess) {
                Timber.e(it)
            }
            .autoDispose()
    }

    /**
     * Stores the text even when it is invalid, so the field keeps what the user typed while the
     * error style and the disabled button block progress.
     */
    fun emailCheckRequested(email: String) {
        val textInputStyle = if (isValidEmail(email)) {
            TextInputStyle.Default
        } else {
            TextInputStyle.Error(
                resourceReader.getString(R.string.open_broker_account_enter_email_incorrect)
            )
        }
        state = state.copy(
            emailState = state.emailState.copy(text = email, style = textInputStyle),
            nextButtonState = state.nextButtonState.copy(
                isEnabled = isValidEmail(email) && state.isAgreed
            )
        )
    }

    /**
     * When the state reports that the email differs from the last used one, the email is saved
     * first and confirmation starts only once that completes. A failed save shows an error event
     * and never reaches the confirmation request.
     */
    fun nextActionRequested() {
        val email = state.emailState.text
        if (!state.isLastUsedEmail()) {
            updateEmailSuggestion(email)
                .subscribe(::openNextScreenRequested) {
                    eventsQueue.offer(InvestmentEvent.ShowError())
                }
                .autoDispose()
        } else {
            openNextScreenRequested()
        }
    }

    fun openDataChangedScreenRequested() {
        navigator.pushDataChangedScreen(strategyName())
    }

    fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    /**
     * Results flow into setClientNotes. Errors are only logged, so no state change follows.
     */
    fun requestNotes() {
        getUkClientNotes()
            .subscribe(this::setClientNotes) {
                Timber.e(it)
            }
            .autoDispose()
    }

    private fun isValidEmail(email: String) = email.isNotEmpty() && email.trim().let {
        PatternsCompat.EMAIL_ADDRESS.toRegex().matches(it)
    }
}

