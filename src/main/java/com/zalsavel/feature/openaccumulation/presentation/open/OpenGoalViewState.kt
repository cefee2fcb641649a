package com.zalsavel.feature.openaccumulation.presentation.open

import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity
import com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment.OpenAccumulationAutoPaymentViewState
import com.zalsavel.uicomponent.selector.DatePickerViewState

/**
 * Состояние экрана "Цели накопления"
 */
data class OpenGoalViewState(
    val goalsLcenState: LcenState<Unit>,

    /**
     * Состояние ввода суммы цели
     */
    val goalAmount: InputSumViewState,

    /**
     * Состояние выбора даты
     */
    val dateAchievementGoal: DatePickerViewState,

    val selectedGoal: OpenAccumulationGoalUiEntity?,

    /**
     * Флаг валидности суммы цели
     */
    val goalAmountIsValid: Boolean,
    val autoPaymentState: OpenAccumulationAutoPaymentViewState?,
    val paymentDay: Int,
)
