/*
 * Values for the request's action field, which Gson writes as their SerializedName strings; @Keep
 * stops R8 from stripping or renaming them.
 */
package com.zalsavel.feature.stateemployee.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal enum class StateEmployeeReferenceType {
    @SerializedName("SEND_TO_EMAIL")
    SEND_TO_EMAIL,

    @SerializedName("DOWNLOAD")
    DOWNLOAD,
}
