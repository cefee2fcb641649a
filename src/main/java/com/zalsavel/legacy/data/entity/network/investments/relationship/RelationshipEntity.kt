/*
 * Unwraps the direction array of a relationship response into a list of Direction models.
 */
package com.zalsavel.legacy.data.entity.network.investments.relationship

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.Direction

class RelationshipEntity : Dto<List<Direction>> {

    @SerializedName("direction")
    private var directions: List<DirectionEntity>? = null

    override fun convert() =
            if (directions?.isNotEmpty() == true)
                /**
                 * The !! is needed because Kotlin does not smart-cast a mutable property; a null
                 * or empty array gives an empty list.
                 */
                directions!!.map { it.convert() }
            else
                emptyList()
}
