/*
 * Holds, as one immutable value, everything the card-to-card transfer screen shows: product
 * pickers for the source and destination, card entry fields, the amount input, the action button,
 * limits, commission, hints and payment availability flags. Because it is a Kotlin data class, a
 * change comes from copy() with only the affected fields replaced, and two instances are equal
 * when all their properties are equal. Four fields have defaults, so a new instance starts with
 * the source card field hidden, NFC and Samsung Pay reported as not supported and no NFC scan
 * requested.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.text.Spanned
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.feature.transfercardtocard.presentation.entity.ForeignBeneficiaryNameInputState
import com.zalsavel.feature.transfercardtocard.presentation.entity.NfcScanCardRequestState
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.nfc.entity.NfcState
import com.zalsavel.library.samsungpay.entity.SamsungPayStatus
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Both transferAccessState and commissionState carry LcenState<Unit>, so they hold only a status
 * and no payload; the commission value itself sits in the separate nullable commission field. Many
 * fields are nullable (default cards, repeat-operation card types, both limit sets, beneficiary,
 * suggestion, source description), so null means nothing known or chosen, while
 * destinationCardDescription is always non-null. The transferLimits and refinanceLimits fields use
 * the same TransferLimitations type but are stored separately.
 */
data class TransferCardToCardViewState(
    val sourcePickerState: ProductPickerViewState,
    val destinationPickerState: ProductPickerViewState,
    val sourceCardFieldState: CardCredentialsViewState,
    val isSourcePanForeign: Boolean,
    val destinationNumberFieldState: CardNumberViewState,
    val isDestinationPanForeign: Boolean,
    val amountState: AmountInputViewState,
    val buttonState: ActionButtonViewState,
    val transferAccessState: LcenState<Unit>,
    val showSourceCardField: Boolean = false,
    val showDestinationNumberField: Boolean,
    val showDestinationCardDescription: Boolean,
    val destinationCardDescription: CharSequence,
    val sourceCardDescription: CharSequence?,
    val banksInfo: List<LegacyBankInfo>,
    val cardNameInputState: TextInputViewState,
    val saveCardState: LabledSwitchViewState,
    val defaultSourceCard: BankProduct?,
    val defaultDestinationCard: BankProduct?,
    val repeatOperationDestinationType: MoneyOperation.Participant.Product.Card?,
    val repeatOperationSourceType: MoneyOperation.Participant.Product.Card?,
    val transferLimits: TransferLimitations?,
    val refinanceLimits: TransferLimitations?,
    val showModalProgress: Boolean,
    val showSbpTip: Boolean,
    val sources: List<BankProduct>,
    val destinations: List<BankProduct>,
    val operationName: String,
    val offerMessage: Spanned,
    val isRepeatedOperation: Boolean,
    val selectedSuggestionOperation: DetailedMoneyOperation.Transfer.Card?,
    val showDestinationSelection: Boolean,
    val transferDescription: String,
    val beneficiary: TransferClient?,
    val commission: PaymentCommission?,
    val commissionState: LcenState<Unit>,
    val foreignBeneficiaryNameState: ForeignBeneficiaryNameInputState,
    val conversionInfoMessage: String,
    val showServiceInfo: Boolean,
    val nfcAvailability: NfcState = NfcState.NotSupported,
    val samsungPayStatus: SamsungPayStatus = SamsungPayStatus.NOT_SUPPORTED,
    val googlePayAvailable: Boolean,
    val nfcScanCardRequestState: NfcScanCardRequestState = NfcScanCardRequestState.NONE,
    val creditPaymentHints: List<CreditPaymentHintState>,
    val isPremium: Boolean,
    val freeLimit: Long
)
