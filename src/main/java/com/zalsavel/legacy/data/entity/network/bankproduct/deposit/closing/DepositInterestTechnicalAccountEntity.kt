/*
 * Maps a deposit's interest technical account from JSON into a DepositInterestAccount, reusing the
 * base class's number and balance parsing. The balance is parsed first because its currency prices
 * both deposit amounts. Of all the fields, only the account number may be absent.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositInterestAccount
import com.zalsavel.legacy.model.converter.doubleAmountToMoney
import com.zalsavel.legacy.model.converter.getOrDie

class DepositInterestTechnicalAccountEntity : DepositTechnicalAccountEntity(), Dto<DepositInterestAccount> {

    @SerializedName("deptAmount") private var depositAmount: Double? = null
    @SerializedName("deptAmountAtClosing") private var depositAmountAtClosing: Double? = null
    @SerializedName("percentAtClosing") private var percentAtClosing: Double? = null

    override fun convert(): DepositInterestAccount {
        // Parsed first because both deposit amounts below are converted with its currency, so a
        // missing balance fails before they are read.
        val balance = convertBalance()
        val depositAmountEntity = depositAmount
            .getOrDie("DepositInterestTechnicalAccountEntity deptAmount")
            .doubleAmountToMoney(balance.currency)
        val depositAmountAtClosingEntity = depositAmountAtClosing
            .getOrDie("DepositInterestTechnicalAccountEntity deptAmountAtClosing")
            .doubleAmountToMoney(balance.currency)
        // The interest account may have no number yet; a missing one is not an error here
        val accountNumber = try {
            // convertAccountNumber only calls getOrDie, so a null productNum surfaces as
            // ConvertException. Only that exception is caught, and any other failure still
            // propagates.
            convertAccountNumber()
        } catch (e: ConvertException) {
            null
        }
        // The percent stays a raw Double with no currency, unlike the two amounts above.
        val percentAtClosingEntity = percentAtClosing
            .getOrDie("DepositInterestTechnicalAccountEntity percentAtClosing")
        return DepositInterestAccount(
            accountNumber = accountNumber,
            balance = balance,
            depositAmount = depositAmountEntity,
            depositAmountAtClosing = depositAmountAtClosingEntity,
            percentAtClosing = percentAtClosingEntity,
        )
    }
}
