/*
 * Groups several deposits into one product that is shown through a selected deposit, whose fields
 * are copied into BaseDeposit once at construction. Refill and withdraw checks look at the whole
 * list. Any change goes through updateSingleDeposit, which builds a new instance.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit

/**
 * When no selection is passed, an empty deposits list throws NoSuchElementException from first().
 */
open class MultiDeposit(
    val deposits: List<Deposit>,
    val selectedDeposit: Deposit = deposits.first()
) : BaseDeposit(
    bankProductId = selectedDeposit.bankProductId,
    title = selectedDeposit.title,
    balance = selectedDeposit.balance,
    currency = selectedDeposit.currency,
    nextIncome = selectedDeposit.nextIncome,
    nextIncomeDate = selectedDeposit.nextIncomeDate,
    annualInterest = selectedDeposit.annualInterest,
    contractNum = selectedDeposit.contractNum,
    refillAvailable = selectedDeposit.refillAvailable,
    lastRefillDate = selectedDeposit.lastRefillDate,
    partialWithdrawAvailable = selectedDeposit.partialWithdrawAvailable,
    isClosingAvailable = selectedDeposit.isClosingAvailable,
    closingDate = selectedDeposit.closingDate,
    openDate = selectedDeposit.openDate,
    status = selectedDeposit.status,
    compoundType = selectedDeposit.compoundType,
    isAmountVisible = selectedDeposit.isAmountVisible,
    isHidden = selectedDeposit.isHidden,
    preferentialRate = selectedDeposit.preferentialRate,
    infoAboutProduct = selectedDeposit.infoAboutProduct,
    actionRestrictions = selectedDeposit.actionRestrictions,
    hasOffer = selectedDeposit.hasOffer,
    isMultiDeposit = selectedDeposit.isMultiDeposit
) {

    /**
     * Returns the first sub-deposit with a matching contract number, or null.
     */
    fun findDepositById(contractNum: String): Deposit? {
        return this.deposits.firstOrNull { it.contractNum == contractNum }
    }

    /**
     * True only if every sub-deposit allows refill; an empty list gives true.
     */
    override fun isRefillConditionSatisfied(): Boolean {
        return deposits.all { it.isRefillConditionSatisfied() }
    }

    /**
     * True if any sub-deposit allows withdrawal; an empty list gives false.
     */
    override fun isWithdrawConditionSatisfied(): Boolean {
        return deposits.any { it.isWithdrawConditionSatisfied() }
    }

    fun updateSingleDeposit(deposit: Deposit): MultiDeposit {
        val currentSubDeposits = deposits.filter { it.contractNum != deposit.contractNum }

        // Writes the incoming title onto the other sub-deposit objects in place, and those same
        // objects go into the returned instance.
        currentSubDeposits.forEach { singleSubDeposit ->
            singleSubDeposit.title = deposit.title
        }

        // Keeps the subtype, so a MultiCurrencyDeposit is rebuilt in RUB, USD, EUR order. If no
        // contract number matches, the list is unchanged but the new deposit is still selected.
        return if (this is MultiCurrencyDeposit) {
            MultiCurrencyDeposit(
                unsortedDeposits = deposits.map { if (it.contractNum == deposit.contractNum) deposit else it },
                selectedDeposit = deposit
            )
        } else {
            MultiDeposit(
                deposits = deposits.map { if (it.contractNum == deposit.contractNum) deposit else it },
                selectedDeposit = deposit
            )
        }
    }

    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseDeposit {
        TODO("Not yet implemented")
    }

}
