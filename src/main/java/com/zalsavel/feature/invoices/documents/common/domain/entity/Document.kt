/*
 * Immutable value pairing a document's name, number and non-null id with its optional holder,
 * optional subscription id and the list of Invoice values attached to it.
 */
package com.zalsavel.feature.invoices.documents.common.domain.entity

import com.zalsavel.domain.entity.invoices.Invoice

data class Document(
    val documentCustomName: String,
    val number: String,
    val holderName: String?,
    val subscriptionId: Long?,
    val documentId: Long,
    val invoices: List<Invoice>,
)
