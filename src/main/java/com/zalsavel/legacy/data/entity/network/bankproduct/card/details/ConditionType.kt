/*
 * Condition kinds, each read by Gson from the lowercase JSON string in its SerializedName.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName

enum class ConditionType {

    @SerializedName("avgrest") AVGREST,
    @SerializedName("sumavgrest") SUMAVGREST,
    @SerializedName("posob") POSOB,
    @SerializedName("refill") REFILL
}
