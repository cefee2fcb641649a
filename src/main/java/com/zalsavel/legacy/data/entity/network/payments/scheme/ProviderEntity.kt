/*
 * Maps the provider block of a payment scheme into a Provider.
 */
package com.zalsavel.legacy.data.entity.network.payments.scheme

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.scheme.Provider

class ProviderEntity : Dto<Provider> {

    @SerializedName("shortTitle")
    private var shortTitle: String? = null
    @SerializedName("title")
    private var title: String? = null
    @SerializedName("logoUrl")
    private var logoUrl: String? = null

    /**
     * Nothing is required here: an absent title, shortTitle or logoUrl stays null, and title is
     * passed before shortTitle.
     */
    override fun convert() = Provider(title, shortTitle, logoUrl)
}
