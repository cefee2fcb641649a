/*
 * Turns broker tariff domain entities (benefits, elements, popular securities and param details)
 * into view states for the tariff-selection screen. Each item maps to a single row state, and
 * nested lists keep their outer order, with each inner list becoming one group of a triple view
 * state. Start icons are looked up by the entity's code string. The question icon and clickability
 * both depend on one flag, so a row shows the icon exactly when it can be tapped.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.domain.entity.investments.broker.Benefit
import com.zalsavel.domain.entity.investments.broker.Element
import com.zalsavel.domain.entity.investments.broker.SecuritiesElement
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.PopularSecurityViewState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TripleControlViewState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TriplePopularSecuritiesViewState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * Any code not listed here gives null, so the row is drawn without a start icon.
 */
@DrawableRes
private fun Benefit.getIconRes(): Int? = when (code) {
    "expert" -> R.drawable.icon_40_specialist
    "wallet" -> R.drawable.icon_40_score
    "percent" -> R.drawable.icon_40_percent
    "computer" -> R.drawable.icon_40_pc
    "cash" -> R.drawable.icon_40_add_cash
    "coin" -> R.drawable.icon_40_pay_money
    else -> null
}

/**
 * This table is separate from the Benefit one, so the same code "cash" gives a different icon here
 * than it does for a benefit.
 */
@DrawableRes
private fun Element.getIconRes(): Int? = when (code) {
    "taxReturn" -> R.drawable.icon_40_document_percent
    "bag" -> R.drawable.icon_40_cash
    "cash" -> R.drawable.icon_40_certificate
    "stepChart" -> R.drawable.icon_40_case_percent
    else -> null
}

/**
 * A benefit without a prompt gets neither the question icon nor a click, so the two can never
 * disagree.
 */
internal fun Benefit.toUiEntity() = ControlViewState(
    startIconRes = getIconRes(),
    title = name,
    description = description,
    endIconRes = if (prompt != null) R.drawable.icon_24_question else null,
    isClickable = prompt != null
)

/**
 * The JvmName values are required because the three list extensions all erase to List on the JVM
 * and would otherwise clash.
 */
@JvmName("toUiEntityBrokerProductBenefit")
internal fun List<List<Benefit>>.toUiEntity() = TripleControlViewState(
    map {
        it.map { benefit ->
            benefit.toUiEntity()
        }
    }
)

/**
 * Unlike the benefit and securities lists, elements stay a flat list and are not wrapped in a
 * triple state.
 */
@JvmName("toUiEntityBrokerProductElement")
internal fun List<Element>.toUiEntity() = map {
    it.toUiEntity()
}

/**
 * The reader is passed down to each item only to format the revenue text.
 */
@JvmName("toUiEntityBrokerProductSecurity")
internal fun List<List<SecuritiesElement>>.toUiEntity(resourceReader: ResourceReader) =
    TriplePopularSecuritiesViewState(
        map {
            it.map { element ->
                element.toUiEntity(resourceReader)
            }
        }
    )

/**
 * Here showIia plays the role that prompt plays for Benefit.
 */
internal fun Element.toUiEntity() = ControlViewState(
    startIconRes = getIconRes(),
    title = name,
    description = description,
    endIconRes = if (showIia) R.drawable.icon_24_question else null,
    isClickable = showIia
)

/**
 * Revenue is null when valuePercent is null. Otherwise the value goes through Float.toString, so
 * 12 is shown as "12.0" inside the format string.
 */
internal fun SecuritiesElement.toUiEntity(resourceReader: ResourceReader) = PopularSecurityViewState(
    logoUrl = logo,
    title = title,
    subTitle = type,
    revenue = profitability.valuePercent?.let { percentProfit ->
        resourceReader.getString(
            com.zalsavel.feature.investment.R.string.broker_profitability_percent,
            percentProfit.toFloat().toString()
        )
    }
)

/**
 * Always starts unchecked, whatever the details hold.
 */
internal fun ParamDetails.toUiEntity(): CheckboxRadioViewState {
    // Both texts are wrapped as TextResource and drawn as a big checkbox.
    return CheckboxRadioViewState(
        isChecked = false,
        title = TextResource(title),
        description = TextResource(detailsName),
        size = CheckboxRadioView.Size.BIG,
        toggleType = CheckboxRadioView.ToggleType.CHECKBOX,
    )
}
