/*
 * Result of an export: a file URL, always present, and an optional file name.
 */
package com.zalsavel.feature.statement.domain.entity

data class StatementExport(
    val fileUrl: String,
    val fileName: String?
)
