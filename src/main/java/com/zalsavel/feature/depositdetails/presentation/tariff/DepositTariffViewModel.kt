/*
 * Loads a deposit by the screen's product id and turns it into one immutable view state held in a
 * LiveData. Each fetch emission first replaces the loading state and then, on content, fills in
 * the tariff URL, product design and information items. Observers never see the whole state: two
 * derived streams expose the design and the items together with the loading state, each filtered
 * to emit only on real changes. Retrying repeats the fetch with refresh enabled, and the
 * detailed-tariff action posts a browser event when a tariff URL is present.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.depositdetails.domain.FetchBaseDepositInteractor
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemsContainerUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.mapper.getTariffUrl
import com.zalsavel.feature.depositdetails.presentation.tariff.mapper.toUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class DepositTariffViewModel @Inject constructor(
    private val arguments: DepositTariffFragmentArgs,
    private val fetchBaseDeposit: FetchBaseDepositInteractor,
    private val resourceReader: ResourceReader,
) : BaseViewModel() {

    /**
     * Starts as Loading with no URL or design and an empty list, so the screen shows loading
     * before the first fetch emission.
     */
    private val stateLiveData: MutableLiveData<DepositTariffViewState> = MutableLiveData(createInitialState())

    private var state by stateLiveData.delegate()

    /**
     * Every state copy re-runs this map, and the distinct filter stops a loading-state change from
     * redelivering an equal design.
     */
    private val designLiveData: LiveData<BankProductDesign?> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { it.design }
    )

    /**
     * Items and loading state travel as one pair, so the list and its loading or error status
     * always reach the view together.
     */
    private val informationItemsStateLiveData: LiveData<Pair<List<DepositInformationItemsContainerUiEntity>, LcenState<Unit>>> =
        Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) { it.informationItems to it.lcenState }
        )

    val design: LiveData<BankProductDesign?>
        get() = designLiveData

    val informationItemsState: LiveData<Pair<List<DepositInformationItemsContainerUiEntity>, LcenState<Unit>>>
        get() = informationItemsStateLiveData

    internal var analyticsTag: String? = null

    init {
        fetchDeposit(withRefresh = false)
    }

    private fun createInitialState(): DepositTariffViewState =
        DepositTariffViewState(null, null, LcenState.Loading, emptyList())

    private fun applyDeposit(deposit: BaseDeposit) {
        // The same URL value is stored and used to decide on the tariff link, so the link appears
        // only when onShowDetailedTariffAction would open something.
        val depositTariffUrl = deposit.getTariffUrl()
        state = state.copy(
            tariffUrl = depositTariffUrl,
            design = BankProductDesignFactory.getDesign(deposit),
            informationItems = deposit.toUiEntity(
                resourceReader = resourceReader,
                withTariffLink = !depositTariffUrl.isNullOrBlank(),
            ),
        )
    }

    private fun fetchDeposit(withRefresh: Boolean) {
        fetchBaseDeposit
            .invoke(arguments.productId, withRefresh)
            .subscribe(
                { fetchDepositState ->
                    state = state.copy(lcenState = fetchDepositState.mapContentUnit())
                    if (fetchDepositState is LcenState.Content) {
                        applyDeposit(deposit = fetchDepositState.value)
                    }
                },
                Timber::e,
            )
            .autoDispose()
    }

    fun onRetryFetchDeposit() {
        fetchDeposit(withRefresh = true)
    }

    fun onShowDetailedTariffAction() {
        // A null or blank URL emits nothing.
        state.tariffUrl?.takeIf { url -> url.isNotBlank() }?.let { url ->
            eventsQueue.offer(DepositTariffEvent.OpenBrowserDialog(url))
        }
    }
}
