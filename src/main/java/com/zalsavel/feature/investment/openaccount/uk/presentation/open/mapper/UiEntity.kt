/*
 * Maps the domain UkDetails into UkDetailsUiEntity for the UK account opening screen, turning
 * string resources and money values into display text. The internal UkDetails.toUiEntity is the
 * entry point: it calls private builders for the detail rows, the benefit rows and the example
 * block. The example builder in turn calls the expected-return and IIA-tax mappers. One
 * ResourceReader is passed down through every builder and no other state is shared, so the
 * builders need no particular call order.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.mapper

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.extensions.money.name
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentBenefitItem
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorExpectedReturn
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorIiaTax
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.entity.UkDetailsUiEntity
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.view.UkExampleViewState
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * Returns exactly four rows in display order: income, recommended period, minimum sum and
 * currency. The income info icon appears only when both the income description and the disclaimer
 * are present, while the minimum-sum icon needs only minAmountDescription. The minimum-sum value
 * joins the optional prefix, one space and the formatted amount, so a null prefix gives a string
 * that starts with a space.
 */
private fun buildDetailItems(details: UkDetails, reader: ResourceReader): List<InvestmentDetailsItem> = listOf(
    InvestmentDetailsItem(
        image = R.drawable.icon_24_info.takeIf { details.expectedIncome.description != null && details.disclaimer != null },
        title = reader.getString(R.string.open_uk_income_title),
        description = details.expectedIncome.description,
        value = details.expectedIncome.value,
    ),
    InvestmentDetailsItem(
        image = null,
        title = reader.getString(R.string.open_uk_period_title),
        description = null,
        value = details.recommendedInvestPeriod,
    ),
    InvestmentDetailsItem(
        image = R.drawable.icon_info_blue.takeIf { details.minAmountDescription != null },
        title = reader.getString(R.string.open_uk_minimum_sum_title),
        description = details.minAmountDescription,
        value = "${details.minAmount.prefix.orEmpty()} ${details.minAmount.amount.formatWithCentsIfNeed()}",
    ),
    InvestmentDetailsItem(
        image = null,
        title = reader.getString(R.string.open_uk_currency_title),
        description = null,
        value = details.minAmount.amount.currency.name(reader),
    ),
)

/**
 * Produces one row per benefit in source order, keeping name and description as given. Icons come
 * from the benefit code: options and minimal-risk share the certificate icon, and any unknown code
 * falls back to the same icon as diversification.
 */
private fun buildBenefitItems(details: UkDetails): List<InvestmentBenefitItem> =
    details.benefits.map { benefit ->
        InvestmentBenefitItem(
            image = benefit.code.iconForBenefitCode(),
            title = benefit.name,
            description = benefit.description,
        )
    }

/**
 * Maps a benefit code to its icon resource.
 *
 * @return icon resource id
 */
@DrawableRes
private fun String.iconForBenefitCode(): Int = when (this) {
    "options", "minimal-risk" -> R.drawable.icon_40_certificate
    "professional-approach" -> R.drawable.icon_specialist
    "chart" -> R.drawable.icon_40_graph
    "tax-deduction" -> R.drawable.icon_40_document_percent
    "diversification" -> R.drawable.icon_40_case_percent
    "tax-options" -> R.drawable.icon_doc_accepted
    else -> R.drawable.icon_40_case_percent
}

/**
 * Builds the worked example block. A null example section title falls back to a string resource,
 * the info text reuses the top-level disclaimer, and the minimum-sum text is built the same way as
 * in the detail rows. iiaTax stays null when the domain has no tax data, because its mapper passes
 * null through.
 */
private fun buildExampleState(details: UkDetails, reader: ResourceReader): UkExampleViewState =
    UkExampleViewState(
        title = details.example.title,
        sectionTitle = details.example.sectionTitle ?: reader.getString(R.string.open_uk_example_section_title),
        imageUrl = details.example.exampleUrl,
        info = details.disclaimer,
        additionalDescription = details.example.additionalDescription,
        minInvestAmount = InvestmentDetailsItem(
            title = reader.getString(R.string.open_uk_example_sum_title),
            value = "${details.minAmount.prefix.orEmpty()} ${details.minAmount.amount.formatWithCentsIfNeed()}",
        ),
        expectedReturn = details.expectedReturn.toUiEntity(reader),
        iiaTax = details.iiaTax.toUiEntity(reader),
        totalAmount = InvestmentDetailsItem(
            title = reader.getString(R.string.open_uk_example_total_title),
            value = details.total.formatWithCentsIfNeed(),
        ),
        isIia = details.isIia,
    )

/**
 * The three controls get fixed titles and start icons, and only the FAQ entry has an end arrow
 * icon.
 */
internal fun UkDetails.toUiEntity(resourceReader: ResourceReader): UkDetailsUiEntity =
    UkDetailsUiEntity(
        name = name,
        tariffDetails = buildDetailItems(this, resourceReader),
        tariffBenefits = buildBenefitItems(this),
        programCondition = ControlViewState(
            title = resourceReader.getString(R.string.open_uk_program_condition_text),
            startIconRes = R.drawable.icon_doc_40dp,
        ),
        faq = ControlViewState(
            title = resourceReader.getString(R.string.open_uk_faq_text),
            startIconRes = R.drawable.icon_faq_40dp,
            endIconRes = R.drawable.icon_24_arrow_near_right,
        ),
        mandatoryInfo = ControlViewState(
            title = resourceReader.getString(R.string.open_investment_mandatory_info_title),
            startIconRes = R.drawable.icon_info_40dp,
        ),
        ukExample = buildExampleState(this, resourceReader),
        mandatoryInfoDisclaimerHtml = this.legalInfo,
    )

/**
 * The note inserts the formatted pct into the
 * annual-percent string.
 */
internal fun UkCalculatorExpectedReturn.toUiEntity(resourceReader: ResourceReader): InvestmentDetailsItem =
    InvestmentDetailsItem(
        image = R.drawable.icon_info_blue,
        title = resourceReader.getString(R.string.open_uk_example_income_title),
        description = description,
        value = sum.formatWithCentsIfNeed(),
        additionalValue = resourceReader.getString(R.string.open_uk_percent_annual_text, pct.formatPercent()),
    )

/**
 * Unlike the expected-return mapper, additionalValue here is the bare formatted percent, not
 * wrapped in the annual-percent string.
 */
internal fun UkCalculatorIiaTax?.toUiEntity(resourceReader: ResourceReader): InvestmentDetailsItem? =
    if (this == null) {
        // Without tax data, the example has no IIA tax row.
        null
    } else {
        // The row always carries the blue info icon, with the description taken from the domain
        // tax entry as is.
        InvestmentDetailsItem(
            image = R.drawable.icon_info_blue,
            title = resourceReader.getString(R.string.open_uk_example_iia_title),
            description = description,
            value = sum.formatWithCentsIfNeed(),
            additionalValue = pct.formatPercent(),
        )
    }
