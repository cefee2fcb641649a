/*
 * Maps a status entry from the server JSON, made of a code and a display value, onto the domain
 * autopayment status hierarchy. The code picks the subclass, and the value goes into it as its
 * name.
 */
package com.zalsavel.feature.data.network.entity.autopayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class AutopaymentStatusNetworkEntity(
    @SerializedName("code") val code: String,
    @SerializedName("value") val name: String
) : Dto<Autopayment.Status> {

    override fun convert(): Autopayment.Status {
        // Matching is exact and case-sensitive. Any code not listed, such as "active" in lower
        // case, falls to Unknown and still keeps the server's text.
        return when (code) {
            "CREATING" -> Autopayment.Status.Processing.Creating(name)
            "ACCEPTED" -> Autopayment.Status.Processing.Accepted(name)
            "UPDATING" -> Autopayment.Status.Processing.Updating(name)
            "DELETING" -> Autopayment.Status.Processing.Deleting(name)

            "ACTIVE" -> Autopayment.Status.Active(name)

            "SUSPENDED" -> Autopayment.Status.Inactive.Suspended(name)

            "ERROR" -> Autopayment.Status.Inactive.Error(name)

            else -> Autopayment.Status.Unknown(name)
        }
    }
}
