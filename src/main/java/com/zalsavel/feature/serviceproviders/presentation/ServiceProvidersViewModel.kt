/*
 * Drives a screen that lists a payment category's service providers, its repeatable recent
 * payments and a QR-payment option. All screen data sits in one immutable state object inside
 * stateLiveData; every callback replaces it with a copy, and the public streams are slices of it
 * that fire only when their slice changes. Startup subscribes to the category and QR availability
 * and loads providers, while recent payments are fetched only once a category arrives. User
 * actions end in navigator calls, sometimes after fetching documents or payment details and
 * storing payment-scheme parameters for the next screen.
 */
package com.zalsavel.feature.serviceproviders.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.serviceproviders.R
import com.zalsavel.feature.serviceproviders.domain.FetchLastRepeatableTransactionsInteractor
import com.zalsavel.feature.serviceproviders.domain.FetchServiceProvidersInteractor
import com.zalsavel.feature.serviceproviders.domain.GetDocumentsInteractor
import com.zalsavel.feature.serviceproviders.domain.GetPaymentCategoryInteractor
import com.zalsavel.feature.serviceproviders.domain.GetPaymentDetailsInteractor
import com.zalsavel.feature.serviceproviders.domain.IsQrPaymentAvailableInteractor
import com.zalsavel.feature.serviceproviders.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class ServiceProvidersViewModel @Inject constructor(
    private val args: ServiceProvidersFragmentArgs,
    private val getLastRepeatableTransactions: FetchLastRepeatableTransactionsInteractor,
    private val getProviders: FetchServiceProvidersInteractor,
    private val getPaymentCategory: GetPaymentCategoryInteractor,
    private val isQrPaymentAvailable: IsQrPaymentAvailableInteractor,
    private val getPaymentsDetails: GetPaymentDetailsInteractor,
    private val getDocuments: GetDocumentsInteractor,
    private val navigator: LocalServiceProvidersNavigator,
    private val resourceReader: ResourceReader,
    private val setPaymentSchemeParams: SetPaymentSchemeParamsInteractor
) : BaseViewModel() {

    /**
     * Starts with both fetches marked Loading, empty lists, no category and QR hidden, so the
     * screen shows progress until the first results arrive.
     */
    private val stateLiveData = MutableLiveData<ServiceProvidersViewState>(createInitialState())
    /**
     * Callbacks below assign `state.copy(...)` through this delegated property over stateLiveData,
     * which is what feeds the mapped streams.
     */
    private var state by delegate(stateLiveData)

    /**
     * Pairing the list with its load state and applying distinctUntilChanged means an unrelated
     * change, such as the QR flag, does not re-emit the providers to the view.
     */
    private val providersLiveData = stateLiveData.map {
        it.paymentProviders to it.fetchPaymentProvidersLcenState
    }.distinctUntilChanged()
    private val lastPaymentsLiveData = stateLiveData.map {
        it.transactions to it.fetchTransactionsHistoryLcenState
    }.distinctUntilChanged()
    private val categoryLiveData = stateLiveData.map { it.category }.distinctUntilChanged()
    private val qrPaymentAvailableLiveData = stateLiveData.map { it.qrPaymentAvailable }.distinctUntilChanged()

    val providers: LiveData<Pair<List<ServiceProvider>, LcenState<Unit>>> = providersLiveData
    val lastPayments: LiveData<Pair<List<MoneyOperation>, LcenState<Unit>>> = lastPaymentsLiveData
    val category: LiveData<PaymentCategory?> = categoryLiveData
    val qrPaymentAvailable: LiveData<Boolean> = qrPaymentAvailableLiveData

    /**
     * Recent payments are not loaded here; they start from onCategoryReceived, so they wait on the
     * category subscription.
     */
    init {
        subscribeToCategory()
        subscribeToQrPaymentAvailability()

        loadProviders()
    }

    private fun createInitialState(): ServiceProvidersViewState {
        return ServiceProvidersViewState(
            category = null,
            fetchTransactionsHistoryLcenState = LcenState.Loading,
            transactions = emptyList(),
            fetchPaymentProvidersLcenState = LcenState.Loading,
            paymentProviders = emptyList(),
            qrPaymentAvailable = false
        )
    }

    /**
     * Fetches full details for the chosen payment by its id before opening the repeat screen; a
     * failure is only logged and the user stays on this screen.
     */
    fun paymentRepeatRequested(payment: MoneyOperation) {
        autoDispose(
            getPaymentsDetails(payment.id)
                .subscribe(
                    { onPaymentDetailsReceived(payment, it) },
                    { logError(it) }
                )
        )
    }

    fun providerSelected(provider: ServiceProvider) {
        // Providers that allow subscriptions need the user's documents first to choose between the
        // invoices and add-documents screens.
        if (provider.subscriptionAvailable) {
            autoDispose(
                getDocuments()
                    .subscribe(
                        { navigateAfterDocumentsLoaded(provider, it) },
                        { showDocumentsError(it) }
                    )
            )
        } else {
            val params = toSchemeParamsDomainMapper(
                provider, args.bankProductId)
            // Params are stored before navigating so the pay-by-provider screen can read them.
            setPaymentSchemeParams(params)

            // Falls back to the loaded category's id when the provider has none; this is still
            // null if no category has arrived yet.
            val categoryId = provider.categoryId ?: state.category?.id
            navigator.pushPayByProviderScreen(categoryId)
        }
    }

    private fun subscribeToCategory() {
        autoDispose(
            getPaymentCategory()
                .subscribe(
                    { onCategoryReceived(it) },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Each emitted category triggers a fresh history load, so a stream that emits several times
     * reloads recent payments each time.
     */
    private fun onCategoryReceived(category: PaymentCategory) {
        state = state.copy(category = category)

        loadLastPayments()
    }

    private fun subscribeToQrPaymentAvailability() {
        autoDispose(
            isQrPaymentAvailable()
                .subscribe(
                    { onQrAvailabilityReceived(it) },
                    { Timber.e(it) }
                )
        )
    }

    private fun onQrAvailabilityReceived(isQrPaymentAvailable: Boolean) {
        state = state.copy(qrPaymentAvailable = isQrPaymentAvailable)
    }

    fun findServiceRequested(category: PaymentCategory) {
        navigator.pushFindServiceScreen(category)
    }

    fun qrPaymentRequested() {
        navigator.pushQrScanScreen()
    }

    /**
     * Only providers are reloaded; a failed recent-payments load is not retried here.
     */
    fun retryRequested() {
        loadProviders()
    }

    private fun loadProviders() {
        autoDispose(
            getProviders(args.categoryId)
                .subscribe(::onProvidersLoaded, ::onProvidersError)
        )
    }

    private fun loadLastPayments() {
        autoDispose(
            getLastRepeatableTransactions(args.categoryId)
                .subscribe(::onLastPaymentsLoaded, ::onLastPaymentsError)
        )
    }

    private fun onPaymentDetailsReceived(payment: MoneyOperation, details: DetailedMoneyOperation) {
        onPaymentDetailsLoaded(payment, details)
    }

    private fun onPaymentDetailsLoaded(payment: MoneyOperation, details: DetailedMoneyOperation) {
        (details as? DetailedMoneyOperation.Payment)?.let {
            val params = toSchemeParamsDomainMapper(
                it, payment.description,
                payment.merchantIconUrl,
                payment.iconUrl
            )

            setPaymentSchemeParams(params)
        }

        navigator.pushRepeatPaymentScreen()
    }

    /**
     * The load state is reduced to a Unit payload for the view, while the list is kept separately,
     * empty whenever no content is present.
     */
    private fun onProvidersLoaded(providers: LcenState<List<ServiceProvider>>) {
        state = state.copy(
            fetchPaymentProvidersLcenState = providers.mapContentUnit(),
            paymentProviders = providers.asContentOrNull() ?: emptyList()
        )
    }

    private fun onProvidersError(error: Throwable) {
        // Only the status changes; any previously loaded providers stay in state.
        state = state.copy(
            fetchPaymentProvidersLcenState = LcenState.Error(error)
        )
    }

    private fun onLastPaymentsLoaded(transactions: LcenState<List<MoneyOperation>>) {
        state = state.copy(
            fetchTransactionsHistoryLcenState = transactions.mapContentUnit(),
            transactions = transactions.asContentOrNull() ?: emptyList()
        )
    }

    private fun onLastPaymentsError(error: Throwable) {
        // A ConvertException is dropped silently, leaving the history status as it was, which is
        // Loading if nothing has loaded yet.
        if (error is ConvertException) return

        state = state.copy(
            fetchTransactionsHistoryLcenState = LcenState.Error(error)
        )
    }

    // Opens invoices when the provider already has subscribed documents, otherwise the add-documents screen
    private fun navigateAfterDocumentsLoaded(provider: ServiceProvider, documents: List<Document>) {
        // Collects subscriptions from every document whose serviceIds include this provider; for
        // example, two matching documents with 0 and 2 subscriptions give 2, leading to the
        // invoices screen.
        val subscriptions = documents.filter { it.serviceIds.contains(provider.id) }
            .map { it.subscriptions }
            .flatten()

        if (subscriptions.isEmpty()) {
            // No matching documents, or matches with no subscriptions, lead here.
            navigator.pushAddDocumentsScreen(provider.id.toLong(), provider.title)
        } else {
            navigator.pushServiceInvoicesScreen(provider.id.toLong(), provider.title)
        }
    }

    private fun showDocumentsError(error: Throwable) {
        // Uses the exception's own message when present, otherwise the generic error string
        // resource.
        eventsQueue.offer(ErrorMessageEvent(error.message ?: resourceReader.getString(R.string.error_something_went_wrong)))
    }

    private fun logError(error: Throwable) {
        // Used for repeat-payment detail failures, which produce no user-visible message.
        Timber.e(error, error.localizedMessage)
    }
}
