package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.offers.confirm.domain.model.OfferProduct
import com.zalsavel.feature.offers.confirm.presentation.view.togglehint.ToggleWithHintViewState
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.offer.CalendarViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Screen state for confirming an offer. Being a data class, its equals() and copy() cover every
 * constructor field, including the lists. A new instance starts with the modal progress shown and
 * the waiting progress hidden unless the caller overrides them. currentProduct, source and
 * amountSeekBarState may be null.
 */
data class ConfirmViewState(
    val showModalProgress: Boolean = true,
    val showWaitingProgress: Boolean = false,
    val requestId: String,
    val currentPeriod: Int,
    val formatRate: String,
    val currentAmount: Long,
    val expiredDate: String,
    val totalAmount: String,
    val paymentState: String,
    val revertStatus: Boolean,
    val previousState: Boolean,
    val sources: List<SchemeSource>,
    val products: List<OfferProduct>,
    val currentProduct: OfferProduct?,
    val source: OfferSettings.Source?,
    val isShowCancerInsurance: Boolean,
    val periodState: OfferPeriodState,
    val issueDateState: CalendarViewState,
    val buttonState: ActionButtonViewState,
    val paymentDateState: CalendarViewState,
    val amountSeekBarState: AmountSeekBarState?,
    val productPickerState: ProductPickerViewState,
    val insuranceLifeState: ToggleWithHintViewState,
    val insuranceCancerState: ToggleWithHintViewState)
