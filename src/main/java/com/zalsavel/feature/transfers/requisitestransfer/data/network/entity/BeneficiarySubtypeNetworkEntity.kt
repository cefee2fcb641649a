/*
 * Enumerates the beneficiary subtypes that Gson reads from lowercase JSON strings, each with an
 * integer status; BUDGET_OTHER and GIBDD share status 24.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName

enum class BeneficiarySubtypeNetworkEntity(val status: Int) {
    @SerializedName("budget_other")
    BUDGET_OTHER(status = 24),

    @SerializedName("gibdd")
    GIBDD(status = 24),

    @SerializedName("tax")
    TAX(status = 13),

    @SerializedName("customs")
    CUSTOMS(status = 16)
}
