/*
 * Turns calculator domain results into description-and-title rows. The description is a localized
 * label read through ResourceReader, and the title is the entity's sum formatted with
 * formatWithCentsIfNeed.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorExpectedReturn
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorIiaTax
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader

fun UkCalculatorExpectedReturn.toCalculatorUiEntity(resourceReader: ResourceReader) =
    DescriptionTitleViewState(
        description = resourceReader.getString(R.string.open_uk_example_income_title),
        title = sum.formatWithCentsIfNeed(),
    )

/**
 * Declared on a nullable receiver so callers can pass an absent tax result directly. Null gives
 * null rather than a row with an empty title.
 */
fun UkCalculatorIiaTax?.toCalculatorUiEntity(resourceReader: ResourceReader) =
    this?.let {
        DescriptionTitleViewState(
            description = resourceReader.getString(R.string.open_uk_example_iia_title),
            title = sum.formatWithCentsIfNeed(),
        )
    }
