/*
 * Holds the reducers for the open-deposit screen. Each extension takes the immutable
 * OpenDepositViewState and returns a copy with one part rebuilt from domain data: loaded lists as
 * LcenState, picked products, deposit parameters or conversion results. ResourceReader renders the
 * texts. Private helpers turn LcenState values into picker, deposit-list and conversion view
 * states and format periods and amounts. Order matters: updateProceedState reads selectedDeposit,
 * the two picked products, moneyConversion and isEnoughMoney, so it is current only after their
 * setters have run.
 */
package com.zalsavel.feature.opendeposit.presentation.open.mapper

import androidx.annotation.ColorRes
import com.zalsavel.design.kit.extensions.money.prepositionalName
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import com.zalsavel.feature.opendeposit.presentation.open.OpenDepositViewState
import com.zalsavel.feature.opendeposit.presentation.open.util.getFormattedPeriodShortText
import com.zalsavel.feature.opendeposit.presentation.open.util.getFormattedPeriodText
import com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits.OpenDepositAvailableDepositsViewState
import com.zalsavel.feature.opendeposit.presentation.open.view.options.OpenDepositOptionsViewState
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.open.EmptyAccumulation
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.currencycircleindicator.entity.setCurrency
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import com.zalsavel.feature.R
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Builds a one-value range from the given period: the selected, minimum and maximum texts are the
 * same. withPeriodOptions replaces it with the real options once setDepositConditions gets
 * Content.
 */
fun createInitialPeriodViewState(resourceReader: ResourceReader, period: Int): PeriodViewState {
    return PeriodViewState(
        selectedPeriod = resourceReader.getFormattedPeriodText(period),
        selectedPeriodValue = period,
        periods = listOf(period),
        minPeriod = resourceReader.getFormattedPeriodText(period),
        maxPeriod = resourceReader.getFormattedPeriodText(period)
    )
}

/**
 * Elvis binds tighter than ||, so each nullable check falls back to false on its own. With no
 * selected deposit the result is false, and it is true if either the flag is set or
 * irreducibleAmounts has entries.
 */
internal fun OpenDepositViewState.isMinAmountEnabled(): Boolean {
    return selectedDeposit?.minAmountSign ?: false || selectedDeposit?.irreducibleAmounts?.isNotEmpty() ?: false
}

internal fun OpenDepositViewState.setAvailableDeposits(
    resourceReader: ResourceReader,
    availableDepositsState: LcenState<List<AvailableDeposit>>
): OpenDepositViewState {
    // Finds the position of the current selection in the new list by productCode. It is only
    // computed for Content, so other load states pass null, and toAvailableDepositsViewState then
    // falls back to index 0.
    val selectedDepositIndex = if (availableDepositsState.isContent()) {
        availableDepositsState.asContent().indexOrNull { deposit ->
            deposit.productCode == selectedDeposit?.productCode
        }
    } else null

    return copy(
        availableDepositsViewState = availableDepositsState.toAvailableDepositsViewState(resourceReader, selectedDepositIndex)
    )
}

internal fun OpenDepositViewState.updateProceedState(
    resourceReader: ResourceReader
): OpenDepositViewState {
    // Each check guards one required input. A missing piece keeps the button disabled and shows
    // the plain text.
    val hasDeposit = selectedDeposit != null
    val hasSource = selectedSourceProduct != null
    // A destination is only required while depositParameters.destinationEnabled is true. Otherwise
    // this check always passes.
    val hasDestination = !depositParameters.destinationEnabled || selectedAccrualProduct != null
    // When the deposit currency equals the source product currency, no conversion is needed.
    // Otherwise a loaded moneyConversion (Content only, see setConversion) must be present.
    val destinationMoneyIsCorrect = selectedDeposit?.currency == selectedSourceProduct?.currency || moneyConversion != null
    val isProceedEnabled = hasDeposit && hasSource && isEnoughMoney && hasDestination && destinationMoneyIsCorrect

    val text = if (isProceedEnabled) {
        // The profit shown is maxIncome minus the entered amount, formatted in the deposit
        // currency. For example, maxIncome 105000 and amount 100000 give 5000.
        val profitColoredText = selectedDeposit?.let { deposit ->
            Money(
                deposit.maxIncome - depositParameters.money.amount,
                deposit.currency.fromLegacyCurrencyDomainMapper()
            ).format()
        }
        resourceReader.getString(
            R.string.open_deposit_button_text_with_profit,
            profitColoredText ?: ""
        )
    } else {
        resourceReader.getString(R.string.open_deposit_button_text)
    }

    // The arguments are positional, so they follow the parameter order of the proceed type's copy:
    // enabled flag first, then the button text.
    return copy(
        proceed = proceed.copy(
            isProceedEnabled,
            text
        )
    )
}

internal fun OpenDepositViewState.setIsEnoughMoney(
    isEnoughMoney: Boolean
): OpenDepositViewState {
    return copy(
        isEnoughMoney = isEnoughMoney
    )
}

internal fun OpenDepositViewState.toggleSource(): OpenDepositViewState {
    return copy(
        sourcePickerViewState = sourcePickerViewState.toggle()
    )
}

internal fun OpenDepositViewState.setSourceProducts(
    resourceReader: ResourceReader,
    sourceProductsState: LcenState<List<BankProduct>>
): OpenDepositViewState {

    // Rebuilds the whole source picker from the load state. The lambda supplies the message the
    // picker shows when the loaded list is empty.
    return copy(
        sourcePickerViewState = sourceProductsState.toPickerDefaultState(
            resourceReader = resourceReader,
            emptyMessageProvider = { getString(R.string.open_deposit_source_picker_empty) }
        )
    )
}

internal fun OpenDepositViewState.toggleAccrualProduct(): OpenDepositViewState {
    return copy(
        accrualPickerViewState = accrualPickerViewState?.toggle()
    )
}

/**
 * @param product нулабельный параметр
 * */
internal fun OpenDepositViewState.setSelectedAccrualProduct(
    resourceReader: ResourceReader,
    product: BankProduct?,
    hasOnlyEmptyAccumulation: Boolean
): OpenDepositViewState {
    // A null product clears selectedAccrualProduct but leaves the picker's highlighted item as it
    // was. The empty-accumulation description is kept only when hasOnlyEmptyAccumulation is set
    // and the product really is an EmptyAccumulation; in every other case it becomes null.
    return copy(
        selectedAccrualProduct = product,
        accrualPickerViewState = if (product != null) {
            // The picker may be null (see setAccrualProducts when destination is disabled), so
            // pick is skipped then.
            accrualPickerViewState?.pick(product.sourceId)
        } else accrualPickerViewState,
        accrualEmptyAccumulationDescription = if (hasOnlyEmptyAccumulation) {
            (product as? EmptyAccumulation)?.buildEmptyAccumulationDescription(resourceReader)
        } else null
    )
}

internal fun OpenDepositViewState.setSelectedSourceProduct(product: BankProduct?): OpenDepositViewState {
    // Same as the accrual version: a null product clears the selection, but the picker keeps its
    // current pick.
    return copy(
        selectedSourceProduct = product,
        sourcePickerViewState = if (product != null) {
            sourcePickerViewState.pick(product.sourceId)
        } else sourcePickerViewState
    )
}
internal fun OpenDepositViewState.setSelectedDeposit(deposit: AvailableDeposit?): OpenDepositViewState {
    // The constructor branch applies only when the feature flag is on, the product code is in
    // constructorDepositProductCodes, and withdrawal is enabled. A null deposit never matches,
    // because null is not in the list.
    return if (flipperPointIsEnabled(Features.openConstructorDepositFeature) && deposit?.productCode in constructorDepositProductCodes && depositParameters.isWithdrawalEnabled) {
        // Constructor deposits with withdrawal force refill on and lock it. Unlike the other
        // branch, this also writes the change into depositParameters.
        val params = depositParameters.copy(
            isRefillEnabled = true,
            isRefillBlocked = true
        )
        copy(
            depositParameters = params,
            premiumPercentDescription = deposit?.toPremiumPercentDescriptionUiEntity(),
            optionsViewState = params.toOptionsViewState(),
            selectedDeposit = deposit
        )
    } else {
        // Here depositParameters itself is left unchanged. Only the displayed options show refill
        // as unblocked.
        copy(
            selectedDeposit = deposit,
            premiumPercentDescription = deposit?.toPremiumPercentDescriptionUiEntity(),
            optionsViewState = depositParameters.copy(
                isRefillBlocked = false
            ).toOptionsViewState()
        )
    }
}

internal fun OpenDepositViewState.setSelectedDepositIndex(selectedDepositIndex: Int): OpenDepositViewState {
    // The index is applied only while the list is in Content style. With Loading, Error or Empty,
    // the call returns the state unchanged and the index is dropped.
    return when (val style = availableDepositsViewState.style) {
        is OpenDepositAvailableDepositsViewState.Style.Content -> copy(
            selectedDepositIndex = selectedDepositIndex,
            availableDepositsViewState = availableDepositsViewState.copy(
                style = style.copy(selectedDepositIndex = selectedDepositIndex)
            )
        )

        else -> this
    }
}

internal fun OpenDepositViewState.setDepositConditions(
    resourceReader: ResourceReader,
    depositConditionsState: LcenState<DepositConditions>
): OpenDepositViewState {
    // lcenState always follows the conditions load status, whatever that status is.
    val newState = copy(
        lcenState = depositConditionsState.mapContentUnit()
    )

    val conditions = depositConditionsState.asContentOrNull()

    // Currencies and periods are refreshed only on Content. Otherwise the previous indicator and
    // period options stay. Both helpers call first() on the incoming lists, so those lists must
    // not be empty.
    return if (conditions != null) {
        newState.copy(
            currencyIndicatorState = currencyIndicatorState.withCurrencies(conditions.currencies),
            periodViewState = periodViewState.withPeriodOptions(
                resourceReader = resourceReader,
                period = depositParameters.period,
                periods = conditions.periods

            )
        )
    } else {
        newState
    }
}

internal fun OpenDepositViewState.setAccrualProducts(
    resourceReader: ResourceReader,
    accrualProductsState: LcenState<out List<BankProduct>>
): OpenDepositViewState {
    // With destination disabled, the accrual part is left alone. setDepositParameters clears it in
    // that case.
    if (!destinationEnabled) return this

    // The empty-list message is produced only for an empty Content list. Loading, Error and
    // non-empty lists give null.
    val error = accrualProductsState.asContentOrNull()?.takeIf(List<BankProduct>::isEmpty)?.let {
        buildAccrualEmptyText(
            reader = resourceReader,
            currency = currency
        )
    }
    // EmptyAccumulation items are replaced by copies that carry a rendered title. Other products
    // and non-Content states pass through unchanged.
    val state = when (accrualProductsState) {
        is LcenState.Content -> LcenState.Content(
            accrualProductsState.value.map { product ->
                if (product is EmptyAccumulation) product.withAccumulationTitle(resourceReader) else product
            }
        )

        is LcenState.None,
        is LcenState.Loading,
        is LcenState.Error -> accrualProductsState
    }
    // The current item is the product with the previously selected sourceId, or the first product
    // if there is no match.
    val pickerViewState: ProductPickerViewState? = state.toPickerDefaultState(
        resourceReader = resourceReader,
        currentItemSelector = {
            bankProductUiMapper(
                find { it.sourceId == selectedAccrualProduct?.sourceId } ?: first(),
                resourceReader
            )

        }
    )
    // This reads the untitled original list. That is enough here, because the description uses
    // only currency and name.
    val emptyAccumulation = (accrualProductsState.asContentOrNull()?.firstOrNull() as? EmptyAccumulation)
    val accumulationDescription = emptyAccumulation?.buildEmptyAccumulationDescription(resourceReader)
    return copy(
        accrualPickerViewState = pickerViewState,
        accrualEmptyErrorText = error,
        accrualEmptyAccumulationDescription = accumulationDescription
    )
}

internal fun OpenDepositViewState.setClientInfo(
    clientInfo: ClientInfo
): OpenDepositViewState {
    return copy(
        clientInfo = clientInfo
    )
}

internal fun OpenDepositViewState.setClientInfoWithUpdateDepositParams(
    clientInfo: ClientInfo
): OpenDepositViewState {
    // Unlike setClientInfo, this also resets the entered money to PRIVATE_MONEY_AMOUNT_DEFAULTS.
    return copy(
        depositParameters = this.depositParameters.copy(
            money = DepositParameters.PRIVATE_MONEY_AMOUNT_DEFAULTS
        ),
        clientInfo = clientInfo
    )
}

internal fun OpenDepositViewState.setConversion(
    resourceReader: ResourceReader,
    moneyConversionState: LcenState<MoneyConversion>
): OpenDepositViewState {
    // moneyConversion is non-null only for Content. That value decides destinationMoneyIsCorrect
    // in updateProceedState, so a reload or error removes any earlier conversion.
    return copy(
        moneyConversion = moneyConversionState.asContentOrNull(),
        conversionViewState = moneyConversionState.toConversionViewState(resourceReader)
    )
}

internal fun OpenDepositViewState.setDepositParameters(
    resourceReader: ResourceReader,
    depositParameters: DepositParameters
): OpenDepositViewState {
    // amountInputViewState is built fresh here, so a style set earlier by validateAmount does not
    // carry over. Run validateAmount again after this call to restore it.
    val updatedViewState = copy(
        depositParameters = depositParameters,
        optionsViewState = depositParameters.toOptionsViewState(),
        amountInputViewState = depositParameters.toAmountInputViewState(),
        currencyIndicatorState = currencyIndicatorState.setCurrency(depositParameters.money.currency),
        periodViewState = periodViewState.withPeriod(
            resourceReader = resourceReader,
            period = depositParameters.period
        )
    )

    // When destination is disabled, the accrual picker and both of its texts are cleared, so the
    // picker disappears.
    return if (!destinationEnabled) updatedViewState.copy(
        accrualPickerViewState = null,
        accrualEmptyErrorText = null,
        accrualEmptyAccumulationDescription = null
    ) else updatedViewState
}

internal fun OpenDepositViewState.validateAmount(deposit: AvailableDeposit?): OpenDepositViewState {
    val money = depositParameters.money
    // Without a deposit the input is always marked ERROR. The description is Hidden in both cases.
    val (style, description) = if (deposit != null) {
        val minAmount = deposit.minAmount
        // The comparison is strict, so the minimum itself is valid. For example, with minAmount
        // 1000, an amount of 999 is ERROR and 1000 is CORRECT.
        val style = if (money.amount < minAmount) {
            AmountInputViewState.Style.ERROR
        } else {
            AmountInputViewState.Style.CORRECT
        }
        style to AmountInputViewState.Description.Hidden
    } else {
        AmountInputViewState.Style.ERROR to AmountInputViewState.Description.Hidden
    }

    return copy(
        amountInputViewState = amountInputViewState.copy(
            style = style,
            description = description
        )
    )
}

/**
 * Codes matched exactly, as strings, against productCode by setSelectedDeposit and setWithdrawal.
 * They take effect only while Features.openConstructorDepositFeature is enabled.
 */
private val constructorDepositProductCodes = listOf(
    "763",
    "7762",
    "7761",
    "7760",
    "5000",
    "4999",
    "4998",
    "4997",
    "4996",
    "4995",
    "4994",
    "4993",
    "4992",
    "4991",
    "4990",
    "4989",
    "4988",
    "4987",
    "4986",
    "4985",
    "4984",
    "4983",
    "4982",
    "4981",
    "4980",
    "4979",
    "4978",
    "4977"
)


internal fun DepositParameters.toAmountInputViewState(): AmountInputViewState {
    // The buttons get a fixed violet ripple colour, and their amounts depend on the money's
    // currency.
    return AmountInputViewState(
        sum = money,
        increaseButtons = createIncreaseButtons(money.currency, R.color.ripple_color_violet)
    )
}

private val rurIncreaseAmounts = listOf<Long>(10000, 25000, 50000)

private val foreignIncreaseAmounts = listOf<Long>(100, 250, 500)

private fun createIncreaseButtons(
    currency: Money.Currency,
    @ColorRes stroke: Int?
): List<AmountInputViewState.IncreaseButton> {
    // RUR uses the larger set of amounts; every other currency uses the smaller one.
    val amounts = when (currency) {
        is Money.Currency.RUR -> rurIncreaseAmounts
        else -> foreignIncreaseAmounts
    }
    // Each listed amount is multiplied by 100. RUR buttons carry 1000000, 2500000 and 5000000;
    // other currencies carry 10000, 25000 and 50000.
    return amounts.map { amount ->
        AmountInputViewState.IncreaseButton(
            amount = amount * 100,
            rippleColorAttr = stroke
        )
    }
}

private fun LcenState<List<AvailableDeposit>>.toAvailableDepositsViewState(
    resourceReader: ResourceReader,
    preselectedDepositIndex: Int?
): OpenDepositAvailableDepositsViewState {
    // None and Loading both show the loading style. An empty Content list shows Empty, which has
    // no selection index.
    val style = when (this) {
        is LcenState.None,
        LcenState.Loading -> OpenDepositAvailableDepositsViewState.Style.Loading

        is LcenState.Error -> OpenDepositAvailableDepositsViewState.Style.Error

        is LcenState.Content -> {
            if (value.isEmpty()) {
                OpenDepositAvailableDepositsViewState.Style.Empty
            } else {
                // If no preselected index is passed, the first deposit is selected.
                OpenDepositAvailableDepositsViewState.Style.Content(
                    availableDeposits = value.map { availableDeposit ->
                        availableDeposit.toUiEntity(resourceReader)
                    },
                    selectedDepositIndex = preselectedDepositIndex ?: 0
                )
            }
        }
    }

    return OpenDepositAvailableDepositsViewState(
        style = style
    )
}

private fun LcenState<MoneyConversion>.toConversionViewState(
    resourceReader: ResourceReader
): ConversionViewState? {
    // Loading, Content and Error each produce a conversion view with the promo rate hidden. Any
    // other state returns null, which removes the conversion view.
    return when (this) {
        is LcenState.Loading -> ConversionViewState(
            status = ConversionFieldStatus.Loading,
            promoteState = PromoteRateViewState(
                status = PromoteRateViewState.Status.Hide
            )
        )

        is LcenState.Content -> ConversionViewState(
            status = ConversionFieldStatus.Content(
                rateText = buildConversionText(
                    reader = resourceReader,
                    pair = value.exchangeCurrencies,
                    money = value.convertedMoney
                )
            ),
            promoteState = PromoteRateViewState(
                status = PromoteRateViewState.Status.Hide
            )
        )

        is LcenState.Error -> ConversionViewState(
            status = ConversionFieldStatus.Error,
            promoteState = PromoteRateViewState(
                status = PromoteRateViewState.Status.Hide
            )
        )

        else -> null
    }
}

internal fun OpenDepositViewState.toggleAccrualMethod(): OpenDepositViewState {
    return copy(accrualMethodViewState = accrualMethodViewState.toggle())
}

internal fun OpenDepositViewState.setSelectedAccrualMethod(
    accrualMethod: DropdownOptionUiEntity
): OpenDepositViewState {
    // The option id is parsed back to an Int for CompoundType.of. It round-trips because
    // toDropdownOption writes value.toString(); a non-numeric id throws NumberFormatException. The
    // selected deposit index is always cleared, and the accrual product is kept only while
    // destination is enabled.
    return copy(
        depositParameters = depositParameters.copy(
            accrualMethod = CompoundType.of(accrualMethod.id.toInt())
        ),
        accrualMethodViewState = accrualMethodViewState.copy(currentOption = accrualMethod).toggle(),
        selectedAccrualProduct = if (destinationEnabled) {
            selectedAccrualProduct
        } else null,
        selectedDepositIndex = null
    )
}

internal fun DepositParameters.toOptionsViewState(): OpenDepositOptionsViewState {
    return OpenDepositOptionsViewState(
        isWithdrawalEnabled = isWithdrawalEnabled,
        isRefillEnabled = isRefillEnabled,
        isRefillBlocked = isRefillBlocked
    )
}

internal fun OpenDepositViewState.setWithdrawal(isEnabled: Boolean): DepositParameters {
    // Returns parameters only; the view state stays unchanged until they are applied, for example
    // through setDepositParameters. For constructor deposits with the flag on, refill enabled and
    // refill blocked both follow the withdrawal switch.
    return if (
        selectedDeposit?.productCode in constructorDepositProductCodes && flipperPointIsEnabled(Features.openConstructorDepositFeature)) {
        depositParameters.copy(
            isWithdrawalEnabled = isEnabled,
            isRefillEnabled = isEnabled,
            isRefillBlocked = isEnabled
        )
    }
    else{
        // Otherwise only withdrawal changes and refill is unblocked. isRefillEnabled keeps its
        // current value.
        depositParameters.copy(
            isWithdrawalEnabled = isEnabled,
            isRefillBlocked = false
        )
    }
}

internal fun CompoundType.toDropdownOption(
    resourceReader: ResourceReader
): DropdownOptionUiEntity {
    // The id is the CompoundType's numeric value as text, which setSelectedAccrualMethod parses
    // back. Any type other than end or start of period gets the every-month title.
    return DropdownOptionUiEntity(
        id = value.toString(),
        title = when (this) {
            is CompoundType.EndOfDepositPeriod -> {
                resourceReader.getString(R.string.open_deposit_charge_interest_end_period_title)
            }

            is CompoundType.StartOfDepositPeriod -> {
                resourceReader.getString(R.string.open_deposit_charge_interest_start_period_title)
            }

            else -> {
                resourceReader.getString(R.string.open_deposit_charge_interest_every_month_title)
            }
        }
    )
}

internal fun List<CompoundType>.toDropdownViewState(
    resourceReader: ResourceReader
): DropdownViewState {
    // The current option is always CompoundType.DEFAULT, whether or not it is in this list, and
    // the dropdown starts collapsed.
    return DropdownViewState(
        options = map { compoundType ->
            compoundType.toDropdownOption(resourceReader)
        },
        currentOption = CompoundType.DEFAULT.toDropdownOption(resourceReader),
        title = resourceReader.getString(R.string.open_deposit_accrual_method_title),
        style = DropdownViewState.Style.Default(expanded = false)
    )
}

private fun EmptyAccumulation.withAccumulationTitle(reader: ResourceReader) : EmptyAccumulation {
    // The title is rendered from the product's name. All other fields are copied into a new
    // instance.
    val title = reader.getString(
        R.string.open_deposit_empty_accumulation_title,
        name
    )
    return EmptyAccumulation(
        accumulationCode = accumulationCode,
        conditionUrl = conditionUrl,
        name = name,
        title = title,
        currency = currency
    )
}

// Index of the period in the list, or the first one if it is absent
private fun indexOfPeriod(
    period: Int,
    periods: List<Int>
): Int {
    // For example, period 6 in [3, 6, 12] gives 1, and period 9 gives 0. An empty list also gives
    // 0, which the callers then use to index into it.
    val index = periods.indexOf(period)
    return if (index == -1) 0 else index
}

private fun PeriodViewState.withPeriod(
    resourceReader: ResourceReader,
    period: Int
): PeriodViewState {
    // The text uses the requested period, but the value comes from the list. For example, period 9
    // with options [3, 6, 12] shows the text for 9 but stores the value 3.
    val index = indexOfPeriod(period, periods)
    return copy(
        selectedPeriod = resourceReader.getFormattedPeriodText(period),
        selectedPeriodValue = periods[index]
    )
}

private fun PeriodViewState.withPeriodOptions(
    resourceReader: ResourceReader,
    period: Int,
    periods: List<Int>
): PeriodViewState {
    // Here both the text and the value come from the list entry, so an absent period falls back to
    // the first option. Min and max are the first and last list entries in short format.
    val index = indexOfPeriod(period, periods)
    return this.copy(
        selectedPeriod = resourceReader.getFormattedPeriodText(periods[index]),
        selectedPeriodValue = periods[index],
        periods = periods,
        minPeriod = resourceReader.getFormattedPeriodShortText(periods.first()),
        maxPeriod = resourceReader.getFormattedPeriodShortText(periods.last())
    )
}

private fun CurrencyIndicatorState.withCurrencies(
    currencies: List<Money.Currency>
): CurrencyIndicatorState {
    // The current currency is reset to the first one in the list, whatever was shown before.
    return copy(
        currentCurrency = currencies.first(),
        currencyList = currencies
    )
}

private fun buildConversionText(
    reader: ResourceReader,
    pair: LegacyCurrencyPair,
    money: Money
): String {
    val baseCurrency = pair.baseCurrency.fromLegacyCurrencyDomainMapper()
    val quoteCurrency = pair.quoteCurrency.fromLegacyCurrencyDomainMapper()
    // The arguments fill the string in order: converted money, base currency symbol, then the rate
    // formatted in the quote currency. The symbol slot is left blank when the base currency has no
    // char.
    return reader.getString(
        R.string.open_deposit_conversion_text,
        money.format(),
        baseCurrency.char?.toString().orEmpty(),
        Money(pair.rate, quoteCurrency).format()
    )
}

private fun buildAccrualEmptyText(
    reader: ResourceReader,
    currency: Money.Currency
): String {
    // The currency name is inserted in its prepositional form.
    return reader.getString(R.string.open_deposit_accrual_empty, currency.prepositionalName(reader))
}

private fun EmptyAccumulation.buildEmptyAccumulationDescription(
    reader: ResourceReader
): String {
    // The prepositional currency name is computed once and fills two placeholders, with the
    // product name between them.
    val currencyName = currency.fromLegacyCurrencyDomainMapper().prepositionalName(reader)
    return reader.getString(
        R.string.open_deposit_empty_accumulation_description,
        currencyName,
        name,
        currencyName
    )
}
