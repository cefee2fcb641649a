/*
 * Maps one dropdown choice from JSON: displayName becomes the option title and value its submitted
 * value.
 */
package com.zalsavel.legacy.data.entity.network.payments.scheme

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.scheme.field.DropdownFieldOption
import com.zalsavel.legacy.model.converter.getOrDie

class DropdownFieldOptionEntity : Dto<DropdownFieldOption> {
    @SerializedName("displayName")
    private var title: String? = null
    @SerializedName("value")
    private var value: String? = null

    /**
     * Both values are required and go through getOrDie, title first and then value.
     */
    override fun convert() = DropdownFieldOption(
        getOrDie(title, "title"),
        getOrDie(value, "value")
    )
}
