/*
 * Lists the schedule kinds, each tied to the JSON string that Gson reads through @SerializedName.
 */
package com.zalsavel.feature.data.network.entity.plannablesettings

import com.google.gson.annotations.SerializedName

enum class PlannableSettingsTypeNetworkEntity {
    @SerializedName("ONCE")
    ONCE,

    @SerializedName("DAILY")
    DAILY,

    @SerializedName("WEEKLY")
    WEEKLY,

    @SerializedName("MONTHLY")
    MONTHLY,
}
