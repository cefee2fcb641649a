/*
 * Drives a screen that lists products from a catalog and shows the details of the selected one. On
 * creation it subscribes to the catalog stream. Once content arrives, it selects the product from
 * the arguments, or the first product, loads that product's details and sends a viewed analytics
 * event. All screen state lives in one immutable snapshot held by a MutableLiveData; each handler
 * writes a modified copy, and two distinct-until-changed LiveData views expose it. Most navigation
 * handlers read the selected product id from that state, so they do nothing until an id that
 * parses as an integer is selected.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.showcase.mapper.toUiEntity
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.IndicatorColor
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDetailsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.product.GetUkProductCatalogInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.mapper.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

class OpenUkViewModel @Inject constructor(
    private val args: OpenUkFragmentArgs,
    private val navigator: LocalOpenUkAccountNavigator,
    private val resourceReader: ResourceReader,
    private val getUkDetails: GetUkDetailsInteractor,
    private val clearUkProducts: ClearUkProductsInteractor,
    private val analyticsSender: InvestmentsAnalyticsSender,
    getProductCatalog: GetUkProductCatalogInteractor
) : BaseViewModel() {

    /**
     * Single source of truth; the `state` property below reads and writes through it, so every
     * copy assigned to `state` is published here.
     */
    private var liveState = MutableLiveData(initialState())
    private var state: OpenUkViewState by liveState.delegate()

    /**
     * distinctUntilChanged compares with equals, and OpenUkViewState is a data class, so assigning
     * an identical copy does not re-emit to observers.
     */
    private val _viewState: LiveData<OpenUkViewState> =
        Transformations.distinctUntilChanged(Transformations.map(liveState) { it })
    /**
     * Emits only when the flag actually flips; a false to false update stays silent.
     */
    private val _showModalProgress: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(liveState) { it.showModalProgress })

    /*
    All state updates happen before sendViewedDetailsAnalytics, because sendViewedDetailsAnalytics reads
    the selected product from the state
     */
    init {
        // Each emission is mapped into state, and autoDispose ends the subscription with the
        // ViewModel.
        getProductCatalog(args.questionnaire, false)
            .subscribe(
                { ukProductsRequest ->
                    val productGroupsState: LcenState<Unit> = when (ukProductsRequest) {
                        is LcenState.Content -> {
                            // Products are stored only on Content, so during Loading or Error the
                            // previous productGroups stay on screen.
                            state = state.copy(
                                productGroups = ShowCaseProductViewState(
                                    ukProductsRequest.value.toUiEntity(resourceReader),
                                    IndicatorColor.WHITE
                                )
                            )
                            // The catalog payload is reduced to Unit because the products already
                            // live in productGroups.
                            LcenState.Content(Unit)
                        }
                        is LcenState.None -> ukProductsRequest
                        is LcenState.Loading -> ukProductsRequest
                        is LcenState.Error -> ukProductsRequest
                    }
                    // Written for every emission so the view can show Loading, Error or None for
                    // the catalog.
                    state = state.copy(productGroupsState = productGroupsState)

                    if (ukProductsRequest.isContent) {
                        // args.groupId may be null, in which case the first product in the list is
                        // selected.
                        changeSelectedUkRequested(args.groupId)
                        sendViewedDetailsAnalytics()
                    }
                },
                { throwable -> Timber.e(throwable) }
            )
            .autoDispose()
    }

    fun changeAdditionalDescriptionExpanded() {
        state = state.copy(additionalDescriptionExpanded = !state.additionalDescriptionExpanded)
    }

    fun changeIncomeDetailsExpanded() {
        state = state.copy(incomeDetailsExpanded = !state.incomeDetailsExpanded)
    }

    /**
     * Resolves the id in order: argument, then first product, else returns. For example, with null
     * and products "5" and "7", it resolves to "5". An id that is not an integer is ignored
     * silently.
     */
    fun changeSelectedUkRequested(id: String?) {
        val productId = id ?: state.productGroups.products.firstOrNull()?.id ?: return
        val idInt = productId.toIntOrNull() ?: return

        // The selection is stored only while the catalog is Content.
        if (state.productGroupsState.asContentOrNull() != null) {
            state = state.copy(
                productGroups = state.productGroups.copy(selectedProductId = idInt.toString())
            )
        }

        // Details are fetched only for an id present in the current product list.
        state.productGroups.products.firstOrNull { it.id == productId } ?: return
        // Each call opens a new details subscription whose results all pass through
        // updateDetailsState.
        getUkDetails(idInt).subscribe(::updateDetailsState).autoDispose()
    }

    fun calculationRequested() {
        state.productGroups.selectedProductId.toIntOrNull()?.let(navigator::pushCalculatorScreen)
    }

    fun getViewState(): LiveData<OpenUkViewState> = _viewState

    /**
     * Runs the clear interactor after base cleanup when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        clearUkProducts()
    }

    fun getShowModalProgress(): LiveData<Boolean> = _showModalProgress

    fun getDetailsRequested() {
        // An empty selectedProductId counts as no selection, so it falls back to the argument's
        // group id.
        changeSelectedUkRequested(state.productGroups.selectedProductId.takeIf { it.isNotEmpty() } ?: args.groupId)
    }

    /**
     * Returns the disclaimer as plain text; null until details are Content or when the disclaimer
     * is absent.
     */
    fun requestMandatoryInfo(): String? {
        return state.detailsState.asContentOrNull()?.mandatoryInfoDisclaimerHtml
            ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
    }

    fun showConsultationRequested() {
        // Uses the loaded details' name, so nothing happens before details are Content.
        state.detailsState.asContentOrNull()?.apply { navigator.pushConsultationScreen(name) }
    }

    fun showFaqRequested() {
        state.productGroups.selectedProductId.toIntOrNull()?.let(navigator::pushFaqScreen)
    }

    fun showTermRequested() {
        state.productGroups.selectedProductId.toIntOrNull()?.let(navigator::pushTermScreen)
    }

    fun showAboutIiaRequested() {
        state.productGroups.selectedProductId.toIntOrNull()?.let(navigator::pushIndividualAccountDescriptionScreen)
    }

    private fun sendViewedDetailsAnalytics() {
        // Deeplink entries send a separate event that carries no product name.
        if (!args.fromDeeplink) {
            val selectedProductId = state.productGroups.selectedProductId
            // An empty name is sent when no product matches the selected id.
            val productDetails = state.productGroups.products.lastOrNull { it.id == selectedProductId }

            analyticsSender.onViewedDetails(productDetails?.name ?: "")
        } else {
            analyticsSender.onViewedDetailsFromDeeplink()
        }
    }

    private fun updateDetailsState(detailsRequest: LcenState<UkDetails>) {
        state = state.copy(
            detailsState = when (detailsRequest) {
                is LcenState.Content -> LcenState.Content(detailsRequest.value.toUiEntity(resourceReader))
                is LcenState.None -> detailsRequest
                is LcenState.Loading -> detailsRequest
                is LcenState.Error -> detailsRequest
            }
        )
    }

    /**
     * The consultation tile is null unless the openUkConsultation feature point is enabled.
     */
    private fun initialState() = OpenUkViewState(
        detailsState = LcenState.None,
        productGroupsState = LcenState.None,
        productGroups = ShowCaseProductViewState(),
        showModalProgress = false,
        actionButtonViewState = ActionButtonViewState(
            resourceReader.getString(R.string.open_uk_account_calculate_button)
        ),
        incomeDetailsExpanded = false,
        additionalDescriptionExpanded = false,
        consultationViewState = TitleDescriptionViewState(
            title = resourceReader.getString(R.string.investment_get_consultation_title),
            startIcon = ImageResources(
                DrawableResource.fromRes(R.drawable.icon_40_specialist)
            ),
            endIconRes = R.drawable.icon_24_arrow_near_right,
            endIconColorAttrRes = R.attr.color_gray_10
        ).takeIf { flipperPointIsEnabled(Features.openUkConsultation) }
    )
}
