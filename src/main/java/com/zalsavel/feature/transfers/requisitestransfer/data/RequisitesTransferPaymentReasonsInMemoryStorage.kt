/*
 * Keeps payment reason lists per recipient subtype in a map delegated to the injected
 * SessionMemory, behind RequisitesTransferPaymentReasonsStorage; callers check isEmpty, fill with
 * set and read with get.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import javax.inject.Inject
import kotlin.collections.emptyList

internal class RequisitesTransferPaymentReasonsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : RequisitesTransferPaymentReasonsStorage {

    private var paymentReasonsCache by memory.map<RecipientSubtype, List<PaymentReasonType>>()

    override fun isEmpty(
        recipientSubtype: RecipientSubtype
    ): Boolean {
        // True both when nothing is stored for the subtype and when an empty list was stored.
        return paymentReasonsCache[recipientSubtype].isNullOrEmpty()
    }

    override fun get(
        recipientSubtype: RecipientSubtype
    ): List<PaymentReasonType> {
        // An unknown subtype yields an empty list, never null.
        return paymentReasonsCache[recipientSubtype] ?: emptyList()
    }

    override fun set(
        recipientSubtype: RecipientSubtype,
        documentTypes: List<PaymentReasonType>
    ) {
        paymentReasonsCache[recipientSubtype] = documentTypes
    }
}
