/*
 * Groups an optional title with a list of note strings.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkStrategyImportantNotes(
    val title: String?,
    val notes: List<String>
)
