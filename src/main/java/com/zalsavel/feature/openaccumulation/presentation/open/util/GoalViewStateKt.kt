/*
 * Extension functions that read and rewrite the goal section (openGoalViewState) of
 * OpenAccumulationViewState. The getters expose the goals load state and the selected goal. The
 * setters never mutate: each returns a new state built by nested data-class copy calls, so every
 * field they do not name keeps its value. hasGoal joins the current plan's canBeGoal flag with the
 * type of the selected goal.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.util

import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.domain.amount.entity.AmountValidationError
import com.zalsavel.feature.openaccumulation.presentation.open.OpenAccumulationViewState
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.isNotNullAndSpecified
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.updateStyle
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime

internal fun OpenAccumulationViewState.goalsLcenState(): LcenState<Unit> {
    return openGoalViewState.goalsLcenState
}

internal fun OpenAccumulationViewState.selectedGoal(): OpenAccumulationGoalUiEntity? {
    return openGoalViewState.selectedGoal
}

internal fun OpenAccumulationViewState.hasGoal(): Boolean {
    // True only when a plan exists, its canBeGoal is true, and a goal is selected whose type is
    // not NoGoal. For example, a plan with canBeGoal true and a NoGoal selection gives false, and
    // a null currentPlan also gives false.
    return currentPlan?.canBeGoal == true &&
        selectedGoal()?.let { it.type !is AccumulationGoalType.NoGoal } == true
}

/**
 * The style and goalAmountIsValid both come from validateAmount. goalAmountIsValid is the negation of
 * isNotNullAndSpecified(). The currency list is cleared on every amount update.
 */
internal fun OpenAccumulationViewState.setGoalAmount(
    resourceReader: ResourceReader,
    updatedSum: Money,
    validateAmount: AmountValidationError?
): OpenAccumulationViewState {
    // Only updatedSum.amount is written into the goal amount; the currency carried by updatedSum
    // is not stored here.
    return copy(
        openGoalViewState = openGoalViewState.copy(
            goalAmount = openGoalViewState.goalAmount.copy(
                sum = updatedSum.amount,
                currencies = emptyList()
            ).updateStyle(validateAmount, resourceReader),
            goalAmountIsValid = validateAmount.isNotNullAndSpecified().not()
        )
    )
}

internal fun OpenAccumulationViewState.setSelectedGoal(
    goal: OpenAccumulationGoalUiEntity?
): OpenAccumulationViewState {
    // Passing null clears the selection, after which hasGoal returns false.
    return copy(openGoalViewState = openGoalViewState.copy(selectedGoal = goal))
}

internal fun OpenAccumulationViewState.setGoalsLcenState(
    lcenState: LcenState<Unit>
): OpenAccumulationViewState {
    return copy(openGoalViewState = openGoalViewState.copy(goalsLcenState = lcenState))
}

internal fun OpenAccumulationViewState.setDateAchievementGoal(
    date: DateTime
): OpenAccumulationViewState {
    // Only selectedDate changes; the title, flag and colour of the date picker state stay as they
    // were.
    return copy(
        openGoalViewState = openGoalViewState.copy(
            dateAchievementGoal = openGoalViewState.dateAchievementGoal.copy(
                selectedDate = date
            )
        )
    )
}
