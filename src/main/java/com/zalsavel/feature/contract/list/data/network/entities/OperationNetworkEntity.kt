/*
 * Converts one network operation into a ShortContract. It requires the id, name, doc type and
 * state via getOrDie, and maps the four signing states onto three contract statuses. createDate
 * and expiryDate are parsed but never read here.
 */
package com.zalsavel.feature.contract.list.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.domain.entity.contract.ShortContract
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class OperationNetworkEntity(

    @SerializedName(value = "operationId")
    val operationId: Long?,

    @SerializedName(value = "prodName")
    val prodName: String?,

    @SerializedName(value = "docType")
    val docType: String?,

    @SerializedName(value = "signDate")
    val signDate: DateTime?,

    @SerializedName(value = "createDate")
    val createDate: DateTime?,

    @SerializedName(value = "expiryDate")
    val expiryDate: DateTime?,

    @SerializedName(value = "state")
    val state: OperationSigningState?,

    ) : Dto<ShortContract> {

    override fun convert(): ShortContract {
        // The numeric id becomes a string, for example 42 gives "42".
        val id = getOrDie(operationId, "operations/operationId").toString()
        val name = getOrDie(prodName, "operations/prodName")
        val type = convertDocType(getOrDie(docType, "operations/docType"))
        // This when is exhaustive over the enum. Both rejection variants collapse into Rejected.
        val status = when (getOrDie(state, "operations/state")) {
            OperationSigningState.NEW -> ContractStatus.SigningAwaiting
            // signDate is required only when the state is CONFIRMED. Joda's toLocalDateTime keeps
            // the wall time in the value's zone and drops the zone.
            OperationSigningState.CONFIRMED ->
                ContractStatus.Signed(getOrDie(signDate, "operations/signDate").toLocalDateTime())
            OperationSigningState.REJECTED_CLIENT,
            OperationSigningState.REJECTED_OPERATOR -> ContractStatus.Rejected
        }
        return ShortContract(id, name, type, status)
    }

    private fun convertDocType(type: String): ContractType {
        // The match is exact and case-sensitive, so "deposit_agreement" falls through to Common
        // with the raw string kept.
        return if (type == "DEPOSIT_AGREEMENT") {
            ContractType.DepositAgreement
        } else {
            ContractType.Common(type)
        }
    }
}
