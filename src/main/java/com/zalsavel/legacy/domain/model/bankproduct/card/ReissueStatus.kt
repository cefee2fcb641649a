/*
 * Lists the reissue request states, and each Gson serialized name equals its constant's name.
 */
package com.zalsavel.legacy.domain.model.bankproduct.card

import com.google.gson.annotations.SerializedName

enum class ReissueStatus {
    @SerializedName("NEW")
    NEW,
    @SerializedName("DECLINE")
    DECLINE,
    @SerializedName("COMPLETE")
    COMPLETE,
}
