/*
 * Beneficiary categories that Gson reads from JSON. Some constants differ from their wire strings,
 * such as LEGAL for "business" and TAX for "nalog".
 */
package com.zalsavel.feature.data.network.entity.requisite

import com.google.gson.annotations.SerializedName

enum class RequisitesBeneficiaryTypeNetworkEntity {
    @SerializedName("individual")
    INDIVIDUAL,

    @SerializedName("business")
    LEGAL,

    @SerializedName("budget")
    BUDGET,

    @SerializedName("nalog")
    TAX,

    @SerializedName("invest_openuk")
    INVEST_UK,

    @SerializedName("invest_openbroker")
    INVEST_BROKER
}
