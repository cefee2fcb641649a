/*
 * Immutable state of the deposit confirmation screen: the chosen plan, two independent progress
 * flags, and ready-to-show parameter, policy and proceed-button entities.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmParametersUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmPolicyUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmProceedUiEntity

/**
 * As a data class, updates go through copy, so each change yields a new state compared field by
 * field.
 */
data class OpenDepositConfirmViewState(
    val depositPlan: DepositPlan,
    val showProgressBar: Boolean,
    val showModalProgress: Boolean,
    val depositParameters: DepositConfirmParametersUiEntity,
    val policy: DepositConfirmPolicyUiEntity,
    val proceed: DepositConfirmProceedUiEntity
)
