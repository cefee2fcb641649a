/*
 * Display data for one attached card row; the id also keys that row and its divider.
 */
package com.zalsavel.feature.attached.card.list.presentation

import androidx.annotation.DrawableRes
import com.zalsavel.feature.attached.card.info.presentation.BankDesignUiEntity

data class AttachCardUiEntity(
    val id: String,
    val title: String,
    val maskCardNum: String,
    @DrawableRes val bigIconRes: Int,
    val bankDesignUiEntity: BankDesignUiEntity?
)
