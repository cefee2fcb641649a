/*
 * Immutable value holder pairing a document type code and document number with a subscription
 * name.
 */
package com.zalsavel.feature.invoices.adddocuments.domain.model

data class CreateSubscriptionDocument(
    val documentTypeCode: String,
    val documentNumber: String,
    val subscriptionName: String
)
