/*
 * Converts a Gson-parsed bulleted item into the domain BulletedItem, passing its nullable text
 * through getOrDie with the label BulletedItem/text.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.BulletedItem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BulletedItemEntity(
    @SerializedName("text")
    val text: String?
) : Dto<BulletedItem> {

    override fun convert(): BulletedItem {
        return BulletedItem(
            text = getOrDie(text, "BulletedItem/text")
        )
    }
}
