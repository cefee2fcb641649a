/*
 * Turns one title and value pair from the service-info response into an InfoSubBlock.
 */
package com.zalsavel.feature.payments.scheme.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.serviceinfo.InfoSubBlock
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InfoNetworkEntity(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("value") val text: String?
) : Dto<InfoSubBlock?> {

    override fun convert(): InfoSubBlock? {
        // Only a pair missing both parts is dropped, and the mapNotNull in InfoBlockNetworkEntity
        // skips it.
        if (this.title == null && this.text == null) {
            return null
        }
        // One missing part becomes empty: a null title with value "5%" yields title "" and text
        // "5%".
        return InfoSubBlock(this.title.orEmpty(), text = this.text.orEmpty())
    }
}
