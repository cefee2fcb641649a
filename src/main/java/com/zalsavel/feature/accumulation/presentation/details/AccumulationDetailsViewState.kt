/*
 * Immutable snapshot of what the accumulation details screen shows: the loaded product and its
 * design, separate load states for fetching and renaming, a closing-info loading flag, rename
 * inputs and the offered actions.
 */
package com.zalsavel.feature.accumulation.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.presentation.details.entitiy.AccumulationDetailsActionUiEntity
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

/**
 * As a data class it is compared by value and updated through copy.
 */
data class AccumulationDetailsViewState(
  val accumulation: Accumulation?,
  val bankProductDesign: BankProductDesign?,
  val fetchAccumulationLcenState: LcenState<Unit>,
  val renameAccountLcenState: LcenState<Unit>,
  val closingInfoLoading: Boolean,
  val enabledRenaming: Boolean,
  val draftTitle: String?,
  val title: String?,
  val actions: List<AccumulationDetailsActionUiEntity>,
)
