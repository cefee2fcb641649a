/*
 * Holds a block heading's title and description, both nullable. convert passes them by position
 * into Heading, title first and description second.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.Heading
import com.zalsavel.legacy.data.network.api.response.base.Dto

class HeadingResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) : Dto<Heading> {

    override fun convert(): Heading {
        return Heading(title, description)
    }
}
