/*
 * Immutable snapshot of the screen: the shown partner, its activation progress, and whether
 * activation may start.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity

data class PartnerDetailsViewState(
    val selectedPartner: PartnerUiEntity?,
    val activationContentState: LcenState<Unit>,
    val isActivationEnabled: Boolean
)
