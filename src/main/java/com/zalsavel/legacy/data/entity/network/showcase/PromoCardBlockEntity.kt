/*
 * Models the parsed blocks of a promo card as a sealed family whose three subclasses each convert
 * themselves into the matching PromoCardBlock variant. Fields a subclass treats as required go
 * through getOrDie with a label naming the variant and JSON key, and optional strings are copied
 * as they are.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.PromoCardBlock
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

sealed class PromoCardBlockEntity : Dto<PromoCardBlock> {

    /**
     * A row of icons read from the JSON key fields, each converted through IconNetworkEntity.
     */
    class IconsEntity(
        @SerializedName("fields")
        val icons: List<IconNetworkEntity>?,
        @SerializedName("hasBottomSeparator")
        val hasBottomSeparator: Boolean?
    ) : PromoCardBlockEntity() {

        /**
         * A missing hasBottomSeparator becomes false, so the domain value is never null.
         */
        override fun convert(): PromoCardBlock {
            return PromoCardBlock.Icons(
                icons = getOrDie(icons, "PromoCardBlock.Icons/fields").map { it.convert() },
                hasBottomSeparator = hasBottomSeparator ?: false
            )
        }
    }

    /**
     * Its items also come from the JSON key fields, and the footer title from footer_title.
     */
    class BulletedListEntity(
        @SerializedName("title")
        val title: String?,
        @SerializedName("backgroundColor")
        val backgroundColor: String?,
        @SerializedName("textColor")
        val textColor: String?,
        @SerializedName("listIconUrl")
        val listIconUrl: String?,
        @SerializedName("footer_title")
        val footerTitle: String?,
        @SerializedName("fields")
        val items: List<BulletedItemEntity>?,
        @SerializedName("hasBottomSeparator")
        val hasBottomSeparator: Boolean?
    ) : PromoCardBlockEntity() {

        /**
         * The narrower return type lets callers holding this subclass get a BulletedList without a
         * cast; only items goes through getOrDie.
         */
        override fun convert(): PromoCardBlock.BulletedList {
            return PromoCardBlock.BulletedList(
                title = title,
                backgroundColor = backgroundColor,
                textColor = textColor,
                listIconUrl = listIconUrl,
                footerTitle = footerTitle,
                items = getOrDie(items, "PromoCardBlock.BulletedList/fields").map { it.convert() },
                hasBottomSeparator = hasBottomSeparator ?: false
            )
        }
    }

    class UrlPanelEntity(
        @SerializedName("title")
        val title: String?
    ) : PromoCardBlockEntity() {

        /**
         * Title is the only field and goes through getOrDie.
         */
        override fun convert(): PromoCardBlock.UrlPanel {
            return PromoCardBlock.UrlPanel(
                title = getOrDie(title, "PromoCardBlock.UrlPanel/title")
            )
        }
    }
}
