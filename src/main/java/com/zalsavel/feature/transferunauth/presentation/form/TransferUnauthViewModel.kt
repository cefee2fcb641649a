/*
 * Drives a card-to-card transfer form. User input goes to setter interactors, and the payer card,
 * recipient card and amount streams subscribed in init are folded back into one
 * TransferUnauthViewState. Every change goes through updateState, which replaces the single state
 * behind stateLive. Four mapped LiveData expose parts of that state to the view. Submitting first
 * requests a commission and shows it as an event; confirming then runs the transfer, which
 * navigates on success or shows an error message. Focus and validity flags kept in the state are
 * reused whenever incoming card data is restyled.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.cardshowcase.presentation.entities.toUiEntity
import com.zalsavel.feature.transferunauth.analytics.TransferUnauthAnalyticsEvent
import com.zalsavel.feature.transferunauth.analytics.TransferUnauthAnalyticsHandler
import com.zalsavel.feature.transferunauth.domain.CalculateCommissionInteractor
import com.zalsavel.feature.transferunauth.domain.FetchCardBankTiesInteractor
import com.zalsavel.feature.transferunauth.domain.GetPayerCardLiveInteractor
import com.zalsavel.feature.transferunauth.domain.GetRecipientCardLiveInteractor
import com.zalsavel.feature.transferunauth.domain.GetTranserLimitsInteractor
import com.zalsavel.feature.transferunauth.domain.GetTransferAmountInteractor
import com.zalsavel.feature.transferunauth.domain.ResetTransferUnauthDefaultsInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardCvcInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardExpiryDateInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardNumberInteractor
import com.zalsavel.feature.transferunauth.domain.SetRecipientCardNumberInteractor
import com.zalsavel.feature.transferunauth.domain.SetTransferAmountInteractor
import com.zalsavel.feature.transferunauth.domain.TransferFromCardToCardInteractor
import com.zalsavel.feature.transferunauth.domain.entity.PayerCard
import com.zalsavel.feature.transferunauth.domain.entity.RecipientCard
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigator
import com.zalsavel.feature.transferunauth.presentation.form.mapper.toUiEntity
import com.zalsavel.feature.transferunauth.presentation.form.util.CardExpiryDateValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.CardNumberValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.TransferAmountValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.checkLimits
import com.zalsavel.feature.transferunauth.presentation.form.util.updateButton
import com.zalsavel.feature.transferunauth.presentation.form.util.updateCardNumberStyle
import com.zalsavel.feature.transferunauth.presentation.form.util.updateContent
import com.zalsavel.feature.transferunauth.presentation.form.util.updateStyle
import com.zalsavel.legacy.data.exception.UndefinedTransferException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.setAmount
import javax.inject.Inject
import timber.log.Timber

class TransferUnauthViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val analyticsHandler: TransferUnauthAnalyticsHandler,
    private val navigator: LocalTransferUnauthNavigator,
    private val calculateCommission: CalculateCommissionInteractor,
    private val fetchCardBankTies: FetchCardBankTiesInteractor,
    private val getTranserLimits: GetTranserLimitsInteractor,
    private val transferFromCardToCard: TransferFromCardToCardInteractor,
    private val amountValidator: TransferAmountValidator,
    private val cardNumberValidator: CardNumberValidator,
    private val cardExpiryDateValidator: CardExpiryDateValidator,
    private val setPayerCardNumber: SetPayerCardNumberInteractor,
    private val setPayerCardExpiryDate: SetPayerCardExpiryDateInteractor,
    private val setPayerCardCvc: SetPayerCardCvcInteractor,
    private val setRecipientCardNumber: SetRecipientCardNumberInteractor,
    private val setTransferAmount: SetTransferAmountInteractor,
    private val getPayerCard: GetPayerCardLiveInteractor,
    private val getRecipientCard: GetRecipientCardLiveInteractor,
    private val getTransferAmount: GetTransferAmountInteractor,
    private val resetDefaults: ResetTransferUnauthDefaultsInteractor,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * The whole form state is built once from string resources and default styles, so stateLive
     * never starts empty. It is declared before init, and Kotlin runs initializers in declaration
     * order, so the handlers started in init can already read state.
     */
    private val stateLive = MutableLiveData(createInitialState())

    /**
     * Reads and writes of state are delegated to stateLive through the delegate extension, so the
     * view observes the mapped LiveData below rather than this property.
     */
    private var state by stateLive.delegate()

    /**
     * distinctUntilChanged compares the mapped parts with equals. For example, an amount-only
     * update does not re-emit the button, card or recipient LiveData unless those parts actually
     * differ.
     */
    val submitButtonLive = stateLive.map { it.submitButton }
        .distinctUntilChanged()

    val sourceCardLive = stateLive.map { it.sourceCardCredentials }
        .distinctUntilChanged()

    val recipientCardLive = stateLive.map { it.recipientCardNumber }
        .distinctUntilChanged()

    val amountInputLive = stateLive.map { it.amountInput }
        .distinctUntilChanged()

    /**
     * The three subscriptions and two requests start when the view model is constructed, not when
     * the view attaches. They are tied to the view model's lifetime through autoDispose.
     */
    init {
        subscribePayerCard()
        subscribeRecipientCard()
        subscribeTransferAmount()
        requestTransferLimits()
        requestBanksInfo()
    }

    fun firstLaunched() {
        analyticsHandler(TransferUnauthAnalyticsEvent.TransferScreenViewed)
    }

    /**
     * The also block runs only after navigator.pop() has returned, so the transfer defaults are
     * reset after navigation, not before it.
     */
    fun backPressed() {
        navigator.pop()
            .also { resetDefaults() }
    }

    fun scanErrorRequested() {
        eventsQueue.offer(ErrorMessageEvent(R.string.transfer_unauth_scan_error))
    }

    fun cvcInfoClicked() {
        eventsQueue.offer(ShowCvcInfoDialog)
    }

    /**
     * The navigator only builds the scan Intent here, and the caller launches it.
     */
    fun scanCardRequested(): Intent = navigator.pushCardScanScreen()

    fun sourceCardNumberEntered(number: String) {
        setPayerCardNumber(number)
    }

    /**
     * The validity flag is stored before the date is forwarded. Any payer card handled afterwards
     * in handlePayerCard is therefore styled with the new flag.
     */
    fun sourceCardExpiryDateEntered(date: String, isValid: Boolean) {
        updateState(state.copy(isSourceExpiryDateInputValid = isValid))
        setPayerCardExpiryDate(date)
    }

    /**
     * Same order as for the expiry date: the CVC validity flag is saved first, and the raw CVC is
     * passed on second.
     */
    fun cvcEntered(cvc: String, isValid: Boolean) {
        updateState(state.copy(isSourceCvcInputValid = isValid))
        setPayerCardCvc(cvc)
    }

    /**
     * The card number is restyled as focused first, and then the whole credentials block is
     * restyled from it. The focus flag is also stored, because handlePayerCard reuses it when new
     * card data arrives.
     */
    fun sourceCardNumberFocused() {
        val updatedSourceCard = state.sourceCardCredentials
            .copy(cardNumber = state.sourceCardCredentials.cardNumber.updateCardNumberStyle(
                cardNumberValidator, isFocused = true
            ))
            .updateStyle()

        updateState(
            state.copy(sourceCardCredentials = updatedSourceCard,
                       isSourceCardFocused = true
            ).updateButton())
    }

    /**
     * Mirror of sourceCardNumberFocused with isFocused false, so the number is restyled and
     * validated as an unfocused field.
     */
    fun sourceCardNumberUnfocused() {
        val updatedSourceCard = state.sourceCardCredentials
            .copy(cardNumber = state.sourceCardCredentials.cardNumber.updateCardNumberStyle(
                cardNumberValidator, isFocused = false
            ))
            .updateStyle()

        updateState(
            state.copy(sourceCardCredentials = updatedSourceCard,
                       isSourceCardFocused = false
            ).updateButton())
    }

    fun recipientCardNumberEntered(number: String) {
        setRecipientCardNumber(number)
    }

    /**
     * updatedSourceCard holds the restyled recipient card number. The focus flag is saved for
     * handleRecipientCard to reuse.
     */
    fun recipientCardNumberFocused() {
        val updatedSourceCard = state.recipientCardNumber
            .updateStyle(cardNumberValidator, isFocused = true)

        updateState(
            state.copy(recipientCardNumber = updatedSourceCard,
                       isRecipientCardFocused = true
            ).updateButton()
        )
    }

    fun recipientCardNumberUnfocused() {
        val updatedSourceCard = state.recipientCardNumber
            .updateStyle(cardNumberValidator, isFocused = false)

        updateState(
            state.copy(recipientCardNumber = updatedSourceCard,
                       isRecipientCardFocused = false
            ).updateButton()
        )
    }

    /**
     * Only the commission is requested here; the transfer itself starts later, in
     * confirmCommissionRequested, after the user accepts the commission alert.
     */
    fun submitRequested() {
        requestCommission()
        analyticsHandler(TransferUnauthAnalyticsEvent.TransferButtonClicked)
    }

    fun confirmCommissionRequested() {
        submitTransfer()
        analyticsHandler(TransferUnauthAnalyticsEvent.TransferConfirmed)
    }

    fun amountEntered(amount: Long) {
        setTransferAmount(amount)
    }

    fun amountIncreased(increase: Long) {
        // The new amount is computed from the current input, e.g. a sum of 1000 plus an increase
        // of 500 sends 1500 to setTransferAmount. The displayed amount changes only when the
        // amount stream reaches handleTransferAmount.
        amountEntered(state.amountInput.sum.amount + increase)
        analyticsHandler(TransferUnauthAnalyticsEvent.IncreaseTransferSumButtonClicked(increase))
    }

    /**
     * Starts with no transfer limits, no modal progress, and every focus and validity flag false.
     * The card and recipient fields use their Default styles.
     */
    private fun createInitialState(): TransferUnauthViewState {
        val buttonState = resourceReader.getString(R.string.transfer_unauth_button_submit_title)
            .let { ActionButtonViewState(it, false) }
        val cardState = CardCredentialsViewState(CardCredentialsViewState.Style.Default)
        val recipientState = CardNumberViewState(CardNumberViewState.Style.Default)

        return TransferUnauthViewState(
            submitButton = buttonState,
            recipientCardNumber = recipientState,
            amountInput = AmountInputViewState.DEFAULT,
            sourceCardCredentials = cardState,
            transferLimits = null,
            showModalProgress = false,
            isSourceCardFocused = false,
            isRecipientCardFocused = false,
            isSourceExpiryDateInputValid = false,
            isSourceCvcInputValid = false)
    }

    private fun requestTransferLimits() {
        getTranserLimits()
            .subscribe(::handleTransferLimits, ::logTransferLimitsError)
            .autoDispose()
    }

    /**
     * Only a Content state is applied, so transferLimits stays null until limits arrive. Once they
     * arrive, the current amount is checked against them and the button is recomputed.
     */
    private fun handleTransferLimits(limitsState: LcenState<TransferLimitations>) {
        if (limitsState is LcenState.Content) {
            updateState(
                state.copy(transferLimits = limitsState.value.toUiEntity())
                    .checkLimits(amountValidator, resourceReader)
                    .updateButton())
        }
    }

    private fun subscribePayerCard() {
        getPayerCard()
            .subscribe(::handlePayerCard, ::logPayerCardError)
            .autoDispose()
    }

    /**
     * The payer card is merged into the existing credentials view state, then restyled using the
     * stored focus, CVC and expiry validity flags along with the card's own expiry date.
     */
    private fun handlePayerCard(card: PayerCard) {
        val updatedCard = state.sourceCardCredentials
            .updateContent(card)
            .updateStyle(resourceReader, cardNumberValidator, cardExpiryDateValidator,
                         state.isSourceCardFocused, state.isSourceCvcInputValid,
                         state.isSourceExpiryDateInputValid, card.expiryDate
            )

        updateState(state.copy(sourceCardCredentials = updatedCard).updateButton())
    }

    private fun subscribeRecipientCard() {
        getRecipientCard()
            .subscribe(::handleRecipientCard, ::logRecipientCardError)
            .autoDispose()
    }

    /**
     * When the card has no bank tie, the logo, background colour and text colour all become null.
     * The payment system icon always comes from the card's payment system.
     */
    private fun handleRecipientCard(card: RecipientCard) {
        val updatedCard = state.recipientCardNumber
            .copy(pan = card.number,
                  bankLogoUrl = card.bankTie?.logo,
                  paymentSystemIcon = card.paymentSystem.toUiEntity().selectedIconResId,
                  backgroundColor = card.bankTie?.background,
                  textColor = card.bankTie?.textColor
            )
            .updateStyle(
                validator = cardNumberValidator,
                isFocused = state.isRecipientCardFocused)

        updateState(state.copy(recipientCardNumber = updatedCard).updateButton())
    }

    private fun subscribeTransferAmount() {
        getTransferAmount()
            .subscribe(::handleTransferAmount, ::logTransferAmountError)
            .autoDispose()
    }

    /**
     * Each emitted amount is written into the input, checked against any loaded limits, and the
     * button is recomputed. Three stages therefore run for every amount change.
     */
    private fun handleTransferAmount(money: Money) {
        updateState(
            state.copy(amountInput = state.amountInput.setAmount(money.amount))
                .checkLimits(amountValidator, resourceReader)
                .updateButton())
    }

    /**
     * The state is updated before the when, so the modal progress is on only while the commission
     * is loading and off for every other state.
     */
    private fun handleCommissionState(commissionState: LcenState<Money>) {
        updateState(state.copy(showModalProgress = commissionState.isLoading()).updateButton())
        when (commissionState) {
            is LcenState.Content -> {
                // The alert carries both the commission and the amount currently in the input,
                // read after the state update above. Error states show a fixed message, and any
                // other state does nothing more.
                eventsQueue.offer(ShowCommissionAlert(commissionState.value, state.amountInput.sum))
            }
            is LcenState.Error -> eventsQueue.offer(
                ErrorMessageEvent(R.string.transfer_unauth_commission_error))
            else -> Unit
        }
    }

    private fun submitTransfer() {
        // This transfer call is the only one in the class that applies scheduleIoToUi with
        // threadScheduler before subscribing.
        transferFromCardToCard().scheduleIoToUi(threadScheduler)
            .subscribe(::handleTransferState, ::logTransferError)
            .let { autoDispose(it) }
    }

    /**
     * Like the commission handler, this first sets the modal progress from the loading state and
     * then reacts. Content opens the confirmation screen; Error picks a message by exception type.
     */
    private fun handleTransferState(transferState: LcenState<*>) {
        updateState(state.copy(showModalProgress = transferState.isLoading()).updateButton())
        when (transferState) {
            is LcenState.Content -> {
                navigator.pushConfirmationScreen()
            }

            is LcenState.Error -> {
                // An UndefinedTransferException shows the 3-D Secure error text, and every other
                // failure shows the common error.
                val message = if (transferState.value is UndefinedTransferException) {
                    R.string.transfer_unauth_3d_secure_error
                } else {
                    R.string.error_common
                }
                eventsQueue.offer(ErrorMessageEvent(message))
            }
            else -> Unit
        }
    }

    /**
     * Emitted values are ignored here, and only errors are logged through Timber.
     */
    private fun requestBanksInfo() {
        fetchCardBankTies()
            .subscribe({}, Timber::e)
            .autoDispose()
    }

    private fun requestCommission() {
        calculateCommission()
            .subscribe(::handleCommissionState, ::logCommissionError)
            .autoDispose()
    }

    /**
     * These error handlers only log with a fixed message and leave the form state as it was.
     */
    private fun logPayerCardError(e: Throwable) {
        Timber.e(e, "get payer card error")
    }

    private fun logRecipientCardError(e: Throwable) {
        Timber.e(e, "get recipient card error")
    }

    private fun logTransferAmountError(e: Throwable) {
        Timber.e(e, "get transfer amount error")
    }

    private fun logTransferLimitsError(e: Throwable) {
        Timber.e(e, "get transfer limits error")
    }

    private fun logCommissionError(e: Throwable) {
        Timber.e(e, "calculate commission error")
    }

    private fun logTransferError(e: Throwable) {
        Timber.e(e, "transfer from card to card unauthorized error")
    }

    /**
     * Every state change in the class passes through this single assignment, which the property
     * delegate backs with stateLive.
     */
    private fun updateState(newState: TransferUnauthViewState) {
        state = newState
    }
}
