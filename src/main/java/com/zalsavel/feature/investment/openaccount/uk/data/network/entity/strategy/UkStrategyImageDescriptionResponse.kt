/*
 * Turns a Gson-parsed image caption into the domain UkStrategyImageDescription, converting the
 * border color string to an Android color int and passing the style string to getStyle.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkStrategyImageDescription
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.mapper.getStyle
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkStrategyImageDescriptionResponse : Dto<UkStrategyImageDescription> {

    @SerializedName("borderColor")
    private var borderColor: String? = null

    @SerializedName("borderStyle")
    private var borderStyle: String? = null

    @SerializedName("description")
    private var description: String? = null

    override fun convert(): UkStrategyImageDescription {
        // Each field converts only when present, so a null string stays null; a color string
        // Color.parseColor cannot read, unlike "#RRGGBB" or "#AARRGGBB", makes convert throw
        // IllegalArgumentException.
        return UkStrategyImageDescription(
            borderColor = borderColor?.let { Color.parseColor(it) },
            borderStyle = borderStyle?.let { getStyle(it) },
            description = description
        )
    }
}
