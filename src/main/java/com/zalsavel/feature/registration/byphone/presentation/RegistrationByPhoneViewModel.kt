/*
 * Drives the phone-and-birthday registration form: one immutable RegistrationByPhoneViewState held
 * in stateData is replaced by a copy on every user event, and the form, button and progress
 * LiveData are separate projections of it. An internal observer recomputes the button's enabled
 * flag after each phone or birthday change. Submitting calls the interactor and shows modal
 * progress while it runs. On success it navigates to OTP validation; on failure it reports the
 * error and may return to the registration screen.
 */
package com.zalsavel.feature.registration.byphone.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.registration.byphone.analytics.RegistrationByPhoneAnalyticsHandler
import com.zalsavel.feature.registration.byphone.domain.RegisterByPhoneNumberInteractor
import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import com.zalsavel.feature.registration.byphone.presentation.model.FormsStateUiEntity
import com.zalsavel.feature.registration.common.data.exception.ClientHasActiveCardsException
import com.zalsavel.feature.registration.common.data.exception.ManyClientsException
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyFormatted
import com.zalsavel.uicomponent.input.isCorrectStyle
import com.zalsavel.uicomponent.selector.DatePickerViewState
import com.zalsavel.uicomponent.selector.pick
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class RegistrationByPhoneViewModel @Inject constructor(
    private val registerByPhone: RegisterByPhoneNumberInteractor,
    private val navigator: LocalRegistrationByPhoneNavigator,
    private val analytics: RegistrationByPhoneAnalyticsHandler,
    stateFactory: RegistrationByPhoneStateFactory
) : BaseViewModel() {

    /**
     * The initial state comes from the factory, which is given showRegistrationByCard as a
     * callback.
     */
    private val stateData = MutableLiveData(stateFactory.invoke(::showRegistrationByCard))
    /**
     * Reading or assigning state goes through stateData, so each assignment re-emits to every
     * projection below.
     */
    private var state by stateData.delegate()

    /**
     * distinctUntilChanged drops values equal to the previous one, so button or progress updates
     * reach form observers only if the mapped form value differs.
     */
    val forms: LiveData<FormsStateUiEntity> = stateData
        .map { FormsStateUiEntity(it.captionMessage, it.phoneInput, it.birthday) }
        .distinctUntilChanged()

    val actionButtonState: LiveData<ActionButtonViewState> = stateData
        .map { it.actionButton }
        .distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> = stateData
        .map { it.showModalProgress }
        .distinctUntilChanged()

    init {
        // Re-evaluate the action button whenever the birthday or the phone input changes
        stateData.map { it.birthday to it.phoneInput }
            .distinctUntilChanged()
            .observeForever(::onFormsChanged)
    }

    /**
     * The pair itself is ignored; it only triggers a recomputation from the current state.
     * updateActionButton writes state again, but the pair is unchanged, so distinctUntilChanged
     * stops this from looping.
     */
    private fun onFormsChanged(changed: Pair<DatePickerViewState, TextInputViewState>) {
        updateActionButton()
    }

    /**
     * An empty session id is passed when the result carries none.
     */
    private fun onRegistrationSucceeded(result: RegistrationResult) {
        analytics.onUserRegisteredByPhone()
        navigator.pushValidateOtp(
            result.sessionId.orEmpty(),
            result.sendInterval,
            result.validateAttempts,
            result.maskedPhone
        )
    }

    /**
     * Every error is logged, but only a non-blank message is queued for display; the two listed
     * exceptions also send the user back to the registration screen.
     */
    private fun onRegistrationFailed(e: Throwable) {
        Timber.e(e)
        e.message.takeUnless { it.isNullOrBlank() }?.also { eventsQueue.offer(ErrorMessageEvent(it)) }
        if (e is ClientHasActiveCardsException || e is ManyClientsException) {
            showRegistrationByCard()
        }
    }

    private fun onSubmitStarted(disposable: Disposable?) {
        state = state.copy(showModalProgress = true)
    }

    private fun onSubmitFinished(any: Any?, error: Throwable?) {
        state = state.copy(showModalProgress = false)
    }

    /**
     * Progress turns on at subscription and turns off on success or error, before the subscriber's
     * handlers run.
     */
    private fun <T> Single<T>.modalProgress() = doOnSubscribe(::onSubmitStarted).doOnEvent(::onSubmitFinished)

    private fun showRegistrationByCard() {
        navigator.popToRegistrationScreen()
    }

    private fun updateActionButton() {
        // Example: a correctly styled phone with no birthday picked gives false, so the button
        // stays disabled until a date is selected.
        val isEnabled = state.phoneInput.isCorrect && state.birthday.selectedDate != null
        state = state.copy(actionButton = state.actionButton.copy(isEnabled = isEnabled))
    }

    fun actionRequested() {
        // This guard needs only a non-blank phone, not a correctly styled one, and it keeps the
        // later !! on selectedDate from throwing.
        if (state.phoneInput.extractedText.isNotBlank() && state.birthday.selectedDate != null) {
            val phone = state.phoneInput.extractedText.addForeignLeadingSymbol()
            autoDispose(
                registerByPhone(phone, state.birthday.selectedDate!!)
                    .modalProgress()
                    .subscribe(::onRegistrationSucceeded, ::onRegistrationFailed)
            )
        }
    }

    fun birthdaySelected(date: DateTime) {
        // The new picker state changes the observed pair, which recomputes the button.
        state = state.copy(birthday = state.birthday.pick(date))
    }

    fun licenseAgreementRequested() {
        // The URL is not opened here; it is queued as an event for the event consumer to open.
        eventsQueue.offer(OpenUrlEvent("https://www.bank.example/common/img/uploaded/PDF-files1/uslov_DBO_app.pdf"))
    }

    fun phoneChanged(phone: String?) {
        // A null phone is treated as empty text; the formatted input's style later decides
        // isCorrect.
        state = state.copy(
            phoneInput = state.phoneInput.copyFormatted(phone.orEmpty())
        )
    }
}

/**
 * A null input counts as incorrect.
 */
val TextInputViewState?.isCorrect: Boolean
    get() = this != null && this.isCorrectStyle
