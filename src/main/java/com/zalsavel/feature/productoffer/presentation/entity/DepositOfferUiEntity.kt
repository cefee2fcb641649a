/*
 * Passive variant field-for-field identical to AccumulationOfferUiEntity, so only the concrete
 * type tells the two apart in type checks.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import com.zalsavel.uicomponent.control.ControlViewState

data class DepositOfferUiEntity(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<ControlViewState>?,
) : PassiveOfferUiEntity()
