/*
 * Holds an optionally named group of note strings, stored as a list.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkIndividualAccountImportantNotes(val name: String?,
                                             val values: List<String>)
