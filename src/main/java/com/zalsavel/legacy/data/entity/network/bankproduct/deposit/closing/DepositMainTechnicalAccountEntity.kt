/*
 * Maps a deposit's main technical account into a DepositMainAccount. Unlike the interest account,
 * both the number and the balance are mandatory, so a missing one stops conversion.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositMainAccount

class DepositMainTechnicalAccountEntity : DepositTechnicalAccountEntity(), Dto<DepositMainAccount> {
    override fun convert(): DepositMainAccount {
        val accountNumber = convertAccountNumber()
        val balance = convertBalance()
        return DepositMainAccount(
            accountNumber = accountNumber,
            balance = balance,
        )
    }
}
