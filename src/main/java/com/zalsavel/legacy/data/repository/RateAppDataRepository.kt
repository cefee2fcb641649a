/*
 * Maps the rate-app repository contract directly onto AppDataStorage, so every value used to
 * decide when to ask for a rating persists there. This includes the install date, the scheduled
 * and last shown request dates, the successful transactions count and a dismissal flag. Each
 * method is a single read or write with no checks, and nullable setters let callers clear dates.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.storage.impl.AppDataStorage
import com.zalsavel.legacy.domain.repository.RateAppRepository
import org.joda.time.DateTime

class RateAppDataRepository : RateAppRepository {

    override fun isUserDismissRateRequestOnce(): Boolean {
        // The dismissal state is one boolean. setUserDismissRateRequestOnceToTrue sets it and
        // resetUserDismissRequest clears it.
        return AppDataStorage.getIsUserDismissRate()
    }

    override fun getAppInstallDate(): DateTime? {
        return AppDataStorage.appInstallDate
    }

    override fun getScheduledRateRequestDate(): DateTime? {
        return AppDataStorage.scheduledRateRequestDate
    }

    override fun getRateRequestShowingDate(): DateTime? {
        return AppDataStorage.appRateRequestShowingDate
    }

    override fun getSuccessfulTransactionsCount(): Int {
        return AppDataStorage.currentSuccessfulTransactionsCount
    }

    override fun resetUserDismissRequest() {
        AppDataStorage.setIsUserDismissRate(false)
    }

    override fun setUserDismissRateRequestOnceToTrue() {
        AppDataStorage.setIsUserDismissRate(true)
    }

    override fun saveRateRequestShowingDate(date: DateTime?) {
        AppDataStorage.appRateRequestShowingDate = date
    }

    override fun saveSuccessfulTransactionsCount(count: Int) {
        AppDataStorage.currentSuccessfulTransactionsCount = count
    }

    override fun saveAppInstallDate(date: DateTime) {
        AppDataStorage.setAppInstallDate(date)
    }

    override fun saveScheduledRateRequestDate(scheduledDate: DateTime?) {
        AppDataStorage.setScheduledRateRequest(scheduledDate)
    }

}
