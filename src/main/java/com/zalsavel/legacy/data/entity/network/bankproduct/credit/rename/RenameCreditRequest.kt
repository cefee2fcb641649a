/*
 * Gson request body that sends an account number as "accNum" and the new name as "name".
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.rename

import com.google.gson.annotations.SerializedName

data class RenameCreditRequest(
        @SerializedName("accNum")
        val accNum: String,
        @SerializedName("name")
        val newName: String
)
