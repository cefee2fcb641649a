/*
 * Groups the requisites of a budget payment, where every field except the boolean flag may be null
 * and the tax period takes one of three shapes.
 */
package com.zalsavel.domain.entity.transfers.requisites

import java.io.Serializable
import org.joda.time.DateTime

data class BudgetRequisites(
    val beneficiaryKbk: String?,
    val beneficiaryOktmo: String?,
    val taxCode: String?,
    val uin: String?,
    val documentDate: DateTime?,
    val sendDocumentStateAsZero: Boolean,
    val documentNumber: String?,
    val documentType: String?,
    val payerInn: String?,
    val beneficiaryStatus: String?,
    val paymentReason: String?,
    val taxPeriod: TaxPeriod?
) {

    /**
     * Subclasses must keep serializable fields, since the sealed base implements Serializable.
     */
    sealed class TaxPeriod : Serializable {
        /**
         * A period given only by a code; this nested name hides Kotlin's Nothing inside TaxPeriod.
         */
        data class Nothing(val code: String) : TaxPeriod()
        data class Perioded(
            val type: String,
            val number: String?,
            val year: String
        ) : TaxPeriod()

        data class Date(val date: DateTime) : TaxPeriod()
    }
}
