/*
 * Appends Epoxy models for the investments widget onto the controller's current build: a loading
 * placeholder, an error row with reload, a waiting banner, an empty banner, insurance rows and
 * broker or uk product rows. Each single-state renderer puts an elevated divider before its one
 * model. All no-dynamics variants go through renderEmpty and differ only in the click callback.
 * Nothing is stored here, so the order of calls sets the order of rows on screen.
 */
package com.zalsavel.feature.investment.widget.presentation

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.design.kit.investment.IsghViewModel_
import com.zalsavel.design.kit.investment.IsghViewState
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState
import com.zalsavel.feature.investment.widget.presentation.view.InvestmentEmptyBannerViewModel_
import com.zalsavel.feature.investment.widget.presentation.view.InvestmentItemViewModel_
import com.zalsavel.feature.investment.widget.presentation.view.InvestmentOpeningBannerViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_

/**
 * The ids are fixed strings, so one call per build keeps them unique.
 */
internal fun EpoxyController.renderLoading() {
    elevatedDivider(id = "investments_loading_divider")
    ProductPlaceholderViewModel_()
        .id("investments_loading")
        .addTo(this@renderLoading)
}

/**
 * Both arguments go straight to renderError, so a text id is always set on this path.
 */
internal fun EpoxyController.renderInvestmentProductError(@StringRes textId: Int, errorAction: (() -> Unit)) {
    renderError(textId = textId, action = errorAction)
}

internal fun EpoxyController.renderError(@StringRes textId: Int? = null, action: () -> Unit) {
    elevatedDivider(id = "investments_error_divider")
    ProductsErrorViewModel_()
        .id("investments_error")
        .onReloadClick { action() }
        .apply {
            // A null textId leaves the model's explanation text unset, and any non-null id is
            // applied.
            textId?.let {
                explanationTextId(it)
            }
        }
        .addTo(this@renderError)
}

internal fun EpoxyController.renderWaiting() {
    elevatedDivider(id = "opening_divider")
    InvestmentOpeningBannerViewModel_()
        .id("opening_id")
        .addTo(this@renderWaiting)
}

internal fun EpoxyController.renderEmpty(action: () -> Unit) {
    elevatedDivider(id = "empty_divider")
    InvestmentEmptyBannerViewModel_()
        .id("empty_id")
        .onActionClick(action)
        .contentDesc(R.string.content_desc_view_investment_item)
        .addTo(this@renderEmpty)
}

internal fun EpoxyController.renderInsurance(
    state: InvestmentsWidgetState,
    onClick: (String) -> Unit,
) {
    // Ids come from list position rather than productId, so the third item gets insurance_2 and
    // after_insurance_2, and a plain divider follows each row.
    state.insuranceItems.forEachIndexed { index, it ->
        IsghViewModel_()
            .id("insurance_$index")
            .onClick { onClick(it.productId) }
            .state(it)
            .addTo(this@renderInsurance)

        divider(id = "after_insurance_$index")
    }
}

internal fun EpoxyController.renderNoDynamics(emptyAction: () -> Unit) {
    renderEmpty(emptyAction)
}

/**
 * The banner click calls refillAction with null and the fixed code openbroker; renderUkNoDynamics
 * differs only in passing openuk.
 */
internal fun EpoxyController.renderBrokerNoDynamics(refillAction: (String?, String) -> Unit) {
    renderEmpty { refillAction(null, "openbroker") }
}

internal fun EpoxyController.renderUkNoDynamics(refillAction: (String?, String) -> Unit) {
    renderEmpty { refillAction(null, "openuk") }
}

internal fun EpoxyController.renderUk(
    state: InvestmentsWidgetState,
    onClick: (String) -> Unit,
    onActionClick: (String, String) -> Unit,
) {
    // A NOT_OPENED list renders nothing, and an empty WITH_DYNAMICS list also renders nothing
    // because renderHeaderItems only loops.
    if (state.ukItems.status == InvestmentsHeaderViewState.Status.NOT_OPENED) return
    renderHeaderItems(state.ukItems, onClick, onActionClick)
}

internal fun EpoxyController.renderBroker(
    state: InvestmentsWidgetState,
    onClick: (String) -> Unit,
    onActionClick: (String, String) -> Unit,
) {
    if (state.brokerItems.status == InvestmentsHeaderViewState.Status.NOT_OPENED) return
    renderHeaderItems(state.brokerItems, onClick, onActionClick)
}

private fun EpoxyController.renderHeaderItems(
    items: List<InvestmentHeaderViewState>,
    onClick: (String) -> Unit,
    onActionClick: (String, String) -> Unit,
) {
    // The product id is the model id and part of the divider id, so product ids must differ across
    // all rows in one build, broker and uk included.
    items.forEach { item ->
        elevatedDivider(id = "divider_${item.productId}")
        InvestmentItemViewModel_()
            .id(item.productId)
            .investment(item)
            .onClick { onClick(item.productId) }
            .onActionClick { onActionClick(item.productId, InvestmentPartner.codeFromType(item.type)) }
            .contentDesc(R.string.content_desc_view_investment_item)
            .addTo(this@renderHeaderItems)
    }
}
