/*
 * Carries one document's display data; the subscription id, image URL and holder name may be null.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.entity

data class DocumentUi(
    val id: Long,
    val subscriptionId: Long?,
    val name: String,
    val typeCode: String,
    val typeName: String,
    val description: String,
    val imageUrl: String?,
    val holderName: String?,
    val invoicesCount: Int
)
