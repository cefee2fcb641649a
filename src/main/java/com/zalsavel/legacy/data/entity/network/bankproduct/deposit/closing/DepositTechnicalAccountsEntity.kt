/*
 * Pairs one contract entry's main and interest technical accounts and converts both into a
 * DepositTechnicalAccounts.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccounts
import com.zalsavel.legacy.model.converter.getOrDie

class DepositTechnicalAccountsEntity : Dto<DepositTechnicalAccounts> {

    @SerializedName("interestAccountAtClosing") private var interestAccount: DepositInterestTechnicalAccountEntity? = null
    @SerializedName("mainAccount") private var mainAccount: DepositMainTechnicalAccountEntity? = null

    override fun convert(): DepositTechnicalAccounts {
        // Main is converted before interest, so when both are broken, the main account's failure
        // is the one raised. A missing object and a failure inside its own convert both stop the
        // whole conversion.
        val mainAccountEntity = mainAccount?.convert().getOrDie("DepositTechnicalAccountsEntity mainAccount")
        val interestAccountEntity = interestAccount?.convert().getOrDie("DepositTechnicalAccountsEntity interestAccount")
        return DepositTechnicalAccounts(
            main = mainAccountEntity,
            interest = interestAccountEntity)
    }
}
