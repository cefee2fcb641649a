/*
 * Holds a server-sent background's image URL, name and text as read by Gson, and converts them
 * into LegacyBackground.BackgroundFromServer.
 */
package com.zalsavel.legacy.data.entity.network.other

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.background.LegacyBackground
import com.zalsavel.legacy.model.converter.getOrDie

class BackgroundEntity(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("text")
    val text: String?
) : Dto<LegacyBackground.BackgroundFromServer> {

    /**
     * Arguments are passed by position, so their order must match the BackgroundFromServer
     * constructor; each goes through getOrDie labelled with its JSON key.
     */
    override fun convert() = LegacyBackground.BackgroundFromServer(
        imageUrl.getOrDie("imageUrl"),
        name.getOrDie("name"),
        text.getOrDie("text")
    )
}
