/*
 * Backs a screen that lists the documents a bank product can export and guides the user from a
 * tapped document to an export request. Construction starts two loads whose results are copied
 * into one view state, and two derived LiveData streams expose parts of it. A tap either exports
 * at once or offers export variants; a variant then either exports a fixed period or opens day or
 * year pickers through eventsQueue events, whose results return through the dialog listener
 * methods. currentDocument, currentVariant and selectedDate hold the selection in progress across
 * these calls. Each export builds a file name and letter text from the chosen period and passes
 * them to the navigator.
 */
package com.zalsavel.feature.documents.presentation.available

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.DocumentSource
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.documents.R
import com.zalsavel.feature.documents.domain.available.GetAvailableDocumentsInteractor
import com.zalsavel.feature.documents.domain.available.GetBankProductDesignInteractor
import com.zalsavel.feature.documents.presentation.available.entity.ExportVariantUiEntity
import com.zalsavel.feature.documents.presentation.available.entity.PeriodSelectionDialogConfigUiEntity
import com.zalsavel.feature.documents.util.getFormattedPeriod
import com.zalsavel.feature.documents.util.getLimitation
import com.zalsavel.feature.documents.util.isSingleDayPeriod
import com.zalsavel.feature.documents.util.minusPeriod
import com.zalsavel.feature.documents.util.plusPeriod
import com.zalsavel.legacy.domain.model.accumulation.PeriodDimension
import com.zalsavel.legacy.model.app.bankproduct.document.DocumentDateFormat
import com.zalsavel.legacy.model.app.bankproduct.document.DocumentDescription
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.legacy.model.app.bankproduct.document.ExportVariant
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.withFirstDayOfYear
import com.zalsavel.library.date.withLastDayOfYear
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.date.picker.day.PickDateDialog
import com.zalsavel.uicomponent.date.picker.year.PickYearsDialog
import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements both dialog listeners so the pickers it requests report back to onPeriodSelected and
 * onDateSelected.
 */
class AvailableDocumentsViewModel @Inject constructor(
    args: AvailableDocumentsFragmentArgs,
    private val getBankProductDesign: GetBankProductDesignInteractor,
    private val localAvailableDocumentsNavigator: LocalAvailableDocumentsNavigator,
    private val getAvailableDocuments: GetAvailableDocumentsInteractor,
    private val resourceReader: ResourceReader
    ) : BaseViewModel(), PickYearsDialog.Listener, PickDateDialog.Listener {

    /**
     * The single source of view state; _viewState reads and writes it, and every update copies the
     * previous state, so each load changes only its own fields.
     */
    private val viewStateData = MutableLiveData(createInitialState())
    private var _viewState by viewStateData.delegate()

    /**
     * distinctUntilChanged stops observers of the design from firing when only the document list
     * changes, and the reverse.
     */
    val design = viewStateData.map { it.productDesign }.distinctUntilChanged()
    /**
     * Pairs the list with its load state so observers get both in one emission.
     */
    val availableDocuments = viewStateData
        .map { it.availableDocuments to it.availableDocumentsLcenState }
        .distinctUntilChanged()

    private val bankProductId: String = args.bankProductId
    private val documentSource: DocumentProductType = args.documentSource

    /**
     * Set on every document tap and required (checkNotNull) by the export and picker paths that
     * follow.
     */
    private var currentDocument: ExportAvailableDocument? = null
    /**
     * Non-null means a start day was already picked, so the next day picked is treated as the end
     * day.
     */
    private var selectedDate: DateTime? = null
    /**
     * Only set for customizable variants; fixed-period and no-period exports leave it null.
     */
    private var currentVariant: ExportVariant? = null

    /**
     * Both loads start together and may finish in either order; neither overwrites the other's
     * fields.
     */
    init {
        loadBankProductDesign()
        loadAvailableDocuments()
    }


    /**
     * Clears the earlier selection so an old variant or start day cannot affect this document's
     * pickers, file name or letter.
     */
    fun onDocumentClick(document: ExportAvailableDocument) {
        currentDocument = document
        selectedDate = null
        currentVariant = null
        // Variants are offered only when the list is non-empty and both availability bounds exist;
        // otherwise the document is exported without a period.
        if (document.isExportable()) {
            val availableVariants = document.variants
                ?.map { variant ->
                    ExportVariantUiEntity(variantTitle(variant)) {
                        selectVariant(
                            document,
                            variant
                        )
                    }
                } ?: listOf()
            eventsQueue.offer(ShowExportVariants(availableVariants))
        } else {
            // Null bounds make buildFileName and buildLetterContent fall back to today's date.
            exportDocument(null, null)
        }
    }

    /**
     * For example, with the document available from 2019-03-15 to 2023-06-30 and years 2018 to
     * 2023 chosen, the export covers 2019-03-15 to 2023-06-30; it throws if no document or bound
     * is set.
     */
    override fun onPeriodSelected(startYear: Int, endYear: Int) {
        // Clamp the selected years to the period in which the document is available
        val dateStart = maxOf(DateTime().withFirstDayOfYear(startYear), checkNotNull(currentDocument?.dateStart))
        val dateEnd = minOf(DateTime().withLastDayOfYear(endYear), checkNotNull(currentDocument?.dateEnd))
        exportDocument(dateStart, dateEnd)
    }

    /**
     * A single-day variant exports the picked day as both bounds; otherwise the first pick sets
     * the start and the second sets the end.
     */
    override fun onDateSelected(date: DateTime) {
        val export = checkNotNull(currentVariant)
        if (export.isSingleDayPeriod()) {
            exportDocument(date, date)
        } else when (selectedDate) {
            null -> selectStartDate(date)
            else -> selectEndDate(date)
        }
    }

    fun onRetryClick() {
        loadAvailableDocuments()
    }

    /**
     * Also called on retry. A result with no content stores an empty list while keeping its load
     * state; errors are only logged.
     */
    private fun loadAvailableDocuments() {
        getAvailableDocuments.invoke(bankProductId, documentSource)
            .subscribe({
                _viewState = _viewState.copy(
                    availableDocuments = it.asContentOrNull() ?: emptyList(),
                    availableDocumentsLcenState = it.mapContentUnit()
                )
            }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Stores the design as received; on error the design stays as it was and the error is logged.
     */
    private fun loadBankProductDesign() {
        getBankProductDesign.invoke(bankProductId, documentSource)
            .subscribe({
                _viewState = _viewState.copy(productDesign = it)
            }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Null bounds mean a no-period export; the same bounds go into the link, the file name and the
     * letter.
     */
    private fun exportDocument(dateStart: DateTime?, dateEnd: DateTime?) {
        val document = checkNotNull(currentDocument)
        val description = document.documentDescription
        val navigation = ExportDocumentParameters(
            DocumentSource.GeneratedLink(
                bankProductId = bankProductId,
                documentCode = document.code,
                dateStart = dateStart?.asSimpleDate(),
                dateEnd = dateEnd?.asSimpleDate()
            ),
            documentSource,
            buildFileName(description, document.dateFormat, dateStart, dateEnd),
            description.letterSubject,
            buildLetterContent(description, dateStart, dateEnd)
        )
        localAvailableDocumentsNavigator.pushExportDocument(document.title, navigation)
    }
    /**
     * With bounds in year mode, file name "statement_period" and years 2021 to 2023, the result is
     * "statement_2021-2023.pdf".
     */
    private fun buildFileName(
        description: DocumentDescription,
        dateFormat: DocumentDateFormat?,
        dateStart: DateTime?,
        dateEnd: DateTime?
    ): String {
        val fromDate: String
        val toDate: String
        // If only one bound is given, the missing one is replaced by the current moment.
        if (dateStart != null || dateEnd != null) {
            fromDate = (dateStart ?: DateTime.now()).formatDateStamp()
            toDate = (dateEnd ?: DateTime.now()).formatDateStamp()
            // Equal stamps collapse to one, e.g. a start and end in the same year give just "2023"
            // in year mode.
            val period = if (fromDate == toDate) fromDate else "$fromDate-$toDate"
            // A "period" placeholder is replaced in place; without one, any existing date suffix
            // is stripped and the period is appended.
            return if (description.fileName.contains("period")) {
                "${description.fileName.replace("period", period)}.pdf"
            } else {
                "${description.fileName.stripDateSuffix()}_$period.pdf"
            }
        }
        // With no bounds, today's date is used: year only for YEAR-format documents, otherwise
        // day.month.year.
        fromDate =
            if (dateFormat == DocumentDateFormat.YEAR) DateTime.now().toString(DateTimeFormat.forPattern("yyyy"))
            else DateTime.now().toString(DateTimeFormat.forPattern("dd.MM.yyyy"))

        return if (description.fileName.contains("period")) {
            "${description.fileName.replace("period", fromDate)}.pdf"
        } else {
            "${description.fileName.stripDateSuffix()}_$fromDate.pdf"
        }
    }

    // Removes a date suffix like "_dd.MM.yyyy" from the file name
    private fun String.stripDateSuffix() = replace("_\\d{2}.\\d{2}.\\d{4}".toRegex(), "")

    /**
     * Picks one of four texts, single or range and year or not, and puts it in place of "period"
     * in the letter content.
     */
    private fun buildLetterContent(
        description: DocumentDescription,
        dateStart: DateTime?,
        dateEnd: DateTime?
    ): String {
        // Uses the same year test as formatDateStamp, so the equality check below compares stamps
        // built the same way.
        val isTypeYear = ((currentDocument?.dateFormat == DocumentDateFormat.YEAR) ||
                (currentVariant?.dimension == PeriodDimension.YEAR))
        val fromDate: String = (dateStart ?: DateTime.now()).formatDateStamp()
        val toDate: String = (dateEnd ?: DateTime.now()).formatDateStamp()
        val periodMessage = when {
            fromDate == toDate && isTypeYear ->
                resourceReader.getString(R.string.available_documents_letter_year_period_single, toDate)
            fromDate == toDate && !isTypeYear ->
                resourceReader.getString(R.string.available_documents_letter_period_single, toDate)
            isTypeYear ->
                resourceReader.getString(R.string.available_documents_letter_year_period_multiple, fromDate, toDate)
            else ->
                resourceReader.getString(R.string.available_documents_letter_period_multiple, fromDate, toDate)
        }
        return description.letterContent.replace("period", periodMessage)
    }

    /**
     * Year mode gives the bare year number, otherwise the asStamp form.
     */
    private fun DateTime.formatDateStamp() =
        if ((currentDocument?.dateFormat == DocumentDateFormat.YEAR) ||
            (currentVariant?.dimension == PeriodDimension.YEAR)
        ) {
            "$year"
        } else {
            asStamp()
        }

    /**
     * A fixed variant ends at the document's last available date and starts one variant period
     * earlier, raised to the first available date if it would fall before it.
     */
    private fun selectVariant(
        document: ExportAvailableDocument,
        variant: ExportVariant
    ) {
        if (variant.isCustomizable) {
            handleCustomizableVariant(document, variant)
        } else {
            val dateStart = maxOf(
                checkNotNull(document.dateEnd?.minusPeriod(variant)),
                checkNotNull(document.dateStart)
            )
            exportDocument(dateStart, document.dateEnd)
        }
    }

    /**
     * Sets currentVariant here because the picker callbacks rely on it. Day-format documents and
     * DAY or MONTH variants get the day picker first; YEAR cases get the year picker; anything
     * else throws.
     */
    private fun handleCustomizableVariant(document: ExportAvailableDocument, variant: ExportVariant) {
        currentVariant = variant
        val isDay = when {
            variant.dimension == PeriodDimension.DAY || variant.dimension == PeriodDimension.MONTH -> true
            else -> false
        }
        val isYear = when {
            variant.dimension == PeriodDimension.YEAR -> true
            else -> false
        }
        when {
            document.dateFormat == DocumentDateFormat.DAY || isDay -> showDayPicker(document, variant)
            document.dateFormat == DocumentDateFormat.YEAR || isYear -> showYearPicker(document, variant)
            else -> throw IllegalStateException("Not found PeriodSelector for dateFormat=${document.dateFormat}")
        }
    }

    private fun showDayPicker(
        document: ExportAvailableDocument,
        variant: ExportVariant
    ) {
        // A single-day variant needs one pick; otherwise this picker asks for the start day and a
        // second picker follows for the end.
        val dialogType = when {
            (variant.isSingleDayPeriod()) -> PeriodSelectionDialogConfigUiEntity.DialogType.ONE_DAY
            else -> PeriodSelectionDialogConfigUiEntity.DialogType.START_DAY
        }
        val selectorConfig = PeriodSelectionDialogConfigUiEntity(
            dialogType,
            (variant.getLimitation(resourceReader)),
            document.dateStart,
            document.dateEnd
        )
        eventsQueue.offer(ShowDatePicker(selectorConfig))
    }

    private fun showYearPicker(
        document: ExportAvailableDocument,
        variant: ExportVariant
    ) {

        // A value of 1 asks for one year, others for a range; the last argument passes the variant
        // value only for YEAR variants and null otherwise.
        val dialogType = when {
            variant.value == 1 -> PeriodSelectionDialogConfigUiEntity.DialogType.ONE_YEAR
            else -> PeriodSelectionDialogConfigUiEntity.DialogType.YEARS
        }
        val selectorConfig = PeriodSelectionDialogConfigUiEntity(
            dialogType,
            (variant.getLimitation(resourceReader)),
            document.dateStart,
            document.dateEnd,
            (variant.value.takeIf { variant.dimension === PeriodDimension.YEAR })
        )
        eventsQueue.offer(ShowDatePicker(selectorConfig))
    }

    /**
     * Records the start so the next onDateSelected goes to selectEndDate, then asks for the end
     * day.
     */
    private fun selectStartDate(startDate: DateTime) {
        val variant = checkNotNull(currentVariant)
        selectedDate = startDate
        // The end date may lie at most one variant period away from the start date
        val minDate = maxOf(startDate.minusPeriod(variant), checkNotNull(currentDocument?.dateStart))
        val maxDate = minOf(startDate.plusPeriod(variant), checkNotNull(currentDocument?.dateEnd))
        val selectorConfig = PeriodSelectionDialogConfigUiEntity(
            PeriodSelectionDialogConfigUiEntity.DialogType.END_DAY,
            (variant.getLimitation(resourceReader)),
            minDate,
            maxDate
        )
        eventsQueue.offer(ShowDatePicker(selectorConfig))
    }

    /**
     * Puts the earlier day first; equal days take the else branch, which gives the same pair. Does
     * nothing when no start day was recorded.
     */
    private fun selectEndDate(endDate: DateTime) {
        selectedDate?.let { startDate ->
            if (startDate < endDate) {
                exportDocument(startDate, endDate)
            } else {
                exportDocument(endDate, startDate)
            }
        }
    }

    /**
     * Both bounds are required because the fixed-period and picker paths read them through
     * checkNotNull.
     */
    private fun ExportAvailableDocument.isExportable() =
        !variants.isNullOrEmpty() && dateStart != null && dateEnd != null

    /**
     * The first matching branch wins, so a fixed YEAR variant with value 1 gets the single-year
     * title, not the fixed-period text.
     */
    private fun variantTitle(export: ExportVariant): String {
        return when {
            export.isSingleDayPeriod() -> resourceReader.getString(R.string.export_variant_day_single)
            export.dimension == PeriodDimension.MONTH && export.value == 1 ->
                resourceReader.getString(R.string.export_variant_month_single)
            export.dimension == PeriodDimension.YEAR && export.value == 1 ->
                resourceReader.getString(R.string.export_variant_year_single)
            !export.isCustomizable -> resourceReader.getString(
                R.string.export_variant_fixed, export.getFormattedPeriod(
                    resourceReader
                )
            )
            export.dimension == PeriodDimension.YEAR && export.value != 1 ->
                resourceReader.getString(R.string.export_variant_year_multiple)
            else -> resourceReader.getString(R.string.export_variant_day_multiple)
        }
    }

    /**
     * No design, an empty list and LcenState.None until the loads deliver.
     */
    private fun createInitialState(): AvailableDocumentsViewState {
        return AvailableDocumentsViewState(
            productDesign = null,
            availableDocuments = emptyList(),
            availableDocumentsLcenState = LcenState.None
        )
    }
}
