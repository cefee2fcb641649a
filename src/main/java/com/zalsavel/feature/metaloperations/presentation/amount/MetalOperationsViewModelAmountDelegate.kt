/*
 * Runs the amount step of a metal operation: it keeps the amount input, currency switcher,
 * currency pair, exchange rate and conversion preview in one shared MetalOperationsViewState.
 * initialize wires LiveData observers on that state, so each state change can start the next load,
 * such as loading the pair, then the conversion, then validation. Every write goes through
 * reduceState, and async results come from Rx interactors. Each Rx subscription is kept with
 * autoDispose. Rate, conversion and validation subscriptions are also stored, so a new request
 * cancels the one still running. Validation failures are turned into warning text on the amount
 * input, and some of those warnings carry a tappable suggested sum.
 */
package com.zalsavel.feature.metaloperations.presentation.amount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.R
import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsEvent
import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsHandler
import com.zalsavel.feature.metaloperations.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.metaloperations.domain.AmountUpperThenMaximumLimit
import com.zalsavel.feature.metaloperations.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.metaloperations.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.metaloperations.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.metaloperations.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.metaloperations.domain.RefillSumTooBig
import com.zalsavel.feature.metaloperations.domain.ValidateAmountInteractor
import com.zalsavel.feature.metaloperations.domain.WithdrawalSumTooBig
import com.zalsavel.feature.metaloperations.domain.entity.AmountConversion
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragmentArgs
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewState
import com.zalsavel.feature.metaloperations.presentation.model.toConversionViewState
import com.zalsavel.feature.metaloperations.presentation.model.toSwitcherItem
import com.zalsavel.feature.metaloperations.presentation.model.toUiEntity
import com.zalsavel.feature.metaloperations.presentation.utils.MetalOperationsStateHandler
import com.zalsavel.feature.metaloperations.presentation.utils.MetalOperationsViewModelDelegate
import com.zalsavel.feature.metaloperations.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.metaloperations.presentation.utils.reduceState
import com.zalsavel.feature.presentation.payments.createConversionDescription
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.defaultIncreaseButtonsFactory
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState

import io.reactivex.disposables.Disposable

import timber.log.Timber

import javax.inject.Inject

internal class MetalOperationsViewModelAmountDelegate @Inject constructor(
    private val getExchangeRateState: GetExchangeRateStateInteractor,
    private val getCurrencyPair: GetCurrencyPairInteractor,
    private val calculateAmountConversionState: CalculateAmountConversionInteractor,
    private val validateAmount: ValidateAmountInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: MetalOperationsAnalyticsHandler,
    private val args: MetalOperationsFragmentArgs
) : BaseViewModel(), MetalOperationsAmountActionsReceiver, MetalOperationsStateHandler, MetalOperationsViewModelDelegate {

    /**
     * Holds the running exchange-rate subscription, so subscribeExchangeRate can cancel it before
     * starting another or switching to a same-currency pair.
     */
    private var rateStateDisposable: Disposable? = null
    /**
     * Holds the running conversion calculation, so a newer amount or pair replaces the older
     * request and an out-of-date result is not applied.
     */
    private var conversionDisposable: Disposable? = null
    /**
     * Holds the running validation, so only the latest sum's verdict changes the amount input.
     */
    private var validationDisposable: Disposable? = null

    /**
     * Set only by initialize. Anything that reads or reduces state before initialize has run fails
     * on the uninitialized lateinit.
     */
    override lateinit var stateChanges: MutableLiveData<MetalOperationsViewState>

    /**
     * Stores the shared state and registers five observers that stay for the delegate's lifetime.
     * Each one maps the state to a key, and distinctUntilChanged makes it react only when that key
     * changes. Keys are chosen so an observer's own write does not retrigger it. For example,
     * updateConversionState writes conversionState, which is not part of its
     * exchangeRateState/amountConversion key.
     */
    override fun initialize(stateChanges: MutableLiveData<MetalOperationsViewState>) {
        this.stateChanges = stateChanges
        // Reloads the currency pair whenever the selected source or destination item id changes,
        // including the first value LiveData delivers on registration.
        stateChanges.map {
            it.sourceState.currentItemId to it.destinationState.currentItemId
        }.distinctUntilChanged().observeForever {
            loadCurrencyPair()
        }
        // Recalculates the conversion when the sum, the switcher's selected currency or the pair
        // changes. The debounce(250) lets quick edits settle so only the latest value triggers a
        // request. ensureCurrencySelected changes the sum's currency, so it also feeds this key.
        stateChanges.map {
            (it.amountState.sum to it.currencySwitcherState?.selectedItemId) to it.currencyPair
        }
            .distinctUntilChanged()
            .debounce(250)
            .observeForever { loadAmountConversion() }
        // Validation waits until both selectors hold content, then keys on both ids plus the sum
        // and is debounced like the conversion.
        stateChanges
            .filter { it.sourceState.isContent() && it.destinationState.isContent() }
            .map {
                (it.sourceState.currentItemId to it.destinationState.currentItemId) to it.amountState.sum
            }
            .distinctUntilChanged()
            .debounce(250)
            .observeForever { (_, sum) ->
                if (sum.amount != 0L) {
                    // A zero sum is never validated, so an empty input shows no limit or balance
                    // warning.
                    validateAmountRequested()
                }
            }
        // When the switcher or pair changes, the sum's currency is realigned with the selected
        // currency.
        stateChanges.map {
            it.currencySwitcherState to it.currencyPair
        }.distinctUntilChanged().observeForever {
            ensureCurrencySelected()
        }
        // Rebuilds the conversion view from the latest rate state and conversion result whenever
        // either one changes.
        stateChanges.map { it.exchangeRateState to it.amountConversion }
            .distinctUntilChanged()
            .observeForever {
                updateConversionState()
            }
    }

    /**
     * Adds a preset step to the current sum, for example 1000 + 500 giving 1500. copySumValidated
     * applies the input's own validation, and the step size is then reported to analytics.
     */
    override fun increaseAmountRequested(increaser: Long) {
        reduceState {
            copy(amountState = amountState.copySumValidated {
                amountState.sum.amount + increaser
            })
        }
        analyticsHandler(MetalOperationsAnalyticsEvent.AmountIncreased(increaser))
    }

    /**
     * Replaces the sum with the typed value. The observers registered in initialize then
     * recalculate and revalidate it.
     */
    override fun updateAmountRequested(newAmount: Long) {
        reduceState {
            copy(amountState = amountState.copySumValidated { newAmount })
        }
    }

    /**
     * Retry path. It fetches the pair again and resubscribes to the exchange rate, but it does not
     * write the pair or switcher into state, unlike loadCurrencyPair. On failure the rate is reset
     * through subscribeExchangeRate(null).
     */
    override fun reloadConversionRequested() {
        actionWithSourceAndDestination { source, destination ->
            autoDispose(
                getCurrencyPair(
                    sourceId = source,
                    destinationId = destination,
                    operation = args.operation
                ).subscribe(
                    {
                        subscribeExchangeRate(it)
                    },
                    {
                        Timber.e(it)
                        subscribeExchangeRate(null)
                    }
                )
            )
        }
    }

    /**
     * Changes only the switcher's selection. If there is no switcher, the safe call leaves it null
     * and nothing changes.
     */
    override fun switchCurrencyRequested(id: String) {
        reduceState {
            copy(currencySwitcherState = currencySwitcherState?.copy(selectedItemId = id))
        }
    }

    /**
     * Stores the pair and a switcher built from it, then subscribes to its exchange rate. The
     * pair's change fires the conversion and currency observers.
     */
    private fun loadCurrencyPair() {
        actionWithSourceAndDestination { source, destination ->
            autoDispose(
                getCurrencyPair(
                    sourceId = source,
                    destinationId = destination,
                    operation = args.operation
                ).subscribe(
                    {
                        reduceState {
                            copy(
                                currencyPair = it,
                                currencySwitcherState = generateCurrencySwitcherState(
                                    it.sourceCurrency,
                                    it.destinationCurrency
                                )
                            )
                        }
                        subscribeExchangeRate(it)
                    },
                    {
                        Timber.e(it)
                        // On failure both pair and switcher are cleared, so ensureCurrencySelected
                        // falls back to its default currency.
                        reduceState {
                            copy(
                                currencyPair = null,
                                currencySwitcherState = null
                            )
                        }
                        subscribeExchangeRate(null)
                    }
                )
            )

        }
    }

    /**
     * The sum is read from _state when the request starts, not when it completes. On success the
     * interactor's result becomes the input's validated value.
     */
    private fun validateAmountRequested() {
        actionWithSourceAndDestination { source, destination ->
            validationDisposable?.dispose()
            validationDisposable = autoDispose(
                validateAmount(
                    sourceId = source,
                    destinationId = destination,
                    sum = _state.amountState.sum,
                    operation = args.operation
                ).subscribe({
                    reduceState {
                        copy(amountState = amountState.copyValidated { it })
                    }
                }, {
                    // Only the five known limit errors change the input. Any other error is just
                    // logged and leaves the previous style and description in place.
                    Timber.e(it)
                    val amountState = _state.amountState
                    when (it) {
                        is BalanceTooLowForTransfer -> showBalanceTooLowError(amountState, it)
                        is AmountLowerThenMinimumLimit -> showMinimumLimitError(amountState, it)
                        is AmountUpperThenMaximumLimit -> showMaximumLimitError(amountState, it)
                        is WithdrawalSumTooBig -> showWithdrawalSumTooBigError(amountState, it)
                        is RefillSumTooBig -> showRefillSumTooBigError(amountState, it)
                    }
                })
            )
        }
    }

    /**
     * A snapshot of the state is taken once, so the request uses the sum as it was when the
     * debounced trigger fired.
     */
    private fun loadAmountConversion() {
        actionWithSourceAndDestination { source, destination ->
            val state = _state
            conversionDisposable?.dispose()
            conversionDisposable = autoDispose(
                calculateAmountConversionState(
                    amount = state.amountState.sum,
                    sourceId = source,
                    destinationId = destination,
                    operation = args.operation
                ).subscribe({
                    updateAmountConversion(it)
                }, {
                    // A failure clears the conversion result first, then shows the error
                    // placeholder. The order matters because updateAmountConversion triggers
                    // updateConversionState, which would otherwise overwrite the error view.
                    Timber.e(it)
                    updateAmountConversion(null)
                    showConversionError()
                })
            )
        }
    }

    /**
     * Always drops the previous rate subscription. When both currencies are equal, including when
     * the pair is null and both sides are null, the conversion view is cleared and the rate is set
     * to None.
     */
    private fun subscribeExchangeRate(currencyPair: CurrencyPair?) {
        rateStateDisposable?.dispose()
        if (currencyPair?.sourceCurrency == currencyPair?.destinationCurrency) {
            reduceState {
                copy(conversionState = null, exchangeRateState = LcenState.None)
            }
        }
        // Subscribes to a live rate only for a real pair with two different currencies.
        if (currencyPair != null && currencyPair.sourceCurrency != currencyPair.destinationCurrency) {
            rateStateDisposable = autoDispose(
                getExchangeRateState().subscribe(
                    {
                        applyExchangeRateState(it)
                    },
                    {
                        applyExchangeRateError(it)
                    }
                )
            )
        }
    }

    private fun applyExchangeRateState(exchangeRateState: LcenState<Unit>) {
        reduceState {
            copy(exchangeRateState = exchangeRateState)
        }
    }

    private fun applyExchangeRateError(error: Throwable) {
        reduceState {
            copy(exchangeRateState = LcenState.Error(error))
        }
    }

    // Switcher with both currencies, ordered by position, with the source currency selected
    private fun generateCurrencySwitcherState(
        sourceCurrency: Money.Currency?,
        destinationCurrency: Money.Currency?
    ): IconSwitcherViewState? {
        // No switcher is built for a single currency. listOfNotNull and mapNotNull may drop
        // entries, so anything other than exactly two items also yields null.
        if (sourceCurrency == destinationCurrency) return null
        // Sorted by descending orderPosition. For example, positions 1 and 5 put the position-5
        // currency first. The selection is still the source currency, whatever its place.
        val items = listOfNotNull(sourceCurrency, destinationCurrency)
            .sortedByDescending { it.orderPosition }
            .mapNotNull { it.toSwitcherItem() }
        if (items.size != 2) return null
        return IconSwitcherViewState(
            items = items,
            selectedItemId = items.first { it.id == sourceCurrency?.toSwitcherItem()?.id }.id
        )
    }

    /**
     * Picks the amount's currency in this order: the switcher's selected id, then the pair's
     * source currency code, then RUR. The increase buttons are rebuilt for the new currency so
     * their steps match it.
     */
    private fun ensureCurrencySelected() {
        reduceState {
            val currency =
                Money.Currency.fromCode(currencySwitcherState?.selectedItemId ?: (_state.currencyPair
                    ?.sourceCurrency?.code ?: Money.Currency.RUR.code))
            copy(amountState = amountState.copy(sum = amountState.sum.copy(currency = currency), increaseButtons = defaultIncreaseButtonsFactory(amountState.sum.copy(currency = currency))))
        }
    }

    /**
     * The amountState parameter shadows the state's field inside copy. The warning is therefore
     * applied to the snapshot taken when the error arrived, and it carries the minimum sum
     * formatted without cents.
     */
    private fun showMinimumLimitError(
        amountState: AmountInputViewState,
        minimumLimit: AmountLowerThenMinimumLimit
    ) {
        reduceState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(R.string.metal_operations_not_in_limits_min_sum_error)
                            .format(minimumLimit.minimumSum.format(withCents = false))
                    )
                )
            )
        }
    }

    /**
     * Same pattern as the minimum case: error style plus a warning with the maximum sum formatted
     * without cents, applied to the snapshot input state.
     */
    private fun showMaximumLimitError(
        amountState: AmountInputViewState,
        maximumLimit: AmountUpperThenMaximumLimit
    ) {
        reduceState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(R.string.metal_operations_not_in_limits_max_sum_error)
                            .format(maximumLimit.maximumSum.format(withCents = false))
                    )
                )
            )
        }
    }

    /**
     * Puts the formatted amount from the error into the low-balance string resource as a format
     * argument.
     */
    private fun showBalanceTooLowError(
        amountState: AmountInputViewState,
        balanceTooLow: BalanceTooLowForTransfer
    ) {
        reduceState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(
                            R.string.metal_operations_source_balance_too_low_error,
                            balanceTooLow.amount.format()
                        )
                    )
                )
            )
        }
    }

    /**
     * Replaces the whole conversion view with an error field whose rate badge shows the
     * UNAVAILABLE code.
     */
    private fun showConversionError() {
        reduceState {
            copy(
                conversionState = ConversionViewState(
                    status = ConversionFieldStatus.Error,
                    promoteState = PromoteRateViewState(PromoteRateViewState.Status.Error(PromoteRateViewState.Status.Error.Code.UNAVAILABLE)
                    )
                )
            )
        }
    }

    /**
     * With a positive maximum refill, the warning shows the conversion description followed by a
     * message whose "volume" tag becomes the formatted maximum. That maximum is clickable. A zero
     * or negative maximum gets the plain message with no suggestion.
     */
    private fun showRefillSumTooBigError(
        amountState: AmountInputViewState,
        refillSumTooBig: RefillSumTooBig
    ) {
        reduceState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        if (refillSumTooBig.maxRefillMoney.amount > 0) {
                            createConversionDescription(
                                currencyPair = refillSumTooBig.currencyPair,
                                rate = refillSumTooBig.rate,
                                convertedAmount = refillSumTooBig.convertedMoney,
                                resourceReader = resourceReader
                            ).plus(
                                resourceReader.getString(R.string.metal_operations_deposit_max_refill_sum_error_with_option)
                                    .parseTags(
                                        Transform(
                                            "volume" to refillSumTooBig.maxRefillMoney.format()
                                        )
                                    ).stylize(
                                        mapOf("volume" to ClickableSpan(false) {
                                            // Tapping the suggested volume puts it into the amount input
                                            reduceState {
                                                // Uses this.amountState, the state current at tap
                                                // time, rather than the captured parameter. The sum
                                                // update then goes through the usual observers for
                                                // conversion and validation.
                                                copy(
                                                    amountState = this.amountState.copy(
                                                        sum = refillSumTooBig.maxRefillMoney
                                                    )
                                                )
                                            }
                                        })
                                    )
                            )
                        } else {
                            resourceReader.getString(R.string.metal_operations_deposit_max_refill_sum_error)
                        }
                    )
                )
            )
        }
    }

    /**
     * Same structure as the refill warning, but both branches also put the minimum deposit balance
     * into the string. The clickable suggestion appears only when the maximum withdrawal is above
     * zero.
     */
    private fun showWithdrawalSumTooBigError(
        amountState: AmountInputViewState,
        withdrawalStateTooBig: WithdrawalSumTooBig
    ) {
        reduceState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        if (withdrawalStateTooBig.maxWithdrawalMoney.amount > 0) {
                            createConversionDescription(
                                currencyPair = withdrawalStateTooBig.currencyPair,
                                rate = withdrawalStateTooBig.rate,
                                convertedAmount = withdrawalStateTooBig.convertedMoney,
                                resourceReader = resourceReader
                            ).plus(
                                resourceReader.getString(R.string.metal_operations_deposit_max_withdrawal_sum_error_with_option,
                                    withdrawalStateTooBig.minDepositBalance.format()
                                ).parseTags(
                                    Transform(
                                        "volume" to withdrawalStateTooBig.maxWithdrawalMoney.format()
                                    )
                                ).stylize(
                                    mapOf("volume" to ClickableSpan(false) {
                                        // Tapping the suggested volume puts it into the amount input
                                        reduceState {
                                            copy(
                                                amountState = this.amountState.copy(
                                                    sum = withdrawalStateTooBig.maxWithdrawalMoney
                                                )
                                            )
                                        }
                                    })
                                )
                            )
                        } else {
                            resourceReader.getString(
                                R.string.metal_operations_deposit_max_withdrawal_sum_error,
                                withdrawalStateTooBig.minDepositBalance.format()
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Maps the current conversion result together with the rate state into the field's view state,
     * using the resource reader for its text.
     */
    private fun updateConversionState() {
        reduceState {
            copy(
                conversionState = amountConversion.toConversionViewState(exchangeRateState, resourceReader)
            )
        }
    }

    /**
     * Sets conversionRateIsChanged to true only when a non-null result's rate differs from the
     * stored one. For example, 61.2 followed by 61.5 gives true, 61.5 again gives false, and a
     * null result gives false.
     */
    private fun updateAmountConversion(amountConversion: AmountConversion?) {
        reduceState {
            copy(
                amountConversion = amountConversion?.toUiEntity(),
                conversionRateIsChanged = amountConversion != null && amountConversion.currentRate != this.amountConversion?.currentRate
            )
        }
    }

    /**
     * Runs the base onCleared cleanup, then cancels the three tracked subscriptions directly.
     */
    override fun clear() {
        this.onCleared()
        rateStateDisposable?.dispose()
        conversionDisposable?.dispose()
        validationDisposable?.dispose()
    }

}
