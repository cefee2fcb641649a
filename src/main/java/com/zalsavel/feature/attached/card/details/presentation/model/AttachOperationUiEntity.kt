/*
 * Holds the display data for one attached card operation row. The transactions controller keys the
 * row's Epoxy models by id and adds a header showing date when hasTitle is true.
 */
package com.zalsavel.feature.attached.card.details.presentation.model

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

data class AttachOperationUiEntity(
    @StringRes val type: Int,
    val id: String,
    val money: Money,
    val date: String,
    val status: String?,
    val iconUrl: String?,
    val hasTitle: Boolean,
    val description: String,
    val processing: Boolean,
    val isSuccessful: Boolean,
    val operation: MoneyOperation,
)
