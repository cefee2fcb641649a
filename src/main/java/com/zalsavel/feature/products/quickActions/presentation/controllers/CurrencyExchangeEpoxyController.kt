/*
 * Builds the currency exchange quick-actions strip in the same shape as the autopayments
 * controller. It shows skeletons while None or Loading, wide items plus a show-all button on
 * Content, and a reload card on Error. Unlike autopayments, it has no feature toggle and no create
 * action. An empty list shows a single wide button that opens the full exchanges list. Each item
 * gets the edit callback as its click handler.
 */
package com.zalsavel.feature.products.quickActions.presentation.controllers

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.products.R
import com.zalsavel.uicomponent.quickactions.appbar.AppbarButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarSkeletonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarWideButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarWideItemViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.WideButtonViewState
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity

internal class CurrencyExchangeEpoxyController(
    private val editExchangeRequested: (String) -> Unit,
    private val allExchangesRequested: () -> Unit,
    private val refreshExchangesRequested: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    private fun buildContentState(items: List<AppbarItemUiEntity>) {
        if (items.isNotEmpty()) {
            // Items use the wide item model, and their ids embed the entity id, so each exchange
            // keeps a stable model across rebuilds.
            items.forEach { exchange ->
                AppbarWideItemViewModel_()
                    .id("exchange_wide_item_${exchange.id}")
                    .item(exchange)
                    .onClick(editExchangeRequested)
                    .addTo(this)
            }

            AppbarButtonViewModel_()
                .id("all_exchanges_button")
                .title(R.string.quick_actions_currency_exchange_show_all)
                .onClick(allExchangesRequested)
                .addTo(this)
        } else {
            buildEmptyState()
        }
    }

    private fun buildEmptyState() {
        WideButtonViewState(
            titleRes = R.string.quick_actions_currency_exchange_show_all,
            descriptionRes = null,
            showReloadButton = false
        ).let { state ->
            AppbarWideButtonViewModel_()
                .id("exchange_create_button")
                .state(state)
                .onClick(allExchangesRequested)
                .addTo(this)
        }
    }

    /**
     * The reload flag shows the retry control, and a click calls the refresh callback rather than
     * the show-all one.
     */
    private fun buildErrorState() {
        WideButtonViewState(
            titleRes = R.string.quick_actions_currency_exchange_error,
            descriptionRes = null,
            showReloadButton = true
        ).let { state ->
            AppbarWideButtonViewModel_()
                .id("exchanges_error_view")
                .state(state)
                .onClick(refreshExchangesRequested)
                .addTo(this)
        }
    }

    private fun buildLoadingState() {
        // Skeleton ids carry an exchange prefix, unlike the autopayments skeletons, and run from
        // exchange_skeleton_0 to exchange_skeleton_5.
        for (i in 0 until 6) {
            AppbarSkeletonViewModel_()
                .id("exchange_skeleton_${i}")
                .addTo(this)
        }
    }

    override fun buildModels(state: LcenState<Unit>, items: List<AppbarItemUiEntity>) {
        when {
            // Any state other than these four adds no models.
            state is LcenState.None || state is LcenState.Loading -> buildLoadingState()
            state is LcenState.Content -> buildContentState(items)
            state is LcenState.Error -> buildErrorState()
        }
    }
}
