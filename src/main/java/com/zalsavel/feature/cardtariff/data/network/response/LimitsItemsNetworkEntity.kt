/*
 * Turns one limits row from the JSON into a flat list of LimitsBlockItems.Item entries for
 * display. convert takes one of two shapes: a single value list under mbValue, or several rows
 * under mbValues. Rows under mbValues are expanded into a name-only header item followed by one
 * unnamed item per row.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class LimitsItemsNetworkEntity(

        @field:SerializedName("name")
        val name: String?,

        @field:SerializedName("mbValue")
        val mbValue: List<String>?,

        @field:SerializedName("mbValues")
        val mbValues: List<List<String>>?

) : Dto<List<LimitsBlockItems.Item>> {

    override fun convert(): List<LimitsBlockItems.Item> {
        val items = mutableListOf<LimitsBlockItems.Item>()

        // mbValue wins when both are present, so mbValues is then ignored and exactly one item
        // comes out.
        when {
            mbValue != null ->
                items.add(LimitsBlockItems.Item(
                        name = getOrDie(name, "LimitsItemsNetworkEntity/name"),
                        value = mbValue))
            else -> {
                val values = getOrDie(mbValues, "LimitsItemsNetworkEntity/mbValues for mbValue == null")
                // Example: mbValues [[a,b],[c]] gives (name, []), ("", [a,b]), ("", [c]). An empty
                // mbValues gives an empty result, and name is never passed to getOrDie.
                values.forEachIndexed { index, item ->
                    when (index) {
                        // the first row is preceded by a header item carrying the name
                        0 -> {
                            items.add(LimitsBlockItems.Item(
                                    name = getOrDie(name, "LimitsItemsNetworkEntity/name"),
                                    value = listOf()))
                            items.add(LimitsBlockItems.Item(
                                    name = "",
                                    value = item))
                        }
                        else -> {
                            items.add(LimitsBlockItems.Item(
                                    name = "",
                                    value = item))
                        }
                    }
                }
            }
        }

        return items
    }
}
