/*
 * Lists promo card block kinds; Gson reads and writes each constant as the lowercase string in its
 * annotation.
 */
package com.zalsavel.legacy.model.other

import com.google.gson.annotations.SerializedName

enum class PromoCardBlockType {
    @SerializedName("icons")
    ICONS,
    @SerializedName("list")
    LIST,
    @SerializedName("url_panel")
    URL_PANEL
}
