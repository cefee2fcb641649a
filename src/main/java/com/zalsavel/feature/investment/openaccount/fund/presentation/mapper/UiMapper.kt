/*
 * Turns fund domain data into screen state for the fund opening screen. The loading-state mapper
 * converts content only and hands the details to the details mapper. That mapper resolves the
 * currency from the currency code and passes it to the dynamics and condition mappers. Those two
 * mappers format numeric strings as money through the shared amount helper. The period filter list
 * becomes a radio group whose checked id is the position of the selected string. None of these
 * functions keep state between calls.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.mapper

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.Money.Currency
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDetails
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDynamics
import com.zalsavel.feature.investment.openaccount.fund.domain.InvestmentCondition
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundDetailsUiEntity
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundInfoItem
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.radiobuttonview.RadioButtonViewState
import com.zalsavel.uicomponent.radiobuttonview.RadioGroupViewState

/**
 * Only RUR, USD and EUR have their own icons; any other currency resolved from the code gets the
 * empty currency icon.
 */
@DrawableRes
private fun Currency.currencyIconRes(): Int = when (this) {
    Currency.RUR -> R.drawable.icon_ruble_32dp
    Currency.USD -> R.drawable.icon_dollar_32dp
    Currency.EUR -> R.drawable.icon_euro_32dp
    else -> R.drawable.icon_currency_empty_32dp
}

/**
 * Only the content state is transformed. An error passes its value through unchanged, and the none
 * and loading states carry no data, so they are returned as they are.
 */
fun LcenState<FundDetails>.toUiEntity(resourceReader: ResourceReader): LcenState<FundDetailsUiEntity> =
    when (this) {
        is LcenState.None -> LcenState.None
        is LcenState.Loading -> LcenState.Loading
        is LcenState.Content -> LcenState.Content(value.toUiEntity(resourceReader))
        is LcenState.Error -> LcenState.Error(value)
    }

/**
 * The four info rows always come in this order, with fixed ids: period, asset class, risk,
 * currency. The currency is resolved from the code separately for the icon, the entity field, the
 * dynamics and the conditions. The market text loses only the exact lowercase tags "<p>", "</p>"
 * and "<br>", so "<p>Stocks</p>" becomes "Stocks" and any other tag stays in the text.
 */
fun FundDetails.toUiEntity(resourceReader: ResourceReader): FundDetailsUiEntity =
    FundDetailsUiEntity(
        name = name,
        fundInfoItems = listOf(
            FundInfoItem(
                id = "investPeriod",
                image = R.drawable.icon_time_invest_32dp,
                title = investPeriod,
                description = R.string.open_fund_info_period_text
            ),
            FundInfoItem(
                id = "classActive",
                image = R.drawable.icon_income_grow_34dp,
                title = classActive,
                description = R.string.open_fund_info_category_text
            ),
            FundInfoItem(
                id = "risk",
                image = R.drawable.icon_risk,
                title = risk,
                description = R.string.open_fund_info_risk_text
            ),
            FundInfoItem(
                id = "currencyItem",
                image = Currency.fromCode(currencyCode).currencyIconRes(),
                title = currency,
                description = R.string.open_fund_info_currency_text
            )
        ),
        currency = Currency.fromCode(this.currencyCode),
        strategyDescription = strategyDescription,
        fundDynamics = fundDynamics.toUiEntity(resourceReader, Currency.fromCode(this.currencyCode)),
        marketDescription = marketDescription.replace("<p>", "").replace("</p>", "").replace("<br>", ""),
        investmentsCondition = investmentsCondition.map { it.toUiEntity(Currency.fromCode(this.currencyCode)) },
        profitability = profitability,
        mandatoryInfo = ControlViewState(
            title = resourceReader.getString(R.string.open_investment_mandatory_info_title),
            startIconRes = R.drawable.icon_info_40dp
        ),
        mandatoryInfoText = serviceInfo
    )

/**
 * Builds three rows in a fixed order: fund value, net asset value, presentation date. None of them
 * has a description.
 */
fun FundDynamics.toUiEntity(
    resourceReader: ResourceReader,
    currency: Currency
): List<InvestmentDetailsItem> {
    // An amount is formatted as money only when the whole string parses as a Double, for example
    // "1500.5". Any other text, and the presentation date, is shown as it is.
    return listOf(
        InvestmentDetailsItem(title = resourceReader.getString(R.string.open_fund_value_title), description = null, value = fundValue.formatAmountOrRaw(currency)),
        InvestmentDetailsItem(title = resourceReader.getString(R.string.open_fund_net_asset_value_title), description = null, value = netAssetValue.formatAmountOrRaw(currency)),
        InvestmentDetailsItem(title = resourceReader.getString(R.string.open_fund_presentation_date_title), description = null, value = presentationDate),
    )
}

/**
 * The checked id is the position of the selected period in this list, so "3M" in ["1M", "3M"]
 * gives 1. With duplicate entries the first match wins, and a period missing from the list gives
 * -1.
 */
fun List<String>.toRadioGroup(
    resourceReader: ResourceReader,
    selected: String
): RadioGroupViewState {
    return RadioGroupViewState(
        title = resourceReader.getString(R.string.fund_filters_period_title),
        buttons = toRadioViewStates().toMutableList(),
        checkedButtonId = indexOf(selected),
        viewSpaces = ViewSpaces(top = 0, bottom = 16),
        titleAppearanceRes = R.style.TextAppearance_Openbank_Body_16M,
        titleColorRes = R.color.primary_gray
    )
}

/**
 * Each string becomes one button, in list order, so button positions match the index used for the
 * checked id.
 */
fun List<String>.toRadioViewStates(): List<RadioButtonViewState> =
    map {
        RadioButtonViewState(
            buttonText = it,
            textAppearanceRes = R.style.TextAppearance_Openbank_BodyN
        )
    }

// Formats a numeric string as money in the given currency, otherwise returns it unchanged.
private fun String.formatAmountOrRaw(currency: Currency): String =
    this.toDoubleOrNull()?.let { doubleValue ->
        Money(
            doubleValue,
            currency
        ).format(true)
    } ?: this

/**
 * The info icon appears only when a description exists. Here "<br>" becomes a line break instead
 * of being removed as in the market text.
 */
internal fun InvestmentCondition.toUiEntity(
    currency: Currency
): InvestmentDetailsItem {
    return InvestmentDetailsItem(
        image = if (description != null) R.drawable.icon_info_blue else null,
        title = name,
        value = value.formatAmountOrRaw(currency),
        description = description?.replace("<br>", "\n")
    )
}
