/*
 * Turns a Gson-parsed document description into the Document model, converting each nested
 * subscription through SubscriptionEntity. The serviceIds and isSubscriptionEnabled fields go
 * through getOrDie, while name, mask, regExp and iconUrl stay nullable.
 */
package com.zalsavel.legacy.data.entity.network.smev

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.converter.getOrDie

class DocumentEntity : Dto<Document> {

    @SerializedName("documentName")
    private var name: String? = null

    @SerializedName("documentTypeCode")
    private var typeCode: String? = null

    @SerializedName("documentServiceIds")
    private var serviceIds: List<String>? = null

    @SerializedName("mask")
    private var mask: String? = null

    @SerializedName("regExp")
    private var regExp: String? = null

    @SerializedName("iconUrl")
    private var iconUrl: String? = null

    @SerializedName("subscriptionEnabled")
    private var isSubscriptionEnabled: Boolean? = null

    @SerializedName("subscriptions")
    private var subscriptions: List<SubscriptionEntity>? = null

    /**
     * A missing typeCode becomes an empty string, and a missing subscriptions list becomes an
     * empty list before the list convert extension runs. Neither absence reaches getOrDie.
     */
    override fun convert() = Document(
        serviceIds = getOrDie(serviceIds, "documentServiceIds"),
        name = name,
        typeCode = typeCode ?: "",
        mask = mask,
        regExp = regExp,
        iconUrl = iconUrl,
        isSubscriptionEnabled = getOrDie(isSubscriptionEnabled, "isSubscriptionEnabled"),
        subscriptions = (subscriptions ?: emptyList()).convert()
    )

}
