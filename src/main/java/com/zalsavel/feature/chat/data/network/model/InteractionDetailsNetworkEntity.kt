/*
 * Gson model of one interaction's details: id, kind, channel status, users, attributes and its
 * chat transcript, with the lists empty when absent.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionDetailsNetworkEntity {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("entityType")
    val entityType: EntityType? = null

    /**
     * Decoded with the same InProgress/Stopped enum used for interaction status, read from the
     * lowercase mediachannel key.
     */
    @SerializedName("mediachannel")
    val mediaChannel: InteractionStatusNetworkEntity? = null

    @SerializedName("users")
    val users = emptyList<InteractionUserNetworkEntity>()

    @SerializedName("attributes")
    val attributes = emptyList<InteractionAttributeNetworkEntity>()

    @SerializedName("chat")
    val chat: InteractionChatNetworkEntity? = null

    enum class EntityType {

        /**
         * Matches lowercase chat only, unlike the capitalised names of the other constants.
         */
        @SerializedName("chat")
        CHAT,

        @SerializedName("EmailIn")
        EMAIL_IN,

        @SerializedName("EmailOut")
        EMAIL_OUT,

        @SerializedName("Voice")
        VOICE,

        @SerializedName("Interaction")
        INTERACTION
    }
}
