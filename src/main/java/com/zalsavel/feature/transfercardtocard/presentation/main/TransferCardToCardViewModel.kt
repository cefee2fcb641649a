/*
 * Runs a card-to-card transfer screen. It keeps one TransferCardToCardViewState in stateLiveData,
 * and each handler replaces it with an edited copy, often passed through checkLimits,
 * checkSourceBalance and updateButtonState. Construction builds the first state from the fragment
 * arguments and starts loading the initial scheme and suggestions. It also subscribes to NFC,
 * Samsung Pay and Google Pay status when their feature toggles are on, and attaches observers that
 * re-run the commission, the transfer-time text and the free-limit lookup when their slice of the
 * state changes. A transfer begins at transferRequested and branches on refinance mode and on the
 * selected wallet source; confirmTransferRequested then sends card sources to executeCardTransfer
 * and other sources to the 3-D Secure flow in executeTransfer, with results reaching the view
 * through eventsQueue or the navigator.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.clientinfo.isPremiumStatus
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRefinanceCardParameters
import com.zalsavel.feature.api.cardrefinance.CardRefinanceFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerItemDefaultState
import com.zalsavel.feature.presentation.card.isLuhnCorrect
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.toCommissionUiEntity
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.analytics.CardOperationType
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsEvent
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler
import com.zalsavel.feature.transfercardtocard.domain.CalculateCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.ForeignTransferInteractor
import com.zalsavel.feature.transfercardtocard.domain.Get3DSResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetCardIssuerCountryInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetDestinationsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetOperationDetailsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetRefinanceSourcesInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetRepeat3DSResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetScannedNfcCardInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetSourcesInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetSuggestionsInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetTransferClientInteractor
import com.zalsavel.feature.transfercardtocard.domain.GooglePaymentInteractor
import com.zalsavel.feature.transfercardtocard.domain.IsCardIssuedByOpenBankInteractor
import com.zalsavel.feature.transfercardtocard.domain.NfcAvailabilityInteractor
import com.zalsavel.feature.transfercardtocard.domain.RepeatTransferInteractor
import com.zalsavel.feature.transfercardtocard.domain.SamsungPaymentInteractor
import com.zalsavel.feature.transfercardtocard.domain.SaveAttachCardTransferDataInteractor
import com.zalsavel.feature.transfercardtocard.domain.TransferInteractor
import com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyAmountInteractor
import com.zalsavel.feature.transfercardtocard.domain.UpdateMoneyCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.UpdateTransferSecure3DResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.ValidateInteractor
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferCardToCardDomainEntity
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferConfirmationAnalyticsParameters
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferRepeatDomainEntity
import com.zalsavel.feature.transfercardtocard.presentation.entity.NfcScanCardRequestState
import com.zalsavel.feature.transfercardtocard.presentation.extentions.convertToTransferRepeatParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.legacy.data.exception.UndefinedTransferException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.date.toCardExpiryDateFormat
import com.zalsavel.library.googlepay.GooglePayWrapper
import com.zalsavel.library.nfc.entity.NfcState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.samsungpay.SamsungPayWrapper
import com.zalsavel.library.samsungpay.entity.SamsungPayStatus
import com.zalsavel.library.text.trimSpaces
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditOrderHints
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyWithSuggestions
import com.zalsavel.uicomponent.input.defaultIncreaseButtonsFactory
import com.zalsavel.uicomponent.input.setAmount
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.inputconfig.getImeSuggestions
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class TransferCardToCardViewModel @Inject internal constructor(
    initialSchemeFactory: TransferCardToCardStateFactory,
    private val args: TransferCardToCardFragmentArgs,
    private val getSources: GetSourcesInteractor,
    private val getRefinanceSources: GetRefinanceSourcesInteractor,
    private val getDestinations: GetDestinationsInteractor,
    private val getInitialScheme: GetInitialSchemeInteractor,
    private val get3DSResult: Get3DSResultInteractor,
    private val refinanceAnalyticsSender: CardRefinanceAnalyticsSender,
    private val getRepeat3DSResult: GetRepeat3DSResultInteractor,
    private val calculateCommission: CalculateCommissionInteractor,
    private val validate: ValidateInteractor,
    private val getTransferClient: GetTransferClientInteractor,
    private val isCardIssuedByOpenBank: IsCardIssuedByOpenBankInteractor,
    private val repeatTransfer: RepeatTransferInteractor,
    private val transfer: TransferInteractor,
    private val foreignTransfer: ForeignTransferInteractor,
    private val updateTransferSecure3DResult: UpdateTransferSecure3DResultInteractor,
    private val updateMoneyAmount: UpdateMoneyAmountInteractor,
    private val updateMoneyCommission: UpdateMoneyCommissionInteractor,
    private val saveAttachCardTransferData: SaveAttachCardTransferDataInteractor,
    internal val resourceReader: ResourceReader,
    private val transferCardToCardNavigator: LocalTransferCardToCardNavigator,
    private val cardRefinanceFeature: CardRefinanceFeature,
    private val getCardIssuerCountry: GetCardIssuerCountryInteractor,
    private val analyticsHandler: TransferCardToCardAnalyticsHandler,
    private val nfcState: NfcAvailabilityInteractor,
    private val getScannedNfcCard: GetScannedNfcCardInteractor,
    private val getCardDetails: GetCreditDetailsInteractor,
    private val samsungPayment: SamsungPaymentInteractor,
    private val getSuggestions: GetSuggestionsInteractor,
    private val getOperationDetails: GetOperationDetailsInteractor,
    private val samsungPayWrapper: SamsungPayWrapper,
    private val googlePayment: GooglePaymentInteractor,
    private val googlePayWrapper: GooglePayWrapper,
    private val registrationFeature: RegistrationFeature,
    private val getCard: GetCardLiveInteractor,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    // The state factory receives four things: the operation name; a Money built from args.amount
    // in the currency of args.currencyCode, or RUR when that code is null; whether a non-empty
    // moneyOperationId was passed, which the transfer code later uses to choose the
    // repeat-transfer routes; and the refinance flag.
    private val stateLiveData = MutableLiveData(
        initialSchemeFactory.invoke(
            args.operationName,
            Money(args.amount, args.currencyCode?.let { Money.Currency.fromCode(it) } ?: Money.Currency.RUR),
            args.moneyOperationId.isNullOrEmpty().not(),
            args.isRefinance
        )
    )

    // map { it } exposes the mutable source as a read-only LiveData. distinctUntilChanged drops an
    // emission that equals the previous state, so observers of viewState are not notified by an
    // assignment that changed nothing.
    val viewState: LiveData<TransferCardToCardViewState> = stateLiveData
        .map { it }
        .distinctUntilChanged()

    // A separate stream, so observers of the title fire only when operationName itself changes and
    // not on every other state edit.
    val operationName: LiveData<String> = stateLiveData
        .map(TransferCardToCardViewState::operationName)
        .distinctUntilChanged()

    // Delegated to stateLiveData through the delegate extension. Handlers read state again after
    // each assignment, because every helper call works on whatever value the previous line stored.
    private var state: TransferCardToCardViewState by stateLiveData.delegate()

    // The order matters. A preset amount is applied first, then the loads and toggle-gated
    // subscriptions start, and the derived-slice observers are attached after that. Premium status
    // arrives last through client info, so premium-only logic sees the factory value of isPremium
    // until then.
    init {
        // A zero or negative args.amount leaves the factory amount as it is. For example, 500
        // calls amountChanged(500), which also checks limits, source balance and button state.
        if (args.amount > 0L) {
            amountChanged(args.amount)
        }

        loadInitialScheme()
        loadSuggestions()

        // Each integration is wired only when its feature toggle is on. With a toggle off, the
        // matching fields such as nfcAvailability, samsungPayStatus or googlePayAvailable keep the
        // factory default for the life of the view model.
        if (flipperPointIsEnabled(Features.scanNfcInCardToCardTransfer)) {
            subscribeNfcState()
        }
        if (flipperPointIsEnabled(Features.samsungPayFeature)) {
            subscribeSamsungPay()
        }
        if (flipperPointIsEnabled(Features.googlePayFeature)) {
            subscribeGooglePay()
        }

        // Refinance mode sends its details-screen analytics once, at construction.
        if (args.isRefinance) {
            refinanceAnalyticsSender.onRefinanceDetailsScreenViewed()
        }

        // The commission is recalculated only when the toCommissionUpdateState slice differs from
        // its previous value. The debounce collapses a burst of changes, such as an amount typed
        // digit by digit, into one recalculation after the edits pause.
        stateLiveData
            .map(TransferCardToCardViewState::toCommissionUpdateState)
            .distinctUntilChanged()
            .debounce(250L)
            .observeForever { onCommissionUpdated() }
        // Re-derives the transfer-time message whenever the transferFormUpdateState slice changes,
        // for example after the destination picker moves to another item.
        stateLiveData
            .map(TransferCardToCardViewState::transferFormUpdateState)
            .distinctUntilChanged()
            .observeForever { onTransferStateChanged() }
        // The slice is the card id that the SBP tip should be checked against, or null;
        // onSbpTipSource ignores null.
        stateLiveData
            .map(TransferCardToCardViewState::sbpTipSource)
            .distinctUntilChanged()
            .observeForever { onSbpTipSource(it) }

        // Only isPremium is taken from the client info. An error is logged and leaves isPremium at
        // its factory value, which keeps the premium free-limit logic off.
        autoDispose(
            registrationFeature.getClientInfo(false)
                .subscribe(
                    { clientInfo ->
                        state = state.copy(isPremium = clientInfo.isPremiumStatus())
                    },
                    { Timber.e(it) }
                )
        )
    }

    // Resolves the issuer country of a card number and passes it to handler. No request is made
    // when the cross-border toggle is off or the number has fewer than 9 characters, so in those
    // cases the callback never runs. An error is only logged, and the caller's own synchronous
    // checks still apply.
    private fun checkForeignCountry(
        expectedNumber: String,
        handler: (Country) -> Unit
    ) {
        if (flipperPointIsEnabled(Features.p2pTransborderTransferFeature).not()) return
        if (expectedNumber.length < 9) return

        autoDispose(
            getCardIssuerCountry(expectedNumber)
                .subscribe(
                    { handler(it) },
                    { Timber.e(it) }
                )
        )
    }

    // Target of the debounced commission observer set up in init.
    private fun onCommissionUpdated() {
        recalculateCommission()
    }

    // Target of the transferFormUpdateState observer set up in init.
    private fun onTransferStateChanged() {
        updateTransferTimeMessage()
    }

    // The free P2P limit is fetched only when there is a source card id, the SBP tip premium
    // toggle is on and the client is premium; in every other case freeLimit keeps its previous
    // value.
    private fun onSbpTipSource(sourceCard: String?) {
        if (sourceCard != null && flipperPointIsEnabled(Features.cardTransferSbpTipPremiumFeature) && state.isPremium) {
            loadFreeP2pLimit(sourceCard)
        }
    }

    // Loads the full initial scheme; retryRequested calls it again. Errors reach eventsQueue
    // through subscribeWithErrorMessage. On success the mapper builds the base state, and then
    // each part is copied in only when it is Content. Other parts fall back to null or empty
    // lists, so a failed banks part leaves banksInfo empty and every later LegacyBankInfo lookup
    // finds nothing.
    private fun loadInitialScheme() {
        autoDispose(
            getInitialScheme(args.moneyOperationId, args.sourceId, args.destinationId, args.isRefinance)
                .subscribeWithErrorMessage(eventsQueue) { initialScheme ->
                    state = uiInitialSchemeMapper(state, initialScheme)
                    // beneficiary is set only when the requisites are Content, hold a value and
                    // carry a beneficiary name; otherwise it becomes null.
                    state = state.copy(
                        beneficiary = initialScheme.requisites.asContentOrNull()?.toNullable()?.beneficiaryName?.let { TransferClient(it) },
                        banksInfo = initialScheme.banks.asContentOrNull() ?: emptyList(),
                        transferLimits = initialScheme.transferLimits.asContentOrNull(),
                        refinanceLimits = initialScheme.refinanceLimits.asContentOrNull(),
                        sources = initialScheme.sources.asContentOrNull()?.data ?: emptyList(),
                        destinations = initialScheme.destinations.asContentOrNull()?.data ?: emptyList()
                    )
                    // The pickers are rebuilt only from content. When sources or destinations are
                    // still loading or failed, these updates are skipped, and
                    // reloadSourcesRequested or reloadDestinationsRequested can fill them in
                    // later.
                    if (initialScheme.sources.isContent) {
                        updateSourceState()
                    }
                    // Runs after updateSourceState because buildHints, called from
                    // updateDestinationState, reads the current source picker item to decide on
                    // credit hints.
                    if (initialScheme.destinations.isContent) {
                        updateDestinationState()
                    }
                    // The initial limit check passes true as its first flag, while the selection
                    // handlers pass false. The isCardIssuedByOpenBank check uses the source card
                    // number text as it stands after the updates above.
                    state = state
                        .checkLimits(
                            true,
                            resourceReader,
                            args.isRefinance,
                            isCardIssuedByOpenBank(state.sourceCardFieldState.cardNumber.text)
                        )
                        .updateButtonState()
                }
        )
    }

    // Reloads the source list, using the refinance source list when args.isRefinance. On Content
    // the selected product is the one whose id equals args.sourceId, else the first AttachedCard,
    // and sourceSelected then applies the picker's current item. Loading or error states only
    // replace the picker state and do not touch sources.
    private fun loadSources() {
        val sourcesObservable = if (args.isRefinance) getRefinanceSources() else getSources()
        autoDispose(
            sourcesObservable.subscribe(
                { sourcesLcen ->
                    if (sourcesLcen is LcenState.Content) {
                        val attachedCard = sourcesLcen.asContent().firstOrNull { it is AttachedCard }
                        // For example, sources [Card c1, AttachedCard a1] with sourceId c1 select
                        // c1, and with sourceId null they select a1. With no match and no attached
                        // card, selectedSource is null, so the predicate matches nothing and
                        // selecting falls back to the first product.
                        val selectedSource = sourcesLcen.asContent().firstOrNull { it.bankProductId == args.sourceId } ?: attachedCard
                        state = state.copy(
                            sourcePickerState = sourcesLcen.toPickerDefaultState(
                                resourceReader,
                                selecting { it.bankProductId == selectedSource?.bankProductId }
                            ),
                            defaultSourceCard = selectedSource,
                            sources = sourcesLcen.asContent()
                        )
                        // When the picker ends up without a current item, sourceSelected is
                        // skipped.
                        val sourceId = state.sourcePickerState.currentItemId ?: return@subscribe
                        sourceSelected(sourceId)
                    } else {
                        // The picker mirrors the loading or error state, while sources and
                        // defaultSourceCard keep their earlier values.
                        state = state.copy(sourcePickerState = sourcesLcen.toPickerDefaultState(resourceReader))
                    }
                },
                { Timber.e(it) }
            )
        )
    }

    // Reloads destinations. On Content it stores the list and rebuilds the destination state,
    // which covers hints, picker and number field. Other states only change the picker.
    private fun loadDestinations() {
        autoDispose(
            getDestinations().subscribe(
                { destinationsLcen ->
                    if (destinationsLcen is LcenState.Content) {
                        state = state.copy(destinations = destinationsLcen.asContent())
                        updateDestinationState()
                    } else {
                        state = state.copy(destinationPickerState = destinationsLcen.toPickerDefaultState(resourceReader))
                    }
                },
                { Timber.e(it) }
            )
        )
    }

    // Shared end point for card, refinance and wallet transfers. Content sends analytics, opens
    // the result screen with the returned moneyOperationId and passes along whether the Samsung
    // Pay source was selected. Error shows a fullscreen error whose retry action is
    // confirmTransferRequested. Other states, such as Loading, are ignored here; the modal
    // progress wrappers handle them.
    internal fun handleTransferResult(
        result: LcenState<TransferResult>,
        transferParameters: TransferParameters?
    ) {
        when (result) {
            is LcenState.Content -> {
                // Sum and commission are formatted from the state at the moment the result
                // arrives, with toAmountStringOrZero applied even when the commission is null.
                val sumValue = state.amountState.sum.toAmountStringOrZero()
                val commissionValue = state.commission?.amount.toAmountStringOrZero()
                val toCardBankName = getDestinationBankName()

                // Wallet payments pass null parameters, so they skip TransferAccepted analytics
                // and only get the refinance and navigation steps.
                transferParameters?.let {
                    // The another-card, attached-card and refinance internal parameter types map
                    // to INTERNAL_EXTERNAL; every other parameter type maps to INTERNAL_INTERNAL.
                    val destinationType = when (it) {
                        is TransferInternalAnotherCardParameters,
                        is TransferInternalAttachCardParameters,
                        is TransferRefinanceCardParameters -> CardOperationType.INTERNAL_EXTERNAL
                        else -> CardOperationType.INTERNAL_INTERNAL
                    }
                    TransferCardToCardAnalyticsEvent.TransferAccepted(
                        destinationType,
                        state.sourceCardFieldState.bankName,
                        toCardBankName,
                        commissionValue,
                        sumValue,
                        args.templateId.isNullOrEmpty().not()
                    ).let(analyticsHandler::invoke)
                }

                // Refinance success analytics receive an empty bank name when
                // getDestinationBankName returns null.
                if (args.isRefinance) {
                    refinanceAnalyticsSender.onSuccessScreenViewed(
                        commissionValue,
                        sumValue,
                        toCardBankName ?: ""
                    )
                }

                transferCardToCardNavigator.pushTransferResultScreen(
                    result.value.moneyOperationId,
                    args.isRefinance,
                    state.isSamsungPaySourceSelected(),
                    args.resultBackNavigation
                )
            }
            is LcenState.Error -> {
                // The error code and message are read only from a ServerException; any other
                // throwable reports empty strings to refinance analytics.
                if (args.isRefinance) {
                    refinanceAnalyticsSender.onFailedScreenViewed(
                        (result.value as? ServerException)?.code ?: "",
                        (result.value as? ServerException)?.message ?: ""
                    )
                }
                // A non-server error, or a ServerException with a null message, falls back to the
                // generic something-went-wrong text.
                val errorMessage = (result.value as? ServerException)?.message
                    ?: resourceReader.getString(R.string.error_something_went_wrong)
                // The retry action re-runs confirmTransferRequested, which rebuilds parameters
                // from the current state rather than reusing the failed ones.
                eventsQueue.offer(
                    FullscreenErrorEvent(
                        args.operationName,
                        errorMessage,
                        ::confirmTransferRequested
                    )
                )
            }
            else -> {}
        }
    }

    // Decides how the commission is obtained. If the commission data are incomplete or invalid,
    // commissionState is reset to None and nothing is requested. Refinance asks the refinance
    // feature, an ordinary source calls the commission calculator, and a Samsung Pay or Google Pay
    // source skips the calculation; prepareTransferRequest then sets a zero commission.
    private fun recalculateCommission() {
        // The check uses the current source card number text, so typing a different source card
        // can change the outcome between calls.
        if (!state.isCommissionDataCorrect(args.isRefinance, isCardIssuedByOpenBank(state.sourceCardFieldState.cardNumber.text))) {
            state = state.copy(commissionState = LcenState.None)
            return
        }
        if (args.isRefinance) {
            loadRefinanceCommission()
        } else if (state.isSamsungPaySourceSelected().not() && state.isGooglePaySourceSelected().not()) {
            calculateCommissionForTransfer()
        } else {
            prepareTransferRequest()
        }
    }

    // Refinance commission. The returned description state is stored as commissionState with its
    // content mapped to Unit. When the description is Content, the commission becomes zero money
    // carrying that description. When isDataCorrect is false, the state is left as it was.
    private fun loadRefinanceCommission() {
        if (args.isRefinance && state.isDataCorrect()) {
            val params = state.getTransferParameters(
                state.sourceHasChanged(args.source),
                state.destinationHasChanged(args.destinationId),
                true,
                args.templateId
            )!!
            // The destination bank name and pan go along with the parameters so the refinance
            // feature can describe the commission for that card.
            autoDispose(
                cardRefinanceFeature.getCommissionDescription(
                    params,
                    state.destinationNumberFieldState.bankName,
                    state.destinationNumberFieldState.pan
                )
                    .subscribe(
                        { descriptionState ->
                            state = state.copy(commissionState = descriptionState.mapContentUnit())
                            descriptionState.asContentOrNull()?.let {
                                state = state.copy(commission = PaymentCommission(ZERO_MONEY, it))
                            }
                        },
                        { Timber.e(it) }
                    )
            )
        }
    }

    // Copies the card's freeP2pLimit into state; updateFreeLimitState compares it with 0 when the
    // commission or the source changes.
    private fun loadFreeP2pLimit(sourceCard: String) {
        autoDispose(
            getCard(sourceCard)
                .subscribe(
                    { card -> state = state.copy(freeLimit = card.freeP2pLimit) },
                    { Timber.e(it) }
                )
        )
    }

    // Precedence: refinance first, then a destination equal to the AnotherCard.DEFAULT_TO id, and
    // otherwise the own-card message.
    private fun updateTransferTimeMessage() {
        val messageResId = when {
            args.isRefinance -> R.string.requisites_transfer_time_message
            state.destinationPickerState.currentItemId == AnotherCard.DEFAULT_TO.bankProductId -> R.string.transfers_card_to_card_to_external_time_message
            else -> R.string.transfers_card_to_card_to_own_time_message
        }
        state = state.copy(transferDescription = resourceReader.getString(messageResId))
    }

    // Stores the commission converted to its UI entity and the commission state with its content
    // mapped to Unit. Balance and button state are then re-checked against the new commission.
    private fun onCommissionLoaded(maybeContent: LcenState<Money>) {
        state = state.copy(
            commission = maybeContent.asContentOrNull()?.toCommissionUiEntity(resourceReader),
            commissionState = maybeContent.mapContentUnit()
        )
            .checkSourceBalance(resourceReader)
            .updateButtonState()
        // The SBP tip is re-evaluated only for premium clients with the toggle on, and only when
        // the current source id is not another_card_bank_product_id.
        if (flipperPointIsEnabled(Features.cardTransferSbpTipPremiumFeature) && state.isPremium &&
            state.sourcePickerState.currentItemId != "another_card_bank_product_id"
        ) {
            updateFreeLimitState()
        }
    }

    // Shows the SBP tip only when the source card field has the Default style, the commission
    // amount is above 0 and freeLimit equals 0. For example, a commission of 3000 with freeLimit 0
    // shows it. The same commission with freeLimit 5000, a null commission (counted as 0) or a
    // locked source field hides it.
    private fun updateFreeLimitState() {
        val isDefaultSource = state.sourceCardFieldState.style is CardCredentialsViewState.Style.Default
        val commissionAmount = state.commission?.amount?.amount ?: 0L
        state = if (isDefaultSource && commissionAmount > 0L && state.freeLimit == 0L) {
            state.copy(showSbpTip = true)
        } else {
            state.copy(showSbpTip = false)
        }
    }

    // Stores the failure as an Error commission state and leaves the previous commission value as
    // it was, then re-checks balance and button state.
    private fun onCommissionFailed(throwable: Throwable) {
        state = state.copy(
            commissionState = LcenState.Error(throwable)
        )
            .checkSourceBalance(resourceReader)
            .updateButtonState()
    }

    // Used for wallet sources. A zero commission is stored as Content only when isDataCorrect
    // holds; otherwise nothing changes, including any commission left from an earlier source.
    private fun prepareTransferRequest() {
        if (state.isDataCorrect()) {
            state = state.copy(
                commission = ZERO_MONEY.toCommissionUiEntity(resourceReader),
                commissionState = LcenState.Content(Unit)
            )
        }
    }

    // The operation id is the selected suggestion's id when isSuggestedTransfer holds, else
    // args.moneyOperationId, which may be null. When the state cannot yet produce transfer
    // parameters, no request is sent and commissionState keeps its value.
    private fun calculateCommissionForTransfer() {
        val operationId = state.selectedSuggestionOperation?.id?.takeIf {
            state.isSuggestedTransfer()
        } ?: args.moneyOperationId
        val params = state.getTransferParameters(
            state.sourceHasChanged(args.source),
            state.destinationHasChanged(args.destinationId),
            templateId = args.templateId
        ) ?: return
        autoDispose(
            calculateCommission(params, operationId)
                .subscribe(
                    { onCommissionLoaded(it) },
                    { onCommissionFailed(it) }
                )
        )
    }

    // Queues a ShowCommission event whose text combines the parameter amount, the current
    // commission (zero money when none) and beneficiaryFullName.
    private fun showCommissionMessage(params: TransferParameters) {
        val commission = state.commission?.amount ?: ZERO_MONEY
        eventsQueue.offer(
            ShowCommission(
                createCommissionMessage(params.amount, commission, state.beneficiaryFullName, resourceReader)
            )
        )
    }

    // Looks up the beneficiary only when its toggle is on, the number passes the Luhn check and
    // isCardIssuedByOpenBank is true. A result replaces beneficiary, and an error is only logged.
    private fun checkBeneficiaryName(expectedNumber: String) {
        if (flipperPointIsEnabled(Features.p2pBeneficiaryNameFeature).not()) return
        if (expectedNumber.isLuhnCorrect() && isCardIssuedByOpenBank(expectedNumber)) {
            autoDispose(
                getTransferClient(expectedNumber)
                    .subscribe(
                        { state = state.copy(beneficiary = it) },
                        { Timber.e(it) }
                    )
            )
        }
    }

    // Validates before showing the commission. Nothing happens unless both pickers have a current
    // item and transfer parameters can be built.
    private fun validateTransfer() {
        val params = state.getTransferParameters(
            state.sourceHasChanged(args.source),
            state.destinationHasChanged(args.destinationId),
            templateId = args.templateId
        )
        if (state.sourcePickerState.currentItemId != null &&
            state.destinationPickerState.currentItemId != null &&
            params != null
        ) {
            // Validation runs under the modal progress. A failure goes to eventsQueue, and
            // completion shows the commission message for the same parameters.
            autoDispose(
                wrapValidation(validate(params.sourceId, params.destinationId, params.operationType))
                    .subscribeWithErrorMessage(eventsQueue) { showCommissionMessage(params) }
            )
        }
    }

    // The 3-D Secure flow, chosen by confirmTransferRequested when params.isSourceCard is false. A
    // selected suggestion, or args.moneyOperationId with unchanged repeat parameters, becomes
    // repeat parameters; every other case requests a fresh 3-D Secure result. The request is
    // scheduled with scheduleIoToUi under the modal progress.
    private fun executeTransfer(params: TransferParameters) {
        val observable = when {
            // A suggestion takes precedence over args.moneyOperationId, so picking a suggestion
            // repeats that operation even on a screen opened as a repeat of a different one.
            state.isSuggestedTransfer() -> {
                val moneyOperationId = state.selectedSuggestionOperation!!.id
                val transferRepeatParameters = params.convertToTransferRepeatParameters(moneyOperationId)
                getRepeat3DSResult(transferRepeatParameters)
            }
            // When the user changed the source or destination away from the repeated operation,
            // the fresh request branch is used instead.
            args.moneyOperationId != null &&
                state.repeatParametersChanged(
                    args.source,
                    args.destinationId
                ).not() -> {
                val transferRepeatParameters = params.convertToTransferRepeatParameters(args.moneyOperationId)
                getRepeat3DSResult(transferRepeatParameters)
            }
            else -> get3DSResult(params)
        }
        autoDispose(
            observable
                .scheduleIoToUi(threadScheduler)
                .wrapLoadingSingleSafe()
                .subscribe(
                    { onTransferSuccess(params, it) },
                    { onTransferError(it) }
                )
        )
    }

    // Before navigating, stores the attached-card data when present, the 3-D Secure result, the
    // amount and, if present, the commission through their interactors.
    private fun onTransferSuccess(transferParameters: TransferParameters, result: Secure3DResult) {
        state.getAttachedCardTransferData()?.let(saveAttachCardTransferData::invoke)
        updateTransferSecure3DResult.invoke(result)
        updateMoneyAmount.invoke(transferParameters.amount)
        transferParameters.commission?.let(updateMoneyCommission::invoke)
        pushTransferConfirmation(transferParameters)
    }

    // UndefinedTransferException maps to the 3-D Secure error text; other errors show their own
    // message, or the common error text when the message is null.
    private fun onTransferError(error: Throwable) {
        val errorMessage = when (error) {
            is UndefinedTransferException -> resourceReader.getString(R.string.transfers_card_to_card_3d_secure_error)
            else -> error.message ?: resourceReader.getString(R.string.transfers_card_to_card_common_error)
        }
        eventsQueue.offer(ErrorMessageEvent(errorMessage))
    }

    // Attached-internal and another-internal parameters are classed as EXTERNAL_INTERNAL and all
    // others as EXTERNAL_EXTERNAL. The banks, commission and sum come from the state at navigation
    // time, together with the save-card choice.
    private fun pushTransferConfirmation(params: TransferParameters) {
        transferCardToCardNavigator.pushTransferConfirmationScreen(
            args.operationName,
            state.destinationPickerState.currentItemId,
            state.saveCardState.isChecked,
            TransferConfirmationAnalyticsParameters(
                when (params) {
                    is TransferAttachInternalCardParameters,
                    is TransferAnotherInternalCardParameters -> CardOperationType.EXTERNAL_INTERNAL
                    else -> CardOperationType.EXTERNAL_EXTERNAL
                },
                state.sourceCardFieldState.bankName,
                state.destinationNumberFieldState.bankName,
                state.commission?.amount.toAmountStringOrZero(),
                state.amountState.sum.toAmountStringOrZero(),
                args.templateId.isNullOrEmpty().not()
            ),
            args.templateId,
            args.resultBackNavigation
        )
    }

    // Turns the modal progress on at subscription and off through doOnEvent, which runs on both
    // completion and error.
    private fun wrapValidation(completable: Completable): Completable {
        return completable.doOnSubscribe { state = state.copy(showModalProgress = true) }
            .doOnEvent { state = state.copy(showModalProgress = false) }
    }

    // The progress flag follows each emitted state's isLoading, so it stays on while Loading and
    // clears on Content or Error. A stream error also clears it.
    private fun <T> Observable<LcenState<T>>.wrapLoadingSafe(): Observable<LcenState<T>> =
        doOnNext { state = state.copy(showModalProgress = it.isLoading) }
            .doOnError { state = state.copy(showModalProgress = false) }

    // Progress turns on at subscription and off when the Single succeeds or fails.
    private fun <T> Single<T>.wrapLoadingSingleSafe(): Single<T> =
        doOnSubscribe { state = state.copy(showModalProgress = true) }
            .doOnEvent { _, _ -> state = state.copy(showModalProgress = false) }

    // The picker's current item: the first product that matches, else the first one.
    private fun selecting(predicate: (BankProduct) -> Boolean): List<BankProduct>.() -> ProductPickerItemViewState =
        { (firstOrNull(predicate) ?: first()).toPickerItemDefaultState(resourceReader) }

    // Bank name for analytics. For an another-card destination it is the typed card's bank. For an
    // attached-card destination it is looked up from the masked number. Any other destination
    // gives null.
    private fun getDestinationBankName(): String? {
        return when {
            state.destinationIsAnotherCard ->
                state.destinationNumberFieldState.bankName
            state.destinationIsAttachedCard -> {
                val attachedCard = state.currentDestination as? AttachedCard
                val cardNumber = attachedCard?.maskCardNum ?: return null
                // Null when the attached card has no masked number or no entry in banksInfo
                // matches it, for example when banksInfo is empty.
                LegacyBankInfo.fromCardNumber(cardNumber, state.banksInfo)?.title
            }
            else -> null
        }
    }

    // Maps args.source to a product. AnyCard uses findDefaultSource, AnyClientCard the first Card,
    // ClientCard the product with args.sourceId, and ExternalCard the default from-card.
    private fun getSourceProduct(): BankProduct {
        val product = when (args.source) {
            is CardTransferSource.AnyCard -> findDefaultSource(state.sources)
            is CardTransferSource.AnyClientCard -> state.sources.firstOrNull { it is Card }
            is CardTransferSource.ClientCard -> state.sources.firstOrNull { it.bankProductId == args.sourceId }
            is CardTransferSource.ExternalCard -> AnotherCard.DEFAULT_FROM
            else -> null
        }

        // Only a ClientCard source that matched nothing shows the source-not-available error;
        // other unmatched cases silently fall back to DEFAULT_FROM.
        if (product == null && args.source is CardTransferSource.ClientCard) {
            eventsQueue.offer(ErrorMessageEvent(R.string.source_not_available_error))
        }

        return product ?: AnotherCard.DEFAULT_FROM
    }

    // Prefers an AttachedCard that is not the destination, then any product that is not the
    // destination. For example, destinationId d1 with [Card d1, AttachedCard a1] gives a1, and
    // [Card d1] alone gives null.
    private fun findDefaultSource(sources: List<BankProduct>): BankProduct? {
        return sources.firstOrNull { it is AttachedCard && it.bankProductId != args.destinationId }
            ?: sources.firstOrNull { it.bankProductId != args.destinationId }
    }

    // Rebuilds the source picker and card field for getSourceProduct's choice. The card field is
    // shown only outside refinance and only for another or attached cards. The wallet sources are
    // then refreshed and may be auto-selected, and an attached-card source finally gets its locked
    // number and date filled in.
    private fun updateSourceState() {
        val source = getSourceProduct()
        // Without an external PAN the string is empty, so the locked-field branch below is skipped
        // and the icon and bank lookups receive empty input.
        val sourceCard = args.externalSourcePan ?: ""
        val cardStatusIconResId = PaymentSystem.byPan(sourceCard).getIconRes()
        val bankInfo = LegacyBankInfo.fromCardNumber(sourceCard, state.banksInfo)
        state = state.copy(
            sourcePickerState = LcenState.Content(state.sources).toPickerDefaultState(
                resourceReader,
                selecting { it.bankProductId == source.bankProductId }
            ),
            sourceCardFieldState = if (source is AnotherCard && sourceCard.isNotEmpty()) {
                // An external PAN on an AnotherCard source produces a Locked(true) field, which
                // sourceActionRequested treats as editable, so the user can clear the prefilled
                // card.
                CardCredentialsViewState(
                    style = CardCredentialsViewState.Style.Locked(true),
                    cardNumber = state.sourceCardFieldState.cardNumber.copy(
                        text = sourceCard,
                        style = TextInputStyle.Locked()
                    ),
                    cvc = state.sourceCardFieldState.cvc.copy(
                        style = TextInputStyle.Locked()
                    ),
                    bankLogoUrl = bankInfo?.logoUrl,
                    paymentSystemIcon = cardStatusIconResId,
                    backgroundColor = bankInfo?.background
                )
            } else {
                state.sourceCardFieldState
            },
            defaultSourceCard = source,
            showSourceCardField = !args.isRefinance && (source is AnotherCard || source is AttachedCard)
        )
            .updateSamsungPaySource(resourceReader)
            .updateGooglePaySource(resourceReader)
            .updateButtonState()
        // Wallet auto-selection can override the source chosen above. Google Pay is checked after
        // Samsung Pay, so when both are requested and available, the Google Pay item ends up
        // selected.
        if (args.isSamsungPay && state.isSamsungPaySourceAvailable()) {
            sourceSelected("samsung_pay_item")
        }
        if (args.isGooglePay && state.isGooglePaySourceAvailable()) sourceSelected("google_pay_item")
        if (source is AttachedCard) updateSourceCardFields(source)
    }

    // Rebuilds the destination side: hints, the error for a missing destination, and the picker.
    // It also sets the number field and its visibility, which is shown only for AnotherCard, then
    // refreshes wallet sources, button state and payment-system messages.
    private fun updateDestinationState() {
        val destinations = state.destinations
        val destination = when {
            args.destinationId != null -> destinations.find { it.bankProductId == args.destinationId }
            args.sourceId != null -> destinations.firstOrNull()
            else -> null
        }
        // The destination is the product whose id equals args.destinationId. When only a sourceId
        // was given, it is the first destination. In every other case, including no match, it is
        // the default to-card.
        val destinationProduct = destination ?: AnotherCard.DEFAULT_TO
        // args.destinationId is reused as a card number only when the repeated operation's
        // destination was an external card; in every other case it is null.
        val externalDestinationPan = args.destinationId
            .takeIf { state.repeatOperationDestinationType is MoneyOperation.Participant.Product.Card.External }

        // Hints are built before the picker is updated, so the destination id is passed in
        // explicitly while the source comes from the current source picker.
        buildHints(destinationProduct.bankProductId)

        // The unavailable-destination error appears only when a non-blank destination id matched
        // no product and is not being reused as an external card number.
        if (!args.destinationId.isNullOrBlank() && destination == null && externalDestinationPan == null) {
            eventsQueue.offer(ErrorMessageEvent(R.string.destination_not_available_error))
        }

        val paymentSystem = externalDestinationPan?.let(PaymentSystem::byPan)
        val iconResId = if (externalDestinationPan != null && paymentSystem != null) {
            paymentSystem.getIconRes()
        } else null
        val bankInfo = externalDestinationPan?.let { LegacyBankInfo.fromCardNumber(it, state.banksInfo) }

        // An external PAN on an AnotherCard destination produces a Locked(true) number field,
        // editable through destinationActionRequested; otherwise the existing number field is
        // kept.
        state = state.copy(
            defaultDestinationCard = destinationProduct,
            destinationPickerState = LcenState.Content(state.destinations).toPickerDefaultState(
                resourceReader,
                selecting { it.bankProductId == destinationProduct.bankProductId }
            ),
            showDestinationNumberField = destinationProduct is AnotherCard,
            destinationNumberFieldState =
            if (destinationProduct is AnotherCard && !externalDestinationPan.isNullOrEmpty()) {
                CardNumberViewState(
                    CardNumberViewState.Style.Locked(true),
                    externalDestinationPan,
                    bankInfo?.logoUrl,
                    iconResId,
                    bankInfo?.background
                )
            } else state.destinationNumberFieldState
        )
            .updateSamsungPaySource(resourceReader)
            .updateGooglePaySource(resourceReader)
            .updateButtonState()
            .updatePaymentSystemStatusMessages(resourceReader)

        // Same wallet auto-selection as in updateSourceState. When both wallets are requested and
        // available, the Google Pay item ends up selected.
        if (args.isSamsungPay && state.isSamsungPaySourceAvailable()) {
            sourceSelected("samsung_pay_item")
        }
        if (args.isGooglePay && state.isGooglePaySourceAvailable()) {
            sourceSelected("google_pay_item")
        }
    }

    // A source that is not an attached card clears the card field. An attached card fills the
    // masked number and an expiry made of month then year, for example "04" and "27" giving
    // "0427". The field style is Locked(false), which sourceActionRequested ignores, so the user
    // cannot unlock it.
    private fun updateSourceCardFields(currentSource: BankProduct?) {
        if (currentSource !is AttachedCard) {
            state = state.clearSourceCardField()
            return
        }

        val paymentSystem = PaymentSystem.byPan(currentSource.maskCardNum)
        val bankInfo = LegacyBankInfo.fromCardNumber(
            currentSource.maskCardNum, state.banksInfo
        )
        state = state.copy(
            sourceCardFieldState = state.sourceCardFieldState.copy(
                style = CardCredentialsViewState.Style.Locked(false),
                cardNumber = state.sourceCardFieldState.cardNumber.copy(
                    text = currentSource.maskCardNum,
                    style = TextInputStyle.Locked()
                ),
                date = state.sourceCardFieldState.date.copy(
                    text = currentSource.expMonth + currentSource.expYear,
                    style = TextInputStyle.Locked()
                ),
                bankLogoUrl = bankInfo?.logoUrl,
                paymentSystemIcon = paymentSystem.getIconRes(),
                backgroundColor = bankInfo?.background
            )
        )
    }

    // Called when the source and destination coincide. It picks the first destination whose id
    // differs from the current source, else the default to-card. The foreign flag is set only for
    // AnotherCard with a stored foreign country, and a null country counts as not foreign.
    private fun resolveDestinationForSource() {
        val destinationProduct = state.destinations.find { it.bankProductId != state.sourcePickerState.currentItemId }
            ?: AnotherCard.DEFAULT_TO

        state = state.copy(
            destinationPickerState = state.destinationPickerState.pick(destinationProduct.bankProductId),
            isDestinationPanForeign = destinationProduct is AnotherCard &&
                state.foreignBeneficiaryNameState.country?.isForeign ?: false,
            showDestinationNumberField = destinationProduct is AnotherCard
        )
    }

    // Counterpart of resolveDestinationForSource for a destination change. It also refreshes the
    // card field for the source it picks.
    private fun resolveSourceForDestination() {
        val sourceProduct = state.sources.find { it.bankProductId != state.destinationPickerState.currentItemId }
            ?: AnotherCard.DEFAULT_FROM

        state = state.copy(
            sourcePickerState = state.sourcePickerState.pick(sourceProduct.bankProductId),
            showSourceCardField = !args.isRefinance && (sourceProduct is AttachedCard || sourceProduct is AnotherCard)
        )
        updateSourceCardFields(sourceProduct)
    }

    // Credit hints apply only to a CreditCard destination funded from a Card with a positive
    // balance. In every other case, including an empty or unknown destination id, the default
    // increase buttons for the current sum replace any hints.
    private fun buildHints(destinationCardId: String) {
        val destination = state.destinations.find { it.bankProductId == destinationCardId }
        val source = state.sources.find { it.bankProductId == state.sourcePickerState.currentItemId }

        if (destination !is CreditCard || source !is Card || source.money.amount <= 0L) {
            state = state.copy(
                amountState = state.amountState.copy(increaseButtons = defaultIncreaseButtonsFactory(state.amountState.sum)),
                creditPaymentHints = emptyList()
            )
            return
        }

        // In the credit case the increase buttons are removed, and a whole-amount hint holding the
        // source balance in the source currency is set at once, before the credit details load.
        state = state.copy(
            amountState = state.amountState.copy(
                increaseButtons = emptyList()
            ),
            creditPaymentHints = listOf(
                CreditPaymentHintState(
                    CreditOrderHints.WHOLE_AMOUNT.order,
                    resourceReader.getString(R.string.internal_transfer_all_money_card_hint),
                    Money(source.money.amount, Money.Currency.fromCode(source.currency.name))
                )
            )
        )
        // The remaining hints are added asynchronously in the destination card's currency; an
        // error only logs and keeps the whole-amount hint.
        autoDispose(
            getCardDetails(destinationCardId)
                .subscribe(
                    { addCreditHints(it, destination.money.currency.name) },
                    { Timber.e(it) }
                )
        )
    }

    // Adds debt, minimum-payment and grace-period hints only for positive amounts; the grace hint
    // also needs status true. For example, overdue 0, minAmount 1500 and grace 20000 with status
    // false add only the minimum-payment hint.
    private fun addCreditHints(creditDetails: CreditCardDetails, currency: String) {
        val currCreditPaymentHints = mutableListOf<CreditPaymentHintState>()

        val totalDebt = creditDetails.overdue?.amount ?: 0L
        if (totalDebt > 0L) {
            CreditPaymentHintState(
                CreditOrderHints.TOTAL_DEBT.order,
                resourceReader.getString(R.string.internal_transfer_card_debt_hint),
                Money(totalDebt, Money.Currency.fromCode(currency))
            ).let(currCreditPaymentHints::add)
        }

        val minAmount = creditDetails.payAmount?.minAmount ?: 0L
        if (minAmount > 0L) {
            CreditPaymentHintState(
                CreditOrderHints.MIN_AMOUNT.order,
                resourceReader.getString(R.string.internal_transfer_min_amount_hint),
                Money(minAmount, Money.Currency.fromCode(currency))
            ).let(currCreditPaymentHints::add)
        }

        val gracePeriodAmount = creditDetails.gracePeriod?.amount ?: 0L
        if (gracePeriodAmount > 0L && creditDetails.gracePeriod?.status == true) {
            CreditPaymentHintState(
                CreditOrderHints.GRACE_PERIOD_AMOUNT.order,
                resourceReader.getString(R.string.internal_transfer_card_grace_period_hint),
                Money(gracePeriodAmount, Money.Currency.fromCode(currency))
            ).let(currCreditPaymentHints::add)
        }

        // New hints come first and the hints already in state follow, so in the example above the
        // list becomes minimum payment, then whole amount; the list is not sorted here.
        currCreditPaymentHints.addAll(state.creditPaymentHints)

        state = state.copy(
            creditPaymentHints = currCreditPaymentHints
        )
    }

    // Attaches the loaded suggestions to the source card number input as IME suggestions,
    // converted with the banks info delivered alongside them. An error only logs, and the input
    // keeps its previous suggestions.
    private fun loadSuggestions() {
        autoDispose(
            getSuggestions()
                .subscribe(
                    { (suggestions, banksInfo) ->
                        val imeSuggestions = suggestions.toImeSuggestions(banksInfo)
                        state = state.copy(
                            sourceCardFieldState = state.sourceCardFieldState.copy(
                                cardNumber = state.sourceCardFieldState.cardNumber.copyWithSuggestions(imeSuggestions)
                            )
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    // Chooses the scan UI from NFC availability: the camera when NFC is not supported, an enable
    // prompt when NFC is off, and a choice menu when it is on. The request code travels with each
    // event.
    private fun requestCardScan(requestCode: Int) {
        eventsQueue.offer(
            when (state.nfcAvailability) {
                is NfcState.NotSupported -> ScanCardWithCamera(requestCode)
                is NfcState.NotEnabled -> ShowEnableNfcDialog(requestCode)
                is NfcState.Enabled -> ShowCardScanMenu(requestCode)
            }
        )
    }

    // Tracks NFC availability for requestCardScan. Each scanned card goes to the field that
    // nfcCardScanRequested marked; the request state is then reset to NONE, so a scan with no
    // pending request only dismisses the menu.
    private fun subscribeNfcState() {
        autoDispose(
            nfcState()
                .subscribe(
                    { state = state.copy(nfcAvailability = it) },
                    { Timber.e(it) }
                )
        )
        autoDispose(
            getScannedNfcCard()
                .subscribe(
                    {
                        eventsQueue.offer(DismissCardScanMenu)
                        when (state.nfcScanCardRequestState) {
                            NfcScanCardRequestState.SOURCE -> {
                                sourceCardNumberChanged(it.cardNumber)
                                // true marks the date input as complete, so sourceCardDateChanged
                                // still checks it with isDateValid before styling it Correct or
                                // Error.
                                sourceCardDateChanged(it.expiryDate.toCardExpiryDateFormat(), true)
                            }
                            NfcScanCardRequestState.DESTINATION -> {
                                destinationCardNumberChanged(it.cardNumber)
                            }
                            else -> {}
                        }
                        state = state.copy(
                            nfcScanCardRequestState = NfcScanCardRequestState.NONE
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    // Status updates feed onSamsungPayStatusUpdated. The status subscription is created before
    // checkStatus is called, and the credentials stream drives the actual payment.
    private fun subscribeSamsungPay() {
        autoDispose(
            samsungPayWrapper.statusLive()
                .subscribe(
                    { onSamsungPayStatusUpdated(it) },
                    { Timber.e(it) }
                )
        )
        samsungPayWrapper.checkStatus()
        // Each credential starts a payment to the current destination for the current sum. Without
        // a current destination id the credential is dropped, and a blank credential is ignored.
        autoDispose(
            samsungPayWrapper.credentialsLive()
                .subscribe(
                    { credential ->
                        val accountId = state.destinationPickerState.currentItemId ?: return@subscribe
                        // The operation name is formatted from the destination when it is a Card,
                        // otherwise from null; the result goes to handleTransferResult without
                        // parameters.
                        if (credential.isNotBlank()) {
                            val samsungPayOperationName = resourceReader.getString(
                                R.string.transfers_card_to_card_samsung_pay_operation_name,
                                (state.currentDestination as? Card).formatSamsungPayOperationName()
                            )
                            autoDispose(
                                samsungPayment(
                                    credential,
                                    samsungPayOperationName,
                                    accountId,
                                    state.amountState.sum
                                )
                                    .wrapLoadingSafe()
                                    .subscribe(
                                        { handleTransferResult(it, null) },
                                        { Timber.e(it) }
                                    )
                            )
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun subscribeGooglePay() {
        autoDispose(
            googlePayWrapper.isReady()
                .subscribe(
                    { onGooglePayStatusUpdated(it) },
                    { Timber.e(it) }
                )
        )
    }

    // Stores the status and refreshes the wallet source. Because this runs on every status
    // emission, a requested Samsung Pay source is selected again whenever it is available.
    internal fun onSamsungPayStatusUpdated(samsungPayStatus: SamsungPayStatus) {
        state = state.copy(samsungPayStatus = samsungPayStatus)
            .updateSamsungPaySource(resourceReader)
        if (args.isSamsungPay && state.isSamsungPaySourceAvailable()) {
            sourceSelected("samsung_pay_item")
        }
    }

    // Same as the Samsung Pay handler: the readiness flag refreshes the source, and a requested
    // Google Pay source is re-selected whenever it is ready.
    internal fun onGooglePayStatusUpdated(isReady: Boolean) {
        state = state.copy(googlePayAvailable = isReady)
            .updateGooglePaySource(resourceReader)
        if (args.isGooglePay && state.isGooglePaySourceAvailable()) {
            sourceSelected("google_pay_item")
        }
    }

    // Card-source transfer, chosen when params.isSourceCard is true. Every branch yields an Lcen
    // stream handled by handleTransferResult with these parameters, with the modal progress
    // following Loading.
    private fun executeCardTransfer(parameters: TransferParameters) {
        val isInternalAttachedCard = parameters is TransferInternalAttachCardParameters
        val isRepeatParametersChanged = state.repeatParametersChanged(args.source, args.destinationId)
        val observable = when {
            // Refinance always uses the refinance feature, whatever the repeat arguments say.
            args.isRefinance ->
                cardRefinanceFeature.transfer(
                    parameters,
                    state.destinationNumberFieldState.bankName,
                    state.destinationNumberFieldState.pan
                )
            // A repeat is used only when the source and destination still match the repeated
            // operation and the parameters are not an internal attached-card transfer. It is built
            // from the current state, and the source picker must have a current item, otherwise
            // requireNotNull throws.
            args.moneyOperationId != null && !isRepeatParametersChanged && !isInternalAttachedCard ->
                repeatTransfer(
                    TransferRepeatDomainEntity(
                        args.operationName,
                        args.moneyOperationId,
                        requireNotNull(state.sourcePickerState.currentItemId),
                        state.amountState.sum,
                        state.commission?.amount,
                        state.getAttachedCardTransferData(),
                        state.beneficiary?.name,
                        parameters.templateId
                    )
                )
            else -> {
                // A fresh transfer; isDestinationPanForeign, set by the country lookup or by
                // destination selection, decides between the foreign and domestic interactor.
                val transferDomainModel = TransferCardToCardDomainEntity(
                    args.operationName,
                    parameters,
                    state.getAttachedCardTransferData()
                )
                if (state.isDestinationPanForeign)
                    foreignTransfer(
                        transferDomainModel
                    )
                else
                    transfer(
                        transferDomainModel
                    )
            }
        }
        autoDispose(
            observable
                .wrapLoadingSafe()
                .subscribe(
                    { handleTransferResult(it, parameters) },
                    { Timber.e(it) }
                )
        )
    }

    // Entry point after the commission confirmation, and also the retry action of the fullscreen
    // error. The parameters are built with args.isRefinance as the third flag; when they cannot be
    // built, nothing happens.
    fun confirmTransferRequested() {
        val params = state.getTransferParameters(
            state.sourceHasChanged(args.source),
            state.destinationHasChanged(args.destinationId),
            args.isRefinance,
            args.templateId
        )
        params?.let {
            if (params.isSourceCard) {
                executeCardTransfer(it)
            } else {
                executeTransfer(it)
            }
        }
    }

    // Retry reloads only the initial scheme; existing subscriptions and user input in state are
    // left as they are.
    fun retryRequested() {
        loadInitialScheme()
    }

    // Applies a picked source. The picker moves, the free-limit tip is refreshed, the CVC is
    // cleared and the card field is shown or filled. A clash with the destination is then
    // resolved, and limits, balance, button and payment-system messages are re-checked before the
    // hints are rebuilt.
    fun sourceSelected(productId: String) {
        state = state.copy(
            sourcePickerState = state.sourcePickerState.pick(productId)
        )
        if (flipperPointIsEnabled(Features.cardTransferSbpTipPremiumFeature) && state.isPremium &&
            state.sourcePickerState.currentItemId != "another_card_bank_product_id"
        ) {
            updateFreeLimitState()
        }
        // No source has this id when the picked item is not in sources, so the card field is
        // hidden (outside refinance only another or attached cards show it) and then cleared.
        val sourceProduct = state.sources.find { it.bankProductId == productId }
        state = state.copy(
            sourceCardFieldState = state.sourceCardFieldState.copy(
                cvc = TextInputViewState("")
            ),
            showSourceCardField = !args.isRefinance && (sourceProduct is AnotherCard || sourceProduct is AttachedCard)
        )
        updateSourceCardFields(sourceProduct)

        // Runs after the card field update so the replacement destination is chosen against the
        // new source.
        if (state.sameSourceAndDestinationSelected) {
            resolveDestinationForSource()
        }

        // The limit check passes false as its first flag, unlike the initial load, and uses the
        // source card number as updated above.
        state = state
            .checkLimits(
                false,
                resourceReader,
                args.isRefinance,
                isCardIssuedByOpenBank(state.sourceCardFieldState.cardNumber.text)
            )
            .checkSourceBalance(resourceReader)
            .updateButtonState()
            .updatePaymentSystemStatusMessages(resourceReader)

        // An empty id when no destination is picked makes buildHints fall back to the default
        // increase buttons.
        buildHints(state.destinationPickerState.currentItemId ?: "")
    }

    fun sourceToggleRequested() {
        // Flips the picker's expanded state without changing the selection.
        val updatedPickerState = state.sourcePickerState.toggle()
        state = state.copy(sourcePickerState = updatedPickerState)
    }

    fun cardNameChanged(name: String) {
        state = state.copy(
            cardNameInputState = state.cardNameInputState.copy(text = name)
        )
    }

    // The scanner result is ignored when the data or its card number is null.
    fun sourceCardNumberUpdated(scannedCardData: io.card.payment.CreditCard?) {
        scannedCardData?.cardNumber?.let { scannedNumber ->
            sourceCardNumberChanged(scannedNumber)
        }
    }

    // Any edit drops the selected suggestion, so a later transfer no longer counts as suggested.
    // Input into a locked field changes nothing else.
    fun sourceCardNumberChanged(number: String) {
        state = state.copy(
            selectedSuggestionOperation = null
        )
        val cardNumber = number.trimSpaces()
        if (state.sourceCardFieldState.style !is CardCredentialsViewState.Style.Locked) {
            // The trimmed number is checked now, and again when the asynchronous issuer country
            // arrives. That second check uses the field's extracted text at arrival, not this
            // number.
            checkForeignCountry(cardNumber) { country ->
                state = state.copy(
                    isSourcePanForeign = country.isForeign
                )
                    .checkSourceCard(
                        state.sourceCardFieldState.cardNumber.extractedText.trimSpaces(),
                        resourceReader
                    )
            }
            state = state
                .verifySourceForeignStatus(cardNumber)
                .checkSourceCard(
                    cardNumber,
                    resourceReader
                )
                .updateButtonState()
        }
    }

    fun sourceCardNumberFocused() {
        state = state.checkSourceCard(
            state.sourceCardFieldState.cardNumber.text,
            resourceReader
        )
    }

    fun sourceCardNumberUnfocused() {
        state = state.checkSourceCardNumberUnfocused(resourceReader)
    }

    // When isCorrect is false the date keeps the Default style. When it is true, the date is
    // styled Correct if isDateValid accepts it and Error with the wrong-date message if not.
    // checkSourceCardFieldStyle then recomputes the overall field style.
    fun sourceCardDateChanged(date: String, isCorrect: Boolean) {
        val updatedSourceCardFieldState = state.sourceCardFieldState.copy(
            date = state.sourceCardFieldState.date.copy(
                text = date
            )
        )
        state = state.copy(
            sourceCardFieldState = if (isCorrect) {
                if (isDateValid(date)) {
                    updatedSourceCardFieldState.copy(
                        date = updatedSourceCardFieldState.date.copy(style = TextInputStyle.Correct)
                    )
                } else {
                    updatedSourceCardFieldState.copy(
                        date = updatedSourceCardFieldState.date.copy(
                            style = TextInputStyle.Error(
                                resourceReader.getString(R.string.transfers_card_to_card_wrong_date_error)
                            )
                        )
                    )
                }
            } else {
                updatedSourceCardFieldState.copy(
                    date = updatedSourceCardFieldState.date.copy(style = TextInputStyle.Default)
                )
            }
        )
            .checkSourceCardFieldStyle()
    }

    // The CVC style is Correct only when reported correct and Default otherwise; this method never
    // sets an Error style.
    fun sourceCardCvcChanged(cvc: String, isCorrect: Boolean) {
        state = state.copy(
            sourceCardFieldState = state.sourceCardFieldState.copy(
                cvc = state.sourceCardFieldState.cvc.copy(
                    text = cvc,
                    style = when {
                        isCorrect -> TextInputStyle.Correct
                        else -> TextInputStyle.Default
                    }
                )
            )
        )
            .updateButtonState()
    }

    // A Locked(true) field resets to an empty Default field that keeps the keyboard's IME
    // suggestions. A Locked(false) field, such as an attached card, ignores the click, and an
    // unlocked field opens card scanning.
    fun sourceActionRequested(requestCode: Int) {
        val style = state.sourceCardFieldState.style
        if (style is CardCredentialsViewState.Style.Locked) {
            if (style.isEditable) {
                val imeSuggestions = state.sourceCardFieldState.cardNumber.properties.keyboard.getImeSuggestions()
                state = state.copy(
                    sourceCardFieldState = CardCredentialsViewState(CardCredentialsViewState.Style.Default).copy(
                        cardNumber = TextInputViewState("").copyWithSuggestions(imeSuggestions)
                    )
                )
                    .updateButtonState()
            } // else ignore click
        } else {
            requestCardScan(requestCode)
        }
    }

    // Same rule as sourceActionRequested for the destination number field, except that the reset
    // field carries no suggestions.
    fun destinationActionRequested(requestCode: Int) {
        val style = state.destinationNumberFieldState.style
        if (style is CardNumberViewState.Style.Locked) {
            if (style.isEditable) {
                state = state.copy(
                    destinationNumberFieldState = CardNumberViewState(CardNumberViewState.Style.Default)
                )
                    .updateButtonState()
            } // else ignore click
        } else {
            requestCardScan(requestCode)
        }
    }

    fun cvvInfoRequested() {
        eventsQueue.offer(ShowCvvInformation)
    }

    fun cameraCardScanRequested(requestCode: Int) {
        transferCardToCardNavigator.scanCardWithCamera(requestCode)
    }

    fun nfcCardScanRequested(code: Int) {
        state = state.copy(
            // 101 and 102 are the source and destination card scan request codes
            nfcScanCardRequestState = when (code) {
                101 -> NfcScanCardRequestState.SOURCE
                102 -> NfcScanCardRequestState.DESTINATION
                else -> NfcScanCardRequestState.NONE
            }
        )
        // Navigation runs for every code. An unknown code is stored as NONE, so its scan result is
        // ignored when it arrives.
        transferCardToCardNavigator.scanCardWithNfc()
    }

    fun enableNfcRequested() {
        transferCardToCardNavigator.openNfcSettings()
    }

    // Each call flips the checkbox; its value is passed to the confirmation screen in
    // pushTransferConfirmation.
    fun saveCardStateChanged() {
        state = state.copy(
            saveCardState = state.saveCardState.copy(
                isChecked = state.saveCardState.isChecked.not()
            )
        )
    }

    fun sbpTipClicked() {
        transferCardToCardNavigator.pushTransferByPhoneScreen()
    }

    fun recalculateCommissionRequested() {
        recalculateCommission()
    }

    // Ignored when the Samsung Pay toggle is off, matching init, which never subscribed to its
    // status in that case.
    fun checkSamsungPayStatusRequested() {
        if (flipperPointIsEnabled(Features.samsungPayFeature)) {
            samsungPayWrapper.checkStatus()
        }
    }

    fun samsungPayActivationRequested() {
        samsungPayWrapper.activateSamsungPay()
    }

    fun samsungPayUpdateRequested() {
        samsungPayWrapper.updateSamsungPay()
    }

    // Every amount change re-checks limits, leaving the first checkLimits flag at its default,
    // then balance and button state. The commission follows later through the debounced observer
    // when the commission slice changes.
    fun amountChanged(amount: Long) {
        val isCardIssued = isCardIssuedByOpenBank(state.sourceCardFieldState.cardNumber.text)
        state = state.copy(
            amountState = state.amountState.setAmount(amount)
        )
            .checkLimits(
                resourceReader = resourceReader,
                isRefinance = args.isRefinance,
                isCardIssuedByOpenBank = isCardIssued
            )
            .checkSourceBalance(resourceReader)
            .updateButtonState()
    }

    // For example, a sum of 1000 and increaseAmount 500 set the amount to 1500, with all of
    // amountChanged's checks.
    fun amountIncreased(increaseAmount: Long) {
        amountChanged(state.amountState.sum.amount + increaseAmount)
    }

    fun destinationCardNumberUpdated(scannedCardData: io.card.payment.CreditCard?) {
        scannedCardData?.cardNumber?.let { scannedNumber ->
            destinationCardNumberChanged(scannedNumber)
        }
    }

    // Trims the number first. When it differs from the stored pan, the beneficiary is reset and
    // the beneficiary and country lookups start; re-entering the same number skips them.
    fun destinationCardNumberChanged(number: String) {
        val cardNumber = number.trimSpaces()
        if (cardNumber != state.destinationNumberFieldState.pan) {
            state = state.resetBeneficiary()
            checkBeneficiaryName(cardNumber)
            // The country callback stores the country and the foreign flag, then re-checks using
            // the pan held at arrival, which may differ from this number if the user kept typing.
            checkForeignCountry(cardNumber) { country ->
                state = state.copy(
                    isDestinationPanForeign = country.isForeign,
                    foreignBeneficiaryNameState = state.foreignBeneficiaryNameState.copy(
                        country = country
                    )
                )
                    .checkDestinationCard(
                        resourceReader,
                        state.destinationNumberFieldState.pan.trimSpaces(),
                        country
                    )
            }
        }
        // The synchronous foreign-status and card checks always run, even when the number did not
        // change.
        state = state
            .verifyDestinationForeignStatus(cardNumber)
            .checkDestinationCard(
                resourceReader,
                cardNumber
            )
            .updateButtonState()
    }

    fun destinationCardNumberFocused() {
        state = state.checkDestinationCard(
            resourceReader,
            state.destinationNumberFieldState.pan
        )
    }

    fun destinationCardNumberUnfocused() {
        state = state.checkDestinationCardNumberUnfocused()
    }

    // No cross-border info is shown while the Samsung Pay source is selected.
    fun destinationCardDescriptionRequested() {
        if (state.isSamsungPaySourceSelected()) {
            return
        }
        eventsQueue.offer(ShowTransborderInformation)
    }

    fun destinationToggleRequested() {
        val updatedPickerState = state.destinationPickerState.toggle()
        state = state.copy(destinationPickerState = updatedPickerState)
    }

    // Applies a picked destination. The beneficiary is cleared, and the foreign flag stays set
    // only for the another-card destination when the stored country is foreign.
    fun destinationSelected(productId: String) {
        val isAnotherCardSelected = productId == AnotherCard.DEFAULT_TO.bankProductId
        state = state.copy(
            destinationPickerState = state.destinationPickerState.pick(productId),
            isDestinationPanForeign = (isAnotherCardSelected && state.foreignBeneficiaryNameState.country?.isForeign ?: false),
            showDestinationNumberField = isAnotherCardSelected,
            beneficiary = null
        )
        // Hints are built before a clash with the source is resolved, so they reflect the source
        // that was selected before resolveSourceForDestination runs.
        buildHints(productId)

        if (state.sameSourceAndDestinationSelected) {
            resolveSourceForDestination()
        }

        state = state
            .checkLimits(
                false,
                resourceReader,
                args.isRefinance,
                isCardIssuedByOpenBank(state.sourceCardFieldState.cardNumber.text)
            )
            .updateButtonState()
            .updatePaymentSystemStatusMessages(resourceReader)
    }

    // Routes the pay button by mode and source. Refinance skips validation and shows the
    // commission message. Samsung Pay acts on its status, Google Pay asks the view to open its
    // dialog, and every other source is validated first.
    fun transferRequested() {
        if (args.isRefinance) {
            val params = state.getTransferParameters(
                state.sourceHasChanged(args.source),
                state.destinationHasChanged(args.destinationId),
                true,
                args.templateId
            )

            params?.let { showCommissionMessage(it) }
        } else if (state.sourcePickerState.samsungPaySelected()) {
            // Setup and update states prompt the user. NOT_READY_CARDS and READY start the payment
            // for the raw sum amount, and any other status does nothing.
            when (state.samsungPayStatus) {
                SamsungPayStatus.NOT_READY_SETUP -> eventsQueue.offer(ShowSamsungPayActivation)
                SamsungPayStatus.NOT_READY_UPDATE -> eventsQueue.offer(ShowSamsungPayUpdate)
                SamsungPayStatus.NOT_READY_CARDS,
                SamsungPayStatus.READY -> samsungPayWrapper.startPayment(state.amountState.sum.amount)
                else -> {}
            }
        } else if (state.sourcePickerState.googlePaySelected()) {
            eventsQueue.offer(ShowGooglePay)
        } else validateTransfer()
    }

    fun onServiceInfoRequested() {
        eventsQueue.offer(ShowServiceInfo)
    }

    fun reloadSourcesRequested() {
        loadSources()
    }

    fun reloadDestinationsRequested() {
        loadDestinations()
    }

    // Loads the operation behind a picked suggestion under the modal progress. Every emission,
    // including Loading, reaches onOperationFieldsLoaded, which returns early unless it received
    // content.
    fun operationFieldsRequested(idDigital: String) {
        autoDispose(
            wrapLoadingObservable(getOperationDetails(idDigital))
                .subscribe(
                    { onOperationFieldsLoaded(it.asContentOrNull(), idDigital) },
                    { onOperationFieldsError(it) }
                )
        )
    }

    // Same progress handling as wrapLoadingSafe, written as a function that takes the observable.
    private fun <T> wrapLoadingObservable(observable: Observable<LcenState<T>>): Observable<LcenState<T>> {
        return observable.doOnNext { state = state.copy(showModalProgress = it.isLoading) }
            .doOnError { state = state.copy(showModalProgress = false) }
    }

    // Fills the source from a past operation. The field is Locked(true), and it shows the
    // suggestion whose idDigital matches, else the operation's masked or original number. Bank
    // visuals come from the original number.
    private fun onOperationFieldsLoaded(operation: DetailedMoneyOperation.Transfer.Card?, idDigital: String) {
        operation ?: return
        val sourcePan = operation.source.original
        val iconRes = PaymentSystem.byPan(sourcePan).getIconRes()
        val bankInfo = LegacyBankInfo.fromCardNumber(sourcePan, state.banksInfo)
        val suggestion = state.sourceCardFieldState.cardNumber.properties.keyboard.getImeSuggestions()
            .firstOrNull { it.idDigital == idDigital }
        state = state.copy(
            sourceCardFieldState = state.sourceCardFieldState.copy(
                style = CardCredentialsViewState.Style.Locked(true),
                cardNumber = state.sourceCardFieldState.cardNumber.copy(
                    text = suggestion?.value ?: operation.source.maskedOrOriginal
                ),
                bankLogoUrl = bankInfo?.logoUrl,
                paymentSystemIcon = iconRes,
                backgroundColor = bankInfo?.background
            )
        )
        // The destination is taken from the operation only when the another-card destination is
        // picked with an empty number and the operation's destination id is among the loaded
        // destinations.
        val shouldSelectDestination = state.destinationIsAnotherCard &&
            state.destinationNumberFieldState.pan.isEmpty() &&
            state.destinations.any { it.bankProductId == operation.destination.original }
        if (shouldSelectDestination) destinationSelected(operation.destination.original)
        state = state.copy(selectedSuggestionOperation = operation)
    }

    private fun onOperationFieldsError(error: Throwable) {
        val errorMessage = error.message ?: resourceReader.getString(R.string.error_something_went_wrong)
        Timber.e(error)
        eventsQueue.offer(ErrorMessageEvent(errorMessage))
    }

    // Sends the formatted sum and its currency code from the current state; an error goes to
    // eventsQueue.
    fun googlePayDialogRequested(activity: Activity) {
        autoDispose(
            googlePayWrapper.showGooglePayDialog(
                state.amountState.sum.toAmountStringOrZero(),
                state.amountState.sum.currency.code,
                activity
            ).subscribeWithErrorMessage(eventsQueue)
        )
    }

    // Nothing is sent without a current destination or payment data. The result reaches
    // handleTransferResult with null parameters, so no TransferAccepted analytics are sent.
    fun googlePayTransferConfirmed(paymentData: String?) {
        val destinationId = state.destinationPickerState.currentItemId ?: return
        if (paymentData == null) return
        autoDispose(
            googlePayment(
                resourceReader.getString(
                    R.string.transfers_card_to_card_google_pay_operation_name,
                    (state.currentDestination as? Card).formatSamsungPayOperationName()
                ),
                destinationId,
                state.amountState.sum,
                paymentData
            )
                .subscribe(
                    { handleTransferResult(it, null) },
                    { Timber.e(it) }
                )
        )
    }

    // Each edit of a foreign beneficiary name updates button state, as does the last-name handler
    // below.
    fun foreignBeneficiaryFirstNameChanged(name: String) {
        state = state.copy(
            foreignBeneficiaryNameState = state.foreignBeneficiaryNameState.copy(
                firstNameState = state.foreignBeneficiaryNameState.firstNameState.copy(text = name)
            )
        )
            .updateButtonState()
    }

    fun foreignBeneficiaryLastNameChanged(name: String) {
        state = state.copy(
            foreignBeneficiaryNameState = state.foreignBeneficiaryNameState.copy(
                lastNameState = state.foreignBeneficiaryNameState.lastNameState.copy(text = name)
            )
        )
            .updateButtonState()
    }
}
