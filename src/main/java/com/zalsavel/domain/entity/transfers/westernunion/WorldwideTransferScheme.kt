/*
 * Describes a worldwide transfer service as a fillable form. It holds the service's identity and
 * logo, its input fields, a safety notice with its acceptance flag, and reference links. The
 * session and transfer parameters may be absent.
 */
package com.zalsavel.domain.entity.transfers.westernunion

import com.zalsavel.domain.entity.payments.PaymentSchemeField

data class WorldwideTransferScheme(
        val id: String,
        val serviceName: String,
        val logoUrl: String,
        val session: String?,
        val fields: List<PaymentSchemeField>,
        val safetyAccepted: Boolean,
        val safetyText: String,
        val limitsInfoLink: String,
        val faqLink: String,
        val quotationLink: String,
        val officesLink: String,
        val transferParameters: WorldwideTransferParameters?
)
