/*
 * Holds the tariff screen state as one immutable value replaced via copy, with defaults of the
 * credit design, LcenState.None and no rows before any credit loads.
 */
package com.zalsavel.feature.credit.presentation.tariff

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.presentation.entity.CreditInfoItemUIEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory

data class CreditTariffViewState(
    val design: BankProductDesign = BankProductDesignFactory.getCreditDesign(),
    val lcenState: LcenState<Unit> = LcenState.None,
    val infoItems: List<CreditInfoItemUIEntity> = emptyList()
)
