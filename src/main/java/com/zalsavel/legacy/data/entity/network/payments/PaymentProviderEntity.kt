/*
 * Maps one payment provider from JSON into a domain PaymentProvider, choosing a display title and
 * defaulting the optional flag.
 */
package com.zalsavel.legacy.data.entity.network.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentProviderEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("logoUrl")
    val imageUrl: String?,
    @SerializedName("residentOnly")
    val residentOnly: Boolean?,
    @SerializedName("shortTitle")
    val shortTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subscriptionAvailable")
    val subscriptionAvailable: Boolean?
) : Dto<PaymentProvider> {
    /**
     * id is required. imageUrl passes through unchanged and may stay null. A missing
     * subscriptionAvailable counts as false.
     */
    override fun convert(): PaymentProvider {
        val id = getOrDie(id, "payment id")
        return PaymentProvider(
            id = id,
            title = convertTitle(),
            imageUrl = imageUrl,
            subscriptionAvailable = subscriptionAvailable ?: false
        )
    }

    /**
     * Prefers shortTitle when it is non-empty, and otherwise requires title, so shortTitle "" with
     * title "Bills" yields "Bills".
     */
    private fun convertTitle(): String =
        if (!shortTitle.isNullOrEmpty()) {
            shortTitle
        } else {
            getOrDie(title, "title")
        }
}
