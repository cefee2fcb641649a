/*
 * Holds one refinance offer as an immutable value: contract details, operation state and attached
 * documents. The companion builds a blank instance with empty strings, no sign date, NEW state and
 * the current time as expiry.
 */
package com.zalsavel.domain.entity.refinance

import com.zalsavel.domain.entity.contract.GeneralDocument
import org.joda.time.DateTime

data class OfferRefinance(
    val docType:String,
    val prodName:String,
    val signDate: DateTime?,
    val operationId:String,
    val expiryDate:DateTime,
    val contractDate: String,
    val contractUrl:String,
    val contractNumber:String,
    val state: OfferOperation.State,
    val document: OperationDocument,
    val generalDocuments: List<GeneralDocument>
) {
    companion object {
        fun empty(): OfferRefinance {
            // expiryDate is non-nullable, so the current time fills it. Two empty() results may
            // therefore differ in expiryDate and compare unequal.
            val fakeCurrentDate = DateTime.now()
            val states = OfferOperation.State.NEW

            return OfferRefinance(
                "",
                "",
                null,
                "",
                fakeCurrentDate,
                "",
                "",
                "",
                states,
                OperationDocument("", "", "", listOf()),
                emptyList()
            )
        }

    }



}
