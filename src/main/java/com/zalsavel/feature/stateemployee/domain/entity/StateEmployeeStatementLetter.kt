/*
 * Groups an attachment name with the subject and body text of a letter.
 */
package com.zalsavel.feature.stateemployee.domain.entity

data class StateEmployeeStatementLetter(
    val attachmentName: String,
    val subject: String,
    val content: String
)
