/*
 * Immutable snapshot of the tariff screen, replaced through copy. The URL serves only the browser
 * action, while the other three fields feed the observed streams.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemsContainerUiEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

data class DepositTariffViewState(
    val tariffUrl: String?,
    val design: BankProductDesign?,
    val lcenState: LcenState<Unit>,
    val informationItems: List<DepositInformationItemsContainerUiEntity>,
)
