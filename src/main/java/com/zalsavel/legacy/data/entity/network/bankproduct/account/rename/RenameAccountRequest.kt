/*
 * Request body for renaming an account, serialized with accNum and name as JSON keys.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account.rename

import com.google.gson.annotations.SerializedName

data class RenameAccountRequest(
    @SerializedName("accNum")
    val accNum: String,
    @SerializedName("name")
    val newName: String
)
