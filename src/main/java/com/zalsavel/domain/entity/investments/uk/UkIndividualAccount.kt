/*
 * Immutable aggregate of three non-null lists: main descriptions, conditions and important notes.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkIndividualAccount(
    val mainDescription: List<UkIndividualAccountMainDescription>,
    val conditions: List<UkIndividualAccountCondition>,
    val importantNotes: List<UkIndividualAccountImportantNotes>,
)
