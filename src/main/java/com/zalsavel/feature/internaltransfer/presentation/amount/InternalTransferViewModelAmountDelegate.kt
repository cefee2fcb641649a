/*
 * Keeps the amount part of the internal transfer screen in step with the shared view state passed
 * to initialize, so initialize must run first. Observers on that state react to changes: a new
 * source and destination pair loads the currency pair and then the exchange rates, and a new pair
 * or sum recalculates the conversion and revalidates the amount after a 250 ms debounce.
 * Validation failures are matched by exception type to reducer objects that restyle the amount
 * input. Most requests keep their subscription in a field and dispose the previous one first, so
 * only the newest result reaches the state.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.internaltransfer.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.internaltransfer.domain.AmountUpperThenMaximumLimit
import com.zalsavel.feature.internaltransfer.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.internaltransfer.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.internaltransfer.domain.ConvertVolumeToAmountInteractor
import com.zalsavel.feature.internaltransfer.domain.EskrouRefillForbidden
import com.zalsavel.feature.internaltransfer.domain.EskrouRefillSumTooBig
import com.zalsavel.feature.internaltransfer.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.internaltransfer.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.internaltransfer.domain.GetPreferentialExchangeRateStateInteractor
import com.zalsavel.feature.internaltransfer.domain.RefillSumTooBig
import com.zalsavel.feature.internaltransfer.domain.ValidateAmountInteractor
import com.zalsavel.feature.internaltransfer.domain.WithdrawalSumTooBig
import com.zalsavel.feature.internaltransfer.domain.entity.AmountConversion
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator
import com.zalsavel.feature.internaltransfer.presentation.model.toConversionViewState
import com.zalsavel.feature.internaltransfer.presentation.model.toSwitcherItem
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferStateHandler
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferViewModelDelegate
import com.zalsavel.feature.internaltransfer.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.internaltransfer.presentation.utils.reduceState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.defaultIncreaseButtonsFactory
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState
import com.zalsavel.uicomponent.selector.currentItemId
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

internal class InternalTransferViewModelAmountDelegate @Inject constructor(
    private val getExchangeRateState: GetExchangeRateStateInteractor,
    private val getCurrencyPair: GetCurrencyPairInteractor,
    private val calculateAmountConversionState: CalculateAmountConversionInteractor,
    private val getPreferentialRateState: GetPreferentialExchangeRateStateInteractor,
    private val validateAmount: ValidateAmountInteractor,
    private val convertVolumeToAmount: ConvertVolumeToAmountInteractor,
    internal val resourceReader: ResourceReader,
    private val navigator: LocalInternalTransferNavigator
) : BaseViewModel(), InternalTransferAmountActionsReceiver, InternalTransferStateHandler,
    InternalTransferViewModelDelegate {

    /**
     * Each field holds the subscription of the latest request of one kind; the loaders dispose the
     * old handle before subscribing again, so a slow earlier result cannot overwrite a newer one.
     */
    private var exchangeRateDisposable: Disposable? = null
    private var preferentialRateDisposable: Disposable? = null
    private var conversionDisposable: Disposable? = null
    private var validationDisposable: Disposable? = null
    private var currencyPairDisposable: Disposable? = null
    /**
     * Assigned only in initialize; every reduceState call and observer depends on it, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<InternalTransferViewState>

    /**
     * Passed to the conversion view state as the card click handler, wrapped in
     * OpenCardRequestFunction.
     */
    fun openCardRequest() {
        navigator.pushOpenDebitCardScreen()
    }

    /**
     * These reducers each receive the amount input state as it stood when validation failed,
     * together with the domain error that carries the limit or balance details.
     */
    private fun reduceLowerLimitError(amountInputViewStateOld: AmountInputViewState, error: AmountLowerThenMinimumLimit) =
        reduceState(reducer = MinimumLimitErrorLambda(amountInputViewStateOld, this, error))

    private fun reduceUpperLimitError(amountInputViewStateOld: AmountInputViewState, error: AmountUpperThenMaximumLimit) =
        reduceState(reducer = MaximumLimitErrorLambda(amountInputViewStateOld, this, error))

    private fun reduceBalanceTooLow(amountInputViewStateOld: AmountInputViewState, error: BalanceTooLowForTransfer) =
        reduceState(reducer = BalanceTooLowLambda(amountInputViewStateOld, this, error))

    /**
     * Takes no arguments, so one shared reducer object serves every conversion failure.
     */
    private fun showConversionError() = reduceState(reducer = ConversionErrorLambda)

    private fun showEskrouRefillForbidden(amountInputViewStateOld: AmountInputViewState) =
        reduceState(reducer = EskrouForbiddenErrorReducer(amountInputViewStateOld, this))

    private fun reduceEskrouRefillSumTooBig(amountInputViewStateOld: AmountInputViewState, error: EskrouRefillSumTooBig) =
        reduceState(reducer = EskrouRefillConversionErrorReducer(error, this, amountInputViewStateOld))

    private fun reduceRefillSumTooBig(amountInputViewStateOld: AmountInputViewState, error: RefillSumTooBig) =
        reduceState(reducer = RefillSumTooBigErrorReducer(error, this, amountInputViewStateOld))

    private fun reduceWithdrawalSumTooBig(amountInputViewStateOld: AmountInputViewState, error: WithdrawalSumTooBig) =
        reduceState(reducer = WithdrawalSumTooBigErrorReducer(error, this, amountInputViewStateOld))

    /**
     * The currency comes from the switcher selection, then from the pair's source currency, then
     * falls back to RUR. For example, with no switcher and a USD to RUR pair the sum becomes USD.
     */
    private fun updateAmountCurrency() = reduceState {
        val currency = Money.Currency.fromCode(
            currencySwitcherState?.selectedItemId
                ?: _state.currencyPair?.sourceCurrency?.code
                ?: Money.Currency.RUR.code
        )
        // Only the currency changes; the entered amount is kept.
        val sum = amountState.sum.copy(currency = currency)
        // Quick increase buttons are rebuilt for the new currency only while there are no credit
        // payment hints; otherwise the list is emptied, so hints and buttons are not shown
        // together.
        copy(amountState = amountState.copy(
            sum = sum,
            increaseButtons = if (_state.creditPaymentHints.isEmpty()) defaultIncreaseButtonsFactory(sum) else emptyList(),
        ))
    }

    /**
     * A null conversion clears the previous result, as done on failure in loadAmountConversion.
     */
    private fun updateAmountConversion(conversion: AmountConversion?) =
        reduceState(reducer = AmountConversionReducer(conversion))

    /**
     * Rebuilds the conversion block from the current conversion and both rate states. Its click
     * handlers call back into this delegate for volume conversion and for opening a card or an
     * accumulation account.
     */
    private fun updateConversionViewState() = reduceState {
        copy(
            conversionState = amountConversion.toConversionViewState(
                exchangeRateState = exchangeRateState,
                preferentialExchangeRateState = preferentialExchangeRateState,
                onVolumeClick = ConvertAmountVolumeFunction(this@InternalTransferViewModelAmountDelegate),
                onCardClick = OpenCardRequestFunction(this@InternalTransferViewModelAmountDelegate),
                onAccountClick = OpenAccumulationAccountRequestFunction(this@InternalTransferViewModelAmountDelegate),
                resourceReader = resourceReader
            )
        )
    }

    /**
     * The block receives the currently selected source and destination ids. On success the
     * switcher and pair are stored first, then the rate requests start without a forced refresh.
     */
    private fun loadCurrencyPair() = actionWithSourceAndDestination { source, destination ->
        currencyPairDisposable?.dispose()
        currencyPairDisposable = autoDispose(getCurrencyPair(sourceId = source, destinationId = destination).subscribe({ pair ->
            reduceState {
                copy(
                    currencySwitcherState = generateCurrencySwitcherState(pair.sourceCurrency, pair.destinationCurrency),
                    currencyPair = pair,
                )
            }
            updateCurrencyPair(pair, false)
        }) {
            Timber.e(it)
            // On failure the switcher and pair are cleared. updateCurrencyPair(null) then sees
            // null == null for the two currencies and resets the exchange rate state.
            reduceState { copy(currencySwitcherState = null, currencyPair = null) }
            updateCurrencyPair(currencyPair = null, isForceRefresh = false)
        })
    }

    /**
     * Validates the current sum for the selected products. A valid result is written back through
     * copyValidated; failures of the listed types restyle the input.
     */
    private fun validateAmountRequested() = actionWithSourceAndDestination { source, destination ->
        validationDisposable?.dispose()
        validationDisposable = autoDispose(validateAmount(
            sourceId = source,
            destinationId = destination,
            sum = _state.amountState.sum
        )
            .subscribe({ validatedAmount ->
                reduceState {
                    copy(amountState = amountState.copyValidated(_state.creditPaymentHints.isEmpty(), MoneyPassthroughLambda(validatedAmount)))
                }
            }) {
                Timber.e(it)
                // Each branch passes the amount state current at failure time. Throwables of any
                // other type are only logged and leave the input unchanged.
                when (it) {
                    is BalanceTooLowForTransfer -> reduceBalanceTooLow(_state.amountState, it)
                    is AmountLowerThenMinimumLimit -> reduceLowerLimitError(_state.amountState, it)
                    is AmountUpperThenMaximumLimit -> reduceUpperLimitError(_state.amountState, it)
                    is WithdrawalSumTooBig -> reduceWithdrawalSumTooBig(_state.amountState, it)
                    is RefillSumTooBig -> reduceRefillSumTooBig(_state.amountState, it)
                    is EskrouRefillForbidden -> showEskrouRefillForbidden(_state.amountState)
                    is EskrouRefillSumTooBig -> reduceEskrouRefillSumTooBig(_state.amountState, it)
                }
            })
    }

    /**
     * Takes one snapshot of the state, so the request uses the sum present when the block runs.
     */
    private fun loadAmountConversion() = actionWithSourceAndDestination { sourceId, destinationId ->
        val state = _state
        conversionDisposable?.dispose()
        conversionDisposable = autoDispose(calculateAmountConversionState(
            amount = state.amountState.sum,
            sourceId = sourceId,
            destinationId = destinationId
        )
            .subscribe({
                updateAmountConversion(it)
            }) {
                Timber.e(it)
                updateAmountConversion(null)
                showConversionError()
            })
    }

    /**
     * Reached from the conversion block's volume click. The converted amount goes through
     * updateAmountRequested, so it replaces the entered sum and triggers revalidation. The
     * subscription is held only by autoDispose, not by a field, so a later call does not dispose
     * an earlier one.
     */
    fun convertAmountVolume(amountVolume: Money) = actionWithSourceAndDestination { source, destination ->
        autoDispose(
            convertVolumeToAmount(
                sourceId = source,
                destinationId = destination,
                currentAmountCurrency = _state.amountState.sum.currency,
                baseAmount = amountVolume
            ).subscribe({ convertedVolume -> updateAmountRequested(convertedVolume.amount) }) {
                // A failure shows a generic error message and leaves the amount unchanged.
                Timber.e(it)
                eventsQueue.offer(
                    ErrorMessageEvent(com.zalsavel.feature.transferinternal.R.string.error_something_went_wrong)
                )
            }
        )
    }

    /**
     * Both rate subscriptions are disposed first, so responses for an earlier pair are dropped
     * even when no new request starts.
     */
    private fun updateCurrencyPair(currencyPair: CurrencyPair?, isForceRefresh: Boolean) {
        exchangeRateDisposable?.dispose()
        preferentialRateDisposable?.dispose()

        // This also holds for a null pair, because both sides are then null. For example, RUR to
        // RUR or a failed pair load both reset the rates.
        if (currencyPair?.sourceCurrency == currencyPair?.destinationCurrency) reduceState(reducer = ResetExchangeRateLambda)

        // Rates are requested only for two different currencies, such as USD to RUR. Failures are
        // stored as LcenState.Error, which the error observer in initialize uses to retry.
        if (currencyPair != null && currencyPair.sourceCurrency != currencyPair.destinationCurrency) {
            exchangeRateDisposable = autoDispose(
                getExchangeRateState(isForceRefresh).subscribe({ rate ->
                    reduceState {
                        copy(exchangeRateState = rate)
                    }
                }) {
                    reduceState {
                        copy(exchangeRateState = LcenState.Error(it))
                    }
                })

            preferentialRateDisposable = autoDispose(
                getPreferentialRateState().subscribe({ rate ->
                    reduceState {
                        copy(preferentialExchangeRateState = rate)
                    }
                }) {
                    reduceState {
                        copy(preferentialExchangeRateState = LcenState.Error(it))
                    }
                })
        }
    }

    // Builds the two-item switcher for differing currencies, selecting the first currency.
    private fun generateCurrencySwitcherState(
        firstCurrency: Money.Currency?,
        secondCurrency: Money.Currency?
    ): IconSwitcherViewState? = if(firstCurrency != secondCurrency) {
        // RUR is sorted to the front, because true sorts before false in descending order. A
        // currency without a switcher item reduces the list below two, and the result is then
        // null. For example, USD and RUR give the items [RUR, USD] with USD selected.
        listOfNotNull(
            firstCurrency,
            secondCurrency
        ).sortedByDescending { it == Money.Currency.RUR }
            .mapNotNull { it.toSwitcherItem() }
            .takeIf { it.size == 2 }
            ?.let { items ->
                IconSwitcherViewState(
                    items = items,
                    selectedItemId = items.first { it.id == firstCurrency?.toSwitcherItem()?.id }.id
                ) }
    } else null

    /**
     * Passed to the conversion view state as the account click handler, wrapped in
     * OpenAccumulationAccountRequestFunction.
     */
    fun openAccumulationAccountRequest() {
        navigator.pushOpenAccumulationAccountScreen()
    }

    /**
     * Runs the base cleanup and then disposes the stored request handles.
     */
    override fun clear() {
        super.onCleared()
        exchangeRateDisposable?.dispose()
        preferentialRateDisposable?.dispose()
        conversionDisposable?.dispose()
        validationDisposable?.dispose()
    }

    /**
     * Adds the increaser to the current sum through copySumValidated. The flag passed is whether
     * credit payment hints are empty, as in the other amount updates.
     */
    override fun increaseAmountRequested(increaser: Long) = reduceState {
        copy(amountState = amountState.copySumValidated(creditPaymentHints.isEmpty()) { it + increaser })
    }

    override fun initialize(stateChanges: MutableLiveData<InternalTransferViewState>) {
        this.stateChanges = stateChanges

        // Loads the currency pair only when the selected source or destination changes and the two
        // differ. Picking the same product on both sides starts no request.
        stateChanges.map { Pair(it.sourceState.currentItemId, it.destinationState.currentItemId) }
            .distinctUntilChanged()
            .filter { it.first != it.second }
            .observeForever { loadCurrencyPair() }

        // Recalculates the conversion whenever the pair or sum changes, with a 250 ms debounce so
        // a burst of edits leads to fewer requests.
        stateChanges.map { Pair(it.currencyPair, it.amountState.sum) }
            .distinctUntilChanged()
            .debounce(250L)
            .observeForever { loadAmountConversion() }

        // Validation runs only for states accepted by AreProductsContentLambda, with the same key
        // and debounce as the conversion.
        stateChanges
            .filter(AreProductsContentLambda)
            .map { Pair(it.currencyPair, it.amountState.sum) }
            .distinctUntilChanged()
            .debounce(250L)
            .observeForever { pair ->
                if (pair.second.amount != 0L) {
                    validateAmountRequested()
                }
            }

        // Reapplies the amount currency when the switcher selection or the pair changes.
        stateChanges.map { Pair(it.currencySwitcherState?.selectedItemId, it.currencyPair) }
            .distinctUntilChanged()
            .observeForever { updateAmountCurrency() }

        // Any change in the conversion or in either rate state rebuilds the conversion view.
        stateChanges.map { Pair(it.amountConversion, Pair(it.exchangeRateState, it.preferentialExchangeRateState)) }
            .distinctUntilChanged()
            .observeForever { updateConversionViewState() }

        // Whenever the exchange rate state becomes an Error of a new kind, it is requested again
        // with a forced refresh. Errors are compared by their class, since each failure is a new
        // Throwable: an Error of the same kind as the last one does not start another request.
        stateChanges.filter { it.exchangeRateState is LcenState.Error }
            .map { it.exchangeRateState.asErrorOrNull()?.javaClass }
            .distinctUntilChanged()
            .observeForever { updateCurrencyPair(_state.currencyPair, isForceRefresh = true) }
    }

    /**
     * Reloads the pair only to restart the rate requests. Unlike loadCurrencyPair, it leaves the
     * stored pair and the switcher unchanged.
     */
    override fun reloadConversionRequested() = actionWithSourceAndDestination { source, destination ->
        autoDispose(getCurrencyPair(sourceId = source, destinationId = destination).subscribe({ pair ->
            updateCurrencyPair(pair, false)
        }) {
            Timber.e(it)
            updateCurrencyPair(currencyPair = null, isForceRefresh = false)
        })
    }

    /**
     * With no switcher present the state stays null. Otherwise the new selection reaches the
     * currency observer, which updates the sum's currency.
     */
    override fun switchCurrencyRequested(id: String) = reduceState {
        copy(currencySwitcherState = currencySwitcherState?.copy(
            selectedItemId = id
        ))
    }

    /**
     * Replaces the sum with the given value through ConstantLongFunction, applying the same
     * validation path as the increase buttons.
     */
    override fun updateAmountRequested(amountValue: Long) = reduceState {
        copy(amountState = amountState.copySumValidated(_state.creditPaymentHints.isEmpty(), ConstantLongFunction(amountValue)))
    }
}
