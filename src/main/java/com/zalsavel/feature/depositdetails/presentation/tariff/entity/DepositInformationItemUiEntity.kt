/*
 * Holds one title/value row of deposit information shown on the tariff screen; the two variants
 * differ only in whether the row has dialog text.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.entity

sealed class DepositInformationItemUiEntity {

    abstract val title: String
    abstract val value: String

    data class SimpleDepositInformationItemUiEntity(
        override val title: String,
        override val value: String,
    ) : DepositInformationItemUiEntity()

    /**
     * Adds the title and body of an explanatory dialog tied to this row.
     */
    data class ExtendedDepositInformationItemUiEntity(
        override val title: String,
        override val value: String,
        val dialogInfoTitle: String,
        val dialogInfoContent: String,
    ) : DepositInformationItemUiEntity()
}
