/*
 * Drives a currency exchange screen in which the user picks a source product, a destination
 * product and an amount on either the sell or the buy side. All screen data is one immutable
 * CurrencyExchangeViewState held in stateLiveData and replaced through updateState. Observers
 * registered in init react to chosen slices of that state. They reload the conversion, recompute
 * the button, lock inputs, refresh warnings and commission, and validate the sell amount, so
 * public handlers usually only edit state. Confirmation runs in a fixed order: actionRequested
 * calculates the commission and stores a confirmed amount, then transferConfirmed checks that
 * amount against current values before creating the transfer.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.R
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.orDefault as orDefaultRate
import com.zalsavel.feature.currencyexchange.main.domain.AmountInputError
import com.zalsavel.feature.currencyexchange.main.domain.CalculateCommissionInteractor
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics
import com.zalsavel.feature.currencyexchange.main.domain.FetchExchangeDataInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetAmountConversionInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetAvailableCurrenciesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetCommissionInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetCurrencyRatesInfoInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetDestinationsInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetPreferentialExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.GetSourcesInteractor
import com.zalsavel.feature.currencyexchange.main.domain.TransferInteractor
import com.zalsavel.feature.currencyexchange.main.domain.ValidateAmountInteractor
import com.zalsavel.feature.currencyexchange.main.domain.entity.AmountConversion
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionResult
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.ExchangeCurrencyAnalyticsHandler
import com.zalsavel.feature.currencyexchange.main.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.commissionErrorEventMapper
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.toCommissionUiEntity
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.toCurrentRateInfo
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.toPromoteRateDescription
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.toProductDescriptionState
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.toUiEntity
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.uiInitialSchemeMapper
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.getOpenDepositDescription
import com.zalsavel.feature.currencyexchange.main.presentation.validation.isNotPreferentialTimeInMoscow
import com.zalsavel.feature.currencyexchange.main.presentation.validation.toErrorMessage
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputWithPickerViewState
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.setCurrency
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber
import java.util.TimeZone

/**
 * Takes one interactor per backend call plus navigator and analytics handlers; resourceReader is
 * internal, not private, so code outside the class in the same module can build texts with it.
 */
class CurrencyExchangeViewModel @Inject constructor(
    private val args: Parameters,
    private val navigator: LocalCurrencyExchangeNavigator,
    internal val resourceReader: ResourceReader,
    private val fetchTransferData: FetchExchangeDataInteractor,
    private val getDestinations: GetDestinationsInteractor,
    private val getSources: GetSourcesInteractor,
    private val getInitialScheme: GetInitialSchemeInteractor,
    private val validateAmount: ValidateAmountInteractor,
    private val getExchangeRates: GetExchangeRatesInteractor,
    private val getPreferentialExchangeRates: GetPreferentialExchangeRatesInteractor,
    private val getAvailableCurrencies: GetAvailableCurrenciesInteractor,
    private val getAmountConversion: GetAmountConversionInteractor,
    private val getCurrencyRatesInfo: GetCurrencyRatesInfoInteractor,
    private val calculateCommission: CalculateCommissionInteractor,
    private val getCommission: GetCommissionInteractor,
    private val transfer: TransferInteractor,
    private val currencyExchangeAnalytics: CurrencyExchangeAnalytics,
    private val exchangeCurrencyAnalytics: ExchangeCurrencyAnalyticsHandler
) : BaseViewModel() {

    /**
     * Handles to the latest in-flight request of each kind, kept apart from autoDispose so a new
     * request can cancel the previous one and a stale response is never applied; onCleared
     * disposes all four.
     */
    private var conversionDisposable: Disposable? = null
    private var sellValidationDisposable: Disposable? = null
    private var exchangeRatesDisposable: Disposable? = null
    private var preferentialDisposable: Disposable? = null

    /**
     * Seeded from initialState(), which reads resourceReader; this works because constructor
     * properties are assigned before this initializer runs.
     */
    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Exposed to the view with distinctUntilChanged, so re-setting an equal state (the data class
     * compares by value) does not redraw.
     */
    val viewState: LiveData<CurrencyExchangeViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    /**
     * Read and assigned through the delegate extension on stateLiveData; every mutation in this
     * class goes through updateState, which assigns this property.
     */
    private var state: CurrencyExchangeViewState by stateLiveData.delegate()

    /**
     * Fetches the money operation and both rate lists first, then wires the reactive rules; each
     * observeForever below watches a derived, de-duplicated slice of the state, so a handler runs
     * only when its slice changes.
     */
    init {
        currencyExchangeAnalytics.onCurrencyExchangeScreenView()
        subscribeToMoneyOperation()
        refreshRates()

        // Conversion reloads when the focused amount or either selected product id changes, after
        // a 250 ms debounce, so typing fast sends one request instead of one per keystroke.
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) {
            it.focusedAmount to (it.sourcePickerState.currentItemId to it.destinationPickerState.currentItemId)
        })
            .debounce(DEFAULT_DEBOUNCE_MILLIS)
            .observeForever { loadConversion() }

        // Runs on every distinct state; updateButtonState writes state again, and the second pass
        // produces an equal state that distinctUntilChanged suppresses, which ends the loop.
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })
            .observeForever { updateButtonState() }

        // The key is a single Boolean, so locking runs only when a product goes missing or comes
        // back, not on every edit.
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) {
            it.sourcePickerState.currentItemId.isNullOrBlank() || it.destinationPickerState.currentItemId.isNullOrBlank()
        })
            .observeForever { lockAmountsWhenProductMissing() }

        // Warnings and commission follow the conversion result and the sell sum, debounced by 250
        // ms.
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) {
            it.amountConversion to it.sellAmountState.sum
        })
            .debounce(DEFAULT_DEBOUNCE_MILLIS)
            .observeForever {
                updatePreferentialWarnings()
                loadCommission()
            }

        // Validation is keyed on the source product and sell sum and uses the longer 400 ms
        // debounce.
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) {
            it.sourcePickerState.currentItemId to it.sellAmountState.sum
        })
            .debounce(VALIDATION_DEBOUNCE_MILLIS)
            .observeForever { (_, sellSum) ->
                if (sellSum.amount != 0L) {
                    validateSellAmount()
                }
            }
    }

    /**
     * Only the picker changes here; the observers in init react to the new product id by reloading
     * the conversion and rechecking the lock and the button.
     */
    fun destinationSelected(productId: String) {
        exchangeCurrencyAnalytics.onCurrencyExchangeOpenAccountClicked()
        updateState(state.copy(destinationPickerState = state.destinationPickerState.pick(productId)))
    }

    fun sourceSelected(productId: String) {
        exchangeCurrencyAnalytics.onCurrencyExchangeSourceOfFunds()
        updateState(state.copy(sourcePickerState = state.sourcePickerState.pick(productId)))
    }

    /**
     * Uses the same analytics event as sourceSelected; the matching destination pair shares the
     * open-account event.
     */
    fun sourceToggleRequested() {
        exchangeCurrencyAnalytics.onCurrencyExchangeSourceOfFunds()
        updateState(state.copy(sourcePickerState = state.sourcePickerState.toggle()))
    }

    fun destinationToggleRequested() {
        exchangeCurrencyAnalytics.onCurrencyExchangeOpenAccountClicked()
        updateState(state.copy(destinationPickerState = state.destinationPickerState.toggle()))
    }

    /**
     * Only a Content emission moves the screen on to loading the initial scheme; Loading and other
     * states are ignored, and a stream error is stored as exchangeAccessState Error.
     */
    private fun subscribeToMoneyOperation() {
        autoDispose(fetchTransferData(args.moneyOperationId).subscribe({
            // May fire more than once if the stream emits several Content values, and each one
            // reloads the scheme.
            if (it is LcenState.Content<*>) {
                loadInitialScheme()
            }
        }, {
            updateState(state.copy(exchangeAccessState = LcenState.Error(it)))
        }))
    }

    /**
     * Re-validates the buy field with its own sum and makes it the focused amount, so the
     * debounced conversion now converts from the buy side; the sell field then loses its Info
     * text.
     */
    fun buyInputFocused() {
        updateState(
            state.copy(
                buyAmountState = state.buyAmountState.copyValidated { state.buyAmountState.sum },
                focusedAmount = state.buyAmountState.sum,
                lastFocusedInputField = InputFieldType.BuyInput
            )
        )
        // Hides the other field's rate description unless it shows a Warning, so errors stay
        // visible after focus moves.
        sellInputUnfocused()
    }

    /**
     * Warning descriptions survive unfocus; only Info or other non-warning texts are hidden.
     */
    fun buyInputUnfocused() {
        if (state.buyAmountState.description !is AmountInputWithPickerViewState.Description.Warning) {
            updateState(
                state.copy(
                    buyAmountState = state.buyAmountState.copy(
                        description = AmountInputWithPickerViewState.Description.Hidden
                    )
                )
            )
        }
    }

    fun sellInputFocused() {
        updateState(
            state.copy(
                sellAmountState = state.sellAmountState.copyValidated { state.sellAmountState.sum },
                focusedAmount = state.sellAmountState.sum,
                lastFocusedInputField = InputFieldType.SellInput
            )
        )
        buyInputUnfocused()
    }

    fun sellInputUnfocused() {
        if (state.sellAmountState.description !is AmountInputWithPickerViewState.Description.Warning) {
            updateState(
                state.copy(
                    sellAmountState = state.sellAmountState.copy(
                        description = AmountInputWithPickerViewState.Description.Hidden
                    )
                )
            )
        }
    }

    /**
     * focusedAmount.copy(amount) keeps the currency already in focusedAmount and only swaps the
     * number; lastFocusedInputField is set so the conversion result is written into the sell
     * field.
     */
    fun buyAmountChanged(amount: Long) {
        exchangeCurrencyAnalytics.onCurrencyExchangeCalculatorClicked()
        updateState(
            state.copy(
                buyAmountState = state
                    .buyAmountState
                    .copySumValidated { amount },
                focusedAmount = state.focusedAmount.copy(amount),
                lastFocusedInputField = InputFieldType.BuyInput
            )
        )
    }

    fun sellAmountChanged(amount: Long) {
        exchangeCurrencyAnalytics.onCurrencyExchangeCalculatorClicked()
        updateState(
            state.copy(
                sellAmountState = state
                    .sellAmountState
                    .copySumValidated { amount },
                focusedAmount = state.focusedAmount.copy(amount),
                lastFocusedInputField = InputFieldType.SellInput
            )
        )
    }

    /**
     * If the new buy currency equals the current sell currency, the sides swap. For example, with
     * sell USD and buy RUR, choosing buy USD first moves sell to RUR, then buy to USD, and the
     * pair becomes RUR→USD.
     */
    fun buyCurrencyChanged(currency: Money.Currency) {
        // The sync must run before the update below, because currencyPair is built from the sell
        // currency as it stands after the swap.
        if (state.sellAmountState.currency == currency) {
            syncSellCurrencyWithBuy()
        }
        updateState(
            state.copy(
                buyAmountState = state
                    .buyAmountState
                    .setCurrency(currency),
                currencyPair = state.currencyPair.copy(state.sellAmountState.currency, currency)
            )
        )
        // Refocusing the buy field marks it as the conversion source; setupBuyDestinations then
        // rebuilds the destination picker for the new currency.
        buyInputFocused()
        setupBuyDestinations()
    }

    /**
     * Mirror of buyCurrencyChanged: if the sell currency collides with the buy one, the buy side
     * first takes the old sell currency, then sell gets the new one and the sell field is focused.
     */
    fun sellCurrencyChanged(currency: Money.Currency) {
        if (state.buyAmountState.currency == currency) {
            syncBuyCurrencyWithSell()
        }
        updateState(
            state.copy(
                sellAmountState = state
                    .sellAmountState
                    .setCurrency(currency),
                currencyPair = state.currencyPair.copy(currency, state.buyAmountState.currency)
            )
        )
        sellInputFocused()
        setupSellSources()
    }

    /**
     * The four tracked requests are disposed here as well as through autoDispose; the forever
     * observers registered in init are not removed here.
     */
    override fun onCleared() {
        super.onCleared()
        exchangeRatesDisposable?.dispose()
        preferentialDisposable?.dispose()
        conversionDisposable?.dispose()
        sellValidationDisposable?.dispose()
    }

    /**
     * Runs after the user accepts the commission dialog; the transfer is sent only when the
     * confirmed amount still holds against the current amounts and both products are selected.
     */
    fun transferConfirmed() {
        // If the rate has moved against the user since the commission was calculated, no transfer
        // is created and the confirmation dialog is closed with a notice.
        if (isConfirmedAmountValid()) {
            withSelectedProducts { sourceId, destinationId ->
                autoDispose(
                    transfer.invoke(
                        resourceReader.getString(R.string.currency_exchange_title),
                        sourceId,
                        destinationId,
                        state.sellAmountState.sum,
                        state.commission?.amount
                    ).withProgress().subscribe(::onTransferCreated, ::onTransferError)
                )
            }
        } else {
            // Both pickers must be non-blank or nothing happens; the sell sum and the stored
            // commission amount are the values sent.
            eventsQueue.offer(
                CurrencyExchangeEvent.HideCommissionConfirmation(
                    resourceReader.getString(R.string.currency_exchange_rate_change_notification)
                )
            )
        }
    }

    /**
     * Reports the sums, the commission (default when null) and the current rate, then opens the
     * result screen with the back-navigation taken from the arguments.
     */
    private fun onTransferCreated(operationId: String) {
        currencyExchangeAnalytics.onCurrencyExchangeConfirmed(
            state.sellAmountState.sum,
            state.buyAmountState.sum,
            state.commission?.amount.orDefault(),
            state.amountConversion?.currentRate.orDefaultRate()
        )
        navigator.pushMoneyOperationResultScreen(operationId, args.resultBackNavigation)
    }

    /**
     * Every failure is logged and shown as a message, falling back to a generic text when the
     * throwable has none.
     */
    private fun onTransferError(throwable: Throwable) {
        Timber.e(throwable)
        // When the exchange rate changed on the server, the rates are fetched again so the screen
        // shows fresh values beside the error.
        if (throwable is BusinessException.ExchangeRateChangedException) {
            loadExchangeRates()
        }
        eventsQueue.offer(
            ErrorMessageEvent(
                throwable.message ?: resourceReader.getString(R.string.error_something_went_wrong)
            )
        )
    }

    /**
     * Also called by retryRequested. Products missing from the scheme, or whose state is not
     * Content, become empty lists, which later drives the deposit-needed path.
     */
    private fun loadInitialScheme() {
        autoDispose(getInitialScheme.invoke().subscribeWithErrorMessage(eventsQueue) { initialScheme ->
            updateState(uiInitialSchemeMapper(state, initialScheme))
            // Stored after the mapper result, so these lists replace any sources or destinations
            // the mapper set.
            updateState(
                state.copy(
                    sources = initialScheme.sources.asContentOrNull()?.data.orEmpty(),
                    destinations = initialScheme.destinations.asContentOrNull()?.data.orEmpty()
                )
            )
            // setupCurrencies reads the lists just stored, so it must come after them.
            setupCurrencies()
            // A non-zero prefilled amount is entered on the sell side; since this runs last, the
            // sell field ends up focused and drives the first conversion.
            if (args.amount != 0L) {
                sellAmountChanged(args.amount)
            }
        })
    }

    /**
     * Keeps only source products whose currency character matches the sell currency; picks the one
     * with args.sourceId when present.
     */
    private fun setupSellSources() {
        val sources = state.sources.filter {
            it.currency.char == state.sellAmountState.currency.char
        }
        if (sources.isNotEmpty()) {
            // initial is null when args.sourceId is null or not in the filtered list.
            val initial = sources.firstOrNull { it.bankProductId == args.sourceId }
            updateState(
                state.copy(
                    sourcePickerState = LcenState.Content(sources).toPickerDefaultState(
                        resourceReader,
                        SelectedOrFirstPickerStateFunction(initial, sources, this)
                    )
                )
            )
            // The deposit flag is cleared only when both pickers now have an id, so a missing
            // destination keeps it set.
            clearDepositNeed()
        } else {
            // With no product in this currency, the picker is reset to its empty state and the
            // action button switches to opening a deposit.
            updateState(
                state.copy(
                    needToOpenDeposit = true,
                    sourcePickerState = defaultPickerState()
                )
            )
        }
    }

    /**
     * Runs its block only when both products are selected; otherwise needToOpenDeposit keeps its
     * current value.
     */
    private fun clearDepositNeed() {
        withSelectedProducts { _, _ ->
            updateState(
                state.copy(
                    needToOpenDeposit = false
                )
            )
        }
    }

    /**
     * Same as setupSellSources for the buy side, filtering destinations by the buy currency and
     * preferring args.destinationId.
     */
    private fun setupBuyDestinations() {
        val destinations = state.destinations.filter {
            it.currency.char == state.buyAmountState.currency.char
        }
        if (destinations.isNotEmpty()) {
            val initial = destinations.firstOrNull { it.bankProductId == args.destinationId }
            updateState(
                state.copy(
                    destinationPickerState = LcenState.Content(destinations).toPickerDefaultState(
                        resourceReader,
                        SelectedOrFirstPickerStateFunction(initial, destinations, this)
                    )
                )
            )
            clearDepositNeed()
        } else {
            updateState(
                state.copy(
                    destinationPickerState = defaultPickerState(),
                    needToOpenDeposit = true
                )
            )
        }
    }

    /**
     * Non-Content emissions are dropped by the filter, so only loaded lists replace destinations;
     * errors are only logged.
     */
    fun reloadDestinationsRequested() {
        autoDispose(
            getDestinations.invoke()
                .filter { it is LcenState.Content<*> }
                .cast(LcenState.Content::class.java)
                .subscribe({
                    // The cast is unchecked: the stream's element type is taken on trust as
                    // BankProduct.
                    @Suppress("UNCHECKED_CAST")
                    updateState(state.copy(destinations = it.value as List<BankProduct>))
                    setupBuyDestinations()
                }, {
                    Timber.e(it)
                })
        )
    }

    fun reloadSourcesRequested() {
        autoDispose(
            getSources.invoke()
                .filter { it is LcenState.Content<*> }
                .cast(LcenState.Content::class.java)
                .subscribe({
                    @Suppress("UNCHECKED_CAST")
                    updateState(state.copy(sources = it.value as List<BankProduct>))
                    setupSellSources()
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Either opens the deposit screen when a product in the chosen currency is missing, or
     * calculates the commission, which leads to the confirmation dialog.
     */
    fun actionRequested() {
        if (state.needToOpenDeposit) {
            exchangeCurrencyAnalytics.onCurrencyExchangeOpenAccountClicked()
            openAccumulation()
        } else {
            exchangeCurrencyAnalytics.onCurrencyExchangeSubmitClicked()
            requestCommission()
        }
    }

    /**
     * Only when both products are selected; with preferential rates on offer the info is loaded
     * and passed to RateInfoEventDispatcher, otherwise an event says they are disabled.
     */
    fun currencyInfoRequested() {
        withSelectedProducts { src, dst ->
            if (state.amountConversion?.hasPreferentialRates == true) {
                autoDispose(
                    getCurrencyRatesInfo(
                        src,
                        dst,
                        state.sellAmountState.currency
                    ).subscribe(RateInfoEventDispatcher(this), {
                        Timber.e(it)
                    })
                )
            } else {
                eventsQueue.offer(CurrencyExchangeEvent.InformPreferentialRatesDisabled)
            }
        }
    }

    /**
     * The field type is passed through to the dialog event so the picked currency can be applied
     * to the right side; non-content results do nothing.
     */
    fun currencyChangeRequested(amountInputFieldType: InputFieldType) {
        autoDispose(
            getAvailableCurrencies.invoke().subscribe({
                if (it.isContent()) {
                    eventsQueue.offer(
                        CurrencyExchangeEvent.ShowCurrencyChangeDialogEvent(
                            amountInputFieldType,
                            it.asContent()
                        )
                    )
                }
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Reloads only the scheme, not the money operation fetched in init.
     */
    fun retryRequested() = loadInitialScheme()

    /**
     * Re-fetches the exchange rates without disposing an earlier rates request, unlike
     * refreshRates.
     */
    private fun loadExchangeRates() {
        autoDispose(
            getExchangeRates.invoke().subscribe({
                updateState(
                    state.copy(exchangeRateState = it)
                )
            }, {
                updateState(
                    state.copy(exchangeRateState = LcenState.Error(it))
                )
            })
        )
    }

    private fun openAccumulation() = navigator.pushOpenAccumulationScreen()

    /**
     * Empty picker used when no product matches the chosen currency.
     */
    private fun defaultPickerState() = LcenState.None.toPickerDefaultState(resourceReader)

    /**
     * Checks the amount confirmed in requestCommission against the current fields. Buy side: the
     * user must receive at least the confirmed amount. Sell side: the user must pay at most the
     * confirmed amount.
     */
    private fun isConfirmedAmountValid(): Boolean {
        // A null confirmedAmount compares unequal here and falls to the sell branch.
        return if (state.confirmedAmount?.currency == state.currencyPair.destinationCurrency) {
            state.confirmedAmount.orDefault().amount <= state.buyAmountState.sum.amount
        } else {
            // Example: confirmed sell 10000 and current sell 10200 fails, so transferConfirmed
            // shows the rate-change notice instead of transferring.
            state.confirmedAmount.orDefault().amount >= state.sellAmountState.sum.amount
        }
    }

    private fun currentRateInfo() =
        state.amountConversion?.toCurrentRateInfo(resourceReader).orEmpty()

    private fun promoteRateDescription(currency: Money.Currency): CharSequence? {
        return state.amountConversion?.toPromoteRateDescription(currency, resourceReader)
    }

    /**
     * Puts the current rate text into the buy field unless a Warning is shown. The promo text
     * appears only when preferential rates exist. The flag is false only when preferential rates
     * exist but are not enabled.
     */
    private fun updateBuyDescription() {
        if (state.buyAmountState.description !is AmountInputWithPickerViewState.Description.Warning) {
            updateState(
                state.copy(
                    buyAmountState = state.buyAmountState.copy(
                        description = AmountInputWithPickerViewState.Description.Info(
                            currentRateInfo(),
                            if (state.amountConversion?.hasPreferentialRates == true) promoteRateDescription(state.buyAmountState.currency) else null,
                            state.amountConversion?.preferentialRatesEnabled == true || state.amountConversion?.hasPreferentialRates != true
                        )
                    )
                )
            )
        }
    }

    /**
     * Sell-side twin of updateBuyDescription with the same three values, using the sell currency
     * for the promo text.
     */
    private fun updateSellDescription() {
        if (state.sellAmountState.description !is AmountInputWithPickerViewState.Description.Warning) {
            updateState(
                state.copy(
                    sellAmountState = state.sellAmountState.copy(
                        description = AmountInputWithPickerViewState.Description.Info(
                            currentRateInfo(),
                            if (state.amountConversion?.hasPreferentialRates == true) promoteRateDescription(state.sellAmountState.currency) else null,
                            state.amountConversion?.preferentialRatesEnabled == true || state.amountConversion?.hasPreferentialRates != true
                        )
                    )
                )
            )
        }
    }

    /**
     * The UI entity is built from the commission plus the whole current state.
     */
    private fun showCommissionConfirmation(commission: CommissionResult) {
        eventsQueue.offer(
            CurrencyExchangeEvent.ShowCommissionConfirmation(
                commission.toUiEntity(resourceReader, state)
            )
        )
    }

    /**
     * Takes the input state to modify as a parameter, so callers pass the current buy state; the
     * ERROR style also disables the action button.
     */
    private fun showBuyAmountError(amountInput: AmountInputWithPickerViewState, description: CharSequence) {
        updateState(
            state.copy(
                buyAmountState = amountInput.copy(
                    style = AmountInputWithPickerViewState.Style.ERROR,
                    description = AmountInputWithPickerViewState.Description.Warning(description)
                )
            )
        )
    }

    /**
     * Over-limit withdrawal or refill messages are shown as neutral Info with DEFAULT style rather
     * than as an error.
     */
    private fun showSellAmountInfo(amountInput: AmountInputWithPickerViewState, description: CharSequence) {
        updateState(
            state.copy(
                sellAmountState = amountInput.copy(
                    style = AmountInputWithPickerViewState.Style.DEFAULT,
                    description = AmountInputWithPickerViewState.Description.Info(
                        description
                    )
                )
            )
        )
    }

    internal fun currentState() = state

    /**
     * Single write point for state; every call makes the observers in init re-evaluate their
     * slices.
     */
    private fun updateState(newState: CurrencyExchangeViewState) {
        state = newState
    }

    /**
     * Shows the modal progress on subscribe and hides it on either success or error.
     */
    @SuppressLint("CheckResult")
    private fun <T> Single<T>.withProgress(): Single<T> {
        return doOnSubscribe { updateState(state.copy(showModalProgress = true)) }
            .doOnEvent { _, _ ->
                updateState(state.copy(showModalProgress = false))
            }
    }

    /**
     * Screen arguments: optional money operation and preselected product ids, an amount where 0
     * means no prefill, and where the result screen should return to.
     */
    @Parcelize
    data class Parameters(
        val moneyOperationId: String?,
        val destinationId: String?,
        val sourceId: String?,
        val amount: Long,
        val resultBackNavigation: MoneyOperationResultBackNavigation
    ) : Parcelable

    /**
     * Arguments are positional and must follow the constructor order of CurrencyExchangeViewState.
     * Both pickers start as Loading, the two amount inputs start at zero (one USD, one RUR), the
     * focused amount is USD zero, and the pair is RUR to USD.
     */
    private fun initialState() = CurrencyExchangeViewState(
        ProductPickerViewState(ProductPickerViewState.Style.Loading),
        ProductPickerViewState(ProductPickerViewState.Style.Loading),
        AmountInputWithPickerViewState(Money(0L, Money.Currency.USD)),
        AmountInputWithPickerViewState(Money(0L, Money.Currency.RUR)),
        Money(0L, Money.Currency.USD),
        LcenState.Loading,
        null,
        false,
        LcenState.Loading,
        LcenState.Loading,
        ActionButtonViewState(
            resourceReader.getString(R.string.currency_exchange_button_exchange),
            false
        ),
        emptyList(),
        InputFieldType.BuyInput,
        CurrencyPair(Money.Currency.RUR, Money.Currency.USD),
        emptyList(),
        null,
        null,
        LcenState.Loading,
        null,
        false,
        null,
        ProductDescriptionStateUiEntity.Hidden(),
        ProductDescriptionStateUiEntity.Hidden()
    )

    /**
     * The conversion was computed from the last focused field, so its result is written into the
     * opposite field.
     */
    private fun updateConvertedAmountForFocus() {
        when (state.lastFocusedInputField) {
            InputFieldType.BuyInput -> updateSellAmountFromConversion()
            InputFieldType.SellInput -> updateBuyAmountFromConversion()
        }
    }

    /**
     * Does nothing when there is no conversion or it has no converted amount.
     */
    private fun updateSellAmountFromConversion() {
        state.amountConversion?.convertedAmount?.let { converted ->
            updateState(
                state.copy(
                    sellAmountState = state.sellAmountState.copySumValidated { converted.amount }
                )
            )
        }
    }

    private fun updateBuyAmountFromConversion() {
        state.amountConversion?.convertedAmount?.let { converted ->
            updateState(
                state.copy(
                    buyAmountState = state.buyAmountState.copySumValidated { converted.amount }
                )
            )
        }
    }

    /**
     * Only the focused field gets the rate description, matching the side the conversion was
     * computed from.
     */
    private fun updateAmountDescriptions() {
        when (state.lastFocusedInputField) {
            InputFieldType.BuyInput -> updateBuyDescription()
            InputFieldType.SellInput -> updateSellDescription()
        }
    }

    /**
     * A null conversion clears the stored one, which also clears the rate texts built from it.
     */
    private fun updateAmountConversion(conversion: AmountConversion?) {
        updateState(
            state.copy(
                amountConversion = conversion?.toUiEntity()
            )
        )
    }

    /**
     * Called on every distinct state. With needToOpenDeposit the button always reads "open
     * deposit" and is enabled; otherwise it reads "exchange" and is enabled only when the checks
     * below pass.
     */
    private fun updateButtonState() {
        if (state.needToOpenDeposit) {
            updateState(
                state.copy(
                    buttonState = state.buttonState.copy(
                        resourceReader.getString(R.string.currency_exchange_open_deposit_title),
                        true
                    )
                )
            )
        } else {
            // Both pickers need a non-blank current id.
            val hasProducts = !state.sourcePickerState.currentItemId.isNullOrBlank() &&
                !state.destinationPickerState.currentItemId.isNullOrBlank()

            // Both inputs must be in CORRECT style and neither may show a Warning, so an Info
            // description from showSellAmountInfo alone does not block the button.
            val isValidAmountsState = state.buyAmountState.style == AmountInputWithPickerViewState.Style.CORRECT &&
                state.sellAmountState.style == AmountInputWithPickerViewState.Style.CORRECT &&
                state.buyAmountState.description !is AmountInputWithPickerViewState.Description.Warning &&
                state.sellAmountState.description !is AmountInputWithPickerViewState.Description.Warning

            // Both conditions must hold; adding a rule means adding a Boolean to this list.
            val shouldEnableActionButton = listOf(
                hasProducts,
                isValidAmountsState
            ).all { it }
            updateState(
                state.copy(
                    buttonState = state.buttonState.copy(
                        resourceReader.getString(R.string.currency_exchange_button_exchange),
                        shouldEnableActionButton
                    )
                )
            )
        }
    }

    /**
     * Builds the source warning in priority order: credit card first, then no preferential rates,
     * then preferential rates disabled outside preferential time.
     */
    private fun updatePreferentialWarnings() {
        val sourceProduct = findSourceProduct()
        // Moscow time is used because the preferential window check works on that zone.
        val moscowTime = DateTime(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/Moscow")))

        // Example: a credit card source gets the not-debit warning even when preferential rates
        // are unavailable, since the first matching branch wins.
        val warningMessage = when {
            sourceProduct is CreditCard -> resourceReader.getString(R.string.currency_exchange_preferential_rates_not_debit_card_warning)
            // Compared with false explicitly, so a null conversion falls through to the next
            // branch rather than warning.
            state.amountConversion?.hasPreferentialRates == false -> resourceReader.getString(R.string.currency_exchange_preferential_rates_unavailable_warning)
            state.amountConversion?.preferentialRatesEnabled == false && moscowTime.isNotPreferentialTimeInMoscow() -> resourceReader.getString(R.string.currency_exchange_preferential_rates_unavailable_in_weekend_warning)
            else -> null
        }
        // Overwrites the whole source description, so a balance error set by
        // showBalanceTooLowForProduct lasts only until this runs again.
        val newSourceDescriptionState = warningMessage.toProductDescriptionState()
        val newDestinationDescriptionState = getOpenDepositDescription(resourceReader, state.buyAmountState.currency, state.destinationPickerState.currentItemId)
            .toProductDescriptionState()
        updateState(
            state.copy(
                sourceDescriptionStateUiEntity = newSourceDescriptionState,
                destinationDescriptionStateUiEntity = newDestinationDescriptionState
            )
        )
    }

    /**
     * Replaces the source description with a balance-too-low error chosen by product type.
     */
    private fun showBalanceTooLowForProduct() {
        updateState(
            state.copy(
                sourceDescriptionStateUiEntity = getProductDescriptionError(
                    product = findSourceProduct(),
                    resourceReader = resourceReader
                )
            )
        )
    }

    /**
     * Card products get the card text; any other product, or null, gets the account text.
     */
    private fun getProductDescriptionError(
        product: BankProduct?,
        resourceReader: ResourceReader
    ): ProductDescriptionStateUiEntity.Error {
        val errorText = when (product) {
            is Card -> resourceReader.getString(R.string.currency_exchange_card_balance_too_low_error)
            else -> resourceReader.getString(R.string.currency_exchange_account_balance_too_low_error)
        }
        return ProductDescriptionStateUiEntity.Error(errorText)
    }

    /**
     * Null when nothing is selected or the selected id is not among the loaded sources.
     */
    private fun findSourceProduct() =
        state.sources.firstOrNull { product -> product.bankProductId == state.sourcePickerState.currentItemId }

    /**
     * Used to swap currencies: the buy side takes the sell currency before the sell side is
     * changed, then the destination picker is rebuilt for it.
     */
    private fun syncBuyCurrencyWithSell() {
        updateState(
            state.copy(
                buyAmountState = state
                    .buyAmountState
                    .setCurrency(state.sellAmountState.currency)
            )
        )
        setupBuyDestinations()
    }

    /**
     * Swap counterpart of syncBuyCurrencyWithSell for the sell side, rebuilding the source picker.
     */
    private fun syncSellCurrencyWithBuy() {
        updateState(
            state.copy(
                sellAmountState = state
                    .sellAmountState
                    .setCurrency(state.buyAmountState.currency)
            )
        )
        setupSellSources()
    }

    /**
     * Cancels any earlier rate requests, then loads regular and preferential rates in parallel,
     * each storing its result or its error in its own state slot.
     */
    private fun refreshRates() {
        exchangeRatesDisposable?.dispose()
        preferentialDisposable?.dispose()
        // Rates are skipped when both sides use the same currency; the earlier requests are still
        // cancelled.
        if (state.currencyPair.sourceCurrency == state.currencyPair.destinationCurrency) {
            return
        }
        exchangeRatesDisposable = autoDispose(
            getExchangeRates()
                .subscribe({
                    updateState(
                        state.copy(
                            exchangeRateState = it
                        )
                    )
                }, {
                    updateState(
                        state.copy(
                            exchangeRateState = LcenState.Error(it)
                        )
                    )
                })
        )
        preferentialDisposable = autoDispose(
            getPreferentialExchangeRates()
                .subscribe({
                    updateState(
                        state.copy(
                            preferentialExchangeRateState = it
                        )
                    )
                }, {
                    updateState(
                        state.copy(
                            preferentialExchangeRateState = LcenState.Error(it)
                        )
                    )
                })
        )
    }

    private fun validateSellAmount() {
        withSelectedProducts { src, dst ->
            sellValidationDisposable?.dispose()
            // The previous validation is disposed first, so an older result cannot overwrite a
            // newer sum.
            sellValidationDisposable = autoDispose(
                validateAmount.invoke(src, dst, state.sellAmountState.sum)
                    .subscribe({ validatedSum ->
                        updateState(
                            state.copy(
                                buyAmountState = state.buyAmountState.copyValidated {
                                    state.buyAmountState.sum
                                },
                                sellAmountState = state.sellAmountState.copyValidated { validatedSum }
                            )
                        )
                        // A success can still show a balance error when the last commission load
                        // failed.
                        when {
                            state.commissionState is LcenState.Error -> {
                                showBuyAmountError(state.buyAmountState, AmountInputError.BalanceTooLowForTransfer(state.sellAmountState.sum).toErrorMessage(resourceReader))
                                showBalanceTooLowForProduct()
                            }
                        }
                    }, {
                        Timber.e(it)
                        // Only AmountInputError subtypes update the UI; any other throwable is
                        // only logged.
                        when (it) {
                            is AmountInputError -> {
                                val message = it.toErrorMessage(resourceReader)
                                when (it) {
                                    is AmountInputError.BalanceTooLowForTransfer -> {
                                        showBuyAmountError(state.buyAmountState, message)
                                        showBalanceTooLowForProduct()
                                    }
                                    is AmountInputError.AmountLowerThenMinimumLimit,
                                    is AmountInputError.AmountUpperThenMaximumLimit -> {
                                        showBuyAmountError(state.buyAmountState, message)
                                    }
                                    is AmountInputError.WithdrawalSumTooBig,
                                    is AmountInputError.RefillSumTooBig -> {
                                        // Over-limit withdrawal or refill amounts stay allowed but
                                        // are explained on the sell field.
                                        showSellAmountInfo(state.sellAmountState, message)
                                    }
                                    else -> Unit
                                }
                            }
                        }
                    })
            )
        }
    }

    /**
     * Order matters: the conversion is stored first, because the next two steps read it from
     * state.
     */
    private fun onConversion(conversion: AmountConversion) {
        updateAmountConversion(conversion)
        updateConvertedAmountForFocus()
        updateAmountDescriptions()
    }

    /**
     * Clears the conversion but leaves both typed amounts untouched.
     */
    private fun onConversionError(throwable: Throwable) {
        Timber.e(throwable)
        updateAmountConversion(null)
    }

    /**
     * While either product is missing, both inputs are locked with hidden descriptions, and
     * conversion and commission are cleared so no stale figures remain.
     */
    private fun lockAmountsWhenProductMissing() {
        val fromId = state.sourcePickerState.currentItemId
        val toId = state.destinationPickerState.currentItemId
        if (fromId.isNullOrBlank() || toId.isNullOrBlank()) {
            val newInputStyle = AmountInputWithPickerViewState.Style.LOCKED
            val newDescription = AmountInputWithPickerViewState.Description.Hidden
            updateState(
                state.copy(
                    buyAmountState = state.buyAmountState.copy(
                        style = newInputStyle,
                        description = newDescription
                    ),
                    sellAmountState = state.sellAmountState.copy(
                        style = newInputStyle,
                        description = newDescription
                    ),
                    amountConversion = null,
                    commissionState = LcenState.None,
                    commission = null
                )
            )
        }
    }

    /**
     * Runs the block only when both current ids are non-null and non-blank, and passes them as
     * non-null strings.
     */
    private fun withSelectedProducts(block: (String, String) -> Unit) {
        val fromId = state.sourcePickerState.currentItemId
        val toId = state.destinationPickerState.currentItemId
        if (fromId != null && toId != null && !fromId.isNullOrBlank() && !toId.isNullOrBlank()) {
            block(fromId, toId)
        }
    }

    /**
     * Calculates the commission under the modal progress; on success it stores the commission and
     * the amount to guard before showing the confirmation dialog.
     */
    private fun requestCommission() {
        withSelectedProducts { src, dst ->
            autoDispose(
                calculateCommission(
                    src,
                    dst,
                    state.sellAmountState.sum,
                    args.moneyOperationId
                )
                    .withProgress()
                    .subscribe({
                        // Stores the counterpart of the focused field. For example, if the user
                        // typed the buy amount, the converted sell sum becomes the amount that
                        // isConfirmedAmountValid later guards.
                        updateState(
                            state.copy(
                                commission = it.toCommissionUiEntity(resourceReader),
                                confirmedAmount = if (state.lastFocusedInputField == InputFieldType.BuyInput) state.sellAmountState.sum else state.buyAmountState.sum
                            )
                        )
                        showCommissionConfirmation(commission = it)
                    }, {
                        Timber.e(it)
                        eventsQueue.offer(commissionErrorEventMapper(it, resourceReader))
                    })
            )
        }
    }

    /**
     * Converts the last focused field's sum between the selected products, cancelling the previous
     * request so only the newest result is applied.
     */
    private fun loadConversion() {
        withSelectedProducts { src, dst ->
            conversionDisposable?.dispose()
            val input = when (state.lastFocusedInputField) {
                InputFieldType.BuyInput -> state.buyAmountState
                InputFieldType.SellInput -> state.sellAmountState
            }
            // The sum carries its own currency, so no currency is passed separately.
            val requestDisposable = getAmountConversion(input.sum, src, dst)
                .subscribe(::onConversion, ::onConversionError)
            conversionDisposable = autoDispose(requestDisposable)
        }
    }

    /**
     * Loads the commission for the sell sum and stores the reduced state in commissionState;
     * commission is set on Content, cleared on Error or stream failure, and kept otherwise.
     */
    private fun loadCommission() {
        withSelectedProducts { src, dst ->
            autoDispose(
                getCommission.invoke(src, dst, state.sellAmountState.sum, args.moneyOperationId)
                    .subscribe({
                        updateState(
                            when {
                                // Content carries the value needed to build the commission entity,
                                // so the cast is taken on trust.
                                it is LcenState.Content<*> -> state.copy(
                                    commissionState = it.mapContentUnit(),
                                    commission = (it as LcenState.Content<CommissionResult>).value.toCommissionUiEntity(resourceReader)
                                )
                                it is LcenState.Error -> state.copy(
                                    commissionState = it.mapContentUnit(),
                                    commission = null
                                )
                                else -> state.copy(
                                    commissionState = it.mapContentUnit()
                                )
                            }
                        )
                    }, {
                        Timber.e(it)
                        updateState(
                            state.copy(
                                commissionState = LcenState.Error(it),
                                commission = null
                            )
                        )
                    })
            )
        }
    }

    /**
     * Picks the starting currencies from the preselected products: sell defaults to RUR and buy to
     * USD, with EUR as the fallback buy currency.
     */
    private fun setupCurrencies() {
        val src = state.sources.firstOrNull { it.bankProductId == args.sourceId }
        val dst = state.destinations.firstOrNull { it.bankProductId == args.destinationId }
        // The legacy product currency is mapped to Money.Currency, so the comparisons below work
        // on the same type.
        val srcCur = src?.currency?.fromLegacyCurrencyDomainMapper() ?: Money.Currency.RUR
        val dstCur = dst?.currency?.fromLegacyCurrencyDomainMapper() ?: Money.Currency.USD
        val eurCur = Money.Currency.EUR
        // True when any source is in srcCur; the companion flag is true when any destination is in
        // dstCur.
        val isDstAvailableForSell = state.sources.filter {
            it.currency.fromLegacyCurrencyDomainMapper() == srcCur
        }.isNotEmpty()
        val isDstAvailableForBuy = state.destinations.filter {
            it.currency.fromLegacyCurrencyDomainMapper() == dstCur
        }.isNotEmpty()
        // Example: with no preselection and only USD sources and destinations, no source holds
        // RUR, so sell becomes USD and buy becomes EUR. Each setter swaps the sides if the new
        // currency collides with the other one.
        if (!isDstAvailableForSell && isDstAvailableForBuy) {
            sellCurrencyChanged(dstCur)
            buyCurrencyChanged(eurCur)
        } else {
            sellCurrencyChanged(srcCur)
            if (isDstAvailableForBuy) {
                buyCurrencyChanged(dstCur)
            } else {
                buyCurrencyChanged(eurCur)
            }
        }
    }

    /**
     * Debounce windows for the init observers: 250 ms for conversion, warnings and commission, and
     * 400 ms for sell validation.
     */
    companion object {
        private const val DEFAULT_DEBOUNCE_MILLIS = 250L
        private const val VALIDATION_DEBOUNCE_MILLIS = 400L
    }
}
