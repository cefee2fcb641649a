/*
 * Describes the filter options on the filter screen as singleton objects: the Required group pairs
 * each option with a drawable and a string resource, while the Additional group carries only a
 * string label.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.feature.atmsandoffices.R

internal sealed class FilterUiEntity {
    /**
     * Each Required object fixes its icon and label when it is declared, so a caller can take both
     * resources straight from the object.
     */
    sealed class Required(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int) : FilterUiEntity() {
        object OpenBankOffices : Required(
            iconRes = R.drawable.icon_office_brand_blue_40dp,
            labelRes = R.string.atms_and_offices_offices_filter_label
        )

        object OpenBankAtms : Required(
            iconRes = R.drawable.icon_atm_brand_blue_40dp,
            labelRes = R.string.atms_and_offices_atms_filter_label
        )

        object PartnerBankAtms : Required(
            iconRes = R.drawable.icon_atm_purple_40dp,
            labelRes = R.string.atms_and_offices_partner_atms_filter_label
        )
    }

    sealed class Additional(@StringRes open val labelRes: Int) : FilterUiEntity() {
        object CashDeposit : Additional(
            labelRes = R.string.atms_and_offices_cash_in_filter_label
        )

        object Works24h : Additional(R.string.atms_and_offices_24h_filter_label)
    }
}
