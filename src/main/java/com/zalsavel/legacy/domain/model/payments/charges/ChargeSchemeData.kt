/*
 * Serializable invoice charge data: the invoice id, its paid flag and its uin.
 */
package com.zalsavel.legacy.domain.model.payments.charges

import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.legacy.domain.model.document.Document
import java.io.Serializable

/**
 * The document and provider are optional and default to null.
 */
data class ChargeSchemeData(
        val invoiceId: String,
        val markedAsPaid: Boolean,
        val uin: String,
        val documentToSubscribe: Document? = null,
        val provider: InvoicesProvider? = null
) : Serializable
