/*
 * Gson maps each status string through SerializedName; NULL is a real constant for the string
 * "NULL", distinct from a Kotlin null.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

import com.google.gson.annotations.SerializedName

enum class RefinanceStatus {

    @SerializedName("DISABLED")
    DISABLED,

    @SerializedName("ACTIVE")
    ACTIVE,

    @SerializedName("NULL")
    NULL
}
