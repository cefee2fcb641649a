/*
 * Converts one income element JSON object into the domain Element. All five fields, including the
 * showIia flag, go through getOrDie with "Element.*" labels, so none is passed on as nullable.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.Element
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class ElementNetworkEntity : Dto<Element> {
    @SerializedName("code")
    private var code: String? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("description")
    private var description: String? = null

    /**
     * A boxed Boolean, so an absent key stays null rather than defaulting to false before the
     * getOrDie check.
     */
    @SerializedName("showIia")
    private var showIia: Boolean? = null

    override fun convert(): Element = Element(
        code.getOrDie("Element.code"),
        imageUrl.getOrDie("Element.imageUrl"),
        name.getOrDie("Element.name"),
        description.getOrDie("Element.description"),
        showIia.getOrDie("Element.showIia")
    )
}
