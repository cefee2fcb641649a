/*
 * Turns a deposit plus its technical accounts into one closing-information entry per deposit,
 * splitting a multi-deposit into its parts. Each part is paired with a technical account by
 * currency, and each pair yields the amount paid out on closing plus display details. The
 * resulting list is then validated. A currency mismatch between deposits and accounts yields an
 * empty list, while an empty or incomplete result throws.
 */
@file:JvmName("FetchDepositClosingInfoInteractorKt")

package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.domain.entity.deposit.DepositClosingInformation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositInterestAccount
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccounts
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccountsInfo
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.library.date.isToday
import org.joda.time.DateTime
import kotlin.math.abs

private const val ERROR_FETCHING_ACCOUNTS =
    "Не удалось сопоставить вклады и технические счета"

internal fun getDepositClosingInformation(
    info: DepositTechnicalAccountsInfo,
    deposit: BaseDeposit
): List<DepositClosingInformation> {
    // A multi-deposit is processed per sub-deposit; any other deposit is treated as a one-element
    // list.
    val deposits = when (deposit) {
        is MultiDeposit -> deposit.deposits
        else -> listOf(deposit)
    }

    val closingInformationList = matchTechnicalAccounts(info, deposits)
    return closingInformationList?.let {
        validateClosingInfo(it, deposit.bankProductId, isDeposit = deposit is Deposit)
    } ?: emptyList()
}

private fun validateClosingInfo(
    closingInformationList: List<DepositClosingInformation>?,
    contractName: String,
    isDeposit: Boolean
): List<DepositClosingInformation>? {
    // Plain Deposit entries skip the account-number check; for other deposit kinds every entry
    // must carry a non-blank transfer account number, so one blank number rejects the whole list.
    val valid = closingInformationList != null &&
            closingInformationList.isNotEmpty() &&
            (isDeposit || closingInformationList.allAccountNumbersPresent())

    if (!valid) {
        // error throws IllegalStateException, so an invalid list propagates as a failure instead
        // of a null return.
        error("Invalid deposit closing information for contract name $contractName")
    }

    return closingInformationList
}

private fun List<DepositClosingInformation>.allAccountNumbersPresent(): Boolean =
    this.map { it.main.accountNumberToMoneyTransferAfterClosing }
        .all { !it.isNullOrBlank() }

private fun matchTechnicalAccounts(
    info: DepositTechnicalAccountsInfo,
    deposits: List<BaseDeposit>
): List<DepositClosingInformation>? {
    // Only the sets of currencies are compared, so two deposit parts in the same currency need
    // only one technical account in that currency, and an extra or missing currency on either side
    // returns null.
    val currencySet = deposits.map { it.currency }.toSet()
    val technicalAccountsSet = info.technicalAccounts.map { it.currency }.toSet()

    return if (technicalAccountsSet == currencySet) {
        pairWithTechnicalAccounts(deposits, info.technicalAccounts)
    } else null
}

private fun isPeriodicCompound(deposit: BaseDeposit) =
    deposit.compoundType is CompoundType.EveryMonth
            || deposit.compoundType is CompoundType.PeriodInDays

private fun calculateClosingBalance(
    accounts: DepositTechnicalAccounts,
    time: DateTime?
): Money {
    // If the closing date is today, the interest already received is not subtracted; a null date
    // counts as not today.
    val depositAmount = when (time?.isToday()) {
        true -> 0L
        else -> abs(accounts.interest.depositAmount.amount)
    }

    // Example: with balance 1000, interest at closing 50 and received interest -30, a closing date
    // that is not today gives 1000 + 50 - 30 = 1020, while closing today gives 1050.
    return Money(
        amount = accounts.main.balance.amount +
                accounts.interest.depositAmountAtClosing.amount -
                depositAmount,
        currency = accounts.currency.fromLegacyCurrencyDomainMapper()
    )
}

private fun pairWithTechnicalAccounts(
    deposits: List<BaseDeposit>,
    technicalAccounts: List<DepositTechnicalAccounts>
): List<DepositClosingInformation> = deposits.map { deposit ->
    val accounts = requireNotNull(technicalAccounts.firstOrNull {
        it.currency == deposit.currency
    }) { ERROR_FETCHING_ACCOUNTS }
    buildDepositClosingInformation(deposit, accounts)
}

private fun buildDepositClosingInformation(
    deposit: BaseDeposit,
    accounts: DepositTechnicalAccounts
): DepositClosingInformation {
    // The same computed amount feeds both the main payment amount and the details, so the two
    // always agree.
    val balanceToMoneyTransferAfterClosing = calculateClosingBalance(
        accounts = accounts,
        time = deposit.closingDate
    )
    return DepositClosingInformation(
        main = DepositClosingInformation.Main(
            paymentAmount = balanceToMoneyTransferAfterClosing,
            accountNumberToMoneyTransferAfterClosing = accounts.interest.accountNumber
        ),
        details = DepositClosingInformation.Details(
            currentSum = accounts.main.balance.fromLegacyMoneyDomainMapper(),
            deptPayDate = deposit.getNextIncomeDateIfCompounded(),
            expectedRevenue = deposit.getNextIncomeMoney(),
            receivedRevenue = getDepositAmountMoney(accounts.interest),
            percentOnPrematureClosing = accounts.interest.percentAtClosing,
            prematureRevenue = accounts.interest.depositAmountAtClosing.fromLegacyMoneyDomainMapper(),
            paymentAmount = balanceToMoneyTransferAfterClosing,
            shouldShowInformationMessage = isPeriodicCompound(deposit),
            currency = deposit.currency.fromLegacyCurrencyDomainMapper()
        )
    )
}

/**
 * Next income date and amount are filled only for end-of-period compounding; every other compound
 * type yields null, and periodic types set shouldShowInformationMessage through
 * isPeriodicCompound.
 */
private fun BaseDeposit.getNextIncomeDateIfCompounded(): DateTime? =
    takeIf { compoundType is CompoundType.EndOfDepositPeriod }?.nextIncomeDate

private fun BaseDeposit.getNextIncomeMoney(): Money? =
    takeIf { compoundType is CompoundType.EndOfDepositPeriod }
        ?.nextIncome
        ?.toLong()
        ?.let { amount ->
            Money(
                amount = amount,
                currency = currency.fromLegacyCurrencyDomainMapper()
            )
        }

private fun getDepositAmountMoney(account: DepositInterestAccount): Money =
    account.depositAmount.fromLegacyMoneyDomainMapper()
