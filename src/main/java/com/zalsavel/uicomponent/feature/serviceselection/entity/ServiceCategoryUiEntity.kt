/*
 * Models the entries of a service-selection list as one closed hierarchy. Payment carries a
 * server-supplied id, title and icon URL, while Transfer and Action objects carry fixed string and
 * drawable resource ids. Because the class is sealed, a `when` over it can be checked for
 * exhaustiveness, so a new subtype shows up in each such branch.
 */
package com.zalsavel.uicomponent.feature.serviceselection.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.uicomponent.R

sealed class ServiceCategoryUiEntity {

    /**
     * Being a data class, two Payment entries with equal id, title and iconUrl compare equal.
     */
    data class Payment(
        val id: String,
        val title: String,
        val iconUrl: String,
    ) : ServiceCategoryUiEntity()

    /**
     * Each Transfer subtype is a singleton object, so there is one instance per kind and its
     * resource ids are fixed at compile time.
     */
    sealed class Transfer(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
    ) : ServiceCategoryUiEntity() {
        object BetweenAccounts : Transfer(
            titleRes = R.string.money_operations_between_accounts,
            iconRes = R.drawable.icon_exchange,
        )

        object TransferByPhone : Transfer(
            titleRes = R.string.money_operations_transfer_by_phone,
            iconRes = R.drawable.icon_avatar_in_circle,
        )

        object CardToCard : Transfer(
            titleRes = R.string.money_operations_refill_from_another_card,
            iconRes = R.drawable.icon_office,
        )

        object ByRequisites : Transfer(
            titleRes = R.string.money_operations_transfer_by_requisites,
            iconRes = R.drawable.icon_exchange_external,
        )

        object Worldwide : Transfer(
            titleRes = R.string.money_operations_transfer_worldwide,
            iconRes = R.drawable.icon_worldwide,
        )

        object CurrencyExchange : Transfer(
            titleRes = R.string.money_operations_transfer_currency_exchange,
            iconRes = R.drawable.icon_currency_exchange,
        )

        object InvestmentRefill : Transfer(
            titleRes = R.string.money_operations_transfer_investment_refill,
            iconRes = R.drawable.icon_bag,
        )
    }

    /**
     * Action has the same resource-id shape as Transfer but is a separate branch, so callers can
     * tell the two groups apart.
     */
    sealed class Action(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
    ) : ServiceCategoryUiEntity() {
        object Subscriptions : Action(
            titleRes = R.string.money_operations_action_subscriptions,
            iconRes = R.drawable.icon_manage_documents,
        )
    }
}
