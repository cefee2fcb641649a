/*
 * Shows an insurance block in a products list: an expandable header, and below it a placeholder,
 * an error item with reload, or one randomly chosen insurance. Two streams feed the shared state.
 * The live insurance list is filtered to entries with a banner and mapped to UI entities. The
 * fetch started by refresh passes each of its lcen states through applyLcenState. A
 * NonResidentException from the fetch hides the widget; otherwise visibility follows the feature
 * toggle, while addTo builds Epoxy models from the current state and header clicks toggle and save
 * the expanded flag.
 */
package com.zalsavel.feature.insurance.widget.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.insurance.domain.NonResidentException
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor
import com.zalsavel.feature.insurance.common.domain.GetInsurancesLiveInteractor
import com.zalsavel.feature.insurance.widget.domain.IsInsuranceWidgetExpandedInteractor
import com.zalsavel.feature.insurance.widget.domain.SaveInsuranceWidgetStateInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.filterList
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.redmadrobot.flipper.flipperPointAb
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

internal class InsuranceWidget @Inject constructor(
    private val isInsuranceWidgetExpanded: IsInsuranceWidgetExpandedInteractor,
    private val saveInsuranceWidgetState: SaveInsuranceWidgetStateInteractor,
    private val fetchInsurances: FetchInsurancesInteractor,
    private val getInsurancesLive: GetInsurancesLiveInteractor,
    private val navigator: LocalInsurancesWidgetNavigator
) : ProductsListWidget() {

    //region State

    private var state by requestingUpdate(createInitialState())

    /**
     * The header starts with the expanded flag from isInsuranceWidgetExpanded; isExpandable is not
     * set here but in applyLcenState.
     */
    private fun createInitialState() = InsuranceWidgetState(
        lcenState = LcenState.None,
        insurances = emptyList(),
        randomInsurance = null,
        header = ProductsHeaderViewState(
            title = R.string.cards_insurance,
            actionTitle = flipperPointAb(
                Features.cardInsuranceFeature,
                R.string.card_insurance_action_label,
                0
            ),
            isExpanded = isInsuranceWidgetExpanded.invoke()
        )
    )

    //endregion

    //region Visibility

    override var isVisible = false

    //endregion

    //region Actions

    init {
        observeInsurances()
        refreshOnStart()
    }

    private fun applyLcenState(lcenState: LcenState<Unit>) {
        // A non-resident error only hides the widget; state and isReady stay untouched.
        if (lcenState.asErrorOrNull() is NonResidentException) {
            isVisible = false
        } else {
            val previousLcenState = state.lcenState
            // Keep the previous state while loading, unless it was an error
            val newLcenState = if (lcenState == LcenState.Loading && previousLcenState !is LcenState.Error) {
                // Examples: Content then Loading keeps Content, so the shown insurance stays
                // during a refresh; Error then Loading shows the placeholder; None then Loading
                // stays None, so the first load draws no placeholder.
                previousLcenState
            } else {
                lcenState
            }
            state = state.copy(lcenState = newLcenState)

            // This uses the list held at this moment; a later emission from observeInsurances does
            // not change it, only the next lcen state does.
            val isHeaderExpandable = state.insurances.isNotEmpty()
            state = state.copy(
                lcenState = newLcenState,
                header = state.header.copy(isExpandable = isHeaderExpandable)
            )
            // Any other state, including other errors, shows the widget when the feature toggle is
            // on and marks it ready.
            isVisible = flipperPointIsEnabled(Features.cardInsuranceFeature)
            isReady = true
        }
    }

    /**
     * Each emission replaces the list and the random pick together; an empty list gives a null
     * pick, so Content then adds no item.
     */
    private fun observeInsurances() = getInsurancesLive
        .invoke()
        .filterList { it.banner != null }
        .map { it.map { insurance -> insurance.toUiEntity() } }
        .subscribe(
            { insurances ->
                val randomInsurance = if (insurances.isNotEmpty()) insurances.random() else null
                state = state.copy(insurances = insurances, randomInsurance = randomInsurance)
            },
            Timber::e
        )
        .autoDispose()

    private fun refreshOnStart() {
        // The start-up fetch passes forceRefresh false, while the reload button passes true.
        if (flipperPointIsEnabled(Features.cardInsuranceFeature)) {
            refresh(false).subscribe({ Timber.i("Insurances refresh success.") }, Timber::e).autoDispose()
        }
    }

    /**
     * Cold until subscribed; the Completable completes or fails with the fetch stream, and each
     * lcen state is applied on the way.
     */
    override fun refresh(forceRefresh: Boolean): Completable = fetchInsurances
        .invoke(forceRefresh)
        .doOnNext(::applyLcenState)
        .ignoreElements()

    //endregion

    //region Epoxy

    override fun addTo(widgetsContainer: EpoxyController) {
        widgetsContainer.add(ProductsHeaderViewModel_().apply {
            id("cards_insurances_header")
            state(state.header)
            onHeaderClick {
                // Clicks do nothing when the last lcen state found no insurances; otherwise the
                // toggled flag goes to saveInsuranceWidgetState.
                if (state.header.isExpandable) {
                    state = state.copy(header = state.header.toggleExpanded())
                    saveInsuranceWidgetState.invoke(state.header.isExpanded)
                }
            }
            onActionClick(navigator::pushInsurancesScreen)
        })
        // A collapsed header shows nothing below it, and None adds nothing either.
        if (state.header.isExpanded) {
            when (state.lcenState) {
                is LcenState.Loading -> addLoadingItem(widgetsContainer)
                is LcenState.Error -> addErrorItem(widgetsContainer)
                is LcenState.Content -> addRandomInsuranceItem(widgetsContainer)
                is LcenState.None -> Unit
            }
        }
    }

    private fun addErrorItem(controller: EpoxyController) {
        controller.elevatedDivider("insurance_error_divider")
        controller.add(ProductsErrorViewModel_().apply {
            id("cards_insurances_error")
            // Reload forces a fresh fetch, whose states come back through applyLcenState.
            onReloadClick { refresh(true).subscribe({ Timber.i("Insurances refresh success.") }, Timber::e).autoDispose() }
        })
    }

    private fun addRandomInsuranceItem(controller: EpoxyController) = state.randomInsurance?.let {
        controller.elevatedDivider("insurance_divider")
        controller.add(InsuranceItemViewModel_().apply {
            id("insurance")
            insurance(it)
            onClick(navigator::pushInsuranceDetailsScreen)
        })
    }

    private fun addLoadingItem(controller: EpoxyController) {
        controller.elevatedDivider("insurance_loading_divider")
        controller.add(ProductPlaceholderViewModel_().apply { id("cards_insurances_loading") })
    }

    //endregion
}
