/*
 * Runs the add-document screen. It loads the document category for the code in the fragment args,
 * then loads the field scheme for that category's type code and hands it to SchemeContentReducer.
 * Scheme updates come back through SchemeContentNotifier into the single view state, and the
 * fields, progress and title LiveData are all derived from that state. Field events are looked up
 * by field code and sent through the reducer. Ticking "myDocument" saves three holder fields and
 * fills them from client info, unticking puts the saved values back, and submitting sends the
 * state as add-document data.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.documents.add.domain.interactor.AddDocumentInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetAddDocumentFieldsInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetClientInfoInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetDocumentCategoryInteractor
import com.zalsavel.feature.invoices.documents.add.presentation.model.AddDocumentsFieldsData
import com.zalsavel.feature.invoices.documents.add.presentation.model.toAddDocumentData
import com.zalsavel.feature.invoices.documents.add.presentation.model.toFieldsData
import com.zalsavel.feature.invoices.documents.common.presentation.ShowDatePickerDialog
import com.zalsavel.feature.invoices.documents.common.presentation.getFieldValue
import com.zalsavel.feature.invoices.documents.common.presentation.toDocumentScheme
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.checkAndUpdateStyle
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.asStampLocalDateOrNull
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.extensions.isCompletingMask
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * All screen data lives in one AddDocumentViewState held by liveState. Every handler reads the
 * delegated state property, builds a changed copy and assigns it back, which is how observers see
 * each change.
 */
class AddDocumentViewModel @Inject constructor(
    private val args: AddDocumentFragmentArgs,
    private val getDocumentCategory: GetDocumentCategoryInteractor,
    private val getAddDocumentFields: GetAddDocumentFieldsInteractor,
    private val getClientInfo: GetClientInfoInteractor,
    private val addDocument: AddDocumentInteractor,
    private val validator: InternalSchemeFieldValidator,
    private val schemeContentReducer: SchemeContentReducer,
    private val schemeContentNotifier: SchemeContentNotifier,
    private val navigator: LocalAddDocumentNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
) : BaseViewModel() {

    /**
     * Starts from initialState, where documentFieldsState is already Loading, so modal progress
     * reads true before the category request emits anything.
     */
    val liveState: MutableLiveData<AddDocumentViewState> = MutableLiveData(initialState())
    private var state by liveState.delegate()
    /**
     * Counts client-info requests. Example: tick sets it to 1, untick bumps it to 2, and a late
     * response captured with 1 no longer matches, so it cannot overwrite the restored fields.
     */
    private var clientInfoRequestId = 0

    /**
     * Maps every state copy to UI field data, and distinctUntilChanged drops results equal to the
     * previous one, so changes to unrelated state do not re-emit.
     */
    private val fieldsData: LiveData<AddDocumentsFieldsData> = liveState
        .map { it.toFieldsData(resourceReader) }
        .distinctUntilChanged()

    private val modalProgress: LiveData<Boolean> = liveState
        .map {
            // True while any of the four requests is loading. If one request is still Loading, the
            // spinner stays on even after another finishes.
            it.documentCategoryState.isLoading ||
                it.documentFieldsState.isLoading ||
                it.clientInfoState.isLoading ||
                it.addDocumentState.isLoading
        }
        .distinctUntilChanged()

    /**
     * Stays null until the category state holds content.
     */
    val documentName: LiveData<String?> = liveState
        .map { it.documentCategoryState.asContentOrNull()?.shortDocumentName }
        .distinctUntilChanged()

    /**
     * Starts the chain category, then fields, then reducer.init. The notifier subscription copies
     * each reducer result into state.schemeContent, and the fields and submit data are read from
     * there.
     */
    init {
        loadDocumentCategory()
        observeSchemeContent()
    }

    fun getFields(): LiveData<AddDocumentsFieldsData> = fieldsData
    fun getShowModalProgress(): LiveData<Boolean> = modalProgress

    fun addDocumentRequested() {
        // If the state cannot be turned into request data, the method returns with no request and
        // no event.
        val data = state.toAddDocumentData() ?: return

        val addDocumentDisposable = addDocument(data)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { addDocumentState ->
                    state = state.copy(addDocumentState = addDocumentState)
                    // Every emission is stored first so that a Loading value drives modal
                    // progress. Content shows a success message and leaves the screen, Error shows
                    // an error message, and other states are only stored.
                    if (addDocumentState.isContent) {
                        eventsQueue.offer(
                            SuccessMessageEvent(R.string.add_document_success),
                        )
                        navigator.pop()
                    } else if (addDocumentState.isError) {
                        eventsQueue.offer(
                            ErrorMessageEvent(R.string.add_document_error),
                        )
                    }
                },
                {
                    // Throwables reaching onError are only logged, and the state is left as it
                    // was.
                    Timber.e(it)
                },
            )
        autoDispose(addDocumentDisposable)
    }

    fun detailsToggleRequested() {
        state = state.copy(detailsToggled = !state.detailsToggled)
    }

    fun fieldChanged(
        fieldCode: String,
        changes: SchemeFieldStateChangesUiEntity,
    ) {
        // An unknown field code does nothing. A known field goes to the reducer first, and only
        // then is it checked for the myDocument checkbox.
        state.schemeFields
            .find { it.params.code == fieldCode }
            ?.let {
                schemeContentReducer.onFieldChanged(
                    field = it,
                    changes = changes,
                )
                handleCheckboxChange(fieldCode, changes)
            }
    }

    fun fieldDateSelected(
        selected: LocalDate,
        fieldCode: String,
    ) {
        state.schemeFields
            .find { it.params.code == fieldCode }
            ?.let {
                // The picked date is written as stamp text and marked as matching the mask,
                // because it did not come from typing.
                schemeContentReducer.onFieldChanged(
                    field = it,
                    changes = SchemeFieldStateChangesUiEntity.TextChanges(
                        text = selected.asStamp(),
                        isMaskCorrect = true,
                    ),
                )
            }
    }

    fun fieldFocused(fieldCode: String) {
        state.schemeFields
            .find { it.params.code == fieldCode }
            ?.let {
                // Locked fields ignore focus, so the reducer never sees them focused.
                if (it.params.style !is SchemeFieldParamsUiEntity.Style.Locked) {
                    schemeContentReducer.onFieldFocused(it)
                }
            }
    }

    fun fieldUnfocused(fieldCode: String) {
        state.schemeFields
            .find { it.params.code == fieldCode }
            ?.let {
                // Uses the same Locked rule as fieldFocused, so a locked field never gets a
                // matching unfocus.
                if (it.params.style !is SchemeFieldParamsUiEntity.Style.Locked) {
                    schemeContentReducer.onFieldUnfocused(it)
                }
            }
    }

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun noticeToggleRequested() {
        state = state.copy(noticeAccepted = !state.noticeAccepted)
    }

    /**
     * The field's stamp is parsed as a date, moved to the start of the next day and sent as
     * millis. For stored day D, the dialog gets midnight of D+1. An empty or unparsable value
     * gives null.
     */
    fun pickDateRequested(fieldCode: String) {
        state.schemeFields.getFieldValue(fieldCode)
            ?.asStampLocalDateOrNull()
            ?.toDateTimeAtStartOfDay()
            ?.plusDays(1)
            ?.millis
            .let {
                // Plain let, not ?.let, so the dialog event is sent even when the preset millis is
                // null.
                eventsQueue.offer(
                    ShowDatePickerDialog(
                        fieldCode,
                        it,
                    ),
                )
            }
    }

    fun reloadRequested() {
        // Restarts the whole chain, so a successful category load triggers a fresh fields load.
        loadDocumentCategory()
    }

    private fun initialState() = AddDocumentViewState(
        documentCategoryState = LcenState.None,
        documentFieldsState = LcenState.Loading,
        clientInfoState = LcenState.None,
        addDocumentState = LcenState.None,
        schemeContent = null,
        nonMyDocumentFieldsSnapshot = mapOf(),
        noticeAccepted = false,
        detailsToggled = false,
    )

    /**
     * Each call takes a new id, and only an emission whose id is still the current one may fill
     * the fields.
     */
    private fun observeClientInfo() {
        val requestId = ++clientInfoRequestId
        val clientInfoDisposable = getClientInfo()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    state = state.copy(clientInfoState = it)
                    // The snapshot is taken when content arrives, just before filling, so it holds
                    // whatever the user typed before client info replaced it.
                    if (it.isContent && requestId == clientInfoRequestId) {
                        storeSchemeFieldsSnapshot()
                        fillClientInfo(it.asContent())
                    }
                },
                {
                    Timber.e(it)
                },
            )
        autoDispose(clientInfoDisposable)
    }

    private fun loadDocumentCategory() {
        val documentCategoryDisposable = getDocumentCategory(args.documentTypeCode)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    state = if (it.isError) {
                        // On a category error the fields state is reset from its initial Loading
                        // to None. Otherwise modal progress would stay on and hide the error.
                        state.copy(documentCategoryState = it, documentFieldsState = LcenState.None)
                    } else {
                        state.copy(documentCategoryState = it)
                    }
                    if (it.isContent) {
                        // Fields are requested with the category's typeCodeId, not with the code
                        // from the args.
                        loadFields(it.asContent().typeCodeId)
                    }
                },
                {
                    Timber.e(it)
                },
            )
        autoDispose(documentCategoryDisposable)
    }

    private fun loadFields(typeCode: Int) {
        val loadFieldsDisposable = getAddDocumentFields(typeCode)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    state = state.copy(documentFieldsState = it)
                    if (it.isContent) {
                        // The reducer's result reaches this state only through
                        // observeSchemeContent, not by assignment here.
                        schemeContentReducer.init(
                            initialState = it.asContent().toDocumentScheme(mapOf()),
                        )
                    }
                },
                {
                    Timber.e(it)
                },
            )
        autoDispose(loadFieldsDisposable)
    }

    private fun fillClientInfo(clientInfo: ClientInfo) {
        clientInfo.apply {
            updateTextField(
                fieldCode = "holderFullName",
                value = fullName,
            )
            updateTextField(
                fieldCode = "birthdate",
                value = this.birthDate.formatAsDayMonthYear(),
            )
            // Uses the full address of the first address whose type is CONSTANT_REGISTRATION, or
            // an empty string if there is none.
            updateTextField(
                fieldCode = "registrationPlace",
                value = this.addresses
                    .find { address ->
                        address.type == "CONSTANT_REGISTRATION"
                    }
                    ?.fullAddress
                    .orEmpty(),
            )
        }
    }

    private fun handleCheckboxChange(
        fieldCode: String,
        changes: SchemeFieldStateChangesUiEntity,
    ) {
        // Changes that are not checkbox changes cast to null, so neither branch below runs for
        // them.
        val checkChanges = changes as? SchemeFieldStateChangesUiEntity.CheckboxChanges

        // Only the myDocument field reacts. Checked requests client info. Unchecked bumps the
        // request id first, which cancels any pending fill, and then restores the saved values.
        if (fieldCode == "myDocument" && checkChanges?.checkedValue == true) {
            observeClientInfo()
        } else if (
            fieldCode == "myDocument" && checkChanges?.checkedValue == false
        ) {
            clientInfoRequestId++
            restoreNonMyDocumentFields()
        }
    }

    /**
     * If nothing was saved yet, for example when the box is unticked before client info arrived,
     * the map is empty. Each field is then set to "", which clears it.
     */
    private fun restoreNonMyDocumentFields() {
        updateTextField(
            fieldCode = "holderFullName",
            value = state.nonMyDocumentFieldsSnapshot["holderFullName"]
                ?: "",
        )
        updateTextField(
            fieldCode = "birthdate",
            value = state.nonMyDocumentFieldsSnapshot["birthdate"]
                ?: "",
        )
        updateTextField(
            fieldCode = "registrationPlace",
            value = state.nonMyDocumentFieldsSnapshot["registrationPlace"]
                ?: "",
        )
    }

    private fun storeSchemeFieldsSnapshot() {
        // Fields that are missing or have no value are saved as "", so restoring them clears them
        // rather than skipping them.
        val snapshot = mapOf(
            "holderFullName" to (
                state.schemeFields
                    .getFieldValue("holderFullName") ?: ""
                ),
            "birthdate" to (
                state.schemeFields
                    .getFieldValue("birthdate") ?: ""
                ),
            "registrationPlace" to (
                state.schemeFields
                    .getFieldValue("registrationPlace") ?: ""
                ),
        )
        state = state.copy(nonMyDocumentFieldsSnapshot = snapshot)
    }

    /**
     * Only fields of type Text.Common are updated. Any other field kind or unknown code is skipped
     * without notice.
     */
    private fun updateTextField(fieldCode: String, value: String) {
        (
            state
                .schemeFields
                .find {
                    it.params.code == fieldCode
                } as? SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
        )
            ?.apply {
                // Without a mask the value counts as correct. With a mask, for example a
                // half-typed date, isCompletingMask decides.
                val maskCheckCorrect = mask?.let {
                    value.isCompletingMask(it)
                } ?: true
                // Inside apply, copy is the field's own copy. The style is recomputed by the
                // validator, and the field is replaced in the reducer's scheme, which then reaches
                // state through the notifier.
                schemeContentReducer.reduceState {
                    it.copy(
                        scheme = it.scheme.updateField(
                            updatedField = copy(
                                currentValue = value,
                                isMaskCheckCorrect = maskCheckCorrect,
                            )
                                .checkAndUpdateStyle(
                                    validator = this@AddDocumentViewModel.validator,
                                ),
                        ),
                    )
                }
            }
    }

    private fun observeSchemeContent() {
        val contentDisposable = schemeContentNotifier.stateChanges
            .subscribe(
                {
                    // Each scheme emission replaces schemeContent as a whole, and stream errors
                    // are only logged.
                    state = state.copy(schemeContent = it)
                },
                Timber::e,
            )
        autoDispose(contentDisposable)
    }
}
