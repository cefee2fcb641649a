/*
 * Details screen state; bankPoint is null until loaded or when not found.
 */
package com.zalsavel.feature.atmsandoffices.presentation.details

import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity

data class BankPointDetailsViewState(
    val bankPoint: BankPointDetailsUiEntity?
)
