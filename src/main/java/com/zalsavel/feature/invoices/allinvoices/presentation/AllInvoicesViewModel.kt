/*
 * Backs the all-invoices screen by keeping one AllInvoicesViewState in a LiveData and exposing
 * each field as its own de-duplicated LiveData. The init block subscribes to the invoice groups
 * and the update date, then starts a reload. Every result is folded into state through
 * reduceState. Paying an invoice fetches payment details while a modal progress flag is raised,
 * then navigates. Failures become ErrorMessageEvents on eventsQueue.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.common.domain.GetAllInvoicesInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor
import com.zalsavel.feature.invoices.common.domain.ReloadInvoicesInteractor
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity
import com.zalsavel.feature.invoices.common.model.InvoiceUiGroup
import com.zalsavel.feature.invoices.common.model.mapUpdateDate
import com.zalsavel.feature.invoices.common.model.toInvoiceUiGroups
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class AllInvoicesViewModel @Inject constructor(
    getAllInvoices: GetAllInvoicesInteractor,
    getInvoicesUpdateDate: GetInvoicesUpdateDateInteractor,
    private val fragmentArgs: AllInvoicesFragmentArgs,
    private val reloadInvoicesInteractor: ReloadInvoicesInteractor,
    private val invoicePaymentDetailsInteractor: GetInvoicePaymentDetailsInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalAllInvoicesNavigator
) : BaseViewModel() {

    /**
     * Single source of truth, declared before the derived LiveData and the init block so that
     * they, and any callback that fires during subscription, find a value already set.
     */
    private val state = MutableLiveData<AllInvoicesViewState>(createInitialState())

    /**
     * Each derived LiveData maps one field and, through distinctUntilChanged, re-emits only when
     * that field changes by equals. A change to another field does not re-notify its observers.
     */
    val invoicesState = state.map { it.invoicesState }.distinctUntilChanged()
    val invoices = state.map { it.invoices }.distinctUntilChanged()

    // The update date is only shown when there are invoices
    val updateDate = state.map {
        val invoices = it.invoices
        // Both the initial null list and an empty list yield null, even when a date has already
        // arrived.
        if (invoices == null || invoices.isEmpty()) {
            null
        } else {
            it.updateDate
        }
    }.distinctUntilChanged()

    val modalProgressState = state.map { it.showModalProgress }.distinctUntilChanged()

    init {
        // The invoice groups and the update date come from separate subscriptions, and each
        // reduction copies only its own field, so the order in which they arrive does not matter.
        getAllInvoices()
            .map { it.toInvoiceUiGroups(resourceReader) }
            .subscribe(
                { invoices -> reduceState { it.copy(invoices = invoices) } },
                Timber::e
            )
            .autoDispose()

        getInvoicesUpdateDate()
            .subscribe(
                { updateDate -> reduceState { it.copy(updateDate = updateDate.toNullable().mapUpdateDate(resourceReader)) } },
                Timber::e
            )
            .autoDispose()

        // Starts a refresh at creation. Its LcenState emissions drive invoicesState, which begins
        // as Loading.
        reloadInvoicesRequested()
    }

    private fun createInitialState() = AllInvoicesViewState(
        invoicesState = LcenState.Loading,
        updateDate = null,
        invoices = null,
        showModalProgress = false
    )

    fun manageSubscriptionsRequested() {
        navigator.pushSubscriptionsScreen()
    }

    fun payInvoiceRequested(invoice: InvoiceUiEntity) {
        // modalProgress wraps the details Single before subscribe, so the flag turns on at
        // subscription and turns off when the Single succeeds or fails.
        invoicePaymentDetailsInteractor(invoice.id)
            .modalProgress()
            .subscribe(::navigateToPaymentScheme, ::showPaymentError)
            .autoDispose()
    }

    private fun navigateToPaymentScheme(invoicePaymentDetails: InvoicePaymentDetails) {
        navigator.pushPaymentSchemeScreen(fragmentArgs.backNavigation)
    }

    private fun showModalProgress(disposable: Disposable) = reduceState {
        it.copy(showModalProgress = true)
    }

    private fun hideModalProgress(any: Any?, throwable: Throwable?) = reduceState {
        it.copy(showModalProgress = false)
    }

    /**
     * Uses the throwable's own message and falls back to the generic string when that message is
     * null.
     */
    private fun showPaymentError(throwable: Throwable) {
        eventsQueue.offer(
            ErrorMessageEvent(
                throwable.message ?: resourceReader.getString(R.string.error_something_went_wrong)
            )
        )
    }

    /**
     * Applies reducer to the current value. When immediate is true it uses setValue, which must
     * run on the main thread. When false it uses postValue, which hands the value to the main
     * thread, and only the last of several posts made before dispatch is kept.
     */
    private fun reduceState(immediate: Boolean = true, reducer: (AllInvoicesViewState) -> AllInvoicesViewState) {
        val currentState = state.requireValue()
        val newState = reducer(currentState)

        if (immediate) {
            state.value = newState
        } else {
            state.postValue(newState)
        }
    }

    /**
     * doOnEvent fires once with either the value or the throwable, so the flag is cleared on both
     * outcomes.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> =
        doOnSubscribe(::showModalProgress)
            .doOnEvent(::hideModalProgress)

    fun reloadInvoicesRequested() {
        reloadInvoicesInteractor()
            .subscribe(::reduceReloadState, ::showReloadError)
            .autoDispose()
    }

    /**
     * Each emitted LcenState replaces invoicesState wholesale and leaves the invoices and the
     * update date untouched.
     */
    private fun reduceReloadState(lcenState: LcenState<Unit>) {
        reduceState {
            it.copy(invoicesState = lcenState)
        }
    }

    private fun showReloadError(throwable: Throwable) {
        // Unlike payment errors, reload errors never show the throwable's message and always show
        // the generic string.
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong)))
    }
}
