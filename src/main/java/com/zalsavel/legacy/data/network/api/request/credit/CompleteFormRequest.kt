/*
 * Identifies, by offer id, the credit form to complete; offerId stays mutable.
 */
package com.zalsavel.legacy.data.network.api.request.credit

import com.google.gson.annotations.SerializedName

data class CompleteFormRequest (
    @SerializedName("offerId")
    var offerId: String
)
