/*
 * Turns a Gson-read transfer operation into an Operation whose sources come from the list convert
 * extension.
 */
package com.zalsavel.legacy.data.entity.network.transfers.sources

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.model.converter.getOrDie

class TransferOperationEntity : Dto<Operation?> {

    @SerializedName("sources")
    private var sources: List<TransferSourceEntity>? = null

    @SerializedName("type")
    private var type: String? = null

    override fun convert(): Operation? {
        // The type value is never read and serves only as a presence check: null makes the whole
        // operation null and skips the sources lookup.
        if (type == null) {
            return null
        }
        return Operation(
            sources = sources
                .getOrDie("TransferOperationEntity/sources")
                .convert()
        )
    }
}
