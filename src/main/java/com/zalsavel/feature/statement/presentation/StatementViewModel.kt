/*
 * Loads the statements available for one bank product, exposes them as LiveData, and turns a tap
 * on a statement into a period dialog whose rows each open the export screen for a date range. On
 * creation, loadReferences picks the interactor by args.productType and stores the result in
 * state, and onRetryClick repeats that load. onReferenceClick must run before any export, because
 * both export paths read state.currentReference through requireNotNull. A custom range goes
 * through two chained date-picker events: the picked start date feeds the end picker, and the end
 * picker's handler builds the export data.
 */
package com.zalsavel.feature.statement.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.feature.statement.LocalStatementNavigator
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.StatementEvent
import com.zalsavel.feature.statement.domain.GetStatementByAccountNumberInteractor
import com.zalsavel.feature.statement.domain.GetStatementByContractNameInteractor
import com.zalsavel.feature.statement.domain.StatementExportData
import com.zalsavel.feature.statement.domain.entity.ItemPeriodDialogEntity
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.feature.statement.domain.entity.StatementPeriod
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.date.formatDateForFullMonth
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber
import javax.inject.Inject

class StatementViewModel @Inject constructor(
    private val args: StatementFragmentArgs,
    private val getAccumulationStatements: GetStatementByAccountNumberInteractor,
    private val getDepositStatements: GetStatementByContractNameInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalStatementNavigator
) : BaseViewModel() {

    /**
     * All view state lives in this one LiveData, and `state` reads and writes it through the
     * delegate, so each copy() assignment publishes a new StatementViewState.
     */
    private val stateLiveData = MutableLiveData<StatementViewState>(createInitialState())
    private var state by stateLiveData.delegate()
    /**
     * Only referenceList is exposed, and distinctUntilChanged skips emissions when a change
     * touches only other fields, such as currentReference after onReferenceClick.
     */
    val references: LiveData<LcenState<List<Statement>>> =
        stateLiveData.map { it.referenceList }.distinctUntilChanged()

    private fun createInitialState() = StatementViewState()

    /**
     * Captured once at construction, so the date-picker fallbacks and defaults keep that moment,
     * while calculatePeriodRange reads the clock again on each call.
     */
    private val currentDateTime: DateTime = LocalDate().toDateTimeAtCurrentTime()

    /**
     * Loading starts as soon as the view model is created, and the initial state already reports
     * Loading.
     */
    init {
        loadReferences()
    }

    private fun isAccountOrAccumulation(type: ProductType): Boolean =
        when (type) {
            ProductType.ACCOUNT, ProductType.ACCUMULATION -> true
            else -> false
        }

    private fun isDeposit(type: ProductType): Boolean = when (type) {
        ProductType.DEPOSIT -> true
        else -> false
    }

    /**
     * Any product type other than ACCOUNT or ACCUMULATION, not only DEPOSIT, goes to the
     * contract-name interactor. A stream error is only logged and leaves the state unchanged.
     */
    private fun loadReferences() {
        val references =
            if (isAccountOrAccumulation(args.productType)) {
                getAccumulationStatements.invoke(args.bankProductId)
            } else {
                getDepositStatements.invoke(args.bankProductId)
            }

        references.subscribe(
            {
                state = state.copy(referenceList = it)
            },
            {
                Timber.e(it)
            }
        ).autoDispose()
    }

    /**
     * The reference is kept in state before the dialog opens, because the dialog's actions read it
     * back from state when they are tapped.
     */
    fun onReferenceClick(reference: Statement) {
        state = state.copy(currentReference = reference)
        eventsQueue.offer(StatementEvent.ShowPeriodsDialog(buildPeriodDialogItems(reference)))
    }

    /**
     * Builds dialog rows paired with click actions: one row for each period with a positive
     * restrictionCount, then the full-period row, then the select-another-period row last. If
     * periods is null, only the two fixed rows appear. For example, a MONTH period with
     * restrictionCount 3 gives a label from the month_period plural for 3 and a range from three
     * months ago to now.
     */
    private fun buildPeriodDialogItems(reference: Statement) =
        mutableListOf<Pair<ItemPeriodDialogEntity, () -> Unit>>().apply {
            reference.periods?.filter { it.restrictionCount > 0 }
                ?.forEach { statementPeriod ->
                    val periodRange = calculatePeriodRange(
                        statementPeriod.timeDimension,
                        statementPeriod.restrictionCount
                    )

                    val periodQuantity = formatPeriodQuantity(
                        statementPeriod.timeDimension,
                        statementPeriod.restrictionCount
                    )

                    val periodRangeString =
                        formatPeriodRange(
                            periodRange,
                            statementPeriod.restrictionCount
                        )
                            ?: ""

                    add(
                        ItemPeriodDialogEntity(
                            periodQuantity,
                            periodRangeString
                        ) to {
                            // The range is computed when the dialog is built, so a later tap
                            // exports the dates fixed at that moment.
                            exportStatement(
                                startDate = periodRange.first,
                                endDate = periodRange.second
                            )
                        }
                    )
                }

            // Reads currentReference at tap time. If its start or end is null, exportStatement
            // returns without doing anything.
            add(ItemPeriodDialogEntity(null, resourceReader.getString(R.string.full_period)) to {
                exportStatement(
                    startDate = state.currentReference?.start,
                    endDate = state.currentReference?.end
                )
            })

            add(
                ItemPeriodDialogEntity(
                    null,
                    resourceReader.getString(R.string.select_different_period)
                ) to {
                    onSelectPeriodClick()
                }
            )
        }

    /**
     * The quantity is passed twice, once to select the plural form and once as the value formatted
     * into the string.
     */
    private fun formatPeriodQuantity(
        timeDimension: StatementPeriod.TimeDimension,
        quantity: Int
    ): String? {
        if (quantity < 1)
            return null

        val timeBlock = when (timeDimension) {
            StatementPeriod.TimeDimension.MONTH -> R.plurals.month_period
            StatementPeriod.TimeDimension.DAY -> R.plurals.day_period
        }

        return resourceReader.getQuantityString(
            timeBlock,
            quantity,
            quantity
        )
    }

    private fun formatPeriodRange(
        dateRangeTime: Pair<DateTime, DateTime>,
        quantity: Int
    ): String? {
        if (quantity < 1)
            return null

        val (start, end) = dateRangeTime

        return "${formatDateForFullMonth(start)} - ${formatDateForFullMonth(end)}"
    }

    /**
     * Both ends carry the current time of day. The start is today minus the quantity in months or
     * days, so DAY with 7 gives a range from seven days ago to now.
     */
    private fun calculatePeriodRange(
        timeDimension: StatementPeriod.TimeDimension,
        quantity: Int
    ): Pair<DateTime, DateTime> {
        val currentDate = LocalDate()
        val start = when (timeDimension) {
            StatementPeriod.TimeDimension.MONTH -> currentDate.minusMonths(quantity)
            StatementPeriod.TimeDimension.DAY -> currentDate.minusDays(quantity)
        }
        val end = currentDate.toDateTimeAtCurrentTime()
        return start.toDateTimeAtCurrentTime() to end
    }

    /**
     * accountNumber is filled only for ACCOUNT and ACCUMULATION, and contractName only for
     * DEPOSIT, so for any other type both stay null. The file format is the first format of the
     * current reference, so a missing reference or an empty formats list throws here.
     */
    private fun exportStatement(
        startDate: DateTime?,
        endDate: DateTime?
    ) {
        if (startDate == null || endDate == null)
            return

        val statementExportData = StatementExportData(
            accountNumber = if (isAccountOrAccumulation(args.productType)) {
                args.bankProductId
            } else {
                null
            },
            contractName = if (isDeposit(args.productType)) {
                args.bankProductId
            } else {
                null
            },
            from = startDate.asSimpleDate(),
            to = endDate.asSimpleDate(),
            fileFormat = requireNotNull(state.currentReference).formats.first().code,
            action = "DOWNLOAD",
            letter = requireNotNull(state.currentReference).letter,
            productType = args.productType
        )

        navigator.pushStatementExport(statementExportData)
    }

    /**
     * The analytics event is sent before the dialog event is queued.
     */
    private fun onSelectPeriodClick() {
        AnalyticsSender.onFilterDateStart("AccumulationReferencesFragment")
        eventsQueue.offer(StatementEvent.ShowSelectPeriodDialog)
    }

    /**
     * The picker bounds come from the current reference's dates and fall back to currentDateTime
     * when either is absent.
     */
    private fun showStartDatePicker(onDatePicked: (DateTime) -> Unit) {
        eventsQueue.offer(
            StatementEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    onDateSetListener = onDatePicked,
                    startDate = state.currentReference?.start ?: currentDateTime,
                    endDate = state.currentReference?.end ?: currentDateTime,
                    defaultDate = currentDateTime,
                    period = DatePickerPeriodUiEntity.PeriodStart
                )
            )
        )
    }

    /**
     * The picked start date becomes the lower bound, so the end date cannot be set before it.
     */
    private fun showEndDatePicker(
        startDate: DateTime
    ) {
        eventsQueue.offer(
            StatementEvent.ShowDatePickerDialog(
                config = DatePickerDialogConfigUiEntity(
                    onDateSetListener = createExportHandler(startDate),
                    startDate = startDate,
                    endDate = state.currentReference?.end ?: currentDateTime,
                    defaultDate = currentDateTime,
                    period = DatePickerPeriodUiEntity.PeriodEnd
                )
            )
        )
    }

    /**
     * Builds the same export data as exportStatement but with no null check, since both dates come
     * from the pickers. It also sends the completion analytics event first.
     */
    private fun createExportHandler(startDate: DateTime): (DateTime) -> Unit = { endDate ->
        AnalyticsSender.onFilterDateComplete("AccumulationReferencesFragment")
        val statementExportData = StatementExportData(
            accountNumber = if (isAccountOrAccumulation(args.productType)) {
                args.bankProductId
            } else {
                null
            },
            contractName = if (isDeposit(args.productType)) {
                args.bankProductId
            } else {
                null
            },
            from = startDate.asSimpleDate(),
            to = endDate.asSimpleDate(),
            fileFormat = requireNotNull(state.currentReference).formats.first().code,
            action = "DOWNLOAD",
            letter = requireNotNull(state.currentReference).letter,
            productType = args.productType
        )
        navigator.pushStatementExport(statementExportData)
    }

    /**
     * The start picker's callback opens the end picker, and the end picker's callback exports, so
     * the export happens only after both dates are picked.
     */
    fun dateIntervalSelected() {
        showStartDatePicker { loadedStartDate ->
            showEndDatePicker(loadedStartDate)
        }
    }

    /**
     * Uses the same interactor choice as the first load. State is not reset to Loading, so
     * referenceList keeps its old value until the new result arrives.
     */
    fun onRetryClick() {
        loadReferences()
    }
}
