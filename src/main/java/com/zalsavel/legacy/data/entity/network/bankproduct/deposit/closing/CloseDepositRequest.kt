/*
 * Request body for closing a deposit contract, serialized under the shown JSON names; contract id
 * and closing type are always required, while destination account number, virtual card number and
 * code are nullable.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositClosingType

data class CloseDepositRequest(
    @SerializedName("contractId") val contractId: String,
    @SerializedName("destinationAccNum") val destinationAccNum: String?,
    @SerializedName("destinationVirtualCardNum") val destinationVirtualCardNum: String?,
    @SerializedName("closingType") val closingType: DepositClosingType,
    @SerializedName("code") val code: String?,
)
