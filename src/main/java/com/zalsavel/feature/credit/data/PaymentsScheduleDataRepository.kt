/*
 * Fetches a loan's payment schedule from CreditApi and, through convert, turns the Retrofit Result
 * and Wrapper response into a Single of the domain PaymentsSchedule.
 */
package com.zalsavel.feature.credit.data

import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.PaymentsScheduleRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class PaymentsScheduleDataRepository @Inject constructor(private val api: CreditApi) : PaymentsScheduleRepository {

    /**
     * contractNumber may be null, in which case Retrofit omits the contractNum query parameter.
     */
    override fun getPaymentsSchedule(
        accountNumber: String,
        contractNumber: String?
    ): Single<PaymentsSchedule> = api.getPaymentsSchedule(accountNumber, contractNumber).convert()
}
