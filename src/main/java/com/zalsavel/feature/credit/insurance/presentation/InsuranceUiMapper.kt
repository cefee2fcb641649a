/*
 * Maps a CreditInsurance to the slide UI entity and returns null unless isSoon() holds. The title
 * is a fixed string resource. The subtitle picks one of three string resources by the number of
 * tokens parsed from contractType, then fills in the joined tokens and the formatted end date.
 */
package com.zalsavel.feature.credit.insurance.presentation

import com.zalsavel.feature.credit.insurance.R
import com.zalsavel.feature.credit.insurance.presentation.entity.InsuranceSlideUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.resources.ResourceReader

/**
 * Strips commas, splits on single spaces and keeps the odd-indexed tokens: "A b, C d" becomes [A,
 * b, C, d] and yields [b, d]; an empty string splits to [""] and yields an empty list.
 */
private fun CreditInsurance.parseContractTypes(): List<String> =
    contractType.replace(",", "").split(" ").filterIndexed { index, _ ->
        index % 2 == 1
    }

private fun CreditInsurance.buildSubtitle(resourceReader: ResourceReader): String {
    val products = parseContractTypes()
    val joined =
        products.joinToString(resourceReader.getString(R.string.insurance_subtitle_soon_and_incoming_joining_separator))
    return when (products.size) {
        2 -> resourceReader.getString(
            R.string.insurance_subtitle_soon_and_incoming_insurances_count_2,
            joined,
            endDate.formatAsDayMonthYear()
        )

        // The count-3 string receives only the date, not the joined token list.
        3 -> resourceReader.getString(
            R.string.insurance_subtitle_soon_and_incoming_insurances_count_3,
            endDate.formatAsDayMonthYear()
        )

        else -> resourceReader.getString(
            R.string.insurance_subtitle_soon_and_incoming_insurances_count_1,
            joined,
            endDate.formatAsDayMonthYear()
        )
    }
}

private fun CreditInsurance.buildSlideEntity(title: String, subtitle: String) = InsuranceSlideUiEntity(
    contractNum = insuranceContractNum,
    parentProductId = parentProductId,
    textTitle = title,
    textSubtitle = subtitle,
    endDate = endDate.formatAsDayMonthYear()
)

fun CreditInsurance.toSlideUiEntity(resourceReader: ResourceReader): InsuranceSlideUiEntity? {
    if (!isSoon()) return null
    val title = resourceReader.getString(R.string.insurance_title_soon_and_incoming)
    val subtitle = buildSubtitle(resourceReader)
    return buildSlideEntity(title, subtitle)
}
