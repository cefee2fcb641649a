/*
 * Request body for renaming a card; the property newName is serialized under the JSON key name.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.rename

import com.google.gson.annotations.SerializedName

data class RenameCardRequest(
        @SerializedName("cardId") val cardId: String,
        @SerializedName("name") val newName: String
)
