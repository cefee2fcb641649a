/*
 * Drives the documents list screen by keeping one DocumentsViewState in stateLiveData and updating
 * it from two streams started at creation. The first is a one-shot fetch that sets only the load
 * status. The second is an ongoing observation of categories that rebuilds the grouped categories
 * and the empty hint. Each update copies the current state, so neither stream overwrites the
 * other's fields. Errors from both streams go to eventsQueue. User actions either emit a
 * ShowAddDocumentMenu event built from the current state or are forwarded to
 * LocalDocumentsNavigator.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.documents.list.domain.interactor.FetchDocumentCategoriesInteractor
import com.zalsavel.feature.invoices.documents.list.domain.interactor.GetDocumentCategoriesInteractor
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentTypeUi
import com.zalsavel.feature.invoices.documents.list.presentation.entity.groupByCategoryName
import com.zalsavel.feature.invoices.documents.list.presentation.entity.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject

class DocumentsViewModel @Inject internal constructor(
    private val fetchDocumentCategories: FetchDocumentCategoriesInteractor,
    private val getDocumentsLive: GetDocumentCategoriesInteractor,
    private val navigator: LocalDocumentsNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Declared above the init block, so it is already initialized when the subscriptions started
     * there write to state.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    private var state: DocumentsViewState by stateLiveData.delegate()

    val viewState: MutableLiveData<DocumentsViewState> = stateLiveData

    init {
        loadDocumentCategories()
        observeDocumentTypes()
    }

    /**
     * Starts with no load status, the hint hidden and an empty grouping, so the screen has a value
     * to render before either stream emits.
     */
    private fun createInitialState(): DocumentsViewState = DocumentsViewState(
        documentsState = LcenState.None,
        displayDocumentsHint = false,
        categories = emptyList<DocumentTypeUi>().groupByCategoryName()
    )

    private fun loadDocumentCategories() {
        fetchDocumentCategories()
            .subscribeWithErrorMessage(eventsQueue) {
                val currentState = state
                // Only documentsState changes here, which keeps the categories and hint set by the
                // observation stream.
                state = currentState.copy(
                    documentsState = it
                )
            }
    }

    private fun observeDocumentTypes() {
        getDocumentsLive()
            .scheduleIoToUi(threadScheduler)
            .map { categories -> categories.toUiEntity() }
            .subscribeWithErrorMessage(eventsQueue) {
                // If the mapped list is empty, all returns true, so the hint is also shown when
                // there are no document types at all.
                val currentState = state
                state = currentState.copy(
                    // Hint is shown only when no document type has documents
                    displayDocumentsHint = it.all { it.documents.isEmpty() },
                    categories = it.groupByCategoryName()
                )
            }
    }

    /**
     * Builds the menu from the current state only. For example, with types A and B (active) and C
     * (inactive) in category "X", requesting "X" offers A and B as name-code pairs. An unknown or
     * fully inactive category still emits the event, with an empty list.
     */
    fun addDocumentRequested(categoryName: String) {
        state
            .categories
            .types
            .filter { it.categoryName == categoryName && it.isActive }
            .map { it.typeName to it.typeCode }
            .let {
                ShowAddDocumentMenu(
                    categoryName = categoryName,
                    availableDocuments = it
                )
            }.let { eventsQueue.offer(it) }
    }

    fun confirmAddDocument(typeCode: String) {
        navigator.pushAddDocumentScreen(typeCode)
    }

    fun documentDetailsRequested(typeCode: String, documentId: Long) {
        navigator.pushDocumentsDetailsScreen(typeCode, documentId)
    }

    fun navigateBackRequested() {
        navigator.pop()
    }

    /**
     * Reruns only the fetch; the observation started in init stays subscribed.
     */
    fun reloadRequested() {
        loadDocumentCategories()
    }
}
