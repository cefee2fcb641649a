/*
 * Holds budget-payment requisites as they arrive in JSON and turns them into the domain
 * BudgetRequisites. convert first splits orderDoc into a document type and number with
 * splitOrderDoc, which picks its rule from payerStatus and paymentReason. It then copies the
 * remaining fields, reading orderDate as a timestamp and taxPeriod through parseTaxPeriod.
 */
package com.zalsavel.feature.data.network.entity.requisite

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.date.asStampDateTimeOrNull

class BudgetRequisitesNetworkEntity(
    @SerializedName("beneficiaryKbk")
    val beneficiaryKbk: String?,

    @SerializedName("beneficiaryOktmo")
    val beneficiaryOktmo: String?,

    @SerializedName("customsCode")
    val customsCode: String?,

    @SerializedName("orderCode")
    val orderCode: String?,

    @SerializedName("orderDate")
    val orderDate: String?,

    @SerializedName("orderDoc")
    val orderDoc: String?,

    @SerializedName("payerInn")
    val payerInn: String?,

    @SerializedName("payerStatus")
    val payerStatus: String?,

    @SerializedName("paymentReason")
    val paymentReason: String?,

    @SerializedName("taxPeriod")
    val taxPeriod: String?
) : Dto<BudgetRequisites> {

    /**
     * Three fields are renamed here: customsCode becomes taxCode, orderCode becomes uin and
     * payerStatus becomes beneficiaryStatus. If splitOrderDoc returns null, both documentType and
     * documentNumber are null. For example, status "13", reason "ЗД" and orderDoc "021234" give
     * type "02" and number "1234".
     */
    override fun convert() = orderDoc
        .splitOrderDoc(payerStatus, paymentReason)
        .let { pair ->
            BudgetRequisites(
                beneficiaryKbk = beneficiaryKbk,
                beneficiaryOktmo = beneficiaryOktmo,
                taxCode = customsCode,
                uin = orderCode,
                documentDate = orderDate?.asStampDateTimeOrNull(),
                sendDocumentStateAsZero = false,
                documentNumber = pair?.second,
                documentType = pair?.first,
                payerInn = payerInn,
                beneficiaryStatus = payerStatus,
                paymentReason = paymentReason,
                taxPeriod = taxPeriod?.parseTaxPeriod()
            )
        }
}
