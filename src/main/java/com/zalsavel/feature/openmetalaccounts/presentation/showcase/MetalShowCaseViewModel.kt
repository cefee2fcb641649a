/*
 * Drives a screen for buying a metal amount with money taken from a chosen bank product. The whole
 * screen is one immutable state object held in a LiveData; every handler replaces it with a
 * modified copy, and views observe it through change-filtered LiveData. The metal and money fields
 * are kept in step: a debounced metal change recomputes the money side, and a money change
 * recomputes the metal side. The isMetalInputInAction flag picks the direction, so each
 * recalculation's write to the other field does not trigger the reverse one. Each recalculation
 * fetches a fresh rate, updates the stored details and captions, and checks the source product's
 * funds and a maximum; openAccount submits the purchase and dialogs are offered as events.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import androidx.annotation.AttrRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.R as DesignKitR
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.caption.CaptionViewStyle
import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.design.kit.components.input.InputState.Normal
import com.zalsavel.design.kit.components.input.toNormal
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.extensions.money.genitiveNameResId
import com.zalsavel.design.kit.extensions.money.iconResId
import com.zalsavel.design.kit.extensions.money.name
import com.zalsavel.design.kit.extensions.money.toComponent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openmetalaccounts.LocalOpenMetalNavigator
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.ShowAgreementDialog
import com.zalsavel.feature.openmetalaccounts.ShowDebitAmountDialog
import com.zalsavel.feature.openmetalaccounts.ShowExchangeRateBottomSheetDialog
import com.zalsavel.feature.openmetalaccounts.domain.GetMetalExchangeRateInteractor
import com.zalsavel.feature.openmetalaccounts.domain.GetMetalsDetailInteractor
import com.zalsavel.feature.openmetalaccounts.domain.GetSourceProductsInteractor
import com.zalsavel.feature.openmetalaccounts.domain.OpenMetalAccountInteractor
import com.zalsavel.feature.openmetalaccounts.presentation.view.ShowCaseViewState
import com.zalsavel.feature.openmetalaccounts.toUiEntityList
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.library.money.doubleMoneyToLong
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import timber.log.Timber

class MetalShowCaseViewModel @Inject constructor(
    private val metalsDetailInteractor: GetMetalsDetailInteractor,
    private val sourceProductsInteractor: GetSourceProductsInteractor,
    private val metalExchangeRateInteractor: GetMetalExchangeRateInteractor,
    private val openMetalAccountInteractor: OpenMetalAccountInteractor,
    private val navigator: LocalOpenMetalNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Single source of truth for the screen, seeded with only the disabled buy button; everything
     * else stays null or default until the loads in init deliver.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and assignments of state go through the delegate over stateLiveData, so each
     * assignment feeds every LiveData derived from it below.
     */
    private var state by delegate(stateLiveData)

    /**
     * The identity map exists only so distinctUntilChanged can drop a new state equal to the
     * previous one, sparing the view redundant renders.
     */
    private val showCaseStateLiveData = stateLiveData.map { it }.distinctUntilChanged()

    /**
     * Emits only when the toolbar colour attribute actually changes, which onMetalChanged sets.
     */
    private val backgroundColorResLiveData = stateLiveData
        .map { it.toolbarColorAttrRes }
        .distinctUntilChanged()

    /**
     * Both loads and both field observers start at construction, so the interactors are called as
     * soon as the view model exists.
     */
    init {
        requestMetalDetails()
        loadSourceProducts()
        // The metal sum goes through debounce(350) before driving a recalculation, so typing does
        // not fire one rate request per keystroke; distinctUntilChanged keeps state copies that
        // leave the sum unchanged from restarting it.
        stateLiveData
            .map { it.metalInputAmountViewState?.sum }.distinctUntilChanged()
            .debounce(350)
            .observeForever(::onMetalSumDebounced)
        // The money sum is not debounced here; it drives calculateMetalAmount on every distinct
        // value, including the value calculateMoneyAmount writes, which that method's guard then
        // ignores.
        stateLiveData
            .map { it.moneyInputAmountViewState?.sum }.distinctUntilChanged()
            .observeForever(::onMoneySumDebounced)
    }

    /**
     * A null sum means no metal input exists yet, before metal details have loaded.
     */
    private fun onMetalSumDebounced(sum: Long?) {
        sum ?: return
        calculateMoneyAmount(sum)
    }

    /**
     * A null sum means the money input has not been created yet by requestMetalDetails.
     */
    private fun onMoneySumDebounced(sum: Long?) {
        sum ?: return
        calculateMetalAmount(sum)
    }

    /**
     * Converts a money sum into a metal amount at the freshly fetched sale rate and writes it into
     * the metal field. It also flags on the money field when the rounded metal amount would debit
     * a different sum than the one entered.
     */
    private fun calculateMetalAmount(sum: Long?) {
        // Runs only while the money field is the one being edited; otherwise the metal field is
        // the source and this write-back would fight it.
        if (state.isMetalInputInAction) return
        val metalDetails = state.currentMetalDetails ?: return
        val metalExchangeRate = metalExchangeRateInteractor(state.currentMetalDetails?.outputCurrency!!)
        // The subscription is tied to the view model's lifetime via autoDispose; a result without
        // content or with an empty list is ignored, and errors are only logged.
        autoDispose(metalExchangeRate.subscribe({ metalExchangeRateLcen ->
            val metalExchangeRateDetails = metalExchangeRateLcen.asContentOrNull()?.firstOrNull() ?: return@subscribe

            // Stores the fetched rates in the current details; the rate caption's text is
            // refreshed unless it currently shows an error, which is kept as is.
            state = state.copy(
                currentMetalDetails = state.currentMetalDetails!!.copy(
                    inputCurrency = metalExchangeRateDetails.inputCurrency,
                    outputCurrency = metalExchangeRateDetails.outputCurrency as Money.Currency.Metal,
                    saleRate = metalExchangeRateDetails.saleRate,
                    buyRate = metalExchangeRateDetails.buyRate,
                    cbRate = metalExchangeRateDetails.cbRate
                ),
                exchangeRateViewState = if (state.exchangeRateViewState?.style is CaptionViewStyle.Error) state.exchangeRateViewState else state.exchangeRateViewState?.copy(
                    text = formatBuyRate(metalExchangeRateDetails.saleRate)
                )
            )

            val saleRate = metalExchangeRateDetails.saleRate
            // Despite the name this is a money sum: the given one, else the money field's sum when
            // called with null, else 0.
            val metalSum = sum ?: (state.moneyInputAmountViewState?.sum ?: 0)
            // Metal amount is money divided by the sale rate, truncated to the metal's precision.
            // For example 1000.0 at a rate of 3.0 with precision 1 gives 333.3. A result not above
            // minPayment becomes 0.0 for a zero sum and minPayment otherwise, so small non-zero
            // inputs snap up to the minimum.
            val metalAmount = BigDecimal
                .valueOf(longMoneyToDouble(metalSum) / saleRate)
                .setScale(metalDetails.precision, RoundingMode.DOWN)
                .toDouble().takeIf { it > metalDetails.minPayment } ?: if (metalSum == 0L) 0.0 else metalDetails.minPayment
            // Recomputes what the truncated or minimum metal amount really costs, which can differ
            // from the entered sum.
            val debitingAmount = Money(metalAmount * saleRate, metalDetails.inputCurrency)

            // Writing the metal sum also resets the metal field to Normal and re-evaluates the
            // button; the debounced metal observer then reaches calculateMoneyAmount, which
            // returns because the flag is false.
            state = state.copy(
                metalInputAmountViewState = state.metalInputAmountViewState?.copy(
                    sum = doubleMoneyToLong(metalAmount),
                    state = InputState.Normal()
                )
            ).checkEnabledButton()

            // A differing debit puts the money field into Focus with a caption naming the real
            // debit and a question icon.
            if (debitingAmount.amount != (sum ?: 0L)) {
                state = state.copy(
                    moneyInputAmountViewState = state.moneyInputAmountViewState?.copy(
                        state = InputState.Focus(
                            false,
                            false,
                            captionText = resourceReader.getString(
                                R.string.debit_description,
                                debitingAmount.formatWithCentsIfNeed()
                            ),
                            captionImageRes = R.drawable.icon_24_question
                        )
                    )
                )
            } else {
                // When the debit matches, the field returns to its normal look with the caption
                // text and icon cleared.
                state = state.copy(
                    moneyInputAmountViewState = state.moneyInputAmountViewState?.let {
                        it.copy(
                            state = it.state.toNormal().copy(
                                captionText = null,
                                captionImageRes = null
                            )
                        )
                    }
                )
            }
        }) { Timber.e(it) })
    }

    /**
     * Mirror of calculateMetalAmount: turns a metal sum into the money to debit, then validates
     * that money against the source product and the maximum.
     */
    private fun calculateMoneyAmount(sum: Long?) {
        // Runs only while the metal field is the edited one, which onMetalInputChanged sets.
        if (!state.isMetalInputInAction) return
        val metalExchangeRate = metalExchangeRateInteractor(state.currentMetalDetails?.outputCurrency ?: return)
        autoDispose(metalExchangeRate.subscribe({ metalExchangeRateLcen ->
            val metalExchangeRateDetails = metalExchangeRateLcen.asContentOrNull()?.firstOrNull() ?: return@subscribe

            state = state.copy(
                currentMetalDetails = state.currentMetalDetails!!.copy(
                    inputCurrency = metalExchangeRateDetails.inputCurrency,
                    outputCurrency = metalExchangeRateDetails.outputCurrency as Money.Currency.Metal,
                    saleRate = metalExchangeRateDetails.saleRate,
                    buyRate = metalExchangeRateDetails.buyRate,
                    cbRate = metalExchangeRateDetails.cbRate
                ),
                exchangeRateViewState = if (state.exchangeRateViewState?.style is CaptionViewStyle.Error) state.exchangeRateViewState else state.exchangeRateViewState?.copy(
                    text = formatBuyRate(metalExchangeRateDetails.saleRate)
                )
            )

            val saleRate = metalExchangeRateDetails.saleRate
            val metalSum = sum ?: (state.metalInputAmountViewState?.sum ?: 0L)
            // The product is truncated by toLong; for example a metal sum of 150 at a rate of 2.5
            // gives 375. No precision or minimum is applied on this side.
            val debitingAmount = (saleRate * metalSum).toLong()

            // Both checks are made on the computed debit, so the caption can turn to an error
            // without the user touching the money field.
            val isEnoughMoney = isEnoughMoney(debitingAmount, state.getBankProduct())
            val amountNotExceeded = debitingAmount.amountNotExceeded()
            // The caption reflects the checks and the money field gets the debit; that write
            // reaches calculateMetalAmount through the money observer, where the guard stops it.
            state = state.copy(
                exchangeRateViewState = exchangeRateCaption(isEnoughMoney, amountNotExceeded),
                moneyInputAmountViewState = state.moneyInputAmountViewState?.copy(
                    sum = debitingAmount
                )
            ).checkEnabledButton()
        }) { Timber.e(it) })
    }

    /**
     * Initial rate caption, built from the sale rate at load time, with an info icon and Info
     * style.
     */
    private fun createRateCaption(buyRate: Double): CaptionViewState =
        CaptionViewState(
            formatBuyRate(buyRate),
            DesignKitR.drawable.icon_24_info,
            CaptionViewStyle.Info()
        )

    private fun createInitialState(): MetalShowCaseViewState = MetalShowCaseViewState(
        actionButtonViewState = ActionButtonViewState(
            resourceReader.getString(R.string.metal_buy_button_title),
            false
        )
    )

    /**
     * The metal field starts at zero in the metal's own currency, without a divider.
     */
    private fun createMetalInputState(metal: Money.Currency) = InputSumViewState(
        sum = 0,
        selectedCurrency = metal.toComponent(),
        title = resourceReader.getString(R.string.metal_count_title),
        state = Normal(showDivider = false)
    )

    /**
     * The money field uses the default currency view state and also starts at zero.
     */
    private fun createMoneyInputState() = InputSumViewState(
        sum = 0,
        selectedCurrency = CurrencyViewState.DEFAULT,
        title = resourceReader.getString(R.string.money_sum_title),
        state = Normal(showDivider = false)
    )

    /**
     * Public so the view can format a rate the same way; callers here pass the sale rate.
     */
    fun formatBuyRate(buyRate: Double) =
        resourceReader.getString(R.string.metal_buy_rate, buyRate.toRurString())

    /**
     * Chooses the rate caption by priority: exceeding the maximum wins over lacking money, and
     * only when both pass is the rate shown. Each branch copies the current caption, so the result
     * is null while no caption exists.
     */
    private fun exchangeRateCaption(
        isEnoughMoney: Boolean,
        amountNotExceeded: Boolean
    ): CaptionViewState? {
        // The limit message formats the fixed maximum passed to Money in roubles.
        return if (!amountNotExceeded) {
            state.exchangeRateViewState?.copy(
                text = resourceReader.getString(
                    R.string.max_amount_reached,
                    Money(999999999999L, Money.Currency.RUR).format()
                ),
                imageRes = null,
                style = CaptionViewStyle.Error()
            )
        } else if (!isEnoughMoney) {
            state.exchangeRateViewState?.copy(
                text = resourceReader.getString(R.string.not_enough_money),
                imageRes = null,
                style = CaptionViewStyle.Error()
            )
        } else {
            // The normal caption reads the stored sale rate and takes Focus style while the metal
            // field is focused, otherwise Info.
            state.exchangeRateViewState?.copy(
                // TODO: Разобраться как работает
                text = resourceReader.getString(
                    R.string.metal_buy_rate,
                    state.currentMetalDetails?.saleRate?.toRurString() ?: ""
                ),
                imageRes = DesignKitR.drawable.icon_24_info,
                style = if (state.metalInputFocused) CaptionViewStyle.Focus() else CaptionViewStyle.Info()
            )
        }
    }


    /**
     * Formats the metal field's sum as Money in the A33 currency, or gives null when there is no
     * metal field.
     */
    private fun formatMetalAmount(): String? = state.metalInputAmountViewState
        ?.let { Money(it.sum, Money.Currency.Metal.A33).format() }

    /**
     * The money figure is the metal amount times the sale rate; null if either is missing, which
     * makes openAccount and openAgreementDialog return early.
     */
    private fun formatMoneyAmount(): String? = state.getMetalAmount()
        ?.let { amount -> amount * (state.currentMetalDetails?.saleRate ?: return null) }
        ?.toRurString()

    /**
     * Null when no loaded details carry that code, which leaves the current details empty and
     * stops both calculations.
     */
    private fun findMetalDetails(metalCode: String) = state.metalDetailsList.find { it.code == metalCode }

    private fun metalGenitiveName() = state.currentMetalDetails
        ?.let { resourceReader.getString(it.outputCurrency.genitiveNameResId) }

    /**
     * Only a Normal caption is promoted to Focus; Info, Error and Focus captions stay as they are.
     */
    private fun refocusExchangeRateCaption() {
        if (state.exchangeRateViewState?.style is CaptionViewStyle.Normal) {
            state = state.copy(
                exchangeRateViewState = state.exchangeRateViewState?.copy(
                    style = CaptionViewStyle.Focus()
                )
            )
        }
    }

    /**
     * These three types count as cards; every other product is sent as an account in openAccount.
     */
    private fun isCardProduct(bankProduct: BankProduct): Boolean =
        bankProduct is Card || bankProduct is AttachedCard || bankProduct is AnotherCard

    /**
     * Loads the products the user can pay from and builds the picker state from whatever result
     * arrives.
     */
    private fun loadSourceProducts() {
        val sourceProducts = sourceProductsInteractor()
        autoDispose(sourceProducts.subscribe({ bankProductsLcen ->
            state = state.copy(
                productPickerState = bankProductsLcen.toPickerDefaultState(resourceReader = resourceReader),
                bankProducts = bankProductsLcen.asContentOrNull()
            )
            // Products may arrive after a sum was already entered, so the caption and button are
            // re-evaluated then; a zero or absent sum is skipped so an empty form shows no error.
            val moneyAmount = state.moneyInputAmountViewState?.sum
            if (moneyAmount != null && moneyAmount != 0L) {
                val isEnoughMoney = isEnoughMoney(moneyAmount, state.getBankProduct())
                val amountNotExceeded = moneyAmount.amountNotExceeded()
                state = state
                    .copy(
                        exchangeRateViewState = exchangeRateCaption(isEnoughMoney, amountNotExceeded)
                    )
                    .checkEnabledButton()
            }
        }) { Timber.e(it) })
    }

    /**
     * Copies the current metal's precision into the metal field so input matches the rounding used
     * in calculateMetalAmount; without details the state is returned unchanged.
     */
    private fun withUpdatedPrecision(state: MetalShowCaseViewState): MetalShowCaseViewState {
        return state.currentMetalDetails
            ?.let { details ->
                state.copy(
                    metalInputAmountViewState = state.metalInputAmountViewState
                        ?.copy(precision = details.precision)
                )
            }
            ?: state
    }

    /**
     * Exposes the toolbar colour attribute stream for the view to observe.
     */
    fun getCurrentBackgroundColorRes(): LiveData<Int> = backgroundColorResLiveData

    /**
     * Exposes the full screen state for the view to observe.
     */
    fun getShowCaseState(): LiveData<MetalShowCaseViewState> = showCaseStateLiveData

    /**
     * Focusing the metal field re-checks funds and the limit against the current money sum; with
     * no money field the funds check counts as failed.
     */
    fun inputFocused(inputType: MetalShowCaseViewState.InputType) {
        if (inputType == MetalShowCaseViewState.InputType.METAL) {
            val isEnoughMoney = state.moneyInputAmountViewState?.let {
                isEnoughMoney(it.sum, state.getBankProduct())
            } ?: false

            val amountNotExceeded = (state.moneyInputAmountViewState?.sum).amountNotExceeded()

            // The flag is set before the caption is built because exchangeRateCaption reads
            // metalInputFocused to choose Focus style.
            state = state.copy(metalInputFocused = true)
            state = state.copy(
                exchangeRateViewState = exchangeRateCaption(isEnoughMoney, amountNotExceeded)
            )
        }

        if (inputType == MetalShowCaseViewState.InputType.MONEY) {
            state = state.copy(moneyInputFocused = true)
        }
        refocusExchangeRateCaption()
    }

    /**
     * Clears the focus flag of the field that lost focus, then runs the same caption promotion as
     * on focus.
     */
    fun inputUnfocused(inputType: MetalShowCaseViewState.InputType) {
        if (inputType == MetalShowCaseViewState.InputType.METAL) {
            state = state.copy(metalInputFocused = false)
        }

        if (inputType == MetalShowCaseViewState.InputType.MONEY) {
            state = state.copy(moneyInputFocused = false)
        }
        refocusExchangeRateCaption()
    }

    /**
     * Switching metals takes the new details, the selected code and the toolbar colour together,
     * then reapplies precision from the new details.
     */
    fun onMetalChanged(metalCode: String, @AttrRes backgroundColorAttrRes: Int) {
        state = withUpdatedPrecision(
            state.copy(
                currentMetalDetails = findMetalDetails(metalCode),
                showCaseState = state.showCaseState
                    ?.copy(selectedMetalCode = metalCode),
                toolbarColorAttrRes = backgroundColorAttrRes
            )
        )

        // The recalculation follows the input edited last, the one that each calculation's guard
        // lets through. With no money sum to start from, only the rate caption is reset.
        when {
            state.isMetalInputInAction -> calculateMoneyAmount(null)
            (state.moneyInputAmountViewState?.sum ?: 0) > 0 -> calculateMetalAmount(null)
            else -> state = state.copy(exchangeRateViewState = exchangeRateCaption(true, true))
        }
    }

    /**
     * Only records the new metal sum and the direction flag, and clears any debit caption on the
     * money field; the money side follows later through the debounced observer.
     */
    fun onMetalInputChanged(metalAmount: Long) {
        state = state.copy(
            metalInputAmountViewState = state.metalInputAmountViewState?.copy(
                sum = metalAmount
            ),
            moneyInputAmountViewState = state.moneyInputAmountViewState?.copy(
                state = Normal(showDivider = false)
            ),
            isMetalInputInAction = true
        )
    }

    /**
     * Money edits are checked and captioned at once and set the direction so calculateMetalAmount
     * will run.
     */
    fun onMoneyInputChanged(moneyAmount: Long) {
        val isEnoughMoney = isEnoughMoney(moneyAmount, state.getBankProduct())
        val amountNotExceeded = moneyAmount.amountNotExceeded()
        state = state.copy(
            exchangeRateViewState = exchangeRateCaption(isEnoughMoney, amountNotExceeded),
            moneyInputAmountViewState = state.moneyInputAmountViewState?.copy(
                sum = moneyAmount
            ),
            isMetalInputInAction = false
        ).checkEnabledButton()
    }

    /**
     * Opens the account from the picked product; any missing value, such as no picker, no matching
     * product, no details or a missing formatted text, makes it return without a request.
     */
    fun openAccount() {
        val pickerState = state.productPickerState ?: return
        val bankProduct = state.bankProducts?.find { it.bankProductId == pickerState.currentItemId }
            ?: return
        val metalDetails = state.currentMetalDetails ?: return
        // Exactly one of these two is non-null: a non-card product is passed as sourceIban, a card
        // as sourceAccountId.
        val accountId = bankProduct.bankProductId.takeIf { !isCardProduct(bankProduct) }
        val cardId = bankProduct.bankProductId.takeIf { isCardProduct(bankProduct) }
        val metalAmount = state.getMetalAmount() ?: return
        val metalAmountName = formatMetalAmount() ?: return
        val mustDebitAmountName = formatMoneyAmount() ?: return
        val genitiveMetalName = metalGenitiveName() ?: return
        val buyRate = state.currentMetalDetails?.let { Money(it.saleRate, Money.Currency.RUR).format() } ?: return
        val openMetalAccount = openMetalAccountInteractor(
            sourceIban = accountId,
            sourceAccountId = cardId,
            sourceCurrency = bankProduct.currency.name,
            metalProductCode = metalDetails.code,
            metalAmount = metalAmount,
            metalCurrency = metalDetails.outputCurrency.code,
            rate = metalDetails.saleRate
        )
        // The loading or result state is mirrored into lcenState. Success navigates to the final
        // screen with the metal amount prefixed by a plus sign and the texts gathered beforehand.
        autoDispose(openMetalAccount.subscribe({
            state = state.copy(lcenState = it.mapContentUnit())
            if (it.isContent()) {
                navigator.pushToFinalScreen(
                    titleText = resourceReader.getString(R.string.open_metal_success_title),
                    bottomText = resourceReader.getString(R.string.open_metal_success_description),
                    metalAmountText = "+$metalAmountName",
                    payAmountText = resourceReader.getString(
                        R.string.open_metal_success_buy_description,
                        genitiveMetalName,
                        mustDebitAmountName,
                        buyRate
                    )
                )
            }
            // Only a server error with code BUSINESS_oldExchangeRate leads to the failure screen;
            // any other error is left to lcenState alone.
            it.asErrorOrNull()?.let { error ->
                if (error is ServerException && error.code == "BUSINESS_oldExchangeRate") {
                    navigator.pushToFinalScreen(
                        errorText = resourceReader.getString(R.string.open_metal_account_failure),
                        metalAmountText = null,
                        payAmountText = null
                    )
                }
            }
        }) { Timber.e(it) })
    }

    /**
     * Builds the confirmation dialog texts and returns without showing anything if one of them is
     * missing.
     */
    fun openAgreementDialog() { // todo: проверить диалог
        val metalAmountName = formatMetalAmount() ?: return
        val genitiveMetalName = metalGenitiveName() ?: return
        val bankProduct = state.getBankProduct()
        val sourceTitle = bankProduct?.let {
            // The source line depends on the product type, checked in this order: Card,
            // BaseAccount, then BaseDeposit. Each adds its title, a space and an asterisk, and the
            // last four characters of the product id; any other type gets only the suffix.
            when {
                it is Card -> resourceReader.getString(
                    R.string.metal_operations_confirm_from_account,
                    it.title + " *" + it.bankProductId.takeLast(4)
                )
                it is BaseAccount -> resourceReader.getString(
                    R.string.metal_operations_confirm_from_card,
                    it.title + " *" + it.bankProductId.takeLast(4)
                )
                it is BaseDeposit -> resourceReader.getString(
                    R.string.metal_operations_confirm_from_deposit,
                    it.title + " *" + it.bankProductId.takeLast(4)
                )
                else -> resourceReader.getString(R.string.source_name, "*" + it.bankProductId.takeLast(4))
            }
        } ?: return
        val mustDebitAmountName = formatMoneyAmount()?.let {
            resourceReader.getString(R.string.debit_description, it)
        } ?: return
        // Reuses whichever text the rate caption holds at that moment, as last set by
        // exchangeRateCaption or the calculations.
        val exchangeAmountName = state.exchangeRateViewState?.text ?: return
        eventsQueue.offer(
            ShowAgreementDialog(
                resourceReader.getString(
                    R.string.title_dialog_agreement,
                    metalAmountName,
                    genitiveMetalName
                ),
                sourceTitle,
                mustDebitAmountName,
                exchangeAmountName
            )
        )
    }

    /**
     * Loads metal details and makes the first one current. Without content the list and showcase
     * are empty, the current details, metal field and caption are null, and a new zeroed money
     * field is still created.
     */
    fun requestMetalDetails() {
        val metalDetails = metalsDetailInteractor()
        autoDispose(metalDetails.subscribe({ metalDetailsLcen ->
            val firstMetal = metalDetailsLcen.asContentOrNull()?.firstOrNull()
            state = state.copy(
                lcenState = metalDetailsLcen.mapContentUnit(),
                metalDetailsList = metalDetailsLcen.asContentOrNull() ?: emptyList(),
                currentMetalDetails = firstMetal,
                showCaseState = ShowCaseViewState(
                    metals = metalDetailsLcen.asContentOrNull()?.toUiEntityList(resourceReader) ?: emptyList()
                ),
                metalInputAmountViewState = firstMetal
                    ?.run { createMetalInputState(outputCurrency) },
                exchangeRateViewState = firstMetal?.run { createRateCaption(saleRate) },
                moneyInputAmountViewState = createMoneyInputState()
            )
        }) { Timber.e(it) })
    }

    /**
     * Shows rates only when buy rate, sale rate and metal are all known.
     */
    fun showCurrencyRateDialog() {
        val buyRate = state.currentMetalDetails?.buyRate ?: return
        val sellRate = state.currentMetalDetails?.saleRate ?: return
        val currency = state.currentMetalDetails?.outputCurrency ?: return
        eventsQueue.offer(
            ShowExchangeRateBottomSheetDialog(
                currency.name(resourceReader),
                currency.iconResId,
                buyRate,
                sellRate
            )
        )
    }

    /**
     * Nothing is shown when the current metal has no payment description.
     */
    fun showDebitAmountRequested() {
        state.currentMetalDetails?.paymentDescription?.let {
            eventsQueue.offer(
                ShowDebitAmountDialog(
                    title = R.string.open_metal_debit_price_title,
                    description = it
                )
            )
        }
    }

    /**
     * The funds check uses the newly picked id directly, because the picker still holds the old
     * selection until pick runs in the copy below.
     */
    fun sourcePicked(sourceId: String) {
        val isEnoughMoney = state.moneyInputAmountViewState?.let {
            isEnoughMoney(it.sum, state.getBankProduct(sourceId))
        } ?: false

        val amountNotExceeded = (state.moneyInputAmountViewState?.sum).amountNotExceeded()
        state = state
            .copy(
                exchangeRateViewState = exchangeRateCaption(isEnoughMoney, amountNotExceeded),
                productPickerState = state.productPickerState?.pick(sourceId)
            )
            .checkEnabledButton()
    }

    /**
     * Only opens or closes the product picker; the selection is untouched.
     */
    fun sourcePickerToggleRequested() {
        state = state.copy(productPickerState = state.productPickerState?.toggle())
    }
}
