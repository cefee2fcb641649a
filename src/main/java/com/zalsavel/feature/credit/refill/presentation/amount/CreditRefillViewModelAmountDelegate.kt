/*
 * Keeps the amount part of a shared credit refill screen state in step with the user's choices. It
 * watches a MutableLiveData of CreditRefillViewState and reacts to changes in source and
 * destination, sum, selected currency and currency pair. In reply it fetches the currency pair and
 * exchange rate, recalculates the conversion, validates the sum and resets the input currency.
 * Every result is written back through reduceState, so one reaction can wake the next observer
 * chain, for example a new pair leading to a conversion and a currency reset. initialize must run
 * before any other member, because stateChanges is set only there.
 */
package com.zalsavel.feature.credit.refill.presentation.amount

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsEvent
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler
import com.zalsavel.feature.credit.refill.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.credit.refill.domain.AmountUpperThenMaximumLimit
import com.zalsavel.feature.credit.refill.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.credit.refill.domain.CalculateAmountConversionInteractor
import com.zalsavel.feature.credit.refill.domain.GetCurrencyPairInteractor
import com.zalsavel.feature.credit.refill.domain.GetExchangeRateStateInteractor
import com.zalsavel.feature.credit.refill.domain.RefillSumTooBig
import com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor
import com.zalsavel.feature.credit.refill.domain.WithdrawalSumTooBig
import com.zalsavel.feature.credit.refill.domain.entity.AmountConversion
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import com.zalsavel.feature.credit.refill.presentation.model.createConversionDescription
import com.zalsavel.feature.credit.refill.presentation.model.toConversionViewState
import com.zalsavel.feature.credit.refill.presentation.model.toSwitcherItem
import com.zalsavel.feature.credit.refill.presentation.model.toUiEntity
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillStateHandler
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillViewModelDelegate
import com.zalsavel.feature.credit.refill.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.credit.refill.presentation.utils.reduceState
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

/**
 * Works as one delegate of the credit refill view model. It gets requests through
 * CreditRefillAmountActionsReceiver and turns interactor results into copies of
 * CreditRefillViewState.
 */
class CreditRefillViewModelAmountDelegate @Inject constructor(
    private val exchangeRateStateInteractor: GetExchangeRateStateInteractor,
    private val currencyPairInteractor: GetCurrencyPairInteractor,
    private val amountConversionInteractor: CalculateAmountConversionInteractor,
    private val validateAmountInteractor: ValidateAmountInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: CreditRefillAnalyticsHandler
) : BaseViewModel(),
    CreditRefillViewModelDelegate,
    CreditRefillStateHandler,
    CreditRefillAmountActionsReceiver {

    /**
     * Shared with the owning view model and assigned only in initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<CreditRefillViewState>

    /**
     * Each of these holds the latest subscription of one kind, so a new request can dispose the
     * previous one and a slow, stale response cannot overwrite a newer result.
     */
    private var currencyPairDisposable: Disposable? = null
    private var conversionDisposable: Disposable? = null
    private var validationDisposable: Disposable? = null
    private var pairLookupDisposable: Disposable? = null

    /**
     * Each chain maps the state to a key and uses distinctUntilChanged to react only when that key
     * changes, not on every state emission. The state writes made by the reactions feed back into
     * these same chains.
     */
    override fun initialize(stateChanges: MutableLiveData<CreditRefillViewState>) {
        this.stateChanges = stateChanges

        // ValidateAmount and CalculateConversion calls to amount input changes:
        // 1) accounts changed (сhange pair product pickers)
        // 2) sum updated (send input)
        // 3) new payment value chosen (click and increase buttons)
        stateChanges.map { flowState ->
            flowState.sourceState.currentItemId to flowState.destinationState.currentItemId
        }
            .distinctUntilChanged()
            .observeForever { fetchCurrencyPair() }

        // The key is the sum, the selected currency and the pair. calculateConversion writes
        // amountConversion, which is outside this key, so a conversion result does not trigger
        // another calculation. The 250 debounce folds fast typing into one request.
        stateChanges.map { flowState ->
            (flowState.amountState.sum to flowState.currencySwitcherState?.selectedItemId) to flowState.currencyPair
        }.distinctUntilChanged()
            .debounce(250)
            .observeForever { calculateConversion() }

        // Validation runs only once both pickers have content, and it is skipped when the sum
        // amount is 0L, so an empty input shows no limit error.
        stateChanges.filter { flowState ->
            flowState.sourceState.isContent() && flowState.destinationState.isContent()
        }.map { flowState ->
            (flowState.sourceState.currentItemId to flowState.destinationState.currentItemId) to
                flowState.amountState.sum
        }.distinctUntilChanged()
            .debounce(250)
            .observeForever { (_, sum) -> if (sum.amount != 0L) validateAmount() }

        // update amount input state on: currency switch/currency pair recalculate
        stateChanges.map { flowState ->
            flowState.currencySwitcherState?.selectedItemId to flowState.currencyPair
        }.distinctUntilChanged().observeForever { setDefaultCurrency() }

        // conversionState is outside this key, so rebuilding it in updateConversionViewState does
        // not call the observer again.
        stateChanges.map { flowState ->
            flowState.exchangeRateState to flowState.amountConversion
        }.distinctUntilChanged().observeForever { updateConversionViewState() }
    }

    /**
     * Sets the sum to the given value. Whether creditPaymentHints is empty is passed as the flag
     * to copySumValidated.
     */
    override fun updateAmountRequested(amount: Long) {
        reduceState {
            copy(
                amountState = amountState.copySumValidated(_state.creditPaymentHints.isEmpty()) { amount }
            )
        }
    }

    /**
     * Adds to the current sum rather than replacing it; for example a sum of 1000 and an increase
     * of 500 gives 1500. The analytics event is sent after the state update.
     */
    override fun increaseAmountRequested(amountIncrease: Long) {
        reduceState {
            copy(
                amountState = amountState.copySumValidated { amountState.sum.amount + amountIncrease }
            )
        }
        analyticsHandler.invoke(CreditRefillAnalyticsEvent.AmountIncreased(amountIncrease))
    }

    /**
     * When currencySwitcherState is null the state is copied unchanged, so this request has no
     * effect without a switcher.
     */
    override fun switchCurrencyRequested(id: String) {
        reduceState {
            copy(
                currencySwitcherState = currencySwitcherState?.copy(selectedItemId = id)
            )
        }
    }

    /**
     * Looks up the pair again but passes it only to updateCurrencyPair, so currencyPair and the
     * switcher stay as they are and only the exchange-rate state is refreshed. On failure, the
     * null pair clears conversionState and resets exchangeRateState to None.
     */
    override fun reloadConversionRequested() {
        actionWithSourceAndDestination { sourceId, destinationId ->
            autoDispose(
                currencyPairInteractor(sourceId, destinationId).subscribe(
                    { updateCurrencyPair(it) },
                    {
                        Timber.e(it)
                        updateCurrencyPair(null)
                    }
                )
            )
        }
    }

    /**
     * Calls super.onCleared and then disposes the stored subscriptions.
     */
    override fun clear() {
        super.onCleared()
        currencyPairDisposable?.dispose()
        conversionDisposable?.dispose()
        validationDisposable?.dispose()
    }

    /**
     * Runs when the source or destination id changes. Disposing the previous lookup first keeps a
     * late reply for an old account pair from being applied.
     */
    private fun fetchCurrencyPair() = actionWithSourceAndDestination { sourceId, destinationId ->
        pairLookupDisposable?.dispose()
        pairLookupDisposable = autoDispose(
            currencyPairInteractor(sourceId, destinationId).subscribe(
                { pair ->
                    reduceState {
                        // Writing currencyPair here changes the keys of the conversion and
                        // default-currency observers, so both run after this update.
                        copy(
                            currencySwitcherState = generateCurrencySwitcherState(
                                pair.sourceCurrency,
                                pair.destinationCurrency
                            ),
                            currencyPair = pair
                        )
                    }

                    // Runs after the pair is stored, so the exchange-rate request belongs to the
                    // pair now in the state.
                    updateCurrencyPair(pair)
                },
                {
                    Timber.e(it)
                    // Clearing both fields on failure hides the switcher. It also makes
                    // setDefaultCurrency fall back to the RUR code.
                    reduceState { copy(currencySwitcherState = null, currencyPair = null) }
                    updateCurrencyPair(null)
                }
            )
        )
    }

    /**
     * Validates the sum read from _state when the call runs, not the one that triggered the
     * debounce. On success the input takes the money returned by the interactor.
     */
    private fun validateAmount() = actionWithSourceAndDestination { sourceId, destinationId ->
        validationDisposable?.dispose()
        validationDisposable = autoDispose(
            validateAmountInteractor(
                sourceId,
                destinationId,
                _state.amountState.sum
            ).subscribe(
                { money ->
                    reduceState {
                        copy(
                            amountState = amountState.copyValidated(_state.creditPaymentHints.isEmpty()) { money }
                        )
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                    // Read once, so every error branch starts from the same input state. A
                    // throwable of any type outside the five listed is only logged and leaves the
                    // input unchanged.
                    val monetaryState = _state.amountState
                    when (throwable) {
                        is BalanceTooLowForTransfer -> showBalanceTooLowError(monetaryState, throwable)
                        is AmountLowerThenMinimumLimit -> showMinimumLimitError(monetaryState, throwable)
                        is AmountUpperThenMaximumLimit -> showMaximumLimitError(monetaryState, throwable)
                        is WithdrawalSumTooBig -> showWithdrawalSumTooBig(monetaryState, throwable)
                        is RefillSumTooBig -> showRefillSumTooBig(monetaryState, throwable)
                    }
                }
            )
        )
    }

    /**
     * The snapshot in localState fixes the sum sent to the interactor. Disposing the previous
     * request keeps only the newest conversion.
     */
    private fun calculateConversion() = actionWithSourceAndDestination { sourceId, destinationId ->
        val localState = _state
        conversionDisposable?.dispose()
        conversionDisposable = autoDispose(
            amountConversionInteractor(
                localState.amountState.sum,
                sourceId,
                destinationId
            ).subscribe(
                { conversion -> updateConversion(conversion) },
                {
                    Timber.e(it)
                    // Clears amountConversion first, then puts an error conversion state with code
                    // UNAVAILABLE in place.
                    updateConversion(null)
                    resetConversion()
                }
            )
        )
    }

    /**
     * Any earlier exchange-rate subscription is dropped before the pair is checked.
     */
    private fun updateCurrencyPair(pair: CurrencyPair?) {
        currencyPairDisposable?.dispose()
        // This also holds for a null pair, because both safe calls give null. So a missing pair
        // and a same-currency pair, for example RUR to RUR, both clear the conversion and set
        // exchangeRateState to None.
        if (pair?.sourceCurrency == pair?.destinationCurrency) {
            reduceState { copy(conversionState = null, exchangeRateState = LcenState.None) }
        }
        // Only a real cross-currency pair, for example RUR to USD, subscribes to the exchange-rate
        // state stream.
        if (pair != null && pair.sourceCurrency != pair.destinationCurrency) {
            currencyPairDisposable = autoDispose(
                exchangeRateStateInteractor().subscribe(
                    {
                        applyLcenState(it)
                    },
                    {
                        applyLcenError(it)
                    }
                )
            )
        }
    }

    /**
     * Stores each emitted LcenState as it arrives. The parameter is named pair, but it holds
     * LcenState<Unit>.
     */
    private fun applyLcenState(pair: LcenState<Unit>) {
        reduceState {
            copy(exchangeRateState = pair)
        }
    }

    /**
     * A stream failure becomes an Error state in the state rather than being thrown further.
     */
    private fun applyLcenError(error: Throwable) {
        reduceState {
            copy(exchangeRateState = LcenState.Error(error))
        }
    }

    /**
     * Builds a two-item switcher only for two different currencies. Null currencies are dropped
     * and the rest are sorted by orderPosition in descending order. The result is kept only if
     * both currencies map to switcher items; otherwise it is null, for example when the source is
     * null and the destination is USD.
     */
    private fun generateCurrencySwitcherState(
        sourceCurrency: Money.Currency?,
        destinationCurrency: Money.Currency?
    ): IconSwitcherViewState? {
        val currencyIcons: List<IconSwitcherViewState.Item>? = if (sourceCurrency != destinationCurrency) {
            listOfNotNull(sourceCurrency, destinationCurrency)
                .sortedByDescending { it.orderPosition }
                .mapNotNull { currency -> currency.toSwitcherItem() }
                .takeIf { it.size == 2 }
        } else {
            null
        }

        // The source currency's item is preselected. first cannot fail here: two items mean both
        // currencies are non-null and both mapped, so the source item is always in the list.
        return currencyIcons?.let { IconSwitcherViewState(items = currencyIcons, selectedItemId = currencyIcons.first { it.id == sourceCurrency?.toSwitcherItem()?.id }.id) }
    }

    /**
     * Marks the input with the ERROR style and a Warning that includes the minimum sum. The sum is
     * formatted with justHideCents = false and put into the resource string with String.format.
     */
    private fun showMinimumLimitError(
        monetaryState: AmountInputViewState,
        throwable: AmountLowerThenMinimumLimit
    ) {
        reduceState {
            copy(
                amountState = monetaryState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(
                            R.string.credit_refill_not_in_limits_min_sum_error
                        ).format(throwable.minimumSum.format(justHideCents = false))
                    )
                )
            )
        }
    }

    /**
     * Same as the minimum case, but it uses the maximum sum from the throwable and the max-sum
     * resource string.
     */
    private fun showMaximumLimitError(
        monetaryState: AmountInputViewState,
        throwable: AmountUpperThenMaximumLimit
    ) {
        reduceState {
            copy(
                amountState = monetaryState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(
                            R.string.credit_refill_not_in_limits_max_sum_error
                        ).format(throwable.maximumSum.format(justHideCents = false))
                    )
                )
            )
        }
    }

    /**
     * Sets the ERROR style. The formatted amount is passed to getString as a format argument
     * instead of being applied with String.format.
     */
    private fun showBalanceTooLowError(
        monetaryState: AmountInputViewState,
        throwable: BalanceTooLowForTransfer
    ) {
        reduceState {
            copy(
                amountState = monetaryState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(
                            R.string.credit_refill_source_balance_too_low_error,
                            throwable.amount.format()
                        )
                    )
                )
            )
        }
    }

    /**
     * Shows the conversion field and the rate promotion as errors with code UNAVAILABLE.
     */
    private fun resetConversion() {
        reduceState { copy(conversionState = ConversionViewState(ConversionFieldStatus.Error, PromoteRateViewState(PromoteRateViewState.Status.Error(PromoteRateViewState.Status.Error.Code.UNAVAILABLE)))) }
    }

    /**
     * Inside copy, amountConversion still means the previous value, so the flag compares old and
     * new rates. It is true only for a non-null conversion whose currentRate differs, for example
     * a change from 90.5 to 91.0, or any new conversion after a null one.
     */
    private fun updateConversion(conversion: AmountConversion?) {
        reduceState {
            copy(
                amountConversion = conversion?.toUiEntity(),
                conversionRateIsChanged = conversion != null && conversion.currentRate != amountConversion?.currentRate
            )
        }
    }

    /**
     * Derives conversionState from both amountConversion and exchangeRateState, so a change in
     * either one rebuilds it.
     */
    private fun updateConversionViewState() {
        reduceState {
            copy(
                conversionState = amountConversion.toConversionViewState(exchangeRateState, resourceReader)
            )
        }
    }

    /**
     * Unlike the limit errors, this keeps the current style and shows an Info description. When
     * the refill maximum is above zero, the text offers that maximum as a link; otherwise it shows
     * only a plain message.
     */
    private fun showRefillSumTooBig(
        monetaryState: AmountInputViewState,
        throwable: RefillSumTooBig
    ) {
        reduceState {
            copy(
                amountState = monetaryState.copy(
                    description = AmountInputViewState.Description.Info(
                        // fill sum as max possible for refill
                        if (throwable.maxRefillMoney.amount > 0) {
                            val conversionDescription = createConversionDescription(
                                throwable.currencyPair,
                                throwable.rate,
                                throwable.convertedMoney,
                                resourceReader
                            )

                            // TextUtils.concat keeps the spans of both parts, so the link in the
                            // second part stays clickable.
                            TextUtils.concat(
                                conversionDescription,
                                resourceReader.getString(
                                    R.string.credit_refill_deposit_max_refill_sum_error_with_option
                                ).parseTags(Transform("volume" to throwable.maxRefillMoney.format()))
                                    .stylize(
                                        mapOf(
                                            "volume" to ClickableSpan(
                                                false,
                                                onClick = {
                                                    reduceState {
                                                        // Reads amountState when the link is clicked, not
                                                        // when the message was built. Changing the sum wakes
                                                        // the conversion and validation observers, so the
                                                        // maximum is converted and checked again.
                                                        copy(
                                                            amountState = amountState.copy(
                                                                sum = throwable.maxRefillMoney
                                                            )
                                                        )
                                                    }
                                                }
                                            )
                                        )
                                    )
                            )
                        } else {
                            resourceReader.getString(
                                R.string.credit_refill_deposit_max_refill_sum_error
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Follows the refill case with the withdrawal maximum. minDepositBalance is passed as a format
     * argument in both branches, so the message shows it whether or not a maximum can be offered.
     */
    private fun showWithdrawalSumTooBig(
        monetaryState: AmountInputViewState,
        throwable: WithdrawalSumTooBig
    ) {
        reduceState {
            copy(
                amountState = monetaryState.copy(
                    description = AmountInputViewState.Description.Info(
                        // fill sum as max possible for withdrawal
                        if (throwable.maxWithdrawalMoney.amount > 0) {
                            val conversionDescription = createConversionDescription(
                                throwable.currencyPair,
                                throwable.rate,
                                throwable.convertedMoney,
                                resourceReader
                            )

                            TextUtils.concat(
                                conversionDescription,
                                resourceReader.getString(
                                    R.string.credit_refill_deposit_max_withdrawal_sum_error_with_option,
                                    throwable.minDepositBalance.format()
                                ).parseTags(Transform("volume" to throwable.maxWithdrawalMoney.format()))
                                    .stylize(
                                        mapOf(
                                            "volume" to ClickableSpan(
                                                false,
                                                onClick = {
                                                    reduceState {
                                                        copy(
                                                            amountState = amountState.copy(
                                                                sum = throwable.maxWithdrawalMoney
                                                            )
                                                        )
                                                    }
                                                }
                                            )
                                        )
                                    )
                            )
                        } else {
                            resourceReader.getString(
                                R.string.credit_refill_deposit_max_withdrawal_sum_error,
                                throwable.minDepositBalance.format()
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Runs when the selected currency or the pair changes. It keeps the numeric sum but switches
     * its currency, and it rebuilds the increase buttons for that currency.
     */
    private fun setDefaultCurrency() {
        reduceState {
            // selectedItemId is passed to Money.Currency.fromCode as a currency code. The fallback
            // order is the switcher selection, then the pair's source currency code, then the RUR
            // code. For example, with no switcher and a USD source the result is USD.
            val updState = currencySwitcherState?.selectedItemId ?: _state.currencyPair?.sourceCurrency?.code
            ?: Money.Currency.RUR.code
            val currency = Money.Currency.fromCode(updState)
            val defaultSum = amountState.sum.copy(currency = currency)
            // Default increase buttons appear only when there are no credit payment hints;
            // otherwise the list is emptied.
            val defaultPayments = if (_state.creditPaymentHints.isEmpty()) {
                defaultIncreaseButtonsFactory(defaultSum)
            } else emptyList()

            copy(
                amountState = amountState.copy(
                    sum = defaultSum,
                    increaseButtons = defaultPayments
                )
            )
        }
    }
}
