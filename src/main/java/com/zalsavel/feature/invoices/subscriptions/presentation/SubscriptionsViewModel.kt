/*
 * Holds the subscriptions screen state in LiveData, starting as Loading with no documents. On
 * creation it subscribes to the document stream and copies each emitted list into the state. It
 * also starts a reload whose progress states go into documentsState; a failed reload becomes an
 * error message event. User actions either navigate to the add or edit screen by document type
 * code, or queue an event carrying the documents that can take a subscription. Every state change
 * goes through updateState, which builds a modified copy of the current state.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.common.domain.ReloadDocumentsInteractor
import com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class SubscriptionsViewModel @Inject constructor(
    getDocuments: GetDocumentsInteractor,
    private val reloadDocumentsInteractor: ReloadDocumentsInteractor,
    private val subscriptionsNavigator: LocalSubscriptionsNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * The property is declared above the init block, so it already holds the initial state when
     * init reads it through updateState.
     */
    private val _state = MutableLiveData(createInitialState())

    val state: LiveData<SubscriptionsViewState>
        get() = _state

    init {
        // Each emitted list replaces the documents field. Stream errors are only logged, so they
        // change neither the state nor what the user sees.
        getDocuments()
            .subscribe({ documents ->
                updateState { copy(documents = documents) }
            },
                Timber::e)
            .autoDispose()
        // The first load starts without any user action; the same public method also serves later
        // retries.
        reloadDocumentsRequested()
    }

    private fun createInitialState(): SubscriptionsViewState {
        return SubscriptionsViewState(
            documentsState = LcenState.Loading,
            documents = null
        )
    }

    private fun filterSubscribableDocuments(): List<Document> {
        // Returns an empty list if called before the first document list arrives. Drops type codes
        // containing "UIN" and documents with subscription disabled.
        return _state.requireValue().documents.orEmpty()
            .filterNot { it.typeCode.contains("UIN") }
            .filter { it.isSubscriptionEnabled }
    }

    /**
     * @param sync When [sync] equals to true the state will be altered in current thread. Otherwise
     * it will be posted to the main thread.
     */
    private fun updateState(
        sync: Boolean = true,
        block: SubscriptionsViewState.() -> SubscriptionsViewState
    ) {
        // The block gets the current state as its receiver and returns a replacement, usually a
        // data class copy with one field changed.
        val modified = _state.requireValue().block()

        if (sync) {
            _state.value = modified
        } else {
            _state.postValue(modified)
        }
    }

    /**
     * Passed as the reload's success callback, so each emitted LcenState, such as Loading followed
     * by a result, overwrites documentsState in turn.
     */
    private fun applyDocumentsState(documentsState: LcenState<Unit>) {
        updateState {
            copy(
                documentsState = documentsState
            )
        }
    }

    private fun showReloadError(throwable: Throwable) {
        // The user always sees the same generic message, whatever the throwable was.
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong)))
    }

    fun addDocumentRequested(document: Document) {
        subscriptionsNavigator.pushAddScreen(document.typeCode)
    }

    fun chooseDocumentRequested() {
        // The list is computed when this is called, so it is empty if no documents have arrived
        // yet.
        eventsQueue.offer(ShowAddSubscription(filterSubscribableDocuments()))
    }

    fun editDocumentRequested(document: Document, subscription: Subscription) {
        subscriptionsNavigator.pushEditScreen(document.typeCode, subscription.id)
    }

    fun reloadDocumentsRequested() {
        reloadDocumentsInteractor()
            .subscribe(::applyDocumentsState, ::showReloadError)
            .autoDispose()
    }

    companion object
}
