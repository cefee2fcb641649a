/*
 * Holds the session, form fields and optional transfer parameters; unlike the scheme, the session
 * here is never null.
 */
package com.zalsavel.domain.entity.transfers.westernunion

import com.zalsavel.domain.entity.payments.PaymentSchemeField

data class WorldwideTransferSchemeContent(
        val session: String,
        val fields: List<PaymentSchemeField>,
        val transferParameters: WorldwideTransferParameters?
)
