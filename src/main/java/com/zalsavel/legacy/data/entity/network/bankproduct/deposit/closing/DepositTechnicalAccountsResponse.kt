/*
 * Top-level response for a deposit being closed, converted into DepositTechnicalAccountsInfo
 * holding the contract id and the converted technical accounts. Each entry in contracts is
 * converted in order through DepositTechnicalAccountsEntity, so one bad entry fails the whole
 * response.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccountsInfo
import com.zalsavel.legacy.model.converter.getOrDie

class DepositTechnicalAccountsResponse : Dto<DepositTechnicalAccountsInfo> {

    @SerializedName("contracts") private var technicalAccounts: List<DepositTechnicalAccountsEntity>? = null
    @SerializedName("contractId") private var depositContractId: String? = null
    @SerializedName("contractName") private var contractName: String? = null

    override fun convert(): DepositTechnicalAccountsInfo {
        val contractIdEntity = depositContractId.getOrDie("DepositClosingInfoResponse contractId")
        // Only a missing contracts field fails; an empty list passes through as an empty list of
        // technical accounts.
        val technicalAccountsEntity = technicalAccounts.getOrDie("DepositClosingInfoResponse contracts")
            .map(DepositTechnicalAccountsEntity::convert)
        return DepositTechnicalAccountsInfo(
            contractId = contractIdEntity,
            technicalAccounts = technicalAccountsEntity,
        )
    }
}
