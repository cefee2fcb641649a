/*
 * Drives a payment-service search screen from one PaymentServicesSearchViewState held in a
 * LiveData and written through the delegated state property. Two derived streams emit only when
 * the category, or the results together with the fetch state, actually change. Construction
 * subscribes to the payment category. Each serviceSearch call starts its own subscription, and its
 * result is kept only if no newer search has begun. Selecting a provider either checks documents
 * and opens invoices or document adding, or stores scheme parameters and opens payment.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices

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
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.servicesearch.R
import com.zalsavel.feature.servicesearch.domain.GetDocumentsInteractor
import com.zalsavel.feature.servicesearch.domain.GetPaymentCategoryInteractor
import com.zalsavel.feature.servicesearch.domain.SearchData
import com.zalsavel.feature.servicesearch.domain.ServiceSearchInteractor
import com.zalsavel.feature.servicesearch.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult
import com.zalsavel.feature.servicesearch.presentation.mapper.mapResults
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import javax.inject.Inject
import timber.log.Timber

class PaymentServicesSearchViewModel @Inject constructor(
    args: PaymentServicesSearchFragmentArgs,
    private val search: ServiceSearchInteractor,
    private val getPaymentCategory: GetPaymentCategoryInteractor,
    private val getDocuments: GetDocumentsInteractor,
    private val setPaymentSchemeParams: SetPaymentSchemeParamsInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalPaymentServicesSearchNavigator
) : BaseViewModel() {

    /**
     * Must be declared before the mapped streams below, because they read it while the object is
     * being constructed.
     */
    private val stateLiveData: MutableLiveData<PaymentServicesSearchViewState> = MutableLiveData(
        createInitialState()
    )

    /**
     * Pair equality compares the list and the fetch state together, so a copy that changes only
     * category or requireSearchPhrase emits nothing here.
     */
    private val searchResultData =
        stateLiveData
            .map { it.results to it.fetchResultState }
            .distinctUntilChanged()

    private val categoryData =
        stateLiveData
            .map { it.category }
            .distinctUntilChanged()

    private val categoryId = args.categoryId
    /**
     * Id of the most recent serviceSearch call; a response is applied only while its captured id
     * still equals this value.
     */
    private var searchRequestId = 0
    /**
     * Backed by stateLiveData through the delegate extension, so writes here feed the category and
     * search-result streams.
     */
    private var state: PaymentServicesSearchViewState by stateLiveData.delegate()

    val category: LiveData<PaymentCategory?>
        get() = categoryData

    val searchResult: LiveData<Pair<List<SearchData<Any>>, LcenState<Unit>>>
        get() = searchResultData

    /**
     * Runs after the properties above are initialised, so the category callback can already write
     * through state.
     */
    init {
        subscribeToCategory()
    }

    private fun createInitialState() = PaymentServicesSearchViewState(
        fetchResultState = LcenState.None,
        results = emptyList(),
        category = null,
        requireSearchPhrase = true
    )

    /**
     * Each emitted category replaces only the category field; errors are logged and leave state
     * untouched.
     */
    private fun subscribeToCategory() {
        val disposable = getPaymentCategory.invoke()
            .subscribe(
                { category -> state = state.copy(category = category) },
                Timber::e
            )
        autoDispose(disposable)
    }

    /**
     * Both fields come from the same LcenState: fetchResultState is its Unit form from
     * mapContentUnit, and results are built by mapResults using the phrase.
     */
    private fun updateSearchResults(phrase: String, searchResult: LcenState<List<ServiceSearchResult>>) {
        state = state.copy(
            fetchResultState = searchResult.mapContentUnit(),
            results = searchResult.mapResults(resourceReader, phrase)
        )
    }

    fun providerSelected(serviceProvider: ServiceProvider) {
        // Only providers offering subscriptions need the document lookup; all others go straight
        // to the payment path below.
        if (serviceProvider.subscriptionAvailable) {
            autoDispose(getDocuments.invoke()
                .subscribe(
                    { documents ->
                        val subscriptions = documents
                            .filter { serviceProvider.id in it.serviceIds }
                            .map { it.subscriptions }
                        // Without subscribed documents for this provider the user has to add them first
                        if (subscriptions.flatten().isEmpty()) {
                            navigator.pushAddDocumentsScreen(
                                serviceId = serviceProvider.id.toLong(),
                                serviceName = serviceProvider.title
                            )
                        } else {
                            navigator.pushServiceInvoicesScreen(
                                serviceId = serviceProvider.id.toLong(),
                                serviceName = serviceProvider.title
                            )
                        }
                    },
                    {
                        // A failed document request posts an error event with the throwable's
                        // message, or a generic string when that message is null.
                        eventsQueue.offer(
                            ErrorMessageEvent(
                                it.message ?: resourceReader.getString(
                                    R.string.error_something_went_wrong
                                )
                            )
                        )
                    }
                )
            )
            // Stops the payment-scheme path below from also running for subscription providers.
            return
        }

        // The scheme params are stored before the pay-by-provider screen is pushed.
        setPaymentSchemeParams.invoke(
            params = toSchemeParamsDomainMapper(
                serviceProvider, null)
        )
        navigator.pushPayByProviderScreen()
    }

    fun qrCodeScanRequested() {
        navigator.pushQrCodeScanScreen()
    }

    fun requisitesTransferRequested() {
        navigator.pushRequisitesTransferScreen()
    }

    fun serviceSearch(text: String) {
        // Each call subscribes on its own; only the latest call may update state. A failure marks
        // the fetch state as an error but keeps the previous results.
        val requestId = ++searchRequestId
        val disposable = search.invoke(false, categoryId, text).subscribe(
            { searchResult -> if (requestId == searchRequestId) updateSearchResults(text, searchResult) },
            { if (requestId == searchRequestId) state = state.copy(fetchResultState = LcenState.Error(it)) }
        )
        autoDispose(disposable)
    }

    fun transferRequested(transfer: ServiceCategoryUiEntity) {
        // Only the five listed transfer types navigate; any other ServiceCategoryUiEntity is
        // ignored.
        when (transfer) {
            is ServiceCategoryUiEntity.Transfer.BetweenAccounts -> navigator.pushBetweenAccountsScreen()
            is ServiceCategoryUiEntity.Transfer.TransferByPhone -> navigator.pushByPhoneScreen()
            is ServiceCategoryUiEntity.Transfer.CardToCard -> navigator.pushBetweenCardsScreen()
            is ServiceCategoryUiEntity.Transfer.ByRequisites -> navigator.pushRequisitesTransferScreen()
            is ServiceCategoryUiEntity.Transfer.Worldwide -> navigator.pushWesternUnionTransferScreen()
            else -> Unit
        }
    }
}
