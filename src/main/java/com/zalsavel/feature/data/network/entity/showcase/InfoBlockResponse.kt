/*
 * Reads an info block's optional heading, advantages, conditions, fields and message from JSON,
 * then converts each part that is present into its model type.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.InfoBlock
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InfoBlockResponse(
    @SerializedName("heading")
    private val heading: HeadingResponse?,
    @SerializedName("advantages")
    private val advantages: List<AdvantageResponse>?,
    @SerializedName("conditions")
    private val conditions: List<ConditionResponse>?,
    @SerializedName("fields")
    private val fields: List<FieldResponse>?,
    @SerializedName("message")
    private val message: MessageResponse?
) : Dto<InfoBlock> {

    override fun convert(): InfoBlock {
        return InfoBlock(
            heading = heading?.convert(),
            advantages = advantages?.map { it.convert() },
            conditions = conditions?.map { it.convert() },
            fields = fields?.map { it.convert() },
            message = message?.convert()
        )
    }

}
