/*
 * Loads one payment schedule per account; the contract number is optional.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.domain.entity.credits.PaymentsSchedule
import io.reactivex.Single

interface PaymentsScheduleRepository {
    fun getPaymentsSchedule(accountNumber: String, contractNumber: String?): Single<PaymentsSchedule>
}
