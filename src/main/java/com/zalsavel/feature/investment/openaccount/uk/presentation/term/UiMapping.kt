/*
 * Maps the domain terms into two lists: the rows shown on the terms screen and the entries for its
 * detail dialogs. Both use listOfNotNull, so optional parts that are null drop out while the rest
 * keep their fixed order.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState
import com.zalsavel.design.kit.components.controls.IconStateView
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkProductCatalogTerm
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.entity.DetailsDialogUiEntity
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.library.money.formatWithCentsIfNeed

fun UkProductCatalogTerm.toDescriptionTitleList(): List<DescriptionTitleViewState> {
    // Minimum refill and maximum annual amounts always produce rows. The minimum investment row
    // uses only the first value's amount and is left out when values is empty or that amount is
    // null.
    return listOfNotNull(
        minInvestAmount.values.firstOrNull()?.amount?.run {
            DescriptionTitleViewState(
                title = minInvestAmount.name,
                description = this.formatWithCentsIfNeed()
            )
        },
        DescriptionTitleViewState(
            title = minRefillAmount.name,
            description = minRefillAmount.value.formatWithCentsIfNeed()
        ),
        DescriptionTitleViewState(
            title = maxInvestAmountAnnually.name,
            description = maxInvestAmountAnnually.value.formatWithCentsIfNeed()
        ),
        commission?.run {
            // The commission row has an info icon, and its title equals the commission dialog
            // entry's title, so showDetailsDialogRequested can find that entry.
            DescriptionTitleViewState(
                title = commission.name,
                endIcon = IconStateView(
                    drawableRes = R.drawable.icon_24_info,
                    colorAttrRes = R.attr.color_bg_blue
                ),
                description = "${commission.value} ${commission.dimension}"
            )
        },
        investHorizon?.run {
            DescriptionTitleViewState(
                title = investHorizon.name,
                description = investHorizon.value
            )
        },
        investStrategyProfile?.run {
            // The profile value is HTML. It is converted, trimmed and turned into a plain string,
            // which drops any span styling.
            DescriptionTitleViewState(
                title = investStrategyProfile.name,
                description = HtmlCompat.fromHtml(investStrategyProfile.value).trim().toString()
            )
        }
    )
}

/**
 * Success tax gets a dialog entry here but no row in the screen list.
 */
fun UkProductCatalogTerm.toDetailsDialogUiEntity() = listOfNotNull(
    commission?.run {
        DetailsDialogUiEntity(
            title = commission.name,
            description = commission.description
        )
    },
    successTax?.run {
        DetailsDialogUiEntity(
            title = successTax.name,
            description = successTax.description
        )
    }
)
