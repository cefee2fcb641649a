/*
 * Passive offer variant carrying code, name, optional texts and steps; its icon comes from
 * PassiveOfferUiEntity, not from a constructor argument.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import com.zalsavel.uicomponent.control.ControlViewState

data class AccumulationOfferUiEntity(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<ControlViewState>?,
) : PassiveOfferUiEntity()
