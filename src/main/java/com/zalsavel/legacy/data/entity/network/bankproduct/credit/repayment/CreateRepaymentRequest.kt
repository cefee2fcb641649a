/*
 * Gson request body for creating a repayment: device latitude and longitude sit beside a nested
 * RepaymentDetailsRequest under "repaymentDetails".
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment

import com.google.gson.annotations.SerializedName

data class CreateRepaymentRequest(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("repaymentDetails")
        val repaymentDetails : RepaymentDetailsRequest
){
}
