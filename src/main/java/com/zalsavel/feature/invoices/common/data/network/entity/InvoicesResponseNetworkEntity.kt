/*
 * Maps the invoices payload that Gson reads, using the names in the SerializedName annotations,
 * into the domain InvoicesResponse.
 */
package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.InvoicesResponse
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import org.joda.time.DateTime

class InvoicesResponseNetworkEntity(
    @SerializedName("responseDate")
    val responseDate: DateTime? = null,
    @SerializedName("invoices")
    val invoices: List<InvoiceNetworkEntity>? = null
) : Dto<InvoicesResponse> {
    override fun convert(): InvoicesResponse {
        // The date is passed through unchanged, while the list goes through the imported convert
        // extension; that extension is also called when invoices is null, since both fields
        // default to null.
        return InvoicesResponse(responseDate, invoices.convert())
    }
}
