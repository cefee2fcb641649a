/*
 * Deprecated enum of product kinds. Each SerializedName equals its constant name, so Gson reads
 * and writes exactly those names, such as "ATTACHED_CARD".
 */
package com.zalsavel.legacy.domain.model.transfers.sources

import com.google.gson.annotations.SerializedName

@Deprecated("Перенесен в core в network-пакет")
enum class ProductType {
    @SerializedName("CARD")
    CARD,

    @SerializedName("DEPOSIT")
    DEPOSIT,

    @SerializedName("METAL")
    METAL,

    @SerializedName("ACCUMULATION")
    ACCUMULATION,

    @SerializedName("CURRENT")
    CURRENT,

    @SerializedName("ATTACHED_CARD")
    ATTACHED_CARD,
}
