/*
 * Maps a JSON response holding an isExceeded flag to a plain Boolean.
 */
package com.zalsavel.feature.codescan.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

class IsSmartIdEngineLimitExceededResponse : Dto<Boolean> {
    @SerializedName("isExceeded")
    private var isExceeded: Boolean? = null

    override fun convert(): Boolean {
        // A missing flag counts as exceeded.
        return isExceeded ?: true
    }
}
