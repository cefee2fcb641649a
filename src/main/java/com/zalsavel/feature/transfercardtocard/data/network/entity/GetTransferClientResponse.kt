/*
 * Turns the beneficiary-name reply into a TransferClient. It rejects a missing or empty name and
 * appends a final period when one is absent.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class GetTransferClientResponse(@SerializedName("name") val name: String? = null) : Dto<TransferClient> {

    override fun convert(): TransferClient {
        // require throws IllegalArgumentException for a null or empty name, and its contract
        // smart-casts name to non-null for the next line.
        require(!name.isNullOrEmpty()) { "/p2p/beneficiary/name/ is empty" }
        return TransferClient(name.ensureTrailingPeriod())
    }
}
