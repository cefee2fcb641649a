package com.zalsavel.legacy.data.network.api.request.smev

import com.google.gson.annotations.SerializedName

/*
Сервис предназначен для установки статуса "Отмечена как оплаченная" для счета.
 */
data class UpdateInvoiceMarkedAsPaidStatusRequest(

    @SerializedName("invoiceId")
    val invoiceId: String,

    @SerializedName("markedAsPaid")
    val markedAsPaid: Boolean
)
