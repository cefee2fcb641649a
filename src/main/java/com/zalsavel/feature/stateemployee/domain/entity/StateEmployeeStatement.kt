/*
 * Describes a statement: its selectable periods, flags for email, download and remote formation,
 * and letter text.
 */
package com.zalsavel.feature.stateemployee.domain.entity

data class StateEmployeeStatement(
    val title: String,
    val periods: List<StateEmployeeStatementPeriods>,
    val sendToEmailAvailable: Boolean,
    val downloadAvailable: Boolean,
    val remoteFormationRequired: Boolean,
    val letter: StateEmployeeStatementLetter
)
