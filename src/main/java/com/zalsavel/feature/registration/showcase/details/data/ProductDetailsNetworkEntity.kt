/*
 * Maps the Gson-parsed product details response to the domain ProductDetails. Type and action
 * strings go to their own network entities through from and convert, and the nested heading and
 * info block use their own convert methods. Code, design URL, heading and info block go through
 * getOrDie with labelled paths, while the colours and action URL stay nullable.
 */
package com.zalsavel.feature.registration.showcase.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.data.network.entity.ProductActionTypeNetworkEntity
import com.zalsavel.feature.registration.showcase.data.network.entity.ProductHeaderNetworkEntity
import com.zalsavel.feature.registration.showcase.data.network.entity.ProductTypeNetworkEntity
import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Two property names differ from their JSON keys: "heading" fills header, and "infoBlocks" fills
 * infoBlock, which holds one object rather than a list.
 */
class ProductDetailsNetworkEntity(
    @SerializedName("code")
    private val code: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("designUrl")
    private val designUrl: String?,
    @SerializedName("bgColor")
    private val bgColor: String?,
    @SerializedName("bgColor2")
    private val bgColor2: String?,
    @SerializedName("textColor")
    private val textColor: String?,
    @SerializedName("action")
    private val action: String?,
    @SerializedName("actionUrl")
    private val actionUrl: String?,
    @SerializedName("heading")
    private val header: ProductHeaderNetworkEntity?,
    @SerializedName("infoBlocks")
    private val infoBlock: InfoBlockNetworkEntity?
) : Dto<ProductDetails> {

    /**
     * Arguments are passed by position in ProductDetails constructor order, so reordering one side
     * can swap same-typed strings such as the three colours.
     */
    override fun convert(): ProductDetails {
        return ProductDetails(
            code.getOrDie("ProductDetailsNetworkEntity/code"),
            ProductTypeNetworkEntity.from(type).convert(),
            designUrl.getOrDie("ProductDetailsNetworkEntity/designUrl"),
            bgColor,
            bgColor2,
            textColor,
            ProductActionTypeNetworkEntity.from(action).convert(),
            actionUrl,
            header.getOrDie("ProductDetailsNetworkEntity/heading").convert(),
            infoBlock.getOrDie("ProductDetailsNetworkEntity/infoBlock").convert()
        )
    }
}
