/*
 * Gson payload pairing contractName with the new name, which Gson writes under the key "name".
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.rename

import com.google.gson.annotations.SerializedName

data class RenameDepositRequest(
        @SerializedName("contractName")
        val contractName: String,

        @SerializedName("name")
        val newName: String
)
