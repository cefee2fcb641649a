/*
 * Holds one identity document's fields; only expiryDate may be null, unlike issueDate.
 */
package com.zalsavel.feature.gosuslugi.domain

import org.joda.time.DateTime

data class Document(
    val type: DocumentType,
    val series: String,
    val number: String,
    val issueDate: DateTime,
    val expiryDate: DateTime?,
    val issueFrom: String,
    val codeFrom: String
)
