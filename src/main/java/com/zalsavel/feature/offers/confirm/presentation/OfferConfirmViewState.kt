/*
 * Holds one immutable snapshot of the offer confirmation screen. The current source id and the
 * current issue and payment dates are the baseline the offer started with, while the picker and
 * calendar states carry what the user has selected. The controller copies this state on each edit
 * and compares the two sides to decide whether anything changed.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.offers.confirm.presentation.model.OfferUiEntity
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.offer.CalendarViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import org.joda.time.DateTime

/**
 * The baseline fields are compared against the selections in pickerState, issueDateViewState and
 * paymentDateViewState, so an edit only counts as a change once the selected side differs from its
 * baseline.
 */
data class OfferConfirmViewState(
    val showModalProgress: Boolean,
    val currentSourceId: String,
    val currentIssueDate: DateTime,
    val sources: List<SchemeSource>,
    val currentPaymentDate: DateTime,
    val button: ActionButtonViewState,
    val offerUiEntity: OfferUiEntity,
    val showNewIssueDateMessage: String?,
    val pickerState: ProductPickerViewState,
    val offerSettings: OfferSettings,
    val issueDateViewState: CalendarViewState,
    val items: List<ProductPickerItemViewState>,
    val paymentDateViewState: CalendarViewState
)
