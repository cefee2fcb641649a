/*
 * Immutable description of one field: name, code and type strings, an optional mask and regexp
 * pattern, and details, required and readonly flags.
 */
package com.zalsavel.feature.invoices.documents.common.domain.entity

data class DocumentField(
    val name: String,
    val code: String,
    val type: String,
    val mask: String?,
    val regexp: String?,
    val details: Boolean,
    val required: Boolean,
    val readonly: Boolean,
)
