/*
 * Maps a default-product reply onto SbpDefaultProduct without any presence checks, so each absent
 * key becomes a null field.
 */
package com.zalsavel.legacy.data.network.api.response.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.sbp.SbpDefaultProduct
import com.zalsavel.legacy.domain.model.transfers.sources.ProductType

class GetDefaultProductResponse : Dto<SbpDefaultProduct> {
    @SerializedName("type")
    private var productType: ProductType? = null

    @SerializedName("system")
    private var system: String? = null

    @SerializedName("value")
    private var value: String? = null

    /**
     * Keys are renamed on the way: "value" becomes accountNumber, "system" becomes bsc, and "type"
     * stays the product type.
     */
    override fun convert(): SbpDefaultProduct = SbpDefaultProduct(
        accountNumber = this.value,
        type = this.productType,
        bsc = this.system
    )
}
