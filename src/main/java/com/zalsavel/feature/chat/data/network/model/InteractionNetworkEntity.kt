/*
 * Gson model of one interaction in a list: id, signature, status and a nested set of optional
 * attributes.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionNetworkEntity {

    /**
     * Non-null with a default, so an absent key leaves the default rather than null.
     */
    @SerializedName("id")
    val id: String = ""

    @SerializedName("signature")
    val signature: String = ""

    @SerializedName("status")
    val status: InteractionStatusNetworkEntity? = null

    @SerializedName("attributes")
    val attributes: Attributes? = null

    class Attributes {

        @SerializedName("uniqueFrom")
        val uniqueFrom: String? = null

        /**
         * The key is matched with its capital S.
         */
        @SerializedName("StartDate")
        val startDate: Long? = null

        @SerializedName("mediachannel")
        val mediachannel: String? = null

        @SerializedName("hid")
        val hid: String? = null

        @SerializedName("mid")
        val mid: String? = null

    }

}
