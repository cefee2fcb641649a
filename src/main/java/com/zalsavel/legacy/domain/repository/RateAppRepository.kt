/*
 * Synchronous store behind rate-the-app prompts. It keeps the install date, a count of successful
 * transactions, the dates when a prompt was shown and is scheduled, and a flag for a prompt
 * dismissed once.
 */
package com.zalsavel.legacy.domain.repository

import org.joda.time.DateTime

interface RateAppRepository {
    fun getAppInstallDate(): DateTime?
    fun saveAppInstallDate(date: DateTime)
    fun getSuccessfulTransactionsCount(): Int
    fun saveSuccessfulTransactionsCount(count: Int)
    /**
     * Both prompt dates can be saved as null, unlike the install date.
     */
    fun getRateRequestShowingDate(): DateTime?
    fun saveRateRequestShowingDate(date: DateTime?)
    fun getScheduledRateRequestDate(): DateTime?
    fun saveScheduledRateRequestDate(scheduledDate: DateTime?)
    fun setUserDismissRateRequestOnceToTrue()
    fun resetUserDismissRequest()
    fun isUserDismissRateRequestOnce(): Boolean
}
