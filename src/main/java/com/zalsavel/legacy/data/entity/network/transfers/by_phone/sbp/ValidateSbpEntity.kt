/*
 * Reads a validation response into a pair of the session string and a TransferClient built from
 * beneficiaryPam and defaultMemberId.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.converter.getOrDie

class ValidateSbpEntity : Dto<Pair<String, TransferClient>>,
    EkassirEntity {

    @SerializedName("session")
    override var session: String? = null
        private set

    @SerializedName("beneficiaryPam")
    var beneficiaryPam: String? = null
        private set

    @SerializedName("defaultMemberId")
    var defaultMemberId: String? = null
        private set

    override fun convert(): Pair<String, TransferClient> {
        // Unlike DefaultSbpBankEntity, the session goes through getOrDie here, so the pair's first
        // element is a non-null String.
        val session = getOrDie(this.session, "ValidateSbpEntity session")
        // Name and bank id are passed as they are, possibly null.
        val client = TransferClient.create(name = beneficiaryPam, bankId = defaultMemberId)
        return session to client
    }
}
