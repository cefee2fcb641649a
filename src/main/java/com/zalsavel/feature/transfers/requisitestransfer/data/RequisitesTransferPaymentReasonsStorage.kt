/*
 * Contract for payment reason lists per recipient subtype; get and set are operators, so callers
 * can write storage[subtype] and storage[subtype] = list.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype

interface RequisitesTransferPaymentReasonsStorage {

    fun isEmpty(
        recipientSubtype: RecipientSubtype
    ): Boolean

    operator fun get(
        recipientSubtype: RecipientSubtype
    ): List<PaymentReasonType>

    operator fun set(
        recipientSubtype: RecipientSubtype,
        documentTypes: List<PaymentReasonType>
    )
}
