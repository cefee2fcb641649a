/*
 * Lists the signing states as they appear in JSON. Under Gson, any other string deserializes to
 * null, which convert then rejects.
 */
package com.zalsavel.feature.contract.list.data.network.entities

import com.google.gson.annotations.SerializedName

enum class OperationSigningState {
    @SerializedName("NEW")
    NEW,

    @SerializedName("CONFIRMED")
    CONFIRMED,

    @SerializedName("REJECTED_CLIENT")
    REJECTED_CLIENT,

    @SerializedName("REJECTED_OPERATOR")
    REJECTED_OPERATOR
}
