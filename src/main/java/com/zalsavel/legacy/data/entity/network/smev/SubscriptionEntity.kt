/*
 * Converts one Gson-parsed subscription into Subscription. DocumentEntity calls this for each
 * element of its subscriptions list.
 */
package com.zalsavel.legacy.data.entity.network.smev

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.smev.Subscription
import com.zalsavel.legacy.model.converter.getOrDie

class SubscriptionEntity : Dto<Subscription> {

    @SerializedName("id")
    private var id: Long? = null

    @SerializedName("subscriptionName")
    private var name: String? = null

    @SerializedName("documentNumber")
    private var documentNumber: String? = null

    @SerializedName("migratedFrom")
    private var migratedFrom: String? = null

    @SerializedName("notice")
    private var notice: Boolean? = null

    /**
     * Four of the five fields pass through getOrDie, labelled with their property names. Only
     * migratedFrom is copied as it is and may stay null.
     */
    override fun convert() = Subscription(
        id = getOrDie(id, "id"),
        name = getOrDie(name, "name"),
        documentNumber = getOrDie(documentNumber, "documentNumber"),
        migratedFrom = migratedFrom,
        notice = getOrDie(notice, "notice")
    )

}
