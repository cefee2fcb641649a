/*
 * Builds the domain Income from a title checked with getOrDie and from the elements list, each
 * converted by ElementNetworkEntity in JSON order. A missing "elements" key leaves the empty
 * default, giving an Income with no elements.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.Income
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class IncomeNetworkEntity : Dto<Income> {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("elements")
    private val elements: List<ElementNetworkEntity> = listOf()

    override fun convert(): Income = Income(
        title.getOrDie("Income.title"),
        elements.map { it.convert() }
    )
}
