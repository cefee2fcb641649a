/*
 * Caches credits and per-account credit data in session memory. The credit list is searched by
 * bankProductId, while documents, repayment info and repayment dates sit in separate maps keyed by
 * account number. Writers either replace the whole list or insert or overwrite single entries, and
 * reads return null or an empty list when nothing is stored.
 */
package com.zalsavel.feature.data.storage.credit

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.list
import com.zalsavel.base.data.storage.map
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import javax.inject.Inject

class CreditsInMemoryStorage @Inject constructor(memory: SessionMemory) : CreditsStorage {

    /**
     * Declared var so updateCredits can reassign it, while updateCredit changes it in place by
     * index or by appending.
     */
    private var credits by memory.list<Credit>()
    private val repaymentInfo by memory.map<String, RepaymentInfo>()
    private var fullRepaymentDates by memory.map<String, List<RepaymentDate>>()
    private val creditDocuments by memory.map<String, List<ExportAvailableDocument>>()

    override fun getCredit(accountNumber: String): Credit? =
            credits.find { it.bankProductId == accountNumber }

    override fun getCreditDocuments(accountNumber: String): List<ExportAvailableDocument>? =
            creditDocuments[accountNumber]

    override fun getCreditsCache(): List<Credit> = credits

    /**
     * Unlike the other getters, a missing account gives an empty list rather than null, so "not
     * stored" and "no dates" look the same to callers.
     */
    override fun getRepaymentDatesCache(accountNumber: String): List<RepaymentDate> =
            fullRepaymentDates.getOrElse(accountNumber) { emptyList() }

    override fun getRepaymentInfo(accountNumber: String): RepaymentInfo? =
            repaymentInfo[accountNumber]

    override fun updateCredit(credit: Credit) {
        // With credits A and B stored, updating B overwrites index 1 and updating C appends it at
        // the end; if ids repeat, only the first match is replaced.
        val index = credits.indexOfFirst { it.bankProductId == credit.bankProductId }
        if (index >= 0) {
            credits[index] = credit
        } else {
            credits.add(credit)
        }
    }

    override fun updateCreditDocuments(accountNumber: String, documents: List<ExportAvailableDocument>) {
        creditDocuments[accountNumber] = documents
    }

    override fun updateCredits(credits: List<Credit>) {
        // A fresh mutable copy lets later updateCredit calls change the cache without touching the
        // caller's list.
        this.credits = credits.toMutableList()
    }

    override fun updateRepaymentDates(accountNumber: String, dates: List<RepaymentDate>) {
        fullRepaymentDates[accountNumber] = dates
    }

    override fun updateRepaymentInfo(accountNumber: String, info: RepaymentInfo) {
        repaymentInfo[accountNumber] = info
    }

    /**
     * Clearing dates or info leaves the credit list and documents untouched.
     */
    override fun clearRepaymentDatesCache() = fullRepaymentDates.clear()
    override fun clearRepaymentInfoCache() = repaymentInfo.clear()

    override fun removeRepaymentInfo(accountNumber: String) {
        repaymentInfo.remove(accountNumber)
    }

}
