/*
 * Gson DTO for a full contract operation, converted into Contract. convert() turns the numeric
 * operationId into a string id, maps the server state to a ContractStatus and resolves docType to
 * a ContractType. Every field except generalDocs goes through getOrDie.
 */
package com.zalsavel.feature.contract.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class ContractNetworkEntity(
    @SerializedName("operationId")
    private val operationId: Long?,
    @SerializedName("prodName")
    private val prodName: String?,
    @SerializedName("docType")
    private val docType: String?,
    @SerializedName("signDate")
    private val signDate: DateTime?,
    @SerializedName("state")
    private val state: State?,
    @SerializedName("docs")
    private val docs: List<ContractDocumentNetworkEntity>?,
    @SerializedName("generalDocs")
    private val generalDocs: List<GeneralDocumentNetworkEntity>?
) : Dto<Contract> {
    /**
     * The wire names match the strings ContractDataRepository sends and queries. Gson reads an
     * unrecognised state as null, which then reaches getOrDie.
     */
    enum class State {
        @SerializedName("NEW")
        NEW,

        @SerializedName("CONFIRMED")
        CONFIRMED,

        @SerializedName("REJECTED_CLIENT")
        REJECTED_CLIENT,

        @SerializedName("REJECTED_OPERATOR")
        REJECTED_OPERATOR
    }

    /**
     * For example, operationId 42 becomes id "42". A missing generalDocs becomes an empty list
     * rather than going through getOrDie.
     */
    override fun convert(): Contract {
        return Contract(
            id = getOrDie(
                value = operationId,
                nonNullableFields = "operation/operationId"
            ).toString(),
            name = getOrDie(
                value = prodName,
                nonNullableFields = "operation/prodName"
            ),
            status =
            when (getOrDie(
                value = state,
                nonNullableFields = "operation/state"
            )) {
                State.NEW ->
                    ContractStatus.SigningAwaiting
                // signDate is needed only in this branch, so a NEW or rejected contract may omit
                // it. toLocalDateTime keeps the date's own local fields and drops the zone.
                State.CONFIRMED ->
                    ContractStatus.Signed(
                        date = getOrDie(
                            value = signDate,
                            nonNullableFields = "operation/signDate"
                        ).toLocalDateTime()
                    )
                // Both rejection sources become the same Rejected status, so the domain model
                // cannot tell whether the client or the operator rejected.
                State.REJECTED_CLIENT, State.REJECTED_OPERATOR ->
                    ContractStatus.Rejected
            },
            documents = getOrDie(
                value = docs,
                nonNullableFields = "operation/docs"
            ).convert(),
            type = getOrDie(
                value = docType,
                nonNullableFields = "operation/docType"
            ).convertDocType(),
            generalDocuments =
                generalDocs?.convert()
                    ?: emptyList()

        )
    }

    /**
     * The match is exact and case-sensitive. Any other value, for example "LOAN", becomes
     * Common("LOAN") with the raw string kept.
     */
    private fun String.convertDocType() =
        if (this == "DEPOSIT_AGREEMENT")
            ContractType.DepositAgreement
        else
            ContractType.Common(this)
}
