/*
 * Converts the payment details response into InvoicePaymentDetails. lastStep, sessionId and the
 * nested invoice all go through getOrDie. The nested InvoicePaymentNetworkEntity is then converted
 * in turn, so its own required fields must also be present for this conversion to succeed.
 */
package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class InvoicePaymentDetailsNetworkEntity(
    @SerializedName("lastStep") val lastStep: Boolean?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("invoice") val invoicePaymentEntity: InvoicePaymentNetworkEntity?
) : Dto<InvoicePaymentDetails> {

    override fun convert(): InvoicePaymentDetails {
        return InvoicePaymentDetails(
            lastStep = lastStep.getOrDie(binding = "lastStep"),
            sessionId = sessionId.getOrDie(binding = "sessionId"),
            invoicePayment = invoicePaymentEntity.getOrDie(binding = "invoice").convert()
        )
    }

}
