/*
 * Holds the immutable snapshot the tariff screen renders: the card design, the load state and the
 * info rows.
 */
package com.zalsavel.feature.metalaccount.presentation.tariff

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccount.presentation.entity.MetalAccountInfoItemUIEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

/**
 * Design is null until an account has loaded.
 */
data class MetalAccountTariffViewState(
  val design: BankProductDesign?,
  val lcenState: LcenState<Unit>,
  val infoItems: List<MetalAccountInfoItemUIEntity>
)
