/*
 * Shows the investment product showcase by loading UK, broker and fund product catalogs and
 * exposing each one's load state to the screen. Every subscription result is written into one
 * InvestmentShowCaseViewState held in stateData, and each catalog slice is derived from it as its
 * own LiveData stream. Loading starts in init, and the broker catalog is fetched only after an
 * availability check returns true. The open and request methods forward the user's choice to a
 * navigator, and the fund method first records the selected product in state.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.broker.OpenBrokerAccountNavigator
import com.zalsavel.app.uk.OpenUkAccountNavigator
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundProductCatalogInteractor
import com.zalsavel.feature.investment.openaccount.showcase.domain.GetBrokerInvestmentAvailableInteractor
import com.zalsavel.feature.investment.openaccount.showcase.domain.GetBrokerProductCatalogInteractor
import com.zalsavel.feature.investment.openaccount.showcase.mapper.toUiEntity
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.feature.investment.openaccount.uk.domain.product.GetUkProductCatalogInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

class InvestmentShowCaseViewModel @Inject constructor(
    private val getUkProductCatalog: GetUkProductCatalogInteractor,
    private val getBrokerInvestmentAvailable: GetBrokerInvestmentAvailableInteractor,
    private val getPifProductCatalog: GetFundProductCatalogInteractor,
    private val openBrokerAccountNavigator: OpenBrokerAccountNavigator,
    private val openUkAccountNavigator: OpenUkAccountNavigator,
    private val getBrokerProductCatalog: GetBrokerProductCatalogInteractor,
    private val resourceReader: ResourceReader,
    analyticsSender: InvestmentsAnalyticsSender
) : BaseViewModel() {

    /**
     * Holds the only copy of the screen state; all three catalog streams below are derived from
     * it.
     */
    private val stateData = MutableLiveData(createInitialState())
    private val stateDelegate = stateData.delegate()
    /**
     * Reads and writes go through the delegate over stateData, so assigning a copied state
     * publishes it to observers.
     */
    private var state: InvestmentShowCaseViewState by stateDelegate

    /**
     * distinctUntilChanged compares slices with equals, so a change to one catalog does not
     * re-emit the other two.
     */
    private val ukCatalogsLiveData = stateData
        .map { it.ukProductCatalogsState }
        .distinctUntilChanged()
    private val brokerCatalogsLiveData = stateData
        .map { it.brokerProductCatalogsState }
        .distinctUntilChanged()
    private val fundCatalogsLiveData = stateData
        .map { it.fundProductCatalogsState }
        .distinctUntilChanged()

    /**
     * Loads start here, so observers that subscribe later still receive the latest state from the
     * LiveData.
     */
    init {
        loadUk()
        loadBroker()
        // When the flag is off, loadFund is never called and the fund slice stays at its initial
        // LcenState.None.
        if (Features.openFundFeature.flipperPointIsEnabled()) {
            loadFund()
        }
        analyticsSender.onOpenShowcase()
    }

    /**
     * The UK and broker slices start as null, which means not started, while the fund slice starts
     * as None.
     */
    private fun createInitialState() =
        InvestmentShowCaseViewState(
            ukProductCatalogsState = null,
            brokerProductCatalogsState = null,
            fundProductCatalogsState = LcenState.None
        )

    /**
     * Emits null until the availability check passes and the first catalog state arrives, and
     * stays null if broker investing is unavailable.
     */
    fun getBrokerProductCatalogsState(): LiveData<LcenState<ShowCaseProductViewState>?> {
        return brokerCatalogsLiveData
    }

    fun getFundProductCatalogState(): LiveData<LcenState<ShowCaseProductViewState>?> {
        return fundCatalogsLiveData
    }

    fun getUkProductCatalogsState(): LiveData<LcenState<ShowCaseProductViewState>?> {
        return ukCatalogsLiveData
    }

    /**
     * A failed availability check is only logged, so the broker slice keeps its previous value.
     */
    fun loadBroker() {
        autoDispose(
            getBrokerInvestmentAvailable()
                .subscribe(
                    { loadBrokerProductCatalog(it) },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Each emitted state replaces only the fund slice; stream errors are logged and leave the
     * state unchanged.
     */
    fun loadFund() {
        autoDispose(
            getPifProductCatalog()
                .subscribe(
                    { catalogState ->
                        state = state.copy(
                            fundProductCatalogsState = when (catalogState) {
                                is LcenState.Content -> {
                                    // Only Content is mapped to UI entities; None, Loading and
                                    // Error are passed through unchanged.
                                    LcenState.Content(
                                        ShowCaseProductViewState(
                                            products = catalogState.value.toUiEntity()
                                        )
                                    )
                                }

                                is LcenState.None -> catalogState
                                is LcenState.Loading -> catalogState
                                is LcenState.Error -> catalogState
                            }
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Requests the catalog with forceUpdate = true; as with the fund load, errors are only logged.
     */
    fun loadUk() {
        autoDispose(
            getUkProductCatalog(
                forceUpdate = true
            )
                .subscribe(
                    { catalogState ->
                        state = state.copy(
                            ukProductCatalogsState = when (catalogState) {
                                is LcenState.Content -> {
                                    // Unlike the broker and fund mappings, the UK mapping is given
                                    // resourceReader.
                                    LcenState.Content(
                                        ShowCaseProductViewState(
                                            products = catalogState.value.toUiEntity(
                                                resourceReader = resourceReader
                                            )
                                        )
                                    )
                                }

                                is LcenState.None -> catalogState
                                is LcenState.Loading -> catalogState
                                is LcenState.Error -> catalogState
                            }
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * A null catalog id is passed to the navigator as null.
     */
    fun openBrokerAccountRequested(productCatalogId: String?) {
        openBrokerAccountNavigator.pushOpenBrokerAccountScreen(productCatalogId = productCatalogId)
    }

    /**
     * Records which fund was chosen in state, then opens the fund screen.
     */
    fun openFundRequested(productId: String) {
        // When the fund slice is null, the selection is not stored, but navigation still happens.
        state.fundProductCatalogsState?.let { fundState ->
            state = state.copy(
                fundProductCatalogsState = LcenState.Content(
                    fundState.asContent().copy(selectedProductId = productId)
                )
            )
        }
        // The fund screen is opened through the UK account navigator.
        openUkAccountNavigator.pushOpenFundScreen(productId = productId)
    }

    /**
     * The int id is sent as a string group id, for example 42 becomes "42".
     */
    fun openUkAccountRequested(productCatalogId: Int) {
        openUkAccountNavigator.pushOpenStrategyAccountScreen(
            groupId = productCatalogId.toString()
        )
    }

    fun helperRequested() {
    }

    // Broker catalogs are loaded only when broker investing is available.
    private fun loadBrokerProductCatalog(isAvailable: Boolean) {
        // When the check returns false, nothing is subscribed and the broker slice keeps its
        // current value.
        if (isAvailable) {
            autoDispose(
                getBrokerProductCatalog()
                    .subscribe(
                        { productState ->
                            state = state.copy(
                                brokerProductCatalogsState = when (productState) {
                                    is LcenState.Content -> {
                                        LcenState.Content(
                                            ShowCaseProductViewState(
                                                products = productState.value.toUiEntity()
                                            )
                                        )
                                    }

                                    is LcenState.None -> productState
                                    is LcenState.Loading -> productState
                                    is LcenState.Error -> productState
                                }
                            )
                        },
                        { Timber.e(it) }
                    )
            )
        }
    }
}
