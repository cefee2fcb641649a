/*
 * Header display data for a check; sumAmount is a CharSequence, so it can hold styled text.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.model

data class MoneyOperationCheckHeaderUiEntity(
    val stampStatus: String,
    val stampDate: String?,
    val showStamp: Boolean,
    val sumAmount: CharSequence
)
