/*
 * Renders the deposits section of a products list into an Epoxy controller, with a second path
 * that shows only the deposits hidden from the main list. A live subscription keeps the deposit
 * list in state, while refresh feeds loading, error and content states through onDepositsLoaded;
 * the two update separately, so the list can change without a refresh. Rendering reads only the
 * current state, and every handler replaces that state with a copy instead of mutating it. Clicks
 * look up deposits in that state by id and pass ids to the navigator.
 */
package com.zalsavel.feature.deposits.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.deposits.R
import com.zalsavel.feature.deposits.domain.FetchDepositsInteractor
import com.zalsavel.feature.deposits.domain.GetDepositsLiveInteractor
import com.zalsavel.feature.deposits.domain.IsDepositsWidgetExpandedInteractor
import com.zalsavel.feature.deposits.domain.SaveDepositsWidgetStateInteractor
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.feature.deposits.presentation.entity.productVisible
import com.zalsavel.feature.deposits.presentation.mapper.toUiEntity
import com.zalsavel.feature.deposits.presentation.view.DepositItemViewModel_
import com.zalsavel.feature.deposits.presentation.view.MultiDepositItemViewModel_
import com.zalsavel.feature.deposits.presentation.view.PrivacyDepositItemViewModel_
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.library.extensions.filterList
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.privacyproducts.PrivacyProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.zalsavel.uicomponent.productoffer.ProductOfferItemViewModel_
import com.zalsavel.uicomponent.productoffer.ProductOfferSuggestionViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class DepositsWidget @Inject internal constructor(
    private val isDepositsWidgetExpanded: IsDepositsWidgetExpandedInteractor,
    private val saveDepositsWidgetState: SaveDepositsWidgetStateInteractor,
    private val fetchDeposits: FetchDepositsInteractor,
    private val getDepositsLive: GetDepositsLiveInteractor,
    private val navigator: LocalDepositsWidgetNavigator,
    private val resourceReader: ResourceReader
) : ProductsListWidget(isReadyByDefault = true) {

    /**
     * Held through the requestingUpdate delegate, seeded once with initialState; every change in
     * this class is a full reassignment of a copied DepositsWidgetState.
     */
    private var state by requestingUpdate(initialState())

    init {
        // Runs during construction, so deposits can reach state before refresh is ever called,
        // while lcenState is still None and nothing is rendered.
        observeDeposits()
    }

    /**
     * The expanded flag is read from IsDepositsWidgetExpandedInteractor, so the header opens in
     * the last saved position; the action title comes from flipperPointAb on openDepositFeature,
     * choosing between the open-deposit label and 0.
     */
    private fun initialState(): DepositsWidgetState {
        return DepositsWidgetState(
            lcenState = LcenState.None,
            deposits = emptyList(),
            header = ProductsHeaderViewState(
                title = R.string.deposits_title,
                actionTitle = flipperPointAb(
                    Features.openDepositFeature,
                    R.string.deposits_open_deposit_action_label,
                    0
                ),
                isExpanded = isDepositsWidgetExpanded()
            )
        )
    }

    /**
     * Only NORMAL deposits pass, each mapped to a UI entity with resourceReader; an error is
     * logged and ends the subscription, and the disposable is handed to autoDispose.
     */
    private fun observeDeposits() {
        getDepositsLive()
            .filterList { it.status == BankProductStatus.NORMAL }
            .map { list -> list.map { it.toUiEntity(resourceReader) } }
            .subscribe(
                { deposits -> state = state.copy(deposits = deposits) },
                { e -> Timber.e(e, "observe deposits error") }
            )
            .autoDispose()
    }

    private fun onDepositsLoaded(deposits: LcenState<Unit>) {
        // A new loading state does not replace the current one unless an error or no state is shown
        val lcenState = if (deposits == LcenState.Loading && state.lcenState !is LcenState.Error && state.lcenState !is LcenState.None) state.lcenState else deposits
        // The header is hidden only when content has loaded and the live list is empty; Loading,
        // Error and None always keep it shown. The check uses state.deposits from the live stream,
        // not the fetch result.
        val showHiddenStub = !lcenState.isContent || state.deposits.isNotEmpty()
        state = state.copy(
            lcenState = lcenState,
            header = state.header.copy(
                isShown = showHiddenStub
            )
        )
    }

    private fun onHeaderClicked() {
        // Toggling first means the saved value is the new one; saving before the copy would store
        // the previous position.
        state = state.copy(header = state.header.toggleExpanded())
        saveDepositsWidgetState(state.header.isExpanded)
    }

    private fun onRefillClick(id: String) {
        // An unknown id gives null, and null or a non-refillable deposit leads to no navigation.
        val deposit = state.deposits.find { it.id == id }
        if (deposit?.refillable == true) {
            navigator.pushDepositRefillScreen(deposit.refillDestinationId)
        }
    }

    private fun onDepositClick(id: String) {
        // An id missing from state ends the click silently; Multi deposits open their own screen
        // and everything else opens the single-deposit screen.
        val deposit = state.deposits.find { it.id == id } ?: return
        if (deposit is DepositUiEntity.Multi) {
            navigator.pushMultiDepositScreen(id)
        } else {
            navigator.pushDepositScreen(id)
        }
    }

    private fun onOfferClick(id: String) {
        navigator.pushDepositOfferScreen(id)
    }

    private fun onHideOfferClick(id: String) {
        navigator.pushReasonsDialog(id)
    }

    /**
     * The header is always added so it can be expanded again; the body depends on both the
     * expanded flag and lcenState, and None adds nothing.
     */
    override fun addTo(widgetsContainer: EpoxyController) {
        ProductsHeaderViewModel_()
            .id("deposits_header")
            .state(state.header)
            .onHeaderClick { onHeaderClicked() }
            .onActionClick(navigator::pushOpenDepositScreen)
            .addTo(widgetsContainer)
        if (state.header.isExpanded) {
            when (state.lcenState) {
                is LcenState.Loading -> addLoadingModel(widgetsContainer)
                is LcenState.Error -> addErrorModel(widgetsContainer)
                is LcenState.Content -> addVisibleDeposits(widgetsContainer)
                is LcenState.None -> Unit
            }
        }
    }

    /**
     * Only deposits marked productVisible appear here, each preceded by a divider keyed by its id
     * so the ids stay distinct.
     */
    private fun addVisibleDeposits(controller: EpoxyController) {
        state.deposits
            .filter { it.productVisible }
            .forEach { deposit ->
                controller.elevatedDivider("deposits_divider_${deposit.id}")
                when (deposit) {
                    is DepositUiEntity.Single -> {
                        DepositItemViewModel_()
                            .id("deposit_${deposit.id}")
                            .deposit(deposit)
                            .onClick { onDepositClick(deposit.id) }
                            .onActionClick { onRefillClick(deposit.id) }
                            .contentDesc(R.string.content_desc_view_deposit_item)
                            .addTo(controller)
                    }
                    is DepositUiEntity.Multi -> {
                        MultiDepositItemViewModel_()
                            .id("multideposit_${deposit.id}")
                            .multiDeposit(deposit)
                            .onClick { onDepositClick(deposit.id) }
                            .onActionClick { onRefillClick(deposit.id) }
                            .contentDesc(R.string.content_desc_view_deposit_item)
                            .addTo(controller)
                    }
                }
                // The offer needs both the deposit's hasOffer flag and productOfferFeature
                // enabled.
                if (deposit.hasOffer && flipperPointIsEnabled(Features.productOfferFeature)) {
                    // return@forEach skips only this deposit's offer; its divider and item have
                    // already been added, and the loop goes on to the next deposit.
                    val daysBeforeClosing = deposit.daysBeforeClosing ?: return@forEach
                    ProductOfferItemViewModel_()
                        .id("deposit_offer_${deposit.id}")
                        .onActionClick { onOfferClick(deposit.id) }
                        .state(ProductOfferSuggestionViewState(
                            resourceReader.getString(R.string.deposit_offer_item_days_before_closing_title, daysBeforeClosing),
                            resourceReader.getString(R.string.deposit_offer_item_description_text)
                        ))
                        .onHideOffer { onHideOfferClick(deposit.id) }
                        .addTo(controller)
                }
            }
    }

    private fun addErrorModel(controller: EpoxyController) {
        controller.elevatedDivider("deposits_error_divider")
        // The reload button starts refresh(true) on click and logs any error; the subscription
        // goes to autoDispose like the live one.
        ProductsErrorViewModel_()
            .id("deposits_error")
            .onReloadClick {
                refresh(true)
                    .subscribe({}, { Timber.e(it) })
                    .autoDispose()
            }
            .contentDesc(R.string.content_desc_view_deposit_item)
            .addTo(controller)
    }

    /**
     * Shows a single placeholder for the whole section rather than one per deposit.
     */
    private fun addLoadingModel(controller: EpoxyController) {
        controller.elevatedDivider("deposits_loading_divider")
        ProductPlaceholderViewModel_()
            .id("deposits_loading")
            .addTo(controller)
    }

    /**
     * True as soon as one deposit has productVisible false; an empty list gives false.
     */
    override fun hasHiddenProducts() = state.deposits.any { !it.productVisible }

    override fun addHiddenTo(widgetsContainer: EpoxyController) {
        // The privacy header appears only when at least one hidden deposit exists, but the loading
        // and error models below are added even when none are hidden.
        if (state.deposits.find { !it.productVisible } != null) {
            // Reuses the id "deposits_header" and the same header state as the visible list.
            PrivacyProductsHeaderViewModel_()
                .id("deposits_header")
                .state(state.header)
                .addTo(widgetsContainer)
        }
        when (state.lcenState) {
            is LcenState.Loading -> addLoadingModel(widgetsContainer)
            is LcenState.Error -> addErrorModel(widgetsContainer)
            is LcenState.Content -> addHiddenDeposits(widgetsContainer)
            is LcenState.None -> Unit
        }
    }

    /**
     * Hidden deposits get no refill action; single deposits use the privacy item model, while
     * multi deposits reuse the same model as the visible list.
     */
    private fun addHiddenDeposits(controller: EpoxyController) {
        state.deposits
            .filter { !it.productVisible }
            .forEach { deposit ->
                controller.elevatedDivider("deposits_divider_${deposit.id}")
                when (deposit) {
                    is DepositUiEntity.Single -> {
                        PrivacyDepositItemViewModel_()
                            .id("deposit_${deposit.id}")
                            .deposit(deposit)
                            .onClick { onDepositClick(deposit.id) }
                            .contentDesc(R.string.content_desc_view_deposit_item)
                            .addTo(controller)
                    }
                    is DepositUiEntity.Multi -> {
                        MultiDepositItemViewModel_()
                            .id("multideposit_${deposit.id}")
                            .multiDeposit(deposit)
                            .onClick { onDepositClick(deposit.id) }
                            .contentDesc(R.string.content_desc_view_deposit_item)
                            .addTo(controller)
                    }
                }
            }
    }

    /**
     * fetchDeposits is called with true, and each emitted LcenState goes through onDepositsLoaded;
     * ignoreElements makes the result complete when the fetch stream completes and pass its errors
     * to the caller.
     */
    override fun refresh(forceRefresh: Boolean): Completable {
        return fetchDeposits(true)
            .doOnNext { onDepositsLoaded(it) }
            .ignoreElements()
    }
}
