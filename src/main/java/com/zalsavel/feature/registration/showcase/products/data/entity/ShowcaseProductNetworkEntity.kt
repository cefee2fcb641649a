/*
 * Maps one showcase product from its Gson-parsed JSON form into the domain ShowcaseProduct;
 * ShowcaseSectionNetworkEntity converts a list of these for each section.
 */
package com.zalsavel.feature.registration.showcase.products.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.data.network.entity.ProductActionTypeNetworkEntity
import com.zalsavel.feature.registration.showcase.data.network.entity.ProductHeaderNetworkEntity
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseProduct
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * JSON keys map to fields through SerializedName; note that the JSON key heading fills the header
 * field.
 */
class ShowcaseProductNetworkEntity(
    @SerializedName("code") private val code: String?,
    @SerializedName("designUrl") private val designUrl: String?,
    @SerializedName("action") private val action: String?,
    @SerializedName("actionUrl") private val actionUrl: String,
    @SerializedName("heading") private val header: ProductHeaderNetworkEntity?
) : Dto<ShowcaseProduct> {

    /**
     * code and designUrl go through getOrDie with a path label, the action string becomes a type
     * through ProductActionTypeNetworkEntity.from, and a null header stays null.
     */
    override fun convert(): ShowcaseProduct =
        ShowcaseProduct(
            code = code.getOrDie("ShowcaseProductNetworkEntity/code"),
            designUrl = designUrl.getOrDie("ShowcaseProductNetworkEntity/designUrl"),
            actionType = ProductActionTypeNetworkEntity.from(action).convert(),
            actionUrl = actionUrl,
            header = header?.convert()
        )
}
