package com.zalsavel.feature.payments.scheme.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.serviceinfo.InfoBlock
import com.zalsavel.legacy.data.network.api.response.base.Dto
import java.util.UUID

class InfoBlockNetworkEntity(
    @field:SerializedName("heading") val title: String?,
    @field:SerializedName("fields") val fields: List<InfoNetworkEntity>?,
    @field:SerializedName("commission") val serviceHasNoCommission: Boolean?
) : Dto<InfoBlock?> {

    override fun convert(): InfoBlock? {
        val title = this.title
        val fields = this.fields
        // A missing heading or field list drops the whole block, and null means no block is shown.
        if (title == null || fields == null) {
            return null
        }
        // Without a commission flag the block is always shown; with one, only a single empty field with the flag set to true is hidden
        val showInfoBlock = serviceHasNoCommission?.let {
            !(it && fields.size == 1 && fields.first().text.isNullOrEmpty())
        } ?: true
        if (!showInfoBlock) {
            return null
        }
        // Entries with neither title nor value are dropped.
        val subBlocks = fields.mapNotNull { it.convert() }
        // A random id is made on every conversion, so two conversions of the same response never
        // share an id.
        return InfoBlock(UUID.randomUUID().toString(), title, subBlocks = subBlocks)
    }
}
