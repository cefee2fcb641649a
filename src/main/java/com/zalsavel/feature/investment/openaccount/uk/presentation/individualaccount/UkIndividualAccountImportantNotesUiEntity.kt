/*
 * One important-notes entry, made of an optional name and its text values.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

data class UkIndividualAccountImportantNotesUiEntity(
    val name: String?,
    val values: List<String>
)
