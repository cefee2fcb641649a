/*
 * Pairs a required top button action with an optional bottom one.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

data class StatementButtonsState(
    val topButtonState: StatementActionsState,
    val bottomButtonState: StatementActionsState? = null
)
