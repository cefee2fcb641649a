/*
 * Immutable screen snapshot: the load status with its payload removed, the elements to draw, and
 * the client segment type. Its equality decides which updates reach the UI.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity

internal data class PremiumStatusDescriptionViewState(
    val state: LcenState<Unit>,
    val elements: List<AdvantageElementUiEntity>,
    val clientType: ClientInfoSegment.Type,
)
