/*
 * Drives a screen where the user reviews a loaded ESIA account, enters email and SNILS, accepts an
 * agreement, and then registers or confirms depending on RegistrationType. One
 * EsiaAccountViewState lives in a MutableLiveData and is replaced through copy on every change,
 * while derived LiveData streams publish slices of it. Loading starts in init and can be retried,
 * and its LcenState results are merged into the state on the UI thread. registrationRequested
 * validates the email first, then sends email and SNILS to the interactor, and the outcome drives
 * analytics and navigation to a success or error screen.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.caption.CaptionViewStyle
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.analytics.esia.EsiaAccountAnalyticsHandler
import com.zalsavel.feature.gosuslugi.domain.EsiaAccount
import com.zalsavel.feature.gosuslugi.domain.interactors.EsiaAccountInteractor
import com.zalsavel.feature.gosuslugi.presentation.registration.updateUiState
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.utils.containsCyrillic
import javax.inject.Inject
import timber.log.Timber

/**
 * Mask handed to TextInputMask.Custom for the SNILS field, grouping digits as three, three and
 * three, then two, joined by dashes and a space.
 */
const val SNILS_MASK = "[000]-[000]-[000] [00]"

/**
 * registrationType is fixed for the view model's lifetime and selects titles, analytics events and
 * navigation targets throughout.
 */
class EsiaAccountViewModel @Inject constructor(
    private val registrationType: RegistrationType,
    private val esiaAccount: EsiaAccountInteractor,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: EsiaAccountLocalNavigator,
    private val analytics: EsiaAccountAnalyticsHandler,
) : BaseViewModel() {

    /**
     * The initial state has lcenState Loading and showModalProgress true, so progress shows before
     * the first load result arrives.
     */
    private val stateLiveData = MutableLiveData(buildInitialState())
    /**
     * Reads and writes go through stateLiveData, so methods replace the whole value with copy
     * instead of mutating fields.
     */
    private var state by stateLiveData.delegate()

    /**
     * The map is an identity map, and distinctUntilChanged drops a value equal to the previous
     * one, so an assignment that produces an equal state reaches no observer.
     */
    val liveState: LiveData<EsiaAccountViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })
    /**
     * Each narrower stream emits only when its own field changes; typing an email updates
     * liveState but leaves screenTitle observers untouched.
     */
    val screenTitle: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.screenTitle })
    val actionButtonTitleRes: LiveData<Int> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.actionButtonTitleRes })
    val isActionButtonEnabled: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.isActionButtonEnabled })
    val showModalProgress: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })

    /**
     * Property initializers run before init, so stateLiveData already holds the initial state when
     * load results arrive.
     */
    init {
        analytics.onEsiaAccountOpened(registrationType = registrationType)
        loadAccount()
    }

    /**
     * Runs once while stateLiveData is initialized; the locked name, document and phone fields
     * start with titles only, and account content is merged in later by updateUiState in
     * handleAccount.
     */
    private fun buildInitialState() = EsiaAccountViewState(
        screenTitle = resolveScreenTitle(),
        infoViewStateState = buildInfoAlertState(),
        fullNameState = buildLockedField(R.string.esia_account_full_name_title),
        documentState = buildLockedField(R.string.esia_account_document_title),
        phoneState = buildLockedField(R.string.esia_account_phone_title),
        emailState = buildEmailState(),
        snilsState = buildSnilsState(),
        snilsHintState = buildSnilsHintState(),
        agreementState = buildAgreementState(),
        actionButtonTitleRes = resolveActionButtonTitleRes(),
        lcenState = LcenState.Loading,
        snilsFilled = false,
        showModalProgress = true
    )

    /**
     * Locked style without an icon, for values shown to the user but not edited on this screen.
     */
    private fun buildLockedField(@StringRes titleRes: Int) = TextInputViewState(
        title = resourceReader.getString(titleRes),
        style = TextInputStyle.Locked(hasIcon = false)
    )

    /**
     * "chat" and "office" are format arguments in the info text, and openLinkRequested matches the
     * same two values to route taps, so both places must stay in step.
     */
    private fun buildInfoAlertState() = InfoAlertViewState(
        text = resourceReader.getString(
            R.string.esia_account_info, "chat", "office"
        )
    )

    private fun buildEmailState() = TextInputViewState(
        title = resourceReader.getString(R.string.esia_account_email_title),
        style = TextInputStyle.Default,
        properties = TextInputProperties(
            inputRestrictions = TextInputRestrictions(
                symbols = Regex.fromLiteral("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}$")
            )
        )
    )

    /**
     * The SNILS field uses a digit keyboard plus the mask, and registrationRequested sends its
     * extractedText rather than the masked text.
     */
    private fun buildSnilsState() = TextInputViewState(
        title = resourceReader.getString(R.string.esia_account_snils_title),
        style = TextInputStyle.Default,
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom(SNILS_MASK)
        )
    )

    /**
     * REGISTER gets the register label, and every other RegistrationType gets the confirm label.
     */
    @StringRes
    private fun resolveActionButtonTitleRes(): Int {
        return if (registrationType == RegistrationType.REGISTER) {
            R.string.esia_account_button_register
        } else {
            R.string.esia_account_button_confirm
        }
    }

    private fun buildSnilsHintState() = CaptionViewState(
        text = resourceReader.getString(R.string.esia_account_snils_hint),
        style = CaptionViewStyle.Info()
    )

    /**
     * Starts unchecked; the title is formatted with the consent document address, the same value
     * openLinkRequested matches to emit OpenUrl.
     */
    private fun buildAgreementState() = CheckboxRadioViewState(
        isChecked = false,
        title = resourceReader.getString(
                R.string.esia_account_agreement_title, "https://cdn.bank.example/storage/files/esia_consent.pdf"
            ).toTextResource(),
        size = CheckboxRadioView.Size.BIG,
        toggleType = CheckboxRadioView.ToggleType.CHECKBOX
    )

    /**
     * Uses the same REGISTER-or-other split as the button title, and registrationRequested repeats
     * it to pick the title passed to update.
     */
    private fun resolveScreenTitle(): String {
        val titleRes = if (registrationType == RegistrationType.REGISTER) {
            R.string.esia_account_registration_screen_title
        } else {
            R.string.esia_account_confirmation_screen_title
        }
        return resourceReader.getString(titleRes)
    }

    /**
     * Each call makes a new subscription whose values go to handleAccount, stream errors are only
     * logged, and the subscription is handed to autoDispose.
     */
    private fun loadAccount() {
        esiaAccount.get()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(::handleAccount, Timber::e)
            .autoDispose()
    }

    /**
     * The parameter shadows the property, hence this.state. Progress and the Unit-mapped lcenState
     * are always updated, but only content is merged by updateUiState, so Loading or Error leaves
     * earlier field values in place.
     */
    private fun handleAccount(state: LcenState<EsiaAccount>) {
        this.state = this.state.copy(
            lcenState = state.mapContentUnit(),
            showModalProgress = state.isLoading
        )
        if (state.isContent) this.state = state.asContent().updateUiState(this.state)
    }

    /**
     * Loading shows the modal progress. Content or error hides it, reports the outcome for the
     * registration type and navigates, and any other state only updates the progress flag.
     */
    private fun handleRegistrationResult(state: LcenState<Unit>) {
        this.state = this.state.copy(showModalProgress = state.isLoading)
        if (state.isContent) {
            if (registrationType == RegistrationType.REGISTER) {
                analytics.onRegistrationSuccessful()
            } else {
                analytics.onConfirmationSuccessful()
            }
            navigator.pushSuccessScreen(registrationType)
        } else if (state.isError) {
            if (registrationType == RegistrationType.REGISTER) {
                analytics.onRegistrationFailed()
            } else {
                analytics.onConfirmationFailed()
            }
            navigator.pushErrorScreen(registrationType)
        }
    }

    private fun validateEmail(): Boolean {
        val text = state.emailState.text
        val emailValid = Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}$").matches(text) && !text.containsCyrillic()
        if (!emailValid) {
            state = state.copy(
                emailState = state.emailState.copy(
                    style = TextInputStyle.Error(
                        message = resourceReader.getString(
                            R.string.esia_account_email_format_error
                        )
                    )
                )
            )
        }
        return emailValid
    }

    /**
     * isFilled comes from the caller and is stored as snilsFilled next to the text.
     */
    fun snilsChanged(snils: String, isFilled: Boolean) {
        state = state.copy(
            snilsState = state.snilsState.copy(text = snils), snilsFilled = isFilled
        )
    }

    /**
     * Resetting the style to Default clears an error set by validateEmail as soon as the user
     * edits.
     */
    fun emailChanged(email: String) {
        state = state.copy(
            emailState = state.emailState.copy(
                text = email, style = TextInputStyle.Default
            )
        )
    }

    fun agreementAcceptanceChanged(accepted: Boolean) {
        state = state.copy(
            agreementState = state
                .agreementState
                .copy(isChecked = accepted)
        )
    }

    /**
     * Only the three known values act, and any other link is ignored. The document address becomes
     * a view event, while chat and office go through the navigator.
     */
    fun openLinkRequested(link: String) {
        when (link) {
            "https://cdn.bank.example/storage/files/esia_consent.pdf" -> eventsQueue.offer(EsiaAccountEvent.OpenUrl(link))
            "chat" -> navigator.pushChatScreen()
            "office" -> navigator.pushOfficesScreen()
        }
    }

    /**
     * Logs the tap with the registration type, then queues an event for the view to show the SNILS
     * dialog.
     */
    fun snilsHintInfoRequested() {
        analytics.onSnilsInfoButtonClicked(registrationType)
        eventsQueue.offer(EsiaAccountEvent.ShowSnilsInfoDialog)
    }

    /**
     * Starts a fresh load through loadAccount without disposing a subscription that may still be
     * running.
     */
    fun retryRequested() {
        loadAccount()
    }

    /**
     * If the email is invalid, nothing is sent and the field shows the error. The pair chooses the
     * screen title and error title by type, and the SNILS agreement state and
     * isActionButtonEnabled are not checked here.
     */
    fun registrationRequested() {
        if (validateEmail()) {
            val (titleRes, errorTitleRes) = if (registrationType == RegistrationType.REGISTER) {
                R.string.esia_account_registration_screen_title to
                    R.string.esia_registration_error_title
            } else {
                R.string.esia_account_confirmation_screen_title to
                    R.string.esia_confirmation_error_title
            }
            esiaAccount.update(titleRes, errorTitleRes, state.emailState.text, state.snilsState.extractedText)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe(::handleRegistrationResult, Timber::e)
                .autoDispose()
        }
    }
}
