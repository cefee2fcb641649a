/*
 * Builds the screen's first view state from the navigation arguments. Most parts start as loading,
 * None, null or empty. The amount is prefilled only when a currency code was passed. Preselected
 * products are set only when at least one product id was passed.
 */
package com.zalsavel.feature.internaltransfer.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.internaltransfer.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

class InternalTransferInitialStateFactory @Inject constructor(
  private val resourceReader: ResourceReader
) : InternalTransferStateFactory {

  override fun invoke(params: InternalTransferFragmentArgs): InternalTransferViewState {
    // Without a currency code, the passed amount is dropped. For example, amount 500 with a null
    // currencyCode yields AmountInputViewState.DEFAULT.
    val amountState = params.currencyCode?.let {
      AmountInputViewState(Money(params.amount, Money.Currency.fromCode(it)))
    } ?: AmountInputViewState.DEFAULT
    // The entity is created when either id is non-null, and the other id may still be null. When
    // both ids are null, preselectedState is null.
    val preselectedProducts = if (params.sourceId != null || params.destinationId != null) {
      PreselectedProductsUiEntity(params.sourceId, params.destinationId, null)
    } else null
    // Both pickers and the availability state start as Loading, while the exchange-rate states
    // start as None. The action button starts disabled.
    return InternalTransferViewState(
      sourceState = LcenState.Loading.toPickerDefaultState(resourceReader),
      destinationState = LcenState.Loading.toPickerDefaultState(resourceReader),
      amountState = amountState,
      conversionState = null,
      amountConversion = null,
      buttonState = ActionButtonViewState(
        text = resourceReader.getString(R.string.internal_transfer_button_title),
        isEnabled = false,
      ),
      transferAvailabilityState = LcenState.Loading,
      exchangeRateState = LcenState.None,
      preferentialExchangeRateState = LcenState.None,
      showModalProgress = false,
      preselectedState = preselectedProducts,
      sbpAvailabilityState = null,
      selectedBankId = null,
      currencyPair = null,
      confirmedAmount = null,
      currentDestination = null,
      isEskrouTransfer = false,
      isEskrouRenewalSign = false,
      eskrouViewState = null,
      commission = null,
      creditPaymentHints = emptyMap(),
      destinations = emptyList(),
      sources = emptyList(),
      banks = emptyList(),
      transferClient = null,
      showSbpClientName = false,
    )
  }
}
