/*
 * Drives the all-services search screen by keeping one AllServicesSearchViewState in a LiveData
 * and exposing two distinct-until-changed views of it: the search results paired with their load
 * state, and the payment category. serviceSearch calls the interactor, and only emissions from the
 * newest request are flattened into a header-and-value list, with a transfers section put in front
 * when the phrase matches transfer titles. The category subscription starts at construction.
 * providerSelected sends four fixed transfer ids to their own navigator calls and every other
 * provider to paymentProviderSelected.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.servicesearch.R
import com.zalsavel.feature.servicesearch.domain.GetPaymentCategoryInteractor
import com.zalsavel.feature.servicesearch.domain.SearchData
import com.zalsavel.feature.servicesearch.domain.ServiceSearchInteractor
import com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult
import com.zalsavel.feature.servicesearch.presentation.entity.createTransferProviders
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class AllServicesSearchViewModel @Inject constructor(
    private val args: AllServicesSearchFragmentArgs,
    private val serviceSearchInteractor: ServiceSearchInteractor,
    private val getPaymentCategoryInteractor: GetPaymentCategoryInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalAllServicesSearchNavigator,
) : BaseViewModel() {
    /**
     * Both public LiveData below are derived from this one value, and reading or assigning state
     * goes through stateDelegate built from it.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * The pair compares by value, so a state change that only touches category produces no new
     * emission here.
     */
    val searchResult: LiveData<Pair<List<SearchData<ServiceProvider>>, LcenState<Unit>>> =
        stateLiveData.map { it.results to it.fetchResultState }.distinctUntilChanged()
    val category: LiveData<PaymentCategory?> = stateLiveData.map { it.category }.distinctUntilChanged()

    private val stateDelegate = stateLiveData.delegate()
    private var state by stateDelegate
    /**
     * Incremented by each serviceSearch call, and callbacks compare their captured value against
     * it, so a slow reply to search 1 that arrives after search 2 has started is dropped.
     */
    private var searchGeneration = 0

    init {
        loadPaymentCategory()
    }

    /**
     * Keeps the transfer providers from state whose title contains the phrase, ignoring case, so
     * "card" matches "Card". The prepend lambda is handed to modifyIf with includeTransfer as its
     * condition, which means an empty phrase never adds the transfers section.
     */
    private fun filterServices(list: List<ServiceSearchResult>, phrase: String): List<ServiceSearchResult> {
        val transferServices = state
            .transferServices
            .filter { it.title.contains(phrase, ignoreCase = true) }
        // Transfers section is prepended only for a non-empty phrase with matching transfers
        val includeTransfer = phrase.isNotEmpty() && transferServices.isNotEmpty()
        return list.modifyIf(includeTransfer) {
            listOf(ServiceSearchResult("transfers", resourceReader.getString(R.string.transfers), transferServices)) + this
        }
    }

    /**
     * Starts with no fetch, no results and no category, and builds the transfer providers once
     * here so that every filter pass reuses them.
     */
    private fun createInitialState(): AllServicesSearchViewState {
        return AllServicesSearchViewState(
            fetchResultState = LcenState.None,
            results = emptyList(),
            transferServices = createTransferProviders(resourceReader),
            category = null,
            requireSearchPhrase = true,
        )
    }

    /**
     * Each emitted category is written into state, while errors are only logged and leave category
     * as it was.
     */
    private fun loadPaymentCategory() {
        getPaymentCategoryInteractor()
            .subscribe(
                { state = state.copy(category = it) },
                Timber::e,
            )
            .autoDispose()
    }

    /**
     * Any state without content yields an empty list, yet a matching phrase can still add the
     * transfers section. Each section becomes one Header followed by one Value per provider, so
     * sections with 2 and 3 providers give 7 items. mapContentUnit keeps only the state kind for
     * fetchResultState.
     */
    private fun applySearchResults(lcenState: LcenState<List<ServiceSearchResult>>, text: String) {
        val contentList = lcenState.asContentOrNull().orEmpty()
        val filtered = filterServices(contentList, text)
        val list = mutableListOf<SearchData<ServiceProvider>>()
        filtered.forEach { searchResult ->
            list += SearchData.Header<ServiceProvider>(searchResult.serviceTypeName!!)
            list += searchResult.providers.map { SearchData.Value<ServiceProvider>(it) }
        }
        state = state.copy(
            fetchResultState = lcenState.mapContentUnit(),
            results = list,
        )
    }

    /**
     * Ids are compared as exact strings; the result-back navigation from the fragment args goes
     * only to regular providers.
     */
    fun providerSelected(serviceProvider: ServiceProvider) = when (serviceProvider.id) {
        "transferBetweenAccounts" -> navigator.transferBetweenAccountsSelected()
        "transferByPhone" -> navigator.transferByPhoneSelected()
        "transferCardToCard" -> navigator.transferCardToCardSelected()
        "transferByRequisites" -> navigator.requisitesTransferSelected()
        else -> navigator.paymentProviderSelected(serviceProvider, args.resultBackNavigation)
    }

    /**
     * Creating an autopayment asks the interactor for the autopayment variant of the search. An
     * error changes only fetchResultState, so the results from the last successful search stay in
     * place.
     */
    fun serviceSearch(text: String) {
        val includeAutopaymentRestricted = args.navigationType == ServiceSelectionType.CREATE_AUTOPAYMENT
        val generation = ++searchGeneration
        serviceSearchInteractor(
            isAutopaymentSearch = includeAutopaymentRestricted,
            text = text,
        )
            .subscribe(
                { if (generation == searchGeneration) applySearchResults(it, text) },
                { if (generation == searchGeneration) state = state.copy(fetchResultState = LcenState.Error(it)) },
            )
            .autoDispose()
    }
}
