/*
 * Maps a term range response to the domain TermRange, passing both bounds through getOrDie with a
 * labelled name.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.offers.confirm.domain.model.TermRange
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class TermRangeNetworkEntity(
    @SerializedName("to")
    val to: Int? = null,
    @SerializedName("from")
    val from: Int? = null,
) : Dto<TermRange> {
    override fun convert(): TermRange {
        // Named arguments keep the bounds matched even though the JSON fields are declared
        // to-first.
        return TermRange(
            to = to.getOrDie("TermRangeNetworkEntity/to"),
            from = from.getOrDie("TermRangeNetworkEntity/from")
        )
    }
}
