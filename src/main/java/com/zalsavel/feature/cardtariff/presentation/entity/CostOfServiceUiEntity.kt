/*
 * Describes a service cost as one of five billing kinds, each pairing an optional amount with a
 * string resource id for its description text.
 */
package com.zalsavel.feature.cardtariff.presentation.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.R

sealed class CostOfServiceUiEntity {
    /**
     * Nullable in every kind, so callers must handle a missing amount even for Monthly, Yearly and
     * Once.
     */
    abstract val cost: Long?

    abstract @get:StringRes val descriptionRes: Int

    /**
     * Free and Payed default cost to zero and can be built with no arguments; the other kinds
     * require a cost.
     */
    data class Free(
        override val cost: Long? = 0L,
        @StringRes override val descriptionRes: Int = R.string.card_tariff_cost_of_service_free_description
    ) : CostOfServiceUiEntity()

    data class Payed(
        override val cost: Long? = 0L,
        @StringRes override val descriptionRes: Int = R.string.card_tariff_cost_of_service_payed_description
    ) : CostOfServiceUiEntity()

    data class Monthly(
        override val cost: Long?,
        @StringRes override val descriptionRes: Int = R.string.card_tariff_cost_of_service_monthly_description
    ) : CostOfServiceUiEntity()

    data class Yearly(
        override val cost: Long?,
        @StringRes override val descriptionRes: Int = R.string.card_tariff_cost_of_service_yearly_description
    ) : CostOfServiceUiEntity()

    data class Once(
        override val cost: Long?,
        @StringRes override val descriptionRes: Int = R.string.card_tariff_cost_of_service_once_description
    ) : CostOfServiceUiEntity()
}
