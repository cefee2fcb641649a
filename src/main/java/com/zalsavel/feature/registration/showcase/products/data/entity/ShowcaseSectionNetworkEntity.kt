/*
 * Maps a showcase section (title, type and product list) from its JSON form into the domain
 * ShowcaseSection.
 */
package com.zalsavel.feature.registration.showcase.products.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.data.network.entity.ProductTypeNetworkEntity
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseSection
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class ShowcaseSectionNetworkEntity(
    @SerializedName("title") private val title: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("products") private val products: List<ShowcaseProductNetworkEntity>?
) : Dto<ShowcaseSection> {

    /**
     * The type string is resolved through ProductTypeNetworkEntity.from; the products list goes
     * through getOrDie first, so the imported list convert extension runs on a non-null list of
     * product entities.
     */
    override fun convert(): ShowcaseSection =
        ShowcaseSection(
            title = title.getOrDie("ShowcaseSectionNetworkEntity/title"),
            type = ProductTypeNetworkEntity.from(type).convert(),
            products = products.getOrDie("ShowcaseSectionNetworkEntity/products").convert()
        )
}
