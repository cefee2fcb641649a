/*
 * Storage contract for closed insurance hints: it reads which of the given insurances' contract
 * numbers are closed, and it records one contract as closed together with its end date.
 */
package com.zalsavel.feature.credit.insurance.domain

import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Completable

interface CreditInsuranceRepository {
    fun getUpdatedClosedInsurancesContractNums(
        insurances: List<CreditInsurance>
    ): List<String>

    fun saveClosedInsurance(contractNum: String, endDate: String): Completable
}
