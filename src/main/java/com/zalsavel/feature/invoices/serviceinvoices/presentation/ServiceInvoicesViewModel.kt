/*
 * Drives a screen listing the invoices of one service, keeping all screen data in one immutable
 * view state held by LiveData. The initial state picks its titles and stub texts from the service
 * id. Two streams subscribed in init then fill in the invoice list and the update dates. User
 * actions either navigate, load payment details under a modal progress flag, or reload invoices
 * and copy the load state into the view state. Every change goes through reduceState, and failures
 * are reported as error message events in the events queue.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isFsspProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor
import com.zalsavel.feature.invoices.common.domain.ReloadInvoicesInteractor
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity
import com.zalsavel.feature.invoices.common.model.mapUpdateDate
import com.zalsavel.feature.invoices.common.model.mapUpdateDateForGroup
import com.zalsavel.feature.invoices.common.model.toUiModel
import com.zalsavel.feature.invoices.serviceinvoices.domain.GetServiceInvoicesInteractor
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class ServiceInvoicesViewModel @Inject constructor(
    private val args: ServiceInvoicesFragmentArgs,
    private val reloadInvoices: ReloadInvoicesInteractor,
    private val getInvoicePaymentDetails: GetInvoicePaymentDetailsInteractor,
    private val localServiceInvoicesNavigator: LocalServiceInvoicesNavigator,
    private val resourceReader: ResourceReader,
    getServiceInvoices: GetServiceInvoicesInteractor,
    getInvoicesUpdateDate: GetInvoicesUpdateDateInteractor
) : BaseViewModel() {

    /**
     * Starts with a non-null value because reduceState reads it with requireValue;
     * buildInitialState can use args and resourceReader here since constructor properties are
     * assigned before this initializer runs.
     */
    private val mutableState = MutableLiveData(buildInitialState())

    val state: LiveData<ServiceInvoicesViewState>
        get() = mutableState

    init {
        // Each emission replaces the whole list and recomputes both group dates by splitting on
        // markedAsPaid, so three invoices with one paid give a non-paid group date from two
        // invoices and a paid one from one; errors are only logged and the previous state stays.
        getServiceInvoices(args.serviceId)
            .subscribe({ invoices ->
                reduceState {
                    copy(
                        invoices = invoices.map { it.toUiModel(resourceReader) },
                        nonPaidUpdateDate = invoices
                            .filter { invoice -> !invoice.markedAsPaid }
                            .mapUpdateDateForGroup(resourceReader),
                        paidUpdateDate = invoices
                            .filter { invoice -> invoice.markedAsPaid }
                            .mapUpdateDateForGroup(resourceReader))
                }
            }, Timber::e)
            .autoDispose()

        getInvoicesUpdateDate()
            .subscribe({ updateDate ->
                reduceState {
                    // An empty result becomes null and clears any update date shown before.
                    copy(updateDate = updateDate
                        .toNullable()
                        ?.mapUpdateDate(resourceReader))
                }
            }, Timber::e)
            .autoDispose()
    }

    fun addDocumentRequested() {
        // Passes both the id and the name from the screen arguments.
        localServiceInvoicesNavigator.pushAddDocumentsScreen(args.serviceId, args.serviceName)
    }

    fun invoiceActionRequested(invoice: InvoiceUiEntity) {
        // The loaded details are not used here; only success leads to the payment scheme screen,
        // and a failure goes to showInvoiceActionError.
        getInvoicePaymentDetails(invoice.id)
            .modalProgress()
            .subscribe({ localServiceInvoicesNavigator.pushPaymentSchemeScreen() }, ::showInvoiceActionError)
            .autoDispose()
    }

    fun manageSubscriptionsRequested() {
        localServiceInvoicesNavigator.pushSubscriptionsScreen()
    }

    fun reloadInvoicesRequested() {
        // Each emitted load state is written to invoicesState as is; on a stream error the last
        // state stays and only a generic message is shown.
        reloadInvoices()
            .subscribe(::applyLcenState, ::showReloadError)
            .autoDispose()
    }

    private fun buildInitialState(): ServiceInvoicesViewState =
        ServiceInvoicesViewState(
            invoicesState = LcenState.Loading,
            groupTitle = buildTitle(),
            errorTitle = buildErrorTitle(),
            stubTitle = buildStubTitle(),
            stubText = buildStubText(),
            showModalProgress = false,
            invoices = null,
            updateDate = null,
            nonPaidUpdateDate = null,
            paidUpdateDate = null
        )

    /**
     * The first matching provider check wins, with the GIBDD check before the FNS one; there is no
     * FSSP branch, so an FSSP id gets the generic error title.
     */
    private fun buildErrorTitle(): String {
        val providerId = ProviderId(args.serviceId.toString())
        val titleResId = when {
            providerId.isGibddProviderId() -> R.string.service_invoices_error_gibdd_title
            providerId.isFnsProviderId() -> R.string.service_invoices_error_fns_title
            else -> R.string.service_invoices_error_other_title
        }
        return resourceReader.getString(titleResId)
    }

    private fun buildTitle(): String {
        val providerId = ProviderId(args.serviceId.toString())
        // Unlike the error and stub texts, this title has its own FSSP case, and any other
        // provider gets the debts title.
        val titleResId = when {
            providerId.isGibddProviderId() -> R.string.service_invoices_gibdd_title
            providerId.isFnsProviderId() -> R.string.service_invoices_fns_title
            providerId.isFsspProviderId() -> R.string.service_invoices_fssp_title
            else -> R.string.service_invoices_debts_title
        }
        return resourceReader.getString(titleResId)
    }

    private fun buildStubText(): String {
        val providerId = ProviderId(args.serviceId.toString())
        // As in buildErrorTitle, FSSP and every unknown provider share the generic stub text.
        val stubTitleResId = when {
            providerId.isGibddProviderId() -> R.string.service_invoices_gibdd_stub_text
            providerId.isFnsProviderId() -> R.string.service_invoices_fns_stub_text
            else -> R.string.service_invoices_other_stub_text
        }
        return resourceReader.getString(stubTitleResId)
    }

    private fun buildStubTitle(): String {
        val providerId = ProviderId(args.serviceId.toString())
        val stubTitleResId = when {
            providerId.isGibddProviderId() -> R.string.service_invoices_gibdd_stub_title
            providerId.isFnsProviderId() -> R.string.service_invoices_fns_stub_title
            else -> R.string.service_invoices_other_stub_title
        }
        return resourceReader.getString(stubTitleResId)
    }

    // Shows the modal progress while the request runs and hides it on success or error
    private fun <T : Any> Single<T>.modalProgress(): Single<T> =
        doOnSubscribe { showProgress() }
            .doOnEvent { _, _ -> hideProgress() }

    private fun showInvoiceActionError(throwable: Throwable) {
        // Prefers the throwable's own message and falls back to the generic text only when it is
        // null.
        val errorMessage = throwable.message ?: resourceReader.getString(R.string.error_something_went_wrong)
        eventsQueue.offer(ErrorMessageEvent(errorMessage))
    }

    private fun showProgress() {
        reduceState { copy(showModalProgress = true) }
    }

    private fun hideProgress() {
        reduceState { copy(showModalProgress = false) }
    }

    /**
     * Applies the reducer to the current value; with setValue true the value is set at once, which
     * LiveData allows only on the main thread, while false posts it for later delivery, and all
     * current callers use the default.
     */
    private fun reduceState(setValue: Boolean = true, reducer: ServiceInvoicesViewState.() -> ServiceInvoicesViewState) {
        val updatedState = mutableState
            .requireValue()
            .run(reducer)

        if (setValue) {
            mutableState.value = updatedState
        } else {
            mutableState.postValue(updatedState)
        }
    }

    private fun applyLcenState(state: LcenState<Unit>) {
        // Copies the reload state into invoicesState without touching the invoice list or the
        // dates.
        reduceState { copy(invoicesState = state) }
    }

    private fun showReloadError(throwable: Throwable) {
        // Always shows the generic text and ignores the throwable, unlike showInvoiceActionError.
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong)))
    }
}
