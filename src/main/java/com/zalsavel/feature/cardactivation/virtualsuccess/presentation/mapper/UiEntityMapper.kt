/*
 * Converts activation success actions from the domain model to the UI model, numbering each action
 * by its position in the list. uiEntityMapper converts only content states and returns every other
 * state as the same object, recast to the UI type parameter.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation.mapper

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import com.zalsavel.feature.cardactivation.pin.presentation.entity.ActivationSuccessActionsUiEntity

fun uiEntityMapper(state: LcenState<ActivationSuccessActions>): LcenState<ActivationSuccessActionsUiEntity> =
    if (state is LcenState.Content<ActivationSuccessActions>) {
        LcenState.Content(state.value.toUiEntity())
    } else {
        // The unchecked cast returns the non-content state unchanged rather than building a new
        // one.
        @Suppress("UNCHECKED_CAST")
        state as LcenState<ActivationSuccessActionsUiEntity>
    }

private fun toActionUiEntity(
    action: ActivationSuccessActions.Action,
    index: Int
): ActivationSuccessActionsUiEntity.ActionUiEntity {
    // Numbers start at one and are strings, so the action at index 0 gets "1" and the action at
    // index 2 gets "3".
    val number = (index + 1).toString()
    return when (action) {
        is ActivationSuccessActions.Action.Refill -> ActivationSuccessActionsUiEntity.ActionUiEntity.Refill(
            number,
            action.head,
            action.text
        )
        is ActivationSuccessActions.Action.Requisites -> ActivationSuccessActionsUiEntity.ActionUiEntity.Requisites(
            number,
            action.head,
            action.text
        )
        is ActivationSuccessActions.Action.Unknown -> ActivationSuccessActionsUiEntity.ActionUiEntity.Unknown(
            number,
            action.head,
            action.text
        )
    }
}

/**
 * A null actions list stays null rather than becoming empty. The title passes through unchanged.
 */
fun ActivationSuccessActions.toUiEntity(): ActivationSuccessActionsUiEntity = ActivationSuccessActionsUiEntity(
    title,
    actions?.mapIndexed { index, action -> toActionUiEntity(action, index) }
)
