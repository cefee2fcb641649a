/*
 * Drives the fund-opening screen by keeping one OpenFundViewState in a LiveData and handing the
 * view only its details part, with repeats dropped. Each emission of the applied-filter stream
 * updates the filter flag and reloads the product catalogs. A non-empty catalog picks a selected
 * product and, if no details are shown yet, loads that product's details with analytics. Buying
 * runs the restriction check first, then asks whether a refill is needed, and either raises a
 * dialog event or opens the buy screen. Every state change goes through the setState pair into the
 * delegated state property.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDetails
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundAppliedFiltersLiveInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundDetailsInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundNeedRefillInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundProductCatalogsInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.SetFundAppliedFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundDetailsViewState
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundSessionDataUiEntity
import com.zalsavel.feature.investment.openaccount.fund.presentation.mapper.toUiEntity
import com.zalsavel.feature.investment.openaccount.showcase.mapper.toUiEntity
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.IndicatorColor
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

class OpenFundViewModel @Inject constructor(
    private val fragmentArgs: OpenFundFragmentArgs,
    private val navigator: LocalOpenFundAccountNavigator,
    private val detailsInteractor: GetFundDetailsInteractor,
    private val needRefillInteractor: GetFundNeedRefillInteractor,
    private val productCatalogsInteractor: GetFundProductCatalogsInteractor,
    private val resourceReader: ResourceReader,
    private val appliedFiltersInteractor: SetFundAppliedFiltersInteractor,
    private val analyticsSender: InvestmentsAnalyticsSender,
    private val restrictionDelegate: InvestmentRestrictionViewModelDelegate,
    appliedFiltersLiveInteractor: GetFundAppliedFiltersLiveInteractor,
) : BaseViewModel() {

    /**
     * Single holder of the screen state. The initial value is built eagerly, so resourceReader and
     * the feature toggle are read while the view model is constructed.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Property view over stateLiveData through stateDelegate: reading it gives the current state
     * and assigning it replaces that state.
     */
    private var state by stateDelegate
    /**
     * Emits only when detailsViewState changes, so updates that touch only other OpenFundViewState
     * fields do not reach detailsState observers.
     */
    private val detailsStateLiveData: LiveData<FundDetailsViewState> =
        stateLiveData.map { it.detailsViewState }.distinctUntilChanged()
    val detailsState: LiveData<FundDetailsViewState> get() = detailsStateLiveData

    /**
     * Set from the refill-check stream in buyFundRequested with postValue, so the new value
     * reaches observers on the main thread.
     */
    val showModalProgress = MutableLiveData(false)

    init {
        // Links the restriction delegate's event queue with this view model's eventsQueue through
        // merge.
        restrictionDelegate.eventsQueue.merge(eventsQueue)

        // The filter stream starts the whole load chain: each emission reloads the catalogs, and
        // the catalogs may in turn load details.
        autoDispose(
            appliedFiltersLiveInteractor.invoke().subscribe(
                ::onFiltersChanged,
                ::onFiltersError,
            )
        )
    }

    /**
     * Example: empty categories and empty period give filtersAreApplied false, and one category
     * gives true. Every filter change starts a fresh catalog subscription.
     */
    private fun onFiltersChanged(filters: FundAppliedFilters) {
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    filtersAreApplied = filters.categories.isNotEmpty() || filters.period.isNotEmpty()
                )
            )
        }
        loadProductCatalogs()
    }

    /**
     * A failure of the filter stream becomes a details error carrying the throwable's message, or
     * an empty string when it has none. Catalogs are not reloaded in this case.
     */
    private fun onFiltersError(error: Throwable) {
        Timber.e(error)
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    detailsState = LcenState.Error(
                        error.message.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * Starts with details None, an empty catalog view and the buy button label. The consultation
     * row exists only when the openFundConsultation flipper point is enabled and is null
     * otherwise. The trailing false fills OpenFundViewState's second field.
     */
    private fun createInitialState() = OpenFundViewState(
        detailsViewState = FundDetailsViewState(
            detailsState = LcenState.None,
            fundProductCatalogs = ShowCaseProductViewState(),
            actionButtonState = ActionButtonViewState(
                text = resourceReader.getString(R.string.open_fund_buy_button)
            ),
            consultationViewState = TitleDescriptionViewState(
                title = resourceReader.getString(R.string.investment_get_consultation_title),
                startIcon = ImageResources(DrawableResource.fromRes(R.drawable.icon_40_specialist)),
                endIconRes = R.drawable.icon_24_arrow_near_right,
                endIconColorAttrRes = R.attr.color_gray_10,
            ).takeIf { Features.openFundConsultation.flipperPointIsEnabled() },
        ),
        false,
    )

    /**
     * Content holding FundDetails is converted to its UI entity, and the other LcenState cases
     * pass through unchanged. A Content with any other payload would throw ClassCastException at
     * the cast.
     */
    private fun onDetailsLoaded(
        makeAnalytics: Boolean,
        details: LcenState<*>,
    ) {
        val detailsViewState = state.detailsViewState
        val newState = when (details) {
            is LcenState.Content<*> -> {
                LcenState.Content((details.value as FundDetails).toUiEntity(resourceReader))
            }
            is LcenState.None -> details
            is LcenState.Loading -> details
            is LcenState.Error -> details
        }

        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    detailsState = newState
                )
            )
        }

        // Analytics fire only for content and only when the caller asks for them. Loads triggered
        // by catalog loading pass true, and loads from changing the selected fund use the default
        // false.
        if (makeAnalytics && details.isContent()) {
            trackDetailsViewed()
        }
    }

    private fun onDetailsError(error: Throwable) {
        Timber.e(error)
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    detailsState = LcenState.Error(
                        error.message.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * Each call starts another subscription and does not cancel earlier ones here.
     */
    private fun loadProductCatalogs() {
        autoDispose(
            productCatalogsInteractor.invoke().subscribe(
                ::onProductCatalogsLoaded,
                ::onProductCatalogsError
            )
        )
    }

    /**
     * For Content, this sets the products and the selected id, preferring the fragment argument,
     * then the first catalog's id, then the previous selection. For example, with no argument and
     * catalogs with ids "7" and "9", "7" is selected. An Error replaces detailsState with that
     * same error. Loading and None change only the loading flag at the end.
     */
    private fun onProductCatalogsLoaded(productCatalogs: LcenState<*>) {
        when (productCatalogs) {
            is LcenState.Content<*> -> {
                // This cast is unchecked: at run time only the List type is verified, not the type
                // of its elements.
                val fundProductCatalogs = productCatalogs.value as List<FundProductCatalog>
                // This snapshot is taken before the update, so the check below sees the details
                // state as it was before this emission.
                val detailsViewState = state.detailsViewState
                setState {
                    copy(
                        detailsViewState = detailsViewState.copy(
                            fundProductCatalogs = detailsViewState.fundProductCatalogs.copy(
                                products = fundProductCatalogs.toUiEntity(),
                                indicatorColor = IndicatorColor.WHITE,
                                selectedProductId = fragmentArgs.productId
                                    ?: fundProductCatalogs.firstOrNull()?.id
                                    ?: detailsViewState.fundProductCatalogs.selectedProductId,
                            )
                        )
                    )
                }

                // Details load only when none are shown as Content yet, so a catalog reload after
                // a filter change keeps the details already displayed. An empty catalog never
                // triggers a load.
                if (fundProductCatalogs.isNotEmpty() && !detailsViewState.detailsState.isContent()) {
                    getDetailsRequested(true)
                }
            }
            is LcenState.Error -> {
                setState {
                    copy(
                        detailsViewState = detailsViewState.copy(
                            detailsState = productCatalogs
                        )
                    )
                }
            }
            is LcenState.Loading -> {
                // DO NOTHING
            }
            is LcenState.None -> {
                // DO NOTHING
            }
        }

        // Runs for every emission type, so catalogsAreLoading is true only while the latest
        // emission is Loading.
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    catalogsAreLoading = productCatalogs.isLoading()
                )
            )
        }
    }

    /**
     * Unlike an Error emission, a thrown failure keeps only its message text, or an empty string.
     */
    private fun onProductCatalogsError(error: Throwable) {
        Timber.e(error)
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    detailsState = LcenState.Error(
                        error.message.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * The selected id must parse as an Int before either branch runs. For example, "12" gives 12,
     * while a non-numeric id is caught, stored as a details error, and the purchase stops.
     */
    private fun proceedWithBuy(needRefill: Boolean) {
        val productId = try {
            state.detailsViewState.fundProductCatalogs.selectedProductId.toInt()
        } catch (e: Throwable) {
            setState {
                copy(
                    detailsViewState = detailsViewState.copy(
                        detailsState = LcenState.Error(e)
                    )
                )
            }
            return
        }

        if (needRefill) {
            // A needed refill is reported to the view through eventsQueue, and no navigation
            // happens.
            eventsQueue.offer(InvestmentEvent.OpenFundAskDialogEvent)

        } else {
            // The product is looked up by the raw id string. If nothing matches, the session still
            // carries the parsed id, with an empty strategy name and null product fields.
            val selectedProductId = state.detailsViewState.fundProductCatalogs.selectedProductId
            val selectedProduct =
                state.detailsViewState.fundProductCatalogs.products.find { it.id == selectedProductId }

            navigator.pushBuyScreen(
                FundSessionDataUiEntity(
                    productId = productId,
                    strategyName = selectedProduct?.name.orEmpty(),
                    email = null,
                    imageCode = selectedProduct?.imageCode,
                    rulesConfirmation = selectedProduct?.rulesConfirmation,
                    serviceInfo = selectedProduct?.serviceInfo,
                    minInvestAmount = selectedProduct?.minInvestAmount,
                )
            )
        }
    }

    /**
     * Deeplink entries send a separate event without a name. Otherwise the selected product's name
     * is sent, or an empty string if it is not in the list. findLast picks the last match if ids
     * repeat.
     */
    private fun trackDetailsViewed() {
        if (!fragmentArgs.fromDeeplink) {
            val selectedProductId = state.detailsViewState.fundProductCatalogs.selectedProductId
            val selectedProduct =
                state.detailsViewState.fundProductCatalogs.products.findLast { it.id == selectedProductId }
            val name = selectedProduct?.name.orEmpty()
            analyticsSender.onViewedDetails(name)

        } else {
            analyticsSender.onViewedDetailsFromDeeplink()
        }
    }

    /**
     * The lambda receives the current state as its receiver, and its result is passed to the plain
     * overload.
     */
    private fun setState(state: OpenFundViewState.() -> OpenFundViewState) = setState(state(this.state))

    /**
     * Every state write ends in this assignment to the delegated state property.
     */
    @JvmName("updateState")
    private fun setState(state: OpenFundViewState) {
        this.state = state
    }

    /**
     * Proceeds only when checkRestrictions() returns false. The refill check's loading state
     * drives showModalProgress. Content continues with proceedWithBuy, Error posts the generic
     * something_wrong message, and eventsQueue is also given to subscribeWithErrorMessage.
     */
    fun buyFundRequested() {
        if (!restrictionDelegate.checkRestrictions()) {
            autoDispose(
                needRefillInteractor.invoke(state.detailsViewState.fundProductCatalogs.selectedProductId)
                    .subscribeWithErrorMessage(eventsQueue) {
                        showModalProgress.postValue(it.isLoading())

                        when (it) {
                            is LcenState.Content -> {
                                proceedWithBuy(it.value)
                            }
                            is LcenState.Error -> {
                                eventsQueue.offer(
                                    ErrorMessageEvent(
                                        R.string.something_wrong
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
            )
        }
    }

    fun cancelRequested() {
        restrictionDelegate.cancelRequested()
    }

    fun changeConditionExpandedRequested() {
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    conditionExpanded = !detailsViewState.conditionExpanded
                )
            )
        }
    }

    fun changeDynamicsExpandedRequested() {
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    dynamicsExpanded = !detailsViewState.dynamicsExpanded
                )
            )
        }
    }

    fun changeReviewMarketExpandedRequested() {
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    reviewMarketExpanded = !detailsViewState.reviewMarketExpanded
                )
            )
        }
    }

    /**
     * Selecting the current id again does nothing. A new id updates the selection and loads its
     * details without analytics.
     */
    fun changeSelectedFundRequested(id: String) {
        if (state.detailsViewState.fundProductCatalogs.selectedProductId != id) {
            setState {
                copy(
                    detailsViewState = detailsViewState.copy(
                        fundProductCatalogs = detailsViewState.fundProductCatalogs.copy(
                            selectedProductId = id
                        )
                    )
                )
            }

            getDetailsRequested()
        }
    }

    fun changeStrategyExpandedRequested() {
        setState {
            copy(
                detailsViewState = detailsViewState.copy(
                    strategyExpanded = !detailsViewState.strategyExpanded
                )
            )
        }
    }

    /**
     * Returns without loading if the selected id is not among the products, for instance before
     * any catalog has arrived.
     */
    fun getDetailsRequested(makeAnalytics: Boolean = false) {
        val selectedProductId = state.detailsViewState.fundProductCatalogs.selectedProductId
        val selectedProduct =
            state.detailsViewState.fundProductCatalogs.products.find { it.id == selectedProductId }
                ?: return
        val fundProductId = selectedProduct.id

        autoDispose(
            detailsInteractor.invoke(fundProductId).subscribe(
                {
                    onDetailsLoaded(makeAnalytics, it)
                },
                {
                    onDetailsError(it)
                },
            )
        )
    }

    /**
     * Resets the applied filters by passing null. Success is logged through ClearFiltersLogAction
     * and failure through Timber.
     */
    override fun onCleared() {
        super.onCleared()
        autoDispose(
            appliedFiltersInteractor.invoke(null)
                .subscribe(ClearFiltersLogAction, Timber::e)
        )
    }

    fun pushFiltersRequested() {
        analyticsSender.onPifFilterClicked()
        navigator.pushFundFiltersScreen()
    }

    /**
     * Passes the selected id as the raw string, whereas proceedWithBuy parses it into an Int.
     */
    fun pushRefillScreen() {
        navigator.pushInvestmentRefillScreen(state.detailsViewState.fundProductCatalogs.selectedProductId)
    }

    fun showChatScreenRequested() {
        restrictionDelegate.showChatScreenRequested()
    }

    /**
     * Does nothing unless the details are loaded as Content. The consultation screen receives the
     * fund's name.
     */
    fun showConsultationRequested() {
        val fundDetails =
            state.detailsViewState.detailsState.asContentOrNull()
                ?: return

        navigator.pushConsultationScreen(fundDetails.name)
    }

    fun showOfficesScreenRequested() {
        restrictionDelegate.showOfficesScreenRequested()
    }

    /**
     * Stateless completion callback for the filter reset in onCleared, which only writes a debug
     * log line.
     */
    private object ClearFiltersLogAction : (() -> Unit) {
        override fun invoke() {
            Timber.d("filters are cleared")
        }
    }
}
