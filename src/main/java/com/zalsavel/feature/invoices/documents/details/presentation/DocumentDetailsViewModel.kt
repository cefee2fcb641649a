/*
 * Drives the document details screen by loading a document's category, field definitions and saved
 * values, then turning them into an editable scheme of fields. Every result is folded into one
 * immutable DocumentDetailsViewState, and the screen observes LiveData values derived from it.
 * Field edits go to SchemeContentReducer, and the reducer's output comes back through
 * SchemeContentNotifier into state.schemeContent. Loading is chained: the category gives the
 * typeCodeId and the subscriptionId, and the fields and details requests then run side by side.
 * The scheme is built only once both of those have arrived. One-off effects such as messages,
 * clipboard copies and the date picker go through eventsQueue.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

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
import com.zalsavel.feature.invoices.documents.common.presentation.ShowDatePickerDialog
import com.zalsavel.feature.invoices.documents.common.presentation.getFieldValue
import com.zalsavel.feature.invoices.documents.common.presentation.toDocumentScheme
import com.zalsavel.feature.invoices.documents.details.domain.interactor.DeleteDocumentInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.EditDocumentInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetClientInfoInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentCategoryInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsFieldsInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetNoticeInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.UpdateNoticeInteractor
import com.zalsavel.feature.invoices.documents.details.presentation.model.DocumentDetailsData
import com.zalsavel.feature.invoices.documents.details.presentation.model.mapEditModeStyle
import com.zalsavel.feature.invoices.documents.details.presentation.model.toAllFieldsClipboardText
import com.zalsavel.feature.invoices.documents.details.presentation.model.toEditDocumentData
import com.zalsavel.feature.invoices.documents.details.presentation.model.toFieldClipboardText
import com.zalsavel.feature.invoices.documents.details.presentation.model.toFieldsData
import com.zalsavel.feature.invoices.documents.details.presentation.model.toPresetFieldValuesMap
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.asStampLocalDateOrNull
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.LocalDate
import timber.log.Timber
import javax.inject.Inject

/**
 * Each user action is a public method. Every asynchronous result is applied on the UI scheduler by
 * copying state, and each subscription is tied to the view model's lifetime through autoDispose.
 */
class DocumentDetailsViewModel @Inject constructor(
    private val args: DocumentDetailsFragmentArgs,
    private val getDocumentCategory: GetDocumentCategoryInteractor,
    private val getDocumentFields: GetDocumentDetailsFieldsInteractor,
    private val getDocumentDetails: GetDocumentDetailsInteractor,
    private val getClientInfo: GetClientInfoInteractor,
    private val editDocument: EditDocumentInteractor,
    private val deleteDocument: DeleteDocumentInteractor,
    private val getNotice: GetNoticeInteractor,
    private val updateNotice: UpdateNoticeInteractor,
    private val schemeContentReducer: SchemeContentReducer,
    private val schemeContentNotifier: SchemeContentNotifier,
    private val navigator: LocalDocumentDetailsNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * The screen starts in the state from createInitialState, so the progress overlay shows before
     * any request returns.
     */
    val liveState = MutableLiveData<DocumentDetailsViewState>(createInitialState())
    /**
     * Reads and writes go through a delegate bound to liveState, so each assignment here is what
     * the mapped LiveData fields below react to.
     */
    private var state: DocumentDetailsViewState by delegate(liveState)

    /**
     * distinctUntilChanged compares mapped results by equality, so a state change that leaves the
     * rendered fields equal does not re-emit to observers.
     */
    val fields: LiveData<DocumentDetailsData> = liveState
        .map { state -> state.toFieldsData(resourceReader) }
        .distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> = liveState
        .map {
            // This is true while any of these six loads is in progress. deleteDocumentState is not
            // part of this check.
            it.documentCategoryState.isLoading() ||
                    it.documentFieldsState.isLoading() ||
                    it.documentDetailsState.isLoading() ||
                    it.clientInfoState.isLoading() ||
                    it.editDocumentState.isLoading() ||
                    it.noticeToggleState.isLoading()
        }
        .distinctUntilChanged()

    val isEditMode: LiveData<Boolean> = liveState
        .map { state -> state.isInEditMode }
        .distinctUntilChanged()

    /**
     * This stays null until the category has loaded as content.
     */
    val documentName: LiveData<String?> = liveState
        .map { it.documentCategoryState.asContentOrNull()?.shortDocumentName }
        .distinctUntilChanged()


    init {
        loadDocumentCategory()
        observeSchemeChanges()
    }

    /**
     * Category, fields and details start as Loading because init starts that chain at once. The
     * other requests start as None because they run only on user action.
     */
    private fun createInitialState(): DocumentDetailsViewState {
        return DocumentDetailsViewState(
            documentCategoryState = LcenState.Loading,
            documentFieldsState = LcenState.Loading,
            documentDetailsState = LcenState.Loading,
            clientInfoState = LcenState.None,
            editDocumentState = LcenState.None,
            deleteDocumentState = LcenState.None,
            schemeContent = null,
            nonMyDocumentFieldsSnapshot = emptyMap(),
            detailsToggled = false,
            noticeAccepted = false,
            noticeToggleState = LcenState.None,
            isInEditMode = false,
            initialFieldsState = emptyList()
        )
    }

    /**
     * This runs on every Lcen emission, including Loading and Error. Only a Content emission
     * starts the dependent loads, and reloadRequested calls it again.
     */
    private fun loadDocumentCategory() {
        getDocumentCategory(args.documentTypeCode)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { documentCategoryState ->
                    state = state.copy(documentCategoryState = documentCategoryState)
                    if (documentCategoryState.isContent()) {
                        // The document is matched by args.documentId within the category's
                        // document list. If it is missing or has no subscriptionId, the notice
                        // toggle is not loaded and noticeAccepted keeps its current value.
                        val subscriptionId = documentCategoryState.asContent().documents
                            .firstOrNull { it.documentId == args.documentId }
                            ?.subscriptionId
                        if (subscriptionId != null) {
                            loadNoticeToggle(subscriptionId)
                        }
                        // The fields and details requests still run even when no subscriptionId
                        // was found.
                        loadDocumentData(documentCategoryState.asContent().typeCodeId)
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    /**
     * Both requests run in parallel and may complete in either order.
     */
    private fun loadDocumentData(typeCodeId: Int) {
        getDocumentFields(typeCodeId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { documentFieldsState ->
                    state = state.copy(documentFieldsState = documentFieldsState)
                    // applySchemeFields does nothing until both states are Content, so whichever
                    // of the two requests finishes second builds the scheme.
                    applySchemeFields()
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
        getDocumentDetails(args.documentId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { documentDetailsState ->
                    state = state.copy(documentDetailsState = documentDetailsState)
                    applySchemeFields()
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    /**
     * This request is not wrapped in Lcen states, so a failure is only logged and the toggle keeps
     * its previous value.
     */
    private fun loadNoticeToggle(subscriptionId: Long) {
        getNotice(subscriptionId)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { noticeEnabled ->
                    state = state.copy(noticeAccepted = noticeEnabled)
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    /**
     * This is started only when the myDocument checkbox becomes checked. Each check starts a new
     * subscription.
     */
    private fun observeClientInfo() {
        getClientInfo()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { clientInfoState ->
                    state = state.copy(clientInfoState = clientInfoState)
                    // The snapshot must be taken before the fields are overwritten, or the user's
                    // own entries could not be restored when the box is unchecked.
                    if (clientInfoState.isContent()) {
                        fillPersonalFields()
                        fillClientInfoFields(clientInfoState.asContent())
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    /**
     * Each write goes through updateTextField, so masks are checked and the reducer receives
     * ordinary text changes.
     */
    private fun fillClientInfoFields(clientInfo: ClientInfo) {
        updateTextField(
            fieldCode = "holderFullName",
            value = clientInfo.fullName
        )
        updateTextField(
            fieldCode = "birthdate",
            value = clientInfo.birthDate.formatAsDayMonthYear()
        )
        // Only an address of type CONSTANT_REGISTRATION is used. Without one, the field is set to
        // an empty string.
        updateTextField(
            fieldCode = "registrationPlace",
            value = clientInfo.addresses
                .firstOrNull { it.type == "CONSTANT_REGISTRATION" }
                ?.fullAddress
                .orEmpty()
        )
    }

    /**
     * Nothing happens when the category is not loaded or the document has no subscriptionId.
     */
    fun noticeToggleRequested() {
        val subscriptionId = state.documentCategoryState.asContentOrNull()
            ?.documents
            ?.firstOrNull { it.documentId == args.documentId }
            ?.subscriptionId
            ?: return
        state = state.copy(noticeToggleState = LcenState.Loading)
        // The requested value is the inverse of the current one.
        updateNotice(subscriptionId, !state.noticeAccepted)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    // On success, noticeAccepted is flipped using the state at completion time
                    // rather than the value that was sent.
                    state = state.copy(
                        noticeAccepted = !state.noticeAccepted,
                        noticeToggleState = LcenState.None
                    )
                },
                { error ->
                    Timber.e(error)
                    // On failure, noticeAccepted is left unchanged and only the loading flag is
                    // cleared. The error's own message is shown, falling back to the common error
                    // text when the message is null.
                    state = state.copy(noticeToggleState = LcenState.None)
                    eventsQueue.offer(
                        ErrorMessageEvent(error.message ?: resourceReader.getString(R.string.error_common))
                    )
                }
            )
            .autoDispose()
    }

    /**
     * state.schemeContent is written only here, by mirroring whatever the notifier emits. Every
     * other method reads the scheme through this copy.
     */
    private fun observeSchemeChanges() {
        schemeContentNotifier.stateChanges
            .subscribe(
                { schemeHandlerContent ->
                    state = state.copy(schemeContent = schemeHandlerContent)
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    /**
     * The local val captures the state from before the write below, and this.state is used for the
     * write itself.
     */
    private fun applySchemeFields() {
        val state = state
        if (state.documentFieldsState.isContent() && state.documentDetailsState.isContent()) {
            val fields = state.documentFieldsState.asContent()
            val details = state.documentDetailsState.asContentOrNull()
            val prefilledData = details?.toPresetFieldValuesMap().orEmpty()
            // Details that are still null give an empty preset map, so the fields start without
            // values.
            val documentScheme = fields.toDocumentScheme(presetFieldValues = prefilledData)
            this.state = this.state.copy(
                initialFieldsState = documentScheme.fields
            )
            // The reducer gets a scheme built from the same fields and preset values as the
            // initialFieldsState stored above.
            schemeContentReducer.init(
                fields.toDocumentScheme(
                    presetFieldValues = prefilledData
                )
            )
            // This applies the current edit-mode styling. It returns without effect if
            // schemeContent has not been set yet.
            reduceSchemeContent()
        }
    }

    fun detailsToggleRequested() {
        state = state.copy(detailsToggled = !state.detailsToggled)
    }

    /**
     * While editing, the back action leaves edit mode instead of closing the screen.
     */
    fun navigateBackRequested() {
        if (state.isInEditMode) {
            toggleEditModeRequested()
        } else {
            navigator.pop()
        }
    }

    fun reloadRequested() {
        loadDocumentCategory()
    }

    /**
     * Flipping the flag alone does not change how fields look. The reducer must restyle them, so
     * the two steps go together.
     */
    fun toggleEditModeRequested() {
        state = state.copy(isInEditMode = !state.isInEditMode)
        reduceSchemeContent()
    }

    /**
     * Only changes to the myDocument checkbox have side effects. Every other field code or change
     * type is ignored here.
     */
    private fun handleFieldSideEffects(
        fieldCode: String,
        fieldStateChangeData: SchemeFieldStateChangesUiEntity
    ) {
        when {
            fieldCode == "myDocument" && fieldStateChangeData is SchemeFieldStateChangesUiEntity.CheckboxChanges && fieldStateChangeData.checkedValue -> {
                observeClientInfo()
            }
            fieldCode == "myDocument" && fieldStateChangeData is SchemeFieldStateChangesUiEntity.CheckboxChanges && !fieldStateChangeData.checkedValue -> {
                restoreNonMyDocumentFields()
            }
        }
    }

    /**
     * A key missing from the snapshot gives an empty string. If the box was never checked, the
     * snapshot is empty and all three fields are cleared.
     */
    private fun restoreNonMyDocumentFields() {
        with(state.nonMyDocumentFieldsSnapshot) {
            updateTextField(
                fieldCode = "holderFullName",
                value = this["holderFullName"].orEmpty()
            )
            updateTextField(
                fieldCode = "birthdate",
                value = this["birthdate"].orEmpty()
            )
            updateTextField(
                fieldCode = "registrationPlace",
                value = this["registrationPlace"].orEmpty()
            )
        }
    }

    /**
     * The values are read from the current scheme fields. A field with no value is stored as an
     * empty string.
     */
    private fun fillPersonalFields() {
        state = state.copy(
            nonMyDocumentFieldsSnapshot = mapOf(
                "holderFullName" to state.schemeFields.getFieldValue("holderFullName").orEmpty(),
                "birthdate" to state.schemeFields.getFieldValue("birthdate").orEmpty(),
                "registrationPlace" to state.schemeFields.getFieldValue("registrationPlace").orEmpty(),
            )
        )
    }

    /**
     * The mask is checked only when the field is a Text.Common with a mask. Any other field, or an
     * unknown code, counts as mask-correct.
     */
    private fun updateTextField(fieldCode: String, value: String) {
        val field = state.schemeFields.firstOrNull {
            it.params.code == fieldCode
        } as? SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
        val fieldMask = field?.mask
        val stateData = SchemeFieldStateChangesUiEntity.TextChanges(
            text = value,
            isMaskCorrect = fieldMask == null || value.satisfyMask(fieldMask)
        )
        // Routing through fieldChanged means an unknown field code is dropped silently. Side
        // effects are also checked, but none apply to these three text codes.
        fieldChanged(fieldCode, stateData)
    }

    /**
     * Returns early while the reducer has not yet published any content.
     */
    private fun reduceSchemeContent() {
        val scheme = state.schemeContent?.scheme ?: return
        schemeContentReducer.reduceState {
            it.copy(
                scheme = scheme.copy(
                    fields = scheme.fields.map {
                        // Each field is styled with the edit flag and the full field list. The
                        // inner it is the field, while the outer it is the reducer content, and
                        // the qualified reference reaches the view model's state.
                        it.mapEditModeStyle(
                            this@DocumentDetailsViewModel.state.isInEditMode,
                            scheme.fields
                        )
                    }
                )
            )
        }
    }

    /**
     * Unknown codes and Locked fields are ignored, so locked fields never reach the reducer's
     * focus handling.
     */
    fun fieldFocused(fieldCode: String) {
        val field = state.schemeFields
            .firstOrNull { it.params.code == fieldCode }
            ?: return
        if (field.params.style !is SchemeFieldParamsUiEntity.Style.Locked) {
            schemeContentReducer.onFieldFocused(field)
        }
    }

    fun fieldUnfocused(fieldCode: String) {
        val field = state.schemeFields
            .firstOrNull { it.params.code == fieldCode }
            ?: return
        if (field.params.style !is SchemeFieldParamsUiEntity.Style.Locked) {
            schemeContentReducer.onFieldUnfocused(field)
        }
    }

    fun fieldChanged(
        fieldCode: String,
        changes: SchemeFieldStateChangesUiEntity
    ) {
        // A code with no matching scheme field is ignored before the reducer or any side effects
        // are reached.
        val field = state.schemeFields
            .firstOrNull { it.params.code == fieldCode }
            ?: return
        schemeContentReducer.onFieldChanged(field, changes)
        // Side effects run after the reducer has taken the change, so their own field updates
        // follow it.
        handleFieldSideEffects(fieldCode, changes)
    }

    fun fieldCustomOptionRequested(fieldCode: String) {
        // The type is read from the raw field definitions rather than the scheme. This returns
        // when those definitions are not loaded or have no matching code.
        val field = with(state) {
            documentFieldsState.asContentOrNull()
                ?.firstOrNull { it.code == fieldCode }
                ?: return
        }
        if (field.type == "date" && state.isInEditMode) {
            // The stored stamp is parsed into a LocalDate, moved to the start of that day in the
            // default time zone, and then advanced one day. For a stored day D, the picker gets
            // the millis of the start of D+1. An unparsable or empty value gives null.
            val previousDate = state.schemeFields
                .getFieldValue(fieldCode)
                ?.asStampLocalDateOrNull()
                ?.toDateTimeAtStartOfDay()
                ?.plusDays(1)
                ?.millis
            eventsQueue.offer(
                ShowDatePickerDialog(
                    fieldCode = fieldCode,
                    current = previousDate
                )
            )
        } else {
            // Non-date fields, and date fields outside edit mode, copy the field's text and show a
            // confirmation instead.
            eventsQueue.offer(CopyToClipboardEvent(state.toFieldClipboardText(fieldCode)))
            eventsQueue.offer(SuccessMessageEvent(R.string.successfully_copied))
        }
    }

    fun fieldDateSelected(selected: LocalDate, fieldCode: String) {
        val field = state.schemeFields
            .firstOrNull { it.params.code == fieldCode }
            ?: return
        // Sets the value through the reducer, marked as mask-correct, without going through
        // fieldChanged. For this reason, no field side effects run for picked dates.
        schemeContentReducer.onFieldChanged(
            field,
            SchemeFieldStateChangesUiEntity.TextChanges(selected.asStamp(), true)
        )
    }

    fun copyEverythingRequested() {
        eventsQueue.offer(CopyToClipboardEvent(state.toAllFieldsClipboardText()))
        eventsQueue.offer(SuccessMessageEvent(R.string.successfully_copied))
    }

    /**
     * The deletion state is stored but is not part of showModalProgress. A failure inside the
     * stream is only logged, with no message shown.
     */
    fun deleteDocumentRequested() {
        deleteDocument(args.documentId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { deleteDocumentState ->
                    state = state.copy(deleteDocumentState = deleteDocumentState)
                    // The screen closes only after a successful deletion. An Error state shows a
                    // message and keeps the screen open.
                    if (deleteDocumentState.isContent()) {
                        eventsQueue.offer(SuccessMessageEvent(R.string.delete_document_success))
                        navigator.pop()
                    } else if (deleteDocumentState.isError()) {
                        eventsQueue.offer(ErrorMessageEvent(R.string.delete_document_error))
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    fun editDocumentRequested() {
        // When toEditDocumentData returns null, no request is sent and no feedback is given.
        val data = state.toEditDocumentData(args) ?: return
        editDocument(data)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { editDocumentState ->
                    state = state.copy(editDocumentState = editDocumentState)
                    // The outcomes mirror deletion: success shows a message and closes the screen,
                    // while an Error state shows a message and keeps the screen open.
                    if (editDocumentState.isContent()) {
                        eventsQueue.offer(SuccessMessageEvent(R.string.edit_document_success))
                        navigator.pop()
                    } else if (editDocumentState.isError()) {
                        eventsQueue.offer(ErrorMessageEvent(R.string.edit_document_error))
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }
}
