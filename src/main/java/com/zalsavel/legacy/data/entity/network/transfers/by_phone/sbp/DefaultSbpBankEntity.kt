/*
 * Turns a Gson-filled default-bank response into an SbpGetDefaultResult. The session passes
 * through unchecked, and beneficiaryPam with defaultMemberId forms the main TransferClient. Each
 * beneficiaryInfo entry is converted, and only entries that yield a bank are kept.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.sbp.SbpGetDefaultResult
import com.zalsavel.legacy.domain.model.sbp.TransferClient

@Suppress("PropertyName")
class DefaultSbpBankEntity : Dto<SbpGetDefaultResult>,
    EkassirEntity {

    @SerializedName("defaultMemberId")
    var defaultMemberId: String? = null
        private set

    @SerializedName("beneficiaryPam")
    var beneficiaryPam: String? = null
        private set

    /**
     * Exposed through EkassirEntity; it may stay null, since convert copies it without checks.
     */
    @SerializedName("session")
    override var session: String? = null
        private set

    @SerializedName("beneficiaryInfo")
    var beneficiaryInfo: List<BeneficiaryInfoNetworkEntity>? = null
        private set

    override fun convert(): SbpGetDefaultResult {
        val mySession = session
        val mainClient = TransferClient.create(name = beneficiaryPam, bankId = defaultMemberId)
        // A missing beneficiaryInfo list yields an empty bank list rather than a failure.
        val phoneClientsBanks = beneficiaryInfo
            ?: emptyList()
        // mapNotNull drops entries whose id or name is null or empty.
        val clientsBanks = phoneClientsBanks.mapNotNull {
            it.convert()
        }
        return SbpGetDefaultResult(
            session = mySession,
            client = mainClient,
            sbpBankClients = clientsBanks
        )
    }
}
