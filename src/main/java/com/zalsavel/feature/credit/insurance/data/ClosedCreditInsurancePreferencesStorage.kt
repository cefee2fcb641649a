/*
 * Records closed credit insurances in shared preferences as a single string, where each entry
 * pairs a contract number with an end date. Saving either appends an entry for a new contract
 * number or replaces the existing entry for that number. Reading keeps only the entries that still
 * match a given insurance by contract number and formatted end date, writes that pruned list back,
 * and returns the kept contract numbers.
 */
package com.zalsavel.feature.credit.insurance.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.stringNullable
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.extensions.contains
import com.zalsavel.library.extensions.replace
import javax.inject.Inject
import javax.inject.Named

class ClosedCreditInsurancePreferencesStorage @Inject constructor(
        @Named("user_preferences") val preferences: SharedPreferences
) {

    // Entries are stored as "contractNum%%%endDate", joined by ";;;"
    private var closedInsurances by preferences.stringNullable(PREFERENCES_KEY)

    private val readClosedInsurances: String?
        get() = closedInsurances

    /**
     * When the preference is absent this yields an empty list, so every operation treats it as
     * having no closed insurances.
     */
    private val parseClosedInsurances: List<String>
        get() = readClosedInsurances?.split(SEPARATOR_ONE) ?: listOf()

    private fun saveEntries(entries: List<List<String>>) {
        entries.joinToString(SEPARATOR_ONE) { it.joinToString(SEPARATOR_TWO) }
                .also(this::storeRaw)
    }

    private fun storeRaw(closedInsurances: String) {
        this.closedInsurances = closedInsurances
    }

    fun getUpdatedClosedInsurancesContractNums(validInsurances: List<CreditInsurance>): List<String> {
        // Stale entries are removed from storage as a side effect of this read. For example, with
        // stored "A%%%d1;;;B%%%d2" and only A valid with end date d1, the stored value becomes
        // "A%%%d1" and the result is ["A"].
        return parseClosedInsurances
                .map { it.split(SEPARATOR_TWO) }
                .filter { entry ->
                    validInsurances.contains { insurance ->
                        entry[0] == insurance.insuranceContractNum && entry[1] == insurance.endDate.formatAsDayMonthYear()
                    }
                }
                .also(this::saveEntries)
                .map { it[0] }
    }

    fun saveClosedInsurance(contractNum: String, endDate: String) {
        parseClosedInsurances
                .map { it.split(SEPARATOR_TWO) }
                .toMutableList()
                .let { updatedInsurances ->
                    val existingInsurances = updatedInsurances.find { it[0] == contractNum }
                    val newInsurance = listOf(contractNum, endDate)

                    // A contract number not seen before is appended at the end. An existing one
                    // has its entry replaced by the new pair, which updates its end date.
                    if (existingInsurances == null) {
                        updatedInsurances.add(newInsurance)
                        updatedInsurances
                    } else {
                        updatedInsurances.replace(existingInsurances, newInsurance).toMutableList()
                    }
                }
                .let(this::saveEntries)
    }
}
