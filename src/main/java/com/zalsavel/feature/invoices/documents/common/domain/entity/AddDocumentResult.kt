/*
 * Immutable value with a document's name and number, plus nullable subscription flag and ids;
 * unlike Document, documentId here may be null.
 */
package com.zalsavel.feature.invoices.documents.common.domain.entity

data class AddDocumentResult(
    val documentCustomName: String,
    val number: String,
    val subscription: Boolean?,
    val documentId: Long?,
    val subscriptionsId: Int?,
)
