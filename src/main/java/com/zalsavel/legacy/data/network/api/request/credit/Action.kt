/*
 * Lists credit form page actions, which Gson writes as their annotated names.
 */
package com.zalsavel.legacy.data.network.api.request.credit

import com.google.gson.annotations.SerializedName

enum class Action {
    @SerializedName("NEXT")
    NEXT,
    @SerializedName("SAVE")
    SAVE
}
