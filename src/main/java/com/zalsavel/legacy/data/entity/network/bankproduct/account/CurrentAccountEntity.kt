/*
 * Maps a current account received from the network into the app's Account model. convert reads
 * each field through conversion helpers inherited from AccountEntity. It also builds a list of
 * detail rows, each pairing a string resource with its text.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account

import com.zalsavel.legacy.R
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.util.string.formatAsDayRussianMonthYear

class CurrentAccountEntity : AccountEntity<Account>() {

    /**
     * Rows are added in a fixed order: account number, then open date formatted as day, Russian
     * month name and year, then contract name.
     */
    private fun collectInfoAboutProduct() = mutableListOf<BankProductInfoItem>().apply {
        add(BankProductInfoItem(R.string.account_details_account_number, convertAccountNumber()))
        add(BankProductInfoItem(R.string.account_details_open_date, convertOpenDate().formatAsDayRussianMonthYear()))
        add(BankProductInfoItem(R.string.account_details_contract_name, convertContractName()))
    }

    /**
     * The account number feeds both bankProductId and accountNumber, so the two always hold the
     * same value; the info list is rebuilt on every call.
     */
    override fun convert(): Account {
        return Account(
            bankProductId = convertAccountNumber(),
            title = convertAccountTitle(),
            money = convertBalance(),
            openDate = convertOpenDate(),
            status = convertStatus(),
            preferentialRate = convertPreferentialRate(),
            infoAboutProduct = collectInfoAboutProduct(),
            actionRestrictions = convertRestriction(),
            accountNumber = convertAccountNumber(),
            bsc = convertBackSystem(),
            isEskrou = convertIsEskrou(),
            contractId = convertContractId(),
            isClosingAvailable = convertCloseable(),
            isAmountVisible = convertIsAmountVisible(),
            isHidden = convertIsHidden(),
            repayment = convertRepayment(),
            bic = convertBic(),
            renewalSign = convertRenewalSign(),
            maxRenewalAmount = convertMaxRenewalAmount()
        )
    }

}
