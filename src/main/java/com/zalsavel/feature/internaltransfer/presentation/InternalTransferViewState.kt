/*
 * Holds the whole state of a transfer screen as one immutable value and derives from it whether
 * the destination is an SBP one. View states for the source and destination pickers, the amount
 * input, conversion, the action button and bank selection sit beside the product and bank lists,
 * the current selections, the commission and the confirmed amount. One instance therefore carries
 * both the parts that are drawn and the data behind them.
 */
package com.zalsavel.feature.internaltransfer.presentation

import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.internaltransfer.presentation.model.AmountConversionUiEntity
import com.zalsavel.feature.internaltransfer.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.feature.internaltransfer.presentation.model.SbpAvailabilityStateUiEntity
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState

/**
 * Being an immutable data class, a changed state needs a new instance, for example from copy()
 * with named fields. Only currencySwitcherState and bankSelectionState have defaults (null), so
 * every other field must be passed when constructing. The three LcenState<Unit> fields track
 * transfer availability, the exchange rate and the preferential rate separately, each carrying
 * only its status and no payload.
 */
data class InternalTransferViewState(
    val sourceState: ProductPickerViewState,
    val destinationState: ProductPickerViewState,
    val amountState: AmountInputViewState,
    val conversionState: ConversionViewState?,
    val amountConversion: AmountConversionUiEntity?,
    val buttonState: ActionButtonViewState,
    val currencySwitcherState: IconSwitcherViewState? = null,
    val bankSelectionState: BankSelectionViewState? = null,
    val transferAvailabilityState: LcenState<Unit>,
    val exchangeRateState: LcenState<Unit>,
    val preferentialExchangeRateState: LcenState<Unit>,
    val showModalProgress: Boolean,
    val preselectedState: PreselectedProductsUiEntity?,
    val sbpAvailabilityState: SbpAvailabilityStateUiEntity?,
    val selectedBankId: String?,
    val currencyPair: CurrencyPair?,
    val confirmedAmount: Money?,
    val currentDestination: ProductPickerItemViewState?,
    val isEskrouTransfer: Boolean,
    val isEskrouRenewalSign: Boolean,
    val eskrouViewState: InfoAlertViewState?,
    val commission: Money?,
    val creditPaymentHints: Map<String, CreditPaymentHintState>,
    val destinations: List<BankProduct>,
    val sources: List<BankProduct>,
    val banks: List<BeneficiaryBank>,
    val transferClient: TransferClient?,
    val showSbpClientName: Boolean,
)

/**
 * True only when sbpAvailabilityState is present and its destinationIsSbp equals true. A null
 * sbpAvailabilityState gives false, so a state with no SBP data counts as non-SBP.
 */
val InternalTransferViewState.isSbp: Boolean
    get() = sbpAvailabilityState?.destinationIsSbp == true
