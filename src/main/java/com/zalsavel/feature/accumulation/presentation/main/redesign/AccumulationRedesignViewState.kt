/*
 * Holds one immutable snapshot of the redesigned accumulation screen: the loaded accumulation and
 * its load state, the opening time, the info and settings actions, the product design and whether
 * closing info is loading.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import org.joda.time.DateTime

/**
 * Accumulation and bankProductDesign are nullable, so a snapshot can exist before either is known.
 */
data class AccumulationRedesignViewState(
    val accumulation: Accumulation?,
    val fetchAccumulationLcenState: LcenState<Unit>,
    val screenOpeningTime: DateTime,
    val infoActions: List<BankProductActionUiEntity>,
    val settingsActions: List<BankProductActionUiEntity>,
    val bankProductDesign: BankProductDesign?,
    val closingInfoLoading: Boolean
)
