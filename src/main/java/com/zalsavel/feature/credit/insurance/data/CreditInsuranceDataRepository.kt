/*
 * Fulfils the credit insurance repository by delegating to the preferences storage. Reading runs
 * synchronously, while saving is wrapped in a Completable, so the write happens only on
 * subscription and runs wherever that subscription executes.
 */
package com.zalsavel.feature.credit.insurance.data

import com.zalsavel.feature.credit.insurance.domain.CreditInsuranceRepository
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Completable
import javax.inject.Inject

class CreditInsuranceDataRepository @Inject constructor(
        private val storage: ClosedCreditInsurancePreferencesStorage
) : CreditInsuranceRepository {
    override fun getUpdatedClosedInsurancesContractNums(insurances: List<CreditInsurance>): List<String> =
            storage.getUpdatedClosedInsurancesContractNums(insurances)

    override fun saveClosedInsurance(contractNum: String, endDate: String): Completable =
            Completable.fromAction { storage.saveClosedInsurance(contractNum, endDate) }
}
