/*
 * Drives the limit-order form through one immutable view state held in stateLiveData. Every user
 * event and every async result writes a copy of that state. The keyed observers set up in init
 * react to changes in parts of it: they request a conversion, refresh descriptions and rate
 * warnings, validate the sell amount and recompute the button. Network work runs through the
 * injected interactors as Rx subscriptions, dialogs and confirmations go out through eventsQueue,
 * and leaving the screen goes through the navigator. The initial scheme must fill the product
 * lists before the currencies are set, because picker setup filters those lists by currency.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.createorder.domain.AmountInputError
import com.zalsavel.feature.currencyexchange.createorder.domain.CreateOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeOrdersAnalytics
import com.zalsavel.feature.currencyexchange.createorder.domain.DeleteOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.EditOrderInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAmountConversionInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAvailableCurrenciesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetCurrencyRatesInfoInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetDestinationsInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetInitialSchemeInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetPreferentialExchangeRatesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.GetSourcesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateAmountInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateRatesInteractor
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.AmountConversion
import com.zalsavel.feature.currencyexchange.createorder.domain.mapper.toDomainEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.CreateOrderResult
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.InputFieldType
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.generateEditConfirmationText
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.getOpenDepositDescription
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.toAnalyticsParams
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.toCurrentRateInfo
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.toProductDescriptionState
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.toPromoteRateDescription
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.toUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.mapper.uiInitialSchemeMapper
import com.zalsavel.feature.currencyexchange.createorder.presentation.validation.toErrorMessage
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputWithPickerViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.setCurrency
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Creates a new limit order, or edits or deletes the one named by [CurrencyExchangeCreateOrderFragmentArgs.orderId].
 * The form follows the currency exchange screen: the focused amount is converted at the desired
 * rate into the other amount, the sell sum is validated against limits and balances, and the
 * desired rate is compared with the current one.
 */
class CurrencyExchangeCreateOrderViewModel @Inject constructor(
    private val args: CurrencyExchangeCreateOrderFragmentArgs,
    private val getInitialScheme: GetInitialSchemeInteractor,
    private val getPreferentialExchangeRates: GetPreferentialExchangeRatesInteractor,
    private val getSources: GetSourcesInteractor,
    private val getDestinations: GetDestinationsInteractor,
    private val getAvailableCurrencies: GetAvailableCurrenciesInteractor,
    private val getAmountConversion: GetAmountConversionInteractor,
    private val validateAmount: ValidateAmountInteractor,
    private val validateRates: ValidateRatesInteractor,
    private val createOrder: CreateOrderInteractor,
    private val deleteOrder: DeleteOrderInteractor,
    private val editOrder: EditOrderInteractor,
    private val getCurrencyRatesInfo: GetCurrencyRatesInfoInteractor,
    internal val resourceReader: ResourceReader,
    private val navigator: LocalCurrencyExchangeCreateOrderNavigator,
    private val analytics: CurrencyExchangeOrdersAnalytics
) : BaseViewModel() {

    /** The order form as it was opened: ids, desired rate and amount of the order being edited. */
    internal val formModel: CurrencyExchangeCreateOrderFragmentArgs get() = args

    /**
     * Each holds the latest request of its kind so that a newer request can dispose it; an answer
     * to an older conversion, validation or rates request then never overwrites newer state.
     */
    private var conversionDisposable: Disposable? = null
    private var validationDisposable: Disposable? = null
    private var ratesDisposable: Disposable? = null

    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Exposes the state to the UI through an identity map and distinctUntilChanged, so an
     * assignment that leaves the state equal is not emitted again.
     */
    val viewState: LiveData<CurrencyExchangeCreateOrderViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    /**
     * Assignments to state go through stateLiveData's delegate, which is how they reach viewState
     * and the keyed observers in init.
     */
    private var state: CurrencyExchangeCreateOrderViewState by stateLiveData.delegate()

    /**
     * Both loads start before any observer is registered. observeForever delivers the current
     * value on registration, so the keyed observers below start from whatever the loads have
     * written by then.
     */
    init {
        loadInitialScheme()
        refreshRates()
        // Only a change in the value FocusRateKeyFunction selects requests a new conversion;
        // writes that leave that value equal pass without a request.
        stateLiveData.key(FocusRateKeyFunction()::apply).debounce(DEFAULT_DEBOUNCE_MILLIS)
            .observeForever { loadConversion() }
        // A new conversion result refreshes the focused input's info text and the desired-rate
        // warning, since both read state.amountConversion.
        stateLiveData.key(AmountConversionFunction()::apply).observeForever {
            updateAmountDescriptions()
            updateRateWarning()
        }
        // The sell amount is not validated while it is zero, so an empty or cleared field gets no
        // limit or balance warning.
        stateLiveData.key(AmountKeyFunction()::apply).debounce(VALIDATION_DEBOUNCE_MILLIS)
            .observeForever { if (state.sellAmountState.sum.amount != 0L) validateSellAmount() }
        stateLiveData.key(CurrencyPairFunction()::apply).observeForever { updateDescriptions() }
        // A change of picked products first locks both amounts if either side is empty. It then
        // refreshes the destination description, which reads the picked destination id.
        stateLiveData.key(SourceDestinationKeyFunction()::apply).observeForever { lockAmountsWhenProductMissing(); updateDescriptions() }
        // updateButtonState writes state itself; the loop stops once a pass changes nothing.
        stateLiveData.key { it }.observeForever { updateButtonState() }
    }

    /**
     * Retry reruns the whole scheme load, which rebuilds the state through the mapper and selects
     * the currencies again.
     */
    fun retryRequested() = loadInitialScheme()

    /**
     * The dialog opens only with the loaded currency list, and errors are only logged. The cast
     * relies on CurrencyChangeLcenContentPredicate letting only Content through.
     */
    fun currencyChangeRequested(amountInputField: InputFieldType) {
        autoDispose(
            getAvailableCurrencies()
                .filter(CurrencyChangeLcenContentPredicate())
                .subscribe({
                    eventsQueue.offer(
                        CurrencyExchangeCreateOrderEvent.ShowCurrencyChangeDialogEvent(
                            amountInputField,
                            (it as LcenState.Content<List<Money.Currency>>).value
                        )
                    )
                }, Timber::e)
        )
    }

    /**
     * Toggle and pick only replace the picker state; any follow-up comes from the keyed observers
     * in init.
     */
    fun sourceToggleRequested() {
        state = state.copy(sourcePickerState = state.sourcePickerState.toggle())
    }

    fun destinationToggleRequested() {
        state = state.copy(destinationPickerState = state.destinationPickerState.toggle())
    }

    fun sourceSelected(productId: String) {
        state = state.copy(sourcePickerState = state.sourcePickerState.pick(productId))
    }

    fun destinationSelected(productId: String) {
        state = state.copy(destinationPickerState = state.destinationPickerState.pick(productId))
    }

    @Suppress("UNCHECKED_CAST")
    fun reloadSourcesRequested() {
        // A reloaded list replaces state.sources, and the sell picker is rebuilt from it for the
        // current sell currency, which may also change needToOpenDeposit.
        autoDispose(
            getSources()
                .filter(ReloadSourcesLcenContentPredicate())
                .subscribe({
                    state = state.copy(sources = (it as LcenState.Content<List<BankProduct>>).value)
                    setupSellSources()
                }, Timber::e)
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun reloadDestinationsRequested() {
        // Same as the sources reload, for destinations and the buy currency.
        autoDispose(
            getDestinations()
                .filter(ReloadDestinationsLcenContentPredicate())
                .subscribe({
                    state = state.copy(destinations = (it as LcenState.Content<List<BankProduct>>).value)
                    setupBuyDestinations()
                }, Timber::e)
        )
    }

    /**
     * One button serves two actions: with no product in a chosen currency it opens a savings
     * account, otherwise it asks to confirm the new or edited order.
     */
    fun actionRequested() {
        // needToOpenDeposit takes precedence over the order data: with it set, the button opens
        // the savings-account screen even when the amounts are filled.
        if (state.needToOpenDeposit) {
            navigator.pushOpenAccumulationScreen()
            return
        }
        // If no loaded product matches the picked source, the request is dropped silently.
        // findProduct compares each product's sourceId with the picker's current id.
        val source = findProduct(state.sources, state.sourcePickerState.currentItemId) ?: return
        if (state.createNewOrder) {
            // Unlike the source, a destination that is not found is passed on as null instead of
            // stopping the request.
            val destination = findProduct(state.destinations, state.destinationPickerState.currentItemId)
            val result = CreateOrderResult(state.sellAmountState.sum, source, destination)
            eventsQueue.offer(
                CurrencyExchangeCreateOrderEvent.ShowCreateOrderConfirmation(result.toUiEntity(resourceReader, state))
            )
        } else {
            // An edit only asks for confirmation here; the request itself is made in
            // editOrderConfirmed.
            eventsQueue.offer(
                CurrencyExchangeCreateOrderEvent.ShowEditOrderConfirmation(generateEditConfirmationText(resourceReader))
            )
        }
    }

    /**
     * Sends both sums, the last focused field, the desired rate from the last conversion (null
     * without one) and the commission or zero. Nothing is sent while either product is unpicked.
     */
    fun createOrderConfirmed() {
        withSelectedProducts { sourceId, destinationId ->
            autoDispose(
                createOrder(
                    sourceId,
                    destinationId,
                    state.sellAmountState.sum,
                    state.lastFocusedInputField.toDomainEntity(),
                    state.buyAmountState.sum,
                    state.amountConversion?.desiredRate?.rate,
                    commissionAmount()
                ).withProgress().subscribe({
                    // Analytics read state when the request completes, not when it was sent.
                    analytics.onCurrencyExchangeOrderCreated(state.toAnalyticsParams())
                    navigator.popUp(resourceReader.getString(R.string.currency_exchange_create_order_created_message))
                }, ::onOrderError)
            )
        }
    }

    /**
     * Without an orderId, as for a new order, the call returns without a request. Otherwise it
     * sends the same fields as createOrderConfirmed plus the id.
     */
    fun editOrderConfirmed() {
        val orderId = args.orderId ?: return
        withSelectedProducts { sourceId, destinationId ->
            autoDispose(
                editOrder(
                    orderId,
                    sourceId,
                    destinationId,
                    state.sellAmountState.sum,
                    state.lastFocusedInputField.toDomainEntity(),
                    state.buyAmountState.sum,
                    state.amountConversion?.desiredRate?.rate,
                    commissionAmount()
                ).withProgress().subscribe({
                    analytics.onCurrencyExchangeOrderEdited(state.toAnalyticsParams())
                    navigator.popUp(resourceReader.getString(R.string.currency_exchange_create_order_edited_message))
                }, ::onOrderError)
            )
        }
    }

    /**
     * Only asks for confirmation; deleteOrderConfirmed performs the delete.
     */
    fun deleteOrderRequested() {
        eventsQueue.offer(CurrencyExchangeCreateOrderEvent.DeleteOrderEvent)
    }

    /**
     * Needs args.orderId. The result goes to the same popUp or failure screen as create and edit,
     * with its own message.
     */
    fun deleteOrderConfirmed() {
        val orderId = args.orderId ?: return
        autoDispose(
            deleteOrder(orderId).withProgress().subscribe({
                analytics.onCurrencyExchangeOrderDeclined(state.toAnalyticsParams())
                navigator.popUp(resourceReader.getString(R.string.currency_exchange_create_order_deleted_message))
            }, ::onOrderError)
        )
    }

    /**
     * Focusing an input makes its sum the focused amount and its field the last focused one, which
     * decides which side loadConversion converts from. The other input then loses its info text
     * unless it shows a warning.
     */
    fun buyInputFocused() {
        state = state.copy(
            buyAmountState = state.buyAmountState.copyValidated { it },
            focusedAmount = state.buyAmountState.sum,
            lastFocusedInputField = InputFieldType.BuyInput
        )
        sellInputUnfocused()
    }

    fun sellInputFocused() {
        state = state.copy(
            sellAmountState = state.sellAmountState.copyValidated { it },
            focusedAmount = state.sellAmountState.sum,
            lastFocusedInputField = InputFieldType.SellInput
        )
        buyInputUnfocused()
    }

    /**
     * Warnings survive losing focus, so a failed validation stays visible; only other descriptions
     * are hidden.
     */
    fun buyInputUnfocused() {
        if (state.buyAmountState.description !is AmountInputWithPickerViewState.Description.Warning) {
            state = state.copy(buyAmountState = state.buyAmountState.copy(description = AmountInputWithPickerViewState.Description.Hidden))
        }
    }

    fun sellInputUnfocused() {
        if (state.sellAmountState.description !is AmountInputWithPickerViewState.Description.Warning) {
            state = state.copy(sellAmountState = state.sellAmountState.copy(description = AmountInputWithPickerViewState.Description.Hidden))
        }
    }

    /**
     * focusedAmount keeps its currency and takes only the new number. Typing also marks this field
     * as last focused, even without a focus event.
     */
    fun buyAmountChanged(amount: Long) {
        state = state.copy(
            buyAmountState = state.buyAmountState.copySumValidated(ConstantLongFunction(amount)),
            focusedAmount = state.focusedAmount.copy(amount),
            lastFocusedInputField = InputFieldType.BuyInput
        )
    }

    fun sellAmountChanged(amount: Long) {
        state = state.copy(
            sellAmountState = state.sellAmountState.copySumValidated(ConstantLongFunction(amount)),
            focusedAmount = state.focusedAmount.copy(amount),
            lastFocusedInputField = InputFieldType.SellInput
        )
    }

    /** The desired rate as typed; the conversion and the rate checks read it from the state. */
    fun rateEdited(rate: String) {
        state = state.copy(desiredRateState = state.desiredRateState.copy(text = rate))
    }

    /**
     * inputCurrency is captured before the request, so the info is labelled in the currency that
     * was focused when it was asked for. A missing rate in the answer is passed on as 0.0.
     */
    fun rateInfoRequested() {
        withSelectedProducts { sourceId, destinationId ->
            val inputCurrency = state.focusedAmount.currency
            autoDispose(
                getCurrencyRatesInfo(sourceId, destinationId, state.sellAmountState.currency)
                    .subscribe({ (rate, infos) ->
                        eventsQueue.offer(
                            CurrencyExchangeCreateOrderEvent.ShowCurrencyRateInfo(
                                infos.map { it.toUiEntity(inputCurrency, rate?.rate ?: 0.0, resourceReader) }
                            )
                        )
                    }, Timber::e)
            )
        }
    }

    /** Picking the other side's currency swaps the two sides, as on the exchange screen. */
    fun buyCurrencyChanged(currency: Money.Currency) {
        // Example: with sell RUR and buy USD, picking RUR to buy first moves sell to USD and
        // rebuilds the sell sources. Buy then becomes RUR and the pair reads (USD, RUR). Sell is
        // updated first so that the pair sees its new currency.
        if (state.sellAmountState.currency == currency) {
            state = state.copy(sellAmountState = state.sellAmountState.setCurrency(state.buyAmountState.currency))
            setupSellSources()
        }
        state = state.copy(
            buyAmountState = state.buyAmountState.setCurrency(currency),
            currencyPair = CurrencyPair(state.sellAmountState.currency, currency)
        )
        // Focusing the changed side makes it the conversion's input. The destinations are rebuilt
        // last, so their needToOpenDeposit overrides the one set by setupSellSources.
        buyInputFocused()
        setupBuyDestinations()
    }

    /**
     * Mirror of buyCurrencyChanged: the buy side swaps first when it already holds the currency,
     * and the sell sources are rebuilt last.
     */
    fun sellCurrencyChanged(currency: Money.Currency) {
        if (state.buyAmountState.currency == currency) {
            state = state.copy(buyAmountState = state.buyAmountState.setCurrency(state.sellAmountState.currency))
            setupBuyDestinations()
        }
        state = state.copy(
            sellAmountState = state.sellAmountState.setCurrency(currency),
            currencyPair = CurrencyPair(currency, state.buyAmountState.currency)
        )
        sellInputFocused()
        setupSellSources()
    }

    override fun onCleared() {
        super.onCleared()
        conversionDisposable?.dispose()
        validationDisposable?.dispose()
        ratesDisposable?.dispose()
    }

    /**
     * The scheme's product lists go into the state before the currencies are chosen from the
     * order being edited (RUR to USD for a new one); its amount is filled in last.
     */
    private fun loadInitialScheme() {
        // The mapper builds the new state from the current one. The product lists are then
        // replaced with the scheme's content, or with empty lists where a list did not load, so
        // the currency setup below filters only loaded products.
        autoDispose(getInitialScheme().subscribeWithErrorMessage(eventsQueue) { scheme ->
            state = uiInitialSchemeMapper(resourceReader, state, scheme).copy(
                sources = scheme.sources.asContentOrNull().orEmpty(),
                destinations = scheme.destinations.asContentOrNull().orEmpty()
            )
            setupCurrencies()
            // A zero amount means there is nothing to prefill. Otherwise the sell input gets the
            // amount in the sell currency chosen just above and becomes the focused field.
            if (args.amount != 0L) {
                state = state.copy(
                    sellAmountState = state.sellAmountState.copySumValidated(ModelAmountFunction(this)),
                    focusedAmount = Money(args.amount, state.sellAmountState.currency),
                    lastFocusedInputField = InputFieldType.SellInput
                )
            }
        })
    }

    /**
     * The currencies come from the products the order names by id, and RUR and USD apply where an
     * id has no match. Sell is set first and buy second, so buy ends as the focused input.
     */
    private fun setupCurrencies() {
        val source = state.sources.firstOrNull { it.bankProductId == args.sourceId }
        val destination = state.destinations.firstOrNull { it.bankProductId == args.destinationId }
        sellCurrencyChanged(source?.currency?.fromLegacyCurrencyDomainMapper() ?: Money.Currency.RUR)
        buyCurrencyChanged(destination?.currency?.fromLegacyCurrencyDomainMapper() ?: Money.Currency.USD)
    }

    /**
     * A refresh disposes the previous subscription first. A failure is kept in state as
     * LcenState.Error rather than only logged.
     */
    private fun refreshRates() {
        ratesDisposable?.dispose()
        ratesDisposable = autoDispose(
            getPreferentialExchangeRates().subscribe(
                { state = state.copy(preferentialExchangeRateState = it) },
                { state = state.copy(preferentialExchangeRateState = LcenState.Error(it)) }
            )
        )
    }

    /**
     * Only sources in the sell currency are offered. With none, the picker shows no products and
     * needToOpenDeposit is set. With some, needToOpenDeposit is set only when no destination
     * exists in the buy currency.
     */
    private fun setupSellSources() {
        val sources = state.sources.filter { it.currency.fromLegacyCurrencyDomainMapper() == state.sellAmountState.currency }
        state = if (sources.isNotEmpty()) {
            state.copy(
                sourcePickerState = LcenState.Content(sources)
                    .toPickerDefaultState(resourceReader, DefaultSourcePickerStateFunction(sources, this)),
                needToOpenDeposit = !hasDestinationFor(state.buyAmountState.currency)
            )
        } else {
            state.copy(sourcePickerState = LcenState.None.toPickerDefaultState(resourceReader), needToOpenDeposit = true)
        }
    }

    private fun setupBuyDestinations() {
        val destinations = state.destinations.filter { it.currency.fromLegacyCurrencyDomainMapper() == state.buyAmountState.currency }
        state = if (destinations.isNotEmpty()) {
            // initial is the order's destination when it is among the filtered products, otherwise
            // null, and it goes to PickerDefaultStateFunction.
            val initial = destinations.firstOrNull { it.bankProductId == args.destinationId }
            state.copy(
                destinationPickerState = LcenState.Content(destinations)
                    .toPickerDefaultState(resourceReader, PickerDefaultStateFunction(initial, destinations, this)),
                needToOpenDeposit = !hasSourceFor(state.sellAmountState.currency)
            )
        } else {
            state.copy(destinationPickerState = LcenState.None.toPickerDefaultState(resourceReader), needToOpenDeposit = true)
        }
    }

    /**
     * Both checks scan the full product lists, not the filtered pickers, so they answer whether
     * any product in that currency exists.
     */
    private fun hasSourceFor(currency: Money.Currency) =
        state.sources.any { it.currency.fromLegacyCurrencyDomainMapper() == currency }

    private fun hasDestinationFor(currency: Money.Currency) =
        state.destinations.any { it.currency.fromLegacyCurrencyDomainMapper() == currency }

    /** The focused amount is converted at the desired rate; the result fills the other input. */
    private fun loadConversion() {
        withSelectedProducts { sourceId, destinationId ->
            conversionDisposable?.dispose()
            // The input follows the last focused field, so with buy focused the buy sum is
            // converted into the sell side.
            val input = when (state.lastFocusedInputField) {
                InputFieldType.BuyInput -> state.buyAmountState
                InputFieldType.SellInput -> state.sellAmountState
            }
            // A comma in the typed rate becomes a dot, so 92,5 is sent as 92.5. On failure the
            // conversion is cleared, which also clears the rate warning and leaves the button
            // disabled.
            conversionDisposable = autoDispose(
                getAmountConversion(input.sum, sourceId, destinationId, state.desiredRateState.text.replace(',', '.'))
                    .subscribe(::onConversion) {
                        Timber.e(it)
                        state = state.copy(amountConversion = null)
                    }
            )
        }
    }

    private fun onConversion(conversion: AmountConversion) {
        val converted = conversion.convertedAmount?.amount
        state = when {
            // Without a converted amount, only the conversion info changes and both sums stay as
            // they were. Otherwise the result goes to the side opposite the last focused one: with
            // sell focused at 1000 and a converted 11, the buy sum becomes 11.
            converted == null -> state.copy(amountConversion = conversion.toUiEntity())
            state.lastFocusedInputField == InputFieldType.BuyInput -> state.copy(
                amountConversion = conversion.toUiEntity(),
                sellAmountState = state.sellAmountState.copySumValidated(ConstantLongFunction(converted))
            )
            else -> state.copy(
                amountConversion = conversion.toUiEntity(),
                buyAmountState = state.buyAmountState.copySumValidated(ConstantLongFunction(converted))
            )
        }
    }

    private fun updateAmountDescriptions() {
        // There is nothing to show without a conversion. A warning already on the focused input is
        // kept, so validation errors are not replaced by rate info.
        val conversion = state.amountConversion ?: return
        val input = when (state.lastFocusedInputField) {
            InputFieldType.BuyInput -> state.buyAmountState
            InputFieldType.SellInput -> state.sellAmountState
        }
        if (input.description is AmountInputWithPickerViewState.Description.Warning) return
        // Info carries the current rate text and the promoted-rate text; the latter is built for
        // the focused input's currency.
        val description = AmountInputWithPickerViewState.Description.Info(
            conversion.toCurrentRateInfo(resourceReader),
            conversion.toPromoteRateDescription(input.currency, resourceReader)
        )
        state = when (state.lastFocusedInputField) {
            InputFieldType.BuyInput -> state.copy(buyAmountState = input.copy(description = description))
            InputFieldType.SellInput -> state.copy(sellAmountState = input.copy(description = description))
        }
    }

    /**
     * With no conversion the warning is cleared to an empty string. Otherwise the string that
     * validateRates returns replaces the message, and errors are only logged.
     */
    private fun updateRateWarning() {
        val conversion = state.amountConversion
        if (conversion == null) {
            state = state.copy(desiredRateWarningMessage = "")
            return
        }
        autoDispose(
            validateRates(resourceReader, conversion)
                .subscribe({ state = state.copy(desiredRateWarningMessage = it) }, Timber::e)
        )
    }

    /**
     * The description depends on the buy currency and the picked destination id, so it is
     * refreshed on both currency-pair and product changes.
     */
    private fun updateDescriptions() {
        state = state.copy(
            destinationDescriptionStateUiEntity = getOpenDepositDescription(
                resourceReader,
                state.buyAmountState.currency,
                state.destinationPickerState.currentItemId
            ).toProductDescriptionState()
        )
    }

    /**
     * Runs only with both products picked, and a newer validation disposes the older one. On
     * success the sell input takes the validated result and the source description is hidden.
     */
    private fun validateSellAmount() {
        withSelectedProducts { sourceId, destinationId ->
            validationDisposable?.dispose()
            validationDisposable = autoDispose(
                validateAmount(sourceId, destinationId, state.sellAmountState.sum, state.amountConversion?.desiredRate)
                    .subscribe({ validated ->
                        state = state.copy(
                            sellAmountState = state.sellAmountState.copyValidated { validated },
                            sourceDescriptionStateUiEntity = ProductDescriptionStateUiEntity.Hidden
                        )
                    }, ::onValidationError)
            )
        }
    }

    /** Errors other than [AmountInputError] are only logged and leave the inputs as they are. */
    private fun onValidationError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable !is AmountInputError) return
        val message = throwable.toErrorMessage(resourceReader)
        val warning = AmountInputWithPickerViewState.Description.Warning(message)
        // A balance too low for the transfer also shows the message under the source picker; any
        // other amount error only marks the sell input.
        state = when (throwable) {
            is AmountInputError.BalanceTooLowForTransfer -> state.copy(
                sellAmountState = state.sellAmountState.copy(style = AmountInputWithPickerViewState.Style.ERROR, description = warning),
                sourceDescriptionStateUiEntity = ProductDescriptionStateUiEntity.Error(message.toString())
            )
            else -> state.copy(
                sellAmountState = state.sellAmountState.copy(style = AmountInputWithPickerViewState.Style.ERROR, description = warning)
            )
        }
    }

    /** With a product missing, the amounts are locked and the conversion is cleared. */
    private fun lockAmountsWhenProductMissing() {
        // Blank ids count as missing, as in withSelectedProducts. Clearing amountConversion also
        // clears the rate warning through the observer in init.
        if (state.sourcePickerState.currentItemId.isNullOrBlank() || state.destinationPickerState.currentItemId.isNullOrBlank()) {
            state = state.copy(
                buyAmountState = state.buyAmountState.copy(style = AmountInputWithPickerViewState.Style.LOCKED),
                sellAmountState = state.sellAmountState.copy(style = AmountInputWithPickerViewState.Style.LOCKED),
                amountConversion = null
            )
        }
    }

    /**
     * The title follows needToOpenDeposit first, then new versus edit. Opening a deposit is always
     * allowed. An order needs both products, both amounts CORRECT with no warnings, and a desired
     * rate from the last conversion.
     */
    private fun updateButtonState() {
        val text = when {
            state.needToOpenDeposit -> R.string.currency_exchange_open_deposit_title
            state.createNewOrder -> R.string.currency_exchange_create_order_button
            else -> R.string.currency_exchange_edit_order_button
        }
        val enabled = state.needToOpenDeposit || (
            !state.sourcePickerState.currentItemId.isNullOrBlank() &&
                !state.destinationPickerState.currentItemId.isNullOrBlank() &&
                state.sellAmountState.style == AmountInputWithPickerViewState.Style.CORRECT &&
                state.buyAmountState.style == AmountInputWithPickerViewState.Style.CORRECT &&
                state.sellAmountState.description !is AmountInputWithPickerViewState.Description.Warning &&
                state.buyAmountState.description !is AmountInputWithPickerViewState.Description.Warning &&
                state.amountConversion?.desiredRate != null
            )
        state = state.copy(buttonState = state.buttonState.copy(text = resourceReader.getString(text), isEnabled = enabled))
    }

    /**
     * The failure screen shows the error's own message when it has one, and a generic text
     * otherwise.
     */
    private fun onOrderError(throwable: Throwable) {
        Timber.e(throwable)
        navigator.pushFailResultScreen(
            resourceReader.getString(R.string.currency_exchange_create_order_fail_title),
            throwable.message ?: resourceReader.getString(R.string.error_something_went_wrong),
            resourceReader.getString(R.string.currency_exchange_create_order_fail_back)
        )
    }

    /**
     * Without a commission in state, the order is sent with zero in the sell currency.
     */
    private fun commissionAmount() = state.commission?.amount ?: Money(0L, state.sellAmountState.currency)

    /**
     * Matches on the product's sourceId; the picker's current id is compared with it for the
     * destination list too.
     */
    private fun findProduct(products: List<BankProduct>, sourceId: String?) =
        products.firstOrNull { it.sourceId == sourceId }

    /** The block runs only when both products are picked. */
    private fun withSelectedProducts(block: (String, String) -> Unit) {
        val sourceId = state.sourcePickerState.currentItemId
        val destinationId = state.destinationPickerState.currentItemId
        if (!sourceId.isNullOrBlank() && !destinationId.isNullOrBlank()) {
            block(sourceId, destinationId)
        }
    }

    /**
     * doOnEvent runs on both completion and error, so the modal progress set on subscribe is
     * cleared in either case.
     */
    @SuppressLint("CheckResult")
    private fun Completable.withProgress(): Completable =
        doOnSubscribe { state = state.copy(showModalProgress = true) }
            .doOnEvent { state = state.copy(showModalProgress = false) }

    /**
     * Maps the state to one selected part and drops repeats, so observers fire only when that part
     * changes by equals.
     */
    private fun <K> LiveData<CurrencyExchangeCreateOrderViewState>.key(
        selector: (CurrencyExchangeCreateOrderViewState) -> K
    ): LiveData<K> = Transformations.distinctUntilChanged(Transformations.map(this, selector))

    /**
     * The form starts loading with sell RUR and buy USD at zero and the buy field as last focused.
     * createNewOrder holds when orderId is null or blank, and the button stays disabled until
     * updateButtonState runs.
     */
    private fun initialState() = CurrencyExchangeCreateOrderViewState(
        exchangeAccessState = LcenState.Loading,
        sourcePickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
        destinationPickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
        buyAmountState = AmountInputWithPickerViewState(Money(0L, Money.Currency.USD)),
        sellAmountState = AmountInputWithPickerViewState(Money(0L, Money.Currency.RUR)),
        amountConversion = null,
        preferentialExchangeRateState = LcenState.Loading,
        accessRestriction = null,
        showModalProgress = false,
        focusedAmount = Money(0L, Money.Currency.USD),
        lastFocusedInputField = InputFieldType.BuyInput,
        sources = emptyList(),
        currencyPair = CurrencyPair(Money.Currency.RUR, Money.Currency.USD),
        destinations = emptyList(),
        desiredRateState = TextInputViewState(
            title = resourceReader.getString(R.string.currency_exchange_create_order_desired_rate_title),
            text = args.desiredRate.orEmpty()
        ),
        desiredRateWarningMessage = "",
        buttonState = ActionButtonViewState(resourceReader.getString(R.string.currency_exchange_create_order_button), false),
        needToOpenDeposit = false,
        sourceDescriptionStateUiEntity = ProductDescriptionStateUiEntity.Hidden,
        destinationDescriptionStateUiEntity = ProductDescriptionStateUiEntity.Hidden,
        commissionState = LcenState.None,
        createNewOrder = args.orderId.isNullOrBlank(),
        commission = null
    )

    companion object {
        // Debounce delays in milliseconds: 250 for the conversion request and 400 for sell-amount
        // validation.
        private const val DEFAULT_DEBOUNCE_MILLIS = 250L
        private const val VALIDATION_DEBOUNCE_MILLIS = 400L
    }
}
