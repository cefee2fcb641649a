/*
 * Holds everything the statement screen shows as a single immutable value, so any change is made
 * by copying it with new fields.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatementPeriods
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeStatementLetterUiEntity
import com.zalsavel.feature.stateemployee.presentation.statement.view.StatementDateViewState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * Only the first six fields, actionsState and enterEmailState must be supplied. The rest default
 * to a fresh screen: the Loading state, the checkbox ticked, no year or date selected, no year or
 * date view state, no top button and no file loading.
 */
internal data class StateEmployeeStatementViewState(
    val title: String,
    val periods: List<StateEmployeeStatementPeriods>,
    val sendToEmailAvailable: Boolean,
    val downloadAvailable: Boolean,
    val remoteFormationRequired: Boolean,
    val letter: StateEmployeeStatementLetterUiEntity,
    val yearViewState: StatementDateViewState? = null,
    val dateViewState: StatementDateViewState? = null,
    val checkBoxIsChecked: Boolean = true,
    val topButtonState: ActionButtonViewState? = null,
    val selectedYear: String? = null,
    val selectedDate: String? = null,
    val actionsState: StatementButtonsState,
    val enterEmailState: TextInputViewState,
    val lcenState: LcenState<Unit> = LcenState.Loading,
    val loadingFile: Boolean = false,
)
