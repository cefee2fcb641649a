/*
 * Runs a salary card form where the user enters a company name or INN, gets organization
 * suggestions and submits the form to build a PDF, after which the document screen opens. All
 * screen state is one SalaryCardFormViewState held in stateLiveData and written only through
 * setState. Each public LiveData maps out one field with distinctUntilChanged, so observers fire
 * only when their own field changes. Typing goes through changeCompanyNameOrInnRequested: it
 * updates and validates the text and, when the text is valid, starts a search whose result fills
 * the hint and the suggestions. Each new text or picked suggestion emits interruptSignal, which
 * ends any search already running.
 */
package com.zalsavel.feature.card.salary.form.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.salary.R
import com.zalsavel.feature.card.salary.form.analytics.SalaryCardFormAnalyticsHandler
import com.zalsavel.feature.card.salary.form.domain.CreatePdfFormInteractor
import com.zalsavel.feature.card.salary.form.domain.SearchOrganizationInteractor
import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization
import com.zalsavel.feature.card.salary.form.domain.ValidateCompanyNameOrInnInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

internal class SalaryCardFormViewModel @Inject constructor(

    private val args: SalaryCardFormFragmentArgs,

    private val searchOrganizationInteractor: SearchOrganizationInteractor,

    private val validateCompanyNameOrInnInteractor: ValidateCompanyNameOrInnInteractor,

    private val createPdfFormInteractor: CreatePdfFormInteractor,

    private val threadScheduler: ThreadScheduler,

    private val resourceReader: ResourceReader,

    private val analyticsHandler: SalaryCardFormAnalyticsHandler,

    private val navigator: SalaryCardFormLocalNavigator

) : BaseViewModel() {

    /**
     * Has no replay, so takeUntil ends only searches subscribed before an emission. A search
     * started right after an emission keeps running.
     */
    private val interruptSignal: PublishSubject<Unit> = PublishSubject.create()

    private val stateLiveData: MutableLiveData<SalaryCardFormViewState> = MutableLiveData(
        createInitialState()
    )

    /**
     * Reads and writes stateLiveData through the delegate extension; the only assignment is in
     * setState.
     */
    private var state: SalaryCardFormViewState
            by stateLiveData.delegate()

    /**
     * Stays the same list instance across state copies that don't touch suggestions, so
     * distinctUntilChanged suppresses those updates.
     */
    private val suggestionsLiveData: LiveData<List<SuggestOrganizationUiEntity>> = stateLiveData
        .map { it.suggestions }
        .distinctUntilChanged()

    private val isFormValidLiveData: LiveData<Boolean> = stateLiveData
        .map { it.isFormValid }
        .distinctUntilChanged()

    private val companyNameLiveData: LiveData<TextInputViewState> = stateLiveData
        .map { it.companyName }
        .distinctUntilChanged()

    private val infoLiveData: LiveData<InfoAlertViewState> = stateLiveData
        .map { it.info }
        .distinctUntilChanged()

    private val isLoadingLiveData: LiveData<Boolean> = stateLiveData
        .map { it.isLoading }
        .distinctUntilChanged()

    val companyName: LiveData<TextInputViewState>
        get() = companyNameLiveData

    val info: LiveData<InfoAlertViewState>
        get() = infoLiveData

    val suggestions: LiveData<List<SuggestOrganizationUiEntity>>
        get() = suggestionsLiveData

    val isFormValid: LiveData<Boolean>
        get() = isFormValidLiveData

    val isLoading: LiveData<Boolean>
        get() = isLoadingLiveData

    /**
     * Starts with empty text, no hint, an invalid form, no suggestions and no loading; only the
     * info alert and the field title come from resources.
     */
    private fun createInitialState(): SalaryCardFormViewState {
        return SalaryCardFormViewState(
            info = InfoAlertViewState(
                text = resourceReader.getString(R.string.salary_card_form_info),
                iconRes = R.drawable.icon_24_info_2
            ),
            companyName = TextInputViewState(
                title = resourceReader.getString(R.string.salary_card_form_company_name_or_inn),
                text = "",
                hint = null,
                style = TextInputStyle.Default,
                inputMode = TextInputMode.SingleLine
            ),
            isFormValid = false,
            suggestions = emptyList(),
            isLoading = false
        )
    }

    /**
     * isDigitsOnly describes the query the search ran for, not the text currently in the field.
     * Content sets the hint and the suggestions from the results. Error logs the failure, shows
     * the fallback search hint and clears the suggestions. Loading and None leave the state
     * untouched.
     */
    private fun handleSuggestionsResult(
        state: LcenState<List<SuggestOrganization>>,
        isDigitsOnly: Boolean
    ) {
        when (state) {
            is LcenState.Content -> {
                setState(
                    state = this.state.copy(
                        companyName = this.state.companyName.copy(
                            hint = state.value.toHint(isDigitsOnly, resourceReader)
                        ),
                        suggestions = state.value.toUiEntity()
                    )
                )
            }
            is LcenState.Error -> {
                Timber.d(state.value as? Throwable)
                setState(
                    state = this.state.copy(
                        companyName = this.state.companyName.copy(
                            hint = resourceReader.getSearchResultHint()
                        ),
                        suggestions = emptyList()
                    )
                )
            }
            is LcenState.Loading -> Unit
            is LcenState.None -> Unit
        }
    }

    @VisibleForTesting
    internal fun handleSubmitFormResult(state: LcenState<String>) {
        when (state) {
            is LcenState.Content -> {
                setState(state = this.state.copy(isLoading = false))
                navigator.pushSalaryCardDocumentScreen(state.value)
            }
            is LcenState.Error -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.salary_card_form_submit_error))
                setState(state = this.state.copy(isLoading = false))
            }
            is LcenState.Loading -> {
                setState(state = this.state.copy(isLoading = true))
            }
            is LcenState.None -> Unit
        }
    }

    private fun searchOrganizations(query: String) {
        // Computed before subscribing, so results are hinted according to the query that produced
        // them.
        val isDigitsOnly = validateCompanyNameOrInnInteractor.isDigitsOnly(query)
        searchOrganizationInteractor.invoke(query)
            .toLcenEventObservable()
            .takeUntil(interruptSignal)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { handleSuggestionsResult(it, isDigitsOnly) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * The delegated state property gets a private setter with this same JVM signature, so this
     * function is renamed to avoid the clash.
     */
    @JvmName("applyState")
    private fun setState(state: SalaryCardFormViewState) {
        this.state = state
    }

    private fun applyCompanyName(
        text: String,
        hint: String?
    ) {
        // Validity follows the new text alone; a picked suggestion is validated by its name like
        // typed input.
        val isValid = validateCompanyNameOrInnInteractor.isValid(text)
        // Resets the style to Default and drops the old suggestions so stale results never sit
        // next to the new text.
        setState(
            state = state.copy(
                companyName = state.companyName.copy(
                    text = text,
                    hint = hint,
                    style = TextInputStyle.Default
                ),
                isFormValid = isValid,
                suggestions = emptyList()
            )
        )
        // Sent after the state update, which stops the previous search before the caller can start
        // a new one.
        interruptSignal.onNext(Unit)
    }

    /**
     * Puts the organization name in the field and shows its INN as the hint. When the field then
     * reports that same name back, the early return in changeCompanyNameOrInnRequested skips a new
     * search.
     */
    fun applyingSuggestionRequested(suggestion: SuggestOrganization) {
        eventsQueue.offer(SalaryCardFormEvent.HideKeyboard)
        applyCompanyName(
            text = suggestion.name,
            hint = resourceReader.getString(
                R.string.salary_card_form_inn_hint,
                suggestion.inn
            )
        )
    }

    fun changeCompanyNameOrInnRequested(query: String) {
        // Ignores echoes of the current text, which would otherwise interrupt and restart the
        // search for nothing.
        if (query == state.companyName.text) return
        applyCompanyName(text = query, hint = null)
        // Reads the state just written by applyCompanyName, so only a valid new query triggers a
        // search.
        if (state.isFormValid) {
            searchOrganizations(query)
        }
    }

    /**
     * Sends whatever text the field holds together with the card number from the navigation args.
     * This request has no takeUntil, so later typing does not cancel it.
     */
    fun submitForm() {
        eventsQueue.offer(SalaryCardFormEvent.HideKeyboard)
        analyticsHandler.onDebitCardMakeSalaryClicked()
        createPdfFormInteractor.invoke(
            companyName = state.companyName.text,
            accountCardNumber = args.accountCardNumber
        )
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable()
            .subscribe(
                { handleSubmitFormResult(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }
}
