/*
 * Lists product states, and SerializedName ties each constant to its Gson JSON name.
 */
package com.zalsavel.legacy.model.app.bankproduct

import com.google.gson.annotations.SerializedName

enum class BankProductStatus {
    @SerializedName("NORMAL")
    NORMAL,
    @SerializedName("CLOSED")
    CLOSED
}
