/*
 * Lists the deposit closing variants; Gson maps each constant to and from the JSON string of the
 * same name.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

import com.google.gson.annotations.SerializedName

enum class DepositClosingType {
    @SerializedName("SIMPLE")
    SIMPLE,

    @SerializedName("WITH_OPEN_ACCUMULATION")
    WITH_OPEN_ACCUMULATION,

    @SerializedName("MULTI_CURRENCY")
    MULTI_CURRENCY,
}
