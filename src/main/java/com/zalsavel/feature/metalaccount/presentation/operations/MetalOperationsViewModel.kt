/*
 * A view model for buying or selling metal against a money account, with the direction fixed by
 * args.operationType. It keeps one MetalOperationsViewState in stateLiveData and exposes it as
 * viewState and metalViewState. The public handlers for focus, pickers and the two amount inputs
 * update that state directly. Debounced observers set up in init then fetch a fresh exchange rate
 * and recompute the opposite amount. isMetalInputInAction records which input was edited last, so
 * only the other amount is recomputed and the two sides do not keep rewriting each other. Loaders
 * for the metal account, the product lists and the rate fill the state, and transferRequested
 * sends the operation and moves to the final screen.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.caption.CaptionViewStyle
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.extensions.money.colorAttrRes
import com.zalsavel.design.kit.extensions.money.genitiveNameResId
import com.zalsavel.design.kit.extensions.money.iconResId
import com.zalsavel.design.kit.extensions.money.name
import com.zalsavel.design.kit.extensions.money.toComponent
import com.zalsavel.design.kit.extensions.money.toCurrencyComponent
import com.zalsavel.design.kit.extensions.money.toDomainMoney
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.toDomain
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.ShowAgreementDialog
import com.zalsavel.feature.metalaccount.ShowExchangeRateBottomSheetDialog
import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor
import com.zalsavel.feature.metalaccount.domain.GetMetalExchangeRateInteractor
import com.zalsavel.feature.metalaccount.domain.operations.FetchDestinationsInteractor
import com.zalsavel.feature.metalaccount.domain.operations.FetchSourcesInteractor
import com.zalsavel.feature.metalaccount.domain.operations.TransferInteractor
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator
import com.zalsavel.feature.metalaccount.presentation.toAmountText
import com.zalsavel.feature.metalaccount.presentation.toWeightText
import com.zalsavel.feature.metalaccount.presentation.operations.state.OperationState
import com.zalsavel.feature.metalaccount.presentation.operations.state.metalSum
import com.zalsavel.feature.metalaccount.presentation.view.MetalViewState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlin.math.roundToLong

import timber.log.Timber

internal class MetalOperationsViewModel @Inject constructor(
    private val sourcesInteractor: FetchSourcesInteractor,
    private val destinationsInteractor: FetchDestinationsInteractor,
    private val getMetal: GetMetalAccountLiveInteractor,
    private val getLastMetalAccount: GetLastMetalAccountInteractor,
    private val getExchangeRate: GetMetalExchangeRateInteractor,
    private val transfer: TransferInteractor,
    private val resourceReader: ResourceReader,
    private val args: MetalOperationsFragmentArgs,
    private val navigator: LocalMetalAccountNavigator
) : BaseViewModel() {

    /**
     * This is the single source of state for the screen; every state assignment below goes through
     * the delegate declared next, so the mapped streams and the debounced observers see each
     * change.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Emits the whole state again only when it differs from the last value emitted.
     */
    val viewState: LiveData<MetalOperationsViewState> =
        stateLiveData.map { it }.distinctUntilChanged()

    /**
     * Emits only when the metal account card changes, so other edits do not redraw the card.
     */
    val metalViewState: LiveData<MetalViewState?> =
        stateLiveData.map { it.metalAccountView }.distinctUntilChanged()

    /**
     * Reads and writes of state go to stateLiveData through the delegate extension, so each
     * copy(...) assignment replaces the whole screen state.
     */
    private var state by stateLiveData.delegate()

    /**
     * Supplies the agreement dialog title; built from the operation type, so the buy and sell
     * wording are fixed for the life of the view model.
     */
    private val operationState = OperationState(resourceReader, args.operationType)

    /**
     * Runs after stateLiveData and operationState are initialised, because selectMetal and the
     * observers read both of them.
     */
    init {
        // With no id, selectMetal starts from args.metalId and also loads the product lists for
        // the pickers.
        selectMetal()

        // A debounced change of the metal sum triggers recalculateMoneyAmount, which returns at
        // once unless the metal input was edited last.
        stateLiveData.map { it.metalAmount.sum }
            .distinctUntilChanged()
            .debounce(500)
            .observeForever(::onMetalSumChanged)

        // A debounced change of the money sum triggers recalculateMetalAmount, which returns at
        // once while the metal input is marked as edited last. This keeps the two recalculations
        // from setting off each other.
        stateLiveData.map { it.moneyAmount.sum }
            .distinctUntilChanged()
            .debounce(500)
            .observeForever(::onMoneySumChanged)

        // Any change of the metal picker, including opening or closing it, recomputes the money
        // amount from the current metal sum.
        stateLiveData.map { it.metalProductPicker }
            .distinctUntilChanged()
            .debounce(500)
            .observeForever(::onMetalPickerChanged)
    }

    /**
     * Both rates start at 0.0 and exchangeRateViewState is left unset. Until loadExchangeRate
     * stores a caption, buildExchangeRateCaption keeps returning null.
     */
    private fun createInitialState() = MetalOperationsViewState(
        metalAccountState = LcenState.None,
        metalAccountView = null,
        metalProducts = emptyList(),
        moneyProducts = emptyList(),
        moneyTipViewState = CaptionViewState("", null, CaptionViewStyle.Info()),
        metalAmount = createMetalInputSum(),
        moneyAmount = createMoneyInputSum(),
        buttonState = ActionButtonViewState(
            resourceReader.getString(R.string.next_button_title),
            false
        ),
        currentMetalBuyRate = 0.0,
        currentMetalSellRate = 0.0
    )

    /**
     * The metal input starts on the A76 currency component; selectMetal swaps in the account's own
     * currency once the account arrives.
     */
    private fun createMetalInputSum() = InputSumViewState(
        sum = 0,
        selectedCurrency = Money.Currency.Metal.A76.toComponent(),
        title = resourceReader.getString(R.string.metal_input_title)
    )

    private fun createMoneyInputSum() = InputSumViewState(
        sum = 0,
        selectedCurrency = Money.Currency.RUR.toComponent(),
        title = resourceReader.getString(R.string.money_input_title)
    )

    /**
     * When the caption exists and has the Normal style, it is switched to Info. An Error or Info
     * caption, or a missing one, is left unchanged.
     */
    private fun updateExchangeRateCaption() {
        if (state.exchangeRateViewState?.style !is CaptionViewStyle.Normal) {
            return
        }
        state = state.copy(
            exchangeRateViewState = state.exchangeRateViewState?.copy(
                style = CaptionViewStyle.Info()
            )
        )
    }

    /**
     * Focusing the metal input marks metal as the side edited last. Focusing the money input only
     * records the focus and does not clear that mark.
     */
    fun inputFocused(inputType: MetalOperationsViewState.InputType) {
        if (inputType == MetalOperationsViewState.InputType.METAL) {
            state = state.copy(isMetalInputInAction = true)
        }
        if (inputType == MetalOperationsViewState.InputType.MONEY) {
            state = state.copy(moneyInputFocused = true)
        }
        updateExchangeRateCaption()
    }

    /**
     * Blurring the metal input clears the edited-last mark, so a later money change is again
     * allowed to recompute the metal amount.
     */
    fun inputUnfocused(inputType: MetalOperationsViewState.InputType) {
        if (inputType == MetalOperationsViewState.InputType.METAL) {
            state = state.copy(isMetalInputInAction = false)
        }
        if (inputType == MetalOperationsViewState.InputType.MONEY) {
            state = state.copy(moneyInputFocused = false)
        }
        updateExchangeRateCaption()
    }

    /**
     * The picker's selection is updated at once, and the account is then loaded for that id.
     * Because an id is passed, selectMetal does not reload the product lists.
     */
    fun metalPicked(metalId: String) {
        val metalPicker = state.metalProductPicker
        state = state.copy(
            metalProductPicker = metalPicker?.pick(metalId)
        )
        selectMetal(metalId)
    }

    /**
     * A missing picker stays null, because toggle is only applied when one exists.
     */
    fun metalPickerToggleRequested() {
        val metalPicker = state.metalProductPicker
        state = state.copy(
            metalProductPicker = metalPicker?.toggle()
        )
    }

    fun moneyPicked(moneyId: String) {
        // When buying, the newly picked id is passed explicitly because the money picker in state
        // still holds the old selection at this point. When selling, null makes the check use the
        // metal picker's current item against the metal amount.
        val hasEnoughBalance = hasEnoughBalance(moneyId = if (isSell()) null else moneyId)

        // The limit is checked against the money sum, not the metal sum.
        val isMetalWithinLimit = isMetalWithinLimit(state.moneyAmount.sum)

        val moneyPicker = state.moneyProductPicker
        val moneyProductPickerViewState = moneyPicker?.pick(moneyId)

        // The caption is picked by priority: over the limit, then not enough balance, then the
        // normal rate text.
        val exchangeRateViewState = buildExchangeRateCaption(hasEnoughBalance, isMetalWithinLimit)

        state = state.copy(
            exchangeRateViewState = exchangeRateViewState,
            moneyProductPicker = moneyProductPickerViewState,
            buttonState = state.buttonState.copy(
                isEnabled = hasEnoughBalance && isMetalWithinLimit
            )
        )
    }

    fun moneyPickerToggleRequested() {
        val moneyPicker = state.moneyProductPicker
        state = state.copy(
            moneyProductPicker = moneyPicker?.toggle()
        )
    }

    /**
     * Balance and limit are evaluated before the new metal amount is stored. isMetalInputInAction
     * marks metal as the side edited last.
     */
    fun onMetalInputChanged(metalAmount: Long) {
        // When selling, this compares the current metal amount with the balance of the picked
        // metal product. When buying, it compares the current money amount with the balance of the
        // picked money product.
        val balanceSufficient = hasEnoughBalance()
        val metalWithinLimit = isMetalWithinLimit(state.moneyAmount.sum)
        state = state.copy(
            exchangeRateViewState = buildExchangeRateCaption(balanceSufficient, metalWithinLimit),
            metalAmount = state.metalAmount.copy(
                sum = metalAmount
            ),
            isMetalInputInAction = true,
            buttonState = state.buttonState.copy(
                isEnabled = balanceSufficient && metalWithinLimit
            )
        ).applyMetalPrecision()
    }

    /**
     * When buying, the new money amount is checked directly against the money product's balance.
     * When selling, null makes the check use the stored metal amount against the metal product's
     * balance.
     */
    fun onMoneyInputChanged(moneyAmount: Long) {
        val balanceSufficient = hasEnoughBalance(sum = if (isSell()) null else moneyAmount)
        val metalWithinLimit = isMetalWithinLimit(moneyAmount)
        state = state.copy(
            exchangeRateViewState = buildExchangeRateCaption(balanceSufficient, metalWithinLimit),
            moneyAmount = state.moneyAmount.copy(
                sum = moneyAmount
            ),
            isMetalInputInAction = false,
            buttonState = state.buttonState.copy(
                isEnabled = balanceSufficient && metalWithinLimit
            )
        )
    }

    /**
     * Any missing piece stops the dialog: the metal currency name, a money product matching the
     * picker, or a rate caption.
     */
    fun openAgreementDialog() {
        val metalAmount = formatMetalAmount()
        val genitiveName = getGenitiveName() ?: return
        val moneyProduct = getMoneyProduct()?.title?.let {
            resourceReader.getString(
                when {
                    // Selling names the money product as the destination; buying names it as the
                    // source.
                    isSell() -> R.string.destination_name
                    else -> R.string.source_name
                },
                it
            )
        } ?: return
        val currencyRateCaption = state.exchangeRateViewState?.text ?: return
        // The amount, the name and the rate text are built from the current state, so the dialog
        // shows the figures that were on screen when it was opened.
        eventsQueue.offer(
            ShowAgreementDialog(
                operationState.getAgreementDialogTitle(metalAmount, genitiveName),
                moneyProduct,
                buildDescription(),
                currencyRateCaption
            )
        )
    }

    /**
     * Nothing is shown until the metal account content is loaded, since its currency supplies the
     * name and icon. The dialog receives both stored rates, sell first and then buy.
     */
    fun showCurrencyRateDialog() {
        val currency = getAccountCurrency() ?: return
        eventsQueue.offer(
            ShowExchangeRateBottomSheetDialog(
                currency.name(resourceReader),
                currency.iconResId,
                state.currentMetalSellRate,
                state.currentMetalBuyRate
            )
        )
    }

    /**
     * When selling, the source is the metal product and the destination is the money product; when
     * buying, it is the other way round. If either picker has no current item, the method returns
     * without sending anything.
     */
    fun transferRequested() {
        val sourceId = when {
            isSell() -> state.metalProductPicker?.currentItemId ?: return
            else -> state.moneyProductPicker?.currentItemId ?: return
        }

        val currentMetalProductId =
            if (isSell()) state.moneyProductPicker?.currentItemId ?: return else state.metalProductPicker?.currentItemId ?: return

        // The amount sent is the metal amount when selling and the money amount when buying.
        val moneyDomain = when {
            isSell() -> state.metalAmount.toDomainMoney()
            else -> state.moneyAmount.toDomainMoney()
        }

        // Besides the source, destination and amount, the call passes a fixed string resource,
        // null and the operation type.
        val disposable = transfer.invoke(
            resourceReader.getString(R.string.legacy_metal_operations),
            sourceId,
            currentMetalProductId,
            moneyDomain,
            null,
            args.operationType
        ).subscribe(
            { lcenState ->
                state = state.copy(
                    showLoading = lcenState.isLoading()
                )
                // A ServerException with this code goes to the final screen with only a failure
                // title. Any other error shows the common error message and leaves the user on
                // this screen.
                lcenState.asErrorOrNull()?.let { error ->
                    if (error is ServerException && error.code == "BUSINESS_oldExchangeRate") {
                        navigator.pushToFinalScreen(
                            errorText = getFailureTitle(),
                            metalAmountText = null,
                            payAmountText = null
                        )
                    } else {
                        eventsQueue.offer(
                            ErrorMessageEvent(R.string.error_common)
                        )
                    }
                }
                // Success is shown only once the metal account content is present, because the
                // genitive name comes from its currency.
                lcenState.asContentOrNull()?.let {
                    getGenitiveName()?.let { genitiveName ->
                        val currencyRate = formatRate(if (isSell()) state.currentMetalBuyRate else state.currentMetalSellRate)
                        val moneyAmount = Money(calculateMoneyAmount(), Money.Currency.RUR).formatWithCentsIfNeed()
                        navigator.pushToFinalScreen(
                            titleText = getSuccessTitle(),
                            bottomText = resourceReader.getString(R.string.operations_metal_success_description),
                            metalAmountText = if (isSell()) "-${state.metalAmount.toDomainMoney().formatWithCentsIfNeed()}" else state.metalAmount.toDomainMoney().formatWithCentsIfNeed(true),
                            payAmountText = resourceReader.getString(
                                R.string.open_metal_success_buy_description,
                                genitiveName,
                                moneyAmount,
                                currencyRate
                            )
                        )
                    }
                }
            },
            {
                // A failure of the stream itself is only logged; the loading flag and the screen
                // are left as they were.
                Timber.e(it)
            }
        )
        autoDispose(disposable)
    }

    // PRIVATE
    private fun isSell(): Boolean = args.operationType == MetalOperation.SELL

    /**
     * Both titles come from string resources, chosen by the direction of the operation.
     */
    private fun getSuccessTitle(): String = when {
        isSell() -> resourceReader.getString(R.string.sell_metal_success_title)
        else -> resourceReader.getString(R.string.buy_metal_success_title)
    }

    private fun getFailureTitle(): String = when {
        isSell() -> resourceReader.getString(R.string.sell_metal_account_failure)
        else -> resourceReader.getString(R.string.buy_metal_account_failure)
    }

    /**
     * An explicit id wins over args.metalId. When both are null, only the money tip is refreshed
     * and nothing is loaded.
     */
    private fun selectMetal(id: String? = null) {
        val metalAccountId = id ?: args.metalId
        if (metalAccountId != null) {
            // The interactor is subscribed to as a stream, so each emitted account rebuilds the
            // card, picks the account in the metal picker, sets the metal input currency and
            // redoes the balance and limit checks.
            val disposable = getMetal.invoke(metalAccountId).subscribe(
                { account ->
                    val weightText = account.toWeightText(resourceReader)
                    val currency = account.money.toDomain().currency
                    // When selling, the balance is checked on this metal account against the metal
                    // amount. When buying, null makes the check use the money picker's current
                    // item.
                    val balanceSufficient = hasEnoughBalance(
                        moneyId = if (isSell()) metalAccountId else null,
                        sum = null
                    )
                    val metalWithinLimit = isMetalWithinLimit(state.moneyAmount.sum)
                    state = state.copy(
                        metalAccountView = MetalViewState(
                            amount = account.toAmountText(resourceReader),
                            weight = weightText,
                            colorAttrRes = account.money.toDomain().currency.colorAttrRes
                        ),
                        metalProductPicker = state.metalProductPicker?.pick(metalAccountId),
                        metalAmount = state.metalAmount.copy(
                            selectedCurrency = account.money.toDomain().toCurrencyComponent()
                        ),
                        exchangeRateViewState = buildExchangeRateCaption(
                            balanceSufficient,
                            metalWithinLimit
                        ),
                        buttonState = state.buttonState.copy(
                            isEnabled = balanceSufficient && metalWithinLimit
                        )
                    )
                    // A rate is fetched for this account's currency on every emission, and it
                    // replaces the caption with the Info rate text.
                    loadExchangeRate(currency)
                },
                {
                    Timber.e(it)
                }
            )
            autoDispose(disposable)
            // Loads the account record that supplies the min payment, the bank product id and the
            // currency used by the other helpers.
            loadMetalAccount(metalAccountId)
            if (id == null) { // При смене аккаунта нет необходимости перезагружать продукты
                // Selling loads destinations for this account; buying loads both lists without an
                // account id.
                when {
                    args.operationType == MetalOperation.SELL -> loadSellDestinations(metalAccountId)
                    else -> loadBuyProducts()
                }
            }
        }
        // This runs right away, before any subscription above has delivered, so it works on the
        // state as it is now.
        updateMoneyTip()
    }

    /**
     * Returns null until the metal account content is loaded.
     */
    private fun getAccountCurrency() =
        state.metalAccountState.asContentOrNull()?.money?.toDomain()?.currency

    /**
     * The cast assumes the account's currency is a metal currency; any other currency makes it
     * throw.
     */
    private fun getGenitiveName() =
        state.metalAccountState.asContentOrNull()?.let {
            resourceReader.getString(
                (it.money.toDomain().currency as Money.Currency.Metal).genitiveNameResId
            )
        }

    /**
     * Formats the metal input's sum with the A33 metal currency, whatever currency the input
     * shows.
     */
    private fun formatMetalAmount(): String {
        return Money(state.metalAmount.sum, Money.Currency.Metal.A33).format()
    }

    private fun formatRate(rate: Double): String {
        return Money(rate, Money.Currency.RUR).format()
    }

    private fun formatMoneyAmount(amount: Long): String {
        return Money(amount, Money.Currency.RUR).format()
    }

    /**
     * The rate caption uses the buy rate when selling and the sale rate when buying.
     */
    private fun formatRateCaption(exchangeRate: ExchangeRate): String = resourceReader.getString(
        R.string.metal_rate,
        formatRate(if (isSell()) exchangeRate.buyRate else exchangeRate.saleRate)
    )

    /**
     * For buying, the sources feed the money list and the destinations, fetched without an account
     * id, feed the metal list.
     */
    private fun loadBuyProducts() {
        val productDisposable = sourcesInteractor.invoke(args.operationType).subscribe(
            { bankProductsState ->
                state = state.copy(
                    moneyProducts = bankProductsState.asContentOrNull() ?: emptyList(),
                    moneyProductPicker = bankProductsState.toPickerDefaultState(resourceReader)
                )
            },
            { Timber.e(it) }
        )
        autoDispose(productDisposable)
        val sourcesDisposable =
            destinationsInteractor.invoke(null, args.operationType).subscribe(
                { bankProductsState ->
                    state = state.copy(
                        metalProducts = bankProductsState.asContentOrNull() ?: emptyList(),
                        metalProductPicker = bankProductsState.toPickerDefaultState(resourceReader)
                    )
                    // Building the picker's default state throws away the earlier selection, so
                    // the loaded metal account is picked again when its content is already known.
                    state.metalAccountState.asContentOrNull()?.bankProductId?.let { accountId ->
                        state = state.copy(
                            metalProductPicker = state.metalProductPicker?.pick(accountId)
                        )
                    }
                },
                { Timber.e(it) }
            )
        autoDispose(sourcesDisposable)
    }

    /**
     * For selling, the order is reversed: destinations for the account feed the money list and the
     * sources feed the metal list.
     */
    private fun loadSellDestinations(metalAccountId: String) {
        val productDisposable =
            destinationsInteractor.invoke(metalAccountId, args.operationType).subscribe(
                { bankProductsState ->
                    state = state.copy(
                        moneyProducts = bankProductsState.asContentOrNull() ?: emptyList(),
                        moneyProductPicker = bankProductsState.toPickerDefaultState(resourceReader)
                    )
                },
                { Timber.e(it) }
            )
        autoDispose(productDisposable)
        val sourcesDisposable = sourcesInteractor.invoke(args.operationType).subscribe(
            { bankProductsState ->
                state = state.copy(
                    metalProducts = bankProductsState.asContentOrNull() ?: emptyList(),
                    metalProductPicker = bankProductsState.toPickerDefaultState(resourceReader)
                )
                // Re-picks the loaded metal account after the picker is rebuilt. If the account
                // content has not arrived yet, the default selection stays.
                state.metalAccountState.asContentOrNull()?.bankProductId?.let { accountId ->
                    state = state.copy(
                        metalProductPicker = state.metalProductPicker?.pick(accountId)
                    )
                }
            },
            { Timber.e(it) }
        )
        autoDispose(sourcesDisposable)
    }

    /**
     * Content is re-wrapped with the same value; None, Loading and Error are stored as they are.
     */
    private fun loadMetalAccount(metalAccountId: String) {
        val disposable =
            getLastMetalAccount.invoke(metalAccountId).subscribe(
                { fetchMetalAccountState ->
                    state = state.copy(
                        metalAccountState = when (fetchMetalAccountState) {
                            is LcenState.Content -> LcenState.Content(fetchMetalAccountState.value)
                            is LcenState.None, is LcenState.Loading, is LcenState.Error -> fetchMetalAccountState
                        }
                    )
                    // After every emission the min-payment check runs, so the button and tip
                    // follow the latest account data.
                    updateMinPaymentState()
                },
                { Timber.e(it) }
            )
        autoDispose(disposable)
    }

    /**
     * Only the first rate in the content list is used. An empty list or non-content state leaves
     * the stored rates and caption as they were.
     */
    private fun loadExchangeRate(currency: Money.Currency) {
        val disposable =
            getExchangeRate.invoke(currency).subscribe(
                { state ->
                    state.asContentOrNull()?.firstOrNull()?.let { exchangeRate ->
                        this.state = this.state.copy(
                            exchangeRateViewState = CaptionViewState(
                                text = formatRateCaption(exchangeRate),
                                imageRes = com.zalsavel.design.kit.R.drawable.icon_24_info,
                                style = CaptionViewStyle.Info()
                            ),
                            currentMetalSellRate = exchangeRate.saleRate,
                            currentMetalBuyRate = exchangeRate.buyRate
                        )
                    }
                },
                { Timber.e(it) }
            )
        autoDispose(disposable)
    }

    /**
     * Multiplies the metal sum by the rate for the direction and rounds to the nearest long. For
     * example, a sum of 150 at a rate of 5000.25 gives 750037.5, which rounds to 750038.
     */
    private fun calculateMoneyAmount(): Long {
        val rate = if (isSell()) state.currentMetalBuyRate else state.currentMetalSellRate
        return (state.metalAmount.sum * rate).roundToLong()
    }

    /**
     * Works only while the metal input is marked as edited last. It fetches a fresh rate for the
     * account currency on each call.
     */
    private fun recalculateMoneyAmount(moneyAmount: Long?) {
        if (!state.isMetalInputInAction) return
        getAccountCurrency()?.let { exchangeRate ->
            val disposable = getExchangeRate.invoke(exchangeRate).subscribe(
                { rate ->
                    rate.asContentOrNull()?.firstOrNull()?.let { exchangeRate ->
                        state = state.copy(
                            currentMetalSellRate = exchangeRate.saleRate,
                            currentMetalBuyRate = exchangeRate.buyRate,
                            exchangeRateViewState = if (state.exchangeRateViewState?.style !is CaptionViewStyle.Error) {
                                state.exchangeRateViewState?.copy(
                                    text = formatRateCaption(exchangeRate)
                                )
                            } else {
                                state.exchangeRateViewState
                            }
                        )

                        // The money amount is the chosen rate times the passed metal sum, or the
                        // stored metal sum when null, converted with the legacy money converters.
                        var newMoneyAmount =
                            ((if (isSell()) exchangeRate.buyRate else exchangeRate.saleRate) * (moneyAmount
                                ?: state.metalAmount.sum).longMoneyToDouble())
                                .doubleMoneyToLong()

                        // When selling, the balance is checked on the metal product against the
                        // metal sum. When buying, it is checked on the money product against the
                        // new money amount.
                        val balanceSufficient =
                            hasEnoughBalance(sum = if (isSell()) moneyAmount else newMoneyAmount)
                        val metalWithinLimit = isMetalWithinLimit(newMoneyAmount)

                        state = state.copy(
                            exchangeRateViewState = buildExchangeRateCaption(
                                balanceSufficient,
                                metalWithinLimit
                            ),
                            moneyAmount = state.moneyAmount.copy(
                                sum = newMoneyAmount
                            ),
                            buttonState = state.buttonState.copy(
                                isEnabled = balanceSufficient && metalWithinLimit
                            )
                        )

                        // The min-payment check runs after the balance check and sets the button
                        // state again.
                        updateMinPaymentState()
                        updateMoneyTip()
                    }
                },
                { Timber.e(it) }
            )
            autoDispose(disposable)
        }
    }

    /**
     * Works only when the money input was edited last, and only once the account content, which
     * holds the min payment, is loaded.
     */
    private fun recalculateMetalAmount(moneyAmount: Long) {
        if (state.isMetalInputInAction) return
        val metalInUpperBoundNotedByAccount = state.metalAccountState.asContentOrNull()
            ?: return
        getAccountCurrency()?.let { exchangeRateCurrency ->
            val disposable = getExchangeRate.invoke(exchangeRateCurrency).subscribe(
                { rate ->
                    rate.asContentOrNull()?.firstOrNull()?.let { exchangeRate ->
                        state = state.copy(
                            currentMetalSellRate = exchangeRate.saleRate,
                            currentMetalBuyRate = exchangeRate.buyRate,
                            exchangeRateViewState = if (state.exchangeRateViewState?.style !is CaptionViewStyle.Error) {
                                state.exchangeRateViewState?.copy(
                                    text = formatRateCaption(exchangeRate)
                                )
                            } else {
                                state.exchangeRateViewState
                            }
                        )

                        // The money amount is divided by the rate and truncated to state.precision
                        // digits, so with precision 2 a result of 1.23456 becomes 1.23. A result
                        // that is not above the min payment is replaced by the min payment. With a
                        // min payment of 1.0, a result of 0.5 becomes 1.0, while a money amount of
                        // 0 gives 0.0.
                        val newMetalAmount =
                            BigDecimal.valueOf(moneyAmount.longMoneyToDouble() / (if (isSell()) exchangeRate.buyRate else exchangeRate.saleRate))
                                .setScale(state.precision, RoundingMode.DOWN)
                                .toDouble()
                                .takeIf { it > metalInUpperBoundNotedByAccount.minPayment }
                                ?: (if (moneyAmount == 0L) 0.0 else metalInUpperBoundNotedByAccount.minPayment)

                        // Writing the metal sum wakes the metal observer. recalculateMoneyAmount
                        // then returns early, because metal is not marked as edited last.
                        state = state.copy(
                            metalAmount = state.metalAmount.copy(
                                sum = newMetalAmount.doubleMoneyToLong()
                            )
                        )

                        updateMinPaymentState()
                        updateMoneyTip()
                    }
                },
                { Timber.e(it) }
            )
            autoDispose(disposable)
        }
    }

    /**
     * Sets the metal input's precision from the state's own precision field.
     */
    private fun MetalOperationsViewState.applyMetalPrecision() = copy(
        metalAmount = metalAmount.copy(
            precision = precision
        )
    )

    /**
     * Returns null whenever no caption exists yet, because each branch copies the current caption.
     * Only the text, icon and style change.
     */
    private fun buildExchangeRateCaption(
        hasEnoughBalance: Boolean,
        isMetalWithinLimit: Boolean
    ): CaptionViewState? {
        return when {
            // The limit check wins over the balance check. The error text shows the same limit
            // that isMetalWithinLimit uses, formatted as a RUR amount.
            !isMetalWithinLimit -> {
                state.exchangeRateViewState?.copy(
                    text = resourceReader.getString(
                        R.string.max_amount_reached,
                        Money(999999999999L, Money.Currency.RUR).format()
                    ),
                    imageRes = null,
                    style = CaptionViewStyle.Error()
                )
            }
            !hasEnoughBalance -> {
                state.exchangeRateViewState?.copy(
                    text = resourceReader.getString(R.string.not_enough_money),
                    imageRes = null,
                    style = CaptionViewStyle.Error()
                )
            }
            else -> {
                // Buying shows the sell rate and selling shows the buy rate, matching
                // formatRateCaption.
                state.exchangeRateViewState?.copy(
                    text = resourceReader.getString(
                        R.string.metal_rate,
                        formatRate(if (args.operationType == MetalOperation.BUY) state.currentMetalSellRate else state.currentMetalBuyRate)
                    ),
                    imageRes = com.zalsavel.design.kit.R.drawable.icon_24_info,
                    style = CaptionViewStyle.Info()
                )
            }
        }
    }

    /**
     * The bound is exclusive: 999999999998 passes and 999999999999 fails.
     */
    private fun isMetalWithinLimit(metalAmount: Long) = metalAmount < 999999999999L

    /**
     * Returns null when there is no money picker. Otherwise it returns the first product whose id
     * equals cardId, or the picker's current item when cardId is null.
     */
    private fun getMoneyProduct(cardId: String? = null): BankProduct? {
        state.moneyProductPicker?.let {
            state.moneyProducts.forEach { product ->
                if (product.bankProductId == (cardId ?: it.currentItemId)) {
                    return@getMoneyProduct product
                }
            }
        }
        return null
    }

    /**
     * Works like getMoneyProduct, but on the metal picker and the metal product list.
     */
    private fun getMetalProduct(cardId: String? = null): BankProduct? {
        state.metalProductPicker?.let {
            state.metalProducts.forEach { product ->
                if (product.bankProductId == (cardId ?: it.currentItemId)) {
                    return@getMetalProduct product
                }
            }
        }
        return null
    }

    /**
     * Selling checks the metal side and buying checks the money side. The card is moneyId, or the
     * picker's current item when moneyId is null, and the amount is sum, or the current sum of
     * that side. For example, a balance of 1000 against a current sum of 800 gives true. A missing
     * card, product or balance gives false.
     */
    private fun hasEnoughBalance(moneyId: String? = null, sum: Long? = null): Boolean {
        val picker = if (isSell()) state.metalProductPicker else state.moneyProductPicker
        val product = if (isSell()) ::getMetalProduct else ::getMoneyProduct
        val currentMoneySum = if (isSell()) state.metalAmount.sum else state.moneyAmount.sum
        val cardId = moneyId ?: picker?.currentItemId ?: return false
        return product(cardId)?.balance?.let {
            it >= (sum ?: currentMoneySum)
        } ?: false
    }

    /**
     * Null sums are ignored; any other value goes to the money recalculation, which applies its
     * own edited-last guard.
     */
    private fun onMetalSumChanged(metalSum: Long?) {
        if (metalSum != null) {
            recalculateMoneyAmount(metalSum)
        }
    }

    private fun onMoneySumChanged(moneySum: Long?) {
        if (moneySum != null) {
            recalculateMetalAmount(moneySum)
        }
    }

    /**
     * A null picker is ignored. Otherwise the money amount is recomputed from the stored metal
     * sum.
     */
    private fun onMetalPickerChanged(metalPickerViewState: ProductPickerViewState?) {
        if (metalPickerViewState != null) {
            recalculateMoneyAmount(state.metalAmount.sum)
        }
    }

    /**
     * Does nothing until the account content is loaded. It then replaces the button's enabled flag
     * with the check of the min payment against state.metalSum. For example, a min payment of 1.0
     * with a metal sum of 0.5 disables the button and shows the min-amount tip.
     */
    private fun updateMinPaymentState() {
        val metalInUpperBoundNotedByAccount =
            state.metalAccountState.asContentOrNull() ?: return
        val enoughToPayAccount =
            metalInUpperBoundNotedByAccount.minPayment <= state.metalSum

        state = state.copy(
            buttonState = state.buttonState.copy(
                isEnabled = enoughToPayAccount
            ),
            moneyTipViewState = state.moneyTipViewState?.copy(
                text = resourceReader.getString(
                    R.string.min_metal_amount,
                    metalInUpperBoundNotedByAccount.minPayment
                )
            ),
            isMoneyTipVisible = metalInUpperBoundNotedByAccount.minPayment > state.metalSum
        ).applyMetalPrecision()
    }

    /**
     * The tip is left alone while the metal sum is below the min payment, so the min-amount text
     * from updateMinPaymentState stays. Without account content, the min payment counts as 0.0.
     */
    private fun updateMoneyTip() {
        val metalInUpperBoundNotedByAccount =
            state.metalAccountState.asContentOrNull()
        val enoughToPayAccount =
            (metalInUpperBoundNotedByAccount?.minPayment ?: 0.0) <= state.metalSum

        if (!enoughToPayAccount) return

        // The tip shows when the money input differs from the amount computed from the metal sum.
        // For example, 150 at a rate of 100.0 computes 15000, so an input of 14999 shows the tip.
        val metalDoesntCorrespondToMoney =
            calculateMoneyAmount() != state.moneyAmount.sum

        state = state.copy(
            moneyTipViewState = state.moneyTipViewState?.copy(
                text = buildDescription()
            ),
            isMoneyTipVisible = metalDoesntCorrespondToMoney
        )
    }

    /**
     * The text is for the destination when selling and for the debit when buying, and it carries
     * the amount computed from the current metal sum and stored rate.
     */
    private fun buildDescription(): String {
        return resourceReader.getString(
            when {
                isSell() -> R.string.destination_description
                else -> R.string.debit_description
            },
            formatMoneyAmount(calculateMoneyAmount())
        )
    }

}
