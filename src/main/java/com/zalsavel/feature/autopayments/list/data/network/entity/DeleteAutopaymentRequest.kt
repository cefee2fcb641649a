/*
 * JSON body for deleteNonRegular. Gson writes the id under the key "id".
 */
package com.zalsavel.feature.autopayments.list.data.network.entity

import com.google.gson.annotations.SerializedName

data class DeleteAutopaymentRequest (@SerializedName("id") val id: String?)
