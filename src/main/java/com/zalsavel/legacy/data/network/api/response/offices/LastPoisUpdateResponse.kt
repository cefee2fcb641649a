/*
 * Carries the nullable "last_update" Joda DateTime from a reply, with no conversion step.
 */
package com.zalsavel.legacy.data.network.api.response.offices

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LastPoisUpdateResponse(
    @SerializedName("last_update") val lastUpdate: DateTime?
)
