package com.zalsavel.legacy.model.app.bankproduct.card

import com.google.gson.annotations.SerializedName

/**
 * Статус карты
 */
enum class CardStatus {
    /**Заблокированный в интернет банке статус содержит признак несоответствия
     * статуса карты из минбанка и статуса, установленного в интернет-банке.*/
    @SerializedName("BLOCKIB")
    BLOCKED_AT_INTERNET_BANK,

    /**
     * Gson maps the JSON string in SerializedName, not the constant name. Changing that string
     * breaks parsing, and Gson yields null for an unknown value.
     */
    @SerializedName("TRANS_BLOCKED")
    TRANSPORT_BLOCKED,

    /**
     * удаленная карта.
     */
    @SerializedName("DELETED")
    DELETED,

    /**нормальное состояние*/
    @SerializedName("NORMAL")
    NORMAL,

    /**Заблокирована в минбанке*/
    @SerializedName("BLOCKED")
    BLOCKED,

    /**Неактивирована*/
    @SerializedName("INACTIVE")
    NOT_ACTIVATED,

    /**Мигрирована из другого банка*/
    @SerializedName("MIGRATED")
    MIGRATED,

    /**Мигрирована из другого банка */
    @SerializedName("B_MIGRATED")
    B_MIGRATED,
}
