/*
 * Maps domain and legacy accumulation data into view states for the open-accumulation screen.
 * Suggested plans become list items through toUiEntity, which calls buildSelectedPlanInfo to
 * choose between goal figures and plain profit figures. updateStyle wraps that list in a loading,
 * content or empty style taken from an LcenState. Amount validation errors become error captions
 * on the sum input. Conversion results become a conversion field only when a source product, a
 * non-default currency indicator and an error-free sum input are all present.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.mapper

import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.design.kit.components.input.asFocusOrNull
import com.zalsavel.design.kit.components.input.isError
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.domain.amount.entity.AmountValidationError
import com.zalsavel.feature.openaccumulation.domain.amount.entity.ConversionResult
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity
import com.zalsavel.legacy.domain.model.accumulation.SuggestedAccumulation
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.library.money.buildStringMoneyDecorated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsViewState
import com.zalsavel.uicomponent.feature.accumulation.SelectedAccumulationPlanInfoState
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Treats null and Unspecified the same, as "nothing to show". Because
 * InputSumViewState.updateStyle relies on this, an Unspecified error leaves the input in its focus
 * or normal state.
 */
internal fun AmountValidationError?.isNotNullAndSpecified(): Boolean {
    return this != null && this !is AmountValidationError.Unspecified
}

/**
 * programName is used twice: wrapped in a quoting resource template for display, and raw as the
 * title. A null rate gives a null percent and an interestRate of 0.0.
 */
internal fun SuggestedAccumulation.toUiEntity(resourceReader: ResourceReader) = AccumulationsViewState.Item(
    productCode = productCode,
    programName = resourceReader.getString(
        R.string.open_accumulation_program_name_with_quotes,
        programName
    ),
    percent = rate?.formatPercent(),
    showError = error,
    interestRate = rate?.toDouble() ?: 0.0,
    title = programName,
    percentConditionSummary = resourceReader.getString(
        R.string.open_accumulation_condition_note_template,
        percentConditionSummary
    ),
    percentConditionUrl = percentConditionUrl,
    premiumPercentDescription = premiumPercentDescription,
    marketSlogan = marketSlogan,
    canBeGoal = canBeGoal,
    monthlyPayment = monthlyPayment?.let {
        // The currency is resolved by the legacy currency's enum name through fromCode.
        // buildSelectedPlanInfo resolves it through fromLegacyCurrencyDomainMapper instead.
        Money(
            amount = it.toDouble(),
            currency = Money.Currency.fromCode(currency.name)
        )
    },
    minGoalAmount = minGoalAmount,
    selectedAccumulationState = buildSelectedPlanInfo(this, resourceReader),
)

fun Double.toPlanAmount(currency: Money.Currency): CharSequence {
    val money = Money(
        amount = this,
        currency = currency
    )
    // For example, 1500.0 becomes "+" followed by the decorated money string; the exact layout
    // comes from buildStringMoneyDecorated.
    return money.buildStringMoneyDecorated(prefix = "+")
}

internal fun AccumulationsViewState.updateStyle(
    state: LcenState<List<SuggestedAccumulation>>,
    resourceReader: ResourceReader
): AccumulationsViewState {
    // None and Loading both show the loading style. Error maps to Empty, so a failed load looks
    // the same as having no plans.
    val style = when (state) {
        is LcenState.None,
        is LcenState.Loading -> AccumulationsViewState.Style.Loading

        is LcenState.Content ->
            state.value.map { it.toUiEntity(resourceReader) }
                .let { AccumulationsViewState.Style.Content(it) }

        is LcenState.Error -> AccumulationsViewState.Style.Empty
    }
    // Only style is replaced; every other field of the receiver is kept.
    return copy(style = style)
}

private fun buildSelectedPlanInfo(
    accumulation: SuggestedAccumulation,
    resourceReader: ResourceReader
): SelectedAccumulationPlanInfoState {
    // Goal income is used only when the goal is selected and the plan can be a goal; otherwise
    // profitAmount is used. For example, goalIsSelected true with canBeGoal false still shows
    // profitAmount. If the chosen value is null, amount is null, with no fallback to the other
    // value.
    val planIncomeAmount = if (
        accumulation.goalIsSelected &&
        accumulation.canBeGoal
    ) {
        accumulation.goalIncome?.let { goalIncome ->
            Money(
                amount = goalIncome.toDouble(),
                currency = accumulation.currency.fromLegacyCurrencyDomainMapper()
            ).buildStringMoneyDecorated(
                prefix = "+"
            )
        }
    } else {
        accumulation.profitAmount?.let { profit ->
            Money(
                amount = profit.toDouble(),
                currency = accumulation.currency.fromLegacyCurrencyDomainMapper()
            ).buildStringMoneyDecorated(
                prefix = "+"
            )
        }
    }

    // Uses the same condition as the amount, so the amount and the description always describe the
    // same case: goalInterestRate together with goal income, or rate together with profit.
    val planInfoDescription = if (
        accumulation.goalIsSelected &&
        accumulation.canBeGoal
    ) {
        accumulation.goalInterestRate?.let { goalRate ->
            resourceReader.getString(
                R.string.open_accumulation_plan_description,
                goalRate.toDouble().formatPercent()
            )
        }
    } else {
        accumulation.rate?.let { rate ->
            resourceReader.getString(
                R.string.open_accumulation_plan_description,
                rate.toDouble().formatPercent()
            )
        }
    }

    val premiumCondition = accumulation.premiumSumDescription
    return SelectedAccumulationPlanInfoState(
        amount = planIncomeAmount,
        description = planInfoDescription,
        premiumSumDescription = premiumCondition
    )
}

private fun AmountValidationError.buildValidationErrorMessage(
    reader: ResourceReader
): String {
    // Each limit error fills its template with the formatted limit amount. Unspecified falls back
    // to the generic error text.
    return when (this) {
        is AmountValidationError.LessThanMinAmountError ->
            reader.getString(
                R.string.open_accumulation_less_than_min_error,
                minAmount.format()
            )
        is AmountValidationError.ExceededMaxAmount ->
            reader.getString(
                R.string.open_accumulation_maximum_amount_exceeded_error,
                maxAmount.format()
            )
        is AmountValidationError.Unspecified ->
            reader.getString(R.string.error_something_went_wrong)

        // Matched by equality rather than by type check, so ExceededGoalAmount is a single object
        // with no fields to format.
        AmountValidationError.ExceededGoalAmount ->
            reader.getString(R.string.open_accumulation_goal_amount_exceeded_error)
    }
}

internal fun LcenState<ConversionResult>.toConversionViewState(
    sourceStyle: ProductPickerViewState.Style,
    currencyIndicator: CurrencyIndicatorState,
    inputSumState: InputState,
    resourceReader: ResourceReader
): ConversionViewState? {
    // All three conditions must hold. If any one fails, the function returns null and hides the
    // conversion field, whatever the loading state is.
    val isActiveConversion = sourceStyle is ProductPickerViewState.Style.Content &&
            currencyIndicator != CurrencyIndicatorState.DEFAULT &&
            !inputSumState.isError()
    return when {
        // The inactive check comes before the load-state branches, so a Loading, Content or Error
        // result is dropped while the inputs are incomplete.
        this is LcenState.None || !isActiveConversion -> null

        // Every non-null branch hides the promote-rate row; only the field status differs.
        this is LcenState.Loading ->
            ConversionViewState(
                status = ConversionFieldStatus.Loading,
                promoteState = PromoteRateViewState(PromoteRateViewState.Status.Hide)
            )

        this is LcenState.Content -> {
            val conversionText = formatConversionText(
                resourceReader,
                value.exchangeCurrencies,
                value.convertedAmount
            )
            ConversionViewState(
                status = ConversionFieldStatus.Content(conversionText),
                promoteState = PromoteRateViewState(PromoteRateViewState.Status.Hide)
            )
        }

        this is LcenState.Error ->
            ConversionViewState(
                status = ConversionFieldStatus.Error,
                promoteState = PromoteRateViewState(PromoteRateViewState.Status.Hide)
            )

        else -> null
    }
}

/**
 * The format arguments are, in order: the converted amount, or the Int 0 when money is null; the
 * base currency's symbol character, or an empty string; and the pair's rate formatted as money in
 * the quote currency.
 */
private fun formatConversionText(
    reader: ResourceReader,
    pair: LegacyCurrencyPair,
    money: Money?
) = reader.getString(
    /* resId = */ R.string.open_accumulation_conversion_text,
    /* ...formatArgs = */ money?.format() ?: 0,
    pair.baseCurrency.char?.toString().orEmpty(),
    Money(
        amount = pair.rate,
        currency = pair.quoteCurrency.fromLegacyCurrencyDomainMapper()
    ).format()
)

fun InputSumViewState.updateStyle(
    validationError: AmountValidationError?,
    resourceReader: ResourceReader
): InputSumViewState {
    // A shown error replaces the state with an Error caption. Otherwise a Focus state is kept and
    // any other state, including a previous Error, is reset to Normal.
    val stateNew = when {
        validationError.isNotNullAndSpecified() -> {
            // This check cannot fail here, because isNotNullAndSpecified already excluded null. It
            // is needed because the extension call does not smart-cast validationError.
            val errorMessage = checkNotNull(validationError)
                .buildValidationErrorMessage(
                    reader = resourceReader
                )
            InputState.Error(
                captionText = errorMessage
            )
        }

        else -> state
            .asFocusOrNull()
            ?: InputState.Normal()
    }
    return copy(
        state = stateNew
    )
}

internal fun getOpenAccumulationButtonLabel(
    resourceReader: ResourceReader,
    currentPlanName: String?
): String {
    // Null, empty and whitespace-only plan names all fall back to the generic title. Only a real
    // name is inserted into the button template.
    return if (currentPlanName.isNullOrBlank()) {
        resourceReader.getString(
            R.string.open_accumulation_title
        )
    } else {
        resourceReader.getString(
            R.string.open_accumulation_button_label,
            currentPlanName
        )
    }
}

/**
 * type is derived from code through AccumulationGoalType.fromCode; what happens for an unknown
 * code depends on that function.
 */
internal fun OpenAccumulationGoal.toUiEntity() = OpenAccumulationGoalUiEntity(
    code = code,
    name = name,
    type = AccumulationGoalType.fromCode(code),
    customName = customName,
)
