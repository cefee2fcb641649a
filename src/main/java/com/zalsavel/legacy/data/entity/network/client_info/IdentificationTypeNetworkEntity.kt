/*
 * Maps the wire identification types complete, simplified and default one-to-one onto the domain
 * IdentificationType. Because the when is exhaustive, a new constant needs its own branch before
 * the code compiles. ClientInfoEntity requires this field.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.clientinfo.IdentificationType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class IdentificationTypeNetworkEntity: Dto<IdentificationType> {
    @SerializedName("complete")
    COMPLETE,

    @SerializedName("simplified")
    SIMPLIFIED,

    @SerializedName("default")
    DEFAULT;

    override fun convert(): IdentificationType =
        when(this) {
            COMPLETE -> IdentificationType.COMPLETE
            SIMPLIFIED -> IdentificationType.SIMPLIFIED
            DEFAULT -> IdentificationType.DEFAULT
        }
}
