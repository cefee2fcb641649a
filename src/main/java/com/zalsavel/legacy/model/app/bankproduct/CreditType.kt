/*
 * Credit type enum that Gson maps from lowercase JSON names.
 */
package com.zalsavel.legacy.model.app.bankproduct

import com.google.gson.annotations.SerializedName

enum class CreditType {

    @SerializedName("consumer")
    CONSUMER,
    @SerializedName("mortgage")
    MORTGAGE,
    @SerializedName("auto")
    AUTO,
    @SerializedName("bail")
    BAIL,
    /**
     * Without an annotation, Gson names it "UNKNOWN".
     */
    UNKNOWN

}
