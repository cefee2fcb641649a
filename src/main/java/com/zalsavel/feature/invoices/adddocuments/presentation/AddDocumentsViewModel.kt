/*
 * Loads the document definitions for one service and drives a form where the user fills documents
 * on two tabs, UIN and non-UIN. All screen data lives in one immutable AddDocumentsViewState held
 * in stateLiveData, which is changed only through reduceState; the view observes separate slices
 * of it that emit only when that slice changes. Entered values are kept apart from that state, in
 * one map per tab. Each edit or tab switch recomputes whether the action button is enabled for the
 * active tab, and saving sends the valid entries of the active tab under a modal progress flag,
 * then leaves the screen on success.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.adddocuments.domain.GetDocumentsInteractor
import com.zalsavel.feature.invoices.adddocuments.domain.SaveAndCheckDocumentsInteractor
import com.zalsavel.feature.invoices.adddocuments.presentation.model.AddDocumentTab
import com.zalsavel.feature.invoices.adddocuments.presentation.model.DocumentsDataUi
import com.zalsavel.feature.invoices.adddocuments.presentation.model.isUinDocument
import com.zalsavel.feature.invoices.adddocuments.presentation.model.toCreateSubscriptionDocument
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AddDocumentsViewModel @Inject constructor(
    getDocuments: GetDocumentsInteractor,
    private val fragmentArgs: AddDocumentsFragmentArgs,
    private val saveAndCheckInteractor: SaveAndCheckDocumentsInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalAddDocumentsNavigator
) : BaseViewModel() {

    /**
     * Created before any other body property and read right away by reduceState, so it is never
     * empty; createInitialState can read fragmentArgs and resourceReader because constructor
     * properties are set first.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate: AddDocumentsViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged keeps this slice from re-emitting when only another field changes, for
     * example when the modal progress flag flips.
     */
    private val documentsStateLiveData =
        stateLiveData.map(AddDocumentsViewState::documentsState).distinctUntilChanged()

    private val buttonStateLiveData =
        stateLiveData.map(AddDocumentsViewState::actionButtonState).distinctUntilChanged()

    private val modalProgressLiveData =
        stateLiveData.map(AddDocumentsViewState::showModalProgress).distinctUntilChanged()

    private val toolbarTitleLiveData =
        stateLiveData.map(AddDocumentsViewState::toolbarTitle).distinctUntilChanged()

    /**
     * Keyed by document type code; each value holds the entered text and whether it counts as
     * filled. A later edit of the same type replaces the earlier entry, and entries stay in the
     * map after they become invalid, with the flag set to false.
     */
    private val uinSelections = mutableMapOf<String, Pair<String, Boolean>>()
    private val nonUinSelections = mutableMapOf<String, Pair<String, Boolean>>()

    init {
        // The load result arrives as LcenState values; only a stream error reaches
        // onDocumentsLoadFailed.
        getDocuments(fragmentArgs.serviceId.toString())
            .subscribe(::onDocumentsLoaded, ::onDocumentsLoadFailed)
            .autoDispose()
    }

    /**
     * The tab moves to the data's firstTab only once content is present; states without content
     * keep the current tab.
     */
    private fun onDocumentsLoaded(state: LcenState<DocumentsDataUi>) {
        reduceState {
            val data = state.asContentOrNull()
            copy(
                documentsState = state,
                selectedTab = data?.firstTab ?: selectedTab
            )
        }
    }

    private fun onDocumentsLoadFailed(error: Throwable) {
        eventsQueue.offer(
            ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong))
        )
    }

    private fun createInitialState() = AddDocumentsViewState(
        documentsState = LcenState.None,
        selectedTab = AddDocumentTab.NON_UIN,
        toolbarTitle = fragmentArgs.serviceName,
        actionButtonState = createInitialButtonState(),
        showModalProgress = false
    )

    private fun createInitialButtonState() = ActionButtonViewState(
        text = resourceReader.getString(R.string.add_documents_save_and_check),
        isEnabled = false
    )

    private fun currentState() = stateDelegate

    private fun isUinTab(tab: AddDocumentTab) = tab == AddDocumentTab.UIN

    /**
     * doOnEvent runs on both completion (with null) and error, so the progress flag is cleared on
     * either outcome.
     */
    private fun Completable.modalProgress(): Completable =
        doOnSubscribe(::onModalProgressStarted)
            .doOnEvent(::onModalProgressEnded)

    private fun onModalProgressStarted(disposable: Disposable) =
        reduceState { copy(showModalProgress = true) }

    private fun onModalProgressEnded(throwable: Throwable?) =
        reduceState { copy(showModalProgress = false) }

    /**
     * Reads the current state, applies the reducer to it and publishes the copy; setValue
     * publishes at once, while postValue hands the copy to the main thread to publish later.
     */
    private fun reduceState(
        immediate: Boolean = true,
        reducer: AddDocumentsViewState.() -> AddDocumentsViewState
    ) {
        val state = stateLiveData.requireValue().reducer()
        if (immediate) {
            stateLiveData.value = state
        } else {
            stateLiveData.postValue(state)
        }
    }

    private fun onSaveSucceeded() {
        eventsQueue.offer(
            MessageEvent(resourceReader.getString(R.string.add_documents_save_ok))
        )
        navigator.pop()
    }

    /**
     * A message carried by the error takes priority over the generic text.
     */
    private fun onSaveFailed(error: Throwable) {
        eventsQueue.offer(
            ErrorMessageEvent(
                errorMessage = error.message
                    ?: resourceReader.getString(R.string.add_documents_save_went_wrong)
            )
        )
    }

    /**
     * The pattern is looked up in the list for the document's own tab; before content is loaded,
     * or when no type code matches, regex is null.
     */
    fun documentChangeRequested(documentType: String, text: String, isMaskFilled: Boolean) {
        val regex = if (documentType.isUinDocument()) {
            currentState().documentsState.asContentOrNull()?.uinDocuments
                ?.firstOrNull { it.typeCode == documentType }?.regExp
        } else {
            currentState().documentsState.asContentOrNull()?.nonUinDocuments
                ?.firstOrNull { it.typeCode == documentType }?.regExp
        }

        // A filled mask only counts when the text also matches the document's pattern
        val isFilled = regex?.let { isMaskFilled && Regex(it).matches(text) } ?: isMaskFilled

        // The tab is chosen from the document type, not from selectedTab.
        if (documentType.isUinDocument()) {
            uinSelections.put(documentType, text to isFilled)
        } else {
            nonUinSelections.put(documentType, text to isFilled)
        }
        // The button reflects only the map of the selected tab. For example, a valid UIN entry
        // made while NON_UIN is selected leaves the button disabled when no non-UIN entry is
        // filled.
        reduceState {
            val selections = (if (isUinTab(selectedTab)) {
                uinSelections.values
            } else {
                nonUinSelections.values
            })
            val isEnabled = selections.any { it.second }
            copy(actionButtonState = actionButtonState.copy(isEnabled = isEnabled))
        }
    }

    fun getButtonState(): LiveData<ActionButtonViewState> = buttonStateLiveData

    fun getDocumentsState(): LiveData<LcenState<DocumentsDataUi>> = documentsStateLiveData

    fun getModalProgressState(): LiveData<Boolean> = modalProgressLiveData

    fun getToolbarTitleState(): LiveData<String> = toolbarTitleLiveData

    /**
     * Does nothing until content is loaded. When the non-UIN list is empty, every position maps to
     * UIN. Otherwise position 0 maps to NON_UIN and any other position maps to UIN; for example,
     * position 1 gives UIN with the check text and the invoices title.
     */
    fun onTabChangeRequested(position: Int) {
        val nonUinDocuments = currentState().documentsState.asContentOrNull()?.nonUinDocuments
            ?: return
        val itemAtIndex = if (nonUinDocuments.isEmpty()) {
            AddDocumentTab.UIN
        } else if (position == 0) {
            AddDocumentTab.NON_UIN
        } else {
            AddDocumentTab.UIN
        }
        val text = if (isUinTab(itemAtIndex)) {
            resourceReader.getString(R.string.add_documents_check)
        } else {
            resourceReader.getString(R.string.add_documents_save_and_check)
        }
        val toolbarTitle = if (isUinTab(itemAtIndex)) {
            resourceReader.getString(R.string.add_documents_check_invoices_title)
        } else {
            fragmentArgs.serviceName
        }
        // The enabled flag is recomputed from the map of the new tab, so valid entries on the tab
        // being left do not carry over.
        reduceState {
            val selections = (if (isUinTab(itemAtIndex)) {
                uinSelections.values
            } else {
                nonUinSelections.values
            })
            val isEnabled = selections.any { it.second }
            copy(
                selectedTab = itemAtIndex,
                toolbarTitle = toolbarTitle,
                actionButtonState = actionButtonState.copy(text = text, isEnabled = isEnabled)
            )
        }
    }

    /**
     * Only entries flagged as filled are sent, so typed but invalid values are dropped. An empty
     * list is possible if this runs while nothing is filled.
     */
    fun saveAndCheckRequested() {
        val documentsToCreate = (if (isUinTab(currentState().selectedTab)) {
            uinSelections
        } else {
            nonUinSelections
        })
            .filter { it.value.second }
            .map {
                it.toCreateSubscriptionDocument(resourceReader)
            }

        // On success the user sees a confirmation message before the screen is popped; on failure
        // the screen stays and the error is reported.
        saveAndCheckInteractor(documentsToCreate)
            .modalProgress()
            .subscribe(::onSaveSucceeded, ::onSaveFailed)
            .autoDispose()
    }
}
