/*
 * Gson request body sending one employee id under the JSON key id.
 */
package com.zalsavel.legacy.thanks.data.entity.network

import com.google.gson.annotations.SerializedName

data class ThankEmployeeRequest(
    @SerializedName("id") val employeeId: Long
)
