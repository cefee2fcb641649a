/*
 * Lists deposit opening kinds, and Gson writes each constant under an annotated name equal to the
 * constant.
 */
package com.zalsavel.legacy.data.network.api.request.deposits

import com.google.gson.annotations.SerializedName

enum class DepositOpeningType {
    @SerializedName("SIMPLE")
    SIMPLE,

    @SerializedName("WITH_OPEN_ACCUMULATION")
    WITH_OPEN_ACCUMULATION,

    @SerializedName("MULTI_CURRENCY")
    MULTI_CURRENCY
}
