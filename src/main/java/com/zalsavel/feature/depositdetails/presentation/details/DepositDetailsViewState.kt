/*
 * Holds everything the deposit details screen renders as one immutable value: the deposit and its
 * design, the information cards and actions, the title and its rename draft, slider visibility,
 * and separate states for fetching, renaming and checking closeability.
 */
package com.zalsavel.feature.depositdetails.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositDetailsActionUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositInformationCardUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

/**
 * Each LcenState<Unit> carries only a status, no data; deposit and bankProductDesign are nullable,
 * so rendering must handle their absence.
 */
data class DepositDetailsViewState(
    val deposit: BaseDeposit?,
    val bankProductDesign: BankProductDesign?,
    val informationCards: List<DepositInformationCardUiEntity>,
    val fetchDepositLcenState: LcenState<Unit>,
    val renameDepositLcenState: LcenState<Unit>,
    val enabledRenaming: Boolean,
    val draftTitle: String?,
    val title: String?,
    val isDepositCloseableLcenState: LcenState<Unit>,
    val actions: List<DepositDetailsActionUiEntity>,
    val showSlider: Boolean
)
