/*
 * Drives a screen that loads a state employee statement, lets the user pick a year and date, and
 * offers download, send-to-email or open-map actions. The constructor subscribes to the statement
 * stream, and applyStatement copies each loaded statement into one view state. That state backs
 * three LiveData outputs. The button set is recomputed by buttonsFor whenever a statement arrives
 * or the agreement checkbox changes. A download goes through two stages: requestPdfDocumentData
 * fetches a reference file, setStateLoadingFile reacts to it, and downloadReferenceFile fetches
 * the PDF and opens the export screen.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.stateemployee.LocalStateEmployeeStatementNavigator
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.domain.ClearDownloadedPdfDocumentInteractor
import com.zalsavel.feature.stateemployee.domain.DownloadPdfDocumentInteractor
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeReferenceFileInteractor
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeStatementInteractor
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeReferenceFile
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatement
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatementPeriods
import com.zalsavel.feature.stateemployee.presentation.entity.SendToEmailArgs
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeExportData
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeStatementLetterUiEntity
import com.zalsavel.feature.stateemployee.presentation.statement.view.StatementDateViewState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.date.asEmployeeStatementDate
import com.zalsavel.library.date.asSimpleDateTimeOrNull
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import timber.log.Timber
import javax.inject.Inject

internal class StateEmployeeStatementViewModel @Inject constructor(
    getStateEmployeeReference: GetStateEmployeeStatementInteractor,
    private val referenceExportInteractor: GetStateEmployeeReferenceFileInteractor,
    private val downloadPdfDocument: DownloadPdfDocumentInteractor,
    private val clearDownloadedPdfDocument: ClearDownloadedPdfDocumentInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalStateEmployeeStatementNavigator
) : BaseViewModel() {

    /**
     * createInitialState is called from this initializer, which is why it can only use
     * resourceReader, a constructor property already assigned at this point.
     */
    private val mutableState = MutableLiveData<StateEmployeeStatementViewState>(
        createInitialState()
    )
    private var state by mutableState.delegate()

    /**
     * Re-emits only when the lcenState part actually changes by equals, so later edits such as
     * year or checkbox changes do not retrigger observers.
     */
    val lcenState = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.lcenState }
    )

    val viewState: LiveData<StateEmployeeStatementViewState> =
        Transformations.distinctUntilChanged(mutableState)

    val loadingFile = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.loadingFile }
    )

    /**
     * Bound reference, so the view can pass the checkbox toggle straight to confirmChecked on this
     * instance.
     */
    val checkBoxListener = ::confirmChecked

    // Falls back to the raw value when it cannot be parsed or formatted
    val dateFormatter: (String) -> String = { date ->
        date.asSimpleDateTimeOrNull()?.asEmployeeStatementDate() ?: date
    }

    init {
        // Subscribes once per ViewModel; every emission of the statement stream, including loading
        // and error states, goes to onStatementLoaded.
        autoDispose(
            getStateEmployeeReference.invoke().subscribe(
                ::onStatementLoaded, ::handleStateError
            )
        )
    }

    private fun handleStateError(error: Throwable) {
        updateState { copy(lcenState = LcenState.Error(error)) }
        Timber.e(error)
    }

    /**
     * Only a ServerException carrying exactly this code gets the bottom sheet; every other error,
     * including other server codes, shows the generic message. isLoadingData is passed as
     * handleDismiss and is true only for failures of the initial statement load.
     */
    private fun emitError(error: Throwable, isLoadingData: Boolean = false) {
        if (error is ServerException &&
            error.code == "EXCEPTION_AVAILABLE_ONLY_HAND_FORMATION"
        ) {
            eventsQueue.offer(
                StatementEvent.ShowBottomSheetDialog(
                    title = resourceReader.getString(R.string.state_employee_statement_cannot_create),
                    error = error,
                    buttonText = resourceReader.getString(R.string.state_employee_statement_to_department),
                    handleDismiss = isLoadingData
                )
            )
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        }
    }

    /**
     * Recomputes the buttons from the flags stored by applyStatement. Before a statement arrives
     * all flags are false, so a checked box yields only Remote and an unchecked box also yields
     * only Remote.
     */
    internal fun confirmChecked(isChecked: Boolean) {

        val buttons = buttonsFor(
            isChecked = isChecked,
            remoteFormationRequired = state.remoteFormationRequired,
            downloadAvailable = state.downloadAvailable,
            sendToEmailAvailable = state.sendToEmailAvailable
        )

        updateState {
            copy(
                checkBoxIsChecked = isChecked,
                topButtonState = ActionButtonViewState(
                    text = resourceReader.getString(buttons.topButtonState.buttonTitleId)
                ),
                actionsState = buttons
            )
        }
    }

    private fun createInitialState() = StateEmployeeStatementViewState(
        title = "",
        periods = listOf(),
        sendToEmailAvailable = false,
        downloadAvailable = false,
        remoteFormationRequired = false,
        letter = StateEmployeeStatementLetterUiEntity("", "", ""),
        actionsState = StatementButtonsState(StatementActionsState.Download()),
        enterEmailState = TextInputViewState(
            title = resourceReader.getString(R.string.statement_your_email_dialog)
        )
    )

    /**
     * Each emission of the download updates loadingFile from isLoading. Navigation happens only on
     * Content, and it passes the downloaded value's absolute path and the letter currently in
     * state. Failures here are only logged, so loadingFile keeps its last value.
     */
    private fun downloadReferenceFile(referenceFile: StateEmployeeReferenceFile) {
        autoDispose(downloadPdfDocument.invoke(referenceFile.url, referenceFile.fileName)
            .subscribe({
                updateState { copy(loadingFile = it.isLoading) }
                if (it is LcenState.Content) {
                    navigator.pushStateEmployeeReferenceExport(
                        it.value.absolutePath,
                        state.letter
                    )
                }
            }, { error ->
                Timber.e(error)
            }))
    }

    private fun buttonsForStatement(statement: StateEmployeeStatement) = buttonsFor(
        isChecked = state.checkBoxIsChecked,
        remoteFormationRequired = statement.remoteFormationRequired,
        downloadAvailable = statement.downloadAvailable,
        sendToEmailAvailable = statement.sendToEmailAvailable
    )

    /**
     * The order of the checked branches matters. For example, checked with remote=false,
     * download=true and email=true skips the first two branches and yields Download alone. If
     * remote were true, the same inputs would yield Email and Remote instead. An unchecked box
     * never offers Download.
     */
    private fun buttonsFor(
        isChecked: Boolean,
        remoteFormationRequired: Boolean,
        downloadAvailable: Boolean,
        sendToEmailAvailable: Boolean
    ): StatementButtonsState {
        return if (isChecked) {
            when {
                sendToEmailAvailable && remoteFormationRequired -> StatementButtonsState(
                    StatementActionsState.Email(),
                    StatementActionsState.Remote()
                )

                remoteFormationRequired -> StatementButtonsState(
                    StatementActionsState.Remote()
                )

                downloadAvailable -> StatementButtonsState(
                    StatementActionsState.Download()
                )

                sendToEmailAvailable -> StatementButtonsState(
                    StatementActionsState.Email(),
                    StatementActionsState.Remote()
                )

                else -> StatementButtonsState(
                    StatementActionsState.Remote()
                )
            }
        } else {
            if (sendToEmailAvailable) {
                StatementButtonsState(
                    StatementActionsState.Email(),
                    StatementActionsState.Remote()
                )
            } else {
                StatementButtonsState(
                    StatementActionsState.Remote()
                )
            }
        }
    }


    /**
     * Takes the first day of the last period. For example, periods 2022:[a, b] and 2023:[c, d]
     * give "c". Returns null when there are no periods or the last period has no days.
     */
    private fun findFirstDay(periods: List<StateEmployeeStatementPeriods>): String? {
        return if (periods.isNotEmpty() && periods.last().days.isNotEmpty()) {
            periods.last().days.first()
        } else {
            null
        }
    }

    /**
     * Returns the year of the last period as text, for example "2023" for the periods above, or
     * null when the list is empty.
     */
    private fun findLastYear(periods: List<StateEmployeeStatementPeriods>): String? {
        return if (periods.isNotEmpty()) {
            periods.last().year.toString()
        } else {
            null
        }
    }

    /**
     * Collects the days of every period whose year text equals selectedYear, in list order. The
     * result is empty when selectedYear is null or matches no period.
     */
    fun getPeriodDates(): List<String> {
        val list =
            state.periods.filter { statementPeriod -> statementPeriod.year.toString() == state.selectedYear }
                .flatMapTo(mutableListOf()) { statementPeriod ->
                    statementPeriod.days
                }
        return list
    }

    /**
     * Returns one entry per period, so a repeated year appears repeatedly.
     */
    fun getPeriodYears(): List<String> {
        return state.periods.map { it.year.toString() }
    }

    @SuppressLint("CheckResult")
    override fun onCleared() {
        // Clears any downloaded PDF when the screen goes away; errors are only logged.
        clearDownloadedPdfDocument.invoke().subscribe({
        }, {
            Timber.e(it)
        })
        super.onCleared()
    }

    /**
     * Does nothing until both a year and a date are selected, which happens in applyStatement only
     * when the periods provide them. The result stream drives setStateLoadingFile, which starts
     * the actual download on Content.
     */
    internal fun requestPdfDocumentData() {
        val year = state.selectedYear ?: return
        val date = state.selectedDate ?: return

        autoDispose(
            referenceExportInteractor.invoke(state.checkBoxIsChecked, year, date).subscribe(
                ::setStateLoadingFile,
                Timber::e
            )
        )
    }

    internal fun openMapRequested() {
        eventsQueue.offer(
            StatementEvent.ShowBrowserEvent(
                url = "https://www.bank.example/map?show_atms=false"
            )
        )
    }

    /**
     * Uses the same year and date guard as the download path. The checkbox value is forwarded as
     * the agreement flag.
     */
    internal fun sendToEmailRequested() {
        val year = state.selectedYear ?: return
        val date = state.selectedDate ?: return

        navigator.pushSendToEmailScreen(
            exportData = StateEmployeeExportData(year, date),
            sendToEmailArgs = SendToEmailArgs(
                title = resourceReader.getString(R.string.statement_send_to_email_dialog),
                description = resourceReader.getString(R.string.statement_check_data_description_5days_email_dialog),
                buttonText = resourceReader.getString(R.string.state_employee_reference_send_to),
                agreementFlag = state.checkBoxIsChecked
            )
        )
    }

    /**
     * Here `state` is the parameter, not the view state. Content is applied before lcenState
     * changes, so observers of lcenState already find the title, periods and buttons filled in.
     */
    private fun onStatementLoaded(state: LcenState<StateEmployeeStatement>) {
        when (state) {
            is LcenState.Content -> applyStatement(state.value)
            is LcenState.Error -> emitError(state.asError(), true)
            else -> Unit
        }
        // mapContentUnit keeps the loading, error or content status but drops the statement
        // payload from the stored state.
        updateState { copy(lcenState = state.mapContentUnit()) }
    }

    /**
     * Every change goes through a copy of the current state that is assigned back to the delegated
     * state property.
     */
    private fun updateState(update: StateEmployeeStatementViewState.() -> StateEmployeeStatementViewState) {
        state = state.update()
    }

    /**
     * Again `state` is the parameter. Loading sets loadingFile, but Content does not clear it;
     * downloadReferenceFile takes over and sets it from the download stream. Only Error resets it
     * here.
     */
    internal fun setStateLoadingFile(state: LcenState<StateEmployeeReferenceFile>) {
        when (state) {
            is LcenState.None -> {}
            is LcenState.Loading -> updateState { copy(loadingFile = true) }
            is LcenState.Content -> downloadReferenceFile(state.value)
            is LcenState.Error -> {
                emitError(state.asError())
                updateState { copy(loadingFile = false) }
            }
        }

    }

    /**
     * The defaults come from the last period: its year and its first day. Both are stored raw in
     * selectedYear and selectedDate, while the date view shows the formatted day.
     */
    private fun applyStatement(letter: StateEmployeeStatement) {
        val buttonsState = buttonsForStatement(letter)

        val firstYearLastMonth = findLastYear(letter.periods)
        val lastYearFirstMonth = findFirstDay(letter.periods)


        updateState {
            copy(
                title = letter.title,
                periods = letter.periods,
                sendToEmailAvailable = letter.sendToEmailAvailable,
                downloadAvailable = letter.downloadAvailable,
                remoteFormationRequired = letter.remoteFormationRequired,
                letter = StateEmployeeStatementLetterUiEntity(
                    attachmentName = letter.letter.attachmentName,
                    content = letter.letter.content,
                    subject = letter.letter.subject

                ),
                yearViewState = StatementDateViewState(
                    R.string.statement_year,
                    firstYearLastMonth
                ),
                dateViewState = StatementDateViewState(
                    R.string.statement_date,
                    lastYearFirstMonth?.let { dateFormatter(it) }),
                topButtonState = ActionButtonViewState(
                    text = resourceReader.getString(buttonsState.topButtonState.buttonTitleId),
                    isEnabled = true
                ),
                selectedYear = firstYearLastMonth,
                selectedDate = lastYearFirstMonth,
                actionsState = buttonsState
            )
        }
    }

    /**
     * The date view only changes if it already exists (it is null before a statement arrives);
     * selectedDate is updated either way and keeps the raw, unformatted value.
     */
    fun dateChangeListener(date: String) {
        updateState {
            copy(
                dateViewState = state.dateViewState?.copy(valueText = dateFormatter(date)),
                selectedDate = date
            )
        }
    }

    /**
     * Changing the year leaves selectedDate and the date view unchanged.
     */
    fun yearChangeListener(year: String) {

        updateState {
            copy(
                yearViewState = state.yearViewState?.copy(valueText = year),
                selectedYear = year
            )
        }

    }

    /**
     * Maps each action kind to its handler as a bound reference, so the view can attach the
     * returned function directly as a click action.
     */
    fun getClickListener(state: StatementActionsState): () -> Unit = when (state) {
        is StatementActionsState.Download -> ::requestPdfDocumentData

        is StatementActionsState.Email -> ::sendToEmailRequested

        is StatementActionsState.Remote -> ::openMapRequested
    }

    fun popBackStackRequested() {
        navigator.pop()
    }
}
