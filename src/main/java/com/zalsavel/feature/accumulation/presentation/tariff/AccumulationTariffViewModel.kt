/*
 * Runs the accumulation tariff screen by loading the accumulation for the bank product id given in
 * the fragment arguments, then filling the view state either with tariff percents or with product
 * info items. All screen data lives in one AccumulationTariffViewState inside stateLiveData. Each
 * public LiveData maps one slice of that state with distinctUntilChanged, so observers only see a
 * slice when its value changes. processAccumulationState must store the accumulation before
 * showTariffs or showInfoItems runs, because both read it back from state. User actions never
 * change the state; they put one-off events on eventsQueue.
 */
package com.zalsavel.feature.accumulation.presentation.tariff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetTariffPercentInteractor
import com.zalsavel.feature.accumulation.presentation.tariff.entity.AccumulationInfoItemUiEntity
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
import com.zalsavel.feature.accumulation.presentation.tariff.mapper.toTariffPremiumRatesUiEntity
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.accumulation.AccumulationTariffPercent
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import javax.inject.Inject
import timber.log.Timber

class AccumulationTariffViewModel @Inject constructor(
    args: AccumulationTariffFragmentArgs,
    getAccumulation: GetAccumulationInteractor,
    getRefreshedAccumulation: GetRefreshedAccumulationInteractor,
    getTariffPercent: GetTariffPercentInteractor
) : BaseViewModel() {

    private val fragmentArgs = args
    private val refreshInteractor = getRefreshedAccumulation
    private val tariffPercentInteractor = getTariffPercent

    private val stateLiveData = MutableLiveData(createInitialState())
    val design = stateLiveData.map { it.design }.distinctUntilChanged()
    /**
     * Emits the loading, error or content status of the accumulation fetch without the
     * accumulation itself, which processAccumulationState replaces with Unit.
     */
    val lcenState = stateLiveData.map { it.fetchAccumulationState }.distinctUntilChanged()
    val infoItems = stateLiveData.map { it.infoItems }.distinctUntilChanged()
    val showTariffLink = stateLiveData.map { it.showTariffLink }.distinctUntilChanged()
    val tariffs =
        stateLiveData.map { it.accumulationTariffPercents to it.accumulationTariffDescription }
            .distinctUntilChanged()
    val premiumRates = stateLiveData.map { it.tariffPremiumRates }.distinctUntilChanged()
    /**
     * Maps the whole state, so it emits whenever any field of the state differs from the last
     * emitted state.
     */
    val tariffCode = stateLiveData.map { it }.distinctUntilChanged()

    private var state by stateLiveData.delegate()

    init {
        // Subscribes during construction, so loading starts as soon as the view model exists;
        // errors are only logged and leave the state as it was.
        getAccumulation(args.bankProductId)
            .subscribe(
                { processAccumulationState(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun createInitialState() = AccumulationTariffViewState(
        accumulation = null,
        design = BankProductDesignFactory.getMainDesign(),
        fetchAccumulationState = LcenState.None,
        tariffUrl = null,
        showTariffLink = true,
        infoItems = emptyList(),
        accumulationTariffPercents = null,
        accumulationTariffDescription = null,
        tariffPremiumRates = null
    )

    private fun loadTariffPercents(code: String) {
        // Any non-Content result or stream error falls back to the info items, so the screen still
        // shows product details when percents are unavailable.
        tariffPercentInteractor(code)
            .subscribe(
                { tariffsLcenState ->
                    when (tariffsLcenState) {
                        is LcenState.Content -> showTariffs(tariffsLcenState.value)
                        else -> showInfoItems()
                    }
                },
                {
                    showInfoItems()
                }
            )
            .autoDispose()
    }

    private fun processAccumulationState(accumulationLcenState: LcenState<Accumulation>) {
        // Runs for every emission, including loading and error, so lcenState follows the fetch
        // even when no accumulation arrives.
        updateState(state.copy(fetchAccumulationState = accumulationLcenState.mapContentUnit()))

        if (accumulationLcenState is LcenState.Content) {
            val accumulation = accumulationLcenState.value
            // Example: code "7757" with a null tariffInfoUrl shows the link, while any other code
            // with a blank URL hides it.
            updateState(state.copy(
                accumulation = accumulationLcenState.asContent(),
                design = BankProductDesignFactory.getDesign(accumulation),
                tariffUrl = accumulation.tariffInfoUrl,
                // Private tariffs always get the link; others only when a tariff URL exists
                showTariffLink = accumulation.code in privateTariffInfoCodes || !accumulation.tariffInfoUrl.isNullOrBlank()
            ))

            // Only accumulations with accumulative percents make the second request; all others go
            // straight to the info items.
            if (accumulation.isAccumulativePercents)
                loadTariffPercents(accumulation.code)
            else
                showInfoItems()
        }
    }

    private fun showTariffs(tariffPercentPair: Pair<List<AccumulationTariffPercent>, String>) {
        // The list and description are stored only for two or more entries; with zero or one entry
        // they keep their earlier values, which start as null, while premium rates are still set.
        if (tariffPercentPair.first.size > 1)
            updateState(state.copy(
                accumulationTariffPercents = tariffPercentPair.first,
                accumulationTariffDescription = tariffPercentPair.second
            ))
        updateState(state.copy(tariffPremiumRates = state.accumulation?.toTariffPremiumRatesUiEntity()))
    }

    private fun showInfoItems() {
        // The !! depends on processAccumulationState having stored Content before this runs; both
        // callers are reached only from that path.
        val infoItems = state.accumulation!!.infoAboutProduct.map { AccumulationInfoItemUiEntity(it.titleRes, it.value) }
        updateState(state.copy(
            infoItems = infoItems,
            tariffPremiumRates = state.accumulation?.toTariffPremiumRatesUiEntity()
        ))
    }

    private fun updateState(state: AccumulationTariffViewState) {
        this.state = state
    }

    fun detailedTariffRequested() {
        // Private tariff codes take priority over the URL; if the code isn't private and the URL
        // is null or blank, no event is sent.
        if (state.accumulation?.code in privateTariffInfoCodes)
            eventsQueue.offer(AccumulationTariffEvent.ShowPrivateTariffInfo())
        else {
            if (!state.tariffUrl.isNullOrBlank())
                eventsQueue.offer(AccumulationTariffEvent.OpenBrowserDialog(state.tariffUrl!!))
        }
    }

    fun premiumTariffRequested(tariffPremiumRates: TariffPremiumRatesUiEntity) {
        eventsQueue.offer(AccumulationTariffEvent.OpenPremiumBottomSheetDialog(tariffPremiumRates))
    }

    fun retryRequested() {
        // Uses the refresh interactor but the same processAccumulationState path, and each call
        // opens a new subscription.
        refreshInteractor(fragmentArgs.bankProductId)
            .subscribe(
                { processAccumulationState(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }
}
